/*
 * A JUnit 4 test class for debit-mandate printing, built on the ServicesCommonJUnitObviaMock base
 * class.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import org.junit.Test;

public class PrintDebitMandateTest extends ServicesCommonJUnitObviaMock{
	
	/**
	 * Path of the mock object data for this test, given without a file extension.
	 */
	private static final String propertiesFile = "mock/object/debitMandateServiceObjectData";

	@SuppressWarnings("static-access")
	@Test  
    public void testPrintDebitMandate(){
    }
}
