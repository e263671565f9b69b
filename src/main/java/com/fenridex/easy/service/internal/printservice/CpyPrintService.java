/*
 * Runs print, preview, debit-mandate and green-card requests against a backend through transaction
 * gateway calls, then collects the PDFs and catalog files it produces from an FTP server. Each
 * backend call wraps one mapper, used as both input and output mapper, in a TransactionBase and
 * rewraps the gateway result as ServiceResult or ServiceResultNew. Correlation ids from
 * generatePrintCorrelationId name the backend output on FTP, and document ids append a document
 * type to them. Because of that, the submit and retrieve steps must agree on the ids stored on
 * PrintContractData and PrintItemData. Most PrintDataSet methods work on a copy of their input,
 * while setFrontResolvedDocument and the timeout paths write into the caller's set.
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
import com.fenridex.easy.service.ftpservice.IFtpService;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class CpyPrintService extends ServiceBase implements IPrintService {

	/**
	 * One logger per instance, named after the runtime class; it is also handed to the helper's
	 * logging methods.
	 */
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Prefix passed to the ITFRONT transactions; printDocuments passes the same literal "ps"
	 * directly.
	 */
	private static final String MESSAGE_PREFIX = "ps";
	/**
	 * Shared by all instances. The PDF checker is passed whenever a document file is fetched, and
	 * the catalog checker is passed only in retrieveDocumentCatalog.
	 */
	private static final IFileCompleteChecker pdfFileCompleteChecker = new PdfFileCompleteChecker();
	private static final IFileCompleteChecker catalogFileCompleteChecker = new CatalogFileCompleteChecker();

	private IInsurancePartyService ips;
	private IFtpService ftpService;
	private IFtpService ftpBipmipService;
	private String destination;
	private int ftpRetry1;  /* Used for async print/preview */
	private int ftpRetry2;  /* Used for async backend retrieval and uploads */
	private final int maxRetry; /* Absolute max nr of retries */
	private IPrintConstants printConstants;
	private IPrintServiceHelper printServiceHelper;

	/**
	 * Instance-wide count of the names convertFrontDoc does not recognise; nothing resets it, so
	 * suffixes keep growing across calls on the same instance.
	 */
	private int counter = 0;

	public CpyPrintService(
		ITransactionGateway gateway,
		IInsurancePartyService ips,
		IFtpService ftpService,
		IFtpService ftpBipmipService,
		String destination
	) {
		// The gateway is kept by ServiceBase and read back through getGateway() for every
		// TransactionBase built here.
		super(gateway);
		this.ips = ips;
		this.ftpService = ftpService;
		this.ftpBipmipService = ftpBipmipService;
		this.destination = destination;
		// Default retry counts: 8 for async print and preview, 10 for async retrieval and
		// front-end uploads, and 32400 for the synchronous calls; only the first two have setters,
		// because maxRetry is final.
		this.ftpRetry1 = 8;
		this.ftpRetry2 = 10;
		this.maxRetry = 32400;
		this.printConstants = new CpyPrintConstants();
		// The helper gets the same insurance party service that supplies language constants and
		// the company code here.
		this.printServiceHelper = new CpyPrintServiceHelper(ips);
	}

	@Override
	public IPrintConstants constants() {
		return printConstants;
	}

	@Override
	public IPrintServiceHelper helpers() {
		return printServiceHelper;
	}
	
	@Override
	public ServiceResult<byte[]> previewDocuments(PrintData print, Locale locale) {
		// Preview passes specimen true with the maximum retry count; previewAsyncDocuments differs
		// only by passing ftpRetry1, and the two print variants below pass specimen false.
		return this.printDocuments(print, true, locale, maxRetry);
	}

	@Override
	public ServiceResult<byte[]> previewAsyncDocuments(PrintData print, Locale locale) {
		return this.printDocuments(print, true, locale, ftpRetry1);
	}

	@Override
	public ServiceResult<byte[]> printDocuments(PrintData print, Locale locale) {
		return this.printDocuments(print, false, locale, maxRetry);
	}

	@Override
	public ServiceResult<byte[]> printAsyncDocuments(PrintData print, Locale locale) {
		return this.printDocuments(print, false, locale, ftpRetry1);
	}

	/**
	 * Generic method for print & preview.
	 * @param specimen: <code>true</code> for specimen, <code>false</code> to print.
	 */
	private ServiceResult<byte[]> printDocuments(PrintData printData, boolean specimen, Locale locale, int ftpRetry) {
		
		long startTime = System.currentTimeMillis();
		// The same id names the PDF file fetched from FTP below and is written onto every contract
		// on success.
		String correlationId = generatePrintCorrelationId(printData.getPolicyNumber(), this.destination);
		logger.info("Print process : start printing (policyNumber=" + printData.getPolicyNumber() + ", correlationId=" + correlationId + ", specimen=" + specimen + ")");
		PrintDocumentMapper modelMapper = new PrintDocumentMapper(
			this.constants(),
			correlationId,
			printData,
			specimen,
			locale
		);
		// The mapper instance serves as both the request and the response mapper of this
		// transaction.
		TransactionBase transaction = new TransactionBase(
			this.getGateway(),
			"printDocument",
			"GFIMPRESS",
			"DOC-PDF",
			"001",
			"ps",
			PrintDocumentCpy.class.getName(),
			PrintDocumentCpy.class.getName(),
			modelMapper,
			modelMapper
		);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		if (serviceResult.isNOk()) {
			// A gateway timeout is recognised from the message text and replaced by the standard
			// timeout messages; any other failure returns the gateway's compatible text.
			if (TransactionGatewayStatus.TIMEOUT_ERROR.hasOccured(serviceResult.getMessage().getText())) {
				return new ServiceResult<byte[]>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages());
			}
			return new ServiceResult<byte[]>(ServiceStatus.BUSINESS_ERROR, serviceResult.getMessage().getCompatibleText());
		}

		FtpClient ftpClient = null;
		try {
			// The caller chooses the retry count: maxRetry for the synchronous entry points and
			// ftpRetry1 for the async ones.
			ftpClient = this.ftpService.openConnection(ftpRetry);
			// The file fetched is named exactly by the correlation id, and the PDF checker decides
			// when it is complete.
			byte[] document = this.ftpService.retrieveFile(ftpClient, correlationId, pdfFileCompleteChecker, ftpRetry);
			//Delete the file on the FTP right after its retrieval
			List<String> filesToDelete = new ArrayList<String>();
			filesToDelete.add(correlationId);
			// The file is removed before the result is built, so it is fetched only once; each
			// call makes a new correlation id anyway.
			this.ftpService.deleteFiles(ftpClient, filesToDelete);
			logger.info("Print process : files " + filesToDelete + " deleted");
			this.ftpService.closeConnection(ftpClient);

			// Importante remarque :
			// la serviceResult de ce service retour un document binaire
			// le DocumentId est identique au correlationId de print

			if (printData != null && printData.getContracts() != null) {
				// Stamping the id on every contract lets callers match the returned bytes to the
				// contracts they came from.
				for (PrintContractData printContractDataOut : printData.getContracts()) {
					printContractDataOut.setCorrelationId(correlationId);
				}
			}

			ServiceResult<byte[]> printSR = new ServiceResult<byte[]>(ServiceStatus.OK, Collections.<String>emptyList(), document);

			long duration = (System.currentTimeMillis() - startTime);
			logger.info("Print process : end printing (policyNumber=" + printData.getPolicyNumber() + ", correlationId=" + correlationId + ", duration=" + duration + ", specimen=" + specimen + ")");

			return printSR;
		}
		catch (FtpException e) {
			// Any FTP failure, including failure to open the connection, is reported as a timeout
			// and flagged on printData so the caller can tell it apart from a backend error.
			logger.error("Print process : error while retrieving documents : " + e.getMessage());
			this.ftpService.closeConnection(ftpClient);
			printData.setPrintTimeout(true);
			return new ServiceResult<byte[]>(ServiceStatus.BUSINESS_ERROR, CpyToService.getTimeoutMessages());
		}
	}

	/**
	 * Generic method for EDDP mandate prints
	 */
	@Override
	public ServiceResultNew<byte[]> printDocuments(PrintDebitMandateDataIn dataIn) {
		// Only the first 13 characters of the mandate id are used as the key. With a 13-character
		// key the correlation id keeps 5 unique-id characters, giving "D" + 13 chars + "_" + 5
		// chars + "_MANDAT" for destination "D...", 27 characters in all. The value stored as
		// correlation id is the full document id, which is also the FTP file name fetched below.
		if (dataIn.getDebitMandateId().length() < 13) {
			dataIn.setCorrelationId(this.generateDebitMandateDocumentId(dataIn.getDebitMandateId()));
		} else {
			dataIn.setCorrelationId(this.generateDebitMandateDocumentId(dataIn.getDebitMandateId().substring(0,13)));
		}
		PrintDebitMandateMapper mapper = new PrintDebitMandateMapper(dataIn);
		TransactionBase transaction = new TransactionBase(
			this.getGateway(),
			"printDebitMandate",
			"EDMANDAT",
			"PRINTFRONT",
			"001",
			"DebitMandateService",
			PrintDebitMandateInCpy.class.getName(),
			PrintDebitMandateOutCpy.class.getName(),
			mapper, mapper
		);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		if (serviceResult.isNOk()) {
			// A gateway failure passes its status and all messages through, with no document
			// bytes.
			return new ServiceResultNew<byte[]>(serviceResult.getStatus(), (byte[])null, serviceResult.getMessages());
		}

		FtpClient ftpClient = null;
		try {
			// Mandate prints always use maxRetry; there is no async variant with a shorter retry
			// count.
			ftpClient = this.ftpService.openConnection(maxRetry);
			byte[] document = this.ftpService.retrieveFile(ftpClient, dataIn.getCorrelationId(), pdfFileCompleteChecker, maxRetry);
			this.ftpService.closeConnection(ftpClient);
			return new ServiceResultNew<byte[]>(document);
		}
		catch (Exception e) {
			// Any exception, not only FtpException, becomes a BUSINESS_ERROR carrying the
			// exception message; unlike printDocuments, it is not turned into the timeout
			// messages.
			this.ftpService.closeConnection(ftpClient);
			return new ServiceResultNew<byte[]>(ServiceStatusNew.BUSINESS_ERROR, new StatusMessageText(e.getMessage()));
		}
	}

	@Override
	public ServiceResultNew<PrintDataSet> lookupPrintContractList(PrintDataSet printDataSetIn) {
		// Pure pass-through: the gateway's status, data and messages are returned unchanged, with
		// the data cast to PrintDataSet.
		LookupPrintContractListMapper modelMapper = new LookupPrintContractListMapper(
			printDataSetIn,
			this.printServiceHelper
		);
		TransactionBase transaction = new TransactionBase(
			getGateway(),
			"lookupPrintContractList",
			"ITFRONT",
			"MNT.LIS.CP",
			"010",
			MESSAGE_PREFIX,
			LookupPrintContractListInCpy.class.getName(),
			LookupPrintContractListOutCpy.class.getName(),
			modelMapper,
			modelMapper
		);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<PrintDataSet>(serviceResult.getStatus(), (PrintDataSet)serviceResult.getData(), serviceResult.getMessages());
	}

	@Override
	public ServiceResultNew<PrintDataSet> lookupPrintList(PrintDataSet printDataSetIn) {
		// The context string picks one of two kinds of path: a local copy whose print groups are
		// marked through updatePrintGroup, or a backend LIST.PDF lookup.
		CommonConstants.ContextType context = CommonConstants.ContextType.getEnum(printDataSetIn.getPrintData().getContext());
		switch (context) {
			case Cancellation:
				// printDataSetOut is declared inside this first case but is in scope for the whole
				// switch block, which is why the later cases assign it without declaring it.
				PrintDataSet printDataSetOut = (PrintDataSet) printDataSetIn.copy();
				for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
					printServiceHelper.updatePrintGroup(
						printContract.getCancellationBack(),
						CpyPrintConstants.DocumentType.CancellationForm,
						"1"
					);
					printServiceHelper.updatePrintGroup(
						printContract.getContract(),
						CpyPrintConstants.DocumentType.Contract,
						"1"
					);
				}
				return new ServiceResultNew<PrintDataSet>(printDataSetOut);
			// These three contexts share the backend lookup; only they leave document selection to
			// the backend.
			case IcarusEndorsement:
			case Endorsement:
			case NewBusiness:
				LookupPrintListMapper modelMapper = new LookupPrintListMapper(
					printDataSetIn,
					this.printServiceHelper
				);
				TransactionBase transaction = new TransactionBase(
					getGateway(),
					"lookupPrintList",
					"ITFRONT",
					"LIST.PDF",
					"010",
					MESSAGE_PREFIX,
					LookupPrintListInCpy.class.getName(),
					LookupPrintListOutCpy.class.getName(),
					modelMapper,
					modelMapper
				);
				ServiceResultNew<Data> serviceResult = transaction.execute();
				if (serviceResult.isOk()) {
					// The domiciliation group is marked on the backend's output set, not on the
					// input.
					printDataSetOut = (PrintDataSet)serviceResult.getData();
					for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
						printServiceHelper.updatePrintGroup(
							printContract.getDomiciliation(),
							CpyPrintConstants.DocumentType.Domiciliation,
							"1"
						);
					}
					return new ServiceResultNew<PrintDataSet>(serviceResult.getStatus(), printDataSetOut, serviceResult.getMessages());
				}
				else {
					// On failure only the first message (getMessage) is kept, while the other
					// result paths pass every message through.
					logger.error("Print process : error in PrintService.lookupPrintList()" + serviceResult.getMessage().getText());
					return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, serviceResult.getMessage());
				}
			// No backend call: the contract group is marked with "2" and the green card group with
			// "1".
			case MinorModifications:
				printDataSetOut = (PrintDataSet) printDataSetIn.copy();
				for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
					printServiceHelper.updatePrintGroup(
						printContract.getContract(),
						CpyPrintConstants.DocumentType.Contract,
						"2"
					);
					printServiceHelper.updatePrintGroup(
						printContract.getGreenCard(),
						CpyPrintConstants.DocumentType.GreenCardVehicle,
						"1"
					);
				}
				return new ServiceResultNew<PrintDataSet>(printDataSetOut);
			// No backend call: contract with "2", receipt and domiciliation with "1".
			case SplitModeChange:
				printDataSetOut = (PrintDataSet) printDataSetIn.copy();
				for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
					printServiceHelper.updatePrintGroup(
						printContract.getContract(),
						CpyPrintConstants.DocumentType.Contract,
						"2"
					);
					printServiceHelper.updatePrintGroup(
						printContract.getReceipt(),
						CpyPrintConstants.DocumentType.Receipt,
						"1"
					);
					printServiceHelper.updatePrintGroup(
						printContract.getDomiciliation(),
						CpyPrintConstants.DocumentType.Domiciliation,
						"1"
					);
				}
				return new ServiceResultNew<PrintDataSet>(printDataSetOut);
			// No backend call: only the suspension back group is marked.
			case Suspension:
				printDataSetOut = (PrintDataSet) printDataSetIn.copy();
				for (PrintContractData printContract : printDataSetOut.getPrintData().getContracts()) {
					printServiceHelper.updatePrintGroup(
						printContract.getSuspensionBack(),
						CpyPrintConstants.DocumentType.SuspensionLetter,
						"1"
					);
				}
				return new ServiceResultNew<PrintDataSet>(printDataSetOut);
			// Any other context ends with the message key "lookupPrintListInvalidContext".
			default:
				return new ServiceResultNew<PrintDataSet>(
					ServiceStatusNew.BUSINESS_ERROR, 
					new StatusMessageText("lookupPrintListInvalidContext")
				);
		}
	}

	@Override
	public ServiceResultNew<PrintDataSet> submitPrintRequest(PrintDataSet printDataSetIn, Locale localeIn) {
		ServiceStatusNew             globalStatus   = ServiceStatusNew.OK;
		List<StatusMessageBase> globalMessages = new ArrayList<StatusMessageBase>();
		PrintDataSet                 printDataSetOut;
		
		// All changes go to this copy, which is what the caller gets back.
		printDataSetOut = (PrintDataSet) printDataSetIn.copy();
		for (PrintContractData printContractDataOut : printDataSetOut.getPrintData().getContracts()) {
			// Every call gives each contract a fresh correlation id, so a resubmission names new
			// FTP files and never reuses the ones from an earlier submit.
			printContractDataOut.setCorrelationId(generatePrintCorrelationId(printContractDataOut.getPolicyNumber(), this.destination));
			List<PrintGroupData> printGroupsOut = printServiceHelper.getPrintGroups(printContractDataOut);
			for (PrintGroupData printGroupOut : printGroupsOut) {
				// Only groups resolved by the backend and selected with the exact string "true"
				// get their documents reset.
				if (CpyPrintConstants.PrintResolver.Backend.getXmlValue().equals(printGroupOut.getResolver()) && "true".equals(printGroupOut.getSelected())) {
					if (localeIn != null) {
						// "nl" maps to Dutch and any other language to French; a null locale
						// leaves the contract's language as it was.
						printContractDataOut.setLanguageType("nl".equals(localeIn.getLanguage()) ? ips.constants().languageDutch() : ips.constants().languageFrench());
					}
					for (PrintItemData documentOut : printGroupOut.getDocuments()) {
						// The old data has to be dropped before the id changes, because afterwards
						// the DocumentData could no longer be found by the item's id.
						this.clearDocument(printDataSetOut, documentOut);
						documentOut.setAvailable("false");
						// The new id is correlationId + "_" + type, so "DPOL1_0123" with type "X"
						// gives "DPOL1_0123_X". retrieveBackendDocuments matches FTP file names
						// against exactly these ids.
						documentOut.setId(this.generateDocumentId(printContractDataOut.getCorrelationId(), documentOut.getType()));
					}
				}
			}
			// Logs the whole set once per contract, not just the current contract.
			printServiceHelper.logPrintDataSet(printDataSetOut, this.logger, "beforeSubmitPrintRequest");
			// Contracts with nothing selected for the backend printer skip the transaction and
			// keep their previous service status and messages.
			if (printServiceHelper.isDocumentSelectedForPrinterType(printContractDataOut, CpyPrintConstants.PrinterType.Backend)) {
				ServiceResultNew<PrintDataSet> submitPrintRequestResult = this.submitPrintRequest(printDataSetOut, printContractDataOut);
				printContractDataOut.setServiceStatus(submitPrintRequestResult.getStatus().getValue());
				printContractDataOut.setServiceMessages(submitPrintRequestResult.getAllMessagesCompatibleText());
				// The first failing contract sets BUSINESS_ERROR, and the status stays there: OK,
				// failed, OK ends as BUSINESS_ERROR. Messages from every submitted contract are
				// collected.
				if (globalStatus.isOk() && submitPrintRequestResult.isOk().booleanValue()) {
					globalStatus = ServiceStatusNew.OK;
				}
				else {
					globalStatus = ServiceStatusNew.BUSINESS_ERROR;
				}
				if (submitPrintRequestResult.hasMessages()) {
					globalMessages.addAll(submitPrintRequestResult.getMessages());
				}
			}
		}
		printServiceHelper.logPrintDataSet(printDataSetOut, this.logger, "afterSubmitPrintRequest");
		return new ServiceResultNew<PrintDataSet>(globalStatus, printDataSetOut, globalMessages);
	}

	@Override
	public ServiceResultNew<GreenCardData> submitGreenCardDuplicataRequest(GreenCardData greenCardData, Locale localeIn) {
		// The company code comes from the insurance party helpers and the broker fields from the
		// card itself; the gateway result is passed through unchanged.
		SubmitGreenCardDuplicataRequestMapper modelMapper = new SubmitGreenCardDuplicataRequestMapper(
			this.ips.helpers().getCompanyCode(),
			greenCardData.getBrokerType(),
			greenCardData.getBrokerId(),
			greenCardData
		);
		TransactionBase transaction = new TransactionBase(
			getGateway(),
			"submitGreenCardDuplicataRequest",
			"ITFRONT",
			"ASK.DOC",
			"010",
			MESSAGE_PREFIX,
			SubmitGreenCardDuplicataRequestInCpy.class.getName(),
			SubmitGreenCardDuplicataRequestOutCpy.class.getName(),
			modelMapper,
			modelMapper
		);
		ServiceResultNew<Data> serviceResult = transaction.execute();
		return new ServiceResultNew<GreenCardData>(serviceResult.getStatus(), (GreenCardData)serviceResult.getData(), serviceResult.getMessages());
	}

	/**
	 * The match is case-insensitive, and the input keeps the leading underscore it had when cut
	 * from a document id. Because counter is instance state, the same unknown name gets a
	 * different suffix on each call.
	 */
	private String convertFrontDoc(String frontDocName) {
		if(frontDocName.equalsIgnoreCase("_informationDuty")) return "_F40";
		
		if(frontDocName.equalsIgnoreCase("_proposal")) return "_F10";
		
		if(frontDocName.equalsIgnoreCase("_S2pack")) return "_F20";
		
		if(frontDocName.equalsIgnoreCase("_MedicalReport")) return "_F30";
		
		if(frontDocName.equalsIgnoreCase("_cancellationFaxNote")) return "_F60";
		
		if(frontDocName.equalsIgnoreCase("_cancellationLetter")) return "_F70";
		
		if(frontDocName.equalsIgnoreCase("_freeText")) return "_F50";
		
		if(frontDocName.equalsIgnoreCase("_vehicleInspection")) return "_F80";
		
		// Counter 3 gives "_F13" and 12 gives "_F112".
		counter++;
		return "_F1" + counter;
	}
	
	private ServiceResultNew<PrintDataSet> submitPrintRequest(PrintDataSet printDataSet, PrintContractData printContractData) {

		// The contract's value is copied onto the set, so when several contracts are submitted the
		// set ends up holding the last submitted contract's value.
		printDataSet.setCorrelationIdIngesloten(printContractData.getCorrelationIdIngesloten());

		logger.info("Print process : submit print (policyNumber=" + printContractData.getPolicyNumber() + ", correlationId=" + printContractData.getCorrelationId() + ", correlationIdIngesloten=" + printDataSet.getCorrelationIdIngesloten());
		List<PrintGroupData> printGroups = this.printServiceHelper.getPrintGroups(printContractData);

		// Front-end files are uploaded only when all of these hold: context "AV" or "NA",
		// acceptation status "S" or "C", and a non-null correlationIdIngesloten.
		if (("AV".equals(printDataSet.getPrintData().getContext()) || "NA".equals(printDataSet.getPrintData().getContext())) 
				&& ("S".equals(printContractData.getAcceptationStatus()) || "C".equals(printContractData.getAcceptationStatus())) 
				&& (printDataSet.getCorrelationIdIngesloten() != null)){

			DocumentData d;
			int delim1, delim2, i=0;
			String frontFileName;
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// Walks every document of the whole set, not only those belonging to this contract.
			for (i=0;i<printDataSet.getDocuments().size();i++){
				d = printDataSet.getDocuments().get(i);

				// The suffix starts at the second underscore. Example: "DPOL1_UNIQ_proposal" gives
				// delim1 5 and delim2 10, so frontFileName is "_proposal", which becomes "_F10"
				// and then "_F10_Front".
				delim1 = d.getId().indexOf("_");
				delim2 = d.getId().indexOf("_",delim1+1);

				frontFileName = d.getId().substring(delim2);
				frontFileName = this.convertFrontDoc(frontFileName)+"_Front";

				// With correlationIdIngesloten "ING1", the file is uploaded as "ING1_F10_Front".
				this.uploadFrontEndDocuments(d.getData(), printDataSet.getCorrelationIdIngesloten()+frontFileName);

				try {
					// Builds a list file of the uploaded names separated by CRLF, with "%%EOF"
					// after the last one. Two documents give
					// "ING1_F10_Front\r\nING1_F40_Front\r\n%%EOF", the same layout whose last line
					// retrieveDocumentCatalog drops.
					out.write((printDataSet.getCorrelationIdIngesloten()+frontFileName).getBytes());
					if (i == (printDataSet.getDocuments().size()-1)){
						out.write("\r\n%%EOF".getBytes());
					}else{
						out.write("\r\n".getBytes());	
					}

				} catch (IOException e) {
					// ByteArrayOutputStream.write(byte[]) is inherited from OutputStream, which
					// declares IOException; the exception is printed and the loop carries on.
					e.printStackTrace();
				}
			}

			// The list file is uploaded after all the documents, under correlationIdIngesloten +
			// "_Front".
			this.uploadFrontEndDocuments(out.toByteArray(), printDataSet.getCorrelationIdIngesloten()+"_Front");

		}

		// The mapper gets this contract and its groups; the outcome of the front-end uploads has
		// no effect on this request.
		SubmitPrintRequestMapper modelMapper = new SubmitPrintRequestMapper(
			this.ips.helpers().getCompanyCode(),
			printDataSet.getPrintData().getBrokerType(),
			printDataSet.getPrintData().getBrokerId(),
			printContractData,
			printGroups
		);

		TransactionBase transaction = new TransactionBase(
			getGateway(),
			"submitPrintRequest",
			"ITFRONT",
			"PRINT.PDF",
			"010",
			MESSAGE_PREFIX,
			SubmitPrintRequestInCpy.class.getName(),
			SubmitPrintRequestOutCpy.class.getName(),
			modelMapper,
			modelMapper
		);
		ServiceResultNew<Data> submitResult = transaction.execute();
		// A failure returns the backend status and messages together with the set; a success
		// returns a plain OK around the same set.
		if (submitResult.isNOk()) {
			return new ServiceResultNew<PrintDataSet>(submitResult.getStatus(), printDataSet, submitResult.getMessages());
		}

		return new ServiceResultNew<PrintDataSet>(printDataSet);
	}

	/**
	 * Retrieves the backend documents with the asynchronous retry count.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> retrieveAsyncBackendDocuments(PrintDataSet printDataSetIn) {
		return retrieveBackendDocuments(printDataSetIn, this.ftpRetry2);
	}
	
	/**
	 * Retrieves the backend documents with the maximum retry count.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> retrieveBackendDocuments(PrintDataSet printDataSetIn) {
		return retrieveBackendDocuments(printDataSetIn, this.maxRetry);
	}

	/**
	 * Opens the second FTP service with ftpRetry2. A null client is only logged, and an
	 * FtpException ends the upload without reaching the caller, so the next upload still runs. The
	 * finally block closes the client on every path, including the early return.
	 */
	private void uploadFrontEndDocuments(byte[] document, String filename) {
		
		FtpClient ftpClient = null;
		
		try {
			ftpClient = this.ftpBipmipService.openConnection(this.ftpRetry2);
			if (ftpClient != null) {
				ftpClient.putBinaryFile(filename, document);
			}
			else {
				logger.info("Could not connect to BipMipFTP");
			}
		}
		catch (FtpException e) {
			return;
		}
		finally {
			ftpService.closeConnection(ftpClient);
		}
	}

	private ServiceResultNew<PrintDataSet> retrieveBackendDocuments(PrintDataSet printDataSetIn, int ftpRetry) {
		ServiceStatusNew             globalStatus   = ServiceStatusNew.OK;
		PrintDataSet                 printDataSetOut;
		List<StatusMessageBase> globalMessages = new ArrayList<StatusMessageBase>();
		// This one timeout message key is returned on every failure path of this method.
		List<StatusMessageBase> timeoutMessage = new ArrayList<StatusMessageBase>();
		timeoutMessage.add(new StatusMessageText("error.printTimeout"));

		List<String> filesToDelete = new ArrayList<String>();
		FtpClient ftpClient = null;
		// Retrieved documents are added to this copy; the failure paths return the input set
		// instead, with its timeout flag set.
		printDataSetOut = (PrintDataSet) printDataSetIn.copy();

		try {
			ftpClient = this.ftpService.openConnection(ftpRetry);
			for (PrintContractData printContractData : printDataSetOut.getPrintData().getContracts()) {
				// Contracts with nothing selected for the backend printer have no catalog to
				// fetch.
				if (printServiceHelper.isDocumentSelectedForPrinterType(printContractData, CpyPrintConstants.PrinterType.Backend) == false) {
					continue;
				}
				// The catalog file is named by the correlation id that submitPrintRequest put on
				// the contract.
				List<String> documentCatalog = retrieveDocumentCatalog(ftpClient, printContractData.getCorrelationId(), ftpRetry);
				// An early return here deletes nothing, so a later call can still find every file
				// gathered so far.
				if (documentCatalog == null) {
					logger.info("Print process : could not yet retrieve catalog file '" + printContractData.getCorrelationId() + "'");
					printDataSetIn.getPrintData().setPrintTimeout(true);
					this.ftpService.closeConnection(ftpClient);
					return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("Catalog file contains :");
					for (String filename : documentCatalog) {
						logger.debug("'" + filename + "'");
					}
				}
				//delete of the catalog file takes place as last step of the process
				filesToDelete.add(printContractData.getCorrelationId());
				for (String filename : documentCatalog) {
					// Every file listed in the catalog must exist before any is downloaded; a
					// single missing file makes the whole call a timeout.
					if (this.ftpService.existFile(ftpClient, filename, ftpRetry) == false) {
						logger.info("Print process : could not yet retrieve document file '" + filename + "'");
						printDataSetIn.getPrintData().setPrintTimeout(true);
						this.ftpService.closeConnection(ftpClient);
						return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
					}
					//the documents of the catalog are deleted together with the catalog file
					filesToDelete.add(filename);
				}

				List<PrintGroupData> printGroups = this.printServiceHelper.getPrintGroups(printContractData);
				for (String filename : documentCatalog) {
					PrintItemData printItemData;

					if (logger.isDebugEnabled()) {
						StringBuilder sb = new StringBuilder("FindPrintItemById for filename '" + filename + "' in groups [");
						for (PrintGroupData printGroup : printGroups) {
							sb.append(" '" + printGroup.getId() + "'");
						}
						sb.append("]");
						logger.info(sb.toString());
						int index = 1;
						for (PrintGroupData printGroup : printGroups) {
							helpers().logPrintGroup(printGroup, logger, "duringRetrieveBackendDocument : Group[" + index + "]");
							index++;
						}
					}

					// File names are matched against print item ids, which submitPrintRequest set
					// to correlationId_type.
					printItemData = helpers().findPrintItemById(filename, printGroups);
					if (printItemData != null) {
						logger.info("Print process : PrintItem '" + filename + "' found");
						byte[] document = this.ftpService.retrieveFile(ftpClient, filename, pdfFileCompleteChecker, ftpRetry);
						// The document is stored under the item's id, the same string as the file
						// name it matched.
						DocumentData documentData = new DocumentData(printItemData.getId(), document);
						printDataSetOut.getDocuments().add(documentData);

						// Marking the item finalized also stops clearDocument from removing this
						// data later.
						printItemData.setAvailable("true");
						printItemData.setFinalized("true");
					}
					else {
						// An unmatched file is still deleted, because it was added to
						// filesToDelete above.
						logger.info("Print process : duringSubmitPrintRequest PrintItem '" + filename + "' NOT found !");
					}
				}
			}
		}
		catch (FtpException e) {
			logger.error("Print process : error while retrieving documents : " + e.getMessage());
			printDataSetIn.getPrintData().setPrintTimeout(true);
			this.ftpService.closeConnection(ftpClient);
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, printDataSetIn, timeoutMessage);
		}

		// Deletion runs only after every contract's files were retrieved, and removes catalogs and
		// documents in one call.
		this.ftpService.deleteFiles(ftpClient, filesToDelete);
		logger.info("Print process : files " + filesToDelete + " deleted");
		this.ftpService.closeConnection(ftpClient);
		// On this path the timeout flag is cleared on the output, and the status is always OK with
		// no messages.
		printDataSetOut.getPrintData().setPrintTimeout(false);
		return new ServiceResultNew<PrintDataSet>(globalStatus, printDataSetOut, globalMessages);
	}

	@Override
	public ServiceResultNew<DocumentInfo> setFrontResolvedDocument(PrintDataSet printDataSetIn, String policyPrefix, String policyNumber, String endorsementNumber, CpyPrintConstants.PrintGroup printGroupIn, CpyPrintConstants.DocumentType documentTypeIn, String quantity, String finalized, byte[] documentDataIn) {

		// The checks run in order: set, then contract, then group; each failure returns a message
		// key and no data.
		if (printDataSetIn == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, (DocumentInfo) null, new StatusMessageText("printDataSetNull"));
		}
		PrintContractData printContract = helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetIn.getPrintData());
		if (printContract == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, (DocumentInfo) null, new StatusMessageText("printContractNofFound"));
		}
		List<PrintGroupData> printGroups = helpers().getPrintGroups(printContract);
		PrintGroupData printGroup = helpers().findPrintGroup(printGroupIn, printGroups);
		if (printGroup == null) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, (DocumentInfo) null, new StatusMessageText("printGroupNotFound"));
		}
		// Each call makes a fresh correlation id from policyNumber, so every stored front document
		// gets a new document id.
		String correlationId = generatePrintCorrelationId(policyNumber, this.destination);
		String documentId = generateDocumentId(correlationId, documentTypeIn.getXmlValue());

		PrintItemData printItem = helpers().findPrintItemByType(documentTypeIn, printGroup.getDocuments());
		// A finalized item of this type cannot be replaced.
		if (printItem != null && "true".equals(printItem.getFinalized())) {
			return new ServiceResultNew<DocumentInfo>(ServiceStatusNew.BUSINESS_ERROR, (DocumentInfo) null, new StatusMessageText("printItemFinalised"));
		}
		// The old non-finalized data is removed before the item's id is reset; clearDocument
		// ignores a null item.
		this.clearDocument(printDataSetIn, printItem);
		if (printItem == null) {
			// With no item of this type in the group, a new one is created with the given quantity
			// and the new id.
			printItem = printServiceHelper.createPrintItemData(documentTypeIn, quantity, documentId);
			printGroup.getDocuments().add(printItem);
		}
		else {
			// An existing item is reused with the new id and reset to not selected and not
			// printed; its quantity is left as it was.
			printItem.setId(documentId);
			printItem.setSelected("false");
			printItem.setPrinted("false");
		}
		// Marked available only for non-empty bytes; finalized becomes "true" only for the exact
		// string "true" and "false" for anything else.
		printItem.setAvailable(documentDataIn.length > 0 ? "true" : "false");
		printItem.setFinalized("true".equals(finalized) ? "true" : "false");
		DocumentData document = new DocumentData(documentId, documentDataIn);
		// Writes into the caller's set, not a copy; the DocumentInfo below refers to these same
		// objects.
		printDataSetIn.getDocuments().add(document);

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
	 * Copies the available documents of a contract for the given resolver from one print set to a copy of another.
	 */
	@Override
	public ServiceResultNew<PrintDataSet> copyContractDocuments(PrintDataSet printDataSetFrom, PrintDataSet printDataSetTo, String policyPrefix, String policyNumber, String endorsementNumber, CpyPrintConstants.PrintResolver resolver) {

		// The source set is only read; all changes go to a copy of the target set.
		if (printDataSetFrom == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, (PrintDataSet) null, new StatusMessageText("printDataSetFromNull"));
		}
		if (printDataSetTo == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, (PrintDataSet) null, new StatusMessageText("printDataSetToNull"));
		}
		PrintDataSet printDataSetOut = (PrintDataSet) printDataSetTo.copy();
		PrintContractData printContractFrom = helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetFrom.getPrintData());
		if (printContractFrom == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, (PrintDataSet) null, new StatusMessageText("printContractFromNofFound"));
		}
		PrintContractData printContractTo = helpers().findContract(policyPrefix, policyNumber, endorsementNumber, printDataSetOut.getPrintData());
		if (printContractTo == null) {
			return new ServiceResultNew<PrintDataSet>(ServiceStatusNew.BUSINESS_ERROR, (PrintDataSet) null, new StatusMessageText("printContractToNofFound"));
		}
		List<PrintGroupData> printGroupsFrom = printServiceHelper.getPrintGroups(printContractFrom);
		List<PrintGroupData> printGroupsTo = printServiceHelper.getPrintGroups(printContractTo);

		for (PrintGroupData printGroupFrom : printGroupsFrom) {
			// Only groups with the requested resolver are copied, and groups missing from the
			// target are skipped.
			if (CpyPrintConstants.PrintResolver.getEnum(printGroupFrom.getResolver()) != resolver) {
				continue;
			}
			PrintGroupData printGroupTo = printServiceHelper.findPrintGroup(CpyPrintConstants.PrintGroup.getEnum(printGroupFrom.getId()), printGroupsTo);
			if (printGroupTo == null) {
				continue;
			}
			for (PrintItemData printItemFrom : printGroupFrom.getDocuments()) {
				if (printItemFrom == null) {
					continue;
				}
				// Null items and items not marked "true" as available are skipped.
				if ("true".equals(printItemFrom.getAvailable()) == false) {
					continue;
				}
				PrintItemData printItemTo = helpers().findPrintItemByType(CpyPrintConstants.DocumentType.getEnum(printItemFrom.getType()), printGroupTo.getDocuments());
				if (printItemTo == null) {
					// A missing target item is created with the source item's type, quantity and
					// id.
					printItemTo = printServiceHelper.createPrintItemData(CpyPrintConstants.DocumentType.getEnum(printItemFrom.getType()), printItemFrom.getQuantity(), printItemFrom.getId());
					printGroupTo.getDocuments().add(printItemTo);
				}
				else {
					// An existing target item loses its old document, looked up by its old id, and
					// is replaced by a copy of the source item, so it takes the source's id and
					// flags.
					DocumentData document = helpers().findDocument(printItemTo.getId(), printDataSetOut.getDocuments());
					if (document != null) {
						printDataSetOut.getDocuments().remove(document);
					}
					printGroupTo.getDocuments().remove(printItemTo);
					printItemTo = (PrintItemData) printItemFrom.copy();
					printGroupTo.getDocuments().add(printItemTo);
				}
				// The data is copied under the source id. If the source set holds no data for that
				// id, the target item is marked unavailable even though the source item claimed it
				// was.
				DocumentData documentFrom = printServiceHelper.findDocument(printItemFrom.getId(), printDataSetFrom.getDocuments());
				if (documentFrom != null) {
					DocumentData documentTo = new DocumentData(printItemFrom.getId(), documentFrom.getData());
					printDataSetOut.getDocuments().add(documentTo);
				}
				else {
					printItemTo.setAvailable("false");
				}
			}
		}

		return new ServiceResultNew<PrintDataSet>(printDataSetOut);
	}

	/**
	 * Returns null when the catalog cannot be fetched. The caller treats that as "not ready yet"
	 * and reports a print timeout. The caller's retry count applies.
	 */
	private List<String> retrieveDocumentCatalog(FtpClient ftpClient, String correlationid, int ftpRetry) {
		byte[] catalogData;
		try {
			catalogData = this.ftpService.retrieveFile(ftpClient, correlationid, catalogFileCompleteChecker, ftpRetry);
		}
		catch (FtpException e) {
			return null;
		}
		// The bytes are decoded with the platform default charset.
		String catalogString = new String(catalogData);
		// split takes a regex, and this Java literal is the regex \r\n, which matches one CR LF
		// pair.
		String lineSeparator = "\\r\\n";
		String[] catalogArray = catalogString.split(lineSeparator);
		List<String> catalogItems = new ArrayList<String>();
		for (int i = 0; i < catalogArray.length; i++) {
			catalogItems.add(catalogArray[i]);
		}
		// The last entry is dropped: "A\r\nB\r\n%%EOF" gives [A, B]. Empty data splits to [""] and
		// leaves an empty list.
		catalogItems.remove(catalogItems.size() - 1);
		return catalogItems;
	}

	private void clearDocument(PrintDataSet printDataSet, PrintItemData printItem) {
		// Only data of non-finalized items is removed; a null set or item, or a finalized item,
		// leaves the documents untouched.
		if (printDataSet != null && printItem != null && "true".equals(printItem.getFinalized()) == false) {
			DocumentData document = helpers().findDocument(printItem.getId(), printDataSet.getDocuments());
			if (document != null) {
				printDataSet.getDocuments().remove(document);
			}
		}
	}

	/**
	 * Generate the correlation Id to print the documents - Structure: [first letter of destination][key]_[unique id part]
	 * @param key (polisnummer)
	 */
	private String generatePrintCorrelationId(String key, String destination) {
		String uniqueId = UniqueIdUtil.getUniqueId(null);
		// Only keep the last (18 - key.length()) characters of the unique id
		int indexForUniqueId = (uniqueId.length() - (18 - key.length()));
		if(indexForUniqueId >= 0) uniqueId = uniqueId.substring(indexForUniqueId,uniqueId.length());
		// With destination "central" and the key above, the result is "CPOL12345_" followed by the
		// 10 kept characters, 20 characters in all.
		String correlationId = destination.substring(0,1).toUpperCase() + key + '_' + uniqueId;
		// Spaces are removed after the length cut, so the key "POL 123" keeps 11 unique-id
		// characters and still comes out one character shorter.
		correlationId = correlationId.replace(" ", "");
		return correlationId;
	}

	private String generateDocumentId(String correlationId, String documentType) {
		// Joins the two parts with one underscore: "CPOL12345_0123456789" and "X" give
		// "CPOL12345_0123456789_X".
		return correlationId + '_' + documentType;
	}

	/**
	 * Changes the async print and preview retry count; the synchronous paths keep using the final
	 * maxRetry.
	 */
	public void setFtpRetry1(int ftpRetry) {
		this.ftpRetry1 = ftpRetry;
	}
	
	/**
	 * Changes the retry count for async backend retrieval and for front-end uploads.
	 */
	public void setFtpRetry2(int ftpRetry) {
		this.ftpRetry2 = ftpRetry;
	}
	
	/**
	 * Public and also used by the debit-mandate print, which cuts the id to 13 characters before
	 * calling; called directly, no cut is made.
	 */
	public String generateDebitMandateDocumentId(String debitMandateId) {
		String correlationId = generatePrintCorrelationId(debitMandateId, this.destination);
		String documentId = generateDocumentId(correlationId, "MANDAT");
		return documentId;
	}
	
}
