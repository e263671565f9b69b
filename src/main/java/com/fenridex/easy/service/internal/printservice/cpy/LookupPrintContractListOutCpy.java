/*
 * Receives the contract-list lookup result as an int count from .w-nombre and a .w-tab list of
 * LookupPrintContractListItemOutCpy rows.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class LookupPrintContractListOutCpy extends TransactionCpy {

	@CpyMap(path = ".w-nombre")
	@JacketField(length = 3, decimalPlaces = 0, type = "int")
	private int count;

	/**
	 * The size attribute names .w-nombre, the same path count maps, which links the list length to
	 * that count. The items field has no initializer, so it is null until setItems is called.
	 */
	@CpyMap(path = ".w-tab", size = ".w-nombre", type = LookupPrintContractListItemOutCpy.class)
	private List<LookupPrintContractListItemOutCpy> items;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<LookupPrintContractListItemOutCpy> getItems() {
		return items;
	}

	public void setItems(List<LookupPrintContractListItemOutCpy> items) {
		this.items = items;
	}
}
