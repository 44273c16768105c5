/*
 * Scores an SSN-tagged word negatively, with -5, when it contains a match of the SSN digits
 * pattern and the word contextOffset positions away equals contextWord, so that pairing counts
 * against the SSN tag. f caches the digits regex result per distinct word in hashDigitsFind, so a
 * repeated word skips the matcher. That cache grows with each new word until clearMaps empties it.
 * The weight is only stored and returned and is never read by f.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * @description This class implements Feature Function that fires negatively
 *              for the SSN tag when a word matches the SSN digits pattern and
 *              the word at contextOffset equals contextWord.
 */
public class F31ContextNotSSNumber implements IFeatureFunction {

	/**
	 * Per-word cache of whether the SSN digits pattern finds a match; the keys are the raw words
	 * from xbar.
	 */
	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private String contextWord = "";
	private int contextOffset = 0;
	private double weight = 0.0;
	private boolean debug = false;
	private static Logger LOGGER =GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * contextOffset is relative to the current position: -1 looks at the previous word and 1 at
	 * the next.
	 */
	public F31ContextNotSSNumber(String _contextWord, int _contextOffset) {
		setContextWord(_contextWord);
		setContextOffset(_contextOffset);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(TagNames.SSN.toString())) {
			Pattern pDigits = Regexes.ssDigitsNumber;
			String xi = ffparams.xbar[ffparams.i];
			// A null lookup means the word has not been seen since the last clearMaps. Using
			// Boolean rather than boolean keeps that case apart from a cached false.
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null) {
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind = mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);
			}
			if (digitsFind) {
				// The bound check keeps the offset position inside xbar. For example, i = 0 with
				// offset -1 gives -1, and the method returns 0 instead of throwing.
				if ((ffparams.i + getContextOffset()) >= 0 && (ffparams.i + getContextOffset()) < ffparams.xbar.length) {
					if(debug) LOGGER.debug("In not ssn " + ffparams.xbar[ffparams.i + getContextOffset()] + " " + getContextWord());
					// The comparison is exact and case-sensitive. With contextWord "Account",
					// offset -1 and xbar ["Account", w], where w holds SSN digits, i = 1 gives -5,
					// but "account" gives 0.
					if (ffparams.xbar[ffparams.i + getContextOffset()].equals(getContextWord())) {
						if(debug) LOGGER.debug("Firing Not SSN");
						return -5;
					} else {
						return 0;
					}
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		} else {
			return 0;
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
