/*
 * Returns 1.0 when the token at position i is in CRFInference's dict and 0.0 otherwise, ignoring
 * the labels yi and yiminus1.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.util.List;

public class F2 implements IFeatureFunction{
    private double weight = 0.0;
    public F2(){

    }
    public double f(FeatureFunctionParams ffparams) {
	CRFInference crfinference = CRFInference.getInstance();
	// The lookup uses the token exactly as given, with no upper-casing, so differences in case
	// decide the result.
	if (crfinference.dict.contains(ffparams.xbar[ffparams.i])){
	    return 1.0;
	}
	else{
	    return 0.0;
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
