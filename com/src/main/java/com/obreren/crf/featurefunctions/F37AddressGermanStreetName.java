/*
 * Scores the STNAME tag for German addresses with 0 or 1. f first rules out words that the US
 * address data sees as city names, digits-only words, some one-to-three-digit words, and
 * alphabetic words followed by a non-alphabetic word. What remains scores 1 when
 * GermanAddressesData knows it as a street name, when the next word is a street title, or when the
 * next word matches the digits-only pattern. Other tags always score 0.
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

public class F37AddressGermanStreetName implements IFeatureFunction{
	private String sensitiveType = "";
	private String expression = "";

	private ArrayList<Pattern> patterns = new ArrayList<>();
	private double weight;

	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;

	private double priorityValue = 3.0;
	private final transient USAddressesData uad = USAddressesData.getInstance();
	public F37AddressGermanStreetName() {
		this.sensitiveType = TagNames.STNAME.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		String xi = ffparams.xbar[ffparams.i];

		// A word the US data treats as a city name, with candidate length 5, never scores as a
		// street name.
		if (ffparams.yi.equals(TagNames.STNAME.toString()) && uad.isCurrentWordCityName(ffparams, 5)) {
			return 0.0;

		} else if (ffparams.yi.equals(TagNames.STNAME.toString())) {

			// Digits-only words score 0. So does a one-to-three-digit match that is not the first
			// word, whose previous word is not a single character and whose previous tag is not
			// STNAME.
			if (pDigits.matcher(ffparams.xbar[ffparams.i]).find())
				return 0.0;
			else if (pOnetoThreeDigits.matcher(ffparams.xbar[ffparams.i]).find() && ffparams.i > 0 && !(ffparams.xbar[ffparams.i-1].length()==1) && !ffparams.yiminus1.equals(TagNames.STNAME.toString()) ) return 0.0;
			else if (pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i])).find()) {
				// An alphabetic word scores 0 when a next word exists that does not match the
				// alphabet pattern; the last word of the sequence passes this test.
				if ((ffparams.i + 1) < ffparams.xbar.length) {
					if (!pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i + 1])).find()) {

						return 0.0;
					}
				}
			}else {

				// Words with no alphabet match score 0.
				return 0.0;
			}

			Pattern pDigits = Regexes.isDigitsOnly;
			// Known German street names score 1 via an upper-cased lookup, and so does any word
			// whose next word is a street title.
			if (GermanAddressesData.getInstance().isGermanStreetName(xi.toUpperCase())) 

			{
				return 1.0;}
			else if ((ffparams.i + 1) < ffparams.xbar.length
					&& GermanAddressesData.getInstance().isWordInStreetTitles(ffparams.xbar[(ffparams.i + 1)].toUpperCase())) {
				return 1.0;
			} else {
				boolean fire = false;
				// With a limit of 2 the loop inspects only xbar[i+1]; at the last word the limit
				// drops to 1 and the loop does not run.
				int lengthlimit = 2;
				if ((ffparams.xbar.length - ffparams.i) < lengthlimit) {
					lengthlimit = (ffparams.xbar.length - ffparams.i);
				}
				for (int iter = (ffparams.i + 1); iter < (ffparams.i + lengthlimit); iter++) {
					String xiter = ffparams.xbar[iter];
					Matcher m = pDigits.matcher(xiter);
					if (m.find()) {
						fire = true;
					}
				}

				if (fire) return 1.0;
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
