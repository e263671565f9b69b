/*
 * Describes an insurance-party search transaction. A caller sets the scope fields (company code,
 * office, list type), the search criteria under ".recherche", and optionally a start key under
 * ".cle" with an operator in ".oper". Each result row comes back as an InsurancePartySummaryCpy in
 * insuranceParties, sized by ".nbre". Unlike the other transaction classes here, its class, method
 * and version all come from the constructor. The only default is searchType, which is "A".
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetInsurancePartiesCpy extends TransactionCpy
{
    // filter = key and direction
    @CpyMap(path=".num0014")
    private String companyCode;
    @CpyMap(path=".id-producteur")
    private String officeId;
    @CpyMap(path=".list-type")
    private String listType;

    // filter fields
    @CpyMap(path=".recherche.nom0023r")
    private String name;
    @CpyMap(path=".recherche.nom0024r")
    private String firstName;
    @CpyMap(path=".recherche.cod0046r")
    private String title;
    @CpyMap(path=".recherche.adr0001r")
    private String streetName;
    @CpyMap(path=".recherche.cod0047r")
    private String zip;
    @CpyMap(path=".recherche.loc0001r")
    private String city;
    @CpyMap(path=".recherche.num0216r")
    private String registrationNumber;

    // start key fields 
    @CpyMap(path=".cle.nom0023")
    private String keyName;
    @CpyMap(path=".cle.nom0024")
    private String keyFirstName;
    @CpyMap(path=".cle.cod0046")
    private String keyTitle;
    @CpyMap(path=".cle.adr0001")
    private String keyStreetName;
    @CpyMap(path=".cle.cod0047")
    private String keyZip;
    @CpyMap(path=".cle.loc0001")
    private String keyCity;
    @CpyMap(path=".cle.num0016")
    private String keyStreetNumber;
    @CpyMap(path=".cle.num0017")
    private String keyBox;
    @CpyMap(path=".cle.num0216")
    private String keyRegistrationNumber;
    @CpyMap(path=".cle.num0015")
    private String keyInsurancePartyNumber;
    /**
     * keyOperator maps to ".oper", a top-level path outside ".cle", even though its name groups it
     * with the key fields.
     */
    @CpyMap(path=".oper")
    private String keyOperator;
    
    /**
     * This is a plain string passed as it is. The class does no conversion to a boolean or a
     * number.
     */
    @CpyMap(path=".nbr-ctrt")
    private String includeContractCount;

    /**
     * The field starts as "A", so searchType is never null unless setSearchType(null) is called.
     */
    @CpyMap(path=".search-type")
    private String searchType = "A";

    // details
    @CpyMap(path=".lignedet", type=InsurancePartySummaryCpy.class, size=".nbre")
    private List<InsurancePartySummaryCpy> insuranceParties;
    
    /**
     * All three identifiers go straight to TransactionCpy. The same field layout can therefore be
     * sent under whatever class, method and version the caller supplies.
     */
    public GetInsurancePartiesCpy(String cpyClass, String cpyMethod, String cpyVersion)
    {
        super(cpyClass, cpyMethod, cpyVersion);
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCompanyCode()
    {
        return companyCode;
    }

    public void setCompanyCode(String companyCode)
    {
        this.companyCode = companyCode;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getIncludeContractCount()
    {
        return includeContractCount;
    }

    public void setIncludeContractCount(String includeContractCount)
    {
        this.includeContractCount = includeContractCount;
    }

    /**
     * Returns the list itself, not a copy. The result is null until set or filled.
     */
    public List<InsurancePartySummaryCpy> getInsuranceParties()
    {
        return insuranceParties;
    }

    public void setInsuranceParties(List<InsurancePartySummaryCpy> insuranceParties)
    {
        this.insuranceParties = insuranceParties;
    }

    public String getKeyBox()
    {
        return keyBox;
    }

    public void setKeyBox(String keyBox)
    {
        this.keyBox = keyBox;
    }

    public String getKeyCity()
    {
        return keyCity;
    }

    public void setKeyCity(String keyCity)
    {
        this.keyCity = keyCity;
    }

    public String getKeyFirstName()
    {
        return keyFirstName;
    }

    public void setKeyFirstName(String keyFirstName)
    {
        this.keyFirstName = keyFirstName;
    }

    public String getKeyInsurancePartyNumber()
    {
        return keyInsurancePartyNumber;
    }

    public void setKeyInsurancePartyNumber(String keyInsurancePartyNumber)
    {
        this.keyInsurancePartyNumber = keyInsurancePartyNumber;
    }

    public String getKeyName()
    {
        return keyName;
    }

    public void setKeyName(String keyName)
    {
        this.keyName = keyName;
    }

    public String getKeyOperator()
    {
        return keyOperator;
    }

    public void setKeyOperator(String keyOperator)
    {
        this.keyOperator = keyOperator;
    }

    public String getKeyRegistrationNumber()
    {
        return keyRegistrationNumber;
    }

    public void setKeyRegistrationNumber(String keyRegistrationNumber)
    {
        this.keyRegistrationNumber = keyRegistrationNumber;
    }

    public String getKeyStreetName()
    {
        return keyStreetName;
    }

    public void setKeyStreetName(String keyStreetName)
    {
        this.keyStreetName = keyStreetName;
    }

    public String getKeyStreetNumber()
    {
        return keyStreetNumber;
    }

    public void setKeyStreetNumber(String keyStreetNumber)
    {
        this.keyStreetNumber = keyStreetNumber;
    }

    public String getKeyTitle()
    {
        return keyTitle;
    }

    public void setKeyTitle(String keyTitle)
    {
        this.keyTitle = keyTitle;
    }

    public String getKeyZip()
    {
        return keyZip;
    }

    public void setKeyZip(String keyZip)
    {
        this.keyZip = keyZip;
    }

    public String getListType()
    {
        return listType;
    }

    public void setListType(String listType)
    {
        this.listType = listType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getOfficeId()
    {
        return officeId;
    }

    public void setOfficeId(String officeId)
    {
        this.officeId = officeId;
    }

    public String getRegistrationNumber()
    {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber)
    {
        this.registrationNumber = registrationNumber;
    }

    public String getSearchType()
    {
        return searchType;
    }

    /**
     * Replaces the default "A". Passing null clears it.
     */
    public void setSearchType(String searchType)
    {
        this.searchType = searchType;
    }

    public String getStreetName()
    {
        return streetName;
    }

    public void setStreetName(String streetName)
    {
        this.streetName = streetName;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getZip()
    {
        return zip;
    }

    /**
     * The setter stores the zip code for the search criteria, not the start key; the start-key zip
     * has its own setter, setKeyZip.
     */
    public void setZip(String zip)
    {
        this.zip = zip;
    }
}
