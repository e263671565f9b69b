package com.fenridex.easy.service;

/**
 * One compared property: its path and the value found on each side.
 */
public class DataComparatorItem {

	private final String propertyName ;
	private final Object value1 ;
	private final Object value2 ;

	public DataComparatorItem( String propertyName, Object value1, Object value2 ) {
		this.propertyName = propertyName ;
		this.value1 = value1 ;
		this.value2 = value2 ;
	}

	public String getPropertyName() {
		return propertyName ;
	}

	public Object getValue1() {
		return value1 ;
	}

	public Object getValue2() {
		return value2 ;
	}
}
