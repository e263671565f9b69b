/*
 * Carries the input of a debit mandate print request as a plain bean. Each field has a JacketRef
 * naming a property, and the class has a JacketBean naming a copybook class. The getters and
 * setters only read and write the fields, without checks.
 */
package com.fenridex.easy.service.printservice;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Input for printing a debit mandate. The service fills correlationId itself before sending.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.printservice.cpy.PrintDebitMandateInCpy")
public class PrintDebitMandateDataIn extends Data {

	/**
	 * Each JacketRef property string equals its field name, so a field rename has to change the
	 * string as well to keep the two in step.
	 */
	@JacketRef(property = "debitMandateId")
	private String debitMandateId;

	/**
	 * An int, so it reads 0 when never set, unlike the String fields, which read null.
	 */
	@JacketRef(property = "sequenceNumber")
	private int sequenceNumber;

	@JacketRef(property = "language")
	private String language;

	@JacketRef(property = "userId")
	private String userId;

	@JacketRef(property = "correlationId")
	private String correlationId;

	public String getDebitMandateId() {
		return debitMandateId;
	}

	public void setDebitMandateId(String debitMandateId) {
		this.debitMandateId = debitMandateId;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

}
