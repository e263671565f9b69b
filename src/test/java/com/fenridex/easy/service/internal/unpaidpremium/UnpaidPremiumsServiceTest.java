/*
 * Checks that the unpaid premiums lookup finds an agent's CSV under the latest UP_ index in the
 * local FTP inbox and returns its bytes and the index date, and that an agent with no file gets a
 * business error.
 */
package com.fenridex.easy.service.internal.unpaidpremium;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;
import com.fenridex.easy.service.internal.ftpservice.LocalFtpServer;
import com.fenridex.easy.service.unpaidpremiumsservice.IUnpaidPremiumsService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;

/**
 * UnpaidPremiumsService (bean unpaidPremiumsService) on the local FTP server's inbox.
 */
@ContextConfiguration(locations = "classpath:print/local-ftp.xml")
public class UnpaidPremiumsServiceTest extends ServicesCommonJUnitObviaMock {

	static {
		// Started once at class initialisation, before the Spring context that connects to it.
		LocalFtpServer.start();
	}

	@After
	public void clean() {
		LocalFtpServer.clean();
	}

	@Test
	public void testLookupDocument() throws Exception {
		// The latest index is three days old; agent 1183 has a file under it, agent 2635 none.
		Calendar day = Calendar.getInstance();
		// Three days back, formatted as eight digits, yyyyMMdd, for the index and file names.
		day.add(Calendar.DAY_OF_YEAR, -3);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		String date = format.format(day.getTime());
		LocalFtpServer.lay(LocalFtpServer.inbox(), "UP_" + date, new byte[0]);
		// The agent id is zero-padded to eight digits: "1183" becomes "00001183".
		LocalFtpServer.lay(LocalFtpServer.inbox(), "UP_" + date + "_00001183.CSV", "AUT;123456789012;125,40\r\n".getBytes());
		IUnpaidPremiumsService service = (IUnpaidPremiumsService) applicationContext.getBean("unpaidPremiumsService");

		ServiceResult<UnpaidPremiumsDocumentData> found = service.lookupDocument("1183");
		Assert.assertTrue(found.getStatus().isOk());
		Assert.assertEquals("AUT;123456789012;125,40\r\n", new String(found.getResult().getDocument()));
		// Compared through the same format, so only the day counts, not the time.
		Assert.assertEquals(date, format.format(found.getResult().getDate().getTime()));

		ServiceResult<UnpaidPremiumsDocumentData> none = service.lookupDocument("2635");
		Assert.assertTrue(none.getStatus().isBusinessError());
		// A missing file for the agent ends in the same backendTimeout message, with no result.
		Assert.assertEquals("[error.backendTimeout]", none.getMessages().toString());
		Assert.assertNull(none.getResult());
	}
}
