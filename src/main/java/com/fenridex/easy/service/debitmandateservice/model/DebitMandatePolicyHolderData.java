/*
 * Carries the policy holder of a debit mandate as eight strings, each tagged with a JacketRef
 * property of the same name and paired with the class named in JacketBean. It matches the account
 * holder bean field for field, except that it has no title, personType or personNature. Values
 * pass through the getters and setters unchanged, and unset parts stay null.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Policy holder of a mandate: name and address, without a title.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandatePolicyHolderCpy")
public class DebitMandatePolicyHolderData extends Data {

	/**
	 * name and firstName are separate strings; nothing here builds a full name from them.
	 */
	@JacketRef(property = "name")
	private String name;

	@JacketRef(property = "firstName")
	private String firstName;

	@JacketRef(property = "streetName")
	private String streetName;

	@JacketRef(property = "streetNumber")
	private String streetNumber;

	/**
	 * Street number and box stay separate, as in the account holder bean.
	 */
	@JacketRef(property = "box")
	private String box;

	@JacketRef(property = "zip")
	private String zip;

	@JacketRef(property = "city")
	private String city;

	@JacketRef(property = "country")
	private String country;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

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
