/*
 * Carries a debit mandate's details as one flat, mutable bean extending Data. These include
 * identifiers such as mandate id, sequence, proposal and policy number with suffix, plus source,
 * bank, type, signature, status, reminder, refusal and print values. Unlike
 * CreateDebitMandateDataIn it has no nested beans and no constructor, so every field starts null.
 * It adds the mandate id, sequence, proposal, channel and suffix fields that the create input
 * lacks. Each field is a String whose @JacketRef property name repeats the field name, and the
 * accessors store and return values with no checks.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * The classes value is plain text naming a fully qualified class, so the compiler does not check
 * it when that class moves.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandate.cpy.DebitMandateMiscCpy")
public class DebitMandateMiscData extends Data {
	
	/**
	 * debitMandateId and sequenceNumber are Strings, so they compare as text unless the caller
	 * parses them; for example "10" sorts before "9" under String.compareTo.
	 */
	@JacketRef(property = "debitMandateId")
	private String debitMandateId;
	
	@JacketRef(property = "sequenceNumber")
	private String sequenceNumber;
	 
	@JacketRef(property = "proposalNumber")
	private String proposalNumber;
	 
	@JacketRef(property = "sourceChannel")
	private String sourceChannel;
	 
	@JacketRef(property = "debitIban")
	private String debitIban;
	 
	@JacketRef(property = "debitBic")
	private String debitBic;
	 
	@JacketRef(property = "policyNumber")
	private String policyNumber;
	 
	/**
	 * policySuffix is stored apart from policyNumber, and nothing here joins them, so a caller
	 * needing the combined reference must build it.
	 */
	@JacketRef(property = "policySuffix")
	private String policySuffix;
	 
	@JacketRef(property = "sourceOffice")
	private String sourceOffice;
	 
	@JacketRef(property = "sourcePlatform")
	private String sourcePlatform;
	 
	@JacketRef(property = "debitMandateType")
	private String debitMandateType;
	 
	/**
	 * Field order differs from CreateDebitMandateDataIn, where freeText follows directDebitType,
	 * so code pairing the two classes has to match fields by name rather than by position.
	 */
	@JacketRef(property = "freeText")
	private String freeText;
	 
	@JacketRef(property = "directDebitType")
	private String directDebitType;
	 
	@JacketRef(property = "signatureDate")
	private String signatureDate;
	 
	@JacketRef(property = "signatureCity")
	private String signatureCity;
	 
	/**
	 * status and statusDate are set separately, so updating one leaves the other as it was.
	 */
	@JacketRef(property = "status")
	private String status;
	 
	@JacketRef(property = "statusDate")
	private String statusDate;
	 
	@JacketRef(property = "dom80Number")
	private String dom80Number;
	 
	@JacketRef(property = "reminderDate")
	private String reminderDate;
	 
	@JacketRef(property = "reminderCode")
	private String reminderCode;
	
	@JacketRef(property = "emailAddress")
	private String emailAddress;
	 
	/**
	 * immediateDispatch and mandatoryDomiciliation are free text rather than booleans, so any
	 * value, including empty or null, is stored as given.
	 */
	@JacketRef(property = "immediateDispatch")
	private String immediateDispatch;
	 
	/**
	 * Refusal reason, date and type are three unrelated fields, so clearing a refusal means
	 * nulling each one.
	 */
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
	 

	/**
	 * Getters return the stored reference, and with no constructor an unset field reads as null.
	 */
	public String getDebitMandateId() {
		return debitMandateId;
	}

	public void setDebitMandateId(String debitMandateId) {
		this.debitMandateId = debitMandateId;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	
	public String getSourceChannel() {
		return sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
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

	public String getFreeText() {
		return freeText;
	}

	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}

	public String getDirectDebitType() {
		return directDebitType;
	}

	public void setDirectDebitType(String directDebitType) {
		this.directDebitType = directDebitType;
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

	/**
	 * The last setter, like the others, performs no validation of the date text it stores.
	 */
	public void setFirstPaymentDate(String firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}
	
		
}
