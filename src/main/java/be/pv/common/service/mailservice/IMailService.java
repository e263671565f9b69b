package be.pv.common.service.mailservice;

/**
 * IMailService defines a service that can send email
 */
public interface IMailService {
	/**
	 * get a new mail object 
	 * @return the new {@link Mail} object
	 */
	Mail newMail();

	/**
	 * get a new mail object based on a template
	 * 
	 * @param templateName the template name
	 * @return a new {@link Mail} object based on the template
	 */
	Mail newMailFromTemplate(String templateName);
	/**
	 * sends a mail
	 * @param mail {@link Mail} object
	 * @return true on success
	 * @throws MailServiceException thrown on error
	 */
	boolean sendMail(Mail mail) throws MailServiceException;
}
