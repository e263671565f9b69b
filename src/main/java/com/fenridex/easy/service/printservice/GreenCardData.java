/*
 * Carries the fields of a green card duplicate request as strings only. No setter checks widths or
 * formats, so the caller must supply documentType and referenceDate at their fixed widths.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

/**
 * Green card duplicate request. documentType is two characters wide and referenceDate six.
 */
public class GreenCardData extends Data {

	private String brokerType;

	private String brokerId;

	private String lineOfBusiness;

	private String prefix;

	private String policyNumber;

	private String documentType;

	/**
	 * A String, not a Date, so its six characters pass through as given with no parsing or
	 * validation here.
	 */
	private String referenceDate;

	public String getBrokerType() {
		return brokerType;
	}

	public void setBrokerType(String brokerType) {
		this.brokerType = brokerType;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(String referenceDate) {
		this.referenceDate = referenceDate;
	}

}
