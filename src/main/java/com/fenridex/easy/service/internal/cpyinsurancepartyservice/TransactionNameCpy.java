/*
 * Holds a transaction name and its list of SubCodeCpy entries, whose annotation names .auto-scode
 * as the element path and .nbrcode as the size path.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class TransactionNameCpy {

	@CpyMap(path = ".trans")
	private String				name;

	@CpyMap(path = ".auto-scode", type = SubCodeCpy.class, size = ".nbrcode")
	private List<SubCodeCpy>	subCodes;

	public String getName() {
		return name;
	}

	/**
	 * The parameter is called transactionName, but it sets the name field.
	 */
	public void setName(final String transactionName) {
		this.name = transactionName;
	}

	public List<SubCodeCpy> getSubCodes() {
		return subCodes;
	}

	public void setSubCodes(final List<SubCodeCpy> subCodes) {
		this.subCodes = subCodes;
	}
}
