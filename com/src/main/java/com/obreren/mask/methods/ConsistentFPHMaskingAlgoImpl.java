/*
 * Masks a token consistently while keeping its layout, picking a scheme from a version string. The
 * version comes from the masking object on each call, or else from a class-wide default. getMask
 * uses the column's regex class and alphanumValue to choose the digit path or the mixed path.
 * callFPERoutine then dispatches on the version: "1.0" uses a native library through
 * DiscoveryEngine and fpEngine; "2.0" splits letters, digits and other characters, hashes letters
 * and digits with FE1.FPH and rejoins them in the original layout; the remaining versions hand the
 * token to fpEngine. The default version, library path, load flag and logger are static, shared by
 * every instance.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.crypto.fpe.FPEngine;
import com.obreren.discovery.DiscoveryEngine;
import com.obreren.fpe.FE1;
import com.obreren.mask.masking.MaskingEngine;
import com.obreren.mask.utils.MaskUtils;
import com.obreren.protection.interfaces.IConsistentFPMAlgorithm;
import com.obreren.util.Base26;

import java.io.File;
import java.math.BigInteger;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class ConsistentFPHMaskingAlgoImpl implements ConsistentMaskingAlgorithm,IConsistentFPMAlgorithm {
	
	/**
	 * In columnar mode this selects which branch of getMask handles the token; it is ignored
	 * otherwise.
	 */
	private MaskingEngine.RegexClass regexClass;
	/**
	 * Decides what happens to a non-numeric token under a numeric class: "Mask" (any case) masks
	 * it as mixed text, "nullify" returns the literal "null", and anything else, including null,
	 * leaves it unchanged.
	 */
	private String alphanumValue;
	private boolean columnar = false;
	private FPEngine fpEngine;
	/**
	 * Directory tried last for the native library; if it is never set, string concatenation yields
	 * a path beginning with "null".
	 */
	private static String botanPath;
	
	/**
	 * Key for every hash and native FPE call; both constructors overwrite this default with their
	 * argument.
	 */
	private String botan_passphrase = "default_botan_passphrase";
	/**
	 * Fixed tweak used only by retainFormatsFPE; the chunked mixed-text native path passes the
	 * token's class pattern instead.
	 */
	private String botan_tweak = "b17853e05590e062c5668ca3a4f1c191"; 
	/**
	 * Static, so one successful load serves all instances; only setMaskingAlgoVersion resets it.
	 */
	private static boolean fpe_is_available = false;
	/**
	 * Placeholder that marks digit positions in the format string built by
	 * getDigitFormattingFromString.
	 */
	private static char globalDigitFormatChar = '`'; 
	/**
	 * Default used when the masking object carries no version; it also gates native loading in the
	 * constructor.
	 */
	private static String maskingAlgoVersion = "2.0";
	private static Logger log=Logger.getLogger(ConsistentFPHMaskingAlgoImpl.class);
	

	
	public ConsistentFPHMaskingAlgoImpl(String alphanumValue, FPEngine fpEngine, 
			boolean columnar,String botan_passphrase){		
		// Defaults the class to kNonNumeric, so in columnar mode every token takes the mixed-text
		// path.
		this(MaskingEngine.RegexClass.kNonNumeric, alphanumValue, fpEngine, columnar, botan_passphrase);
	}
	
	/**
	 * For secondary alpha-numeric, numeric values
	 */	
	public ConsistentFPHMaskingAlgoImpl(MaskingEngine.RegexClass regexClass,
											String alphanumValue, 
											FPEngine fpEngine, 
											boolean columnar,
											String botan_passphrase)
																		
	{
		this.regexClass = regexClass;
		this.alphanumValue = alphanumValue;
		this.columnar = columnar;
		this.fpEngine = fpEngine;	
		this.botan_passphrase = botan_passphrase;
		
		// Loading is checked against the default version at construction; a "1.0" supplied per
		// call through the masking object does not trigger it.
		if(maskingAlgoVersion.equals("1.0") && !fpe_is_available){
			
			log.debug("Trying to load botan lib...");
			
			//Order of attempts to load the botan library matters:
			//first the distcache, then the hardcoded dir /Botan/, then the dir relative to flume.
			//If the library is in none of them, FPE requests cannot be fulfilled.
				
			//Try to load botan from the distcache
			if(fpe_is_available == false){
				log.debug("Loading botan library from distcache");
				// Resolves against the working directory, because System.load requires an absolute
				// path.
				String botanLibInDistCache = new File("libbotan_DG.so").getAbsolutePath();
				fpe_is_available = tryLoadingNativeLib(botanLibInDistCache, "From the distcache, " + botanLibInDistCache, false);
			} 
			
			//Try to load botan from the hardcoded dir
			if(fpe_is_available == false){
				log.debug("Loading botan library from local FS");
				String botanLibInDistCache = new File("/Botan/libbotan_DG.so").getAbsolutePath();
				fpe_is_available = tryLoadingNativeLib(botanLibInDistCache, "From the hardcoded path /Botan/, " + botanLibInDistCache, false);
			}
			
			//Try to load botan from the dir relative to flume
			if(fpe_is_available == false) {
				fpe_is_available = tryLoadingNativeLib(getBotanPath() + "/libbotan_DG.so", "From flume path " + getBotanPath() + "/libbotan_DG.so", false);
			}

			//Future Compatibility steps. Tries to load 
			//the library in another place.
			boolean future_compatibility = false;
			
			if(future_compatibility == true){
				if(fpe_is_available == false){
					fpe_is_available = tryLoadingNativeLib("/Botan/libbotan_DG.so", "From hardcoded dir B", false);
				}	 	
			}
			
			if(fpe_is_available) {
				log.debug("botan lib loaded successfully");
			}			
		}
	}
	
	/**
	 * Tries to load the native library for fpe given path and catches exceptions as applicable
	 */										
	public boolean tryLoadingNativeLib(String filename, String description, boolean delete_on_exit) {
		
		boolean boolean_result = false;
		
		try {
			log.debug("Loading botan lib from " + filename);
			// System.load throws UnsatisfiedLinkError for a missing file or a non-absolute path.
			// Either caught error leaves the result false, so the constructor just moves on to the
			// next location.
			System.load(filename);
			boolean_result = true;
		} catch (UnsatisfiedLinkError e) {
			String msg = "\ntryLoadingNativeLib: Have Not Loaded Native library from " + description + " " + filename + ", UnsatisfiedLinkError\n"; 
			log.error(msg,e);
			boolean_result = false;
		} catch (SecurityException e) {
			String msg = "\ntryLoadingNativeLib: Have Not Loaded Native library from " + description + " " + filename + ", UnsatisfiedLinkError\n"; 
			log.error(msg,e);
			boolean_result = false;
		}
		
		return boolean_result;
	}
		
	@Override
	public String getMask(String tokenToReplace, MaskingObject mObject) throws Exception {
		String maskedData = tokenToReplace;
		
		//primary regex class
		if(columnar){
			// secondary regex class
			log.debug("RegexClass: " + regexClass);
			switch (regexClass) {
			case kNonNumeric:	
				maskedData = callFPERoutine(tokenToReplace, true, mObject);
				break;
			case kNumeric:
				// The flag passed to callFPERoutine only matters for version "1.0", where false
				// selects retainFormatsFPE.
				if(MaskUtils.isNumeric(tokenToReplace)){
					maskedData = callFPERoutine(tokenToReplace, false, mObject);
				}else{//if token is alphanumeric for a numeric data class
					if(alphanumValue != null &&  alphanumValue.equalsIgnoreCase("Mask")){
						maskedData = callFPERoutine(tokenToReplace, true, mObject);
					}else if(alphanumValue != null &&  alphanumValue.equalsIgnoreCase("nullify")){
						maskedData = "null";
					}
				}
				break;
			case kFormattedNumeric:
				String nonNumericCheck = tokenToReplace;
				// Strips every character that is not a letter or digit before the numeric test, so
				// "12-34" tests as "1234". The original token, separators included, is what gets
				// masked.
				nonNumericCheck = nonNumericCheck.replaceAll("[\\W_]", "");
				if(MaskUtils.isNumeric(nonNumericCheck)){
					maskedData = callFPERoutine(tokenToReplace, false, mObject);
				}else{//if token is alphanumeric for a numeric data class
					if(alphanumValue != null &&  alphanumValue.equalsIgnoreCase("Mask")){
						maskedData = callFPERoutine(tokenToReplace, true, mObject);
					}else if(alphanumValue != null &&  alphanumValue.equalsIgnoreCase("nullify")){
						maskedData = "null";
					}
				}
				break;
			// Any other class returns the token unmasked.
			default:
				break;
			}
		}else{
			// Without columnar mode the class and alphanumValue are ignored, and every token is
			// treated as mixed text.
			maskedData = callFPERoutine(tokenToReplace, true, mObject);
		}
		return maskedData;
		
	}
	
	/**
	 * Appends zeros on the right, so (2, "123") gives "12300"; a count of zero or less returns
	 * actualNum unchanged.
	 */
	public String appendZerosCount(int numOfZeros, String actualNum){
		String result = "";
		for(int i = 0; i < numOfZeros; i++){
			result = result + "0";
		}
		
		return actualNum + result;
	}
	
	private String callFPERoutine(String input,boolean nonNumeric, MaskingObject mObj) throws Exception{
		
		String maskedVal = input;
		// mObj must be non-null. A blank param4 falls back to the static default, and the value is
		// trimmed before matching.
		String algo = mObj.getParam4(); 
		if(algo== null || algo.trim().isEmpty()){
			algo = maskingAlgoVersion;
		}
		log.debug("maskingAlgoVersion: "+maskingAlgoVersion);
		switch(algo.trim()){
			case "1.0":
				if(nonNumeric) 
					maskedVal = nonNumericConsistentFPM_Botan(input);				
				else
					maskedVal = retainFormatsFPE(input, false);				
				break;
			case "2.0":
				// Version "2.0" ignores nonNumeric, so digit-only tokens also go through the
				// letter/digit split.
				maskedVal = nonNumericConsistentFPM(input);
				break;
			case "3.0":
				maskedVal = fpEngine.getHashedValue(input);
				break;
			case "4.0":
				maskedVal = fpEngine.getEncryptedValue(input);
				break;
			case "5.0":
				// Only this version passes param3 on to fpEngine.
				maskedVal = fpEngine.getEncryptedValueWrapper(input,mObj.getParam3());
			break;
			// Unrecognised versions behave like "4.0".
			default : 
				maskedVal= fpEngine.getEncryptedValue(input);
				break;
		}
		return maskedVal;
	}
	
