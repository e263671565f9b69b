/*
 * Holds one value per column of a DataIndex and serves as the HashMap key inside that index. The
 * items start from the column defaults and are then overwritten by name from a row's items, so
 * equality and hash depend only on the values, not on the row object. equals and hashCode both
 * follow the index column order, which keeps them consistent for keys of the same index.
 */
package be.pv.common.service.dataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataIndexKey implements Iterable<DataColumn>
{

	// PROPERTIES
	
	private DataIndex index;
	private List<DataItem> items;
	
	
	// INITIALISATION
	
	protected DataIndexKey( DataIndex index )
	{
		// set properties (common)
		this.index = index;
		
		// create items list
		this.items = new ArrayList<DataItem>();
		
		// add items for all columns
		for ( DataColumn column : this.index.getColumns() ) items.add( new DataItem( column, column.getDefaultValue() ) );
	}
	
	protected DataIndexKey( DataIndex index, List<DataItem> items )
	{
		this( index );
		for ( DataItem item : items )
		{
			DataItem keyItem = getItem( item.getColumn().getName() );
			// Row items for columns outside the index are ignored. The value is copied into the
			// key's own item, so the key does not follow later edits of the row's DataItem.
			if ( keyItem != null ) keyItem.setValue( item.getValue() );
		}
	}

	
	// PUBLIC
	
	@Override
    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        
        DataIndexKey other = (DataIndexKey)obj;
        
        // Both values are looked up by this key's column names, so the other key must carry the
        // same columns. Two nulls count as equal.
        for ( DataColumn column : index.getColumns() )
        {
            Object thisValue = this.getItem( column.getName() ).getValue();
            Object otherValue = other.getItem( column.getName() ).getValue();
            
            if ( thisValue == null )
            {
            	if ( otherValue != null ) return false;
            }
            else if ( thisValue.equals( otherValue ) == false )
            {
            	return false;
            }        	
        }
        
        return true;
    }
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the values with 31, a null counting as 0: values "a" then "b" give 31 * (31 * 1 +
		// "a".hashCode()) + "b".hashCode().
		for ( DataItem item : items ) result = prime * result + ( item.getValue() == null ? 0 : item.getValue().hashCode() );
		return result;
	}

	
	// PRIVATE
	
	private DataItem getItem( String name )
	{
		DataItem item = null;
		for ( DataItem _item : items )
		{
			if ( _item.getColumn().getName().equals( name ) )
			{
				item = _item;
				break;
			}
		}
		return item;
	}
	
	
	// PUBLIC
	
	public Object getValue( DataColumn column )
	{
		if ( column == null ) throw new DataSetException( "Could not get key value : Specified column is invalid !" );
		return getValue( column.getName() );
	}
	
	public Object getValue( String name )
	{
		Object value = null;
		DataItem item = getItem( name );
		// An unknown column name gives null rather than an error.
		if ( item != null ) value = item.getValue();
		return value;
	}

	@Override
	public Iterator<DataColumn> iterator()
	{
		// Iterates the index's columns, not the key values.
		Iterator<DataColumn> iterator = index.getColumns().iterator();
		return iterator;
	}
	
	public void setValue( DataColumn column, Object value )
	{
		if ( column == null ) throw new DataSetException( "Could not set key value : Specified column is invalid !" );
		setValue( column.getName(), value );
	}
	
	public void setValue( String name, Object value )
	{
		// Setting goes through DataItem.setValue, so the value's class must match the column type
		// exactly.
		DataItem item = getItem( name );
		if ( item != null )
		{
			item.setValue( value );
		}
		else
		{
			throw new DataSetException( "Could not set key value : colunm '" + name + "' not found in key schema of index '" + index.getName() + "' !" );
		}
	}
	
}
