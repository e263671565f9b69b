/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * parsed copybook layouts by name.
 */
package com.fenridex.jib;

public interface ICopybookRepository
{
    CopyBookList get(String name);
}
