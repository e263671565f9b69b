/*
 * Copies the debit mandate id, sequence number, language, user id and correlation id from the
 * input object into the request bean. The reply side casts the received bean and returns a new
 * PrintDebitMandateDataOut without reading any reply field.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDebitMandateInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDebitMandateOutCpy;
import com.fenridex.easy.service.printservice.PrintDebitMandateDataIn;
import com.fenridex.easy.service.printservice.PrintDebitMandateDataOut;

public class PrintDebitMandateMapper extends TransactionMapperBase {

    /**
     * Held from construction and read on every mapDataToCpy call; nothing here changes it.
     */
    private PrintDebitMandateDataIn dataIn;

    public PrintDebitMandateMapper(PrintDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }


    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        PrintDebitMandateInCpy cpy = (PrintDebitMandateInCpy)sndCpy;
        cpy.setDebitMandateId(this.dataIn.getDebitMandateId());
        cpy.setSequenceNumber(this.dataIn.getSequenceNumber());
        cpy.setLanguage(this.dataIn.getLanguage());
        cpy.setUserId(this.dataIn.getUserId());
        cpy.setCorrelationId(this.dataIn.getCorrelationId());
    }

    @Override
    public PrintDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        // The cast still throws ClassCastException if a different TransactionCpy subtype arrives.
        PrintDebitMandateOutCpy cpy = (PrintDebitMandateOutCpy)rcvCpy;
        PrintDebitMandateDataOut dataOut = new PrintDebitMandateDataOut();
        return dataOut;
    }
}
