/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * a record that cannot be mapped to or from its bean.
 */
package com.fenridex.jib;

public class MapperException extends RuntimeException
{
    public MapperException(String message)
    {
        super(message);
    }

    public MapperException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
