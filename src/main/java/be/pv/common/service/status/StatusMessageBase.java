/*
 * Serializable base for status messages. Each subclass fixes a format label in its constructor and
 * supplies the full and compatible text forms.
 */
package be.pv.common.service.status;

import java.io.Serializable;

public abstract class StatusMessageBase
        implements Serializable
{
    private String format;

    protected StatusMessageBase(String format)
    {
        this.format = format;
    }

    public String getFormat()
    {
        return this.format;
    }

    public abstract String getText();

    public abstract String getCompatibleText();
}
