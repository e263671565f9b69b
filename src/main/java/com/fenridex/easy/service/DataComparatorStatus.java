/*
 * Outcome of a comparison, which is Unknown until the comparator finishes its walk.
 */
package com.fenridex.easy.service;

public enum DataComparatorStatus {

	Unknown,
	Equals,
	NotEquals ;
	
}
