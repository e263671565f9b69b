/*
 * Sends the policy number and suffix from the stored request, then builds a
 * ReadDebitMandateDataOut from the reply record by hand. Numeric dates, times and codes in the
 * reply are turned back into text and passed through XmlToData, and one-letter flags become
 * booleans. The injected IInsurancePartyService derives the account holder's person type and
 * nature from the title. The constructor's request and service are the only state: mapDataToCpy
 * uses the request and mapCpyToData uses the service.
 */
package com.fenridex.easy.service.internal.debitmandateservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataOut;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.cpy.XmlToData;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ReadDebitMandateInCpy;
import com.fenridex.easy.service.internal.debitmandateservice.cpy.ReadDebitMandateOutCpy;

public class ReadDebitMandateMapper extends TransactionMapperBase {

    private ReadDebitMandateDataIn dataIn;
    /**
     * Used only in mapCpyToData, to turn the account holder's title into person type and person
     * nature values.
     */
    private IInsurancePartyService ips;

    public ReadDebitMandateMapper(ReadDebitMandateDataIn dataIn, IInsurancePartyService ips) {
        this.dataIn = dataIn;
        this.ips = ips;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        ReadDebitMandateInCpy cpy = (ReadDebitMandateInCpy) sndCpy;
        cpy.setPolicyNumber(dataIn.getPolicyNumber());
        cpy.setPolicySuffix(dataIn.getPolicySuffix());
    }

    /**
     * Zero yields a bare 0, the same text a zero date gets from Integer.toString. Any other value
     * is left-padded to six digits, so 930 becomes 000930. Values above 999999, such as 1234567,
     * print unpadded.
     */
    private static String timeString(int time) {
        return time == 0 ? "0" : String.format("%06d", time);
    }

