/*
 * Stand-in for the maker's JMS component (com.fenridex.easy.component.jms), which can't be had:
 * one JMS message as the message services see it. Only the members this project calls.
 */
package com.fenridex.easy.component.jms;

import java.util.HashMap;
import java.util.Map;

public class JmsGatewayDto
{
    private String text;
    private String correlationId;
    private String messageId;
    private final Map<String, String> properties = new HashMap<String, String>();
    private int timeout;
    private int timeToLive;
    private long timestamp;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public String getCorrelationId() { return correlationId; }
    public void setCorrelationId(String correlationId) { this.correlationId = correlationId; }

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }

    /** Adds every entry of the map as a string property; a null map adds nothing. */
    public void addProperties(Map<?, ?> map)
    {
        if (map == null) return;
        for (Map.Entry<?, ?> e : map.entrySet()) {
            properties.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
    }

    public String getProperty(String name) { return properties.get(name); }
    public Map<String, String> getProperties() { return properties; }

    /** Encoding and format are not kept: a TextMessage carries a String and nothing reads them. */
    public void setEncoding(String encoding) { }
    public void setFormat(String format) { }

    /** Receive timeout in milliseconds. */
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }

    /** Time to live of a sent message in milliseconds (0 = unlimited). */
    public int getTimeToLive() { return timeToLive; }
    public void setTimeToLive(int timeToLive) { this.timeToLive = timeToLive; }

    /** Time the message was sent or received, in milliseconds since the epoch. */
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public String toString()
    {
        return "{correlationId=" + correlationId + ", messageId=" + messageId + ", properties=" + properties
                + ", text=" + text + "}";
    }
}
