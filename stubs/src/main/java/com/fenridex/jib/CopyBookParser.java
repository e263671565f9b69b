/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * reads a DISPLAY COBOL copybook into a CopyBookList.
 *
 * Entries "LL NAME [REDEFINES X] [OCCURS n [TIMES]] [PIC X(n)|9(n)|S9(n)V9(m)] [VALUE ...]." end with
 * a period; several may share a line. Lines whose columns 1-6 are a sequence number are read in
 * fixed layout (column 7 '*' or '/' = comment, text from column 8 to 72); other lines are read
 * whole, a line starting with '*' being a comment. Level 88 and 66 entries are ignored, FILLER
 * (or an entry without a name) takes its room, REDEFINES starts at the redefined item. Only the
 * first record (01 level) of a file is read.
 */
package com.fenridex.jib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class CopyBookParser
{
    private static final List<String> KEYWORDS = Arrays.asList("PIC", "PICTURE", "OCCURS", "REDEFINES",
            "VALUE", "VALUES", "USAGE", "DISPLAY");

    public CopyBookList parse(Reader reader) throws IOException
    {
        CopyBookList.Item root = null;
        Deque<CopyBookList.Item> open = new ArrayDeque<CopyBookList.Item>();
        for (List<String> words : entries(reader)) {
            CopyBookList.Item item = item(words);
            if (item == null) {
                continue;
            }
            while (!open.isEmpty() && open.peek().level >= item.level) {
                open.pop();
            }
            if (root == null) {
                root = item;
            } else if (open.isEmpty()) {
                break;
            } else {
                open.peek().children.add(item);
            }
            open.push(item);
        }
        if (root == null) {
            throw new IOException("no record in copybook");
        }
        layout(root, 0);
        return new CopyBookList(root);
    }

    /** Splits the text into entries (lists of words), without comments and sequence areas. */
    private List<List<String>> entries(Reader reader) throws IOException
    {
        StringBuilder text = new StringBuilder();
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            if (line.length() >= 6 && line.substring(0, 6).matches("[0-9]{6}")) {
                if (line.length() > 6 && (line.charAt(6) == '*' || line.charAt(6) == '/')) {
                    continue;
                }
                line = line.length() > 7 ? line.substring(7, Math.min(72, line.length())) : "";
            }
            if (line.trim().startsWith("*")) {
                continue;
            }
            text.append(line).append(' ');
        }
        List<List<String>> entries = new ArrayList<List<String>>();
        List<String> words = new ArrayList<String>();
        StringBuilder word = new StringBuilder();
        char quote = 0;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            if (quote != 0) {
                word.append(c);
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                word.append(c);
            } else if (Character.isWhitespace(c) || c == ',' || c == ';') {
                if (word.length() > 0) {
                    boolean end = word.charAt(word.length() - 1) == '.';
                    if (end) {
                        word.setLength(word.length() - 1);
                    }
                    if (word.length() > 0) {
                        words.add(word.toString());
                    }
                    word.setLength(0);
                    if (end && !words.isEmpty()) {
                        entries.add(words);
                        words = new ArrayList<String>();
                    }
                }
            } else {
                word.append(c);
            }
        }
        if (!words.isEmpty()) {
            entries.add(words);
        }
        return entries;
    }

    /** Builds the item of one entry; null for the levels that hold no data (88, 66). */
    private CopyBookList.Item item(List<String> words)
    {
        CopyBookList.Item item = new CopyBookList.Item();
        item.level = Integer.parseInt(words.get(0));
        if (item.level == 88 || item.level == 66) {
            return null;
        }
        int i = 1;
        item.name = "FILLER";
        if (i < words.size() && !KEYWORDS.contains(words.get(i).toUpperCase())) {
            item.name = words.get(i++);
        }
        for (; i < words.size(); i++) {
            String word = words.get(i).toUpperCase();
            if (word.equals("PIC") || word.equals("PICTURE")) {
                if (words.get(i + 1).equalsIgnoreCase("IS")) {
                    i++;
                }
                picture(item, words.get(++i).toUpperCase());
            } else if (word.equals("OCCURS")) {
                item.occurs = Integer.parseInt(words.get(++i));
                if (i + 2 < words.size() && words.get(i + 1).equalsIgnoreCase("TO")) {
                    item.occurs = Integer.parseInt(words.get(i + 2));
                    i += 2;
                }
            } else if (word.equals("REDEFINES")) {
                item.redefines = words.get(++i);
            }
        }
        return item;
    }

    /** Length, numeric, sign and decimals of a DISPLAY picture such as X(10), 999, S9(5)V99. */
    private void picture(CopyBookList.Item item, String pic)
    {
        boolean digits = false;
        boolean text = false;
        boolean fraction = false;
        for (int p = 0; p < pic.length(); p++) {
            char c = pic.charAt(p);
            int count = 1;
            if (p + 1 < pic.length() && pic.charAt(p + 1) == '(') {
                int close = pic.indexOf(')', p);
                count = Integer.parseInt(pic.substring(p + 2, close));
                p = close;
            }
            if (c == 'S') {
                item.signed = true;
            } else if (c == 'V') {
                fraction = true;
            } else if (c == '9') {
                digits = true;
                item.length += count;
                if (fraction) {
                    item.decimals += count;
                }
            } else if (c != 'P') {
                text = true;
                item.length += count;
            }
        }
        item.numeric = digits && !text;
    }

    /** Sets offsets and group lengths from the given offset on; returns the room the item takes. */
    private int layout(CopyBookList.Item item, int offset)
    {
        item.offset = offset;
        if (!item.children.isEmpty()) {
            int position = offset;
            for (CopyBookList.Item child : item.children) {
                CopyBookList.Item redefined = child.redefines == null ? null : item.child(child.redefines);
                if (redefined != null) {
                    layout(child, redefined.offset);
                } else {
                    position += layout(child, position);
                }
            }
            item.length = position - offset;
        }
        return item.length * item.occurs;
    }
}
