/*
 * Checks the insurance party searches against the mocked services inherited from
 * ServicesCommonJUnitObviaMock. Each case runs a search through servicesCommon and builds the
 * expected list from the shared properties file, using a key made from the class name, method name
 * and an index. It then compares the two lists with DataComparator, first as whole lists and then
 * element by element.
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

public class GetInsurancePartiesTest extends ServicesCommonJUnitObviaMock {

    /**
     * This properties resource is shared by every test in this package; the bean key passed with
     * it selects one expected data set.
     */
    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    /**
     * Searches by the broker's office id with the pattern test*, then a and an empty string as the
     * remaining criteria; what each criterion means is decided by doGetInsuranceParties.
     */
    public void testGetInsuranceParties2008() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        List<InsurancePartyData> actualData = servicesCommon.doGetInsuranceParties(getBroker().getOfficeId(), "test*", "a", "");

        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<InsurancePartyData>(),
                                                                                                propertiesFile,
                                                                                                "bean.GetInsurancePartiesTest.testGetInsuranceParties2008.01");
        // If the builder gives back null, treating it as an empty list makes the comparison expect
        // no results instead of passing null to DataComparator.
        if (expectedData == null) expectedData = new ArrayList<>();

        // The whole-list status is asserted first. The loop below indexes actualData by the size
        // of expectedData, so a shorter actual list must already have failed here, or get(i) would
        // throw instead of reporting a difference.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i=0; i<expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    @Test
    public void testGetInsuranceParties2010() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // A name-based search restricted to PersonType.Physical. The first argument is passed as
        // is, and the effect of the final false flag is defined by doGetInsurancePartiesByName.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByName("V101317", "Claes", "Nissim", CpyInsurancePartyConstants.PersonType.Physical, false);

        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<InsurancePartyData>(),
                                                                        propertiesFile,
                                                                        "bean.GetInsurancePartiesTest.testGetInsuranceParties2010.01");
        if (expectedData == null) expectedData = new ArrayList<>();

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // The per-element check makes a failure report the first differing party on its own, not
        // only the list as a whole.
        for (int i=0; i<expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }
}
