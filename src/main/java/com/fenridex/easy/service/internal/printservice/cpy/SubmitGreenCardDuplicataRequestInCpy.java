/*
 * Carries the SubmitGreenCardDuplicata request: broker type, broker id and company code on the
 * same paths as the lookup requests, then line of business, prefix, policy number, a document type
 * and a reference date. Its constructor hands three fixed strings to TransactionCpy, as
 * PrintDocumentCpy does with its own three. Fields the caller leaves unset stay null.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class SubmitGreenCardDuplicataRequestInCpy extends TransactionCpy {

	@CpyMap(path = ".w-typcourt")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String brokerType;
	@CpyMap(path = ".w-numcourt")
	@JacketField(length = 10, decimalPlaces = 0, type = "String")
	private String brokerId;
	@CpyMap(path = ".w-cod0801")
	@JacketField(length = 2, decimalPlaces = 0, type = "int")
	private String companyCode;
	@CpyMap(path = ".w-cod0600")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String lineOfBusiness;
	@CpyMap(path = ".w-cod0480")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String prefix;
	/**
	 * prefix and policyNumber share paths and widths with LookupPrintListItemOutCpy, so a row from
	 * the print-list result can fill them value for value.
	 */
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;
	/**
	 * documentType here uses .w-cod0433 with length 2. That is the path LookupPrintListItemOutCpy
	 * binds to printRequestType, not to its own documentType.
	 */
	@CpyMap(path = ".w-cod0433")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String documentType;
	/**
	 * referenceDate is kept as a String of six declared positions. This class neither parses nor
	 * validates it.
	 */
	@CpyMap(path = ".w-date-ref")
	@JacketField(length = 6, decimalPlaces = 0, type = "int")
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

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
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

	/**
	 * Every instance carries these three values for TransactionCpy, whereas the request classes
	 * without a constructor go through TransactionCpy's no-argument constructor.
	 */
	public SubmitGreenCardDuplicataRequestInCpy() {
		super("ITFRONT", "ASK.DOC", "010");
	}

}
