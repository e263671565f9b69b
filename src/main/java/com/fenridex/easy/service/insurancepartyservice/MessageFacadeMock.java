/*
 * Test double for the message facade: it extends a shared testing mock and answers every facade
 * operation the same way, by passing the outgoing request string to the inherited getValue and
 * returning what comes back. No operation-specific logic exists, so the reply for a call depends
 * only on the message text and on the map handed to the constructor, not on which send method was
 * used. A test that needs a new response must therefore add it to that data map; adding a facade
 * operation means adding one more override of the same one-line form.
 */
package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.internal.cpyinsurancepartyservice.IMessageFacade;

import java.util.Map;

public class MessageFacadeMock extends be.fenridex.testing.MessageFacadeMock implements IMessageFacade {

	/**
	 * Passes the response map straight to the superclass; this class keeps no state of its own.
	 */
	public MessageFacadeMock(Map<String, String> data) {
		super(data);
	}

	@Override
	public String sendGetAddress(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetAuthorization(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetBroker(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendLookupBrokerAddress(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetBrokerParams(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetClaims(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetCustomer(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetCustomers2008(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetCustomers2010(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetMortgagers(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetPolicies(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetPolicy(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetPolicyHolder(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetPortima(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetUserRole(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendSetCustomer(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendGetContractRefundAccount(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendCreateContractRefundAccount(String msg) throws Exception {
		return getValue(msg);
	}

	@Override
	public String sendUpdateContractRefundAccount(String msg) throws Exception {
		return getValue(msg);
	}
}
