/*
 * Stand-in for the maker's JMS component (com.fenridex.easy.component.jms), which can't be had:
 * sends and receives text messages on JMS queues. Only the members this project calls.
 * One gateway serves all threads of a message service, so each call opens and closes its own session.
 * Encoding and format of the dto are not kept: a TextMessage carries a String and nothing reads them.
 */
package com.fenridex.easy.component.jms;

import java.util.Enumeration;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

public class JmsGateway
{
    private final QueueConnection connection;

    public JmsGateway(QueueConnection connection)
    {
        this.connection = connection;
    }

    /**
     * Sends the dto's text with its correlation id (if any), string properties and time to live.
     * Fills the dto's message id and timestamp and returns a copy of it: the services reuse the
     * result for the reply while listeners may still read the sent dto.
     */
    public JmsGatewayDto sendMessage(Queue queue, JmsGatewayDto dto) throws JMSException
    {
        QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        try {
            TextMessage message = session.createTextMessage(dto.getText());
            if (dto.getCorrelationId() != null) {
                message.setJMSCorrelationID(dto.getCorrelationId());
            }
            for (Map.Entry<String, String> e : dto.getProperties().entrySet()) {
                message.setStringProperty(e.getKey(), e.getValue());
            }
            MessageProducer producer = session.createSender(queue);
            producer.setTimeToLive(dto.getTimeToLive());
            producer.send(message);
            dto.setMessageId(message.getJMSMessageID());
            dto.setTimestamp(message.getJMSTimestamp() != 0 ? message.getJMSTimestamp() : System.currentTimeMillis());
            JmsGatewayDto result = new JmsGatewayDto();
            result.setText(dto.getText());
            result.setCorrelationId(dto.getCorrelationId());
            result.setMessageId(dto.getMessageId());
            result.addProperties(dto.getProperties());
            result.setTimeout(dto.getTimeout());
            result.setTimeToLive(dto.getTimeToLive());
            result.setTimestamp(dto.getTimestamp());
            return result;
        } finally {
            session.close();
        }
    }

    /**
     * Waits up to dto.getTimeout() ms (0: no limit, as in JMS) for a message whose JMSCorrelationID is the
     * dto's correlation id, or for any message when the dto has none. Returns null on timeout, otherwise
     * the given dto filled with the message's text, ids, string properties and the time of receipt.
     */
    public JmsGatewayDto receiveMessage(Queue queue, JmsGatewayDto dto) throws JMSException
    {
        String selector = dto.getCorrelationId() == null ? null
                : "JMSCorrelationID = '" + dto.getCorrelationId().replace("'", "''") + "'";
        QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        try {
            QueueReceiver receiver = session.createReceiver(queue, selector);
            javax.jms.Message message = receiver.receive(dto.getTimeout());
            if (message == null) {
                return null;
            }
            dto.setText(message instanceof TextMessage ? ((TextMessage) message).getText() : null);
            dto.setMessageId(message.getJMSMessageID());
            dto.setCorrelationId(message.getJMSCorrelationID());
            for (Enumeration<?> names = message.getPropertyNames(); names.hasMoreElements();) {
                String name = (String) names.nextElement();
                dto.getProperties().put(name, message.getStringProperty(name));
            }
            dto.setTimestamp(System.currentTimeMillis());
            return dto;
        } finally {
            session.close();
        }
    }
}
