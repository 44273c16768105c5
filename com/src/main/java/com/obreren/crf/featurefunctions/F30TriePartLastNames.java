/*
 * Fires 1.0 for the LastName tag when the lastnames trie held statically by CRFInference finds at
 * least one entry in the current word, and 0.0 for any other tag or word; the context-word,
 * sensitive-type and weight members hold no state.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;

import java.util.List;
import java.util.regex.Pattern;

/**
 * @description Feature function to check if last name found in lastnames trie
 */
public class F30TriePartLastNames implements IFeatureFunction {

	@Override
	public double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.equals("LastName")) {
			Pattern p = Regexes.alphabets;
			p.matcher(ffparams.xbar[ffparams.i]);
			ffparams.xbar[ffparams.i].toUpperCase();
			CRFInference.getInstance();
			// Any non-empty result from parseText, one hit or many, gives 1.0. The word is
			// searched exactly as it appears in xbar.
			if (CRFInference.lastNamesTrie.parseText(ffparams.xbar[ffparams.i]).size() > 0)
				return 1.0;
			else
				return 0.0;
		} else {
			return 0.0;
		}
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

	@Override
	public void clearMaps() {

	}

	@Override
	public double getWeight() {
		return 0;
	}

	@Override
	public void setWeight(double _weight) {

	}
}
