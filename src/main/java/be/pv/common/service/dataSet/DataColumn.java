/*
 * Describes one column of a DataSet: a required name, a required value type, a display caption,
 * and the value a row reports when it holds no item for the column. Only the caption can change
 * after construction.
 */
package be.pv.common.service.dataSet;

public class DataColumn
{
	
	// PROPERTIES
	
	private String		name;
	private Class		type;
	private String		caption;
	private Object		defaultValue;
	
	
	// INITIALISATION
	
	public DataColumn( String name )
	{
		// Shorthand for a text column whose caption is its name and whose default is an empty
		// string.
		this( name, String.class, name, "" );
	}
	
	public DataColumn( String name, Class type, String caption, Object defaultValue )
	{
		// verify parameters
		if ( ( name == null ) || ( name.equals("") ) ) throw new DataSetException( "Could not create column instance : invalid column name !" ); 
		if ( type == null ) throw new DataSetException( "Could not create column instance : invalid column type !" );
		
		// set properties (common)
		this.name			= name;
		this.type			= type;
		this.caption		= caption;
		this.defaultValue	= defaultValue;
	}
	
	
	// PUBLIC
	
	public String	getCaption			()	{ return this.caption; }
	public Object	getDefaultValue		()	{ return this.defaultValue; }
	public String	getName				()	{ return this.name; }
	public Class	getType				()	{ return this.type; }
	public void		setCaption	( String caption )	{ this.caption = caption; }
	
}
