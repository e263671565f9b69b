package be.pv.common.service.internal.transactionservice;

import be.pv.common.service.status.Result;
import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.status.StatusMessageText;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

import java.util.List;

/**
 * Transaction gateway result, contains the resulting copybean
 */
public class TransactionGatewayResult extends
		Result<TransactionGatewayStatus, TransactionCpy> {
	/**
	 * normal result constructor
	 * @param transactionCpy transaction copybean
	 */
	public TransactionGatewayResult(TransactionCpy transactionCpy) {
		// Success result that carries the copybean.
		super (TransactionGatewayStatus.OK, transactionCpy);	
	}

	/**
	 * bare result constructor
	 * @param status transaction gateway status
	 */
	public TransactionGatewayResult(TransactionGatewayStatus status) {
		// Adds a message whose key is the status value, e.g. TIMEOUT_ERROR adds
		// "service.transactionGateway.backendTimeoutError".
		super (status, null);
		addMessage(new StatusMessageText(status.getValue()));
	}
	
	/**
	 * error or warning result constructor
	 * @param status transaction gateway status
	 * @param message status message
	 */
	public TransactionGatewayResult(TransactionGatewayStatus status, StatusMessageBase message) {
		// Result without a copybean, carrying the given message.
		super (status, null, message);
	}

	/**
	 * error or warning result constructor
	 * @param status transaction gateway status
	 * @param transactionCpy transaction copybean
	 * @param message status message
	 */
	public TransactionGatewayResult(TransactionGatewayStatus status, TransactionCpy transactionCpy, 
			StatusMessageBase message) {
		super(status, transactionCpy, message);
	}
	
	/**
	 * error or warning result constructor 
	 * @param status transaction gateway status
	 * @param transactionCpy transaction copybean
	 * @param messages status messages
	 */
	public TransactionGatewayResult(TransactionGatewayStatus status, TransactionCpy transactionCpy, 
			List<StatusMessageBase> messages) {
		super(status, transactionCpy, messages);
	}
}
