/*
 * Scores a word as part of a Belgian-style address city name for a CRF feature. f returns 2.0 in
 * two cases. The first is when the next word passes the Belgian state-name check. The second is
 * when four cues hold together: a digit-pattern word follows within three words, a street prefix
 * or suffix precedes within three words, a street-number pattern precedes within fourteen words,
 * and a state name follows within fifteen words. Otherwise f returns 0.0, and a positive US
 * city-name lookup cancels the score first. The constructor fetches the regexes, the Belgian
 * address data and the state-name feature once, and each call reuses them.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * In Belgian addresses, the city name tends to follow the street name and street number and to be followed by the zip code
 * and a state name. We apply this rule to city name detection.
 */

public class F35aAddressBelgianCityName1 implements IFeatureFunction
{
	private String sensitiveType = "";
	private double weight=0.0;

	private final Pattern pDigits;
	private final Pattern pStreetNumber;
	private final transient BelgianAddressesData bad;
	private final transient USAddressesData uad = USAddressesData.getInstance();

	/**
	 * Used here only for its state-name test on neighbouring words.
	 */
	private final transient F36AddressBelgianStateName f36BelgianStateName;

	public F35aAddressBelgianCityName1()
	{
		pDigits = Regexes.isDigitsOnly;
		pStreetNumber = Regexes.addressStreetNumber;
		bad = BelgianAddressesData.getInstance();
		f36BelgianStateName = new F36AddressBelgianStateName();
		this.sensitiveType = TagNames.CITYNAME.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams)
	{
		int streetnamelengthlimit;
		int zipcodelengthlimit;
		int streetnumberlengthlimit;
		int statenamelengthlimit;
		boolean fireStateName = false;

		// The current tag is compared with the literal "AddressCityName". The previous tag must be
		// STNO or CITYNAME, and any other pair scores 0.
		if (ffparams.yi.equals("AddressCityName") &&
			(ffparams.yiminus1.equals(TagNames.STNO.toString()) || ffparams.yiminus1.equals(TagNames.CITYNAME.toString())))
		{
			String xi = ffparams.xbar[ffparams.i]; // for debugging
			// A positive US city-name check cancels the Belgian score before any scanning.
			if (this.uad.isCurrentWordCityName(ffparams, 5))
			{
				return 0.0;
			}

			streetnamelengthlimit = 4;
			zipcodelengthlimit = 4;
			streetnumberlengthlimit = 15;

			// Last index scanned for a state name, 15 words ahead and clipped to the sentence end;
			// e.g. i = 3 in 10 words gives min(9, 18) = 9, so words 4 to 9 are checked.
			statenamelengthlimit = Math.min(ffparams.xbar.length - 1, ffparams.i + streetnumberlengthlimit);

			// The guard keeps i + 1 inside xbar. A state name directly after the city word returns
			// 2.0 without the other checks.
			if (ffparams.i + 1 < ffparams.xbar.length)
			{
				// The probe params carry only the index, the training flag and the words, pointing
				// the state-name check at the neighbour.
				FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
				ffparams1.i = ffparams.i + 1;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;
				if (f36BelgianStateName.isCurrentWordStateName(ffparams1, 2))
					return 2.0;
			}

			// A state name found later in the window only sets a flag, which still needs the other
			// three cues.
			for (int index = ffparams.i + 1; index <= statenamelengthlimit; index++)
			{
				FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
				ffparams1.i = index;
				ffparams1.training = ffparams.training;
				ffparams1.xbar = ffparams.xbar;
				if (f36BelgianStateName.isCurrentWordStateName(ffparams1, 2))
					fireStateName = true;
			}

			// Clips the zip window to the words left, so the loop reads at most words i+1 to i+3;
			// e.g. i = 8 of 10 words gives 2, so only word 9 is checked.
			if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit)
				zipcodelengthlimit = ffparams.xbar.length - ffparams.i;
			boolean firezipcode = false;
			boolean firestreetname = false;
			boolean firestreetnumber = false;
			for (int iter = ffparams.i + 1; iter < ffparams.i + zipcodelengthlimit; iter++)
			{
				if (iter < ffparams.xbar.length)
				{
					Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
					if (mDigits.find())
					{
						firezipcode = true;
					}
				}
			}

			// Street prefixes or suffixes are sought in words i-1 to i-3 (iter > i - 4), stopping
			// at index 0.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnamelengthlimit && iter >= 0; iter--)
			{
				String xiter = ffparams.xbar[iter]; // for debugging
				if (bad.isWordContainsStreetPrefixes(ffparams.xbar[iter]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[iter]))
				{
					firestreetname = true;
				}
			}
			// The street-number pattern is sought up to 14 words back, not below index 0.
			for (int iter = ffparams.i - 1; iter > ffparams.i - streetnumberlengthlimit && iter >= 0; iter--)
			{
				String xiter = ffparams.xbar[iter]; // for debugging
				if (pStreetNumber.matcher(ffparams.xbar[iter]).find())
				{
					firestreetnumber = true;
				}
			}

			// All four cues must hold; if any one is missing, the result is 0.
			if (firezipcode && firestreetname && firestreetnumber && fireStateName)
			{
				return 2.0 ;
			}
			else
			{
				return 0.0;
			}
		}
		else
		{
			return 0.0;
		}
	}
	
	@Override
	public void clearMaps()
	{
		
	}
	@Override
	public double getWeight()
	{
		return weight;
	}
	
	@Override
	public void setWeight(double _weight)
	{
		this.weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList()
	{
		return null;
	}

	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) 
	{

	}

	@Override
	public String getSensitiveType()
	{
		return this.sensitiveType;
	}
}
