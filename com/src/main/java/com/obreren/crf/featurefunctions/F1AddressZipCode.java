/*
 * Scores an AddressZipCode label 1 when three things hold: the previous label is the STATENAME
 * tag, the token contains a match of Regexes.addressZipCode, and a neighbouring token is in
 * CRFInference's stateNames set. Every other case scores 0. The debug flag is fixed at false, so
 * the logging branch does not run.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F1AddressZipCode implements IFeatureFunction{
    private double weight = 0.0;
    private boolean debug = false;
    /**
     * The logger here is an instance field, fetched from GetAndSetLoggerClass once per object.
     */
    private  Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    public double f(FeatureFunctionParams ffparams) {
	// Both label conditions are checked before any token is read, so mismatched labels return 0
	// without running the regex.
	if (!ffparams.yi.equals("AddressZipCode")  || !ffparams.yiminus1.equals(TagNames.STATENAME.toString())){
	    return 0;
	}
	Pattern p = Regexes.addressZipCode;
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if (debug) {
	    LOGGER.debug("xbar["+ffparams.i+"] is "+ffparams.xbar[ffparams.i]);
	    LOGGER.debug(" i is "+ffparams.i+" yi "+ffparams.yi+" yi-1"+ffparams.yiminus1+" X is "+ffparams.xbar[ffparams.i]);
	}
	// find() accepts a match anywhere in the token, not only a match of the whole token.
	if (m.find()){
	    // stateNames is checked on both sides with the exact token text, not upper-cased. This
	    // needs a token at i-1; the token at i+1 is checked only when it exists.
	    if (CRFInference.getInstance().stateNames.contains(ffparams.xbar[ffparams.i-1]) || (ffparams.i+1 < ffparams.xbar.length && CRFInference.getInstance().stateNames.contains(ffparams.xbar[ffparams.i+1]))){
		return 1;
	    }else return 0;
	}
	return 0;
    }

    public void clearMaps() {
    }
    public double getWeight(){
	return weight;
    }
    public void setWeight(double _weight){
	weight = _weight;
    }    

    public List<String> getContextWordsArrayList(){
	return null;
    }
    public void setContextWordsArrayList(List<String> _contextWordsArrayList){
	
    }
    public String getSensitiveType() {
	return null;
    }


}
