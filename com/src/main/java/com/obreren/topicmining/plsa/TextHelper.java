package com.obreren.topicmining.plsa;

import com.obreren.crf.inference.InferenceDataStructureLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Turns text into the words PLSA counts: tokens of letters and digits, kept as written (the
 * trainers match topic words against the text's tokens), without stop words (resource
 * com/obreren/crf/util/stopwords.txt) and without tokens that hold no letter.
 */
public class TextHelper {

    private static final Set<String> STOPWORDS = InferenceDataStructureLoader.loadStopWords();

    public List<String> extractWords(String text) throws IOException {
        List<String> words = new ArrayList<String>();
        if (text == null) {
            return words;
        }
        for (String token : text.split("[^\\p{L}\\p{Nd}]+")) {
            if (!needFilter(token)) {
                words.add(token);
            }
        }
        return words;
    }

    /** True for an empty token, a token without a letter (numbers, punctuation) and a stop word. */
    public static boolean needFilter(String word) {
        if (word == null || !word.matches(".*\\p{L}.*")) {
            return true;
        }
        return STOPWORDS.contains(word.trim().toUpperCase());
    }
}
