package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.Data;

/**
 * Input parameters for the submitClaimReturnBlockRequest(..) operation.
 *
 */
@SuppressWarnings("serial")
public class ClaimReturnBlockRequestData extends Data {
	/**
	 * Broker id.
	 */
	private String brokerId;

	/**
	 * Broker type.
	 */
	private String brokerType;

	/**
	 * Company code.
	 */
	private String companyCode;

	/**
	 * Claim number.
	 */
	private String claimNumber;

	/**
	 * Line of business.
	 */
	private String lineOfBusiness;

	/**
	 * Policy number.
	 */
	private String policyNumber;

	/**
	 * Returns the broker id.
	 *
	 * @return the broker id.
	 */
	public String getBrokerId() {
		return brokerId;
	}

	/**
	 * Sets the broker id.
	 *
	 * @param brokerId
	 *            brokerId
	 */
	public void setBrokerId(final String brokerId) {
		this.brokerId = brokerId;
	}

	/**
	 * Returns the broker type.
	 *
	 * @return the broker type.
	 */
	public String getBrokerType() {
		return brokerType;
	}

	/**
	 * Sets the broker type.
	 *
	 * @param brokerType
	 *            brokerType
	 */
	public void setBrokerType(final String brokerType) {
		this.brokerType = brokerType;
	}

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
	 * Returns the claim number.
	 *
	 * @return the claim number.
	 */
	public String getClaimNumber() {
		return claimNumber;
	}

	/**
	 * Sets the claim number.
	 *
	 * @param claimNumber
	 *            claimNumber
	 */
	public void setClaimNumber(final String claimNumber) {
		this.claimNumber = claimNumber;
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
}
