/*
 * Writes a dated parms row straight into the database, then checks that the service returns its
 * value and start date for an instant inside the range, and a ParmsNotFound business error for one
 * after the end.
 */
package com.fenridex.easy.service.parmsservice;

import com.fenridex.easy.service.ServiceResult;
import com.fenridex.easy.service.ServicesCommonJUnitObviaMock;

import java.sql.Timestamp;
import java.util.Date;

import javax.sql.DataSource;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class ParmsServiceTest extends ServicesCommonJUnitObviaMock {

	@Autowired
	private DataSource dataSource;

	@Test
	public void testGetParmsForDate() {
		// There is no insert job, so the row is written here.
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// The row covers one calendar year; the first lookup falls mid-year, the second just after
		// the end.
		jdbc.update("INSERT INTO parms (name, start_date, end_date, parms_value) VALUES (?, ?, ?, ?)", new Object[] {
				"parmsTest", Timestamp.valueOf("2020-01-01 00:00:00"), Timestamp.valueOf("2020-12-31 23:59:59"),
				"yes" });
		try {
			ParmsData parms = servicesCommon.doGetParmsForDate("parmsTest", Timestamp.valueOf("2020-06-15 12:00:00"));
			Assert.assertEquals("yes", parms.getValue());
			// Compared as milliseconds, so the Timestamp and Date types make no difference.
			Assert.assertEquals(Timestamp.valueOf("2020-01-01 00:00:00").getTime(), parms.getStartDate().getTime());

			ServiceResult<ParmsData> outside = servicesCommon.parmsService.getParmsForDate("parmsTest",
					new Date(Timestamp.valueOf("2021-01-01 00:00:00").getTime()));
			Assert.assertTrue(outside.getStatus().isBusinessError());
			Assert.assertEquals("[ParmsNotFound]", outside.getMessages().toString());
			Assert.assertNull(outside.getResult());
		} finally {
			// Runs even when an assertion fails, so the row never outlives the test.
			jdbc.update("DELETE FROM parms WHERE name = ?", new Object[] { "parmsTest" });
		}
	}
}
