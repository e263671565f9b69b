/*
 * One element of GetTableValuesCpy's tableValues list, holding a row of a getTableValues reply.
 * CpySmallTableService copies all five of its fields into SmallTableData.
 */
package com.fenridex.easy.service.internal.cpysmalltableservice;

import com.fenridex.jib.CpyBeanAMapper.CpyMap;

public class TableValueCpy {
    /**
     * The code of a page's last row becomes the key of the next request, so this field drives
     * paging.
     */
    @CpyMap(path = ".code")
    private String code;

    @CpyMap(path = ".lib0002")
    private String textFr;

    /**
     * The short text for textFr maps from .lib0003, which comes before both Nl fields in the path
     * order.
     */
    @CpyMap(path = ".lib0003")
    private String textShortFr;

    @CpyMap(path = ".lib0004")
    private String textNl;

    @CpyMap(path = ".lib0005")
    private String textShortNl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTextFr() {
        return textFr;
    }

    public void setTextFr(String textFr) {
        this.textFr = textFr;
    }

    public String getTextNl() {
        return textNl;
    }

    public void setTextNl(String textNl) {
        this.textNl = textNl;
    }

    public String getTextShortFr() {
        return textShortFr;
    }

    public void setTextShortFr(String textShortFr) {
        this.textShortFr = textShortFr;
    }

    public String getTextShortNl() {
        return textShortNl;
    }

    public void setTextShortNl(String textShortNl) {
        this.textShortNl = textShortNl;
    }

}
