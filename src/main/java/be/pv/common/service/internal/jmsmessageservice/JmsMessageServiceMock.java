package be.pv.common.service.internal.jmsmessageservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceException;
import be.fenridex.testing.MessageFacadeMock;

import java.util.Map;

/**
 * Specialise MessageFacadeMock for PV applications.
 * 
 */
public class JmsMessageServiceMock extends MessageFacadeMock implements IMessageService {

    public JmsMessageServiceMock(final Map<String, String> data) {
        super(data);
    }

    /**
     * @see be.pv.common.service.messageservice.IMessageService#transmitMessage(be.pv.common.service.messageservice.Message)
     */
    public String transmitMessage(final Message message) throws MessageServiceException {
        // The reply is whatever getValue returns for the full request text. Destination,
        // correlation id and properties of the message play no part.
        return getValue(message.getText());
    }

    /**
     * Not used in tests.
     *
     * @see be.pv.common.service.messageservice.IMessageService#sendMessage(be.pv.common.service.messageservice.Message)
     */
    public void sendMessage(Message message) {
        // not used in tests
    }

    /**
     * Not used in tests.
     *
     * @see be.pv.common.service.messageservice.IMessageService#receiveMessage(be.pv.common.service.messageservice.Message)
     */
    public String receiveMessage(Message message) {
        // not used in tests
        return null;
    }

    /**
     * Not used in tests.
     *
     * @see be.pv.common.service.messageservice.IMessageService#addListener(be.pv.common.service.messageservice.IMessageServiceListener)
     */
    public void addListener(IMessageServiceListener l) {
        // not used in tests
    }

    /**
     * Not used in tests.
     *
     * @see be.pv.common.service.messageservice.IMessageService#removeListener(be.pv.common.service.messageservice.IMessageServiceListener)
     */
    public void removeListener(IMessageServiceListener l) {
        // not used in tests
    }
}
