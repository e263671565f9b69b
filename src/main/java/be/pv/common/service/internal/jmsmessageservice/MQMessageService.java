package be.pv.common.service.internal.jmsmessageservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.IMessageServiceListener;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceException;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.component.jms.JmsGateway;
import com.fenridex.easy.component.jms.JmsGatewayDto;

import java.util.HashMap;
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

/**
 * An implementation of messageservice for message queues
 */
public class MQMessageService implements IMessageService,
		ExceptionListener {
	private static final Logger LOGGER = Logger
			.getLogger(MQMessageService.class);

	private QueueConnectionFactory queueConnectionFactory;
	private QueueConnection connection;
	private MQConnectionConfig connectionConfig;
	private Map<String, QueueConfig> queuesConfig;
	private Map<String, SendReceiveDefinition> queuesDefinitions;
	private Context jndiContext;
	private JmsGateway jmsGateway;
	private List<IMessageServiceListener> listeners;

	/**
	 * Shared by sends and receives. Only the first 16 listener failures are logged with a stack
	 * trace; later ones log the message only.
	 */
	private int listenerErrorsReported;

	private Thread openConnectionThread;

	/**
	 * Written by the reconnect thread and the JMS exception callback and read by caller threads,
	 * hence volatile.
	 */
	private volatile boolean isConnectionOpened;

	private volatile boolean isShutingDown;

	/**
	 * Callers in initTransmission wait on this, and open() notifies it after a successful open.
	 */
	private Object openConnectionMutex;

	private boolean junitDump; 

	/**
	 * Represents the send-receive definitions for a given destination
	 */
	public class SendReceiveDefinition {
		private static final int MSG_TRUNCATE = 100;
		private Queue sendQueue;
		private Queue receiveQueue;
		private QueueConfig queueConfig;

		/**
		 * Constructor
		 * 
		 * @param sendQueue
		 *            queue to send messages
		 * @param receiveQueue
		 *            queue to receive messages
		 * @param queueConfig
		 *            additional queue configuration
		 */
		public SendReceiveDefinition(final Queue sendQueue,
				final Queue receiveQueue, final QueueConfig queueConfig) {
			this.sendQueue = sendQueue;
			this.receiveQueue = receiveQueue;
			this.queueConfig = queueConfig;
		}

		/**
		 * send a message and wait for response 
		 * @param message message to send
		 * @return result string message
		 * @throws MessageServiceException
		 */
		public String transmitMessage(final Message message)
				throws MessageServiceException {
			// Sends, then waits on the receive queue. The correlation id handed back to the caller
			// is the one on the received result.
			final JmsGatewayDto sendDto = createDto(message); 
			JmsGatewayDto resultDto = doTransmit(jmsGateway, sendDto); 
			message.setCorrelationId(resultDto.getCorrelationId());
			return resultDto.getText();
		}

		/**
		 * Sends a message
		 * 
		 * @param message message to send
		 */
		public void sendMessage(Message message) {
			final JmsGatewayDto sendDto = createDto(message); 
			JmsGatewayDto resultDto = doSend(jmsGateway, sendDto); 
			message.setCorrelationId(resultDto.getCorrelationId());
		}

		/**
		 * Receive a message 
		 * @param message message to receive
		 * @return result string message
		 * @throws MessageServiceException
		 */
		public String receiveMessage(final Message message) {
			final JmsGatewayDto receiveDto = createDto(message); 
			LOGGER.info("Waiting for message on " + receiveQueue);
			JmsGatewayDto resultDto = doReceive(jmsGateway, receiveDto); 
			String receiveCpy = resultDto.getText();
			// An empty text is returned as is; the length guard avoids charAt(-1). At most one
			// trailing character is removed.
			int length = receiveCpy.length();
	        // Strip off a trailing non-ASCII character of the MQ message
	        if (length > 0 && receiveCpy.charAt(length-1) > 0x7F)
	        {
	            receiveCpy = receiveCpy.substring(0,length-1);
	        }
			return receiveCpy;
		}

		/**
		 * Creates a message from the given message and queue config
		 * @param message JmsService message
		 * @return created message
		 */
		private JmsGatewayDto createDto(final Message message) {
			// A fresh DTO is built on each call. The correlation id is the message's; encoding, format,
			// timeout and time to live come from the queue config, not from the message.
			final JmsGatewayDto jmsDto = new JmsGatewayDto(); 
			jmsDto.setText(message.getText());
			jmsDto.setCorrelationId(message.getCorrelationId());
			jmsDto.addProperties(message.getProperties()); 
			jmsDto.addProperties(queueConfig.getProperties()); 
			jmsDto.setEncoding(queueConfig.getEncoding());
			jmsDto.setFormat(queueConfig.getFormat());
			jmsDto.setTimeout(queueConfig.getTimeout()); 
			jmsDto.setTimeToLive(queueConfig.getTimeToLive());
			return jmsDto;
		} 

		/**
		 * Sends and receives a message and returns the received message
		 * 
		 * @param jmsGateway jms gateway
		 * @param sendDto dto to be sent
		 * @return message received
		 * @throws MessageServiceTimeoutException when timeout expires
		 */
		private JmsGatewayDto doTransmit(final JmsGateway jmsGateway, final JmsGatewayDto sendDto) {
			// The send result becomes the receive request and keeps its correlation id, which is
			// the sent message id when the request had none. Its message id and text are cleared
			// so neither is passed to the receive.
			JmsGatewayDto resultDto = doSend(jmsGateway, sendDto);
			// reuse it for the receive
			resultDto.setMessageId(null);
			resultDto.setText(null);
			return doReceive(jmsGateway, resultDto); 
		}


		/**
		 * Sends a message
		 * 
		 * @param jmsGateway
		 *            gateway used for sending the message
		 * @param sendDto
		 *            message which needs to be send
		 * @throws MessageServiceTimeoutException
		 *             if a timeout occurs
		 * @throws MessageServiceException
		 *             if message not send
		 */
		private JmsGatewayDto doSend(final JmsGateway jmsGateway, final JmsGatewayDto sendDto) {
			JmsGatewayDto resultDto; 
			try {
				resultDto = jmsGateway.sendMessage(this.getSendQueue(), sendDto);
			} catch (JMSException e) {
				throw new MessageServiceException("MQ error while sending " + sendDto, e);
			} catch (Exception e) {
				LOGGER.info("Error while sending " + sendDto);
				throw new MessageServiceException("Error while sending " + sendDto, e);
			}
			// A null result from the gateway means nothing was sent within the timeout and is
			// reported as a timeout.
			if (null == resultDto) {
				LOGGER.warn("Timeout while sending " + sendDto);
				throw new MessageServiceTimeoutException("Timeout while sending " + sendDto);
			}

			// without a correlationId, use the message id as correlationId
			// in both the request and the result
			if (sendDto.getCorrelationId() == null) {
				resultDto.setCorrelationId(resultDto.getMessageId());
				sendDto.setCorrelationId(resultDto.getMessageId());
			}

			// notify listeners that message has been sent
			for (IMessageServiceListener listener : listeners) {
				try {
					listener.messageSent(sendDto);
				} catch (Exception t) { // NOPMD
					// keep sending errors to a reasonable amount
					if (listenerErrorsReported < 16) {
						LOGGER.error("Error notifying listener " + listener, t);
						listenerErrorsReported++;
					}
					else {
						LOGGER.error("Error notifying listener " + listener + ": " + t.getMessage());
					}
				}
			}

			String text = resultDto.getText();
			// Logs the full, untruncated text under the transactionId property, only after
			// setJunitDump(true).
			if (junitDump) {
				LOGGER.info(sendDto.getProperty("transactionId") + ".Sent ------>> '" + text + "'");
			}
			// With dbStore=false only 30 characters are logged, otherwise 100. For example, a
			// 250-character text logs its first 100 characters plus '..., while a text of exactly
			// 100 characters logs in full without the dots.
			int pos = "false".equals(sendDto.getProperty("dbStore")) ? 30 : MSG_TRUNCATE;
			String msgSummary = 
				'\'' 
				+ text.substring(0, Math.min(text.length(), pos)) 
				+ ((text.length() > pos) ? "'..." : "'");

			LOGGER.info("Sent message " + msgSummary
						+ " to " + getSendQueue() + " " + resultDto);

			return resultDto;
		}

		/**
		 * Receives a message
		 * 
		 * @param jmsGateway used for receiving the message
		 * @param receiveDto message which needs to received
		 * @throws MessageServiceTimeoutException
		 *             if a timeout occurs
		 * @throws MessageServiceException
		 *             if message not received
		 */
		private JmsGatewayDto doReceive(final JmsGateway jmsGateway, final JmsGatewayDto receiveDto) {
			JmsGatewayDto receiveResult;
			try {
				receiveResult = jmsGateway.receiveMessage(getReceiveQueue(), receiveDto);
			} catch (Exception e) {
				LOGGER.info("Error while receiving " + receiveDto);
				throw new MessageServiceException("Error while receiving " + receiveDto, e);
			}
			// A null result means nothing arrived within the queue timeout.
			if (null == receiveResult) {
				LOGGER.warn("Timeout while receiving " + receiveDto);
				throw new MessageServiceTimeoutException("Timeout while receiving " + receiveDto);
			}
			
			for (IMessageServiceListener listener : listeners) {
				try {
					listener.messageReceived(receiveResult);
				} catch (Exception t) { // NOPMD
					// keep sending errors to a reasonable amount
					if (listenerErrorsReported < 16) {
						LOGGER.error("Error notifying listener " + listener, t);
						listenerErrorsReported++;
					}
					else { 
						LOGGER.error("Error notifying listener " + listener + ": " + t);
					}
				}
			}

			String text = receiveResult.getText();
			String msgSummary = 
				'\'' 
				+ text.substring(0, Math.min(text.length(), MSG_TRUNCATE)) 
				+ ((text.length() > MSG_TRUNCATE) ? "'..." : "'");

			LOGGER.info("Received message " + msgSummary + " from " + getReceiveQueue() + " " + receiveResult);
			if (junitDump) {
				LOGGER.info(receiveDto.getProperty("transactionId") + ".Received -->> '" + text + "'");
			}
			return receiveResult;
		}

		/**
		 * Gets the queue for sending messages
		 * 
		 * @return queue for sending messages
		 */
		public Queue getSendQueue() {
			return sendQueue;
		}

		/**
		 * Gets the queue for receiving messages
		 * 
		 * @return queue for receiving messages
		 */
		public Queue getReceiveQueue() {
			return receiveQueue;
		}

		/**
		 * Gets the additional queue configuration
		 * 
		 * @return the additional queue configuration
		 */
		public QueueConfig getQueueConfig() {
			return queueConfig;
		}
	}

	/**
	 * Runnable that open connections in background until success
	 */
	private class OpenConnectionThread implements Runnable {
		public void run() {
			LOGGER.debug("Start connection thread, id = "+Thread.currentThread().getId());

			// After a successful open the thread still sleeps 30 s before leaving the loop. An
			// onException during that sleep finds the thread alive, so start() adds no new one,
			// and this same loop retries once it wakes and sees the flag cleared.
			while (!isShutingDown && !isConnectionOpened) {
				try {
					// Closing first drops whatever a failed attempt or a broken connection left
					// behind before a new one is built.
					close();
					if (Thread.currentThread().isInterrupted()) {
						LOGGER.warn("Stop reconnecting to JMS");
						break;
					}
					open();
					Thread.sleep(30000); // 30 secondes entre chaque essai
				}
				catch (InterruptedException e) {
					LOGGER.warn("Stop reconnecting to JMS");
					break;
				}
			}
			LOGGER.debug("Stop connection thread, id = "+Thread.currentThread().getId());
		}
	}

	/**
	 * Constructor; the connection is opened by {@link #start()}
	 * 
	 * @param connectionConfig
	 *            connection configuration
	 * @param queuesConfig
	 *            queues configuration, maps destinations to queue-config
	 *            objects
	 * @throws MessageServiceException
	 */
	public MQMessageService(final MQConnectionConfig connectionConfig,
			final Map<String, QueueConfig> queuesConfig)
			throws MessageServiceException {
		LOGGER.info("Starting MQMessageService");
		this.queuesDefinitions = new HashMap<String, SendReceiveDefinition>();
		this.connectionConfig = connectionConfig;
		this.queuesConfig = queuesConfig;
		this.listeners = new CopyOnWriteArrayList<IMessageServiceListener>();
		this.junitDump = false;
		this.isConnectionOpened = false;
		this.openConnectionMutex = new Object();
		this.isShutingDown = false;
	}

	private void open() {
		LOGGER.info("Opening MQ connections " + connectionConfig.getFactoryName() + " [" + connectionConfig.getUrl() + "]");
		try {
			initConnection();
			initQueues();
		} catch (Exception e) {
			LOGGER.error("Unable to open MQ connection", e);
			// Nothing is notified on failure, so waiters in initTransmission run out their 30 s
			// and then throw MessageServiceTimeoutException.
			isConnectionOpened = false;
			return;
		}
		synchronized(openConnectionMutex) {
			LOGGER.debug("sync open");
			LOGGER.info("Successfully opened JMS connections");
			isConnectionOpened = true;
			// notifyAll wakes every caller blocked in initTransmission, and each then finds the
			// flag set.
			openConnectionMutex.notifyAll();
		}
	}

	public void start() {
		//si le thread ne tourne pas, il faut le lancer
		if ((openConnectionThread == null) || (!openConnectionThread.isAlive())) {
			// A daemon thread, so a reconnect loop that never succeeds does not keep the JVM
			// alive. A thread is started only when none is alive, so repeated failures share one
			// loop.
			openConnectionThread = new Thread(new OpenConnectionThread(), "OpenConnectionThread");
			openConnectionThread.setDaemon(true);
			openConnectionThread.start();
		}
	}

	@Override
	public void onException(JMSException jmse) {
		LOGGER.error("Error on MQ connection", jmse);
		// The JMS provider calls this when the connection fails. Clearing the flag makes new calls
		// wait in initTransmission until the loop reconnects.
		isConnectionOpened = false;
		start();
	}

	/**
	 * Closes the MQ connection and the JNDI context in a separate thread,
	 * waiting for it at most 10 seconds
	 */
	private void close() {
		LOGGER.info("Closing MQ connections");
		
		// connection.close() may block on an unreachable broker, so it runs in its own daemon
		// thread and the caller waits at most 10 s for it.
		final QueueConnection oldConnection = connection;
		final Context oldJndiContext = jndiContext;
		connection = null;
		jndiContext = null;
		Thread nonBlockingCloser = new Thread("connectioncloser") {
			@Override
			public void run() {
				try {
					if (oldConnection != null) {
						LOGGER.info("Try to close MQ connection");
						oldConnection.close();
						LOGGER.info("MQ connection closed");
					}
					if (oldJndiContext != null) {
						LOGGER.info("Try to close JndiContext");
						oldJndiContext.close();
						LOGGER.info("JndiContext connection closed");
					}
				} catch (Exception e) {
					LOGGER.error("Unable to close MQ connection : " + e.getMessage());
				}
			}
		};
		nonBlockingCloser.setName("CloseConnectionThread");
		nonBlockingCloser.setDaemon(true);
		nonBlockingCloser.start();
		// maximum 10 secondes
		
		try {
			nonBlockingCloser.join(10000);
		}
		catch (InterruptedException ie) {
			LOGGER.error("Interrupted while waiting for close", ie);
			Thread.currentThread().interrupt();
		}
		if (nonBlockingCloser.isAlive()) {
			LOGGER.warn("Thread for closing connection is not finished");
		}
	}

	public void shutdown() {
		LOGGER.info("Stopping MQMessageService");
		// The flag is set before the interrupt, so the loop also stops when the interrupt lands
		// during open() rather than during the sleep.
		isShutingDown = true;
		if (openConnectionThread != null) {
			openConnectionThread.interrupt();
		}
		close();
	}

	private void initConnection() throws JMSException, NamingException, ClassNotFoundException {
		final Properties environment = new Properties();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, connectionConfig.getInitialContextFactory());
		environment.put(Context.PROVIDER_URL, connectionConfig.getUrl());
		jndiContext = new InitialContext(environment);
		queueConnectionFactory = (QueueConnectionFactory) jndiContext.lookup(connectionConfig.getFactoryName());
		connection = queueConnectionFactory.createQueueConnection(); 
		// The listener is registered before start() so that connection failures reach onException,
		// which marks the service closed and restarts the reconnect loop.
		connection.setExceptionListener(this);
		// A JMS connection delivers no incoming messages until it is started, and receives through
		// the gateway depend on this.
		connection.start();
		// A new gateway is built for every connection. SendReceiveDefinition reads the outer
		// jmsGateway field on each call, so it always uses the gateway of the latest connection.
		jmsGateway = new JmsGateway(connection);
		LOGGER.info("MQ connection opened");
	}

	private void initQueues() {
		// traverse all queue configurations
		for (Map.Entry<String, QueueConfig> entry : queuesConfig.entrySet()) {
			// define send-receive definition and put in map
			String destination = entry.getKey();
			QueueConfig queueConfig = entry.getValue();

			try {
				Queue sendQueue = (Queue) jndiContext.lookup(queueConfig.getSendQueueName());
				Queue receiveQueue = (Queue) jndiContext.lookup(queueConfig.getReceiveQueueName());
				SendReceiveDefinition queueDefinition = new SendReceiveDefinition(
						sendQueue, receiveQueue, queueConfig);
				queuesDefinitions.put(destination, queueDefinition);
			} catch (NamingException ne) {
				LOGGER.error("Invalid queue config for destination "
						+ destination);
				// A single failed lookup aborts the whole pass. open() catches the exception,
				// leaves the service closed, and the background loop retries. Entries already put
				// in this pass stay and are overwritten on the next one.
				throw new MessageServiceException(
						"Invalid queue config for destination " + destination,
						ne);
			}

			LOGGER.info("Setup queue config for destination " + destination
					+ " " + queueConfig);
		}
	}

	/**
	 * Sends a message and waits for the response
	 */
	@Override
	public String transmitMessage(final Message message)
			throws MessageServiceException {
		String destination = message.getDestination();
		SendReceiveDefinition sr = initTransmission(destination);
		return  sr.transmitMessage(message);
	}

	/**
	 * Sends a message to the indicated destination
	 * 
	 * @param message
	 *            the message to be send
	 * @throws MessageServiceException
	 *             when destination unknown, if a timeout occurs or when message
	 *             not send
	 */
	@Override
	public void sendMessage(Message message) {
		String destination = message.getDestination();
		SendReceiveDefinition sr = initTransmission(destination);
		sr.sendMessage(message);
	}

	/**
	 * Wait for a message from the indicated destination
	 * 
	 * @param message the message describing what to wait for
	 * @return received text
	 * @throws MessageServiceException
	 *             when destination unknown, if a timeout occurs or when message
	 *             not received
	 */
	@Override
	public String receiveMessage(Message message ) {
		String destination = message.getDestination();
		SendReceiveDefinition sr = initTransmission(destination);
		return sr.receiveMessage(message);
	}

	private SendReceiveDefinition initTransmission(String destination) {
		try {
			// Waits at most 30 s. An interrupt or an early wakeup falls through to the re-check
			// below, which decides the outcome.
			if (!isConnectionOpened) {
				synchronized(openConnectionMutex) {
					LOGGER.debug("sync initTransmission");
					if (!isConnectionOpened) {
						openConnectionMutex.wait(30000);
					}
				}
			}
		} catch (InterruptedException ie) {
			// ignore
		}
		if (!isConnectionOpened) {
			throw new MessageServiceTimeoutException("Connection close, unable to send or receive messages !");
		}

		SendReceiveDefinition sr = getSendReceiveDefinition(destination);
		// Destinations are only the keys of queuesConfig. An unknown one raises a plain
		// MessageServiceException, not a timeout.
		if (sr == null) {
			throw new MessageServiceException(
					"Unknown destination : " + destination);
		}
		return sr;
	}

	@Override
	public void addListener(IMessageServiceListener l) {
		listeners.add(l);
	}

	@Override
	public void removeListener(IMessageServiceListener l) {
		listeners.remove(l);
	}

	/**
	 * Gets the send-receive definition for the given destination
	 * 
	 * @param destination
	 *            destinatin for which the send-receive definition need to be
	 *            looked up
	 * @return send-receive definition
	 */
	public SendReceiveDefinition getSendReceiveDefinition(String destination) {
		// Returns null when the destination is unknown or the queues are not yet set up, and does
		// not wait for the connection.
		SendReceiveDefinition sr = queuesDefinitions.get(destination);
		return sr;
	}

	public void setJunitDump(final boolean junitDump) {
		this.junitDump = junitDump;
	}
}
