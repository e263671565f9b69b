/*
 * JUnit 4 suite that runs the twenty listed test classes of this package in the listed order; the
 * class body stays empty because the annotations alone define the run. A new test class runs as
 * part of this suite only once it is added to this list.
 */
package com.fenridex.easy.service.insurancepartyservice;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses
(
		{ 
			CreateContractRefundAccountTest.class,
			CreateInsurancePartyTest.class,
			GetBrokerTest.class,
			GetContractRefundAccountTest.class,
			GetInsurancePartiesByAddressTest.class,
			GetInsurancePartiesByCityTest.class,
			GetInsurancePartiesByNameTest.class,
			GetInsurancePartiesByNameTitleTest.class,
			GetInsurancePartiesByRegistrationTest.class,
			GetInsurancePartiesByZipNameTest.class,
			GetInsurancePartiesTest.class,
			GetInsurancePartyByNumberTest.class,
			GetInsurancePartyByPolicyTest.class,
			GetMortgagersTest.class,
			GetOfficeIdTest.class,
			GetPoliciesTest.class,
			GetPolicyTest.class,
			GetUserRoleTest.class,
			LookupAgentAddressTest.class,
			UpdateContractRefundAccountTest.class
		}
)
public class AllInsurancePartyServiceTests 
{
}
