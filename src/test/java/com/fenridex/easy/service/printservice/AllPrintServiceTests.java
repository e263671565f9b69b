/*
 * A JUnit 4 suite whose runner executes the test classes listed in @Suite.SuiteClasses.
 */
package com.fenridex.easy.service.printservice;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({})
public class AllPrintServiceTests {

}
