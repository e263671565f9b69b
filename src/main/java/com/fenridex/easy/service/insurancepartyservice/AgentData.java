/*
 * Mutable holder for one agent's identity, contact, banking, tax and office details, kept almost
 * entirely as Strings with a getter and setter for each. Two fields hold other objects: colors, a
 * list of AgentColorData searched by the findColor overloads, and privateAddress, an AddressData.
 * BrokerData keeps a list of these and finds one by agentId, so that field is the key other code
 * matches on.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.addressservice.AddressData;

import java.util.ArrayList;
import java.util.List;

public class AgentData extends Data 
{
	/**
	 * BrokerData.findAgent compares this with equals, so the exact string, case included, is what
	 * identifies the agent.
	 */
	private String agentId;                    					
	private String bankAccountNumber;          					
	private String bankName;                   					
	/**
	 * Kept as a String, so no date format is checked or parsed here.
	 */
	private String birthDate;                  					
	/**
	 * box, together with streetName, streetNumber, zip, city and country, forms an address kept
	 * inline as plain fields, separate from the AddressData in privateAddress.
	 */
	private String box;                        					
	private String city;                       					
	private String civilStatus;                					
	/**
	 * commercialDirectorNumber25 is declared apart from 21 to 24 further down; the five are
	 * independent fields with no shared list, so each has its own accessor pair.
	 */
	private String commercialDirectorNumber25;					
	private String conventionCode;             					
	private String conventionText;             					
	private String country;                    					
	private String email;                      					
	private String fax;                        					
	private String firstName;                  					
	private String gsm;                        					
	/**
	 * headquarterNonLife and headquarterLife are separate fields; setHeadquarterNonLife takes a
	 * parameter named headquarter but still writes only this one.
	 */
	private String headquarterNonLife;      					
	private String language;                   					
	private String legalStatus;                					
	private String name;                       					
	private String nationality;                					
	private String ocaNumber;                  					
	private String paymentMode;                					
	private String streetName;                 					
	private String streetNumber;               					
	private String subchannel;                 					
	private String telephone;                  					
	private String title;                      					
	/**
	 * A String rather than a boolean, so whatever text a caller stores is kept as is.
	 */
	private String vatLiable;                  					
	private String vatNumber;                  					
	private String zip;                        					
    private String commercialDirectorNumber21;
    private String commercialDirectorNumber22;
    private String commercialDirectorNumber23;
    private String commercialDirectorNumber24;
	private String headquarterLife;
	/**
	 * bic and iban are stored beside bankAccountNumber and bankName, and nothing here checks that
	 * they agree.
	 */
	private String bic;                        					
	private String iban;                       				
    /**
     * nameCareOf and titleCareOf are independent of name and title; neither pair is derived from
     * the other.
     */
    private String nameCareOf;                                              
    private String titleCareOf;     
	/**
	 * Starts as an empty ArrayList, so findColor on a new object returns null instead of failing;
	 * setColors replaces the list object itself.
	 */
	private List<AgentColorData> colors = new ArrayList<AgentColorData>();
	private String insurancePartyNumber; 					
	/**
	 * Has no default and stays null until setPrivateAddress is called.
	 */
	private AddressData privateAddress;
	
	/**
	 * Delegates with a null operationType, which the two-argument form treats as matching any
	 * operation, so the first entry whose productType equals the argument is returned. A null
	 * productType here returns the first non-null entry.
	 */
	public AgentColorData findColor(String productType)
	{
	    return findColor(productType, null);
	}
	
    /**
     * Scans in list order and returns the first match, so with duplicates the earlier entry wins;
     * a null argument disables that criterion. Example: with entries (A, OP1) and (A, OP2),
     * findColor(A, OP2) skips the first because OP2 does not equal OP1 and returns the second,
     * while findColor(A) returns the first.
     */
    public AgentColorData findColor(String productType, String operationType)
    {
        for (int i = 0; i < colors.size(); ++i)
        {
            AgentColorData agentColor = colors.get(i);
            // Null entries are skipped rather than dereferenced; calling equals on the argument
            // also means an entry whose field is null never matches a non-null argument.
            if ((agentColor != null) 
                    && (productType  == null || productType.equals(agentColor.getProductType()))
                    && (operationType  == null || operationType.equals(agentColor.getOperationCode())))
            {
                return agentColor;
            }
        }

        // Null, not an exception, when nothing matches or the list is empty.
        return null;        
    }

    public String getAgentId() 
    {
		return agentId;
	}
	
	public void setAgentId(String agentId) 
	{
		this.agentId = agentId;
	}
	
	public String getBankAccountNumber() 
	{
		return bankAccountNumber;
	}
	
	public void setBankAccountNumber(String bankAccountNumber) 
	{
		this.bankAccountNumber = bankAccountNumber;
	}
	
	public String getBankName() 
	{
		return bankName;
	}
	
	public void setBankName(String bankName) 
	{
		this.bankName = bankName;
	}
	
	public String getBirthDate() 
	{
		return birthDate;
	}
	
	public void setBirthDate(String birthDate) 
	{
		this.birthDate = birthDate;
	}
	
	public String getBox() 
	{
		return box;
	}
	
	public void setBox(String box) 
	{
		this.box = box;
	}
	
	/**
	 * Returns the live list, so entries added through it are seen by findColor without calling
	 * setColors.
	 */
	public List<AgentColorData> getColors() 
	{
		return colors;
	}
	
	public void setColors(List<AgentColorData> colors) 
	{
		this.colors = colors;
	}
	
	public String getCity() 
	{
		return city;
	}
	
	public void setCity(String city) 
	{
		this.city = city;
	}
	
	public String getCivilStatus() 
	{
		return civilStatus;
	}
	
	public void setCivilStatus(String civilStatus) 
	{
		this.civilStatus = civilStatus;
	}
	
	public String getCommercialDirectorNumber25() 
	{
		return commercialDirectorNumber25;
	}
	
	/**
	 * The parameter name drops the 25 suffix, but the setter writes only
	 * commercialDirectorNumber25.
	 */
	public void setCommercialDirectorNumber25(String commercialDirectorNumber) 
	{
		this.commercialDirectorNumber25 = commercialDirectorNumber;
	}
	
	public String getConventionCode() 
	{
		return conventionCode;
	}
	
	public void setConventionCode(String conventionCode) 
	{
		this.conventionCode = conventionCode;
	}
	
	public String getConventionText() 
	{
		return conventionText;
	}
	
	public void setConventionText(String conventionText) 
	{
		this.conventionText = conventionText;
	}
	
	public String getCountry() 
	{
		return country;
	}
	
	public void setCountry(String country) 
	{
		this.country = country;
	}
	
	public String getEmail() 
	{
		return email;
	}
	
	public void setEmail(String email) 
	{
		this.email = email;
	}
	
	public String getFax() 
	{
		return fax;
	}
	
	public void setFax(String fax) 
	{
		this.fax = fax;
	}
	
	public String getFirstName() 
	{
		return firstName;
	}
	
	public void setFirstName(String firstName) 
	{
		this.firstName = firstName;
	}
	
	public String getGsm() 
	{
		return gsm;
	}
	
	public void setGsm(String gsm) 
	{
		this.gsm = gsm;
	}
	
	public String getHeadquarterNonLife() 
	{
		return headquarterNonLife;
	}
	
	public void setHeadquarterNonLife(String headquarter) 
	{
		this.headquarterNonLife = headquarter;
	}
	
	public String getLanguage() 
	{
		return language;
	}
	
	public void setLanguage(String language) 
	{
		this.language = language;
	}
	
	public String getLegalStatus() 
	{
		return legalStatus;
	}
	
	public void setLegalStatus(String legalStatus) 
	{
		this.legalStatus = legalStatus;
	}
	
	public String getName() 
	{
		return name;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}
	
	public String getNationality() 
	{
		return nationality;
	}
	
	public void setNationality(String nationality) 
	{
		this.nationality = nationality;
	}
	
	public String getOcaNumber() 
	{
		return ocaNumber;
	}
	
	public void setOcaNumber(String ocaNumber) 
	{
		this.ocaNumber = ocaNumber;
	}
	
	public String getPaymentMode() 
	{
		return paymentMode;
	}
	
	public void setPaymentMode(String paymentMode) 
	{
		this.paymentMode = paymentMode;
	}
	
	public String getStreetName() 
	{
		return streetName;
	}
	
	public void setStreetName(String streetName) 
	{
		this.streetName = streetName;
	}
	
	public String getStreetNumber() 
	{
		return streetNumber;
	}
	
	public void setStreetNumber(String streetNumber) 
	{
		this.streetNumber = streetNumber;
	}
	
	public String getSubchannel() 
	{
		return subchannel;
	}
	
	public void setSubchannel(String subchannel) 
	{
		this.subchannel = subchannel;
	}
	
	public String getTelephone() 
	{
		return telephone;
	}
	
	public void setTelephone(String telephone) 
	{
		this.telephone = telephone;
	}
	
	public String getTitle() 
	{
		return title;
	}
	
	public void setTitle(String title) 
	{
		this.title = title;
	}
	
	public String getVatLiable() 
	{
		return vatLiable;
	}
	
	public void setVatLiable(String vatLiable) 
	{
		this.vatLiable = vatLiable;
	}
	
	public String getVatNumber() 
	{
		return vatNumber;
	}
	
	public void setVatNumber(String vatNumber) 
	{
		this.vatNumber = vatNumber;
	}
	
	public String getZip() 
	{
		return zip;
	}
	
	public void setZip(String zip) 
	{
		this.zip = zip;
	}	
	
	public String getBic() 
	{
		return bic;
	}
	
	public void setBic(String bic) 
	{
		this.bic = bic;
	}
	
    public String getCommercialDirectorNumber21() 
    {
        return commercialDirectorNumber21;
    }
    
    public void setCommercialDirectorNumber21(String commercialDirectorNumber21) 
    {
        this.commercialDirectorNumber21 = commercialDirectorNumber21;
    }
    
    public String getCommercialDirectorNumber22() 
    {
        return commercialDirectorNumber22;
    }
    
    public void setCommercialDirectorNumber22(String commercialDirectorNumber22) 
    {
        this.commercialDirectorNumber22 = commercialDirectorNumber22;
    }
    
    public String getCommercialDirectorNumber23() 
    {
        return commercialDirectorNumber23;
    }
    
    public void setCommercialDirectorNumber23(String commercialDirectorNumber23) 
    {
        this.commercialDirectorNumber23 = commercialDirectorNumber23;
    }
    
    public String getCommercialDirectorNumber24() 
    {
        return commercialDirectorNumber24;
    }
    
    public void setCommercialDirectorNumber24(String commercialDirectorNumber24) 
    {
        this.commercialDirectorNumber24 = commercialDirectorNumber24;
    }
	
	public String getHeadquarterLife() 
	{
		return headquarterLife;
	}
	
	public void setHeadquarterLife(String headquarterLife) 
	{
		this.headquarterLife = headquarterLife;
	}
	
	public String getIban()
	{
		return iban;
	}

	public void setIban(String iban) 
	{
		this.iban = iban;
	}

    public String getNameCareOf() 
    {
        return nameCareOf;
    }

    public void setNameCareOf(String nameCareOf) 
    {
        this.nameCareOf = nameCareOf;
    }

    public String getTitleCareOf() 
    {
        return titleCareOf;
    }

    public void setTitleCareOf(String titleCareOf) 
    {
        this.titleCareOf = titleCareOf;
    }

    public String getInsurancePartyNumber() 
    {
        return insurancePartyNumber;
    }

    public void setInsurancePartyNumber(String insurancePartyNumber) 
    {
        this.insurancePartyNumber = insurancePartyNumber;
    }

    public AddressData getPrivateAddress() 
    {
        return privateAddress;
    }

    public void setPrivateAddress(AddressData privateAddress) 
    {
        this.privateAddress = privateAddress;
    }
	
	
}
