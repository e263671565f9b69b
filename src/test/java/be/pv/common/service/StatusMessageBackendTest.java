/*
 * Checks how a StatusMessageBackend exposes its three parts and the texts it builds from them.
 * With prefix CS, return code 9100 and reason code METHOD, the format must be Backend. getText
 * must join all three with dots as CS.9100.METHOD, and getCompatibleText must drop the return
 * code, giving CS.METHOD.
 */
package be.pv.common.service;

import be.pv.common.service.status.StatusMessageBackend;

import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"classpath*:services-common-base.xml"})
public class StatusMessageBackendTest extends ServicesJUnitBase {

    @Test
    public void testStatusMessageBackend() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        String prefix = "CS";
        String returnCode = "9100";
        String reasonCode = "METHOD";

        StatusMessageBackend statusMessage = new StatusMessageBackend(prefix, returnCode, reasonCode);

        Assert.assertEquals("StatusMessageText.getFormat() value is invalid !", statusMessage.getFormat(), "Backend");

        Assert.assertEquals("StatusMessageText.getPrefix() value is invalid !", statusMessage.getPrefix(), prefix);

        Assert.assertEquals("StatusMessageText.getReturnCode() value is invalid !", statusMessage.getReturnCode(), returnCode);

        Assert.assertEquals("StatusMessageText.getReasonCode() value is invalid !", statusMessage.getReasonCode(), reasonCode);

        // The expected text is assembled here with the same separator and order, so changing
        // either in StatusMessageBackend breaks this assertion.
        Assert.assertEquals("StatusMessageText.getText() value is invalid !", statusMessage.getText(), new StringBuilder(prefix).append(".").append(returnCode).append(".").append(reasonCode).toString());

        // The compatible text keeps only the prefix and the reason code.
        Assert.assertEquals("StatusMessageText.getCompatibleText() value is invalid !", statusMessage.getCompatibleText(), new StringBuilder(prefix).append(".").append(reasonCode).toString());
    }
}
