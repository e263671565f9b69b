/*
 * Holds the MAIL_MASTER columns of one mail as DbMail writes and reads them, with the three
 * address columns kept as lists of addresses.
 */
package com.fenridex.easy.integration.dbmail;

import java.util.List;

/**
 * The master row of a stored mail: addresses, text, and the outcome of the last attempt to send it.
 * The send time and duration are in milliseconds.
 */
public class MailMasterDto {
	private String type;
	private String from;
	/**
	 * A null list and an empty list are stored differently, as SQL NULL and as empty text, and
	 * each reads back as it was written; the same holds for cc and bcc.
	 */
	private List<String> to;
	private List<String> cc;
	private List<String> bcc;
	private String subject;
	private String body;
	private String status;
	private String exception;
	/**
	 * Written by insertMail and by updateMailStatus, but not read back by findById, so a loaded
	 * mail holds 0 here.
	 */
	private long sendTime;
	/**
	 * Read back by findById; a NULL column reads as 0.
	 */
	private long sendDuration;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public List<String> getTo() {
		return to;
	}

	public void setTo(List<String> to) {
		this.to = to;
	}

	public List<String> getCc() {
		return cc;
	}

	public void setCc(List<String> cc) {
		this.cc = cc;
	}

	public List<String> getBcc() {
		return bcc;
	}

	public void setBcc(List<String> bcc) {
		this.bcc = bcc;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public long getSendDuration() {
		return sendDuration;
	}

	public void setSendDuration(long sendDuration) {
		this.sendDuration = sendDuration;
	}
}
