/*
 * Provides static helpers for null and empty checks on strings and string lists, and turns
 * yes-style answers into booleans; the interactive test client uses these helpers.
 */
package com.obreren.dglight.util;

import java.util.List;

import org.apache.log4j.Logger;

public class ProtectionUtils {
    private static Logger logger = LOG.getLogger(ProtectionUtils.class);

    public static long getRandSeed(long newid)

    {

        if (newid > Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
			return Long.valueOf(String.valueOf(newid));
    }

    public static boolean isBlankOrNull(String input)
    {
        // This method trims before testing, so "  " counts as blank. isNotNull below does not trim
        // and also returns true for "  ", so the two are not exact opposites.
        return (input==null || input.trim().isEmpty())?true:false;
    }

    public static boolean isNotNull(String input)
    {
        return (input!=null && !input.isEmpty())?true:false;
    }

    public static boolean isBlankOrNull(List<String> inputVals){
        return (inputVals==null || inputVals.isEmpty())?true:false;
    }
    public static boolean isNotNull(List<String> inputVals){
        return (inputVals!=null && !inputVals.isEmpty())?true:false;
    }

    public static boolean toggleStringToBoolean(String val)
    {
        boolean returnVal = false;
        // Returns true for true, y or yes in any case. Anything else, including null and "T",
        // gives false.
        if( val != null &&
                (val.equalsIgnoreCase("true") ||
                        val.equalsIgnoreCase("y") ||
                        val.equalsIgnoreCase("Yes")
                )
         ){
            returnVal = true;
        }
        return returnVal;
    }
}
