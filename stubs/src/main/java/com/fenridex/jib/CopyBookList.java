/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * the parsed layout of one copybook record.
 * TODO(jib): item tree filled by CopyBookParser.
 */
package com.fenridex.jib;

public class CopyBookList
{
}
