/*
 * Unchecked exception whose only constructor requires both a message and a cause.
 */
package com.fenridex.easy.service.smalltableservice;

public class SmallTableServiceException extends RuntimeException
{
    public SmallTableServiceException (String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
