package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

/**
 * The refund account of one contract. The audit value of a read must be sent back with an update.
 */
public class ContractRefundAccountData extends Data {

	private String officeId;
	private String policyNumber;
	private String iban;
	private String bic;
	private String audit;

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

	public String getIban() {
		return iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getAudit() {
		return audit;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}
}
