/*
 * Carries the request to print a debit mandate: mandate id, an int sequence number, language, user
 * id and correlation id. Its paths have no w- prefix, unlike those of the lookup classes. It is
 * marked @JacketMessageModelBean, as is its empty response type PrintDebitMandateOutCpy.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

@JacketMessageModelBean
public class PrintDebitMandateInCpy extends TransactionCpy {

	/**
	 * debitMandateId is the widest field in the class, declared 35 characters.
	 */
	@CpyMap(path = ".num0654")
	@JacketField(length = 35, decimalPlaces = 0, type = "String")
	private String debitMandateId;
	/**
	 * sequenceNumber is a primitive int declared 7 long, so it is 0 until set and can never be
	 * null.
	 */
	@CpyMap(path = ".num0077")
	@JacketField(length = 7, decimalPlaces = 0, type = "int")
	private int sequenceNumber;
	/**
	 * language is one character on .cod0053, the same width PrintDocumentCpy gives its language on
	 * .w-cod0053.
	 */
	@CpyMap(path = ".cod0053")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String language;
	@CpyMap(path = ".userid")
	@JacketField(length = 8, decimalPlaces = 0, type = "String")
	private String userId;
	/**
	 * correlationId is 27 characters wide here, the document id ending in "_MANDAT" that
	 * CpyPrintService builds, while PrintDocumentCpy gives its correlation id 20.
	 */
	@CpyMap(path = ".correlationid")
	@JacketField(length = 27, decimalPlaces = 0, type = "String")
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
