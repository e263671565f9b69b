/*
 * Runs the claim and contract return block submit tests together as one JUnit suite.
 */
package com.fenridex.easy.service.returnblockservice;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ SubmitClaimReturnBlockRequestTest.class, SubmitContractReturnBlockRequestTest.class })
public class AllReturnBlockServiceTests {
}
