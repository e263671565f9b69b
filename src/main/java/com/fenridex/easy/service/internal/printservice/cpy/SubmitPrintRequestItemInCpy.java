/*
 * Describes one entry of a print submission's item list, holding a single print request type
 * string of width 12 under its own CpyMap path.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketField;

import com.fenridex.jib.CpyBeanAMapper;

public class SubmitPrintRequestItemInCpy {
    @CpyBeanAMapper.CpyMap(path = ".w-cod0433")
    @JacketField(length = 12, decimalPlaces = 0, type = "String")
    private String printRequestType;

    public String getPrintRequestType() {
        return printRequestType;
    }

    public void setPrintRequestType(String printRequestType) {
        this.printRequestType = printRequestType;
    }

}
