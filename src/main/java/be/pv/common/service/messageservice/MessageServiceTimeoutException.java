/*
 * MessageServiceException subtype for timeouts, built from a message text and optionally a wrapped
 * cause.
 */
package be.pv.common.service.messageservice;

public class MessageServiceTimeoutException extends MessageServiceException
{
    public MessageServiceTimeoutException(String message)
    {
        super(message);
    }

    public MessageServiceTimeoutException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
