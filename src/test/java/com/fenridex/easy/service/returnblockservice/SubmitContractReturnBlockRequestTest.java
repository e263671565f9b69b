package com.fenridex.easy.service.returnblockservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class SubmitContractReturnBlockRequestTest extends ServicesCommonJUnitObviaMock
{
	private static final String propertiesFile = "mock/object/returnBlockServiceObjectData";
	
	/**
	 * Simple mock smoke test.
	 *
	 * <h3>testSubmitContractReturnBlockRequest</h3>
	 * <p>
	 * Prepare a contract return block request using the helper method. Then use the result to perform the service operation. Compare the actual result with the
	 * expected result. They must be equal.
	 */
	@Test
	public void testSubmitContractReturnBlockRequest()
	{
		// Logs the class and method name, which marks the test's start in the log.
		ServicesJUnitBase.LOG.info(getClass() + "." + ServicesUtils.currentMethodName());

		// 1 prepare input parameters
		ContractReturnBlockRequestData requestIn = null;

		// 2 Prepare contract helper data. :This method can be used to add a contract to a request.
		requestIn = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "C", "600134417", "104", requestIn);

		// 3 Prepare contract helper data for a second contract.
		requestIn = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "C", "600015585", "104", requestIn);

		// 4 perform the service operation
		ContractReturnBlockRequestData actualData = servicesCommon.doSubmitContractReturnBlockRequest(requestIn);

		// 5 Build our expected pojo based on the property file.
		ContractReturnBlockRequestData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ContractReturnBlockRequestData(), propertiesFile,
				"bean.SubmitContractReturnBlockRequestTest.testSubmitContractReturnBlockRequestTest.01");

		// 6 assert through the comparator. Expected and actual must be equal.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
	
	/**
	 * Simple mock test for used method operations.
	 *
	 * <h3>testSubmitContractReturnBlockRequests</h3>
	 * <p>
	 * Checks the policy list operations of the request, then prepares a contract return block request from the collected policies and performs the service
	 * operation. Compare the actual result with the expected result. They must be equal.
	 */
	@Test
	public void testSubmitContractReturnBlockRequests()
	{
		ServicesJUnitBase.LOG.info(getClass() + "." + ServicesUtils.currentMethodName());
		// Starts from null so the helper creates the request itself, as its contract describes.
		ContractReturnBlockRequestData request = null;
		// Placeholder values; only the policy count is checked before the list is cleared.
		request = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "1", "1", "1", request);
		
		//Test prepareContractReturnBlockRequest
		Assert.assertEquals("prepareContractReturnBlockRequest() is invalid", 1,request.getPolicies().size());
		
		//Test addPolicy
		request.addPolicy(servicesCommon.returnBlockService.helpers().createContractReturnBlockRequestPolicy(getBroker(), "2", "2", "2"));
		// One policy from the helper plus one appended gives a size of 2.
		Assert.assertEquals("ContractReturnBlockRequestData.addPolicy() is invalid", 2,request.getPolicies().size());
		
		//Test clearPolicies
		request.clearPolicies();
		// Clearing empties the list but keeps the same request object, which is reused below.
		Assert.assertEquals("ContractReturnBlockRequestData.clearPolicies() is invalid", 0,request.getPolicies().size());
			
		// Adds a policy of empty strings, so with the next two calls the list holds 3 entries, not
		// 2.
		request = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "", "", "", request);
		request = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "C", "600134417", "104", request);
		request = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), "C", "600015585", "104", request);
		
		// Builds a new request from the broker and the three collected policies, and that request
		// is the one submitted.
		ContractReturnBlockRequestData requestIn = servicesCommon.returnBlockService.helpers().prepareContractReturnBlockRequest(getBroker(), request.getPolicies());
		ContractReturnBlockRequestData actualData = servicesCommon.doSubmitContractReturnBlockRequest(requestIn);
		
		// Same expected key as testSubmitContractReturnBlockRequest, so three policies here must
		// give the same result as two there.
		ContractReturnBlockRequestData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ContractReturnBlockRequestData(), propertiesFile,
				"bean.SubmitContractReturnBlockRequestTest.testSubmitContractReturnBlockRequestTest.01");
		
		// assert the results.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
		
	}
}
