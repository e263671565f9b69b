/*
 * JUnit suite that runs the address, insurance party and return block service suites in one run.
 */
package com.fenridex.easy.service;

import com.fenridex.easy.service.addressservice.AllAddressServiceTests;
import com.fenridex.easy.service.insurancepartyservice.AllInsurancePartyServiceTests;
import com.fenridex.easy.service.returnblockservice.AllReturnBlockServiceTests;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * The Suite runner executes each listed class's tests.
 */
@RunWith(Suite.class)
@SuiteClasses( {
	AllAddressServiceTests.class,
	AllInsurancePartyServiceTests.class,
	AllReturnBlockServiceTests.class
})
public class AllCommonServiceTests {

}
