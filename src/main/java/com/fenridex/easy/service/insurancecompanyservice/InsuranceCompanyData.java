/*
 * Holds one insurance company record as plain properties with no logic; values go in and out
 * unchanged, and unset ones stay null. Codes and flags, rdrConventionFlag included, are strings;
 * only takeoverDate has a richer type.
 */
package com.fenridex.easy.service.insurancecompanyservice;

import com.fenridex.easy.service.Data;

import java.util.Date;

/**
 * One insurance company of a base, in one language; oca is its company code.
 */
public class InsuranceCompanyData extends Data {

	private String baseName;

	private String language;

	private String oca;

	private String longName;

	private String shortName;

	private String contactLanguage;

	private String takeoverStatus;

	/**
	 * A mutable java.util.Date stored by reference: the setter keeps the caller's object and the
	 * getter hands out that same object, so changing it outside this class changes the record.
	 */
	private Date takeoverDate;

	/**
	 * Same string type as oca; the class does not check that the two differ or that a takeover
	 * status is set.
	 */
	private String takeoverOca;

	private String rdrConventionFlag;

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

	public Date getTakeoverDate() {
		return takeoverDate;
	}

	public void setTakeoverDate(Date takeoverDate) {
		this.takeoverDate = takeoverDate;
	}

	public String getTakeoverOca() {
		return takeoverOca;
	}

	public void setTakeoverOca(String takeoverOca) {
		this.takeoverOca = takeoverOca;
	}

	public String getRdrConventionFlag() {
		return rdrConventionFlag;
	}

	public void setRdrConventionFlag(String rdrConventionFlag) {
		this.rdrConventionFlag = rdrConventionFlag;
	}

}
