/*
 * Treats a buffer as complete when its last six bytes are %%EOF followed by a single line feed, so
 * a file ending in a carriage return and line feed fails this check.
 */
package com.fenridex.easy.service.internal.printservice.filecomplete;

import java.util.Arrays;

/**
 * Simple pdf file complete checker
 */
public class PdfFileCompleteChecker implements IFileCompleteChecker {
	@Override
	public boolean fileComplete(byte[] buffer) {
		try {
			byte[] endOfFileTag = "%%EOF\n".getBytes();
			byte[] endOfFileBuffer = new byte[endOfFileTag.length];
			// Short or null buffers throw inside arraycopy and return false.
			System.arraycopy(buffer, buffer.length - endOfFileTag.length, endOfFileBuffer, 0, endOfFileTag.length);
			return Arrays.equals(endOfFileTag, endOfFileBuffer);
		}
		catch (Exception e) {
			return false;
		}
	}
}
