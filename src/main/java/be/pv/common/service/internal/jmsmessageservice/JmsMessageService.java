package be.pv.common.service.internal.jmsmessageservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceException;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.component.jms.JmsGateway;
import com.fenridex.easy.component.jms.JmsGatewayDto;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.springframework.util.Assert;

/**
 * Kapsel to access a Mom implemented with a JMS interface.
 *
 */
public class JmsMessageService implements IMessageService, ExceptionListener {

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = Logger.getLogger(JmsMessageService.class);

    /**
     * Connection to other servers.
     */
    private QueueConnection connection;

    /**
     * Connection factory to the broker.
     */
    private QueueConnectionFactory connectionFactory;

    /**
     * Config of the FactoryConnection.
     */
    private ConnectionConfig connectionConfig;

    /**
     * Configs of all queues.
     */
    private Map<String, QueueConfig> queuesConfig;

    /**
     * Table of definitions, index by destination.
     */
    private Map<String, SendReceiveDefinition> queuesDefinitions;

    /**
     * Kapsel to access JNDI servers.
     */
    private Context jndiContext;

    /**
     * Kapsel to send and receive JMS messages.
     */
    private JmsGateway jmsGateway;

    /**
     * List of listeners.
     */
    private List<IMessageServiceListener> listeners;

    /**
     * Number of reported listener errors.
     */
    private int listenerErrorsReported;

    /**
     * Prefix to the unique correlationId.
     */
    private String correlationIdPrefix;

    /**
     * Thread to re-connect to JMS.
     */
    private Thread openConnectionThread;

    /**
     * Is the connection opened ?
     */
    private volatile boolean isConnectionOpened;

    /**
     * True if shut down.
     */
    private volatile boolean isShutingDown;


    /**
     * Used by JUnit to stored dump of transactions.
     */
    private boolean junitDump;

    /**
     * Class definition for sending and receiving JMS messages.
     * Some definitions are precomputed aon initialisation to speed up send/receive operations.
     */
    public class SendReceiveDefinition {
        /**
         * Handles to send/receive messages.
         */
        private Queue sendQueue;

        /**
         * Handles to send/receive messages.
         */
        private Queue receiveQueue;

        /**
         * Config of each queue.
         */
        private QueueConfig queueConfig;


        /**
         * Constructor.
         * @param sendQueue JMS queue to send messages to
         * @param receiveQueue JMS queue to receive messages from
         * @param queueConfig required params
         * @throws IllegalArgumentException various assert errors
         */
        public SendReceiveDefinition(final Queue sendQueue, final Queue receiveQueue, final QueueConfig queueConfig) {
            Assert.notNull(sendQueue, "sendQueue");
            this.sendQueue = sendQueue;
            Assert.notNull(receiveQueue, "receiveQueue");
            this.receiveQueue = receiveQueue;
            Assert.notNull(queueConfig, "queueConfig");
            this.queueConfig = queueConfig;
        }

        /**
         * Max length to log messages.
         */
        private static final int MSG_TRUNCATE = 100;


        /**
         * @return the sendQueue
         */
        public Queue getSendQueue() {
            return this.sendQueue;
        }

        /**
         * @return the receiveQueue
         */
        public Queue getReceiveQueue() {
            return this.receiveQueue;
        }

        /**
         * @return the queueConfig
         */
        public QueueConfig getQueueConfig() {
            return this.queueConfig;
        }

        /**
         * Send a JMS message.
         * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
         * @param message xml message emitted
         */
        public void sendMessage(final Message message) {
            final JmsGatewayDto sendDto = createDto(message, true);
            doSend(JmsMessageService.this.jmsGateway, sendDto);
        }

