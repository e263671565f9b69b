/*
 * Holds one policy summary as nine string fields, each bound by a @CpyMap path with no group
 * prefix, and exposes them through plain getters and setters. Unlike the transaction classes
 * beside it, it extends nothing and has only the default constructor, so it passes nothing to
 * TransactionCpy.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class PolicySummaryCpy{

	@CpyMap(path = ".num0185")
	private String	policyNumber;

	@CpyMap(path = ".cod0341")
	private String	cancellationStatus;

	@CpyMap(path = ".cod0324")
	private String	consultationLineOfBusiness;

	/**
	 * Start and end dates are raw strings, so ordering or range checks need parsing by the caller.
	 */
	@CpyMap(path = ".dat0011")
	private String	endDate;

	@CpyMap(path = ".num0216")
	private String	registrationNumber;

	/**
	 * This path uses a hyphenated code, .cod-src, instead of the letters-and-digits pattern of its
	 * neighbours, and it must be kept exactly as written.
	 */
	@CpyMap(path = ".cod-src")
	private String	policyOffice;

	@CpyMap(path = ".dat0010")
	private String	startDate;

	@CpyMap(path = ".num0187")
	private String	intermediaryNumber;

	@CpyMap(path = ".cod0485")
	private String	productType;

	/**
	 * The accessors hold no logic, and each getter returns null until its field is set.
	 */
	public String getCancellationStatus() {
		return cancellationStatus;
	}

	public void setCancellationStatus(final String cancellationStatus) {
		this.cancellationStatus = cancellationStatus;
	}

	public String getConsultationLineOfBusiness() {
		return consultationLineOfBusiness;
	}

	public void setConsultationLineOfBusiness(final String consultationLineOfBusiness) {
		this.consultationLineOfBusiness = consultationLineOfBusiness;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	public String getIntermediaryNumber() {
		return intermediaryNumber;
	}

	public void setIntermediaryNumber(final String intermediaryNumber) {
		this.intermediaryNumber = intermediaryNumber;
	}

	public String getPolicyOffice() {
		return policyOffice;
	}

	public void setPolicyOffice(final String policyOffice) {
		this.policyOffice = policyOffice;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(final String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(final String productType) {
		this.productType = productType;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(final String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(final String startDate) {
		this.startDate = startDate;
	}

}
