/*
 * Carries one masking result: a numeric regex id and name, plus an array of original values and an
 * array of masked values, filled through setters after the empty constructor. Getters return the
 * stored arrays themselves, so changes made through them are seen by every holder.
 */
package com.obreren.mask.struct;

import org.apache.log4j.Logger;

public class MaskedDataStruct {
    private static Logger log = Logger.getLogger(MaskedDataStruct.class);
    private int regexId;
    private String regexName;
    private String[] originalValues;
    private String[] maskedValues;

    public MaskedDataStruct() {}

    public String getRegexName() {
        return regexName;
    }

    public void setRegexName(String regexName) {
        this.regexName = regexName;
    }

    public String[] getOriginalValues() {
        return originalValues;
    }

    public void setOriginalValues(String[] originalValues) {
        this.originalValues = originalValues;
    }

    public String[] getMaskedValues() {
        return maskedValues;
    }

    public void setMaskedValues(String[] maskedValues) {
        this.maskedValues = maskedValues;
    }

    public void setRegexId(int regexId) {
        this.regexId = regexId;
    }

    public int getRegexId() {
        return regexId;
    }

    /**
     * Both arrays must be set before this is called, because toString is invoked on each directly
     * and a null array throws NullPointerException.
     */
    public String toString() {
        return "MaskedDataStruct.toString(): regexId=" + regexId + ", regexName=" + regexName + ", originalValues=" + originalValues.toString()
                + ", maskedValues=" + maskedValues.toString();
    }
}
