/*
 * Scores one token for a conditional random field: it returns 1.0 when the token's label equals
 * the configured sensitive type, the token contains a match of Regexes.ssDigitsNumber, and every
 * context word occurs in the sentence; otherwise 0.0. It keeps no sorted word list, so
 * getContextWordsArrayList returns null.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F6ContextAndedAllWordsOnly1Master implements IFeatureFunction {
    private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
    private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
    /**
     * Only the keys are read: each is a word that must occur in the sentence.
     */
    private HashMap<String, String> contextWords = new HashMap<String, String>();

    private String sensitiveType = "";

    private boolean debug = false;
    private double weight = 0;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    CRFInference crfinference = CRFInference.getInstance();

    public F6ContextAndedAllWordsOnly1Master(HashMap<String, String> _contextWords, String _sensitiveType) {
        setContextWords(_contextWords);
        setSensitiveType(_sensitiveType);
    }

    @Override
    public double f(FeatureFunctionParams ffparams) {
        // Copied because the loop below removes words as it finds them; removing from the field
        // itself would change it for later calls.
        HashMap<String, String> copyOfContextWords = (HashMap<String, String>) this.contextWords.clone();
        int size = copyOfContextWords.size();
        if (ffparams.yi.equals(this.getSensitiveType())) {

            Pattern pDigits = Regexes.ssDigitsNumber;
            String xi = ffparams.xbar[ffparams.i];
            // find() accepts a match anywhere in the token, not only a token that matches in full.
            Matcher mDigits = pDigits.matcher(xi);
            boolean digitsFind = mDigits.find();

            if (digitsFind) {
                int matchCount = 0;

                // Fire only once every context word has been found in the sentence
                for (int i = 0; i < ffparams.xbar.length; i++) {
                    // Each sentence token removes at most one entry, so repeated tokens count
                    // once, and an empty context map can never fire.
                    if (copyOfContextWords.remove(ffparams.xbar[i]) != null) {
                        if (debug)
                            LOGGER.debug("Firing for " + ffparams.xbar[1]);
                        // Fires as soon as the last remaining context word has been removed.
                        if (copyOfContextWords.size() == 0) {
                            {

                                if (debug)
                                    LOGGER.debug("Firing F6 " + contextWords);
                                return 1.0;
                            }
                        }
                        matchCount++;
                    }
                }

                // Some context word never appeared in the sentence.
                return 0.0;

            } else {
                return 0.0;
            }
        }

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
        this.contextWords = contextWords;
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
        return this.getClass().getSimpleName() + "_" + getSensitiveType() + "_" + getContextWords();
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
        // Callers receive null.
        return null;
    }

    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
    }

}
