/*
 * Gives Spring-backed JUnit 4 tests shared logging and assertion helpers for service calls. A
 * static block sends log4j output to the console at DEBUG before any test runs. Tests bracket each
 * service call with jUnitServiceStart and one jUnitServiceEnd overload, which share serviceName
 * and the level counter. Start stores the name and raises level; end logs the messages, the status
 * and the returned data as XML, then lowers level, so traceHeader shows how deeply calls are
 * nested. The static assert helpers fail the test through JUnit Assert.
 */
package com.fenridex.easy.service;

import be.pv.common.service.status.StatusMessageBase;
import be.pv.common.service.transactionservice.ServiceResultNew;

import com.fenridex.easy.service.internal.cpy.DataToXml;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Assert;
import org.springframework.test.context.junit4.AbstractJUnit4SpringContextTests;

public abstract class ServicesJUnitBase extends AbstractJUnit4SpringContextTests {
	static {
		BasicConfigurator.configure();
		org.apache.log4j.Logger.getRootLogger().setLevel(Level.DEBUG);
	}
	public static final String TODAY = LongDate.today().toStringWithLeadingZeros();
	
	protected static final Logger LOG = Logger.getLogger(ServicesJUnitBase.class);

	private String serviceName;
	
	/**
	 * Nesting depth, raised by jUnitServiceStart and lowered by jUnitServiceEnd; a failing
	 * assertOk inside an end call throws before the decrement, leaving level one higher.
	 */
	private int level = 0;
	
	/**
	 * Pauses the thread; an interrupt is printed and swallowed, so the caller carries on after a
	 * shorter pause.
	 */
	private void sleep(int time){
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public String traceHeader(){
		return "Level " + level + " - ";
	}
	
	public void jUnitStart(){
		LOG.info(traceHeader() + "Start of JUNIT");
		sleep(200);
	}
	
	public void jUnitEnd(){
		sleep(200);
		LOG.info(traceHeader() + "End of JUNIT");
	}
	
	public void jUnitServiceStart(String serviceName){
		// Only the latest name is kept, so with nested calls the outer end call logs the inner
		// service's name.
		this.serviceName = serviceName;
		level++;
		LOG.info(traceHeader() + "Start of service '"+serviceName+"'");
	}
	
	public void jUnitServiceEnd(ServiceResultNew<?> result, boolean assertResultFlag){
		int ctr=0;
		// Messages are numbered from 1 in list order; the ServiceResult overload below logs only
		// the first one.
		for (StatusMessageBase msg : result.getMessages()) {
			LOG.info(traceHeader() + "Message #" + (++ctr) + " : " + msg.getText() + " ( Compatible : " + msg.getCompatibleText() + " )");
		}
		LOG.info(traceHeader() + "Status of service '"+serviceName+"' : " + result.getStatus().getValue() );
		if(assertResultFlag)
			assertOk(traceHeader() + "Error returned by service '"+serviceName+"'" , result );
		LOG.info(traceHeader() + "Output DataModel :");
		LOG.info(ObjectToXmlBuilder.buildXmlFromProperties(result.getData()));
		LOG.info(traceHeader() + "End of service '"+serviceName+"'");
		level--;
	}
	
	public void jUnitServiceEnd(ServiceResult<?> result, boolean assertResultFlag){
		LOG.info(traceHeader() + "Status of service '"+serviceName+"' : " + result.getStatus() );
		if( result.hasMessages() ){
			LOG.info(traceHeader() + "Message #1 : " + result.getMessages().get(0) );
		}
		if(assertResultFlag)
			assertOk( traceHeader() + "Error returned by service '" + serviceName + "'" , result );
		LOG.info(traceHeader() + "Output DataModel :");
		LOG.info(ObjectToXmlBuilder.buildXmlFromProperties(result.getResult()));
		LOG.info(traceHeader() + "End of service '" + serviceName + "'");
		level--;
	}
	
	public static void assert0(String message, String amount){
		// Assert.fail throws, so null or empty input never reaches the parse; if makeAmount
		// returns non-numeric text, Double.parseDouble throws NumberFormatException instead of
		// failing the assertion.
		if( amount == null || "".equals(amount) )
			Assert.fail( message + ": was null or empty string");
		Assert.assertTrue(message + ": '" + amount + "'", Double.parseDouble( DataToXml.makeAmount(amount) ) == 0.0 );
	}
	
	public static void assertNot0(String message, String amount){
		if( amount == null || "".equals(amount) )
			Assert.fail( message + ": was null or empty string");
		Assert.assertTrue(message + ": '" + amount + "'", Double.parseDouble( DataToXml.makeAmount(amount) ) != 0.0 );
	}
	
	public static void assertNotBlank(String message, String value){
		if( value == null || "".equals(value) )
			Assert.fail( message + ": was null or empty string");
	}
	
	public static void assertOk(String message, ServiceResult<?> result){
		if( ! result.getStatus().isOk() )
			Assert.fail( message + ": " + result.getStatus() + " " + result.getMessages());
	}
	
	public static void assertOk(String message, ServiceResultNew<?> result){
		if( ! result.getStatus().isOk() )
			Assert.fail( message + ": " + result.getStatus() + " " + result.getMessages());
	}
	
	/**
	 * Compares the strings after DataToXml.makePercentage, so inputs it maps to the same text
	 * count as equal.
	 */
	public void assertEqualPercentage(String message, String expected, String actual){
		Assert.assertEquals(
			message,
			DataToXml.makePercentage(expected),
			DataToXml.makePercentage(actual)
		);
	}
}
