/*
 * Checks the policy list of a party against the expected list in the shared properties file, and
 * checks that a party with more policies than one page still gets every policy, in order, with
 * none repeated.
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

public class GetPoliciesTest extends ServicesCommonJUnitObviaMock {

    private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

    @Test
    public void testGetPolicies() {
        ServicesJUnitBase.LOG.info(this.getClass()+"."+ServicesUtils.currentMethodName());

        // The broker's office id and the party number 2044568222 select the mocked answer that the
        // properties entry was recorded for.
        List<PolicySummaryData> actualData = servicesCommon.doGetPolicies(getBroker().getOfficeId(), "2044568222");

        List<PolicySummaryData> expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ArrayList<PolicySummaryData>(),
                                                                        propertiesFile,
                                                                        "bean.GetPoliciesTest.testGetPolicies.01");
        // If the builder returns null, an empty expected list is used, so a missing entry means no
        // policies are expected.
        if (expectedData == null) expectedData = new ArrayList<>();

        DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
        Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
    }

    /**
     * Party 2044569101 has 101 policies: after a full page of 100 the next page is asked for from
     * the last policy read, and holds the 101st.
     */
    @Test
    public void testGetPoliciesPaged() {
        // Builds the 101 expected numbers: %03d pads i to three digits, so i=7 gives 600300007 and
        // i=101 gives 600300101.
        List<String> expected = new ArrayList<String>();
        for (int i = 1; i <= 101; i++) {
            expected.add(String.format("600300%03d", i));
        }
        List<String> actual = new ArrayList<String>();
        // Only policy numbers are collected, so the assertion tests paging, not the other summary
        // fields.
        for (PolicySummaryData policy : servicesCommon.doGetPolicies(getBroker().getOfficeId(), "2044569101")) {
            actual.add(policy.getPolicyNumber());
        }
        // List equality checks both count and order. If the last policy of the first page were
        // returned again at the start of the second page, the list would hold 102 entries and the
        // test would fail.
        Assert.assertEquals(expected, actual);
    }
}
