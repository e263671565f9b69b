/*
 * Pins down isIcarusPolicy. Each test starts from a record whose office is "2" and whose number is
 * 7 characters long, which counts as true. The other tests then swap in 10-character numbers
 * starting with 41 or 45, which must give false even though the office stays "2".
 */
package com.fenridex.easy.service.insurancepartyservice;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PolicySummaryDataIsIcarusContractTest {

	private static final String POLICY_OFFICE_ICARUS = "2";
	private static final String NON_ICARUS_POLICYNUMBER = "2310000";
	private static final String POLICYNUMBER_STARTING_WITH_41 = "4100000000";
	private static final String POLICYNUMBER_STARTING_WITH_45 = "4500000000";
	private PolicySummaryData policySummaryData;

	/**
	 * Runs before each test, so every case starts from the office-"2", non-matching-number state.
	 */
	@Before
	public void setup() {
		policySummaryData = new PolicySummaryData();
		policySummaryData.setPolicyOffice(POLICY_OFFICE_ICARUS);
		policySummaryData.setPolicyNumber(NON_ICARUS_POLICYNUMBER);
	}

	@Test
	public void trueIfPolicyOfficeIsTwo() {
		Assert.assertTrue(policySummaryData.isIcarusPolicy());
	}

	@Test
	public void falseIfPolicyNumberBeginsWithFourOneAndLengthTen() {
		policySummaryData.setPolicyNumber(POLICYNUMBER_STARTING_WITH_41);
		Assert.assertFalse(policySummaryData.isIcarusPolicy());
	}

	@Test
	public void falseIfPolicyNumberBeginsWithFourFiveAndLengthTen() {
		policySummaryData.setPolicyNumber(POLICYNUMBER_STARTING_WITH_45);
		Assert.assertFalse(policySummaryData.isIcarusPolicy());
	}
}
