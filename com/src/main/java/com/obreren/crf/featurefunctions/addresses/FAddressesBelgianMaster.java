/*
 * Scores one word of a tokenised sentence as part of a Belgian address, for a CRF feature
 * function. f first requires a tag beginning with ADDRESS and a state name within a few words,
 * then tries five checks one after another and returns the first positive score, so a negative
 * result from one check lets the next one run. Each check scans a small window of neighbouring
 * words in xbar for street prefixes or suffixes, street numbers, zip codes and state names.
 * State-name tests at other positions build a separate FeatureFunctionParams pointing at that
 * index and pass it to F36AddressBelgianStateName. Street-number pattern results are cached per
 * word in a map that clearMaps empties.
 */
package com.obreren.crf.featurefunctions.addresses;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.USAddressesData;
import com.obreren.crf.featurefunctions.F36AddressBelgianStateName;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Feature function for Belgian addresses.
 * It checks, in order, street number, street name, city name, state name and zip code.
 */

public class FAddressesBelgianMaster implements IFeatureFunction
{   
    /**
     * Cache from a word to whether pAddressStNo finds a match in it. It is filled by
     * isStreetNumber, grows by one entry for each distinct word seen, and is emptied only by
     * clearMaps.
     */
    private HashMap<String, Boolean> hashStreetNoFind = new HashMap<String, Boolean>();
    
    /**
     * Stored and returned through setWeight and getWeight; no scoring method reads it.
     */
    private double weight = 0.0;    
    private String sensitiveType = "";    
    /**
     * Window size passed to isCurrentWordStateName by isStreetName to reject words that are
     * themselves state names.
     */
    private int stateNameMaxLength = 2;
    /**
     * Window size used by isBelgianStateName. isStreetName declares a local with the same name and
     * value that hides this field.
     */
    private int maxLengthOfStateName = 2;  
    
    Pattern pAddressStNo = Regexes.addressStreetNumber;
    
    /**
     * Data structures are instantiated using getInstance and kept in
     * transient final data members, so no one changes these data members
     */
    private transient final BelgianAddressesData bad = BelgianAddressesData.getInstance();
    /**
     * US data, used only by isCityName to score 0 for words it recognises as city names.
     */
    private transient final USAddressesData uad = USAddressesData.getInstance();
    /**
     * Static logger shared by every instance. The zip-code path checks isDebugEnabled before
     * building its log strings.
     */
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    
    Pattern pDigits = Regexes.isDigitsOnly;
    Pattern pZipCode = Regexes.addressEuropeanZipCode;
	  Pattern pStreetNo = Regexes.addressStreetNumber;
	  /* Belgian names require the pattern including european letters */
	  Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	  Pattern pOnetoThreeDigits = Regexes.onetothreedigits;
	  
	  private transient final F36AddressBelgianStateName  f35aBelgianStateName = new F36AddressBelgianStateName();
	  private transient final F36AddressBelgianStateName f36BelgianStateName = new F36AddressBelgianStateName();
	  
	/*
	 * When set, a word that is neither a state name nor contains digits
	 * is checked for a nearby street number and zip code
	 */
	private boolean isLookForStNoNameAndZipCode = false;
	/**
	 * Magnitude of most positive and negative scores in isStreetName and isBelgianStateName; the
	 * stronger matches return a fixed 2.0 instead.
	 */
	private double priorityValue = 1.0;
    
    private final Pattern pStreetNumber = Regexes.addressEuropeanStreetNumber;
    private final Pattern pStNo = Regexes.addressStreetNumber;
    
