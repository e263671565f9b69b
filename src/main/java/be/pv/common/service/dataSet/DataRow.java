/*
 * One record of a DataSet that stores a DataItem only for columns that have been assigned; any
 * other column reads as its default from the table's columns. Values are matched to columns by
 * name, except in setValues, which matches by position. getKey gives a DataIndex the row's values
 * for that index's columns.
 */
package be.pv.common.service.dataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataRow
{

	// PROPERTIES
	
	private DataSet table;
	private List<DataItem> items;
	
	
	// INITIALISATION
	
	public DataRow( DataSet table )
	{
		// set parent (table)
		this.table = table;
		
		// create item collections
		items = new ArrayList<DataItem>();
	}
	
	public DataRow( DataSet table, Object[] fieldValues )
	{
		this( table );
		setValues( fieldValues );
	}
	
	
	// PUBLIC
	
	public Object getDefaultValue( String name )
	{
		DataColumn column = table.getColumns().getItem( name );
		Object value = null;
		if ( column != null ) value = column.getDefaultValue();
		return value;
	}
	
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
	
	protected List<DataItem> getKey( DataIndex index )
	{
		// Returns a list, never null, with one item per index column in index order. Existing row
		// items are returned as they are, and missing ones come back as new items holding the
		// column default.
		List<DataItem> result = new ArrayList<DataItem>();
		
		for ( DataColumn column : index.getColumns() )
		{
			DataItem item = getItem( column.getName() );
			if ( item != null )
			{
				result.add( item );
			}
			else
			{
				result.add( new DataItem( column, getDefaultValue( column.getName() ) ) );
			}
		}
		
		return result;
	}
	
	public Object getValue( String name )
	{
		Object value = null;
		DataItem item = getItem( name );
		if ( item != null )
		{
			value = item.getValue();
		}
		else
		{
			// An unknown name also ends up here and gives null.
			value = getDefaultValue( name );
		}
		return value;
	}
	
	public Object[] getValues()
	{
		DataColumns columns = table.getColumns();
		
		int columnCount = columns.getCount();
		Object[] values = new Object[columnCount];
		for ( int i = 0; i < columnCount; i++ ) values[i] = getValue( columns.getItem( i ).getName() );
		
		return values;
	}
	
	public String getValuesCsv( String separator )
	{
		DataColumns columns = table.getColumns();
		
		int columnCount = columns.getCount();
		int lastColumnIndex = columnCount - 1;
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < columnCount; i++ )
		{
			// A null value is appended as the text "null". With columns a and b holding "x" and
			// "", and separator ";", the result is "x;".
			sb.append( getValue( columns.getItem( i ).getName() ) );
			if ( i < lastColumnIndex ) sb.append( separator );
		}
		
		return sb.toString();
	}
	
	public void setValue( String name, Object value )
	{
		DataItem item = getItem( name );
		if ( item != null )
		{
			item.setValue( value );
		}
		else
		{
			DataColumn column = table.getColumns().getItem( name );
			if ( column != null )
			{
				// The first set of a column adds its item; an unknown name throws below.
				items.add( new DataItem( column, value ) );
			}
			else
			{
				throw new DataSetException( "Field '" + name + "' not found in table '" + table.getName() + "'" );
			}
		}
	}
	
	public void setValues( Object[] values )
	{
		// get table columns collection
		DataColumns columns = table.getColumns();
		int count = columns.getCount();
		
		// iterate column collection
		for ( int i = 0; i < count; i++ )
		{
			// get next column
			DataColumn column = columns.getItem( i );
			
			// see if item for column already added, otherwise create it
			DataItem item = getItem( column.getName() );
			if ( item != null )
			{
				item.setValue( values[i] );
			}
			else 
			{
				 // Values are taken by column position. With three columns and two values, the
				 // third column gets no item and reads its default; this happens when String.split
				 // drops trailing empty fields of a line.
				 if ( i < values.length )
				 {
					item = new DataItem( column, values[i] );
					items.add( item );
				 }
			}
		}
	}
	
}
