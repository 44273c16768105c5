/*
 * Loads German address reference lists from classpath text resources into static sets and a map,
 * then answers lookup questions about tokens: is this a street name, a street title, a state, a
 * city or a zip code. The static field initializers run when the class loads and read street
 * endings, state names, street titles and zip codes. getInstance then loads city names, street
 * names, the flattened city/state list and PO-box words, once, under a lock. Most lookups
 * upper-case their input and test exact membership, a suffix match or substring containment. Both
 * isStreetTitle overloads walk backwards over a token sequence to find where a multi-word street
 * name starts.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.Utils;
import com.obreren.crf.util.WordPointer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * All lookup data lives in static fields, so every instance, including one built directly in main,
 * reads and writes the same sets.
 */
public class GermanAddressesData implements Serializable
{
    /**
     * Volatile so the double-checked null test in getInstance never sees a reference published
     * before the population calls that precede its assignment have finished.
     */
    private static volatile GermanAddressesData instance                  = null;
    /**
     * Declared before the populated fields below, because static initializers run in textual order
     * and those populate methods log through this field.
     */
    private static Logger                       LOGGER                    = GetAndSetLoggerClass.getInstance().getLogger();

    /**
     * Replaced outright in getInstance by the result of populateCityNames and then extended with
     * the second city file, so this initial empty set is discarded.
     */
    private static HashSet<String>              cityNames                 = new HashSet<String>();

    /**
     * Filled as a side effect of both city loaders: whole upper-cased lines longer than 2
     * characters from the first file, and single words longer than 3 characters from the second.
     */
    private static HashSet<String>              cityNamesWithoutAbbr      = new HashSet<String>();

    /**
     * Nothing here fills this set, so it only holds what setCityNamesWords supplies;
     * populateFlattenedList copies whatever it holds at getInstance time.
     */
    private static HashSet<String>              cityNamesWords            = new HashSet<String>();

    /**
     * Group 1 is the text before the first opening parenthesis, taken lazily, so "BAD SODEN
     * (TAUNUS)" yields "BAD SODEN ".
     */
    private static Pattern                      cityNameRegex             = Pattern.compile("(.*?)\\(.*");

    /**
     * Matches a whole upper-cased line of letters, hyphens, whitespace, plus signs, slashes and
     * apostrophes, followed by whitespace and exactly five digits; group 1 is the name without the
     * digits.
     */
    private static Pattern                      pStreetNames              = Pattern.compile("^([\\p{L}\\-\\s+\\/\\']+)\\s+[0-9]{5}\\s*$");

    /**
     * Must be initialized before streetTitles, because populateStreetTitles adds each title into
     * this set and would fail on a null field.
     */
    private static Set<String>                  streetNamesEndingStrings  = populateStreetNameEndingStrings();

    /**
     * Declared before stateNames because populateStateNames receives this set and fills it with
     * the individual words of every state name.
     */
    private static Set<String>                  stateNamesWords           = new HashSet<String>();

    private static List<String>                 stateNames                = populateStateNames(stateNamesWords);

    private static Set<String>                  streetTitles              = populateStreetTitles();

    private static Set<String>                  zipCodes                  = populateZipCodes();

    private static Set<String>                  streetNames               = new HashSet<String>();

    /**
     * Final but mutable; populatePOBOX fills it and then copies its entries into the
     * street-ending, street-name and street-title sets.
     */
    private static final Set<String>            pOBOX                     = new HashSet<String>();

    /**
     * Keyed by the last word of a multi-word street name, with the preceding words in order as the
     * value; a later street with the same last word replaces the earlier entry.
     */
    private static Map<String, List<String>>    multiWordStreetNames      = new ConcurrentHashMap<String, List<String>>();

    /**
     * The union of city and state names plus every word of each multi-word entry; isCityName tests
     * membership here.
     */
    private static Set<String>                  flattenedList             = new HashSet<String>();
    
    /**
     * A copy of the flattened list taken before multi-word entries are split into words, so it
     * holds only whole names.
     */
    private static Set<String>                  flattenedListWithoutWords             = new HashSet<String>();

