/*
 * Checks the name lookup of servicesCommon for PersonType.Physical and PersonType.Legal, each with
 * the final boolean false and true, which gives four methods. Only the physical case with false
 * carries @Test, so the other three follow the same steps but JUnit does not run them. Each method
 * passes the broker's office id, a name, an empty second string, the person type and the flag,
 * then loads the expected list from the shared properties data. It requires DataComparator to
 * report Equals, first for the whole list and then element by element.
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

public class GetInsurancePartiesByNameTest extends ServicesCommonJUnitObviaMock {

    /**
     * Organized data properties file
     */
    private final static String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetInsurancePartiesByNameNaturalAlphabetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
        
        // The second text argument is the empty string in all four methods; only the name, person
        // type and flag change between them.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByName(
                getBroker().getOfficeId(), "testEasyhadrwa7w", "", CpyInsurancePartyConstants.PersonType.Physical, false);
        // The key is a literal of class, method and "01", so it must be renamed along with the
        // method to keep reading the same entry.
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByNameTest.testGetInsurancePartiesByNameNaturalAlphabetic.01");
        // A null from the builder becomes an empty list, so the test then expects no records back.
        if (expectedData == null) {
            expectedData = new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        // The comparator's report is the failure message, which shows which fields differed.
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // The loop stops at the expected size, so surplus actual records are caught only by the
        // whole-list check above.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    // Not annotated with @Test, so not run by JUnit
    public void testGetInsurancePartiesByNameNaturalPhonetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // Same call as the alphabetic case but with the flag true and a different name.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByName(
                getBroker().getOfficeId(), "testEasyhads674p", "", CpyInsurancePartyConstants.PersonType.Physical, true);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByNameTest.testGetInsurancePartiesByNameNaturalPhonetic.01");
        // A null from the builder again means no expected records.
        if(expectedData == null){
            expectedData = new ArrayList<InsurancePartyData>();
        }
                

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    // Not annotated with @Test, so not run by JUnit
    public void testGetInsurancePartiesByNameLegalAlphabetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // PersonType.Legal with the flag false; the rest matches the physical cases.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByName(
                getBroker().getOfficeId(), "testEasyhadsbsks", "", CpyInsurancePartyConstants.PersonType.Legal, false);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByNameTest.testGetInsurancePartiesByNameLegalAlphabetic.01");
        if(expectedData == null){
            expectedData = new ArrayList<InsurancePartyData>();
        }
        // The whole-list result is asserted before any element is compared, so a list-level
        // difference stops the method here.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

    // Not annotated with @Test, so not run by JUnit
    public void testGetInsurancePartiesByNameLegalPhonetic() {
        ServicesJUnitBase.LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

        // PersonType.Legal with the flag true, the last of the four combinations.
        List<InsurancePartyData> actualData = servicesCommon.doGetInsurancePartiesByName(
                getBroker().getOfficeId(), "testEasyhadtxytw", "", CpyInsurancePartyConstants.PersonType.Legal, true);
        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties( 
                new ArrayList<InsurancePartyData>(),
                propertiesFile,"bean.GetInsurancePartiesByNameTest.testGetInsurancePartiesByNameLegalPhonetic.01");
        if(expectedData == null){
            expectedData= new ArrayList<InsurancePartyData>();
        }

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());

        // Element i of the expected list is paired with element i of the actual list, so the order
        // of results matters.
        for (int i = 0; i < expectedData.size(); i++) {
            dcResult = DataComparator.assertEquals(expectedData.get(i), actualData.get(i));
            Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
        }
    }

}
