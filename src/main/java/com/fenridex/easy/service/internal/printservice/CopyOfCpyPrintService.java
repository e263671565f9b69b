/*
 * Asks a backend, through gateway transactions, to produce PDF documents, then fetches the results
 * by file name from an FTP inbox. Depending on fileHandler, it can instead read them from a local
 * directory or return empty content. The print and preview methods make a correlation id, run one
 * transaction and poll the server for a file of that name. For backend print groups,
 * submitPrintRequest first stamps each contract with a correlation id and each selected document
 * with an id. retrieveBackendDocuments must run afterwards: it reads a catalog file named by that
 * correlation id, waits for each listed file and attaches the bytes to a copy of the print set,
 * and deleteAllPdf removes the same names. Every polling loop pauses ftpSleepTime between attempts
 * and stops after ftpRetry1, ftpRetry2 or maxRetry attempts.
 */
package com.fenridex.easy.service.internal.printservice;

import be.pv.common.service.internal.jmsmessageservice.UniqueIdUtil;
import be.pv.common.service.internal.transactionservice.ITransactionGateway;
import be.pv.common.service.internal.transactionservice.TransactionGatewayStatus;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.status.StatusMessageText;
import be.pv.common.service.transactionservice.ServiceBase;
import be.pv.common.service.transactionservice.ServiceResultNew;
import be.pv.common.service.transactionservice.ServiceStatusNew;
import be.pv.common.service.transactionservice.TransactionBase;

import com.fenridex.easy.component.ftp.FtpClient;
import com.fenridex.easy.component.ftp.FtpException;
import com.fenridex.easy.service.Data;
import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServiceStatus;
import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.CommonConstants;
import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintContractListInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintContractListOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDebitMandateInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDebitMandateOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.PrintDocumentCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitGreenCardDuplicataRequestInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitGreenCardDuplicataRequestOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitPrintRequestInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.SubmitPrintRequestOutCpy;
import com.fenridex.easy.service.internal.printservice.filecomplete.CatalogFileCompleteChecker;
import com.fenridex.easy.service.internal.printservice.filecomplete.IFileCompleteChecker;
import com.fenridex.easy.service.internal.printservice.filecomplete.PdfFileCompleteChecker;
import com.fenridex.easy.service.internal.printservice.mapping.LookupPrintContractListMapper;
import com.fenridex.easy.service.internal.printservice.mapping.LookupPrintListMapper;
import com.fenridex.easy.service.internal.printservice.mapping.PrintDebitMandateMapper;
import com.fenridex.easy.service.internal.printservice.mapping.PrintDocumentMapper;
import com.fenridex.easy.service.internal.printservice.mapping.SubmitGreenCardDuplicataRequestMapper;
import com.fenridex.easy.service.internal.printservice.mapping.SubmitPrintRequestMapper;
import com.fenridex.easy.service.printservice.DocumentData;
import com.fenridex.easy.service.printservice.DocumentInfo;
import com.fenridex.easy.service.printservice.GreenCardData;
import com.fenridex.easy.service.printservice.IPrintConstants;
import com.fenridex.easy.service.printservice.IPrintService;
import com.fenridex.easy.service.printservice.IPrintServiceHelper;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintDebitMandateDataIn;
import com.fenridex.easy.service.printservice.PrintGroupData;
import com.fenridex.easy.service.printservice.PrintItemData;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * getGateway(), inherited from ServiceBase, supplies the gateway that every TransactionBase here
 * runs through.
 */
public class CopyOfCpyPrintService extends ServiceBase implements IPrintService {

	private Logger logger = Logger.getLogger(getClass());
	
	/**
	 * Login name and password sent by openFtpConnection() on every new connection, including the
	 * single-attempt connections opened for re-downloads.
	 */
	private static final String FTP_LOGIN_U = "FTP_USER_PLACEHOLDER";
	private static final String FTP_LOGIN_P = "FTP_PASSWORD_PLACEHOLDER";
	private static final String MESSAGE_PREFIX = "ps";
	/**
	 * Size in bytes of both the read buffer and the initial capacity of the output stream when
	 * retrieveFileDirect reads a local file.
	 */
	private static final int BUFFER_SIZE = 64 * 1024;
	/**
	 * Maximum number of re-downloads retrieveFileFtp makes while the file-complete checker rejects
	 * the content.
	 */
	private static final int RETRY_FILE_COMPLETE = 15;
	/**
	 * The checkers are static, so all instances share them; the PDF checker validates document
	 * downloads and the catalog checker validates only the catalog file in
	 * retrieveDocumentCatalog.
	 */
	private static final IFileCompleteChecker pdfFileCompleteChecker = new PdfFileCompleteChecker();
	private static final IFileCompleteChecker catalogFileCompleteChecker = new CatalogFileCompleteChecker();

	/**
	 * Provides the company code for the submit transactions, the Dutch and French language
	 * constants, and is handed to CpyPrintServiceHelper.
	 */
	private IInsurancePartyService  ips;
	private String destination;
	/**
	 * Parsed by FileHandlerType.getEnum on every retrieveFile call to choose local reading, empty
	 * content or FTP.
	 */
	private String fileHandler;
	private String ftpServer;
	/**
	 * Serves as the FTP working directory after login and, in Direct mode, as the local folder
	 * that file names are appended to.
	 */
	private String pdfInboxDirectory;
	/**
	 * ftpRetry1 bounds the async print and preview waits, the catalog fetch and the local file
	 * wait; ftpRetry2 bounds the async backend retrieval; ftpSleepTime is the pause in
	 * milliseconds between attempts.
	 */
	private int ftpRetry1;
	private int ftpRetry2;
	private int ftpSleepTime;
	/**
	 * Attempt count for the synchronous calls, fixed in the constructor from the sleep time in
	 * force at that moment.
	 */
	private final int maxRetry;

	private IPrintConstants  printConstants;
	private IPrintServiceHelper printServiceHelper;

