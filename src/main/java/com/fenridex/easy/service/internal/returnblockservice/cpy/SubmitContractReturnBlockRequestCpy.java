/*
 * Bean for a contract return-block request: one office identifier plus a repeated group of
 * policies. SubmitContractReturnBlockRequestMapper fills it one batch at a time.
 */
package com.fenridex.easy.service.internal.returnblockservice.cpy;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class SubmitContractReturnBlockRequestCpy extends TransactionCpy 
{
    @CpyMap(path=".w-product-id")
	private String officeId;
    /**
     * The list is a repeated group: each element is mapped as the given policy bean type, and the
     * number of elements goes with the ".w-nombre" path.
     */
    @CpyMap(path=".w-contrat",
			type=SubmitContractReturnBlockRequestPolicyCpy.class,
			size=".w-nombre")
	private List<SubmitContractReturnBlockRequestPolicyCpy> policies;

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public List<SubmitContractReturnBlockRequestPolicyCpy> getPolicies() {
        return policies;
    }

    public void setPolicies(List<SubmitContractReturnBlockRequestPolicyCpy> returnBlockRequestPolicies) {
        this.policies = returnBlockRequestPolicies;
    }
}
