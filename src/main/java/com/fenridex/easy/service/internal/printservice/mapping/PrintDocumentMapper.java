/*
 * Fills a print document request from PrintData, a correlation id, a specimen flag and a locale,
 * all fixed at construction. The office id, policy number and correlation id are always copied;
 * the flag decides which field gets the document type. mapCpyToData returns null, so the reply
 * yields no data.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDocumentCpy;
import com.fenridex.easy.service.printservice.IPrintConstants;
import com.fenridex.easy.service.printservice.PrintData;

import java.util.Locale;

/**
 * Map data to {@link PrintDocumentCpy} (requestcard)
 */
public class PrintDocumentMapper extends TransactionMapperBase {
    private IPrintConstants constants;
    private String correlationId;
    private PrintData printDataIn;
    private boolean specimen;
    private Locale locale;


    public PrintDocumentMapper(IPrintConstants constants,String correlationId,  PrintData printDataIn, boolean specimen, Locale locale) {
        this.constants = constants;
        this.correlationId = correlationId;
        this.printDataIn = printDataIn;
        this.specimen = specimen;
        this.locale = locale;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        PrintDocumentCpy cpy = (PrintDocumentCpy)sndCpy;
        cpy.setOfficeId(printDataIn.getOfficeId());
        cpy.setPolicyNumber(printDataIn.getPolicyNumber());
        // With no locale the language field is left unset; Dutch gives 2 and any other language
        // gives 1, so a French locale sends 1.
        if(locale != null) {
            cpy.setLanguage("nl".equals(locale.getLanguage()) ? "2" : "1");
        }
        // In specimen mode the document type goes to the specimen field and the five print fields
        // get noPrint; otherwise specimen gets noPrint and the document type fills the contract
        // field.
        if (specimen) {
            cpy.setSpecimen(printDataIn.getDocumentType());
            cpy.setContract(constants.noPrint());
            cpy.setGreenCard(constants.noPrint());
            cpy.setReceipt(constants.noPrint());
            cpy.setDomiciliation(constants.noPrint());
            cpy.setSuspension(constants.noPrint());
        } else {
            cpy.setSpecimen(constants.noPrint());
            cpy.setContract(printDataIn.getDocumentType());
            cpy.setGreenCard(printDataIn.getGreenCard());
            cpy.setReceipt(printDataIn.getReceipt());
            cpy.setDomiciliation(printDataIn.getDomiciliation());
            cpy.setSuspension(printDataIn.getSuspension());
        }
        cpy.setCorrelationId(correlationId);
    }

    @Override
    public PrintData mapCpyToData(TransactionCpy rcvCpy) {
        return null;
    }


}