	public CopyOfCpyPrintService(
			  ITransactionGateway gateway
			, IInsurancePartyService ips
			, String destination
			, String fileHandler
			, String ftpServer
			, String pdfInboxDirectory
		) {
		super(gateway);
		this.ips = ips;
		this.destination = destination;
		this.fileHandler = fileHandler;
		this.ftpServer = ftpServer;
		this.pdfInboxDirectory = pdfInboxDirectory;
		this.ftpSleepTime = 2000;
		this.ftpRetry1 = 8;
		// Defaults that the public setters can replace later. With 2000 ms, maxRetry below is
		// 86,400,000 / 2000 = 43,200 attempts. Because maxRetry is final, a later setFtpSleepTime
		// changes the pause per attempt but not that count, so the total synchronous wait scales
		// with the new pause.
		this.ftpRetry2 = 10;
		// Retry for one day at the configured sleep interval
		this.maxRetry = 24 * 60 * 60 * 1000 / ftpSleepTime;

		// constants() and helpers() return these two objects, so callers and this class share the
		// same constants and helper.
		this.printConstants = new CpyPrintConstants();
		this.printServiceHelper = new CpyPrintServiceHelper(ips);
	}
	
	// *****************************************************
	// Constants & Helpers
	// *****************************************************

	@Override
	public IPrintConstants constants() {
		return printConstants;
	}

	@Override
	public IPrintServiceHelper helpers() {
		return printServiceHelper;
	}

	// *****************************************************
	// Printing process
	// *****************************************************

	@Override
	public ServiceResult<byte[]> previewDocuments(PrintData print, Locale locale) {
		// Synchronous preview: specimen is true and every wait may last up to maxRetry attempts,
		// about one day with the defaults.
		return printDocuments(print, true, locale, maxRetry);
	}
	@Override
	public ServiceResult<byte[]> previewAsyncDocuments(PrintData print, Locale locale) {
		// Async variants use ftpRetry1; with the defaults that is 8 attempts of 2 s, about 16 s
		// for each of the connect and file-exists waits.
		return printDocuments(print, true, locale, ftpRetry1);
	}

	@Override
	public ServiceResult<byte[]> printDocuments(PrintData print, Locale locale) {
		return printDocuments(print, false, locale, maxRetry);
	}
	@Override
	public ServiceResult<byte[]> printAsyncDocuments(PrintData print, Locale locale) {
		return printDocuments(print, false, locale, ftpRetry1);
	}

	/**
	 * The specimen flag and locale only reach the mapper; the ftpRetry count bounds both the
	 * connection attempts and the wait for the PDF to appear.
	 */
	private ServiceResult<byte[]> printDocuments(PrintData printData, boolean specimen, Locale locale, int ftpRetry) {

		long startTime = System.currentTimeMillis();
		
		// The same id goes into the mapper for the transaction and is then used as the FTP file
		// name of the PDF, so the backend output is found only if it is stored under this id.
		String correlationId = generatePrintCorrelationId(printData.getPolicyNumber(), destination);

		logger.info(new StringBuilder()
				.append("Print process : start printing (")
				.append("policyNumber=").append(printData.getPolicyNumber())
				.append(", correlationId=").append(correlationId)
				.append(", specimen=").append(specimen)
				.append(")")
				.toString()
		);
		
		// One mapper object serves as both the input and the output mapper of the transaction.
		PrintDocumentMapper modelMapper = 
				new PrintDocumentMapper(
						constants()
						, correlationId 
						, printData 
						, specimen
						, locale
					);

		TransactionBase transaction =
			new TransactionBase(
					getGateway()
					, "printDocument"
					, "GFIMPRESS"
					, "DOC-PDF"
					, "001"
					, "ps"
					, PrintDocumentCpy.class.getName()
					, PrintDocumentCpy.class.getName()
					, modelMapper
					, modelMapper
				);
		
		// Launch print process
		ServiceResultNew<Data> serviceResult = transaction.execute();

		// Check condition
		ServiceResult<byte[]> printSR = null;
		// A failed transaction returns before any FTP work. A gateway timeout gets the shared
		// timeout messages and any other failure gets the gateway's message text, both as
		// BUSINESS_ERROR.
		if (serviceResult.isNOk()) {
			if (TransactionGatewayStatus.TIMEOUT_ERROR.hasOccured(serviceResult)) {
				printSR = new ServiceResult<byte[]>(
						ServiceStatus.BUSINESS_ERROR
						, CpyToService.getTimeoutMessages()
				);
				return printSR;
			} else {
				printSR = new ServiceResult<byte[]>(
						ServiceStatus.BUSINESS_ERROR 
						, serviceResult.getMessage().getCompatibleText());
				return printSR;
			}
		}
		
		// FtpException is thrown without a throws clause on openFtpConnection(int), so it is
		// unchecked. Failures to connect, a missing or incomplete file and an interrupted sleep
		// all end in the catch below and are reported as a timeout.
		try {
			FtpClient ftpClient = openFtpConnection(ftpRetry);
			
			// Retrieve pdf
			byte[] document;
			// The finally closes the connection even when retrieveFile throws, before the
			// exception reaches the outer catch.
			try {
				document = 
					retrieveFile(
							correlationId
							, pdfFileCompleteChecker
							, ftpClient
							, ftpRetry
							);
			} finally {
				// Close connection
				ftpClient.closeConnections();
			}

			// Set correlation id to retrieve once the final document must be retrieved
			if ((printData != null) && (printData.getContracts() != null)) {
				for (PrintContractData printContractDataOut : printData.getContracts()) {
					printContractDataOut.setCorrelationId(correlationId);
				}
			}

			// Prepare output
			printSR =  new ServiceResult<byte[]>(ServiceStatus.OK, Collections.emptyList(), document);
			long duration = System.currentTimeMillis() - startTime;
			logger.info(new StringBuilder()
					.append("Print process : end printing (")
					.append("policyNumber=").append(printData.getPolicyNumber())
					.append(", correlationId=").append(correlationId)
					.append(", duration=").append(duration)
					.append(", size=").append(document.length)
					.append(")")
					.toString()
				);
		} catch (FtpException e) {
			logger.error(new StringBuilder()
				.append("Print process : error while opening ftp connection : ")
				.append(e.getMessage())
				.toString());
			// Flags the timeout on the caller's PrintData, so callers can tell a timed-out print
			// from other business errors that carry no flag.
			printData.setPrintTimeout(true);
			printSR =  new ServiceResult<byte[]>(
					ServiceStatus.BUSINESS_ERROR
					, CpyToService.getTimeoutMessages()
			);
		}
		return printSR;
	}

