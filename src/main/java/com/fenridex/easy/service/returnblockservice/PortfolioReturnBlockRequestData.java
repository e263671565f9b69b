package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.Data;

/**
 * Input parameters for the submitPortfolioReturnBlockRequest(..) operation.
 *
 */
@SuppressWarnings("serial")
public class PortfolioReturnBlockRequestData extends Data {
	/**
	 * Broker office id.
	 */
	private String officeId;

	/**
	 * Agent id.
	 */
	private String agentId;

	/**
	 * Line of business.
	 */
	private String lineOfBusiness;

	/**
	 * Product type.
	 */
	private String productType;

	/**
	 * Returns the broker office id.
	 *
	 * @return the broker office id.
	 */
	public String getOfficeId() {
		return officeId;
	}

	/**
	 * Sets the broker office id.
	 *
	 * @param officeId
	 *            officeId
	 */
	public void setOfficeId(final String officeId) {
		this.officeId = officeId;
	}

	/**
	 * Returns the agent id.
	 *
	 * @return the agent id.
	 */
	public String getAgentId() {
		return agentId;
	}

	/**
	 * Sets the agent id.
	 *
	 * @param agentId
	 *            agentId
	 */
	public void setAgentId(final String agentId) {
		this.agentId = agentId;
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
	 * Returns the product type.
	 *
	 * @return the product type.
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * Sets the product type.
	 *
	 * @param productType
	 *            productType
	 */
	public void setProductType(final String productType) {
		this.productType = productType;
	}
}
