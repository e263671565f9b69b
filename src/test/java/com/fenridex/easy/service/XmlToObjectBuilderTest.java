/*
 * Checks XmlToObjectBuilder against the xmlToObjectBuilderData bundle. A missing bundle or key
 * gives an empty string, and the validObjectKey entry gives an exact XML string. That XML
 * unmarshals into XmlToObjectDummyObject with number 1234 and text someValue.
 */
package com.fenridex.easy.service;

import org.junit.Assert;
import org.junit.Test;

public class XmlToObjectBuilderTest {

	@Test
	public void shouldGetXmlFromPropertyFileInvalidPropertyFile(){
		// The MissingResourceException for the absent bundle is caught, so the result is an empty
		// string rather than null.
		String result = XmlToObjectBuilder.getXmlFromPropertyFile("someInvalidFile", "someKey");
		Assert.assertNotNull(result);
		Assert.assertEquals("", result);
	}
	
	@Test
	public void shouldGetXmlFromPropertyFileInvalidKey(){
		String result = XmlToObjectBuilder.getXmlFromPropertyFile("xmlToObjectBuilderData", "someInvalidKey");
		Assert.assertNotNull(result);
		Assert.assertEquals("", result);
	}
	
	@Test
	public void shouldGetXmlFromPropertyFileValid(){
		// The bundle entry must match this string character for character, including the XML
		// declaration.
		String result = XmlToObjectBuilder.getXmlFromPropertyFile("xmlToObjectBuilderData", "validObjectKey");
		String expected = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<xml-to-object-test-object number=\"1234\">" +
					"<text>someValue</text>" +
				"</xml-to-object-test-object>";
		Assert.assertEquals(expected, result);
	}
	
	@Test
	public void shouldBuildPojoFromPropertiesSuccessfully(){
		XmlToObjectDummyObject result = XmlToObjectBuilder.buildPojoFromProperties(new XmlToObjectDummyObject(), "xmlToObjectBuilderData", "validObjectKey"); 
		Assert.assertEquals("someValue", result.getText());
		Assert.assertEquals(1234, result.getNumber());
	}
	
	@Test
	public void shouldBuildPojoFromPropertiesInvalidClass(){
		// With a plain Object as the target class, unmarshalling fails inside
		// buildPojoFromXmlString, which catches the exception and returns null.
		Object result = XmlToObjectBuilder.buildPojoFromProperties(new Object(), "xmlToObjectBuilderData", "validObjectKey");
		Assert.assertNull(result);
	}
	
	@Test
	public void shouldBuildPojoFromXmlString(){
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<xml-to-object-test-object number=\"1234\">" +
					"<text>someValue</text>" +
				"</xml-to-object-test-object>";
		XmlToObjectDummyObject result = XmlToObjectBuilder.buildPojoFromXmlString(new XmlToObjectDummyObject(), xml);
		Assert.assertNotNull(result);
		Assert.assertEquals(1234, result.getNumber());
		Assert.assertEquals("someValue", result.getText());
	}
}