	/**
	 * Runs the debit mandate transaction, then waits up to maxRetry attempts for the PDF. The FTP
	 * file name is the document id stored on dataIn: a fresh correlation id followed by "_MANDAT".
	 */
	@Override
	public ServiceResultNew<byte[]> printDocuments(PrintDebitMandateDataIn dataIn) {
		
		// Create one correlation id
		dataIn.setCorrelationId(generateDebitMandateDocumentId(dataIn.getDebitMandateId()));
		
		PrintDebitMandateMapper mapper = 
				new PrintDebitMandateMapper(
					dataIn
				);

		TransactionBase transaction =
			new TransactionBase(
					getGateway()
					, "printDebitMandate"
					, "EDMANDAT"
					, "PRINTFRONT"
					, "001"
					, "DebitMandateService"
					, PrintDebitMandateInCpy.class.getName()
					, PrintDebitMandateOutCpy.class.getName()
					, mapper
					, mapper
				);
		
		ServiceResultNew<Data> serviceResult = transaction.execute();

		// Check condition
		if (serviceResult.isNOk()) {
			// Gateway failures keep their own status and messages rather than being mapped to
			// BUSINESS_ERROR.
			return new ServiceResultNew<byte[]>(
					serviceResult.getStatus()
					, null
					, serviceResult.getMessages()
				);
		}

		// This catch takes any exception, including FtpException from connecting, waiting or
		// checking completeness, and turns its message into a BUSINESS_ERROR result.
		try {
			FtpClient ftpClient = openFtpConnection(maxRetry);

			// Retrieve pdf
			byte[] document;
			try {
				document = 
					retrieveFile(
							dataIn.getCorrelationId()
							, pdfFileCompleteChecker
							, ftpClient
							, maxRetry
							);
			} finally {
				// Close connection
				ftpClient.closeConnections();
			}

			return new ServiceResultNew<byte[]>(document);
			
		} catch (Exception e) {
			return new ServiceResultNew<byte[]>(
					ServiceStatusNew.BUSINESS_ERROR
					, new StatusMessageText(e.getMessage())
				);
		}
	}

