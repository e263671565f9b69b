/*
 * Checks when a ServiceResultNew reports warnings, inside a Spring test context loaded from
 * services-common-base.xml. A result built from data alone starts without warnings and gains one
 * once a backend message is added. Results built with the BUSINESS_ERROR status must report no
 * warnings, whether they carry data, a single text or backend message, or a message list.
 */
package be.pv.common.service;

import be.pv.common.service.status.StatusMessageBackend;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.status.StatusMessageText;
import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;

import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"classpath*:services-common-base.xml"})
public class ServiceResultNewTest extends ServicesJUnitBase {

    @Test
    public void testServiceResultNew() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        Data data = new Data();

        ServiceStatusNew statusNOK = ServiceStatusNew.BUSINESS_ERROR;

        String text = "Message #1";
        StatusMessageText messageText = new StatusMessageText(text);
        String prefix = "prefix";

        String returnCode = "returnCode";
        String reasonCode = "reasonCode";
        StatusMessageBackend messageBackend = new StatusMessageBackend(prefix, returnCode, reasonCode);

        StatusMessageBase[] messageArray = new StatusMessageBase[]{messageText, messageBackend};
        // Copies the fixed-size list from Arrays.asList into an ArrayList, so the result gets a
        // modifiable list holding the text and backend messages.
        List<StatusMessageBase> messageList = new ArrayList<StatusMessageBase>(Arrays.asList(messageArray));

        // Test Status.OK !

        ServiceResultNew<Data> result = new ServiceResultNew<Data>(data);

        Assert.assertFalse("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());

        // Adding a message after construction is what makes hasWarnings true on the data-only
        // result.
        result.addMessage(messageBackend);

        Assert.assertTrue("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());

        // Test Status.NOK !

        result = new ServiceResultNew<Data>(statusNOK, data, messageText);

        Assert.assertFalse("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());

        // These constructors cover status with one message, status with a list, and status with
        // data and a list; each must still report no warnings.
        result = new ServiceResultNew<Data>(statusNOK, messageBackend);

        Assert.assertFalse("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());

        result = new ServiceResultNew<Data>(statusNOK, messageList);

        Assert.assertFalse("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());

        result = new ServiceResultNew<Data>(statusNOK, data, messageList);

        Assert.assertFalse("ServiceResultNew.hasWarnings() value is invalid !", result.hasWarnings());
    }
}