/* 
 * Private helper that applies FPE to the digits of a string while keeping its formatting.
 */
	private String retainFormatsFPE(String stringToMask, boolean generateCCNO) { 
	
		String ret_FPE_str = "xx1xx";
		long long_from_string = -1L;
		long FPE_result = -2L;
	
		// First, strip the formatting characters, saving both # and location.
		String originalString = stringToMask;
		// Never returns null, so the branch below always runs; "12-34" yields digits "1234" and
		// format "``-``".
		String[] ret_str_pair = getDigitFormattingFromString(stringToMask);
		
		String deformatted_number = stringToMask;
		String format_keeper = "";
		boolean have_non_digits = false;
	
		if(ret_str_pair != null){
			deformatted_number = ret_str_pair[0];
			format_keeper = ret_str_pair[1];
			
			// Digit-only input keeps the lengths equal, so the restore step is skipped.
			if(deformatted_number.length() != stringToMask.length()){
				have_non_digits = true;
			}
			
			stringToMask = deformatted_number;
		}
	
		// Next, FPE on just the 'clean' number.
		try {		
			if(generateCCNO){
				//	the CC# flavor of FPE takes a long.	
				try {
					long_from_string = new Long(stringToMask);
				} catch (Exception e){
					log.error("Error converting stringToMask to Long: error is " + e.getMessage());
					return ret_FPE_str;	//i.e. return the "xx1xx" val.
				}
				FPE_result = DiscoveryEngine.dgVariableLengthEncrypt(long_from_string, botan_tweak, botan_passphrase);
				
				ret_FPE_str = "" + FPE_result;
			}else{
				//manageFPEcall() handles  the FPE of more-than-15 digits.
				ret_FPE_str = manageFPEcall(stringToMask, 
			                   					botan_tweak,
			            						botan_passphrase);
		
		    	/*
		    	 * Adjust the result to the original length: pad with trailing zeroes if shorter,
		    	 * truncate if longer.
		    	*/
				int inputLegth = originalString.length();
				// Lengths are compared with the formatted input, not the digit string. For
				// "123-45" a five-digit result gets one zero appended, and the restore step uses
				// only five placeholders, so that zero is dropped.
				int resultLength = ret_FPE_str.length();
				
				if(inputLegth != resultLength){
					if(inputLegth > resultLength){						
						ret_FPE_str = appendZerosCount((inputLegth - resultLength), ret_FPE_str);
					}else{
						ret_FPE_str = ret_FPE_str.substring(0, inputLegth); //truncate the chunk results to adjust input length.
					}
				}
			}
		}	 catch (Exception e){
			log.error("Error getting FPE for dataToMask: error is " + e.getMessage());
			// On failure the unformatted current value is returned: the "xx1xx" placeholder,
			// unless the FPE call had already returned.
			return ret_FPE_str;
		}
	
	
/**
 * Restore the formatting and return the properly formatted FPE string.
 */
	 	if(have_non_digits)
	 		ret_FPE_str = restoreDigitFormattingIntoString(ret_FPE_str, format_keeper);
	 	
	 	return ret_FPE_str;
	}
	
	
	/**
	 * Extracts the digits of the given string and returns them together with a format
	 * string in which every digit position is replaced by the format placeholder.
	 */
	static String[] getDigitFormattingFromString(String dtm){
		
		char[] input_chars = dtm.toCharArray();
		
		String digits = "";
		
		char[] format_chars = dtm.toCharArray();
		
		String zero_nine_str = "0123456789";
		char[] zero_nine_chars = zero_nine_str.toCharArray();
		
		int input_len = input_chars.length;
		
		// Each character is compared with all ten digits. A match appends it to the digit string
		// and overwrites its slot in the format copy with the placeholder; other characters stay
		// in place.
		for (int i = 0; i < input_len; i++){
			for (int j = 0; j < 10; j++){
				char c = zero_nine_chars[j];
				
				if(input_chars[i] == c){	//Check if the String at the current char matches the character being compared
					digits += c;
					format_chars[i] = globalDigitFormatChar;
				}
			}
		}
		
		String[] ret_str_pair = {"", ""};
		
		ret_str_pair[0] = digits;
		ret_str_pair[1] = new String(format_chars);
		
		return ret_str_pair;
	}

	/**
	 * Inverse of getDigitFormattingFromString: each placeholder takes the next digit and other
	 * characters copy through. Surplus digits are ignored, and placeholders past the last digit
	 * are dropped, so digits "987" into "``-``" give "98-7".
	 */
	static String restoreDigitFormattingIntoString(String digits_str , String format_keeper){
		
	
		String number_ret_str = "";
		
		char[] format = format_keeper.toCharArray();
		
		int len = format_keeper.length();
		
		int index = 0;
		
		char c = ' ';
		
		for(int i=0; i < len; i++){
		
			if(format[i] == globalDigitFormatChar){
				
				if(index < digits_str.length()){
					c = digits_str.charAt(index);
					number_ret_str += c;
					index++;
				}
				
			}else{
				number_ret_str += format[i];
			}
			
	 }
		
	return number_ret_str;
	}

	/**
	 * Splits the digits into 15-character chunks, masks each with manageFPE15digits and
	 * concatenates the results; 32 digits become chunks of 15, 15 and 2. A null string or tweak
	 * returns a fixed error string instead of throwing.
	 */
	public String manageFPEcall(String givenStr, String givenTweak, String givenPassphrase) {
		
/**
 *  If any arg passed to us sits at an error return value, punt.
 */
		
		String retErrorStr = "maskedBadReturnValue";
				
		if(givenStr == null){
			retErrorStr = "maskedBadGivenString";
			System.err.println(" DE.manage*call() returning '" + retErrorStr + "'");
			return retErrorStr;
		}
	
		if(givenTweak == null){
			retErrorStr = "maskedBadGivenTw";
			System.err.println(" DE.manage*call() returning '" + retErrorStr + "'");
			return retErrorStr;
		}
		
		if(givenStr.length() <= 15) {
			return manageFPE15digits(givenStr, givenTweak, givenPassphrase);
		}else{
			
			//Process the input long string into 15 or LESS digit chunks
			String subStr = "";
			String remainingStr = givenStr;
			String retStr = "";
			int len_FPE_chunk = 15;
			int panicLen = 100;
			
			int returnLen = 0;
			
			// The loop also stops once the output exceeds 100 characters, so any input left at
			// that point is neither masked nor returned.
			while((remainingStr.length() > 0) && (returnLen <= 100)){
				
				int len = remainingStr.length();
				
				len = (len >= len_FPE_chunk) ? len_FPE_chunk : len;
				
				subStr = remainingStr.substring(0,len);
				remainingStr = remainingStr.substring(len);
				
				retStr = retStr + manageFPE15digits(subStr, givenTweak, givenPassphrase);
				
				returnLen = retStr.length();
			
			}		
			return retStr;	
		}
	
	}
	
	/**
	 * Calls the native FPE and retries while checkFPEval rejects the result, making at most ten
	 * calls in all. After the tenth, the last result is returned even if it was rejected.
	 */
	public String manageFPE15digits(String givenStr, String givenTweak, String givenPassphrase) {
		
	    String retErrorStr = "maskedBadReturnValue";

		
		if(!(givenTweak != null)) {
			retErrorStr = "maskedBadGivenTw";
			System.err.println(" DE.manage*call() returning '" + retErrorStr + "'");
			return retErrorStr;
		}
		
		String encStr = DiscoveryEngine.dgVariableLengthEncryptFPE(givenStr, givenTweak, givenPassphrase);
		
		int MAX_RETRIES = 10;
		int retry_counter = 0;
		
		boolean good_val = false;
		
		good_val = checkFPEval(givenStr, encStr, retry_counter);
		
		while(good_val == false){
			
			retry_counter++;
			
			if(retry_counter >= MAX_RETRIES){
				break;
			}else{
				encStr = DiscoveryEngine.dgVariableLengthEncryptFPE(givenStr, givenTweak, givenPassphrase);
			}
			
			good_val = checkFPEval(givenStr, encStr, retry_counter);
		}
		
		return encStr;
	}
	
	/**
	 * Accepts a result only if it is non-null, non-empty, not a single space, the same length as
	 * the input and parses as a non-negative long. Each rejection reason is printed to stderr with
	 * the retry count.
	 */
	boolean checkFPEval(String givenStr, String encStr, int retry_counter){
		String error_str = "DE.checkFPEval(): ";
			
		boolean ret_bool = false;
		
		if(encStr != null && encStr.length() != 0 && !(encStr.equals(" ")) && encStr.length() == givenStr.length()){
			boolean digits_only = false;	
			long test_long = 0L;
		
			try{
				test_long = Long.parseLong(encStr);
				digits_only = true;
			}catch(NumberFormatException  e){
				digits_only = false;
			}
		
			if(digits_only && test_long >= 0){
				ret_bool = true;;
				return ret_bool;
			}else{
				if(ret_bool == false){
					error_str += "DE.checkFPEval() ...Bad digit conversion.";
					System.err.println(error_str);
				}
				return ret_bool;
			}
		}else{
			ret_bool = false;			
			if(encStr == null){
				error_str = "DE.checkFPEval() encStr == null, givenStr's length=" 	
					+ 	givenStr.length() + " ... retry_count=" + retry_counter;
			}else if(encStr.length() == 0){
				error_str = "DE.checkFPEval() encStr.length()==0, givenStr's length=" 	
					+ 	givenStr.length() + " ... retry_count=" + retry_counter;
			}else if(encStr.equals(" ")){
				error_str = "DE.checkFPEval() encStr.equals(' '), givenStr's length=" 	
					+ 	givenStr.length() + " ... retry_count=" + retry_counter;
			}else if(encStr.length() != givenStr.length()){
				error_str = "DE.checkFPEval() encStr's length=" 	
					+ 	encStr.length() + " != givenStr's length=" + 
					givenStr.length() + " .... retry_count=" + retry_counter;
			}
			System.err.println(error_str);
			return false;
		}
	}
	
	
	private String nonNumericConsistentFPM(String inputString) throws Exception {
		
		HashMap<String, String> sets = getSets(inputString);
		
		String tweak = sets.get("tweak");
		String chars = sets.get("chars");
		String numString = sets.get("nums");
		
		
		
		if(chars!=null && !(chars.equalsIgnoreCase("") )){
			// Letters are masked before the digits are replaced, so they use the plain digit
			// string as their numeric tweak; swapping these steps would change every letter
			// result.
			chars = encChar2(chars,numString,botan_passphrase,tweak);
		}
		if(numString != null && !(numString.equalsIgnoreCase(""))) {
			numString = getFPEDataForFPM(numString,tweak);
		}
		
		
		sets.put("chars", chars);
		sets.put("nums", numString);
		
		return concatSets(sets);
	}
	
	/**
	 * Hashes the digits with modulus 10^n for n digits ("12" gives modulus 100). The result is
	 * padded back to n digits with leading zeros, so 7 becomes "07". The tweak is the token's
	 * N/C/S class pattern.
	 */
	private String getFPEDataForFPM(String numString,String tweak) throws Exception{		
		if(numString != null && !numString.equalsIgnoreCase("")) {
			
			String modStr = "1"+String.format("%0" + numString.length() + "d",0);
			BigInteger mod = new BigInteger(modStr);
			BigInteger encNum = null;
			
			encNum = FE1.FPH(mod,new BigInteger(numString), botan_passphrase.getBytes(),tweak.getBytes());
			
			
			return String.format("%0" + numString.length() + "d",encNum);
		}
		return "";
	}
	
	/**
	 * Version "1.0" counterpart of nonNumericConsistentFPM: the split, the letter masking and the
	 * rejoin are delegated to fpEngine, and the digits go through the chunked native path.
	 */
	private String nonNumericConsistentFPM_Botan(String inputString) throws Exception {
		
		HashMap<String, String> sets = fpEngine.getSets(inputString);
		
		String tweak = sets.get("tweak");
		String chars = sets.get("chars");
		String numString = sets.get("nums");
		
		
		
		if(chars!=null && !(chars.equalsIgnoreCase("") )){
			chars = fpEngine.encString(chars,"fph");
		}
		if(numString != null && !(numString.equalsIgnoreCase(""))) {
			numString = getFPEDataForFPM_Botan(numString,tweak);
		}
		
		
		sets.put("chars", chars);
		sets.put("nums", numString);
		
		return fpEngine.concatSets(sets);
	}
	
	/**
	 * Runs the chunked native FPE on the digits and forces the result to the input length by
	 * appending zeros or truncating. Exceptions are logged, not rethrown, and the method returns
	 * whatever ret_FPE_str held.
	 */
	private String getFPEDataForFPM_Botan(String stringToMask,String tweak){
		
		String ret_FPE_str = "xx1xx";
		
		try {

			ret_FPE_str = manageFPEcall(stringToMask, 
							                   					tweak, 
							            						botan_passphrase);
			
			int inputLegth = stringToMask.length();
			int resultLength = ret_FPE_str.length();
			
			if(inputLegth != resultLength){
				if(inputLegth > resultLength){						
					ret_FPE_str = appendZerosCount((inputLegth - resultLength), ret_FPE_str);
				}else{
					ret_FPE_str = ret_FPE_str.substring(0, inputLegth); //truncate the chunk results to adjust input length.
				}
			}
		}	 catch (Exception e){
			log.error("Error getting FPE for dataToMask: error is " + e.getMessage());
		}
		return ret_FPE_str;
	}
	
	
	/**
	 * Masks letters in chunks of at most 20. Input of up to 20 letters is one chunk. Longer input
	 * starts at 15 and grows by one per chunk, wrapping to 15 after 20, while a remainder of 21 to
	 * 39 is cut near half. For 50 letters: 15, then 35 remain so 35/2+1=18, then the last 17.
	 */
	public String encChar2(String input,String tweakNumber, String key,String tweak) throws Exception {

		String maskedString = "";

		int sizeToMaskStart = 15;
		int sizeToMaskMax = 20;

		int beginIndex = 0;
		int endIndex = 0;
		int sizeToMask = input.length();
		int pendingLength = input.length();


		if(pendingLength > sizeToMaskMax)
			sizeToMask=sizeToMaskStart;


		while(pendingLength > 0){

			if(pendingLength > sizeToMaskMax && 
					pendingLength < (2*sizeToMaskMax)){
				sizeToMask = ( pendingLength / 2 ) + 1;
			}
			
			endIndex = endIndex +sizeToMask;

			// Clamps the last chunk; pendingLength may then go negative, which ends the loop.
			if(endIndex > input.length()){
				endIndex = input.length();
			}

			String strToMask = input.substring(beginIndex,endIndex);

			maskedString = maskedString + encCharStringParts(strToMask,tweakNumber,key,tweak);
			beginIndex = beginIndex +sizeToMask;
			pendingLength = pendingLength -sizeToMask;

			if(sizeToMask == sizeToMaskMax)
				sizeToMask = sizeToMaskStart;
			else
				sizeToMask = sizeToMask +1;

		}

		return maskedString;
	}
	
	/**
	 * Rebuilds the string from the format pattern: 'C' takes the next masked letter as is, 'S'
	 * takes it lowercased, 'N' takes the next digit, and anything else takes the next stored other
	 * character. Copied characters never clash with these letters, since getSets sends every
	 * uppercase letter to C.
	 */
	private String concatSets(HashMap<String, String> sets){
		String chars = sets.get("chars");
		String oChars = sets.get("oChars");
		String nums = sets.get("nums");
		String format = sets.get("format");
		
		StringBuffer encString= new StringBuffer();
		
		int c =0;
		int n = 0;
		int o = 0;
		
		for(int i= 0; i<=(format.length()-1);i++){
			if(format.charAt(i) == 'C'){
				encString.append(chars.charAt(c++));
			}else if(format.charAt(i) == 'S'){//lowercase letter
				encString.append(String.valueOf(chars.charAt(c++)).toLowerCase());
			}else if(format.charAt(i) == 'N'){
				encString.append(nums.charAt(n++));
			}else{
				encString.append(oChars.charAt(o++));
			}
		}
		
		return encString.toString();
		
	}
	
	/**
	 * ASCII digits go to nums, ASCII letters to chars (C for upper, S for lower), and everything
	 * else, including non-ASCII letters, to oChars. format records every position, tweak only
	 * digit and letter positions; "Ab-12" gives chars "Ab", nums "12", oChars "-", format "CS-NN"
	 * and tweak "CSNN".
	 */
	private HashMap<String, String> getSets(String inputString){
		HashMap<String, String> sets = new HashMap<String, String>();
		
		StringBuffer chars= new StringBuffer();	
		StringBuffer oChars= new StringBuffer();
		StringBuffer nums = new StringBuffer();		
		StringBuffer tweak = new StringBuffer();
		StringBuffer format = new StringBuffer();
		
		char[] in = inputString.toCharArray();
		
		for(int i = 0; i<= inputString.length()-1; i++){
			if(in[i] >= '0' && in[i] <= '9'){
				tweak.append("N");
				format.append("N");
				nums.append(String.valueOf(in[i]));
			}else if(in[i] >= 'A' && in[i] <= 'Z'){
				tweak.append("C");
				format.append("C");
				chars.append(String.valueOf(in[i]));
			}
			else if(in[i] >= 'a' && in[i] <= 'z'){//lowercase letter
				tweak.append("S");
				format.append("S");
				chars.append(String.valueOf(in[i]));				
			}else {
				format.append(String.valueOf(in[i]));
				oChars.append(String.valueOf(in[i]));
			}
		}
		
		sets.put("chars", chars.toString());
		sets.put("nums", nums.toString());
		sets.put("oChars", oChars.toString());
		sets.put("tweak", tweak.toString());
		sets.put("format", format.toString());
		
		return sets;
	}
	
	/**
	 * Converts the chunk to a number via Base26 and adds the digit string as a number when
	 * present. It hashes with modulus z-a+1, the count of values from the all-'A' to the all-'Z'
	 * number of that length, then adds a back before converting to letters. An empty chunk gives
	 * an empty string.
	 */
	private String encCharStringParts(String charStr, String tweakNumber, String key,String tweak) throws Exception{
		String encString = "";
		
		if(!charStr.isEmpty())
		{
			String _tweek=tweak;
			
			String As = repeatString("A",charStr.length());
			String Zs = repeatString("Z", charStr.length());

			BigInteger a= new BigInteger(Base26.CharToNum(As));
			BigInteger z= new BigInteger(Base26.CharToNum(Zs));

			
			BigInteger input =new BigInteger(Base26.CharToNum(charStr));
			
			if(!tweakNumber.isEmpty()){
				input = input.add(new BigInteger(tweakNumber));
			}
			
			BigInteger encVal = FE1.FPH(z.subtract(a).add(BigInteger.valueOf(1)),input, key.getBytes(),_tweek.getBytes());

			encVal = encVal.add(a);
			encString = Base26.NumToChar(encVal.toString());
		}
		
		return encString;
	}
	
	/**
	 * A count of zero or less yields an empty string.
	 */
	private String repeatString(String s,int n){
		String retStr = "";

		for(int i=0;i<n;i++)
		{
			retStr = retStr + s;
		}

		return retStr;
	} 

	public static void setBotanPath(String knoxPath) {
		ConsistentFPHMaskingAlgoImpl.botanPath = knoxPath;
	}

	public static String getBotanPath() {
		return botanPath;
	}
	
	/**
	 * Clears the load flag even when a null or empty version leaves the default unchanged, so the
	 * next constructor under "1.0" tries loading again.
	 */
	public static void setMaskingAlgoVersion(String maskingAlgoVersion) {
		ConsistentFPHMaskingAlgoImpl.fpe_is_available = false;
		log.debug("maskingAlgoVersion :"+maskingAlgoVersion);
		if(maskingAlgoVersion != null && !maskingAlgoVersion.equals("")){
			ConsistentFPHMaskingAlgoImpl.maskingAlgoVersion = maskingAlgoVersion;
		}
	}
	
	@Override
	public void setLogger(Logger logger) {
		// Replaces the static logger for every instance; a null argument is ignored.
		if(logger != null)
			ConsistentFPHMaskingAlgoImpl.log = logger;
	}

	@Override
	public String getMask(String tokenToReplace, String maskedValue, TransformationMetadata tMetaData) throws Exception {
		// maskedValue is not used; the masking object comes from tMetaData, which must be
		// non-null.
		return getMask(tokenToReplace, tMetaData.getMaskingObject());
	}


	public MaskingEngine.RegexClass getRegexClass() {
		return regexClass;
	}


	public void setRegexClass(MaskingEngine.RegexClass regexClass) {
		this.regexClass = regexClass;
	}
	

}
