/*
 * Carries the fields of a claim return-block request between the request data and the transaction
 * record. Each field is bound by its @CpyMap path rather than by its Java name, so a mapper fills
 * the bean through the setters and the transaction layer reads it by path.
 */
package com.fenridex.easy.service.internal.returnblockservice.cpy;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class SubmitClaimReturnBlockRequestCpy extends TransactionCpy 
{
    /**
     * The binding is the path string, so renaming a Java field leaves the record layout unchanged,
     * while editing a path moves the value to another record field.
     */
    @CpyMap(path=".cod0801")
	private String companyCode;
    @CpyMap(path=".cod1100")
	private String lineOfBusiness;
    @CpyMap(path=".num0416")
	private String claimNumber;
    @CpyMap(path=".num0500")
	private String policyNumber;
    @CpyMap(path=".num0241")
    private String brokerId;
    @CpyMap(path=".dat0175")
    private String date;
    /**
     * The broker type is set first by SubmitClaimReturnBlockRequestMapper, but the order of setter
     * calls has no effect on the record, since each value lands at its own path.
     */
    @CpyMap(path=".typcourt")
    private String brokerType;

    public String getCompanyCode() {
        return companyCode;
    }
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }
    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }
    public String getClaimNumber() {
        return claimNumber;
    }
    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }
    public String getPolicyNumber() {
        return policyNumber;
    }
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
    public String getBrokerId() {
        return brokerId;
    }
    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    
    public String getBrokerType()
    {
        return brokerType;
    }
    
    public void setBrokerType(String brokerType)
    {
        this.brokerType = brokerType;
    }
}
