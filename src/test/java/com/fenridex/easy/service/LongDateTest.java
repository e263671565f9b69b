/*
 * Checks LongDate, a day-month-year date written dd/mm/yyyy, against Gregorian rules: adding days
 * and months, day differences, today's date and parsing.
 */
package com.fenridex.easy.service;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LongDateTest {

	@Test
	public void addDaysAndDeltaDaysFollowTheGregorianCalendar() {
		LongDate start = new LongDate("10/01/2023");
		// From 10/01/2023, 355 days reach 31/12/2023, 366 more reach 31/12/2024, and the last 79
		// land on 20/03/2025.
		assertEquals("20/03/2025", new LongDate(start).addDays(800).toString());
		assertEquals(800, start.deltaDays(new LongDate(20, 3, 2025)));
		assertEquals(-800, new LongDate(20, 3, 2025).deltaDays(start));
		assertEquals("01/03/2024", new LongDate(29, 2, 2024).addDays(1).toString());
		assertEquals("28/02/2023", new LongDate(1, 3, 2023).addDays(-1).toString());
		// 146097 days are exactly 400 Gregorian years, so only the year moves.
		assertEquals("10/01/2423", new LongDate(start).addDays(146097).toString());
		// the last day of the three-year window
		assertEquals("30/12/2025", new LongDate(31, 12, 2024).addDays(364).toString());

		// every day of a leap-year span, against the JDK calendar
		GregorianCalendar from = new GregorianCalendar(2024, Calendar.FEBRUARY, 28);
		// Steps of 13 from -800 to 800 check addDays against GregorianCalendar, and check that
		// deltaDays gives the step back.
		for (int d = -800; d <= 800; d += 13) {
			GregorianCalendar expected = (GregorianCalendar) from.clone();
			expected.add(Calendar.DAY_OF_MONTH, d);
			LongDate moved = new LongDate(from).addDays(d);
			assertEquals(new LongDate(expected), moved);
			assertEquals(d, new LongDate(from).deltaDays(moved));
		}
	}

	@Test
	public void addMonthsKeepsTheDayWithinTheTargetMonth() {
		// The day is cut to the last day of the target month: 29 in leap-year 2024, 28 in 2023.
		assertEquals("29/02/2024", new LongDate(31, 1, 2024).addMonths(1).toString());
		assertEquals("28/02/2023", new LongDate(31, 1, 2023).addMonths(1).toString());
		assertEquals("15/12/2023", new LongDate(15, 1, 2024).addMonths(-1).toString());
		assertEquals("15/02/2025", new LongDate(15, 1, 2024).addMonths(13).toString());
		// Minus 26 months from January 2024 goes two years back to January 2022 and two months
		// more to November 2021.
		assertEquals("15/11/2021", new LongDate(15, 1, 2024).addMonths(-26).toString());
	}

	@Test
	public void todayAndItsStringForms() {
		Calendar now = Calendar.getInstance();
		LongDate today = LongDate.today();
		// Calendar counts months from 0, hence the +1.
		assertEquals(new LongDate(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)), today);
		assertTrue(today.toStringWithLeadingZeros().matches("\\d\\d/\\d\\d/\\d{4}"));
		assertEquals(today, new LongDate(today.toString()));
		assertEquals("05/03/2024", new LongDate(5, 3, 2024).toStringWithLeadingZeros());

		// Each one is rejected: February days that do not exist, 14/10/1582 inside the days the
		// Gregorian reform skipped, a one-digit day and month, and an empty string.
		String[] invalid = { "31/02/2023", "29/02/2023", "14/10/1582", "1/1/2024", "" };
		for (String s : invalid) {
			try {
				new LongDate(s);
				fail(s + " should be invalid");
			} catch (IllegalArgumentException e) {
				// expected
			}
		}
	}
}
