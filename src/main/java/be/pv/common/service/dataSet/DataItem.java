/*
 * Pairs a column with one value and checks the value against the column type on every set.
 */
package be.pv.common.service.dataSet;

public class DataItem
{

	// PROPERTIES
	
	private DataColumn column;
	private Object value;
	
	
	// INITIALISATION

	protected DataItem( DataColumn column, Object value )
	{
		// The column is set first because setValue reads its type.
		setColumn( column );
		setValue( value );
	}
	
	
	// PUBLIC
	
	protected DataColumn getColumn()
	{
		return column;
	}
	
	protected Object getValue()
	{
		return value;
	}
	
	
	// INTERNAL
	
	protected void setColumn( DataColumn column )
	{
		if ( column != null )
		{
			this.column = column;
		}
		else
		{
			throw new DataSetException( "Could not set data item : invalid column !" );
		}
	}
	
	protected void setValue( Object value )
	{
		// Accepts null or a value whose runtime class is exactly the column type; for example, an
		// Integer is refused for a column typed Number.
		if ( ( value == null ) || ( ( value != null ) && ( value.getClass().getName().equals( column.getType().getName() ) ) ) )
		{
			this.value = value;
		}
		else
		{
			throw new DataSetException( "Could not set data item : invalid value type !" );
		}
	}
	
}
