/*
 * Scores a token as part of a German-style address. The feature returns 1 only when the current
 * label is an address label and the token matches the street-number pattern, and then one more
 * test holds: the token is a one-letter suffix right after a street number, a German street title
 * or name follows within three tokens, or a German state name follows within nine. Street-number
 * matches are cached per token text in a map that lives until clearMaps runs. Street and state
 * lookups go to the shared GermanAddressesData singleton. Every other path returns 0.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F3aAddressGermanStreetNumberNoZip implements IFeatureFunction {

	/**
	 * Caches the street-number match by token text, so equal tokens at different positions share
	 * one entry; it is emptied only by clearMaps.
	 */
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	/**
	 * Stays 0 until setWeight is called.
	 */
	private double weight = 0;
	private String sensitiveType = "";
	Pattern pAddressStNo = Regexes.addressStreetNumber;
	private final transient GermanAddressesData gad = GermanAddressesData
			.getInstance();
				
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	public F3aAddressGermanStreetNumberNoZip() {
		sensitiveType = TagNames.ADDRESS.toString();

	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.ADDRESS.toString())) {
			// Upper-cased, trimmed copy used for the period and single-letter checks; the pattern
			// matches below still run on the raw token.
			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();

			Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
			if (!m.find()) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Returning 0 from f3a for no pAddressStNo match " + ffparams.xbar[ffparams.i]);
				return 0;
			}

			// A token ending in a period is rejected even though it matched the street-number
			// pattern.
			if (xi.endsWith(".")) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("Returning 0 from f3a for found ends with . " + ffparams.xbar[ffparams.i]);
				return 0;
			}
			
			// a single letter directly after a street number is a house number suffix
			if (xi.length() ==1){
				Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
				
				if(mSingleLetter.find()){
					// A one-letter token at position 0 has no predecessor, so it falls through to
					// the checks below.
					if(ffparams.i>0){
						m = pAddressStNo.matcher(ffparams.xbar[ffparams.i-1]);
						if (m.find()){
							return 1;
						}
					}
				}
			}

			Matcher mc = null;
			if (ffparams.i + 1 < ffparams.xbar.length) {
				String inputTemp = ffparams.xbar[ffparams.i + 1];
				inputTemp = Utils.convertToUTF8Charset(inputTemp);
				mc = Regexes.alphabetsincludingeuropean.matcher(inputTemp);
			}

			Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
			if (streetNoFind == null) {

				m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
				streetNoFind = m.find();
				hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
			}

			if (LOGGER.isDebugEnabled())
				LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
			if (streetNoFind) {
			
			
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
				LOGGER.debug("Returning 1");
			}

			// Scans at most three tokens after i and stops at the end of xbar; e.g. i=5 checks
			// positions 6, 7 and 8.
			int lengthlimit = 4;
			boolean fire = false;

			for (int iter = ffparams.i + 1; (iter < ffparams.i + lengthlimit)
					&& (iter < ffparams.xbar.length); iter++) {
				String inputTemp = Utils
						.convertToUTF8Charset(ffparams.xbar[iter]);

				// Both lookups get the UTF-8-converted, upper-cased token; any hit sets fire, and
				// the loop keeps going.
				if (gad.isWordInStreetTitles(inputTemp.toUpperCase())
						|| gad.isGermanStreetName(inputTemp.toUpperCase())) {
					if (LOGGER.isDebugEnabled())
						LOGGER.debug("There is an alpha match############# for "
								+ ffparams.xbar[ffparams.i + 1]
								+ " streetnofind is " + streetNoFind + "fire is "
								+ fire);
					fire = true;
				}
			}
			
			// State names are searched further out, positions i+1 to i+9, with the raw token. The
			// first hit returns 1 whether or not a street word was found.
			int statenamelengthlimit = 10;
			boolean isStateNameFound = false;
			for(int j= ffparams.i +1; j<(ffparams.i+statenamelengthlimit) && j< ffparams.xbar.length; j++){
				if(gad.isGermanStateName(ffparams.xbar[j])){
					isStateNameFound = true;
					return 1;
				}
			}

			if (fire)
				return 1;
			else
				return 0;

		} else {
			return 0;
		}
			}else {
			return 0;
		}
	}

	@Override
	public void clearMaps() {

		// Without this call the per-token cache keeps its entries across every sequence this
		// instance scores.
		hashStreetNoFind.clear();

	}

	@Override
	public double getWeight() {

		return weight;
	}

	@Override
	public void setWeight(double _weight) {

		weight = _weight;
	}

	@Override
	public String getSensitiveType() {

		return sensitiveType;
	}

	@Override
	public void setContextWordsArrayList(
			List<String> _contextWordsArrayList) {

		
	}

	@Override
	public List<String> getContextWordsArrayList() {

		
		// Returns null rather than an empty list, so callers need a null check.
		return null;
	}

}