    public FAddressesBelgianMaster()
    {        
        // getSensitiveType reports this tag string.
        sensitiveType = TagNames.ADDRESS.toString();
    }
    
    
    @Override
    public double f(FeatureFunctionParams ffparams)
    {
    	// A word whose tag is not an address tag gets no score, whatever its text.
    	if(!ffparams.yi.startsWith(TagNames.ADDRESS.toString()))
        {
           return 0;            
        }
		
         // Return 0 if no state name is found near the current word
        if (this.lookForStateName(ffparams) < 0){
          // lookForStateName returns only 2.0 or -1.0, so this gate passes exactly when a state
          // name was found near the word.
          return 0;
        }
        
        // The checks run in a fixed order and stop at the first positive result. For example, a
        // word scoring 1.0 as a street number is never tested as a street name or zip code.
        double streetNumberRetVal = this.isStreetNumber(ffparams);
        if(streetNumberRetVal > 0.0){
          return streetNumberRetVal;
        }
       
        double streetNameRetVal = this.isStreetName(ffparams);
        if(streetNameRetVal > 0.0){
          return streetNameRetVal;
        }
        
        double cityNameRetVal = this.isCityName(ffparams);
        if(cityNameRetVal > 0.0){
          return cityNameRetVal;
        }
        
        double stateNameRetVal = this.isBelgianStateName(ffparams);
        if(stateNameRetVal > 0.0){
          return stateNameRetVal;
        }
        
        double zipCodeRetVal = this.isZipCode(ffparams);
        if(zipCodeRetVal > 0.0){
          return zipCodeRetVal;
        }
       
        return 0.0;
        
  } 
		
      
    public double isStreetNumber(FeatureFunctionParams ffparams)
    {
    	// Only a STNO tag, compared without regard to case, can score here. Any other tag returns
    	// 0.0 from the else branch.
    	if(ffparams.yi.equalsIgnoreCase(TagNames.STNO.toString()))    		
        {
        // The next word is the street number rather than the current one
        if(ffparams.i + 1 < ffparams.xbar.length){
            // If the following word matches the street-number pattern, that word is taken as the
            // number and the current one scores 0.
            if((pAddressStNo.matcher(ffparams.xbar[ffparams.i+1])).find())
                {
                    return 0.0;
                }
        }
        
        // return 0 if it matches the zip code pattern
        Pattern p = Regexes.addressGermanZipCode;
        Matcher matcherzipcode = p.matcher(ffparams.xbar[ffparams.i]);
        boolean isZipCode = matcherzipcode.find();
        if(isZipCode)
        {
          return 0;
        }
        // Upper-cased and trimmed copy, used for the trailing-dot test and the single-letter test.
        // Pattern matching works on the raw word.
        String xi = ffparams.xbar[ffparams.i].toUpperCase().trim();
        /*
         * check if the word matches the StNo pattern
         */
        if(!pAddressStNo.matcher(ffparams.xbar[ffparams.i]).find())
        {
          return 0.0;
        }
        // A word ending in "." scores 0 even though it matched the street-number pattern.
        if(xi.endsWith(".")) {
            return 0.0;
          }
        // A single letter right after a street-number match scores 1.0. For example, in "12 B",
        // the word "B" scores 1.0 when the word before it is "12".
        if(xi.length() == 1)
        {
          /*
           * single letter: check if the word previous to it matches the pattern
           */
          Matcher mSingleLetter = Regexes.alphabets.matcher(xi);
          boolean isSingleLetter = mSingleLetter.find();
          if(isSingleLetter)
          {
            if(ffparams.i>0) {
              Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i-1]);
              if(m.find())
              {
                return 1.0;
              }
            }
          }
        }
        
