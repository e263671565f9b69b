/*
 * Holds one entry of a party list reply as plain strings read through @CpyMap paths, each relative
 * to its entry. With no setters or constructor, the fields are left for the mapper reading these
 * annotations to fill, and the getters return the raw strings as stored. Paths such as .nom0023,
 * .adr0001 and .cod0047 are the same ones the debit mandate groups use for the same data.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * One row of a party list reply. The title is blank or a number, and the contract count is a
 * number.
 */
public class InsurancePartySummaryCpy {

	@CpyMap(path = ".num0015")
	private String insurancePartyNumber;

	@CpyMap(path = ".nom0023")
	private String name;

	@CpyMap(path = ".nom0024")
	private String firstName;

	@CpyMap(path = ".cod0046")
	private String title;

	@CpyMap(path = ".adr0001")
	private String streetName;

	@CpyMap(path = ".num0016")
	private String streetNumber;

	@CpyMap(path = ".num0017")
	private String box;

	@CpyMap(path = ".cod0047")
	private String zip;

	@CpyMap(path = ".loc0001")
	private String city;

	@CpyMap(path = ".dat0006")
	private String birthDate;

	@CpyMap(path = ".num0018c")
	private String gsm;

	/**
	 * Kept as a String, so callers must parse it themselves; Integer.parseInt throws
	 * NumberFormatException on a blank value.
	 */
	@CpyMap(path = ".nbr-ctrt")
	private String contractCount;

	@CpyMap(path = ".cod1427")
	private String addressAccuracyType;

	public String getInsurancePartyNumber() {
		return insurancePartyNumber;
	}

	public String getName() {
		return name;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getTitle() {
		return title;
	}

	public String getStreetName() {
		return streetName;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public String getBox() {
		return box;
	}

	public String getZip() {
		return zip;
	}

	public String getCity() {
		return city;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getGsm() {
		return gsm;
	}

	public String getContractCount() {
		return contractCount;
	}

	public String getAddressAccuracyType() {
		return addressAccuracyType;
	}
}
