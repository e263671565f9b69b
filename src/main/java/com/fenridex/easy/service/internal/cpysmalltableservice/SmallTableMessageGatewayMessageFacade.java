/*
 * Adapts the small-table facade to IMessageService. Each request text is wrapped in a Message for
 * the fixed destination, tagged with a transactionId property, and transmitted, and the reply text
 * is returned as it comes.
 */
package com.fenridex.easy.service.internal.cpysmalltableservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;

public class SmallTableMessageGatewayMessageFacade implements ISmallTableMessageFacade {
    private static final String DESTINATION = "EASY_GENERAL";

    private IMessageService messageGateway;

    public SmallTableMessageGatewayMessageFacade(IMessageService messageGateway) {
        this.messageGateway = messageGateway;
    }

    private Message createProperties(String transactionId) {
        final Message message = new Message(DESTINATION);
        message.putProperty("transactionId", transactionId);
        return message;

    }

    @Override
    public String sendGetTableValues(String msg) throws Exception {
        // Each call builds a new Message, so no message state is shared between calls.
        Message message = createProperties("getTableValues");
        message.setText(msg);
        return messageGateway.transmitMessage(message);
    }
}