	/**
	 * Runs one transaction and passes its status, data and messages back unchanged, with no local
	 * post-processing.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> lookupPrintContractList(PrintDataSet printDataSetIn) {

		// Prepare Tp condition
		LookupPrintContractListMapper modelMapper = 
				new LookupPrintContractListMapper(
						printDataSetIn
						, printServiceHelper
					);

		TransactionBase transaction =
			new TransactionBase(
					getGateway()
					, "lookupPrintContractList"
					, "ITFRONT"
					, "MNT.LIS.CP"
					, "010"
					, MESSAGE_PREFIX
					, LookupPrintContractListInCpy.class.getName()
					, LookupPrintContractListOutCpy.class.getName()
					, modelMapper
					, modelMapper
				);
		
		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<PrintDataSet>(
				serviceResult.getStatus()
				, (PrintDataSet)serviceResult.getData()
				, serviceResult.getMessages()
				);

	}
	
	/**
	 * The context of the input print data chooses the path. Cancellation, SplitModeChange,
	 * MinorModifications and Suspension are resolved locally on a copy without a transaction. The
	 * endorsement and new business contexts ask the backend for the list, and any other context
	 * returns a BUSINESS_ERROR.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> lookupPrintList(PrintDataSet printDataSetIn) {

		CommonConstants.ContextType context = 
			CommonConstants.ContextType.getEnum(printDataSetIn.getPrintData().getContext());
		
		switch (context) {
		case Cancellation: {
			// The print groups below are updated on the copy, which is the object returned, not on
			// printDataSetIn.
			PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();

			// Update print data with additional information
			for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
				printServiceHelper.updatePrintGroup(
						printContract.getCancellationBack()
						, CpyPrintConstants.DocumentType.CancellationForm
						, "1"
					);
				printServiceHelper.updatePrintGroup(
						printContract.getContract()
						, CpyPrintConstants.DocumentType.Contract
						, "1"
					);
			}
			
			return new ServiceResultNew<PrintDataSet>(printDataSetOut);
		}
		// Each contract gets its contract, receipt and domiciliation groups updated, the contract
		// group with "2" and the others with "1" as the last argument.
		case SplitModeChange: {
			PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();

			// Update print data with additional information
			for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
				printServiceHelper.updatePrintGroup(
						printContract.getContract()
						, CpyPrintConstants.DocumentType.Contract
						, "2"
					);
				printServiceHelper.updatePrintGroup(
						printContract.getReceipt()
						, CpyPrintConstants.DocumentType.Receipt
						, "1"
					);
				printServiceHelper.updatePrintGroup(
						printContract.getDomiciliation()
						, CpyPrintConstants.DocumentType.Domiciliation
						, "1"
					);
			}
			
			return new ServiceResultNew<PrintDataSet>(printDataSetOut);
		}
		case MinorModifications: {
			PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();

			// Update print data with additional information
			for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
				printServiceHelper.updatePrintGroup(
						printContract.getContract()
						, CpyPrintConstants.DocumentType.Contract
						, "2"
					);
				printServiceHelper.updatePrintGroup(
						printContract.getGreenCard()
						, CpyPrintConstants.DocumentType.GreenCardVehicle
						, "1"
					);
			}
			
			return new ServiceResultNew<PrintDataSet>(printDataSetOut);
		}
		// Three contexts share one path: the backend builds the list and only the domiciliation
		// group is then adjusted locally.
		case IcarusEndorsement:
		case Endorsement:
		case NewBusiness: {
			// Prepare Tp condition
			LookupPrintListMapper modelMapper = 
					new LookupPrintListMapper(printDataSetIn, printServiceHelper);
	
			TransactionBase transaction =
				new TransactionBase(
						getGateway()
						, "lookupPrintList"
						, "ITFRONT"
						, "LIST.PDF"
						, "010"
						, MESSAGE_PREFIX
						, LookupPrintListInCpy.class.getName()
						, LookupPrintListOutCpy.class.getName()
						, modelMapper
						, modelMapper
					);
		
			// Check conditions
			ServiceResultNew<Data> serviceResult = transaction.execute();
			// The domiciliation groups are updated on the object returned by getData(), and the
			// final result is built from getData() again.
			if (serviceResult.isOk()) {
				// Update print data with additional information
	
				PrintDataSet printDataSetOut = (PrintDataSet)serviceResult.getData();
	
				for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
					printServiceHelper.updatePrintGroup(
							printContract.getDomiciliation()
							, CpyPrintConstants.DocumentType.Domiciliation
							, "1"
						);
				}
				
			} else {
				logger.error(new StringBuilder()
						.append("Print process : error in PrintService.lookupPrintList()")
						.append(serviceResult.getMessage().getText())
						.toString());
	
				// The failure result carries only the first gateway message, not the whole message
				// list.
				return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, serviceResult.getMessage());
			}
			// Return Result
			return new ServiceResultNew<PrintDataSet>(serviceResult.getStatus(), (PrintDataSet)serviceResult.getData(), serviceResult.getMessages());
		}
		// Only the suspension group is updated here; the other groups of the copy stay as
		// received.
		case Suspension: {
			PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();

			// Update print data with additional information
			for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
				printServiceHelper.updatePrintGroup(
						printContract.getSuspensionBack()
						, CpyPrintConstants.DocumentType.SuspensionLetter
						, "1"
					);
			}
			
			return new ServiceResultNew<PrintDataSet>(printDataSetOut);
		}
		// Contexts without a case here return an error keyed "lookupPrintListInvalidContext"
		// rather than an empty list.
		default:
			return new ServiceResultNew<PrintDataSet>(
					  ServiceStatusNew.BUSINESS_ERROR
					, new StatusMessageText("lookupPrintListInvalidContext")
				);
		}

	}

	/**
	 * Works on a copy and returns it with a global status. The status is OK only if every contract
	 * that had backend documents selected was submitted successfully, and the messages of all
	 * submissions are collected in order.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> submitPrintRequest(PrintDataSet printDataSetIn, Locale localeIn) {
		
		ServiceStatusNew globalStatus = ServiceStatusNew.OK;
		List<StatusMessageBase> globalMessages = new ArrayList<StatusMessageBase>();
		
		PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();

		for (PrintContractData printContractDataOut : printDataSetOut.getPrintData().getContracts()) {

			// A fresh id is made on every call, so submitting again gives new document ids and
			// catalog names; files written under the earlier names are no longer referenced by
			// this data.
			printContractDataOut.setCorrelationId(generatePrintCorrelationId(printContractDataOut.getPolicyNumber(), destination));
			// "B" <=> Backend
			List<PrintGroupData> printGroupsOut = printServiceHelper.getPrintGroups(printContractDataOut);
			for (PrintGroupData printGroupOut : printGroupsOut) {
				// Only groups whose resolver matches the Backend XML value and whose selected flag
				// is the string "true" are prepared here; other groups keep their ids and
				// documents.
				if (CpyPrintConstants.PrintResolver.Backend.getXmlValue().equals(printGroupOut.getResolver())) {
					if ("true".equals(printGroupOut.getSelected())) {
						// A null locale leaves the contract's language type unchanged; "nl"
						// selects Dutch and any other language selects French.
						if (localeIn != null) {
							// Update language type
							printContractDataOut.setLanguageType("nl".equals(localeIn.getLanguage())?ips.constants().languageDutch():ips.constants().languageFrench());
						}
						// For each document, the old PDF is removed unless the item is finalized,
						// the item is marked unavailable, and its id becomes correlationId + "_" +
						// type. For example, "PAB1_X7" with type "CP" gives "PAB1_X7_CP".
						for (PrintItemData documentOut : printGroupOut.getDocuments()) {
							// Clear PDF
							clearDocument(printDataSetOut, documentOut);
							// Mark as not available
							documentOut.setAvailable("false");
							// Initialise id
							documentOut.setId(generateDocumentId(printContractDataOut.getCorrelationId(), documentOut.getType()));
						}
					}
				}
			}

			printServiceHelper.logPrintDataSet(printDataSetOut, logger, "beforeSubmitPrintRequest");

			// Contracts with no document selected for the backend printer are not submitted and
			// keep no service status from this call.
			if (printServiceHelper.isDocumentSelectedForPrinterType(printContractDataOut, CpyPrintConstants.PrinterType.Backend)) {
				ServiceResultNew<PrintDataSet> submitPrintRequestResult = submitPrintRequest(printDataSetOut, printContractDataOut);
				printContractDataOut.setServiceStatus(submitPrintRequestResult.getStatus().getValue());
				printContractDataOut.setServiceMessages(submitPrintRequestResult.getAllMessagesCompatibleText());

				// Once any submission fails, the global status stays BUSINESS_ERROR even if later
				// contracts succeed; for example OK, failed, OK gives BUSINESS_ERROR.
				globalStatus = globalStatus.isOk() && submitPrintRequestResult.isOk()?ServiceStatusNew.OK:ServiceStatusNew.BUSINESS_ERROR;
				if (submitPrintRequestResult.hasMessages()) {
					globalMessages.addAll(submitPrintRequestResult.getMessages());
				}
			}
		}

		printServiceHelper.logPrintDataSet(printDataSetOut, logger, "afterSubmitPrintRequest");

		return new ServiceResultNew<PrintDataSet>(globalStatus, printDataSetOut, globalMessages);

	}

	/**
	 * Runs one transaction with the company code and broker data, then returns its status, data
	 * and messages unchanged.
	 */
	@Override
	public ServiceResultNew<GreenCardData> submitGreenCardDuplicataRequest(GreenCardData greenCardData, Locale localeIn) {

		// Prepare Tp condition
		SubmitGreenCardDuplicataRequestMapper modelMapper = 
				new SubmitGreenCardDuplicataRequestMapper(
						  ips.helpers().getCompanyCode()
						, greenCardData.getBrokerType()
						, greenCardData.getBrokerId()
						, greenCardData
					);
		
		TransactionBase transaction =
				new TransactionBase(
						getGateway()
						, "submitGreenCardDuplicataRequest"
						, "ITFRONT"
						, "ASK.DOC"
						, "010"
						, MESSAGE_PREFIX
						, SubmitGreenCardDuplicataRequestInCpy.class.getName()
						, SubmitGreenCardDuplicataRequestOutCpy.class.getName()
						, modelMapper
						, modelMapper
					);

			// Launch print process
			ServiceResultNew<Data> serviceResult = transaction.execute();

			// Return Result
			return new ServiceResultNew<GreenCardData>(serviceResult.getStatus(), (GreenCardData)serviceResult.getData(), serviceResult.getMessages());
	}
	
