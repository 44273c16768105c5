/*
 * Carries one match: the regex id, the matched plaintext, its masked form, start, end and
 * last-buffer byte offsets, and a space flag. It is built either from explicit values or from a
 * TokenMarker, then filled in through setters and rendered as debug text or XML.
 */
package com.obreren.implementations;

import com.obreren.interfaces.TokenMarker;
import com.obreren.mask.masking.MaskerCustomTransformation;

/**
 * Holds data about each potential match
 *
 */
public class DiscoverMatch {
    private boolean addSpace;
    private int regexId;
    private int startMatchByte;
    private int endMatchByte;
    /**
     * The TokenMarker constructor sets this to the match end, since a marker carries no separate
     * buffer end.
     */
    private int lastBufferByte;
    /**
     * Doubles as the result: setResult overwrites this same field.
     */
    private String sampleData;
    /**
     * Null until setMaskedResult is called, so the text renderings print it as null.
     */
    private String maskedData;


    public void setRegexId(int regexId) {
        this.regexId = regexId;
    }

    public int getRegexId() {
        return regexId;
    }

    public DiscoverMatch(int regexId, String sampleData, int startByte, int endByte, int lastByte) {
        this.regexId = regexId;
        this.sampleData = sampleData;
        this.startMatchByte = startByte;
        this.endMatchByte = endByte;
        this.lastBufferByte = lastByte;
    }

    public DiscoverMatch(TokenMarker marker) {
        Integer type[] = marker.getType().toArray(new Integer[0]);
        // Uses the first element in the type set's iteration order as the regex id; an empty set
        // throws ArrayIndexOutOfBoundsException and a null element throws NullPointerException on
        // unboxing.
        this.regexId = type[0];
        this.sampleData = marker.getToken().toString();
        this.startMatchByte = marker.getStart();
        this.endMatchByte = marker.getEnd();
        this.lastBufferByte = marker.getEnd();
    }

    public void setAddSpace(boolean val) {
        this.addSpace = val;
    }

    public boolean getAddSpace() {
        return addSpace;
    }

    /**
     * Replaces the original sample plaintext, which is not kept separately.
     */
    public void setResult(String result) {
        this.sampleData = result;
    }

    public String getResult() {
        return sampleData;
    }

    public void setMaskedResult(String masked_version) {
        this.maskedData = masked_version;
    }

    public String getMaskedResult() {
        return maskedData;
    }

    public void setStartByte(int startByte) {
        startMatchByte = startByte;
    }

    public int getStartByte() {
        return startMatchByte;
    }

    public void setEndByte(int endByte) {
        endMatchByte = endByte;
    }

    public int getEndByte() {
        return endMatchByte;
    }

    public void setLastByte(int lastByte) {
        lastBufferByte = lastByte;
    }

    public int getLastByte() {
        return lastBufferByte;
    }

    @Override
    public String toString() {
        return "\n      DM:<" + regexId + "  plaintext=<" + sampleData
            + "> \n           TRANSFORMED=<" + maskedData + ">  "
            + startMatchByte + "  " + endMatchByte + "  " + lastBufferByte
            + ">DM\n";
    }

    /**
     * Values are escaped as XML text, and a masked result that was never set is written as the text
     * "null".
     */
    public String toXML() {
        StringBuffer sb = new StringBuffer();

        sb.append("<DiscoverMatch>");
        // Integer fields are written without escaping; only the two string fields pass through
        // escapeXml.
        sb.append("<regexId>" + regexId + "</regexId>");
        sb.append("<sampleData>" + MaskerCustomTransformation.escapeXml(sampleData) + "</sampleData>");
        sb.append("<transformed>" + MaskerCustomTransformation.escapeXml(maskedData) + "</transformed>");
        sb.append("<startMatchByte>" + startMatchByte + "</startMatchByte>");
        sb.append("<endMatchByte>" + endMatchByte + "</endMatchByte>");
        sb.append("<lastBufferByte>" + lastBufferByte + "</lastBufferByte>");
        sb.append("</DiscoverMatch>");

        return sb.toString();
    }

    public String toStringClean() {
        // Omits the regex id and byte offsets, showing only plaintext and masked text.
        return "\n  plaintext=<" + sampleData + ">  " + "TRANSFORMED=<" + maskedData + ">\n";
    }
}
