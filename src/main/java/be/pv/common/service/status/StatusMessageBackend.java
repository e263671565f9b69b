/*
 * Status message built from a backend prefix, return code and reason code, with the format label
 * "Backend".
 */
package be.pv.common.service.status;

public class StatusMessageBackend extends StatusMessageBase
{
    private String prefix;
    private String returnCode;
    private String reasonCode;

    public StatusMessageBackend(String prefix, String returnCode, String reasonCode)
    {
        super("Backend");

        this.prefix = prefix;
        this.returnCode = returnCode;
        this.reasonCode = reasonCode;
    }

    public String getText()
    {
        // For prefix P, return 0012 and reason R01 the text is P.0012.R01; Result compares this
        // text to find duplicates.
        return this.prefix + "." + this.returnCode + "." + this.reasonCode;
    }

    /**
     * Leaves out the return code, so the same inputs give P.R01.
     */
    public String getCompatibleText()
    {
        return this.prefix + "." + this.reasonCode;
    }

    public String getPrefix()
    {
        return this.prefix;
    }

    public String getReturnCode()
    {
        return this.returnCode;
    }

    public String getReasonCode()
    {
        return this.reasonCode;
    }
}
