/*
 * Maps a portfolio return-block request into its transaction bean. mapDataToCpy copies the office,
 * agent, line of business and product type. mapCpyToData ignores the reply and returns
 * dataIn.copy(). Each send therefore produces output identical to its input.
 */
package com.fenridex.easy.service.internal.returnblockservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitPortfolioReturnBlockRequestCpy;
import com.fenridex.easy.service.returnblockservice.PortfolioReturnBlockRequestData;

public class SubmitPortfolioReturnBlockRequestMapper extends TransactionMapperBase 
{
	private PortfolioReturnBlockRequestData dataIn;
	
	public SubmitPortfolioReturnBlockRequestMapper(PortfolioReturnBlockRequestData dataIn)
	{
		this.dataIn = dataIn;
	}
	
	@Override
	public void mapDataToCpy(TransactionCpy sndCpy) 
	{
		// Any other bean type passed here fails the cast with ClassCastException.
		SubmitPortfolioReturnBlockRequestCpy cpy = (SubmitPortfolioReturnBlockRequestCpy)sndCpy;
		
		cpy.setOfficeId(dataIn.getOfficeId());
		cpy.setAgentId(dataIn.getAgentId());
		cpy.setLineOfBusiness(dataIn.getLineOfBusiness());
		cpy.setProductType(dataIn.getProductType());
	}

	@Override
	public PortfolioReturnBlockRequestData mapCpyToData(TransactionCpy rcvCpy) 
	{
		return (PortfolioReturnBlockRequestData)dataIn.copy();
	}
}
