/*
 * Binary CRF feature that returns 1.0 when three conditions hold. The position's label must be the
 * sensitive type, or the sensitive type followed by the discriminant. The current token must
 * contain a match of Regexes.ssDigitsNumber. Some sentence token must be a context-word key.
 * Otherwise it returns 0.0.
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

public class F3ContextRegexAllWordsOnly1Master implements
		IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind   = new HashMap<String, Boolean>();
	private HashMap<String, String> contextWords    = new HashMap<String, String>();
	/**
	 * Suffix appended to the sensitive type to form the second accepted label.
	 */
	private String                  discriminant    = "";
	private String sensitiveType 					= "";
	private double weight							= 0.0;
	private boolean debug 					= false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3ContextRegexAllWordsOnly1Master(HashMap<String, String> _contextWords,
			String _sensitiveType, String _discriminant) {
		this.setContextWords(_contextWords);
		this.setSensitiveType(_sensitiveType);
		this.setDiscriminant(_discriminant);
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Both forms are compared exactly. With type T and discriminant 2, labels T and T2 pass,
		// but t or T3 do not.
		if ((ffparams.yi.equals(getSensitiveType())) || (ffparams.yi.equals(getSensitiveType() + getDiscriminant()))) {
			Pattern pDigits = Regexes.ssDigitsNumber;
			String xi = ffparams.xbar[ffparams.i];
			Matcher mDigits = pDigits.matcher(xi);
			// find accepts a match anywhere inside the token.
			boolean digitsFind = mDigits.find();
			if (digitsFind) {
				int matchCount = 0;
				double weightedCount = 0;
				// The whole sentence is scanned. The first token found as a key with a non-null
				// value returns 1.0.
				for (int i = 0; i < ffparams.xbar.length; i++) {
					if ((contextWords.get(ffparams.xbar[i])) != null) {
						if ( debug ) {
							System.out.println("Firing for " + ffparams.xbar[1]);
						}
						matchCount++;
						weightedCount = weightedCount + ( 1.0/contextWords.size());
						if ( matchCount > 0 ) {	
							return 1.0;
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
		// Stores the caller's map itself, so later edits to it change what f sees.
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

	public String getDiscriminant() {
		return discriminant;
	}

	public void setDiscriminant(String discriminant) {
		this.discriminant = discriminant;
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
		this.weight = _weight;
	}

	/**
	 * Returns null rather than a key list.
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

}
