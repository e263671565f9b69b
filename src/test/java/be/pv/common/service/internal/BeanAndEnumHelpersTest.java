/*
 * Checks BeanInitializer, which moves a bean's String properties to and from Properties and a
 * stream, and EnumHelpers, which translates between enum constant names and the values a getter on
 * the constant returns. Person and Color are the fixtures. ClosingStream records whether close was
 * called.
 */
package be.pv.common.service.internal;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.Test;

public class BeanAndEnumHelpersTest {

	public static class Person {
		/**
		 * The defaults give two non-null String properties and one int, the counts the first test
		 * relies on.
		 */
		private String name = "Jan";
		private String city = "Gent";
		private int age = 40;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getCity() { return city; }
		public void setCity(String city) { this.city = city; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
	}

	public enum Color {
		/**
		 * RED and DARK_RED share the xml value R, so the first-match rule and the multi-method
		 * match can be told apart.
		 */
		RED("R", "1"), GREEN("G", "2"), DARK_RED("R", "9");

		private final String xml;
		private final String code;

		Color(String xml, String code) { this.xml = xml; this.code = code; }

		public String getXmlValue() { return xml; }
		public String getCode() { return code; }
	}

	/**
	 * close only records the call and keeps the bytes, so toByteArray still works afterwards.
	 */
	static class ClosingStream extends ByteArrayOutputStream {
		boolean closed;
		@Override
		public void close() { closed = true; }
	}

	@Test
	public void beanPropertiesRoundTripThroughProperties() throws Exception {
		Person person = new Person();
		Properties properties = BeanInitializer.getBeanProperties(person, Person.class);
		// only String properties are taken
		assertEquals(2, properties.size());
		assertEquals("Gent", properties.get("city"));

		ClosingStream out = new ClosingStream();
		BeanInitializer.saveToProperties(person, properties, out);
		// saveToProperties closes the stream it was given.
		assertTrue(out.closed);
		Properties saved = new Properties();
		saved.load(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(properties, saved);

		// values are converted to the property type; unknown keys are skipped
		saved.setProperty("name", "Piet");
		saved.setProperty("age", "12");
		saved.setProperty("unknown", "x");
		Person loaded = new Person();
		BeanInitializer.loadFromProperties(loaded, saved);
		assertEquals("Piet", loaded.getName());
		assertEquals(12, loaded.getAge());

		loaded.setCity(null);
		// With one String property null, the result is null as a whole, not a smaller set.
		assertNull(BeanInitializer.getBeanProperties(loaded, Person.class));
		ClosingStream unused = new ClosingStream();
		try {
			BeanInitializer.saveToProperties(person, null, unused);
			fail();
		} catch (IllegalArgumentException e) {
			// The stream is closed even when saving fails.
			assertTrue(unused.closed);
		}
	}

	@Test
	public void enumsTranslateThroughTheirXmlValue() {
		// Without a method name the value comes from getXmlValue: GREEN gives G.
		assertEquals("G", EnumHelpers.enumToXml(Color.class, "GREEN"));
		assertEquals("9", EnumHelpers.enumToXml(Color.class, "DARK_RED", "getCode"));
		assertNull(EnumHelpers.enumToXml(Color.class, "BLUE"));
		// A class that is not an enum gives null.
		assertNull(EnumHelpers.enumToXml(String.class, "GREEN"));

		// the first constant with the value wins
		assertEquals("RED", EnumHelpers.xmlToEnum("R", Color.class));
		assertEquals("GREEN", EnumHelpers.xmlToEnum("2", Color.class, "getCode"));
		assertNull(EnumHelpers.xmlToEnum("X", Color.class));
		// every method must match its value
		assertEquals("DARK_RED", EnumHelpers.xmlToEnum(new String[] { "R", "9" }, new String[] { "getXmlValue", "getCode" }, Color.class));
		assertNull(EnumHelpers.xmlToEnum(new String[] { "G", "9" }, new String[] { "getXmlValue", "getCode" }, Color.class));
		// With fewer values than methods, no constant matches.
		assertNull(EnumHelpers.xmlToEnum(new String[] { "R" }, new String[] { "getXmlValue", "getCode" }, Color.class));
	}
}
