/*
 * Sends mails through a MailGateway against a configured host, writes each send attempt to DbMail,
 * and retries failed sends on a background thread. sendMail copies a Mail into a MailGatewayDto
 * and sends it on the caller's thread, then stores the outcome through saveMailEvent. On failure
 * the stored row id goes into errorMailQueue and startAsyncMail makes sure a worker is running.
 * The worker reloads each queued id from DbMail, rebuilds and resends the mail, and marks the row
 * as resent. shutdown stops the worker through a volatile flag and an interrupt.
 */
package be.pv.common.service.internal.easymailservice;

import be.pv.common.service.mailservice.ByteArrayDataSource;
import be.pv.common.service.mailservice.IMailService;
import be.pv.common.service.mailservice.Mail;
import be.pv.common.service.mailservice.MailServiceException;

import com.fenridex.easy.component.mail.MailGateway;
import com.fenridex.easy.component.mail.MailGatewayDto;
import com.fenridex.easy.integration.dbmail.DbMail;
import com.fenridex.easy.integration.dbmail.MailDataDto;
import com.fenridex.easy.integration.dbmail.MailDto;
import com.fenridex.easy.integration.dbmail.MailMasterDto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.activation.DataSource;

import junit.framework.Assert;

import org.apache.log4j.Logger;

public class EasyMailService implements IMailService {

    /**
     * Status strings written into the stored mail rows: success and failed by sendMail, and resend
     * by the worker after a successful retry.
     */
    public static final String STATUS_FAILED = "failed";

    public static final String STATUS_SUCCESS = "success";

    public static final String STATUS_RESEND = "resend";
    
    public static final String STATUS_UNKNOWN = "unknown";

	private static final Logger LOGGER = Logger.getLogger(EasyMailService.class);

    /**
     * Chunk size in bytes (65536) used when the worker copies a stored attachment stream into
     * memory.
     */
    private static final int BUFFER_SIZE = 65536;

    private String host;

    private DbMail dbMail;

    private Map<String, Mail> templates;

    /**
     * Ids of stored failed mails waiting to be resent. It is a concurrent queue because sendMail
     * adds from caller threads while the worker peeks and removes. The head stays in place until
     * its resend succeeds.
     */
    private Queue<Integer> errorMailQueue;
    
    /**
     * Current worker thread, or null when none runs; it is read and replaced under this object's
     * lock in startAsyncMail and in the worker's exit block.
     */
    private Thread asyncMailThread;
    
    /**
     * Set by shutdown on one thread and read by the worker loop on another, hence volatile.
     */
    private volatile boolean isShutingDown;
   
    /**
     * Pause in milliseconds after a failed resend before the head id is tried again.
     */
    private long resendSleepTime;
    
    /**
     * Resend loop run by the worker thread; it drains errorMailQueue one id at a time in queue
     * order.
     */
    private class AsyncMailThread implements Runnable{
    	public void run() {
    		LOGGER.debug("Start AsyncMailThread, id = "+Thread.currentThread().getId());
    		Integer id;
    		// peek rather than poll, so the id leaves the queue only at the remove below, after a
    		// successful send; a failed resend tries the same id again next round. The loop also
    		// ends once shutdown has set the flag.
    		while((id = errorMailQueue.peek()) != null && !isShutingDown) {
                try {
                    MailGateway mailGateway = new MailGateway();
                    MailDto mailDto = dbMail.findById(id);
                    MailGatewayDto mailGatewayDto = new MailGatewayDto();
                    mailGatewayDto.setHost(host);
                    mailGatewayDto.setType(mailDto.getMailMasterDto().getType());
                    mailGatewayDto.setFrom(mailDto.getMailMasterDto().getFrom());
                    mailGatewayDto.addTos(mailDto.getMailMasterDto().getTo());
                    mailGatewayDto.addCcs(mailDto.getMailMasterDto().getCc());
                    mailGatewayDto.addBccs(mailDto.getMailMasterDto().getBcc());
                    mailGatewayDto.setSubject(mailDto.getMailMasterDto().getSubject());
                    mailGatewayDto.setBody(mailDto.getMailMasterDto().getBody());

                    // Stored attachments come back as streams; each one is read fully into a byte
                    // array so the gateway receives a ByteArrayDataSource, and the finally block
                    // closes the stream even when reading fails.
                    for(MailDataDto mailDataDto : mailDto.getMailDataDto()){
                    	ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[BUFFER_SIZE];
                        int bytesRead;
                        InputStream inputStream = mailDataDto.getInputStream();
                        try {
                            while (((bytesRead = inputStream.read(buffer)) != -1)) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                        } finally {
                            inputStream.close();
                        }
                        ByteArrayDataSource dataSource = new ByteArrayDataSource(outputStream.toByteArray(),
                                mailDataDto.getType(), mailDataDto.getFilename());
                        mailGatewayDto.addAttachment(dataSource);
                    }

                    // Example: a send that starts at 1000 ms and returns at 1250 ms is recorded
                    // with sendTime 1000 and sendDuration 250.
                    long sendTime = System.currentTimeMillis();
                    mailGateway.send(mailGatewayDto);
                    long end = System.currentTimeMillis();
                    long sendDuration = end - sendTime;
                    // Reached only after send returned, so a failure anywhere above leaves the id
                    // at the head of the queue.
                    errorMailQueue.remove();                    
                    LOGGER.info("Mail of type " + mailGatewayDto.getType() + " resent to " + mailGatewayDto.getTo() + ", "
                            + mailGatewayDto.getCc() + " with subject " + mailGatewayDto.getSubject());
                    // updateMailStatus only logs its own failures, so the id stays removed even
                    // when the status write fails.
                    updateMailStatus(id, STATUS_RESEND, sendTime, sendDuration);
                } catch (Exception e) {
                    LOGGER.warn("Could not resend mails : " + e.getMessage());
                    try {
                        Thread.sleep(resendSleepTime);
                    } catch (InterruptedException e1) {
                    	LOGGER.warn("AsyncMailThread is stopped while resending mails !");
                        break; 
                    }
                }

            }
            // Under the same lock as startAsyncMail, the reference is cleared and a new worker is
            // started if ids remain. An id added while this loop was ending, when startAsyncMail
            // still saw this thread alive, therefore still gets a worker.
            synchronized (EasyMailService.this) {
                asyncMailThread = null;
                if (!isShutingDown && !errorMailQueue.isEmpty()) startAsyncMail();
            }
    	}
    }

