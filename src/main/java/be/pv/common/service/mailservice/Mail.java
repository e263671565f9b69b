package be.pv.common.service.mailservice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.activation.DataSource;

import junit.framework.Assert;

/**
 * Holds the addresses, subject, body and attachments of an email.
 */
public class Mail {
    /**
     * Fields start as empty strings and lists, not null, so appends and toString work on a fresh
     * mail. The setters still accept null.
     */
    private List<DataSource> attachments = new ArrayList<>();
    private List<String> bcc = new ArrayList<>();
    private String body = "";
    private List<String> cc = new ArrayList<>();
    private String from = "";
    private String subject = "";
    private List<String> to = new ArrayList<>();
    private String type = "";
    private String encoding = "";

    /**
     * Adds an attachment to this mail.
     */
    public void addAttachment(DataSource attachment) {
        // A null attachment is rejected with junit's AssertionFailedError. The same holds for each
        // add method.
        Assert.assertNotNull(attachment);
        attachments.add(attachment);
    }

    /**
     * Adds a blind carbon copy address.
     */
    public void addBcc(String bcc) {
        Assert.assertNotNull(bcc);
        this.bcc.add(bcc);
    }

    /**
     * Adds a carbon copy address.
     */
    public void addCc(String cc) {
        Assert.assertNotNull(cc);
        this.cc.add(cc);
    }

    /**
     * Adds a recipient address.
     */
    public void addTo(String to) {
        Assert.assertNotNull(to);
        this.to.add(to);
    }

    /**
     * Appends a <code>String</code> to the body of this mail.
     */
    public void appendBody(String string) {
        // If body was set to null, the result starts with "null", e.g. null + "x" gives "nullx".
        // appendSubject behaves the same way.
        this.body = this.body + string;
    }

    /**
     * Appends a <code>String</code> to the subject of this mail.
     */
    public void appendSubject(String string) {
        this.subject = this.subject + string;
    }

    /**
     * Returns a copy of this mail with its own address and attachment lists.
     */
    public Mail copy() {
        // The lists are new, so adding to the copy leaves this mail unchanged. The DataSource
        // objects themselves are shared.
        Mail copy = new Mail();
        copy.attachments = new ArrayList<>(this.attachments);
        copy.bcc = new ArrayList<>(this.bcc);
        copy.body = this.body;
        copy.cc = new ArrayList<>(this.cc);
        copy.from = this.from;
        copy.subject = this.subject;
        copy.to = new ArrayList<>(this.to);
        copy.type = this.type;
        copy.encoding = this.encoding;
        return copy;
    }

    /**
     * Returns a list of all additional {@link DataSource}s
     *
     * @return the attachments {@link List}
     */
    public List<DataSource> getAttachments() {
        // Returns the live list, so changes to it change this mail. The other list getters do the
        // same.
        return attachments;
    }

    /**
     * Returns the body of this mail.
     */
    public String getBody() {
        return body;
    }

    /**
     * Returns a {@link List} of email addresses in the blind carbon copy field.
     */
    public List<String> getBcc() {
        return bcc;
    }

    /**
     * Returns a {@link List} of email addresses in the carbon copy field.
     */
    public List<String> getCc() {
        return cc;
    }

    /**
     * Returns the sender of this mail.
     */
    public String getFrom() {
        return from;
    }

    /**
     * Returns the subject of this mail.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Returns a {@link List} of email addresses in the recipient field.
     */
    public List<String> getTo() {
        return to;
    }

    /**
     * Returns the mail type.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the body of this mail.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Set the blind carbon copy email addresses.
     */
    public void setBcc(List<String> bccs) {
        // Appends to the existing addresses instead of replacing them. A null entry fails partway,
        // after earlier entries were already added.
        Assert.assertNotNull(bccs);
        Iterator<String> iter = bccs.iterator();
        while (iter.hasNext()) {
            String bcc = iter.next();
            addBcc(bcc);
        }
    }

    /**
     * Set the carbon copy email addresses.
     */
    public void setCc(List<String> ccs) {
        // Appends like setBcc and has the same partial-add behaviour on a null entry.
        Assert.assertNotNull(ccs);
        Iterator<String> iter = ccs.iterator();
        while (iter.hasNext()) {
            String cc = iter.next();
            addCc(cc);
        }
    }

    /**
     * Sets the sender of this mail.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Sets the subject of this mail.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Set the recipient email addresses.
     */
    public void setTo(List<String> tos) {
        // Appends like setBcc and has the same partial-add behaviour on a null entry.
        Assert.assertNotNull(tos);
        Iterator<String> iter = tos.iterator();
        while (iter.hasNext()) {
            String to = iter.next();
            addTo(to);
        }
    }

    /**
     * Sets the mail type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    @Override
    public String toString() {
        // Includes all addresses and the full body, but not the type or encoding.
        return "[from "
                + from
                + ", to "
                + to
                + ", cc "
                + cc
                + ", bcc "
                + bcc
                + ", subject "
                + subject
                + ", body "
                + body
                + ", attachments "
                + attachments + "]";
    }
}
