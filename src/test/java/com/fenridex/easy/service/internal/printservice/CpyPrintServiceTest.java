/*
 * Runs the print service bean through print, preview, submit, retrieve, lookup, green-card and
 * front-document calls against a replay table and a local FTP server, and checks results, messages
 * and the files left behind. A log4j appender on the service's logger reads each announced
 * correlation id and hands it to backend(). backend() records the id, copies the X-masked replay
 * entries under it and, for prints, lays the PDF in the inbox; the debit-mandate test does the
 * same from its setter. The appender must be attached before any service call, and removed after
 * each test together with cleaning the FTP directories.
 */
package com.fenridex.easy.service.internal.printservice;

import be.pv.common.service.internal.transactionservice.ITransactionGateway;
import be.pv.common.service.internal.transactionservice.TransactionGatewayResult;
import be.pv.common.service.internal.transactionservice.TransactionGatewayStatus;
import be.pv.common.service.transactionservice.ServiceResultNew;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.ftpservice.IFtpService;
import com.fenridex.easy.service.internal.CommonConstants.ContextType;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.ftpservice.LocalFtpServer;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.DocumentType;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrintGroup;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrintResolver;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrinterType;
import com.fenridex.easy.service.printservice.DocumentData;
import com.fenridex.easy.service.printservice.DocumentInfo;
import com.fenridex.easy.service.printservice.GreenCardData;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintDebitMandateDataIn;
import com.fenridex.easy.service.printservice.PrintItemData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.util.FileCopyUtils;

/**
 * CpyPrintService (bean printService) with the mainframe replayed from mock/replay/print.xml and
 * both FTP endpoints on the local FTP server. The backend's part for a request carrying a new
 * correlation id (its replay entry, the PDF it writes) is played as soon as the service makes the
 * id: the service logs it before the backend call, and the debit-mandate id is set on the caller's
 * data.
 */
@ContextConfiguration(locations = "classpath:print/local-ftp.xml")
public class CpyPrintServiceTest extends ServicesCommonJUnitObviaMock {

	static {
		// Runs once at class initialisation, before any test instance or its Spring context
		// exists, so the FTP endpoints the context connects to are already listening.
		LocalFtpServer.start();
	}

	/**
	 * Policy number used in every request built here; the lookup tests expect it back as the first
	 * contract's number, and the proposal id carries it after an E.
	 */
	private static final String POLICY = "123456789012";
	/**
	 * Bytes the backend side lays in the inbox and the front documents carry; results are compared
	 * as Strings built with the same default charset as getBytes(), so the round trip matches.
	 */
	private static final byte[] PDF = "%PDF-1.4 JUnit\n%%EOF\n".getBytes();
	/**
	 * Group 1 tells a print announcement from a submit one, and group 2 takes the id up to the
	 * next comma or closing parenthesis: "start printing (policyNumber=123456789012,
	 * correlationId=E1_ab12_X)" gives "start printing" and "E1_ab12_X".
	 */
	private static final Pattern ANNOUNCED = Pattern.compile("(start printing|submit print) \\(policyNumber=[^,]*, correlationId=([^,)]+)");

