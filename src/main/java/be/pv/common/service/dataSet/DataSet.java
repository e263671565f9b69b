/*
 * In-memory table of named text columns, with rows and named indexes over them, loaded from a
 * tagged delimited text format. Input is read line by line: a line starting with "~" switches mode
 * by its tag, a SCHEMA line appends columns, an INDEX line defines an index named by the tag
 * parameter, and each line in DATA mode becomes a row. The schema must come before any data. An
 * index defined after rows picks them up when it builds, and addRow passes later rows to every
 * index.
 */
package be.pv.common.service.dataSet;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class DataSet
{	
	
	// CONSTANTS
	
	private final String TAG_DELIMITER = "~";
	private final String SCHEMA = "SCHEMA";
	private final String INDEX = "INDEX";
	private final String DATA = "DATA";
	
	
	// PROPERTIES

	private String			name;
	/**
	 * Name of the last file or resource loaded, used in error messages.
	 */
	private String			filename;
	private DataColumns		columns;
	private DataRows		rows;
	private DataIndexes		indexes;
	
	
	public DataSet( String name )
	{
		// set properties
		this.name		= name;
		this.filename	= "";
		
		// create fields collection
		this.columns = new DataColumns();

		// create records collection
		this.rows = new DataRows();;
		
		// create index collection
		this.indexes = new DataIndexes();
	}

	public DataSet( String name, String[] columnNames )
	{
		this( name );
		setColumns( columnNames );
	}

	
	// PUBLIC
	
	public DataIndex addIndex( String name, DataColumns columns )
	{
		return indexes.add( name, this, columns );
	}

	public DataRow addRow( Object[] fieldValues )
	{
		DataRow record = new DataRow( this );
		// Values are set before the row is listed and indexed, so the index keys see them. Columns
		// made by setColumns are typed String, so values must be Strings to pass DataItem's exact
		// type check.
		record.setValues( fieldValues );
		rows.add( record );
		indexes.addRow( record );
		return record;
	}

	public void clear()
	{
		// Only the row list is emptied here; the indexes are not touched.
		rows.clear();
	}
	
	public DataColumns getColumns()
	{
		return columns;
	}
	
	public DataIndexes getIndexes()
	{
		return indexes;
	}
	
	public void loadFromResource( String resourceReference, String separator )
	{
		Resource[] resources;

		// get resource pattern resolver
        ResourcePatternResolver resourcePatternResolver = new PathMatchingResourcePatternResolver();      
    
        try
         {
            // get all resources matching pattern
            resources = resourcePatternResolver.getResources( resourceReference );        
        } 
        catch ( IOException e ) { throw new IllegalArgumentException( "cannot get resources for pattern " + resourceReference ,e ); }

        // iterate all resources and process them
        for ( Resource resource : resources )
        {
            // read resource stream
            Reader reader;
            // parse CSV file
            try
            { 
            	filename = resource.getFilename();
            	// InputStreamReader without a charset uses the platform default encoding.
            	reader = new InputStreamReader( resource.getInputStream() );
            	try
            	{
            		load( reader, separator );
            	}
            	finally
            	{
            		reader.close();
            	}
            }
            catch ( Exception e )
            {
            	// Any failure, including the DataSetException from load, is rewrapped as
            	// IllegalArgumentException and stops the loop at that resource.
            	throw new IllegalArgumentException( "cannot parse " + resource, e ); 
            }
        }	
	}
	
	public void loadFromFile( String filename, String separator )
	{
		
		try
		{
			this.filename = filename;
			FileReader file = new FileReader( filename );
			try
			{
				load( file, separator );
			}
			finally
			{
				file.close();
			}
		}
		catch( Exception e )
		{
			throw new DataSetException( "DataTable '" + getName() + "' could not be loaded from file '" + filename + "'", e ); 
		}
	}
	
	
	@SuppressWarnings( "unchecked" )
	private void load( Reader input, String separator )
	{
		try
		{
			// buffer input for more efficient reading
	    	LineNumberReader reader = new LineNumberReader( input );

			// read file content and create data objects
			String line, tag = "", tagParm = "";	    	
			while ( ( line = reader.readLine() ) != null )
			{
				if ( line.trim().length() > 0 )
				{
					// Double quotes are removed before parsing, so a quoted field containing the
					// separator is still split.
					line = line.replace( "\"", "" );
					if ( line.startsWith( TAG_DELIMITER ) )
					{
						// The separator is stripped and the line split on "~". "~INDEX~byName;;"
						// with ";" gives "", "INDEX" and "byName", so the tag is the second part
						// and the parameter the third.
						line = line.replace( separator, "" ).trim();
						String[] s = line.split( TAG_DELIMITER );
						if ( s.length > 1 )
						{
							tag = s[1];
							tagParm = (s.length > 2 ? s[2] : "");
						}
					}
					else 
					{
						if ( tag.equalsIgnoreCase( SCHEMA ) )
						{
							// create header columns
							String[] columnNames = line.split( separator );
							setColumns( columnNames );
							// SCHEMA and INDEX apply to one line only, while DATA stays active
							// until the next tag.
							tag = "";
						}
						else if ( tag.equalsIgnoreCase( INDEX ) )
						{
								// map of indexes -> columns = key -> value
								// allows sorting keys = index ordinals
								String[] arrayOfStrings = line.split( separator );
								// Maps each non-empty cell text to the table column at that cell's
								// position; columns here is the field, because the local of that
								// name is declared further down. With schema id;name;code and
								// index line ";1;2", "1" maps to name and "2" to code. Positions
								// past the schema give null, which add(DataColumn) drops.
								HashMap map = new HashMap( arrayOfStrings.length );
								for ( int i = 0; i < arrayOfStrings.length; i++ )
									if ( arrayOfStrings[i].length() > 0 )
										map.put( arrayOfStrings[i], columns.getItem( i ) );
								Vector v = new Vector( map.keySet() );
								// Keys sort as strings, and that order sets the column order of
								// the index.
								Collections.sort( v );

								// create columns collection (ordered) that form the index 
								DataColumns columns = new DataColumns();
								Enumeration e = v.elements();
								while( e.hasMoreElements() )
								{
									String index = (String)e.nextElement();
									columns.add( (DataColumn)map.get( index ) );
								}
								
								// create index on header 
								addIndex( tagParm, columns );
								
								// reset tag
								tag = "";
						}
						else if ( tag.equalsIgnoreCase( DATA ) )
						{
							if ( getColumns().getCount() > 0 )
							{
								// split treats the separator as a regular expression and drops
								// trailing empty fields; a DATA line before any schema throws
								// below.
								String[] fieldValues = line.split( separator );
								addRow( fieldValues );
							}
							else
							{
								throw new DataSetException( "DataTable '" + getName() + "' could not be loaded from file '" + filename + "' : no schema specified !" ); 
							}
						}
					}
				}
			}
		}
		catch( Exception e )
		{
			throw new DataSetException( "DataTable '" + getName() + "' could not be loaded from file '" + filename + "'", e ); 
		}
	}
	
	
	// PROPERTIES
	
	public String getName()
	{
		return name;
	}
	
	public DataRows getRows()
	{
		return rows;
	}
	
	protected void setColumns( String[] columnNames )
	{
		// populate columns collection
		for ( String name : columnNames )
		{
			DataColumn column = new DataColumn( name, String.class, name, "" );
			// add(DataColumn) skips a name already present, so a repeated SCHEMA line adds only
			// new names.
			columns.add( column );
		}
	}

	public boolean removeRow( int rowIndex )
	{
		boolean removed = false;
		
		DataRow row = rows.getItem( rowIndex );
		if ( row != null )
		{
			removed = removeRow( row );
		}
		
		return removed;
	}
	
	public boolean removeRow( DataRow row )
	{
		boolean removed = false;
		
		// Returns false without touching the indexes when the row is not in this table.
		if ( rows.remove (row ) )
		{
			removed = indexes.removeRow( row );
		}
		
		return removed;
	}
	
	public boolean removeRows( DataRows rows )
	{
		boolean removed = true;
		
		// Through &&, removal stops at the first row that fails to remove.
		for ( DataRow row : rows ) removed = removed && removeRow( row );
		
		return removed;
	}
	
}
