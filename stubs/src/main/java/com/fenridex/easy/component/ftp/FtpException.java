/*
 * Stand-in for the maker's FTP component (com.fenridex.easy.component.ftp), which can't be had:
 * a failed FTP step. Unchecked, as the callers that throw it without a throws clause require.
 */
package com.fenridex.easy.component.ftp;

public class FtpException extends RuntimeException
{
    public FtpException(String message)
    {
        super(message);
    }
}
