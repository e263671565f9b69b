/*
 * Holds the fields of one TransactionCpy message. The constructor fixes its three codes, and each
 * field is tied to a CpyMap path. Callers fill the lookup fields (company, office, party number,
 * last policy number and line of business) through setters. The policies field holds a repeated
 * group of PolicySummaryCpy entries.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetPoliciesCpy extends TransactionCpy {

	public GetPoliciesCpy() {
		// These three codes are constants, so every instance carries the same values and only the
		// mapped fields differ.
		super("GIRECHERCH", "CUSTNEXT", "003");
	}

	/**
	 * Starts as "N" and changes only through set_envoi.
	 */
	@CpyMap(path = ".envoi")
	private String _envoi = "N";

	@CpyMap(path = ".num0014")
	private String companyCode;

	@CpyMap(path = ".id-producteur")
	private String officeId;

	@CpyMap(path = ".num0015")
	private String insurancePartyNumber;

	@CpyMap(path = ".num0185")
	private String lastPolicyNumber;

	@CpyMap(path = ".cod0324")
	private String lastConsultationLineOfBusiness;

	/**
	 * The size attribute names .partie2.nbre as the count path for the repeated .partie2.lignedet
	 * entries, each mapped as a PolicySummaryCpy.
	 */
	@CpyMap(path = ".partie2.lignedet", type = PolicySummaryCpy.class, size = ".partie2.nbre")
	private List<PolicySummaryCpy> policies;
	
	public String get_envoi() {
		return _envoi;
	}
	public void set_envoi(String envoi) {
		_envoi = envoi;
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
	public String getInsurancePartyNumber() {
		return insurancePartyNumber;
	}
	public void setInsurancePartyNumber(String insurancePartyNumber) {
		this.insurancePartyNumber = insurancePartyNumber;
	}
	public String getLastPolicyNumber() {
		return lastPolicyNumber;
	}
	public void setLastPolicyNumber(String lastPolicyNumber) {
		this.lastPolicyNumber = lastPolicyNumber;
	}
	public String getLastConsultationLineOfBusiness() {
		return lastConsultationLineOfBusiness;
	}
	public void setLastConsultationLineOfBusiness(String lastConsultationLineOfBusiness) {
		this.lastConsultationLineOfBusiness = lastConsultationLineOfBusiness;
	}
	/**
	 * Returns the list itself, so changes made through it show in this object.
	 */
	public List<PolicySummaryCpy> getPolicies() {
		return policies;
	}
	public void setPolicies(List<PolicySummaryCpy> policies) {
		this.policies = policies;
	}
}
