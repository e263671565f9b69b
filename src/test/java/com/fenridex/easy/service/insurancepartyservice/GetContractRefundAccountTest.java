/*
 * Reads the refund account of one fixed policy for the broker's office through
 * doGetContractRefundAccount and compares it with the expected bean from the shared properties
 * file. The comparator's status decides the verdict, and its description becomes the failure
 * message.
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

public class GetContractRefundAccountTest extends ServicesCommonJUnitObviaMock
{
	private static final String propertiesFile  = "mock/object/insurancePartyServiceObjectData" ;

	@Test
	public void testGetContractRefundAccount()
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );
	    
	    String officeId = getBroker().getOfficeId();
	    // Fixed policy number; the bean under the key below must describe this policy's account.
	    String policyNumber = "600224407";
		ContractRefundAccountData actualData = servicesCommon.doGetContractRefundAccount(officeId, policyNumber);
		ContractRefundAccountData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
			new ContractRefundAccountData(), 
				  propertiesFile, 
				  "bean.GetContractRefundAccountTest.testGetContractRefundAccount.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
}
