/*
 * Abstract mapper that covers both directions in one class, with mapCpyToData narrowed to return
 * the mapper's own Data subtype T.
 */
package be.pv.common.service.transactionservice;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public abstract class TransactionMapperBase<T extends Data>
        implements IDataToCpy, ICpyToData
{
    public abstract void mapDataToCpy(TransactionCpy transaction);

    public abstract T mapCpyToData(TransactionCpy transaction);
}