        /**
         * Receive a JMS message.
         * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
         * @param message xml message to receive
         * @return received message
         * @throws MessageServiceException
         *             all errors
         */
        public String receiveMessage(final Message message) {
            final JmsGatewayDto receiveDto = createDto(message, false);
            LOGGER.info("waiting for message on " + this.receiveQueue);

            final JmsGatewayDto resultDto = doReceive(JmsMessageService.this.jmsGateway, receiveDto);

            // remove a trailing non-ASCII char
            String receiveCpy = resultDto.getText();
            final int length = receiveCpy.length();
            // Strips at most one character, and only if it is the last one and its code is above
            // 127. For example, "abc" followed by 'é' gives "abc", while a non-ASCII character
            // earlier in the text is kept. Empty text is returned unchanged.
            if (length > 0 && (int) receiveCpy.charAt(length - 1) > 127) {
                receiveCpy = receiveCpy.substring(0, length - 1);
            }
            return receiveCpy;
        }

        /**
         * Combine {@link #sendMessage(Message)} and {@link #receiveMessage(Message)} to treat a request which
         * must be followed by a response.
         * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
         * @param message xml message to sent
         * @return the response to the emitted request
         * @throws MessageServiceException
         *             all errors
         */
        public String transmitMessage(final Message message) throws MessageServiceException {
            final JmsGatewayDto sendDto = createDto(message, true);
            // send message and wait for response
            return doTransmit(JmsMessageService.this.jmsGateway, sendDto);
        }

        /**
         * Create a JmsGatewayDto.
         * @param message source
         * @param setCorrelationId generate a correlationId when the message has none
         * @return  a JmsGatewayDto
         */
        private JmsGatewayDto createDto(final Message message, final boolean setCorrelationId) {
            final JmsGatewayDto jmsDto = new JmsGatewayDto();
            jmsDto.setText(message.getText());

            String correlationId;
            // A correlation id is generated only for sends and only when the message has none.
            // Receives keep the caller's id, which may be null.
            if (message.getCorrelationId() == null && setCorrelationId) {
                correlationId = UniqueIdUtil.getUniqueId(JmsMessageService.this.correlationIdPrefix);
            } else {
                correlationId = message.getCorrelationId();
            }
            jmsDto.setCorrelationId(correlationId);
            jmsDto.addProperties(message.getProperties());
            jmsDto.addProperties(this.queueConfig.getProperties());
            jmsDto.setEncoding(this.queueConfig.getEncoding());
            jmsDto.setFormat(this.queueConfig.getFormat());

            jmsDto.setTimeout(this.queueConfig.getTimeout());
            jmsDto.setTimeToLive(this.queueConfig.getTimeToLive());

            return jmsDto;
        }

        /**
         * Really perform the sending of the message.
         * @param jmsGateway  use for sending
         * @param sendDto message to send
         * @return  result
         */
        private JmsGatewayDto doSend(final JmsGateway jmsGateway, final JmsGatewayDto sendDto) {
            JmsGatewayDto result;
            try {
                result = jmsGateway.sendMessage(getSendQueue(), sendDto);
            } catch (JMSException e) {
                throw new MessageServiceException("JMS error while sending " + sendDto, e);

            } catch (Exception e) { // NOPMD
                LOGGER.info("Error while sending " + sendDto);
                throw new MessageServiceException("Error while sending " + sendDto, e);
            }
            // A null result from the gateway means the send timed out. It is raised before
            // listeners are notified, so listeners only see sends that returned a result.
            if (result == null) {
                // sent timeout
                LOGGER.warn("Timeout while sending " + sendDto);
                throw new MessageServiceTimeoutException("Timeout while sending " + sendDto);
            }
            // A failing listener neither stops the other listeners nor fails the send. Iterating
            // the CopyOnWriteArrayList works on a snapshot, so add or remove during notification
            // does not throw.
            for (final IMessageServiceListener l : JmsMessageService.this.listeners) {
                try {
                    l.messageSent(sendDto);
                } catch (Exception e) { // NOPMD
                    // don't propagate exception in the message service listeners
                    // but log the first 16 occurrences with their stack trace
                    if (JmsMessageService.this.listenerErrorsReported < 16) {
                        LOGGER.error("error notifying listener " + l, e);
                        JmsMessageService.this.listenerErrorsReported++;
                    } else {
                        LOGGER.error("error notifying listener " + l + ": " + e.getMessage());
                    }
                }
            }

            // display a trace of sent message
            final String text = result.getText();
            if (JmsMessageService.this.junitDump) {
                LOGGER.info(sendDto.getProperty("transactionId") + ".Sent ------>> '" + text + "'");
            }

            // nbr of extra chars to send to the log file
            int pos = "false".equals(sendDto.getProperty("dbStore")) ? 30 : MSG_TRUNCATE;

            // With pos 100, a 150-character text is logged as its first 100 characters followed by
            // '...; a 20-character text is logged whole between quotes.
            final String msgSummary = "'" + text.substring(0, Math.min(text.length(), pos)) + (text.length() > pos ? "'..." : "'");
            LOGGER.info("Sent message " + msgSummary + " to " + getSendQueue() + " " + result);
            return result;
        }

