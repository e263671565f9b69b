/*
 * Exercises ServiceStatusNew constants: OK directly, and three error statuses through one shared
 * helper. For each status it checks the isOk and isNOk flags, the value string, and hasOccured for
 * the status's own value, a null string, an unknown string, a ServiceResultNew built with that
 * status, and a null result. OK must carry the same value as StatusBase.STATUS_OK, while each
 * error status carries a service.* key passed in by its test method.
 */
package be.pv.common.service;

import be.pv.common.service.status.StatusBase;
import be.pv.common.service.status.StatusMessageText;
import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"classpath*:services-common-base.xml"})
public class ServiceStatusNewTest extends ServicesJUnitBase {

    @Test
    public void testServiceStatusNewOK() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        ServiceStatusNew status = ServiceStatusNew.OK;

        Assert.assertTrue("ServiceStatusNew.OK.isOk() value is invalid !", status.isOk());

        Assert.assertFalse("ServiceStatusNew.OK.isNOk() value is invalid !", status.isNOk());

        Assert.assertEquals("ServiceStatusNew.OK.getValue() value is invalid !", status.getValue(), StatusBase.STATUS_OK.getValue());

        // hasOccured(String) matches on the status value, so passing the status's own value must
        // return true.
        Assert.assertTrue("ServiceStatusNew.OK.hasOccured() value is invalid !", status.hasOccured(status.getValue()));

        // Declaring the null as a String selects the String overload of hasOccured; a bare null
        // literal would be ambiguous against the result overload.
        String nullString = null;
        Assert.assertFalse("ServiceStatusNew.OK.hasOccured(nullString) value is invalid !", status.hasOccured(nullString));

        String unknownString = "unknownString";
        Assert.assertFalse("ServiceStatusNew.OK.hasOccured(unknownString) value is invalid !", status.hasOccured(unknownString));

        ServiceResultNew<Data> result = new ServiceResultNew<Data>(status, new Data(), new StatusMessageText("text"));
        // The result overload must recognise its own status inside a result, even when the result
        // also holds data and a text message.
        Assert.assertTrue("ServiceStatusNew.OK.hasOccured(Result<Status, Data, StatusMessageBase>) value is invalid !", status.hasOccured(result));

        ServiceResultNew<Data> nullResult = null;
        // A null result must give false rather than a match or an exception.
        Assert.assertFalse("ServiceStatusNew.OK.hasOccured(nullResult) value is invalid !", status.hasOccured(nullResult));
    }

    @Test
    public void testServiceStatusNewBusinessError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // The second argument only labels failed assertions; the third is the expected value
        // string, here service.businessError.
        testServiceStatusNewNOK(ServiceStatusNew.BUSINESS_ERROR, "BUSINESS_ERROR", "service.businessError");
    }

    @Test
    public void testServiceStatusNewTransactionError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        testServiceStatusNewNOK(ServiceStatusNew.TRANSACTION_ERROR, "TRANSACTION_ERROR", "service.transactionError");
    }

    @Test
    public void testServiceStatusNewTransactionGatewayError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        testServiceStatusNewNOK(ServiceStatusNew.TRANSACTION_GATEWAY_ERROR, "TRANSACTION_GATEWAY_ERROR", "service.transactionGatewayError");
    }

    // Shared checks for every error status: the flags are inverted compared with OK, statusName
    // appears only in failure messages, and StatusValue is compared with getValue().
    private void testServiceStatusNewNOK(ServiceStatusNew status, String statusName, String StatusValue) {

        Assert.assertFalse(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".isOk() value is invalid !").toString(), status.isOk());

        Assert.assertTrue(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".isNOk() value is invalid !").toString(), status.isNOk());

        Assert.assertEquals(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".getValue() value is invalid !").toString(), status.getValue(), StatusValue);

        Assert.assertTrue(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".hasOccured() value is invalid !").toString(), status.hasOccured(status.getValue()));

        String nullString = null;

        Assert.assertFalse(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".hasOccured(nullString) value is invalid !").toString(), status.hasOccured(nullString));

        String unknownString = "unknownString";

        Assert.assertFalse(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".hasOccured(unknownString) value is invalid !").toString(), status.hasOccured(unknownString));

        // Builds a result that carries the status under test, so hasOccured(result) must match it.
        ServiceResultNew<Data> result = new ServiceResultNew<Data>(status, new Data(), new StatusMessageText("Text"));

        Assert.assertTrue(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".hasOccured(ServiceResultNew<Data>) value is invalid !").toString(), status.hasOccured(result));

        ServiceResultNew<Data> nullResult = null;

        Assert.assertFalse(new StringBuilder().append("ServiceStatusNew.").append(statusName).append(".hasOccured(nullResult) value is invalid !").toString(), status.hasOccured(nullResult));
    }
}
