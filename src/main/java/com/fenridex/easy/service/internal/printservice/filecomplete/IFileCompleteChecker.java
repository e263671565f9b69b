package com.fenridex.easy.service.internal.printservice.filecomplete;

/**
 * Interface for pdf file checking
 */
public interface IFileCompleteChecker {
	/**
	 * Returns whether the buffer holds a whole file. The shown implementations judge this from the
	 * trailing bytes only and return false instead of throwing.
	 */
	boolean fileComplete(byte[] buffer);
}
