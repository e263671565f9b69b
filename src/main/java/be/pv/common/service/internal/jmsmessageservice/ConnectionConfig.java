package be.pv.common.service.internal.jmsmessageservice;

import junit.framework.Assert;

/**
 * Configuration of a QueueConnection.
 */
public final class ConnectionConfig {
    /**
     * Class name of the JNDI initial context factory.
     */
    private String initialContext;

    /**
     * JNDI name of the connection factory.
     */
    private String factoryName;

    /**
     * URL of the MOM server.
     */
    private String url;

    /**
     * Ritual JAVA constructor.
     */
    public ConnectionConfig() {
    }

    /**
     * Constructor to clone.
     * @param clone configuration to copy
     */
    public ConnectionConfig(final ConnectionConfig clone) {
        // Copies field by field so that later setter calls on the source leave this copy
        // unchanged; the fields are immutable strings, so sharing the references is enough.
        this.initialContext = clone.initialContext;
        this.factoryName = clone.factoryName;
        this.url = clone.url;
    }

    /**
     * @return Returns the initialContext.
     */
    public String getInitialContext() {
        return this.initialContext;
    }

    /**
     * @return Returns the factoryName.
     */
    public String getFactoryName() {
        return this.factoryName;
    }

    /**
     * @return Returns the url.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * @param factoryName The factoryName to set.
     */
    public void setFactoryName(final String factoryName) {
        // junit.framework.Assert throws an AssertionFailedError on null, so a null value is
        // rejected and the previous value is kept; the same rule applies to the other two setters.
        Assert.assertNotNull(factoryName);
        this.factoryName = factoryName;
    }

    /**
     * @param url The url to set.
     */
    public void setUrl(final String url) {
        Assert.assertNotNull(url);
        this.url = url;
    }

    /**
     * @param initialContext The initialContext to set.
     */
    public void setInitialContext(final String initialContext) {
        Assert.assertNotNull(initialContext);
        this.initialContext = initialContext;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Unset fields print as "null", for example "{ctx, null, url}", because the copy
        // constructor and the default constructor can leave them unset.
        final StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append(this.initialContext);
        sb.append(", ");
        sb.append(this.factoryName);
        sb.append(", ");
        sb.append(this.url);
        sb.append("}");
        return sb.toString();
    }
}
