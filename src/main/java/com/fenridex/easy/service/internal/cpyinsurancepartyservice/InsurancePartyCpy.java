/*
 * Carries one insurance party's data as flat String fields, each tied by a CpyMap path to a place
 * in a nested record. Personal and bank data sit under stru-stru116238.stru116 and the postal
 * address under stru238. Contact numbers and e-mail sit under stru-strucxrd, office and party
 * number under stru-strucxqd, plus a few top-level entries. Unlike the Get...Cpy classes it does
 * not extend TransactionCpy and declares no constructor or transaction codes. Six underscore
 * fields start with fixed entity type and number values; the rest start null.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class InsurancePartyCpy {

	/**
	 * Despite the 238 suffix, this field and _entityNumber238 are bound to the stru116 block,
	 * while _entityType116 and _entityNumber116 are bound to stru238; the accessors follow the
	 * field names, not the paths.
	 */
	@CpyMap(path = ".stru-stru116238.stru116.entitytype")
	private String _entityType238 = "116";

	@CpyMap(path = ".stru-stru116238.stru116.entitynum")
	private String _entityNumber238 = "1";

	/**
	 * Like its neighbours it starts as "116" and "1" whatever its block, so every block holds the
	 * same type and number unless a setter changes them.
	 */
	@CpyMap(path = ".stru-stru116238.stru238.entitytype")
	private String _entityType116 = "116";

	@CpyMap(path = ".stru-stru116238.stru238.entitynum")
	private String _entityNumber116 = "1";

	/**
	 * Type and number for the stru-strucxqd block, which also holds officeId, insurancePartyNumber
	 * and language.
	 */
	@CpyMap(path = ".stru-strucxqd.entitytype")
	private String _entityTypeXqd = "116";

	@CpyMap(path = ".stru-strucxqd.entitynum")
	private String _entityNumberXqd = "1";

	/**
	 * Apart from professionalStatus, the only field read from stru-strucxed.
	 */
	@CpyMap(path = ".stru-strucxed.num0158")
	private String socialSecurityNumber;

	@CpyMap(path = ".stru-stru116238.stru116.num0029")
	private String nationalRegistryNumber;

	/**
	 * officeId and insurancePartyNumber sit in stru-strucxqd, apart from the personal data in
	 * stru116.
	 */
	@CpyMap(path = ".stru-strucxqd.id-producteur")
	private String officeId;

	@CpyMap(path = ".stru-strucxqd.num0015")
	private String insurancePartyNumber;

	@CpyMap(path = ".stru-stru116238.stru116.nom0023")
	private String name;

	@CpyMap(path = ".stru-stru116238.stru116.nom0024")
	private String firstName;

	@CpyMap(path = ".stru-stru116238.stru116.cod0056")
	private String sex;

	/**
	 * Address fields from here to city all come from stru-stru116238.stru238; zip and country are
	 * kept as Strings, so no format check happens in this class.
	 */
	@CpyMap(path = ".stru-stru116238.stru238.adr0001")
	private String streetName;

	@CpyMap(path = ".stru-stru116238.stru238.num0016")
	private String streetNumber;

	@CpyMap(path = ".stru-stru116238.stru238.cod0048")
	private String country;

	@CpyMap(path = ".stru-stru116238.stru238.num0017")
	private String box;

	@CpyMap(path = ".stru-stru116238.stru238.cod0047")
	private String zip;

	@CpyMap(path = ".stru-stru116238.stru238.loc0001")
	private String city;

	/**
	 * The five numbers share the num0018 path stem and differ only by the letter suffix a to e, so
	 * a wrong suffix swaps two phone kinds without any error.
	 */
	@CpyMap(path = ".stru-strucxrd.num0018a")
	private String telephoneNumber;

	@CpyMap(path = ".stru-strucxrd.num0018b")
	private String officeTelephoneNumber;

	@CpyMap(path = ".stru-strucxrd.num0018c")
	private String gsmNumber;

	@CpyMap(path = ".stru-strucxrd.num0018d")
	private String faxNumber;

	@CpyMap(path = ".stru-strucxrd.num0018e")
	private String officeFaxNumber;

	/**
	 * language and language2 read the same cod0053 element name from two blocks, strucxqd and
	 * stru116; the class keeps both and does not reconcile them.
	 */
	@CpyMap(path = ".stru-strucxqd.cod0053")
	private String language;

	@CpyMap(path = ".stru-stru116238.stru116.cod0053")
	private String language2;

	@CpyMap(path = ".stru-stru116238.stru116.cod0057")
	private String nationality;

	/**
	 * Same pattern as language: title2 comes from stru116 and title from strucxrd, both under
	 * cod0046.
	 */
	@CpyMap(path = ".stru-stru116238.stru116.cod0046")
	private String title2;

	@CpyMap(path = ".stru-strucxrd.cod0046")
	private String title;

	@CpyMap(path = ".stru-strucxrd.lib0050")
	private String email;

	@CpyMap(path = ".stru-stru116238.stru116.cod0058")
	private String civilStatus;

	/**
	 * Stored as the raw String from dat0006; no parsing or date range check happens here.
	 */
	@CpyMap(path = ".stru-stru116238.stru116.dat0006")
	private String birthDate;

	/**
	 * iban and bic are plain Strings from stru116 with no validation in this class.
	 */
	@CpyMap(path = ".stru-stru116238.stru116.num0555")
	private String iban;

	@CpyMap(path = ".stru-stru116238.stru116.cod1635")
	private String bic;

	/**
	 * professionalStatus comes from strucxed and professionalStatus2 from stru116, both cod0062.
	 */
	@CpyMap(path = ".stru-strucxed.cod0062")
	private String professionalStatus;

	@CpyMap(path = ".stru-stru116238.stru116.cod0062")
	private String professionalStatus2;

	@CpyMap(path = ".stru-stru116238.stru116.neon")
	private String vatNumber;

	@CpyMap(path = ".stru-stru116238.stru116.cod0223")
	private String vatLiable;

	/**
	 * The only field under partie-audit; its content is passed through unchanged.
	 */
	@CpyMap(path = ".partie-audit.hrs0002")
	private String audit;

	/**
	 * A String rather than a number, so callers that need a count must parse it and handle blank
	 * or non-numeric values themselves.
	 */
	@CpyMap(path = ".nbr-ctrt")
	private String contractCount;

	/**
	 * A top-level entry like nbr-ctrt, outside every stru- block.
	 */
	@CpyMap(path = ".enrichissiment")
	private String enhancedCustomerFlag;
	
	/**
	 * Returns the value bound to the stru238 entity number path, since the field name and path
	 * differ.
	 */
	public String get_entityNumber116() {
		return _entityNumber116;
	}

	public void set_entityNumber116(String entityNumber116) {
		_entityNumber116 = entityNumber116;
	}

	public String get_entityNumber238() {
		return _entityNumber238;
	}

	public void set_entityNumber238(String entityNumber238) {
		_entityNumber238 = entityNumber238;
	}

	public String get_entityNumberXqd() {
		return _entityNumberXqd;
	}

	public void set_entityNumberXqd(String entityNumberXqd) {
		_entityNumberXqd = entityNumberXqd;
	}

	/**
	 * Reads the stru238 entity type; get_entityType238 reads the stru116 one.
	 */
	public String get_entityType116() {
		return _entityType116;
	}

	public void set_entityType116(String entityType116) {
		_entityType116 = entityType116;
	}

	public String get_entityType238() {
		return _entityType238;
	}

	public void set_entityType238(String entityType238) {
		_entityType238 = entityType238;
	}

	public String get_entityTypeXqd() {
		return _entityTypeXqd;
	}

	public void set_entityTypeXqd(String entityTypeXqd) {
		_entityTypeXqd = entityTypeXqd;
	}

	public String getAudit() {
		return audit;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getBox() {
		return box;
	}

	public void setBox(String box) {
		this.box = box;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCivilStatus() {
		return civilStatus;
	}

	public void setCivilStatus(String civilStatus) {
		this.civilStatus = civilStatus;
	}

	public String getContractCount() {
		return contractCount;
	}

	public void setContractCount(String contractCount) {
		this.contractCount = contractCount;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEnhancedCustomerFlag() {
		return enhancedCustomerFlag;
	}

	public void setEnhancedCustomerFlag(String enhancedCustomerFlag) {
		this.enhancedCustomerFlag = enhancedCustomerFlag;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGsmNumber() {
		return gsmNumber;
	}

	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}

	public String getIban() {
		return iban;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public String getInsurancePartyNumber() {
		return insurancePartyNumber;
	}

	public void setInsurancePartyNumber(String insurancePartyNumber) {
		this.insurancePartyNumber = insurancePartyNumber;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Returns the stru116 language, which can differ from getLanguage.
	 */
	public String getLanguage2() {
		return language2;
	}

	public void setLanguage2(String language2) {
		this.language2 = language2;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNationalRegistryNumber() {
		return nationalRegistryNumber;
	}

	public void setNationalRegistryNumber(String nationalRegistryNumber) {
		this.nationalRegistryNumber = nationalRegistryNumber;
	}

	public String getOfficeFaxNumber() {
		return officeFaxNumber;
	}

	public void setOfficeFaxNumber(String officeFaxNumber) {
		this.officeFaxNumber = officeFaxNumber;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getOfficeTelephoneNumber() {
		return officeTelephoneNumber;
	}

	public void setOfficeTelephoneNumber(String officeTelephoneNumber) {
		this.officeTelephoneNumber = officeTelephoneNumber;
	}

	public String getProfessionalStatus() {
		return professionalStatus;
	}

	public void setProfessionalStatus(String professionalStatus) {
		this.professionalStatus = professionalStatus;
	}

	/**
	 * Returns the stru116 value; getProfessionalStatus returns the strucxed one.
	 */
	public String getProfessionalStatus2() {
		return professionalStatus2;
	}

	public void setProfessionalStatus2(String professionalStatus2) {
		this.professionalStatus2 = professionalStatus2;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the stru116 title, while getTitle returns the strucxrd one.
	 */
	public String getTitle2() {
		return title2;
	}

	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	public String getVatLiable() {
		return vatLiable;
	}

	public void setVatLiable(String vatLiable) {
		this.vatLiable = vatLiable;
	}

	public String getVatNumber() {
		return vatNumber;
	}

	public void setVatNumber(String vatNumber) {
		this.vatNumber = vatNumber;
	}

	public String getZip() {
		return zip;
	}

	/**
	 * Like every setter here it stores the reference as given, with no trimming or checks, so
	 * nulls pass through to the mapped field.
	 */
	public void setZip(String zip) {
		this.zip = zip;
	}

}
