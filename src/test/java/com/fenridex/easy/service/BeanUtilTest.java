/*
 * Exercises BeanUtil, a per-class accessor cache: getBeanUtil returns the same instance for a
 * class, and that instance gets, sets and visits properties found through getters and setters.
 */
package com.fenridex.easy.service;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BeanUtilTest {

	public static class Bean {
		private String name = "n";
		private int size = 2;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getSize() { return size; }
		public void setSize(int size) { this.size = size; }
		public String getReadOnly() { return "r"; }
	}

	@Test
	public void readsAndWritesPropertiesByName() throws Exception {
		BeanUtil util = BeanUtil.getBeanUtil(Bean.class);
		assertSame(util, BeanUtil.getBeanUtil(Bean.class));
		// property names start in lower case; getClass is no property
		assertEquals(3, util.getGetters().size());
		assertNull(util.getSetter("readOnly"));
		assertNotNull(util.getField("size"));

		Bean bean = new Bean();
		util.set(bean, "name", "x");
		assertEquals("x", util.get(bean, "name"));
		assertNull(util.safeGet(bean, "missing"));
		try {
			// A property with a getter but no setter is rejected with IllegalArgumentException
			// rather than ignored.
			util.set(bean, "readOnly", "y");
			fail();
		} catch (IllegalArgumentException e) {
			// expected
		}

		Map<String, Object> values = new HashMap<String, Object>();
		values.put("name", "z");
		values.put("size", Integer.valueOf(5));
		// setProperties writes size 5 from the map, then setProperty overwrites it with 6.
		BeanUtil.setProperties(bean, values);
		BeanUtil.setProperty(bean, "size", Integer.valueOf(6));
		assertEquals("z", bean.getName());
		assertEquals(6, bean.getSize());

		final Map<String, Object> visited = new HashMap<String, Object>();
		// The visit covers getter-only properties such as readOnly as well as read-write ones.
		util.map(bean, new BeanUtil.PropertyAction() {
			public void handleField(String fieldName, Object value) { visited.put(fieldName, value); }
		});
		assertEquals("r", visited.get("readOnly"));
		assertEquals(Integer.valueOf(6), visited.get("size"));
		assertTrue(BeanUtil.beanToString(bean).contains("name: 'z'\n"));
		// Object has no properties besides getClass, so its getter map is empty.
		assertEquals(Collections.emptyMap(), BeanUtil.getBeanUtil(Object.class).getGetters());
	}
}
