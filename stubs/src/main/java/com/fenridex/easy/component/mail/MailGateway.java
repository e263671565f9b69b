/*
 * Stand-in for the maker's mail component (com.fenridex.easy.component.mail), which can't be had:
 * sends a MailGatewayDto by SMTP through javax.mail. Only the members this project calls.
 */
package com.fenridex.easy.component.mail;

import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MailGateway
{
    /**
     * Sends the mail to the SMTP server named by dto.getHost() ("host" or "host:port").
     * With attachments the body becomes the first part of a multipart/mixed message.
     */
    public void send(MailGatewayDto dto) throws MessagingException
    {
        Properties props = new Properties();
        String host = dto.getHost();
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            props.put("mail.smtp.port", host.substring(colon + 1));
            host = host.substring(0, colon);
        }
        props.put("mail.smtp.host", host);
        Session session = Session.getInstance(props);

        String charset = isEmpty(dto.getEncoding()) ? "UTF-8" : dto.getEncoding();
        String contentType = (isEmpty(dto.getType()) ? "text/plain" : dto.getType()) + "; charset=" + charset;
        String body = dto.getBody() == null ? "" : dto.getBody();

        MimeMessage message = new MimeMessage(session);
        if (isEmpty(dto.getFrom())) {
            message.setFrom();
        } else {
            message.setFrom(new InternetAddress(dto.getFrom()));
        }
        addRecipients(message, Message.RecipientType.TO, dto.getTo());
        addRecipients(message, Message.RecipientType.CC, dto.getCc());
        addRecipients(message, Message.RecipientType.BCC, dto.getBcc());
        message.setSubject(dto.getSubject(), charset);
        if (dto.getAttachments().isEmpty()) {
            message.setContent(body, contentType);
        } else {
            MimeMultipart multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setContent(body, contentType);
            multipart.addBodyPart(text);
            for (DataSource attachment : dto.getAttachments()) {
                MimeBodyPart part = new MimeBodyPart();
                part.setDataHandler(new DataHandler(attachment));
                part.setFileName(attachment.getName());
                multipart.addBodyPart(part);
            }
            message.setContent(multipart);
        }
        Transport.send(message);
    }

    private static void addRecipients(MimeMessage message, Message.RecipientType type, List<String> addresses)
            throws MessagingException
    {
        for (String address : addresses) {
            message.addRecipient(type, new InternetAddress(address));
        }
    }

    private static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }
}
