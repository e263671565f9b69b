/*
 * Declares the gateway contract: send a transaction identified by a TransactionKey with a send
 * copybook and, in one overload, a receive copybook. It also converts a TransactionCpy to a String
 * and a String back into a given TransactionCpy, and these conversions may fail with
 * GatewayServiceException.
 */
package be.pv.common.service.gatewayService;

import be.pv.common.service.internal.gatewayService.GatewayServiceException;
import be.pv.common.service.internal.gatewayService.GatewayServiceResult;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public interface IGatewayService {

	GatewayServiceResult sendTransaction(
			  TransactionKey key
			, String copybookPrefix
			, String messagePrefix
			, TransactionCpy sndCpy
			, TransactionCpy rcvCpy);

	GatewayServiceResult sendTransaction(
			  TransactionKey key
			, String copybookPrefix
			, TransactionCpy sndCpy);

	String mapBeanToCpy(
			  TransactionKey key
			, TransactionCpy inCpy
			, String copybookName) throws GatewayServiceException;

	TransactionCpy mapCpyToBean(TransactionKey key, String inStr, TransactionCpy outCpy, String copybookName) throws GatewayServiceException;

}
