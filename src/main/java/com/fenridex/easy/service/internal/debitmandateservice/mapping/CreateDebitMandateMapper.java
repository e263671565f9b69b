/*
 * Turns a create-mandate request into the outgoing CreateDebitMandateInCpy record, and turns the
 * reply record into a CreateDebitMandateDataOut. mapDataToCpy copies the request field by field.
 * It builds fresh account-holder, policy-holder and creditor records and converts dates, codes and
 * the Dom80 number from text to numbers on the way. mapCpyToData leaves the reverse copy to
 * MappingEngine. The request passed to the constructor is the only state, and only mapDataToCpy
 * reads it.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;
import be.pv.jacket.mapping.MappingEngine;

import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataOut;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.DataToXml;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateOutCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandateAccountHolderCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandateCreditorCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.DebitMandatePolicyHolderCpy;

public class CreateDebitMandateMapper extends TransactionMapperBase {

    /**
     * Fixed at construction. mapDataToCpy dereferences this request and its account-holder,
     * policy-holder and creditor parts, so a null in any of them ends the call with
     * NullPointerException.
     */
    private CreateDebitMandateDataIn dataIn;

    public CreateDebitMandateMapper(CreateDebitMandateDataIn dataIn) {
        this.dataIn = dataIn;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        // The cast throws ClassCastException for any record other than CreateDebitMandateInCpy.
        // Each nested record is created just before its fields are filled, replacing whatever the
        // record held, so the getter chains below write into that fresh object.
        CreateDebitMandateInCpy cpy = (CreateDebitMandateInCpy) sndCpy;
        cpy.setAccountHolder(new DebitMandateAccountHolderCpy());
        // The title travels as an integer through ServicesUtils.parseInt. The policy holder below
        // carries no title at all.
        cpy.getAccountHolder().setTitle(ServicesUtils.parseInt(dataIn.getAccountHolder().getTitle()));
        cpy.getAccountHolder().setName(dataIn.getAccountHolder().getName());
        cpy.getAccountHolder().setFirstName(dataIn.getAccountHolder().getFirstName());
        cpy.getAccountHolder().setStreetName(dataIn.getAccountHolder().getStreetName());
        cpy.getAccountHolder().setStreetNumber(dataIn.getAccountHolder().getStreetNumber());
        cpy.getAccountHolder().setBox(dataIn.getAccountHolder().getBox());
        cpy.getAccountHolder().setZip(dataIn.getAccountHolder().getZip());
        cpy.getAccountHolder().setCity(dataIn.getAccountHolder().getCity());
        cpy.getAccountHolder().setCountry(dataIn.getAccountHolder().getCountry());
        cpy.setPolicyHolder(new DebitMandatePolicyHolderCpy());
        cpy.getPolicyHolder().setName(dataIn.getPolicyHolder().getName());
        cpy.getPolicyHolder().setFirstName(dataIn.getPolicyHolder().getFirstName());
        cpy.getPolicyHolder().setStreetName(dataIn.getPolicyHolder().getStreetName());
        cpy.getPolicyHolder().setStreetNumber(dataIn.getPolicyHolder().getStreetNumber());
        cpy.getPolicyHolder().setBox(dataIn.getPolicyHolder().getBox());
        cpy.getPolicyHolder().setZip(dataIn.getPolicyHolder().getZip());
        cpy.getPolicyHolder().setCity(dataIn.getPolicyHolder().getCity());
        cpy.getPolicyHolder().setCountry(dataIn.getPolicyHolder().getCountry());
        // The creditor record takes only id, name, street name, zip and city; no street number,
        // box or country is copied.
        cpy.setCreditor(new DebitMandateCreditorCpy());
        cpy.getCreditor().setCreditorId(dataIn.getCreditor().getCreditorId());
        cpy.getCreditor().setName(dataIn.getCreditor().getName());
        cpy.getCreditor().setStreetName(dataIn.getCreditor().getStreetName());
        cpy.getCreditor().setZip(dataIn.getCreditor().getZip());
        cpy.getCreditor().setCity(dataIn.getCreditor().getCity());
        cpy.setDebitIban(dataIn.getDebitIban());
        cpy.setDebitBic(dataIn.getDebitBic());
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
        cpy.setSourceOffice(dataIn.getSourceOffice());
        cpy.setSourcePlatform(dataIn.getSourcePlatform());
        cpy.setDebitMandateType(dataIn.getDebitMandateType());
        cpy.setFreeText(dataIn.getFreeText());
        cpy.setDirectDebitType(dataIn.getDirectDebitType());
        // Every date here takes two steps: DataToXml.makeDate reformats the text, then
        // ServicesUtils.parseInt turns the result into the int the record stores.
        cpy.setSignatureDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getSignatureDate())));
        cpy.setSignatureCity(dataIn.getSignatureCity());
        cpy.setStatusDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getStatusDate())));
        // All 13 digits go out as a long (read back with Long.toString); text that is no number goes as 0.
        try {
            // Null also lands in the catch, because Long.parseLong throws NumberFormatException
            // for null. So do padded text such as ' 123' and values beyond Long.MAX_VALUE.
            cpy.setDom80Number(Long.parseLong(dataIn.getDom80Number()));
        } catch (NumberFormatException e) {
            cpy.setDom80Number(0);
        }
        cpy.setReminderDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getReminderDate())));
        // The reminder code and the immediate-dispatch value are numeric in the record and go
        // through parseInt like the title.
        cpy.setReminderCode(ServicesUtils.parseInt(dataIn.getReminderCode()));
        cpy.setEmailAddress(dataIn.getEmailAddress());
        cpy.setImmediateDispatch(ServicesUtils.parseInt(dataIn.getImmediateDispatch()));
        cpy.setRefusalReason(dataIn.getRefusalReason());
        cpy.setRefusalDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getRefusalDate())));
        cpy.setRefusalType(dataIn.getRefusalType());
        cpy.setMigrationDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getMigrationDate())));
        cpy.setPrintCode(dataIn.getPrintCode());
        cpy.setMandatoryDomiciliation(dataIn.getMandatoryDomiciliation());
        cpy.setFirstPaymentDate(ServicesUtils.parseInt(DataToXml.makeDate(dataIn.getFirstPaymentDate())));
    }

    @Override
    public CreateDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        // MappingEngine.INSTANCE.map fills the new result from the reply record in place of
        // hand-written setters. The cast fails with ClassCastException for any other record type.
        CreateDebitMandateOutCpy cpy = (CreateDebitMandateOutCpy) rcvCpy;
        CreateDebitMandateDataOut d = new CreateDebitMandateDataOut();
        MappingEngine.INSTANCE.map(cpy, d);
        return d;
    }

}
