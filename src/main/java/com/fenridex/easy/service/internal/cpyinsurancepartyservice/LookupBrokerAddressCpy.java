/*
 * Holds the fields of a broker-address lookup transaction as plain strings, and each field is
 * bound by its @CpyMap path. Three fields sit at the top level. The rest live in the .t03502,
 * .t03501, .t03507, .tlib and .bdb groups, so the path prefix, not the Java name, decides which
 * slot a value belongs to. The class only stores values: each getter returns whatever was last
 * stored, or null if nothing was, and no field is checked, trimmed or converted.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * Inherits from TransactionCpy, which receives the three fixed strings passed by the constructor
 * below.
 */
public class LookupBrokerAddressCpy extends TransactionCpy{

	/**
	 * Top-level fields carry no group prefix. requestAgentNumber and agentNumber end in the same
	 * num0366 code, but the .t03502 prefix on the latter makes them two separate slots, so setting
	 * one never changes the other.
	 */
	@CpyMap(path = ".num0366")
	private String	requestAgentNumber;

	@CpyMap(path = ".cod1076")
	private String	requestAddressType;

	/**
	 * cod0053 appears twice, here at the top level and again under .t03501 for the language field,
	 * and the two are independent.
	 */
	@CpyMap(path = ".cod0053")
	private String	requestLanguage;

	/**
	 * Start of the .t03502 group, which holds the addressee, care-of, street and contact fields.
	 */
	@CpyMap(path = ".t03502.num0366")
	private String	agentNumber;

	@CpyMap(path = ".t03502.cod1076")
	private String	addressType;

	@CpyMap(path = ".t03502.cod0046")
	private String	titleAddressee;

	@CpyMap(path = ".t03502.nom0087")
	private String	nameAddressee;

	/**
	 * The trailing c in cod0046c is part of the path, so titleCareOf maps apart from
	 * titleAddressee's cod0046 in the same group. The same holds for lib0276, lib0276c and
	 * lib0276p under .tlib.
	 */
	@CpyMap(path = ".t03502.cod0046c")
	private String	titleCareOf;

	@CpyMap(path = ".t03502.nom0103")
	private String	nameCareOf;

	@CpyMap(path = ".t03502.adr0001")
	private String	streetName;

	@CpyMap(path = ".t03502.num0016")
	private String	streetNumber;

	@CpyMap(path = ".t03502.num0017")
	private String	box;

	@CpyMap(path = ".t03502.cod0047")
	private String	zip;

	@CpyMap(path = ".t03502.loc0001")
	private String	city;

	@CpyMap(path = ".t03502.cod0048")
	private String	country;

	/**
	 * num0018a here and num0018b under .tlib share a stem but differ in suffix and group, so
	 * telephone and customerCareText are unrelated slots.
	 */
	@CpyMap(path = ".t03502.num0018a")
	private String	telephone;

	@CpyMap(path = ".t03502.num0292a")
	private String	gsm;

	@CpyMap(path = ".t03502.num0025a")
	private String	fax;

	@CpyMap(path = ".t03502.num0306")
	private String	email;

	/**
	 * Start of the .t03501 group. Its nom0087 repeats the code in nameAddressee's path, but the
	 * group prefix keeps name and nameAddressee distinct.
	 */
	@CpyMap(path = ".t03501.nom0087")
	private String	name;

	/**
	 * Dates stay strings in whatever form they arrive. Nothing here parses or validates them, so
	 * any date comparison needs parsing by the caller.
	 */
	@CpyMap(path = ".t03501.dat0975")
	private String	startDate;

	@CpyMap(path = ".t03501.dat0976")
	private String	endDate;

	@CpyMap(path = ".t03501.cod1087")
	private String	endReason;

	@CpyMap(path = ".t03501.nom0020")
	private String	vatNumber;

	@CpyMap(path = ".t03501.cod0053")
	private String	language;

	@CpyMap(path = ".t03501.cod1084")
	private String	productionCode;

	@CpyMap(path = ".t03501.num0562")
	private String	ocaNumber;

	@CpyMap(path = ".t03501.cod1090")
	private String	ocaType;

	@CpyMap(path = ".t03501.cod0046")
	private String	title;

	@CpyMap(path = ".t03501.cod1086")
	private String	paymentCode;

	@CpyMap(path = ".t03501.cod1088")
	private String	companyCode;

	@CpyMap(path = ".t03501.num0158")
	private String	socialSecurityNumber;

	/**
	 * The only field under the .t03507 group.
	 */
	@CpyMap(path = ".t03507.lib0243")
	private String	hmcUserId;

	/**
	 * Start of the .tlib group. Its entries behave like all the others and have no link in code to
	 * the coded fields of similar names.
	 */
	@CpyMap(path = ".tlib.adr0020")
	private String	address;

	@CpyMap(path = ".tlib.lib0276")
	private String	titleAddresseeText;

	@CpyMap(path = ".tlib.lib0276c")
	private String	titleCareOfText;

	@CpyMap(path = ".tlib.lib0276p")
	private String	titleAgentText;

	@CpyMap(path = ".tlib.cod1426")
	private String	customerCare;

	@CpyMap(path = ".tlib.num0018b")
	private String	customerCareText;

