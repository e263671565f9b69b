/*
 * Scan request bean holding only a 12-wide policy number, tagged with the same path as the policy
 * number in the read, stop and update requests.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

@JacketMessageModelBean
public class ScanDebitMandateInCpy extends TransactionCpy
{
	@CpyMap(path = ".num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;

	public String getPolicyNumber ()
	{
		return policyNumber;
	}

	/**
	 * Stores the value as given; nothing trims or checks it against the 12-character width.
	 */
	public void setPolicyNumber (String num0500)
	{
		this.policyNumber = num0500;
	}
}
