package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data of an insurance party.
 */

public class InsurancePartyData extends Data
{
	/**
	 * Every String field starts as null and every boolean field starts as false. The four list
	 * fields start as empty ArrayLists, so their getters return an empty list, not null, until a
	 * setter replaces them.
	 */
	public InsurancePartyData() {
	}

	/** Compares the objects only by the name and first name and birth date */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// A null argument fails the instanceof test and returns false before the try block is
		// reached. Instances of subclasses pass the test and are compared on the same three
		// values.
		if (o instanceof InsurancePartyData) {
			// The cast cannot fail, because the instanceof check above has already guaranteed the
			// type.
			InsurancePartyData input = (InsurancePartyData)o;
			// The receiver of each equals call below is the value from the argument. A null name,
			// first name or birth date on the argument therefore throws NullPointerException, and
			// the catch turns it into false. A null on this object is only passed as the argument
			// to String.equals, which returns false without throwing. Either way, a party with a
			// null birth date, name or first name compares equal only to itself.
			try {
				// This is a plain String comparison with no date parsing. "1990-02-01" and
				// "01/02/1990" are unequal even when they mean the same day. Both sides must use
				// the same text format for a match.
				boolean birthdayEquals = input.getBirthDate().equals(getBirthDate()); 
				// The comparison is exact and case-sensitive. "Dupont" and "DUPONT" differ, and so
				// do "Anne" and "Anne ". Because of the short-circuit &&, the first names are read
				// only when the names already match.
				boolean nameEquals = input.getName().equals(getName())
						&& input.getFirstName().equals(getFirstName());
				// All three values must match: birth date, name and first name. No other field,
				// including insurancePartyNumber, affects the result.
				if (birthdayEquals && nameEquals) {
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				// Any exception raised while reading or comparing the values is mapped to false,
				// not only NullPointerException. This includes exceptions from getters overridden
				// in a subclass.
				return false;
			}
		} else {
			return false;
		}
	}

