/*
 * Replaces each character of a value with a random one of the same kind, so length and character
 * classes survive while content does not. ASCII letters keep their case and digits stay digits.
 * Other characters are swapped within the first matching string charset of the language group
 * named by "languageGroup", or are kept as they are. Blank or null input yields null, and any
 * exception during substitution yields the DefaultValues.FPM fallback.
 */
package com.obreren.dglight.basic.protectors;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.util.ProtectionUtils;
import com.obreren.lang.LanguageCharSet;
import com.obreren.lang.LanguageSet;
import com.obreren.mask.masking.DefaultValues;
import com.obreren.util.Constants;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class FPMProtector extends Protection {

	public FPMProtector(String protectionName, Map<String, String> protectionParameters) {
		super(protectionName, protectionParameters);
	}
	
	@Override
	public String getProtectedData(String inputVal) {
		if (ProtectionUtils.isBlankOrNull(inputVal)) {
			return null;
		}
		 Collection<LanguageCharSet> langCol = null;
		 String multiLang = getProtectionParameters().get("languageGroup");

	        // An empty or unknown language group leaves langCol null, so non-ASCII characters fall
	        // through and are copied unchanged.
	        if (multiLang != null && !multiLang.equals("")) {
	            Map<String, LanguageCharSet> langCharSet = LanguageSet.getInstance().getLanguageMap(multiLang.toLowerCase());
	            if (null != langCharSet) {
	                langCol = langCharSet.values();
	            }
	        }

	        try {		
	        	 char[] charArray = inputVal.toCharArray();
	             StringBuilder retVal = new StringBuilder(charArray.length);

	             /**
	              * The seed is derived from System.nanoTime through getRandSeed
	              */

	             Random rand = new Random(ProtectionUtils.getRandSeed(System.nanoTime()));

	             int rndVal = 0;
	             /**
	               * Replace each character with a random one of the same kind
	               */
	             for (int i = 0; i < charArray.length; i++) {
	                 int character = charArray[i];
	                 //If character is uppercase letter
	                 if (character >= 'A' & character <= 'Z') {
	                     rndVal = rand.nextInt(26) + 'A';

	                 }
	                 //If character is lowercase letter
	                 else if (character >= 'a' & character <= 'z') {
	                     rndVal = rand.nextInt(26) + 'a';

	                 }
	                 //If character is Digit
	                 else if (character >= '0' && character <= '9') {
	                     // Only the first and last positions of the whole input count as edges, so
	                     // in "A05" the 0 may stay zero while the 5 becomes a digit from 1 to 9.
	                     if (i != 0 && i != charArray.length - 1) {
	                         //Inner digits get a random digit that may be zero
	                         rndVal = rand.nextInt(10) + '0';
	                     }
	                     else {
	                         //First and last digits get a random nonzero digit
	                         rndVal = rand.nextInt(9) + '1';
	                     }

	                 }
	                 else if(langCol!=null){
	                	 // Defaults to the original character, so a character found in no charset
	                	 // passes through unchanged.
	                	 rndVal = character;
	                	 for (Iterator<LanguageCharSet> it = langCol.iterator(); it.hasNext();) {
	                         LanguageCharSet langCharSet = it.next();
	                         // Only charsets of STRING type are searched, and the others are
	                         // skipped.
	                         if (langCharSet.getCharSetType() == Constants.CharSetType.STRING) {
	                             String otherChars = langCharSet.getLanguageCharString();

	                             // Membership is checked on the lowercase form and the case is
	                             // restored below, so an uppercase letter still matches a
	                             // lowercase-only charset and stays uppercase.
	                             if (otherChars.indexOf(Character.toLowerCase(charArray[i])) > -1) {
	                                 int len = otherChars.length();
	                                 rndVal = otherChars.charAt(rand.nextInt(len));
	                                 if (Character.isUpperCase(character)) {
	                                     rndVal = Character.toUpperCase(rndVal);
	                                 }
	                                 // The first charset that contains the character wins, and
	                                 // later charsets are not consulted.
	                                 break;
	                             }
	                         }
	                     }
	                 }
	                 else {
	                     rndVal = character;
	                 }

	                 retVal.append((char) rndVal);
	             }
	             return retVal.toString();
	        }catch (Exception ex) {
	            ex.printStackTrace();
	            return DefaultValues.FPM;
	        }
	}

}
