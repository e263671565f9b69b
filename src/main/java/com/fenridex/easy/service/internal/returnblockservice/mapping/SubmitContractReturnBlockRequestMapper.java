/*
 * Sends a contract's policies in batches of at most maxPolicyPerRequest and records which ones
 * went out. The constructor copies dataIn into dataOut and marks every policy there unsubmitted.
 * Each send calls mapDataToCpy then mapCpyToData: the first takes the next batch from dataIn, and
 * the second marks that batch "true" in dataOut. The caller repeats until getEndOfList() is true.
 * With 5 policies and a maximum of 2, the batches cover indexes 0–1, 2–3 and 4, and the end flag
 * is set after the third batch.
 */
package com.fenridex.easy.service.internal.returnblockservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitContractReturnBlockRequestCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitContractReturnBlockRequestPolicyCpy;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestPolicyData;

import java.util.ArrayList;
import java.util.List;

public class SubmitContractReturnBlockRequestMapper extends TransactionMapperBase 
{
	private ContractReturnBlockRequestData dataIn;
	private int dataIndexIn;
	
	private ContractReturnBlockRequestData dataOut;
	private int dataIndexOut;
	
	/**
	 * Must be positive for batches to advance; with zero no policy is ever taken.
	 */
	private int maxPolicyPerRequest;
	private boolean endOfList;
	
	public SubmitContractReturnBlockRequestMapper(ContractReturnBlockRequestData dataIn, int maxPolicyPerRequest)
	{
		this.dataIn = dataIn;
		this.dataIndexIn = 0;
		
		this.dataOut = (ContractReturnBlockRequestData)this.dataIn.copy();
		this.dataIndexOut = 0;
		
		this.maxPolicyPerRequest = maxPolicyPerRequest;
		this.endOfList = false;
		
		for(ContractReturnBlockRequestPolicyData p: this.dataOut.getPolicies())
		{
			p.setSubmitted("false");
		}
	}
	
	public boolean getEndOfList()
	{
		return endOfList;
	}
	
	@Override
	public void mapDataToCpy(TransactionCpy sndCpy) 
	{
		SubmitContractReturnBlockRequestCpy cpy = (SubmitContractReturnBlockRequestCpy)sndCpy;
		
		cpy.setOfficeId(dataIn.getOfficeId());
		
		List<SubmitContractReturnBlockRequestPolicyCpy> policiesOut = new ArrayList<SubmitContractReturnBlockRequestPolicyCpy>();
		cpy.setPolicies(policiesOut);
		
		int cpyIndex = 0;
		// Remembers where this batch starts, so mapCpyToData can mark exactly the range from
		// dataIndexOut up to but not including dataIndexIn.
		dataIndexOut = dataIndexIn;
		
		while (dataIndexIn < dataIn.getPolicies().size() &&
			   cpyIndex < maxPolicyPerRequest)
		{
			ContractReturnBlockRequestPolicyData policy = dataIn.getPolicies().get(dataIndexIn);
			
			SubmitContractReturnBlockRequestPolicyCpy policyOut = new SubmitContractReturnBlockRequestPolicyCpy();
			policyOut.setCompanyCode(policy.getCompanyCode());
			policyOut.setLineOfBusiness(policy.getLineOfBusiness());
			policyOut.setPrefix(policy.getPrefix());
			policyOut.setPolicyNumber(policy.getPolicyNumber());
			
			policiesOut.add(policyOut);
			
			dataIndexIn++;
			cpyIndex++;
		}
		
		// An empty policy list sets the flag on the first call, after a batch with no policies.
		if (dataIndexIn == dataIn.getPolicies().size())
		{
			this.endOfList = true;
		}
	}

	@Override
	public ContractReturnBlockRequestData mapCpyToData(TransactionCpy rcvCpy) 
	{
		// Only the latest batch is marked; earlier batches keep the "true" set by earlier calls.
		for(int i = dataIndexOut; i < dataIndexIn; i++)
		{
			dataOut.getPolicies().get(i).setSubmitted("true");
		}
		
		return dataOut;
	}
}
