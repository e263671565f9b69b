/*
 * Serializable status identified by its string. Equality, hashing and toString all use that
 * string, so instances with the same value are interchangeable. isOk compares against the shared
 * "ok" constant.
 */
package be.pv.common.service.status;

import java.io.Serializable;

public class StatusBase
        implements Serializable
{
    public static final StatusBase STATUS_OK = new StatusBase("ok");
    String value;

    protected StatusBase(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return this.value;
    }

    public boolean isOk()
    {
        return STATUS_OK.equals(this);
    }

    public boolean isNOk()
    {
        return !isOk();
    }

    public boolean hasOccured(String value)
    {
        // A null argument counts as not occurred.
        if ((value != null) && (this.value.equals(value))) {
            return true;
        }
        return false;
    }

    public boolean hasOccured(Result<?, ?> result)
    {
        if (result != null) {
            // Compares by the string of the result's status, so a status of another StatusBase
            // subtype with the same value still matches.
            return hasOccured(result.getStatus().getValue());
        }
        return false;
    }

    public boolean equals(Object status)
    {
        return this.value.equals(((StatusBase)status).value);
    }

    public int hashCode()
    {
        return this.value.hashCode();
    }

    public String toString()
    {
        return this.value;
    }
}
