package com.obreren.datamining.nicominer.util;

import com.obreren.crf.inference.InferenceDataStructureLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * Word filters for NICoMiner, from the NICoMiner stop-word list
 * (resource com/obreren/datamining/nicominer/util/stopwords.txt, held upper-cased).
 */
public class TextHelper {

    private static final Set<String> STOPWORDS = InferenceDataStructureLoader.loadStopWordsForNicominer();

    /** True for a word left out of a transaction: one without a letter or a stop word. */
    public static boolean needFilter(String word) {
        if (word == null || !word.matches(".*\\p{L}.*")) {
            return true;
        }
        return STOPWORDS.contains(word.trim().toUpperCase());
    }

    /**
     * The stop words that disqualify a mined item set. NICoMiner compares them case-sensitively
     * with the words as the text has them, so each is held upper-case, lower-case and capitalised.
     */
    public static Set<String> getPOSTMININGSTOPWORDS() {
        Set<String> words = new HashSet<String>();
        for (String word : STOPWORDS) {
            String lower = word.toLowerCase();
            words.add(word);
            words.add(lower);
            words.add(Character.toUpperCase(lower.charAt(0)) + lower.substring(1));
        }
        return words;
    }
}
