/*
 * Request bean for reading a debit mandate: it holds the policy number and suffix that pick the
 * mandate, each tagged with the record path it maps to and a declared width.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class ReadDebitMandateInCpy extends TransactionCpy
{
	@CpyMap(path = ".num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;

	@CpyMap(path = ".zon0082")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String policySuffix;

	public String getPolicyNumber ()
	{
		return policyNumber;
	}

	/**
	 * The parameter keeps the record field's name; the value is stored unchanged, with no check
	 * against the 12-character width.
	 */
	public void setPolicyNumber (String num0500)
	{
		this.policyNumber = num0500;
	}

	public String getPolicySuffix ()
	{
		return policySuffix;
	}

	public void setPolicySuffix (String zon0082)
	{
		this.policySuffix = zon0082;
	}
}
