/*
 * Scores a token 2 when the label is the APTTITE tag and RussianAddressesData.isRussianAptTitle
 * accepts the token. Before that check, one trailing period is dropped and the token passes
 * through Utils.convertToUTF8Charset1. Every other case scores 0.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.RussianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.List;

import org.apache.log4j.Logger;

public class F16AddressRussianAptTitle implements IFeatureFunction{
    private double weight = 0.0;
    private String sensitiveType = "";
    private boolean debug = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    public F16AddressRussianAptTitle(){
	// getSensitiveType reports the same APTTITE tag that f tests against.
	sensitiveType = TagNames.APTTITE.toString();
    }

    public double f(FeatureFunctionParams ffparams) {
	ItalianAddressesData.getInstance();
   	if (ffparams.yi.equals(TagNames.APTTITE.toString())) {
	    String xi = ffparams.xbar[ffparams.i];
	    // Only one period is removed, so "ab." is looked up as "ab" and "ab.." as "ab.". A token
	    // that is just "." becomes the empty string.
	    if (xi.endsWith(".")){
		xi = xi.substring(0, xi.length()-1);
	    }
	    if ( RussianAddressesData.getInstance().isRussianAptTitle(Utils.convertToUTF8Charset1(xi))){
		return 2;
	    }else{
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
	return sensitiveType;
    }
    private void setSensitiveType(String sensitiveType) {
	this.sensitiveType = sensitiveType;
    }
}
