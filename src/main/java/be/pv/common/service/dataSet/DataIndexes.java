/*
 * Ordered list of one DataSet's indexes, looked up by name or position. The table forwards each
 * added or removed row here, and this class passes it to the indexes in list order.
 */
package be.pv.common.service.dataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataIndexes implements Iterable<DataIndex>
{
	
	// PROPERTIES
	
	private List<DataIndex>	items;
	
	
	// INITIALISATION
	
	protected DataIndexes()
	{
		// create items list
		items = new ArrayList<DataIndex>();
	}
	
	
	// PUBLIC & PROTECTED
	
	protected DataIndex add( String name, DataSet table, DataColumns columns )
	{
		// see if index already added
		DataIndex index;
		// A name already present returns the existing index unchanged, and the given columns are
		// ignored.
		if ( ( index = getItem( name ) ) == null )
		{
			// Only the column names are passed on, and the new index immediately loads the table's
			// current rows.
			index = new DataIndex( name, table, columns.getNames() );
			items.add( index );
		}
		
		return index;
	}
	
	protected boolean addRow( DataRow row )
	{
		boolean added = true;
		
		// Because of &&, once an index returns false the rest are not called. The shown
		// DataRow.getKey never returns null, so DataIndex.addRow returns true and every index gets
		// the row.
		for ( DataIndex index : items ) added = added && index.addRow( row );
		
		return added;
	}
	
	protected boolean removeRow( DataRow row )
	{
		boolean removed = true;
		
		for ( DataIndex index : items ) removed = removed && index.removeRow( row );
		
		return removed;
	}
	
	protected void clear()
	{
		items.clear();
	}
	
	public boolean contains( String name )
	{
		return ( getItem( name ) != null );
	}
	
	public boolean contains( DataIndex index )
	{
		return items.contains( index );
	}
		
	public int getCount()
	{
		return items.size();
	}
		
	public DataIndex getItem( String name )
	{
		DataIndex index = null;
		for ( DataIndex _index : items )
		{
			if ( _index.getName().equals( name ) )
			{
				index = _index;
				break;
			}
		}
		return index;
	}
		
	public DataIndex getItem( int index )
	{
		DataIndex i = null;
		if ( ( index >= 0 ) && ( index < items.size() ) ) i = items.get( index ); 
		return i;
	}
	
	public int indexOf( DataIndex index )
	{
		return ( index != null ? items.indexOf( index ) : -1 );
	}
	
	@Override
	public Iterator<DataIndex> iterator()
	{
		Iterator<DataIndex> iterator = items.iterator();
		return iterator;
	}
	
	protected boolean remove( int index )
	{
		boolean removed = false;
		if ( ( index >= 0 ) && ( index < items.size() ) )
		{
			// Called with an int, so this is List.remove by position, not by object.
			items.remove( index );
			removed = true;
		}
		return removed;
	}
	
	protected boolean remove( DataIndex index )
	{
		boolean removed = false;
		if ( contains( index ) )
		{
			items.remove( index );
			removed = true;
		}
		return removed;
	}
	
	protected boolean remove( DataIndexes indexes )
	{
		boolean removed = true;
		// Through &&, removal stops after the first index that is not in this list.
		if ( indexes != null ) for ( DataIndex index : indexes ) removed = removed && remove( index );
		return removed;
	}
	
}
