/*
 * Filled by DbParms.readParmsForDate from the one row whose period contains the requested date.
 */
package com.fenridex.easy.integration.dbparms;

/**
 * One parms row. The dates are milliseconds since the epoch.
 */
public class DbParmsDto {
	private String name;
	/**
	 * Inclusive bound, like endDate: the row was chosen with startDate <= date <= endDate.
	 */
	private long startDate;
	private long endDate;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
