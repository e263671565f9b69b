/*
 * Maps a notify request to its outgoing record and the reply back to a result. Only the policy
 * number is sent, and the result is a fresh NotifyDebitMandateDataOut that takes nothing from the
 * reply.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataOut;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.NotifyDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.NotifyDebitMandateOutCpy;

public class NotifyDebitMandateMapper extends TransactionMapperBase {

    private NotifyDebitMandateDataIn dataIn;
    
    public NotifyDebitMandateMapper(NotifyDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        NotifyDebitMandateInCpy cpy = (NotifyDebitMandateInCpy) sndCpy;
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
    }

    @Override
    public NotifyDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        // The cast still throws ClassCastException on a wrong record type, but no reply field is
        // copied into the returned object.
        NotifyDebitMandateOutCpy cpy = (NotifyDebitMandateOutCpy) rcvCpy;
        NotifyDebitMandateDataOut d = new NotifyDebitMandateDataOut();
        return d;
    }

}
