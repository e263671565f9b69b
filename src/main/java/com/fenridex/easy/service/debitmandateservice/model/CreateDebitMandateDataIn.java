/*
 * Holds the input for creating a debit mandate as a mutable bean extending Data. It has a set of
 * plain String values plus four nested beans for the account holder, policy holder, creditor and
 * audit details. The class-level @JacketBean names a companion class, and every field carries a
 * @JacketRef whose property string repeats the field name. The constructor pre-fills the nested
 * beans so callers can fill them in place. Every other accessor is a plain get or set with no
 * checks.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * The classes value is a fully qualified class name held as text, so the compiler does not check
 * it; moving or renaming that class means editing this string by hand.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateInCpy")
public class CreateDebitMandateDataIn extends Data {
	/**
	 * Every value, including dates, codes and flags, is kept as a String exactly as set, and
	 * nothing here parses or trims it, so its format is whatever the caller supplies.
	 */
	@JacketRef(property = "policyNumber")
	private String policyNumber;
	 
	/**
	 * The account holder, policy holder, creditor and audit beans are created by the constructor,
	 * so they start non-null.
	 */
	@JacketRef(property = "accountHolder")
	private DebitMandateAccountHolderData accountHolder;
	 
	@JacketRef(property = "policyHolder")
	private DebitMandatePolicyHolderData policyHolder;
	 
	@JacketRef(property = "creditor")
	private DebitMandateCreditorData creditor;
	 
	@JacketRef(property = "debitIban")
	private String debitIban;
	 
	@JacketRef(property = "debitBic")
	private String debitBic;
	 
	@JacketRef(property = "sourceOffice")
	private String sourceOffice;
	 
	@JacketRef(property = "sourcePlatform")
	private String sourcePlatform;
	 
	@JacketRef(property = "debitMandateType")
	private String debitMandateType;
	 
	@JacketRef(property = "directDebitType")
	private String directDebitType;
	 
	@JacketRef(property = "status")
	private String status;
	 
	/**
	 * Dates such as statusDate stay unparsed text, so comparing or sorting them needs the caller
	 * to know their format.
	 */
	@JacketRef(property = "statusDate")
	private String statusDate;
	 
	@JacketRef(property = "freeText")
	private String freeText;
	 
	@JacketRef(property = "signatureDate")
	private String signatureDate;
	 
	@JacketRef(property = "signatureCity")
	private String signatureCity;
	 
	@JacketRef(property = "dom80Number")
	private String dom80Number;
	 
	@JacketRef(property = "reminderDate")
	private String reminderDate;
	 
	@JacketRef(property = "reminderCode")
	private String reminderCode;
	 
	@JacketRef(property = "emailAddress")
	private String emailAddress;
	 
	/**
	 * Flag-like fields such as immediateDispatch and mandatoryDomiciliation are Strings too, so no
	 * true or false value is enforced; any text, empty or null, is stored.
	 */
	@JacketRef(property = "immediateDispatch")
	private String immediateDispatch;
	 
	@JacketRef(property = "refusalReason")
	private String refusalReason;
	 
	@JacketRef(property = "refusalDate")
	private String refusalDate;
	 
	@JacketRef(property = "refusalType")
	private String refusalType;
	 
	@JacketRef(property = "migrationDate")
	private String migrationDate;
	 
	@JacketRef(property = "printCode")
	private String printCode;
	 
	@JacketRef(property = "mandatoryDomiciliation")
	private String mandatoryDomiciliation;
	 
	@JacketRef(property = "firstPaymentDate")
	private String firstPaymentDate;
	
	@JacketRef(property = "audit")
	private DebitMandateAuditData audit;
	
	
	/**
	 * Creates one empty instance of each nested bean, so getAccountHolder() followed by a setter
	 * on the result works without a null check; the nested beans' own fields stay unset until
	 * filled.
	 */
	public CreateDebitMandateDataIn() {
		// Goes through the setters rather than the fields, so an override of these setters in a
		// subclass runs during construction.
		this.setAccountHolder(new DebitMandateAccountHolderData());
		this.setPolicyHolder(new DebitMandatePolicyHolderData());
		this.setCreditor(new DebitMandateCreditorData());
		this.setAudit(new DebitMandateAuditData());
	}
	
	public String getPolicyNumber() {
		return policyNumber;
	}

	/**
	 * Setters store the reference as given; null is accepted and replaces the previous value.
	 */
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	/**
	 * Returns the live nested object rather than a copy, so changes made through it show up in
	 * this bean.
	 */
	public DebitMandateAccountHolderData getAccountHolder() {
		return accountHolder;
	}

	/**
	 * Passing null undoes the constructor's pre-fill, after which the getter returns null; the
	 * same holds for the policy holder, creditor and audit setters.
	 */
	public void setAccountHolder(DebitMandateAccountHolderData accountHolder) {
		this.accountHolder = accountHolder;
	}

	public DebitMandatePolicyHolderData getPolicyHolder() {
		return policyHolder;
	}

	public void setPolicyHolder(DebitMandatePolicyHolderData policyHolder) {
		this.policyHolder = policyHolder;
	}

	public DebitMandateCreditorData getCreditor() {
		return creditor;
	}

	public void setCreditor(DebitMandateCreditorData creditor) {
		this.creditor = creditor;
	}
	

	/**
	 * No checksum, length or case check is applied to the IBAN or BIC text.
	 */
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

	public String getSourceOffice() {
		return sourceOffice;
	}

	public void setSourceOffice(String sourceOffice) {
		this.sourceOffice = sourceOffice;
	}

	public String getSourcePlatform() {
		return sourcePlatform;
	}

	public void setSourcePlatform(String sourcePlatform) {
		this.sourcePlatform = sourcePlatform;
	}

	public String getDebitMandateType() {
		return debitMandateType;
	}

	public void setDebitMandateType(String debitMandateType) {
		this.debitMandateType = debitMandateType;
	}

	public String getDirectDebitType() {
		return directDebitType;
	}

	public void setDirectDebitType(String directDebitType) {
		this.directDebitType = directDebitType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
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

	public String getSignatureCity() {
		return signatureCity;
	}

	public void setSignatureCity(String signatureCity) {
		this.signatureCity = signatureCity;
	}

	public String getDom80Number() {
		return dom80Number;
	}

	public void setDom80Number(String dom80Number) {
		this.dom80Number = dom80Number;
	}

	public String getReminderDate() {
		return reminderDate;
	}

	public void setReminderDate(String reminderDate) {
		this.reminderDate = reminderDate;
	}

	public String getReminderCode() {
		return reminderCode;
	}

	public void setReminderCode(String reminderCode) {
		this.reminderCode = reminderCode;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getImmediateDispatch() {
		return immediateDispatch;
	}

	public void setImmediateDispatch(String immediateDispatch) {
		this.immediateDispatch = immediateDispatch;
	}

	public String getRefusalReason() {
		return refusalReason;
	}

	public void setRefusalReason(String refusalReason) {
		this.refusalReason = refusalReason;
	}

	public String getRefusalDate() {
		return refusalDate;
	}

	public void setRefusalDate(String refusalDate) {
		this.refusalDate = refusalDate;
	}

	public String getRefusalType() {
		return refusalType;
	}

	public void setRefusalType(String refusalType) {
		this.refusalType = refusalType;
	}

	public String getMigrationDate() {
		return migrationDate;
	}

	public void setMigrationDate(String migrationDate) {
		this.migrationDate = migrationDate;
	}

	public String getPrintCode() {
		return printCode;
	}

	public void setPrintCode(String printCode) {
		this.printCode = printCode;
	}

	public String getMandatoryDomiciliation() {
		return mandatoryDomiciliation;
	}

	public void setMandatoryDomiciliation(String mandatoryDomiciliation) {
		this.mandatoryDomiciliation = mandatoryDomiciliation;
	}

	public String getFirstPaymentDate() {
		return firstPaymentDate;
	}

	public void setFirstPaymentDate(String firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}

	/**
	 * Returns the audit bean created in the constructor, unless setAudit has since replaced it.
	 */
	public DebitMandateAuditData getAudit() {
		return audit;
	}

	public void setAudit(DebitMandateAuditData audit) {
		this.audit = audit;
	}
	
}
