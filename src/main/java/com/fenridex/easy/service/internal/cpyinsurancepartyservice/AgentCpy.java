/*
 * Holds one agent row from a copybook record: identity and routing codes, name and care-of name,
 * address, contact numbers, payment and bank details, and a nested list of authorizations. Every
 * field is a String bound by @CpyMap to a relative path. GetBrokerCpy uses this class as the
 * element type of its agents list, so the paths resolve inside each ".tbl" row. Apart from the
 * list, the class holds no logic beyond getters and setters, and every field stays null until it
 * is set or filled.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class AgentCpy {
    /**
     * The fields mapped from ".rc" and ".rs" come across under their own names, with no handling
     * of their own.
     */
    @CpyMap(path=".rc")
    private String rc;
    @CpyMap(path=".rs")
    private String rs;
    /**
     * agentId reads ".num0366". The five commercialDirectorNumber fields below read the same base
     * name with the suffixes i to m.
     */
    @CpyMap(path=".num0366")
    private String agentId;
    @CpyMap(path=".num0562")
    private String ocaNumber;
    @CpyMap(path=".cod0053")
    private String language;
    /**
     * The digit in each field name follows the order of the path suffixes: 21 reads "i", 22 reads
     * "j", and so on up to 25, which reads "m". To add a sixth field, follow the same pattern of
     * path suffix and name.
     */
    @CpyMap(path=".num0366i")
    private String commercialDirectorNumber21;
    @CpyMap(path=".num0366j")
    private String commercialDirectorNumber22;
    @CpyMap(path=".num0366k")
    private String commercialDirectorNumber23;
    @CpyMap(path=".num0366l")
    private String commercialDirectorNumber24;
    @CpyMap(path=".num0366m")
    private String commercialDirectorNumber25;
    /**
     * The life and non-life headquarter codes share the base path ".cod1309" and differ only by
     * the suffix "l" or "n".
     */
    @CpyMap(path=".cod1309l")
    private String headquarterLife;
    @CpyMap(path=".cod1309n")
    private String headquarterNonLife;
    /**
     * The care-of title and name sit next to the agent's own title and name. titleCareOf reuses
     * the title path with a "c" suffix, while nameCareOf has a path of its own.
     */
    @CpyMap(path=".cod0046")
    private String title;
    @CpyMap(path=".nom0087")
    private String name;
    @CpyMap(path=".cod0046c")
    private String titleCareOf;
    @CpyMap(path=".nom0103")
    private String nameCareOf;
    /**
     * The address fields are kept apart, not joined into one string. Any formatting of the address
     * happens in the code that reads this bean.
     */
    @CpyMap(path=".adr0001")
    private String streetName;
    @CpyMap(path=".num0016")
    private String streetNumber;
    @CpyMap(path=".num0017")
    private String box;
    @CpyMap(path=".cod0047")
    private String zip;
    @CpyMap(path=".loc0001")
    private String city;
    @CpyMap(path=".cod0048")
    private String country;
    /**
     * telephone, gsm and fax each map to a path that ends in "a".
     */
    @CpyMap(path=".num0018a")
    private String telephone;
    @CpyMap(path=".num0292a")
    private String gsm;
    @CpyMap(path=".num0025a")
    private String fax;
    @CpyMap(path=".num0306")
    private String email;
    @CpyMap(path=".cod1277")
    private String paymentMode;
    @CpyMap(path=".cod1091")
    private String subchannel;
    @CpyMap(path=".num0205")
    private String financialAccountNumber;
    /**
     * BIC and IBAN are fields with upper-case names. Their setters take lower-case parameters,
     * which do not shadow the fields and so can assign them without "this.".
     */
    @CpyMap(path=".num0436")
    private String BIC;
    @CpyMap(path=".num0437")
    private String IBAN;
    
    /**
     * The authorization rows come from the nested ".tab.tbl" table. Their count is tied to
     * ".nbrtrn", and each row maps to an AuthorizationCpy.
     */
    @CpyMap(path=".tab.tbl", type=AuthorizationCpy.class, size=".nbrtrn")
    private List<AuthorizationCpy> authorizations;
    
    public String getAgentId() {
        return agentId;
    }
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
    /**
     * Returns the field's list reference directly, so a caller that changes the list changes this
     * bean. The result is null until setAuthorizations or the mapper has filled it.
     */
    public List<AuthorizationCpy> getAuthorizations() {
        return authorizations;
    }
    public void setAuthorizations(List<AuthorizationCpy> authorizations) {
        this.authorizations = authorizations;
    }
    public String getBIC() {
        return BIC;
    }
    /**
     * Assigns the upper-case field BIC. The lower-case parameter name is what makes an unqualified
     * assignment possible here.
     */
    public void setBIC(String bic) {
        BIC = bic;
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
    public String getCommercialDirectorNumber21() {
        return commercialDirectorNumber21;
    }
    public void setCommercialDirectorNumber21(String commercialDirectorNumber21) {
        this.commercialDirectorNumber21 = commercialDirectorNumber21;
    }
    public String getCommercialDirectorNumber22() {
        return commercialDirectorNumber22;
    }
    public void setCommercialDirectorNumber22(String commercialDirectorNumber22) {
        this.commercialDirectorNumber22 = commercialDirectorNumber22;
    }
    public String getCommercialDirectorNumber23() {
        return commercialDirectorNumber23;
    }
    public void setCommercialDirectorNumber23(String commercialDirectorNumber23) {
        this.commercialDirectorNumber23 = commercialDirectorNumber23;
    }
    public String getCommercialDirectorNumber24() {
        return commercialDirectorNumber24;
    }
    public void setCommercialDirectorNumber24(String commercialDirectorNumber24) {
        this.commercialDirectorNumber24 = commercialDirectorNumber24;
    }
    public String getCommercialDirectorNumber25() {
        return commercialDirectorNumber25;
    }
    public void setCommercialDirectorNumber25(String commercialDirectorNumber25) {
        this.commercialDirectorNumber25 = commercialDirectorNumber25;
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
    public String getFax() {
        return fax;
    }
    public void setFax(String fax) {
        this.fax = fax;
    }
    public String getFinancialAccountNumber() {
        return financialAccountNumber;
    }
    public void setFinancialAccountNumber(String financialAccountNumber) {
        this.financialAccountNumber = financialAccountNumber;
    }
    public String getGsm() {
        return gsm;
    }
    public void setGsm(String gsm) {
        this.gsm = gsm;
    }
    public String getHeadquarterLife() {
        return headquarterLife;
    }
    public void setHeadquarterLife(String headquarterLife) {
        this.headquarterLife = headquarterLife;
    }
    public String getHeadquarterNonLife() {
        return headquarterNonLife;
    }
    public void setHeadquarterNonLife(String headquarterNonLife) {
        this.headquarterNonLife = headquarterNonLife;
    }
    public String getIBAN() {
        return IBAN;
    }
    /**
     * This setter follows the same rule as setBIC: the parameter iban differs from the field IBAN
     * in case only, so the plain assignment sets the field.
     */
    public void setIBAN(String iban) {
        IBAN = iban;
    }
    public String getLanguage() {
        return language;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getNameCareOf() {
        return nameCareOf;
    }
    public void setNameCareOf(String nameCareOf) {
        this.nameCareOf = nameCareOf;
    }
    public String getOcaNumber() {
        return ocaNumber;
    }
    public void setOcaNumber(String ocaNumber) {
        this.ocaNumber = ocaNumber;
    }
    public String getPaymentMode() {
        return paymentMode;
    }
    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }
    public String getRc() {
        return rc;
    }
    public void setRc(String rc) {
        this.rc = rc;
    }
    public String getRs() {
        return rs;
    }
    public void setRs(String rs) {
        this.rs = rs;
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
    public String getSubchannel() {
        return subchannel;
    }
    public void setSubchannel(String subchannel) {
        this.subchannel = subchannel;
    }
    public String getTelephone() {
        return telephone;
    }
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    /**
     * The title accessors, like every accessor from here to the end, pass values through with no
     * trimming or validation. Any padding from the record is kept as it is.
     */
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitleCareOf() {
        return titleCareOf;
    }
    public void setTitleCareOf(String titleCareOf) {
        this.titleCareOf = titleCareOf;
    }
    public String getZip() {
        return zip;
    }
    public void setZip(String zip) {
        this.zip = zip;
    }
}
