/*
 * Sends a stop request that carries only a policy number through servicesCommon; with no
 * assertion, the test fails only if the call throws.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.StopDebitMandateDataIn;

import org.junit.Test;

public class StopDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testStopDebitMandate()
    {
        StopDebitMandateDataIn data = new StopDebitMandateDataIn();
        data.setPolicyNumber("600224917");
        servicesCommon.doStopDebitMandate(data);
    }
}
