package be.pv.common.service.gatewayService;

import be.pv.common.service.internal.gatewayService.GatewayServiceException;
import be.pv.common.service.internal.gatewayService.GatewayServiceResult;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public interface IGatewayService {

	GatewayServiceResult sendTransaction(
			  TransactionKey key
			, String companyCode
			, String content
			, TransactionCpy cpy
			, TransactionCpy cpySent);

	GatewayServiceResult sendTransaction(
			  TransactionKey key
			, String content
			, TransactionCpy cpy);

	/**
	 * Only the two mapping methods declare GatewayServiceException; the sendTransaction overloads
	 * declare no checked exception.
	 */
	String mapBeanToCpy(
			  TransactionKey key
			, TransactionCpy cpy
			, String object) throws GatewayServiceException;

	TransactionCpy mapCpyToBean(TransactionKey key, String content, TransactionCpy cpy, String context) throws GatewayServiceException;

}
