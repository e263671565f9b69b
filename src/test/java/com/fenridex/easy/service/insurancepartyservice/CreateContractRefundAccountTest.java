/*
 * Checks that creating a contract refund account returns the expected data. It builds the input
 * from a fixed BIC, IBAN and policy number plus the broker's office id, calls
 * doCreateContractRefundAccount, and compares the result with a bean built from a properties file.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.DataComparator;
import com.fenridex.easy.service.DataComparatorResult;
import com.fenridex.easy.service.DataComparatorStatus;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ServicesJUnitBase;
import com.fenridex.easy.service.XmlToObjectBuilder;
import com.fenridex.easy.service.internal.ServicesUtils;

import org.junit.Assert;
import org.junit.Test;

public class CreateContractRefundAccountTest extends ServicesCommonJUnitObviaMock
{
	/**
	 * The same resource name appears in the other tests here; each test selects its expected bean
	 * by a key within it.
	 */
	private static final String propertiesFile  = "mock/object/insurancePartyServiceObjectData" ;

	@Test
	public void testCreateContractRefundAccount()
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );
	    
		ContractRefundAccountData dataIn = new ContractRefundAccountData();
		dataIn.setBic("GEBABEBB");
		dataIn.setIban("BE57001027941635");
		dataIn.setOfficeId(getBroker().getOfficeId());
		dataIn.setPolicyNumber("600225000");
			
		ContractRefundAccountData actualData = servicesCommon.doCreateContractRefundAccount(dataIn);
		ContractRefundAccountData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
			new ContractRefundAccountData(), 
			propertiesFile, 
			"bean.CreateContractRefundAccountTest.testCreateContractRefundAccount.01");
		// The comparator returns both a status and a description; passing the description as the
		// assertion message puts the comparison's own text into any failure.
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}

}
