/*
 * Checks that CopyCodeGenerator prints copy statements to System.out. capture() swaps in a buffer,
 * runs the generator, restores the stream in finally even if generation throws, and splits the
 * output into lines. The first line echoes the call as a comment, and the remaining lines are
 * compared as sets, so their order is not checked.
 */
package com.fenridex.easy.service.internal;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class CopyCodeGeneratorTest {

	/**
	 * Name and phones can be read and written, while id has only a getter; the expected output has
	 * no id line, so only writable properties produce statements.
	 */
	public static class Party {
		public String getName() { return null; }
		public void setName(String name) { }
		public List<String> getPhones() { return null; }
		public void setPhones(List<String> phones) { }
		public String getId() { return null; }
	}

	static String[] capture(Runnable generator) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			generator.run();
		} finally {
			System.setOut(out);
		}
		// Splitting on an optional carriage return gives the same lines whichever line separator
		// the platform uses.
		return buffer.toString().split("\\r?\\n");
	}

	@Test
	public void printsOneCopyStatementPerWritableProperty() {
		String[] lines = capture(new Runnable() {
			public void run() { CopyCodeGenerator.copyDataToData(Party.class, "src", "dst"); }
		});
		assertEquals("// CopyCodeGenerator.copyDataToData(" + Party.class.getName() + ".class, \"src\", \"dst\");", lines[0]);
		assertEquals(new HashSet<String>(Arrays.asList("dst.setName(copyString(src.getName()));",
				"dst.setPhones(copyList(src.getPhones()));")),
				new HashSet<String>(Arrays.asList(lines).subList(1, lines.length)));

		lines = capture(new Runnable() {
			public void run() { CopyCodeGenerator.copyMapToData(Party.class, "map", "dst"); }
		});
		// When copying from a map, the key is the property name, so getPhones is read as
		// map.get("phones").
		assertEquals(new HashSet<String>(Arrays.asList("dst.setName(copyString(map.get(\"name\")));",
				"dst.setPhones(copyList(map.get(\"phones\")));")),
				new HashSet<String>(Arrays.asList(lines).subList(1, lines.length)));
	}
}
