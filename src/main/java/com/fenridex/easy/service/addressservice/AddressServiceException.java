/*
 * Unchecked failure of the address service, built from a message and the cause it wraps.
 */
package com.fenridex.easy.service.addressservice;

public class AddressServiceException extends RuntimeException {

	public AddressServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
