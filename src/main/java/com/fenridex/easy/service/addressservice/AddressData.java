/*
 * Holds one postal address as six independent strings with no validation, trimming or formatting,
 * and a part never set stays null. It extends Data, so it can be passed wherever a Data is
 * expected.
 */
package com.fenridex.easy.service.addressservice;

import com.fenridex.easy.service.Data;

/**
 * A postal address: street, number, box, zip, city and country.
 */
public class AddressData extends Data {

	private String streetName;
	private String streetNumber;
	/**
	 * Box is kept apart from streetNumber, and nothing here joins them into one line.
	 */
	private String box;
	private String zip;
	private String city;
	private String country;

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public String getBox() {
		return box;
	}

	public void setBox(String box) {
		this.box = box;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
