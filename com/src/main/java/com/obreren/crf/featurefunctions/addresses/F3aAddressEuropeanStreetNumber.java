/*
 * Scores a token for labels that start with the STNO tag name; other labels get 0. f first
 * rebuilds any transient field left null, then runs a chain of exits: stored score, token in
 * CRFInference.apttitles (5), no pAddressStNo match (-1), token ending in a dot (0), a one-letter
 * token after a matching token (5), a following number with no box or apttitles word before (0),
 * letters in the token (0). Past those, 5 needs a street-word hit from gad, fad or iad in the next
 * three tokens plus a zip-code match one to nine tokens ahead; otherwise -3.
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

public class F3aAddressEuropeanStreetNumber implements IFeatureFunction {

	/**
	 * Not transient, unlike the caches below; entries are written only after the token matched
	 * pAddressStNo, so stored values are true and a repeated text skips the neighbour checks.
	 */
	private Map<String, Boolean> hashStreetNoFind = new ConcurrentHashMap<String, Boolean>();
	private double weight = 0;

	private String sensitiveType = "";

	private double priority = 5;

	/**
	 * Key joins previous label, label, position and normalized token with "<<>>"; entries last
	 * until clearFcache.
	 */
	private transient Map<String, Double> fCache = new ConcurrentHashMap<String, Double>();
	
	private Pattern pZipCode = Regexes.addressEuropeanZipCode;
	Pattern pAddressStNo = Regexes.addressEuropeanStreetNumbertagoptimized;
	private transient Map<Integer, Boolean> isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
	private transient Map<Integer, Boolean> isStreetNumberMap = new ConcurrentHashMap<Integer, Boolean>();
	private transient Map<Integer, Boolean> isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
	
	private transient GermanAddressesData gad = GermanAddressesData.getInstance();
	private transient ItalianAddressesData iad = ItalianAddressesData.getInstance();
	private transient FrenchAddressesData fad = FrenchAddressesData.getInstance();
	private transient F35aAddressFrenchCityName1 frencCityNames = new F35aAddressFrenchCityName1();
	
	/**
	 * Score for the three positive outcomes: apttitles token, single letter after a matching
	 * token, and street word plus zip match.
	 */
	private final double priorityValue = 5;
	
	public F3aAddressEuropeanStreetNumber() {

		sensitiveType = TagNames.STNO.toString();

	}
	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Synchronized on this, the monitor that clearMaps and clearFcache also take; the inner blocks
	 * lock the class object, so they run one at a time across instances.
	 */
	@Override
	public synchronized double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.STNO.toString())) {
			// transient fields are null after deserialization
			if (fCache == null) {
				fCache = new ConcurrentHashMap<String, Double>();
			}
			if (isZipCodeMap == null) {
				isZipCodeMap = new ConcurrentHashMap<Integer, Boolean>();
			}
			if (isStreetNumberMap == null) {
				isStreetNumberMap = new ConcurrentHashMap<Integer, Boolean>();
			}
			if (isAlphabetsMap == null) {
				isAlphabetsMap = new ConcurrentHashMap<Integer, Boolean>();
			}
			if (gad == null) {
				gad = GermanAddressesData.getInstance();
			}
			if (iad == null) {
				iad = ItalianAddressesData.getInstance();
			}
			if (fad == null) {
				fad = FrenchAddressesData.getInstance();
			}
			if (frencCityNames == null) {
				frencCityNames = new F35aAddressFrenchCityName1();
			}
								
				// Trimmed and uppercased for the key, apttitles, the dot test and the one-letter
				// test; pAddressStNo runs on the raw token.
				String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();
				
				
					String fCacheKey = ffparams.yiminus1 + "<<>>" + ffparams.yi + "<<>>" + ffparams.i + "<<>>" + xi;
					
					synchronized(F3aAddressEuropeanStreetNumber.class){
						if (fCache.get(fCacheKey) != null) {
							if (fCache.get(fCacheKey) == null) {
								LOGGER.error("Returningg " + null);
							}

							return fCache.get(fCacheKey);
						}
					}
				
				
				synchronized (F3aAddressEuropeanStreetNumber.class) {

					// Comes before the pattern test, so an apttitles token scores 5 without a
					// street-number match.
					if(CRFInference.apttitles.contains(xi)){
						fCache.put(fCacheKey, priorityValue);
						return priorityValue;
					}

					if (!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find()) {
						fCache.put(fCacheKey, -1d);
						return -1d;
					}	
		
						//if xi ends with "." return 0; xi= tel.
						if(xi.endsWith(".")){
							fCache.put(fCacheKey, 0d);
							return 0d;
						}
					
					
						//return 5 for a single letter such as A, B, C, D that follows a street number
						if(xi.length() == 1){
							// A one-letter xi gets here only after matching pAddressStNo and not
							// ending in a dot; i > 0 keeps xbar[i-1] in range, and a failed test
							// falls through to the checks below.
							Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
							if(mSingleLetter.find() && ffparams.i > 0){
								Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i - 1]);
								if(m.find()){
									fCache.put(fCacheKey, priorityValue);
									return priorityValue;
								}
							}
						}
										
				}
				
								
				Boolean streetNoFind = false;

				synchronized (F3aAddressEuropeanStreetNumber.class) {
					Matcher m;
					streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
				

					// Null means the text hasn't been judged yet; the match is redone here and is
					// true, since the same token passed the pattern test above.
					if(streetNoFind == null){
						m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
	
				
						streetNoFind = m.find();
						
						boolean isPrevAptTitleOrBox = false;
						
						// A preceding token containing "BOX", or one in apttitles once uppercased
						// and trimmed, still allows two numbers in a row, as in "Box 12 34".
						if((ffparams.i - 1) >= 0 && (ffparams.xbar[ffparams.i - 1].toUpperCase().contains("BOX") || CRFInference.apttitles.contains(ffparams.xbar[ffparams.i - 1].toUpperCase().trim())  )){
							isPrevAptTitleOrBox = true;
						}
						
						// The last token has no next token and goes straight to the put.
						if ((ffparams.i < (ffparams.xbar.length - 1))) {
							Matcher mPlus1 = pAddressStNo.matcher(ffparams.xbar[ffparams.i + 1]);
							
		
							if (mPlus1.find()) {
	
								if(!isPrevAptTitleOrBox){
									// Two consecutive numbers can't be door
									// numbers
									fCache.put(fCacheKey, 0d);
	
									// The result depends on the next token, so it is cached
									// by position rather than by token text.
									return 0d;
								}
							}
						}
	
						
						// remember the result for this token
						hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
					}
				}
				

				// tokens containing letters are not street numbers
				
				synchronized (F3aAddressEuropeanStreetNumber.class) {

					// Follows the hashStreetNoFind put, so a text stored as true can still score 0
					// here.
					if (Regexes.alphabetsincludingeuropean.matcher(ffparams.xbar[ffparams.i]).find()) {
						fCache.put(fCacheKey, 0d);
						return 0d;
					}

				}
				

				synchronized (F3aAddressEuropeanStreetNumber.class) {

					if (streetNoFind) {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
							LOGGER.debug("Returning 1");
						}

						// look at the next three words for a German, French or Italian street word
						int lengthlimit = 4;
						boolean fire = false;
						

						
						String streetPrefixComposite = "";
						// Scans i+1 to i+3; positions past the end leave the composite unchanged
						// and are skipped.
						for (int iter = ffparams.i + 1; iter < (ffparams.i + lengthlimit); iter++) {

							if (iter < ffparams.xbar.length) {
								if (iter == (ffparams.i + 1)) {
									streetPrefixComposite = ffparams.xbar[iter];
								} else {
									streetPrefixComposite = streetPrefixComposite + " " + ffparams.xbar[iter];
								}
							} else {
								continue;
							}
							// Converted with Utils.convertToUTF8Charset; the gad lookups and
							// fad.isStreetName receive it uppercased, while fad.isStreetPrefix
							// receives it as converted.
							String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);

							if (gad.isWordInStreetTitles(inputTemp.toUpperCase())||gad.isGermanStreetName(inputTemp.toUpperCase())) {
								fire = true;
								break;
							}
							
							if (fad.isStreetPrefix(inputTemp)) {
								fire = true;
								break;
							}
							
							// Sets fire without break, so the Italian check below still runs for
							// this and later positions; fire stays true.
							if (fad.isStreetName(inputTemp.toUpperCase())){
								fire = true;
							}
							
							// The Italian lookups test the space-joined run from i+1 to iter,
							// converted and uppercased: with "Via" and "Roma" after the number,
							// the run is "Via" and then "Via Roma" before conversion.
							inputTemp = Utils.convertToUTF8Charset(streetPrefixComposite).toUpperCase();
							if (iad.isStreetPrefix(inputTemp) || iad.isItalianCityName(inputTemp)) {
								fire = true;
								break;
							}
						}

						// look at the next nine words for a zip code
							int zipcodelengthlimit = 10;
							boolean isZipCodeFound = false;
							synchronized (F3aAddressEuropeanStreetNumber.class) {

								// Scans i+1 to i+9 and breaks at the end: i = 2 in 6 tokens checks
								// positions 3 to 5. A zip hit with fire false doesn't return.
								for (int j = ffparams.i + 1; j < (ffparams.i + zipcodelengthlimit); j++) {
									if (j < ffparams.xbar.length) {
										isZipCodeFound = false;
										// if street is found and zip found, fire
										isZipCodeFound = Utils.isPresentInMapElseAdd(isZipCodeMap, j, pZipCode,
												ffparams);

										if (isZipCodeFound) {
											if (fire) {
												fCache.put(fCacheKey, priorityValue);
												return priorityValue;
											}
										}
									} else {
										break;
									}
								}

								//if no zip code matched or no street found give -3
								fCache.put(fCacheKey, -3d);
								// Reached when fire is false, when no position matched pZipCode,
								// or when i is the last token.
								return -3d;
							}
					}

					fCache.put(fCacheKey, 0d);
					return 0d;
				}

		}

		return 0;

	}
	
	
	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#clearMaps()
	 */
	@Override
	public void clearMaps() {
		synchronized(this){
			hashStreetNoFind.clear();
			// Only the transient fields are guarded, since f rebuilds them lazily;
			// hashStreetNoFind is not transient and is cleared directly.
			if (isZipCodeMap != null) {
				isZipCodeMap.clear();
			}
			if (isAlphabetsMap != null) {
				isAlphabetsMap.clear();
			}
			if (isStreetNumberMap != null) {
				isStreetNumberMap.clear();
			}

			if (frencCityNames != null) {
				frencCityNames.clearMaps();
			}
		}
		
	}

	public void clearFcache() {
		synchronized(this){
			
			fCache.clear();
			
		}	

	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getWeight()
	 */
	@Override
	public double getWeight() {

		return weight;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setWeight(double)
	 */
	@Override
	public void setWeight(double _weight) {

		weight = _weight;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#getContextWordsArrayList()
	 */
	@Override
	public List<String> getContextWordsArrayList() {
		// Returns null, not an empty list; the setter ignores its argument.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.obreren.crf.featurefunctionsdef.IFeatureFunction#setContextWordsArrayList(java.util.List)
	 */
	@Override
	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {

	}

	@Override
	public String getSensitiveType() {

		return sensitiveType;
	}

}
