/*
 * Update request bean: the policy number to update plus account holder, IBAN, BIC, e-mail address,
 * free text and signature date. Its scalar fields share path names and widths with the matching
 * fields in ReadDebitMandateOutCpy, but the account holder uses UpdateDebitMandateAccountHolderCpy
 * rather than the reader's holder type. All values are stored as given, with no width or format
 * checks.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

@JacketMessageModelBean
public class UpdateDebitMandateInCpy extends TransactionCpy
{
	@CpyMap(path = ".num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;

	public String getPolicyNumber ()
	{
		return policyNumber;
	}

	public void setPolicyNumber (String num0500)
	{
		this.policyNumber = num0500;
	}



	/**
	 * Created eagerly so callers can fill holder fields straight away without a null check;
	 * setAccountHolder may still swap in null.
	 */
	@CpyMap(path = ".account-holder", type = UpdateDebitMandateAccountHolderCpy.class)
	private UpdateDebitMandateAccountHolderCpy accountHolder = new UpdateDebitMandateAccountHolderCpy();

	/**
	 * Widths 34 here and 11 for the BIC match the read reply; the setters do not enforce them.
	 */
	@CpyMap(path = ".num0557")
	@JacketField(length = 34, decimalPlaces = 0, type = "String")
	private String debitIban;

	@CpyMap(path = ".cod1636")
	@JacketField(length = 11, decimalPlaces = 0, type = "String")
	private String debitBic;

	@CpyMap(path = ".num0306")
	@JacketField(length = 75, decimalPlaces = 0, type = "String")
	private String emailAddress;

	@CpyMap(path = ".lib0022")
	@JacketField(length = 106, decimalPlaces = 0, type = "String")
	private String freeText;

	/**
	 * An 8-wide int, so an unset date reads as 0 rather than null.
	 */
	@CpyMap(path = ".dat0678")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int signatureDate;

	public UpdateDebitMandateAccountHolderCpy getAccountHolder ()
	{
		return accountHolder;
	}

	public void setAccountHolder (UpdateDebitMandateAccountHolderCpy accountHolder)
	{
		this.accountHolder = accountHolder;
	}

	public String getDebitIban ()
	{
		return debitIban;
	}

	public void setDebitIban (String debitIban)
	{
		this.debitIban = debitIban;
	}

	public String getDebitBic ()
	{
		return debitBic;
	}

	public void setDebitBic (String debitBic)
	{
		this.debitBic = debitBic;
	}

	public String getEmailAddress ()
	{
		return emailAddress;
	}

	public void setEmailAddress (String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public String getFreeText ()
	{
		return freeText;
	}

	public void setFreeText (String freeText)
	{
		this.freeText = freeText;
	}

	public int getSignatureDate ()
	{
		return signatureDate;
	}

	public void setSignatureDate (int signatureDate)
	{
		this.signatureDate = signatureDate;
	}
}