    private Pattern                             pAlphabetsIncludingEuropean = Regexes.alphabetsincludingeuropean;

    public static Pattern                       pIsContainNumber          = Regexes.isContainNumber;


    private GermanAddressesData() {

    }

    /**
     * Double-checked locking: the second null test stops a thread that waited on the lock from
     * loading everything again. The order matters, because the flattened list is built from
     * cityNames and cityNamesWithoutAbbr, which must already be filled. PO-box words are added
     * after the street names are loaded.
     */
    public static GermanAddressesData getInstance() {
        if (instance == null) {
            synchronized (GermanAddressesData.class)
            {
                if (instance == null) {
                    cityNames = populateCityNames();
                    cityNames.addAll(populateCityNames1());
                    populateStreetNames();
                    populateFlattenedList();
                    populatePOBOX();
                    instance = new GermanAddressesData();

                }
            }

        }
        return instance;
    }

    /**
     * Upper-cased so they compare against upper-cased input. Once merged into the endings set, any
     * word ending in one of these is accepted by isGermanStreetName; for example "MAILBOX" ends
     * with "BOX" and returns true.
     */
    private static void populatePOBOX() {

        pOBOX.add("Apartado".toUpperCase());
        pOBOX.add("Box".toUpperCase());
        pOBOX.add("P.O.".toUpperCase());
        pOBOX.add("Postlagernd".toUpperCase());
        pOBOX.add("Postfach".toUpperCase());
        pOBOX.add("Packstation".toUpperCase());
        pOBOX.addAll(CRFInference.apttitles);

        streetNamesEndingStrings.addAll(pOBOX);
        streetNames.addAll(pOBOX);
        streetTitles.addAll(pOBOX);
    }

