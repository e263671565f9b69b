/*
 * Maps a claim return-block request into its transaction bean. mapDataToCpy copies six request
 * fields into the bean. mapCpyToData reads nothing from the reply and hands back dataIn.copy().
 */
package com.fenridex.easy.service.internal.returnblockservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitClaimReturnBlockRequestCpy;
import com.fenridex.easy.service.returnblockservice.ClaimReturnBlockRequestData;

public class SubmitClaimReturnBlockRequestMapper extends TransactionMapperBase 
{
	private ClaimReturnBlockRequestData dataIn;
	
	public SubmitClaimReturnBlockRequestMapper(ClaimReturnBlockRequestData dataIn)
	{
		this.dataIn = dataIn;
	}
	
	@Override
	public void mapDataToCpy(TransactionCpy sndCpy) 
	{
		// The cast throws ClassCastException if the transaction layer passes any bean other than
		// SubmitClaimReturnBlockRequestCpy.
		SubmitClaimReturnBlockRequestCpy cpy = (SubmitClaimReturnBlockRequestCpy)sndCpy;
		
		cpy.setBrokerType(dataIn.getBrokerType());
		cpy.setBrokerId(dataIn.getBrokerId());
		cpy.setCompanyCode(dataIn.getCompanyCode());
		cpy.setLineOfBusiness(dataIn.getLineOfBusiness());
		cpy.setClaimNumber(dataIn.getClaimNumber());
		cpy.setPolicyNumber(dataIn.getPolicyNumber());
	}

	@Override
	public ClaimReturnBlockRequestData mapCpyToData(TransactionCpy rcvCpy) 
	{
		// rcvCpy is ignored, so callers get back only what they sent, not data from the reply.
		return (ClaimReturnBlockRequestData)dataIn.copy();
	}
}
