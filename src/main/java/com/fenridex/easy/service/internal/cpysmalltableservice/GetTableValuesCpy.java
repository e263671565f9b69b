/*
 * Request and reply bean for one getTableValues exchange. tableName and key fill the request's
 * data-in-list, and tableValues is read from the reply's data-out-list, with nbre giving the row
 * count. CpySmallTableService reuses one instance for every page.
 */
package com.fenridex.easy.service.internal.cpysmalltableservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper.CpyMap;

import java.util.List;

public class GetTableValuesCpy extends TransactionCpy {
    @CpyMap(path = ".data-in-list.table")
    private String tableName;

    @CpyMap(path = ".data-in-list.clef")
    private String key;

    @CpyMap(path = ".data-out-list.kst100cc", size = ".data-out-list.nbre", type = TableValueCpy.class)
    private List<TableValueCpy> tableValues;

    /**
     * Passes the fixed transaction identifiers to TransactionCpy.
     */
    public GetTableValuesCpy() {
        super("ITSM.TAB.1", "LIST.SMALL", "001");
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<TableValueCpy> getTableValues() {
        return tableValues;
    }

    public void setTableValues(List<TableValueCpy> tableValues) {
        this.tableValues = tableValues;
    }

}
