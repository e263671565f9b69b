/*
 * Treats a buffer as complete when its last seven bytes are %%EOF followed by a carriage return
 * and a line feed.
 */
package com.fenridex.easy.service.internal.printservice.filecomplete;

import java.util.Arrays;

/**
 * Simple pdf (written using catalog) file complete checker
 */
public class CatalogFileCompleteChecker implements IFileCompleteChecker {
	@Override
	public boolean fileComplete(byte[] buffer) {
		try {
			byte[] endOfFileTag = "%%EOF\r\n".getBytes();
			byte[] endOfFileBuffer = new byte[endOfFileTag.length];
			// A buffer shorter than the tag, or a null buffer, makes arraycopy throw, and the
			// catch turns that into false.
			System.arraycopy(buffer, buffer.length - endOfFileTag.length, endOfFileBuffer, 0, endOfFileTag.length);
			return Arrays.equals(endOfFileTag, endOfFileBuffer);
		}
		catch (Exception e) {
			return false;
		}
	}
}
