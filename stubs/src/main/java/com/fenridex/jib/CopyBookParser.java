/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * reads a DISPLAY COBOL copybook into a CopyBookList.
 */
package com.fenridex.jib;

import java.io.IOException;
import java.io.Reader;

public class CopyBookParser
{
    public CopyBookList parse(Reader reader) throws IOException
    {
        throw new UnsupportedOperationException("TODO(jib)");
    }
}
