/*
 * Tests how FtpService retries against LocalFtpServer, which the static block starts when the
 * class loads, so the port and credentials are already system properties when print/local-ftp.xml
 * is read. connect() opens a connection before each test, and clean() closes it, empties the
 * server folders and drops any command listener. A listener lets a test change the served file
 * between retrieval attempts.
 */
package com.fenridex.easy.service.internal.ftpservice;

import com.fenridex.easy.component.ftp.FtpClient;
import com.fenridex.easy.component.ftp.FtpException;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.internal.printservice.filecomplete.PdfFileCompleteChecker;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;

/**
 * FtpService (bean ftpService, 20 ms between attempts) against the local FTP server.
 */
@ContextConfiguration(locations = "classpath:print/local-ftp.xml")
public class FtpServiceTest extends ServicesCommonJUnitObviaMock {

	static {
		LocalFtpServer.start();
	}

	/**
	 * The tests treat PART as an unfinished PDF and WHOLE, which ends with %%EOF, as a finished
	 * one.
	 */
	private static final String PART = "%PDF-1.4\n";
	private static final String WHOLE = "%PDF-1.4\n%%EOF\n";

	private FtpService ftpService;
	private FtpClient client;

	@Before
	public void connect() {
		ftpService = (FtpService) applicationContext.getBean("ftpService");
		client = ftpService.openConnection(1);
	}

	@After
	public void clean() {
		ftpService.closeConnection(client);
		LocalFtpServer.clean();
	}

	@Test
	public void testRetrieveFileCompletedOnLastReRead() throws Exception {
		// The file is still being written and is whole only after its 15th read, so the 15th and
		// last re-read is the first complete one.
		LocalFtpServer.lay(LocalFtpServer.inbox(), "DOC", PART.getBytes());
		LocalFtpServer.setListener(new LocalFtpServer.CommandListener() {
			private int reads;

			public void afterCommand(String command, String argument) throws IOException {
				// Only RETR commands are counted, so other commands sent between reads leave the
				// count unchanged.
				if ("RETR".equals(command) && ++reads == 15) {
					LocalFtpServer.lay(LocalFtpServer.inbox(), "DOC", WHOLE.getBytes());
				}
			}
		});
		Assert.assertEquals(WHOLE, new String(ftpService.retrieveFile(client, "DOC", new PdfFileCompleteChecker(), 1)));

		// The caller's connection is still usable afterwards.
		Assert.assertTrue(ftpService.existFile(client, "DOC", 1));
		// ABSENT does not exist; putting it first shows that a missing name does not stop the
		// delete of DOC.
		ftpService.deleteFiles(client, Arrays.asList("ABSENT", "DOC"));
		Assert.assertFalse(ftpService.existFile(client, "DOC", 2));
		Assert.assertEquals(0, LocalFtpServer.inbox().list().length);
	}

	@Test
	public void testRetrieveFileMissingOrNeverComplete() throws Exception {
		try {
			// With no file on the server, the failure must name the missing file rather than
			// report exhausted retries.
			ftpService.retrieveFile(client, "DOC", new PdfFileCompleteChecker(), 2);
			Assert.fail("missing file retrieved");
		}
		catch (FtpException e) {
			Assert.assertEquals("File 'DOC' does not exist", e.getMessage());
		}
		// The file now exists but never becomes whole, so the attempts run out.
		LocalFtpServer.lay(LocalFtpServer.inbox(), "DOC", PART.getBytes());
		try {
			ftpService.retrieveFile(client, "DOC", new PdfFileCompleteChecker(), 2);
			Assert.fail("incomplete file retrieved");
		}
		catch (FtpException e) {
			Assert.assertEquals("Maximum number of retry reached", e.getMessage());
		}
	}
}
