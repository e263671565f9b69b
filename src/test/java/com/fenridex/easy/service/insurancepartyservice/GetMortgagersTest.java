/*
 * Checks the mortgager search with a name pattern and an empty zip against the expected list in
 * the shared properties file.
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

public class GetMortgagersTest extends ServicesCommonJUnitObviaMock {

    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetMortgagers(){
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // The name is passed with asterisks on both sides and the zip is empty, so the result
        // depends only on how doGetMortgagers treats that name pattern.
        String mortgagerName = "*kbc*";
        String mortgagerZip = "";

        List<InsurancePartyData> actualData = servicesCommon.doGetMortgagers(mortgagerName, mortgagerZip);

        List<InsurancePartyData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<InsurancePartyData>(),
                                                                        propertiesFile,
                                                                        "bean.GetMortgagersTest.testGetMortgagers.01");
        // If the builder returns null, an empty expected list is used, so an absent entry means
        // the search must return no mortgagers.
        if (expectedData == null) expectedData = new ArrayList<>();

        // Only the whole list is compared here, without the per-element loop used in the party
        // search tests.
        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }
}
