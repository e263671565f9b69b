package com.fenridex.easy.service.internal.cpy;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Utils class to convert data from the CPY beans to the service beans.
 */
public class XmlToData {

    /**
     * Convert a string containing a percentage value that we get from CPY to a string
     * formatted with {@link #makePercentage(double)}.
     * 
     * Returns the empty string if an empty or null string is given.
     */
    public static String makePercentage(String p) {
        // Double.parseDouble uses a dot as decimal separator and throws NumberFormatException on
        // anything that is not numeric.
        String ret;
        if ((p == null) || ("".equals(p))) {
            ret = "";
        } else {
            double value = Double.parseDouble(p);
            ret = makePercentage(value);
        }
        return ret;
    }

    /**
     * Convert a string containing a percentage value that we get from CPY to a string
     * formatted with {@link #makePercentage(double)}. The value is first rounded up to
     * an integer and then capped by maxP.
     * 
     * Returns the empty string if an empty or null string is given.
     */
    public static String makePercentageRoundUp(String p, String maxP) {
        String ret;
        if ((p == null) || ("".equals(p))) {
            ret = "";
        } else {
            // Rounds up before capping, e.g. "12.1" with maxP "100" gives 13, shown as "13".
            double value = Math.ceil(Double.parseDouble(p));
            // maxP is always parsed, so it must be numeric even when the value is below it.
            double maxValue = Double.parseDouble(maxP);
            ret = makePercentage(Math.min(value, maxValue));
        }
        return ret;
    }

    /**
     * Convert the double to a presentable percentage in the Belgian French format with
     * the pattern "#,###.#".
     * 
     * @param p the double to be converted to a string
     * @return the string representation of p.
     */
    public static String makePercentage(double p) {
        Locale inLocale = new Locale("FR", "BE");
        DecimalFormat outFormat = (DecimalFormat) NumberFormat.getInstance(inLocale);
        // At most one decimal and no forced integer digit: 12.34 gives "12,3" and 0.5 gives ",5".
        outFormat.applyPattern("#,###.#");
        String ret = outFormat.format(p);
        return ret;
    }

    /**
     * Convert the given string containing a percentage value. First, the value is
     * rounded up if wished by the calling method. The value is then capped by maxP and
     * formatted with {@link #makePercentage(double)}.
     * 
     * @param p the string representation of the value
     * @param maxP the maximum value
     * @return the capped value as a formatted string
     */
    public static String makeMinPercentage(String p, String maxP, Boolean roundUp) {
        String ret;
        if ((p == null) || ("".equals(p))) {
            ret = "";
        } else {
            double value = Double.parseDouble(p);
            // roundUp is unboxed here, so null throws NullPointerException.
            if (roundUp) {
                value = Math.ceil(value);
            }
            double maxValue = Double.parseDouble(maxP);
            ret = makePercentage(Math.min(value, maxValue));
        }
        return ret;
    }

    public static String makeAmount(String amount) {
        String ret;
        if ((amount == null) || ("".equals(amount))) {
            // null or empty gives "", not "0".
            ret = "";
        } else {
            double value = Double.parseDouble(amount);
            ret = makeAmount(value);
        }
        return ret;
    }

    public static String makeAmount(double value) {
        Locale inLocale = new Locale("FR", "BE");
        DecimalFormat outFormat = (DecimalFormat) NumberFormat.getInstance(inLocale);
        // Always two decimals and at least one integer digit: 5.5 gives "5,50" and 0.5 gives
        // "0,50".
        outFormat.applyPattern("#,##0.00");
        String ret = outFormat.format(value);
        return ret;
    }

    /**
     * Convert a string containing a numeric value. The value is truncated to an integer.
     */
    public static String makeNumber(String number) {
        String ret;
        if ((number == null) || ("".equals(number))) {
            ret = "";
        } else {
            // The cast truncates toward zero: "12.9" gives "12" and "-3.7" gives "-3". Values
            // outside the int range are clamped to Integer.MIN_VALUE or MAX_VALUE.
            int value = (int) Double.parseDouble(number);
            ret = String.valueOf(value);
        }
        return ret;
    }

    /**
     * null stays null, unlike DataToXml.makeString.
     */
    public static String makeString(String in) {
        return in;
    }

    /**
     * Converts a numeric time of 1 to 6 digits (hmmss, hhmmss, hhmm, ...) to the format
     * hh:mm:ss.
     * 
     * @param in time to be converted
     * @return formatted time String
     */
    public static String makeTime(String in) throws DataXmlConversionException {
        // "999999" and "0" mean no time and give "". Input longer than six characters throws.
        if ((in == null) || ("".equals(in)) || ("999999".equals(in)) || ("0".equals(in))) {
            return "";
        } else if (in.length() == 6) {
            return in.substring(0, 2) + ":" + in.substring(2, 4) + ":" + in.substring(4, 6);
        } else if (in.length() == 5) {
            // An odd length means the hour has one digit: "93015" gives "09:30:15".
            return "0" + in.substring(0, 1) + ":" + in.substring(1, 3) + ":" + in.substring(3, 5);
        } else if (in.length() == 4) {
            return in.substring(0, 2) + ":" + in.substring(2, 4) + ":00";
        } else if (in.length() == 3) {
            // "930" gives "09:30:00".
            return "0" + in.substring(0, 1) + ":" + in.substring(1, 3) + ":00";
        } else if (in.length() == 2) {
            return in.substring(0, 2) + ":00:00";
        } else if (in.length() == 1) {
            // "7" gives "07:00:00".
            return "0" + in.substring(0, 1) + ":00:00";
        } else {
            throw new DataXmlConversionException("time '" + in + "'");
        }
    }

