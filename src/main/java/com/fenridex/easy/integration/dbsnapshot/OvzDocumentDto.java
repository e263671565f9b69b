package com.fenridex.easy.integration.dbsnapshot;

/**
 * A document row of a snapshot: the document bytes, the print item it belongs to and its type.
 */
public class OvzDocumentDto {
	private byte[] document;
	private String print_item_data_id;
	private String typeOfDocument;

	public byte[] getDocument() {
		return document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}

	public String getPrint_item_data_id() {
		return print_item_data_id;
	}

	public void setPrint_item_data_id(String print_item_data_id) {
		this.print_item_data_id = print_item_data_id;
	}

	public String getTypeOfDocument() {
		return typeOfDocument;
	}

	public void setTypeOfDocument(String typeOfDocument) {
		this.typeOfDocument = typeOfDocument;
	}
}