        if(ffparams.i + 1 < ffparams.xbar.length){
        	Matcher mAlphabetsNext = Regexes.alphabetsincludingeuropean.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i+1]));
        } 
                
        
        // The cache is filled on the first sight of a word and reused after that. Here it holds
        // the same result as the pattern test above.
        Boolean streetNoFind = hashStreetNoFind.get(ffparams.xbar[ffparams.i]);
        if(streetNoFind == null)
        {
          /*
           * check if the word matches the StNo pattern
           */
          Matcher m = pAddressStNo.matcher(ffparams.xbar[ffparams.i]);
          streetNoFind = m.find();
          hashStreetNoFind.put(ffparams.xbar[ffparams.i], streetNoFind);
        }

        /*
         * The word is a street number and the previous tag is not StNo:
         * return 1 if a street prefix/suffix precedes it or a zip code follows, else -1
         */
        if (streetNoFind && !ffparams.yiminus1.equals(TagNames.STNO.toString())){
          LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1);
          LOGGER.debug("Returning 1");

          // returning 1 on finding streetprefix and streetsuffix
            int lengthlimit = Math.max(0, ffparams.i - 4);
            for(int index = ffparams.i - 1; index>=lengthlimit; index--) {
              if(bad.isWordContainsStreetPrefixes(ffparams.xbar[index]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[index])) {
                return 1.0;
              }
            }
          boolean isZipCodeFound = false;
          int zipcodelengthlimit = 10;
          // The forward window covers words i+1 to i+9, cut short at the end of the sentence. A
          // zip-code match returns at once.
          for(int j= ffparams.i + 1; j< ffparams.i + zipcodelengthlimit && j < ffparams.xbar.length; j++) {
            if (pZipCode.matcher(ffparams.xbar[j]).find()) {
            isZipCodeFound = true;
            return 1.0;
            }
          }
          
          if(isZipCodeFound == false){
        	  // A street number with neither a nearby prefix or suffix nor a zip code after it
        	  // scores -1.
        	  return -1;
          }
          return 1.0;
        }
        
        return 0.0;
      }
      else
      {
        return 0.0;
      }
    }
    
    public double isStreetName(FeatureFunctionParams ffparams)
    {
	Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i]);
    // A word that is itself part of a state name is never scored as a street name.
    if(isCurrentWordStateName(ffparams, this.stateNameMaxLength)){
      return 0.0;
    }
	  
	int streetnumberlengthlimit;
    // The first prefix and suffix windows reach three words each way, clamped to the array bounds.
    // For example, i=1 scans prefixes at indices 1 and 0.
    int indexstreetprefixmin = Math.max(0, ffparams.i-3);
    int indexstreetsuffixmax = Math.min(ffparams.xbar.length-1, ffparams.i+3);
    
    
    /* Return -1 if the previous word matches pStreetNo, or if the current word
     * contains digits without being a mix of digits followed or preceded by letters
     */
	if(ffparams.i - 1 >= 0 && pStreetNo.matcher(ffparams.xbar[ffparams.i-1]).find()){
		return -1.0;
	}
    // Digits make the word a negative, except for the pure ASCII forms digits-then-letters and
    // letters-then-digits. For example, "12b" and "b12" pass on, while "12-3" or "12" returns -1.
    if(!ffparams.xbar[ffparams.i].matches("[0-9]+[a-zA-Z]+") && !ffparams.xbar[ffparams.i].matches("[a-zA-Z]+[0-9]+") && 
            (pDigits.matcher(ffparams.xbar[ffparams.i]).find() || ffparams.xbar[ffparams.i].matches(".*\\d.*"))){
    	return -1.0;
    }
    // Checking street prefixes before
    for(int index = ffparams.i; index >= indexstreetprefixmin; index--) {
      // The current word is included in the scan. A prefix at or up to three words before it
      // scores priorityValue unless the tag is ZIPCODE or CITYNAME.
      if(bad.isWordContainsStreetPrefixes(ffparams.xbar[index])) {
    	  /* Not firing when the current tag is zip code or city name */
        if(!ffparams.yi.equals(TagNames.ZIPCODE.toString()) && !ffparams.yi.equals(TagNames.CITYNAME.toString()))
        	return this.priorityValue;
      }
    }

    // Checking street suffixes after
    for(int index = ffparams.i; index <= indexstreetsuffixmax; index++) {
      if(bad.isWordContainsStreetSuffixes(ffparams.xbar[index])){
    	  /* Not firing when the current tag is zip code or city name */
    	if(!ffparams.yi.equals(TagNames.ZIPCODE.toString()) && !ffparams.yi.equals(TagNames.CITYNAME.toString()))
    		return this.priorityValue;
      }
    }
    
    
    // A word in which pAlphabets finds no match is penalised. pAlphabets covers European letters
    // so that Belgian names can match.
    if ((pAlphabets.matcher(ffparams.xbar[ffparams.i]).find()) == false)
    {
      return -1.0;
    }
    else
    {
      // Forward window sizes for the checks below, counted from the current word: street numbers
      // up to i+6, zip codes up to i+7 and state names up to i+7.
      int zipcodelength = 8;      
      int statenamelengthlimit = 8;      
      streetnumberlengthlimit = 6;      
      int maxLengthOfStateName = 2;
      
      boolean isZipPresent = false;      
      boolean isStateNamePresent = false;      
      boolean isStreetNumberPresent = false;      
      boolean isStreetSuffixPresent = false;
      boolean isStreetPrefixPresent = false;
      
      // The wider backward scan covers the current word and up to five before it. Unlike the first
      // scans, it returns priorityValue for a prefix or a suffix whatever the tag.
      int lengthlimit = Math.max(0, ffparams.i - 5);
      
      // Checking street prefixes before
      for(int index = ffparams.i; index >= lengthlimit; index--) {
        if(bad.isWordContainsStreetPrefixes(ffparams.xbar[index])) {
          isStreetPrefixPresent = true;
          return this.priorityValue;
        }
        else if(bad.isWordContainsStreetSuffixes(ffparams.xbar[index])) {
            isStreetPrefixPresent = true;
            return this.priorityValue;
          }
      }

      if (isStreetPrefixPresent == false ) {
        // The forward scan runs to i+5, clamped to the last index. For example, i=10 in a 13-word
        // sentence stops at index 12.
        lengthlimit = Math.min(ffparams.xbar.length - 1, ffparams.i + 5);

        // Checking street prefixes and suffixes after
        for(int index = ffparams.i; index <= lengthlimit; index++) {
          if(bad.isWordContainsStreetPrefixes(ffparams.xbar[index]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[index])){
            isStreetSuffixPresent = true;
            if (index == ffparams.i){
            	// The current word itself contains the prefix or suffix
            	return 2.0;
            }
          }
        }
      }

      // Check after street number
      for(int i=ffparams.i + 1; i<= ffparams.i + streetnumberlengthlimit && i < ffparams.xbar.length; i++) {
        // The first street-number match ends the scan. Without one the word scores 0.0 before the
        // zip-code and state-name checks run.
        if(pStreetNo.matcher(ffparams.xbar[i]).find()){
          isStreetNumberPresent = true;
          break;
        }
      }

      if (isStreetNumberPresent == false) {
        return 0.0;
      }

      // Check after zipcode
      for(int i=ffparams.i + 1; i<ffparams.i + zipcodelength  && ffparams.xbar.length >i;i++) {
        if(pZipCode.matcher(ffparams.xbar[i]).find()){
          isZipPresent = true;
          break;
        }
      }
      
      // Check after state name
      FeatureFunctionParams ffparams1 = null;
      // Each candidate index gets its own params object carrying only i, training and xbar. This
      // is enough for the F36 state-name test.
      for(int iter=ffparams.i + 1;iter<Math.min(ffparams.i + statenamelengthlimit, ffparams.xbar.length);iter++){
		  ffparams1 = new FeatureFunctionParams();
		  if(iter >= ffparams.xbar.length){
			  break;
		  }
		  
		  ffparams1.i = iter;
		  
		  ffparams1.training = ffparams.training;
		  
		  ffparams1.xbar = ffparams.xbar;
		  
        if (this.f36BelgianStateName.isCurrentWordStateName(ffparams1, maxLengthOfStateName)){
        	isStateNamePresent = true;
        	break;
        }
      }
      
      // The 2.0 score needs a street number, a zip code, a state name and a prefix or suffix all
      // present in the forward windows.
      if ((isZipPresent == false) || (isStateNamePresent == false) || (isStreetNumberPresent == false) ||
    		  !(isStreetPrefixPresent || isStreetSuffixPresent)) {
        return 0.0;
      }
      else
      {
        return 2.0;
      }
    }
  }
    
    
  
    
    public double isCityName(FeatureFunctionParams ffparams)
    {
    	GermanAddressesData.getInstance();
      // Return 0 if the previous or current tag doesnt begin with ADDRESS
    	if(!ffparams.yi.startsWith(TagNames.ADDRESS.toString()) || !ffparams.yiminus1.startsWith(TagNames.ADDRESS.toString())){
    		return 0.0;
    	}

      String xi = ffparams.xbar[ffparams.i];
			
			// Words that the US data recognises as city names within a window of 5 score 0 here.
			if (uad.isCurrentWordCityName(ffparams, 5)){
				return 0.0;
			}
			
			int streetnamelengthlimit = 4;
      int streetnumberlengthlimit = 15;
      int zipcodelengthlimit = 4;

      // The state-name search covers words i+1 to i+15, clamped to the last index of the sentence.
      int statenamelengthlimit = Math.min((ffparams.xbar.length - 1), (ffparams.i + 15));

      
      /*
       * Return 2 if a state name is found right after the current word
       */
      if((ffparams.i +1) < (ffparams.xbar.length)){
    	  	FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			ffparams1.i = ffparams.i + 1;
			ffparams1.training = ffparams.training;
			ffparams1.xbar = ffparams.xbar;
            if(this.f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)){
            	return 2.0;
            }
      }
      boolean fireStateName = false;
      
      for(int index=ffparams.i+1; index<=statenamelengthlimit; index++)
      {
        FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
        ffparams1.i = index;
        ffparams1.training = ffparams.training;
        ffparams1.xbar = ffparams.xbar;
        if(this.f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)){
            fireStateName = true;
	        return 2.0;
        }
      }
      // Clamping keeps the zip-code loop inside the sentence. For example, with 10 words and i=8
      // the limit becomes 2, so only index 9 is examined.
      if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit) {
        zipcodelengthlimit = (ffparams.xbar.length - ffparams.i);
      }

      boolean firezipcode = false;
      boolean firestreetname = false;
      boolean firestreetnumber = false;
      // Any word in which pDigits finds a match among the next limit-1 words, at most three,
      // counts as a zip code.
      for( int iter = ffparams.i+1 ;iter < ffparams.i + zipcodelengthlimit ;iter++)
      {
        if (iter < ffparams.xbar.length) {
          Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
          boolean isDigits = mDigits.find();
          if (isDigits)
          {
            firezipcode = true;
          }
        }
      }
      

      // The street-name scan looks back up to three words. The street-number scan below looks back
      // up to fourteen words.
      for( int iter = ffparams.i-1 ;iter > ffparams.i - streetnamelengthlimit && iter >= 0;iter--)
      {
        String xiter = ffparams.xbar[iter];
        if(bad.isWordContainsStreetPrefixes(ffparams.xbar[iter]) || bad.isWordContainsStreetSuffixes(ffparams.xbar[iter])) {
          firestreetname = true;
        }
      }

      for( int iter = ffparams.i-1 ;iter > ffparams.i - streetnumberlengthlimit && iter >= 0;iter--)
      {
        String xiter = ffparams.xbar[iter];
        if (pStreetNumber.matcher(ffparams.xbar[iter]).find()){
        
          firestreetnumber = true;
        }
      }
      
      if ((firezipcode) && (firestreetname) && (firestreetnumber)  && fireStateName)
      {
        return 2.0;
      }

      return 0.0;
    }
    
    public double isZipCode(FeatureFunctionParams ffparams)
    {
      // The German zip-code pattern also serves as the zip-code test for Belgian addresses. A word
      // that does not match scores 0 at once.
      Pattern p = Regexes.addressGermanZipCode;
      Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
      boolean isZipCode = m.find();
      if(!isZipCode){
        return 0.0;
      }
      boolean isStateNameFound = false;
      // Only the word immediately before the zip code is tested as a state name, using the F36
      // helper with window 2.
      if((ffparams.i-1) >= 0 ){
        	FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
			ffparams1.i = ffparams.i -1;
			ffparams1.training = ffparams.training;
			ffparams1.xbar = ffparams.xbar;
        
        	boolean findLocationForPreviousWord = false;
        	if(this.f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)){
        		findLocationForPreviousWord = true;
        	}

        	if(findLocationForPreviousWord){
        		isStateNameFound = true;	
        	}        		
        }
      
      if(LOGGER.isDebugEnabled()){
    	  LOGGER.debug("xbar[" + ffparams.i + "] is " + ffparams.xbar[ffparams.i]);
          LOGGER.debug(" i is " + ffparams.i + " yi " + ffparams.yi + " yi-1" + ffparams.yiminus1+" X is "+ffparams.xbar[ffparams.i]);
      }
  	Pattern pAlphabets = Regexes.alphabetsincludingeuropean;
	  // This return also keeps the previous-word lookup on the following line inside the array.
	  if(ffparams.i == 0) {
		  return 0.0;
	  }
	// The previous word must contain letters, with European characters allowed after UTF-8
	// conversion.
	Matcher mAlphabets = pAlphabets.matcher(Utils.convertToUTF8Charset(ffparams.xbar[ffparams.i-1]));
	boolean isPreviousWordAlphabets = mAlphabets.find();
    boolean isStreetNumberFound = false;
    // Street number is searched within the previous 14 words
    int streetnolength = 15;
    boolean isStreetNumber = false;
    // Scans from i-1 back to i-14 and stops at the first street-number match. For example, with
    // i=3 it checks indices 2, 1 and 0.
    for(int j=ffparams.i-1;j>ffparams.i - streetnolength && j >= 0;j--)
    {
        Matcher mStNo = pStNo.matcher(ffparams.xbar[j]);
        isStreetNumber = mStNo.find();
      if(isStreetNumber)
      {
        isStreetNumberFound = true;
        if(LOGGER.isDebugEnabled()) {
          LOGGER.debug("pstNo match for "+ffparams.xbar[j] + " for target "+ffparams.xbar[ffparams.i] );
        }
        break;
      }
      else
      if(LOGGER.isDebugEnabled()) {
    	  LOGGER.debug("no pstNo match for "+ffparams.xbar[j] + " for target "+ffparams.xbar[ffparams.i] );		  
      }
    }
    	  // A zip code scores 1.0 only when a preceding lettered word, a street number within
    	  // fourteen words and a state name just before it are all present.
    	  if((isZipCode) && (isPreviousWordAlphabets) && (isStreetNumberFound) && (isStateNameFound)){
   			if(LOGGER.isDebugEnabled()) {
   			  LOGGER.debug("Returning 1.0 from zipcodea");
   			}
   			  return 1.0;
      	  }
      
      return 0.0;
    }
    
    /**
     * Gets candidate strings around ffparams.i from the Utils helper, bounded by maxLength, and
     * upper-cases each one. Returns true on the first candidate that BelgianAddressesData lists as
     * a state name. Empty candidates are skipped.
     */
    public boolean isCurrentWordStateName(FeatureFunctionParams ffparams, int maxLength){
        List<String> stateNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
        
        for(String stateNameCandidate : stateNamesCandidates) {
          if(!stateNameCandidate.equals("") &&  (bad.isStateName(stateNameCandidate.toUpperCase()) )){
            return true;
          }
        }
        return false;
    }
    
    public double isBelgianStateName(FeatureFunctionParams ffparams)
    {
	String xi = ffparams.xbar[ffparams.i];

    // Negative when the word is one of the known state names
      if(ffparams.yi.equals(TagNames.ADDRESS.toString())) {
            // The singleton is obtained before the static stateNames set is read.
            CRFInference.getInstance();
            // A word found in the CRF inference state-name set is penalised, and this happens
            // before the Belgian state-name test.
            if(CRFInference.stateNames.contains(xi.toUpperCase())){
                return -1.0 * this.priorityValue;
            }
      }

      // priorityValue is 1.0
      if(ffparams.yi.equals(TagNames.ADDRESS.toString())) {
        // A Belgian state-name match around the word scores +priorityValue, which is 1.0.
        if(isCurrentWordStateName(ffparams, this.maxLengthOfStateName)){
            return this.priorityValue;
          }
          
      else if(CRFInference.stateNames.contains(xi.toUpperCase())){
    	  if(xi.equalsIgnoreCase("Virginia")){
          	System.out.println("Returning in F36AddBelgian for state name -"+this.priorityValue+" for word "+xi);
          }
          return -1.0 * this.priorityValue;
      }      
            else if((pDigits.matcher(ffparams.xbar[ffparams.i])).find()|| ffparams.xbar[ffparams.i].matches(".*\\d.*")){
            	return -1.0;
            }
            else {
              // The neighbourhood search runs only when isLookForStNoNameAndZipCode is true.
              // Otherwise a plain word scores 0.
              if(this.isLookForStNoNameAndZipCode){
                  return this.lookforStNoNameAndZipCode(ffparams);
                }
                return 0.0;
              }
            
      }

      return 0.0;
      
    }
    
    /**
     * Scans backward from i to i-3, then forward from i. It returns 2.0 on the first state-name
     * hit and -1.0 if none is found. A single params object is reused and overwritten at each
     * index.
     */
    private double lookForStateName(FeatureFunctionParams ffparams){
    	int lowerLimitRange = 3;
    	int lowerLimit = Math.max(0, ffparams.i - lowerLimitRange);
    	int upperLimitRange = 6;
    	int upperLimit;
    	FeatureFunctionParams ffparams1 = new FeatureFunctionParams();
    	//Going down
    	for(int i=ffparams.i; i >= lowerLimit;i--){
    		ffparams1.i = i;
			ffparams1.xbar = ffparams.xbar;
			ffparams1.yi = ffparams.yi;
			ffparams1.yiminus1 = ffparams.yiminus1;
    		if(this.f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)) {
                    return 2.0;
        	}
    	}
    	
    	// The forward scan stops before the upper limit. For example, i=2 in a 20-word sentence
    	// checks indices 2 to 7.
    	upperLimit = Math.min(ffparams.xbar.length - 1, ffparams.i+upperLimitRange);
    	// Going up, a zip code stops the search
    	for(int i=ffparams.i; i < upperLimit;i++){
    		ffparams1.i = i;
			ffparams1.xbar = ffparams.xbar;
			ffparams1.yi = ffparams.yi;
			ffparams1.yiminus1 = ffparams.yiminus1;
    		// A zip code ends the forward search before that word itself is tested as a state
    		// name. The state name is expected to come before the zip code.
    		if(pZipCode.matcher(ffparams.xbar[i]).find()){
            break;
    		}
				if(this.f36BelgianStateName.isCurrentWordStateName(ffparams1, 2)){
                                        return 2.0;
                    	}
    	}
    	ffparams1 = null;
    	return -1.0;
    }
    
    /**
     * Checks the neighbourhood of a non-state, non-digit word: a word in which pDigits finds a
     * match among the next three words, and a street number within fourteen words before it.
     */
    private double lookforStNoNameAndZipCode(FeatureFunctionParams ffparams){
    	 int zipcodelengthlimit = 4;
    	 int streetnumberlengthlimit = 15;
    	 // A word directly after a word with digits scores 0 without further search.
    	 if((ffparams.i > 0) && pDigits.matcher(ffparams.xbar[ffparams.i - 1]).find()){
    		 return 0.0;
    	 }
    	
    	// Same clamping as in isCityName. For example, i = length-1 gives a limit of 1, so no
    	// following word is examined.
    	if (ffparams.xbar.length - ffparams.i < zipcodelengthlimit) {
    	        zipcodelengthlimit = (ffparams.xbar.length - ffparams.i );
    	      }

    	      boolean firezipcode = false;
    	      boolean firestreetname = false;
    	      boolean firestreetnumber = false;
    	      for( int iter = ffparams.i + 1 ;iter < ffparams.i + zipcodelengthlimit ;iter++)
    	      {
    	        if (iter < ffparams.xbar.length) {
    	          Matcher mDigits = pDigits.matcher(ffparams.xbar[iter]);
    	          boolean isDigits = mDigits.find();
    	          if (isDigits)
    	          {
    	            firezipcode = true;
    	          }
    	        }
    	      }

    	      for( int iter = ffparams.i-1 ;iter > ffparams.i - streetnumberlengthlimit && iter >= 0;iter--)
    	      {
    	        String xiter = ffparams.xbar[iter];
    	        if (pStreetNumber.matcher(ffparams.xbar[iter]).find()){
    	        
    	          firestreetnumber = true;
    	        }
    	      }
    	      
    	      // All three flags must be true for the word to score priorityValue.
    	      if ((firezipcode) && (firestreetname) && (firestreetnumber))
    	      {
    	          return this.priorityValue;
    	      }
    	      return 0;
    }


@Override
public void clearMaps() {
	// Empties the street-number cache; no other state is reset.
	hashStreetNoFind.clear();
	
}


@Override
public double getWeight() {
	return this.weight;
}

@Override
public void setWeight(double _weight) {
	this.weight = _weight;	
}


@Override
public List<String> getContextWordsArrayList() {
	// No context words are kept, so this returns null.
	return null;
}


@Override
public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	
}

@Override
public String getSensitiveType() {
	return this.sensitiveType;
}

}
