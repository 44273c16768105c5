/*
 * Scores a word proposed as a zip code that follows a state-name tag, by checking the words around
 * it against the state-name lists of the CRFInference singleton and against country-specific zip
 * patterns from Regexes. A US state name just before or just after the word selects the US
 * pattern, which scores 2 on a match. Otherwise a Canadian or UK state name one or two words back
 * selects a check of a code split over two words, which scores 1. The branches run in the order
 * US, Canada one back, Canada two back, UK one back, UK two back, and the first branch whose state
 * test passes decides the result. US match results are kept in a per-instance map that clearMaps
 * empties.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Feature Function for AddressZipCode following a state name: fires if the current word matches
 * the US zip code regex next to a US state name, or the Canada or UK specific zip code regexes
 * near a Canadian or UK state name
 */

public class F23AddressZipCodeUSUKCanada implements IFeatureFunction {

	/**
	 * Model weight for this feature; it starts at 0 and changes only through setWeight.
	 */
	private double weight = 0.0;
	private String sensitiveType = "";
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private Pattern p1US = Regexes.addressUSZipCode;
	/**
	 * Per-instance map passed to Utils.regexMatchWithCache for US zip lookups, keyed by the word;
	 * clearMaps empties it.
	 */
	private Map<String, Boolean>hashZipUSFind= new HashMap<String, Boolean>();
	
