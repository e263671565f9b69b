/*
 * Describes the notify request, which carries a single policy number on top of whatever
 * TransactionCpy provides. DebitMandateService names this class when it builds the notify
 * transaction.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper;

@JacketMessageModelBean
public class NotifyDebitMandateInCpy extends TransactionCpy {
	@CpyBeanAMapper.CpyMap(path = ".num0500")
	@JacketField(length= 12, decimalPlaces= 0, type= "String")
	private String policyNumber;
	public String getPolicyNumber() { return policyNumber; }
	public void setPolicyNumber( String policyNumber ) { this.policyNumber = policyNumber; }
}
