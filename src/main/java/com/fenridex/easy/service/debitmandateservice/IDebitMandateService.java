/*
 * Contract for debit mandate work. Create, update, scan, stop, read and notify each take their own
 * input model and return a ServiceResultNew wrapping the matching output model. No call order
 * between the operations is declared. Unlike IAuthService.getUser, none of these methods declares
 * a checked exception, so any outcome is carried back in the result wrapper. constants() exposes
 * the service's IDebitMandateConstants.
 */
package com.fenridex.easy.service.debitmandateservice;

import be.pv.common.service.transactionservice.ServiceResultNew;

import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataOut;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataOut;

public interface IDebitMandateService
{
    /**
     * Returns the constants through the interface, whereas the tests below read
     * DebitMandateConstants from the internal package directly.
     */
    public IDebitMandateConstants constants();

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<CreateDebitMandateDataOut> createDebitMandate(CreateDebitMandateDataIn data);

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<UpdateDebitMandateDataOut> updateDebitMandate(UpdateDebitMandateDataIn data);

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<ScanDebitMandateDataOut> scanDebitMandate(ScanDebitMandateDataIn data);

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<StopDebitMandateDataOut> stopDebitMandate(StopDebitMandateDataIn data);

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<ReadDebitMandateDataOut> readDebitMandate(ReadDebitMandateDataIn data);

    /**
     * @param data
     *            input data
     */
    public ServiceResultNew<NotifyDebitMandateDataOut> notifyDebitMandate(NotifyDebitMandateDataIn data);
}
