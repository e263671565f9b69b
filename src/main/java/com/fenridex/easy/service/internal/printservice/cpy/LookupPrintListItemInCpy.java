/*
 * Describes one entry of the print-list request: line of business, policy number and prefix, each
 * a String with a declared length. LookupPrintListInCpy uses it as the element type of its .w-tab
 * list.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class LookupPrintListItemInCpy {

	@CpyMap(path = ".w-cod0600")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String lineOfBusiness;
	/**
	 * policyNumber and prefix use .w-num0500 (12) and .w-cod0480 (1), the same paths and widths as
	 * in LookupPrintListItemOutCpy.
	 */
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;
	@CpyMap(path = ".w-cod0480")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String prefix;

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
}
