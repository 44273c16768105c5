/*
 * Scores one token of a labelled sentence for a conditional random field: it returns 1.0 only when
 * the token's label equals the configured sensitive type, every context word occurs somewhere in
 * the sentence, and a window of neighbouring tokens passes validation for that type and matches
 * one of the configured patterns. For telephone numbers, a layout check on the token and its
 * neighbours runs first and can reject early. Pattern match results are cached in a static map
 * shared by every instance until clearMaps is called. The sorted context word list feeds
 * getNameForPersistence.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.CustomValidator;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.regex.validators.ValidateCCN;
import com.obreren.regex.validators.ValidateSSN;
import com.obreren.regex.validators.ValidateTelephone;
import com.obreren.regex.validators.ValidateTelephoneStandard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/*
 * Fires when every context word occurs in the sentence and one of the patterns matches
 * the words around the current position, after the matched text passes validation
 * for the sensitive type.
 */
public class F6AllPatternsContextAndedAllWordsOnly1Master implements IFeatureFunction {

    /**
     * Shared by all instances and only touched through the static getter and setter.
     */
    private static long regexTime = 0;
    /**
     * Cache of regex find results keyed by the pattern text, "<>" and the window text; because it
     * is static, clearMaps on any instance empties it for all of them.
     */
    private static HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
    private Map<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
    /**
     * Only the keys are read here: each key is a word that must occur in the sentence.
     */
    private HashMap<String, String> contextWords = new HashMap<String, String>();
    /**
     * Sorted keys of contextWords, filled by setContextWords and joined by getNameForPersistence.
     */
    private List<String> contextWordsArrayList = new ArrayList<String>();
    /**
     * Matched by index to patterns: entry k is the number of tokens that pattern k is matched
     * against, so it needs at least as many entries as patterns.
     */
    private List<Integer> noOfWordsInPatterns = new ArrayList<Integer>();

    private String sensitiveType = "";
    private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
    private double weight = 0;
    /**
     * Stays true when the configuration cannot be read.
     */
    private boolean isDoCustomValidation = true;
    private boolean debug = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    public F6AllPatternsContextAndedAllWordsOnly1Master(HashMap<String, String> _contextWords, String _sensitiveType,
            ArrayList<Pattern> _patterns, ArrayList<Integer> _noOFWordsInPattern) {
        try {
            // If the shared logger cannot be obtained, a class-named log4j logger is used instead.
            LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
        } catch (IllegalStateException ise) {
            LOGGER = Logger.getLogger(F6AllPatternsContextAndedAllWordsOnly1Master.class);
        }
        // setContextWords runs first because it fills and sorts contextWordsArrayList from the
        // map's keys.
        setContextWords(_contextWords);
        setSensitiveType(_sensitiveType);
        setPatterns(_patterns);
        setNoOfWordsInPattern(_noOFWordsInPattern);
        if (debug)
            LOGGER.debug("In F6 constructor the sensitiveType is " + this.sensitiveType);
        try {
            isDoCustomValidation = Configuration.getInstance().isDoCustomValidation();
        } catch (IOException e) {
            e.printStackTrace();
            LOGGER.error("IO Exception while retrieving config instance for isDoCustomValidation ", e);
        }
    }

