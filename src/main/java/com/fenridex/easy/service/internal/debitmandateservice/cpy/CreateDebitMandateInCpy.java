/*
 * Describes the request message for creating a debit mandate as a bean whose fields each carry a
 * CpyBeanAMapper path and a JacketField length and type. Four nested beans, for audit, account
 * holder, policy holder and creditor, sit under their own paths; the other fields are flat values.
 * DebitMandateService names this class by its fully qualified name when it builds the create
 * transaction. Every accessor is plain get/set storage with no validation, so the declared lengths
 * are not enforced by this class.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper;

@JacketMessageModelBean
public class CreateDebitMandateInCpy extends TransactionCpy {
	/**
	 * The nested beans start as fresh instances, so a caller can fill their fields straight away
	 * without creating them first. A setter can still replace one, including with null.
	 */
	@CpyBeanAMapper.CpyMap(path = ".audit" , type = DebitMandateAuditCpy.class)
	private DebitMandateAuditCpy audit = new DebitMandateAuditCpy();
	public DebitMandateAuditCpy getAudit() { return audit; }
	public void setAudit( DebitMandateAuditCpy audit ) { this.audit = audit; }

	@CpyBeanAMapper.CpyMap(path = ".account-holder" , type = DebitMandateAccountHolderCpy.class)
	private DebitMandateAccountHolderCpy accountHolder = new DebitMandateAccountHolderCpy();
	public DebitMandateAccountHolderCpy getAccountHolder() { return accountHolder; }
	public void setAccountHolder( DebitMandateAccountHolderCpy accountHolder ) { this.accountHolder = accountHolder; }

	@CpyBeanAMapper.CpyMap(path = ".policy-holder" , type = DebitMandatePolicyHolderCpy.class)
	private DebitMandatePolicyHolderCpy policyHolder = new DebitMandatePolicyHolderCpy();
	public DebitMandatePolicyHolderCpy getPolicyHolder() { return policyHolder; }
	public void setPolicyHolder( DebitMandatePolicyHolderCpy policyHolder ) { this.policyHolder = policyHolder; }

	@CpyBeanAMapper.CpyMap(path = ".creditor" , type = DebitMandateCreditorCpy.class)
	private DebitMandateCreditorCpy creditor = new DebitMandateCreditorCpy();
	public DebitMandateCreditorCpy getCreditor() { return creditor; }
	public void setCreditor( DebitMandateCreditorCpy creditor ) { this.creditor = creditor; }

	/**
	 * String fields stay null until set. The declared length of 34 is an annotation value only,
	 * and the setter accepts a longer string as it is.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0557" )
	@JacketField(length= 34, decimalPlaces= 0, type= "String")
	private String debitIban;
	public String getDebitIban() { return debitIban; }
	public void setDebitIban( String debitIban ) { this.debitIban = debitIban; }

	@CpyBeanAMapper.CpyMap(path = ".cod1636" )
	@JacketField(length= 11, decimalPlaces= 0, type= "String")
	private String debitBic;
	public String getDebitBic() { return debitBic; }
	public void setDebitBic( String debitBic ) { this.debitBic = debitBic; }

	/**
	 * Same path and length of 12 as the policy number in NotifyDebitMandateInCpy, so a value that
	 * fits one request fits the other.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0500" )
	@JacketField(length= 12, decimalPlaces= 0, type= "String")
	private String policyNumber;
	public String getPolicyNumber() { return policyNumber; }
	public void setPolicyNumber( String policyNumber ) { this.policyNumber = policyNumber; }

	@CpyBeanAMapper.CpyMap(path = ".cod1309" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String sourceOffice;
	public String getSourceOffice() { return sourceOffice; }
	public void setSourceOffice( String sourceOffice ) { this.sourceOffice = sourceOffice; }

	@CpyBeanAMapper.CpyMap(path = ".cod2004" )
	@JacketField(length= 2, decimalPlaces= 0, type= "String")
	private String sourcePlatform;
	public String getSourcePlatform() { return sourcePlatform; }
	public void setSourcePlatform( String sourcePlatform ) { this.sourcePlatform = sourcePlatform; }

	@CpyBeanAMapper.CpyMap(path = ".cod1126" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String debitMandateType;
	public String getDebitMandateType() { return debitMandateType; }
	public void setDebitMandateType( String debitMandateType ) { this.debitMandateType = debitMandateType; }

	/**
	 * At 106 this is the widest field in the bean; like the others, its length is declared but not
	 * checked here.
	 */
	@CpyBeanAMapper.CpyMap(path = ".lib0022" )
	@JacketField(length= 106, decimalPlaces= 0, type= "String")
	private String freeText;
	public String getFreeText() { return freeText; }
	public void setFreeText( String freeText ) { this.freeText = freeText; }

	@CpyBeanAMapper.CpyMap(path = ".cod1144" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String directDebitType;
	public String getDirectDebitType() { return directDebitType; }
	public void setDirectDebitType( String directDebitType ) { this.directDebitType = directDebitType; }

	/**
	 * Dates are held as int with length 8. The largest eight-digit value, 99,999,999, fits under
	 * the int maximum of 2,147,483,647. An unset date stays 0.
	 */
	@CpyBeanAMapper.CpyMap(path = ".dat0678" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int signatureDate;
	public int getSignatureDate() { return signatureDate; }
	public void setSignatureDate( int signatureDate ) { this.signatureDate = signatureDate; }

	@CpyBeanAMapper.CpyMap(path = ".loc0026" )
	@JacketField(length= 25, decimalPlaces= 0, type= "String")
	private String signatureCity;
	public String getSignatureCity() { return signatureCity; }
	public void setSignatureCity( String signatureCity ) { this.signatureCity = signatureCity; }

	@CpyBeanAMapper.CpyMap(path = ".dat0679" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int statusDate;
	public int getStatusDate() { return statusDate; }
	public void setStatusDate( int statusDate ) { this.statusDate = statusDate; }

	/**
	 * Length 13 needs a long because thirteen digits reach 9,999,999,999,999, far beyond the int
	 * maximum of 2,147,483,647. It defaults to 0 when unset.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0051" )
	@JacketField(length= 13, decimalPlaces= 0, type= "long")
	private long dom80Number;
	public long getDom80Number() { return dom80Number; }
	public void setDom80Number( long dom80Number ) { this.dom80Number = dom80Number; }

	@CpyBeanAMapper.CpyMap(path = ".dat0235" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int reminderDate;
	public int getReminderDate() { return reminderDate; }
	public void setReminderDate( int reminderDate ) { this.reminderDate = reminderDate; }

	/**
	 * Typed int with length 1, so it holds a single digit from 0 to 9. Because 0 is also the
	 * default, an unset field cannot be told apart from an explicit 0.
	 */
	@CpyBeanAMapper.CpyMap(path = ".cod1127" )
	@JacketField(length= 1, decimalPlaces= 0, type= "int")
	private int reminderCode;
	public int getReminderCode() { return reminderCode; }
	public void setReminderCode( int reminderCode ) { this.reminderCode = reminderCode; }

	/**
	 * Declared at 75 characters, the second widest after the free text.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0306" )
	@JacketField(length= 75, decimalPlaces= 0, type= "String")
	private String emailAddress;
	public String getEmailAddress() { return emailAddress; }
	public void setEmailAddress( String emailAddress ) { this.emailAddress = emailAddress; }

	/**
	 * Same one-digit int shape as reminderCode, with the same 0 default and the same ambiguity
	 * when unset.
	 */
	@CpyBeanAMapper.CpyMap(path = ".cod1128" )
	@JacketField(length= 1, decimalPlaces= 0, type= "int")
	private int immediateDispatch;
	public int getImmediateDispatch() { return immediateDispatch; }
	public void setImmediateDispatch( int immediateDispatch ) { this.immediateDispatch = immediateDispatch; }

	/**
	 * The refusal group pairs a one-character String code with an eight-digit int date and a
	 * five-character String type.
	 */
	@CpyBeanAMapper.CpyMap(path = ".cod1145" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String refusalReason;
	public String getRefusalReason() { return refusalReason; }
	public void setRefusalReason( String refusalReason ) { this.refusalReason = refusalReason; }

	@CpyBeanAMapper.CpyMap(path = ".dat0214" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int refusalDate;
	public int getRefusalDate() { return refusalDate; }
	public void setRefusalDate( int refusalDate ) { this.refusalDate = refusalDate; }

	@CpyBeanAMapper.CpyMap(path = ".cod1146" )
	@JacketField(length= 5, decimalPlaces= 0, type= "String")
	private String refusalType;
	public String getRefusalType() { return refusalType; }
	public void setRefusalType( String refusalType ) { this.refusalType = refusalType; }

	@CpyBeanAMapper.CpyMap(path = ".dat0680" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int migrationDate;
	public int getMigrationDate() { return migrationDate; }
	public void setMigrationDate( int migrationDate ) { this.migrationDate = migrationDate; }

	@CpyBeanAMapper.CpyMap(path = ".cod2005" )
	@JacketField(length= 2, decimalPlaces= 0, type= "String")
	private String printCode;
	public String getPrintCode() { return printCode; }
	public void setPrintCode( String printCode ) { this.printCode = printCode; }

	@CpyBeanAMapper.CpyMap(path = ".cod2006" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String mandatoryDomiciliation;
	public String getMandatoryDomiciliation() { return mandatoryDomiciliation; }
	public void setMandatoryDomiciliation( String mandatoryDomiciliation ) { this.mandatoryDomiciliation = mandatoryDomiciliation; }

	/**
	 * Like every other date here, an eight-digit int that reads 0 until set.
	 */
	@CpyBeanAMapper.CpyMap(path = ".dat0682" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int firstPaymentDate;
	public int getFirstPaymentDate() { return firstPaymentDate; }
	public void setFirstPaymentDate( int firstPaymentDate ) { this.firstPaymentDate = firstPaymentDate; }
}
