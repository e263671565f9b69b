/*
 * Checks MappingEngine.INSTANCE.map in both directions between a model annotated with JacketField,
 * keyed by field name, and a bean annotated with JacketRef, keyed by the ref's property. A value
 * is copied when the keys match regardless of case and both fields have the same type. Otherwise
 * the target keeps its value, and so do fields with neither annotation.
 */
package be.pv.jacket.mapping;

import static org.junit.Assert.*;

import org.junit.Test;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketRef;

public class MappingEngineTest {

	/** Message model side, keyed by field name. */
	public static class ModelCpy {
		@JacketField(type = "String", length = 10, decimalPlaces = 0)
		private String policyNumber = "P-1";
		@JacketField(type = "int", length = 3, decimalPlaces = 0)
		private int title = 7;
		@JacketField(type = "int", length = 3, decimalPlaces = 0)
		private int count = 3;
		private String free = "free";

		public String getPolicyNumber() { return policyNumber; }
		public void setPolicyNumber(String policyNumber) { this.policyNumber = policyNumber; }
		public int getTitle() { return title; }
		public void setTitle(int title) { this.title = title; }
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
		public String getFree() { return free; }
		public void setFree(String free) { this.free = free; }
	}

	/** Bean side, keyed by JacketRef property, whatever the case. */
	public static class DataOut {
		/**
		 * POLICYnumber still matches the model field policyNumber, so P-1 lands in policy.
		 */
		@JacketRef(property = "POLICYnumber")
		private String policy;
		@JacketRef(property = "title")
		private int honorific;
		/**
		 * This count is a String while the model's is an int, so it is never copied in either
		 * direction.
		 */
		@JacketRef(property = "count")
		private String count;
		private String free;

		public String getPolicy() { return policy; }
		public void setPolicy(String policy) { this.policy = policy; }
		public int getHonorific() { return honorific; }
		public void setHonorific(int honorific) { this.honorific = honorific; }
		public String getCount() { return count; }
		public void setCount(String count) { this.count = count; }
		public String getFree() { return free; }
		public void setFree(String free) { this.free = free; }
	}

	@Test
	public void copiesValuesOfMatchingKeysAndTypesBothWays() {
		DataOut out = new DataOut();
		MappingEngine.INSTANCE.map(new ModelCpy(), out);
		assertEquals("P-1", out.getPolicy());
		assertEquals(7, out.getHonorific());
		// same key but another type, and fields without annotation, are left alone
		assertNull(out.getCount());
		assertNull(out.getFree());

		ModelCpy back = new ModelCpy();
		out.setPolicy("P-2");
		out.setHonorific(9);
		MappingEngine.INSTANCE.map(out, back);
		assertEquals("P-2", back.getPolicyNumber());
		assertEquals(9, back.getTitle());
		// count and free keep the values a new ModelCpy starts with, 3 and free, because neither
		// is mapped back.
		assertEquals(3, back.getCount());
		assertEquals("free", back.getFree());
	}
}
