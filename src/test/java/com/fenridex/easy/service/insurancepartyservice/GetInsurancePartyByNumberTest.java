/*
 * Checks single-party lookups for a natural person and a legal person. The actual parties come
 * from getNaturalPerson and getLegalPerson in the mocked base class, and each one is compared with
 * DataComparator against a bean read from the shared properties file.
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

public class GetInsurancePartyByNumberTest extends ServicesCommonJUnitObviaMock {

    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartyByNumberNaturalPerson() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // The base-class helper decides which party is fetched, so the expected bean below must
        // describe that same party.
        InsurancePartyData actualData = getNaturalPerson();

        InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new InsurancePartyData(),
                                                                        propertiesFile,
                                                                        "bean.GetInsurancePartyByNumberTest.testGetInsurancePartyByNumberNaturalPerson.01");
        // Only the overall status is asserted; dcResult.toString() is the failure message, so a
        // mismatch prints the comparator's full report.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }

    @Test
    public void testGetInsurancePartyByNumberLegalPerson() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // Same pattern as the natural person case, with a separate properties key so the two
        // expected beans are independent.
        InsurancePartyData actualData = getLegalPerson();

        InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new InsurancePartyData(),
                                                                        propertiesFile,
                                                                        "bean.GetInsurancePartyByNumberTest.testGetInsurancePartyByNumberLegalPerson.01");
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }
}
