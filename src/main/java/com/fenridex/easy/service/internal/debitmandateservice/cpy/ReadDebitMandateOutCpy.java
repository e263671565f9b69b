/*
 * Reply bean for reading a debit mandate: a flat set of scalar fields plus four nested beans
 * (audit, account holder, policy holder, creditor), each tagged with the record path it maps to
 * and, for scalars, a declared width and Java type. The getters and setters store and return
 * values as given, with no width or format checks. The nested beans start as new instances, so a
 * fresh object exposes non-null sub-objects until a setter replaces them. Unset String fields stay
 * null and numeric ones read as 0.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

@JacketMessageModelBean
public class ReadDebitMandateOutCpy extends TransactionCpy
{
	/**
	 * Created eagerly so callers can read or fill audit data without a null check first.
	 */
	@CpyMap(path = ".audit", type = DebitMandateAuditCpy.class)
	private DebitMandateAuditCpy audit = new DebitMandateAuditCpy();

	@CpyMap(path = ".num0654")
	@JacketField(length = 35, decimalPlaces = 0, type = "String")
	private String debitMandateId;

	/**
	 * Typed int because a 7-digit width tops out at 9999999, well inside int's limit of
	 * 2147483647.
	 */
	@CpyMap(path = ".num0077")
	@JacketField(length = 7, decimalPlaces = 0, type = "int")
	private int sequenceNumber;

	@CpyMap(path = ".num0669")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String proposalNumber;

	@CpyMap(path = ".cod1125")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String sourceChannel;


	public DebitMandateAuditCpy getAudit ()
	{
		return audit;
	}

	/**
	 * Passing null here makes getAudit return null, unlike a freshly built object.
	 */
	public void setAudit (DebitMandateAuditCpy audit)
	{
		this.audit = audit;
	}

	public String getDebitMandateId ()
	{
		return debitMandateId;
	}

	public void setDebitMandateId (String debitMandateId)
	{
		this.debitMandateId = debitMandateId;
	}

	public int getSequenceNumber ()
	{
		return sequenceNumber;
	}

	public void setSequenceNumber (int sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	public String getProposalNumber ()
	{
		return proposalNumber;
	}

	public void setProposalNumber (String proposalNumber)
	{
		this.proposalNumber = proposalNumber;
	}

	public String getSourceChannel ()
	{
		return sourceChannel;
	}

	public void setSourceChannel (String sourceChannel)
	{
		this.sourceChannel = sourceChannel;
	}

	/**
	 * Same eager initialisation as audit, so getAccountHolder returns an instance on a new object.
	 */
	@CpyMap(path = ".account-holder", type = DebitMandateAccountHolderCpy.class)
	private DebitMandateAccountHolderCpy accountHolder = new DebitMandateAccountHolderCpy();

	public DebitMandateAccountHolderCpy getAccountHolder ()
	{
		return accountHolder;
	}

	public void setAccountHolder (DebitMandateAccountHolderCpy accountHolder)
	{
		this.accountHolder = accountHolder;
	}


	/**
	 * Also starts as an empty instance rather than null.
	 */
	@CpyMap(path = ".policy-holder", type = DebitMandatePolicyHolderCpy.class)
	private DebitMandatePolicyHolderCpy policyHolder = new DebitMandatePolicyHolderCpy();

	public DebitMandatePolicyHolderCpy getPolicyHolder ()
	{
		return policyHolder;
	}

	public void setPolicyHolder (DebitMandatePolicyHolderCpy policyHolder)
	{
		this.policyHolder = policyHolder;
	}

	/**
	 * Like the other nested beans, starts as an empty instance; setCreditor can still replace it
	 * with null.
	 */
	@CpyMap(path = ".creditor", type = DebitMandateCreditorCpy.class)
	private DebitMandateCreditorCpy creditor = new DebitMandateCreditorCpy();

	/**
	 * Width 34 here and 11 for the BIC below; both are Strings that pass through the setters
	 * unchecked.
	 */
	@CpyMap(path = ".num0557")
	@JacketField(length = 34, decimalPlaces = 0, type = "String")
	private String debitIban;

	@CpyMap(path = ".cod1636")
	@JacketField(length = 11, decimalPlaces = 0, type = "String")
	private String debitBic;

	/**
	 * Same path and width as the policy number in ReadDebitMandateInCpy, so the request key and
	 * this reply field share one record name and size.
	 */
	@CpyMap(path = ".num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;

	/**
	 * Matches the suffix field in ReadDebitMandateInCpy in path and width of 3.
	 */
	@CpyMap(path = ".zon0082")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String policySuffix;

	@CpyMap(path = ".cod1309")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String sourceOffice;

	@CpyMap(path = ".cod2004")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String sourcePlatform;

	@CpyMap(path = ".cod1126")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String debitMandateType;

	/**
	 * At width 106 this is the widest field in the class; longer text is still stored as given.
	 */
	@CpyMap(path = ".lib0022")
	@JacketField(length = 106, decimalPlaces = 0, type = "String")
	private String freeText;

	@CpyMap(path = ".cod1144")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String directDebitType;

	/**
	 * Dates in this class are int fields of width 8: eight digits reach at most 99999999, within
	 * int range, and an unset date reads as 0.
	 */
	@CpyMap(path = ".dat0678")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int signatureDate;

	@CpyMap(path = ".loc0026")
	@JacketField(length = 25, decimalPlaces = 0, type = "String")
	private String signatureCity;

	@CpyMap(path = ".cod1147")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String status;

	@CpyMap(path = ".dat0679")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int statusDate;

	/**
	 * Typed long because 13 digits can reach 9999999999999, past int's 2147483647 limit.
	 */
	@CpyMap(path = ".num0051")
	@JacketField(length = 13, decimalPlaces = 0, type = "long")
	private long dom80Number;

	@CpyMap(path = ".dat0235")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int reminderDate;

	/**
	 * A one-digit numeric code typed int, like immediateDispatch below, so an unset value reads 0
	 * rather than null.
	 */
	@CpyMap(path = ".cod1127")
	@JacketField(length = 1, decimalPlaces = 0, type = "int")
	private int reminderCode;

	/**
	 * Width 75 String; the setter does no format check on the address.
	 */
	@CpyMap(path = ".num0306")
	@JacketField(length = 75, decimalPlaces = 0, type = "String")
	private String emailAddress;

	@CpyMap(path = ".cod1128")
	@JacketField(length = 1, decimalPlaces = 0, type = "int")
	private int immediateDispatch;

	@CpyMap(path = ".cod1145")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String refusalReason;

	@CpyMap(path = ".dat0214")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int refusalDate;

	@CpyMap(path = ".cod1146")
	@JacketField(length = 5, decimalPlaces = 0, type = "String")
	private String refusalType;

	@CpyMap(path = ".dat0680")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int migrationDate;

	@CpyMap(path = ".cod2005")
	@JacketField(length = 2, decimalPlaces = 0, type = "String")
	private String printCode;

	/**
	 * Mapped from a different path than mandatoryDomiciliationFlag further down, so the two fields
	 * are filled independently.
	 */
	@CpyMap(path = ".cod2006")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String mandatoryDomiciliation;

	@CpyMap(path = ".dat0682")
	@JacketField(length = 8, decimalPlaces = 0, type = "int")
	private int firstPaymentDate;

	/**
	 * This path and the next use plain words rather than the coded names above; both fields are
	 * one-character Strings.
	 */
	@CpyMap(path = ".domi")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String mandatoryDomiciliationFlag;

	@CpyMap(path = ".modif")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String alterableFlag;


	public DebitMandateCreditorCpy getCreditor ()
	{
		return creditor;
	}

	public void setCreditor (DebitMandateCreditorCpy creditor)
	{
		this.creditor = creditor;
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

	public String getPolicyNumber ()
	{
		return policyNumber;
	}

	/**
	 * The parameter uses the record field's name while the method uses the readable one; the value
	 * is stored unchanged.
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

	public String getSourceOffice ()
	{
		return sourceOffice;
	}

	public void setSourceOffice (String sourceOffice)
	{
		this.sourceOffice = sourceOffice;
	}

	public String getSourcePlatform ()
	{
		return sourcePlatform;
	}

	public void setSourcePlatform (String sourcePlatform)
	{
		this.sourcePlatform = sourcePlatform;
	}

	public String getDebitMandateType ()
	{
		return debitMandateType;
	}

	public void setDebitMandateType (String debitMandateType)
	{
		this.debitMandateType = debitMandateType;
	}

	public String getFreeText ()
	{
		return freeText;
	}

	public void setFreeText (String freeText)
	{
		this.freeText = freeText;
	}

	public String getDirectDebitType ()
	{
		return directDebitType;
	}

	public void setDirectDebitType (String directDebitType)
	{
		this.directDebitType = directDebitType;
	}

	public int getSignatureDate ()
	{
		return signatureDate;
	}

	public void setSignatureDate (int signatureDate)
	{
		this.signatureDate = signatureDate;
	}

	public String getSignatureCity ()
	{
		return signatureCity;
	}

	public void setSignatureCity (String signatureCity)
	{
		this.signatureCity = signatureCity;
	}

	public String getStatus ()
	{
		return status;
	}

	public void setStatus (String status)
	{
		this.status = status;
	}

	public int getStatusDate ()
	{
		return statusDate;
	}

	public void setStatusDate (int statusDate)
	{
		this.statusDate = statusDate;
	}

	public long getDom80Number ()
	{
		return dom80Number;
	}

	public void setDom80Number (long dom80Number)
	{
		this.dom80Number = dom80Number;
	}

	public int getReminderDate ()
	{
		return reminderDate;
	}

	public void setReminderDate (int reminderDate)
	{
		this.reminderDate = reminderDate;
	}

	public int getReminderCode ()
	{
		return reminderCode;
	}

	public void setReminderCode (int reminderCode)
	{
		this.reminderCode = reminderCode;
	}

	public String getEmailAddress ()
	{
		return emailAddress;
	}

	public void setEmailAddress (String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public int getImmediateDispatch ()
	{
		return immediateDispatch;
	}

	public void setImmediateDispatch (int immediateDispatch)
	{
		this.immediateDispatch = immediateDispatch;
	}

	public String getRefusalReason ()
	{
		return refusalReason;
	}

	public void setRefusalReason (String refusalReason)
	{
		this.refusalReason = refusalReason;
	}

	public int getRefusalDate ()
	{
		return refusalDate;
	}

	public void setRefusalDate (int refusalDate)
	{
		this.refusalDate = refusalDate;
	}

	public String getRefusalType ()
	{
		return refusalType;
	}

	public void setRefusalType (String refusalType)
	{
		this.refusalType = refusalType;
	}

	public int getMigrationDate ()
	{
		return migrationDate;
	}

	public void setMigrationDate (int migrationDate)
	{
		this.migrationDate = migrationDate;
	}

	public String getPrintCode ()
	{
		return printCode;
	}

	public void setPrintCode (String printCode)
	{
		this.printCode = printCode;
	}

	public String getMandatoryDomiciliation ()
	{
		return mandatoryDomiciliation;
	}

	public void setMandatoryDomiciliation (String mandatoryDomiciliation)
	{
		this.mandatoryDomiciliation = mandatoryDomiciliation;
	}

	public int getFirstPaymentDate ()
	{
		return firstPaymentDate;
	}

	public void setFirstPaymentDate (int firstPaymentDate)
	{
		this.firstPaymentDate = firstPaymentDate;
	}

	public String getMandatoryDomiciliationFlag ()
	{
		return mandatoryDomiciliationFlag;
	}

	public void setMandatoryDomiciliationFlag (String mandatoryDomiciliationFlag)
	{
		this.mandatoryDomiciliationFlag = mandatoryDomiciliationFlag;
	}

	public String getAlterableFlag ()
	{
		return alterableFlag;
	}

	public void setAlterableFlag (String alterableFlag)
	{
		this.alterableFlag = alterableFlag;
	}
}
