/*
 * Fires 1.0 for the ABA tag when the current word contains a match of the ABA number pattern and
 * the word contextOffset positions away equals contextWord, and 0.0 otherwise. Apart from the tag
 * and the pattern, it follows the same steps as the SSN context function. The per-word match
 * results live in hashDigitsFind, which clearMaps empties. The weight is stored for callers only.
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
 * @description This class implements FeatureFunction that fires for the ABA
 *              tag when a word matches the ABA number pattern and the word at
 *              contextOffset equals contextWord.
 */

public class F32ContextABANumber implements IFeatureFunction {

	/**
	 * Maps each word seen so far to whether the ABA pattern found a match in it.
	 */
	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String contextWord = "";
	private int contextOffset = 0;

	/**
	 * The pair fixes which neighbour is checked and the exact text it must hold, for example
	 * "routing" at -1.
	 */
	public F32ContextABANumber(String _contextWord, int _contextOffset) {
		setContextWord(_contextWord);
		setContextOffset(_contextOffset);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(TagNames.ABA.toString())) {
			Pattern pDigits = Regexes.abaNumber;
			String xi = ffparams.xbar[ffparams.i];
			// The cache is looked up before matching; only a null entry runs the regex and stores
			// its result.
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null) {
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind = mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);
			}
			if (digitsFind) {
				// Both ends are checked because the offset may be negative or positive. For
				// example, i = 1 with offset -2 gives -1 and yields 0.0.
				if ((ffparams.i + getContextOffset()) >= 0 && (ffparams.i + getContextOffset()) < ffparams.xbar.length) {
					// Only exact, case-sensitive equality counts.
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
