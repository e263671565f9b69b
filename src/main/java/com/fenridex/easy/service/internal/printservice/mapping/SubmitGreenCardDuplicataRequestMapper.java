/*
 * Maps a green card duplicata request onto its outgoing copybook and back for the transaction
 * framework. The constructor fixes the broker identifiers and the green card input. mapDataToCpy
 * copies the three identifiers into the send copybook, followed by line of business, prefix,
 * policy number, document type and reference date from that input. mapCpyToData hands the same
 * input object back unchanged.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitGreenCardDuplicataRequestInCpy;
import com.fenridex.easy.service.printservice.GreenCardData;

public class SubmitGreenCardDuplicataRequestMapper extends TransactionMapperBase<GreenCardData>
{
	private String companyCode;
	private String brokerType;
	private String brokerId;
	private GreenCardData greenCardDataIn;
	
	public SubmitGreenCardDuplicataRequestMapper(
			String companyCode,
			String brokerType,
			String brokerId,
			GreenCardData greenCardDataIn)
	{
		this.companyCode = companyCode;
		this.brokerType = brokerType;
		this.brokerId = brokerId;
		this.greenCardDataIn = greenCardDataIn;
	}
	
	@Override
	public void mapDataToCpy(TransactionCpy sndCpy)
	{
		// The cast requires the framework to pass a SubmitGreenCardDuplicataRequestInCpy; any
		// other copybook type throws ClassCastException.
		SubmitGreenCardDuplicataRequestInCpy cpy = (SubmitGreenCardDuplicataRequestInCpy) sndCpy;
		cpy.setCompanyCode(companyCode);
		cpy.setBrokerType(brokerType);
		cpy.setBrokerId(brokerId);
		cpy.setLineOfBusiness(greenCardDataIn.getLineOfBusiness());
		cpy.setPrefix(greenCardDataIn.getPrefix());
		cpy.setPolicyNumber(greenCardDataIn.getPolicyNumber());
		cpy.setDocumentType(greenCardDataIn.getDocumentType());
		cpy.setReferenceDate(greenCardDataIn.getReferenceDate());
	}
	
	@Override
	public GreenCardData mapCpyToData(TransactionCpy rcvCpy)
	{
		// Nothing is copied from the copybook response; the request data is returned.
		return greenCardDataIn;
	}
}
