/*
 * Sends copybook transactions to a backend through a message service and reports every outcome as
 * a TransactionGatewayResult instead of throwing. A request bean is serialized with the repository
 * layout named transactionId plus "In", wrapped in a Message for the fixed destination, and either
 * transmitted to wait for a reply or sent one-way. A reply is first decoded with the shared
 * "transactionOut" layout to spot an unknown-method answer, then with transactionId plus "Out"
 * into the caller's bean. Each caught failure maps to one TransactionGatewayStatus.
 */
package be.pv.common.service.internal.transactionservice;

import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;
import be.pv.common.service.status.StatusMessageText;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;
import com.fenridex.jib.MapperException;

import junit.framework.Assert;

import org.apache.log4j.Logger;

public class TransactionGateway implements ITransactionGateway {
	public static final String MAPPING_ERROR = "error.mappingError";
	public static final String UNEXPECTED_ERROR = "error.unexpectedError";

	private final Logger logger = Logger.getLogger(getClass());
	/**
	 * Typed null passed to pick the one-argument OK constructor of TransactionGatewayResult; a
	 * bare null would be ambiguous with the TransactionGatewayStatus constructor.
	 */
	private final TransactionCpy NULL_CPY = null;

	private ICopybookRepository repository;
	private IMessageService messageGateway;
	private String destination;
	private CpyBeanAMapper mapper;

	/**
	 * All three arguments are required; a null makes the junit Assert throw an
	 * AssertionFailedError, so no gateway is built.
	 */
	protected TransactionGateway(ICopybookRepository copyBookRepository,
			IMessageService messageGateway, String destination) {
		Assert.assertNotNull("copybookRepository", copyBookRepository);
		repository = copyBookRepository;
		Assert.assertNotNull("messageGateway", messageGateway);
		this.messageGateway = messageGateway;
		Assert.assertNotNull("destination", destination);
		this.destination = destination;
		mapper = new CpyBeanAMapper();
	}

	@Override
	public String getDestination() {
		return destination;
	}

	@Override
	public TransactionGatewayResult sendTransaction(String transactionId,
			String messagePrefix, TransactionCpy sndCpy, TransactionCpy rcvCpy) {
		try {
			String rcvStr = null;

			// Layout names follow transactionId: for "ABC" the request uses "ABCIn" and the reply
			// "ABCOut".
			String sndStr = mapper.bean2Cpy(sndCpy,
					repository.get(transactionId + "In"));

			Message message = new Message(destination);
			message.putProperty("transactionId", transactionId);
			message.setText(sndStr);
			logger.debug(formatMessage(transactionId, "message sent"));
			rcvStr = messageGateway.transmitMessage(message);
			logger.debug(formatMessage(transactionId, "message received"));

			TransactionCpy genericRcvCpy = new TransactionCpy();
			// Decodes only the common reply header into a throwaway bean, so the method check
			// works whatever the transaction-specific layout is.
			mapper.cpy2Bean(rcvStr, genericRcvCpy, repository.get("transactionOut"));
			if ("9100".equals(genericRcvCpy.getCpyReturn()) && "METHOD".equals(genericRcvCpy.getCpyReason())) {
				// Thrown inside the try so the catch below turns it into METHOD_ERROR; the message
				// names class, method and version from the request bean.
				throw new UnknownBackendMethodException("backend method '" + sndCpy.getCpyClass() 
						+ " / " + sndCpy.getCpyMethod() + " / " + sndCpy.getCpyVersion() 
						+ "' is not defined");
			}
			// The caller's rcvCpy is filled in place and also returned as the result value.
			mapper.cpy2Bean(rcvStr, rcvCpy, repository.get(transactionId + "Out"));
			return new TransactionGatewayResult(rcvCpy);

		} catch (MessageServiceTimeoutException e) {
			logger.debug(formatMessage(transactionId, "timeout"));
			return new TransactionGatewayResult(
					TransactionGatewayStatus.TIMEOUT_ERROR);
		} catch (UnknownBackendMethodException e) {
			logger.debug(formatMessage(transactionId, "unknown backend method"));
			return new TransactionGatewayResult(
					TransactionGatewayStatus.METHOD_ERROR);
		} catch (MapperException e) {
			logger.debug(formatMessage(transactionId,
					"message model mapping error"));
			logger.error("MapperException", e);
			// Unlike the other failures, a mapping error keeps rcvCpy in the result, which may
			// hold fields already set before the mapper failed.
			return new TransactionGatewayResult(
					TransactionGatewayStatus.MAPPING_ERROR, rcvCpy,
					new StatusMessageText(MAPPING_ERROR));
		} catch (Exception e) {
			logger.debug(formatMessage(transactionId, "unexpected error"));
			logger.error("Exception", e);
			return new TransactionGatewayResult(
					TransactionGatewayStatus.UNEXPECTED_ERROR,
					new StatusMessageText(UNEXPECTED_ERROR));
		}
	}

	@Override
	public TransactionGatewayResult sendTransaction(String transactionId,
			TransactionCpy sndCpy) {
		try {
			String sndStr = mapper.bean2Cpy(sndCpy,
					repository.get(transactionId + "In"));

			Message message = new Message(destination);
			message.putProperty("transactionId", transactionId);
			message.setText(sndStr);
			logger.debug(formatMessage(transactionId, "message sent"));
			// One-way send: no reply is read or decoded, so there is no timeout branch and success
			// returns OK with a null copybean.
			messageGateway.sendMessage(message);
			return new TransactionGatewayResult(NULL_CPY);

		} catch (MapperException e) {
			logger.debug(formatMessage(transactionId, "mapping error"));
			logger.error("MapperException", e);
			return new TransactionGatewayResult(
					TransactionGatewayStatus.MAPPING_ERROR,
					new StatusMessageText(MAPPING_ERROR));
		} catch (Exception e) {
			logger.debug(formatMessage(transactionId, "unexpected error"));
			logger.error("Exception", e);
			return new TransactionGatewayResult(
					TransactionGatewayStatus.UNEXPECTED_ERROR,
					new StatusMessageText(UNEXPECTED_ERROR));
		}
	}

	private String formatMessage(String transactionId, String message) {
		return "TransactionGateway handling transaction '" + transactionId
				+ "' : " + message + "'";
	}
}
