/*
 * Exercises EasyMailService end to end. setUp picks a free port, opens a fresh in-memory H2
 * database for the DbMail journal, and builds the service with one template named welcome. A test
 * starts a GreenMail SMTP server on that port only when it wants delivery. The tests check three
 * things: delivery to to, cc and bcc with the attachment; that templates are handed out as copies;
 * and that a mail failed while nothing listens is journalled as failed and later resent.
 */
package be.pv.common.service.internal.easymailservice;

import be.pv.common.service.mailservice.ByteArrayDataSource;
import be.pv.common.service.mailservice.Mail;
import be.pv.common.service.mailservice.MailServiceException;

import com.fenridex.easy.integration.dbmail.DbMail;
import com.fenridex.easy.integration.dbmail.MailDto;
import com.fenridex.easy.integration.dbmail.MailMasterDto;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Sends through a mail server started on 127.0.0.1 (a free port) and journals in an H2 database.
 */
public class EasyMailServiceTest {

    /**
     * Static, so the count survives across test instances and each setUp gets its own database
     * name: mail1, mail2 and so on. DB_CLOSE_DELAY=-1 keeps the H2 database alive between
     * connections, so journal rows stay readable.
     */
    private static int databases;

    private int port;
    private GreenMail server;
    private DbMail dbMail;
    private EasyMailService service;

    @Before
    public void setUp() throws Exception {
        // Binding port 0 lets the system choose a free port. The socket is closed at once so that
        // the SMTP server can take the port later.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        dbMail = new DbMail(new DriverManagerDataSource("org.h2.Driver", "jdbc:h2:mem:mail" + (++databases)
                + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", ""));
        Mail template = new Mail();
        template.setFrom("office@a.test");
        template.addTo("client@a.test");
        template.setType("text/plain");
        // The trailing space lets appended text join: Your file plus 12345 gives Your file 12345.
        template.setSubject("Your file ");
        template.setBody("Dear client,");
        service = new EasyMailService("127.0.0.1:" + port, dbMail, Collections.singletonMap("welcome", template));
        // A short resend pause keeps the background retry in the last test within its five-second
        // waits.
        service.setResendSleepTime(100);
    }

    @After
    public void tearDown() {
        // server is null in tests that never started it, hence the check.
        service.shutdown();
        if (server != null) server.stop();
    }

    private void startServer() {
        server = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        server.start();
    }

    private Mail mailWithAttachment() throws Exception {
        Mail mail = service.newMail();
        mail.setFrom("office@a.test");
        mail.addTo("to@a.test");
        mail.setType("text/plain");
        mail.setSubject("Statement");
        mail.setBody("See attachment");
        mail.addAttachment(new ByteArrayDataSource("line 1".getBytes("UTF-8"), "text/plain", "statement.txt"));
        return mail;
    }

    private static void assertStatement(MimeMessage received) throws Exception {
        Assert.assertEquals("Statement", received.getSubject());
        MimeMultipart parts = (MimeMultipart) received.getContent();
        Assert.assertEquals("See attachment", parts.getBodyPart(0).getContent());
        Assert.assertEquals("statement.txt", parts.getBodyPart(1).getFileName());
        Assert.assertEquals("line 1", parts.getBodyPart(1).getContent());
    }

    @Test
    public void mailWithAttachmentReachesAllRecipientsAndIsJournalledAsSent() throws Exception {
        startServer();
        Mail mail = mailWithAttachment();
        mail.addCc("cc@b.test");
        mail.addBcc("bcc@c.test");

        Assert.assertTrue(service.sendMail(mail));

        // Waits for three deliveries, one per recipient.
        Assert.assertTrue(server.waitForIncomingEmail(5000, 3));
        // Each address must have its own inbox holding exactly one message.
        for (String address : Arrays.asList("to@a.test", "cc@b.test", "bcc@c.test")) {
            Assert.assertEquals(address, 1, server.getManagers().getImapHostManager()
                    .getInbox(server.getManagers().getUserManager().getUserByEmail(address)).getMessageCount());
        }
        MimeMessage received = server.getReceivedMessages()[0];
        assertStatement(received);
        Assert.assertEquals("to@a.test", received.getRecipients(Message.RecipientType.TO)[0].toString());
        Assert.assertEquals("cc@b.test", received.getRecipients(Message.RecipientType.CC)[0].toString());
        // Bcc is delivered, but not written into the header.
        Assert.assertNull(received.getHeader("Bcc"));
        // Id 1 is the first journalled mail, since every test starts with an empty database.
        MailDto journal = dbMail.findById(1);
        Assert.assertEquals(EasyMailService.STATUS_SUCCESS, journal.getMailMasterDto().getStatus());
        Assert.assertEquals(Arrays.asList("bcc@c.test"), journal.getMailMasterDto().getBcc());
        Assert.assertEquals("statement.txt", journal.getMailDataDto().iterator().next().getFilename());
    }

    @Test
    public void mailFromTemplateIsACopyAndUnknownTemplateThrows() throws Exception {
        startServer();
        Mail mail = service.newMailFromTemplate("welcome");
        mail.appendSubject("12345");
        mail.appendBody(" your file is ready.");

        Assert.assertTrue(service.sendMail(mail));

        // A new copy from the template still has the original body, so appending changed only the
        // earlier copy.
        Assert.assertEquals("Dear client,", service.newMailFromTemplate("welcome").getBody());
        Assert.assertTrue(server.waitForIncomingEmail(5000, 1));
        MimeMessage received = server.getReceivedMessages()[0];
        Assert.assertEquals("Your file 12345", received.getSubject());
        Assert.assertEquals("office@a.test", received.getFrom()[0].toString());
        Assert.assertEquals("client@a.test", received.getRecipients(Message.RecipientType.TO)[0].toString());
        Assert.assertEquals("Dear client, your file is ready.", received.getContent());
        try {
            service.newMailFromTemplate("unknown");
            Assert.fail();
        } catch (MailServiceException expected) {
        }
    }

    @Test
    public void mailFailedWhileServerIsDownIsQueuedAndResentOnceItIsUp() throws Exception {
        // No server listens yet, so sendMail returns false instead of throwing.
        Assert.assertFalse(service.sendMail(mailWithAttachment()));

        MailMasterDto failed = dbMail.findById(1).getMailMasterDto();
        Assert.assertEquals(EasyMailService.STATUS_FAILED, failed.getStatus());
        // The journalled exception text includes the port that refused the connection.
        Assert.assertTrue(failed.getException(), failed.getException().contains(String.valueOf(port)));

        startServer();
        // Nothing else is called: starting the server is enough for the service to resend the
        // queued mail on its own.
        Assert.assertTrue(server.waitForIncomingEmail(5000, 1));
        assertStatement(server.getReceivedMessages()[0]);
        long end = System.currentTimeMillis() + 5000;
        // Polls every 20 ms for up to five seconds until the journal status turns to RESEND.
        while (!EasyMailService.STATUS_RESEND.equals(dbMail.findById(1).getMailMasterDto().getStatus())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Assert.assertEquals(EasyMailService.STATUS_RESEND, dbMail.findById(1).getMailMasterDto().getStatus());
    }
}
