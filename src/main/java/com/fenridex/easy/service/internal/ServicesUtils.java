package com.fenridex.easy.service.internal;

import com.fenridex.easy.service.LongDate;

/**
 * Public services utility functions.
 */
public final class ServicesUtils
{
  /** Prevents instantiation */
  private ServicesUtils()
  {
    // Utility class must not allow instances
  }


  /**
   * @param field a string value
   * @return true if the string is not null or empty
   */
  public static boolean fieldSet(String field)
  {
    // Only null and the empty string count as unset; whitespace counts as set.
    if (null != field && !"".equals(field))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Parses a double returning a default value (zero == 0.0) on error.
   * @param s the string to parse
   * @return the double equivalent of the string
   */
  public static double parseDouble(String s)
  {
    try
    {
      // Double.parseDouble throws NullPointerException for null, which this catch does not cover.
      // Text such as " 1.5 ", "1e3" or "NaN" parses, and other unparsable text gives 0.0.
      return Double.parseDouble(s);
    }
    catch(NumberFormatException e)
    {
      return 0.0;
    }
  }
  
  /**
   * Parses an integer returning a default value (zero == 0) on error.
   * @param s the string to parse
   * @return the integer equivalent of the string
   */
  public static int parseInt(String s)
  {
    try
    {
      // Unlike parseDouble, a null argument here yields 0, since Integer.parseInt reports null as
      // NumberFormatException.
      return Integer.parseInt(s);
    }
    catch(NumberFormatException e)
    {
      return 0;
    }
  }

  /**
   * Adjust the passed int according to the limits supplied.
   * @param value the value to adjust
   * @param minValue the minimum value
   * @param maxValue the maximum value
   * @return the value restricted to the range limits
   */
  public static int adjustRangeInt(int value, int minValue, int maxValue)
  {
    int valueOut = value;

    if (valueOut < minValue)
    {
      valueOut = minValue;
    }

    // Checked after the minimum, so when minValue exceeds maxValue the result is maxValue.
    if (valueOut > maxValue)
    {
      valueOut = maxValue;
    }

    return valueOut;
  }

  
  /**
   * Pad the right hand side of the provided string with spaces up
   * until the specified length.
   * @param s the string to pad
   * @param n the length
   * @return the padded string
   */
  public static String padRightWithSpaces(String s, int n)
  {
    if(fieldSet(s) && s.length()>0)
    {
      return String.format("%1$-"+n+"s",s);
    }
    return s;
  }
  
  
  /**
   * Prepend the provided string with zeroes up until the specified length.
   * @param s the string to pad
   * @param n the length
   * @return the padded string
   */
  public static String padLeftWithZeroes(String s, int n)
  {
    if(fieldSet(s) && s.length() < n)
    {
      // ("7", 3) formats 0 with width 2 into "00" and returns "007".
      return String.format("%0"+(n-s.length())+"d",0)+s;
    }
    return s;
  }

  
  /**
   * Prepend the provided string with spaces up until the specified length.
   * @param s the string to pad
   * @param n the length
   * @return the padded string
   */
  public static String padLeftWithSpaces(String s, int n)
  {
    if(fieldSet(s))
    {
      return String.format("%1$"+n+"s",s);
    }
    return s;
  }
  
  
  /**
   * Trim leading zeroes from the provided string.
   * @param s the string to trim
   * @return the trimmed string
   */
  public static String trimLeadingZeroes(String s)
  {
    if(fieldSet(s))
    {
      // The lookahead keeps the final zero of an all-zero string, so "000" becomes "0".
      return s.replaceAll("^0+(?!$)","");
    }
    return s;
  }
  
  
  /**
   * Remove any non-numeric characters from the provided string.
   * @param s the string to strip of any non-numeric characters
   * @return the provided string with any non-numeric characters removed
   */
  public static String removeNonDigits(String s)
  {
    if(fieldSet(s))
    {
      return s.replaceAll("\\D","");
    }
    return s;
  }
  
  
  /**
   * Allows the easy comparison of dates in the format yyyyMMdd.
   * @param date1 the first date to compare
   * @param date2 the second date to compare
   * @return true if date 1 > date 2
   */
  public static boolean dateAfter(String date1, String date2)
  {
    LongDate d1 = new LongDate(date1);
    LongDate d2 = new LongDate(date2);
    return d1.after(d2);
  }
  
  
  /**
   * Allows the easy comparison of dates in the format yyyyMMdd.
   * @param date1 the first date to compare
   * @param date2 the second date to compare
   * @return true if date 1 < date 2
   */
  public static boolean dateBefore(String date1, String date2)
  {
    LongDate d1 = new LongDate(date1);
    LongDate d2 = new LongDate(date2);
    return d1.before(d2);
  }  

  
  /**
   * Returns the name of the method that called the method invoking this one.
   *
   * @return The method name 
   */
  public static String currentMethodName()
  {
      // Index 0 is Thread.getStackTrace, 1 is this method, 2 its caller and 3 that caller's
      // caller. Wrapping this call in another helper shifts the result by one frame.
      return Thread.currentThread().getStackTrace()[3].getMethodName();
  }

}
