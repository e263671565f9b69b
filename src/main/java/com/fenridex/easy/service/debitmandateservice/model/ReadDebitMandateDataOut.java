/*
 * Carries the result of reading one debit mandate: identifiers, status, source, bank account,
 * signature, reminder, refusal and payment details, plus four nested objects for account holder,
 * policy holder, creditor and audit data. The JacketBean annotation ties the class to the named
 * Cpy type, and each JacketRef ties a field to a property name. The constructor seeds the nested
 * objects. Every other member is a plain get/set pair with no checks, conversion or cross-field
 * logic, so values come back exactly as the caller or mapper set them.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * The single entry in classes names the Cpy type this bean is linked to as a plain string, so
 * moving or renaming that type needs this string updated by hand.
 */
@JacketBean(
		classes = {
				"com.fenridex.easy.service.internal.debitmandate.cpy.ReadDebitMandateOutCpy"
		}
)
public class ReadDebitMandateDataOut extends Data {

	// Each property string here is a literal separate from the field name, so renaming a field
	// leaves the referenced property unchanged. The names match throughout except for domi and
	// modif further down.
	@JacketRef(property = "debitMandateId")
	private String debitMandateId;

	// This is a primitive int, so an instance whose sequence number was never set reports 0 rather
	// than null, and callers cannot tell an unset value from a real 0.
	@JacketRef(property = "sequenceNumber")
	private int sequenceNumber;
	
	@JacketRef(property = "proposalNumber")
	private String proposalNumber;

	@JacketRef(property = "policyNumber")
	private String policyNumber;
	
	@JacketRef(property = "policySuffix")
	private String policySuffix;

	@JacketRef(property = "accountHolder")
	private DebitMandateAccountHolderData accountHolder;

	@JacketRef(property = "policyHolder")
	private DebitMandatePolicyHolderData policyHolder;

	@JacketRef(property = "creditor")
	private DebitMandateCreditorData creditor;
	
	@JacketRef(property = "status")
	private String status;

	// This date and the other dates below are kept as plain strings with no parsing or format
	// check, so whatever text the setter receives is returned unchanged.
	@JacketRef(property = "statusDate")
	private String statusDate;

	@JacketRef(property = "sourceChannel")
	private String sourceChannel;
	
	@JacketRef(property = "sourceOffice")
	private String sourceOffice;
	
	@JacketRef(property = "sourcePlatform")
	private String sourcePlatform;
	
	@JacketRef(property = "debitMandateType")
	private String debitMandateType;

	@JacketRef(property = "directDebitType")
	private String directDebitType;
	
	// No IBAN format or length check is made here or on debitBic; the value is stored and returned
	// as given.
	@JacketRef(property = "debitIban")
	private String debitIban;
	
	@JacketRef(property = "debitBic")
	private String debitBic;
	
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
	
	// This string is stored separately from mandatoryDomiciliationFlag, and neither setter updates
	// the other, so the two can disagree if only one is set.
	@JacketRef(property = "mandatoryDomiciliation")
	private String mandatoryDomiciliation;
	
	@JacketRef(property = "firstPaymentDate")
	private String firstPaymentDate;

	// This field is linked through the property name domi rather than its own name, and as a
	// primitive boolean it reads false until set.
	@JacketRef(property = "domi")
	private boolean mandatoryDomiciliationFlag;
	
	// This field is linked through the property name modif, and like the flag above it reads false
	// until set.
	@JacketRef(property = "modif")
	private boolean alterableFlag;
	
	@JacketRef(property = "audit")
	private DebitMandateAuditData audit;

	// Creates empty account holder, policy holder, creditor and audit objects so their getters
	// return non-null values straight after construction. No other field is initialised, so
	// strings start as null, the int as 0 and the booleans as false.
	public ReadDebitMandateDataOut() {
		setAccountHolder(new DebitMandateAccountHolderData());
		setPolicyHolder(new DebitMandatePolicyHolderData());
		setCreditor(new DebitMandateCreditorData());
		setAudit(new DebitMandateAuditData());
	}
	
	public String getDebitMandateId() {
		return this.debitMandateId;
	}

	public void setDebitMandateId(String debitMandateId) {
		this.debitMandateId = debitMandateId;
	}

