/*
 * Result fixed to ServiceStatusNew statuses, with constructors for an OK payload or for a status
 * with messages and optional data.
 */
package be.pv.common.service.transactionservice;

import be.pv.common.service.status.Result;
import be.pv.common.service.status.StatusMessageBase;

import java.util.List;

public class ServiceResultNew<T> extends Result<ServiceStatusNew, T>
{
    public ServiceResultNew(T data)
    {
        super(ServiceStatusNew.OK, data);
    }

    public ServiceResultNew(ServiceStatusNew status, T data, StatusMessageBase message)
    {
        super(status, data, message);
    }

    public ServiceResultNew(ServiceStatusNew status, StatusMessageBase message)
    {
        super(status, null, message);
    }

    public ServiceResultNew(ServiceStatusNew status, List<StatusMessageBase> messages)
    {
        super(status, null, messages);
    }

    public ServiceResultNew(ServiceStatusNew status, T data, List<StatusMessageBase> messages)
    {
        super(status, data, messages);
    }

    /**
     * True only for an OK status that still has messages, such as a transaction that returned 0000
     * together with a reason code.
     */
    public boolean hasWarnings()
    {
        if ((isOk().booleanValue()) && (hasMessages())) {
            return true;
        }
        return false;
    }
}
