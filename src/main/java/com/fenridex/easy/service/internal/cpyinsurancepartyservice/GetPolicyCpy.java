/*
 * Holds one policy-summary message whose TransactionCpy codes include a version the caller
 * chooses. The office and policy number are filled through setters, and the whole .partie2 block
 * maps to a single PolicySummaryCpy rather than a list.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class GetPolicyCpy extends TransactionCpy {

	public GetPolicyCpy(int version) {
		// The version is appended to "00" as text: version 3 gives "003", while 10 gives "0010".
		super("CTRSUMARY", "CTRSUMARY", "00" + version);
	}

	@CpyMap(path = ".envoi")
	private String _envoi = "N";

	@CpyMap(path = ".id-producteur")
	private String officeId;

	@CpyMap(path = ".num0185")
	private String policyNumber;

	@CpyMap(path = ".partie2")
	private PolicySummaryCpy policy;
	
	public String get_envoi() {
		return _envoi;
	}
	public void set_envoi(String envoi) {
		_envoi = envoi;
	}
	public String getOfficeId() {
		return officeId;
	}
	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}
	public PolicySummaryCpy getPolicy() {
		return policy;
	}
	public String getPolicyNumber() {
		return policyNumber;
	}
	public void setPolicy(PolicySummaryCpy policy) {
		this.policy = policy;
	}
	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}
}
