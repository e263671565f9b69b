/*
 * Sends a scan request that carries only a policy number through servicesCommon; with no
 * assertion, the test fails only if the call throws.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.debitmandateservice.model.ScanDebitMandateDataIn;

import org.junit.Test;

public class ScanDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    @Test
    public void testScanDebitMandate()
    {
        ScanDebitMandateDataIn data = new ScanDebitMandateDataIn();
        data.setPolicyNumber("600224917");
        servicesCommon.doScanDebitMandate(data);
    }
}
