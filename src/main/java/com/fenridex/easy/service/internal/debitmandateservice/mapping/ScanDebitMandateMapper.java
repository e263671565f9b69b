/*
 * Maps a scan request to its outgoing record, sending only the policy number. The result is a
 * fresh ScanDebitMandateDataOut that takes nothing from the reply.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataOut;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ScanDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ScanDebitMandateOutCpy;

public class ScanDebitMandateMapper extends TransactionMapperBase {

    private ScanDebitMandateDataIn dataIn;

    public ScanDebitMandateMapper(ScanDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        ScanDebitMandateInCpy cpy = (ScanDebitMandateInCpy) sndCpy;
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
    }

    @Override
    public ScanDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        // The cast throws ClassCastException on a wrong record type, yet no field of the reply
        // reaches the returned object.
        ScanDebitMandateOutCpy cpy = (ScanDebitMandateOutCpy) rcvCpy;
        ScanDebitMandateDataOut d = new ScanDebitMandateDataOut();
        return d;
    }

}
