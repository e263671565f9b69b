/*
 * Unchecked exception TransactionGateway throws and catches itself when the backend reports an
 * undefined method.
 */
package be.pv.common.service.internal.transactionservice;

@SuppressWarnings("serial")
public class UnknownBackendMethodException extends RuntimeException {
	public UnknownBackendMethodException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnknownBackendMethodException(String message) {
		super(message);
	}
}
