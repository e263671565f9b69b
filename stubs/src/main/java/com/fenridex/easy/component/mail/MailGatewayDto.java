/*
 * Stand-in for the maker's mail component (com.fenridex.easy.component.mail), which can't be had:
 * one mail as the mail service hands it to MailGateway. Only the members this project calls.
 */
package com.fenridex.easy.component.mail;

import java.util.ArrayList;
import java.util.List;

import javax.activation.DataSource;

public class MailGatewayDto
{
    private String host;
    private String type;
    private String encoding;
    private String from;
    private String subject;
    private String body;
    private final List<String> to = new ArrayList<String>();
    private final List<String> cc = new ArrayList<String>();
    private final List<String> bcc = new ArrayList<String>();
    private final List<DataSource> attachments = new ArrayList<DataSource>();

    /** SMTP server as "host" or "host:port". */
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }

    /** Content type of the body, e.g. text/plain or text/html; empty means text/plain. */
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    /** Charset of subject and body; empty means UTF-8. */
    public String getEncoding() { return encoding; }
    public void setEncoding(String encoding) { this.encoding = encoding; }

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }

    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }

    public List<String> getTo() { return to; }
    public void addTos(List<String> tos) { if (tos != null) to.addAll(tos); }

    public List<String> getCc() { return cc; }
    public void addCcs(List<String> ccs) { if (ccs != null) cc.addAll(ccs); }

    public List<String> getBcc() { return bcc; }
    public void addBccs(List<String> bccs) { if (bccs != null) bcc.addAll(bccs); }

    public List<DataSource> getAttachments() { return attachments; }
    public void addAttachment(DataSource attachment) { attachments.add(attachment); }
    public void addAttachments(List<DataSource> list) { if (list != null) attachments.addAll(list); }
}
