/*
 * Fixed set of service outcome statuses. The private constructor means only these four constants
 * exist, and OK reuses the value of StatusBase.STATUS_OK, so OK.isOk() is true.
 */
package be.pv.common.service.transactionservice;

import be.pv.common.service.status.StatusBase;

public class ServiceStatusNew extends StatusBase
{
    public static final ServiceStatusNew OK = new ServiceStatusNew(StatusBase.STATUS_OK.getValue());
    public static final ServiceStatusNew BUSINESS_ERROR = new ServiceStatusNew("service.businessError");
    public static final ServiceStatusNew TRANSACTION_ERROR = new ServiceStatusNew("service.transactionError");
    public static final ServiceStatusNew TRANSACTION_GATEWAY_ERROR = new ServiceStatusNew("service.transactionGatewayError");

    private ServiceStatusNew(String value)
    {
        super(value);
    }
}
