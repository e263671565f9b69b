/*
 * Holds one row of the contract-list lookup result: nine String fields, each tied by @CpyMap to a
 * path with a declared length. LookupPrintContractListOutCpy names this type as the element type
 * of its .w-tab list. It does not extend TransactionCpy, so an instance carries only these nine
 * fields. Any field the mapping or a caller never sets stays null.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class LookupPrintContractListItemOutCpy {

	/**
	 * prefix, policyNumber and endorsementNumber use the same paths and widths as the
	 * contract-list request (.w-cod0480 1, .w-num0500 12, .w-num0100 7). A row's values therefore
	 * fit those request fields one for one.
	 */
	@CpyMap(path = ".w-cod0480")
	@JacketField(length = 1, decimalPlaces = 0, type = "String")
	private String prefix;
	@CpyMap(path = ".w-num0500")
	@JacketField(length = 12, decimalPlaces = 0, type = "String")
	private String policyNumber;
	@CpyMap(path = ".w-num0100")
	@JacketField(length = 7, decimalPlaces = 0, type = "String")
	private String endorsementNumber;
	@CpyMap(path = ".w-cod0485")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String productType;
	@CpyMap(path = ".w-cod0600")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String lineOfBusiness;
	/**
	 * policyHolderNumber is declared 13 long and held as a String, so this class applies no
	 * numeric conversion to it.
	 */
	@CpyMap(path = ".w-num0015")
	@JacketField(length = 13, decimalPlaces = 0, type = "String")
	private String policyHolderNumber;
	@CpyMap(path = ".w-cod0046")
	@JacketField(length = 3, decimalPlaces = 0, type = "String")
	private String policyHolderTitle;
	/**
	 * The name and first name are each declared 30 characters, on separate paths .w-nom0023 and
	 * .w-nom0024.
	 */
	@CpyMap(path = ".w-nom0023")
	@JacketField(length = 30, decimalPlaces = 0, type = "String")
	private String policyHolderName;
	@CpyMap(path = ".w-nom0024")
	@JacketField(length = 30, decimalPlaces = 0, type = "String")
	private String policyHolderFirstName;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getEndorsementNumber() {
		return endorsementNumber;
	}

	public void setEndorsementNumber(String endorsementNumber) {
		this.endorsementNumber = endorsementNumber;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	public void setLineOfBusiness(String lineOfBusiness) {
		this.lineOfBusiness = lineOfBusiness;
	}

	public String getPolicyHolderNumber() {
		return policyHolderNumber;
	}

	public void setPolicyHolderNumber(String policyHolderNumber) {
		this.policyHolderNumber = policyHolderNumber;
	}

	public String getPolicyHolderTitle() {
		return policyHolderTitle;
	}

	public void setPolicyHolderTitle(String policyHolderTitle) {
		this.policyHolderTitle = policyHolderTitle;
	}

	public String getPolicyHolderName() {
		return policyHolderName;
	}

	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}

	public String getPolicyHolderFirstName() {
		return policyHolderFirstName;
	}

	public void setPolicyHolderFirstName(String policyHolderFirstName) {
		this.policyHolderFirstName = policyHolderFirstName;
	}

}
