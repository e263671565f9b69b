package be.pv.common.service.internal.transactionservice;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

/**
 * Sends a copybean to a backend destination. In TransactionGateway the four-argument form waits
 * for and maps a reply; the two-argument form only sends and returns no copybean.
 */
public interface ITransactionGateway {
	/** @return the destination */
	public abstract String getDestination();

	/**
	 * generic send transaction, send the input sndCpy, receive the output rcvCpy
	 * 
	 * @param transactionId
	 *            tranasction ID
	 * @param messagePrefix
	 *            message prefix
	 * @param sndCpy
	 *            transaction input copybean
	 * @param rcvCpy
	 *            transaction ouput copybean
	 * @return the transaction result
	 */
	public abstract TransactionGatewayResult sendTransaction(
			String transactionId, String messagePrefix, TransactionCpy sndCpy,
			TransactionCpy rcvCpy);

	/**
	 * 
	 * @param transactionId
	 *            tranasction ID
	 * @param sndCpy
	 *            transaction input copybean
	 * @return the transaction result
	 */
	public abstract TransactionGatewayResult sendTransaction(
			String transactionId, TransactionCpy sndCpy);
}
