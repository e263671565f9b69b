package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.Data;

/**
 * One policy/contract of a submitContractReturnBlockRequest(..) request.
 *
 */
@SuppressWarnings("serial")
public class ContractReturnBlockRequestPolicyData extends Data {
	/**
	 * Company code.
	 */
	private String companyCode;

	/**
	 * Policy prefix.
	 */
	private String prefix;

	/**
	 * Policy number.
	 */
	private String policyNumber;

	/**
	 * Line of business.
	 */
	private String lineOfBusiness;

	/**
	 * Submission mark, "true" or "false", set on the returned data.
	 */
	private String submitted;

	/**
	 * Returns the company code.
	 *
	 * @return the company code.
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * Sets the company code.
	 *
	 * @param companyCode
	 *            companyCode
	 */
	public void setCompanyCode(final String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * Returns the policy prefix.
	 *
	 * @return the policy prefix.
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Sets the policy prefix.
	 *
	 * @param prefix
	 *            prefix
	 */
	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Returns the policy number.
	 *
	 * @return the policy number.
	 */
	public String getPolicyNumber() {
		return policyNumber;
	}

	/**
	 * Sets the policy number.
	 *
	 * @param policyNumber
	 *            policyNumber
	 */
	public void setPolicyNumber(final String policyNumber) {
		this.policyNumber = policyNumber;
	}

	/**
	 * Returns the line of business.
	 *
	 * @return the line of business.
	 */
	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	/**
	 * Sets the line of business.
	 *
	 * @param lineOfBusiness
	 *            lineOfBusiness
	 */
	public void setLineOfBusiness(final String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	/**
	 * Returns the submission mark, "true" or "false", set on the returned data.
	 *
	 * @return the submission mark, "true" or "false", set on the returned data.
	 */
	public String getSubmitted() {
		return submitted;
	}

	/**
	 * Sets the submission mark, "true" or "false", set on the returned data.
	 *
	 * @param submitted
	 *            submitted
	 */
	public void setSubmitted(final String submitted) {
		this.submitted = submitted;
	}
}
