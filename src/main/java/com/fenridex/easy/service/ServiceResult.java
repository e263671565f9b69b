package com.fenridex.easy.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

/**
 * Result of a service call: status, explaining messages and an optional result.
 * 
 * @param <T>
 *            generic parameter referring to the result type.
 */
public class ServiceResult<T> {

    /**
     * Construct new instance of service result with given status and message.
     * 
     * @param status
     *            service call status.
     * @param message
     *            message to explain the status.
     */
    public ServiceResult(ServiceStatus status, String message) {
        // A null message becomes a one-element list holding null, which addMessage rejects with an
        // assertion failure.
        this(status, Arrays.asList(message));
    }

    /**
     * Construct new instance of service result with given status and messages.
     * 
     * @param status
     *            service call status.
     * @param messages
     *            messages to explain the status.
     */
    public ServiceResult(ServiceStatus status, List<String> messages) {
        this(status, messages, null);
    }

    /**
     * Construct new instance of service result with given status, message and
     * result.
     * 
     * @param status
     *            service call status.
     * @param message
     *            message to explain the status.
     * @param result
     *            result.
     */
    public ServiceResult(ServiceStatus status, String message, T result) {
        this(status, Arrays.asList(message), result);
    }

    /**
     * Construct new instance of service result with given status, messages and
     * result.
     * 
     * @param status
     *            service call status.
     * @param messages
     *            messages to explain the status.
     * @param result
     *            result.
     */
    public ServiceResult(ServiceStatus status, List<String> messages, T result) {
        setStatus(status);
        // Uses its own list, so later changes to the caller's list do not show up here. Duplicates
        // are dropped while copying.
        this.messages = new ArrayList<String>();
        addMessages(messages);
        // The result passes through Data.copy here and again in getResult. The cast is unchecked.
        this.result = (T) Data.copy(result);
    }

    /**
     * Retrieve the service call status.
     * 
     * @return service call status.
     */
    public ServiceStatus getStatus() {
        return status;
    }

    /**
     * Set the service call status.
     * 
     * @param status
     *            status; should not be <code>null</code>.
     */
    public void setStatus(ServiceStatus status) {
        // A null status fails with a JUnit AssertionFailedError, not a NullPointerException.
        Assert.assertNotNull(status);
        this.status = status;
    }

    /**
     * Add one or more messages explaining the service call status.
     * 
     * @param messages
     *            messages; should not be <code>null</code>.
     */
    public void addMessages(List<String> messages) {
        Assert.assertNotNull(messages);
        for (int i = 0; i < messages.size(); i++) {
            addMessage(messages.get(i));
        }
    }

    public void addMessage(String message) {
    	Assert.assertNotNull(message);
    	// Duplicate messages are ignored and the first occurrence keeps its position. For example,
    	// adding "a", "b", "a" keeps ["a", "b"].
    	if ( !messages.contains(message) ) {
        	messages.add(message);
    	}
    }
    
    /**
     * Retrieve unmodifiable view on all messages explaining the service call status.
     * 
     * @return messages; never <code>null</code>. 
     */
    public List<String> getMessages() {
        // A read-only view, not a snapshot: messages added afterwards appear in it.
        return Collections.unmodifiableList(messages);
    }

    /** 
     * Tells if list of messages is not empty.
     * 
     * @return <code>true</code> is list of messages is not empty.
     */
    public boolean hasMessages() {
        return !messages.isEmpty();
    }

    /**
     * Retrieve the result of the service call.
     * 
     * @return result of the service call; may be <code>null</code> depending
     *         on the service call status.
     */
    public T getResult() {
        return (T) Data.copy(result);
    }

    /**
     * Deprecated methods for shallow copying purposes
     */

    @Deprecated
    protected <E> List<E> shallowCopy(List<E> list) {
        // Returns null for null input. Otherwise returns a new list holding the same element
        // references.
        if ( list == null )
        	return null;
        else
        	return new ArrayList<E>(list);
    }

    /**
     * Members
     */

    private ServiceStatus status;
    private List<String> messages;
    private T result;
}