	/**
	 * Submits one contract. The print groups are read from the contract after the caller has
	 * assigned the new document ids, so the request carries those ids.
	 */
	private ServiceResultNew<PrintDataSet> submitPrintRequest(PrintDataSet printDataSet, PrintContractData printContractData) {
		logger.info(new StringBuilder()
			.append("Print process : submit print (")
			.append("policyNumber=").append(printContractData.getPolicyNumber())
			.append(", correlationId=").append(printContractData.getCorrelationId())
			.toString());

		List<PrintGroupData> printGroups = 
				printServiceHelper.getPrintGroups(printContractData);
		
		SubmitPrintRequestMapper modelMapper = 
				new SubmitPrintRequestMapper(
						ips.helpers().getCompanyCode()
						, printDataSet.getPrintData().getBrokerType()
						, printDataSet.getPrintData().getBrokerId()
						, printContractData
						, printGroups
					);

		TransactionBase transaction =
			new TransactionBase(
					getGateway()
					, "submitPrintRequest"
					, "ITFRONT"
					, "PRINT.PDF"
					, "010"
					, MESSAGE_PREFIX
					, SubmitPrintRequestInCpy.class.getName()
					, SubmitPrintRequestOutCpy.class.getName()
					, modelMapper
					, modelMapper
				);

		// Launch print process
		ServiceResultNew<Data> submitResult = transaction.execute();
		
		// Check conditions
		if (submitResult.isNOk()) {
			// A failure keeps the gateway status and messages; in both cases the same printDataSet
			// object is returned without changes.
			return new ServiceResultNew<PrintDataSet>(submitResult.getStatus(), printDataSet, submitResult.getMessages());
		}
		else {
			return new ServiceResultNew<PrintDataSet>(printDataSet);
		}
		
	}

	@Override
	public ServiceResultNew<PrintDataSet> retrieveAsyncBackendDocuments(PrintDataSet printDataSetIn) {
		// The async retrieval uses ftpRetry2, 10 attempts by default; the synchronous one uses
		// maxRetry.
		return retrieveBackendDocuments(printDataSetIn, ftpRetry2);
	}
	
	@Override
	public ServiceResultNew<PrintDataSet> retrieveBackendDocuments(PrintDataSet printDataSetIn) {
		return retrieveBackendDocuments(printDataSetIn, maxRetry);
	}
	
	/**
	 * Works on a copy and uses one connection for all contracts, closed in the finally. A missing
	 * catalog, a missing listed file or any FtpException returns the input set, not the copy, with
	 * printTimeout set and the "error.printTimeout" message. Documents already attached to the
	 * copy for earlier contracts are then dropped.
	 */
	private ServiceResultNew<PrintDataSet> retrieveBackendDocuments(PrintDataSet printDataSetIn, int ftpRetry) {
		
		ServiceStatusNew globalStatus = ServiceStatusNew.OK;
		PrintDataSet printDataSetOut = (PrintDataSet)printDataSetIn.copy();
		List<StatusMessageBase> globalMessages = new ArrayList<StatusMessageBase>();
		List<StatusMessageBase> timeoutMessage = new ArrayList<StatusMessageBase>();
		timeoutMessage.add(new StatusMessageText("error.printTimeout"));
		
		FtpClient ftpClient = null;

		try {
			ftpClient = openFtpConnection(ftpRetry);

			// "B" <=> Backend
			for (PrintContractData printContractData : printDataSetOut.getPrintData().getContracts()) {
				// Contracts with no backend selection have nothing to fetch and are skipped.
				if (!printServiceHelper.isDocumentSelectedForPrinterType(printContractData, CpyPrintConstants.PrinterType.Backend)) {
					continue;
				}

				// Retrieve catalog
				List<String> documentCatalog = 
						retrieveDocumentCatalog(printContractData.getCorrelationId(), ftpClient);
				
				// A null catalog means the fetch failed within ftpRetry1 attempts, whatever
				// ftpRetry this call was given.
				if (documentCatalog == null) {
					logger.info(new StringBuilder()
						.append("Print process : could not yet retrieve catalog file '")
						.append(printContractData.getCorrelationId())
						.append("'")
						.toString());
					
					printDataSetIn.getPrintData().setPrintTimeout(true);
					return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
				}
				
				if (logger.isDebugEnabled()) {
					logger.debug("Catalog file contains :");
					for (String filename : documentCatalog) {
						logger.debug(new StringBuilder()
								.append("'")
								.append(filename)
								.append("'")
								.toString());
					}
				}

				// Check all document are available
				for (String filename : documentCatalog) {
					// Every listed file must exist before any is downloaded, so one late file ends
					// the whole call as a timeout without partial downloads for this contract.
					if (!existFile(filename, ftpClient, ftpRetry)) {
						logger.info(new StringBuilder()
							.append("Print process : could not yet retrieve document file '")
							.append(filename)
							.append("'")
							.toString());
						
						printDataSetIn.getPrintData().setPrintTimeout(true);
						return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
					}
				}
				List<PrintGroupData> printGroups = 
						printServiceHelper.getPrintGroups(printContractData);

				for (String filename : documentCatalog) {
					// Suppose every item is present in catalog
					
					if (logger.isDebugEnabled()) {
						StringBuilder sb = new StringBuilder();
						sb.append("FindPrintItemById for filename '")
						.append(filename)
						.append("' in groups [");
						for (PrintGroupData printGroup : printGroups) {
							sb.append(" '").append(printGroup.getId()).append("'");
						}
						sb.append("]");
						logger.info(sb.toString());

						int index = 1;
						for (PrintGroupData printGroup : printGroups) {
							helpers().logPrintGroup(printGroup, logger, new StringBuilder()
								.append("duringRetrieveBackendDocument : Group[")
								.append(index)
								.append("]")
								.toString());
							index++;
						}
					}
					// Catalog entries are matched against print items through findPrintItemById.
					// An entry with no matching item is only logged and its file is not
					// downloaded.
					PrintItemData printItemData = helpers().findPrintItemById(filename, printGroups);
					if (printItemData != null) {
						logger.info(new StringBuilder()
							.append("Print process : PrintItem '")
							.append(filename)
							.append("' found")
							.toString());
						// Retrieve PDF
						byte[] document = retrieveFile(filename, pdfFileCompleteChecker, ftpClient, ftpRetry);
						
						// Update print data
						DocumentData documentData = 
								new DocumentData(printItemData.getId(), document);
						printDataSetOut.getDocuments().add(documentData);
						// Marking the item finalized makes clearDocument and
						// setFrontResolvedDocument leave it and its PDF alone afterwards.
						printItemData.setAvailable("true");
						// Freeze print item to print function
						printItemData.setFinalized("true");
					} else {
						logger.info(new StringBuilder()
							.append("Print process : duringSubmitPrintRequest PrintItem '")
							.append(filename)
							.append("' NOT found !")
							.toString());
					}
				}
				
			}

		} catch (FtpException e) {
			logger.error(new StringBuilder()
				.append("Print process : error while opening ftp connection : ")
				.append(e.getMessage())
				.toString());
			printDataSetIn.getPrintData().setPrintTimeout(true);
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
		} finally {
			if (ftpClient != null) {
				ftpClient.closeConnections();
			}
		}
		// Only a full pass over all contracts clears the timeout flag, and only on the returned
		// copy.
		printDataSetOut.getPrintData().setPrintTimeout(false);
		return new ServiceResultNew<PrintDataSet>(globalStatus, printDataSetOut, globalMessages);
	}

