package com.fenridex.easy.service.internal.cpy;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import org.springframework.util.StringUtils;

/**
 * Utils class to convert data from the service beans to the CPY beans.
 */
public final class DataToXml {

    public static final String VEHICLE = "104";

    public static final String HOME = "102";

    /**
     * Turns null into "" so the CPY field is never null; any other value is returned unchanged.
     */
    public static String makeString(String in) {
        if (in == null) {
            return "";
        }
        return in;

    }

    /**
     * <ul>
     * <li>A 10 character date dd.mm.yyyy is converted to the format CCYYMMDD</li>
     * <li>A 5 character value dd.mm is converted to ddmm</li>
     * <li>If input is null or empty, it is converted to an empty string.</li>
     * </ul>
     * 
     * @param in input date, {@code null} or "" allowed
     * 
     * @return converted date
     * 
     * @throws DataXmlConversionException if the input has any other length
     */
    public static String makeDate(String in) throws DataXmlConversionException {

        // take default values in case of null or ""
        if ((in == null) || (in.length() == 0)) {
            return "";
        } else if (in.length() == 10) {
            // Only positions are used and separators are not checked: "25.12.2023" becomes
            // "20231225".
            return in.substring(6, 10) + in.substring(3, 5) + in.substring(0, 2);
        } else if (in.length() == 5) {
            // "25.12" becomes "2512".
            return in.substring(0, 2) + in.substring(3, 5);
        } else {
            throw new DataXmlConversionException("date '" + in + "'");
        }
    }

    /**
     * Converts the given year (gggg) to the form 0000gggg.
     * 
     * @param in input year in format gggg, {@code null} or "" allowed
     * @return converted year
     * @throws DataXmlConversionException if the given String is not 4 characters long
     */
    public static String makeYearDate(String in) throws DataXmlConversionException {

        // take default values in case of null or ""
        if ((in == null) || (in.length() == 0)) {
            return "";
        } else if (in.length() == 4) {
            // "2023" becomes "00002023".
            return "0000" + in;
        } else {
            throw new DataXmlConversionException("year '" + in + "'");
        }
    }

    /**
     * Converts the given String to a year/month in form ggggmm.
     * 
     * @param in input year month, {@code null} or "" allowed
     * @return converted year/month, in Cobol format
     * @throws DataXmlConversionException if the given String has an unsupported length
     */
    public static String makeYearMonth(String in) throws DataXmlConversionException {

        // take default values in case of null or ""
        if ((in == null) || (in.length() == 0)) {
            return "";
        } else if (in.length() == 10) {
            // "25.12.2023" becomes "202312"; the day is dropped.
            return in.substring(6, 10) + in.substring(3, 5);
        } else if (in.length() == 6) {
            return in.substring(2, 6) + in.substring(0, 2);
        } else {
            throw new DataXmlConversionException("year month '" + in + "'");
        }
    }

    /**
     * Converts the given JSF String to a flag. "1", "2" and "" are kept, "true" becomes
     * "1", "false" becomes "0", anything else becomes "".
     * 
     * @param elem input value
     * @return converted flag value
     */
    public static String makeFlag(String elem) throws DataXmlConversionException {

        // null falls through to the last branch and also gives "".
        if ("1".equals(elem)) {
            return "1";
        } else if ("2".equals(elem)) {
            return "2";
        } else if ("".equals(elem)) {
            return "";
        } else if ("true".equals(elem)) {
            return "1";
        } else if ("false".equals(elem)) {
            return "0";
        } else {
            return "";
        }
    }

    /**
     * Unlike the other converters, null or empty gives "0" instead of "".
     */
    public static String makeTime(String in) throws DataXmlConversionException {
        if ((in == null) || (in.length() == 0)) {
            return "0";
        } else {
            String time = makeHour(in);
            // makeHour returns four characters for any non-empty input, so the result is always
            // four characters, e.g. "08:30" gives "0830".
            return (time + "0000").substring(0, 4);
        }
    }

