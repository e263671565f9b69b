/*
 * Holds the audit block nested under the .audit path of CreateDebitMandateInCpy. It records the
 * creating program, user, date and time, the same four for the last update, an update station and
 * count, and a freeze code with its date and user. It extends Copybook rather than TransactionCpy
 * and carries no JacketMessageModelBean annotation, unlike the top-level request and reply beans.
 * All fields are plain storage with no checks.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.Copybook;
import com.fenridex.jib.CpyBeanAMapper;

public class DebitMandateAuditCpy extends Copybook {
	@CpyBeanAMapper.CpyMap(path = ".num0240" )
	@JacketField(length= 8, decimalPlaces= 0, type= "String")
	private String creationProgram;
	public String getCreationProgram() { return creationProgram; }
	public void setCreationProgram( String creationProgram ) { this.creationProgram = creationProgram; }

	@CpyBeanAMapper.CpyMap(path = ".num0241" )
	@JacketField(length= 10, decimalPlaces= 0, type= "String")
	private String creationUserId;
	public String getCreationUserId() { return creationUserId; }
	public void setCreationUserId( String creationUserId ) { this.creationUserId = creationUserId; }

	/**
	 * Date and time are split into two ints: the date at length 8 and the time at length 6, so a
	 * time runs up to 999,999. Both read 0 until set.
	 */
	@CpyBeanAMapper.CpyMap(path = ".dat0175d" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int creationDate;
	public int getCreationDate() { return creationDate; }
	public void setCreationDate( int creationDate ) { this.creationDate = creationDate; }

	@CpyBeanAMapper.CpyMap(path = ".dat0175t" )
	@JacketField(length= 6, decimalPlaces= 0, type= "int")
	private int creationTime;
	public int getCreationTime() { return creationTime; }
	public void setCreationTime( int creationTime ) { this.creationTime = creationTime; }

	/**
	 * The update fields mirror the creation fields in widths: 8 for program, 10 for user, 8 for
	 * date and 6 for time.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0242" )
	@JacketField(length= 8, decimalPlaces= 0, type= "String")
	private String updateProgram;
	public String getUpdateProgram() { return updateProgram; }
	public void setUpdateProgram( String updateProgram ) { this.updateProgram = updateProgram; }

	@CpyBeanAMapper.CpyMap(path = ".num0243" )
	@JacketField(length= 10, decimalPlaces= 0, type= "String")
	private String updateUserId;
	public String getUpdateUserId() { return updateUserId; }
	public void setUpdateUserId( String updateUserId ) { this.updateUserId = updateUserId; }

	@CpyBeanAMapper.CpyMap(path = ".dat0176d" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int updateDate;
	public int getUpdateDate() { return updateDate; }
	public void setUpdateDate( int updateDate ) { this.updateDate = updateDate; }

	@CpyBeanAMapper.CpyMap(path = ".dat0176t" )
	@JacketField(length= 6, decimalPlaces= 0, type= "int")
	private int updateTime;
	public int getUpdateTime() { return updateTime; }
	public void setUpdateTime( int updateTime ) { this.updateTime = updateTime; }

	@CpyBeanAMapper.CpyMap(path = ".num0244" )
	@JacketField(length= 4, decimalPlaces= 0, type= "String")
	private String updateStation;
	public String getUpdateStation() { return updateStation; }
	public void setUpdateStation( String updateStation ) { this.updateStation = updateStation; }

	/**
	 * The only double in the bean, declared with length 16 and no decimal places; it defaults to
	 * 0.0.
	 */
	@CpyBeanAMapper.CpyMap(path = ".nbr0050" )
	@JacketField(length= 16, decimalPlaces= 0, type= "double")
	private double updateCount;
	public double getUpdateCount() { return updateCount; }
	public void setUpdateCount( double updateCount ) { this.updateCount = updateCount; }

	@CpyBeanAMapper.CpyMap(path = ".cod0437" )
	@JacketField(length= 1, decimalPlaces= 0, type= "String")
	private String freezeCode;
	public String getFreezeCode() { return freezeCode; }
	public void setFreezeCode( String freezeCode ) { this.freezeCode = freezeCode; }

	/**
	 * Unlike creation and update, the freeze date has no matching time field; it is the same
	 * eight-digit int shape.
	 */
	@CpyBeanAMapper.CpyMap(path = ".dat0177" )
	@JacketField(length= 8, decimalPlaces= 0, type= "int")
	private int freezeDate;
	public int getFreezeDate() { return freezeDate; }
	public void setFreezeDate( int freezeDate ) { this.freezeDate = freezeDate; }

	/**
	 * Same ten-character width as the creation and update user fields.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0245" )
	@JacketField(length= 10, decimalPlaces= 0, type= "String")
	private String freezeUserId;
	public String getFreezeUserId() { return freezeUserId; }
	public void setFreezeUserId( String freezeUserId ) { this.freezeUserId = freezeUserId; }
}
