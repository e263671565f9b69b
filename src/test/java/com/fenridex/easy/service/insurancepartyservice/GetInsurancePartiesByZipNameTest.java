/*
 * Checks the zip-and-name lookup of servicesCommon over four cases: PersonType.Physical with
 * "1210" and PersonType.Legal with "9520", each with the final flag false and true, and a
 * different name in each case. All four carry @Test and share one flow. Each calls the lookup
 * under the broker's office id, loads the expected list from the shared properties data by a
 * literal key of class, method and "01", and replaces a null with an empty list. It then requires
 * Equals from DataComparator, first for the whole list and then element by element.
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

public class GetInsurancePartiesByZipNameTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByZipNameNaturalAlphabetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // The arguments are the office id, the code, the name, the person type and the flag, which
        // is false here.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByZipName(
                getBroker().getOfficeId(), "1210", "testEasyhachtpfv", CpyInsurancePartyConstants.PersonType.Physical,
                false);
        // The key must follow the method name if the test is renamed, because it is written out
        // literally.
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByZipNameTest.testGetInsurancePartiesByZipNameNaturalAlphabetic.01");
        // A null from the builder means the test expects no records.
        if (expectedData == null) {
            expectedData= new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        // The comparator's report is the failure message, so the output shows which records or
        // fields differed.
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // Comparison is by index up to the expected size, so the lookup's result order must match
        // the data file.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    @Test
    public void testGetInsurancePartiesByZipNameNaturalPhonetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // Same code and person type as the alphabetic case, with the flag true and another name.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByZipName(
                getBroker().getOfficeId(), "1210", "testEasyhaci5x32", CpyInsurancePartyConstants.PersonType.Physical,
                true);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByZipNameTest.testGetInsurancePartiesByZipNameNaturalPhonetic.01");
        // A null from the builder again becomes an empty expected list.
        if (expectedData == null) {
            expectedData= new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    @Test
    public void testGetInsurancePartiesByZipNameLegalAlphabetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // Switches to PersonType.Legal and the code "9520" with the flag false.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByZipName(
                getBroker().getOfficeId(), "9520", "testEasyhacji2al", CpyInsurancePartyConstants.PersonType.Legal, false);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByZipNameTest.testGetInsurancePartiesByZipNameLegalAlphabetic.01");
        if (expectedData == null) {
            expectedData= new ArrayList<InsurancePartyData>();
        }

        // The whole-list result is asserted before the element loop, so a list-level mismatch
        // fails first.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    @Test
    public void testGetInsurancePartiesByZipNameLegalPhonetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // PersonType.Legal, "9520" and the flag true complete the four combinations.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByZipName(
                getBroker().getOfficeId(), "9520", "testEasyhackd865", CpyInsurancePartyConstants.PersonType.Legal, true);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByZipNameTest.testGetInsurancePartiesByZipNameLegalPhonetic.01");
        if (expectedData == null) {
            expectedData= new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // Extra records in actualData beyond the expected size are not reached by this loop and
        // rely on the whole-list check.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

}
