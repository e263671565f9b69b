/*
 * Checks the registration lookup of servicesCommon. It passes only the broker's office id and "A",
 * loads the expected list from the shared properties data, and requires DataComparator to report
 * Equals for the whole list and then for each expected element at the same index.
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

public class GetInsurancePartiesByRegistrationTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByRegistration() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // This lookup takes only two arguments, with no name, person type or flag.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByRegistration(
                getBroker().getOfficeId(), "A");
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByRegistrationTest.testGetInsurancePartiesByRegistration.01");
       // A null from the builder is turned into an empty list, so the test then expects no
       // records.
       if(expectedData ==null){
           expectedData = new ArrayList<InsurancePartyData>();
       }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // The loop runs over the expected size only; extra actual records are covered by the
        // whole-list check.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

}
