package be.pv.common.service.messageservice;

/**
 * Failure of a message service. Unchecked: callers neither catch nor declare it everywhere.
 */
public class MessageServiceException extends RuntimeException
{
    public MessageServiceException(String message)
    {
        super(message);
    }

    public MessageServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
