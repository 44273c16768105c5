/*
 * Mutable bean holding a protection name, a masking code string and a list of parameter strings.
 * The fields have package access, so classes in this package can read and write them without the
 * accessors.
 */
package com.obreren.webservices.beans.hadoop;

import java.util.List;

public class CustomProtectionDetails {

    String protectionName;
    String maskingCode;
    List<String> paramsList;

    public String getMaskingCode() {
        return maskingCode;
    }

    public void setMaskingCode(String maskingCode) {
        this.maskingCode = maskingCode;
    }

    public String getProtectionName() {
        return protectionName;
    }

    public void setProtectionName(String protectionName) {
        this.protectionName = protectionName;
    }

    public List<String> getParamsList() {
        return paramsList;
    }

    /**
     * Stores the given list itself, so the caller's later changes to it are seen here.
     */
    public void setParamsList(List<String> paramsList) {
        this.paramsList = paramsList;
    }
}
