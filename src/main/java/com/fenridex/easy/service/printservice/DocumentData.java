/*
 * Pairs a document id with its bytes.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

/**
 * One retrieved document: its id and its content.
 */
public class DocumentData extends Data {

	private String id;

	private byte[] data;

	public DocumentData() {
	}

	/**
	 * Keeps the given array itself, not a copy, so later writes to it show through getData.
	 */
	public DocumentData(String id, byte[] data) {
		this.id = id;
		this.data = data;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

}
