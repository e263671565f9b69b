/*
 * Carries the input for updating a debit mandate: policy number, a nested account holder, debit
 * IBAN and BIC, email, free text and signature date. Each field is linked by JacketRef to a
 * property of the same name, and the class is linked by JacketBean to the named Cpy type.
 * Accessors are plain get/set pairs with no validation.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Contract for update debit mandate input.
 */
@JacketBean(
		classes = {
				"com.fenridex.easy.service.internal.debitmandate.cpy.UpdateDebitMandateInCpy"
		}
)
public class UpdateDebitMandateDataIn extends Data {

	
	@JacketRef(property = "policyNumber")
	private String policyNumber;
	
	// Unlike the read output, this class has no constructor that creates this object, so
	// getAccountHolder returns null until setAccountHolder is called.
	@JacketRef(property = "accountHolder")
	private DebitMandateAccountHolderData accountHolder;
	
	@JacketRef(property = "debitIban")
	private String debitIban;
	
	@JacketRef(property = "debitBic")
	private String debitBic;
	
	@JacketRef(property = "emailAddress")
	private String emailAddress;
	
	@JacketRef(property = "freeText")
	private String freeText;
	
	// This date is kept as a plain string; no date parsing or format check happens here.
	@JacketRef(property = "signatureDate")
	private String signatureDate;
	
	public String getPolicyNumber() {
		return policyNumber;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	public DebitMandateAccountHolderData getAccountHolder() {
		return accountHolder;
	}
	public void setAccountHolder(DebitMandateAccountHolderData accountHolder) {
		this.accountHolder = accountHolder;
	}
	public String getDebitIban() {
		return debitIban;
	}
	public void setDebitIban(String debitIban) {
		this.debitIban = debitIban;
	}
	public String getDebitBic() {
		return debitBic;
	}
	public void setDebitBic(String debitBic) {
		this.debitBic = debitBic;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getFreeText() {
		return freeText;
	}
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}
	public String getSignatureDate() {
		return signatureDate;
	}
	public void setSignatureDate(String signatureDate) {
		this.signatureDate = signatureDate;
	}
	
}
