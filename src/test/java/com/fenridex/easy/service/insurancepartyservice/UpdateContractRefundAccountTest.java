/*
 * Checks updateContractRefundAccount end to end against the mocked backend. It builds an input
 * record with the broker's office id, a policy number, IBAN, BIC and audit value, runs it through
 * servicesCommon.doUpdateContractRefundAccount, and compares the returned record field by field
 * with an expected bean loaded from the properties file under a test-specific key.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class UpdateContractRefundAccountTest extends ServicesCommonJUnitObviaMock {

	private static final String propertiesFile = "mock/object/insurancePartyServiceObjectData";

	@Test
	public void testUpdateContractRefundAccount() {
		LOG.info(this.getClass() + "." + ServicesUtils.currentMethodName());
		ContractRefundAccountData dataIn = new ContractRefundAccountData();
		// The office comes from the inherited mocked broker, so this test and the expected bean
		// depend on that fixture.
		dataIn.setOfficeId(getBroker().getOfficeId());
		dataIn.setPolicyNumber("600224404");
		dataIn.setIban("BE57001027941635");
		dataIn.setBic("GEBABEBB");
		dataIn.setAudit("0000000000");

		ContractRefundAccountData actualData = servicesCommon.doUpdateContractRefundAccount(dataIn);
		ContractRefundAccountData expectedData = XmlToObjectBuilder.buildPojoFromProperties(new ContractRefundAccountData(), propertiesFile, "bean.UpdateContractRefundAccountTest.testUpdateContractRefundAccount.01");
		// Compares with DataComparator rather than equals, so the failure message reports which
		// field differs.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);
		Assert.assertEquals(dcResult.toString() , DataComparatorStatus.Equals, dcResult.getStatus());
	}
}
