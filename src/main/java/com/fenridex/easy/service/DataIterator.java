/*
 * Callback that receives a property path together with that property's value.
 */
package com.fenridex.easy.service;

public interface DataIterator {

	void handleField( String propertyPath, Object value ) ;

}
