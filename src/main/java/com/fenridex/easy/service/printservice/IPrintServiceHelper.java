/*
 * Declares helpers that build, search, select and log the print tree. PrintContractData holds
 * PrintGroupData slots, and each group holds a list of PrintItemData. The create and add methods
 * build the tree from contract fields and a ContextType. findContract locates a contract in
 * PrintData by prefix, policy number and endorsement number, and the other find methods locate a
 * group, item or document. The select, disable and update methods change the state of groups and
 * items.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.internal.CommonConstants;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;

import java.util.List;

import org.apache.log4j.Logger;

public interface IPrintServiceHelper{

	public PrintDataSet createPrintDataSet(String loginMode, String officeId, String policyPrefix,String policyNumber, String endorsementNumber,String lineOfBusiness,String productType,String acceptationStatus,CommonConstants.ContextType contextType);
	public PrintContractData addPrintContractData(PrintData printData, String prefix, String policyNumber, String endorsementNumber,String lineOfBusiness,String productType,String acceptationStatus,CommonConstants.ContextType contextType);
	public List<PrintGroupData> addContractPrintGroups(PrintContractData printContractData,CommonConstants.ContextType contextType);
	public PrintGroupData createPrintGroup(CpyPrintConstants.PrintGroup printGroup,CommonConstants.ContextType contextType);
	/**
	 * There are two ways to make a group: createPrintGroup derives it from the group constant and
	 * a ContextType, while createPrintGroupData takes the resolver and printer explicitly.
	 */
	public PrintGroupData createPrintGroupData(CpyPrintConstants.PrintGroup printGroup, CpyPrintConstants.PrintResolver resolver, CpyPrintConstants.PrinterType printer);
	public PrintItemData createPrintItemData(CpyPrintConstants.DocumentType documentType,String quantity);
	/**
	 * A call with two Strings after documentType resolves to this overload (quantity, then
	 * documentId); the overload above takes only the quantity and leaves the id null.
	 */
	public PrintItemData createPrintItemData(CpyPrintConstants.DocumentType documentType,String quantity, String documentId);
	public DocumentInfo getDocumentInfo(PrintDataSet printSet,String documentId);
	public List<PrintGroupData> getPrintGroups(PrintContractData printContractData);
	public boolean isDocumentSelectedForPrinterType(PrintContractData printContractData,CpyPrintConstants.PrinterType type);
	
	/**
	 * findContract, findPrintGroup and findDocument have no access modifier, but interface methods
	 * are implicitly public, so they are callable like the others.
	 */
	PrintContractData findContract(String policyPrefix, String policyNumber, String endorsementNumber,PrintData printData);
	PrintGroupData findPrintGroup(CpyPrintConstants.PrintGroup printGroup,List<PrintGroupData> printGroups);
	public PrintItemData findPrintItemById(String documentId,List<PrintGroupData> printGroups );
	/**
	 * findPrintItemByType searches a flat item list, while findPrintItemById searches across
	 * groups, that is, through each group's documents list.
	 */
	public PrintItemData findPrintItemByType(CpyPrintConstants.DocumentType documentType,List<PrintItemData> printItems );
	DocumentData findDocument(String documentId,List<DocumentData> printDocuments );
	
	public PrintGroupData disablePrintGroup(PrintGroupData printGroup);
	public PrintGroupData selectPrintGroup(PrintGroupData printGroup, CpyPrintConstants.PrinterType printer);
	public PrintItemData selectPrintItem(PrintItemData printItem);
	public void updatePrintGroup(PrintGroupData printGroup,CpyPrintConstants.DocumentType documentType,String quantity);
	
	/**
	 * The logging helpers take the caller's log4j Logger and a message, so the output appears
	 * under the caller's logger category.
	 */
	public void logPrintDataSet(PrintDataSet printSet, Logger logger, String message ) ;
	public void logPrintGroup(PrintGroupData printGroup, Logger logger, String message) ;
	
}