	public int getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getProposalNumber() {
		return this.proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	
	public String getPolicyNumber() {
		return this.policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
	
	public String getPolicySuffix() {
		return this.policySuffix;
	}

	public void setPolicySuffix(String policySuffix) {
		this.policySuffix = policySuffix;
	}

	// Returns the held object itself, so changes a caller makes to it are visible through this
	// instance. The same holds for the other three nested getters.
	public DebitMandateAccountHolderData getAccountHolder() {
		return this.accountHolder;
	}

	// There is no null check: passing null replaces the object the constructor created, and later
	// getAccountHolder calls return null. The same holds for the other three nested setters.
	public void setAccountHolder(DebitMandateAccountHolderData accountHolder) {
		this.accountHolder = accountHolder;
	}

	public DebitMandatePolicyHolderData getPolicyHolder() {
		return this.policyHolder;
	}

	public void setPolicyHolder(DebitMandatePolicyHolderData policyHolder) {
		this.policyHolder = policyHolder;
	}

	public DebitMandateCreditorData getCreditor() {
		return this.creditor;
	}

	public void setCreditor(DebitMandateCreditorData creditor) {
		this.creditor = creditor;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDate() {
		return this.statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
	}
	
	public String getSourceChannel() {
		return this.sourceChannel;
	}

	public void setSourceChannel(String sourceChannel) {
		this.sourceChannel = sourceChannel;
	}
	
	public String getSourceOffice() {
		return this.sourceOffice;
	}

	public void setSourceOffice(String sourceOffice) {
		this.sourceOffice = sourceOffice;
	}
	
	public String getSourcePlatform() {
		return this.sourcePlatform;
	}

	public void setSourcePlatform(String sourcePlatform) {
		this.sourcePlatform = sourcePlatform;
	}

	public String getDebitMandateType() {
		return this.debitMandateType;
	}

	public void setDebitMandateType(String debitMandateType) {
		this.debitMandateType = debitMandateType;
	}

	public String getDirectDebitType() {
		return this.directDebitType;
	}

	public void setDirectDebitType(String directDebitType) {
		this.directDebitType = directDebitType;
	}
	
	public String getDebitIban() {
		return this.debitIban;
	}

	public void setDebitIban(String debitIban) {
		this.debitIban = debitIban;
	}
	
	public String getDebitBic() {
		return this.debitBic;
	}

	public void setDebitBic(String debitBic) {
		this.debitBic = debitBic;
	}

	public String getFreeText() {
		return this.freeText;
	}

	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}

	public String getSignatureDate() {
		return this.signatureDate;
	}

	public void setSignatureDate(String signatureDate) {
		this.signatureDate = signatureDate;
	}

	public String getSignatureCity() {
		return this.signatureCity;
	}

	public void setSignatureCity(String signatureCity) {
		this.signatureCity = signatureCity;
	}
		
	public String getDom80Number() {
		return this.dom80Number;
	}

	public void setDom80Number(String dom80Number) {
		this.dom80Number = dom80Number;
	}
	
	public String getReminderDate() {
		return this.reminderDate;
	}

	public void setReminderDate(String reminderDate) {
		this.reminderDate = reminderDate;
	}
	
	public String getReminderCode() {
		return this.reminderCode;
	}

	public void setReminderCode(String reminderCode) {
		this.reminderCode = reminderCode;
	}
	
	public String getEmailAddress() {
		return this.emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getImmediateDispatch() {
		return this.immediateDispatch;
	}

	public void setImmediateDispatch(String immediateDispatch) {
		this.immediateDispatch = immediateDispatch;
	}
	
	public String getRefusalReason() {
		return this.refusalReason;
	}

	public void setRefusalReason(String refusalReason) {
		this.refusalReason = refusalReason;
	}

	public String getRefusalDate() {
		return this.refusalDate;
	}

	public void setRefusalDate(String refusalDate) {
		this.refusalDate = refusalDate;
	}

	public String getRefusalType() {
		return this.refusalType;
	}

	public void setRefusalType(String refusalType) {
		this.refusalType = refusalType;
	}
	
	public String getMigrationDate() {
		return this.migrationDate;
	}

	public void setMigrationDate(String migrationDate) {
		this.migrationDate = migrationDate;
	}

	public String getPrintCode() {
		return this.printCode;
	}

	public void setPrintCode(String printCode) {
		this.printCode = printCode;
	}
	
	public String getMandatoryDomiciliation() {
		return this.mandatoryDomiciliation;
	}

	public void setMandatoryDomiciliation(String mandatoryDomiciliation) {
		this.mandatoryDomiciliation = mandatoryDomiciliation;
	}
	
	public String getFirstPaymentDate() {
		return this.firstPaymentDate;
	}

	public void setFirstPaymentDate(String firstPaymentDate) {
		this.firstPaymentDate = firstPaymentDate;
	}
	
	// Returns the value linked to domi and uses a get prefix; there is no is-style accessor for
	// this boolean or for alterableFlag.
	public boolean getMandatoryDomiciliationFlag() {
		return this.mandatoryDomiciliationFlag;
	}

	public void setMandatoryDomiciliationFlag(boolean mandatoryDomiciliationFlag) {
		this.mandatoryDomiciliationFlag = mandatoryDomiciliationFlag;
	}

	public boolean getAlterableFlag() {
		return this.alterableFlag;
	}

	public void setAlterableFlag(boolean alterableFlag) {
		this.alterableFlag = alterableFlag;
	}
	
	// This is non-null after construction unless setAudit was later given null.
	public DebitMandateAuditData getAudit() {
		return this.audit;
	}

	public void setAudit(DebitMandateAuditData audit) {
		this.audit = audit;
	}
}
