/*
 * Carries a document print request: correlation, office and policy identifiers, a destination
 * field that starts as "EASY", six one-character fields on .imp- paths, and a language code. The
 * constructor passes three fixed strings to TransactionCpy, so every instance starts with them
 * before any setter runs. Fields the caller leaves unset stay null. The destination keeps "EASY"
 * unless set_w_destination_applic replaces it.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class PrintDocumentCpy extends TransactionCpy  {

	@CpyMap(path = ".w-correlation-id")
	@JacketField(length = 20, decimalPlaces = 0, type = "String")
	private String correlationId;
	@CpyMap(path = ".w-office-id")
	@JacketField(length = 10, decimalPlaces = 0, type = "String")
	private String officeId;
	/**
	 * policyNumber uses .w-num0500 with length 12, like the lookup classes, so a policy number
	 * taken from a lookup row fits unchanged.
	 */
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	/**
	 * Java runs this initializer during construction, right after the super call. Every new
	 * instance therefore already holds "EASY" here, even though the declaration sits below the
	 * accessors.
	 */
	@CpyMap(path = ".w-destination-applic")
	@JacketField(length = 10, decimalPlaces = 0, type = "String")
	private String _w_destination_applic = "EASY";

	/**
	 * contract, greenCard, receipt, specimen, domiciliation and suspension are each a String of
	 * declared length 1. Nothing in this class limits them to particular values, and an unset one
	 * is null.
	 */
	@CpyMap(path = ".imp-contrat")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String contract;
	@CpyMap(path = ".imp-carte-verte")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String greenCard;
	@CpyMap(path = ".imp-encaissement")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String receipt;
	@CpyMap(path = ".imp-visualisation")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String specimen;
	@CpyMap(path = ".imp-domiciliation")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String domiciliation;
	@CpyMap(path = ".imp-suspension")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String suspension;
	@CpyMap(path = ".w-cod0053")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String language;

	public String get_w_destination_applic() {
		return _w_destination_applic;
	}

	public void set_w_destination_applic(String _w_destination_applic) {
		this._w_destination_applic = _w_destination_applic;
	}

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}

	public String getGreenCard() {
		return greenCard;
	}

	public void setGreenCard(String greenCard) {
		this.greenCard = greenCard;
	}

	public String getReceipt() {
		return receipt;
	}

	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}

	public String getSpecimen() {
		return specimen;
	}

	public void setSpecimen(String specimen) {
		this.specimen = specimen;
	}

	public String getDomiciliation() {
		return domiciliation;
	}

	public void setDomiciliation(String domiciliation) {
		this.domiciliation = domiciliation;
	}

	public String getSuspension() {
		return suspension;
	}

	public void setSuspension(String suspension) {
		this.suspension = suspension;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The three values are fixed for every instance, and no constructor takes them from the
	 * caller.
	 */
	public PrintDocumentCpy() {
		super("GFIMPRESS", "DOC-PDF", "001");
	}
}
