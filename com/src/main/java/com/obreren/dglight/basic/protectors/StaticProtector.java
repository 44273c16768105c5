/*
 * Replaces every non-blank value with the "replacementValue" parameter, and returns null or blank
 * input as given.
 */
package com.obreren.dglight.basic.protectors;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.util.ProtectionUtils;

import java.util.Map;

public class StaticProtector extends Protection {

    /**
     * Holds the constructor's map itself, so later changes to that map show up in the replacement.
     */
    private Map<String, String> protectionParameters;

    public StaticProtector(String protectionName, Map<String, String> protectionParameters) {
        super(protectionName, protectionParameters);
        this.protectionParameters = protectionParameters;
    }


    @Override
    public String getProtectedData(String inputVal) {
        if (ProtectionUtils.isBlankOrNull(inputVal)) {
            return inputVal;
        }
        return protectionParameters.get("replacementValue");
    }
}
