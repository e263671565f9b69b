/*
 * Carries a print-list lookup request: broker type, broker id and company code on the same three
 * paths and widths as the contract-list request, plus a .w-tab list of LookupPrintListItemInCpy
 * entries. setItems stores the given list reference as is, so later changes to that list show
 * through getItems.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class LookupPrintListInCpy extends TransactionCpy {

	@CpyMap(path = ".w-typcourt")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String brokerType;
	@CpyMap(path = ".w-numcourt")
	@JacketField(length = 10, decimalPlaces = 0, type = "String")
	private String brokerId;
	@CpyMap(path = ".w-cod0801")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String companyCode;
	/**
	 * Unlike the two output classes, this .w-tab mapping gives no size path, and the class has no
	 * count field. The list is null until setItems is called.
	 */
	@CpyMap(path = ".w-tab", type = LookupPrintListItemInCpy.class)
	private List<LookupPrintListItemInCpy> items;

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

	public List<LookupPrintListItemInCpy> getItems() {
		return items;
	}

	public void setItems(List<LookupPrintListItemInCpy> items) {
		this.items = items;
	}
}