	@CpyMap(path = ".tlib.cod1545")
	private String	mailDistributionChannel;

	@CpyMap(path = ".tlib.lib0035")
	private String	dxNumber;

	/**
	 * The only field under the .bdb group.
	 */
	@CpyMap(path = ".bdb.num0015")
	private String	insurancePartyNumber;

	/**
	 * Takes no arguments and always passes the same three literal strings to TransactionCpy,
	 * unlike SetInsurancePartyCpy, whose caller supplies two of the three.
	 */
	public LookupBrokerAddressCpy() {
		super("ARINTERNET", "MARKETING", "001");
	}

	/**
	 * The accessors below come in get/set pairs with no logic. A getter returns null until its
	 * field is set, and a setter stores null or any string unchanged.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(final String addressType) {
		this.addressType = addressType;
	}

	public String getAgentNumber() {
		return agentNumber;
	}

	public void setAgentNumber(final String agentNumber) {
		this.agentNumber = agentNumber;
	}

	public String getTitleAgentText() {
		return titleAgentText;
	}

	public void setTitleAgentText(final String titleAgentText) {
		this.titleAgentText = titleAgentText;
	}

	public String getBox() {
		return box;
	}

	public void setBox(final String box) {
		this.box = box;
	}

	public String getCity() {
		return city;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(final String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(final String country) {
		this.country = country;
	}

	public String getCustomerCare() {
		return customerCare;
	}

	public void setCustomerCare(final String customerCare) {
		this.customerCare = customerCare;
	}

	public String getCustomerCareText() {
		return customerCareText;
	}

	public void setCustomerCareText(final String customerCareText) {
		this.customerCareText = customerCareText;
	}

	public String getDxNumber() {
		return dxNumber;
	}

	public void setDxNumber(final String dxNumber) {
		this.dxNumber = dxNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	public String getEndReason() {
		return endReason;
	}

	public void setEndReason(final String endReason) {
		this.endReason = endReason;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(final String fax) {
		this.fax = fax;
	}

	public String getGsm() {
		return gsm;
	}

	public void setGsm(final String gsm) {
		this.gsm = gsm;
	}

	public String getHmcUserId() {
		return hmcUserId;
	}

	public void setHmcUserId(final String hmcUserId) {
		this.hmcUserId = hmcUserId;
	}

	public String getInsurancePartyNumber() {
		return insurancePartyNumber;
	}

	public void setInsurancePartyNumber(final String insurancePartyNumber) {
		this.insurancePartyNumber = insurancePartyNumber;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(final String language) {
		this.language = language;
	}

	public String getMailDistributionChannel() {
		return mailDistributionChannel;
	}

	public void setMailDistributionChannel(final String mailDistributionChannel) {
		this.mailDistributionChannel = mailDistributionChannel;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	public String getNameAddressee() {
		return nameAddressee;
	}

	public void setNameAddressee(final String nameAddressee) {
		this.nameAddressee = nameAddressee;
	}

	public String getNameCareOf() {
		return nameCareOf;
	}

	public void setNameCareOf(final String nameCareOf) {
		this.nameCareOf = nameCareOf;
	}

	public String getOcaNumber() {
		return ocaNumber;
	}

	public void setOcaNumber(final String ocaNumber) {
		this.ocaNumber = ocaNumber;
	}

	public String getOcaType() {
		return ocaType;
	}

	public void setOcaType(final String ocaType) {
		this.ocaType = ocaType;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(final String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public String getProductionCode() {
		return productionCode;
	}

	public void setProductionCode(final String productionCode) {
		this.productionCode = productionCode;
	}

	public String getRequestAddressType() {
		return requestAddressType;
	}

	public void setRequestAddressType(final String requestAddressType) {
		this.requestAddressType = requestAddressType;
	}

	public String getRequestAgentNumber() {
		return requestAgentNumber;
	}

	public void setRequestAgentNumber(final String requestAgentNumber) {
		this.requestAgentNumber = requestAgentNumber;
	}

	public String getRequestLanguage() {
		return requestLanguage;
	}

	public void setRequestLanguage(final String requestLanguage) {
		this.requestLanguage = requestLanguage;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(final String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(final String startDate) {
		this.startDate = startDate;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(final String streetName) {
		this.streetName = streetName;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(final String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(final String telephone) {
		this.telephone = telephone;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getTitleAddressee() {
		return titleAddressee;
	}

	public void setTitleAddressee(final String titleAddressee) {
		this.titleAddressee = titleAddressee;
	}

	public String getTitleAddresseeText() {
		return titleAddresseeText;
	}

	public void setTitleAddresseeText(final String titleAddresseeText) {
		this.titleAddresseeText = titleAddresseeText;
	}

	public String getTitleCareOf() {
		return titleCareOf;
	}

	public void setTitleCareOf(final String titleCareOf) {
		this.titleCareOf = titleCareOf;
	}

	public String getTitleCareOfText() {
		return titleCareOfText;
	}

	public void setTitleCareOfText(final String titleCareOfText) {
		this.titleCareOfText = titleCareOfText;
	}

	public String getVatNumber() {
		return vatNumber;
	}

	public void setVatNumber(final String vatNumber) {
		this.vatNumber = vatNumber;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(final String zip) {
		this.zip = zip;
	}
}
