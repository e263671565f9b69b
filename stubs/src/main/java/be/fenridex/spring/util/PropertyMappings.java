/*
 * Stand-in for the maker's Spring utility be.fenridex.spring.util.PropertyMappings, which can't be
 * had: holds the name of the running application, set from the Spring configuration, and tells
 * which application it is.
 */
package be.fenridex.spring.util;

public class PropertyMappings
{
    private String applicationName;

    /**
     * Set from Spring, e.g. {@code <property name="applicationName" value="vconnect"/>}.
     */
    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public boolean isApplicationNameVConnect()
    {
        return "vconnect".equalsIgnoreCase(applicationName);
    }

    public boolean isApplicationNameTango()
    {
        return "tango".equalsIgnoreCase(applicationName);
    }
}
