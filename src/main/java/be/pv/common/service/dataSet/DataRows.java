/*
 * Ordered list of a table's rows. Adding and removing are protected and called from DataSet, which
 * also updates its indexes; reading is public.
 */
package be.pv.common.service.dataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataRows implements Iterable<DataRow>
{

	// PROPERTIES
	
	private List<DataRow> items;

	
	// INITIALISATION
	
	protected DataRows()
	{
		// create items list
		items = new ArrayList<DataRow>();
	}
	
	
	// PUBLIC & PROTECTED
	
	protected DataRow add( DataRow row )
	{
		DataRow _row = null;
		
		// Null, or an instance already listed, is refused with a null result. DataRow does not
		// override equals, so only the same object counts as listed.
		if ( ( row != null ) && ( contains( row ) == false ) )
		{
			items.add( row );
			_row = row;
		}
		
		return _row;
	}
	
	protected void clear()
	{
		items.clear();
	}
	
	public boolean contains( DataRow row )
	{
		return items.contains( row );
	}
	
	public int getCount()
	{
		return items.size();
	}
		
	public DataRow getItem( int index )
	{
		DataRow row = null;
		if ( ( index >= 0 ) && ( index < items.size() ) ) row = items.get( index ); 
		return row;
	}
	
	public int indexOf( DataRow row )
	{
		return ( row != null ? items.indexOf( row ) : -1 );
	}

	@Override
	public Iterator<DataRow> iterator()
	{
		Iterator<DataRow> iterator = items.iterator();
		return iterator;
	}
	
	protected boolean remove( int index )
	{
		boolean removed = false;
		if ( ( index >= 0 ) && ( index < items.size() ) )
		{
			// The int argument selects List.remove by position.
			items.remove( index );
			removed = true;
		}
		return removed;
	}
	
	protected boolean remove( DataRow row )
	{
		boolean removed = false;
		if ( contains( row ) )
		{
			items.remove( row );
			removed = true;
		}
		return removed;
	}
	
	protected boolean remove( DataRows rows )
	{
		boolean removed = true;
		// Through &&, removal stops after the first row not found.
		if ( rows != null ) for ( DataRow row : rows ) removed = removed && remove( row );
		return removed;
	}
	
}