        /**
         * Really perform the reception of the message. Here, the receptionDto is unuseful and merely provide hints : queue and transaction number.
         * @param jmsGateway used for reception
         * @param receiveDto provide specification of the message to receive
         * @return message received in the result (usualy the s ame dto than provide in parameter)
         */
        private JmsGatewayDto doReceive(final JmsGateway jmsGateway, final JmsGatewayDto receiveDto) {
            JmsGatewayDto receiveResult;
            try {
                receiveResult = jmsGateway.receiveMessage(getReceiveQueue(), receiveDto);
            } catch (Exception e) { // NOPMD
                LOGGER.info("Error while receiving " + receiveDto);
                throw new MessageServiceException("Error while receiving " + receiveDto, e);
            }

            // A null result means no message arrived within the configured timeout, and this is
            // reported as a timeout exception.
            if (receiveResult == null) {
                LOGGER.warn("Timeout while receiving " + receiveDto);
                throw new MessageServiceTimeoutException("Timeout while receiving " + receiveDto);
            }

            // notify listeners
            for (final IMessageServiceListener l : JmsMessageService.this.listeners) {
                try {
                    l.messageReceived(receiveResult);
                } catch (Exception e) { // NOPMD
                    // don't propagate exception in the message service listeners
                    // but log the first 16 occurrences with their stack trace
                    if (JmsMessageService.this.listenerErrorsReported < 16) {
                        LOGGER.error("error notifying listener " + l, e);
                        JmsMessageService.this.listenerErrorsReported++;
                    } else {
                        LOGGER.error("error notifying listener " + l + ": " + e);
                    }
                }
            }

            // log the message received from queue

            final String text = receiveResult.getText();
            // Same summary as for sends, but always cut at MSG_TRUNCATE whatever the dbStore
            // property says.
            final String msgSummary = "'" + text.substring(0, Math.min(text.length(), MSG_TRUNCATE)) + (text.length() > MSG_TRUNCATE ? "'..." : "'");

            LOGGER.info("Received message " + msgSummary + " from " + getReceiveQueue() + " " + receiveResult);

            if (JmsMessageService.this.junitDump) {
              LOGGER.info(receiveDto.getProperty("transactionId") + ".Received -->> '" + text + "'");
            }
            return receiveResult;
        }

        /**
         * Implement the Gateway Pattern : send a request message (after having set important parameters stable between
         * the send and the receive operations, in particular the correltaitionId), and when the send is
         * successful, start waiting for the response.
         * @param jmsGateway used for reception
         * @param sendDto message to sent and specification of the message to receive
         * @return response message
         */
        private String doTransmit(final JmsGateway jmsGateway, final JmsGatewayDto sendDto) {
            final JmsGatewayDto resultDto = doSend(jmsGateway, sendDto);

            // clear self crated xml from dto to avoid using it as a receive xml
            resultDto.setMessageId(null);
            resultDto.setText(null);

            // reuse the dto to preserve parameter modifications applied during the send operation
            final JmsGatewayDto receiveDto = doReceive(jmsGateway, resultDto);
            // Unlike receiveMessage, this path returns the text as received and does not strip a
            // trailing non-ASCII character.
            final String receiveCpy = receiveDto.getText();
            return receiveCpy;
        }
    }

