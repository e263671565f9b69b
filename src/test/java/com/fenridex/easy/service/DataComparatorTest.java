/*
 * Checks DataComparator.assertEquals, which walks two Data graphs property by property and sorts
 * each path, named from the root class's full name, into equal, different or non-comparable lists.
 * The second test round-trips a bean through ObjectToXmlBuilder and XmlToObjectBuilder.
 */
package com.fenridex.easy.service;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataComparatorTest {

	public static class Item extends Data {
		private String name;
		private Object value;
		private List<String> tags = new ArrayList<String>();

		public Item(String name, Object value, String... tags) {
			this.name = name;
			this.value = value;
			this.tags.addAll(Arrays.asList(tags));
		}
		public String getName() { return name; }
		public Object getValue() { return value; }
		public List<String> getTags() { return tags; }
	}

	/**
	 * Keeps only the property paths, in the order the result lists them.
	 */
	private static List<String> paths(List<DataComparatorItem> items) {
		List<String> paths = new ArrayList<String>();
		for (DataComparatorItem item : items) paths.add(item.getPropertyName());
		return paths;
	}

	@Test
	public void comparesDataGraphsPropertyByProperty() {
		String root = Item.class.getName();
		DataComparatorResult same = DataComparator.assertEquals(new Item("a", "1", "x"), new Item("a", "1", "x"));
		assertEquals(DataComparatorStatus.Equals, same.getStatus());
		assertTrue(paths(same.getProperties()).contains(root + ".name"));
		assertTrue(same.getDifferences().isEmpty());

		DataComparatorResult different = DataComparator.assertEquals(new Item("a", "1", "x", "y"), new Item("b", "1", "x"));
		assertEquals(DataComparatorStatus.NotEquals, different.getStatus());
		// name differs, the tag lists have sizes 2 and 1, and index 1 exists only on the left;
		// tags[0] is x on both sides and is not listed.
		assertEquals(Arrays.asList(root + ".name", root + ".tags.size", root + ".tags[1]"), paths(different.getDifferences()));
		assertTrue(different.toString().contains("DIFFERENCES"));

		DataComparatorResult other = DataComparator.assertEquals(new Item("a", "1"), new Item("a", Integer.valueOf(1)));
		assertEquals(DataComparatorStatus.NotEquals, other.getStatus());
		// The String 1 cannot be compared with Integer 1, so it is listed as non-comparable rather
		// than as a difference, yet the status is still NotEquals.
		assertEquals(Arrays.asList(root + ".value"), paths(other.getNonComparables()));
		assertTrue(other.getDifferences().isEmpty());

		// Two nulls count as equal, while null against a value does not.
		assertEquals(DataComparatorStatus.Equals, DataComparator.assertEquals(null, null).getStatus());
		assertEquals(DataComparatorStatus.NotEquals, DataComparator.assertEquals(null, "x").getStatus());
	}

	@Test
	public void buildsXmlWithCastorAndReportsFailuresAsText() {
		XmlToObjectDummyObject object = new XmlToObjectDummyObject();
		object.setNumber(1234);
		object.setText("someValue");
		String xml = ObjectToXmlBuilder.buildXmlFromProperties(object);
		assertTrue(xml, xml.contains("<xml-to-object-dummy-object number=\"1234\"><text>someValue</text></xml-to-object-dummy-object>"));
		// the XML builds the same object back
		XmlToObjectDummyObject back = XmlToObjectBuilder.buildPojoFromXmlString(new XmlToObjectDummyObject(), xml);
		assertEquals("someValue", back.getText());
		// A null object yields a string starting with Error: instead of an exception.
		assertTrue(ObjectToXmlBuilder.buildXmlFromProperties(null).startsWith("Error: "));
	}
}
