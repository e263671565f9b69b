/*
 * Calls the static converters of DataToXml and XmlToData directly, including round trips in which
 * one side's output feeds the other. assertRejected picks a converter by kind and passes only when
 * that converter throws DataXmlConversionException. Any kind other than the three named ones goes
 * to XmlToData.makeDate, which is how "xmlDate" reaches it.
 */
package com.fenridex.easy.service.internal.cpy;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * DataToXml (service bean to CPY) and XmlToData (CPY to service bean), each way and round trip.
 */
public class DataXmlConversionTest {

	private static void assertRejected(String kind, String in) {
		try {
			if ("date".equals(kind)) DataToXml.makeDate(in);
			else if ("yearMonth".equals(kind)) DataToXml.makeYearMonth(in);
			else if ("amount".equals(kind)) DataToXml.makeAmount(in);
			else XmlToData.makeDate(in);
			fail(kind + " '" + in + "' should be rejected");
		} catch (DataXmlConversionException e) {
			// expected
		}
	}

	@Test
	public void datesGoToCobolFormAndBack() {
		// A day.month.year date becomes yyyyMMdd, so "25.12.2023" gives "20231225"; a date without
		// a year keeps only day and month, and null gives an empty string.
		assertEquals("20231225", DataToXml.makeDate("25.12.2023"));
		assertEquals("2512", DataToXml.makeDate("25.12"));
		assertEquals("", DataToXml.makeDate(null));
		assertEquals("202312", DataToXml.makeYearMonth("25.12.2023"));
		// A six-digit month and year, "032012", is reordered with the year first, giving "201203".
		assertEquals("201203", DataToXml.makeYearMonth("032012"));
		// A bare year is padded with leading zeros to eight digits.
		assertEquals("00002023", DataToXml.makeYearDate("2023"));
		assertRejected("date", "2023-12");
		assertRejected("yearMonth", "2023");

		assertEquals("25/12/2023", XmlToData.makeDate(DataToXml.makeDate("25.12.2023")));
		// Time digits after the date are dropped, and both all nines and zero mean no date, so
		// they come back empty.
		assertEquals("25/12/2023", XmlToData.makeDate("20231225103000"));
		assertEquals("", XmlToData.makeDate("99999999"));
		assertEquals("", XmlToData.makeDate("0"));
		assertEquals("03/2012", XmlToData.makeYearMonth(DataToXml.makeYearMonth("032012")));
		// A yyyyMM value gets day 01, so "201203" gives "01/03/2012".
		assertEquals("01/03/2012", XmlToData.makeDayMonthYear("201203"));
		assertRejected("xmlDate", "12345");
	}

	@Test
	public void amountsAndPercentagesUseTheBelgianDecimalComma() {
		// The decimal comma becomes a dot, and an empty amount gives "0".
		assertEquals("12.5", DataToXml.makeAmount("12,5"));
		assertEquals("1234", DataToXml.makeAmount("1234"));
		assertEquals("0", DataToXml.makeAmount(""));
		assertEquals("7.25", DataToXml.makePercentage("7,25"));
		assertRejected("amount", "abc");

		// On the way back, amounts get two decimals and a comma, so "12.5" returns as "12,50".
		assertEquals("12,50", XmlToData.makeAmount(DataToXml.makeAmount("12,5")));
		assertEquals("0,50", XmlToData.makeAmount("0.5"));
		assertEquals("", XmlToData.makeAmount(""));
		// Percentages keep one decimal, so "12.34" gives "12,3".
		assertEquals("12,3", XmlToData.makePercentage("12.34"));
		// Rounding goes up and is held to the second argument: 12.1 becomes 13 with a limit of
		// 100, but 10 with a limit of 10.
		assertEquals("13", XmlToData.makePercentageRoundUp("12.1", "100"));
		assertEquals("10", XmlToData.makePercentageRoundUp("12.1", "10"));
		assertEquals("12,5", XmlToData.makeMinPercentage("12.5", "100", Boolean.FALSE));
	}

	@Test
	public void registrationNumbersLoseAndRegainTheirSeparators() {
		// Separators are stripped on the way out and put back on the way in; the VAT number also
		// gains and loses a leading zero.
		assertEquals("123456789012", DataToXml.makeBankAccountNumber("123-4567890-12"));
		assertEquals("123-4567890-12", XmlToData.makeBankAccountNumber("123456789012"));
		assertEquals("0123456789", DataToXml.makeVatNumber("0123.456.789"));
		assertEquals("0123.456.789", XmlToData.makeVatNumber("123456789"));
		assertEquals("123456789", DataToXml.makeSocialSecurityNumber("1234567-89"));
		assertEquals("1234567-89", XmlToData.makeSocialSecurityNumber("123456789"));
		assertEquals("12345678901", DataToXml.makeNationalRegistryNumber("123456789 01"));
		assertEquals("123456789-01", XmlToData.makeNationalRegistryNumber("12345678901"));

		// the zeros written for an empty number come back empty
		assertEquals("", XmlToData.makeBankAccountNumber(DataToXml.makeBankAccountNumber(null)));
		assertEquals("", XmlToData.makeVatNumber(DataToXml.makeVatNumber("")));
		assertEquals("", XmlToData.makeSocialSecurityNumber(DataToXml.makeSocialSecurityNumber("")));
		assertEquals("", XmlToData.makeNationalRegistryNumber(DataToXml.makeNationalRegistryNumber(null)));
	}
}
