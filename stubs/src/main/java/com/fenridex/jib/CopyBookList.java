/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * the parsed layout of one copybook record, as a tree of items under the 01 level.
 */
package com.fenridex.jib;

import java.util.ArrayList;
import java.util.List;

public class CopyBookList
{
    /** One data item of the record: a group (with children) or an elementary item (with a PIC). */
    static class Item
    {
        String name;
        int level;
        /** Offset of the first occurrence in the record. */
        int offset;
        /** Length of one occurrence. */
        int length;
        boolean numeric;
        boolean signed;
        int decimals;
        /** OCCURS count; 1 when the item does not repeat. */
        int occurs = 1;
        String redefines;
        final List<Item> children = new ArrayList<Item>();

        /** The child with the given name, ignoring case; null when there is none. */
        Item child(String childName)
        {
            for (Item child : children) {
                if (child.name.equalsIgnoreCase(childName)) {
                    return child;
                }
            }
            return null;
        }

        /**
         * Fills every elementary item of every occurrence with spaces, or zeros when numeric; a
         * redefined area keeps the form of its first definition.
         */
        void blank(char[] record, int delta)
        {
            for (int i = 0; i < occurs; i++) {
                int start = delta + i * length;
                if (children.isEmpty()) {
                    for (int p = 0; p < length; p++) {
                        record[offset + start + p] = numeric ? '0' : ' ';
                    }
                }
                for (Item child : children) {
                    if (child.redefines == null) {
                        child.blank(record, start);
                    }
                }
            }
        }
    }

    private final Item record;

    CopyBookList(Item record)
    {
        this.record = record;
    }

    /** The 01 level; its name never appears in paths. */
    Item getRecord()
    {
        return record;
    }

    /** Total record length in characters. */
    int getLength()
    {
        return record.length * record.occurs;
    }
}
