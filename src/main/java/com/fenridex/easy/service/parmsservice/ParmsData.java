/*
 * Holds one named parameter value and the two dates that bound its validity, as plain fields on
 * the Data type.
 */
package com.fenridex.easy.service.parmsservice;

import com.fenridex.easy.service.Data;

import java.util.Date;

/**
 * One parameter value with the period in which it is valid.
 */
public class ParmsData extends Data {

	private String name;

	private Date startDate;

	private Date endDate;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * The Date object itself is kept, not a copy, so changing it later through the caller's
	 * reference also changes this start date.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
