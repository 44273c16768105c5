/*
 * Scores a token as a candidate Italian street name, and f returns a positive value only when the
 * current label is STNAME and the previous label is not CITYNAME. A token that USAddressesData
 * sees as a city is ruled out first. Direct token tests come next: the word VIA, the digit and
 * letter patterns, and a known street prefix. Failing those, context decides: a street prefix
 * before the token together with a zip code ahead, or an Italian city name a few tokens after it.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressItalianStreetName implements IFeatureFunction {
  	
    private String sensitiveType="";
    private String expression="";
    private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	
	private double weight=0;
	
	
    Pattern pDigits=Regexes.isDigitsOnly;
	/**
	 * Base score; f returns 0, 1, this value (2) for a context match, or three times it (6) for
	 * VIA.
	 */
	private double priorityValue = 2;
	Pattern pZipCode = Regexes.addressEuropeanZipCode; 
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	private final transient USAddressesData uad = USAddressesData.getInstance();

	private boolean debug=false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	private F35aAddressItalianCityName1 f35aItalianCityName= new F35aAddressItalianCityName1();

	public F37aAddressItalianStreetName()
	{
		
		this.sensitiveType = TagNames.STNAME.toString();
		
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		String xi=ffparams.xbar[ffparams.i];
		
    	// Checked before the previous-label test, with 5 as the second argument, so a city-like
    	// token scores 0 even when it follows CITYNAME.
    	if(ffparams.yi.equals(TagNames.STNAME.toString())
				&& uad.isCurrentWordCityName(ffparams,5)) {

			return 0;
		}
		final ItalianAddressesData iad = ItalianAddressesData.getInstance();
		Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
		if(ffparams.yi.equals(TagNames.STNAME.toString())
		    && !(ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			
			if(debug)
				System.out.println("Processing "+ffparams.xbar[ffparams.i]);
			// The comparison ignores case, so via, Via and VIA all return 6.
			if(ffparams.xbar[ffparams.i].equalsIgnoreCase("VIA"))
				return 3 * priorityValue;
			Matcher mDigits=pDigits.matcher(ffparams.xbar[ffparams.i]);
			if(mDigits.find())
				return 0;
			
			
    		Matcher mAlphabets=pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]));
    		if(!(mAlphabets.find())) //At least 1 alphabet should be there
    		{
    			if(debug)
    				LOGGER.debug("Returning 00 in F37a for no alpha match "+ffparams.xbar[ffparams.i]);
    			return 0;
    		}
    		
    		// A token that is itself a street prefix gets 1, which is less than a context match.
    		if(iad.isStreetPrefix(ffparams.xbar[ffparams.i].toUpperCase()))
    			return 1;
    			

			boolean isStreetPrefixPresent = false;
			if(iad.isItalianStreetPrefixPresentBefore(ffparams,5))
				isStreetPrefixPresent = true;
			
			int zipcodelength = 15;
			int citynamelengthlimit = 6;
			int maxLengthOfCityName = 2;
			boolean isZipPresent=false;
			boolean isCityNamePresent=false;		
			// Looks at up to 14 tokens after the current one; with i=3 and 10 tokens it checks
			// positions 4 to 9 and stops at the first zip match.
			for(int i=ffparams.i+1; i < ffparams.i + zipcodelength && ffparams.xbar.length > i ; i++) {
				if (pZipCode.matcher(ffparams.xbar[i]).find()) {
					isZipPresent = true;
					break;
				}
			}
			// The upper bound is exclusive, so at most five following tokens are tried; with i=3
			// and 10 tokens, iter runs 4 to 8.
			int iterLimit = Math.min(ffparams.i+citynamelengthlimit, ffparams.xbar.length);
			for(int iter=ffparams.i+1; iter < iterLimit ; iter++) {

				// Only i, training and xbar are copied into the new object, and the labels are
				// left at whatever FeatureFunctionParams starts them with.
				FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
				ffparams1.i = iter;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;
				if (f35aItalianCityName.isCurrentWordCityName(ffparams1, maxLengthOfCityName)) {
					isCityNamePresent = true;
					break;
				}
			}
				
			if(debug) 
		        LOGGER.debug(" is StreetPrefixPresent "+isStreetPrefixPresent+" isZipPresent "+isZipPresent +" for "+ffparams.xbar[ffparams.i]);
    			
			
			// A city ahead is enough on its own, while a zip code counts only together with a
			// street prefix behind the token.
			if((isStreetPrefixPresent && isZipPresent) || isCityNamePresent)
				return priorityValue;
				
			return 0;
		}
		else
		{
			return 0;
		}
	}
	
	@Override
	public void clearMaps() {
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight=_weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return this.sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
