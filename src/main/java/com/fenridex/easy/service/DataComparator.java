/*
 * Compares two object graphs value by value and reports where they differ. The public assertEquals
 * creates a fresh comparator whose private recursive assertEquals walks both values in step,
 * extending a property path and filing each pair into a DataComparatorResult. The string helpers
 * render such a result as text.
 */
package com.fenridex.easy.service;

import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.FatalBeanException;

public class DataComparator {

	private final static String NEW_LINE = System.getProperty( "line.separator" ) ;

	private DataComparatorResult result ;
	/**
	 * Starts true; any mismatch clears it, and nothing sets it back.
	 */
	private boolean equals ;
	
	public static DataComparatorResult assertEquals( Object obj1, Object obj2 ) {
		
		DataComparator comparator = new DataComparator() ;
		comparator.equals = true ;
		comparator.result = new DataComparatorResult( obj1, obj2 ) ;

		// The root path is obj1's class name or "null"; nested paths extend it, e.g.
		// Foo.items[2].name.
		String className = ( obj1 != null ? obj1.getClass().getName() : "null" ) ;
		comparator.assertEquals( className, obj1, obj2 ) ;
		comparator.result.setStatus( comparator.equals ? DataComparatorStatus.Equals : DataComparatorStatus.NotEquals ) ;
		
		return comparator.result ;
	}
	
	@SuppressWarnings("unchecked")
	private void assertEquals( String propertyPath, Object obj1, Object obj2 ) {
		// Every visited pair is logged here, matching or not; only mismatches also go to
		// differences.
		result.getProperties().add( new DataComparatorItem( propertyPath, obj1, obj2 ) ) ;

		if ( obj1 == null ) {
			// Both null counts as equal; null against non-null is a difference.
			boolean equals = ( obj1 == obj2 ) ;
			this.equals = this.equals && equals ;
			if ( ! equals ) result.getDifferences().add( new DataComparatorItem( propertyPath, obj1, obj2 ) ) ;
			return ;
		} else if ( obj2 == null ) {
			this.equals = false ;
			result.getDifferences().add( new DataComparatorItem( propertyPath, obj1, obj2 ) ) ;
			return ;
		} else if ( obj1.getClass() != obj2.getClass() ) {
			this.equals = false ;
			result.getNonComparables().add( new DataComparatorItem( propertyPath, obj1, obj2 ) ) ;
			return ;
		}
		
		if ( obj1 instanceof Data ) {

			PropertyDescriptor[] pds = BeanUtils.getPropertyDescriptors( obj1.getClass() ) ;
			try {
				for ( int i = 0 ; i < pds.length ; i++ ) {
					PropertyDescriptor pd = pds[ i ] ;
					String propertyName = pd.getName() ;
					// Skips getClass and write-only properties; each readable property recurses
					// with path + "." + name.
					if ( ! "class".equals( propertyName ) && pd.getReadMethod() != null ) { 
						Object value1 = pd.getReadMethod().invoke( obj1 ) ;
						Object value2 = pd.getReadMethod().invoke( obj2 ) ;
						String subPropertyPath = propertyPath + "." + propertyName ;
						assertEquals( subPropertyPath, value1, value2 ) ;
					}
				}
			} catch ( Exception e ) {
				throw new FatalBeanException( "error while comparing beans", e ) ;
			}

		} else if ( obj1 instanceof Collection<?>
		) {

			Collection<?> col1 = (Collection<Object>) obj1 ;
			Collection<?> col2 = (Collection<Object>) obj2 ;
			
			// Equal collections stop here with no size or element entries; otherwise only the size
			// check and the element comparisons lower the flag.
			if ( col1.equals( col2 ) ) return ;
			
			Object[] items1 = col1.toArray() ;
			Object[] items2 = col2.toArray() ;
			
			int colSize1 = col1.size() ;
			int colSize2 = col2.size() ;

			result.getProperties().add( new DataComparatorItem( propertyPath + ".size", new Integer( colSize1 ), new Integer( colSize2 ) ) ) ;
			
			if ( col1.size() != col2.size() ) {
				result.getDifferences().add( new DataComparatorItem( propertyPath + ".size", new Integer( colSize1 ), new Integer( colSize2 ) ) ) ;
				this.equals = false ;
			}
			
			if ( colSize1 > 0 || colSize2 > 0 ) {
				for ( int i = 0 ; i < Math.max( colSize1, colSize2 ) ; i++ ) {
					
					// Elements pair by iteration position, and the shorter side is padded with
					// null: [a, b] against [a] gives a .size difference of 2 vs 1 and a [1]
					// difference of b vs null.
					Object item1 = ( i < colSize1 ? items1[ i ] : null ) ;
					Object item2 = ( i < colSize2 ? items2[ i ] : null ) ;

					String subPropertyPath = propertyPath + "[" + i + "]" ;
					assertEquals( subPropertyPath, item1, item2 ) ;
				}
			}
			
		} else if ( ! obj1.equals( obj2 ) ) {
			
			result.getDifferences().add( new DataComparatorItem( propertyPath, obj1, obj2 ) ) ;
			this.equals = false ;
		}
		
	}
			
	/**
	 * Writes one line per item as path : 'value1' : 'value2'; a null list gives <null> and an
	 * empty one gives <empty>.
	 */
	public static String itemsToString( List<DataComparatorItem> items ) {

		if ( items == null ) return "<null>" ;
		if ( items.size() == 0 ) return "<empty>" ;
		
		StringBuilder sb = new StringBuilder() ;
		
		for ( DataComparatorItem item : items ) {
			sb.append( item.getPropertyName() + " : '" + item.getValue1() + "' : '" + item.getValue2() + "'" + NEW_LINE ) ;
		}
		return sb.toString() ;
	} 
	
	/**
	 * Each section appears only when it is non-empty; the properties list is never printed, and a
	 * null result gives an empty string.
	 */
	public static String resultToString( DataComparatorResult result ) {

		if ( result == null ) return "" ;

		StringBuilder sb = new StringBuilder() ;
		
		sb.append( "DataComparator returned status '" + result.getStatus() + "'" + NEW_LINE ) ;
		if ( result.getDifferences().size() > 0 ) {
			sb.append( "***  DIFFERENCES  ***" + NEW_LINE ) ;
			sb.append( itemsToString( result.getDifferences() ) ) ;
			sb.append( "***  end of DIFFERENCES  ***" + NEW_LINE ) ;
		}
		if ( result.getNonComparables().size() > 0 ) {
			sb.append( "***  NON-COMPARABLES  ***" + NEW_LINE ) ;
			sb.append( itemsToString( result.getNonComparables() ) ) ;
			sb.append( "***  end of NON-COMPARABLES  ***" + NEW_LINE ) ;
		}
		return sb.toString() ;
	}
	
}
