package com.fenridex.easy.service;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The <code>LongDate</code> class
 * represents a date with single precision (up to days).
 * <P>
 * Dates are represented internally as year, month and day.
 * Valid dates start at 15/10/1582 (the Gregorian correction was
 * introduced that year - all dates precedent are invalid).
 * Standard representation is <code>dd/mm/yyyy</code>.
 * <P>
 */

public final class LongDate implements Serializable, Comparable {

	/**
	 * Lengths of January to December in a common year. getLastDayOfMonth adds the leap day to
	 * February.
	 */
	private static final int[] MONTH_LENGTHS =	{ 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 } ;
	/**
	 * Each table spans three years: the previous, current and next. Entry k is the number of days
	 * before month k of that window, so index 11 + month addresses the current year. For example,
	 * DAY_INDEXES_4[13] = 365 + 31 = 396, the start of February. Tables 1, 2 and 3 put the leap
	 * day in the previous, current or next year; table 4 has none.
	 */
	private static final int[] DAY_INDEXES_1 =
		new int[] { 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366, 397, 425, 456, 486, 517, 547, 578, 609, 639, 670, 700, 731, 762, 790, 821, 851, 882, 912, 943, 974, 1004, 1035, 1065 } ;
	private static final int[] DAY_INDEXES_2 =
		new int[] { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396, 425, 456, 486, 517, 547, 578, 609, 639, 670, 700, 731, 762, 790, 821, 851, 882, 912, 943, 974, 1004, 1035, 1065 } ;
	private static final int[] DAY_INDEXES_3 =
		new int[] { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396, 424, 455, 485, 516, 546, 577, 608, 638, 669, 699, 730, 761, 790, 821, 851, 882, 912, 943, 974, 1004, 1035, 1065 } ;
	private static final int[] DAY_INDEXES_4 =
		new int[] { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396, 424, 455, 485, 516, 546, 577, 608, 638, 669, 699, 730, 761, 789, 820, 850, 881, 911, 942, 973, 1003, 1034, 1064 } ;
	/**
	 * These map a window index back to a month and to a year offset from the current year.
	 */
	private static final int[] MONTHS = new int[] {	1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 } ;
	private static final int[] DELTA_YEARS = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } ; 

	private static final int GREGORIAN_CUTOVER_DAY =	15 ;
	private static final int GREGORIAN_CUTOVER_MONTH =	10 ;
	private static final int GREGORIAN_CUTOVER_YEAR =	1582 ;
	
	// attributes
	private int day ;
	private int month ;
	private int year ;
	
	private static final long serialVersionUID = 3555131128161131239L ;


    /**
     * Constructor taking three integers as input and constructing a date.
     * @param day	an <code>int</code> in the range 1 to 31
     * @param month	an <code>int</code> in the range 1 to 12
     * @param year	an <code>int</code> from 1582
     * @throws		IllegalArgumentException	if the sent fields do not define a valid date
     */

	public LongDate( int day, int month, int year ) {
		// The fields are set before validation so the exception message can show the rejected
		// date.
		this.day = day ;
		this.month = month ;
		this.year = year ;
		if ( ! isValid() ) throw new IllegalArgumentException( "Invalid date : " + toString() ) ;
	}

    /**
    * Constructor taking a <code>LongDate</code> as input and constructing a new date.
    * @param longDate	a <code>LongDate</code>
    */

	public LongDate( LongDate longDate ) {
		// A null argument leaves all fields at zero without validation, and isValid then returns
		// false.
		if ( longDate != null ) {
			this.day = longDate.getDay() ;
			this.month = longDate.getMonth() ;
			this.year = longDate.getYear() ;
		}
	}


    /**
    * Constructor taking a <code>java.util.GregorianCalendar</code>
    * as input and constructing a new date.
    * @param calendar	a <code>java.util.GregorianCalendar</code>
    * @throws			IllegalArgumentException	if it is null or it is not a valid date
    */

	public LongDate( GregorianCalendar calendar ) {
		if ( calendar == null ) throw new IllegalArgumentException( "Date is null." ) ;
		this.day = calendar.get( Calendar.DAY_OF_MONTH ) ;
		// Calendar months are zero based.
		this.month = calendar.get( Calendar.MONTH ) + 1 ;
		this.year = calendar.get( Calendar.YEAR ) ;
		if ( ! isValid() ) throw new IllegalArgumentException( "Invalid date : " + toString() ) ;
	}


    /**
     * Constructor taking a string as input and constructing a new date.
     * @param str	a <code>String</code> of the form dd/mm/yyyy
     * @throws		IllegalArgumentException	if the given string does not represent a valid date
     */

	public LongDate( String str ) {
		// Only strings of exactly 10 characters are parsed, at fixed positions: day 0-1, month
		// 3-4, year from 6. The separators are not checked. Null, empty or other lengths leave
		// zeros and fail validation. Non-digits throw NumberFormatException, which is an
		// IllegalArgumentException.
		if ( str != null && ! "".equals( str ) ) {
			if ( str.length() == 10 ) {
				 this.day = new Integer( str.substring( 0, 2 ) ).intValue() ;
				 this.month = new Integer( str.substring( 3, 5 ) ).intValue() ;
				 this.year = new Integer( str.substring( 6 ) ).intValue() ;
			}
		}
		if ( ! isValid() ) throw new IllegalArgumentException( "Invalid date : " + toString() ) ;
	}
	
	/**
     * Moves this date ahead with (or back if the given
     * integer is negative) a given number of days.
     * @param  d int the number of days to be added
     * @return LongDate takes the date for which the method was called
	 *				and adds the sent number of days to it
     */

	public LongDate addDays( int d ) {
		// Mutates this instance and returns it. A zero count returns at once.
		if ( d == 0 ) return this ;
		// 29 February becomes 1 March at the cost of one day, so the steps below only handle days
		// that exist in every year.
		if ( this.day == 29 && this.month == 2 ) {
			this.day = 1 ;
			this.month = 3 ;
			d-- ;
		}
		// 146097 days is exactly 400 Gregorian years, so whole blocks change only the year.
		// Integer division keeps the remainder's sign for negative counts.
		int u = d / 146097 ;	// number of days in 400 Gregorian years
		year += u * 400 ;	// a jump equal with this interval
		d -= u * 146097 ;
		// The number of leap years from 1 to y is (y>>2) - y/100 + y/400, and the difference gives
		// the leap years from year1 to year2. One is dropped when its 29 February falls outside
		// the span. Example: 10/01/2023 plus 800 days makes two year steps with one leap day
		// (2024), leaving 800 - 730 - 1 = 69 days, which gives 20/03/2025.
		u = d / 365 ;
		if ( u != 0 ) {
			int deltaDays = 0 ;
			int year1 ;
			int year2 ;
			if ( u > 0 ) {
				year1 = year ;
				year2 = year + u ;
			} else {
				year1 = year + u ;
				year2 = year ;
			}
			int y1 = year1 - 1 ;
			int y2 = year2 ;
			int dy1 = y1 >> 2 ;
			int dy2 = y2 >> 2 ;
			deltaDays += dy2 - dy1 ;
			dy1 = y1 / 100 ;
			dy2 = y2 / 100 ;
			deltaDays -= dy2 - dy1 ;
			dy1 >>= 2 ;
			dy2 >>= 2 ;
			deltaDays += dy2 - dy1 ;
			if ( this.month < 3 ) {
				if ( LongDate.isLeapYear( year2 ) ) deltaDays-- ;
			} else {
				if ( LongDate.isLeapYear( year1 ) ) deltaDays-- ;
			}
			if ( u > 0 ) d -= deltaDays ; else d += deltaDays ;
			d -= u * 365 ;
			year += u ;
		}
		int table[] ;
		// At most one of three consecutive years is a leap year, so these four tables cover every
		// case.
		if ( LongDate.isLeapYear( year - 1 ) ) table = DAY_INDEXES_1 ;
		else if ( LongDate.isLeapYear( year ) ) table = DAY_INDEXES_2 ;
		else if ( LongDate.isLeapYear( year + 1 ) ) table = DAY_INDEXES_3 ;
		else table = DAY_INDEXES_4 ;
		// u is the day's position in the three-year window. u*36/1095 estimates the window month,
		// and one step corrects it. A position equal to table[v] is the last day of the month
		// before, because days are 1-based.
		u = table[ 11 + this.month ] + this.day + d ;
		int v = Math.min( u * 36 / 1095, 35 ) ;
		if ( table[ v ] >= u ) v-- ;
		else if ( v < 35 && table[ v + 1 ] < u ) v++ ;
		this.day = u - table[ v ] ;
		this.month = MONTHS[ v ] ;
		this.year += DELTA_YEARS[ v ] ;
		return this ;
	}

    /**
     * Moves this date ahead with (or back if the given
     * integer is negative) a given number of months.
     * @param  m	int the number of months to be added
     * @return LongDate 	takes the date for which the method was called
	 *						and adds the sent number of months to it
     */

	public LongDate addMonths( int m ) {
		// m becomes a zero-based month count from January of the current year. For negative m, (m
		// - 11) / 12 floors: m = -1 gives the previous year and month 12.
		m = this.month - 1 + m ;
		if ( m < 0 ) {
			this.year += ( m - 11 ) / 12 ;
			this.month = m % 12 ;
			if ( this.month < 0 ) this.month += 12 ;
			this.month++ ;
		} else {
			this.year += m / 12 ;
			this.month = m % 12 + 1 ;
		}
		// Clamps the day to the target month, so 31/01 plus one month gives 28/02 or 29/02.
		pinDayOfMonth() ;
		return this ;
	}

   /**
	* Moves this date ahead with (or back if the given
	* integer is negative) a given integer number of years.
	* If the actual day of month is unknown in the target year,
	* the closest valid day is considered.
	* @param  y int the number of years to be added
	* @return LongDate takes the date for which the method was called
	*					and adds the sent integer number of years to it
	*/

	public LongDate addYears( int y ) {
		this.year += y ;
		// 29/02 plus one year becomes 28/02 when the target year is not a leap year.
		pinDayOfMonth() ;
		return this ;
	}


    /**
     * Returns true if the date for which it is called is later
     * than the date sent as argument.
     * @param 	d <code>LongDate</code>
    * @return  <code>boolean</code>
     */

	public boolean after( LongDate d ) {
		if ( compare( d ) == 1 ) return true ;
		else return false ;
	}


    /**
     * Returns true if the date for which it is called is earlier
	 * than the date sent as argument.
     * @param 	d <code>LongDate</code>
     * @return  <code>boolean</code>
     */

	public boolean before( LongDate d ) {
		if ( compare( d ) == - 1 ) return true ;
		else return false ;
	}

	
    /**
     * Comparison method returning the first action to be done
	 * to get from one date to the other one.
	 * This is simply considering the difference in years, months and days.
     * @param 				<code>LongDate</code>
     * @return <code>int</code>	0 if equal
	 *							1 if the one sent as argument is earlier in time
	 *							-1 if the one sent as argument is ahead in time
     */

	private int compare( LongDate d ) {
		// Orders by year, then month, then day. Returns 1 when this date is later, -1 when it is
		// earlier and 0 when they are equal. A null argument throws NullPointerException.
		int argYear = d.getYear() ;
		if ( argYear < this.year ) return 1 ;
		else if ( argYear > this.year ) return - 1 ;
		else {
			int argMonth = d.getMonth() ;
			if ( argMonth < this.month ) return 1 ;
			else if ( argMonth > this.month ) return - 1 ;
			else {
				int argDay = d.getDay() ;
				if ( argDay < this.day ) return 1 ;
				else if ( argDay > this.day ) return - 1 ;
				else return 0 ;
			}
		}
	}

    /**
     * Comparison method returning the first action to be done
	 * to get from one date to the other one.
	 * This is simply considering the difference in years, months and days.
     * @param 						<code>Object</code>
     * @return <code>int</code>	0 if equal
	 *							1 if the one sent as argument is earlier in time
	 *							-1 if the one sent as argument is ahead in time
     */

	public int compareTo( Object o ) {
		// Any other type, including null, throws ClassCastException.
		if ( o instanceof LongDate ) return compare( (LongDate) o ) ;
		else throw new ClassCastException() ;
	}


    /**
     * Calculates and returns the number of days between two dates.
	 * The difference in days does not take only consider the years
	 * between the two dates but also the years included in this interval.
     * @param d <code>LongDate</code>
	 * @return	<code>int</code>
     */

	public int deltaDays( LongDate d ) {
		// Returns the days from this date to d, positive when d is later. Example: from 10/01/2023
		// to 20/03/2025 gives 2*365 + 1 leap day + (444 - 375) = 800.
		int argDay = d.getDay() ;
		int argMonth = d.getMonth() ;
		int argYear = d.getYear() ;
		if ( this.day == argDay
			&& this.month == argMonth
			&& this.year == argYear
		) {
			return 0 ;
		}
		int deltaDays = 0 ;
		int deltaYears = this.year - argYear ;
		int year1, year2 ;
		int d1, d2 ;
		if ( deltaYears >= 0 ) {
			year1 = argYear ;
			year2 = this.year ;
		} else {
			year1 = this.year ;
			year2 = argYear ;
		}
		int y1 = year1 - 1 ;
		int y2 = year2 ;
		int dy1 = y1 >> 2 ;
		int dy2 = y2 >> 2 ;
		deltaDays += dy2 - dy1 ;
		dy1 = y1 / 100 ;
		dy2 = y2 / 100 ;
		deltaDays -= dy2 - dy1 ;
		dy1 >>= 2 ;
		dy2 >>= 2 ;
		deltaDays += dy2 - dy1 ;
		if ( argMonth < 3 ) {
			if ( LongDate.isLeapYear( year2 ) ) deltaDays-- ;
		} else {
			if ( LongDate.isLeapYear( year1 ) ) deltaDays-- ;
		}
		int[] table ;
		// Both day positions use this date's year layout; the year span and the leap days are
		// added separately. d's 29 February is treated as 1 March in a common year.
		if ( LongDate.isLeapYear( this.year ) ) {
			table = DAY_INDEXES_2 ;
		} else {
			if ( argMonth == 2 && argDay == 29 ) {
				argDay = 1 ;
				argMonth = 3 ;
			}
			table = DAY_INDEXES_4 ;
		}
		d1 = table[ 11 + this.month ] + this.day ;
		d2 = table[ 11 + argMonth ] + argDay ;
		d1 = d1 + 365 * deltaYears - d2 ;
		if ( deltaYears >= 0 ) deltaDays = - ( deltaDays + d1 ) ;
		else deltaDays = deltaDays - d1 ;
		return deltaDays ;
	}


    /**
     * Returns true if the two dates are the same.
     * @return <code>boolean</code>
     */

	public boolean equals( Object o ) {
		// Consistent with compareTo: true only for the same day, month and year.
		if ( o instanceof LongDate ) {
			if ( compare( (LongDate) o ) == 0 ) return true ;
			else return false ;
		} else return false ;
	}


    /**
     * Returns day of month.
     * @return <code>int</code>
     */

	public int getDay() {
		return day ;
	}
	
	
    /**
     * Returns the last day of requested month.
     * @param m <code>int</code>	month (1 to 12)
     * @param y <code>int</code>	year
     * @return  <code>int</code>	day of month (1 to 31)
     */

	private int getLastDayOfMonth( int m, int y ) {
		if ( m == 2 && LongDate.isLeapYear( y ) ) return MONTH_LENGTHS[ m - 1 ] + 1 ;
		else return MONTH_LENGTHS[ m - 1 ] ;
	}
	
	
    /**
     * Returns month.
     * @return <code>int</code>
     */

	public int getMonth() {
		return month ;
	}


    /**
     * Returns year.
     * @return <code>int</code>
     */

	public int getYear() {
		return year ;
	}


    /**
     * Returns an hash code for this object.
     * @return  <code>int</code>
     */

	public int hashCode() {
		// Equal dates give equal codes. The day sits in bits 24 and up, the month in bits 16-23
		// and the year in the low bits.
		return day << 24 | month << 16 | year ;
	}


	/**
	 * Divisible by 4, except centuries not divisible by 400: 1900 is not a leap year, 2000 is.
	 */
	private static boolean isLeapYear( int y ) {
		if ( y % 4 == 0 ) {
			if ( y % 100 != 0 || y % 400 == 0 ) return true ;
		}
		return false ;
	}


    /**
     * Check the validity of the chronological consistency of date.
     * Accepted dates start from 15/10/1582.
     * @return  <code>boolean</code>
     */

	public boolean isValid() {
		// Rejects dates before 15/10/1582. In 1582, only 15-31 October, November and December
		// pass.
		if ( this.month > 12
			|| this.year < GREGORIAN_CUTOVER_YEAR )
		{
			return false ;
		} else if ( this.year == GREGORIAN_CUTOVER_YEAR ) {
			if ( this.month < GREGORIAN_CUTOVER_MONTH ) return false ;
			else if ( this.month == GREGORIAN_CUTOVER_MONTH ) {
				if ( this.day < GREGORIAN_CUTOVER_DAY
					|| this.day > 31 ) return false ;
			}
		} else if ( this.month < 1 ) return false ;
		if ( this.day < 1 || this.day > getLastDayOfMonth( this.month, this.year ) ) return false ;
		else return true ;
	}


	/**
	 * Lowers the day to the month's last day when it is too large; it never raises it.
	 */
	private void pinDayOfMonth() {
		int h = getLastDayOfMonth( month, year ) ;
		if ( day > h ) day = h ;
	}

	
   /**
     * Returns today's date.
     * @return <code>LongDate</code>
     */

	public static LongDate today() {
		// Uses the JVM's default time zone and locale.
		Calendar calendar = Calendar.getInstance() ;
		return new LongDate( calendar.get( Calendar.DAY_OF_MONTH )
			, calendar.get( Calendar.MONTH ) + 1
			, calendar.get( Calendar.YEAR ) ) ;
	}


    /**
     * Converts receiver to a <code>java.util.GregorianCalendar</code>.
     * @return  <code>GregorianCalendar</code>
     */

	public GregorianCalendar toGregorianCalendar()	{
		// GregorianCalendar months are zero based.
		return new GregorianCalendar( this.year, this.month - 1, this.day ) ;
	}


    /**
     * Returns the date represented as <code>dd/mm/yyyy</code>.
     * @return <code>String</code>
     */

    public String toString() {
    	return toStringWithLeadingZeros() ;
    }
    
    
    /**
     * Returns the date represented as <code>dd/mm/yyyy</code>.
     * @return <code>String</code>
     */
	
	public String toStringWithLeadingZeros() {
		// Pads the day and month to two digits but leaves the year unpadded, so four-digit years
		// give the 10 characters the String constructor expects.
		StringBuffer buf = new StringBuffer() ;
		if ( day < 10 ) buf.append( "0" ) ;
		buf.append( day + "/" ) ;
		if ( month < 10 ) buf.append( "0" ) ;
		buf.append( month + "/" + year ) ;
		return buf.toString() ;
	}


}
