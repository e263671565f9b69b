/*
 * An unchecked exception for the parameter service; the two-argument constructor keeps the cause.
 */
package com.fenridex.easy.service.parmsservice;

public class ParmsServiceException extends RuntimeException {
	public ParmsServiceException(String string) {
		super(string);
	}

	public ParmsServiceException(String string, Throwable error) {
		super(string,error);
	}
}
