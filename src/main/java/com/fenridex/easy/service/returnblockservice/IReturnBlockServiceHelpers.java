package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.insurancepartyservice.BrokerData;

import java.util.List;

/**
 * IReturnBlockServiceHelpers
 *
 * This interface defines the helper methods.
 *
 */
public interface IReturnBlockServiceHelpers 
{
	/**
	 * Returns a filled PortfolioReturnBlockRequestData instance, populated with the data to perform a return block portfolio request.
	 *
	 * @param officeId the officeId
	 * @param agentId the agent id
	 * @param lineOfBusiness the line of business
	 * @param productType the product type
	 * @return the filled PortfolioReturnBlockRequestData object
	 */
	PortfolioReturnBlockRequestData preparePortfolioReturnBlockRequest(String officeId, String agentId, final String lineOfBusiness, final String productType);

	/**
	 * This method can be used to add a contract to a request.<br/>
	 * Typical usage scenario:
	 * <ul>
	 * <li/>step 1: create a ContractReturnBlockRequestData instance using the "new" keyword
	 * <li/>step 2: use the method prepareContractReturnBlockRequest to add one or more policies to the request object.
	 * <li/>step 3: use the return value (i.e. the request object) in the "doSubmitContractReturnBlockRequest" on the Services object in order to perform the
	 * operation.
	 * </ul>
	 * If the given request is null, the method creates the instance.
	 *
	 * @param broker the broker
	 * @param prefix the policy prefix
	 * @param policyNumber the policy number
	 * @param lineOfBusiness the line of business
	 * @param requestIn the request to add a policy/contract to
	 * @return the request with the policy/contract added
	 */
	ContractReturnBlockRequestData prepareContractReturnBlockRequest(BrokerData broker, String prefix, String policyNumber, String lineOfBusiness, final ContractReturnBlockRequestData requestIn);
	
	/**
	 * Returns a contract return block request for the given broker and policies.
	 *
	 * @param broker the broker
	 * @param policies the policy/contract request data
	 * @return the filled ContractReturnBlockRequestData object
	 */
	ContractReturnBlockRequestData prepareContractReturnBlockRequest(BrokerData broker, List<ContractReturnBlockRequestPolicyData> policies);

	/**
	 * Creates policy/contract request data.
	 *
	 * @param broker the broker
	 * @param prefix the policy prefix
	 * @param policyNumber the policy number
	 * @param lineOfBusiness the line of business
	 * @return the policy/contract request data
	 */
	ContractReturnBlockRequestPolicyData createContractReturnBlockRequestPolicy(BrokerData broker, String prefix, String policyNumber, String lineOfBusiness);

	/**
	 * Returns a filled ClaimReturnBlockRequestData instance, populated with the data to perform a return block claim request.
	 *
	 * @param broker the broker
	 * @param claimNumber the claim number
	 * @param lineOfBusiness the line of business
	 * @param policyNumber the policy number
	 * @return the filled ClaimReturnBlockRequestData object
	 */
	ClaimReturnBlockRequestData prepareClaimReturnBlockRequest(BrokerData broker, String claimNumber, String lineOfBusiness, String policyNumber);
}
