/*
 * Builds the data objects that the return block service submits. Portfolio and claim requests are
 * filled straight from the arguments. Contract requests are either grown one policy at a time or
 * built from a filtered policy list. Policies and claims take their company code from the
 * insurance party service's helpers.
 */
package com.fenridex.easy.service.internal.returnblockservice;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.returnblockservice.ClaimReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestData;
import com.fenridex.easy.service.returnblockservice.ContractReturnBlockRequestPolicyData;
import com.fenridex.easy.service.returnblockservice.IReturnBlockServiceHelpers;
import com.fenridex.easy.service.returnblockservice.PortfolioReturnBlockRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * All helpers for the return block service.
 */
public class ReturnBlockServiceHelpers implements IReturnBlockServiceHelpers
{
	private IInsurancePartyService ips;
	
	/**
	 * Creates the helper service.
	 * @param ips the insurance party service to use.
	 */
	public ReturnBlockServiceHelpers(IInsurancePartyService ips)
	{
		this.ips = ips;
	}
	
	@Override
	public PortfolioReturnBlockRequestData preparePortfolioReturnBlockRequest(
			String officeId,
			String agentId,
			String lineOfBusiness,
			String productType)
	{
		PortfolioReturnBlockRequestData result = new PortfolioReturnBlockRequestData();
		result.setOfficeId(officeId);
		result.setAgentId(agentId);
		result.setLineOfBusiness(lineOfBusiness);
		result.setProductType(productType);
		return result;
	}
	
	@Override
	public ContractReturnBlockRequestData prepareContractReturnBlockRequest(
			BrokerData broker,
			String prefix,
			String policyNumber,
			String lineOfBusiness,
			ContractReturnBlockRequestData requestIn)
	{
		// When requestIn is given, it is extended in place and returned, so callers can chain
		// calls to accumulate policies. Its office ID is left as it is, even if this broker
		// differs.
		ContractReturnBlockRequestData requestOut = requestIn;
		// Only a new request reads the broker's office ID, so the broker must be non-null on the
		// first call.
		if (null == requestOut)
		{
			// We prepare a new request.
			requestOut = new ContractReturnBlockRequestData();
			requestOut.setOfficeId(broker.getOfficeId());
			requestOut.setPolicies(new ArrayList<ContractReturnBlockRequestPolicyData>());
		}
		ContractReturnBlockRequestPolicyData policy = createContractReturnBlockRequestPolicy(
				broker,
				prefix,
				policyNumber,
				lineOfBusiness);
		requestOut.getPolicies().add(policy);
		return requestOut;
	}

	@Override
	public ContractReturnBlockRequestData prepareContractReturnBlockRequest(
			BrokerData broker, 
			List<ContractReturnBlockRequestPolicyData> policies)
	{
		ContractReturnBlockRequestData requestOut = new ContractReturnBlockRequestData();
		requestOut.setOfficeId(broker.getOfficeId());
		requestOut.setPolicies(new ArrayList<ContractReturnBlockRequestPolicyData>());
		// The policies list must be non-null; the accepted policy objects themselves are added,
		// not copies.
		for (ContractReturnBlockRequestPolicyData policy : policies)
		{
			// Null entries and entries whose policy number fails ServicesUtils.fieldSet are
			// dropped, so a list holding only such entries yields a request with an empty policy
			// list.
			if (null != policy && ServicesUtils.fieldSet(policy.getPolicyNumber()))
			{
				// The policy is valid (not null and with a proper policy number), then we add it to the request.
				requestOut.getPolicies().add(policy);
			}
		}
		return requestOut;
	}

	@Override
	public ContractReturnBlockRequestPolicyData createContractReturnBlockRequestPolicy(
			BrokerData broker,
			String prefix, 
			String policyNumber, 
			String lineOfBusiness)
	{
		ContractReturnBlockRequestPolicyData policyOut = new ContractReturnBlockRequestPolicyData();
		// The company code comes from the insurance party service rather than from the broker
		// argument.
		policyOut.setCompanyCode(ips.helpers().getCompanyCode());
		policyOut.setPrefix(prefix);
		policyOut.setPolicyNumber(policyNumber);
		policyOut.setLineOfBusiness(lineOfBusiness);
		return policyOut;
	}

	@Override
	public ClaimReturnBlockRequestData prepareClaimReturnBlockRequest(BrokerData broker, String claimNumber,
			String lineOfBusiness, String policyNumber)
	{
		ClaimReturnBlockRequestData result = new ClaimReturnBlockRequestData();
		// The claim's broker ID is taken from the broker's office ID, the same value contract
		// requests store as their office ID.
		result.setBrokerId(broker.getOfficeId());
		result.setBrokerType(broker.getBrokerType());
		result.setCompanyCode(ips.helpers().getCompanyCode());
		result.setClaimNumber(claimNumber);
		result.setLineOfBusiness(lineOfBusiness);
		result.setPolicyNumber(policyNumber);
		return result;
	}
}
