package com.fenridex.easy.service.internal.easyaddressservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;

public class MessageGatewayMessageFacade implements IMessageFacade {

    private static final String DESTINATION = "EASY_GENERAL";
    private IMessageService messageGateway;

    public MessageGatewayMessageFacade(IMessageService messageGateway) {
        this.messageGateway = messageGateway;
    }

    /**
     * Every message goes to EASY_GENERAL, and the transactionId property tells the receiver which
     * operation to run.
     */
    private Message createMessage(String transactionId) {
        Message message = new Message(DESTINATION);
        message.putProperty("transactionId", transactionId);
        return message;
    }

    /**
     * Send 'getAddresses' property with a copybook message
     * 
     * @param msg
     *            the content of the message
     * @return the answer of the message
     * @throws Exception
     *             timeout
     */
    public String sendListAddresses(String msg) throws Exception {
        Message message = createMessage("getAddresses");
        message.setText(msg);
        // Returns the reply text. Exceptions, timeouts included, propagate to the caller.
        return messageGateway.transmitMessage(message);

    }

}
