/*
 * Runs the six debit mandate test classes as one JUnit suite; the annotations alone define the
 * suite, so the class body is empty.
 */
package com.fenridex.easy.service.debitmandateservice;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({
    CreateDebitMandateTest.class,
    NotifyDebitMandateTest.class,
    ReadDebitMandateTest.class,
    ScanDebitMandateTest.class,
    StopDebitMandateTest.class,
    UpdateDebitMandateTest.class
})
public class AllDebitMandateTests
{

}