    /**
     * Converts a date to a formatted date string.
     * 
     * Current version can handle input of format CCYYMMDD (also 14 characters long,
     * giving dd/mm/yyyy) or MMDD / MDD.
     * 
     * @param in date to be converted
     * @return formatted date String
     */
    public static String makeDate(String in) throws DataXmlConversionException {
        // "99999999" and "0" mean no date and give "".
        if ((in == null) || ("".equals(in)) || ("99999999".equals(in)) || ("0".equals(in))) {
            return "";
        } else if ((in.length() == 8) || (in.length() == 14)) {
            // For 14 characters only the first eight are used: "20231225" gives "25/12/2023".
            return in.substring(6, 8) + "/" + in.substring(4, 6) + "/"
                   + in.substring(0, 4);
        } else if (in.length() == 4) {
            // The two parts are kept in input order: "1225" gives "12/25" and "925" gives "09/25".
            return in.substring(0, 2) + "/" + in.substring(2, 4);
        } else if (in.length() == 3) {
            return "0" + in.substring(0, 1) + "/" + in.substring(1, 3);
        } else {
            throw new DataXmlConversionException("date '" + in + "'");
        }
    }

    /**
     * Converts a year.
     * 
     * Current version can handle input of format gggg only.
     * 
     * @param in year in format gggg
     * @return the year
     */
    public static String makeYearDate(String in) throws DataXmlConversionException {
        // A four-character year is returned unchanged. Any other length except the empty markers
        // throws, including eight-character input.
        if ((in == null) || ("".equals(in)) || ("99999999".equals(in)) || ("0".equals(in))) {
            return "";
        } else if (in.length() == 4) {
            return in;
        } else {
            throw new DataXmlConversionException("year '" + in + "'");
        }
    }

    /**
     * Converts a year/month date to a formatted date string.
     * 
     * Current version can handle input of format ggggmm (201212 => 12/2012).
     * 
     * @param in date in format ggggmm
     * @return formatted date String
     */
    public static String makeYearMonth(String in) throws DataXmlConversionException {
        if ((in == null) || ("".equals(in)) || ("999999".equals(in)) || ("0".equals(in))) {
            return "";
        } else if (in.length() == 6) {
            // "201212" gives "12/2012".
            return in.substring(4, 6) + "/" + in.substring(0, 4);
        } else {
            throw new DataXmlConversionException("year month '" + in + "'");
        }
    }

    /**
     * Converts a year/month date to a formatted date string on the first day of the month.
     * 
     * Current version can handle input of format ggggmm (201212 => 01/12/2012).
     * 
     * @param in date in format ggggmm
     * @return formatted date String
     */
    public static String makeDayMonthYear(String in) throws DataXmlConversionException {
        if ((in == null) || ("".equals(in)) || ("999999".equals(in)) || ("0".equals(in))) {
            return "";
        } else if (in.length() == 6) {
            // "201212" gives "01/12/2012".
            return "01/" + in.substring(4, 6) + "/" + in.substring(0, 4);
        } else {
            throw new DataXmlConversionException("year month '" + in + "'");
        }
    }

    /**
     * Converts a bank account number to the format NNN-NNNNNNN-NN, using its last 12
     * digits. Numbers shorter than 12 digits give an empty string.
     */
    public static String makeBankAccountNumber(String in) {
        String out;
        // Twelve zeroes is the empty value written by DataToXml.makeBankAccountNumber.
        if ((in == null) || (in.length() < 12) || ("000000000000".equals(in))) {
            out = "";
        } else {
            in = in.substring(in.length() - 12);
            // Only the last 12 characters are used: "123456789012" gives "123-4567890-12", and so
            // does "99123456789012".
            out = in.substring(0, 3) + "-" + in.substring(3, 10) + "-" + in.substring(10);
        }
        return out;
    }

    /**
     * Converts a Social Security Number to the format NNNN...N-NN. Numbers shorter than
     * 9 digits give an empty string.
     */
    public static String makeSocialSecurityNumber(String in) {
        String out;
        if ((in == null) || (in.length() < 9) || ("000000000".equals(in))) {
            out = "";
        } else {
            int pos = in.length() - 2;
            // The dash goes before the last two characters whatever the length: "123456789" gives
            // "1234567-89".
            out = in.substring(0, pos) + "-" + in.substring(pos, in.length());
        }
        return out;
    }

    /**
     * Converts a National Registry Number to the format NNNNNNNNN-NN. Numbers shorter
     * than 11 digits give an empty string.
     */
    public static String makeNationalRegistryNumber(String in) {
        String out;
        if ((in == null) || (in.length() < 11) || ("00000000000".equals(in))) {
            out = "";
        } else {
            int pos = in.length() - 2;
            // "12345678901" gives "123456789-01".
            out = in.substring(0, pos) + "-" + in.substring(pos, in.length());
        }
        return out;
    }

    /**
     * Converts a VAT Number to the format NNNN.NNN.NNN. VAT numbers that are shorter than
     * 10 digits are prepended with zeroes.
     */
    public static String makeVatNumber(String in) {
        String out;
        // Input of 7 to 9 characters is padded; anything shorter gives "".
        if ((in == null) || ("0000000000".equals(in)) || (in.length() < 7)) {
            out = "";
        } else {
            // Pads on the left to 10 characters: "123456789" becomes "0123456789", shown as
            // "0123.456.789". Input longer than 10 is not padded, and the last group takes all
            // remaining characters.
            for (int i = in.length(); i < 10; i++) {
                in = "0" + in;
            }
            out = in.substring(0, 4) + "." + in.substring(4, 7) + "." + in.substring(7);
        }
        return out;
    }

    /**
     * Only static methods, so the class is never instantiated.
     */
    private XmlToData() {
        super();
    }
}
