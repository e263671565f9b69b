/*
 * Loads brokers through doGetBroker and checks them two ways: the first two tests compare the
 * whole BrokerData with beans from the properties file, and the third compares only each agent's
 * id and convention code, in order. All three pass false as the second argument.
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

public class GetBrokerTest extends ServicesCommonJUnitObviaMock
{
	private static final String propertiesFile  = "mock/object/insurancePartyServiceObjectData" ;

	@Test
	public void testGetBroker77727() throws Exception
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );
	    
		BrokerData actualData = servicesCommon.doGetBroker("77727", false);
		BrokerData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
			new BrokerData(), 
			propertiesFile, 
			"bean.GetBrokerTest.testGetBroker77727.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
	
	@Test
	public void testGetBrokerDefault() throws Exception
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );
	    
		// Broker 88022 is checked against the key testGetBrokerDefault, so that bean must hold
		// what this id returns.
		BrokerData actualData = servicesCommon.doGetBroker("88022", false);
		BrokerData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
			new BrokerData(), 
			propertiesFile, 
			"bean.GetBrokerTest.testGetBrokerDefault.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}

	/**
	 * Office 44021 has 21 agents: a full page of 20, then a page that starts again from the 20th.
	 * Every agent comes back once, main agent first, with its own convention code from the params.
	 */
	@Test
	public void testGetBrokerPagedWithParams() throws Exception
	{
		// Builds the expected lines with the format 700%02d C%02d: i = 1 gives 70001 C01 and i =
		// 21 gives 70021 C21, so order, count and pairing are all fixed.
		List<String> expected = new ArrayList<String>();
		for (int i = 1; i <= 21; i++)
		{
			expected.add(String.format("700%02d C%02d", i, i));
		}
		List<String> actual = new ArrayList<String>();
		// Joining id and convention code with a space lets one list comparison catch a missing,
		// repeated or reordered agent as well as a wrong code.
		for (AgentData agent : servicesCommon.doGetBroker("44021", false).getAgents())
		{
			actual.add(agent.getAgentId() + " " + agent.getConventionCode());
		}
		// List equality compares size and elements in order, so a duplicate agent fails the test
		// even when every expected line is present.
		Assert.assertEquals(expected, actual);
	}
}
