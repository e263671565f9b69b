/*
 * Unchecked exception, so the throws clauses in ISnapshotService do not force callers to catch it.
 */
package com.fenridex.easy.service.snapshotservice;

public class SnapshotServiceException extends RuntimeException
{
    public SnapshotServiceException (String message)
    {
        super(message);
    }

    public SnapshotServiceException (String message, Throwable cause)
    {
        super(message, cause);
    }
}
