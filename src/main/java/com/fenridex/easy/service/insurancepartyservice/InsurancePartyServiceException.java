/*
 * Unchecked exception thrown by the insurance-party service operations.
 */
package com.fenridex.easy.service.insurancepartyservice;

public class InsurancePartyServiceException extends RuntimeException {

	public InsurancePartyServiceException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying cause so the original failure stays in the stack trace.
	 */
	public InsurancePartyServiceException(String message, Throwable cause){
		super(message, cause);
	}
}