	public F23AddressZipCodeUSUKCanada() {
		sensitiveType = TagNames.ZIPCODE.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Both tags must match, so the feature scores only the move from a state name into a zip
		// code; yi and yiminus1 must be non-null because equals is called on them.
		if (ffparams.yi.equals("AddressZipCode") && ffparams.yiminus1.equals(TagNames.STATENAME.toString())) {
			if (debug) {
				LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
				LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + 
			        " yi-1" + ffparams.yiminus1 + " X is " + ffparams.xbar[ffparams.i]);
				LOGGER.debug("calling matcher for " + ffparams.xbar[ffparams.i]);
			}
	
			// Once either neighbour is in stateNames, the US pattern alone decides, so a word that
			// fails it scores 0 without the Canada or UK checks being tried.
			if ((ffparams.i - 1 > 0 && CRFInference.getInstance().stateNames.contains(ffparams.xbar[ffparams.i - 1])) ||
				(ffparams.i + 1 < ffparams.xbar.length && CRFInference.getInstance().stateNames.contains(ffparams.xbar[ffparams.i + 1]))) {
				
				Boolean isUSZip = Utils.regexMatchWithCache(hashZipUSFind, ffparams.xbar[ffparams.i], p1US);
				
				if (isUSZip) {
					// A US zip scores 2, twice the Canada and UK scores.
					return 2.0;
				} else {
					return 0.0;
				}
			} else if (ffparams.i - 1 > 0 && CRFInference.getInstance().stateNamesMapCanada.get(ffparams.xbar[ffparams.i - 1]) != null) {
				final Pattern p1Canada = Regexes.addressZipCodeCanada1;
				final Pattern p2Canada = Regexes.addressZipCodeCanada2;
				final Matcher m1Canada = p1Canada.matcher(ffparams.xbar[ffparams.i]);
				Matcher m2Canada = null;
				Matcher m3Canada = null;
				final Matcher m4Canada = null;
				if (ffparams.i + 1 < ffparams.xbar.length) {
					m2Canada = p2Canada.matcher(ffparams.xbar[ffparams.i + 1]);
				}
				m3Canada = p2Canada.matcher(ffparams.xbar[ffparams.i]);
				if (ffparams.i - 1 > 0) {
					m3Canada = p1Canada.matcher(ffparams.xbar[ffparams.i - 1]);
				}
	
				// The bounds test comes first, so m2Canada, which stays null when there is no next
				// word, is used only after it was created. At the last index the score is
				// therefore 0.
				if (ffparams.i + 1 < ffparams.xbar.length && m1Canada.find() && m2Canada.find()) {
					return 1.0;
				} else {
					return 0.0;
				}
			} else if (ffparams.i - 2 > 0 && CRFInference.getInstance().stateNamesMapCanada.get(ffparams.xbar[ffparams.i - 2]) != null) {
				final Pattern p1Canada = Regexes.addressZipCodeCanada1;
				final Pattern p2Canada = Regexes.addressZipCodeCanada2;
				final Matcher m1Canada = p1Canada.matcher(ffparams.xbar[ffparams.i]);
				Matcher m2Canada = null;
				Matcher m3Canada = null;
				Matcher m4Canada = null;
				if (ffparams.i + 1 < ffparams.xbar.length) {
					m2Canada = p2Canada.matcher(ffparams.xbar[ffparams.i + 1]);
				}
				m3Canada = p2Canada.matcher(ffparams.xbar[ffparams.i]);
				if (ffparams.i - 1 > 0) {
					m4Canada = p1Canada.matcher(ffparams.xbar[ffparams.i - 1]);
				}
	
				// i - 2 > 0 already implies i - 1 > 0, so m4Canada is always set here. Example:
				// with the state at i - 2, the word at i - 1 matching addressZipCodeCanada1 and
				// the word at i matching addressZipCodeCanada2, the score is 1.
				if (ffparams.i - 1 > 0 && m3Canada.find() && m4Canada.find()) {
					return 1.0;
				} else {
					return 0.0;
				}
			
			} else if (ffparams.i - 1 > 0 && CRFInference.getInstance().stateNamesMapUK.get(ffparams.xbar[ffparams.i - 1]) != null) {
				final Pattern p1UK = Regexes.addressZipCodeUK1;
				final Pattern p2UK = Regexes.addressZipCodeUK2;
				final Matcher m1UK = p1UK.matcher(ffparams.xbar[ffparams.i]);
				Matcher m2UK = null;
				Matcher m3UK = null;
				final Matcher m4UK = null;
				if (ffparams.i + 1 < ffparams.xbar.length) {
					m2UK = p2UK.matcher(ffparams.xbar[ffparams.i + 1]);
				}
				m3UK = p2UK.matcher(ffparams.xbar[ffparams.i]);
				if (ffparams.i - 1 > 0) {
					m3UK = p1UK.matcher(ffparams.xbar[ffparams.i - 1]);
				}
	
				if (ffparams.i + 1 < ffparams.xbar.length && m1UK.find() && m2UK.find()) {
					return 1.0;
				} else {
					return 0.0;
				}
			} else if (ffparams.i - 2 > 0 && CRFInference.getInstance().stateNamesMapUK.get(ffparams.xbar[ffparams.i - 2]) != null) {
				final Pattern p1UK = Regexes.addressZipCodeUK1;
				final Pattern p2UK = Regexes.addressZipCodeUK2;
				final Matcher m1UK = p1UK.matcher(ffparams.xbar[ffparams.i]);
				Matcher m2UK = null;
				Matcher m3UK = null;
				Matcher m4UK = null;
				if (ffparams.i + 1 < ffparams.xbar.length) {
					m2UK = p2UK.matcher(ffparams.xbar[ffparams.i + 1]);
				}
				m3UK = p2UK.matcher(ffparams.xbar[ffparams.i]);
				if (ffparams.i - 1 > 0) {
					m4UK = p1UK.matcher(ffparams.xbar[ffparams.i - 1]);
				}
	
				if (ffparams.i - 1 > 0 && m3UK.find() && m4UK.find()) {
					return 1.0;
				} else {
					return 0.0;
				}
	
			}
			
			// No state name of any listed country is near the word.
			return 0.0;
		} else {
			return 0.0;
		}
	}
	
	@Override
	public void clearMaps() {
		// Empties only the US cache; the Canada and UK branches build new matchers on each call
		// and store nothing.
		hashZipUSFind.clear();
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
	public List<String> getContextWordsArrayList() {
		// Returns null, so callers need a null check before iterating the result.
		return null;
	}

	/**
	 * Ignores its argument, because this feature uses no context words.
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}

	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
