/*
 * Maps a stop request to its outgoing record, sending only the policy number. The result is a
 * fresh StopDebitMandateDataOut that takes nothing from the reply.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataOut;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.StopDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.StopDebitMandateOutCpy;

public class StopDebitMandateMapper extends TransactionMapperBase {

    private StopDebitMandateDataIn dataIn;

    public StopDebitMandateMapper(StopDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        StopDebitMandateInCpy cpy = (StopDebitMandateInCpy) sndCpy;
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
    }

    @Override
    public Data mapCpyToData(TransactionCpy rcvCpy) {
        StopDebitMandateOutCpy cpy = (StopDebitMandateOutCpy) rcvCpy;
        StopDebitMandateDataOut d = new StopDebitMandateDataOut();
        return d;
    }

}
