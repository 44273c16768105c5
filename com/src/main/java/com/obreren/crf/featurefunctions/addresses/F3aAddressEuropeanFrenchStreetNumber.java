/*
 * Scores a token for the street-number (STNO) tag in French-style addresses as a CRF feature. An
 * apartment title scores 50, and so does a street number with a French street prefix or name
 * within three tokens and a European zip code within nine. A number lacking that context gets -3,
 * a non-number -1, and other rejects 0. f memoises results in fCache and keeps per-text and
 * per-position maps that clearMaps empties, while only clearFcache empties fCache; cache work in f
 * runs under locks on the class object.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * to find French street numbers followed by a street prefix or name and a zip code
 */
public class F3aAddressEuropeanFrenchStreetNumber implements IFeatureFunction {
	private Map<String, Boolean> hashStreetNoFind = new ConcurrentHashMap<String, Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	private double priority = 5;
	private final transient Map<String, Double> fCache = new ConcurrentHashMap<String, Double>();
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumbertagoptimized;
	private final transient Map<Integer, Boolean> isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isStreetNumberMap = new ConcurrentHashMap<Integer, Boolean>();
	private final transient Map<Integer, Boolean> isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
	private final transient GermanAddressesData gad = GermanAddressesData.getInstance();
	private final transient ItalianAddressesData iad = ItalianAddressesData.getInstance();
	private final transient FrenchAddressesData fad = FrenchAddressesData.getInstance();
	private final transient F35aAddressFrenchCityName1 frencCityNames = new F35aAddressFrenchCityName1();
	private final double priorityValue = 50;

	private boolean testBoolean = true;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	public F3aAddressEuropeanFrenchStreetNumber() {
		sensitiveType = TagNames.STNO.toString();
	}

	@Override
	public synchronized double f(FeatureFunctionParams ffparams) {
		if (ffparams.yi.startsWith(TagNames.STNO.toString())) {
			// Key for fCache built from the previous tag, the tag, the position and the word.
			String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();
			// For previous tag P, tag S, position 3 and token " 12b ", the key is
			// "P<<>>S<<>>3<<>>12B", so the same text at another position or after another tag is
			// scored afresh.
			String fCacheKey = ffparams.yiminus1 + "<<>>" + ffparams.yi + "<<>>" + ffparams.i + "<<>>" + xi;
			synchronized (F3aAddressEuropeanFrenchStreetNumber.class) {
				if (fCache.get(fCacheKey) != null) {
					if (fCache.get(fCacheKey) == null) {
						LOGGER.error("Returningg " + fCache.get(fCacheKey));
					}
					return fCache.get(fCacheKey);
				}
			}

			boolean isStreetNo = false;
			isStreetNo = pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find();
			synchronized (F3aAddressEuropeanFrenchStreetNumber.class) {
				// An apartment title, matched on the uppercased trimmed text, scores priorityValue
				// though it is no number; any other token failing the number pattern is cached as
				// -1.
				if (CRFInference.apttitles.contains(xi)) {
					fCache.put(fCacheKey, priorityValue);
					return priorityValue;
				}
				if (!isStreetNo) {
					fCache.put(fCacheKey, -1.0);
					return -1.0;
				}
			}
			Boolean streetNoFind = false;
			synchronized (F3aAddressEuropeanFrenchStreetNumber.class) {
				// Keyed by raw token text, so once a text is stored, later calls for it skip the
				// next-token check below until clearMaps runs.
				streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
				if (streetNoFind == null) {
					streetNoFind = isStreetNo;
					boolean isPrevAptTitleOrBox = false;
					// A previous token containing BOX, or being an apartment title, lets the
					// number stand even when another number follows.
					if ((ffparams.i - 1 >= 0)) {
						String prevWord = ffparams.xbar[ffparams.i - 1].toUpperCase();
						if (prevWord.contains("BOX") || CRFInference.apttitles.contains(prevWord)) {
							isPrevAptTitleOrBox = true;
						}
					}

					// Two street numbers in a row reject the first unless it follows a box or
					// apartment title. This result depends on the next token, so it is not
					// cached by token text.
					if (ffparams.i < ffparams.xbar.length - 1) {
						Matcher mPlus1 = pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]);
						if (mPlus1.find() && !isPrevAptTitleOrBox) {
							return 0.0;
						}
					}
					hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
				}
			}
			synchronized (F3aAddressEuropeanFrenchStreetNumber.class) {

				if (streetNoFind) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
						LOGGER.debug("Returning 1");
					}
					int lengthlimit = 4;
					boolean fire = false;
					String streetPrefixComposite = "";
					// Scans i+1 to i+3: a French street prefix sets fire and stops the scan, a
					// French street name, uppercased, sets fire and keeps scanning.
					for (int iter = ffparams.i + 1; iter < ffparams.i + lengthlimit && iter < ffparams.xbar.length; iter++) {
						String inputTemp = "";
						if (iter == ffparams.i + 1) {
							streetPrefixComposite = ffparams.xbar[iter];
						} else {
							streetPrefixComposite = streetPrefixComposite + " " + ffparams.xbar[iter];
						}
						inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);
						if (fad.isStreetPrefix(inputTemp)) {
							fire = true;
							break;
						} else if (fad.isStreetName(inputTemp.toUpperCase()))
							fire = true;
					}

					// Scans i+1 to i+9 through the position-keyed isZipCodeMap; fire is fixed
					// beforehand, so the result is 50 when fire holds and a zip turns up in range,
					// else -3, and either is cached.
					boolean isZipCodeFound = true;
					int zipcodelengthlimit = 10;
					isZipCodeFound = false;
					synchronized (F3aAddressEuropeanFrenchStreetNumber.class) {
						for (int j = ffparams.i + 1; j < ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
							isZipCodeFound = Utils.isPresentInMapElseAdd(isZipCodeMap, j, pZipCode, ffparams);
							if (isZipCodeFound && fire) {
								fCache.put(fCacheKey, priorityValue);
								return priorityValue;
							}
						}
						fCache.put(fCacheKey, -3.0);
						return -3.0;
					}
				} else {
					fCache.put(fCacheKey, 0.0);
					return 0.0;
				}

			}

		}
		// Tokens whose tag isn't STNO score 0 and are not cached.
		return 0.0;

	}

	/**
	 * Leaves fCache intact and also clears the French city-name feature's maps.
	 */
	@Override
	public void clearMaps() {
		synchronized (this) {
			hashStreetNoFind.clear();
			isZipCodeMap.clear();
			isAlphabetsMap.clear();
			isStreetNumberMap.clear();
			frencCityNames.clearMaps();
		}
	}

	public void clearFcache() {
		synchronized (this) {
			fCache.clear();
		}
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
