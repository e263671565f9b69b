/*
 * Runs the JUnit 4 tests inherited from ServicesCommonJUnitTango inside a Spring test context
 * built from three XML configuration files on the classpath.
 */
package com.fenridex.tango.service.acceptance;

import com.fenridex.easy.service.ServicesCommonJUnitTango;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The classpath*: prefix loads every matching file across all classpath roots, so same-named
 * configuration files in several jars are all merged into one context.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = {
			"classpath*:services-common-root.xml",
			"classpath*:services-common-backend.xml",
			"classpath*:services-common-backend-tango.xml",
			})

public class ServicesCommonJUnitTangoBackend extends ServicesCommonJUnitTango
{}
