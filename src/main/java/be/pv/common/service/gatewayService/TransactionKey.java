/*
 * Holds the string fields that identify a gateway transaction (company, usecase, context, method,
 * transaction, content, data type) as a mutable bean. Every constructor starts unset fields as
 * empty strings rather than null. clone gives an independent copy, and toString renders all seven
 * fields for logging.
 */
package be.pv.common.service.gatewayService;

import be.pv.common.service.ServiceKey;

public class TransactionKey {
	private String companyCode;
	private String content;
	private String context;
	private String dataType;
	private String transaction;
	private String method;
	private String usecase;

	/**
	 * Starts every field as an empty string, so getters return "" until a setter is called.
	 */
	public TransactionKey() { 
		companyCode = "";
		usecase = "";
		method = "";
		context = "";
		transaction = "";
		content = "";
		dataType = "";
	}

	/**
	 * Parameter order is company, usecase, context, method; transaction, content and data type
	 * start empty.
	 */
	public TransactionKey(
			  String companyCode
			, String usecase
			, String context
			, String method){
		this.companyCode = companyCode;
		this.usecase = usecase;
		this.method = method;
		this.context = context;
		this.transaction = "";
		this.content = "";
		this.dataType = "";
	}

	public TransactionKey(ServiceKey serviceKey, String companyCode) {
		// Takes usecase and context from the ServiceKey and leaves method empty.
		this(companyCode, serviceKey.getUsecase(), serviceKey.getContext(), "");
	}

	@Override
	public TransactionKey clone(){
		TransactionKey key = new TransactionKey();
		key.companyCode = this.companyCode;
		key.usecase = this.usecase;
		key.method = this.method;
		key.context = this.context;
		key.transaction = this.transaction;
		key.content = this.content;
		key.dataType = this.dataType;
		return key;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getTransaction() {
		return transaction;
	}

	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	public String getUsecase() {
		return usecase;
	}

	public void setUsecase(String usecase) {
		this.usecase = usecase;
	}

	@Override
	public String toString() {
		// Example output: company='01', usecase='U', method='', context='C', transaction='',
		// content='', datatype=''.
		return new StringBuilder()
				.append("company='").append(this.companyCode).append("', ")
				.append("usecase='").append(this.usecase).append("', ")
				.append("method='").append(this.method).append("', ")
				.append("context='").append(this.context).append("', ")
				.append("transaction='").append(this.transaction).append("', ")
				.append("content='").append(this.content).append("', ")
				.append("datatype='").append(this.dataType).append("'")
				.toString();
	}

}
