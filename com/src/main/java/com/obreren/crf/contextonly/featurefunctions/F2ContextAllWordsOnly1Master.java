/*
 * Binary CRF feature: f returns 5.0 when the position's label equals the sensitive type, the
 * current token contains a match of Regexes.ssDigitsNumber, and at least one sentence token is a
 * context-word key. All other cases return 0.0.
 */
package com.obreren.crf.contextonly.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F2ContextAllWordsOnly1Master implements
		IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind   = new HashMap<String, Boolean>();
	/**
	 * Keys are the context words. A key whose value is null does not count as present.
	 */
	private HashMap<String, String> contextWords    = new HashMap<String, String>();
	private String sensitiveType 					= "";
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private boolean debug 					= false;

	public F2ContextAllWordsOnly1Master(HashMap<String, String> _contextWords,
			String _sensitiveType) {
		// The map is stored as given, so later changes to it by the caller change what f sees.
		this.setContextWords(_contextWords);
		this.setSensitiveType(_sensitiveType);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.equals(getSensitiveType())) {
			// find matches anywhere inside the token, so a token that merely contains the pattern
			// qualifies.
			Pattern pDigits = Regexes.ssDigitsNumber;
			String xi = ffparams.xbar[ffparams.i];
			Matcher mDigits = pDigits.matcher(xi);
			boolean digitsFind = mDigits.find();
			if (digitsFind) {
				int matchCount = 0;
				// Any token in the sentence, including the current one, can supply the context
				// word. The first hit returns at once.
				for (int i = 0; i < ffparams.xbar.length; i++) {
					if ((contextWords.get(ffparams.xbar[i])) != null) {
						if ( debug ) {
							LOGGER.debug("Firing for " + ffparams.xbar[1]);
						}
						matchCount++;
						if ( matchCount > 0 ) {
							if ( debug ) {
								LOGGER.debug("Firing for " + ffparams.xbar[1]);
							}
							return 5.0;
						}
					}
				}
				return 0.0;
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
		return this.getClass().getSimpleName() + "_" + this.getSensitiveType() + "_" + this.getContextWords();
	}

	/**
	 * Always reports 0 as its weight.
	 */
	@Override
	public double getWeight() {
		return 0;
	}

	@Override
	public void setWeight(double _weight) {
		
	}

	/**
	 * Returns null, so callers must handle the absence of a key list.
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

}
