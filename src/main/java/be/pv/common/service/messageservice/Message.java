package be.pv.common.service.messageservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Envelope of one message: the destination key it is sent to, its text, its correlation id and
 * its string properties (such as transactionId and dbStore).
 */
public class Message
{
    private final String destination;
    private String text;
    private String correlationId;
    private final Map<String, String> properties = new HashMap<String, String>();

    public Message(String destination)
    {
        this.destination = destination;
    }

    public String getDestination()
    {
        return destination;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getCorrelationId()
    {
        return correlationId;
    }

    public void setCorrelationId(String correlationId)
    {
        this.correlationId = correlationId;
    }

    public void putProperty(String name, String value)
    {
        properties.put(name, value);
    }

    public Map<String, String> getProperties()
    {
        return properties;
    }
}
