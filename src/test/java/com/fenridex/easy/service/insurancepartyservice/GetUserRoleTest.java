/*
 * Checks the user role lookup, which returns a map from transaction code to role code. One case
 * checks a known office through the doGetUserRole helper; the other calls the service directly
 * with an empty office id to inspect the failed ServiceResult.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class GetUserRoleTest extends ServicesCommonJUnitObviaMock {


    @Test
    public void testGetUserRoleOK() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        String officeId = "G888825";
        // The helper returns the map itself, so a failing service call shows up here only through
        // whatever the helper does with it.
        Map<String, String> actualData = servicesCommon.doGetUserRole(officeId);

        // Together these assertions pin the map to exactly one entry: the size is 1, the key VNNA
        // is present and the value 80 is present, so the only entry must be VNNA mapped to 80.
        Assert.assertFalse("User role is empty.",actualData.isEmpty());
        Assert.assertEquals("Number of allowed transactions is not valid.",1,actualData.size());
        Assert.assertTrue("List of allowed transactions is not valid.",actualData.containsKey("VNNA"));
        Assert.assertTrue("User role for transaction is not valid.",actualData.containsValue("80"));
    }

    @Test
    public void testGetUserRoleNOK() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // An empty office id must give a business error that carries at least one message; the
        // message text itself is not checked.
        String officeId = "";
        ServiceResult<Map<String, String>> serviceResult = servicesCommon.insurancePartyService.getUserRole(officeId);

        Assert.assertTrue ("IInsurancePartyService.getUserRole('') returns an invalid error type - should be BusinessError !",
                    serviceResult.getStatus().isBusinessError());

        Assert.assertTrue ("IInsurancePartyService.getUserRole('') should return a message [ips.NUMREG]",
                    serviceResult.hasMessages());
    }
}
