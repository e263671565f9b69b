/*
 * Carries the creditor of a debit mandate as five strings. Each is tagged with a JacketRef
 * property named like its field, and the bean as a whole is paired with the class named in
 * JacketBean. Getters and setters pass values through unchanged, so a part never set stays null.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

/**
 * Creditor of a mandate: its identifier, name and a short address without street number, box
 * or country.
 */
@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandateCreditorCpy")
public class DebitMandateCreditorData extends Data {

	/**
	 * Kept as an opaque string; the bean neither formats nor checks it.
	 */
	@JacketRef(property = "creditorId")
	private String creditorId;

	@JacketRef(property = "name")
	private String name;

	@JacketRef(property = "streetName")
	private String streetName;

	@JacketRef(property = "zip")
	private String zip;

	@JacketRef(property = "city")
	private String city;

	public String getCreditorId() {
		return creditorId;
	}

	public void setCreditorId(String creditorId) {
		this.creditorId = creditorId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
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

}
