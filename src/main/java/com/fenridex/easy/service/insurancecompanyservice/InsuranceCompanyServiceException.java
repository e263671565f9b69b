/*
 * Unchecked exception carrying a message, with or without a cause; as a RuntimeException it need
 * not be declared by methods that throw it.
 */
package com.fenridex.easy.service.insurancecompanyservice;

@SuppressWarnings("serial")
public class InsuranceCompanyServiceException extends RuntimeException
{	
	public InsuranceCompanyServiceException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public InsuranceCompanyServiceException(String message)
	{
		super(message);
	}
	
}
