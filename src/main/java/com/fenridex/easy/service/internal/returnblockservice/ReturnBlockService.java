/*
 * Submits portfolio, contract and claim return block requests as gateway transactions. Each submit
 * method wraps its input in a mapper that serves as both the send and the receive mapper of a
 * TransactionBase. The portfolio and claim requests execute once and recast the generic result
 * data to the request type. The contract request instead reruns transactions with one shared
 * mapper until it reports the end of its list, merging status and messages across calls.
 * constants() and helpers() return objects built once in the constructor.
 */
package com.fenridex.easy.service.internal.returnblockservice;

import be.pv.common.service.internal.transactionservice.ITransactionGateway;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.transactionservice.ServiceBase;
import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;
import be.pv.common.service.transactionservice.TransactionBase;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitClaimReturnBlockRequestCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitContractReturnBlockRequestCpy;
import com.fenridex.easy.service.internal.returnblockservice.cpy.SubmitPortfolioReturnBlockRequestCpy;
import com.fenridex.easy.service.internal.returnblockservice.mapping.SubmitClaimReturnBlockRequestMapper;
import com.fenridex.easy.service.internal.returnblockservice.mapping.SubmitContractReturnBlockRequestMapper;
import com.fenridex.easy.service.internal.returnblockservice.mapping.SubmitPortfolioReturnBlockRequestMapper;
import com.fenridex.easy.service.returnblockservice.ClaimReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.IReturnBlockConstants;
import com.fenridex.easy.service.returnblockservice.IReturnBlockService;
import com.fenridex.easy.service.returnblockservice.IReturnBlockServiceHelpers;
import com.fenridex.easy.service.returnblockservice.PortfolioReturnBlockRequestData;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ReturnBlockService extends ServiceBase implements IReturnBlockService
{
	private static final Logger LOGGER = Logger.getLogger(ReturnBlockService.class);
	
	/**
	 * Passed to the contract mapper along with the request; the loop in
	 * submitContractReturnBlockRequest stops on the mapper's end-of-list flag, not on this value
	 * directly.
	 */
	private static final int MAX_POLICY_PER_REQUEST = 100;
	
	private IReturnBlockConstants constants;
	private IReturnBlockServiceHelpers helpers;
	private IInsurancePartyService ips;
	
	/**
	 * The helpers receive the same insurance party service, which they use to look up the company
	 * code for policies and claims.
	 */
	public ReturnBlockService(ITransactionGateway gateway, IInsurancePartyService ips)
	{
		super(gateway);
		this.constants = new ReturnBlockConstants();
		this.helpers = new ReturnBlockServiceHelpers(ips);
		this.ips = ips;
	}
	
	@Override
	public IReturnBlockConstants constants()
	{
		return constants;
	}
	
	@Override
	public IReturnBlockServiceHelpers helpers()
	{
		return helpers;
	}
	@Override
	public ServiceResultNew<PortfolioReturnBlockRequestData> submitPortfolioReturnBlockRequest(
			PortfolioReturnBlockRequestData returnBlockRequestDataIn)
	{
		SubmitPortfolioReturnBlockRequestMapper modelMapper =
				new SubmitPortfolioReturnBlockRequestMapper(
					returnBlockRequestDataIn);
		// The mapper is passed twice, once for mapping the request into the copybook and once for
		// the response, and the same copybook class serves both directions.
		TransactionBase<PortfolioReturnBlockRequestData> transaction =
				new TransactionBase<PortfolioReturnBlockRequestData>(
					getGateway(),
					"submitPortfolioReturnBlockRequest",
					"ITEASY",
					"BLOC.PTF",
					"010",
					"rbs",
					SubmitPortfolioReturnBlockRequestCpy.class.getName(),
					SubmitPortfolioReturnBlockRequestCpy.class.getName(),
					modelMapper,
					modelMapper);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		// The result is rebuilt only to narrow the data type; status and messages pass through as
		// returned.
		return new ServiceResultNew<PortfolioReturnBlockRequestData>(
				serviceResult.getStatus(),
				(PortfolioReturnBlockRequestData) serviceResult.getData(),
				serviceResult.getMessages());
	}
	
	@Override
	public ServiceResultNew<ContractReturnBlockRequestData> submitContractReturnBlockRequest(
			ContractReturnBlockRequestData returnBlockRequestDataIn)
	{
		SubmitContractReturnBlockRequestMapper modelMapper =
				new SubmitContractReturnBlockRequestMapper(
					returnBlockRequestDataIn,
					MAX_POLICY_PER_REQUEST);
		// Status starts OK and is lowered to BUSINESS_ERROR as soon as any call fails; it never
		// returns to OK afterwards.
		ServiceStatusNew globalStatus = ServiceStatusNew.OK;
		List<StatusMessageBase> globalMessages = new ArrayList<StatusMessageBase>();
		ContractReturnBlockRequestData globalDataOut = null;
		// The do-while runs at least one transaction even when the mapper reports end of list at
		// once. A new TransactionBase is built on each pass, but the mapper, and any state it
		// keeps between calls, is shared.
		do
		{
			TransactionBase<ContractReturnBlockRequestData> transaction =
				new TransactionBase<ContractReturnBlockRequestData>(
					getGateway(),
					"submitContractReturnBlockRequest",
					"ITEASY",
					"BLOC.DEM",
					"010",
					"cs",
					SubmitContractReturnBlockRequestCpy.class.getName(),
					SubmitContractReturnBlockRequestCpy.class.getName(),
					modelMapper,
					modelMapper);
			ServiceResultNew<Data> serviceResult = transaction.execute();
			// Example: results OK, failed, OK give OK, BUSINESS_ERROR, BUSINESS_ERROR, so one
			// failed pass marks the whole request.
			globalStatus =
					(globalStatus.isOk() && serviceResult.isOk()) ? ServiceStatusNew.OK : ServiceStatusNew.BUSINESS_ERROR;
			// Messages from every pass are kept in order, so the caller sees them for all passes.
			if (serviceResult.hasMessages())
			{
				globalMessages.addAll(serviceResult.getMessages());
			}
			// Only the last pass's data survives; data from earlier passes is overwritten.
			globalDataOut = (ContractReturnBlockRequestData) serviceResult.getData();
		}
		while (!modelMapper.getEndOfList());
		
		return new ServiceResultNew<ContractReturnBlockRequestData>(
				globalStatus, 
				globalDataOut,
				globalMessages);
	}
	
	@Override
	public ServiceResultNew<ClaimReturnBlockRequestData> submitClaimReturnBlockRequest(
			ClaimReturnBlockRequestData returnBlockRequestDataIn)
	{
		SubmitClaimReturnBlockRequestMapper modelMapper =
				new SubmitClaimReturnBlockRequestMapper(returnBlockRequestDataIn);
		TransactionBase<ClaimReturnBlockRequestData> transaction =
				new TransactionBase<ClaimReturnBlockRequestData>(
					getGateway(),
					"submitClaimReturnBlockRequest",
					"STFRONT",
					"BLCRETOUR",
					"001",
					"cls",
					SubmitClaimReturnBlockRequestCpy.class.getName(),
					SubmitClaimReturnBlockRequestCpy.class.getName(),
					modelMapper,
					modelMapper);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<ClaimReturnBlockRequestData>(
				serviceResult.getStatus(),
				(ClaimReturnBlockRequestData) serviceResult.getData(),
				serviceResult.getMessages());
	}
}
