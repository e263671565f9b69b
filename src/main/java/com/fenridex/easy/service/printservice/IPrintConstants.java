/*
 * Declares the print-mode codes that IPrintService.constants() exposes; printList returns them as
 * an array whose contents and order the implementation decides.
 */
package com.fenridex.easy.service.printservice;

public interface IPrintConstants{
	public String noPrint();
	public String printStandardDocument();
	public String printHistoryDocument();
	public String printMantelNewLinkedDocument();
	public String printMantelAllDocument();
	public String printDocumentDuplicata();
	public String printGreenCardDuplicata();
	public String[] printList();
}
