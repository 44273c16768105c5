/*
 * Splits a word-pointer group into Spanish address spans that start at a street title and end
 * either at the country name or at a province or last city name reached after a zip code.
 * processWPGroup first records every index holding the country name. For each span it then finds
 * the next street title. If a recorded country index lies ahead, the span ends there directly.
 * Otherwise it scans for a zip code and address-tagged words, and isWordCountryOrLastCityName
 * judges the word at k against SpainAddressesData's province and city lists and the local word
 * tables.
 */
package com.obreren.crf.inference.wordpointerprocessors;

import com.obreren.crf.addressesdata.SpainAddressesData;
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

public class ProcessAddressStNoNameAndAddressSpainWPGroup implements WordPointerGroupProcessor{
    private Utils utils = new Utils();
    private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    private SpainAddressesData sad = SpainAddressesData.getInstance();

    /**
     * Upper-case linking words; every membership test upper-cases the word first.
     */
    List<String> conjunctions = new ArrayList<>(Arrays.asList("DE", "DA", "DO", "À", "DEL", "LA", "LES", "A"));
    /**
     * Province words accepted as an end even right after a conjunction, for example RIOJA after
     * LA, provided the province list holds the word.
     */
    List<String> conjunctedProvinces = new ArrayList<>(Arrays.asList("RIOJA", "PLAMAS","TENERIFE", "CORUÑA"));
    /**
     * Words that, even when present in the province list, are never accepted by the province
     * checks.
     */
    List<String> provincesBlackList = new ArrayList<>(Arrays.asList("SANTA","CRUZ","ILLES","CIUDAD"));

    List<String> provinceIndicatorWords;


    /**
     * Reads the province indicator words from the SpainAddressesData singleton once per instance.
     */
    public ProcessAddressStNoNameAndAddressSpainWPGroup(){
        provinceIndicatorWords = SpainAddressesData.getInstance().getProvinceIndicatorWords();
    }
    @Override
    public List<List<WordPointer>> processWPGroup(List<WordPointer> wpGroup) {
        List<List<WordPointer>> retVal = new ArrayList<>();
        int i = 0;
        int j = 0;
        int k = 0;
        ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("In processAddressStNoAndAddressWPGroup");
            LOGGER.debug("at i 0 " + wpGroup.get(0).getWord());
        }
        // Country indices are gathered once in ascending order and consulted at the start of every
        // span.
        List<Integer> countryIndices = new ArrayList<>();

