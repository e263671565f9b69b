/*
 * Holds one INSURANCE_COMPANY row as DbInsuranceCompany reads and writes it; each field maps to
 * the column of the same name written in snake case.
 */
package com.fenridex.easy.integration.dbinsurancecompany;

import java.sql.Timestamp;

/**
 * One insurance company row, keyed by base name, language and oca.
 */
public class DbInsuranceCompanyDto {
	private String baseName;
	/**
	 * Stored as given on insert, but reads compare it with Locale.getLanguage(), for example "nl"
	 * for a Dutch locale, so it has to hold that code for the row to be found again.
	 */
	private String language;
	/**
	 * Together with base name and language it picks the row for select and delete; selectAll
	 * returns rows ordered by it.
	 */
	private String oca;
	private String longName;
	private String shortName;
	private String contactLanguage;
	private String takeoverStatus;
	/**
	 * Date and time of the takeover; a NULL column reads back as null.
	 */
	private Timestamp takeoverDate;
	private String takeoverOca;
	private String rdrConvention;

	public String getBaseName() {
		return baseName;
	}

	public void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getOca() {
		return oca;
	}

	public void setOca(String oca) {
		this.oca = oca;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getContactLanguage() {
		return contactLanguage;
	}

	public void setContactLanguage(String contactLanguage) {
		this.contactLanguage = contactLanguage;
	}

	public String getTakeoverStatus() {
		return takeoverStatus;
	}

	public void setTakeoverStatus(String takeoverStatus) {
		this.takeoverStatus = takeoverStatus;
	}

	public Timestamp getTakeoverDate() {
		return takeoverDate;
	}

	public void setTakeoverDate(Timestamp takeoverDate) {
		this.takeoverDate = takeoverDate;
	}

	public String getTakeoverOca() {
		return takeoverOca;
	}

	public void setTakeoverOca(String takeoverOca) {
		this.takeoverOca = takeoverOca;
	}

	public String getRdrConvention() {
		return rdrConvention;
	}

	public void setRdrConvention(String rdrConvention) {
		this.rdrConvention = rdrConvention;
	}
}