    /**
     * The given templates are copied into a new HashMap, so later changes to the caller's map are
     * not seen. The resend pause defaults to 5 * 60 * 1000 = 300000 ms.
     */
    public EasyMailService(String host, DbMail dbMail, Map<String, Mail> templates) {
        this.dbMail = dbMail;
        this.host = host;
        this.errorMailQueue = new ConcurrentLinkedQueue<Integer>();
        this.templates = new HashMap<String, Mail>();
        this.resendSleepTime = 5 * 60 * 1000;

        addTemplates(templates);
    }
    
    
    /**
     * Both arguments must be non-null, or junit's Assert throws. The map stores the result of
     * template.copy(), and a repeated name replaces the earlier template.
     */
    public void addTemplate(String name, Mail template){
    	Assert.assertNotNull(name);
    	Assert.assertNotNull(template);
    	templates.put(name, template.copy());
    }

    /**
     * Passes each entry of the given map to addTemplate, so a null key or null value fails its
     * assertions.
     */
    private void addTemplates(Map<String, Mail> templates) {
    	
    	Iterator<String> iter = templates.keySet().iterator();
    	while(iter.hasNext()){
    		String name = iter.next();
    		Mail mail = templates.get(name);
    		addTemplate(name,mail);
    	}

    }

    public Mail newMail() {
        return new Mail();
    }

    /**
     * Throws MailServiceException for an unknown name. Otherwise it returns the result of copy()
     * rather than the stored template.
     */
    public Mail newMailFromTemplate(String name) {
        Mail template = templates.get(name);
        if (template == null) throw new MailServiceException("cannot get template with name '" + name + "'");
        return template.copy();
    }

    /**
     * Wraps the DbMail update so that a failed status write is only logged and never reaches the
     * worker's catch block, which would pause the loop.
     */
    private void updateMailStatus(int id, String status, long sendTime, long sendDuration) {
        try {
            dbMail.updateMailStatus(id, status, sendTime, sendDuration);
        } catch (Exception e) {
            LOGGER.error("Cannot save mail event", e);
        }
    }