	/**
	 * Fetched from the context in listen() before each test; the backend-timeout test builds its
	 * own instance instead.
	 */
	private CpyPrintService printService;
	/**
	 * The context's mainframeReplay properties; backend() adds keys to this very object, so
	 * entries for a new id exist as soon as the id is announced.
	 */
	private Properties replay;
	/**
	 * When false, backend() still records the id and copies replay entries but lays no PDF, which
	 * is how the timeout cases leave the inbox empty; each new test instance starts with true
	 * again.
	 */
	private boolean backendWritesPdf = true;
	/** Correlation ids made by the service, in order. */
	private final List<String> ids = new ArrayList<String>();
	/**
	 * log4j calls append on the logging thread, inside the service's log statement, so backend()
	 * has finished before the service's next step reads the replay or the inbox.
	 */
	private final Appender idListener = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			// Reads the rendered message rather than a layout, and uses find() so the announcement
			// may sit anywhere in the text.
			Matcher announced = ANNOUNCED.matcher(event.getRenderedMessage());
			if (announced.find()) {
				// Only a start-printing announcement lays a PDF; for a submit, the retrieve test
				// lays the files itself.
				backend(announced.group(2), "start printing".equals(announced.group(1)));
			}
		}

		public void close() {
		}

		// No layout is needed because append reads the rendered message, and close has nothing to
		// release.
		public boolean requiresLayout() {
			return false;
		}
	};

	/**
	 * The appender goes on the static logger of CpyPrintService, which all test instances share,
	 * so it is added here for each test and taken off in clean(); otherwise old instances would
	 * keep receiving ids.
	 */
	@Before
	public void listen() {
		printService = (CpyPrintService) applicationContext.getBean("printService");
		replay = (Properties) applicationContext.getBean("mainframeReplay");
		Logger.getLogger(CpyPrintService.class).addAppender(idListener);
	}

	@After
	public void clean() {
		Logger.getLogger(CpyPrintService.class).removeAppender(idListener);
		// The inbox and bipmip counts asserted by the tests assume nothing remains from an earlier
		// test.
		LocalFtpServer.clean();
	}

	/**
	 * The replay entries written with X's for the unique part of the id get a copy with the real
	 * id; for a print, the PDF named after the id is put in the inbox.
	 */
	private void backend(String id, boolean pdf) {
		// Kept in announcement order; the tests read ids.get(0) and ids.get(1) as the first and
		// second correlation ids.
		ids.add(id);
		// The unique part is the second underscore-separated field, for example "k3f9a" in
		// "EDM20130001234_k3f9a_MANDAT"; an id without an underscore throws
		// ArrayIndexOutOfBoundsException.
		String unique = id.split("_")[1];
		// Masks that field with as many X's as it has characters, so the example becomes
		// "EDM20130001234_XXXXX_MANDAT"; a unique part longer than six characters makes substring
		// throw.
		String sample = id.replaceFirst("_" + unique, "_" + "XXXXXX".substring(0, unique.length()));
		// Iterates over a copy of the key names, so keys added inside the loop are not visited.
		for (String key : new ArrayList<String>(replay.stringPropertyNames())) {
			if (key.contains(sample)) {
				// Both key and value get the real id, and the X-masked originals stay, so later
				// ids of the same shape find them again.
				replay.setProperty(key.replace(sample, id), replay.getProperty(key).replace(sample, id));
			}
		}
		// pdf is false for submit announcements, and backendWritesPdf is false in the timeout
		// tests.
		if (pdf && backendWritesPdf) {
			// The file is named exactly as the id, the name under which the service is expected to
			// fetch it.
			lay(LocalFtpServer.inbox(), id, PDF);
		}
	}

	/**
	 * Wraps the checked IOException because backend() runs inside the appender's append and the
	 * mandate setter, neither of which may throw it.
	 */
	private static void lay(File dir, String name, byte[] content) {
		try {
			LocalFtpServer.lay(dir, name, content);
		}
		catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Minimal request: document type and green card set to "1"; receipt, domiciliation and
	 * suspension set to "0"; one empty contract in a modifiable list, on whose first element the
	 * service writes the correlation id.
	 */
	private PrintData printData() {
		PrintData printData = new PrintData();
		printData.setOfficeId(OFFICE_ID_FENRIDEX);
		printData.setPolicyNumber(POLICY);
		printData.setDocumentType("1");
		printData.setGreenCard("1");
		printData.setReceipt("0");
		printData.setDomiciliation("0");
		printData.setSuspension("0");
		printData.setContracts(new ArrayList<PrintContractData>(Arrays.asList(new PrintContractData())));
		return printData;
	}

	private PrintDataSet printDataSet(ContextType context) {
		// Only the context varies between calls; every set is built for POLICY with the same
		// office and endorsement arguments, so lookups and copies between sets refer to the same
		// contract.
		return printService.helpers().createPrintDataSet(null, OFFICE_ID_FENRIDEX, "1", POLICY, "0000000", "AUT", "PA1", "S", context);
	}

	/** A new business set whose contract group (one contract document) goes to the backend. */
	private PrintDataSet contractToPrint() {
		PrintDataSet set = printDataSet(ContextType.NewBusiness);
		PrintContractData contract = set.getPrintData().getContracts().get(0);
		// Updates the contract group before selecting it for the backend; the retrieve test
		// expects the submitted document id to be the correlation id plus "_D20".
		printService.helpers().updatePrintGroup(contract.getContract(), DocumentType.Contract, "2");
		printService.helpers().selectPrintGroup(contract.getContract(), PrinterType.Backend);
		return set;
	}

	@Test
	public void testPrintAndPreviewDocuments() {
		PrintData printData = printData();
		// The appender lays the PDF under the new id, and the service returns exactly those bytes.
		Assert.assertEquals(new String(PDF), new String(servicesCommon.doPrintDocuments(printData)));
		// The correlation id the service wrote back on the first contract is the one it announced.
		Assert.assertEquals(ids.get(0), printData.getContracts().get(0).getCorrelationId());
		// Preview and both async calls must each announce a new start-printing id, since only that
		// lays a PDF for them to fetch.
		Assert.assertEquals(new String(PDF), new String(servicesCommon.doPreviewDocuments(printData)));
		Assert.assertEquals(new String(PDF), new String(printService.printAsyncDocuments(printData, null).getResult()));
		Assert.assertEquals(new String(PDF), new String(printService.previewAsyncDocuments(printData, null).getResult()));
		// Each run has its own id, and each PDF is removed once fetched.
		Assert.assertEquals(4, new HashSet<String>(ids).size());
		// Four calls give four distinct ids, and every fetched PDF was removed, leaving the inbox
		// empty.
		Assert.assertEquals(0, LocalFtpServer.inbox().list().length);

		// No PDF comes: the async print gives up after ftpRetry1 attempts.
		backendWritesPdf = false;
		// The id is still recorded and the replay entries copied, so the backend call succeeds and
		// only the wait for the PDF fails.
		ServiceResult<byte[]> late = printService.printAsyncDocuments(printData, null);
		Assert.assertTrue(late.getStatus().isBusinessError());
		Assert.assertEquals("[error.backendTimeout]", late.getMessages().toString());
		// The failure also sets the timeout flag on the caller's data.
		Assert.assertTrue(printData.isPrintTimeout());
	}

	@Test
	public void testPrintDocumentsBackendTimeout() {
		// Every send returns TIMEOUT_ERROR, so the request fails at the backend call rather than
		// while waiting on FTP.
		ITransactionGateway timingOut = new ITransactionGateway() {
			public String getDestination() {
				return "EASY_TRANSACTION";
			}

			public TransactionGatewayResult sendTransaction(String transactionId, String messagePrefix, TransactionCpy sndCpy, TransactionCpy rcvCpy) {
				return new TransactionGatewayResult(TransactionGatewayStatus.TIMEOUT_ERROR);
			}

			public TransactionGatewayResult sendTransaction(String transactionId, TransactionCpy sndCpy) {
				return new TransactionGatewayResult(TransactionGatewayStatus.TIMEOUT_ERROR);
			}
		};
		IFtpService ftpService = (IFtpService) applicationContext.getBean("ftpService");
		// Built outside the context, with the same FTP bean for both endpoints, so the context's
		// printService keeps its replay gateway for the other tests.
		CpyPrintService service = new CpyPrintService(timingOut, servicesCommon.insurancePartyService, ftpService, ftpService, "easy");
		// If the service still announces an id, no PDF follows, so only the gateway timeout
		// decides the result.
		backendWritesPdf = false;
		ServiceResult<byte[]> result = service.printDocuments(printData(), null);
		Assert.assertTrue(result.getStatus().isBusinessError());
		// A gateway timeout reports the same message as the missing PDF in the async print test.
		Assert.assertEquals("[error.backendTimeout]", result.getMessages().toString());
	}

	@Test
	public void testPrintDebitMandate() {
		// The mandate id reaches the test through this setter rather than the log, so backend()
		// runs here, right after the id is stored and before the service goes on.
		PrintDebitMandateDataIn dataIn = new PrintDebitMandateDataIn() {
			@Override
			public void setCorrelationId(String correlationId) {
				super.setCorrelationId(correlationId);
				backend(correlationId, true);
			}
		};
		// Eighteen characters long; its first thirteen, "DM20130001234", follow the E in the
		// expected id.
		dataIn.setDebitMandateId("DM2013000123456789");
		dataIn.setSequenceNumber(1);
		dataIn.setLanguage("1");
		dataIn.setUserId("JUNIT01");
		// Debit-mandate data goes through its own doPrintDocuments overload and returns the laid
		// PDF.
		Assert.assertEquals(new String(PDF), new String(servicesCommon.doPrintDocuments(dataIn)));
		// The id holds the mandate's first 13 characters; the PDF stays in the inbox.
		Assert.assertTrue(dataIn.getCorrelationId(), dataIn.getCorrelationId().matches("EDM20130001234_[0-9a-z]{5}_MANDAT"));
		Assert.assertTrue(new File(LocalFtpServer.inbox(), dataIn.getCorrelationId()).exists());
	}

	@Test
	public void testLookupPrintContractList() {
		List<PrintContractData> contracts = servicesCommon.doLookupPrintContractList(printDataSet(ContextType.NewBusiness)).getPrintData().getContracts();
		// The replayed list gives three contracts: the requested policy, one of another policy
		// with its holder's name, and an endorsement of the requested one.
		Assert.assertEquals(3, contracts.size());
		Assert.assertEquals(POLICY, contracts.get(0).getPolicyNumber());
		Assert.assertEquals("223456789012", contracts.get(1).getPolicyNumber());
		Assert.assertEquals("JUnit.hakswft3", contracts.get(1).getPolicyHolderName());
		Assert.assertEquals("0000001", contracts.get(2).getEndorsementNumber());
		// Linked contracts take the mantel's acceptation status and the groups of the context.
		Assert.assertEquals("S", contracts.get(2).getAcceptationStatus());
		// A non-null proposal back group shows that the linked contract received the new business
		// groups too.
		Assert.assertNotNull(contracts.get(2).getProposalBack());
	}

	@Test
	public void testLookupPrintList() {
		// New business: the backend lists the documents of the contract (one line of another
		// policy is left out); the domiciliation is added locally.
		PrintContractData contract = servicesCommon.doLookupPrintList(printDataSet(ContextType.NewBusiness)).getPrintData().getContracts().get(0);
		// Only the contract's own line counts, with the quantity the backend listed.
		Assert.assertEquals(1, contract.getContract().getDocuments().size());
		Assert.assertEquals("D20", contract.getContract().getDocuments().get(0).getType());
		Assert.assertEquals("2", contract.getContract().getDocuments().get(0).getQuantity());
		Assert.assertEquals("D60", contract.getGreenCard().getDocuments().get(0).getType());
		Assert.assertEquals("D30", contract.getReceipt().getDocuments().get(0).getType());
		Assert.assertEquals("D50", contract.getDomiciliation().getDocuments().get(0).getType());

		// Cancellation is resolved without the backend.
		contract = servicesCommon.doLookupPrintList(printDataSet(ContextType.Cancellation)).getPrintData().getContracts().get(0);
		Assert.assertEquals("D12", contract.getCancellationBack().getDocuments().get(0).getType());
		// Resolved locally, the contract document quantity is "1", where the backend gave "2" for
		// new business.
		Assert.assertEquals("1", contract.getContract().getDocuments().get(0).getQuantity());

		// Called on the service itself so that the non-OK result and its message text come back
		// for inspection.
		ServiceResultNew<PrintDataSet> invalid = printService.lookupPrintList(printDataSet(ContextType.ConsultationFull));
		Assert.assertTrue(invalid.isNOk());
		Assert.assertEquals("lookupPrintListInvalidContext", invalid.getMessage().getText());
	}

	@Test
	public void testSubmitPrintRequest() throws IOException {
		PrintDataSet set = contractToPrint();
		// The bipmip file names start with this value, as the index and F10 names below show.
		set.getPrintData().getContracts().get(0).setCorrelationIdIngesloten("ING0001");
		// One proposal plus ten annexes makes eleven front documents, which with the index make
		// the twelve files counted below.
		set.getDocuments().add(new DocumentData("EX_1_proposal", PDF));
		for (int i = 0; i < 10; i++) {
			set.getDocuments().add(new DocumentData("EX_1_annex" + i, PDF));
		}
		// Dutch locale; the test expects languageType "2" back.
		PrintContractData submitted = servicesCommon.doSubmitPrintRequest(set, new Locale("nl")).getPrintData().getContracts().get(0);
		Assert.assertEquals(ids.get(0), submitted.getCorrelationId());
		// The backend document id is the correlation id plus the D20 type.
		Assert.assertEquals(ids.get(0) + "_D20", submitted.getContract().getDocuments().get(0).getId());
		Assert.assertEquals("2", submitted.getLanguageType());
		// The 11 front documents under distinct names, then the index that lists them.
		Assert.assertEquals(12, LocalFtpServer.bipmip().list().length);
		Assert.assertEquals(new String(PDF), new String(FileCopyUtils.copyToByteArray(new File(LocalFtpServer.bipmip(), "ING0001_F10_Front"))));
		String index = new String(FileCopyUtils.copyToByteArray(new File(LocalFtpServer.bipmip(), "ING0001_Front")));
		Assert.assertTrue(index, index.startsWith("ING0001_F10_Front\r\nING0001_F1"));
		// Splitting on CRLF gives the eleven names plus the closing %%EOF, which has no CRLF after
		// it: 11 + 1 = 12.
		Assert.assertEquals(12, index.split("\r\n").length);
		Assert.assertTrue(index, index.endsWith("_Front\r\n%%EOF"));

		// A contract without acceptation status uploads nothing.
		set.getPrintData().getContracts().get(0).setAcceptationStatus(null);
		// The service still makes and announces a new id, but with no acceptation status nothing
		// is uploaded, so bipmip holds only the twelve files from the first submit.
		submitted = servicesCommon.doSubmitPrintRequest(set, new Locale("nl")).getPrintData().getContracts().get(0);
		Assert.assertEquals(ids.get(1), submitted.getCorrelationId());
		Assert.assertEquals(12, LocalFtpServer.bipmip().list().length);
	}

	@Test
	public void testRetrieveBackendDocuments() {
		// The submit announces its id with pdf false, so the inbox starts empty for the retrieve
		// calls.
		final PrintDataSet submitted = servicesCommon.doSubmitPrintRequest(contractToPrint(), new Locale("nl"));
		// The catalog in the inbox is named after the correlation id.
		final String catalog = submitted.getPrintData().getContracts().get(0).getCorrelationId();
		final String document = catalog + "_D20";

		// Async: neither the catalog nor then the document listed in it is there yet.
		ServiceResultNew<PrintDataSet> early = printService.retrieveAsyncBackendDocuments(submitted);
		Assert.assertEquals("error.printTimeout", early.getMessage().getText());
		Assert.assertTrue(submitted.getPrintData().isPrintTimeout());
		// Catalog format: one document name per CRLF-terminated line, then %%EOF.
		lay(LocalFtpServer.inbox(), catalog, (document + "\r\n%%EOF\r\n").getBytes());
		early = printService.retrieveAsyncBackendDocuments(submitted);
		// A catalog whose listed document is absent still counts as a timeout.
		Assert.assertEquals("error.printTimeout", early.getMessage().getText());
		lay(LocalFtpServer.inbox(), document, PDF);
		// With both files present the third call succeeds; assertRetrieved also checks that the
		// timeout flag set by the first call was cleared.
		assertRetrieved(document, printService.retrieveAsyncBackendDocuments(submitted));

		// Synchronous: the backend writes the catalog only after the service first looked for it.
		LocalFtpServer.setListener(new LocalFtpServer.CommandListener() {
			// Runs after the server answers each command, so the service's first NLST of the
			// catalog finds nothing and only a later look succeeds. The document is laid before
			// the catalog so it is already there when the catalog is seen, and the exists check
			// keeps repeated NLSTs from laying them again.
			public void afterCommand(String command, String argument) throws IOException {
				if ("NLST".equals(command) && catalog.equals(argument) && !new File(LocalFtpServer.inbox(), document).exists()) {
					LocalFtpServer.lay(LocalFtpServer.inbox(), document, PDF);
					LocalFtpServer.lay(LocalFtpServer.inbox(), catalog, (document + "\r\n%%EOF\r\n").getBytes());
				}
			}
		});
		// The synchronous retrieve has to look again after its first empty listing to get the
		// files.
		assertRetrieved(document, printService.retrieveBackendDocuments(submitted));
	}

	private void assertRetrieved(String document, ServiceResultNew<PrintDataSet> result) {
		Assert.assertTrue(result.isOk());
		Assert.assertEquals(document, result.getData().getDocuments().get(0).getId());
		Assert.assertEquals(new String(PDF), new String(result.getData().getDocuments().get(0).getData()));
		PrintItemData item = result.getData().getPrintData().getContracts().get(0).getContract().getDocuments().get(0);
		// The print item is marked available once its bytes are fetched.
		Assert.assertEquals("true", item.getAvailable());
		// False after a success, even when an earlier attempt had set it.
		Assert.assertFalse(result.getData().getPrintData().isPrintTimeout());
		// The catalog and the document are removed.
		Assert.assertEquals(0, LocalFtpServer.inbox().list().length);
	}

	@Test
	public void testSubmitGreenCardDuplicataRequest() {
		GreenCardData card = new GreenCardData();
		card.setBrokerType("E");
		card.setBrokerId(OFFICE_ID_FENRIDEX);
		card.setLineOfBusiness("AUT");
		card.setPrefix("1");
		card.setPolicyNumber(POLICY);
		card.setDocumentType("21");
		card.setReferenceDate("201301");
		// The replayed reply returns the card with POLICY as its policy number.
		ServiceResultNew<GreenCardData> result = printService.submitGreenCardDuplicataRequest(card, null);
		Assert.assertTrue(result.isOk());
		Assert.assertEquals(POLICY, result.getData().getPolicyNumber());
	}

	@Test
	public void testSetFrontResolvedDocumentAndCopyContractDocuments() {
		PrintDataSet set = printDataSet(ContextType.NewBusiness);
		// The item id is E, the policy number, a unique part and _proposal; because bytes are
		// given, it is available and placed in the first contract's proposal group.
		DocumentInfo info = servicesCommon.doSetFrontResolvedDocument(set, "1", POLICY, "0000000", PrintGroup.Proposal, DocumentType.Proposal, "1", "false", PDF);
		Assert.assertTrue(info.getPrintItem().getId(), info.getPrintItem().getId().matches("E123456789012_[0-9a-z]+_proposal"));
		Assert.assertEquals("true", info.getPrintItem().getAvailable());
		Assert.assertEquals(info.getPrintItem().getId(), set.getPrintData().getContracts().get(0).getProposal().getDocuments().get(0).getId());
		// A new document replaces the unfinalized one; once finalized, it stays.
		info = servicesCommon.doSetFrontResolvedDocument(set, "1", POLICY, "0000000", PrintGroup.Proposal, DocumentType.Proposal, "1", "true", "%PDF-1.4 signed\n%%EOF\n".getBytes());
		// The second, finalised call replaced the document instead of adding one, so the set holds
		// one document under the new id.
		Assert.assertEquals(1, set.getDocuments().size());
		Assert.assertEquals(info.getPrintItem().getId(), set.getDocuments().get(0).getId());
		// After finalisation, a further unfinalised document is refused with printItemFinalised.
		Assert.assertEquals("printItemFinalised", printService.setFrontResolvedDocument(set, "1", POLICY, "0000000", PrintGroup.Proposal, DocumentType.Proposal, "1", "false", PDF).getMessage().getText());
		// An unknown policy gives printContractNofFound, spelt as the service returns it.
		Assert.assertEquals("printContractNofFound", printService.setFrontResolvedDocument(set, "1", "999999999999", "0000000", PrintGroup.Proposal, DocumentType.Proposal, "1", "false", PDF).getMessage().getText());
		// A NewBusiness set has no SuspensionFront group, hence printGroupNotFound.
		Assert.assertEquals("printGroupNotFound", printService.setFrontResolvedDocument(set, "1", POLICY, "0000000", PrintGroup.SuspensionFront, DocumentType.SuspensionProposal, "1", "false", PDF).getMessage().getText());

		// The front documents go to a copy of another set of the same contract.
		PrintDataSet other = printDataSet(ContextType.NewBusiness);
		// Copies the front documents of the same policy and endorsement into a returned set, using
		// the front-end resolver.
		PrintDataSet copy = servicesCommon.doCopyContractDocuments(set, other, "1", POLICY, "0000000", PrintResolver.Frontend);
		Assert.assertEquals(info.getPrintItem().getId(), copy.getPrintData().getContracts().get(0).getProposal().getDocuments().get(0).getId());
		Assert.assertEquals("%PDF-1.4 signed\n%%EOF\n", new String(copy.getDocuments().get(0).getData()));
		// The target set passed in keeps no documents; the copy is returned separately.
		Assert.assertTrue(other.getDocuments().isEmpty());
	}
}
