/*
 * Declares one send method per message kind; each takes a message String, returns a String and may
 * throw any Exception, so callers must handle checked failures. The method names parallel classes
 * in this package such as GetPoliciesCpy, GetPolicyCpy, GetPortimaCpy and GetUserRoleCpy.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

public interface IMessageFacade {
	/**
	 * No method here works with the mapped beans; implementations receive and return Strings only.
	 */
	String sendGetAddress(String msg) throws Exception;
	String sendGetAuthorization(String msg) throws Exception;
	String sendGetBroker(String msg) throws Exception;
	String sendLookupBrokerAddress(String msg) throws Exception;
	String sendGetBrokerParams(String msg) throws Exception;
	String sendGetClaims(String msg) throws Exception;
	String sendGetCustomer(String msg) throws Exception;
	String sendGetCustomers2008(String msg) throws Exception;
	String sendGetCustomers2010(String msg) throws Exception;
	String sendGetMortgagers(String msg) throws Exception;
	String sendGetPolicies(String msg) throws Exception;
	String sendGetPolicy(String msg) throws Exception;
	String sendGetPolicyHolder(String msg) throws Exception;
	String sendGetPortima(String msg) throws Exception;
	String sendGetUserRole(String msg) throws Exception;
	String sendSetCustomer(String msg) throws Exception;
	String sendGetContractRefundAccount(String msg) throws Exception;
	String sendCreateContractRefundAccount(String msg) throws Exception;
	String sendUpdateContractRefundAccount(String msg) throws Exception;
}