    /**
     * Builds a MailDto from the Mail and the send outcome and inserts it. Returns the row id from
     * insertMail, or -1 when the insert throws.
     */
    private int saveMailEvent(Mail mail, String status, long sendTime, long sendDuration, Exception exception) {
        MailDto mailDto = new MailDto();
        MailMasterDto mailMasterDto = new MailMasterDto();
        List<MailDataDto> mailDataDtoList = new ArrayList<MailDataDto>();
        mailDto.setMailMasterDto(mailMasterDto);
        mailDto.setMailDataDto(mailDataDtoList);
        mailMasterDto.setType(mail.getType());
        mailMasterDto.setFrom(mail.getFrom());
        mailMasterDto.setTo(mail.getTo());
        mailMasterDto.setCc(mail.getCc());
        mailMasterDto.setBcc(mail.getBcc());
        mailMasterDto.setSubject(mail.getSubject());
        mailMasterDto.setBody(mail.getBody());
        mailMasterDto.setSendTime(sendTime);
        mailMasterDto.setSendDuration(sendDuration);
        mailMasterDto.setStatus(status);
        // String.valueOf turns a null exception into the text "null", so a successful send stores
        // that string.
        mailMasterDto.setException(String.valueOf(exception));

        // Only ByteArrayDataSource attachments are stored, and one whose stream cannot be opened
        // is skipped. Other attachments are absent when the worker rebuilds the mail from the row.
        for (DataSource attachment : mail.getAttachments()) {
            if (attachment instanceof ByteArrayDataSource) {
                try {
                    MailDataDto mailDataDto = new MailDataDto();
                    mailDataDto.setInputStream(attachment.getInputStream());
                    mailDataDto.setFilename(attachment.getName());
                    mailDataDto.setType(attachment.getContentType());
                    mailDataDtoList.add(mailDataDto);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            return dbMail.insertMail(mailDto);
        } catch (Exception e) {
            LOGGER.error("Cannot save mail event", e);
            return -1;
        }
    }

    /**
     * @return true if the mail is sent, false if it could not be sent; a failed
     *         mail is queued to be resent in the background.
     */

    public boolean sendMail(Mail mail) throws MailServiceException {
        // The send runs directly on the caller's thread; fields are copied from the Mail, and the
        // host comes from this service.
        MailGateway mailGateway = new MailGateway();
        MailGatewayDto mailGatewayDto = new MailGatewayDto();
        mailGatewayDto.setBody(mail.getBody());
        mailGatewayDto.setFrom(mail.getFrom());
        mailGatewayDto.setHost(host);
        mailGatewayDto.setSubject(mail.getSubject());
        mailGatewayDto.addAttachments(mail.getAttachments());
        mailGatewayDto.addBccs(mail.getBcc());
        mailGatewayDto.addCcs(mail.getCc());
        mailGatewayDto.addTos(mail.getTo());
        mailGatewayDto.setType(mail.getType());
        mailGatewayDto.setEncoding(mail.getEncoding());
        // -1 marks values that were not measured. On a failed send, sendTime holds the start time
        // but sendDuration stays -1, because send threw before the duration was computed.
        long sendTime = -1;
        long sendDuration = -1;

        try {
            sendTime = System.currentTimeMillis();
            mailGateway.send(mailGatewayDto);
            long end = System.currentTimeMillis();
            sendDuration = end - sendTime;
            LOGGER.info("Mail of type " + mail.getType() + " sent to " + mail.getTo() + ", " + mail.getCc() + " with subject "
                    + mail.getSubject());
            // The returned id is ignored; a failure to store a successful send is only logged.
            saveMailEvent(mail, STATUS_SUCCESS, sendTime, sendDuration, null);

            return true;
        } catch (Exception e) {
            LOGGER.error("Cannot send mail: " + e.getMessage());
            // The attempt is stored with status "failed" and the exception text, and the returned
            // id is queued unless storing failed (-1).
            int id = saveMailEvent(mail, STATUS_FAILED, sendTime, sendDuration, e);
            if (id >= 0) errorMailQueue.add(id);
            // Called even when the insert failed and nothing was queued. A running worker is left
            // alone, so a new worker starts only when none is alive.
            startAsyncMail();

            return false;
        }
    }
    
    /**
     * Synchronized with the worker's exit block, so checking and starting a worker cannot
     * interleave with a worker clearing its reference. After shutdown a worker may still start,
     * but its loop ends at once because of the flag.
     */
    public synchronized void startAsyncMail(){
    	if(asyncMailThread == null || !asyncMailThread.isAlive()){
    		asyncMailThread = new Thread(new AsyncMailThread(), "AsyncMailThread");
    		asyncMailThread.start();
    	}

    }
    
    /**
     * The flag is set before the interrupt, so the worker ends its loop either when woken from its
     * pause or at the next loop test.
     */
    public void shutdown(){
    	LOGGER.info("Stopping AsyncMailThread");
    	isShutingDown = true;
    	if(asyncMailThread!=null){
    		asyncMailThread.interrupt();
    	}
    }

    
    /**
     * Replaces the 300000 ms default set in the constructor; the worker reads this field at each
     * pause.
     */
    public void setResendSleepTime(long resendSleepTime) {
		this.resendSleepTime = resendSleepTime;
	}

    /**
     * The host is read on every send and resend, including the worker's sends for mails already
     * queued.
     */
    public void setHost(String host){
    	this.host = host;
    }

    
}
