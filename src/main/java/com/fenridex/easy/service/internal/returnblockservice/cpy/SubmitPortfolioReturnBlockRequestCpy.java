/*
 * Builds the portfolio return block request, and reads its reply, from four strings at the top
 * level of the record mapped through @CpyMap, next to the transaction fields it inherits from
 * TransactionCpy. It declares no constructor, so it is built through the no-argument constructor
 * of TransactionCpy, unlike ListAddressesCpy, which passes three codes to super.
 */
package com.fenridex.easy.service.internal.returnblockservice.cpy;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * Request and reply record of the portfolio return block request. As in the contract request,
 * the office id goes in .w-product-id.
 */
public class SubmitPortfolioReturnBlockRequestCpy extends TransactionCpy 
{
    @CpyMap(path=".w-product-id")
	private String officeId;
    @CpyMap(path=".w-num0366")
	private String agentId;
    @CpyMap(path=".w-cod0600")
	private String lineOfBusiness;
    @CpyMap(path=".w-cod0485")
	private String productType;

    public String getOfficeId() {
        return officeId;
    }
    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }
    public String getAgentId() {
        return agentId;
    }
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
    public String getLineOfBusiness() {
        return lineOfBusiness;
    }
    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }
    public String getProductType() {
        return productType;
    }
    public void setProductType(String productType) {
        this.productType = productType;
    }
}
