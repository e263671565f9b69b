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

/**
 * Not listed in AllReturnBlockServiceTests, so running that suite does not run this test.
 */
public class SubmitPortfolioReturnBlockRequestTest extends ServicesCommonJUnitObviaMock
{
	private static final String propertiesFile = "mock/object/returnBlockServiceObjectData";
	
	/**
	 * Simple mock smoke test.
	 *<h3>testSubmitPortfolioReturnBlockRequest</h3>
	 * <p>
	 * Prepare a portfolio return block request using the helper method. Then use the result to perform the service operation. Compare the actual result with the
	 * expected result. They must be equal.
	 * 
	 */
	@Test
	public void testSubmitPortfolioReturnBlockRequest()
	{
		// Logs the class and method name, which marks the test's start in the log.
		ServicesJUnitBase.LOG.info(getClass() + "." + ServicesUtils.currentMethodName());
		
		//Create an empty request.
		PortfolioReturnBlockRequestData requestIn = null;
		
		//Prepare input parameters
		String officeId = getBroker().getOfficeId();
		// The portfolio helper takes an office id rather than a broker, so it is read from the
		// test broker.
		String agentId = "65000";
		String lineOfBusiness = "104";
		// Together with the office id these must match the data behind the expected bean, or the
		// comparison fails.
		String productType =  "490";
		
		//Prepare portfolio helper data.
		requestIn = servicesCommon.returnBlockService.helpers().preparePortfolioReturnBlockRequest(officeId,agentId,lineOfBusiness,productType);

		//Perform the service operation.
		PortfolioReturnBlockRequestData actualData = servicesCommon.doSubmitPortfolioReturnBlockRequest(requestIn);

		//Build our expected pojo based on the property file.
		PortfolioReturnBlockRequestData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new PortfolioReturnBlockRequestData(),
				propertiesFile, "bean.SubmitPortfolioReturnBlockRequestTest.testSubmitPortfolioReturnBlockRequestTest.01");
		
		//assert the results.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		// The comparator result's text is the failure message when the status is not Equals.
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
		
	}
}
