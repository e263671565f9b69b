/*
 * Holds the request for a contract-list lookup as eight String fields, each bound by @CpyMap to a
 * record path and given a declared length by @JacketField. The caller fills it through the
 * setters. The class itself does no checking, padding or conversion. The first three paths and
 * widths (.w-typcourt 1, .w-numcourt 10, .w-cod0801 2) are the same ones LookupPrintListInCpy and
 * SubmitGreenCardDuplicataRequestInCpy use.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * No constructor is declared, so Java supplies one that calls TransactionCpy's no-argument
 * constructor. PrintDocumentCpy and SubmitGreenCardDuplicataRequestInCpy instead pass three fixed
 * values to super.
 */
public class LookupPrintContractListInCpy extends TransactionCpy {

	@CpyMap(path = ".w-typcourt")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String brokerType;
	@CpyMap(path = ".w-numcourt")
	@JacketField(length = 10, decimalPlaces = 0, type = "String")
	private String brokerId;
	@CpyMap(path = ".w-cod0801")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String companyCode;
	@CpyMap(path = ".w-cod0600")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String lineOfBusiness;
	@CpyMap(path = ".w-cod0480")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String prefix;
	/**
	 * mantelNumber sits on .w-num0500 with length 12. Every other class here binds that same path
	 * and width to a field named policyNumber.
	 */
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String mantelNumber;
	@CpyMap(path = ".w-num0100")
	@JacketField(length = 7, decimalPlaces = 0, type = "String")
	private String endorsementNumber;
	/**
	 * sequenceNumber is a String on .w-num0077, while PrintDebitMandateInCpy keeps an int
	 * sequenceNumber on .num0077. Values moved between the two need a conversion outside these
	 * classes.
	 */
	@CpyMap(path = ".w-num0077")
	@JacketField(length = 7, decimalPlaces = 0, type = "String")
	private String sequenceNumber;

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

	public String getMantelNumber() {
		return mantelNumber;
	}

	public void setMantelNumber(String mantelNumber) {
		this.mantelNumber = mantelNumber;
	}

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}



}
