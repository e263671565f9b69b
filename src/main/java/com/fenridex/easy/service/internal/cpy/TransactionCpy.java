/*
 * Mutable bean holding a CPY transaction's header (class, method, version) and its outcome (return
 * code and reason). Each field carries a CpyMap path annotation. CpyToService reads the return and
 * reason fields to derive the status, messages and warnings.
 */
package com.fenridex.easy.service.internal.cpy;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

/**
 * Class for the CPY header fields and return fields for a transaction.
 * 
 */
public class TransactionCpy {

    @CpyMap(path = ".class")
    private String cpyClass;

    @CpyMap(path = ".method")
    private String cpyMethod;

    @CpyMap(path = ".version")
    private String cpyVersion;

    /**
     * CpyToService treats only the exact value "0000" as success.
     */
    @CpyMap(path = ".return")
    private String cpyReturn;

    /**
     * A reason starting with "W." is read as a warning; null or empty means there is nothing to
     * report.
     */
    @CpyMap(path = ".reason")
    private String cpyReason;

    /**
     * Sets only the header fields; return and reason stay null until set.
     */
    public TransactionCpy(String cpyClass, String cpyMethod, String cpyVersion) {
        super();
        this.cpyClass = cpyClass;
        this.cpyMethod = cpyMethod;
        this.cpyVersion = cpyVersion;
    }

    public TransactionCpy() {
        super();
    }

    public String getCpyClass() {
        return cpyClass;
    }

    public void setCpyClass(String cpyClass) {
        this.cpyClass = cpyClass;
    }

    public String getCpyMethod() {
        return cpyMethod;
    }

    public void setCpyMethod(String cpyMethod) {
        this.cpyMethod = cpyMethod;
    }

    public String getCpyReason() {
        return cpyReason;
    }

    public void setCpyReason(String cpyReason) {
        this.cpyReason = cpyReason;
    }

    public String getCpyReturn() {
        return cpyReturn;
    }

    public void setCpyReturn(String cpyReturn) {
        this.cpyReturn = cpyReturn;
    }

    public String getCpyVersion() {
        return cpyVersion;
    }

    public void setCpyVersion(String cpyVersion) {
        this.cpyVersion = cpyVersion;
    }

    @Override
    public String toString() {
        // Null fields print as "null", for example "[C M 1 / 0000 null]".
        return "["
               + getCpyClass()
               + " "
               + getCpyMethod()
               + " "
               + getCpyVersion()
               + " / "
               + getCpyReturn() + " " + getCpyReason() + "]";
    }
}
