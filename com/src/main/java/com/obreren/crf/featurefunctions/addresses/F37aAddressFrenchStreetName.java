/*
 * Scores a French street-name token when the current and previous labels both start with ADDRESS.
 * It first needs a street-number match within six words back and returns 0 at once without one. It
 * then looks up to seven words ahead for a European zip code and for a city name. City names are
 * checked by reusing F35aAddressFrenchCityName1.isCurrentWordCityName on a new parameter object
 * for each following word, and the score is 2.0 only when all three are found.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressFrenchStreetName implements IFeatureFunction {
	private String sensitiveType = "";
    private double weight;

    Pattern pDigits = Regexes.isDigitsOnly;
    Pattern pZipCode = Regexes.addressEuropeanZipCode;
    Pattern pStreetNo = Regexes.addressStreetNumber;
    Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
    Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

    /**
     * Keyed by token index and handed to Utils.isPresentInMapElseAdd; because keys are positions
     * and not words, entries only fit the xbar they came from, and clearMaps empties them all.
     */
    private final transient Map<Integer, Boolean> digitsOnlyMap = new HashMap<Integer, Boolean>();
    private final transient Map<Integer, Boolean> zipCodeMap = new HashMap<Integer, Boolean>();
    private final transient Map<Integer, Boolean> streetNoMap = new HashMap<Integer, Boolean>();
    private final transient Map<Integer, Boolean> alphabetsMap = new HashMap<Integer, Boolean>();
    private final transient Map<Integer, Boolean> oneToThreeDigitsMap = new HashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> cityNamesMap = new HashMap<Integer, Boolean>();
    private static Logger LOGGER =  GetAndSetLoggerClass.getInstance().getLogger();	
    /**
     * Built with the default constructor, so its own fallback scoring is off; only
     * isCurrentWordCityName is used, and each call overwrites that instance's candidate field.
     */
    private F35aAddressFrenchCityName1 f35aFrenchCityName = new F35aAddressFrenchCityName1();

    public F37aAddressFrenchStreetName() {
        sensitiveType = TagNames.ADDRESS.toString();
    }

    @Override
    public double f(FeatureFunctionParams ffparams) {
        //will be fired if
        //Next words contain a Zip and a City Name
        //AND
        //Previous words contain a Street Number
        if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
            if (LOGGER.isDebugEnabled()) {
                System.out.println("Processing " + ffparams.xbar[ffparams.i]);
            }
            // Forward windows of 8 scan i+1 to i+7, the street-number window of 6 scans i-1 down
            // to i-6 inclusive, and city candidates are built with a window of 2.
            int zipcodelength = 8;
            int citynamelengthlimit = 8;
            int streetnumberlengthlimit = 6;
            int maxLengthOfCityName = 2;

            boolean isZipPresent = false;
            boolean isCityNamePresent = false;
            boolean isStreetNumberPresent = false;

            // Stops at the first match; with i = 4 the loop tests indices 3 down to 0, since i-6
            // falls below zero.
            for (int i = ffparams.i - 1; i >= (ffparams.i - streetnumberlengthlimit) && i >= 0; i--) {
                isStreetNumberPresent = Utils.isPresentInMapElseAdd(streetNoMap, i, pStreetNo, ffparams);
                if (isStreetNumberPresent) {
                    break;
                }
            }

            // Without a street number the zip and city scans are skipped entirely.
            if (isStreetNumberPresent == false) {
                if (LOGGER.isDebugEnabled()) {
                    System.out.println("Is False for in F37aFrench " + ffparams.xbar[ffparams.i]);
                }
                return 0.0;
            }
            // Stops at the first zip-code match, or at the end of xbar.
            for (int i = ffparams.i + 1; i < (ffparams.i + zipcodelength) && ffparams.xbar.length > i; i++) {
                isZipPresent = Utils.isPresentInMapElseAdd(zipCodeMap, i, pZipCode, ffparams);
                if (isZipPresent) {
                    break;
                }
            }

            int len = Math.min((ffparams.i + citynamelengthlimit), ffparams.xbar.length);
            for (int iter = ffparams.i + 1; iter < ffparams.i + citynamelengthlimit; iter++) {
                // The new object gets only i, training and xbar, with its position moved to iter,
                // so the city check builds candidates around each following word instead of the
                // current one.
                FeatureFunctionParams candidateParams = new FeatureFunctionParams();
                if (iter >= ffparams.xbar.length) {
                    break;
                }

                candidateParams.i = iter;
                candidateParams.training = ffparams.training;
                candidateParams.xbar = ffparams.xbar;
                cityNamesMap.clear();
				Boolean isCityName = cityNamesMap.get(iter);
				if (isCityName == null) {

	                // The window of 2 is narrower than the 4 that F35aAddressFrenchCityName1 uses
	                // in its own f.
	                isCityNamePresent = f35aFrenchCityName.isCurrentWordCityName(candidateParams, maxLengthOfCityName);
					cityNamesMap.put(iter, isCityNamePresent);
		            if (isCityNamePresent == true) {
		                break;
		            }
                }
				if (isCityNamePresent) {
					break;
				}
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("For word " + ffparams.xbar[ffparams.i] + 
                		" Zip " + isZipPresent + 
                		" city " + isCityNamePresent + " stree no " + isStreetNumberPresent);
            }

            // All three must hold; the 2.0 returned is lower than the 3.0
            // F35aAddressFrenchCityName1 gives a city hit.
            if (isZipPresent && isCityNamePresent && isStreetNumberPresent) {
                if (LOGGER.isDebugEnabled()) {
                    System.out.println("Returning 1 for word " + ffparams.xbar[ffparams.i]);
                }
                return 2.0;
            }

            return 0.0;
        } else {
            return 0.0;
        }
    }

    public void clearMaps() {
        digitsOnlyMap.clear();
        zipCodeMap.clear();
        streetNoMap.clear();
        alphabetsMap.clear();
        oneToThreeDigitsMap.clear();
		cityNamesMap.clear();
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double _weight) {
        weight = _weight;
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
		return sensitiveType;
	}
}
