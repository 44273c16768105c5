/*
 * Scores a FirstName label by pattern alone: the token only needs a match of
 * CRFInference.firstNameRegex somewhere inside it, and no name list is consulted. A match scores
 * 1. It scores 2 when a neighbour ends in "ed", or when the token follows "of" and the token two
 * back is neither "month" nor "months", compared without case.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F19RegexFirstNames implements IFeatureFunction{
    private double weight = 0.0;
    public F19RegexFirstNames(){
	
    }
    public double f(FeatureFunctionParams ffparams) {
	// The regex is read from the static field and compiled on every call, so a change to that
	// field takes effect on the next call.
	Pattern p = Pattern.compile(CRFInference.firstNameRegex);
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if ((m.find()) && ffparams.yi.equals("FirstName")){
	    // Reads xbar[i-1] and xbar[i+1] when they exist. A neighbour ending in
	    // "ed" scores 2.
	    if (!(ffparams.i+1 < ffparams.xbar.length && ffparams.xbar[ffparams.i+1].endsWith("ed")) && !(ffparams.i-1 >= 0 && ffparams.xbar[ffparams.i-1].endsWith("ed"))  ){
		if ( (ffparams.i-2>=0) && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("month") && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("months") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("of")){
		    return 2;
		}
		else{
		    return 1;
		}
	    }
	    else{
		return 2;
	    }
	}
	else{
	    return 0;
	}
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
