/*
 * Top-level container taken and returned by the PrintDataSet calls of IPrintService. It carries
 * the request as PrintData, the resolved documents as a DocumentData list, and a correlation id.
 * Unlike the item list in PrintGroupData, the documents list starts as null, so check it before
 * iterating.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

import java.util.List;

public class PrintDataSet extends Data {

	private PrintData printData;
	private List<DocumentData> documents;
	private String correlationIdIngesloten;
	public List<DocumentData> getDocuments() {
		return documents;
	}
	public void setDocuments(List<DocumentData> documents) {
		this.documents = documents;
	}
	public PrintData getPrintData() {
		return printData;
	}
	public void setPrintData(PrintData printData) {
		this.printData = printData;
	}
	public void setCorrelationIdIngesloten(String correlationIdIngesloten) {
		this.correlationIdIngesloten = correlationIdIngesloten;
	}
	public String getCorrelationIdIngesloten() {
		return correlationIdIngesloten;
	}
}
