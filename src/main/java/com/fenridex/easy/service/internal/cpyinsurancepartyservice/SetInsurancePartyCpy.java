/*
 * Carries the fields of a set-insurance-party transaction: a few top-level values, an office id
 * under .stru-strucxqd, and a nested InsurancePartyCpy. Callers choose the operation and version,
 * while the first argument to TransactionCpy is always the same literal.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class SetInsurancePartyCpy extends TransactionCpy {

	/**
	 * Starts as "2" on every new instance and keeps that value unless set_cod0053 replaces it.
	 */
	@CpyMap(path = ".cod0053")
	private String					_cod0053			="2";

	@CpyMap(path = ".stru-strucxqd.id-producteur")
	private String					officeId;

	@CpyMap(path = ".num0015")
	private String					insurancePartyNumber;

	@CpyMap(path = ".num0185")
	private String					policyNumber;

	/**
	 * No default is assigned here, so this stays null until setInsuranceParty is called.
	 */
	@CpyMap(path = "")
	private InsurancePartyCpy	insuranceParty;

	/**
	 * Constructor
	 * 
	 * @param operation transaction operation
	 * @param version transaction version
	 */
	public SetInsurancePartyCpy(String operation, String version){
		// The caller's operation and version pass through unchanged to TransactionCpy.
		super("GIEASY", operation, version);
	}

	public InsurancePartyCpy getInsuranceParty() {
		return insuranceParty;
	}

	public void setInsuranceParty(final InsurancePartyCpy insuranceParty) {
		this.insuranceParty = insuranceParty;
	}

	public String getInsurancePartyNumber() {
		return insurancePartyNumber;
	}

	public void setInsurancePartyNumber(final String insurancePartyNumber) {
		this.insurancePartyNumber = insurancePartyNumber;
	}

	public String getOfficeId() {
		return officeId;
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

	/**
	 * @return the _cod0053
	 */
	public String get_cod0053() {
		return _cod0053;
	}

	/**
	 * @param _cod0053 the _cod0053 to set
	 */
	public void set_cod0053(String _cod0053) {
		this._cod0053 = _cod0053;
	}

}
