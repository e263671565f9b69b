/*
 * Sends insurance-party service requests through an IMessageService. Each send method wraps the
 * given text in a new Message addressed to the destination fixed at construction and tags it with
 * a transactionId property naming the operation. It then returns whatever transmitMessage returns.
 * Only that property string differs between the methods, so the text body travels unchanged and
 * any exception from the gateway propagates to the caller.
 */
package com.fenridex.easy.service.internal.cpyinsurancepartyservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;

/**
 * @see IMessageFacade
 */
public class MessageGatewayMessageFacade implements IMessageFacade {
	/**
	 * Shared by every send method and assigned only in the constructor, so one facade always uses
	 * the same gateway and destination.
	 */
	private IMessageService	messageGateway;
	private String			destination;

	/**
	 * Constructor
	 * 
	 * @param messageGateway Message gateway
	 * @param destination the destination
	 */
	public MessageGatewayMessageFacade(IMessageService messageGateway, String destination) {
		this.messageGateway = messageGateway;
		this.destination = destination;
	}

	/**
	 * Builds a fresh Message on each call, so no message state carries over between sends. The id
	 * becomes the transactionId property; for example, sendGetPolicy yields a message to the
	 * destination with transactionId set to getPolicy.
	 */
	private Message createMessage(String id) {
		Message retval = new Message(this.destination);
		retval.putProperty("transactionId", id);
		return retval;
	}

	@Override
	public String sendGetPortima(String msg) throws Exception {
		Message msgProp = createMessage("getPortima");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetBroker(String msg) throws Exception {
		Message msgProp = createMessage("getBroker");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendLookupBrokerAddress(String msg) throws Exception {
		Message msgProp = createMessage("lookupBrokerAddress");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetBrokerParams(String msg) throws Exception {
		Message msgProp = createMessage("getBrokerParams");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetCustomer(String msg) throws Exception {
		Message msgProp = createMessage("getCustomer");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetAddress(String msg) throws Exception {
		Message msgProp = createMessage("getAddress");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	/**
	 * getCustomers2008 and getCustomers2010 differ only in the transactionId string; the handling
	 * is otherwise identical.
	 */
	@Override
	public String sendGetCustomers2008(String msg) throws Exception {
		Message msgProp = createMessage("getCustomers2008");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetCustomers2010(String msg) throws Exception {
		Message msgProp = createMessage("getCustomers2010");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetMortgagers(String msg) throws Exception {
		Message msgProp = createMessage("getMortgagers");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetPolicies(String msg) throws Exception {
		Message msgProp = createMessage("getPolicies");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetPolicy(String msg) throws Exception {
		Message msgProp = createMessage("getPolicy");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendSetCustomer(String msg) throws Exception {
		Message msgProp = createMessage("setCustomer");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetClaims(String msg) throws Exception {
		Message msgProp = createMessage("getClaims");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetAuthorization(String msg) throws Exception {
		Message msgProp = createMessage("getAuthorization");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetPolicyHolder(String msg) throws Exception {
		Message msgProp = createMessage("getPolicyHolder");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetUserRole(String msg) throws Exception {
		Message msgProp = createMessage("getUserRole");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendCreateContractRefundAccount(String msg) throws Exception {
		Message msgProp = createMessage("createContractRefundAccount");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendGetContractRefundAccount(String msg) throws Exception {
		Message msgProp = createMessage("getContractRefundAccount");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

	@Override
	public String sendUpdateContractRefundAccount(String msg) throws Exception {
		Message msgProp = createMessage("updateContractRefundAccount");
		msgProp.setText(msg);
		return messageGateway.transmitMessage(msgProp);
	}

}
