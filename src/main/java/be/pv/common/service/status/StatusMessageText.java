/*
 * Status message holding one plain string with the format "Text"; its full text and compatible
 * text are both that string.
 */
package be.pv.common.service.status;

public class StatusMessageText extends StatusMessageBase
{
    private String text;

    public StatusMessageText(String text)
    {
        super("Text");

        this.text = text;
    }

    public String getText()
    {
        return this.text;
    }

    public String getCompatibleText()
    {
        return this.text;
    }
}
