/*
 * Holds one TransactionCpy message with fixed codes, keyed by a user id. Its transactions field is
 * a repeated group of TransactionNameCpy entries.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetUserRoleCpy extends TransactionCpy {

	public GetUserRoleCpy() {
		super("DLUTILISA", "ACCESINT", "001");
	}

	@CpyMap(path = ".numreg")
	private String userId;

	/**
	 * The size attribute names .nbrtrans as the count path for the .auto-trans entries.
	 */
	@CpyMap(path = ".auto-trans", type = TransactionNameCpy.class, size = ".nbrtrans")
	private List<TransactionNameCpy> transactions;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<TransactionNameCpy> getTransactions() {
		return transactions;
	}

	public void setTransactions(List<TransactionNameCpy> transactions) {
		this.transactions = transactions;
	}
}
