/*
 * Carries the creditor of a debit mandate as width-declared fields mapped through @CpyMap paths,
 * filled by the setters for a request and read by the getters from a reply. Its street, zip and
 * city use the same paths and widths as the holder groups, but its name uses .nom0087 at 70
 * characters instead of .nom0023 at 30 with a separate first name.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.Copybook;
import com.fenridex.jib.CpyBeanAMapper;

/**
 * Creditor group, nested under ".creditor" in the create request and the read reply. It has
 * no street number, box or country.
 */
public class DebitMandateCreditorCpy extends Copybook {
	/**
	 * 35 characters, the longest a SEPA creditor identifier can be.
	 */
	@CpyBeanAMapper.CpyMap(path = ".num0670" )
	@JacketField(length= 35, decimalPlaces= 0, type= "String")
	private String creditorId;
	public String getCreditorId() { return creditorId; }
	public void setCreditorId( String creditorId ) { this.creditorId = creditorId; }

	@CpyBeanAMapper.CpyMap(path = ".nom0087" )
	@JacketField(length= 70, decimalPlaces= 0, type= "String")
	private String name;
	public String getName() { return name; }
	public void setName( String name ) { this.name = name; }

	/**
	 * With no street number or box field, any such part of a creditor address has to fit into
	 * these 40 characters.
	 */
	@CpyBeanAMapper.CpyMap(path = ".adr0001" )
	@JacketField(length= 40, decimalPlaces= 0, type= "String")
	private String streetName;
	public String getStreetName() { return streetName; }
	public void setStreetName( String streetName ) { this.streetName = streetName; }

	@CpyBeanAMapper.CpyMap(path = ".cod0047" )
	@JacketField(length= 8, decimalPlaces= 0, type= "String")
	private String zip;
	public String getZip() { return zip; }
	public void setZip( String zip ) { this.zip = zip; }

	@CpyBeanAMapper.CpyMap(path = ".loc0001" )
	@JacketField(length= 25, decimalPlaces= 0, type= "String")
	private String city;
	public String getCity() { return city; }
	public void setCity( String city ) { this.city = city; }
}
