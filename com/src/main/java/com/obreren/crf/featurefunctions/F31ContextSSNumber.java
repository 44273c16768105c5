/*
 * Fires 1.0 for the SSN tag when the current word contains a match of the SSN digits pattern and
 * the word contextOffset positions away equals contextWord, and 0.0 otherwise. It takes the same
 * steps as the negative SSN context function but rewards the pairing instead. Regex results are
 * cached per word in hashDigitsFind until clearMaps empties it. The weight is only stored for
 * callers and is not used in f.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description This class implements Feature Function that fires for the SSN
 *              tag when a word matches the SSN digits pattern and the word at
 *              contextOffset equals contextWord.
 */

public class F31ContextSSNumber implements IFeatureFunction {

	/**
	 * Caches the digits-pattern result for each distinct word, so a word met many times is matched
	 * only once.
	 */
	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private String contextWord = "";
	private int contextOffset = 0;
	private double weight = 0.0;

	/**
	 * Each instance checks one context word at one fixed offset, so several instances are needed
	 * to cover several cues.
	 */
	public F31ContextSSNumber(String _contextWord, int _contextOffset) {
		setContextWord(_contextWord);
		setContextOffset(_contextOffset);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(TagNames.SSN.toString())) {
			Pattern pDigits = Regexes.ssDigitsNumber;
			String xi = ffparams.xbar[ffparams.i];
			// A missing entry triggers the regex, while a cached false stays false and skips it.
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null) {
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind = mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);
			}
			if (digitsFind) {
				// Out-of-range targets return 0.0 rather than indexing past xbar. With an xbar of
				// length 3, i = 2 and offset 1 give target 3, which is rejected.
				if ((ffparams.i + getContextOffset()) >= 0 && (ffparams.i + getContextOffset()) < ffparams.xbar.length) {
					// The match is case-sensitive, and an offset of 0 would compare the current
					// word itself to contextWord.
					if (ffparams.xbar[ffparams.i + getContextOffset()].equals(getContextWord())) {
						return 1.0;
					} else {
						return 0.0;
					}
				} else {
					return 0.0;
				}
			} else {
				return 0.0;
			}
		} else {
			return 0.0;
		}
	}

	@Override
	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
	}

	public String getContextWord() {
		return contextWord;
	}

	public void setContextWord(String contextWord) {
		this.contextWord = contextWord;
	}

	public int getContextOffset() {
		return contextOffset;
	}

	public void setContextOffset(int contextOffset) {
		this.contextOffset = contextOffset;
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
	public double getWeight() {
		return this.weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;

	}
}
