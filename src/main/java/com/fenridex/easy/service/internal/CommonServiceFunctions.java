package com.fenridex.easy.service.internal;

import com.fenridex.easy.service.LongDate;

/**
 * Helper functions for use in services
 * 
 * @deprecated Use ServicesUtils
 */
@Deprecated
public class CommonServiceFunctions {

    /**
     * @param field a string value
     * @return true if the string is not null or empty
     */
    public boolean fieldSet(String field) {
        // Only null and the empty string count as unset; a string of spaces counts as set.
        if (field != null && !"".equals(field)) { //$NON-NLS-1$
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses an integer returning a default value (zero == 0) on error.
     * 
     * @param s the string to parse
     * @return the integer equivalent of the string
     */
    public int parseInt(String s) {
        try {
            // Integer.parseInt throws NumberFormatException for null too, so null, blank, decimal
            // or out-of-range input all yield 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Pad the right hand side of the provided string with spaces up until the specified length.
     * 
     * @param s the string to pad
     * @param n the length
     * @return the padded string
     */
    public String padRightWithSpaces(String s, int n) {
        if (fieldSet(s) && s.length() > 0) {
            // The width is a minimum, so a string already n or longer comes back unchanged. For
            // example, ("AB", 5) gives "AB   ".
            return String.format("%1$-" + n + "s", s); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return s;
    }

    /**
     * Prepend the provided string with zeroes up until the specified length.
     * 
     * @param s the string to pad
     * @param n the length
     * @return the padded string
     */
    public String padLeftWithZeroes(String s, int n) {
        if (fieldSet(s) && s.length() < n) {
            // Builds only the missing zeroes: ("42", 5) formats 0 with width 3 into "000" and
            // returns "00042". The length check keeps the width at least 1.
            return String.format("%0" + (n - s.length()) + "d", 0) + s; //$NON-NLS-1$//$NON-NLS-2$
        }
        return s;
    }

    /**
     * Prepend the provided string with spaces up until the specified length.
     * 
     * @param s the string to pad
     * @param n the length
     * @return the padded string
     */
    public String padLeftWithSpaces(String s, int n) {
        if (fieldSet(s)) {
            return String.format("%1$" + n + "s", s); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return s;
    }

    /**
     * Trim leading zeroes from the provided string.
     * 
     * @param s the string to trim
     * @return the trimmed string
     */
    public String trimLeadingZeroes(String s) {
        if (fieldSet(s)) {
            // The lookahead keeps one zero when the string is all zeroes: "0012" becomes "12", and
            // "000" becomes "0".
            return s.replaceAll("^0+(?!$)", ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return s;
    }

    /**
     * Remove any non-numeric characters from the provided string.
     * 
     * @param s the string to strip of any non-numeric characters
     * @return the provided string with any non-numeric characters removed
     */
    public String removeNonDigits(String s) {
        if (fieldSet(s)) {
            // Without the UNICODE_CHARACTER_CLASS flag, \D matches anything but 0-9, so "+32
            // (0)2-123" becomes "3202123".
            return s.replaceAll("\\D", ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return s;
    }

    /**
     * Allows the easy comparison of dates in the format yyyyMMdd.
     * 
     * @param date1 the first date to compare
     * @param date2 the second date to compare
     * @return true if date 1 > date 2
     */
    public static boolean dateAfter(String date1, String date2) {
        LongDate d1 = new LongDate(date1);
        LongDate d2 = new LongDate(date2);
        return d1.after(d2);
    }

    /**
     * Allows the easy comparison of dates in the format yyyyMMdd.
     * 
     * @param date1 the first date to compare
     * @param date2 the second date to compare
     * @return true if date 1 < date 2
     */
    public static boolean dateBefore(String date1, String date2) {
        LongDate d1 = new LongDate(date1);
        LongDate d2 = new LongDate(date2);
        return d1.before(d2);
    }

    /**
     * Adjust the passed int according to the limits supplied.
     * 
     * @param value the value to adjust
     * @param minValue the minimum value
     * @param maxValue the maximum value
     * @return the value restricted to the range limits
     */
    public int adjustRangeInt(int value, int minValue, int maxValue) {
        int valueOut = value;
        // If minValue exceeds maxValue the upper bound wins, because it is applied last: (5, 10,
        // 3) returns 3.
        if (valueOut < minValue) {
            valueOut = minValue;
        }
        if (valueOut > maxValue) {
            valueOut = maxValue;
        }
        return valueOut;
    }

}
