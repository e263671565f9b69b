/*
 * Builds an update request for a policy with a new email, free text, signature date and account
 * holder, then sends it through servicesCommon. Like the create test, it asserts nothing itself
 * and fails only if doUpdateDebitMandate throws.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.DebitMandateAccountHolderData;
import com.fenridex.easy.service.debitmandateservice.model.UpdateDebitMandateDataIn;

import org.junit.Test;

public class UpdateDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testUpdateDebitMandate()
    {
        final UpdateDebitMandateDataIn dmDataIn = new UpdateDebitMandateDataIn();
        // The account holder is installed before any getAccountHolder() call, so every chained
        // setter below writes into this one instance.
        dmDataIn.setAccountHolder(new DebitMandateAccountHolderData());
        dmDataIn.setPolicyNumber("600224918");
        dmDataIn.setDebitIban("BE34320000273690");
        dmDataIn.setDebitBic("BBRUBEBB");
        dmDataIn.setEmailAddress("account.holder@mail2.example");
        dmDataIn.setFreeText("Communication libre modifi\u00e9e 2");
        dmDataIn.setSignatureDate("02/02/2013");

        dmDataIn.getAccountHolder().setTitle(servicesCommon.insurancePartyService.constants().titleMrAndMrs());
        dmDataIn.getAccountHolder().setName("Zorglub");
        dmDataIn.getAccountHolder().setFirstName("Brol");
        dmDataIn.getAccountHolder().setStreetName("Rue Neuve");
        dmDataIn.getAccountHolder().setStreetNumber("11");
        dmDataIn.getAccountHolder().setBox("A1");
        dmDataIn.getAccountHolder().setZip("1000");
        dmDataIn.getAccountHolder().setCity("Bruxelles");
        dmDataIn.getAccountHolder().setCountry("BE");

        servicesCommon.doUpdateDebitMandate(dmDataIn);
    }
}
