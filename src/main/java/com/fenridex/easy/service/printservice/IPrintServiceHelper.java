package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.internal.CommonConstants;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;

import java.util.List;

import org.apache.log4j.Logger;

public interface IPrintServiceHelper{

	/**
	 * Many adjacent String parameters: a call with them out of order still compiles, so match each
	 * position to its name.
	 */
	public PrintDataSet createPrintDataSet(String prefix, String policyNumber, String endorsementNumber,String lineOfBusiness, String product,String loadData,String policyHolderNumber,String correlationIdIngesloten,CommonConstants.ContextType contextType);
	public PrintContractData addPrintContractData(PrintData printData, String prefix, String policyNumber, String endorsementNumber,String loadData,String product,String policyHolderNumber,CommonConstants.ContextType contextType);
	public List<PrintGroupData> addContractPrintGroups(PrintContractData printContractData,CommonConstants.ContextType contextType);
	public PrintGroupData createPrintGroup(CpyPrintConstants.PrintGroup printTyp,CommonConstants.ContextType contextType);
	public PrintGroupData createPrintGroupData(CpyPrintConstants.PrintGroup printGroup, CpyPrintConstants.PrintResolver resolver, CpyPrintConstants.PrinterType printer);
	public PrintItemData createPrintItemData(CpyPrintConstants.DocumentType documentType,String messageGroupId);
	/**
	 * With two Strings after documentType, the messageGroupId overload above is chosen instead.
	 */
	public PrintItemData createPrintItemData(CpyPrintConstants.DocumentType documentType,String productType, String lineOfBusiness);
	public DocumentInfo getDocumentInfo(PrintDataSet printSet,String documentId);
	public List<PrintGroupData> getPrintGroups(PrintContractData printContractData);
	public boolean isDocumentSelectedForPrinterType(PrintContractData printContractData,CpyPrintConstants.PrinterType type);
	
	/**
	 * Members without the public modifier are still public, as all interface methods are.
	 */
	PrintContractData findContract(String um, String contractNumber, String signNumber,PrintData printData);
	PrintGroupData findPrintGroup(CpyPrintConstants.PrintGroup printGroup,List<PrintGroupData> printGroups);
	public PrintItemData findPrintItemById(String documentId,List<PrintGroupData> printGroups );
	public PrintItemData findPrintItemByType(CpyPrintConstants.DocumentType documentType,List<PrintItemData> printItems );
	DocumentData findDocument(String documentId,List<DocumentData> printDocuments );
	
	public PrintGroupData disablePrintGroup(PrintGroupData printGroup);
	public PrintGroupData selectPrintGroup(PrintGroupData printGroup, CpyPrintConstants.PrinterType printer);
	public PrintItemData selectPrintItem(PrintItemData printItem);
	public void updatePrintGroup(PrintGroupData printGroup,CpyPrintConstants.DocumentType documentType,String correlationId);
	
	/**
	 * The caller passes its own log4j Logger, so output lands in the caller's category.
	 */
	public void logPrintDataSet(PrintDataSet printSet, Logger logger, String message ) ;
	public void logPrintGroup(PrintGroupData printGroup, Logger logger, String message) ;
	
}
