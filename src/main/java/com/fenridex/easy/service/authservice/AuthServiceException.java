/*
 * Unchecked failure of the auth service, created with a message and its underlying cause.
 */
package com.fenridex.easy.service.authservice;

public class AuthServiceException extends RuntimeException
{
    public AuthServiceException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
