/*
 * Splits a string into per-language buckets and records, for each character in order, which bucket
 * it went to and its case, so the string can be rebuilt after the buckets change. The constructor
 * loads the character sets for the language group and passes each character through divideString
 * and addChar, which fill stringSet and format together. generateFormatString then turns format
 * into a signature made of each language code followed by a case initial. getString walks format
 * and takes the next character from the matching bucket, then restores the recorded case.
 * setLangString replaces a bucket's contents before a rebuild.
 */
package com.obreren.crypto.fpe;

import com.obreren.lang.CharType;
import com.obreren.lang.LanguageCharSet;
import com.obreren.lang.LanguageSet;
import com.obreren.util.Constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FPStringSet  {

    /**
     * Keyed by language code; each FPString collects that language's characters in input order.
     */
    HashMap<String, FPString> stringSet                     = new HashMap<String, FPString>();
    /**
     * Holds one entry per input character, in the original order, whichever bucket the character
     * went to.
     */
    List<CharType>            format                = new ArrayList<CharType>();
    Collection<LanguageCharSet> langCol ;
    String                    formatString          = "";
    String languageGroup;

    public FPStringSet(String orgString,String languageGroup) throws Exception {
        this.languageGroup=languageGroup;
        // Each character goes to the first set in langCol's iteration order that matches it,
        // because the loop breaks on the first match.
        this.langCol=LanguageSet.getInstance().getLanguageMap(languageGroup).values();
        divideString(orgString);
        // Must run after divideString because generateFormatString throws on an empty format, so
        // an empty orgString makes the constructor throw.
        formatString = generateFormatString();
    }

    private void divideString(String orgString) {
        for (char ch : orgString.toCharArray()) {
            // Matching uses the lowercase form so both cases of a letter land in the same set,
            // while addChar stores the original character.
            char chLower = Character.toLowerCase(ch);
            Boolean langFound = false;
            for(LanguageCharSet langCharSet: langCol)
            {
                if( langCharSet.getCharSetType() == Constants.CharSetType.STRING )
                {
                    if ( langCharSet.getLanguageCharString().indexOf(chLower) > -1)
                    {
                        addChar(ch, langCharSet.getLanguageCode());
                        langFound = true;
                        break;
                    }
                }
                else if ( langCharSet.getCharSetType() == Constants.CharSetType.RANGE)
                {
                    // A RANGE set matches when the lowercase code lies between the minimum and
                    // maximum, both ends included.
                    if ( (Character.valueOf(chLower) >= langCharSet.getMinCharCode()) && (Character.valueOf(chLower) <= langCharSet.getMaxCharCode()))
                    {
                        addChar(ch, langCharSet.getLanguageCode());
                        langFound = true;
                        break;
                    }
                }

            }
            if (!langFound) {
                // Characters that match no set are grouped under the code "oth".
                addChar(ch, "oth");
            }
        }

    }

    private void addChar(Character ch, String langCode) {
        if (stringSet.containsKey(langCode)) {
            stringSet.get(langCode).append(ch.toString());
        } else {
            FPString fpString = new FPString();
            fpString.append(ch.toString());
            stringSet.put(langCode, fpString);
        }

        format.add(new CharType(langCode, getCharCase(ch)));
    }

    /**
     * Checks run in order lower, upper, title; digits, spaces and punctuation fall through to
     * OTHER.
     */
    private Constants.CharCase getCharCase(Character ch) {
        Constants.CharCase chCase;
        if (Character.isLowerCase(ch)) {
            chCase = Constants.CharCase.LOWER;
        } else if (Character.isUpperCase(ch)) {
            chCase = Constants.CharCase.UPPER;
        } else if (Character.isTitleCase(ch)) {
            chCase = Constants.CharCase.TITLE;
        } else {
            chCase = Constants.CharCase.OTHER;
        }
        return chCase;

    }

    public String getString() {
        StringBuilder sb = new StringBuilder();
        // Counters are reset before and after the walk, so each call starts every bucket from the
        // same state.
        resetCounters();
        for (CharType ct : format) {
            char ch = stringSet.get(ct.getLang()).getNextChar();
            // The recorded case is applied to the bucket's character: an UPPER entry turns 'q'
            // into 'Q', and OTHER leaves it unchanged.
            switch (ct.getCharCase()) {
            case LOWER:
                ch = Character.toLowerCase(ch);
                break;
            case UPPER:
                ch = Character.toUpperCase(ch);
                break;
            case TITLE:
                ch = Character.toTitleCase(ch);
                break;
            default:
                break;
            }
            sb.append(ch);
        }
        resetCounters();
        return sb.toString();
    }

    private void resetCounters() {
        for (String lang : stringSet.keySet()) {
            stringSet.get(lang).resetCounter();
        }

    }

    public HashMap<String, FPString> getStringSet() {
        return stringSet;
    }

    public List<CharType> getFormat() {
        return format;
    }

    public String getFormatString() {
        return formatString;
    }

    private String generateFormatString() throws Exception {
        if (format.isEmpty()) {
            throw new Exception("Format not set");
        }
        StringBuilder sb = new StringBuilder();
        for (CharType ct : format) {
            sb.append(ct.getLang());
            sb.append(ct.getCharCaseInitial());
        }
        return sb.toString();
    }

    public void setLangString(String langCode, String langString) {
        // With a langCode that has no bucket, get returns null and the call throws
        // NullPointerException.
        stringSet.get(langCode).setString(langString);
    }

    public String getLanguageGroup() {
        return languageGroup;
    }

}