    /**
     * Checks in this order: the telephone layout, whether every context word is present, and the
     * label, and only then tries the pattern windows, so cheaper rejections come before validation
     * and regex work.
     */
    @Override
    public double f(FeatureFunctionParams ffparams) {
        String xi = ffparams.xbar[ffparams.i];
        // Every flag starts true, so a check whose neighbour tokens fall outside the sentence
        // never rejects the token.
        boolean isNoSpaceWordTelephoneNumber = true;
        boolean isSpaceWordTelephoneNumber = true;
        boolean isSpaceWordTelephoneNumber0 = true;
        boolean isSpaceWordTelephoneNumber1 = true;
        boolean isSpaceWordTelephoneNumber2 = true;
        boolean isStandardSpaceWordTelephoneNumber = true;
        boolean isStandardSpaceWordTelephoneNumber0 = true;
        boolean isStandardSpaceWordTelephoneNumber1 = true;

        String xiplus1 = null;
        String ximinus1 = null;
        // Telephone numbers must fit one of the single-word, split-word or "(xxx) xxx-xxxx" layouts
        if ((this.getSensitiveType().equals(TagNames.TELEPHONENUMBER.toString()))) {
            int length = xi.length();
            // Single-token form: for example "5551234567" has length 10.
            if (length != 10 && length != 12 && length != 13)
                isNoSpaceWordTelephoneNumber = false;

            // Standard form split over two tokens, such as "(555)" followed by "123-4567"; the
            // current token may be either the first or the second part.
            if (ffparams.i + 1 < ffparams.xbar.length) {
                xiplus1 = ffparams.xbar[ffparams.i + 1];
                if (!(xi.contains("(") && xiplus1.contains("-")))
                    isStandardSpaceWordTelephoneNumber0 = false;
            }
            if (ffparams.i - 1 >= 0) {
                ximinus1 = ffparams.xbar[ffparams.i - 1];
                if (!(xi.contains("-") && ximinus1.contains("(")))
                    isStandardSpaceWordTelephoneNumber1 = false;
            }

            if (!(isStandardSpaceWordTelephoneNumber0 || isStandardSpaceWordTelephoneNumber1))
                isStandardSpaceWordTelephoneNumber = false;

            // Three-token form: "555", "123" and "4567" concatenate to length 10; the current
            // token may be the first, middle or last of the three.
            if (ffparams.i + 2 < ffparams.xbar.length) {
                String telephoneword = xi + ffparams.xbar[ffparams.i + 1] + ffparams.xbar[ffparams.i + 2];
                if (telephoneword.length() != 10)
                    isSpaceWordTelephoneNumber0 = false;
            }

            if ((ffparams.i + 1 < ffparams.xbar.length) && (ffparams.i - 1 >= 0)) {
                String telephoneword = ffparams.xbar[ffparams.i - 1] + xi + ffparams.xbar[ffparams.i + 1];
                if (telephoneword.length() != 10)
                    isSpaceWordTelephoneNumber1 = false;
            }
            if (ffparams.i - 2 >= 0) {
                String telephoneword = ffparams.xbar[ffparams.i - 2] + ffparams.xbar[ffparams.i - 1] + xi;
                if (telephoneword.length() != 10)
                    isSpaceWordTelephoneNumber2 = false;
            }

            if (!(isSpaceWordTelephoneNumber0 || isSpaceWordTelephoneNumber1 || isSpaceWordTelephoneNumber2))
                isSpaceWordTelephoneNumber = false;

            // Returns 0 only when the single-token, split and standard layouts all fail.
            if (!(isNoSpaceWordTelephoneNumber || isSpaceWordTelephoneNumber || isStandardSpaceWordTelephoneNumber))
                return 0;
        }

        // A copy is passed because isContextWordsAllPresent removes entries as it finds them.
        HashMap<String, String> copyOfContextWords0 = (HashMap<String, String>) this.contextWords.clone();
        boolean isContextWordsAllPresent = isContextWordsAllPresent(copyOfContextWords0, ffparams);
        if (isContextWordsAllPresent == false)
            return 0.0;
        // All context words are present; fire if the words around the current position match one of the patterns
        if (ffparams.yi.equals(this.getSensitiveType())) {
            for (int index = 0; index < this.patterns.size(); index++) {
                Pattern pDigits = this.patterns.get(index);
                int noOfWordsInPattern = this.getNoOfWordsInPattern().get(index);
                boolean isyisensitive = false;
                String xbars = "";
                if (noOfWordsInPattern >= 1) {
                    for (int pos = 0; pos < noOfWordsInPattern; pos++) {
                        // Slides the window so the current token takes each position in it: with 3
                        // words and i = 5, pos 0 covers tokens 5 to 7, pos 1 covers 4 to 6, and
                        // pos 2 covers 3 to 5.
                        int beginIndexOffset = 0 - pos;
                        int endIndexOffset = noOfWordsInPattern - pos - 1; // endIndex is inclusive
                        if (debug)
                            System.out.println("endIndexoffset for pos " + pos + " is " + endIndexOffset);
                        // Windows that run past either end of the sentence are skipped.
                        if (((ffparams.i + beginIndexOffset) >= 0) && ((ffparams.i + endIndexOffset) < ffparams.xbar.length)) {
                            xbars = "";
                            // Joins the window's tokens with single spaces, so each pattern sees
                            // them as one string.
                            for (int offsetPos = (ffparams.i + beginIndexOffset); offsetPos <= (ffparams.i + endIndexOffset); offsetPos++) {
                                if (xbars.equals("")) {
                                    xbars = ffparams.xbar[offsetPos];
                                    if (debug)
                                        LOGGER.debug("Setting XBAR to " + ffparams.xbar[offsetPos]);
                                } else {
                                    xbars = xbars + " " + ffparams.xbar[offsetPos];
                                    if (debug)
                                        LOGGER.debug("xbars has become " + xbars);
                                }
                            }
                            // The window is validated for the sensitive type before any regex
                            // work, so failing windows never reach the cache.
                            boolean result = validateSensitiveType(sensitiveType, xbars, ffparams.xbar, isDoCustomValidation);
                            if (result == true) {
                                int matchCount = 0;
                                HashMap<String, String> copyOfContextWords = (HashMap<String, String>) this.contextWords
                                        .clone();
                                int size = copyOfContextWords.size();
                                // The key pairs the pattern with the exact window text, so the
                                // same text under another pattern is cached separately.
                                Boolean digitsFind = hashDigitsFind.get(pDigits.toString() + "<>" + xbars);
                                if (digitsFind == null) {

                                    Matcher mDigits = pDigits.matcher(xbars);
                                    digitsFind = mDigits.find();
                                    hashDigitsFind.put(pDigits.toString() + "<>" + xbars, digitsFind);
                                }
                                if (debug)
                                    LOGGER.debug("Find results is " + digitsFind + " on sensitive type " + this.getSensitiveType());
                                if (debug)
                                    LOGGER.debug("Pattern is " + pDigits + "xbars is " + xbars + " digits find is " + digitsFind + "  no of words in pattern "
                                            + noOfWordsInPattern);
                                if (digitsFind) {
                                    if (isContextWordsAllPresent) {
                                        // Returns on the first window and pattern that match;
                                        // later windows and patterns are not tried.
                                        return 1.0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            return 0.0;
        }
        // Reached when no window of any pattern both validates and matches.
        return 0.0;
    }

    @Override
    public void clearMaps() {
        hashDashFind.clear();
        hashDigitsFind.clear();
    }

    public HashMap<String, String> getContextWords() {
        return contextWords;
    }

    public void setContextWords(HashMap<String, String> contextWords) {
        // Adds each key to the current list without emptying it first, then sorts it.
        this.contextWords = contextWords;
        String contextWordsStr = "";
        Iterator<String> iter = this.getContextWords().keySet().iterator();

        while (iter.hasNext()) {
            this.getContextWordsArrayList().add(iter.next());
        }

        // Sort it
        Collections.sort(this.getContextWordsArrayList());

        if (debug)
            LOGGER.debug("Sorted context is " + this.getContextWordsArrayList());

    }

    @Override
    public String getSensitiveType() {
        return sensitiveType;
    }

    public void setSensitiveType(String sensitiveType) {
        this.sensitiveType = sensitiveType;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "_" + getSensitiveType() + "_" + getContextWords() + "_" + getPatterns();
    }

    public String getNameForPersistence() {
        Set<String> set = this.getContextWords().keySet();
        Iterator<String> iter = set.iterator();

        // The list is sorted again so the name is the same whatever order the keys were added in.
        Collections.sort(this.getContextWordsArrayList());

        String contextWordsStr = "";

        // Words are joined with no separator: type "SSN" with words "social" and "number" gives
        // "F6AllPatternsContextAndedAllWordsOnly1Master_SSNnumbersocial".
        for (int i = 0; i < this.getContextWordsArrayList().size(); i++) {
            contextWordsStr = contextWordsStr + this.getContextWordsArrayList().get(i);
        }

        String retVal = this.getClass().getSimpleName() + "_" + getSensitiveType() + contextWordsStr;
        if (debug)
            LOGGER.debug("Returning nameForPersistence " + retVal);
        return retVal;
    }

    public ArrayList<Pattern> getPatterns() {
        return patterns;
    }

    public void setPatterns(ArrayList<Pattern> patterns) {
        this.patterns = patterns;
    }

    public List<Integer> getNoOfWordsInPattern() {
        return noOfWordsInPatterns;
    }

    public void setNoOfWordsInPattern(ArrayList<Integer> noOfWordsInPattern) {
        this.noOfWordsInPatterns = noOfWordsInPattern;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public void setWeight(double _weight) {
        weight = _weight;
    }

    @Override
    public List<String> getContextWordsArrayList() {
        return contextWordsArrayList;
    }

    @Override
    public void setContextWordsArrayList(List<String> contextWordsArrayList) {
        this.contextWordsArrayList = contextWordsArrayList;
    }

    /**
     * Type names are compared ignoring case; the custom check runs only when doCustomValidation is
     * true, and it always gets isAnd set to false and the full token array.
     */
    private boolean validateSensitiveType(String sensitiveType, String inputToValidate, String[] inputTokens, boolean doCustomValidation) {
        boolean customValidationResult = true;
        boolean isAnd = false;
        // A credit card number must pass both the built-in validator and the custom one.
        if (sensitiveType.equalsIgnoreCase(TagNames.CCN.toString())) {
            ValidateCCN validateCCN = new ValidateCCN(null, 0);
            boolean inBuiltValidationResult = validateCCN.validate(inputToValidate);
            if (doCustomValidation) {
                customValidationResult = CustomValidator.validate(inputToValidate, TagNames.CCN.toString(), inputTokens, isAnd);
            }
            return (inBuiltValidationResult && customValidationResult);
        } else if (sensitiveType.equalsIgnoreCase(TagNames.SSN.toString())) {
            ValidateSSN validateSSN = new ValidateSSN(null, 0);
            boolean inBuiltValidationResult = validateSSN.validate(inputToValidate);
            if (doCustomValidation) {
                customValidationResult = CustomValidator.validate(inputToValidate, TagNames.SSN.toString(), inputTokens, isAnd);
            }
            return (inBuiltValidationResult && customValidationResult);
        } else if (sensitiveType.equalsIgnoreCase(TagNames.TELEPHONENUMBER.toString())) {
            ValidateTelephone validateTelephone = new ValidateTelephone(null, 0);
            boolean isTelephoneValid = validateTelephone.validate(inputToValidate);
            ValidateTelephoneStandard validateTelephoneStd = new ValidateTelephoneStandard(null, 0);
            boolean isTelephoneStandardValid = validateTelephoneStd.validate(inputToValidate);
            // A telephone number passes the built-in step if either validator accepts it; the
            // custom check must also pass.
            boolean inBuiltValidationResult = (isTelephoneStandardValid || isTelephoneValid);
            if (doCustomValidation) {
                customValidationResult = CustomValidator.validate(inputToValidate, TagNames.TELEPHONENUMBER.toString(), inputTokens, isAnd);
            }
            return (inBuiltValidationResult && customValidationResult);
        } else {
            // Types other than CCN, SSN and telephone number are not validated and always pass.
            return true;
        }
    }

    public static long getRegexTime() {
        return regexTime;
    }

    public static void setRegexTime(long regexTime) {
        F6AllPatternsContextAndedAllWordsOnly1Master.regexTime = regexTime;
    }

    /**
     * Removes each sentence token from the given map and returns true as soon as the map is empty;
     * the map is changed, so callers pass a copy. An empty map gives false, matching is exact and
     * case-sensitive, and a token repeated in the sentence counts only once.
     */
    public boolean isContextWordsAllPresent(HashMap<String, String> copyOfContextWords, FeatureFunctionParams ffparams) {
        for (int i = 0; i < ffparams.xbar.length; i++) {
            if (copyOfContextWords.remove(ffparams.xbar[i]) != null) {
                if (debug)
                    LOGGER.debug("Firing for " + ffparams.xbar[1]);
                if (copyOfContextWords.size() == 0) {
                    if (debug)
                        LOGGER.debug("Firing F6 " + contextWords);
                    return true;
                }
            }
        }
        return false;
    }
}
