/*
 * Stand-in for the mainframe behind the queues, which can't be had: replays recorded replies.
 * Listens on a destination's send queue and answers each request whose text has a recorded reply
 * (exact text first, then right-trimmed) on the receive queue, under the request's correlation id
 * (its message id when it has none, as MQ does). A request with no recorded reply gets no answer,
 * so the caller times out.
 */
package be.fenridex.testing;

import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

public class MainframeResponder implements MessageListener
{
    private final QueueConnection connection;
    private final Queue requestQueue;
    private final Queue replyQueue;
    private final MessageFacadeMock replies;
    private QueueSession session;
    private QueueSender sender;

    /**
     * @param connection connection to the broker (started by start())
     * @param requestQueue the queue the services send to
     * @param replyQueue the queue the services receive from
     * @param replies reply record by request record
     */
    public MainframeResponder(QueueConnection connection, Queue requestQueue, Queue replyQueue,
            Map<String, String> replies)
    {
        this.connection = connection;
        this.requestQueue = requestQueue;
        this.replyQueue = replyQueue;
        this.replies = new MessageFacadeMock(replies);
    }

    public synchronized void start() throws JMSException
    {
        session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        sender = session.createSender(replyQueue);
        session.createReceiver(requestQueue).setMessageListener(this);
        connection.start();
    }

    public synchronized void stop() throws JMSException
    {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    public void onMessage(Message request)
    {
        try {
            String reply = replyFor(((TextMessage) request).getText());
            if (reply == null) {
                return;
            }
            TextMessage message = session.createTextMessage(reply);
            String correlationId = request.getJMSCorrelationID();
            message.setJMSCorrelationID(correlationId != null ? correlationId : request.getJMSMessageID());
            sender.send(message);
        } catch (JMSException e) {
            throw new IllegalStateException("cannot answer " + request, e);
        }
    }

    private String replyFor(String request)
    {
        return request == null ? null : replies.getValue(request);
    }
}
