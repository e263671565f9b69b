package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.insurancepartyservice.BrokerData;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class SubmitClaimReturnBlockRequestTest extends ServicesCommonJUnitObviaMock
{
	/**
	 * Same resource as the other return block tests; each test picks its expected bean by key.
	 */
	private static final String propertiesFile = "mock/object/returnBlockServiceObjectData";

	/**
	 * Simple mock smoke test.
	 *
	 * <h3>testSubmitClaimReturnBlockRequest</h3>
	 * <p>
	 * Prepare a claim return block request using the helper method. Then use the result to perform the service operation. Compare the actual result with the
	 * expected result. They must be equal.
	 * 
	 */
	@Test
	public void testSubmitClaimReturnBlockRequest()
	{
		ServicesJUnitBase.LOG.info(getClass() + "." + ServicesUtils.currentMethodName());

		// prepare input parameters
		BrokerData broker = getBroker();
		// These inputs must match the data behind the expected bean, or the comparison below
		// fails.
		String claimNumber = "000000006502068";
		String policyNumber = "600193966";
		String lineOfBusiness = "012";

		// The helper takes claim number, line of business, then policy number, which is not the
		// order the locals are declared in.
		ClaimReturnBlockRequestData requestIn = servicesCommon.returnBlockService.helpers().prepareClaimReturnBlockRequest(broker, claimNumber, lineOfBusiness, policyNumber);

		// perform the service operation
		ClaimReturnBlockRequestData actualData = servicesCommon.doSubmitClaimReturnBlockRequest(requestIn);

		// Build our expected pojo based on the property file.
		ClaimReturnBlockRequestData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ClaimReturnBlockRequestData(), propertiesFile,
				"bean.SubmitClaimReturnBlockRequestTest.testSubmitClaimReturnBlockRequest.01");

		// assert through the comparator. Expected and actual must be equal.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		// The comparator result's text is the failure message, so a mismatch reports the
		// comparator's findings.
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
}
