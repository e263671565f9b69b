package be.pv.common.service.mailservice;

/**
 * Failure of the mail service, such as an unknown template name.
 */
public class MailServiceException extends RuntimeException
{
    public MailServiceException(String message)
    {
        super(message);
    }
}
