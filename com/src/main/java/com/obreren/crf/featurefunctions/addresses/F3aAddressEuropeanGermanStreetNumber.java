/*
 * Scores a token for labels that start with the STNO tag name; other labels get 0. f runs a fixed
 * chain of exits: stored score, token in CRFInference.apttitles (50), no pAddressStNo match (-1),
 * previous word accepted by gad.isWordInStateNamesWords (-1), a following number with no box or
 * apttitles word before the token (0), letters in the token (0). Past those it returns 50 only if
 * gad.isWordInStreetTitles or gad.isGermanStreetName accepts one of the next three tokens and a
 * zip-code match lies three to nine tokens ahead, else -15. Most scores are kept in fCache until
 * clearFcache.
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

public class F3aAddressEuropeanGermanStreetNumber implements IFeatureFunction {

	/**
	 * Keyed by raw token text, so a second occurrence of the same text at any position skips the
	 * neighbour checks below; a value is written only after the token matched pAddressStNo, so
	 * stored values are true.
	 */
	private Map<String, Boolean> hashStreetNoFind = new ConcurrentHashMap<String, Boolean>();
	private double weight = 0;

	private String sensitiveType = "";

	private double priority = 5;

	/**
	 * Key joins yiminus1, yi, i and the normalized token with "<<>>", so one position gets a
	 * separate score for each label pair.
	 */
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
	
	/**
	 * Returned for an apttitles token and for a street word plus zip-code match.
	 */
	private final double priorityValue = 50;
	private boolean testBoolean = true;
	
	public F3aAddressEuropeanGermanStreetNumber() {

		sensitiveType = TagNames.STNO.toString();

	}
	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * The method locks this, as do clearMaps and clearFcache, so they can't run in the middle of a
	 * call on one instance; the inner blocks also lock the class object, which all instances
	 * share.
	 */
	@Override
	public synchronized double f(FeatureFunctionParams ffparams) {

		if (ffparams.yi.startsWith(TagNames.STNO.toString())) {

				// Trimmed and uppercased for the key and the apttitles lookup, while the regexes
				// run on the raw token, so " 12" and "12" at one position share a cache entry.
				String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();
				
					String fCacheKey = ffparams.yiminus1 + "<<>>" + ffparams.yi + "<<>>" + ffparams.i + "<<>>" + xi;

					synchronized(F3aAddressEuropeanGermanStreetNumber.class){
						if (fCache.get(fCacheKey) != null) {
							if (fCache.get(fCacheKey) == null) {
								LOGGER.error("Returningg " + null);
							}

							return fCache.get(fCacheKey);
						}
					}
										
				
				boolean isStreetNo = false;
				
					// Computed once; it drives the -1 exit and is the value later stored in
					// hashStreetNoFind.
					isStreetNo = pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find();
				
				
				synchronized (F3aAddressEuropeanGermanStreetNumber.class) {

					// Checked before the pattern, so an apttitles token scores 50 even without a
					// street-number match.
					if(CRFInference.apttitles.contains(xi)){
						fCache.put(fCacheKey, priorityValue);
						return priorityValue;
					}
					if (!isStreetNo) {
						fCache.put(fCacheKey, -1d);
						return -1d;
					}

					// a number right after a state name is not a street number
					if(ffparams.i-1 >= 0){
						if(gad.isWordInStateNamesWords(ffparams.xbar[ffparams.i-1])){
							fCache.put(fCacheKey, -1d);
							return -1d;
						}
					}
				}
				
				
								
				Boolean streetNoFind = false;
				synchronized (F3aAddressEuropeanGermanStreetNumber.class) {
					streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
				
				
					// Null means this text hasn't been judged yet; only then are the neighbours
					// inspected.
					if(streetNoFind == null){

						streetNoFind = isStreetNo;
						
						
						boolean isPrevAptTitleOrBox = false;
						
						// A preceding token containing "BOX" in any case, or found in apttitles
						// once uppercased and trimmed, lets a number be followed by another number, as in
						// "Box 12 34".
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
									// The result depends on the next token, so it is not
									// cached by token text.
									return 0d;
								}
							}
						}
					
					
						// remember the result for this token
						hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
					}
				}

				// tokens containing letters are not street numbers
				
				synchronized (F3aAddressEuropeanGermanStreetNumber.class) {

					// Runs after the hashStreetNoFind put, so a token with letters may be stored
					// as true there yet score 0 here.
					if (Regexes.alphabetsincludingeuropean.matcher(ffparams.xbar[ffparams.i]).find()) {
						fCache.put(fCacheKey, 0d);
						return 0d;
					}

				}
				

				synchronized (F3aAddressEuropeanGermanStreetNumber.class) {

					if (streetNoFind) {
						if (LOGGER.isDebugEnabled()) {
							LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
							LOGGER.debug("Returning 1");
						}
						
						// look at the next three words for a German street title or street name
						int lengthlimit = 4;
						boolean fire = false;
						

						
						String streetPrefixComposite = "";
						// Scans i+1 to i+3, skipping positions past the end: with 5 tokens and i =
						// 3, only position 4 is examined.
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
							// Each token goes through Utils.convertToUTF8Charset and is
							// uppercased; the first gad hit sets fire and ends the scan.
							String inputTemp = Utils.convertToUTF8Charset(ffparams.xbar[iter]);

							if (gad.isWordInStreetTitles(inputTemp.toUpperCase())||gad.isGermanStreetName(inputTemp.toUpperCase())) {
								fire = true;
								break;
							}
						}
						
						// look for a zip code from the third word on; with a street word found, fire
						boolean isZipCodeFound = true;
						int zipcodelengthlimit = 10;
						isZipCodeFound = false;

						synchronized (F3aAddressEuropeanGermanStreetNumber.class) {
							
							// Scans i+3 to i+9 and stops at the sentence end: i = 2 in 10 tokens
							// checks positions 5 to 9. A zip hit without fire doesn't return, so
							// the loop runs on and ends at -15.
							for (int j = ffparams.i + 3; j < (ffparams.i + zipcodelengthlimit); j++) {
								if (j < ffparams.xbar.length) {
									isZipCodeFound = false;

												// isZipCodeMap is keyed by the Integer position j,
												// not by token text.
												isZipCodeFound = Utils.isPresentInMapElseAdd(
														isZipCodeMap, j, pZipCode, ffparams);

									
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
						
							//if no zip code matched or no street found give -15
							fCache.put(fCacheKey, -15d);
							// Reached when fire is false, when no position matched pZipCode, or
							// when i+3 is already past the end.
							return -15d;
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
		// Empties the per-token and per-position maps but not fCache, which only clearFcache
		// empties.
		synchronized(this){
			hashStreetNoFind.clear();
			isZipCodeMap.clear();
			isAlphabetsMap.clear();
			isStreetNumberMap.clear();

			// The owned F35aAddressFrenchCityName1 instance gets its maps cleared too.
			frencCityNames.clearMaps();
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
		// Returns null, not an empty list, and the setter below ignores its argument.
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
