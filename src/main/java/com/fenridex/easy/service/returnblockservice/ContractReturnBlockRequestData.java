package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Input parameters for the submitContractReturnBlockRequest(..) operation.
 *
 */
@SuppressWarnings("serial")
public class ContractReturnBlockRequestData extends Data {
	/**
	 * Broker office information.
	 */
	private String officeId;

	/**
	 * A plural list of policy/contract request data.
	 */
	private List<ContractReturnBlockRequestPolicyData> policies = new ArrayList<ContractReturnBlockRequestPolicyData>();

	/**
	 * Returns the list of policy/contract request data.
	 *
	 * @return the list of policy/contract request data.
	 */
	public List<ContractReturnBlockRequestPolicyData> getPolicies() {
		// Returns the live list, so edits made through it change this request's policies.
		return policies;
	}

	/**
	 * Sets the list of policy/contract request data.
	 *
	 * @param policies
	 *            policies
	 */
	public void setPolicies(final List<ContractReturnBlockRequestPolicyData> policies) {
		// Replaces the list by reference; passing null makes addPolicy and clearPolicies throw
		// NullPointerException.
		this.policies = policies;
	}

	/**
	 * Adds policy/contract request data.
	 *
	 * @param policy
	 *            policy
	 */
	public void addPolicy(final ContractReturnBlockRequestPolicyData policy) {
		// Appends with no duplicate check, so the same policy can appear more than once.
		policies.add(policy);
	}

	/**
	 * Removes all policies from the list.
	 *
	 */
	public void clearPolicies() {
		policies.clear();
	}

	/**
	 * Returns the broker office information.
	 *
	 * @return the broker office information.
	 */
	public String getOfficeId() {
		return officeId;
	}

	/**
	 * Sets the broker office information.
	 *
	 * @param officeId
	 *            officeId
	 */
	public void setOfficeId(final String officeId) {
		this.officeId = officeId;
	}
}
