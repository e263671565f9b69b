/*
 * Holds one TransactionCpy message with fixed codes and three mapped String fields (an id, its
 * type and an agent number), each set and read through plain accessors.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class GetPortimaCpy extends TransactionCpy {
	
	public GetPortimaCpy() {
		super("ARINTERFA", "PORTIMA", "001");
	}

	/**
	 * Like GetUserRoleCpy and unlike GetPoliciesCpy and GetPolicyCpy, this class has no _envoi
	 * field.
	 */
	@CpyMap(path = ".lib0243")
	private String id;

	@CpyMap(path = ".cod1078")
	private String idType;

	@CpyMap(path = ".num0366")
	private String agentNumber;

	public String getAgentNumber() {
		return agentNumber;
	}

	public String getId() {
		return id;
	}

	public String getIdType() {
		return idType;
	}

	public void setAgentNumber(String agentNumber) {
		this.agentNumber = agentNumber;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}
}
