/*
 * Defines the outcome states a gateway transaction can end in.
 */
package be.pv.common.service.gatewayService;

public interface IGatewayConstants {

	public enum TransactionStatus {
		OK,NOK,MappingError,TimeOut,
	}
}
