/*
 * Negative-context CRF feature for positions whose label is in the tag-name list. Such a position
 * scores 0.0 if the current token has no match of the configured pattern. If it matches, the score
 * is -2.0 when some sentence token is a context-word key and 1.0 when none is. Labels outside the
 * list score 0.0. Its reported sensitive type defaults to the negative tag name.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F5NotContextAllWordsOnly1Master implements IFeatureFunction {

	private Map<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private Map<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private Map<String, String> contextWords = new HashMap<String, String>();
	private List<String> contextWordsArrayList = new ArrayList<String>();
	private List<String> tagNames = new ArrayList<String>();
	/**
	 * Must be non-null before f sees a listed label, since f calls matcher on it directly.
	 */
	private Pattern pattern = null;
	private double weight = 0.0;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	/**
	 * Reported through getSensitiveType. f itself gates on tagNames, not on this value.
	 */
	private String sensitiveType = TagNames.NEGATIVETYPE.toString();

	public F5NotContextAllWordsOnly1Master(
			Map<String, String> _contextWords,
			List<String> _tagNames,
			Pattern _pattern) {
		this.setContextWords(_contextWords);
		this.setTagNames(_tagNames);
		this.setPattern(_pattern);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {

		if (isYiContainedInTagNames(ffparams.yi)) {
			Pattern pDigits = this.getPattern();
			String xi = ffparams.xbar[ffparams.i];
			Matcher mDigits = pDigits.matcher(xi);
			boolean digitsFind = mDigits.find();
			// find accepts a match anywhere inside the token.
			if (digitsFind) {
				int matchCount = 0;
				// The first context key with a non-null value found in the sentence returns -2.0
				// at once.
				for (int i = 0; i < ffparams.xbar.length; i++) {
					if ((contextWords.get(ffparams.xbar[i])) != null) {
						if (debug) {
							LOGGER.debug("Firing for " + ffparams.xbar[1]);
						}
						matchCount++;
						if (matchCount > 0) {

							if (debug) {
								LOGGER.debug("Firing for " + ffparams.xbar[1]);
							}
							return -2.0;
						}
					}
				}
				// The pattern matched and no context word appears anywhere in the sentence.
				return 1.0;
			} else {
				return 0.0;
			}
		}
		return 0.0;
	}

	@Override
	public void clearMaps() {
		// Clear maps for each run.
		hashDashFind.clear();
		hashDigitsFind.clear();
	}

	public Map<String, String> getContextWords() {
		return contextWords;
	}

	public void setContextWords(Map<String, String> contextWords) {
		this.contextWords = contextWords;
	}

	/**
	 * Linear, case-insensitive scan of tagNames. A null label returns false because
	 * equalsIgnoreCase rejects null.
	 */
	public boolean isYiContainedInTagNames(String yi) {

		for (int i = 0; i < getTagNames().size(); i++) {
			if (getTagNames().get(i).equalsIgnoreCase(yi)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "_" + this.getTagNames() + "_"
				+ this.getContextWords() + "_" + this.getPattern();
	}

	public List<String> getTagNames() {
		return tagNames;
	}

	public void setTagNames(List<String> tagNames) {
		this.tagNames = tagNames;
	}

	public Pattern getPattern() {
		return pattern;
	}

	public void setPattern(Pattern pattern) {
		this.pattern = pattern;
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {

		return contextWordsArrayList;
	}

	/**
	 * Replaces the list as given. It is not built from contextWords.
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
		contextWordsArrayList = _contextWordsArrayList;
	}

	@Override
	public String getSensitiveType() 
	{
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType)
	{
		this.sensitiveType = sensitiveType;
	}


}
