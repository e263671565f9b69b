/*
 * Bundles one document with the item, group, contract, print request and data set it belongs to,
 * so a single result carries the whole chain. IPrintServiceHelper.getDocumentInfo returns this
 * type, and setFrontResolvedDocument returns it inside a ServiceResultNew. Each field is a plain
 * reference set on its own and nothing links them, so any field may be null unless the producer
 * filled it.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

public class DocumentInfo extends Data {

	private DocumentData printDocument;
	private PrintItemData printItem;
	private PrintGroupData printGroup;
	private PrintContractData printContract;
	private PrintData printData;
	private PrintDataSet printSet;


	public PrintContractData getPrintContract() {
		return printContract;
	}
	public void setPrintContract(PrintContractData printContract) {
		this.printContract = printContract;
	}
	public PrintData getPrintData() {
		return printData;
	}
	public void setPrintData(PrintData printData) {
		this.printData = printData;
	}
	public DocumentData getPrintDocument() {
		return printDocument;
	}
	public void setPrintDocument(DocumentData printDocument) {
		this.printDocument = printDocument;
	}
	public PrintGroupData getPrintGroup() {
		return printGroup;
	}
	public void setPrintGroup(PrintGroupData printGroup) {
		this.printGroup = printGroup;
	}
	public PrintItemData getPrintItem() {
		return printItem;
	}
	public void setPrintItem(PrintItemData printItem) {
		this.printItem = printItem;
	}
	public PrintDataSet getPrintSet() {
		return printSet;
	}
	public void setPrintSet(PrintDataSet printSet) {
		this.printSet = printSet;
	}

}
