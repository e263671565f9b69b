/*
 * Groups the creation, update and freeze audit values for a debit mandate as a mutable bean
 * extending Data. CreateDebitMandateDataIn creates one in its constructor and exposes it through
 * getAudit and setAudit. Each field is a String bound by a @JacketRef whose property name repeats
 * the field name. Each accessor is a plain get or set with no checks, so all fields start null.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;
import be.pv.jacket.annotations.JacketRef;

import com.fenridex.easy.service.Data;

@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandateAuditCpy")
public class DebitMandateAuditData extends Data {

	@JacketRef(property = "creationProgram")
	private String creationProgram;
	 
	@JacketRef(property = "creationUserId")
	private String creationUserId;
	 
	/**
	 * Date and time are held in separate String fields, so combining or comparing a creation
	 * moment means reading both.
	 */
	@JacketRef(property = "creationDate")
	private String creationDate;
	 
	@JacketRef(property = "creationTime")
	private String creationTime;
	 
	@JacketRef(property = "updateProgram")
	private String updateProgram;
	 
	@JacketRef(property = "updateUserId")
	private String updateUserId;
	 
	@JacketRef(property = "updateDate")
	private String updateDate;
	 
	@JacketRef(property = "updateTime")
	private String updateTime;
	 
	@JacketRef(property = "updateStation")
	private String updateStation;
	 
	/**
	 * updateCount is text, not a number, so raising it means parsing, adding and writing back a
	 * String; that caller must handle a null or non-numeric value.
	 */
	@JacketRef(property = "updateCount")
	private String updateCount;
	 
	/**
	 * The three freeze fields are independent, so setting freezeCode does not fill freezeDate or
	 * freezeUserId.
	 */
	@JacketRef(property = "freezeCode")
	private String freezeCode;
	 
	@JacketRef(property = "freezeDate")
	private String freezeDate;
	 
	@JacketRef(property = "freezeUserId")
	private String freezeUserId;
	

	public String getCreationProgram() {
		return creationProgram;
	}

	public void setCreationProgram(String creationProgram) {
		this.creationProgram = creationProgram;
	}

	public String getCreationUserId() {
		return creationUserId;
	}

	public void setCreationUserId(String creationUserId) {
		this.creationUserId = creationUserId;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getUpdateProgram() {
		return updateProgram;
	}

	public void setUpdateProgram(String updateProgram) {
		this.updateProgram = updateProgram;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateStation() {
		return updateStation;
	}

	public void setUpdateStation(String updateStation) {
		this.updateStation = updateStation;
	}

	public String getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(String updateCount) {
		this.updateCount = updateCount;
	}

	public String getFreezeCode() {
		return freezeCode;
	}

	public void setFreezeCode(String freezeCode) {
		this.freezeCode = freezeCode;
	}

	public String getFreezeDate() {
		return freezeDate;
	}

	public void setFreezeDate(String freezeDate) {
		this.freezeDate = freezeDate;
	}

	public String getFreezeUserId() {
		return freezeUserId;
	}

	/**
	 * Like every setter here, it stores null or empty text unchanged.
	 */
	public void setFreezeUserId(String freezeUserId) {
		this.freezeUserId = freezeUserId;
	}
	
}
