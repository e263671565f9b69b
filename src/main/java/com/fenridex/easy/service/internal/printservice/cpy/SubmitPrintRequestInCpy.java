/*
 * Holds the request fields for one print submission: broker, company, line of business, prefix,
 * policy number, correlation id, language type and a list of print request items. Each scalar
 * field carries a CpyMap path and a JacketField length, and the item list is mapped by its element
 * type, so a mapper fills the bean through setters before the record is built. The no-argument
 * constructor passes the same three fixed values to TransactionCpy, so every instance is set up
 * the same way.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper;

import java.util.List;

public class SubmitPrintRequestInCpy extends TransactionCpy {
    @CpyBeanAMapper.CpyMap(path = ".w-typcourt")
    @JacketField(length = 1, decimalPlaces = 0, type = "String")
    private String brokerType;

    @CpyBeanAMapper.CpyMap(path = ".w-numcourt")
    @JacketField(length = 10, decimalPlaces = 0, type = "String")
    private String brokerId;

    /**
     * The JacketField type here is int, unlike the String type on the other fields, with a width
     * of 2 characters.
     */
    @CpyBeanAMapper.CpyMap(path = ".w-cod0801")
    @JacketField(length = 2, decimalPlaces = 0, type = "int")
    private String companyCode;

    @CpyBeanAMapper.CpyMap(path = ".w-cod0600")
    @JacketField(length = 3, decimalPlaces = 0, type = "String")
    private String lineOfBusiness;

    @CpyBeanAMapper.CpyMap(path = ".w-cod0480")
    @JacketField(length = 1, decimalPlaces = 0, type = "String")
    private String prefix;

    @CpyBeanAMapper.CpyMap(path = ".w-num0500")
    @JacketField(length = 12, decimalPlaces = 0, type = "String")
    private String policyNumber;

    @CpyBeanAMapper.CpyMap(path = ".w-correlation-id")
    @JacketField(length = 20, decimalPlaces = 0, type = "String")
    private String correlationId;

    @CpyBeanAMapper.CpyMap(path = ".w-cod0053")
    @JacketField(length = 1, decimalPlaces = 0, type = "String")
    private String languageType;

    /**
     * setItems and getItems store and hand out this same list reference, so a caller adding to the
     * returned list changes this request.
     */
    @CpyBeanAMapper.CpyMap(path = ".w-tab-imp", type = SubmitPrintRequestItemInCpy.class)
    private List<SubmitPrintRequestItemInCpy> items;


    public String getBrokerType() {
        return brokerType;
    }

    public void setBrokerType(String brokerType) {
        this.brokerType = brokerType;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public List<SubmitPrintRequestItemInCpy> getItems() {
        return items;
    }

    public void setItems(List<SubmitPrintRequestItemInCpy> items) {
        this.items = items;
    }

    /**
     * Passes three fixed values to the TransactionCpy constructor; the request fields all start as
     * null until a mapper sets them.
     */
    public SubmitPrintRequestInCpy() {
        super("ITFRONT", "PRINT.PDF", "010");
    }
}
