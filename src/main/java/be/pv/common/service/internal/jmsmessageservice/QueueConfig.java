/*
 * Holds one queue's settings: the send and receive queue names, encoding, format, timeout, time to
 * live and extra properties, set through setters and read back through getters. The string and map
 * setters refuse null through a junit assertion, while the two int settings accept any value.
 */
package be.pv.common.service.internal.jmsmessageservice;

import java.util.Map;
import java.util.Properties;

import junit.framework.Assert;

/**
 * Configuration of a queue
 */
public final class QueueConfig {
	private String sendQueueName;
	private String receiveQueueName;
	private String encoding;
	private String format;
	private int timeout;
	private int timeToLive;
	/**
	 * Starts as an empty Properties, so getProperties returns a non-null map even if setProperties
	 * is never called.
	 */
	private Map properties = new Properties();
	
	/**
	 * default constructor
	 */
	public QueueConfig() {
		super();
	}
	
	/**
	 * Copy constructor
	 * @param clone
	 */
	public QueueConfig(QueueConfig clone) {
		// Copies every field, but the properties map is shared rather than duplicated, so a change
		// made to it through one config shows in the other.
		this.encoding = clone.encoding;
		this.format = clone.format;
		this.sendQueueName = clone.sendQueueName;
		this.receiveQueueName= clone.receiveQueueName;
		this.timeout = clone.timeout;
		this.timeToLive = clone.timeToLive;
		this.properties = clone.properties;
	}

	public String getEncoding() {
		return encoding;
	}
	public String getFormat() {
		return format;
	}
	public String getReceiveQueueName() {
		return receiveQueueName;
	}
	public String getSendQueueName() {
		return sendQueueName;
	}
	public int getTimeout() {
		return timeout;
	}
	public int getTimeToLive() {
		return timeToLive;
	}
	public Map getProperties() {
		return properties;
	}
	public void setEncoding(String encoding) {
		Assert.assertNotNull(encoding);
		this.encoding = encoding;
	}
	public void setFormat(String format) {
		Assert.assertNotNull(format);
		this.format = format;
	}
	public void setReceiveQueueName(String receiveQueueName) {
		Assert.assertNotNull(receiveQueueName);
		this.receiveQueueName = receiveQueueName;
	}
	public void setSendQueueName(String sendQueueName) {
		Assert.assertNotNull(sendQueueName);
		this.sendQueueName = sendQueueName;
	}
	/**
	 * No range check is made: zero and negative values are stored as given.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	public void setTimeToLive(int timeToLive) {
		this.timeToLive = timeToLive;
	}
	public void setProperties(Map properties) {
		Assert.assertNotNull(properties);
		this.properties = properties;
	}

	@Override
	public String toString() {
		// A config with names S and R, encoding E and format F and nothing else set prints as (S,
		// R, E, F, 0, 0, {}); unset strings print as null.
		StringBuffer sb = new StringBuffer(); 
		sb.append("(");
		sb.append(sendQueueName);
		sb.append(", ");
		sb.append(receiveQueueName);
		sb.append(", "); 
		sb.append(encoding); 
		sb.append(", "); 
		sb.append(format); 
		sb.append(", ");
		sb.append(timeout);
		sb.append(", ");
		sb.append(timeToLive);
		sb.append(", ");
		sb.append(properties);
		sb.append(")");
		return sb.toString();
	}

}
