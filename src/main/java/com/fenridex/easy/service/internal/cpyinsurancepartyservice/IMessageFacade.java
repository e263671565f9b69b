package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

/**
 * There is one method per transaction type. Each takes a string and returns a string, and declares
 * Exception, so every caller must catch or rethrow it.
 */
public interface IMessageFacade {
	String sendGetAddress(String file) throws Exception;
	String sendGetAuthorization(String file) throws Exception;
	String sendGetBroker(String file) throws Exception;
	String sendLookupBrokerAddress(String file) throws Exception;
	String sendGetBrokerParams(String file) throws Exception;
	String sendGetClaims(String file) throws Exception;
	String sendGetCustomer(String file) throws Exception;
	/**
	 * The 2008 and 2010 variants are two separate calls, and an implementation has to provide
	 * both.
	 */
	String sendGetCustomers2008(String file) throws Exception;
	String sendGetCustomers2010(String file) throws Exception;
	String sendGetMortgagers(String file) throws Exception;
	String sendGetPolicies(String file) throws Exception;
	String sendGetPolicy(String file) throws Exception;
	String sendGetPolicyHolder(String file) throws Exception;
	String sendGetPortima(String file) throws Exception;
	String sendGetUserRole(String file) throws Exception;
	String sendSetCustomer(String file) throws Exception;
	String sendGetContractRefundAccount(String file) throws Exception;
	String sendCreateContractRefundAccount(String file) throws Exception;
	String sendUpdateContractRefundAccount(String file) throws Exception;
}
