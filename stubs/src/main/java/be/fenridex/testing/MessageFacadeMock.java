/*
 * Stand-in for the maker's test support (be.fenridex.testing), which can't be had:
 * replays a host from a map of request records to reply records.
 */
package be.fenridex.testing;

import java.util.Map;

public class MessageFacadeMock
{
    private final Map<String, String> data;

    public MessageFacadeMock(Map<String, String> data)
    {
        this.data = data;
    }

    /**
     * The reply recorded for exactly this request; failing that, for a request equal to it once
     * trailing spaces are dropped from both (map keys often lose them). Null for an unknown request.
     */
    protected String getValue(String request)
    {
        if (data.containsKey(request)) {
            return data.get(request);
        }
        if (request == null) {
            return null;
        }
        String trimmed = rightTrim(request);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getKey() != null && rightTrim(entry.getKey()).equals(trimmed)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static String rightTrim(String text)
    {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == ' ') {
            end--;
        }
        return text.substring(0, end);
    }
}
