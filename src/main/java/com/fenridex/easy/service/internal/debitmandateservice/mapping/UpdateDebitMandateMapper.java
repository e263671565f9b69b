/*
 * Maps an update request to UpdateDebitMandateInCpy. It sends the policy number, IBAN, BIC,
 * e-mail, free text, signature date and a freshly built account-holder record, with no policy
 * holder, creditor or other mandate fields. The reply is cast but not read, and mapCpyToData
 * returns an empty UpdateDebitMandateDataOut. The request fixed at construction is the only state.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataOut;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.DataToXml;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.UpdateDebitMandateAccountHolderCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.UpdateDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.UpdateDebitMandateOutCpy;

public class UpdateDebitMandateMapper extends TransactionMapperBase {

    private UpdateDebitMandateDataIn dataIn;

    public UpdateDebitMandateMapper(UpdateDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        UpdateDebitMandateInCpy cpy = (UpdateDebitMandateInCpy) sndCpy;
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
        cpy.setDebitIban(dataIn.getDebitIban());
        cpy.setDebitBic(dataIn.getDebitBic());
        cpy.setEmailAddress(dataIn.getEmailAddress());
        cpy.setFreeText(dataIn.getFreeText());
        // The signature date is reformatted by DataToXml.makeDate and then parsed to an int, the
        // same two-step conversion CreateDebitMandateMapper uses.
        cpy.setSignatureDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getSignatureDate())));
        // A new account-holder record replaces any earlier one before its fields are set.
        // dataIn.getAccountHolder() must not be null, or the next line throws
        // NullPointerException. The title is parsed to an int as on create.
        cpy.setAccountHolder(new UpdateDebitMandateAccountHolderCpy());
        cpy.getAccountHolder().setTitle(ServicesUtils.parseInt(dataIn.getAccountHolder().getTitle()));
        cpy.getAccountHolder().setName(dataIn.getAccountHolder().getName());
        cpy.getAccountHolder().setFirstName(dataIn.getAccountHolder().getFirstName());
        cpy.getAccountHolder().setStreetName(dataIn.getAccountHolder().getStreetName());
        cpy.getAccountHolder().setStreetNumber(dataIn.getAccountHolder().getStreetNumber());
        cpy.getAccountHolder().setBox(dataIn.getAccountHolder().getBox());
        cpy.getAccountHolder().setZip(dataIn.getAccountHolder().getZip());
        cpy.getAccountHolder().setCity(dataIn.getAccountHolder().getCity());
        cpy.getAccountHolder().setCountry(dataIn.getAccountHolder().getCountry());
    }

    @Override
    public UpdateDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        UpdateDebitMandateOutCpy cpy = (UpdateDebitMandateOutCpy) rcvCpy;
        UpdateDebitMandateDataOut d = new UpdateDebitMandateDataOut();
        return d;
    }

}
