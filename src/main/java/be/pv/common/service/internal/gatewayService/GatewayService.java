/*
 * Exchanges copybook-formatted text with a remote side through an IMessageService. Each
 * transaction maps a TransactionCpy to text with CpyBeanAMapper, using the repository copybook
 * named copybookPrefix + "In". The text is wrapped in a Message for the configured destination,
 * which is then either sent with a wait for the reply, mapped back through the "Out" copybook, or
 * only sent. Results come back as a GatewayServiceResult with an OK, TimeOut or MappingError
 * status; any other failure becomes a GatewayServiceException whose text names the TransactionKey.
 * mapBeanToCpy and mapCpyToBean run only the mapping step.
 */
package be.pv.common.service.internal.gatewayService;

import be.pv.common.service.gatewayService.IGatewayConstants;
import be.pv.common.service.gatewayService.IGatewayService;
import be.pv.common.service.gatewayService.TransactionKey;
import be.pv.common.service.messageservice.IMessageService;
import be.pv.common.service.messageservice.Message;
import be.pv.common.service.messageservice.MessageServiceTimeoutException;

import com.fenridex.easy.service.internal.cpy.CpyToService;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.jib.CpyBeanAMapper;
import com.fenridex.jib.ICopybookRepository;
import com.fenridex.jib.MapperException;

import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

import org.apache.log4j.Logger;

public class GatewayService implements IGatewayService {

    private final Logger logger = Logger.getLogger(this.getClass());
    
    private ICopybookRepository   repository;
    private IMessageService      messageGateway;
    private String               destination;
    /**
     * One mapper instance is created here and used by every call on this service.
     */
    private CpyBeanAMapper       mapper;

	/**
	 * Each argument must be non-null; the first string passed to assertNotNull is only the failure
	 * message.
	 */
	public GatewayService(ICopybookRepository copyBookRepository, 
						  IMessageService messageGateway, 
			              String destination) {
    
    	Assert.assertNotNull("copybookRepository", copyBookRepository);
    	this.repository = copyBookRepository;
    	Assert.assertNotNull("messageGateway", messageGateway);
    	this.messageGateway = messageGateway;
    	Assert.assertNotNull("destination", destination);
    	this.destination = destination;
    	
    	mapper = new CpyBeanAMapper();
    }

    /**
     * Maps a copybook object to text, transmits it through the message gateway
     * and maps the reply back into a copybook object.
     * @param key identifies the transaction in log messages
     * @param copybookPrefix the copybook name prefix to be used
     * @param messagePrefix the error message prefix to be used
     * @param sndCpy the copybook object to be sent
     * @param rcvCpy the copybook object that receives the reply
     * @return object containing result and/or messages
     * @throws GatewayServiceException
     */
    @Override
    public GatewayServiceResult sendTransaction(TransactionKey key, String copybookPrefix, 
       		                                    String messagePrefix, 
       		                                    TransactionCpy sndCpy, 
       		                                    TransactionCpy rcvCpy) throws GatewayServiceException {

    	try {

        	String rcvStr = null;
    		// Example: copybookPrefix "ABC" selects copybook "ABCIn" for the request and "ABCOut"
    		// for the reply, and "ABC" also becomes the transactionId property.
    		String sndStr = mapper.bean2Cpy(sndCpy, repository.get(copybookPrefix+"In"));

    		Message message = new Message(destination);
            message.putProperty("transactionId", copybookPrefix);
            message.setText(sndStr);

            logger.info(formatMessage("sendTransaction", "message sent", key));
            
            // transmitMessage returns the reply text. A timeout arrives as
            // MessageServiceTimeoutException and is turned into a result below, not an exception.
            rcvStr = this.messageGateway.transmitMessage(message);

            logger.info(formatMessage("sendTransaction", "message received", key));
            
            // The reply is written into the caller's rcvCpy, and that same object is returned in
            // the result.
            mapper.cpy2Bean(rcvStr, rcvCpy, repository.get(copybookPrefix+"Out"));
           
    		// Messages are extracted from the filled rcvCpy using messagePrefix.
    		// GatewayServiceResult drops duplicates and rejects null entries.
    		List<String> messages = CpyToService.convertMessage(messagePrefix, rcvCpy);
    		
    		return new GatewayServiceResult(IGatewayConstants.TransactionStatus.OK,messages, rcvCpy);
    		
    	} catch(MessageServiceTimeoutException e) {
    		
        	// A timeout yields a result with no copybook object and the standard timeout messages.
        	logger.info(formatMessage("sendTransaction", "timeout", key));
        	return new GatewayServiceResult(IGatewayConstants.TransactionStatus.TimeOut,CpyToService.getTimeoutMessages(), null);
        	
    	} catch(MapperException e) {
    		
        	// Mapping failures from either the request or the reply end here as MappingError with
        	// no result object.
        	logger.info(formatMessage("sendTransaction", "mapping error", key));
    		logger.error("MapperException",e);
    		return new GatewayServiceResult(IGatewayConstants.TransactionStatus.MappingError,CpyToService.getMapperExceptionMessages(), null);
    		        		
    	} catch(Exception e) {
    		// Any other exception is printed to stderr and rethrown inside
    		// GatewayServiceException, with the key's four fields in its text.
    		e.printStackTrace();
    		throw new GatewayServiceException(formatMessage("sendTransaction", "error", key), e);
    	}
    }

