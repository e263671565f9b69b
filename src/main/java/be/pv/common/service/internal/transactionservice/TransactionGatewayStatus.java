/*
 * Status values for TransactionGatewayResult: OK plus one instance each for unknown backend
 * method, mapping, timeout and unexpected errors.
 */
package be.pv.common.service.internal.transactionservice;

import be.pv.common.service.status.StatusBase;

/**
 * TransactionGateway status 
 */
public class TransactionGatewayStatus extends StatusBase {
	public static final TransactionGatewayStatus OK = new TransactionGatewayStatus(STATUS_OK.getValue());
	public static final TransactionGatewayStatus METHOD_ERROR = new TransactionGatewayStatus(
			"service.transactionGateway.unknownBackendMethodError");
	public static final TransactionGatewayStatus MAPPING_ERROR = new TransactionGatewayStatus(
			"service.transactionGateway.messageModelMappingError");
	/**
	 * The bare TransactionGatewayResult constructor turns getValue() into a StatusMessageText, so
	 * for TIMEOUT_ERROR and METHOD_ERROR these strings also serve as message keys.
	 */
	public static final TransactionGatewayStatus TIMEOUT_ERROR = new TransactionGatewayStatus(
			"service.transactionGateway.backendTimeoutError");
	public static final TransactionGatewayStatus UNEXPECTED_ERROR = new TransactionGatewayStatus(
			"service.transactionGateway.unexpectedError");

	public TransactionGatewayStatus(String value) {
		super(value);
	}
}
