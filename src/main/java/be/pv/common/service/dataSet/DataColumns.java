/*
 * Ordered list of DataColumn objects with lookup by position or by name. Name lookup is a linear
 * scan that returns the first match. Only add(DataColumn) refuses a name already present; the
 * string-based adds append without checking. DataSet and DataIndex each hold one, and the index's
 * copy shares the table's column objects.
 */
package be.pv.common.service.dataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataColumns implements Iterable<DataColumn>
{

	// PROPERTIES
	
	private List<DataColumn> items;

	
	// INITIALISATION
	
	public DataColumns()
	{
		// create items list
		items = new ArrayList<DataColumn>();
	}
	
	
	// PUBLIC
	
	public void add( String[] names )
	{
		for ( String name : names )
		{
			DataColumn column = new DataColumn( name, String.class, name, "" );
			items.add( column );
		}
	}
	
	public DataColumn add( DataColumn column )
	{
		DataColumn _column = null;
		
		// A null column or a name already present is not added and gives null, so callers can tell
		// a duplicate from a success.
		if ( ( column != null ) && ( contains( column.getName() ) == false ) )
		{
			items.add( column );
			_column = column;
		}
		
		return _column;
	}
	
	public DataColumn add( String name )
	{
		DataColumn column = new DataColumn( name, String.class, name, "" );
		items.add( column );
		return column;
	}
	
	public void clear()
	{
		items.clear();
	}
	
	public int getCount()
	{
		return items.size();
	}
	
	public boolean contains( String name )
	{
		return ( getItem( name ) != null );
	}
	
	public boolean contains( DataColumn column )
	{
		// DataColumn does not override equals, so this matches only the same instance, unlike
		// contains(String).
		return items.contains( column );
	}
		
	public String[] getCaptions()
	{
		String[] captions = new String[items.size()]; 
		int count = items.size();
		for ( int i = 0; i < count; i++ ) captions[i] = items.get( i ).getCaption();
		return captions;
	}
		
	public DataColumn getItem( int index )
	{
		DataColumn column = null;
		// Out-of-range indexes give null instead of throwing.
		if ( ( index >= 0 ) && ( index < items.size() ) ) column = items.get( index ); 
		return column;
	}

	public DataColumn getItem( String name )
	{
		DataColumn column = null;
		for ( DataColumn _column : items )
		{
			// A null name matches nothing, so the result is then null.
			if ( _column.getName().equals( name ) )
			{
				column = _column;
				break;
			}
		}
		return column;

	}
	
	public DataColumns getItems( int[] indexes )
	{
		DataColumns columns = new DataColumns();
		
		// Builds a new collection that shares the same column objects. Out-of-range indexes are
		// skipped, and a repeated index adds nothing because add(DataColumn) rejects the duplicate
		// name.
		for ( int index : indexes )
		{
			DataColumn column = getItem( index );
			if ( column != null ) columns.add( column );
		}
		
		return columns;
	}
	
	public DataColumns getItems( String[] names )
	{
		DataColumns columns = new DataColumns();
		
		for ( String name : names )
		{
			DataColumn column = getItem( name );
			if ( column != null ) columns.add( column );
		}
		
		return columns;
	}
	
	public String[] getNames()
	{
		String[] names = new String[items.size()]; 
		int count = items.size();
		for ( int i = 0; i < count; i++ ) names[i] = items.get( i ).getName();
		return names;
	}
	
	public String getNamesCsv( String separator )
	{
		int count = items.size();
		// The separator goes only between names: columns a, b, c with "," give "a,b,c", and no
		// columns give an empty string.
		int last = count - 1;
		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < count; i++ )
		{
			sb.append( items.get( i ).getName() );
			if ( i < last ) sb.append( separator );
		}
		return sb.toString();
	}

	
	public int indexOf( String name )
	{
		DataColumn column = getItem( name );
		return ( column != null ? items.indexOf( column ) : -1 );
	}
	
	@Override
	public Iterator<DataColumn> iterator()
	{
		Iterator<DataColumn> iterator = items.iterator();
		return iterator;
	}
	
	public boolean remove( String name )
	{
		boolean removed = false;
		
		DataColumn column = getItem( name );
		if ( column != null )
		{
			items.remove( column );
			removed = true;
		}
		
		return removed;
	}
	
	public boolean remove( DataColumn column )
	{
		boolean removed = false;
		
		if ( contains( column ) )
		{
			items.remove( column );
			removed = true;
		}
		
		return removed;
	}
	
}
