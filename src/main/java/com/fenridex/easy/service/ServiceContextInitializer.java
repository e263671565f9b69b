/*
 * Builds a Spring application context from XML files on disk for one of two web project layouts,
 * each found relative to the working directory. The static block sets up console log4j at INFO
 * when the class loads. Each public getter then passes its directory pair to
 * getApplicationContext. That method publishes the context path and environment as system
 * properties, switches logging to an environment-specific properties file, and finally loads the
 * environment-specific junitApplicationContext XML.
 */
package com.fenridex.easy.service;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;

/**
 * Static helper class for the creation of Spring context.
 *
 */
public class ServiceContextInitializer {

    static {
        // Runs once when the class loads, so the log.info calls below have somewhere to write
        // before the environment's log4j file replaces this setup.
        BasicConfigurator.configure();
        Logger.getRootLogger().setLevel(Level.INFO);
    }

    private ServiceContextInitializer() {
    }

    public static final String PROPERTY_ENVIRONMENT = "environment";
    public static final String PROPERTY_CONTEXT_PATH = "contextPath";

    /**
     * Read once from user.dir when the class loads. The field is public and non-final, so a change
     * made before calling a getter moves both layouts.
     */
    public static String path = System.getProperty("user.dir");
    
    /**
     * Initializes and returns ApplicationContext for easy.
     * 
     * @return configured ApplicationContext.
     */
    public static ApplicationContext getFenridexApplicationContext() {
        // For example, with user.dir /work/easy this resolves to
        // /work/easy/../obvia-web/WebContent/ with the config files under WEB-INF/config/.
        return getApplicationContext(path + "/../obvia-web/WebContent/", "WEB-INF/config/");
    }

    /**
     * Initializes and returns ApplicationContext for easy.
     * 
     * @return configured ApplicationContext.
     */
    public static ApplicationContext getPvApplicationContext() {
        return getApplicationContext(path + "/../tango-web/WebContent/", "WEB-INF/configuration/" );
    }

    private static ApplicationContext getApplicationContext(String contextPath, String configPath) {
        // Both system properties are set before the context is constructed, so they are already in
        // place when the XML files are loaded.
        Logger log = Logger.getLogger("serviceContextInitializer");

        // context path
        System.setProperty(PROPERTY_CONTEXT_PATH, contextPath);
        log.info("hardcoded context path: " + contextPath);

        // environment
        String environment = System.getProperty(PROPERTY_ENVIRONMENT);
        // A missing environment defaults to localhost. The default is written back as a system
        // property, so later reads of the property agree with the file names chosen here.
        if (environment == null) {
            environment = "localhost";
            System.setProperty(PROPERTY_ENVIRONMENT, environment);
            log.info("hardcoded environment: " + environment);
        } else {
            log.info("environment: " + environment);
        }

        // logging
        PropertyConfigurator.configure(contextPath + configPath + "/log4j-" + environment + ".properties");

        // configuration
        String[] filenames = { "file:" + contextPath + configPath+ "junitApplicationContext-" + environment + ".xml" };
        // For example, environment localhost with the first layout loads
        // file:<path>/../obvia-web/WebContent/WEB-INF/config/junitApplicationContext-localhost.xml.
        log.info("Load config: " + filenames[0]);

        // create context
        return new FileSystemXmlApplicationContext(filenames);
    }
}
