/*
 * Indexes the SensitiveTypesEnum constants by their integer value once, at class load, so ids can
 * be looked up. Requests for all sensitive types are passed straight to MetadataConnect.
 */
package com.obreren.dglight.util;

import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.SensitiveType;
import com.obreren.dglight.sqlutil.MetadataConnect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensitiveTypeUtil {

    private static Map<Integer, SensitiveTypesEnum> sentypemap = new HashMap<Integer, SensitiveTypesEnum>();

    static {
        // If two constants share a value, the one declared later overwrites the earlier one in the
        // map.
        for (SensitiveTypesEnum sentype : SensitiveTypesEnum.values()) {
            sentypemap.put(sentype.getValue(), sentype);
        }
    }

    public static SensitiveTypesEnum getSensitiveTypesEnumFromId(int id) {
        // Unknown ids return null, so callers must check the result before using it.
        if (sentypemap.containsKey(id)) {
            return sentypemap.get(id);
        }
        return null;
    }

    public static List<SensitiveType> getAll(){
        return MetadataConnect.getAllSensitiveTypes();
    }
}
