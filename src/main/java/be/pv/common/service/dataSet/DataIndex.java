/*
 * Maps a key built from chosen columns of a DataSet to the row holding those values. Construction
 * takes the columns from the table by name or position and fails on any unknown one. build then
 * indexes the rows already in the table, and the table keeps the map current afterwards through
 * addRow and removeRow. A lookup takes a key from getKey, fills its values and passes it to
 * getRow.
 */
package be.pv.common.service.dataSet;

import java.util.HashMap;
import java.util.List;

public class DataIndex
{
	
	// PROPERTIES
	
	private String				name;
	private DataSet				table;
	private DataColumns			columns;
	/**
	 * Keys are DataIndexKey objects and values are DataRow objects; keys with equal values share
	 * one entry.
	 */
	private HashMap				items;
	
	
	// INITIALISATION
	
	private DataIndex( String name, DataSet table )
	{
		// set properties (common)
		this.name		= name;
		this.table		= table;
		
		// create columns list
		this.columns 	= new DataColumns();
		
		// create items map
		this.items = new HashMap();
	}
	
	public DataIndex( String name, DataSet table, String[] columnNames )
	{
		this( name, table );
		setColumns( columnNames ); 
		build();
	}
	
	public DataIndex( String name, DataSet table, int[] columnIndexes )
	{
		this( name, table );
		setColumns( columnIndexes ); 
		build();
	}
	
	
	// PUBLIC & PROTECTED
	
	protected boolean addRow( DataRow row )
	{
		boolean added = false;
		
		List<DataItem> dataItems = row.getKey( this );
		if ( dataItems != null )
		{
			DataIndexKey key = new DataIndexKey( this, dataItems );
			// A second row with equal key values replaces the first in the map, so getRow returns
			// the latest of them.
			items.put( key, row );
			added = true;
		}
		
		return added;
	}
	
	public DataIndexKey getKey()
	{
		// A fresh key holding each index column's default, for the caller to fill before calling
		// getRow.
		return new DataIndexKey( this );
	}
	
	protected boolean removeRow( DataRow row )
	{
		boolean removed = false;
		
		List<DataItem> dataItems = row.getKey( this );
		if ( dataItems != null )
		{
			DataIndexKey key = new DataIndexKey( this, dataItems );
			items.remove( key );
			removed = true;
		}
		
		return removed;
	}

	
	// PROTECTED
	
	protected void build()
	{
		// add all available rows
		for ( DataRow row : table.getRows() ) addRow( row );
	}
	
	
	// PROPERTIES
	
	public DataColumns getColumns()
	{
		return columns;
	}
	
	public String getName()
	{
		return name;
	}
	
	public DataRow getRow( DataIndexKey key )
	{
		// Returns null when no row has these key values.
		return (DataRow)items.get( key );
	}
	

	// INTERNAL
	
	protected void setColumns( String[] columnNames )
	{
		// get source table column collection
		DataColumns columns = table.getColumns();
		
		// populate columns collection
		for ( String name : columnNames )
		{
			DataColumn column = columns.getItem( name );
			if ( column != null ) 
			{
				// The column objects are shared with the table; a repeated name is kept once
				// because DataColumns.add ignores duplicates.
				this.columns.add( column );
			}
			else
			{
				throw new DataSetException( "Index column '" + name + "' not found in table '" + table.getName() + "'" );
			}
		}
	}
	
	protected void setColumns( int[] columnIndexes )
	{
		// get source table column collection
		DataColumns columns = table.getColumns();
		
		// populate columns collection
		for ( int index : columnIndexes )
		{
			DataColumn column = columns.getItem( index );
			if ( column != null ) 
			{
				this.columns.add( column );
			}
			else
			{
				throw new DataSetException( "Index column number '" + index + "' not found in table '" + table.getName() + "'" );
			}
		}
	}
	
}
