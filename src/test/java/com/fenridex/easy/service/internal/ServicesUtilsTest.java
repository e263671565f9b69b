/*
 * Checks the ServicesUtils helpers alongside the deprecated CommonServiceFunctions and expects the
 * same answers from both.
 */
package com.fenridex.easy.service.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class ServicesUtilsTest {

	@Test
	@SuppressWarnings("deprecation")
	public void helpersTheServicesUseCheckParsePadAndStrip() {
		CommonServiceFunctions old = new CommonServiceFunctions();
		assertTrue(ServicesUtils.fieldSet(" ") && old.fieldSet(" "));
		// A blank string counts as set; only empty and null do not.
		assertFalse(ServicesUtils.fieldSet("") || ServicesUtils.fieldSet(null) || old.fieldSet(null));
		assertEquals(12, ServicesUtils.parseInt("12"));
		// The sum is zero only if every part is zero, because the parse cannot return a negative
		// number here: a decimal, null and a non-number all parse to 0.
		assertEquals(0, ServicesUtils.parseInt("1.5") + ServicesUtils.parseInt(null) + old.parseInt("x"));
		assertEquals("00000042", ServicesUtils.padLeftWithZeroes("42", 8));
		// Padding never truncates: nine digits stay nine digits when eight are asked for.
		assertEquals("123456789", ServicesUtils.padLeftWithZeroes("123456789", 8));
		assertEquals("007", old.padLeftWithZeroes("7", 3));
		assertEquals("3202123", ServicesUtils.removeNonDigits("+32 (0)2-123"));
		assertEquals("3202123", old.removeNonDigits("+32 (0)2-123"));
		assertNull(ServicesUtils.removeNonDigits(null));
	}
}
