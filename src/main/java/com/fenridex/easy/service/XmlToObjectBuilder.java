/*
 * Builds objects from XML with Castor, optionally reading the XML from a ResourceBundle entry
 * first. buildPojoFromProperties chains the two steps: a missing bundle or key yields an empty
 * string, which is still passed on to the unmarshaller. The passed instance only supplies its
 * runtime class, and any unmarshalling failure is printed and gives null.
 */
package com.fenridex.easy.service;

import java.io.StringReader;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.exolab.castor.xml.Unmarshaller;

public class XmlToObjectBuilder {

	public static <T> T buildPojoFromProperties(T clazz, String propertiesFile, String requestIdentity){
		return buildPojoFromXmlString(clazz, getXmlFromPropertyFile(propertiesFile, requestIdentity));
	}
	
	public static <T> T buildPojoFromXmlString(T clazz, String xml){
		try {
			StringReader reader = new StringReader(xml);
			@SuppressWarnings("unchecked")
			T result =  (T) Unmarshaller.unmarshal( clazz.getClass() , reader); 
			reader.close();
			return result;
		} catch (Exception me) {
			me.printStackTrace();
			return null;
		}
	}
	
	static String getXmlFromPropertyFile(String propertiesFile, String key){
		String result;
		try {
	        ResourceBundle bundle = ResourceBundle
	                .getBundle(propertiesFile);
	        result = bundle.getString(key);
	    } catch (MissingResourceException e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}
}
