/*
 * Computes a 0/1 CRF feature that fires when the label equals the configured sensitive type and
 * the token at a fixed offset from the current position equals one context word. For the ABA and
 * SSN types, the current token must also contain a match of Regexes.ssDigitsNumber. The offset is
 * relative to ffparams.i, so a negative value looks back and a positive value looks ahead.
 */
package com.obreren.crf.contextonly.featurefunctions;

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

public class FContextOnly1Master implements IFeatureFunction {

	private HashMap<String, Boolean> hashDigitsFind = new HashMap<String, Boolean>();
	private HashMap<String, Boolean> hashDashFind = new HashMap<String, Boolean>();
	private String contextWord = "";
	private int contextOffset = 0;
	private String sensitiveType = "";
	private double weight = 0.0;
	private boolean debug = false;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public FContextOnly1Master(String _contextWord, int _contextOffset, String _sensitiveType) {
		setContextWord(_contextWord);
		setContextOffset(_contextOffset);
		setSensitiveType(_sensitiveType);
	}
	
	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#f(com.obreren.crf.featurefunctionsdef.FeatureFunctionParams)
	 * Currently the returns values are fixed to 0 or 1.
	 */	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		// The label match is case-sensitive, while the ABA/SSN type check below ignores case.
		if(ffparams.yi.equals(getSensitiveType())) {
			String xi = ffparams.xbar[ffparams.i];
        	// Only these two tag types add the digit requirement on the token being labelled. All
        	// other types depend on the context word alone.
        	if (getSensitiveType().equalsIgnoreCase(TagNames.ABA.toString()) ||
        		getSensitiveType().equalsIgnoreCase(TagNames.SSN.toString())) {
        		Pattern pDigits = Regexes.ssDigitsNumber;
        		Matcher mDigits = pDigits.matcher(xi);
        		boolean digitsFind = mDigits.find();
        		if (digitsFind) {
                 	// The bounds check keeps offsets that point before the start or past the end
                 	// from indexing out of range; those cases return 0.0. Example: xbar [SSN, IS,
                 	// 123-45-6789], i = 2, offset -2 gives index 0, so contextWord "SSN" yields
                 	// 1.0. With offset +1 the index would be 3, which is out of range, so the
                 	// result is 0.0.
                 	if (ffparams.i+getContextOffset() >= 0 && ffparams.i+getContextOffset() < ffparams.xbar.length) {
	                		if(ffparams.xbar[ffparams.i+getContextOffset()].equals(getContextWord())) {
		                		return 1.0;
		                	}
                 	}
                 	return 0.0;
                }
                else {
                	return 0.0;
                }
        	}
        	else {
        		// This is the same offset lookup as above, without the digit test. An offset of 0
        		// compares the current token itself with contextWord.
        		if (ffparams.i+getContextOffset() >= 0 && ffparams.i+getContextOffset() < ffparams.xbar.length) {
        			if(ffparams.xbar[ffparams.i+getContextOffset()].equals(getContextWord())) {
        				return 1.0;
        			}
            	}
        		return 0.0;	
        	}        
        }
        return 0.0;
    }

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#clearMaps()
	 */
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
		// The string is built from the type, the word and the offset, so two instances built with
		// the same three arguments print the same.
		return "FContextOnly1Master_"+getSensitiveType()+"_"+contextWord+"_"+contextOffset;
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
		// Returns null; this feature holds a single contextWord rather than a list.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setContextWordsArrayList(java.util.List)
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}
}