	/**
	 * Attaches a front-resolved PDF to printDataSetIn itself, not to a copy. The contract, group
	 * and item are located, a fresh document id is given, and references to every object involved
	 * are returned. A finalized item of the requested type is rejected and left untouched.
	 */
	@Override
	public ServiceResultNew<DocumentInfo> setFrontResolvedDocument(PrintDataSet printDataSetIn
			, String policyPrefix, String policyNumber, String endorsementNumber
			, CpyPrintConstants.PrintGroup printGroupIn, CpyPrintConstants.DocumentType documentTypeIn, String quantity, String finalized
			, byte[] documentDataIn) {

		if (printDataSetIn == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printDataSetNull"));
		}

		// Locate contract in print data
		PrintContractData printContract = helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetIn.getPrintData());
		if (printContract == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printContractNofFound"));
		}

		// Locate print group
		List<PrintGroupData> printGroups = helpers().getPrintGroups(printContract);
		
		PrintGroupData printGroup = helpers().findPrintGroup(printGroupIn, printGroups);
		if (printGroup == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printGroupNotFound"));
		}

		// Locate print item or create new one
		String correlationId = generatePrintCorrelationId(policyNumber, destination);
		// The id comes from a new correlation id, not from the contract's stored one, so each call
		// gives a different document id.
		String documentId = generateDocumentId(correlationId, documentTypeIn.getXmlValue());
		PrintItemData printItem = helpers().findPrintItemByType(documentTypeIn, printGroup.getDocuments());
		if ((printItem != null) && "true".equals(printItem.getFinalized())) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printItemFinalised"));
		}

		// Clear old PDF
		clearDocument(printDataSetIn, printItem);
		
		if (printItem == null) {
			printItem = printServiceHelper.createPrintItemData(documentTypeIn, quantity, documentId);
			printGroup.getDocuments().add(printItem);
		}
		else {
			// An existing item is reused with the new id and its selected and printed flags reset
			// to "false".
			printItem.setId(documentId);
			// Reset selected and printed flags
			printItem.setSelected("false"); 
			printItem.setPrinted("false");
		}

		// Update print item with available info
		printItem.setAvailable(documentDataIn.length > 0?"true":"false");
		printItem.setFinalized("true".equals(finalized)?"true":"false");

		// Wrap PDF
		DocumentData document = new DocumentData(documentId, documentDataIn);
		
		// Update PDF
		printDataSetIn.getDocuments().add(document);

		// Return desired infos
		
		DocumentInfo documentInfo = new DocumentInfo();
		documentInfo.setPrintSet(printDataSetIn);
		documentInfo.setPrintData(printDataSetIn.getPrintData());
		documentInfo.setPrintContract(printContract);
		documentInfo.setPrintGroup(printGroup);
		documentInfo.setPrintItem(printItem);
		documentInfo.setPrintDocument(document);
		
		return new ServiceResultNew<DocumentInfo>(documentInfo);
	}

	/**
	 * Copies the available items of one contract, and their PDFs, from one set into a copy of the
	 * target set. Only groups of the given resolver are handled, and the copy is returned. A null
	 * set or a contract missing from either set returns BUSINESS_ERROR with no data.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> copyContractDocuments(
			PrintDataSet printDataSetFrom, PrintDataSet printDataSetTo
			, String policyPrefix, String policyNumber, String endorsementNumber
			, CpyPrintConstants.PrintResolver resolver) {
		
		if (printDataSetFrom == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printDataSetFromNull"));
		}
		if (printDataSetTo == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printDataSetToNull"));
		}

		PrintDataSet printDataSetOut = (PrintDataSet)printDataSetTo.copy();
		
		// Locate contract in PrintData
		PrintContractData printContractFrom = 
				helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetFrom.getPrintData());
		if (printContractFrom == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printContractFromNofFound"));
		}

		PrintContractData printContractTo = 
				helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetOut.getPrintData());
		if (printContractTo == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, null, new StatusMessageText("printContractToNofFound"));
		}

		// Retrieve print groups
		List<PrintGroupData> printGroupsFrom = 
				printServiceHelper.getPrintGroups(printContractFrom);
		List<PrintGroupData> printGroupsTo = 
				printServiceHelper.getPrintGroups(printContractTo);

		// Update print data
		for (PrintGroupData printGroupFrom : printGroupsFrom) {

			// The resolver is compared as an enum, so groups whose resolver string maps to a
			// different constant are skipped.
			if (CpyPrintConstants.PrintResolver.getEnum(printGroupFrom.getResolver()) == resolver) {

				PrintGroupData printGroupTo = 
						printServiceHelper.findPrintGroup(CpyPrintConstants.PrintGroup.getEnum(printGroupFrom.getId()), printGroupsTo);
				// Groups absent from the target contract are skipped rather than created.
				if (printGroupTo == null) {
					continue;
				}

				for (PrintItemData printItemFrom : printGroupFrom.getDocuments()) {
					// Null items and items whose available flag is not the string "true" are not
					// copied.
					if ((printItemFrom == null) || !"true".equals(printItemFrom.getAvailable())) {
						continue;
					}
					
					// Locate print item
					PrintItemData printItemTo = 
						helpers().findPrintItemByType(CpyPrintConstants.DocumentType.getEnum(printItemFrom.getType()), printGroupTo.getDocuments());
					// If no item of that type exists in the target, a new one is made with the
					// source item's id, type and quantity. Otherwise the target's old PDF and item
					// are removed and replaced by a copy of the source item.
					if (printItemTo == null) {
						printItemTo = printServiceHelper.createPrintItemData(CpyPrintConstants.DocumentType.getEnum(printItemFrom.getType()), printItemFrom.getQuantity(), printItemFrom.getId());
						printGroupTo.getDocuments().add(printItemTo);
					}
					else {
						// Remove previous PDF
						DocumentData document = helpers().findDocument(printItemTo.getId(), printDataSetOut.getDocuments());
						if (document != null) {
							printDataSetOut.getDocuments().remove(document);
						}
						printGroupTo.getDocuments().remove(printItemTo);
						// Replace print item with a copy of the other one
						printItemTo = (PrintItemData)printItemFrom.copy();
						printGroupTo.getDocuments().add(printItemTo);
					}

					// Locate PDF in from
					DocumentData documentFrom = 
							printServiceHelper.findDocument(printItemFrom.getId(), printDataSetFrom.getDocuments());
					// If the source set holds no PDF under the item's id, the target item stays
					// but is marked unavailable.
					if (documentFrom != null) {
						// Add PDF in to
						DocumentData documentTo = new DocumentData(printItemFrom.getId(), documentFrom.getData());
						printDataSetOut.getDocuments().add(documentTo);
					} else {
						printItemTo.setAvailable("false");
					}
				}
			}
		}

		// Return desired infos
		return new ServiceResultNew<PrintDataSet>(printDataSetOut);
	}
	
	/**
	 * The catalog file is named by the correlation id alone. It is fetched with ftpRetry1 attempts
	 * and the catalog checker, and any FtpException turns into null for the caller.
	 */
	private List<String> retrieveDocumentCatalog(String correlationid, FtpClient ftpClient) {
		
		
		// Get catalog
		String catalogFilename = correlationid;

		byte [] catalogData;
		try {
			catalogData = retrieveFile(catalogFilename, catalogFileCompleteChecker, ftpClient, ftpRetry1);
		} catch (FtpException e) {
			return null;
		}
		
		// The bytes are decoded with the platform default charset.
		String catalogString = new String(catalogData);
		
		String lineSeparator = "\\r\\n";
	
		// The argument is a regular expression for CR followed by LF, so lines ending only in LF
		// are not split.
		String[] catalogArray = catalogString.split(lineSeparator);
		
		List<String> catalogItems = new ArrayList<String>();
		
		for (int i = 0;i < catalogArray.length;i++) {
			catalogItems.add(catalogArray[i]);
		}
		
		// Java's split drops trailing empty strings, so a final CRLF adds no element, and the last
		// remaining line is then removed. For example "x\r\ny\r\nz" gives [x, y, z], then [x, y].
		// Empty content, as in Mock mode, splits to one empty element, which is removed, so the
		// result is an empty list.
		catalogItems.remove(catalogItems.size() - 1);
		
		return catalogItems;
	}
	
	/**
	 * Removes the PDF stored under the item's id from the set's document list. It does nothing for
	 * a null set, a null item or a finalized item.
	 */
	private void clearDocument(PrintDataSet printDataSet, PrintItemData printItem) {
		if (
				(printDataSet == null)
				|| (printItem == null) 
				// Cannot modify print item associated to PDF once finalized !!!
				|| "true".equals(printItem.getFinalized())
			) {
			return;
		}

		DocumentData document = helpers().findDocument(printItem.getId(), printDataSet.getDocuments());
		if (document != null) {
			printDataSet.getDocuments().remove(document);
		}
	}

	// *****************************************************
	// Basic Ftp functions
	// *****************************************************

	private byte[] retrieveFile(String filename, IFileCompleteChecker fileValidator, FtpClient ftpClient, int ftpRetry) throws FtpException {
		
		CpyPrintConstants.FileHandlerType fileHandlerType = 
				CpyPrintConstants.FileHandlerType.getEnum(fileHandler);

		switch(fileHandlerType) {
		case Direct: {
			try {
				return retrieveFileDirect(filename);
			} catch (IOException e) {
				// A failed local read, including a file that never appeared, is only logged; the
				// break below then falls back to the FTP download.
				logger.error("Print process : retrieveFileDirect is deprecated", e);
			}
			break;
		}
		case Mock: {
			return new byte[0];
		}
		case FTP:
		default:
			break;
		}
		return retrieveFileFtp(filename, fileValidator, ftpClient, ftpRetry);
	}
	
	/**
	 * Builds the path with a backslash separator and waits up to ftpRetry1 checks for the file,
	 * pausing after each miss. With the defaults that is 8 checks over about 16 s. The file is
	 * then opened even if still missing, in which case FileInputStream throws
	 * FileNotFoundException.
	 */
	private byte[] retrieveFileDirect(String filename) throws IOException {

		String filepath = new StringBuilder()
			.append(pdfInboxDirectory)
			.append("\\")
			.append(filename)
			.toString();

		File file = new File(filepath);
		for (int i = 0;i < ftpRetry1;++i) {
			if (file.exists()) {
				break;
			}
			logger.debug(new StringBuilder()
					.append("waiting for file '")
					.append(filename)
					.append("' in '")
					.append(pdfInboxDirectory)
					.append("' : ")
					.append(file.exists())
					.toString()
				);
				
			sleep(ftpSleepTime);
		}
		
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(filepath));
		ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);
		
		byte[] buffer = new byte[BUFFER_SIZE];
		int length;
		// Reads in BUFFER_SIZE chunks until end of stream; the input stream is closed in the
		// finally even if a read fails.
		try {
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
		} finally {
			in.close();
		}
		
		return out.toByteArray();
	}

	/**
	 * Fails with FtpException if the file does not appear within ftpRetry existence checks. The
	 * first download uses the caller's connection and later re-downloads use their own
	 * connections.
	 */
	private byte[] retrieveFileFtp(String filename, IFileCompleteChecker fileValidator, FtpClient ftpClient, int ftpRetry) throws FtpException {
		if (!existFile(filename, ftpClient, ftpRetry)) {
			throw new FtpException(new StringBuilder()
				.append("File '")
				.append(filename)
				.append("' does not exist")
				.toString());
		}
		
		byte[] buffer = ftpClient.getBinaryFile(filename);
		
		//retry if file is not completly transfer
		int i = 0;
		// Re-downloads up to RETRY_FILE_COMPLETE (15) times while the checker rejects the content.
		// Before each re-download it sleeps, then opens a new connection with a single attempt and
		// closes it after the download.
		while (i < RETRY_FILE_COMPLETE && !fileValidator.fileComplete(buffer)) {
			logger.info(new StringBuilder()
				.append("Print process : pdf file '")
				.append(filename)
				.append("' is not complete, retry ftp : ")
				.append(i)
				.toString());
			sleep(ftpSleepTime);
			// If this single attempt fails, openFtpConnection throws FtpException at once and ends
			// the retries; so does an interrupt during the sleep.
			FtpClient retryClient = openFtpConnection(1);
			try {
				buffer = retryClient.getBinaryFile(filename);
			} finally {
				retryClient.closeConnections();
			}
			i++;
		}
		
		// Checked again because the loop also stops after RETRY_FILE_COMPLETE re-downloads with
		// content still rejected, which is about 15 × 2 s of pausing with the defaults.
		if (!fileValidator.fileComplete(buffer)) {
			throw new FtpException("Maximum number of retry reached");
		}

		return buffer;
	}

	/**
	 * Polls the listing up to ftpRetry times, and any listing other than an empty string counts as
	 * present. It pauses after every miss, the last included, so with 43,200 attempts of 2 s it
	 * waits about one day before returning false. A count of zero returns false without checking.
	 */
	private boolean existFile(String filename, FtpClient ftpClient, int ftpRetry) {
		for (int i = 0;i < ftpRetry;++i) {
			if (!"".equals(ftpClient.list(filename))) {
				return true;
			}
			sleep(ftpSleepTime);
		}
		return false;
	}
	
	/**
	 * Deletes, on one single-attempt connection, each contract's catalog file and the files of
	 * every document in its selected backend groups. Contracts without a correlation id are
	 * skipped. Any exception, including a failed connection, stops the remaining deletions and is
	 * only logged as a warning.
	 */
	public void deleteAllPdf(PrintData printData) {
		
		FtpClient ftpClient = null;
		try {
			ftpClient = openFtpConnection(1);
			
			if ((ftpClient == null) || (printData == null) || (printData.getContracts() == null)) {
				return;
			}
			
			for (PrintContractData printContractData : printData.getContracts()) {
				String correlationId = printContractData.getCorrelationId();
				
				// Delete catalog file and backend documents
				if (correlationId != null) {
					ftpClient.delete(correlationId);
					logger.info(new StringBuilder()
							.append("Print process : file ")
							.append(correlationId)
							.append(" deleted")
							.toString()
						);
					
					List<PrintGroupData> printGroupsOut = printServiceHelper.getPrintGroups(printContractData);
					for (PrintGroupData printGroupOut : printGroupsOut) {
						if (CpyPrintConstants.PrintResolver.Backend.getXmlValue().equals(printGroupOut.getResolver())) {
							if ("true".equals(printGroupOut.getSelected())) {
								for (PrintItemData documentOut : printGroupOut.getDocuments()) {
									// The document id is used directly as the FTP file name,
									// matching the ids assigned in submitPrintRequest.
									correlationId = documentOut.getId();
									ftpClient.delete(correlationId);
									logger.info(new StringBuilder()
											.append("Print process : file ")
											.append(correlationId)
											.append(" deleted")
											.toString()
										);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.warn(new StringBuilder()
					.append("Print process : error while deleting file : ")
					.append(e.getMessage())
					.toString()
				);
		} finally {
			if (ftpClient != null) {
				ftpClient.closeConnections();
			}
		}
	}

	/**
	 * Makes up to ftpRetry connection attempts, pausing after each failure, the last included,
	 * before throwing. A count of zero or less throws without trying.
	 */
	private FtpClient openFtpConnection(int ftpRetry) {
		for (int i = 0;i < ftpRetry;++i) {
			FtpClient ftpClient = openFtpConnection();
			if (ftpClient != null) {
				return ftpClient;
			}
			sleep(ftpSleepTime);
		}
		throw new FtpException(new StringBuilder()
			.append("Print process : unable to open connection after ")
			.append(ftpRetry)
			.append(" retries")
			.toString());
	}

	/**
	 * Failures are reported as null rather than thrown. If the connection opened but login or the
	 * directory change failed, it is closed before the exception reaches the outer catch.
	 */
	private FtpClient openFtpConnection() {
        try {
			FtpClient ftpClient = new FtpClient(ftpServer);
			ftpClient.openConnection();
			try {
				ftpClient.login(FTP_LOGIN_U, FTP_LOGIN_P);
				ftpClient.changeDir(pdfInboxDirectory);
			} catch (FtpException e) {
				ftpClient.closeConnections();
				throw e;
			}

			return ftpClient;
		} catch (FtpException e) {
			logger.error(new StringBuilder()
				.append("Print process : error while opening ftp connection : ")
				.append(e.getMessage())
				.toString());
			
			return null;
		}
	}
	
	/**
	 * An interrupt ends the current wait early, restores the thread's interrupt status and throws
	 * an FtpException, which ends the calling retry loop.
	 */
	private void sleep(int sleepTimeMs) {
		try {
			Thread.sleep(sleepTimeMs);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new FtpException("Print process : interrupted while waiting");
		}
	}
	
	// *****************************************************
	// Various helper functions
	// *****************************************************

	private String generatePrintCorrelationId(String key, String destination) {

		String uniqueId = UniqueIdUtil.getUniqueId(null);
		
		int indexForUniqueId = uniqueId.length() - (18 - key.length());
		if (indexForUniqueId >= 0) {
			uniqueId = uniqueId.substring(indexForUniqueId, uniqueId.length());
		}

		String correlationId = new StringBuilder()

				// Prefix
				.append(destination.substring(0, 1).toUpperCase())
				// Business element Nr
				.append(key)
				.append("_")

				// Last digits of the unique id
				.append(uniqueId)
				.toString();

		correlationId = correlationId.replace(" ", "");

		return correlationId;
	}

	/**
	 * Joins correlation id and document type with "_"; the result serves as both the print item id
	 * and the FTP file name of that document.
	 */
	private String generateDocumentId(String correlationId, String documentType) {
		
		return new StringBuilder()
				.append(correlationId)
				.append("_")
				.append(documentType)
				.toString();
	}
	
	/**
	 * The setters affect only later calls and do not change maxRetry.
	 */
	public void setFtpRetry1(int ftpRetry) {
		this.ftpRetry1 = ftpRetry;
	}

	public void setFtpRetry2(int ftpRetry) {
		this.ftpRetry2 = ftpRetry;
	}
	
	public void setFtpSleepTime(int ftpSleepTime) {
		this.ftpSleepTime = ftpSleepTime;
	}

	/**
	 * The same scheme as print documents, with the debit mandate id as key and "MANDAT" as
	 * document type; each call gives a new id.
	 */
	public String generateDebitMandateDocumentId(String debitMandateId) {

		String correlationId = generatePrintCorrelationId(debitMandateId, destination);
		String documentId = generateDocumentId(correlationId, "MANDAT");

		return documentId;
	}
}
