/*
 * Declares the print service. The print and preview calls take PrintData with a Locale and return
 * document bytes. The PrintDataSet calls look up, submit, retrieve and copy documents, each
 * returning a set inside ServiceResultNew. helpers() builds and searches the PrintDataSet tree
 * these calls take, and constants() supplies the print-mode codes.
 */
package com.fenridex.easy.service.printservice;

import be.pv.common.service.transactionservice.ServiceResultNew;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;

import java.util.Locale;

public interface IPrintService{;
	public IPrintConstants constants();
	public IPrintServiceHelper helpers();

	/**
	 * The two printDocuments overloads differ by parameter type. The debit-mandate form takes no
	 * Locale and returns ServiceResultNew, while the PrintData form returns ServiceResult.
	 */
	public ServiceResultNew<byte[]> printDocuments(PrintDebitMandateDataIn printDebitMandateDataIn);
	public ServiceResult<byte[]> printDocuments(PrintData printData, Locale locale);
	public ServiceResult<byte[]> previewDocuments(PrintData printData, Locale locale);

	/**
	 * The async variants have the same signatures as the synchronous calls, so a caller switches
	 * between them by method name alone.
	 */
	public ServiceResult<byte[]> previewAsyncDocuments(PrintData printData, Locale locale);
	public ServiceResult<byte[]> printAsyncDocuments(PrintData printData, Locale locale);

	public ServiceResultNew<PrintDataSet> lookupPrintContractList(PrintDataSet printDataSet);
	public ServiceResultNew<PrintDataSet> lookupPrintList(PrintDataSet printDataSet);
	public ServiceResultNew<PrintDataSet> submitPrintRequest(PrintDataSet printDataSet, Locale locale);
	public ServiceResultNew<PrintDataSet> retrieveAsyncBackendDocuments(PrintDataSet printDataSet);
	public ServiceResultNew<PrintDataSet> retrieveBackendDocuments(PrintDataSet printDataSet);
	/**
	 * Takes the document bytes directly in documentData, together with the contract key (prefix,
	 * policyNumber, endorsementNumber) and its group and document type.
	 */
	public ServiceResultNew<DocumentInfo> setFrontResolvedDocument(PrintDataSet printDataSet, String prefix, String policyNumber, String endorsementNumber,CpyPrintConstants.PrintGroup printGroup,  CpyPrintConstants.DocumentType documentType, String quantity, String finalized, byte[] documentData);
	public ServiceResultNew<PrintDataSet> copyContractDocuments(PrintDataSet fromPrintData, PrintDataSet toPrintData, String prefix, String policyNumber, String endorsementNumber,CpyPrintConstants.PrintResolver printResolver);
	public ServiceResultNew<GreenCardData> submitGreenCardDuplicataRequest(GreenCardData greenCardData, Locale locale);
	
}
