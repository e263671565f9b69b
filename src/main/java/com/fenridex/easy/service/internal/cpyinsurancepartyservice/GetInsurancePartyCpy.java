/*
 * Describes a transaction that reads one insurance party. A caller sets officeId and either
 * insurancePartyNumber or policyNumber, and the reply fills a nested InsurancePartyCpy. Three
 * fields are prefilled so that each request carries them, and the class, method and version are
 * fixed in the constructor.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class GetInsurancePartyCpy extends TransactionCpy
{
    // mandatory
    @CpyMap(path=".cod0053")
    private String _cod0053 = "2";
    @CpyMap(path=".entitytype")
    private String _entityType = "116";
    @CpyMap(path=".entitynum")
    private String _entityNumber = "1";

    // filter
    @CpyMap(path=".id-producteur")
    private String officeId;
    @CpyMap(path=".num0015")
    private String insurancePartyNumber;
    @CpyMap(path=".num0185")
    private String policyNumber;

    // detail
    @CpyMap(path="")
    private InsurancePartyCpy insuranceParty;
    
    /**
     * Fixes the class "GIEASY", the method "INQCUST" and the version "009". No constructor takes
     * them from the caller.
     */
    public GetInsurancePartyCpy()
    {
        super("GIEASY", "INQCUST", "009");
    }

    public InsurancePartyCpy getInsuranceParty()
    {
        return insuranceParty;
    }

    public void setInsuranceParty(InsurancePartyCpy insuranceParty)
    {
        this.insuranceParty = insuranceParty;
    }

    public String getInsurancePartyNumber()
    {
        return insurancePartyNumber;
    }

    public void setInsurancePartyNumber(String insurancePartyNumber)
    {
        this.insurancePartyNumber = insurancePartyNumber;
    }

    public String getOfficeId()
    {
        return officeId;
    }

    public void setOfficeId(String officeId)
    {
        this.officeId = officeId;
    }

    public String getPolicyNumber()
    {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber)
    {
        this.policyNumber = policyNumber;
    }

    public String get_cod0053()
    {
        return _cod0053;
    }

    public void set_cod0053(String _cod0053)
    {
        this._cod0053 = _cod0053;
    }

    public String get_entityNumber()
    {
        return _entityNumber;
    }

    /**
     * The setters for the prefilled fields overwrite their defaults. Passing null removes a value
     * marked mandatory.
     */
    public void set_entityNumber(String number)
    {
        this._entityNumber = number;
    }

    public String get_entityType()
    {
        return _entityType;
    }

    public void set_entityType(String type)
    {
        this._entityType = type;
    }
}
