/*
 * Scores a German address token from its context alone. With ADDRESS as both current and previous
 * label, it returns 1.0 when three things hold: a word matching the digits-only pattern lies
 * within three words ahead, a known German street name within three words back, and a
 * street-number match within fourteen words back. No state is kept between calls, so clearMaps has
 * nothing to clear.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class F35aAddressGermanCityName1 implements IFeatureFunction {
	private String sensitiveType = "";
	private double weight;

	/**
	 * The zip-code check uses the digits-only pattern, so any following word matching it counts as
	 * a zip code.
	 */
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pStreetNumber = Regexes.addressStreetNumber;

	public F35aAddressGermanCityName1() {
		sensitiveType = TagNames.ADDRESS.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		GermanAddressesData gad = GermanAddressesData.getInstance();
		// Fires when a zip code follows and a street name and a street number
		// precede the current word.
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString()) && ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())) {
			int streetnamelengthlimit = 4;
			int zipcodelengthlimit = 4;
			int streetnumberlengthlimit = 15;

			// if previous word is a digit, then city name should not be
			// calculated for current word.
			if (ffparams.i > 0 && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find()) {
				return 0.0;
			}

			// With 7 words and i = 5 the limit drops to 2, so only index 6 is tested for a zip
			// code.
			if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit) {
				zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
			}

			boolean firezipcode = false;
			boolean firestreetname = false;
			boolean firestreetnumber = false;

			for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++) {
				if (iter < ffparams.xbar.length) {
					Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
					if (mDigits.find()) {
						firezipcode = true;
					}
				}
			}

			// Street names are looked up uppercased in indices i-1 down to i-3, stopping at 0.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnamelengthlimit && iter >= 0; iter--) {
				String xiter = ffparams.xbar[iter];
				if (gad.isGermanStreetName(xiter.toUpperCase())) {
					firestreetname = true;
				}
			}

			// The street-number window is wider than the street-name one, reaching back to i-14.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--) {
				String xiter = ffparams.xbar[iter];
				if (pStreetNumber.matcher(ffparams.xbar[iter]).find()) {
					firestreetnumber = true;
				}
			}

			if (firezipcode && firestreetname && firestreetnumber) {
				return 1.0;
			}
		}
		return 0.0;
	}

	public void clearMaps() {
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
