/*
 * Computes a CRF feature value for one position of a token sequence. It returns 5.0 only when the
 * label matches the configured sensitive type, no token in the sequence is a key of
 * otherMaxMIWords, the current token contains a match of Regexes.ssDigitsNumber, and every key of
 * contextWords occurs somewhere in the sequence. Otherwise it returns 0.0. The constructor stores
 * the two maps by reference, so later changes made through the getters or setters change what f
 * sees.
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

public class F7ContextAndedExclusiveAllWordsOnly1Master implements IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private HashMap<String, String> contextWords = new HashMap<String, String>();
	
	/*
	 * Store all the MIContext Words of the other labels overlapping with the current context words. Object
	 * to be used in setting the feature function to 0 in the value of (Xbarindex, Label). Any token present
	 * in the otherMaxMIWords hashmap sets the feature function to 0.
	 */
	private HashMap<String, String> otherMaxMIWords = new HashMap<String, String>();
	private boolean debug = false;
	private double weight = 0.0;
	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private String sensitiveType = "";

	public F7ContextAndedExclusiveAllWordsOnly1Master(HashMap<String, String> _contextWords, String _sensitiveType, HashMap<String, String> _otherMaxMIWords) {
		setContextWords(_contextWords);
		setSensitiveType(_sensitiveType);
		setOtherMaxMIWords(_otherMaxMIWords);
	}
	
	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#f(com.obreren.crf.featurefunctionsdef.FeatureFunctionParams)
	 * Returns 5 once every context word has been found in the sequence, 0 otherwise.
	 */	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Removals below act on this per-call copy, so the shared contextWords map stays whole for
		// the next position and the next sequence.
		HashMap<String, String> copyOfContextWords = (HashMap<String, String>) contextWords.clone();
		copyOfContextWords.size();
        // The label test uses case-sensitive equals, so a label that differs only in case yields
        // 0.0.
        if(ffparams.yi.equals(getSensitiveType())) {
        	Pattern pDigits = Regexes.ssDigitsNumber;
        	String xi = ffparams.xbar[ffparams.i];
        	for (int i = 0; i < ffparams.xbar.length; i++) {
        		// This veto scans the whole sequence, not just a window around i. It is tested
        		// with get() != null, so a key that is mapped to a null value does not veto.
        		if (otherMaxMIWords.get(ffparams.xbar[i]) != null) {
        			return 0.0;
        		}
        	}
        	// find() accepts a match anywhere inside xi, not only a match of the whole token.
        	Matcher mDigits = pDigits.matcher(xi);
        	boolean digitsFind = mDigits.find();
        	if (digitsFind) {
        		int matchCount = 0;
        		for (int i = 0; i < ffparams.xbar.length; i++) {
        			// Each successful removal counts one distinct context word. A word that
        			// repeats in xbar is removed only once, so duplicates cannot finish the set
        			// early. Example: contextWords {SSN, NUMBER}, xbar [SSN, SSN, NUMBER, x] with
        			// x matching: the first SSN leaves size 1, the second removes nothing, and
        			// NUMBER empties the copy and returns 5.0. Word order in xbar does not matter.
        			if (copyOfContextWords.remove(ffparams.xbar[i]) != null) {
	        			if(debug) {
	        				LOGGER.debug("Firing for "+ffparams.xbar[1]);
	        			}
	        			// Emptiness is checked only after a removal. An empty contextWords map
	        			// therefore never fires and gives 0.0.
	        			if (copyOfContextWords.size() == 0) {
	        				LOGGER.debug("Firing F6 " + contextWords);
	        				return 5.0;
	        			}
	        			matchCount++;
        			}
        		}
        		return 0.0;
        	}
             else {
             	return 0.0;
             }
        }
        else {
           	return 0.0;
        }
    }

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#clearMaps()
	 */
	@Override
	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
	}

	/**
	 * Returns the live map that f clones on each call, so changes to it change later results.
	 */
	public HashMap<String, String> getContextWords() {
		return contextWords;
	}

	public void setContextWords(HashMap<String, String> contextWords) {
		this.contextWords = contextWords;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getSensitiveType()
	 */
	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName()+"_"+getSensitiveType()+"_"+getContextWords()+"_"+getOtherMaxMIWords();
	}

	/**
	 * @return the otherMaxMIWords
	 */
	public HashMap<String, String> getOtherMaxMIWords() {
		return otherMaxMIWords;
	}

	/**
	 * @param otherMaxMIWords the otherMaxMIWords to set
	 */
	public void setOtherMaxMIWords(HashMap<String, String> otherMaxMIWords) {
		this.otherMaxMIWords = otherMaxMIWords;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setWeight(double)
	 */
	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getWeight()
	 */
	@Override
	public double getWeight() {
		return this.weight;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getContextWordsArrayList()
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setContextWordsArrayList(java.util.List)
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}
}
