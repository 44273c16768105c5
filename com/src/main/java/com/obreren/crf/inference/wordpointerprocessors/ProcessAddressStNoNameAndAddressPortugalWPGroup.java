/*
 * Splits a word-pointer group into Portuguese address spans, each running from a street title to
 * the word that closes the address. processWPGroup first skips to the first street title. It then
 * scans forward, keeping in k the furthest word tagged as a street number, street title, apartment
 * number, state, zip code, country or address. When an address-tagged word is reached,
 * isWordCountryOrLastCityName decides whether it is the country name or the last city name after a
 * zip code. A span j..k is kept when that test holds and the span covers at least five words.
 * Before any lookup, trailing characters found in CRFInference's delimiters are stripped from each
 * word.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.PortugueseAddressesData;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.Utils;
import com.obreren.crf.inference.interfaces.WordPointerGroupProcessor;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ProcessAddressStNoNameAndAddressPortugalWPGroup implements WordPointerGroupProcessor{
    private Utils utils = new Utils();
    private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    private PortugueseAddressesData pad = PortugueseAddressesData.getInstance();

    /**
     * Upper-case linking words that may sit inside or between city names; words are upper-cased
     * before membership is tested.
     */
    List<String> conjunctions = new ArrayList<>(Arrays.asList("DE", "DA", "DO", "À"));

    @Override
    public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
        // Each inner list is one address span, copied in group order.
        List<List<WordPointer>> retVal = new ArrayList<>();
        // i is the scan cursor, j the start of the current span and k the furthest tagged index; k
        // is not reset between spans.
        int i = 0;
        int j = 0;
        int k = 0;
        ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("In processAddressStNoAndAddressWPGroup");
            LOGGER.debug("at i 0 " + wpGroup.get(0).getWord());
        }

        // The loop stops at size-2, so when no street title is found i ends at size-1 and the
        // while below never runs; a one-word group also yields an empty result.
        for(i=0; i<wpGroup.size()-1; i++) {
            String currentWord = wpGroup.get(i).getWord().trim();
            while(true){
                // Peels trailing delimiter characters one at a time until none is left, stopping
                // on an empty string so charAt is never called on it.
                if(currentWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length() - 1)))){
                    break;
                }
                currentWord = currentWord.substring(0,currentWord.length() - 1);
            }
            // Start at the first street title
            if(pad.isStreetTitle(currentWord)){
                break;
            }
        }

        // Each pass builds at most one span, starting at the street title at index i.
        while (i < wpGroup.size() - 1) {
            j = i;
            i++;
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("senstype is " + wpGroup.get(i).getSensitiveTypes() + " at index " + i +
                        " wpGroup size " + wpGroup.size() + " word " + wpGroup.get(i).getWord());
            }
            for (i = j + 1; i <= wpGroup.size() - 1; i++) {
                String currentWord = wpGroup.get(i).getWord().trim();
                while(true){
                    if(currentWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length() - 1)))){
                        break;
                    }
                    currentWord = currentWord.substring(0,currentWord.length() - 1);
                }
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("senstype1 is " + wpGroup.get(i).getSensitiveTypes() + " at index " + i +
                            " word " + wpGroup.get(i).getWord());
                }
                // STNO is looked up in the full list of sensitive types, while the tags that
                // follow are compared with the single primary type; each match can only raise k,
                // never lower it.
                if (wpGroup.get(i).getSensitiveTypes().contains(TagNames.STNO.toString()) && i > k) {
                    k = i;
                }
                if (wpGroup.get(i).getSensitiveType().equals(TagNames.STTITLE.toString()) && i > k) {
                    k = i;
                }
                if (wpGroup.get(i).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && i > k) {
                    k = i;
                }
                if (wpGroup.get(i).getSensitiveType().equals(TagNames.STATENAME.toString()) && i > k) {
                    k = i;
                }
                if (wpGroup.get(i).getSensitiveType().equals(TagNames.ZIPCODE.toString()) && i > k) {
                    k = i;
                }
                if (wpGroup.get(i).getSensitiveType().equals(TagNames.COUNTRYNAME.toString()) && i > k) {
                    k = i;
                }
                // An address-tagged word is a candidate end: k moves to it if it is further along,
                // and the span closes only when the word at k is accepted as the country or the
                // last city.
                if (wpGroup.get(i).getSensitiveTypes().contains(TagNames.ADDRESS.toString())) {
                    if (i > k) k = i;
                    String word = wpGroup.get(k).getWord();
                    String prevWord = "";
                    if( k > 0 && k-1 < wpGroup.size()){
                        prevWord = wpGroup.get(k-1).getWord();
                    }
                    if(CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1))))
                        word = word.substring(0,word.length() - 1);
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("last word is " + word);
                        LOGGER.debug("wpgroup size is " + wpGroup.size() + " lastword " + wpGroup.get(wpGroup.size() - 1).getWord());
                    }
                        if (isWordCountryOrLastCityName(wpGroup, k)) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("iswordCountryOrZipCode returns true");
                            }
                            // Moves i to the next street title after k, so the next segment
                            // starts there rather than right after this address.
                            for (i++; i < wpGroup.size() - 1 && !pad.isStreetTitle(stripDelimiters(wpGroup.get(i).getWord().trim())); i++) {
                            }
                            break;
                        } else {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug("iswordCountryOrZipCode returns false");
                            }
                            // A rejected candidate lets scanning continue; if the loop then runs
                            // off the end, i equals size and the outer while finishes after this
                            // span.
                            continue;
                        }
                }
            }
            // lastWord feeds only the debug log; the decision below reads index k directly.
            String lastWord = wpGroup.get(k).getWord();
            String prevWord = "";
            if( k > 0 && k-1 < wpGroup.size()){
                prevWord = wpGroup.get(k-1).getWord();
            }
            if(CRFInference.getInstance().delimiters.contains(Character.toString(lastWord.charAt(lastWord.length() - 1))))
                lastWord = lastWord.substring(0,lastWord.length() - 1);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("last word is " + lastWord);
                LOGGER.debug("wpgroup size is " + wpGroup.size());
            }
            // The end is tested again here because the inner loop can also finish without a break.
            // k - j >= 4 demands at least five words: a title at j=2 with the country at k=6 keeps
            // indices 2..6, while k=5 is dropped.
            if (isWordCountryOrLastCityName(wpGroup, k) && (k-j)>=4 ) {
                wpSensitiveElement = new ArrayList<WordPointer>();
                // The copy is inclusive at both ends, so the street title and the closing word are
                // both part of the span.
                for (int l = j; l <= k; l++) {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Adding at i " + l + " " + wpGroup.get(l).getWord());
                    }
                    wpSensitiveElement.add(wpGroup.get(l));
                }
                retVal.add(wpSensitiveElement);
            }
        }

        return retVal;
    }

    /**
     * Applies the same trailing-delimiter rule as the inline loops; an all-delimiter word comes
     * back empty.
     */
    private String stripDelimiters(String word) {
        while (!word.isEmpty() && CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))) {
            word = word.substring(0, word.length() - 1);
        }
        return word;
    }
    /**
     * Returns true when the word at passedIndex is the country name. It also returns true for a
     * city name or conjunction that is not followed by another city, by the country, or by a
     * conjunction plus a city, provided that a zip code comes before it once any run of city names
     * and conjunctions is skipped.
     */
    public boolean isWordCountryOrLastCityName(List<WordPointer> wpGroup, int passedIndex) {
        String word = wpGroup.get(passedIndex).getWord().trim();
        while(true){
            if(word.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))){
                break;
            }
            word = word.substring(0,word.length() - 1);
        }
        // The comparison ignores case and is made after delimiters are stripped, so a trailing
        // comma or full stop does not block the match.
        if (word.equalsIgnoreCase(CountryNames.PORTUGAL.toString())) {
            return true;
        }
        // Conjunctions are compared against the upper-case list after upper-casing the word.
        if (pad.isCityName(word) || conjunctions.contains(word.toUpperCase())) {
            // The look-ahead runs only when a next word exists; for the last word of the group it
            // goes straight to the backward walk.
            if( passedIndex+1 < wpGroup.size()){
                String nextWord = wpGroup.get(passedIndex+1).getWord().trim();
                while(true){
                    if(nextWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(nextWord.charAt(nextWord.length() - 1)))){
                        break;
                    }
                    nextWord = nextWord.substring(0,nextWord.length() - 1);
                }
                if( pad.isCityName(nextWord) || nextWord.equalsIgnoreCase(CountryNames.PORTUGAL.toString())){
                    // Not the last city name
                    return false;
                } else if(conjunctions.contains(nextWord.toUpperCase())
                        && (passedIndex+2) < wpGroup.size()){
                    // Handles a conjunction joining two parts of a city name: the current word is
                    // then not the last city.
                    String nextWord2 = wpGroup.get(passedIndex+2).getWord().trim();
                    while(true){
                        if(nextWord2.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(nextWord2.charAt(nextWord2.length() - 1)))){
                            break;
                        }
                        nextWord2 = nextWord2.substring(0,nextWord2.length() - 1);
                    }
                    if( pad.isCityName(nextWord2)){
                        // Not the last city name
                        return false;
                    }
                }
            }
            // Walk back over city names and conjunctions looking for a zip code
            for (int i = passedIndex; i > passedIndex-9 && i>=0 ; i--) {
                // The walk covers passedIndex and the eight words before it, stopping at index 0.
                // passedIndex itself is always skipped, since it is a city or a conjunction. If
                // all the words visited are city names or conjunctions, the loop ends and false is
                // returned.
                String prevWord = wpGroup.get(i).getWord().trim();
                while(true){
                    if(prevWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(prevWord.charAt(prevWord.length() - 1)))){
                        break;
                    }
                    prevWord = prevWord.substring(0,prevWord.length() - 1);
                }
                if (conjunctions.contains(prevWord.toUpperCase()) || pad.isCityName(prevWord)) {
                    continue;
                }
                // find() accepts a match anywhere inside the word, so extra characters around the
                // code do not prevent a match.
                if (Regexes.addressPortugalZipCode.matcher(prevWord).find()) {
                    return true;
                }
                // previous word was not a city name, conjunction or zip code
                return false;
            }

        }
        // Reached for words that are neither the country nor a city or conjunction, and when the
        // backward walk reaches index 0 or its limit without leaving.
        return false;
    }

}
