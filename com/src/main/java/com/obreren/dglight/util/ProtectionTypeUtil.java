/*
 * Converts a ProtectionType object to a string parameter map and back, using the keys in
 * ProtectionConstants. Only the static and FPM options carry a specific parameter. Every
 * conversion, in either direction, also carries the consistent flag as text.
 */
package com.obreren.dglight.util;

import com.obreren.dglight.interfaces.ProtectionType;
import com.obreren.dglight.returnobjects.DgProtectionType;

import java.util.HashMap;
import java.util.Map;

import static com.obreren.dglight.util.ProtectionConstants.*;

public class ProtectionTypeUtil {

    public static Map<String,String> getProtectionParams(ProtectionType protectionType){
        Map<String,String> protectionParams = new HashMap<>();
        // Static stores param1 and FPM stores param3. Any other option id gets only the consistent
        // entry added below.
        switch (protectionType.getMaskingOption()){
            case STATIC_ID : protectionParams.put(STATIC_REPLACEMENT_VALUE,protectionType.getParam1());
                break;
            case FPM_ID : protectionParams.put(FPM_LANGUAGE_GROUP,protectionType.getParam3());
                break;
        }
        protectionParams.put(CONSISTENT,fromBoolean(protectionType.getConsistent()));
        return protectionParams;
    }

    public static ProtectionType getProtectionType(String protectionName, Map<String,String> protectionParams){
        ProtectionType protectionType = new DgProtectionType();
        // The switch is by name and case-sensitive, so "static" matches nothing. A null name
        // throws NullPointerException, since a String switch dereferences its value.
        switch (protectionName){
            case STATIC_NAME : protectionType.setParam1(protectionParams.get(STATIC_REPLACEMENT_VALUE));
                break;
            case FPM_NAME : protectionType.setParam3(protectionParams.get(FPM_LANGUAGE_GROUP));
                break;

        }
        // A missing consistent key gives false, because toBoolean treats null as false.
        protectionType.setConsistent(toBoolean(protectionParams.get(CONSISTENT)));
        return protectionType;
    }

    private static String fromBoolean(boolean val){
        return Boolean.toString(val);
    }

    private static boolean toBoolean(String value){
        boolean val = false;
        // Accepts true, T or yes in any case. Unlike ProtectionUtils.toggleStringToBoolean, "Y"
        // gives false here.
        if(value !=null && (value.equalsIgnoreCase("true")||value.equalsIgnoreCase("T")||value.equalsIgnoreCase("yes"))){
            val = true;
        }
        return val;
    }
}
