/*
 * Checks the address lookup of servicesCommon against expected records for two queries, one with
 * PersonType.Physical and one with PersonType.Legal, each with its own street and code. Each test
 * calls the lookup under the broker's office id and builds the expected list from an entry of the
 * shared properties data. It then requires DataComparator to report Equals, first for the whole
 * list and then for each expected element against the actual element at the same index.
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

public class GetInsurancePartiesByAddressTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByAddressNatural() {
        // Class.toString prefixes "class ", so the logged text reads like "class
        // com.fenridex.easy.service.insurancepartyservice.GetInsurancePartiesByAddressTest.testGetInsurancePartiesByAddressNatural".
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByAddress(
                getBroker().getOfficeId(), "Rue du Noyer", "1000", CpyInsurancePartyConstants.PersonType.Physical);
        // The key is a literal made of "bean.", this class, this method and "01", so renaming the
        // test means renaming the entry in the data file too.
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByAddressTest.testGetInsurancePartiesByAddressNatural.01");
        // A null from the builder is replaced by an empty list, so the test then expects the
        // lookup to match no records.
        if (expectedData == null) {
            expectedData = new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        // The comparator's text report is the failure message, so a failing run shows what
        // differed rather than only the two statuses.
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // The loop is bounded by the expected size, so any extra records in actualData are checked
        // only by the whole-list comparison above.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    @Test
    public void testGetInsurancePartiesByAddressLegal() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // Same steps as the natural case, with PersonType.Legal and a different street and code.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByAddress(
                getBroker().getOfficeId(), "Avenue de Broqueville", "1200", CpyInsurancePartyConstants.PersonType.Legal);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByAddressTest.testGetInsurancePartiesByAddressLegal.01");
        if (expectedData == null) {
            expectedData = new ArrayList<InsurancePartyData>();
        }

        // The whole-list check runs first, so a list-level difference fails here before any
        // element is compared.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

}
