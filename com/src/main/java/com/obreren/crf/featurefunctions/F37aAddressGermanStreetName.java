/*
 * Scores one token for the STNAME label in a conditional random field for German addresses. f
 * first gives 0 to tokens that USAddressesData sees as city names. When the previous label is not
 * CITYNAME, it screens the token: it rewards a short number after a one-letter street token, and
 * it rejects tokens without letters or tokens whose numeric follower is not backed by
 * GermanAddressesData. Any token still labelled STNAME is then scored by three tests: the German
 * street-name list, a street title within the current and next two tokens, and a street number
 * before it together with a zip code after it. Dictionary lookups use the UTF-8 converted token in
 * upper case.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F37aAddressGermanStreetName implements IFeatureFunction {
	private String sensitiveType = "";
	private String expression = "";
	private ArrayList<Pattern> patterns = new ArrayList<Pattern>();
	
	private double weight;

	// some other common patterns
	Pattern pDigits = Regexes.isDigitsOnly;
	Pattern pZipCode = Regexes.addressGermanZipCode;
	Pattern pStreetNo = Regexes.addressStreetNumber;
	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	private double priorityValue = 3;
	/**
	 * Shared instance used only for the city-name guard.
	 */
	private final transient USAddressesData uad = USAddressesData.getInstance();
	private boolean debug = false;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	public F37aAddressGermanStreetName() {
		this.sensitiveType = TagNames.STNAME.toString();
	}

	/**
	 * Implementation of defintion of f_k(y_i-1,y_i,x_bar,i) of conditional
	 * random fields
	 */
	public double f(FeatureFunctionParams ffparams) {

		String xi = ffparams.xbar[ffparams.i];
		// A token taken as a city name within a span of 5 scores 0 for STNAME.
		if (ffparams.yi.equals(TagNames.STNAME.toString())
				&& uad.isCurrentWordCityName(ffparams, 5)) {
			return 0;
		}
		// Converted once and reused, in upper case, for every dictionary lookup on the current
		// token.
		String utf8xi = Utils.convertToUTF8Charset1(ffparams.xbar[ffparams.i]);

		if (ffparams.yi.equals(TagNames.STNAME.toString()) 
				&& !ffparams.yiminus1.equals(TagNames.CITYNAME.toString())) {

			if (debug) {
				System.out.println("Processing " + ffparams.xbar[ffparams.i]);
			}
			// STREE No
			if (pOnetoThreeDigits.matcher(ffparams.xbar[ffparams.i]).find()) {
				// A short number right after a one-letter alphabetic token already labelled STNAME
				// counts as part of the street name and returns 1 at once. A one-character
				// non-letter in that place only logs, and the checks below still run.
				if (ffparams.i>0 && ffparams.xbar[ffparams.i-1].length()==1 && ffparams.yiminus1.equals(TagNames.STNAME.toString())) {
					if (Character.isAlphabetic(ffparams.xbar[ffparams.i-1].charAt(0))) {
						return 1;
					} else {
						if (debug) {
							LOGGER.debug("Returning 0 for alpha-num " + ffparams.xbar[ffparams.i] + " yi " + ffparams.yi+ " yiminus1 " + ffparams.yiminus1);

						}
					}
				}
			}
			// check whether alphabets are present
			if (!pAlphabets.matcher(Utils.convertToUTF8Charset1(ffparams.xbar[ffparams.i])).find()) {
				if (debug) {
					System.out.println("Returning 00 in F37a for no alpha match " + Utils.convertToUTF8Charset1(ffparams.xbar[ffparams.i]));

				}

				return 0;
			} else {
				//if next word has no alphabets and is no zip code, current word must be a known street title or name
				if (ffparams.i+1 < ffparams.xbar.length) {
					boolean isStreetTitlePresent = false;
					String utf8xiplus1 = Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i+1]);
					// When the next token has no letters and is not a zip code, the current token
					// must itself be a known street title or German street name; otherwise the
					// result is 0.
					if (!pAlphabets.matcher(utf8xiplus1).find() && !pZipCode.matcher(utf8xiplus1).find()) {
						if (GermanAddressesData.getInstance().isWordInStreetTitles(utf8xi.toUpperCase())) {
							isStreetTitlePresent = true;
						}
						if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase())) {
							isStreetTitlePresent = true;
						}
						if (!isStreetTitlePresent) {
							if (debug) {
								LOGGER.debug("Returning 0! in F37a for no alpha match " + ffparams.xbar[ffparams.i]);

							}

								return 0;
						}
					}
				}
			}
		}
		
		// Reached by STNAME tokens that passed the checks above, and also by STNAME tokens after
		// CITYNAME, which skipped them.
		if (ffparams.yi.equals(TagNames.STNAME.toString())) {
			// A word in the German street-name list is rewarded 1 without looking at its context.
			if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase())) {
				return 1;
			}
			
			int zipcodelength = 15;					
			boolean isZipPresent = false;
			
			//check if zipcode exists after
			for (int i = ffparams.i + 1; i < ffparams.i + zipcodelength && ffparams.xbar.length>i; i++) {
				if (this.pZipCode.matcher(ffparams.xbar[i]).find()) {
					isZipPresent = true;
					break;	
						
				}
			}
			
			int streetnolength = 15;					
			boolean isStreetNoPresent = false;
			
			//check if street no exists before
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength && i >= 0; i--) {
				if (this.pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;	
						
				}
			}
			
			//check if Street title exists
			int streettitlelength=3;
			boolean isStreetTitlePresent = false;
			
			// Starts at i itself, so the current token and the next two are each tested against
			// the street titles and the street names.
			for (int i = ffparams.i + 0; i < ffparams.i + streettitlelength && ffparams.xbar.length>i; i++) {
				String nextword= Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();

				
				if (GermanAddressesData.getInstance().isWordInStreetTitles(nextword)) {
					isStreetTitlePresent = true;
					break;	
						
				}
				if (GermanAddressesData.getInstance().isGermanStreetName(nextword)) {
					isStreetTitlePresent = true;
					break;	
				}
			}
			if (debug) {
				LOGGER.debug("isZip " + isZipPresent + " isStreetNo " + isStreetNoPresent + " xi " + ffparams.xbar[ffparams.i]);
			}

			// A nearby title outweighs the zip-and-number pair. A title gives 3, a zip plus a
			// number without a title gives 1, and anything else gives 0. For example, a zip at i+4
			// and a number at i-2 with no title returns 1.
			if ((isZipPresent && isStreetNoPresent) || isStreetTitlePresent ) {
				if (debug) {
					LOGGER.debug("Returning 1 for " + ffparams.xbar[ffparams.i] + " for tags " + ffparams.yiminus1 + " " + ffparams.yi);
				}
				if (isStreetTitlePresent) {
					if (debug) {
						LOGGER.debug("Returning 3 for " + ffparams.xbar[ffparams.i] + " for tags " + ffparams.yiminus1 + " " + ffparams.yi);
					}

					return 3;
				}
				return 1;
			}
			return 0;
		} else if (ffparams.yi.equals(TagNames.STNAME.toString())) {
			
			if (GermanAddressesData.getInstance().isGermanStreetName(utf8xi.toUpperCase())) {
				return 1;
			}
			
			//check if previous word contains alphabets
			if (ffparams.i>0 && !pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i-1])).find()) {
				return 0;
			}
			
			
			
			//check if street title present after
			int streettitlelength=3;
			boolean isStreetTitlePresent = false;
			
			for (int i = ffparams.i + 1; i < ffparams.i + streettitlelength && ffparams.xbar.length>i; i++) {
				String nextword= Utils.convertToUTF8Charset(ffparams.xbar[i]).toUpperCase();
				if (GermanAddressesData.getInstance().isWordInStreetTitles(nextword)) {
					isStreetTitlePresent = true;
					break;	
						
				}
				if (GermanAddressesData.getInstance().isGermanStreetName(nextword)) {
					isStreetTitlePresent = true;
					break;	
				}
			}
			
			//check for street number
			int streetnolength = 6;					
			boolean isStreetNoPresent = false;
			
			//check if street no exists before
			for (int i = ffparams.i - 1; i > ffparams.i - streetnolength && i >= 0; i--) {
				if (this.pStreetNo.matcher(ffparams.xbar[i]).find()) {
					isStreetNoPresent = true;
					break;	
						
				}
			}
				 if ( (isStreetTitlePresent || isStreetNoPresent) ) {
					 if (debug) {
						 System.out.println("Returning 1 for xi " + ffparams.xbar[ffparams.i]);
					 }

					 return 1;
				 } else {
					 return 0;
				 }
		} else {
			// Any label other than STNAME scores 0.
			return 0;
		}
	}

	/**
	 * No caches are held, so there is nothing to clear.
	 */
	public void clearMaps() {
	}

	/**
	 * @return the weight
	 */
	public double getWeight() {
		return this.weight;
	}

	/**
	 * @param weight
	 *            the weight to set
	 */
	public void setWeight(double _weight) {
		this.weight = _weight;
	}

	public List<String> getContextWordsArrayList() {
		// No context word list is kept, so this returns null.
		return null;
	}

	public void setContextWordsArrayList(
			List<String> _contextWordsArrayList) {
	}

	/**
	 * @return the sensitiveType
	 */
	public String getSensitiveType() {
		return this.sensitiveType;
	}

	/**
	 * @param sensitiveType
	 *            the sensitiveType to set
	 */
	private void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}

}
