package be.pv.common.service.internal.jmsmessageservice;

/**
 * Configuration of an MQ QueueConnection, looked up through JNDI.
 */
public class MQConnectionConfig {
    /** Class name of the JNDI initial context factory. */
    private String initialContextFactory;

    /** JNDI name of the queue connection factory. */
    private String factoryName;

    /** JNDI provider URL (for MQ typically a .bindings file). */
    private String url;

    public String getInitialContextFactory() {
        return this.initialContextFactory;
    }

    public void setInitialContextFactory(final String initialContextFactory) {
        this.initialContextFactory = initialContextFactory;
    }

    public String getFactoryName() {
        return this.factoryName;
    }

    public void setFactoryName(final String factoryName) {
        this.factoryName = factoryName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
