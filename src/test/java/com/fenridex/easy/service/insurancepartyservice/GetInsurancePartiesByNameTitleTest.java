/*
 * Checks the name-and-title lookup of servicesCommon. The test passes the broker's office id, a
 * name, an empty string and "1", and loads the expected list from the shared properties data. It
 * then requires DataComparator to report Equals for the whole list, and then for each expected
 * element in order.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class GetInsurancePartiesByNameTitleTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByNameTitle() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
        
        // No person type is passed here, unlike the address, city, name and zip lookups; the last
        // argument is the string "1".
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByNameTitle(
                getBroker().getOfficeId(), "testEasyhadnzf0k", "", "1");
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByNameTitleTest.testGetInsurancePartiesByNameTitle.01");
        // A null from the builder becomes an empty list, so no records are then expected.
        if (expectedData == null) {
            expectedData = new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        // The comparator's report doubles as the failure message.
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // Elements are paired by index, so result order must match the stored data.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

}
