/*
 * Holds the outcome of a gateway call: a transaction status, the copybook object the call filled
 * (or null), and a list of messages with duplicates dropped.
 */
package be.pv.common.service.internal.gatewayService;

import be.pv.common.service.gatewayService.IGatewayConstants;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

public class GatewayServiceResult {

	private IGatewayConstants.TransactionStatus status;
	private List<String> messages;
	private TransactionCpy transactionCpy;

	/**
	 * Messages are copied into a new list, so later changes to the caller's list are not seen. A
	 * null list or a null entry fails the assertions.
	 */
	public GatewayServiceResult(IGatewayConstants.TransactionStatus status,List<String> messages, TransactionCpy transactionCpy) {
		super();
		this.status = status;
		this.messages = new ArrayList<String>();
		this.transactionCpy = transactionCpy;
		this.addMessages(messages);
	}

	protected void addMessages(List<String> messages) {

		Assert.assertNotNull(messages);

		for (int i = 0; i < messages.size(); i++) {
			this.addMessage(messages.get(i));
		}
	}

	protected void addMessage(String message) {

		Assert.assertNotNull(message);

		// Duplicates are dropped and first-seen order is kept; contains makes each add linear in
		// the list size.
		if (!this.messages.contains(message))
			this.messages.add(message);
	}

	/**
	 * Returns a read-only view of the live list, so messages added later appear in it.
	 */
	public List<String> getMessages() {
		return Collections.unmodifiableList(this.messages);
	}

	public TransactionCpy getResult() {
		return transactionCpy;
	}

	public IGatewayConstants.TransactionStatus getStatus() {
		return status;
	}

	/**
	 * For a status outside these three, or a null status, ok, timeout and mappingError all return
	 * false.
	 */
	public boolean ok() {
		if (status == IGatewayConstants.TransactionStatus.OK){
			return true;
		}
		return false;
	}
	
	public boolean timeout() {
		if (status == IGatewayConstants.TransactionStatus.TimeOut){
			return true;
		}
		return false;
	}

	public boolean mappingError() {
		if (status == IGatewayConstants.TransactionStatus.MappingError){
			return true;
		}
		return false;
	}
	
	public boolean hasMessages() {
		return !this.messages.isEmpty();
	}
}
