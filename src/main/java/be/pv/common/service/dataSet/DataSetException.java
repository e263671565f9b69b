package be.pv.common.service.dataSet;

/**
 * Invalid use of a DataSet, or a data set file that cannot be read.
 */
public class DataSetException extends RuntimeException
{
    public DataSetException(String message)
    {
        super(message);
    }

    public DataSetException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
