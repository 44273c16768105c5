/*
 * Scores the first token of a street-number (STNO) run as a CRF feature: -1 when the tags or
 * number patterns don't fit, 0 when context rules it out, and priorityValue (1) otherwise. f
 * chains pattern checks, a per-text cache of the number match, a look ahead for street titles and
 * a look back at state names held by the CRFInference singleton. clearMaps empties the cache.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * to find street numbers starting an address
 */
public class F3AddressStreetNumberOpt implements IFeatureFunction {
	private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	private double priorityValue = 1;
	Pattern p = Regexes.addressStreetNumber1;
	private final transient Map<Integer, Boolean> isAlphabetsFound = new HashMap<Integer, Boolean>();

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3AddressStreetNumberOpt() {
		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public double f(FeatureFunctionParams ffparams) {
		// Only a run start counts: the tag begins with STNO, the previous tag doesn't, and the
		// token matches addressStreetNumber1; anything else gives -1.
		if (ffparams.yi.startsWith(TagNames.STNO.toString()) && !ffparams.yiminus1.startsWith(TagNames.STNO.toString())
				&& p.matcher(ffparams.xbar[ffparams.i]).find()) {
			
			// This local p shadows the field for the rest of f; a token over 10 characters gives
			// -1 even when it matches.
			Pattern p = Regexes.addressStreetNumber;
			boolean isPatternMatchForStreetNumber = false;
			String xi = ffparams.xbar[ffparams.i].toUpperCase();
			Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
			if (m.find() && ffparams.xbar[ffparams.i].length() <= 10) {
				isPatternMatchForStreetNumber = true;
				// A token with a period is split by periodInStreetNumbers; if any captured group
				// alone matches the number pattern, the token scores 1 at once.
				if(xi.contains(".")) {
					Pattern pPeriod = Regexes.periodInStreetNumbers;
					Matcher mperiod = pPeriod.matcher(xi);
					boolean foundName = false;
					if(mperiod.find()) {
						if(LOGGER.isDebugEnabled())
							LOGGER.debug("mperiod found "+ mperiod.groupCount());
						for(int index =1; index <= mperiod.groupCount(); index++) {
							if(LOGGER.isDebugEnabled())
								LOGGER.debug("m.group(index) " + mperiod.group(index));
							if(p.matcher(mperiod.group(index)).find() ) {
								foundName = true;
								break;
							}
						}
					}
					
					if(foundName)
						return 1.0;
				}
				
				// A next token without letters gives 0, so a number followed by another number or
				// a symbol is not taken as a street start.
				if(ffparams.i+1 < ffparams.xbar.length) {
					 m = Regexes.alphabets.matcher(ffparams.xbar[ffparams.i+1]);
					 if(!m.find())
						 return 0.0;
				}

				// Results are cached by raw token text until clearMaps runs.
				Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
				if (streetNoFind == null) {
					m = p.matcher(ffparams.xbar[ffparams.i]);
					streetNoFind = m.find();
					hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
				}
				if (streetNoFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
						LOGGER.debug("Returning 1");
					}
					// Flags a street title among the next five tokens, i+1 to i+5, compared
					// uppercased.
					int lengthlimit = 6;
					boolean fire = false;
					for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit 
							&& iter < ffparams.xbar.length; iter++) {
						String inputTemp = ffparams.xbar[iter];
						if (CRFInference.getInstance().streettitles.contains(inputTemp.toUpperCase())) {
							fire = true;
						}
					}
					
					// Past position 0 the previous token decides: a name in stateNames,
					// stateNamesMapCanada or stateNamesMapUK gives 0, else priorityValue. The
					// title flag only counts at position 0, giving priorityValue when set and 0
					// when not.
					if(ffparams.i > 0) {
						String xiPrev = ffparams.xbar[ffparams.i-1];
						if(CRFInference.getInstance().stateNames.contains(xiPrev)
								|| 
								CRFInference.getInstance().stateNamesMapCanada.get(xiPrev) != null
								||
								CRFInference.getInstance().stateNamesMapUK.get(xiPrev) != null
								) {
							return 0.0;
						}
						else
							if(isPatternMatchForStreetNumber)
							return priorityValue;
						
					} else if (fire) {
						return priorityValue;
					} else {
						return 0.0;
					}

				} else {
					return 0.0;
				}
			} else {
				return -1.0;
			}

		}

		return -1.0;
	}

	/**
	 * Empties the token-text caches so later calls recompute their matches.
	 */
	@Override
	public void clearMaps() {

		hashStreetNoFind.clear();
		isAlphabetsFound.clear();
	}

	@Override
	public double getWeight() {
		return weight;
	}

	@Override
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	@Override
	public List<String> getContextWordsArrayList() {
		return null;
	}

	@Override
	public void setContextWordsArrayList(
			List<String> _contextWordsArrayList) {
	}

	@Override
	public String getSensitiveType() {
		return sensitiveType;
	}
}