    @Override
    public ReadDebitMandateDataOut mapCpyToData(TransactionCpy rcvCpy) {
        // No sub-objects are created here. The code relies on getAudit, getAccountHolder,
        // getPolicyHolder and getCreditor of the new result returning existing objects, and it
        // dereferences the reply's sub-records the same way.
        ReadDebitMandateOutCpy cpy = (ReadDebitMandateOutCpy) rcvCpy;
        ReadDebitMandateDataOut d = new ReadDebitMandateDataOut();
        d.setDebitMandateId(cpy.getDebitMandateId());
        d.setSequenceNumber(cpy.getSequenceNumber());
        d.setProposalNumber(cpy.getProposalNumber());
        d.setPolicyNumber(cpy.getPolicyNumber());
        d.setPolicySuffix(cpy.getPolicySuffix());
        // Audit fields appear only on the read side; neither create nor update sends any.
        d.getAudit().setCreationProgram(cpy.getAudit().getCreationProgram());
        d.getAudit().setCreationUserId(cpy.getAudit().getCreationUserId());
        // Numeric dates and times become strings before the XmlToData conversion. For example, a
        // zero date reaches makeDate as "0"; a non-zero time keeps its six digits (hhmmss), so 001500
        // is not read as hhmm.
        d.getAudit().setCreationDate(XmlToData.makeDate(Integer.toString(cpy.getAudit().getCreationDate())));
        d.getAudit().setCreationTime(XmlToData.makeTime(timeString(cpy.getAudit().getCreationTime())));
        d.getAudit().setUpdateProgram(cpy.getAudit().getUpdateProgram());
        d.getAudit().setUpdateUserId(cpy.getAudit().getUpdateUserId());
        d.getAudit().setUpdateDate(XmlToData.makeDate(Integer.toString(cpy.getAudit().getUpdateDate())));
        d.getAudit().setUpdateTime(XmlToData.makeTime(timeString(cpy.getAudit().getUpdateTime())));
        d.getAudit().setUpdateStation(cpy.getAudit().getUpdateStation());
        // Double.toString adds a fraction, so a count of 3 reaches makeNumber as 3.0. Counts of
        // ten million or more take exponent form, such as 1.0E7.
        d.getAudit().setUpdateCount(XmlToData.makeNumber(Double.toString(cpy.getAudit().getUpdateCount())));
        d.getAudit().setFreezeCode(cpy.getAudit().getFreezeCode());
        d.getAudit().setFreezeUserId(cpy.getAudit().getFreezeUserId());
        d.getAudit().setFreezeDate(XmlToData.makeDate(Integer.toString(cpy.getAudit().getFreezeDate())));
        // The title must be stored first, because the two lookups below read it back from d.
        // Moving them above this line would pass whatever title d held before.
        d.getAccountHolder().setTitle(Integer.toString(cpy.getAccountHolder().getTitle()));
        d.getAccountHolder().setPersonType(this.ips.getPersonType(d.getAccountHolder().getTitle()).getXmlValue());
        d.getAccountHolder().setPersonNature(this.ips.getPersonNatureType(d.getAccountHolder().getTitle()).getXmlValue());
        d.getAccountHolder().setName(cpy.getAccountHolder().getName());
        d.getAccountHolder().setFirstName(cpy.getAccountHolder().getFirstName());
        d.getAccountHolder().setStreetName(cpy.getAccountHolder().getStreetName());
        d.getAccountHolder().setStreetNumber(cpy.getAccountHolder().getStreetNumber());
        d.getAccountHolder().setBox(cpy.getAccountHolder().getBox());
        d.getAccountHolder().setZip(cpy.getAccountHolder().getZip());
        d.getAccountHolder().setCity(cpy.getAccountHolder().getCity());
        d.getAccountHolder().setCountry(cpy.getAccountHolder().getCountry());
        d.getPolicyHolder().setName(cpy.getPolicyHolder().getName());
        d.getPolicyHolder().setFirstName(cpy.getPolicyHolder().getFirstName());
        d.getPolicyHolder().setStreetName(cpy.getPolicyHolder().getStreetName());
        d.getPolicyHolder().setStreetNumber(cpy.getPolicyHolder().getStreetNumber());
        d.getPolicyHolder().setBox(cpy.getPolicyHolder().getBox());
        d.getPolicyHolder().setZip(cpy.getPolicyHolder().getZip());
        d.getPolicyHolder().setCity(cpy.getPolicyHolder().getCity());
        d.getPolicyHolder().setCountry(cpy.getPolicyHolder().getCountry());
        d.getCreditor().setCreditorId(cpy.getCreditor().getCreditorId());
        d.getCreditor().setName(cpy.getCreditor().getName());
        d.getCreditor().setStreetName(cpy.getCreditor().getStreetName());
        d.getCreditor().setZip(cpy.getCreditor().getZip());
        d.getCreditor().setCity(cpy.getCreditor().getCity());
        d.setStatus(cpy.getStatus());
        // The status comes back copied as is. Create sends only the status date, not a status.
        d.setStatusDate(XmlToData.makeDate(Integer.toString(cpy.getStatusDate())));
        d.setSourceChannel(cpy.getSourceChannel());
        d.setSourceOffice(cpy.getSourceOffice());
        d.setSourcePlatform(cpy.getSourcePlatform());
        d.setDebitMandateType(cpy.getDebitMandateType());
        d.setDirectDebitType(cpy.getDirectDebitType());
        d.setDebitIban(cpy.getDebitIban());
        d.setDebitBic(cpy.getDebitBic());
        d.setFreeText(cpy.getFreeText());
        d.setSignatureDate(XmlToData.makeDate(Integer.toString(cpy.getSignatureDate())));
        d.setSignatureCity(cpy.getSignatureCity());
        // The Dom80 number prints in full without padding, so a number that
        // CreateDebitMandateMapper stored as 0 reads back as 0.
        d.setDom80Number(Long.toString(cpy.getDom80Number()));
        d.setReminderDate(XmlToData.makeDate(Integer.toString(cpy.getReminderDate())));
        // The reminder code and immediate dispatch return as plain decimal text, the reverse of
        // the parseInt done on create.
        d.setReminderCode(Integer.toString(cpy.getReminderCode()));
        d.setEmailAddress(cpy.getEmailAddress());
        d.setImmediateDispatch(Integer.toString(cpy.getImmediateDispatch()));
        d.setRefusalReason(cpy.getRefusalReason());
        d.setRefusalDate(XmlToData.makeDate(Integer.toString(cpy.getRefusalDate())));
        d.setRefusalType(cpy.getRefusalType());
        d.setMigrationDate(XmlToData.makeDate(Integer.toString(cpy.getMigrationDate())));
        d.setPrintCode(cpy.getPrintCode());
        d.setMandatoryDomiciliation(cpy.getMandatoryDomiciliation());
        d.setFirstPaymentDate(XmlToData.makeDate(Integer.toString(cpy.getFirstPaymentDate())));
        // Only an exact uppercase O gives true; N, lowercase o, padded text or null all give
        // false. Calling equals on the literal keeps a null flag from throwing.
        d.setMandatoryDomiciliationFlag("O".equals(cpy.getMandatoryDomiciliationFlag()));
        d.setAlterableFlag("O".equals(cpy.getAlterableFlag()));
        return d;
    }

}
