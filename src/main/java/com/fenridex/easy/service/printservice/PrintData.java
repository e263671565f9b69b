/*
 * Collects one broker's print request: who asks, the company and office, the context, a policy
 * number and a list of contracts, and a print mode for each kind of document. Every field is a
 * plain value set and read through accessors without checks, so a field whose setter is never
 * called stays null, or false for printTimeout.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

import java.util.List;

/**
 * Print request of one broker. context holds a CommonConstants.ContextType xml value ("AV",
 * "NA", ...); documentType, greenCard, receipt, domiciliation and suspension each hold a
 * one-character print mode from IPrintConstants.
 */
public class PrintData extends Data {

	private String brokerId;

	private String brokerType;

	private String companyCode;

	private String officeId;

	private String context;

	/**
	 * The list itself is stored and returned, not copied, so changes the caller makes after
	 * setContracts are seen here; it stays null until set.
	 */
	private List<PrintContractData> contracts;

	private String policyNumber;

	private String documentType;

	private String greenCard;

	private String receipt;

	private String domiciliation;

	private String suspension;

	/**
	 * Starts false, as any boolean field does, until setPrintTimeout changes it.
	 */
	private boolean printTimeout;

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getBrokerType() {
		return brokerType;
	}

	public void setBrokerType(String brokerType) {
		this.brokerType = brokerType;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public List<PrintContractData> getContracts() {
		return contracts;
	}

	public void setContracts(List<PrintContractData> contracts) {
		this.contracts = contracts;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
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

	public boolean isPrintTimeout() {
		return printTimeout;
	}

	public void setPrintTimeout(boolean printTimeout) {
		this.printTimeout = printTimeout;
	}

}
