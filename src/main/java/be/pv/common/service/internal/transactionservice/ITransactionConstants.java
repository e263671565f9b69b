/*
 * Status values for transactions: OK, NOK, mapping error, timeout.
 */
package be.pv.common.service.internal.transactionservice;

public interface ITransactionConstants {
	public static enum TransactionStatus {
		OK, NOK, MappingError, TimeOut
	};
}
