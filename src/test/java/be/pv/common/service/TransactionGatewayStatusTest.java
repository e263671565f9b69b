/*
 * Exercises TransactionGatewayStatus constants with the same checks as the service statuses, but
 * wraps each one in a generic Result instead of a ServiceResultNew. OK must report isOk, share
 * StatusBase.STATUS_OK's value, and match both its own value and a Result holding it, while null
 * and unknown inputs give false. Four error statuses go through one helper that expects isNOk, a
 * service.transactionGateway.* value string, and the same hasOccured checks.
 */
package be.pv.common.service;

import be.pv.common.service.internal.transactionservice.TransactionGatewayStatus;
import be.pv.common.service.status.Result;
import be.pv.common.service.status.StatusBase;

import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"classpath*:services-common-base.xml"})
public class TransactionGatewayStatusTest extends ServicesJUnitBase {

    @Test
    public void testTransactionGatewayStatusOK() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        TransactionGatewayStatus tgs = TransactionGatewayStatus.OK;

        Assert.assertTrue("TransactionGatewayStatus.OK.isOk() value is invalid !", tgs.isOk());

        Assert.assertFalse("TransactionGatewayStatus.OK.isNOk() value is invalid !", tgs.isNOk());

        // OK shares its value with StatusBase.STATUS_OK, so both status families report success
        // with the same string.
        Assert.assertEquals("TransactionGatewayStatus.OK.getValue() value is invalid !", tgs.getValue(), StatusBase.STATUS_OK.getValue());

        Assert.assertTrue("TransactionGatewayStatus.OK.hasOccured() value is invalid !", tgs.hasOccured(tgs.getValue()));

        String nullString = null;
        // The String-typed null selects the String overload; a bare null literal could not choose
        // between the String and Result overloads.
        Assert.assertFalse("TransactionGatewayStatus.OK.hasOccured(nullString) value is invalid !", tgs.hasOccured(nullString));

        String unknownString = "unknownString";
        Assert.assertFalse("TransactionGatewayStatus.OK.hasOccured(unknownString) value is invalid !", tgs.hasOccured(unknownString));

        // The payload is an empty String because hasOccured looks only at the status inside the
        // Result.
        Result<TransactionGatewayStatus, String> result = new Result<TransactionGatewayStatus, String>(tgs, "");
        Assert.assertTrue("TransactionGatewayStatus.OK.hasOccured(Result<Status, Data>) value is invalid !", tgs.hasOccured(result));

        Result<TransactionGatewayStatus, String> nullResult = null;
        // The Result-typed null selects the Result overload, which must return false rather than
        // throw.
        Assert.assertFalse("TransactionGatewayStatus.OK.hasOccured(nullResult) value is invalid !", tgs.hasOccured(nullResult));
    }

    @Test
    public void testTransactionGatewayStatusMappingError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // The expected value for a mapping failure is
        // service.transactionGateway.messageModelMappingError; the name argument only labels
        // failed assertions.
        testTransactionGatewayStatusNOK(TransactionGatewayStatus.MAPPING_ERROR, "MAPPING_ERROR", "service.transactionGateway.messageModelMappingError");
    }

    @Test
    public void testTransactionGatewayStatusMethodError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        testTransactionGatewayStatusNOK(TransactionGatewayStatus.METHOD_ERROR, "METHOD_ERROR", "service.transactionGateway.unknownBackendMethodError");
    }

    @Test
    public void testTransactionGatewayStatusTimeoutError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        testTransactionGatewayStatusNOK(TransactionGatewayStatus.TIMEOUT_ERROR, "TIMEOUT_ERROR", "service.transactionGateway.backendTimeoutError");
    }

    @Test
    public void testTransactionGatewayStatusUnexpectedError() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        testTransactionGatewayStatusNOK(TransactionGatewayStatus.UNEXPECTED_ERROR, "UNEXPECTED_ERROR", "service.transactionGateway.unexpectedError");
    }

    // Runs the OK test's checks with the flags inverted; StatusValue is the expected getValue()
    // string and statusName appears only in failure messages.
    private void testTransactionGatewayStatusNOK(TransactionGatewayStatus status, String statusName, String StatusValue) {

        Assert.assertFalse(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".isOk() value is invalid !").toString(), status.isOk());

        Assert.assertTrue(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".isNOk() value is invalid !").toString(), status.isNOk());

        Assert.assertEquals(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".getValue() value is invalid !").toString(), status.getValue(), StatusValue);

        Assert.assertTrue(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".hasOccured() value is invalid !").toString(), status.hasOccured(status.getValue()));

        String nullString = null;

        Assert.assertFalse(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".hasOccured(nullString) value is invalid !").toString(), status.hasOccured(nullString));

        String unknownString = "unknownString";

        Assert.assertFalse(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".hasOccured(unknownString) value is invalid !").toString(), status.hasOccured(unknownString));

        // Wraps the status under test with an empty payload, so hasOccured(result) compares only
        // the status.
        Result<TransactionGatewayStatus, String> result = new Result<TransactionGatewayStatus, String>(status, "");

        Assert.assertTrue(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".hasOccured(Result<Status, Data>) value is invalid !").toString(), status.hasOccured(result));

        Result<TransactionGatewayStatus, String> nullResult = null;

        Assert.assertFalse(new StringBuilder().append("TransactionGatewayStatus.").append(statusName).append(".hasOccured(nullResult) value is invalid !").toString(), status.hasOccured(nullResult));
    }
}
