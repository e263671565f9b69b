package com.fenridex.easy.service.returnblockservice;

/**
 * Unchecked, so methods can throw it without declaring it and callers need not catch it.
 */
public class ReturnBlockServiceException extends RuntimeException {
    /**
     * Creates the exception with a message and a cause.
     *
     * @param message
     *            the detail message
     * @param cause
     *            the cause
     */
    public ReturnBlockServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates the exception with a message.
     *
     * @param message
     *            the detail message
     */
    public ReturnBlockServiceException(final String message) {
        super(message);
    }

}
