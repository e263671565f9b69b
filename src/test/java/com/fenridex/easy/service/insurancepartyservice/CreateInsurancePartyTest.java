/*
 * Creates one natural person and one legal person through servicesCommon with the broker's office
 * id, a name string and a numeric string, then compares each returned InsurancePartyData with an
 * expected bean read from the shared properties file. The two tests share the same shape and
 * differ only in the create method, its arguments and the bean key.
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

public class CreateInsurancePartyTest extends ServicesCommonJUnitObviaMock
{
	private static final String propertiesFile  = "mock/object/insurancePartyServiceObjectData" ;

	@Test
	public void testCreateInsurancePartyNaturalPerson()
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );

		// The second and third arguments are fixed literals, so the expected bean must hold what
		// the create call returns for exactly these values.
		InsurancePartyData actualData= servicesCommon.createNaturalPerson(getBroker().getOfficeId(), "JUnit_hakswft3", "201212111001220" ) ;
		// The key reads testCreateInsuranceParty.NaturalPerson rather than the method name, so
		// renaming the method does not change which bean is loaded.
		InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
				new InsurancePartyData(), 
				propertiesFile, 
				"bean.CreateInsurancePartyTest.testCreateInsuranceParty.NaturalPerson.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
	
	@Test
	public void testCreateInsurancePartyLegalPerson()
	{
		ServicesJUnitBase.LOG.info( getClass() + "." + ServicesUtils.currentMethodName() );
	    
		InsurancePartyData actualData = servicesCommon.createLegalPerson(getBroker().getOfficeId(), "JUnit_hhswnws3", "201212111013303" ) ;
		InsurancePartyData expectedData = XmlToObjectBuilder.buildPojoFromProperties(
				new InsurancePartyData(), 
				propertiesFile, 
				"bean.CreateInsurancePartyTest.testCreateInsuranceParty.LegalPerson.01");
		DataComparatorResult dcResult = DataComparator.assertEquals(expectedData, actualData);			
		Assert.assertEquals(dcResult.toString(), DataComparatorStatus.Equals, dcResult.getStatus());
	}
}