    /**
     * Thread in chanrge to re-open the connection if required.
     */
    private class OpenConnectionThread implements Runnable {
        /**
         * Retry to open the connection until it is opened or the service shuts down.
         */
        public void run() {
            LOGGER.debug("Start connection thread, id = " + Thread.currentThread().getId());
            // The loop ends on shutdown, on an interrupt, or when the open flag is seen at the top
            // of an iteration. Every attempt, even a successful one, is followed by the 30 s
            // sleep. A failed attempt therefore repeats about every 30 s, plus up to 10 s spent in
            // close().
            while (!JmsMessageService.this.isShutingDown) {
                if (JmsMessageService.this.isConnectionOpened) {
                    break;
                } else {
                    try {
                        // Closing first releases any connection or JNDI context left half-built by
                        // an earlier failed attempt before open() creates new ones.
                        JmsMessageService.this.close();
                        if (Thread.currentThread().isInterrupted()) {
                            LOGGER.warn("Stop reconnecting to JMS");
                            break;
                        }
                        JmsMessageService.this.open();
                        // wait before checking the stopping condition
                        Thread.sleep(30 * 1000);
                    } catch (InterruptedException e) {
                        LOGGER.warn("Stop reconnecting to JMS");
                        break;
                    }
                }
            }
            LOGGER.debug("Stop connection thread, id = " + Thread.currentThread().getId());
        }
    }

    /**
     * Constructor.
     * @param prefix to the unique correlationId
     * @param connectionConfig to the broker
     * @param queuesConfig to send and receive
     * @throws MessageServiceException
     *             remaps all errors
     */
    public JmsMessageService(final String prefix, final ConnectionConfig connectionConfig,
            final Map<String, QueueConfig> queuesConfig) throws MessageServiceException {
        super();
        LOGGER.info("Starting JmsMessageService");

        this.queuesDefinitions = new HashMap<String, SendReceiveDefinition>();

        Assert.notNull(connectionConfig);
        // A copy is taken so that later changes to the caller's object do not alter the settings
        // used on every reconnect.
        this.connectionConfig = new ConnectionConfig(connectionConfig);

        Assert.notNull(queuesConfig);
        // Kept by reference and read again on every open(), so entries changed by the caller apply
        // at the next reconnect.
        this.queuesConfig = queuesConfig;

        // allow concurrent modification for listeners and add operations
        this.listeners = new CopyOnWriteArrayList<IMessageServiceListener>();

        this.junitDump = false;
       
        this.isConnectionOpened = false;
        this.isShutingDown = false;

        definePrefix(prefix);

        // establish all JMS connections
        reconnect();
    }

    /**
     * Start the thread to re-open the connection.
     */
    private void reconnect() {
        // A new thread is started only if none is running, so repeated onException calls do not
        // stack reconnect threads.
        if (this.openConnectionThread == null || !this.openConnectionThread.isAlive()) {

            this.openConnectionThread = new Thread(new OpenConnectionThread(), "OpenConnectionThread");
            // Daemon, so a thread still retrying does not keep the JVM alive.
            this.openConnectionThread.setDaemon(true);
            this.openConnectionThread.start();
        }
    }

    /**
     * Really open the connection to the broker.
     */
    private synchronized void open() {
        LOGGER.info("Opening JMS connections to " + this.connectionConfig.getUrl());

        try {
            initConnection();
            initQueues();
        } catch (Exception e) { // NOPMD
            LOGGER.error("Unable to open JMS connection" + e);
            this.isConnectionOpened = false;
            return;
        }

        LOGGER.info("Successfully opened JMS connections");
        this.isConnectionOpened = true;
    }

    /**
     * Do treat error reported by the JMS Queue connection.
     * @param jmse
     *            error
     * @see javax.jms.ExceptionListener#onException(javax.jms.JMSException)
     */
    public void onException(final JMSException jmse) {
        LOGGER.error("Error on JMS connection", jmse);
        // The flag is cleared first so that initTransmission rejects calls until the connection is
        // reopened.
        this.isConnectionOpened = false;
        reconnect();
    }

