/*
 * Groups the common-base test classes into one JUnit 4 suite so they run together; the annotations
 * drive execution, so the class body stays empty.
 */
package be.pv.common.service;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

@RunWith(Suite.class)
@SuiteClasses({ //
        ResultTest.class, //
        ServiceResultNewTest.class, //
        ServiceStatusNewTest.class, //
        StatusMessageBackendTest.class, //
        StatusMessageTextTest.class, //
        TransactionGatewayStatusTest.class
})
public class AllCommonBaseTests {}
