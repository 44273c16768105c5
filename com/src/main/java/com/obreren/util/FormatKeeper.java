package com.obreren.util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * This gives functionality to remove the formatting from string to get just raw data, then re-insert this data
 * with format characters.
 * In current implementation, only fully formatted or fully unformatted string can be re-formatted.
 * For example: 111-11-1111, if raw data is come as: 444-41-4332, then it will be re-inserted
 * exactly at indices of 444, 41 and 4332, that will cause loss of format.
 */
public class FormatKeeper {
    private Map<Integer, Character> formatIndexMap;  // To hold the index and character of removed formats.
    private String withoutFormatStr;                 // raw data just like partial CC Number, or SSN number
    private String withFormatStr;                    // formatted original string in which formatChars can be removed for withoutFormatStr.
    /**
     * Splits the input into raw data and a map from each format char's index in the original
     * string to that char. For "111-11-1111" with '-', this gives raw "111111111" and map {3:'-',
     * 6:'-'}.
     */
    public FormatKeeper(String stringToGetFormat,
                        char[] formatChars) {
        this.withFormatStr = stringToGetFormat;
        StringBuilder withoutFormatStr = new StringBuilder();
        this.formatIndexMap = new TreeMap<Integer, Character>();

        char[] stringChars = stringToGetFormat.toCharArray();
        for(int i=0; i<stringChars.length; i++) {
            withoutFormatStr.append(stringChars[i]);  // Append char to withoutFormatStr
            for(int j=0; j<formatChars.length; j++) {
                char formatChar = formatChars[j];
                if(stringChars[i] == formatChar) {
                    formatIndexMap.put(i, formatChar);  // reserve char with index
                    // Each match removes the char just appended, so formatChars must hold each
                    // char once, or a data char is dropped as well.
                    withoutFormatStr.deleteCharAt(withoutFormatStr.length()-1);
                }
            }
        }

        this.withoutFormatStr = withoutFormatStr.toString();
    }

    /**
     * Method to reformat the string partially.
     * @param toFormat string is to be reformatted.
     * @return new string with original format.
     */
    public String reformatEncryptedString(String toFormat) 
    throws Exception {
        // Only input with exactly the raw data's length can be reformatted, e.g. 9 chars for
        // "111-11-1111".
        if(toFormat.length() != withoutFormatStr.length()) {
            throw new Exception("toFormat string must have the same length as of stringToGetFormat after removing formats.");
        }
        StringBuilder builder = new StringBuilder(toFormat);

        // insert removed formats in string
        Iterator<Map.Entry<Integer, Character>> iterator = formatIndexMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<Integer, Character> entry = iterator.next();
            builder.insert(entry.getKey(), entry.getValue().toString());
        }
        
        return builder.toString();
    }

    public void setWithoutFormatStr(String withoutFormatStr) {
        this.withoutFormatStr = withoutFormatStr;
    }

    public String getWithoutFormatStr() {
        return withoutFormatStr;
    }

    public void setWithFormatStr(String withFormatStr) {
        this.withFormatStr = withFormatStr;
    }

    public String getWithFormatStr() {
        return withFormatStr;
    }

    public void setFormatIndexMap(Map<Integer, Character> formatIndexMap) {
        this.formatIndexMap = formatIndexMap;
    }

    public Map<Integer, Character> getFormatIndexMap() {
        return formatIndexMap;
    }
}
