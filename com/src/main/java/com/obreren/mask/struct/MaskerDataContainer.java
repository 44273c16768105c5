/*
 * Pairs a list of MaskedDataStruct results with a StringBuffer of marker-prefixed data; both are
 * stored and returned by reference, so a caller's edits to the buffer or list show through the
 * container.
 */
package com.obreren.mask.struct;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class MaskerDataContainer {
    private static Logger log = Logger.getLogger(MaskerDataContainer.class);
    private ArrayList<MaskedDataStruct> maskedOriginalData;
    StringBuffer markerPrefixedData;

    public MaskerDataContainer() {

    }

    public ArrayList<MaskedDataStruct> getMaskedOriginalData() {
        return maskedOriginalData;
    }

    public void setMaskedOriginalData(ArrayList<MaskedDataStruct> maskedOriginalData) {
        this.maskedOriginalData = maskedOriginalData;
    }

    public StringBuffer getMarkerPrefixedData() {
        return markerPrefixedData;
    }

    public void setMarkerPrefixedData(StringBuffer markerPrefixedData) {
        this.markerPrefixedData = markerPrefixedData;
    }

    /**
     * Null fields print as "null"; the list prints through each MaskedDataStruct.toString, which
     * needs that element's arrays set.
     */
    public String toString() {
        return "maskerDataContainer.toString=<" + "maskerPrefixData=" + markerPrefixedData + ", maskedOriginalData=[" + maskedOriginalData + "]>";
    }

}