	/** Built from the same three values as equals, so equal parties share a hash code. */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { getBirthDate(), getName(), getFirstName() });
	}

	/**
	 * This number is not used by equals. Two records with different numbers but the same name,
	 * first name and birth date compare equal. The same number with a corrected name spelling
	 * compares unequal.
	 */
	private String insurancePartyNumber;
	/** @return the identificator of this insurance party. */
	public String getInsurancePartyNumber()	{
		return insurancePartyNumber;
	}
	/** @param insurancePartyNumber the identificator of this insurance party. */
	public void setInsurancePartyNumber( String insurancePartyNumber ) {
		this.insurancePartyNumber = insurancePartyNumber;
	}
	
	private String title;
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	private String name;
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	private String firstName;
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * The birth date is kept as free text, and nothing here checks its format. Because equals
	 * compares this string as written, two records compare equal only if their birth dates are
	 * written in exactly the same format.
	 */
	private String birthDate;
	/**
	 * @return the birthDate
	 */
	public String getBirthDate() {
		return birthDate;
	}

	/**
	 * @param birthDate the birthDate to set
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	private String civilStatus;
	/**
	 * @return the civilStatus
	 */
	public String getCivilStatus() {
		return civilStatus;
	}

	/**
	 * @param civilStatus the civilStatus to set
	 */
	public void setCivilStatus(String civilStatus) {
		this.civilStatus = civilStatus;
	}

	private String nationality;
	/**
	 * @return the nationality
	 */
	public String getNationality() {
		return nationality;
	}

	/**
	 * @param nationality the nationality to set
	 */
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	private String language;
	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	private String legalPersonality;
	/**
	 * @return the legalPersonality
	 */
	public String getLegalPersonality() {
		return legalPersonality;
	}

	/**
	 * @param legalPersonality the legalPersonality to set
	 */
	public void setLegalPersonality(String legalPersonality) {
		this.legalPersonality = legalPersonality;
	}

	private String socialSecurityNumber;
	/**
	 * @return the socialSecurityNumber
	 */
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	/**
	 * @param socialSecurityNumber the socialSecurityNumber to set
	 */
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}
	
	private String personNatureType;
	/**
	 * @return the personNatureType
	 */
	public String getPersonNatureType() {
		return personNatureType;
	}

	/**
	 * @param PersonNatureType the personNatureType to set
	 */
	public void setPersonNatureType(String PersonNatureType) {
		// The parameter name differs from the field only in the case of its first letter. The
		// "this." prefix is what makes this assignment reach the field.
		this.personNatureType = PersonNatureType;
	}
	
	private String nationalRegistryNumber;
	/**
	 * @return the nationalRegistryNumber
	 */
	public String getNationalRegistryNumber() {
		return nationalRegistryNumber;
	}

	/**
	 * @param nationalRegistryNumber the nationalRegistryNumber to set
	 */
	public void setNationalRegistryNumber(String nationalRegistryNumber) {
		this.nationalRegistryNumber = nationalRegistryNumber;
	}

	private String streetName;
	/**
	 * @return the streetName
	 */
	public String getStreetName() {
		return streetName;
	}

	/**
	 * @param streetName the streetName to set
	 */
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	private String streetNumber;
	/**
	 * @return the streetNumber
	 */
	public String getStreetNumber() {
		return streetNumber;
	}

	/**
	 * @param streetNumber the streetNumber to set
	 */
	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	private String box;
	/**
	 * @return the box
	 */
	public String getBox() {
		return box;
	}

	/**
	 * @param box the box to set
	 */
	public void setBox(String box) {
		this.box = box;
	}

	private String zip;
	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param zip the zip to set
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

	private String city;
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	private String country;
	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * The value is a primitive, so it reads false until it is set and can never be null. The
	 * accessor uses a "get" prefix, not "is", so bean-style tools see the property as
	 * awaitingAddressFlag.
	 */
	private boolean awaitingAddressFlag;
	/** @return the awaitingAddressFlag */
	public boolean getAwaitingAddressFlag() {
		return awaitingAddressFlag;
	}

	/** @param awaitingAddressFlag the awaitingAddressFlag to set */
	public void setAwaitingAddressFlag(boolean awaitingAddressFlag) {
		this.awaitingAddressFlag = awaitingAddressFlag;
	}
	
	private String postalStreetName;
	/**
	 * @return the postalStreetName
	 */
	public String getPostalStreetName() {
		return postalStreetName;
	}

	/**
	 * @param postalStreetName the postalStreetName to set
	 */
	public void setPostalStreetName(String postalStreetName) {
		this.postalStreetName = postalStreetName;
	}

	private String postalStreetNumber;
	/**
	 * @return the postalStreetNumber
	 */
	public String getPostalStreetNumber() {
		return postalStreetNumber;
	}

	/**
	 * @param postalStreetNumber the postalStreetNumber to set
	 */
	public void setPostalStreetNumber(String postalStreetNumber) {
		this.postalStreetNumber = postalStreetNumber;
	}

	private String postalBox;
	/**
	 * @return the postalBox
	 */
	public String getPostalBox() {
		return postalBox;
	}

	/**
	 * @param postalBox the postalBox to set
	 */
	public void setPostalBox(String postalBox) {
		this.postalBox = postalBox;
	}

	private String postalZip;
	/**
	 * @return the postalZip
	 */
	public String getPostalZip() {
		return postalZip;
	}

	/**
	 * @param postalZip the postalZip to set
	 */
	public void setPostalZip(String postalZip) {
		this.postalZip = postalZip;
	}

	private String postalCity;
	/**
	 * @return the postalCity
	 */
	public String getPostalCity() {
		return postalCity;
	}

	/**
	 * @param postalCity the postalCity to set
	 */
	public void setPostalCity(String postalCity) {
		this.postalCity = postalCity;
	}

	private String postalCountry;
	/**
	 * @return the postalCountry
	 */
	public String getPostalCountry() {
		return postalCountry;
	}

	/**
	 * @param postalCountry the postalCountry to set
	 */
	public void setPostalCountry(String postalCountry) {
		this.postalCountry = postalCountry;
	}

	private String telephone;
	/**
	 * @return the telephone
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * @param telephone the telephone to set
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	private String officeTelephone;
	/**
	 * @return the officeTelephone
	 */
	public String getOfficeTelephone() {
		return officeTelephone;
	}

	/**
	 * @param officeTelephone the officeTelephone to set
	 */
	public void setOfficeTelephone(String officeTelephone) {
		this.officeTelephone = officeTelephone;
	}

	private String fax;
	/**
	 * @return the fax
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * @param fax the fax to set
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	private String officeFax;
	/**
	 * @return the officeFax
	 */
	public String getOfficeFax() {
		return officeFax;
	}

	/**
	 * @param officeFax the officeFax to set
	 */
	public void setOfficeFax(String officeFax) {
		this.officeFax = officeFax;
	}

	private String gsm;
	/**
	 * @return the gsm
	 */
	public String getGsm() {
		return gsm;
	}

	/**
	 * @param gsm the gsm to set
	 */
	public void setGsm(String gsm) {
		this.gsm = gsm;
	}

	private String email;
	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * This field and the other flag-like fields below are Strings, not booleans. Any text, an
	 * empty string or null is stored as given, and no allowed values are enforced here.
	 */
	private String vatLiable;
	/**
	 * @return the vatLiable
	 */
	public String getVatLiable() {
		return vatLiable;
	}

	/**
	 * @param vatLiable the vatLiable to set
	 */
	public void setVatLiable(String vatLiable) {
		this.vatLiable = vatLiable;
	}

	private String vatNumber;
	/**
	 * @return the vatNumber
	 */
	public String getVatNumber() {
		return vatNumber;
	}

	/**
	 * @param vatNumber the vatNumber to set
	 */
	public void setVatNumber(String vatNumber) {
		this.vatNumber = vatNumber;
	}

	private String injuredFlag;
	/**
	 * @return the injuredFlag
	 */
	public String getInjuredFlag() {
		return injuredFlag;
	}

	/**
	 * @param injuredFlag the injuredFlag to set
	 */
	public void setInjuredFlag(String injuredFlag) {
		this.injuredFlag = injuredFlag;
	}

	private String enhancedCustomerFlag;
	/**
	 * @return the enhancedCustomerFlag
	 */
	public String getEnhancedCustomerFlag() {
		return enhancedCustomerFlag;
	}

	/**
	 * @param enhancedCustomerFlag the enhancedCustomerFlag to set
	 */
	public void setEnhancedCustomerFlag(String enhancedCustomerFlag) {
		this.enhancedCustomerFlag = enhancedCustomerFlag;
	}

	/**
	 * This field is kept next to iban and bic, but nothing in this class derives one from the
	 * other or keeps them in step. Setting iban leaves this value unchanged, and the reverse also
	 * holds.
	 */
	@Deprecated
	private String bankAccountNumber;
	/**
	 * @return the bankAccountNumber
	 */
	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	/**
	 * @param bankAccountNumber the bankAccountNumber to set
	 */
	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	private String iban;
	/**
	 * @return the iban
	 */
	public String getIban() {
		return iban;
	}

	/**
	 * @param iban the iban to set
	 */
	public void setIban(String iban) {
		this.iban = iban;
	}

	private String bic;
	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}

	private String bankName;
	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * true when this insurance party is a company.
	 */
	private boolean isCompany;
	/** @return true when this insurance party is a company. */
	public boolean isCompany()
	{
		// The field name carries the "is" prefix, but the accessors are isCompany and setCompany,
		// so the bean property is "company". The primitive defaults to false. Nothing here ties it
		// to companyCode, legalPersonality or personNatureType, so these can disagree.
		return this.isCompany;
	}
	/**
	 * @param company true when this insurance party is a company.
	 */
	public void setCompany( boolean company )
	{
		this.isCompany = company;
	}

	private String companyCode;
	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	private String occupation;
	/**
	 * @return the occupation
	 */
	public String getOccupation() {
		return occupation;
	}

	/**
	 * @param occupation the occupation to set
	 */
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	private String occupationDetails;
	/**
	 * @return the occupationDetails
	 */
	public String getOccupationDetails() {
		return occupationDetails;
	}

	/**
	 * @param occupationDetails the occupationDetails to set
	 */
	public void setOccupationDetails(String occupationDetails) {
		this.occupationDetails = occupationDetails;
	}

	private String numberOfEmployees;
	/** @return the number of employees */
	public String getNumberOfEmployees() {
		// The count is a String and is stored as given. Values such as "", "abc" or "-3" are
		// accepted, and a caller that needs a number must parse it and handle failure itself.
		return this.numberOfEmployees;
	}
	/** Sets the number of employees */
	public void setNumberOfEmployees( String value) {
		this.numberOfEmployees = value;
	}

	private boolean civilServantFlag;
	/** @return true if the insurance party is a civil servant */
	public boolean isCivilServant() {
		// The accessors are named isCivilServant and setCivilServant, so the bean property is
		// "civilServant" even though the field is civilServantFlag. The primitive defaults to
		// false.
		return this.civilServantFlag;
	}

	/** Indicates whether the insurance party is a civil servant. */
	public void setCivilServant( boolean value ) {
		this.civilServantFlag = value;
	}

	private String audit;
	
	/**
	 * @return the audit
	 */
	public String getAudit() {
		return audit;
	}
	
	/**
	 * @param value the audit to set
	 */
	public void setAudit(String value) {
		this.audit = value;
	}

	private String contractCount;
	/** @return number of driver's contracts */	
	public String getContractCount() {
		// This is a String count with no link to any list in this class, so it is not recalculated
		// when contracts change elsewhere.
		return contractCount;
	}

	/** @param contractCount the contractCount to set */
	public void setContractCount(String contractCount) {
		this.contractCount = contractCount;
	}

	/* ************************************************************************
	 * Driving License
	 * ***********************************************************************/

	private String drivingLicenseFlag;
	/**
	 * @return the drivingLicenseFlag
	 */
	public String getDrivingLicenseFlag() {
		// The flag and the detail fields below are independent. Clearing this flag does not clear
		// the date, number or type of the driving license.
		return drivingLicenseFlag;
	}

	/**
	 * @param drivingLicenseFlag the drivingLicenseFlag to set
	 */
	public void setDrivingLicenseFlag(String drivingLicenseFlag) {
		this.drivingLicenseFlag = drivingLicenseFlag;
	}

	private String drivingLicenseDate;
	/** @return the drivingLicenseDate */
	public String getDrivingLicenseDate() {
		return drivingLicenseDate;
	}
	/**
	 * @param date the drivingLicenseDate to set
	 */
	public void setDrivingLicenseDate(String date) {
		this.drivingLicenseDate = date;
	}

	/**
	 * The driving license number of the customer.
	 */
	private String drivingLicenseNumber;
	/**
	 * @return the drivingLicenseNumber
	 */
	public String getDrivingLicenseNumber() {
		return drivingLicenseNumber;
	}

	/**
	 * @param number the drivingLicenseNumber to set
	 */
	public void setDrivingLicenseNumber(String number) {
		this.drivingLicenseNumber = number;
	}

	private String drivingLicenseType;
	/**
	 * @return the drivingLicenseType
	 */
	public String getDrivingLicenseType() {
		return drivingLicenseType;
	}

	/**
	 * @param type the drivingLicenseType to set
	 */
	public void setDrivingLicenseType(String type) {
		this.drivingLicenseType = type;
	}

	private String registrationNumber;
	/**
	 * @return the registrationNumber
	 */
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	/**
	 * @param registrationNumber the registrationNumber to set
	 */
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	private String registrationFlag;
	/**
	 * @return the registrationFlag
	 */
	public String getRegistrationFlag() {
		return registrationFlag;
	}

	/**
	 * @param registrationFlag the registrationFlag to set
	 */
	public void setRegistrationFlag(String registrationFlag) {
		this.registrationFlag = registrationFlag;
	}

	@Deprecated
	private String suspendedLicenseDate;
	/**
	 * @return the start date of the driving license ban
	 */
	public String getSuspendedLicenseDate() {
		// This single-suspension field exists alongside the drivingLicenseSuspensions list.
		// Nothing here copies between them, so this field is not filled from that list and does
		// not feed it.
		return suspendedLicenseDate;
	}

	/**
	 * @param suspendedLicenseDate the start date of the driving license ban
	 */
	public void setSuspendedLicenseDate(String suspendedLicenseDate) {
		this.suspendedLicenseDate = suspendedLicenseDate;
	}

	@Deprecated
	private String suspendedLicenseDuration;
	/**
	 * @return the duration of the driving license ban
	 */
	public String getSuspendedLicenseDuration() {
		return suspendedLicenseDuration;
	}

	/**
	 * @param suspendedLicenseDuration duration of driving license ban
	 */
	public void setSuspendedLicenseDuration(String suspendedLicenseDuration) {
		this.suspendedLicenseDuration = suspendedLicenseDuration;
	}

	@Deprecated
	private String suspendedLicenseReason;
	/**
	 * @return the reason of the driving license ban
	 */
	public String getSuspendedLicenseReason() {
		return suspendedLicenseReason;
	}

	/**
	 * @param reason reason for driving license ban
	 */
	public void setSuspendedLicenseReason(String reason) {
		this.suspendedLicenseReason = reason;
	}

	private String suspendedLicenseFlag;
	/**
	 * @return the suspendedLicenseFlag
	 */
	public String getSuspendedLicenseFlag() {
		return suspendedLicenseFlag;
	}

	/**
	 * @param suspendedLicenseFlag the suspendedLicenseFlag to set
	 */
	public void setSuspendedLicenseFlag(String suspendedLicenseFlag) {
		this.suspendedLicenseFlag = suspendedLicenseFlag;
	}

	private String numberOfDrivingLicenseSuspensions;
	/**
	 * @return the number of driving license suspensions
	 */
	public String getNumberOfDrivingLicenseSuspensions() {
		// This count is stored as given and is not derived from drivingLicenseSuspensions. For
		// example, "2" can sit next to an empty list, or "0" next to three entries.
		return numberOfDrivingLicenseSuspensions;
	}

	/**
	 * @param suspendedLicenseCount driving licenses suspension(s)
	 */
	public void setNumberOfDrivingLicenseSuspensions(String suspendedLicenseCount) {
		this.numberOfDrivingLicenseSuspensions = suspendedLicenseCount;
	}

	/** Driving license suspensions. */
	private List<DrivingLicenseSuspensionData> drivingLicenseSuspensions = new ArrayList<>();
	/**
	 * The getter returns the stored list itself, not a copy. Adding or removing entries through
	 * the returned list changes this object directly.
	 */
	public List<DrivingLicenseSuspensionData> getDrivingLicenseSuspensions()
	{
		return this.drivingLicenseSuspensions;
	}

	/**
	 * The setter keeps the caller's list reference, so later changes the caller makes to that list
	 * show up here. Passing null is accepted, and the getter then returns null instead of an empty
	 * list.
	 */
	public void setDrivingLicenseSuspensions(List<DrivingLicenseSuspensionData> value)
	{
		this.drivingLicenseSuspensions = value;
	}

	@Deprecated
	private String convictedDriverDate;
	/**
	 * @return the start date of the driver's conviction
	 */
	public String getConvictedDriverDate() {
		// This single-conviction date exists alongside the driverConvictions list and is not kept
		// in step with it.
		return convictedDriverDate;
	}

	/**
	 * @param convictedDriverDate the start date of the driver's conviction
	 */
	public void setConvictedDriverDate(String convictedDriverDate) {
		this.convictedDriverDate = convictedDriverDate;
	}

	private String convictedDriverFlag;
	/**
	 * @return the conviction
	 */
	public String getConvictedDriverFlag() {
		return convictedDriverFlag;
	}

	/**
	 * @param flag the conviction
	 */
	public void setConvictedDriverFlag(String flag) {
		this.convictedDriverFlag = flag;
	}

	private String numberOfDriverConvictions;
	/**
	 * @return the number of driver convictions
	 */
	public String getNumberOfDriverConvictions() {
		// This count is independent of driverConvictions.size() and must be set separately if the
		// two are meant to agree.
		return numberOfDriverConvictions;
	}

	/**
	 * @param number the number of driver convictions
	 */
	public void setNumberOfDriverConvictions(String number) {
		this.numberOfDriverConvictions = number;
	}

	/** Driver convictions. */
	private List<DriverConvictionData> driverConvictions = new ArrayList<>();
	public List<DriverConvictionData> getDriverConvictions()
	{
		// The getter returns the stored list itself, so changes made through it apply to this
		// object.
		return this.driverConvictions;
	}

	public void setDriverConvictions(List<DriverConvictionData> value)
	{
		// The setter stores the given reference without copying it. A null argument is stored, and
		// the getter then returns null.
		this.driverConvictions = value;
	}

	private String driverType;
	/**
	 * @return the type of driver
	 */
	public String getDriverType() {
		return driverType;
	}

	/**
	 * @param driverType the driverType
	 */
	public void setDriverType(String driverType) {
		this.driverType = driverType;
	}

	private String quotationType;
	/**
	 * @return the quotationType
	 */
	public String getQuotationType() {
		return quotationType;
	}

	/**
	 * @param quotationType the quotation type to set
	 */
	public void setQuotationType(String quotationType) {
		this.quotationType = quotationType;
	}

	private String ageing;
	/**
	 * @return the ageing
	 */
	public String getAgeing() {
		return ageing;
	}

	/**
	 * @param ageing the ageing to set
	 */
	public void setAgeing(String ageing) {
		this.ageing = ageing;
	}

	private String spouseHasDrivingLicense;
	/**
	 * @return the spouseHasDrivingLicense
	 */
	public String getSpouseHasDrivingLicense() {
		return spouseHasDrivingLicense;
	}

	/**
	 * @param spouseDrivingLicenseFlag the spouseHasDrivingLicense to set
	 */
	public void setSpouseHasDrivingLicense(String spouseDrivingLicenseFlag) {
		// The parameter is named spouseDrivingLicenseFlag, but it is stored in
		// spouseHasDrivingLicense. There is only one field, whatever name the caller uses.
		this.spouseHasDrivingLicense = spouseDrivingLicenseFlag;
	}

	private String otherContractFlag;
	/**
	 * @return the otherContractFlag
	 */
	public String getOtherContractFlag() {
		return otherContractFlag;
	}

	/**
	 * @param otherContractFlag the otherContractFlag to set
	 */
	public void setOtherContractFlag(String otherContractFlag) {
		this.otherContractFlag = otherContractFlag;
	}

	private String otherContractCompany;
	/**
	 * @return the otherContractCompany
	 */
	public String getOtherContractCompany() {
		return otherContractCompany;
	}

	/**
	 * @param otherContractCompany the otherContractCompany to set
	 */
	public void setOtherContractCompany(String otherContractCompany) {
		this.otherContractCompany = otherContractCompany;
	}

	private String otherContractCompanyName;
	/**
	 * @return the otherContractCompanyName
	 */
	public String getOtherContractCompanyName() {
		return otherContractCompanyName;
	}

	/**
	 * @param otherContractCompanyName the otherContractCompanyName to set
	 */
	public void setOtherContractCompanyName(String otherContractCompanyName) {
		this.otherContractCompanyName = otherContractCompanyName;
	}

	private String otherContractPolicyNumber;
	/**
	 * @return the otherContractPolicyNumber
	 */
	public String getOtherContractPolicyNumber() {
		return otherContractPolicyNumber;
	}

	/**
	 * @param otherContractPolicyNumber the otherContractPolicyNumber to set
	 */
	public void setOtherContractPolicyNumber(String otherContractPolicyNumber) {
		this.otherContractPolicyNumber = otherContractPolicyNumber;
	}

	private String otherContractLiabilityFlag;
	/**
	 * @return the otherContractLiabilityFlag
	 */
	public String getOtherContractLiabilityFlag() {
		return otherContractLiabilityFlag;
	}

	/**
	 * @param otherContractLiabilityFlag the otherContractLiabilityFlag to set
	 */
	public void setOtherContractLiabilityFlag(String otherContractLiabilityFlag) {
		this.otherContractLiabilityFlag = otherContractLiabilityFlag;
	}

	private String otherContractCancellationFlag;
	/**
	 * @return the otherContractCancellationFlag
	 */
	public String getOtherContractCancellationFlag() {
		return otherContractCancellationFlag;
	}

	/**
	 * @param otherContractCancellationFlag the otherContractCancellationFlag to set
	 */
	public void setOtherContractCancellationFlag(String otherContractCancellationFlag) {
		this.otherContractCancellationFlag = otherContractCancellationFlag;
	}

	private String otherContractCancelledBy;
	/**
	 * @return the otherContractCancelledBy
	 */
	public String getOtherContractCancelledBy() {
		return otherContractCancelledBy;
	}

	/**
	 * @param otherCotractCancelledBy the otherContractCancelledBy to set
	 */
	public void setOtherContractCancelledBy(String otherCotractCancelledBy) {
		this.otherContractCancelledBy = otherCotractCancelledBy;
	}

	private String otherContractEndDate;
	/**
	 * @return the otherContractEndDate
	 */
	public String getOtherContractEndDate() {
		return otherContractEndDate;
	}

	/**
	 * @param otherContractEndDate the otherContractEndDate to set
	 */
	public void setOtherContractEndDate(String otherContractEndDate) {
		this.otherContractEndDate = otherContractEndDate;
	}

	private String otherContractClaimCertificateFlag;
	/**
	 * @return the otherContractClaimCertificateFlag
	 */
	public String getOtherContractClaimCertificateFlag() {
		return otherContractClaimCertificateFlag;
	}

	/**
	 * @param otherContractClaimCertificateFlag the otherContractClaimCertificateFlag to set
	 */
	public void setOtherContractClaimCertificateFlag(String otherContractClaimCertificateFlag) {
		this.otherContractClaimCertificateFlag = otherContractClaimCertificateFlag;
	}

	private String droveParentsVehicle;

	/**
	 * @return whether driver has driven his parents' vehicle
	 */
	public String getDroveParentsVehicle() {
		return droveParentsVehicle;
	}

	/**
	 * @param droveParentsVehicle set whether driver has driven his parents' vehicle
	 */
	public void setDroveParentsVehicle(String droveParentsVehicle) {
		this.droveParentsVehicle = droveParentsVehicle;
	}

	private String droveSpouseVehicle;

	/**
	 * @return whether driver has driven his spouse's vehicle
	 */
	public String getDroveSpouseVehicle() {
		return droveSpouseVehicle;
	}

	/**
	 * @param droveSpouseVehicle set whether driver has driven his spouse's vehicle
	 */
	public void setDroveSpouseVehicle(String droveSpouseVehicle) {
		this.droveSpouseVehicle = droveSpouseVehicle;
	}

	private String droveCompanyVehicle;

	/**
	 * @return whether driver has driven his company's vehicle
	 */
	public String getDroveCompanyVehicle() {
		return droveCompanyVehicle;
	}

	/**
	 * @param droveCompanyVehicle set whether driver has driven his company's vehicle
	 */
	public void setDroveCompanyVehicle(String droveCompanyVehicle) {
		this.droveCompanyVehicle = droveCompanyVehicle;
	}

	private String otherAntecedents;
	/**
	 * @return the otherAntecedents
	 */
	public String getOtherAntecedents() {
		return otherAntecedents;
	}

	/**
	 * @param otherAntecedents the otherAntecedents to set
	 */
	public void setOtherAntecedents(String otherAntecedents) {
		this.otherAntecedents = otherAntecedents;
	}

	private String otherAntecedentsDetails;
	/**
	 * @return the otherAntecedentsDetails
	 */
	public String getOtherAntecedentsDetails() {
		return otherAntecedentsDetails;
	}

	/**
	 * @param otherAntecedentsDetails the otherAntecedentsDetails to set
	 */
	public void setOtherAntecedentsDetails(String otherAntecedentsDetails) {
		this.otherAntecedentsDetails = otherAntecedentsDetails;
	}

	private String driverExperienceFlag;
	/**
	 * @return the driverExperienceFlag
	 */
	public String getDriverExperienceFlag() {
		return driverExperienceFlag;
	}

	/**
	 * @param driverExperienceFlag the driverExperienceFlag to set
	 */
	public void setDriverExperienceFlag(String driverExperienceFlag) {
		this.driverExperienceFlag = driverExperienceFlag;
	}

	private String vehicleOwnerFlag;
	/**
	 * @return the vehicleOwnerFlag
	 */
	public String getVehicleOwnerFlag() {
		return vehicleOwnerFlag;
	}

	/**
	 * @param vehicleOwnerFlag the vehicleOwnerFlag to set
	 */
	public void setVehicleOwnerFlag(String vehicleOwnerFlag) {
		this.vehicleOwnerFlag = vehicleOwnerFlag;
	}

	private String driverInPvContractFlag;
	/**
	 * @return whether the user is listed as a driver for some PV contract
	 */
	public String getDriverInPvContractFlag() {
		return driverInPvContractFlag;
	}

	/**
	 * @param driverInPvContractFlag whether the user is listed as a driver for some PV contract
	 */
	public void setDriverInPvContractFlag(String driverInPvContractFlag) {
		this.driverInPvContractFlag = driverInPvContractFlag;
	}

	private String driverInPvContractPolicyNumber1;
	/**
	 * @return policy number of a PV contract the user is listed as a driver for
	 */
	public String getDriverInPvContractPolicyNumber1() {
		// There are exactly two fixed slots for these policy numbers. A party listed as a driver
		// on a third contract has no field here to hold that number.
		return driverInPvContractPolicyNumber1;
	}

	/**
	 * @param policyNumber User is listed as a driver for the PV contract with this policy number
	 */
	public void setDriverInPvContractPolicyNumber1(String policyNumber) {
		this.driverInPvContractPolicyNumber1 = policyNumber;
	}

	private String driverInPvContractPolicyNumber2;
	/**
	 * @return policy number of a PV contract the user is listed as a driver for
	 */
	public String getDriverInPvContractPolicyNumber2() {
		return driverInPvContractPolicyNumber2;
	}

	/**
	 * @param policyNumber User is listed as a driver for the PV contract with this policy number
	 */
	public void setDriverInPvContractPolicyNumber2(String policyNumber) {
		this.driverInPvContractPolicyNumber2 = policyNumber;
	}

	private String usualDriverInPvContractFlag;
	/**
	 * @return whether the user is listed as usual driver for some PV contract
	 */
	public String getUsualDriverInPvContractFlag() {
		// This flag is not derived from the policy-number slots. It can read as set while
		// usualDriverInPvContractPolicyNumber1 is null, or the other way round.
		return usualDriverInPvContractFlag;
	}

	/**
	 * @param flag whether the user is listed as usual driver for some PV contract
	 */
	public void setUsualDriverInPvContractFlag(String flag) {
		this.usualDriverInPvContractFlag = flag;
	}

	private String usualDriverInPvContractPolicyNumber1;
	/**
	 * @return policy number of a PV contract the user is listed as usual driver for
	 */
	public String getUsualDriverInPvContractPolicyNumber1() {
		// There is only a single slot for usual-driver policy numbers, compared with two slots for
		// plain drivers above.
		return usualDriverInPvContractPolicyNumber1;
	}

	/**
	 * @param policyNumber User is listed as usual driver for the PV contract with this policy number
	 */
	public void setUsualDriverInPvContractPolicyNumber1(String policyNumber) {
		this.usualDriverInPvContractPolicyNumber1 = policyNumber;
	}

	private String contextPolicyFlag;
	/**
	 * @return the contextPolicyFlag
	 */
	public String getContextPolicyFlag() {
		// The flag and the three numbered slots that follow are separate values. Nothing here
		// requires the slots to be filled in order or empty when the flag is unset.
		return contextPolicyFlag;
	}

	/**
	 * @param contextPolicyFlag the contextPolicyFlag to set
	 */
	public void setContextPolicyFlag(String contextPolicyFlag) {
		this.contextPolicyFlag = contextPolicyFlag;
	}

	private String contextPolicyNumber1;
	/**
	 * @return the contextPolicyNumber1
	 */
	public String getContextPolicyNumber1() {
		return contextPolicyNumber1;
	}

	/**
	 * @param contextPolicyNumber1 the contextPolicyNumber1 to set
	 */
	public void setContextPolicyNumber1(String contextPolicyNumber1) {
		this.contextPolicyNumber1 = contextPolicyNumber1;
	}

	private String contextPolicyNumber2;
	/**
	 * @return the contextPolicyNumber2
	 */
	public String getContextPolicyNumber2() {
		return contextPolicyNumber2;
	}

	/**
	 * @param contextPolicyNumber2 the contextPolicyNumber2 to set
	 */
	public void setContextPolicyNumber2(String contextPolicyNumber2) {
		this.contextPolicyNumber2 = contextPolicyNumber2;
	}

	private String contextPolicyNumber3;
	/**
	 * @return the contextPolicyNumber3
	 */
	public String getContextPolicyNumber3() {
		return contextPolicyNumber3;
	}

	/**
	 * @param contextPolicyNumber3 the contextPolicyNumber3 to set
	 */
	public void setContextPolicyNumber3(String contextPolicyNumber3) {
		this.contextPolicyNumber3 = contextPolicyNumber3;
	}

	private String physicalDiseaseFlag;
	/**
	 * @return physicalDiseaseFlag whether driver has a physical disease or physical disability
	 */
	public String getPhysicalDiseaseFlag() {
		return physicalDiseaseFlag;
	}
	/**
	 * @param flag whether driver has a physical disease or physical disability
	 */
	public void setPhysicalDiseaseFlag( String flag ) {
		this.physicalDiseaseFlag = flag;
	}

	private String physicalDiseaseReason;
	/**
	 * @return physicalDiseaseReason details about driver's physical disease or disability
	 */
	public String getPhysicalDiseaseReason() {
		return physicalDiseaseReason;
	}
	/**
	 * @param reason details about driver's physical disease or disability
	 */
	public void setPhysicalDiseaseReason( String reason ) {
		this.physicalDiseaseReason = reason;
	}

	private String illnessFlag;
	/**
	 * @return the illnessFlag
	 */
	public String getIllnessFlag() {
		return illnessFlag;
	}

	/**
	 * @param illnessFlag the illnessFlag to set
	 */
	public void setIllnessFlag(String illnessFlag) {
		this.illnessFlag = illnessFlag;
	}

	private String disabilityFlag;
	/**
	 * @return whether driver is impacted by disability
	 */
	public String getDisabilityFlag() {
		return disabilityFlag;
	}
	/**
	 * @param flag whether driver is impacted by disability
	 */
	public void setDisabilityFlag( String flag ) {
		this.disabilityFlag = flag;
	}

	private String caraCertificateFlag;
	/**
	 * @return the caraCertificateFlag
	 */
	public String getCaraCertificateFlag() {
		return caraCertificateFlag;
	}

	/**
	 * @param caraCertificateFlag the caraCertificateFlag to set
	 */
	public void setCaraCertificateFlag(String caraCertificateFlag) {
		this.caraCertificateFlag = caraCertificateFlag;
	}

	private String specialConditionsDisasterFlag;
	/**
	 * @return whether driver suffered an incapacity from a disaster
	 */
	public String getSpecialConditionsDisasterFlag() {
		return specialConditionsDisasterFlag;
	}
	/**
	 * @param flag whether driver suffered an incapacity from a disaster
	 */
	public void setSpecialConditionsDisasterFlag( String flag ) {
		this.specialConditionsDisasterFlag = flag;
	}

	private String specialConditionsDisasterStartDate;
	/**
	 * The start date of the disaster leading to the incapacity of the driver or the customer.
	 * @return the date when the driver or the customer encountered a disaster
	 */
	public String getSpecialConditionsDisasterStartDate()
	{
		return this.specialConditionsDisasterStartDate;
	}

	/**
	 * @param date the date when the driver or the customer encountered a disaster
	 */
	public void setSpecialConditionsDisasterStartDate(String date)
	{
		this.specialConditionsDisasterStartDate = date;
	}

	private String specialConditionsDisasterDescription;
	/**
	 * @return the specialConditionsDisasterDescription
	 */
	public String getSpecialConditionsDisasterDescription() {
		return specialConditionsDisasterDescription;
	}

	/**
	 * @param specialConditionsDisasterDescription the specialConditionsDisasterDescription to set
	 */
	public void setSpecialConditionsDisasterDescription(String specialConditionsDisasterDescription) {
		this.specialConditionsDisasterDescription = specialConditionsDisasterDescription;
	}

	@Deprecated
	private String refusedRiskGuarantee1;
	/**
	 * @return the refusedRiskGuarantee1
	 */
	public String getRefusedRiskGuarantee1() {
		// This is one of three fixed, numbered slots, each with a guarantee, reason, company and
		// reference. They are not filled from refusedRisksHistory and do not feed it.
		return refusedRiskGuarantee1;
	}

	/**
	 * @param refusedRiskGuarantee1 the refusedRiskGuarantee1 to set
	 */
	public void setRefusedRiskGuarantee1(String refusedRiskGuarantee1) {
		this.refusedRiskGuarantee1 = refusedRiskGuarantee1;
	}

	@Deprecated
	private String refusedRiskReason1;
	/**
	 * @return the refusedRiskReason1
	 */
	public String getRefusedRiskReason1() {
		return refusedRiskReason1;
	}

	/**
	 * @param refusedRiskReason1 the refusedRiskReason1 to set
	 */
	public void setRefusedRiskReason1(String refusedRiskReason1) {
		this.refusedRiskReason1 = refusedRiskReason1;
	}

	@Deprecated
	private String refusedRiskCompany1;
	/**
	 * @return the refusedRiskCompany1
	 */
	public String getRefusedRiskCompany1() {
		return refusedRiskCompany1;
	}

	/**
	 * @param refusedRiskCompany1 the refusedRiskCompany1 to set
	 */
	public void setRefusedRiskCompany1(String refusedRiskCompany1) {
		this.refusedRiskCompany1 = refusedRiskCompany1;
	}

	@Deprecated
	private String refusedRiskReference1;
	/**
	 * @return the refusedRiskReference1
	 */
	public String getRefusedRiskReference1() {
		return refusedRiskReference1;
	}

	/**
	 * @param refusedRiskReference1 the refusedRiskReference1 to set
	 */
	public void setRefusedRiskReference1(String refusedRiskReference1) {
		this.refusedRiskReference1 = refusedRiskReference1;
	}

	@Deprecated
	private String refusedRiskGuarantee2;
	/**
	 * @return the refusedRiskGuarantee2
	 */
	public String getRefusedRiskGuarantee2() {
		return refusedRiskGuarantee2;
	}

	/**
	 * @param refusedRiskGuarantee2 the refusedRiskGuarantee2 to set
	 */
	public void setRefusedRiskGuarantee2(String refusedRiskGuarantee2) {
		this.refusedRiskGuarantee2 = refusedRiskGuarantee2;
	}

	@Deprecated
	private String refusedRiskReason2;
	/**
	 * @return the refusedRiskReason2
	 */
	public String getRefusedRiskReason2() {
		return refusedRiskReason2;
	}

	/**
	 * @param refusedRiskReason2 the refusedRiskReason2 to set
	 */
	public void setRefusedRiskReason2(String refusedRiskReason2) {
		this.refusedRiskReason2 = refusedRiskReason2;
	}

	@Deprecated
	private String refusedRiskCompany2;
	/**
	 * @return the refusedRiskCompany2
	 */
	public String getRefusedRiskCompany2() {
		return refusedRiskCompany2;
	}

	/**
	 * @param refusedRiskCompany2 the refusedRiskCompany2 to set
	 */
	public void setRefusedRiskCompany2(String refusedRiskCompany2) {
		this.refusedRiskCompany2 = refusedRiskCompany2;
	}

	@Deprecated
	private String refusedRiskReference2;
	/**
	 * @return the refusedRiskReference2
	 */
	public String getRefusedRiskReference2() {
		return refusedRiskReference2;
	}

	/**
	 * @param refusedRiskReference2 the refusedRiskReference2 to set
	 */
	public void setRefusedRiskReference2(String refusedRiskReference2) {
		this.refusedRiskReference2 = refusedRiskReference2;
	}

	@Deprecated
	private String refusedRiskGuarantee3;
	/**
	 * @return the refusedRiskGuarantee3
	 */
	public String getRefusedRiskGuarantee3() {
		return refusedRiskGuarantee3;
	}

	/**
	 * @param refusedRiskGuarantee3 the refusedRiskGuarantee3 to set
	 */
	public void setRefusedRiskGuarantee3(String refusedRiskGuarantee3) {
		this.refusedRiskGuarantee3 = refusedRiskGuarantee3;
	}

	@Deprecated
	private String refusedRiskReason3;
	/**
	 * @return the refusedRiskReason3
	 */
	public String getRefusedRiskReason3() {
		return refusedRiskReason3;
	}

	/**
	 * @param refusedRiskReason3 the refusedRiskReason3 to set
	 */
	public void setRefusedRiskReason3(String refusedRiskReason3) {
		this.refusedRiskReason3 = refusedRiskReason3;
	}

	@Deprecated
	private String refusedRiskCompany3;
	/**
	 * @return the refusedRiskCompany3
	 */
	public String getRefusedRiskCompany3() {
		return refusedRiskCompany3;
	}

	/**
	 * @param refusedRiskCompany3 the refusedRiskCompany3 to set
	 */
	public void setRefusedRiskCompany3(String refusedRiskCompany3) {
		this.refusedRiskCompany3 = refusedRiskCompany3;
	}

	@Deprecated
	private String refusedRiskReference3;
	/**
	 * @return the refusedRiskReference3
	 */
	public String getRefusedRiskReference3() {
		return refusedRiskReference3;
	}

	/**
	 * @param refusedRiskReference3 the refusedRiskReference3 to set
	 */
	public void setRefusedRiskReference3(String refusedRiskReference3) {
		this.refusedRiskReference3 = refusedRiskReference3;
	}

	@Deprecated
	private String refusedRisks;
	/**
	 * Whether the party ever had a refused risk.
	 */
	public String getRefusedRisks() {
		// This single summary value is not computed from numberOfRefusedRisks or
		// refusedRisksHistory, so the three can disagree.
		return refusedRisks;
	}

	/**
	 * @param refusedRisks if the insurance party has been refused
	 */
	public void setRefusedRisks(String refusedRisks) {
		this.refusedRisks = refusedRisks;
	}

	private String numberOfRefusedRisks;
	/**
	 * This count is a String stored as given. It is not recalculated from
	 * refusedRisksHistory.size().
	 */
	public String getNumberOfRefusedRisks() {
		return numberOfRefusedRisks;
	}

	/**
	 * @param numberOfRefusedRisks nr of refusals for this party
	 */
	public void setNumberOfRefusedRisks(String numberOfRefusedRisks) {
		this.numberOfRefusedRisks = numberOfRefusedRisks;
	}

	/**
	 * The list starts empty, so the getter returns a non-null list until setRefusedRisksHistory is
	 * called with null.
	 */
	private List<RefusedRiskData> refusedRisksHistory =  new ArrayList<>();
	/** List of refused risks */
	public List<RefusedRiskData> getRefusedRisksHistory() {
		// The stored list is returned directly, and changes made through it apply to this object.
		return refusedRisksHistory;
	}

	public void setRefusedRisksHistory(List<RefusedRiskData> value) {
		// The caller's list is kept by reference without a copy. A null argument is stored, and
		// the getter then returns null.
		this.refusedRisksHistory = value;
	}

	@Deprecated
	private String claimsAmount1;
	/**
	 * @return the claimsAmount1
	 */
	public String getClaimsAmount1() {
		// This is one of five fixed, numbered claim slots, each with an amount, circumstances,
		// date and guarantee. The amounts are Strings, so no currency or numeric format is
		// enforced. None of these slots is synchronized with claimsHistory.
		return claimsAmount1;
	}

	/**
	 * @param claimsAmount1 the claimsAmount1 to set
	 */
	public void setClaimsAmount1(String claimsAmount1) {
		this.claimsAmount1 = claimsAmount1;
	}

	@Deprecated
	private String claimsCircumstances1;
	/**
	 * @return the claimsCircumstances1
	 */
	public String getClaimsCircumstances1() {
		return claimsCircumstances1;
	}

	/**
	 * @param claimsCircumstances1 the claimsCircumstances1 to set
	 */
	public void setClaimsCircumstances1(String claimsCircumstances1) {
		this.claimsCircumstances1 = claimsCircumstances1;
	}

	@Deprecated
	private String claimsDate1;
	/**
	 * @return the claimsDate1
	 */
	public String getClaimsDate1() {
		return claimsDate1;
	}

	/**
	 * @param claimsDate1 the claimsDate1 to set
	 */
	public void setClaimsDate1(String claimsDate1) {
		this.claimsDate1 = claimsDate1;
	}

	@Deprecated
	private String claimsGuarantee1;
	/**
	 * @return the claimsGuarantee1
	 */
	public String getClaimsGuarantee1() {
		return claimsGuarantee1;
	}

	/**
	 * @param claimsGuarantee1 the claimsGuarantee1 to set
	 */
	public void setClaimsGuarantee1(String claimsGuarantee1) {
		this.claimsGuarantee1 = claimsGuarantee1;
	}

	@Deprecated
	private String claimsAmount2;
	/**
	 * @return the claimsAmount2
	 */
	public String getClaimsAmount2() {
		return claimsAmount2;
	}

	/**
	 * @param claimsAmount2 the claimsAmount2 to set
	 */
	public void setClaimsAmount2(String claimsAmount2) {
		this.claimsAmount2 = claimsAmount2;
	}

	@Deprecated
	private String claimsCircumstances2;
	/**
	 * @return the claimsCircumstances2
	 */
	public String getClaimsCircumstances2() {
		return claimsCircumstances2;
	}

	/**
	 * @param claimsCircumstances2 the claimsCircumstances2 to set
	 */
	public void setClaimsCircumstances2(String claimsCircumstances2) {
		this.claimsCircumstances2 = claimsCircumstances2;
	}

	@Deprecated
	private String claimsDate2;
	/**
	 * @return the claimsDate2
	 */
	public String getClaimsDate2() {
		return claimsDate2;
	}

	/**
	 * @param claimsDate2 the claimsDate2 to set
	 */
	public void setClaimsDate2(String claimsDate2) {
		this.claimsDate2 = claimsDate2;
	}

	@Deprecated
	private String claimsGuarantee2;
	/**
	 * @return the claimsGuarantee2
	 */
	public String getClaimsGuarantee2() {
		return claimsGuarantee2;
	}

	/**
	 * @param claimsGuarantee2 the claimsGuarantee2 to set
	 */
	public void setClaimsGuarantee2(String claimsGuarantee2) {
		this.claimsGuarantee2 = claimsGuarantee2;
	}

	@Deprecated
	private String claimsAmount3;
	/**
	 * @return the claimsAmount3
	 */
	public String getClaimsAmount3() {
		return claimsAmount3;
	}

	/**
	 * @param claimsAmount3 the claimsAmount3 to set
	 */
	public void setClaimsAmount3(String claimsAmount3) {
		this.claimsAmount3 = claimsAmount3;
	}

	@Deprecated
	private String claimsCircumstances3;
	/**
	 * @return the claimsCircumstances3
	 */
	public String getClaimsCircumstances3() {
		return claimsCircumstances3;
	}

	/**
	 * @param claimsCircumstances3 the claimsCircumstances3 to set
	 */
	public void setClaimsCircumstances3(String claimsCircumstances3) {
		this.claimsCircumstances3 = claimsCircumstances3;
	}

	@Deprecated
	private String claimsDate3;
	/**
	 * @return the claimsDate3
	 */
	public String getClaimsDate3() {
		return claimsDate3;
	}

	/**
	 * @param claimsDate3 the claimsDate3 to set
	 */
	public void setClaimsDate3(String claimsDate3) {
		this.claimsDate3 = claimsDate3;
	}

	@Deprecated
	private String claimsGuarantee3;
	/**
	 * @return the claimsGuarantee3
	 */
	public String getClaimsGuarantee3() {
		return claimsGuarantee3;
	}

	/**
	 * @param claimsGuarantee3 the claimsGuarantee3 to set
	 */
	public void setClaimsGuarantee3(String claimsGuarantee3) {
		this.claimsGuarantee3 = claimsGuarantee3;
	}

	@Deprecated
	private String claimsAmount4;
	/**
	 * @return the claimsAmount4
	 */
	public String getClaimsAmount4() {
		return claimsAmount4;
	}

	/**
	 * @param claimsAmount4 the claimsAmount4 to set
	 */
	public void setClaimsAmount4(String claimsAmount4) {
		this.claimsAmount4 = claimsAmount4;
	}

	@Deprecated
	private String claimsCircumstances4;
	/**
	 * @return the claimsCircumstances4
	 */
	public String getClaimsCircumstances4() {
		return claimsCircumstances4;
	}

	/**
	 * @param claimsCircumstances4 the claimsCircumstances4 to set
	 */
	public void setClaimsCircumstances4(String claimsCircumstances4) {
		this.claimsCircumstances4 = claimsCircumstances4;
	}

	@Deprecated
	private String claimsDate4;
	/**
	 * @return the claimsDate4
	 */
	public String getClaimsDate4() {
		return claimsDate4;
	}

	/**
	 * @param claimsDate4 the claimsDate4 to set
	 */
	public void setClaimsDate4(String claimsDate4) {
		this.claimsDate4 = claimsDate4;
	}

	@Deprecated
	private String claimsGuarantee4;
	/**
	 * @return the claimsGuarantee4
	 */
	public String getClaimsGuarantee4() {
		return claimsGuarantee4;
	}

	/**
	 * @param claimsGuarantee4 the claimsGuarantee4 to set
	 */
	public void setClaimsGuarantee4(String claimsGuarantee4) {
		this.claimsGuarantee4 = claimsGuarantee4;
	}

	@Deprecated
	private String claimsAmount5;
	/**
	 * @return the claimsAmount5
	 */
	public String getClaimsAmount5() {
		return claimsAmount5;
	}

	/**
	 * @param claimsAmount5 the claimsAmount5 to set
	 */
	public void setClaimsAmount5(String claimsAmount5) {
		this.claimsAmount5 = claimsAmount5;
	}

	@Deprecated
	private String claimsCircumstances5;
	/**
	 * @return the claimsCircumstances5
	 */
	public String getClaimsCircumstances5() {
		return claimsCircumstances5;
	}

	/**
	 * @param claimsCircumstances5 the claimsCircumstances5 to set
	 */
	public void setClaimsCircumstances5(String claimsCircumstances5) {
		this.claimsCircumstances5 = claimsCircumstances5;
	}

	@Deprecated
	private String claimsDate5;
	/**
	 * @return the claimsDate5
	 */
	public String getClaimsDate5() {
		return claimsDate5;
	}

	/**
	 * @param claimsDate5 the claimsDate5 to set
	 */
	public void setClaimsDate5(String claimsDate5) {
		this.claimsDate5 = claimsDate5;
	}

	@Deprecated
	private String claimsGuarantee5;
	/**
	 * @return the claimsGuarantee5
	 */
	public String getClaimsGuarantee5() {
		return claimsGuarantee5;
	}

	/**
	 * @param claimsGuarantee5 the claimsGuarantee5 to set
	 */
	public void setClaimsGuarantee5(String claimsGuarantee5) {
		this.claimsGuarantee5 = claimsGuarantee5;
	}

	private String numberOfClaims;
	/**
	 * The nr of claims from the party.
	 * @return the number of claims
	 */
	public String getNumberOfClaims() {
		// This is a String count that is independent of claimsHistory. Setting the list does not
		// update it, and setting it does not resize the list.
		return numberOfClaims;
	}

	/**
	 * @param numberOfClaims the numberOfClaims to set
	 */
	public void setNumberOfClaims(String numberOfClaims) {
		this.numberOfClaims = numberOfClaims;
	}

	private List<ClaimData> claimsHistory =  new ArrayList<>();
	/**
	 * Detailed list of claim for this party
	 * */
	public List<ClaimData> getClaimsHistory() {
		// The live list is returned, not a copy, so entries added through it become part of this
		// object.
		return claimsHistory;
	}

	/**
	 * @param claimsHistory the list of claims
	 */
	public void setClaimsHistory(List<ClaimData> claimsHistory) {
		// The given reference is kept as is. Passing null makes getClaimsHistory return null from
		// then on.
		this.claimsHistory = claimsHistory;
	}
	
	private String claimFreeYears;
	
	public String getClaimFreeYears() {
		// This is a String with no numeric check. "", "abc" or a negative value is returned
		// exactly as it was stored.
		return claimFreeYears;
	}
	
	public void setClaimFreeYears(String value) {
		this.claimFreeYears = value;
	}
}
