package com.fenridex.easy.service;

import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The tango backend context as its web application loads it: from the stand-in folder stubs/web/tango-web (the
 * build runs from the project root). No broker runs: the message service keeps trying to connect on a thread of its own.
 */
public class ServiceContextInitializerTest {

    @Test
    public void pvContextLoadsTheTangoBackendFromTheWebFolder() throws Exception {
        String userDir = ServiceContextInitializer.path;
        Level rootLevel = Logger.getRootLogger().getLevel();
        System.setProperty("notification.active", "false");
        ConfigurableApplicationContext context = null;
        try {
            ServiceContextInitializer.path = new File("stubs/web/tango-web").getAbsolutePath();
            context = (ConfigurableApplicationContext) ServiceContextInitializer.getPvApplicationContext();
            Assert.assertEquals(ServiceContextInitializer.path + "/../tango-web/WebContent/", System.getProperty("contextPath"));
            Assert.assertTrue(context.getBean("insurancePartyService") instanceof IInsurancePartyService);
            Assert.assertEquals("CICS", context.getBean("insurancePartyBackend"));
        } finally {
            if (context != null) {
                context.close();
            }
            ServiceContextInitializer.path = userDir;
            System.clearProperty("notification.active");
            // the web folder's log4j settings hold for the whole JVM
            LogManager.getLoggerRepository().setThreshold(Level.ALL);
            Logger.getRootLogger().setLevel(rootLevel);
        }
    }
}
