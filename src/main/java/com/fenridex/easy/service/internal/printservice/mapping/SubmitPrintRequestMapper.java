/*
 * Maps a print request onto its outgoing copybook for the transaction framework. The constructor
 * stores the broker identifiers, the contract data and the print groups. mapDataToCpy copies the
 * identifiers and contract fields, then turns selected backend-resolved groups into request items,
 * and mapCpyToData reads nothing from the response.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitPrintRequestInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitPrintRequestItemInCpy;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintGroupData;

import java.util.ArrayList;
import java.util.List;

public class SubmitPrintRequestMapper extends TransactionMapperBase<PrintData>
{
	private String companyCode;
	private String brokerType;
	private String brokerId;
	private PrintContractData contractPrintDataIn;
	private List<PrintGroupData> printGroupsIn;
	
	public SubmitPrintRequestMapper(
			String companyCode,
			String brokerType,
			String brokerId,
			PrintContractData contractPrintDataIn,
			List<PrintGroupData> printGroupsIn)
	{
		this.companyCode = companyCode;
		this.brokerType = brokerType;
		this.brokerId = brokerId;
		this.contractPrintDataIn = contractPrintDataIn;
		this.printGroupsIn = printGroupsIn;
	}
	
	@Override
	public void mapDataToCpy(TransactionCpy sndCpy)
	{
		SubmitPrintRequestInCpy cpy = (SubmitPrintRequestInCpy) sndCpy;
		cpy.setCompanyCode(companyCode);
		cpy.setBrokerType(brokerType);
		cpy.setBrokerId(brokerId);
		cpy.setLineOfBusiness(contractPrintDataIn.getLineOfBusiness());
		cpy.setPrefix(contractPrintDataIn.getPrefix());
		cpy.setPolicyNumber(contractPrintDataIn.getPolicyNumber());
		cpy.setCorrelationId(contractPrintDataIn.getCorrelationId());
		cpy.setLanguageType(contractPrintDataIn.getLanguageType());
		// A fresh item list is set on each call, so mapping the same copybook twice does not
		// duplicate items.
		cpy.setItems(new ArrayList<>());
		// The loop needs a non-null group list; an empty list yields a request with no items.
		for (PrintGroupData printGroupIn : printGroupsIn)
		{
			// A group is sent only if its resolver equals the Backend XML value and its selected
			// flag is exactly the string "true". Because the constants are on the left of equals,
			// a null resolver or flag just skips the group, and "TRUE" is skipped too.
			if (CpyPrintConstants.PrintResolver.Backend.getXmlValue().equals(printGroupIn.getResolver()) &&
			"true".equals(printGroupIn.getSelected()))
			{
				SubmitPrintRequestItemInCpy itemCpy = new SubmitPrintRequestItemInCpy();
				itemCpy.setPrintRequestType(printGroupIn.getId());
				cpy.getItems().add(itemCpy);
			}
		}
	}
	
	@Override
	public PrintData mapCpyToData(TransactionCpy rcvCpy)
	{
		// No return needed because nothing has to be copied from the copybook response.
		return null;
	}
}