    /**
     * Close the connection with the broker.
     */
    private void close() {
        LOGGER.info("Closing JMS connections");
        final QueueConnection oldConnection = this.connection;
        final Context oldJndiContext = this.jndiContext;
        this.connection = null;
        this.jndiContext = null;
        // Start the close operation in a Thread for the case that the close stucks
        Thread nonBlockingCloser = new Thread("connectioncloser") {
            public void run() {
                try {
                    if (oldConnection != null) {
                        LOGGER.info("Try to close JMS connection");
                        oldConnection.close();
                        LOGGER.info("JMS connection closed");
                    }
                    if (oldJndiContext != null) {
                        LOGGER.info("Try to close JndiContext");
                        oldJndiContext.close();
                        LOGGER.info("JndiContext connection closed");
                    }
                } catch (Exception e) {  // NOPMD
                    LOGGER.error("Unable to close JMS connection : " + e.getMessage());
                }
            }
        };
        nonBlockingCloser.setName("CloseConnectionThread");
        nonBlockingCloser.setDaemon(true);
        nonBlockingCloser.start();
        try {
            // wait 10 secs for the finalization of close operation
            nonBlockingCloser.join(10000);
        } catch (InterruptedException ie) {
            LOGGER.error("Interrupted while waiting for close", ie);
            Thread.currentThread().interrupt();
        }
        if (nonBlockingCloser.isAlive()) {
            LOGGER.warn("Thread for closing connection is not finished");
        }
    }

    /**
     * Stop the connection with the broker.
     */
    public void shutdown() {
        LOGGER.info("Stopping JmsMessageService");
        // The flag is set before the interrupt so the reconnect loop also stops if the interrupt
        // arrives outside the sleep. The thread field is never null here, because the constructor
        // always starts one.
        this.isShutingDown = true;

        // thread should stop
        this.openConnectionThread.interrupt();

        close();
    }

    /**
     * Really open the connection to the broker.
     * @throws JMSException  occured
     * @throws NamingException if not found
     * @throws ClassNotFoundException if not found
     */
    private void initConnection() throws JMSException, NamingException, ClassNotFoundException {
        final Properties env = new Properties();

        env.put(Context.INITIAL_CONTEXT_FACTORY, this.connectionConfig.getInitialContext());
        env.put(Context.PROVIDER_URL, this.connectionConfig.getUrl());

        this.jndiContext = new InitialContext(env);
        this.connectionFactory = (QueueConnectionFactory) this.jndiContext.lookup(this.connectionConfig.getFactoryName());
        this.connection = this.connectionFactory.createQueueConnection();

        // Set the exception listener after to have creation a connection
        this.connection.setExceptionListener(this);
        this.connection.start();

        this.jmsGateway = new JmsGateway(this.connection);

        LOGGER.info("JMS connection opened " + this.connectionConfig);
    }

    /**
     * Construct all queues definitions (including send and receive queues).
     */
    private void initQueues() {
        // A JNDI lookup failure on any queue aborts the whole open(). Definitions already put stay
        // in the map and are replaced by key on the next attempt.
        final Iterator<Map.Entry<String, QueueConfig>> iter = this.queuesConfig.entrySet().iterator();

        while (iter.hasNext()) {
            final Map.Entry<String, QueueConfig> entry = iter.next();
            final String destination = entry.getKey();
            final QueueConfig queueConfig = entry.getValue();
            String queuename = queueConfig.getSendQueueName();

            // init send and receive queues
            try {
                final Queue sendQueue = (Queue) this.jndiContext.lookup(queuename);
                queuename = queueConfig.getReceiveQueueName();
                final Queue receiveQueue = (Queue) this.jndiContext.lookup(queuename);
                final SendReceiveDefinition queueDefinition = new SendReceiveDefinition(sendQueue, receiveQueue, queueConfig);

                this.queuesDefinitions.put(destination, queueDefinition);
            } catch (NamingException ne) {
                LOGGER.error("Invalid queue config for destination " + destination);
                throw new MessageServiceException("Invalid queue config for destination " + destination, ne);
            }
            LOGGER.info("Setup queue config for destination " + destination + ": " + queueConfig);
        }
    }

