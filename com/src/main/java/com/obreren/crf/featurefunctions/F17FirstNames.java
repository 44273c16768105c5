/*
 * Scores a FirstName label for a token that contains an ASCII letter and whose upper-cased form is
 * in CRFInference's personFirstNames set. A known name scores 1. It scores 2 when a neighbour ends
 * in "ed", or when the token follows "of" and the token two back is neither "month" nor "months".
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F17FirstNames implements IFeatureFunction{
    private double weight = 0.0;
    public F17FirstNames(){

    }
    public double f(FeatureFunctionParams ffparams) {
       	// The pattern is compiled on every call. find() needs only one letter anywhere, so "J."
       	// passes.
       	Pattern p = Pattern.compile("[a-zA-Z]+");
	Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
	if ((m.find()) && ffparams.yi.equals("FirstName")){
 	    if (CRFInference.getInstance().personFirstNames.contains(ffparams.xbar[ffparams.i].toUpperCase())){
		// A neighbour ending in "ed" gives 2. This reads xbar[i-1] and xbar[i+1]; a side with no
		// token counts as not ending in "ed".
		if (!(ffparams.i+1 < ffparams.xbar.length && ffparams.xbar[ffparams.i+1].endsWith("ed")) && !(ffparams.i-1 >= 0 && ffparams.xbar[ffparams.i-1].endsWith("ed"))  ){
		    // The i-2 check also guarantees that i-1 exists. For "friend of Anna" the token two
		    // back is "friend" and the one before is "of", giving 2; "months of Anna" stays at 1.
		    if ((ffparams.i-2>=0) && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("month") && !ffparams.xbar[ffparams.i-2].equalsIgnoreCase("months") && ffparams.xbar[ffparams.i-1].equalsIgnoreCase("of")){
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
