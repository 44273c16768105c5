/*
 * Scores the STNAME tag for German addresses with 0 or 1. After excluding city-like, digits-only
 * and non-alphabetic words, and alphabetic words followed by a non-alphabetic word, it returns 1
 * for known German street names and for words whose next word is a street title. Otherwise it
 * returns 1 only when a digits-only word appears within the next three words and a German zip code
 * within the next four. Tags other than STNAME score 0.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F37AddressGermanStreetName_StreetNoZipCity implements IFeatureFunction{
	private String sensitiveType = "";
	private String expression = "";

	private ArrayList<Pattern> patterns = new ArrayList<>();
	private double weight;
	private final transient USAddressesData uad = USAddressesData.getInstance();
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	Pattern pZipCode = Regexes.addressGermanZipCode;


	private double priorityValue = 3.0;
	public F37AddressGermanStreetName_StreetNoZipCity() {
		this.sensitiveType = TagNames.STNAME.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		String xi = ffparams.xbar[ffparams.i];

		// City-like words, as judged by the US data with candidate length 5, never score.
		if (ffparams.yi.equals(TagNames.STNAME.toString()) && uad.isCurrentWordCityName(ffparams, 5)) {
			return 0.0;

		} else if (ffparams.yi.equals(TagNames.STNAME.toString())) {

			// Digits-only words cannot be street names here.
			if (pDigits.matcher(ffparams.xbar[ffparams.i]).find())
				return 0.0;
			else if (pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i])).find()) {
				if ((ffparams.i + 1) < ffparams.xbar.length) {
					if (!pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1])).find()) {

						return 0.0;
					}
				}
			}else {

				return 0.0;
			}

			Pattern pDigits = Regexes.isDigitsOnly;
			// Upper-cased lookup in the German street-name list, then the street-title check on
			// the next word.
			if (GermanAddressesData.getInstance().isGermanStreetName(xi.toUpperCase())) 

			{
				return 1.0;}
			else if ((ffparams.i + 1) < ffparams.xbar.length
					&& GermanAddressesData.getInstance().isWordInStreetTitles(ffparams.xbar[(ffparams.i + 1)].toUpperCase())) {
				return 1.0;
			} else {
				boolean fire = false;
				// The digits window covers i+1 to i+3, is clamped near the end, and stops at the
				// first digits-only word.
				int lengthlimit = 4;
				if ((ffparams.xbar.length - ffparams.i) < lengthlimit) {
					lengthlimit = (ffparams.xbar.length - ffparams.i);
				}
				for (int iter = (ffparams.i + 1); iter < (ffparams.i + lengthlimit); iter++) {
					String xiter = ffparams.xbar[iter];
					Matcher m = pDigits.matcher(xiter);
					if (m.find()) {
						fire = true;
						break;
					}
				}
				boolean firezipcode = false;
				// The zip window covers the next four words: for i = 3 in a seven-word sequence
				// the limit clamps to 4, so indices 4 to 6 are checked.
				int zipcodelengthlimit = 5;
				if ((ffparams.xbar.length - ffparams.i) < zipcodelengthlimit) {
					zipcodelengthlimit = (ffparams.xbar.length - ffparams.i);
				}

				for (int iter = (ffparams.i + 1); iter < (ffparams.i + zipcodelengthlimit); iter++) {
					String xiter = ffparams.xbar[iter];
					Matcher m = pZipCode.matcher(xiter);
					if (m.find()) {
						firezipcode = true;
						break;
					}
				}
				// Both signals are required, so a house number without a nearby zip code scores 0.
				if (fire && firezipcode ) return 1.0;
				else return 0.0;
			}
		} else

			return 0.0;
	}

	//DO NOT DELETE. 
	@Override
	public void clearMaps() {

	}

	@Override
	public double getWeight() {
		return this.weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	//DO NOT DELETE
	@Override
	public List<String> getContextWordsArrayList()
	{
		return null;
	}
	//NOT DELETE
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList)
	{
		return;
	}
	@Override
	public String getSensitiveType()
	{
		return(this.sensitiveType);
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}


}
