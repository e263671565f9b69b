/*
 * Ties the Obvia fixtures to a Spring test context built from the root, mock and Obvia mock XML
 * files found through classpath*. This lets subclasses run under SpringJUnit4ClassRunner with
 * their fields autowired.
 */
package com.fenridex.easy.service;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {
        "classpath*:services-common-root.xml",
        "classpath*:services-common-mock.xml",
        "classpath*:services-common-mock-obvia.xml"})
public abstract class ServicesCommonJUnitObviaMock extends ServicesCommonJUnitObvia {
}
