/*
 * Holds one row of the print-list lookup result: document type, prefix, policy number and print
 * request type, all Strings. LookupPrintListOutCpy names it as the element type of its .w-tab
 * list.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class LookupPrintListItemOutCpy {

	/**
	 * documentType here sits on .w-cod1976 with length 3. SubmitGreenCardDuplicataRequestInCpy
	 * gives the name documentType to a different path.
	 */
	@CpyMap(path = ".w-cod1976")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String documentType;
	@CpyMap(path = ".w-cod0480")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String prefix;
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;
	/**
	 * printRequestType uses .w-cod0433 with length 2, which is the path and width
	 * SubmitGreenCardDuplicataRequestInCpy binds to its documentType field.
	 */
	@CpyMap(path = ".w-cod0433")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String printRequestType;

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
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

	public String getPrintRequestType() {
		return printRequestType;
	}

	public void setPrintRequestType(String printRequestType) {
		this.printRequestType = printRequestType;
	}

}
