/*
 * Builds ids from the current time in milliseconds written in base 36, optionally after the prefix
 * and a dash.
 */
package be.pv.common.service.internal.jmsmessageservice;

public class UniqueIdUtil {
	
    private static long previousTM = 0;

    public synchronized static String getUniqueId( String prefix ) {
        // When the clock has not passed the last value, previousTM+1 is used, so two calls in the
        // same millisecond still get different ids.
        long currentTM = Math.max( System.currentTimeMillis(), previousTM+1 );
        previousTM = currentTM;
        String uniqueId = ( prefix != null ) ? prefix+"-"+Long.toString( currentTM, 36 ) : Long.toString( currentTM, 36 );
        return uniqueId;
    }


    public synchronized static String getUniqueId() {
        return getUniqueId( null );
    }

}
