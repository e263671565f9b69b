package com.fenridex.easy.service.debitmandateservice;

import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.CreateDebitMandateDataOut;
import com.fenridex.easy.service.internal.debitmandateservice.DebitMandateConstants;

import org.junit.Assert;
import org.junit.Test;

/**
 * The backend refuses a mandate: its return and reason codes come back as a business error whose
 * message names the refusal. The request carries a 13-digit DOM80 number, and the replay data
 * answers only the request that holds all 13 digits.
 */
public class CreateDebitMandateRefusedTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testCreateDebitMandateRefused()
    {
        CreateDebitMandateDataIn dmDataIn = new CreateDebitMandateDataIn();
        dmDataIn.setPolicyNumber("600224919");
        dmDataIn.setDebitIban("BE34320000273690");
        dmDataIn.setDebitBic("XXXXBEBB");
        dmDataIn.setDom80Number("1234567890123");
        ServiceResultNew<CreateDebitMandateDataOut> result = servicesCommon.debitMandateService.createDebitMandate(dmDataIn);

        Assert.assertEquals(ServiceStatusNew.BUSINESS_ERROR, result.getStatus());
        Assert.assertEquals(1, result.getMessages().size());
        Assert.assertEquals(DebitMandateConstants.DebitMandateError.IncorrectIbanBic,
                DebitMandateConstants.DebitMandateError.getEnum(result.getMessages().get(0).getText()));
    }
}
