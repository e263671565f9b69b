package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * Request and reply of the contract refund account transactions (read, create, update). One
 * layout serves the three methods.
 */
public class ContractRefundAccountCpy extends TransactionCpy {

	@CpyMap(path = ".id-producteur")
	private String officeId;

	@CpyMap(path = ".num0185")
	private String policyNumber;

	@CpyMap(path = ".num0555")
	private String iban;

	@CpyMap(path = ".cod1635")
	private String bic;

	@CpyMap(path = ".partie-audit.hrs0002")
	private String audit;

	/**
	 * @param method transaction method
	 * @param version transaction version
	 */
	public ContractRefundAccountCpy(String method, String version) {
		super("GIEASY", method, version);
	}

	public void setOfficeId(final String officeId) {
		this.officeId = officeId;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(final String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getIban() {
		return iban;
	}

	public void setIban(final String iban) {
		this.iban = iban;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(final String bic) {
		this.bic = bic;
	}

	public String getAudit() {
		return audit;
	}

	public void setAudit(final String audit) {
		this.audit = audit;
	}
}
