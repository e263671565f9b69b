/*
 * Suite that runs ListAddressesTest as the address service tests.
 */
package com.fenridex.easy.service.addressservice;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({ ListAddressesTest.class })
public class AllAddressServiceTests { }
