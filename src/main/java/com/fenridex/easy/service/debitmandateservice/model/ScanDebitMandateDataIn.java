package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Input of the scan transaction: the policy number is all it sends.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.ScanDebitMandateInCpy")
public class ScanDebitMandateDataIn extends Data {

	@JacketRef(property = "policyNumber")
	private String policyNumber;

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

}
