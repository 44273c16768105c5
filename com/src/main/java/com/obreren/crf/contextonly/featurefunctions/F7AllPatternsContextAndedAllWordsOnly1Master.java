/*
 * Scores a token position 5.0 when four conditions all hold, and 0.0 otherwise. Its label must be
 * this type, the token itself must match one of the type's patterns, none of the otherMaxMIWords
 * may appear anywhere in the input, and every context word must appear in the input. Context words
 * are kept as map keys and counted off on a per-call copy, so f changes no fields between calls.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F7AllPatternsContextAndedAllWordsOnly1Master implements
		IFeatureFunction {

	private Map<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private Map<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	/**
	 * Keys are the required context words; f does not read the values.
	 */
	private HashMap<String, String> contextWords = new HashMap<String, String>();
	/**
	 * If any of these keys appears as an input word, the feature is suppressed.
	 */
	private Map<String, String> otherMaxMIWords = new HashMap<String, String>();
	/**
	 * Sorted keys of contextWords; setContextWords appends without clearing.
	 */
	private List<String> contextWordsArrayList = new ArrayList<String>();
	
	private String sensitiveType = "";	
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight = 0.0; 
	private boolean debug = false;
	private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F7AllPatternsContextAndedAllWordsOnly1Master(
			HashMap<String, String> _contextWords,
			String _sensitiveType,
			HashMap<String, String> _otherMaxMIWords,
			HashMap<String, ArrayList<Pattern>> _sensitiveTypeToPatternsMap) {				
		
		setContextWords(_contextWords);
				
		setSensitiveType(_sensitiveType); 
		setOtherMaxMIWords(_otherMaxMIWords);
		setPatterns(_sensitiveTypeToPatternsMap.get(_sensitiveType));
	}	

	public double f(FeatureFunctionParams ffparams) {

		/*
		 * Work on a copy so that matched context words can be removed.
		 */
		HashMap<String, String> copyOfContextWords = (HashMap<String, String>) this.contextWords.clone();
		int contextWordsCount = copyOfContextWords.size();

		if (ffparams.yi.equals(this.getSensitiveType())) {
			for (int index = 0; index < patterns.size(); index++) {
				Pattern pDigits = patterns.get(index);

				String xi = ffparams.xbar[ffparams.i];

				boolean otherWordsFoundInContext = false;
				// This scan does not depend on the pattern, so one hit makes every pattern skip
				// and f returns 0.0.
				for (int i = 0; i < ffparams.xbar.length; i++) {
					if(otherMaxMIWords.get(ffparams.xbar[i]) != null) {
						otherWordsFoundInContext = true;
						break;
					}
				}
				if(otherWordsFoundInContext == true) {
					continue;
				}
				// Only the single token xi is matched, and find() also accepts a partial match.
				Matcher mDigits = pDigits.matcher(xi);
				boolean digitsFind = mDigits.find();
				if (digitsFind == true) {
					int matchCount = 0;
					for (int i = 0; i < ffparams.xbar.length; i++) {
						// Removing from the copy counts each context word once, even if it repeats
						// in the input. For example, the words ssn and number in "my ssn number
						// 123-45-6789" empty the copy and return 5.0. An empty context map never
						// fires, because nothing can be removed from it.
						if (copyOfContextWords.remove(ffparams.xbar[i]) != null) {
							/*
							 * A context word was found in the input.
							 */
							if (debug) {
								LOGGER.debug("Firing for "
										+ ffparams.xbar[1]);
							}
							if (copyOfContextWords.size() == 0) {
								if (debug) {
									LOGGER.debug("Firing F6 " + contextWords);
								}
								// The fixed value is returned regardless of weight.
								return 5.0;
							} else {
								++matchCount;
							}
						}
					}

				}
			}
			return 0.0;
		} else {
			return 0.0;
		}
	}

	/**
	 * f keeps no cached state, so nothing else needs resetting between inputs.
	 */
	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
	}
	
	public HashMap<String, String> getContextWords() {
		return contextWords;
	}

	/**
	 * Stores the map by reference, so later changes to the caller's map change what f requires.
	 */
	public void setContextWords(HashMap<String, String> contextWords) {
		this.contextWords = contextWords;
		String contextWordsStr = "";
		Iterator<String> iter = getContextWords().keySet().iterator();

		while (iter.hasNext()) {
			this.getContextWordsArrayList().add(
					iter.next());
		}
		/*
		 * Sort so the list does not depend on the map's iteration order.
		 */
		Collections.sort(this.getContextWordsArrayList());
	}

	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}
	
	public String toString() {
		return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords()
		+"_" + this.getOtherMaxMIWords();
	}

	public Map<String, String> getOtherMaxMIWords() {
		return otherMaxMIWords;
	}

	public void setOtherMaxMIWords(Map<String, String> otherMaxMIWords) {
		this.otherMaxMIWords = otherMaxMIWords;
	}

	public ArrayList<Pattern> getPatterns() {
		return patterns;
	}

	public void setPatterns(ArrayList<Pattern> patterns) {
		this.patterns = patterns;
	}	
	
	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	public List<String> getContextWordsArrayList() {
		return contextWordsArrayList;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
		this.contextWordsArrayList = _contextWordsArrayList;
	}

}
