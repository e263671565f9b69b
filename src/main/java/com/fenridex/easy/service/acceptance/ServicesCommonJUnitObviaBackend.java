/*
 * Abstract base whose subclasses run under Spring's JUnit 4 runner, with a context built from
 * every classpath match of the root, backend and backend-obvia XML files.
 */
package com.fenridex.easy.service.acceptance;

import com.fenridex.easy.service.ServicesCommonJUnitObvia;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath*:services-common-root.xml", "classpath*:services-common-backend.xml", "classpath*:services-common-backend-obvia.xml" })
public abstract class ServicesCommonJUnitObviaBackend extends ServicesCommonJUnitObvia {
}
