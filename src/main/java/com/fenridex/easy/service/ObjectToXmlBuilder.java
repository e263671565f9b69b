/*
 * Marshals an object to an XML string with Castor's static Marshaller.
 */
package com.fenridex.easy.service;

import java.io.StringWriter;

import org.exolab.castor.xml.Marshaller;

public class ObjectToXmlBuilder {

	public static String buildXmlFromProperties( Object object ) {
		StringWriter writer = new StringWriter() ;
		String xmlString ;
		try {
			Marshaller.marshal( object, writer ) ;
			xmlString = writer.toString() ;
		} catch ( Exception e ) {
			// A failure is returned as text starting with "Error: " instead of being thrown, so
			// callers receive a string rather than an exception.
			xmlString = "Error: " + e.getMessage() ;
		}
		return xmlString ;
	}
	
}
