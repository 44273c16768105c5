/*
 * Scores a CRF tagging candidate when word i is proposed as STNAME. A word that uad reports as a
 * city name scores 0, as does one whose previous tag is CITYNAME. A word matching the
 * contains-number pattern scores -1. Otherwise it scores 1 if a Russian street or apartment title
 * lies within four words either side, and 0 if none does. The weight and the STNAME sensitive type
 * are the only state kept between calls.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.RussianAddressesData;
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

/**
 * Scores a word labelled STNAME by looking for a Russian street or apartment title nearby.
 */
public class F37aAddressRussianStreetName implements IFeatureFunction {
    private String sensitiveType="";
    private String expression="";
    private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	private double weight;
    Pattern pDigits=Regexes.isDigitsOnly;
    Pattern pZipCode = Regexes.addressGermanZipCode;
    Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	Pattern pIsContainNumber=Regexes.isContainNumber;
	private double priorityValue = 3;
	/**
	 * Shared address-data singleton, used here only for the city-name checks.
	 */
	private final transient USAddressesData uad = USAddressesData.getInstance();


	private boolean debug=false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	public F37aAddressRussianStreetName()
	{
		// Fixed to STNAME; the private setter is the only other writer.
		this.sensitiveType = TagNames.STNAME.toString();
	}
	
	@Override
	public double f(FeatureFunctionParams ffparams) {
		
		String xi=ffparams.xbar[ffparams.i];

		// This city-name check runs before the previous-tag test, so a city-name word scores 0
		// whatever its neighbours are.
		if(ffparams.yi.equals(TagNames.STNAME.toString())
				&& uad.isCurrentWordCityName(ffparams,5)) {

			return 0;
		}

		Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
		// A CITYNAME tag on the previous word skips the scan and yields 0.
		if(ffparams.yi.equals(TagNames.STNAME.toString())
			&& !(ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			if(uad.isCurrentWordCityName(ffparams,5))
				return 0;

			if(debug)
				System.out.println("Processing "+ffparams.xbar[ffparams.i]);
			// Any word containing a number is penalised with -1 rather than 0.
			Matcher mContNum=pIsContainNumber.matcher(ffparams.xbar[ffparams.i]);
			if(mContNum.find())
				return -1;
			
			// The scan covers up to four words on either side of i. For i=2 in a 10-word input it
			// covers indices 0 to 6.
			int startIndex = Math.max(0, ffparams.i - 4);
			// Clamped to the last index, so near either end the window shrinks instead of
			// overrunning the array.
			int finalIndex = Math.min(ffparams.xbar.length - 1, ffparams.i + 4);

			// The window includes i itself, so a word that is itself a title scores 1.
			for (int index = startIndex; index <= finalIndex; ++index) {
				String xAtIndex = ffparams.xbar[index];
				// Only one trailing period is removed before the lookups.
				if(xAtIndex.endsWith(".")){
					xAtIndex = xAtIndex.substring(0, xAtIndex.length() - 1);
				}
				// The first title found returns at once. The street lookup gets the converted
				// word, but the apartment lookup gets it unconverted.
				if(RussianAddressesData.getInstance().isRussianStreetTitle(Utils.convertToUTF8Charset1(xAtIndex))){
					return 1;
				}
				if(RussianAddressesData.getInstance().isRussianAptTitle(xAtIndex)){
					return 1;
				}
			}
		}
		return 0;
	}
	
	@Override
	public void clearMaps() {	
	}

	@Override
	public double getWeight() {
		// Stays 0 until setWeight is called.
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		weight=_weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		// No context words are kept, so this returns null.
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