    /**
     * One-way variant. It sends with sendMessage and returns OK with an empty message list and a
     * null result once the send returns. There is no reply mapping and no timeout case here.
     */
    @Override
    public GatewayServiceResult sendTransaction(TransactionKey key, String copybookPrefix, TransactionCpy sndCpy) throws GatewayServiceException {

    	try {

    		String sndStr = mapper.bean2Cpy(sndCpy,repository.get(copybookPrefix+"In"));

    		Message message = new Message(destination);
            message.putProperty("transactionId", copybookPrefix);
            message.setText(sndStr); 
            
            logger.info(formatMessage("sendTransaction", "message sent", key));
            
            this.messageGateway.sendMessage(message); 
    		
    		return new GatewayServiceResult(IGatewayConstants.TransactionStatus.OK, Collections.<String>emptyList(),null);
    		
    	} catch(MapperException e) {
    		
        	logger.info(formatMessage("sendTransaction", "mapping error", key));
    		logger.error("MapperException",e);
    		return new GatewayServiceResult(IGatewayConstants.TransactionStatus.MappingError,CpyToService.getMapperExceptionMessages(), null);
    		        		
    	} catch(Exception e) {
    		e.printStackTrace();
    		throw new GatewayServiceException(formatMessage("sendTransaction", "error", key), e);
    	}
    }
    /**
     * Maps only, using the full copybook name from the caller rather than a prefix. Every failure,
     * including MapperException, becomes GatewayServiceException.
     */
    public String mapBeanToCpy(TransactionKey key, TransactionCpy inCpy, String copybookName) throws GatewayServiceException {
    	
    	try {
    		
    		String outStr = mapper.bean2Cpy(inCpy, repository.get(copybookName));
    		
    		return outStr;
    		
    	} catch(Exception e) {
    		e.printStackTrace();
    		throw new GatewayServiceException(formatMessage("mapBeanToCpy", "error", key), e);
    	}
    }
    
	/**
	 * Fills outCpy from inStr and returns that same object.
	 */
	public TransactionCpy mapCpyToBean(TransactionKey key, String inStr, TransactionCpy outCpy, String copybookName) throws GatewayServiceException {
		
		try {
			
			mapper.cpy2Bean(inStr,outCpy, repository.get(copybookName));
			
			return outCpy;
			
		} catch(Exception e) {
    		e.printStackTrace();
			throw new GatewayServiceException(formatMessage("mapCpyToBean", "error", key), e);
		}
		
	}

    /**
     * Example: function "mapBeanToCpy" and error "error" give "GatewayService.mapBeanToCpy ->
     * error for useCase '…', context '…', transaction '…', content '…'" filled with the key's
     * values. A null key throws NullPointerException here, including from the catch blocks.
     */
    private String formatMessage(String function, String error, TransactionKey key) {
    	return "GatewayService."+function+" -> "+error+
    		   " for useCase '"+key.getUsecase()+"', context '"+key.getContext()+"', "+
    		   "transaction '"+key.getTransaction()+"', content '"+key.getContent()+"'";
    }
   
}
