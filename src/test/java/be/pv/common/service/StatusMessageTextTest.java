/*
 * Checks that a StatusMessageText reports the format Text and returns its input unchanged from
 * both getText and getCompatibleText. With input TEST, both must equal TEST.
 */
package be.pv.common.service;

import be.pv.common.service.status.StatusMessageText;

import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {"classpath*:services-common-base.xml"})
public class StatusMessageTextTest extends ServicesJUnitBase {

    @Test
    public void testStatusMessageText() {

        LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        String TEXT = "TEST";

        StatusMessageText smt = new StatusMessageText(TEXT);

        Assert.assertEquals("StatusMessageText.getFormat() value is invalid !", smt.getFormat(), "Text");

        Assert.assertEquals("StatusMessageText.getText() value is invalid !", smt.getText(), TEXT);

        // Plain text has no codes to drop, so the compatible text must equal the full text.
        Assert.assertEquals("StatusMessageText.getCompatibleText() value is invalid !", smt.getCompatibleText(), TEXT);
    }
}
