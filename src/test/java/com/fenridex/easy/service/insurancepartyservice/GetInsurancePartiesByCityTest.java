/*
 * Checks the city lookup of servicesCommon for PersonType.Physical. The test passes "BRUXELLES"
 * and a name under the broker's office id and loads the expected list from the shared properties
 * data. It then requires DataComparator to report Equals for the whole list, and then for each
 * expected element against the actual one at the same index.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class GetInsurancePartiesByCityTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByCityTest() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
        
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByCityName(
                getBroker().getOfficeId(), "BRUXELLES", "testEasyhadmd1ck",
                CpyInsurancePartyConstants.PersonType.Physical);
        // The key's method part is testGetInsurancePartiesByCity rather than this method's name;
        // it is read literally, so renaming the method leaves the data entry it uses unchanged.
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByCityTest.testGetInsurancePartiesByCity.01");
        // A null from the builder becomes an empty list, meaning no records are expected.
        if (expectedData == null) {
            expectedData = new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        // The report string from dcResult is the assertion message, so a mismatch prints the
        // comparator's findings.
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // Elements are compared in list order, so the lookup's ordering must match the stored
        // data.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
   
    }

}
