/*
 * Mapper contract that writes request values into an outgoing TransactionCpy.
 */
package be.pv.common.service.transactionservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public abstract interface IDataToCpy
{
    public abstract void mapDataToCpy(TransactionCpy transaction);
}
