/*
 * Describes one contract in the table of a contract return block request with four strings mapped
 * to .w- paths inside each table entry. Callers fill an entry through the setters before the
 * request is mapped, and the getters return the stored values unchanged.
 */
package com.fenridex.easy.service.internal.returnblockservice.cpy;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * One entry of the .w-contrat table of SubmitContractReturnBlockRequestCpy. Paths start with a
 * dot because they are taken relative to that table entry.
 */
public class SubmitContractReturnBlockRequestPolicyCpy 
{
    @CpyMap(path=".w-cod0801")
	private String companyCode;
    @CpyMap(path=".w-cod0480")
	private String prefix;
    @CpyMap(path=".w-num0500")
	private String policyNumber;
    /**
     * Same .w-cod0600 path as the line of business of the portfolio request.
     */
    @CpyMap(path=".w-cod0600")
	private String lineOfBusiness;

    public String getCompanyCode() {
        return companyCode;
    }
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
    public String getPrefix() {
        return prefix;
    }
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    public String getPolicyNumber() {
        return policyNumber;
    }
    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }
    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }
}
