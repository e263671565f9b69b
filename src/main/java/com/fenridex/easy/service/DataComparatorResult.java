/*
 * Holds one comparison's outcome: the two compared objects, a status that starts as Unknown, and
 * three lists that DataComparator appends to while it walks the graphs. The getters return the
 * live lists themselves, and the setters are protected, so only this package and subclasses can
 * replace them.
 */
package com.fenridex.easy.service;

import java.util.ArrayList;
import java.util.List;

public class DataComparatorResult {

	private Object object1 ;
	private Object object2 ;
	private DataComparatorStatus status ;
	private List<DataComparatorItem> properties ;
	private List<DataComparatorItem> differences ;
	private List<DataComparatorItem> nonComparables ;
	
	public DataComparatorResult( Object object1, Object object2 ) {
		super() ;
		this.object1 = object1 ;
		this.object2 = object2 ;
		// Stays Unknown until the static assertEquals sets Equals or NotEquals after the walk.
		this.status = DataComparatorStatus.Unknown ;
		this.properties = new ArrayList<DataComparatorItem>() ;
		this.differences = new ArrayList<DataComparatorItem>() ;
		this.nonComparables = new ArrayList<DataComparatorItem>() ;
	}
	
	public Object getObject1() {
		return object1 ;
	}
	protected void setObject1( Object object1 ) {
		this.object1 = object1 ;
	}
	public Object getObject2() {
		return object2 ;
	}
	protected void setObject2( Object object2 ) {
		this.object2 = object2 ;
	}
	public DataComparatorStatus getStatus() {
		return status ;
	}
	protected void setStatus( DataComparatorStatus status ) {
		this.status = status ;
	}
	public List<DataComparatorItem> getDifferences() {
		return differences ;
	}
	protected void setDifferences( List<DataComparatorItem> differences ) {
		this.differences = differences ;
	}
	public List<DataComparatorItem> getProperties() {
		return properties ;
	}
	protected void setProperties( List<DataComparatorItem> properties ) {
		this.properties = properties ;
	}
	public List<DataComparatorItem> getNonComparables() {
		return nonComparables ;
	}
	protected void setNonComparables( List<DataComparatorItem> nonComparables ) {
		this.nonComparables = nonComparables ;
	}

	/**
	 * Delegates to DataComparator.resultToString, so the properties list is not included.
	 */
	@Override
	public String toString() {
		return DataComparator.resultToString( this ) ;
	}
	
}
