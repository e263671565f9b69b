/*
 * Checks how an office id is resolved for each login mode. Three cases use the doGetOfficeId
 * helper and compare plain strings. The last two call insurancePartyService.getOfficeId directly,
 * passing the mode's XML value, so they can inspect a failed ServiceResult.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;

import org.junit.Assert;
import org.junit.Test;

public class GetOfficeIdTest extends ServicesCommonJUnitObviaMock {

    @Test
    public void testGetOfficeIdIntern() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // This is the same input as the Easy case but in Intern mode, which returns 88022, so the
        // login mode and not only the id decides the result.
        String actualData = servicesCommon.doGetOfficeId("65000",
                                                        CpyInsurancePartyConstants.LoginMode.Intern);

        Assert.assertEquals("Office ID not correct.","88022",actualData);
    }

    @Test
    public void testGetOfficeIdEasy() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // In Easy mode the input 65000 comes back unchanged.
        String actualData = servicesCommon.doGetOfficeId("65000",
                                                         CpyInsurancePartyConstants.LoginMode.Easy);

        Assert.assertEquals("Office ID not correct.","65000",actualData);
    }

    @Test
    public void testGetOfficeIdSecId() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // In SecId mode, input 10236 maps to a different id, 30143.
        String actualData = servicesCommon.doGetOfficeId("10236",
                                                         CpyInsurancePartyConstants.LoginMode.SecId);

        Assert.assertEquals("Office ID not correct.","30143",actualData);
    }

    @Test
    public void testGetOfficeIdNotFound() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // An unknown id must give a business error status rather than an exception or a null
        // result.
        ServiceResult<String> serviceResult = servicesCommon.insurancePartyService.getOfficeId("AAAAA", CpyInsurancePartyConstants.LoginMode.Intern.getXmlValue());

        Assert.assertTrue("Error while testing getOfficeId for an unowkn agent.",serviceResult.getStatus().isBusinessError());
    }

    @Test
    public void testGetOfficeIdMappingError() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // Input 00000 must fail during mapping and carry exactly the messages held by
        // CpyToService.getMapperExceptionMessages.
        ServiceResult<String> serviceResult = servicesCommon.insurancePartyService.getOfficeId("00000", CpyInsurancePartyConstants.LoginMode.Intern.getXmlValue());

        Assert.assertTrue ("Error while testing getOfficeId mapping error.",
                    serviceResult.getStatus().isBusinessError());

        Assert.assertTrue("getOfficeId mapping error message is invalid.",
                    serviceResult.hasMessages());

        // Comparing whole message collections means an extra or missing message fails the test,
        // not only a wrong one.
        Assert.assertEquals("getOfficeId mapping error message is invalid.",
                     CpyToService.getMapperExceptionMessages(),
                     serviceResult.getMessages());
    }
}
