/*
 * Mutable bean tying one expression, given by name, integer id and sensitive type, to a list of
 * CustomProtectionDetails entries. The three expression fields are public, while the list has
 * package access, so code outside this package reaches the list only through its getter and
 * setter.
 */
package com.obreren.webservices.beans.hadoop;

import java.util.List;

public class CustomProtectionRegexDetail {

    public String sensitiveType;

    public String expressionName;

    /**
     * An Integer wrapper that reads as null until set, so unboxing it before it is assigned throws
     * NullPointerException.
     */
    public Integer expressionID;

    List<CustomProtectionDetails> customProtectionDetails;

    public String getExpressionName() {
        return expressionName;
    }

    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }

    public Integer getExpressionID() {
        return expressionID;
    }

    public void setExpressionID(Integer expressionID) {
        this.expressionID = expressionID;
    }

    public String getSensitiveType() {
        return sensitiveType;
    }

    public void setSensitiveType(String sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

    public List<CustomProtectionDetails> getCustomProtectionDetails() {
        return customProtectionDetails;
    }

    public void setCustomProtectionDetails(List<CustomProtectionDetails> customProtectionDetails) {
        this.customProtectionDetails = customProtectionDetails;
    }
}