    /**
     * Send a JMS message.
     * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
     * @param message xml message emitted
     * @see IMessageService#sendMessage(Message)
     */
    public void sendMessage(final Message message) {
        final String destination = message.getDestination();
        final SendReceiveDefinition sr = initTransmission(destination);
        sr.sendMessage(message);
    }

    /**
     * Receive a JMS message.
     * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
     * @param message xml message to receive
     * @return received message
     * @throws MessageServiceException
     *             all errors
     * @see IMessageService#receiveMessage(Message)
     */
    public String receiveMessage(final Message message) {
        final String destination = message.getDestination();
        final SendReceiveDefinition sr = initTransmission(destination);
        return sr.receiveMessage(message);
    }

    /**
     * Combine {@link #sendMessage(Message)} and {@link #receiveMessage(Message)} to treat a request which
     * must be followed by a response.
     * The message is not necessarily in XML format : all necessary data to transport the message are provided in the DTO.
     * @param message xml message to sent
     * @return the response to the emitted request
     * @throws MessageServiceException
     *             all errors
     * @see IMessageService#transmitMessage(Message)
     */
    public String transmitMessage(final Message message) throws MessageServiceException {
        final String destination = message.getDestination();
        final SendReceiveDefinition sr = initTransmission(destination);
        return sr.transmitMessage(message);
    }

    /**
     * Determine the correct destination to use and return the corresponding SendReceiveDefinition.
     * @param destination required
     * @return  corresponding SendReceiveDefinition
     * @throws MessageServiceTimeoutException
     *                 should wait before trying again
     * @throws MessageServiceException
     *                 bad parameters
     */
    private SendReceiveDefinition initTransmission(final String destination) {
        // The connection check comes first, so a closed connection is reported as a timeout the
        // caller can retry, and an unknown destination as a plain MessageServiceException.
        if (!this.isConnectionOpened) {
            throw new MessageServiceTimeoutException("Connection close, unable to send or receive messages !");
        }
        final SendReceiveDefinition sr = getSendReceiveDefinition(destination);
        if (sr == null) {
            // invalid destination
            throw new MessageServiceException("Unknown destination : " + destination);
        }
        return sr;
    }

    /**
     * @return the URL
     * @see IMessageService#toString()
     */
    public String toString() {
        return this.connectionConfig.getUrl();
    }

    /**
     * @see IMessageService#addListener(IMessageServiceListener)
     */
    public void addListener(final IMessageServiceListener l) {
        this.listeners.add(l);
    }

    /**
     * @see IMessageService#removeListener(IMessageServiceListener)
     */
    public void removeListener(final IMessageServiceListener l) {
        this.listeners.remove(l);
    }

    /**
     * Defined correlation prefix for the given service based on the giver prefex and the
     * host name.
     * @param prefix associated to the service
     */
    private void definePrefix(final String prefix) {
        String hostname = "";
        try {
            final InetAddress inetAddress = InetAddress.getLocalHost();
            hostname = inetAddress.getHostName();
            if (hostname.length() > 10) {
                // The host name is cut only when it is longer than 10 characters. For example, a
                // 14-character name with its first dot at index 6 keeps 6 characters; with no dot
                // it keeps the first 10.
                final int pos = hostname.indexOf(".") != -1 ? Math.min(10, hostname.indexOf(".")) : 10;
                hostname = hostname.substring(0, pos);
            }

        } catch (UnknownHostException e) {
            // The host name is left empty and the prefix still ends with "-".
            LOGGER.error(e);
        }
        this.correlationIdPrefix = prefix + "-" + hostname;
    }

    /**
     * Accessor for the JUnit and unit tests.
     * @param destination Queue destination
     * @return QueueDefinition associated to destination
     */
    public SendReceiveDefinition getSendReceiveDefinition(final String destination) {
        final SendReceiveDefinition sr = this.queuesDefinitions.get(destination);
        return sr;
    }

    /**
     * Switch JUnit dump.
     *
     * @param junitDump value
     */
    public void setJunitDump(boolean junitDump) {
        // When true, the full text of every sent and received message is logged with its
        // transactionId property.
        this.junitDump = junitDump;
    }
}
