/*
 * Builds a fully populated create request (mandate codes, debit account, account holder, policy
 * holder, creditor and dispatch options) and sends it through the servicesCommon helper inherited
 * from ServicesCommonJUnitObviaMock. The test has no assertion of its own, so it passes whenever
 * doCreateDebitMandate returns without throwing.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.internal.debitmandateservice.DebitMandateConstants;

import org.junit.Test;

public class CreateDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testCreateDebitMandate()
    {
        CreateDebitMandateDataIn dmDataIn = new CreateDebitMandateDataIn();
        dmDataIn.setPolicyNumber("600224917");
        // Code fields are set from getXmlValue() of DebitMandateConstants enums rather than from
        // the enum constants themselves.
        dmDataIn.setSourceOffice(DebitMandateConstants.OfficeType.Brussels.getXmlValue());
        dmDataIn.setSourcePlatform(DebitMandateConstants.PlatformType.FLIBA.getXmlValue());
        dmDataIn.setDebitMandateType(DebitMandateConstants.DebitMandateType.Recurrent.getXmlValue());
        dmDataIn.setDirectDebitType(DebitMandateConstants.DirectDebitType.Recurrent.getXmlValue());
        dmDataIn.setDebitIban("BE34320000273690");
        dmDataIn.setDebitBic("BBRUBEBB");
        // Dates are passed as slash-separated strings; the test does no date parsing of its own.
        dmDataIn.setStatusDate("01/06/2013");

        // The title comes from the insurance party service's constants, so the test follows
        // whatever value titleMr() returns instead of hard-coding one.
        dmDataIn.getAccountHolder().setTitle(servicesCommon.insurancePartyService.constants().titleMr());
        dmDataIn.getAccountHolder().setName("Zorglub");
        dmDataIn.getAccountHolder().setFirstName("Brol");
        dmDataIn.getAccountHolder().setStreetName("Rue Neuve");
        dmDataIn.getAccountHolder().setStreetNumber("10");
        dmDataIn.getAccountHolder().setBox("A1");
        dmDataIn.getAccountHolder().setZip("1000");
        dmDataIn.getAccountHolder().setCity("Bruxelles");
        dmDataIn.getAccountHolder().setCountry("BE");

        // The policy holder repeats the account holder's name and address but is given no title.
        dmDataIn.getPolicyHolder().setName("Zorglub");
        dmDataIn.getPolicyHolder().setFirstName("Brol");
        dmDataIn.getPolicyHolder().setStreetName("Rue Neuve");
        dmDataIn.getPolicyHolder().setStreetNumber("10");
        dmDataIn.getPolicyHolder().setBox("A1");
        dmDataIn.getPolicyHolder().setZip("1000");
        dmDataIn.getPolicyHolder().setCity("Bruxelles");
        dmDataIn.getPolicyHolder().setCountry("BE");

        // The creditor gets only an id, name, street, zip and city; street number, box and country
        // are not set here.
        dmDataIn.getCreditor().setCreditorId("creditorId");
        dmDataIn.getCreditor().setName("Belfius");
        dmDataIn.getCreditor().setStreetName("Chauss\u00e9e de haecht");
        dmDataIn.getCreditor().setZip("1030");
        dmDataIn.getCreditor().setCity("Bruxelles");

        dmDataIn.setFreeText("Communication libre");
        dmDataIn.setSignatureDate("01/02/2013");
        dmDataIn.setSignatureCity("Bruxelles");
        dmDataIn.setDom80Number("0");
        // Fields with no value are set to empty strings rather than skipped, as are the refusal
        // date and type, migration date and first payment date below.
        dmDataIn.setReminderDate("");
        dmDataIn.setReminderCode(DebitMandateConstants.DebitMandateReminderType.Automatic.getXmlValue());
        dmDataIn.setEmailAddress("account.holder@mail.example");
        dmDataIn.setImmediateDispatch(DebitMandateConstants.DebitMandateImmediateDispatch.True.getXmlValue());
        dmDataIn.setRefusalReason(DebitMandateConstants.DebitMandateRefusalReason.Unknown.getXmlValue());
        dmDataIn.setRefusalDate("");
        dmDataIn.setRefusalType("");
        dmDataIn.setMigrationDate("");
        dmDataIn.setPrintCode(DebitMandateConstants.DebitMandatePrintType.NoPrint.getXmlValue());
        dmDataIn.setMandatoryDomiciliation(DebitMandateConstants.DebitMandateMandatoryDomiciliation.False.getXmlValue());
        dmDataIn.setFirstPaymentDate("");
        // The return value is discarded; this call can fail the test only by throwing.
        servicesCommon.doCreateDebitMandate(dmDataIn);
    }
}
