/*
 * Holds the two keys of a debit mandate read request, each mapped through JacketRef to a property
 * of the same name on the class named in JacketBean.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Input of the read transaction: the policy number and its suffix.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.ReadDebitMandateInCpy")
public class ReadDebitMandateDataIn extends Data {

	@JacketRef(property = "policyNumber")
	private String policyNumber;

	/**
	 * Unlike the notify, scan and stop inputs, which carry only the policy number, the read input
	 * also carries this suffix.
	 */
	@JacketRef(property = "policySuffix")
	private String policySuffix;

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getPolicySuffix() {
		return policySuffix;
	}

	public void setPolicySuffix(String policySuffix) {
		this.policySuffix = policySuffix;
	}

}
