/*
 * Checks lookupAgentAddress against the mocked backend inherited from
 * ServicesCommonJUnitObviaMock, which also supplies servicesCommon, LOG and getBroker. The success
 * case takes the broker's first agent, looks up its address and compares the whole result to an
 * expected bean built from a properties file. The two failure cases call the service directly and
 * require a business-error status rather than an exception.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class LookupAgentAddressTest extends ServicesCommonJUnitObviaMock	{

	/**
	 * Shared properties file; each test names its expected bean by a key inside it.
	 */
	private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

	@Test
	public void testLookupAgentAddressOK() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());

		// get(0) assumes the mocked broker has at least one agent; otherwise this throws before
		// the lookup runs.
		AgentData actualData = servicesCommon.doLookupAgentAddress(getBroker().getAgents().get(0));
		AgentData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new AgentData(), propertiesFile, "bean.LookupAgentAddressTest.testLookupAgentAddress.01");
		// Compares field by field; the failure message shows the comparator's report, so a
		// differing field is named directly.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		Assert.assertEquals(dcResult.toString() , DataComparatorStatus.Equals, dcResult.getStatus());		
	}

	@Test
	public void testLookupAgentAddressNOK() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		final AgentData agentDataIn = new AgentData();
		// An id the mock is expected not to know, so the call must fail as a business error.
		agentDataIn.setAgentId("00000");

		final ServiceResult<AgentData> serviceResult = servicesCommon.insurancePartyService.lookupAgentAddress(agentDataIn);
		Assert.assertTrue("IInsurancePartyService.lookupAgentAddress(null) returns an invalid status - should be BusinessError", serviceResult.getStatus().isBusinessError());
	}

	@Test
	public void testLookupAgentAddressNULL() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		final AgentData agentDataIn = null;

		final ServiceResult<AgentData> serviceResult = servicesCommon.insurancePartyService.lookupAgentAddress(agentDataIn);
		// A null agent must also yield a business-error status rather than a NullPointerException
		// escaping the service.
		Assert.assertTrue("IInsurancePartyService.lookupAgentAddress(null) returns an invalid status - should be BusinessError", serviceResult.getStatus().isBusinessError());
	}
}
