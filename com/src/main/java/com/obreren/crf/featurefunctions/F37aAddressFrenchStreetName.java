/*
 * Scores one token for the STNAME label in a conditional random field, for addresses where the
 * street name comes after a street number and is followed by a zip code and a city name. f reads
 * the tokens xbar, the position i and the labels yi and yiminus1 from FeatureFunctionParams. It
 * scans fixed windows before and after i with shared regex patterns and asks
 * F35aAddressFrenchCityName1 whether a city name lies ahead. It returns 2 for a full
 * number-street-zip-city context, -6 for tokens with digits, -1 for tokens without letters and 0
 * otherwise.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressFrenchStreetName implements IFeatureFunction {
	private String sensitiveType = "";
	private double weight;

	// some other common patterns
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pStreetNo = Regexes.addressEuropeanStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	/**
	 * Scales the digit penalty: -2 * 3 gives -6.
	 */
	private double priorityValue = 3;
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();
	/**
	 * Only its isCurrentWordCityName is used, with a fresh FeatureFunctionParams for each position
	 * looked ahead.
	 */
	private F35aAddressFrenchCityName1 f35aFrenchCityName = new F35aAddressFrenchCityName1();
	private final transient USAddressesData uad = USAddressesData.getInstance();
	public F37aAddressFrenchStreetName() {
		this.sensitiveType = TagNames.STNAME.toString();
	}

	/**
	 * Implementation of defintion of f_k(y_i-1,y_i,x_bar,i) of conditional
	 * random fields
	 */
	public double f(FeatureFunctionParams ffparams) {

		String xi = ffparams.xbar[ffparams.i];

		// A token that USAddressesData takes as a city name, checked with a span of 5, gets no
		// street-name vote whatever surrounds it.
		if (ffparams.yi.equals(TagNames.STNAME.toString())
				&& uad.isCurrentWordCityName(ffparams, 5)) {
			return 0;
		}

		

		// Only STNAME after a label other than CITYNAME is scored; every other label pair falls to
		// the final else and gets 0.
		if (ffparams.yi.equals(TagNames.STNAME.toString()) 
				&& !ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) {

			// check whether digits are present
			if (pDigits.matcher(ffparams.xbar[ffparams.i]).find()
					|| ffparams.xbar[ffparams.i].matches(".*\\d.*")) {
				// Any digit anywhere in the token, for example "12bis" or "75", returns -6.
				return (-2 * this.priorityValue);
			}
			if (pAlphabets.matcher(ffparams.xbar[ffparams.i]).find()) {
				
				if (debug) {
					System.out.println("Processing "
							+ ffparams.xbar[ffparams.i]);
				}
				
				int zipcodelength = 8;					
				int citynamelengthlimit = 8;
				int streetnumberlengthlimit=6;
				int maxLengthOfCityName=2;
				
				boolean isZipPresent = false;
				boolean isCityNamePresent = false;
				boolean isStreetNumberPresent=false;
				
				//check if Street No exists before
				for (int i = ffparams.i-1; i >= ffparams.i -  streetnumberlengthlimit && i>=0; i--) {
					if (this.pStreetNo.matcher(ffparams.xbar[i]).find()) {
						isStreetNumberPresent = true;
						break;	
							
					}
				}
				if (!isStreetNumberPresent) {
					
					if (debug) {
						System.out
								.println("Is False for in F37aFrench " + ffparams.xbar[ffparams.i]);
					}

					// Without a street number before it, the token is neither rewarded nor
					// penalised.
					return 0;
				}
				
				
				//check if zipcode exists after
				for (int i = ffparams.i + 1; i < ffparams.i + zipcodelength && ffparams.xbar.length>i; i++) {
					if (this.pZipCode.matcher(ffparams.xbar[i]).find()) {
						isZipPresent = true;
						break;	
							
					}
				}
				
				//Check if a city name follows within the next few words
				int citynamelimit = Math.min(ffparams.i + citynamelengthlimit, ffparams.xbar.length);
				// Uses the same 7-token window; each probe copies i, training and xbar into a new
				// params object so the city-name check runs at that position, with 2 passed as the
				// length limit.
				for (int iter = ffparams.i + 1; iter < ffparams.i + citynamelengthlimit; iter++) {
					FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
					if (iter >= ffparams.xbar.length) {
						break;
					}
					ffparams1.i = iter;
					ffparams1.training = ffparams.training;
					ffparams1.xbar = ffparams.xbar;
					if (this.f35aFrenchCityName.isCurrentWordCityName(ffparams1,maxLengthOfCityName)) {
						isCityNamePresent = true;
						break;
					}
					
				}
				if (debug) {
					LOGGER.debug("For word " + ffparams.xbar[ffparams.i] + " Zip "
							+ isZipPresent + " city " + isCityNamePresent
							+ " stree no " + isStreetNumberPresent);
				}
				
				// Rewards 2 only when a zip code and a city name both follow a token that has a
				// street number before it.
				if (isZipPresent && isCityNamePresent && isStreetNumberPresent) {
					if (debug) {
						System.out
								.println("Returning 1 for word " + ffparams.xbar[ffparams.i]);
					}

					return 2;
				}
				
				return 0;
				
		   
			} else {
				// A token with no letter and no digit, such as punctuation, scores -1.
				return -1;
			}
		} else {
			return 0;
		}
	}

	public void clearMaps() {
	}

	/**
	 * @return the weight
	 */
	public double getWeight() {
		return this.weight;
	}

	/**
	 * @param weight
	 *            the weight to set
	 */
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(
			List<String> _contextWordsArrayList) {
	}

	/**
	 * @return the sensitiveType
	 */
	public String getSensitiveType() {
		return this.sensitiveType;
	}

	/**
	 * @param sensitiveType
	 *            the sensitiveType to set
	 */
	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