        for(int x=0;x<=wpGroup.size()-1;x++){
            String currentWord = wpGroup.get(x).getWord().trim();
            while(true){
                if(currentWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length() - 1)))){
                    break;
                }
                currentWord = currentWord.substring(0,currentWord.length() - 1);
            }
            if(currentWord.equalsIgnoreCase(CountryNames.SPAIN.toString())){
                countryIndices.add(x);
            }
        }

        // isStreetTitleWholeWord returns a non-negative index when a title is found at i, and i
        // jumps to that index. With no match, i ends at size-1 and no span is built.
        for(i=0; i<wpGroup.size()-1; i++) {
            String currentWord = wpGroup.get(i).getWord().trim();
            while(true){
                if(currentWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length() - 1)))){
                    break;
                }
                currentWord = currentWord.substring(0,currentWord.length() - 1);
            }
            // Start at the first street title
            int tempIndex = sad.isStreetTitleWholeWord(wpGroup,i);
            if( tempIndex>=0){
                i=tempIndex;
                break;
            }
        }

        while (i < wpGroup.size() - 1) {
            // foundZipCode starts false for every span, so a zip code in an earlier span has no
            // effect here.
            boolean foundZipCode = false;
            // Repeats the title search from the current i, so after a closed span the next one
            // starts at the following title; i stops at size-1 when none remains.
            for(i=i; i < wpGroup.size() - 1; i++) {
                String currentWord = wpGroup.get(i).getWord().trim();
                while(true){
                    if(currentWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length() - 1)))){
                        break;
                    }
                    currentWord = currentWord.substring(0,currentWord.length() - 1);
                }
                // Start at the next street title
                int tempIndex = sad.isStreetTitleWholeWord(wpGroup,i);
                if( tempIndex>=0){
                    i=tempIndex;
                    break;

                }
            }
            // j fixes the span start at the title; scanning begins one word later.
            j = i;
            i++;
            if (LOGGER.isDebugEnabled()) {
                if(i < wpGroup.size()) {
                    LOGGER.debug("senstype is " + wpGroup.get(i).getSensitiveTypes() + " at index " + i +
                            " wpGroup size " + wpGroup.size() + " word " + wpGroup.get(i).getWord());
                }
            }
            boolean foundCountry = false;
            for (i = i ; i <= wpGroup.size() - 1; i++) {
                // The first recorded country index at or after i ends the span at once: k takes
                // that index and i moves one past it. For example, indices [4, 15] with i=6 give
                // k=15 and i=16. Because this check runs on the first pass, a country ahead
                // pre-empts the zip and address scan entirely.
                for(int x=0; x<countryIndices.size();x++){
                    if(countryIndices.get(x)>=i){
                        i=countryIndices.get(x)+1;
                        k=countryIndices.get(x);
                        foundCountry = true;
                        break;
                    }
                }
                if(foundCountry)break;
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
                // Once a zip code is seen, the flag stays true for the rest of the span and
                // enables the end test below.
                if (Regexes.addressSpainZipCode.matcher(currentWord).find()) {
                    foundZipCode = true;
                }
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
                    // An address word ends the span only after a zip code has appeared. i++ is
                    // needed because break skips the loop's own increment, so the next span's
                    // title search starts past this word.
                    if (foundZipCode && isWordCountryOrLastCityName(wpGroup, k)) {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("iswordCountryOrZipCode returns true breaking at word "+
                                    wpGroup.get(k).getWord());
                        }
                        i++;
                        break;
                    } else {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("iswordCountryOrZipCode returns false");
                        }
                        continue;
                    }
                }
            }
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
            // A span reaching a country is always kept, whatever its length. Otherwise it needs at
            // least five words (k - j >= 4) and either no zip code in the span or an accepted end
            // word at k.
            if ( foundCountry || ((!foundZipCode || isWordCountryOrLastCityName(wpGroup, k)) && (k-j)>=4) ) {
                wpSensitiveElement = new ArrayList<WordPointer>();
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
     * Checks the word at passedIndex in this order: the country name, conjunctions (always
     * rejected), provinces, and then city names followed by a backward search for a zip code.
     * prevWord and nextWord are the neighbours, upper-cased and stripped, or empty at the edges of
     * the group.
     */
    public boolean isWordCountryOrLastCityName(List<WordPointer> wpGroup, int passedIndex) {
        String word = wpGroup.get(passedIndex).getWord().trim();
        String prevWord = "";
        String nextWord ="";
        if ( passedIndex-1 >= 0 ){
            prevWord = wpGroup.get(passedIndex-1).getWord().trim().toUpperCase();
            while(true){
                if(prevWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(prevWord.charAt(prevWord.length() - 1)))){
                    break;
                }
                prevWord = prevWord.substring(0,prevWord.length() - 1);
            }
        }
        if( passedIndex+1 < wpGroup.size()){
            nextWord = wpGroup.get(passedIndex+1).getWord().trim().toUpperCase();
            while(true){
                if(nextWord.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(nextWord.charAt(nextWord.length() - 1)))){
                    break;
                }
                nextWord = nextWord.substring(0,nextWord.length() - 1);
            }
        }
        while(true){
            if(word.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))){
                break;
            }
            word = word.substring(0,word.length() - 1);
        }
        if (word.equalsIgnoreCase(CountryNames.SPAIN.toString())) {
            return true;
        }

        // Upper-casing lets the lookups below match the upper-case tables.
        word = word.toUpperCase();
        if ( conjunctions.contains(word)) {
            // Invalid address
            return false;
        }
        // A province outside the blacklist ends the address if it is longer than three letters and
        // not preceded by a conjunction, or if it is one of the conjuncted provinces.
        if( sad.getProvinces().contains(word) && !provincesBlackList.contains(word)){
            if( !conjunctions.contains(prevWord) && word.length() > 3){
                return true;
            }
            // Provinces whose names follow a conjunction
            if( conjunctedProvinces.contains(word)){
                return true;
            }
        }
        // Conjunctions have already returned false above, so only city names reach this branch.
        if (sad.isCityName(word) || conjunctions.contains(word)) {
            if( passedIndex+1 < wpGroup.size()){
                // A following city or the country means this word is not taken as the last one,
                // unless it passes the province conditions repeated here.
                if( sad.isCityName(nextWord) || nextWord.equalsIgnoreCase(CountryNames.SPAIN.toString())){
                    // Not the last city name unless it is a province
                    word = word.toUpperCase();
                    if( sad.getProvinces().contains(word)
                            && ( !nextWord.equalsIgnoreCase(CountryNames.SPAIN.toString()))
                            && !conjunctions.contains(word)
                            && !provincesBlackList.contains(word) && word.length() > 3
                            && (!conjunctions.contains(prevWord) || conjunctedProvinces.contains(word) ) ){
                        return true;
                    }else{
                        return false;
                    }
                } else if(conjunctions.contains(nextWord.toUpperCase())
                        && (passedIndex+2) < wpGroup.size()){
                    // A conjunction followed by a city two places ahead means the current word is
                    // part of a longer place name, so it is not the last one.
                    String nextWord2 = wpGroup.get(passedIndex+2).getWord().trim();
                    while(true){
                        if(nextWord2.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(nextWord2.charAt(nextWord2.length() - 1)))){
                            break;
                        }
                        nextWord2 = nextWord2.substring(0,nextWord2.length() - 1);
                    }
                    if( sad.isCityName(nextWord2)){
                        // Not the last city name
                        return false;
                    }
                }
            }
            // Walk back over city names and conjunctions looking for a zip code
            for (int i = passedIndex; i > passedIndex-11 && i>=0 ; i--) {
                // The walk covers passedIndex and up to ten words before it. City names are
                // skipped except "AA", which stops the walk like any other word.
                String prevWordLoop = wpGroup.get(i).getWord().trim().toUpperCase();
                while(true){
                    if(prevWordLoop.isEmpty() || !CRFInference.getInstance().delimiters.contains(Character.toString(prevWordLoop.charAt(prevWordLoop.length() - 1)))){
                        break;
                    }
                    prevWordLoop = prevWordLoop.substring(0,prevWordLoop.length() - 1);
                }
                if( conjunctions.contains(prevWordLoop)
                        || (sad.isCityName(prevWordLoop) && !prevWordLoop.equals("AA"))
                ){
                    continue;
                }
                // The length test applies to the end word, not to the zip word: an end word of two
                // characters or fewer is never accepted here.
                if ( Regexes.addressSpainZipCode.matcher(prevWordLoop).find() && word.length() > 2 ) {
                    return true;
                }
                // previous word was not a city name, conjunction or zip code
                return false;
            }

        }
        // Reached for words that are not the country, a province or a city, and when the backward
        // walk reaches index 0 or its limit without leaving.
        return false;
    }

}