    /**
     * Reads the whole resource into a list only so the first entry can be sliced. If the file is
     * empty or its first line is shorter than 13 characters, the IndexOutOfBoundsException skips
     * all three additions, including "STRASSE" and "STR.", and the returned set is empty.
     */
    private static Set<String> populateStreetNameEndingStrings()
    {
        String strabe = "";
        Set<String> streetNameEndings = new HashSet<String>();
        List<String> streetNames = new ArrayList<String>();
        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstreetnames.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    streetNames.add(line);
                    line = csr.readLine();
                }
                // the street suffix is cut out of the first entry of the resource
                strabe = streetNames.get(0).substring(7, 13);
                streetNameEndings.add(strabe.toUpperCase());
                streetNameEndings.add("strasse".toUpperCase());
                streetNameEndings.add("str.".toUpperCase());
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for street name ending string ", e);
                e.printStackTrace();
            }
            catch (IndexOutOfBoundsException e)
            {
                LOGGER.error("Error processing records for street name ending string ", e);

            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in germanstreetnames.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return streetNameEndings;
    }

    /**
     * Each line is upper-cased and charset-converted before matching; lines that do not match
     * pStreetNames are skipped silently. For "AM MARKT 10115", "AM MARKT" and "AM" go into
     * streetNames, and multiWordStreetNames maps "MARKT" to ["AM"]. A single-word name is stored
     * whole, with no map entry.
     */
    private static void populateStreetNames() {
        
        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanStreetNames1.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                if (line != null) {
                    line = line.toUpperCase();
                    line = Utils.convertToUTF8Charset1AtSource(line);
                }
                while (line != null) {
                    Matcher mStreetNames = pStreetNames.matcher(line);
                    
                    if (mStreetNames.find()) {
                        if (mStreetNames.groupCount() >= 1) {
                            String streetName = mStreetNames.group(1).trim();
                            getStreetNames().add(streetName);
                            String[] streetNameArray = streetName.split("\\s+");
                            // The second-token test stops a name split into a real word plus an
                            // empty string from being treated as multi-word.
                            if (streetNameArray.length > 1 && !streetNameArray[1].equals("")) {
                                List<String> streetNameComponents = new ArrayList<String>();
                                // Collects every word except the last, because the last word
                                // becomes the map key that isStreetTitle looks up first.
                                for (int i = 0; i <= streetNameArray.length - 2; i++) {
                                    streetNameComponents.add(streetNameArray[i]);
                                }
                                getStreetNames().addAll(streetNameComponents);
                                multiWordStreetNames.put(streetNameArray[streetNameArray.length - 1], streetNameComponents);
                            }
                        }
                    }
                    line = csr.readLine();
                    if (line != null) {
                        line = line.toUpperCase();
                        line = Utils.convertToUTF8Charset1AtSource(line);
                    }
                }
            }
            catch (IOException ioe)
            {
                LOGGER.error("Error while reading netherlandsStreetNames.txt ", ioe);
                ioe.printStackTrace();
            }
        }
        catch (Exception ex)
        {
            LOGGER.error("Error while reading netherlandsStreetNames.txt", ex);
            ex.printStackTrace();
        }
        try
        {
            if (in != null) {
                in.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Splits on a single space, so every word of every state lands in stateNamesWords upper-cased,
     * while the full line goes into the ordered list that isGermanStateName scans.
     */
    private static ArrayList<String> populateStateNames(Set<String> stateNamesWords) {
        ArrayList<String> stateNames = new ArrayList<String>();
        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstatenames.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    String[] stateNameComponentsArray = line.split(" ");
                    for (int i = 0; i < stateNameComponentsArray.length; i++) {
                        stateNamesWords.add(stateNameComponentsArray[i].toUpperCase());
                    }
                    stateNames.add(line.toUpperCase());
                    line = csr.readLine();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for german state names ", e);
				e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in germanstatenames.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return stateNames;
    }

    /**
     * The raw upper-cased line is returned as a street title, while the charset-converted form
     * goes into the endings set, so both spellings can be matched.
     */
    private static Set<String> populateStreetTitles() {
        Set<String> retVal = new HashSet<String>();
        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstreettitles.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    retVal.add(line.toUpperCase());
                    line = Utils.convertToUTF8Charset(line);
                    streetNamesEndingStrings.add(line.toUpperCase());
                    line = csr.readLine();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for German street titles ", e);
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in germanstreettitles.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * Entries are stored as upper-cased text, so isZipCode matches only the exact string as
     * written in the resource, with no numeric normalization.
     */
    private static Set<String> populateZipCodes() {
        Set<String> retVal = new HashSet<String>();

        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanzipcodes.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    retVal.add(line.toUpperCase());
                    line = csr.readLine();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for German zip codes ", e);
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in germanzipcodes.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * First tries an exact match, then a suffix match against every ending. For example,
     * "Hauptstrasse" becomes "HAUPTSTRASSE", which ends with "STRASSE" and returns true.
     */
    public boolean isGermanStreetName(String streetName)
    {

        String utf8Str = Utils.convertToUTF8Charset(streetName).toUpperCase();
        if (streetNamesEndingStrings.contains(utf8Str)) {
            return true;
        }
        else {
            Iterator<String> iter = streetNamesEndingStrings.iterator();
            while (iter.hasNext())
            {
                if (utf8Str.endsWith(iter.next())) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Commas become spaces and the line is split on single spaces. Each token except "ST." is
     * added on its own, so consecutive spaces add an empty string. The whole line is always added
     * too. For "ST. INGBERT", the set gains "INGBERT" and "ST. INGBERT", and the full line also
     * enters cityNamesWithoutAbbr.
     */
    private static HashSet<String> populateCityNames() {

        HashSet<String> cityNames = new HashSet<String>();
        InputStream in = FrenchAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germancitynames.txt");
        String line;
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    line = line.toUpperCase();
                    line = line.replaceAll(",", " ");
                    String[] entryArray = line.split(" ");
                    for (int i = 0; i < entryArray.length; i++) {
                        if (!entryArray[i].equalsIgnoreCase("St.")) {
                            cityNames.add(entryArray[i]);
                        }
                    }
                    if (line.length() > 2) {
                        cityNamesWithoutAbbr.add(line);
                    }
                    cityNames.add(line);
                    line = csr.readLine();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for German city names ", e);
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in German city names.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return cityNames;
    }

    /**
     * For "BAD SODEN (TAUNUS)", the words "BAD" and "SODEN" join the returned set, only "SODEN"
     * joins cityNamesWithoutAbbr because it is longer than 3, and "BAD SODEN" is added trimmed.
     * Lines without a parenthesis are added whole, upper-cased and trimmed.
     */
    private static Set<String> populateCityNames1() {
        Set<String> retVal = new HashSet<String>();
        InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germancitynames1.txt");
        try
        {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line;
            try
            {
                line = csr.readLine();
                while (line != null)
                {
                    Matcher m = cityNameRegex.matcher(line);
                    if (m.find()) {
                        String cityName = m.group(1).toUpperCase();
                        String[] cityNameSplit = cityName.split(" ");
                        for (int i = 0; i < cityNameSplit.length; i++) {
                            if (!cityNameSplit[i].equalsIgnoreCase("St.")) {
                                retVal.add(cityNameSplit[i].toUpperCase());
                            }
                            if (cityNameSplit[i].length() > 3) {
                                cityNamesWithoutAbbr.add(cityNameSplit[i].toUpperCase());
                            }
                        }
                        retVal.add(cityName.trim());
                    }
                    else {
                        retVal.add(line.toUpperCase().trim());
                    }
                    Utils.convertToUTF8Charset(line);
                    line = csr.readLine();
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Error processing records for German city names ", e);
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            LOGGER.error("Error reading in germancitynames.txt", e);
            e.printStackTrace();
        }
        try
        {
            in.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * The copy into flattenedListWithoutWords is taken before the split pass, so only
     * flattenedList receives the separate words of entries like "BAD SODEN". Words are gathered in
     * a separate set because adding to flattenedList while iterating it would throw
     * ConcurrentModificationException.
     */
    private static void populateFlattenedList() {
        getFlattenedList().addAll(cityNames);
        getFlattenedList().addAll(cityNamesWithoutAbbr);
        getFlattenedList().addAll(cityNamesWords);
        getFlattenedList().addAll(stateNamesWords);
        getFlattenedList().addAll(stateNames);
        getFlattenedListWithoutWords().addAll(getFlattenedList());
        Iterator<String> flattenedListIterator = getFlattenedList().iterator();
        Set<String> componentList = new HashSet<String>();
        while (flattenedListIterator.hasNext()) {
            String listElement = flattenedListIterator.next();
            String[] components = listElement.split("\\s+");
            if (components.length > 1) {
                for (String component : components) {
                    componentList.add(component.trim());
                }
            }
        }
        getFlattenedList().addAll(componentList);
    }

    /**
     * A case-insensitive linear scan over the full state names; single words of a multi-word state
     * do not match here.
     */
    public boolean isGermanStateName(String stateName)
    {
        for (int i = 0; i < stateNames.size(); i++) {
            if (stateName.equalsIgnoreCase(stateNames.get(i))) {
                return true;
            }

        }

        return false;
    }

    public boolean isWordInStateNamesWords(String word)
    {
        if (stateNamesWords.contains(word.toUpperCase())) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Tries the charset-converted upper-case form first, then the plain upper-case form, so input
     * in either encoding can match the stored names.
     */
    public boolean isGermanCityName(String cityName)
    {
        if (cityNames.contains(Utils.convertToUTF8Charset(cityName.toUpperCase())) || cityNames.contains(cityName.toUpperCase())) {
            return true;
        }
        else {
            return false;
        }

    }

    /**
     * The input is not upper-cased, while stored titles are, so callers must pass upper-case
     * words; besides exact matches, any word ending with a title counts.
     */
    public boolean isWordInStreetTitles(String word)
    {
        if (streetTitles.contains(word)) {
            return true;
        }
        else {
            Iterator<String> streetTitleIter = streetTitles.iterator();
            while (streetTitleIter.hasNext())
            {
                if (word.endsWith(streetTitleIter.next())) {
                    return true;
                }
            }
        }
        return false;

    }

    public boolean isZipCode(String zipCode)
    {
        if (zipCodes.contains(zipCode.toUpperCase())) {
            return true;
        }
        else {
            return false;
        }

    }

    public static HashSet<String> getCityNamesWords()
    {
        return cityNamesWords;
    }

    /**
     * Replaces the shared set for all instances; it reaches the flattened list only if called
     * before getInstance first runs populateFlattenedList.
     */
    public static void setCityNamesWords(HashSet<String> cityNamesWords) {
        GermanAddressesData.cityNamesWords = cityNamesWords;
    }

    /**
     * Plain substring containment, so a city name found inside a longer word also returns true.
     * Empty entries are skipped because every string contains "".
     */
    public boolean doesStringContainCityName(String inputRecord) {

        inputRecord = inputRecord.toUpperCase();

        Iterator<String> iter = cityNamesWithoutAbbr.iterator();
        while (iter.hasNext())
        {

            String cityName = iter.next();
            if (!cityName.equals("") && inputRecord.contains(cityName)) {
                return true;
            }

        }
        return false;
    }

    /**
     * For each position, Utils supplies candidate phrases built around that word with window 2.
     * Candidates containing a digit are skipped, and the rest must match a cityNamesWithoutAbbr
     * entry exactly after upper-casing and trimming.
     */
    public boolean doesStringContainCityNameLinearSearch(String[] inputRecord) {
        for (int index = 0; index < inputRecord.length; index++) {
            List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 2);
            for (String cityNameCandidate : cityNamesCandidates) {
                if (!pIsContainNumber.matcher(cityNameCandidate).find()) {
                    if (cityNamesWithoutAbbr.contains(cityNameCandidate.toUpperCase().trim()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Visits the given positions in random order, removing each one from the caller's list. The
     * int argument makes remove act by position, not by value. On a true result the list keeps the
     * positions not yet visited; on false it ends up empty.
     */
    public boolean doesStringContainProvinceWord(String[] inputRecord, List<Integer> inputRecordIndices) {
        int l = 0;
        int r = inputRecord.length - 1;
        int size = inputRecordIndices.size();
        int count = 0;
        while (size > 0) {
            // Math.random() is below 1, so the truncated product always falls between 0 and size -
            // 1.
            int indexIntoArray = (int) (Math.random() * (size - 1  + 1));
            int index = inputRecordIndices.remove(indexIntoArray);
            size--;
            List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 2);
            for (String cityNameCandidate : cityNamesCandidates) {
                if (!pIsContainNumber.matcher(cityNameCandidate).find()) {
                    if (cityNamesWithoutAbbr.contains(cityNameCandidate.toUpperCase().trim()))
                        return true;
                }
            }
            count++;
        }
        return false;
    }

    /**
     * Each name is padded with a space on both sides, so only whole-word matches count. The input
     * is not upper-cased, so it must be upper-case and carry a space before and after its first
     * and last words for those words to match.
     */
    public boolean doesStringContainProvinceWordEliminateCheck(String inputRecord) {

        Iterator<String> iter = cityNamesWithoutAbbr.iterator();

        int size = cityNamesWithoutAbbr.size();
        int count = 0;
        while (iter.hasNext())
        {
        String cityName = " " + iter.next() + " ";

        if (inputRecord.contains(cityName)) {
            return true;
        }

            count++;
        }
        return false;
    }

    /**
     * Goes through flattenedList, so single words of multi-word cities and states count as well as
     * whole names.
     */
    public boolean isCityName(String word) {
        if (getFlattenedList().contains(word.toUpperCase().trim())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the index where a street name ending at index starts, or -1. If the word ends with a
     * known ending and has no multi-word entry, index itself is returned. Otherwise it walks back
     * one position per stored word. For xbar ["IN","ALTE","MARKTSTRASSE"] at index 2, with
     * "MARKTSTRASSE" mapped to ["ALTE"], it returns 1; had xbar[1] been "NEUE", the mismatch steps
     * back up and 2 is returned.
     */
    public int isStreetTitle(FeatureFunctionParams ffparams, int index) {
        Iterator<String> thoroughfareTypesIter = streetNamesEndingStrings.iterator();
        int savedIndex = index;
        while (thoroughfareTypesIter.hasNext()) {
            String thoroughfareType = thoroughfareTypesIter.next();
            String currentWord = ffparams.xbar[index].trim().toUpperCase();
            if (currentWord.endsWith(thoroughfareType)) {
                List<String> streetNameComponents = multiWordStreetNames.get(currentWord);
                if (streetNameComponents == null) {
                    return index;
                }
                else {
                    // When the named word is at position 0 there is nothing to walk back over, so
                    // this overload falls back to the original index.
                    if (--index < 0) {
                        return savedIndex;
                    }
                    for (int i = streetNameComponents.size() - 1; i >= 0; i--) {
                        currentWord = ffparams.xbar[index].trim().trim().toUpperCase();
                        if (!currentWord.equals(streetNameComponents.get(i))) {
                            index++;
                            break;
                        }
                        // Stopping at position 0 returns 0 even if earlier stored words were never
                        // compared, which keeps the walk inside the array.
                        if (i == 0 || index == 0) {
                            break;
                        }
                        index--;
                    }
                    return index;
                }
            }
        }
        // Reached only when no ending matched; the word still counts if it is a known street name
        // or one of its words, otherwise -1.
        String currentWord = ffparams.xbar[savedIndex].trim().toUpperCase();
        if (getStreetNames().contains(currentWord)) {
            return savedIndex;
        }
        else {
            return -1;
        }
    }

    /**
     * Same backward walk over WordPointer words, with three differences. A word in CRFInference's
     * streettitles set, at a position above 0, returns the preceding index at once. A word exactly
     * equal to an ending is not treated as a suffix match. Position 0 with a multi-word entry
     * returns -1 instead of the original index.
     */
    public int isStreetTitle(List<WordPointer> wpGroup, int index) {
        Iterator<String> thoroughfareTypesIter = streetNamesEndingStrings.iterator();
        int savedIndex = index;
        String currentWord = "";
        while (thoroughfareTypesIter.hasNext()) {
            String thoroughfareType = thoroughfareTypesIter.next();
            currentWord = wpGroup.get(index).getWord().trim().toUpperCase();
            // Checked inside the loop, so it applies only when the endings set is non-empty; with
            // no endings, control goes straight to the known-street-name fallback.
            if (CRFInference.getInstance().streettitles.contains(currentWord) && index - 1 >= 0) {
                return index - 1;
            }
            if (currentWord.endsWith(thoroughfareType) && !currentWord.equals(thoroughfareType)) {
                List<String> streetNameComponents = multiWordStreetNames.get(currentWord);
                if (streetNameComponents == null) {
                    return index;
                }
                else {
                    if (--index < 0) {
                        return -1;
                    }
                    for (int i = streetNameComponents.size() - 1; i >= 0; i--) {
                        currentWord = wpGroup.get(index).getWord().trim().toUpperCase();
                        if (!currentWord.equals(streetNameComponents.get(i))) {
                            index++;
                            break;
                        }
                        if (i == 0 || index == 0) {
                            break;
                        }
                        index--;
                    }
                    return index;
                }
            }
        }
        currentWord = wpGroup.get(savedIndex).getWord().trim().toUpperCase();
        if (getStreetNames().contains(currentWord)) {
            return savedIndex;
        }
        else {
            return -1;
        }
    }

    public static Set<String> getStreetNames() {
        return streetNames;
    }

    /**
     * Replacing this set after getInstance also drops the PO-box words that populatePOBOX merged
     * into the old set.
     */
    public static void setStreetNames(Set<String> streetNames) {
        GermanAddressesData.streetNames = streetNames;
    }

    /**
     * Builds an instance directly and loads only the street names, skipping the city,
     * flattened-list and PO-box steps of getInstance.
     */
    public static void main(String[] args) {
        GermanAddressesData gad = new GermanAddressesData();
        populateStreetNames();
    }

    public static Set<String> getFlattenedList() {
        return flattenedList;
    }

    /**
     * Swaps the set that isCityName consults; the copy in flattenedListWithoutWords is left
     * unchanged.
     */
    public static void setFlattenedList(Set<String> flattenedList) {
        GermanAddressesData.flattenedList = flattenedList;
    }

    public static Set<String> getFlattenedListWithoutWords() {
        return flattenedListWithoutWords;
    }

    public static void setFlattenedListWithoutWords(Set<String> flattenedListWithoutWords) {
        GermanAddressesData.flattenedListWithoutWords = flattenedListWithoutWords;
    }

}
