/*
 * Fetches one party with doGetInsuranceParty, using the broker's office id, the number 600224464
 * and null as its third argument, and checks it with DataComparator against the bean stored in the
 * shared properties file.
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

public class GetInsurancePartyByPolicyTest extends ServicesCommonJUnitObviaMock {

    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartyByPolicyNumber() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // The expected bean was stored for this exact combination of office id, number and null,
        // so changing any argument means updating the properties entry too.
        InsurancePartyData actualData = servicesCommon.doGetInsuranceParty(getBroker().getOfficeId(), "600224464", null);

        // No null fallback follows this call, unlike the list tests, so whatever the builder
        // returns goes straight to the comparator.
        InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new InsurancePartyData(),
                                                                      propertiesFile,
                                                                      "bean.GetInsurancePartyByPolicyTest.testGetInsurancePartyByPolicyNumber.01");
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }
}
