package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

/**
 * Holds one policy's summary fields as returned by policy lookups, with plain getters and setters.
 * Beyond storage, isIcarusPolicy combines the policy number and office to classify the policy. A
 * new instance starts with both consultable flags true and accepted false, so a lookup that never
 * sets them leaves the policy viewable and unaccepted.
 */
public class PolicySummaryData extends Data {

	private String policyNumber;
	private String policyOffice;
	private String consultationLineOfBusiness;
	private String startDate;
	private String endDate;
	private String cancellationStatus;
	private String registrationNumber;
	private String intermediaryNumber;
	/**
	 * Read through getAccepted rather than the usual isAccepted form.
	 */
	private boolean accepted;
	/**
	 * Both consultable flags default to true, so they only need setting to hide a policy.
	 */
	private boolean policyConsultable = true;
	private boolean policyConsultablePDF = true;

	private String policyType;
	private String productType;

	public boolean getAccepted() {
		return accepted;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	public String getCancellationStatus() {
		return cancellationStatus;
	}

	public void setCancellationStatus(String cancellationStatus) {
		this.cancellationStatus = cancellationStatus;
	}

	public String getConsultationLineOfBusiness() {
		return consultationLineOfBusiness;
	}

	public void setConsultationLineOfBusiness(String consultationLineOfBusiness) {
		this.consultationLineOfBusiness = consultationLineOfBusiness;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getIntermediaryNumber() {
		return intermediaryNumber;
	}

	public void setIntermediaryNumber(String intermediaryNumber) {
		this.intermediaryNumber = intermediaryNumber;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPolicyOffice() {
		return policyOffice;
	}

	public void setPolicyOffice(String policyOffice) {
		this.policyOffice = policyOffice;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public boolean isPolicyConsultable() {
		return policyConsultable;
	}
	
	public void setPolicyConsultable(boolean policyConsultable) {
		this.policyConsultable = policyConsultable;
	}
	
	public boolean isPolicyConsultablePDF() {
		return policyConsultablePDF;
	}
	
	public void setPolicyConsultablePDF(boolean policyConsultablePDF) {
		this.policyConsultablePDF = policyConsultablePDF;
	}
	
	public String getPolicyType() {
		return policyType;
	}
	
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	
	/**
	 * The && is evaluated before ?:, so a 10-character number (after trim) starting with 41 or 45
	 * is never counted, whatever the office; any other number is counted only when the office is
	 * exactly "2". Examples: "4100000000" with office "2" gives false; "2310000" with office "2"
	 * gives true; "41000", which is too short, with office "3" gives false. policyNumber must be
	 * set first, since calling startsWith on null throws NullPointerException.
	 */
	public boolean isIcarusPolicy() {
		return (policyNumber.startsWith("41") || policyNumber.startsWith("45")) && policyNumber.trim().length() == 10 ? false : "2".equals(policyOffice);
	}
	
}
