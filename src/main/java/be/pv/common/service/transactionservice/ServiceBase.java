/*
 * Base for services holding one ITransactionGateway, set at construction and available to
 * subclasses only through the protected getter.
 */
package be.pv.common.service.transactionservice;

import be.pv.common.service.internal.transactionservice.ITransactionGateway;

public class ServiceBase
{
    private ITransactionGateway gateway;

    public ServiceBase(ITransactionGateway gateway)
    {
        this.gateway = gateway;
    }

    protected ITransactionGateway getGateway()
    {
        return this.gateway;
    }
}
