/*
 * Sends a notify request that carries only a policy number through servicesCommon; with no
 * assertion, the test fails only if the call throws.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.NotifyDebitMandateDataIn;

import org.junit.Test;

public class NotifyDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testNotifyDebitMandate()
    {
        NotifyDebitMandateDataIn data = new NotifyDebitMandateDataIn();
        data.setPolicyNumber("600224917");
        servicesCommon.doNotifyDebitMandate(data);
    }
}