    public static String makeHour(String in) throws DataXmlConversionException {
        // take default values in case of null or ""
        if ((in == null) || (in.length() == 0)) {
            return "";
        } else if (in.length() == 5) {
            // The character at index 2 is dropped without checking that it is a colon: "08:30"
            // becomes "0830".
            return in.substring(0, 2) + in.substring(3);
        } else {
            throw new DataXmlConversionException("hour '" + in + "'");
        }
    }

    /**
     * Converts a percentage in the Belgian French format in the same way as
     * {@link #makeAmount(String)}.
     */
    public static String makePercentage(String p) throws DataXmlConversionException {
        return makeAmount(p);
    }

    /**
     * Parses an amount in the Belgian French format and returns it as it would be
     * accepted by {@link Double#parseDouble(String)}.
     * 
     * @return the parsed number, or "0" for a null or empty amount.
     * @throws DataXmlConversionException if the amount cannot be parsed
     */
    public static String makeAmount(String amount) throws DataXmlConversionException {
        // null or empty gives "0", not "", so the CPY field always holds a number.
        if ((amount == null) || ("".equals(amount))) {
            return "0";
        } else {
            Number nbr;
            try {
                // Locale lowercases the language code, so this is the fr_BE locale, which uses a
                // comma as decimal separator.
                Locale inLocale = new Locale("FR", "BE");
                DecimalFormat inFormat = (DecimalFormat) NumberFormat.getInstance(inLocale);
                // NumberFormat.parse reads from the start and stops at the first character it
                // cannot use, so "12,5abc" parses as 12.5. Only input with no leading number
                // throws.
                nbr = inFormat.parse(amount);
            } catch (ParseException e) {
                throw new DataXmlConversionException("amount '" + amount + "'");
            }

            // Whole numbers come back as Long, so "1234" stays "1234" and "12,5" becomes "12.5".
            return nbr.toString();
        }
    }

    /**
     * Removes spaces and dashes from a bank account number. A null or empty number
     * becomes 12 zeroes.
     */
    public static String makeBankAccountNumber(String bankAccountNumber) {
        if ((bankAccountNumber == null) || ("".equals(bankAccountNumber))) {
            // Twelve zeroes is the empty value that XmlToData.makeBankAccountNumber turns back
            // into "".
            return "000000000000";
        } else {
            // deleteAny removes every character listed, e.g. "123-4567890-12" becomes
            // "123456789012"; the length is not checked.
            return StringUtils.deleteAny(bankAccountNumber, " -");
        }
    }

    /**
     * Removes spaces and dashes from a Social Security Number. A null or empty number
     * becomes 9 zeroes.
     */
    public static String makeSocialSecurityNumber(String socialSecurityNumber) {
        if ((socialSecurityNumber == null) || ("".equals(socialSecurityNumber))) {
            return "000000000";
        } else {
            return StringUtils.deleteAny(socialSecurityNumber, " -");
        }
    }

    /**
     * Removes spaces and dashes from a National Registry Number. A null or empty number
     * becomes 11 zeroes.
     */
    public static String makeNationalRegistryNumber(String nationalRegistryNumber) {
        if ((nationalRegistryNumber == null) || ("".equals(nationalRegistryNumber))) {
            return "00000000000";
        } else {
            return StringUtils.deleteAny(nationalRegistryNumber, " -");
        }
    }

    /**
     * Removes spaces, dots and dashes from a VAT Number. A null or empty number becomes
     * 10 zeroes.
     */
    public static String makeVatNumber(String vatNumber) {
        if ((vatNumber == null) || ("".equals(vatNumber))) {
            return "0000000000";
        } else {
            // Dots are removed as well here, e.g. "0123.456.789" becomes "0123456789".
            return StringUtils.deleteAny(vatNumber, " .-");
        }
    }
}
