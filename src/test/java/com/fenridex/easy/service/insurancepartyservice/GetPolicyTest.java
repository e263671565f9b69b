/*
 * Fetches one policy summary for the broker's office and policy number 600224441, and compares it
 * with DataComparator against the bean stored in the shared properties file.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class GetPolicyTest extends ServicesCommonJUnitObviaMock {

    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetPolicy() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        String officeId = getBroker().getOfficeId();
        String policyNumber = "600224441";

        // The office id comes from the mocked broker, so the expected bean depends on both that id
        // and the policy number.
        PolicySummaryData actualData = servicesCommon.doGetPolicy(officeId, policyNumber) ;

        PolicySummaryData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new PolicySummaryData(),
                                                                    propertiesFile,
                                                                    "bean.GetPolicyTest.testGetPolicy.01");
        // If the builder returns null, a freshly constructed PolicySummaryData is used instead, so
        // an absent entry is compared against an empty bean rather than null.
        if (expectedData == null) expectedData = new PolicySummaryData();

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }
}
