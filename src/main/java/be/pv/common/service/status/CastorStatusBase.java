/*
 * Mutable StatusBase variant: the no-argument constructor starts at the "unknown" value, and
 * setValue can overwrite the value afterwards.
 */
package be.pv.common.service.status;

public class CastorStatusBase extends StatusBase
{
    public static final CastorStatusBase STATUS_UNKNOWN = new CastorStatusBase("unknown");

    public CastorStatusBase()
    {
        this(STATUS_UNKNOWN.getValue());
    }

    protected CastorStatusBase(String value)
    {
        super(value);
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
