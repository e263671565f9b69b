/*
 * Receives the print-list lookup result in the same shape as LookupPrintContractListOutCpy: an int
 * count at .w-nombre, declared length 3, and a .w-tab list of LookupPrintListItemOutCpy rows.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class LookupPrintListOutCpy extends TransactionCpy {

	@CpyMap(path = ".w-nombre")
	@JacketField(length = 3, decimalPlaces = 0, type = "int")
	private int count;

	/**
	 * size names .w-nombre, tying the row list to count. The list starts null, since the field has
	 * no initializer.
	 */
	@CpyMap(path = ".w-tab", size = ".w-nombre", type = LookupPrintListItemOutCpy.class)
	private List<LookupPrintListItemOutCpy> items;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<LookupPrintListItemOutCpy> getItems() {
		return items;
	}

	public void setItems(List<LookupPrintListItemOutCpy> items) {
		this.items = items;
	}


}
