package com.fenridex.easy.service.internal.unpaidpremium;

import java.util.Calendar;

/**
 * Unpaid premiums CSV of one agent, with the day of the index it was found under.
 */
public class UnpaidPremiumsDocumentData {

	private byte[] document;

	private Calendar date;

	public byte[] getDocument() {
		return document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}

	public Calendar getDate() {
		return date;
	}

	public void setDate(Calendar date) {
		this.date = date;
	}

}
