package com.fenridex.easy.service.returnblockservice;

import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * 101 policies go out as two transactions of 100 and 1. The backend refuses the first one and
 * accepts the second; the refusal's status and message are kept in the result.
 */
public class SubmitContractReturnBlockRequestBatchTest extends ServicesCommonJUnitObviaMock
{
	@Test
	public void testSubmitContractReturnBlockRequestInTwoBatches()
	{
		IReturnBlockServiceHelpers helpers = servicesCommon.returnBlockService.helpers();
		List<ContractReturnBlockRequestPolicyData> policies = new ArrayList<ContractReturnBlockRequestPolicyData>();
		for (int i = 0; i < 101; i++)
		{
			policies.add(helpers.createContractReturnBlockRequestPolicy(getInternBroker(), "C", String.valueOf(600300000 + i), "104"));
		}
		ContractReturnBlockRequestData requestIn = helpers.prepareContractReturnBlockRequest(getInternBroker(), policies);

		ServiceResultNew<ContractReturnBlockRequestData> result = servicesCommon.returnBlockService.submitContractReturnBlockRequest(requestIn);

		Assert.assertEquals(ServiceStatusNew.BUSINESS_ERROR, result.getStatus());
		Assert.assertEquals(1, result.getMessages().size());
		Assert.assertEquals("cs.0008.NUM0500", result.getMessages().get(0).getText());
		// The second transaction went through: its one policy is marked as submitted.
		Assert.assertEquals(101, result.getData().getPolicies().size());
		Assert.assertEquals("true", result.getData().getPolicies().get(100).getSubmitted());
	}
}
