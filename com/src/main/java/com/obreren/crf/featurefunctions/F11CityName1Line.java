/*
 * Scores the "AddressCityName" label for the token at position i. It returns 1.0 only when three
 * things hold: the token matches Regexes.alphabets, it sits at position 0, 1 or 2, and one of up
 * to three following tokens, upper-cased, is in CRFInference's stateNames. Every other case
 * returns 0.0. The find() result for each token string is cached in a static map shared by all
 * instances, which clearMaps empties.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F11CityName1Line implements IFeatureFunction {

    /**
     * The key is the raw token, so "Austin" and "AUSTIN" get separate entries; the map grows until
     * clearMaps is called.
     */
    private static HashMap<String, Boolean> hashAlphabetsMatcherFind = new HashMap<String, Boolean>();

    private double weight = 0.0;

    public double f(FeatureFunctionParams ffparams) {

        if (ffparams.yi.equals("AddressCityName")) {
            Pattern p = Regexes.alphabets;
            // Try retrieve value of find from hash
            Boolean matchermFind = hashAlphabetsMatcherFind
                    .get(ffparams.xbar[ffparams.i]);

            // On a cache miss the regex runs once and its result is stored, so a repeated token
            // never reruns the matcher.
            if (matchermFind == null) {
                // If not found in hashmap, forcibly execute find() call and
                // store
                // value in hash
                Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
                matchermFind = m.find();

                // store value of find in hash
                hashAlphabetsMatcherFind.put(ffparams.xbar[ffparams.i],
                        matchermFind);
            }

            if (matchermFind) {

                // titlelengthlimit is declared but never read by this method.
                int titlelengthlimit = 4;
                int statelengthlimit = 4;

                // limit statelength limit if it goes beyond the words
                if ((ffparams.xbar.length - ffparams.i) < statelengthlimit)
                    statelengthlimit = ffparams.xbar.length - ffparams.i;
                boolean firestate = false;
                boolean fireindices = false;

                // Only the first three token positions can fire, whatever states follow.
                if ((ffparams.i == 0) || (ffparams.i == 1) || (ffparams.i == 2)) {
                    fireindices = true;
                }
                // Checks tokens i+1 to i+limit-1, at most three of them; matching is against the
                // upper-cased token.
                for (int iter = ffparams.i + 1; iter < ffparams.i
                        + statelengthlimit; iter++) {
                    if (CRFInference.getInstance().stateNames.contains(ffparams.xbar[iter].toUpperCase())) {
                        firestate = true;
                    }

                }
                // Both conditions are required; a state name after a token at position 3 or later
                // still yields 0.0.
                if (firestate && fireindices) {
                    return 1.0;
                } else {
                    return 0.0;
                }
            }

            return 0.0;

        } else
            return 0.0;
    }

    @Override
    public void clearMaps() {
        hashAlphabetsMatcherFind.clear();

    }

    @Override
    public double getWeight() {
        return 0.0;
    }

    @Override
    public void setWeight(double _weight) {
        weight = _weight;

    }

    @Override
    public List<String> getContextWordsArrayList() {
        return null;
    }

    @Override
    public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
    }

	@Override
	public String getSensitiveType() {
		return null;
	}
}
