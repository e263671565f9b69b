/*
 * Reads debit mandates through servicesCommon and checks the output. The first test compares the
 * whole result against an object built from a properties resource. The second checks only the two
 * audit times of another policy's record.
 */
package com.fenridex.easy.service.debitmandateservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataIn;
import com.fenridex.easy.service.debitmandateservice.model.ReadDebitMandateDataOut;

import org.junit.Assert;
import org.junit.Test;

public class ReadDebitMandateTest extends ServicesCommonJUnitObviaMock
{
    /**
     * Resource base name from which XmlToObjectBuilder loads expected beans; the key passed below
     * is formed from this class, the test method and a sequence number.
     */
    private static final String propertiesFile = "mock/object/debitMandateServiceObjectData";

    @Test
    public void testReadDebitMandate()
    {
        final ReadDebitMandateDataIn dataIn = new ReadDebitMandateDataIn();
        dataIn.setPolicyNumber("600224918");
        dataIn.setPolicySuffix("");
        final ReadDebitMandateDataOut actualData = servicesCommon.doReadDebitMandate(dataIn);
        final ReadDebitMandateDataOut expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ReadDebitMandateDataOut(),
                propertiesFile, "bean.ReadDebitMandateTest.testReadDebitMandate.01");
        // DataComparator returns a result instead of throwing. The JUnit assertion checks that
        // result's status, and uses its toString() as the failure message.
        final DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }

    /**
     * Audit times before 01:00 (record fields 001500 and 000930) keep their hour.
     */
    @Test
    public void testReadDebitMandateAuditTimesAfterMidnight()
    {
        final ReadDebitMandateDataIn dataIn = new ReadDebitMandateDataIn();
        // This policy number differs from the first test's, so the read returns a different mock
        // record.
        dataIn.setPolicyNumber("600224920");
        dataIn.setPolicySuffix("");
        final ReadDebitMandateDataOut actualData = servicesCommon.doReadDebitMandate(dataIn);
        Assert.assertEquals("00:15:00", actualData.getAudit().getCreationTime());
        Assert.assertEquals("00:09:30", actualData.getAudit().getUpdateTime());
    }
}
