/*
 * Mapper contract that turns a received TransactionCpy into a Data object.
 */
package be.pv.common.service.transactionservice;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public abstract interface ICpyToData
{
    public abstract Data mapCpyToData(TransactionCpy transaction);
}
