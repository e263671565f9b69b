package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.Copybook;
import com.fenridex.jib.CpyBeanAMapper;

/**
 * Account holder group of the update request, nested under ".account-holder". Same fields,
 * paths and widths as DebitMandateAccountHolderCpy.
 */
public class UpdateDebitMandateAccountHolderCpy extends Copybook {
	/**
	 * The title code travels as a number, so a code with leading zeros comes back without them.
	 */
	@CpyBeanAMapper.CpyMap(path = ".cod0046" )
	@JacketField(length= 3, decimalPlaces= 0, type= "int")
	private int title;
	public int getTitle() { return title; }
	public void setTitle( int title ) { this.title = title; }

	@CpyBeanAMapper.CpyMap(path = ".nom0023" )
	@JacketField(length= 30, decimalPlaces= 0, type= "String")
	private String name;
	public String getName() { return name; }
	public void setName( String name ) { this.name = name; }

	@CpyBeanAMapper.CpyMap(path = ".nom0024" )
	@JacketField(length= 30, decimalPlaces= 0, type= "String")
	private String firstName;
	public String getFirstName() { return firstName; }
	public void setFirstName( String firstName ) { this.firstName = firstName; }

	@CpyBeanAMapper.CpyMap(path = ".adr0001" )
	@JacketField(length= 40, decimalPlaces= 0, type= "String")
	private String streetName;
	public String getStreetName() { return streetName; }
	public void setStreetName( String streetName ) { this.streetName = streetName; }

	@CpyBeanAMapper.CpyMap(path = ".num0016" )
	@JacketField(length= 5, decimalPlaces= 0, type= "String")
	private String streetNumber;
	public String getStreetNumber() { return streetNumber; }
	public void setStreetNumber( String streetNumber ) { this.streetNumber = streetNumber; }

	@CpyBeanAMapper.CpyMap(path = ".num0017" )
	@JacketField(length= 4, decimalPlaces= 0, type= "String")
	private String box;
	public String getBox() { return box; }
	public void setBox( String box ) { this.box = box; }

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

	@CpyBeanAMapper.CpyMap(path = ".cod0048" )
	@JacketField(length= 3, decimalPlaces= 0, type= "String")
	private String country;
	public String getCountry() { return country; }
	public void setCountry( String country ) { this.country = country; }
}
