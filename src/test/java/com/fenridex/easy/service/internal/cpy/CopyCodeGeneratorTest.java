/*
 * Captures what CopyCodeGenerator prints to copy between a service bean and a CPY bean, in both
 * directions. Business has three getters and Cpy two setters. Only name and startDate exist on
 * both sides, so getOnlyHere is expected to produce no line. Each line wraps the getter in a make*
 * converter, makeDate for the date property and makeString for the other one.
 */
package com.fenridex.easy.service.internal.cpy;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class CopyCodeGeneratorTest {

	public static class Business {
		public String getName() { return null; }
		public String getStartDate() { return null; }
		public String getOnlyHere() { return null; }
	}

	public static class Cpy {
		public void setName(String name) { }
		public void setStartDate(String date) { }
	}

	/**
	 * System.out is restored in finally, so a failing generator does not leave output redirected
	 * for later tests.
	 */
	static String[] capture(Runnable generator) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			generator.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString().split("\\r?\\n");
	}

	@Test
	public void printsMakeCallsForPropertiesBothBeansShare() {
		String[] lines = capture(new Runnable() {
			public void run() { CopyCodeGenerator.copyDataToXml(Business.class, "bo", Cpy.class, "cpy"); }
		});
		// Only the start of the echo line is checked.
		assertTrue(lines[0].startsWith("// CopyCodeGenerator.copyDataToXml(" + Business.class.getName() + ".class, \"bo\", "));
		assertEquals(new HashSet<String>(Arrays.asList("cpy.setName(makeString(bo.getName()));",
				"cpy.setStartDate(makeDate(bo.getStartDate()));")),
				new HashSet<String>(Arrays.asList(lines).subList(1, lines.length)));

		// The same bean pair is passed in the other direction, and each line still reads a getter
		// of the variable named first and writes a setter of the second.
		lines = capture(new Runnable() {
			public void run() { CopyCodeGenerator.copyXmlToData(Business.class, "xml", Cpy.class, "data"); }
		});
		assertTrue(lines[0].startsWith("// CopyCodeGenerator.copyXmlToData("));
		assertEquals(new HashSet<String>(Arrays.asList("data.setName(makeString(xml.getName()));",
				"data.setStartDate(makeDate(xml.getStartDate()));")),
				new HashSet<String>(Arrays.asList(lines).subList(1, lines.length)));
	}
}
