/*
 * Encrypts, decrypts and hashes strings by treating their digits and letters as numbers within
 * fixed ranges, keeping punctuation and the letter-case pattern in place. The nonNumericFPM path
 * strips format characters and cuts the rest into chunks. In each chunk, NumericCrypto transforms
 * the digits modulo 10^n and the letters over a base-26 range, and the type template then
 * reassembles the chunk. The language path hands an FPStringSet to fpCryptLang, which chunks each
 * language's text and maps it through BaseN for that charset. The positional methods apply these
 * paths to segments named by EncAttribs, and encryptedStringWithMarker and decodeMarker write and
 * read a Base64 header describing those segments.
 */
package com.obreren.crypto.fpe;

import com.obreren.fpe.structures.EncAttribs;
import com.obreren.lang.LanguageCharSet;
import com.obreren.lang.LanguageSet;
import com.obreren.util.Base26;
import com.obreren.util.BaseN;
import com.obreren.util.Constants;
import com.obreren.util.FormatKeeper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class FPEngine {

	/**
	 * Prefixed to the format string to form the tweak in fpCryptLangParts; the nonNumericFPM path
	 * does not use it.
	 */
	private static String botan_tweak = "DG!@#)(*";
	/**
	 * Line length 0 keeps the marker's Base64 on one line with no separators, so its length fits
	 * the two-digit header field.
	 */
	private static Base64 base64 = new Base64(0);

	/**
	 * Appended to every chunk's type tweak in encString, so decryption must use the same salt;
	 * fpCryptLangParts ignores it.
	 */
	private String salt = "";

	/**
	 * Passed to FormatKeeper, which removes these characters before processing;
	 * reformatEncryptedString is applied to the result afterwards.
	 */
	private char[] formatChars = {'.','(',')','-',' '};
	private byte[] botan_passphrase = "default_botan_passphrase".getBytes();

	/**
	 * getBytes uses the platform default charset, so a non-ASCII passphrase can give different key
	 * bytes, and so different results, under different defaults.
	 */
	public FPEngine(String passphrase) {
		botan_passphrase = passphrase.getBytes();
	}

	/**
	 * The array is kept by reference, so later changes the caller makes to it change the key.
	 */
	public FPEngine(byte[] passphrase) {
		botan_passphrase = passphrase;
	}

	public FPEngine(String passphrase,String _salt){
		botan_passphrase = passphrase.getBytes();
		setSalt(_salt);
	}
	/**
	 * Encrypts only the segments named by encAttribs, copies the text between them and can prefix
	 * a marker. Positions must ascend without overlap. Example: for source "ABCDEFGHIJ", positions
	 * [2,6] and lengths [2,2], the result is "AB"+E("CD")+"EF"+E("GH")+"IJ", where E is
	 * getEncryptedValue(String, languageGroup).
	 */
	public String getEncryptedValue (String originalVal, EncAttribs encAttribs,String languageGroup) throws Exception{
		String encryptionTypeString = String.format("%02d",encAttribs.getEncryptionType());
		String encryptedString="";
		List<String> startPositionsStr=null;
		List<String> lengthsStr=null;
		String source=null;


			startPositionsStr = encAttribs.getStartPositions();
			lengthsStr = encAttribs.getEncLengths();

		ArrayList<Integer> startPositions = new ArrayList<Integer>();
		ArrayList<Integer> lengths = new ArrayList<Integer>();


		// Each position pairs with the length at the same index; a non-numeric entry throws
		// NumberFormatException.
		for (int i=0; i<startPositionsStr.size();i++){

			Integer startPosition= new Integer(startPositionsStr.get(i));
			Integer length= new Integer(lengthsStr.get(i));

			startPositions.add(startPosition);
			lengths.add(length);


		}
		{

			source = originalVal;

			// get(0) throws on an empty list; the prefix is copied only when the first segment
			// starts after index 0.
			if ((startPositions.get(0)>0) && (startPositions.get(0)< (source.length()-1))){

				encryptedString+=source.substring(0,startPositions.get(0));

			}


			for (int i=0;i<startPositions.size();i++){

				// A segment starting past the last index discards the output built so far and
				// returns the source unchanged, without a marker.
				if (startPositions.get(i)> (source.length()-1)){
					encryptedString=source;
					return encryptedString;
				}
				// A segment reaching the last character encrypts everything from its start and
				// returns at once, skipping later segments, the tail and the marker. For example,
				// with length 10, start 6 and length 4, the check 10 > 9 holds, so substring(6) is
				// encrypted.
				if ((startPositions.get(i)+lengths.get(i)) >(source.length()-1)){
					String substrToEncrypt=source.substring(startPositions.get(i));
					encryptedString+=getEncryptedValue(substrToEncrypt,languageGroup);
					return encryptedString;
				}
				else{
					int previousendposition=startPositions.get(i)+lengths.get(i);

					String substrToEncrypt = source.substring(startPositions.get(i),previousendposition);
					encryptedString+=getEncryptedValue(substrToEncrypt,languageGroup);

					// Copies the gap up to the next segment; a next start below this end would
					// make substring throw.
					if ((previousendposition<(source.length()-1)) && (i<(startPositions.size()-1))){
						encryptedString+=source.substring(previousendposition,startPositions.get(i+1));

					}

				}

			}
			// Copies the tail after the last segment, "IJ" in the example above.
			if ((startPositions.get(startPositions.size()-1))< (source.length()-1))
			encryptedString+=source.substring(startPositions.get(startPositions.size()-1)+lengths.get(lengths.size()-1));
		}
		// Reached only when every segment fitted, so the marker describes all of them.
		if (encAttribs.isAddMarker())
			return encryptedStringWithMarker(encryptionTypeString, encryptedString, startPositions, lengths);

		return encryptedString;

	}

	/**
	 * Builds "01" + two-digit type + two-digit Base64 length + Base64 of "count;start,len;..." +
	 * ciphertext. For positions [2,6] and lengths [2,2], the 10-byte text "2;2,2;6,2;" encodes to
	 * 16 chars, so the header is "01"+type+"16"+body.
	 */
	public static String encryptedStringWithMarker(String encryptionTypeString, String encryptedString, ArrayList<Integer> startPositions, ArrayList<Integer> lengths) throws Exception {
		String finalStringToEnc;
		String specificMarkerpf = new Integer(lengths.size()).toString() +";";
		for (int i = 0; i < startPositions.size(); i++) {
			specificMarkerpf +=  new Integer(startPositions.get(i)).toString()+",";
			specificMarkerpf +=  new Integer(lengths.get(i)).toString()+";";
		}

		byte[] specificMarkerpfBytes = specificMarkerpf.getBytes();

		String specificMarkerpfEncoded = base64.encodeToString(specificMarkerpfBytes);
		int lengthofspecificmarkerencoded=specificMarkerpfEncoded.length();

		// The length field has two digits; padded Base64 lengths are multiples of 4, so at most 72
		// bytes of marker text fit.
		if (lengthofspecificmarkerencoded>99)
			throw new Exception("specificmarker too long");
		String lengthOfEncoded=String.format("%02d",lengthofspecificmarkerencoded);
		finalStringToEnc="01"+encryptionTypeString+lengthOfEncoded+specificMarkerpfEncoded+encryptedString;

		return finalStringToEnc;
	}
	/**
	 * Uses the nonNumericFPM path; unlike the language-group overload, null or empty input throws.
	 */
	public String getEncryptedValue (String originalVal) throws Exception{
		String fpeVal = null;
		if (originalVal != null && !originalVal.equalsIgnoreCase("")) {
			fpeVal = nonNumericFPM(originalVal, "fpe");
		} else throw new Exception("string to encrypt is either empty or null");

		return fpeVal;
	}

	/**
	 * Strips format characters before the language path and reformats its result, so punctuation
	 * never reaches FPStringSet.
	 */
	public String getEncryptedValueWrapper (String originalVal,String languageGroup) throws Exception{
		FormatKeeper formatKeeper= new FormatKeeper(originalVal,formatChars);
		originalVal=formatKeeper.getWithoutFormatStr();
		String fpeVal = getEncryptedValue(originalVal,languageGroup);
		fpeVal=formatKeeper.reformatEncryptedString(fpeVal);
		return fpeVal;
	}
	/**
	 * Replaces each language's text in the FPStringSet with its fpCryptLang output and reassembles
	 * it with getString. The tweak number is empty, so fpCryptLangParts adds no offset. Null or
	 * empty input is returned as is.
	 */
	public String getEncryptedValue (String originalVal,String languageGroup) throws Exception {
		String fpeVal=null;

		if (originalVal != null && !originalVal.equalsIgnoreCase("")) {
			FPStringSet fpStrings = new FPStringSet(originalVal,languageGroup);

			String tweakNumber = "";
			for (String langCode : fpStrings.getStringSet().keySet()) {
				if (langCode != "oth")
					fpStrings.setLangString(langCode, fpCryptLang(langCode, fpStrings, tweakNumber, "fpe"));
			}
			fpeVal = fpStrings.getString();
		} else fpeVal = originalVal;

		return fpeVal;
	}

	/**
	 * Mirrors the language-group encryption with task "fpd".
	 */
	public String getDecryptedValue (String originalVal,String languageGroup) throws Exception {

		String fpdVal = null;
		if (originalVal != null && !originalVal.equalsIgnoreCase("")) {
			FPStringSet fpStrings = new FPStringSet(originalVal,languageGroup);
			String tweakNumber = "";
			for (String langCode : fpStrings.getStringSet().keySet()) {
				if (langCode != "oth")
					fpStrings.setLangString(langCode, fpCryptLang(langCode, fpStrings, tweakNumber, "fpd"));
			}
			fpdVal = fpStrings.getString();
		} else fpdVal = originalVal;
		return fpdVal;
	}

	/**
	 * Undoes positional encryption by copying the prefix, gaps and tail and decrypting each
	 * segment with getDecryptedValue(String). This method has no range checks, so a segment past
	 * the end of originalVal makes substring throw.
	 */
	public String getDecryptedValue (String originalVal,EncAttribs encAttribs) throws Exception{

		String decryptedString="";

		List<String> startPositionsStr=null;
		List<String> lengthsStr=null;
		String source=null;


			startPositionsStr = encAttribs.getStartPositions();
			lengthsStr = encAttribs.getEncLengths();
		ArrayList<Integer> startPositions = new ArrayList<Integer>();
		ArrayList<Integer> lengths = new ArrayList<Integer>();

		for (int i=0; i<startPositionsStr.size();i++){

			Integer startPosition= new Integer(startPositionsStr.get(i));
			Integer length= new Integer(lengthsStr.get(i));

			startPositions.add(startPosition);
			lengths.add(length);


		}

		source = originalVal;

		if (startPositions.get(0)>0)
			decryptedString+=source.substring(0,startPositions.get(0));


		String substrToDecrypt=null;
		int previousendposition=0;


		for (int i=0;i<startPositions.size();i++){

			substrToDecrypt=source.substring(startPositions.get(i),startPositions.get(i)+lengths.get(i));
			decryptedString+=getDecryptedValue(substrToDecrypt);
			previousendposition=startPositions.get(i)+lengths.get(i);

			if ((previousendposition<(source.length()-1)) && (i<(startPositions.size()-1)))
				decryptedString+=source.substring(previousendposition,startPositions.get(i+1));

		}
		if (startPositions.get(startPositions.size()-1)< (source.length()-1))
			decryptedString+=source.substring(startPositions.get(startPositions.size()-1)+lengths.get(lengths.size()-1));

		return decryptedString;




	}
	/**
	 * Runs nonNumericFPM with task "fpd"; null or empty input throws.
	 */
	public String getDecryptedValue (String originalVal) throws Exception {
		String fpdVal = null;
		if (originalVal != null && !originalVal.equalsIgnoreCase("")) {
			fpdVal = nonNumericFPM(originalVal, "fpd");
		} else throw new Exception("string to decrypt is either empty or null");

		return fpdVal;
	}

	/**
	 * Uses the same chunking and format handling as encryption, but digits and letters go through
	 * NumericCrypto.Hash.
	 */
	public String getHashedValue (String originalVal) throws Exception{
		String fphVal = null;
		if (originalVal != null && !originalVal.equalsIgnoreCase("")) {
			fphVal = nonNumericFPM(originalVal, "fph");
		} else throw new Exception("string to hash is either empty or null");

		return fphVal;
	}

	/**
	 * Returns 10^n for n digits, so every n-digit value is in range; for example, "0427" gives
	 * 10000. Callers pass only non-empty strings.
	 */
	private BigInteger getModForInputStr(String inputString) {
		String modStr = "1"+String.format("%0"+inputString.length()+"d",0);
		return new BigInteger(modStr);
	}

	/**
	 * Zero-pads to the input length, so 427 for input "0427" becomes "0427" again.
	 */
	private String reformatEncryptedNum(String originalVal, BigInteger encryptedNum) {
		return String.format("%0"+originalVal.length()+"d", encryptedNum);
	}

	/**
	 * Picks Encrypt, Hash or Decrypt by task, working on the digit string as a number below 10^n.
	 */
	private String getFPEDataForFPM (String originalVal, String tweak, String task) throws Exception {

		BigInteger mod = getModForInputStr(originalVal);
		BigInteger encryptedNum=null;
            if (task.equalsIgnoreCase("fpe"))
			encryptedNum = NumericCrypto.Encrypt(mod, new BigInteger(originalVal), botan_passphrase,tweak.getBytes(), Constants.FPEAlgo.DEFAULT);
	    else if (task.equalsIgnoreCase("fph"))
			encryptedNum = NumericCrypto.Hash(mod, new BigInteger(originalVal), botan_passphrase, tweak.getBytes(),Constants.FPEAlgo.DEFAULT);
            else if (task.equalsIgnoreCase("fpd"))
            	encryptedNum = NumericCrypto.Decrypt(mod, new BigInteger(originalVal), botan_passphrase, tweak.getBytes(),Constants.FPEAlgo.DEFAULT);
		return reformatEncryptedNum(originalVal, encryptedNum);
	}

	/**
	 * Follows the template: 'C' takes the next letter unchanged, 'S' takes it lowercased, 'N'
	 * takes the next digit, and any other char is copied. For example, chars "XQ", nums "73" and
	 * format "CS-NN" give "Xq-73". A template needing more letters or digits than supplied makes
	 * charAt throw.
	 */
	public String concatSets(HashMap<String,String> sets){

		String chars = sets.get("chars");
		String nums = sets.get("nums");
		String format = sets.get("format");

		StringBuffer encString = new StringBuffer();
		int c = 0; int n = 0;
		for (int i=0;i<format.length(); i++) {
			if (format.charAt(i) == 'C') {
				encString.append(chars.charAt(c++));
			} else if (format.charAt(i) == 'S') {
				encString.append(String.valueOf(chars.charAt(c++)).toLowerCase());
			} else if  (format.charAt(i) == 'N'){
				encString.append(nums.charAt(n++));
			} else {
				encString.append(format.charAt(i));
			}
		}
		return encString.toString();
	}

	/**
	 * Sorts ASCII digits into nums and 'A'-'Z' and 'a'-'z' into chars, marking each with N, C or S
	 * in both tweak and format; other chars appear only in format. For example, "Ab-12" gives
	 * chars "Ab", nums "12", tweak "CSNN" and format "CS-NN".
	 */
	public HashMap<String,String> getSets(String inputString){
		HashMap<String,String> sets = new HashMap<String,String>();
		StringBuffer chars = new StringBuffer();
		StringBuffer nums = new StringBuffer();
		StringBuffer tweak = new StringBuffer();
		StringBuffer format = new StringBuffer();

		char[] in =inputString.toCharArray();
		for (int i=0;i<inputString.length();i++) {
			if (in[i]>=48 && in[i]<=57) {
				tweak.append("N"); format.append("N");
				nums.append(String.valueOf(in[i]));
			} else if (in[i]>=65  && in[i]<=90) {
				tweak.append("C"); format.append("C");
				chars.append(String.valueOf(in[i]));
			} else if (in[i]>=97  && in[i]<=122) {
				tweak.append("S"); format.append("S");
				chars.append(String.valueOf(in[i]));
			} else {
				format.append(String.valueOf(in[i]));
			}
		}
		sets.put("chars",chars.toString());
		sets.put("nums",nums.toString());
		sets.put("tweak",tweak.toString());
		sets.put("format",format.toString());
		return sets;
	}

	/**
	 * Chunk sizes depend only on length, so an equal-length value splits at the same points on
	 * decryption. Up to 20 chars form one chunk. For 25 chars the size starts at 15, becomes
	 * 25/2+1 = 13, and the remaining 12 are clamped, giving chunks of 13 and 12.
	 */
	private String nonNumericFPM(String chars, String task) throws Exception {
		FormatKeeper formatKeeper= new FormatKeeper(chars,formatChars);
		chars=formatKeeper.getWithoutFormatStr();
		String maskedString = "";
		int sizeToMaskStart = 15;
		int sizeToMaskMax = 20;
		int beginIndex = 0;
		int endIndex = 0;

		int sizeToMask = chars.length();
		int pendingLength = chars.length();

		if (pendingLength > sizeToMaskMax) sizeToMask = sizeToMaskStart;

		while (pendingLength > 0) {
			// a remainder between the max chunk size and twice that is split into two roughly equal chunks
	    	if ((pendingLength > sizeToMaskMax) && (pendingLength < (2*sizeToMaskMax))) sizeToMask = (pendingLength/2)+1;
			endIndex += sizeToMask;
		    // The last chunk may be short; pendingLength then drops to zero or below and the loop
		    // ends.
		    if (endIndex > chars.length()) {
                endIndex = chars.length();
            }
			String strToMask = chars.substring(beginIndex, endIndex);
			maskedString += encString(strToMask, task);

			beginIndex += sizeToMask;
			pendingLength -= sizeToMask;
    		// Sizes grow by one and drop to 15 after a chunk of 20; for example, 45 chars give 15,
    		// then 30/2+1 = 16, then 14.
    		if (sizeToMask == sizeToMaskMax) sizeToMask = sizeToMaskStart; else sizeToMask++;
		}
        maskedString=formatKeeper.reformatEncryptedString(maskedString);
		return maskedString;
	}

    /**
     * n of 0 returns an empty string.
     */
    private String repeatString(String s, int n) {
    	String retStr = "";
		for (int i=0; i<n; i++) {
			retStr += s;
		}
		return retStr;
	}

    /**
     * Treats the letters as a base-26 number in [a, z], where a and z are the values of all 'A's
     * and all 'Z's of that length, and mod = z - a + 1. Encrypting or hashing with a tweak number
     * first adds it modulo mod and shifts by a. Empty input gives an empty string.
     */
    private String encCharStringParts(String charStr, String tweakNumber,String tweak,String task) throws Exception{
        String encString = "";
		BigInteger encVal = null;
		if (!charStr.isEmpty()) {
            String _tweek = tweak;

			String As = repeatString("A",charStr.length());
			String Zs = repeatString("Z",charStr.length());

			BigInteger a = new BigInteger(Base26.CharToNum(As));
			BigInteger z = new BigInteger(Base26.CharToNum(Zs));

			BigInteger input = new BigInteger(Base26.CharToNum(charStr));
			BigInteger mod = (z.subtract(a)).add(BigInteger.valueOf(1));

			if (!tweakNumber.isEmpty()){
				if (!task.equalsIgnoreCase("fpd")) {
					input = input.add(new BigInteger(tweakNumber)).mod(mod);
					input = input.add(a);
				}
			}
			if (task.equalsIgnoreCase("fpe")){
			encVal = NumericCrypto.Encrypt(mod, input, botan_passphrase, _tweek.getBytes(), Constants.FPEAlgo.DEFAULT);
			encVal = encVal.add(a);
			}
			else if (task.equalsIgnoreCase("fph")){
				encVal = NumericCrypto.Hash(mod, input, botan_passphrase, _tweek.getBytes(), Constants.FPEAlgo.DEFAULT);
				encVal = encVal.add(a);
			}
			// Removes the a offset and subtracts the tweak number modulo mod; a result still below
			// a is raised by mod.
			if (task.equalsIgnoreCase("fpd")) {
				encVal = NumericCrypto.Decrypt(mod, input.subtract(a), botan_passphrase, _tweek.getBytes(), Constants.FPEAlgo.DEFAULT);
				if (!tweakNumber.isEmpty()){
                    BigInteger tn = new BigInteger(tweakNumber);
					encVal = encVal.subtract(a);
					encVal = encVal.subtract(tn).mod(mod);
				}
				if (encVal.compareTo(a)<0)
					encVal = mod.add(encVal);

			}
			encString = Base26.NumToChar(encVal.toString());
		}
		return encString;
	}

	/**
	 * Processes one chunk: digits first, then letters with the chunk's digits as tweak number,
	 * both keyed by the type pattern plus salt. concatSets then restores the layout. For example,
	 * "AB12" uses tweak "CCNN" followed by the salt.
	 */
	public String encString(String inputString, String task) throws Exception {

		HashMap<String,String> sets = getSets(inputString);

		String tweak = sets.get("tweak");
		tweak+=this.getSalt();

		String chars = sets.get("chars");
		String numString = sets.get("nums");

		String numTweak = null;

		if (numString != null) {
			numTweak = numString;

			if (!numString.equalsIgnoreCase(""))
				numString = getFPEDataForFPM(numString, tweak, task);
		    // After decryption numString holds the plaintext digits, so in every task the letters
		    // are offset by the plaintext digits, which decryption can then subtract.
		    if (task.equalsIgnoreCase("fpd"))
		        numTweak=numString;

			if (chars != null && !chars.equalsIgnoreCase("")) {
				chars = encCharStringParts(chars, numTweak, tweak, task);

			}

			sets.put("chars",chars);
			sets.put("nums",numString);
		}

		return concatSets(sets);
	}

    /**
     * Reads the Base64 length L from chars 4 to 6, the body from the next L chars, and takes the
     * remainder as the string to decrypt. For example, a length of "16" takes the body from index
     * 6 to 22. The leading count field is skipped, and each "start,len" field becomes one entry.
     */
    public static EncAttribs decodeMarker(String markedupString){
        String specificMarker = markedupString.substring(6,6+new Integer(markedupString.substring(4,6)));
        String finalStringToDecrypt = markedupString.substring(6+new Integer(markedupString.substring(4,6)));
        String decodedSpecificMarker = new String(base64.decode(specificMarker));
        String[] splitspecificmarker = decodedSpecificMarker.split(";");
        ArrayList<Integer> startPositions = new ArrayList<Integer>();
        ArrayList<Integer> lengths = new ArrayList<Integer>();

        for(int i=1; i<splitspecificmarker.length;i++){

            String splitString = splitspecificmarker[i];
            Integer startPosition = new Integer(splitString.split(",")[0]);
            startPositions.add(startPosition);

            Integer splitlength = new Integer(splitString.split(",")[1]);
            lengths.add(splitlength);

        }
        EncAttribs encAttribs = new EncAttribs();
        encAttribs.setStringToDecrypt(finalStringToDecrypt);
        encAttribs.setStartPositions(new ArrayList<String>());
        encAttribs.setEncLengths (new ArrayList<String>());
        for(int i=0 ;i < startPositions.size(); i++) {
            encAttribs.getStartPositions().add (startPositions.get(i).toString());
            encAttribs.getEncLengths().add (lengths.get(i).toString());
        }
        return encAttribs;

    }

	/**
	 * Chunks one language's text as nonNumericFPM does. Every chunk gets the set's whole format
	 * string as tweak.
	 */
	private String fpCryptLang(String langCode, FPStringSet fpStringSet, String tweakNumber,String task) throws Exception {
		String orgLangString = fpStringSet.getStringSet().get(langCode).getString();
		LanguageCharSet langCharSet = LanguageSet.getInstance().getLanguageCharSet(fpStringSet.getLanguageGroup(), langCode);
		String tweak = fpStringSet.getFormatString();
		String maskedString = "";
		int sizeToMaskStart = 15;
		int sizeToMaskMax = 20;
		int beginIndex = 0;
		int endIndex = 0;

		int sizeToMask = orgLangString.length();
		int pendingLength = sizeToMask;

		if (pendingLength > sizeToMaskMax) sizeToMask = sizeToMaskStart;

		while (pendingLength > 0) {
			// a remainder between the max chunk size and twice that is split into two roughly equal chunks
			if ((pendingLength > sizeToMaskMax) && (pendingLength < (2*sizeToMaskMax))) sizeToMask = (pendingLength/2)+1;
			endIndex += sizeToMask;
			if (endIndex > orgLangString.length()) {
				endIndex = orgLangString.length();
			}
			String strToMask = orgLangString.substring(beginIndex, endIndex);
			maskedString += fpCryptLangParts(strToMask, langCharSet, tweak, tweakNumber, task);

			beginIndex += sizeToMask;
			pendingLength -= sizeToMask;
			if (sizeToMask == sizeToMaskMax) sizeToMask = sizeToMaskStart; else sizeToMask++;
		}
		return maskedString;
	}

	/**
	 * Maps the chunk through BaseN into the range from all-first-char to all-last-char of its
	 * length. It then encrypts or decrypts it with the MULTILINGUAL algorithm, using botan_tweak
	 * plus the format string as tweak. The tweak-number steps match encCharStringParts.
	 */
	private String fpCryptLangParts(String orgLangString, LanguageCharSet langCharSet, String tweak, String tweakNumber,String task) throws Exception {
		String encString = "";
		BigInteger encVal = new BigInteger("0");
		if (!orgLangString.equalsIgnoreCase("") ) {
			String _tweek = botan_tweak+tweak;
			String fCharStr = repeatString(String.valueOf(langCharSet.getFirstChar()),orgLangString.length());
			String lCharStr = repeatString(String.valueOf(langCharSet.getLastChar()),orgLangString.length());

			BigInteger f = new BigInteger(BaseN.nCharToNum(fCharStr,langCharSet));
			BigInteger l = new BigInteger(BaseN.nCharToNum(lCharStr,langCharSet));

			BigInteger input = new BigInteger(BaseN.nCharToNum(orgLangString,langCharSet));
			BigInteger mod = (l.subtract(f)).add(BigInteger.valueOf(1));

			if (!tweakNumber.equalsIgnoreCase("")){
				if (!task.equalsIgnoreCase("fpd")) {
					input = input.add(new BigInteger(tweakNumber)).mod(mod);
					input = input.add(f);
				}
			}

			if (task.equalsIgnoreCase("fpe")){
				encVal = NumericCrypto.Encrypt(mod, input, botan_passphrase, _tweek.getBytes(),Constants.FPEAlgo.MULTILINGUAL);
			}

			if (task.equalsIgnoreCase("fpd")) {
				encVal = NumericCrypto.Decrypt(mod, input.subtract(f), botan_passphrase, _tweek.getBytes(), Constants.FPEAlgo.MULTILINGUAL);
				if (!tweakNumber.equalsIgnoreCase("")){
                    BigInteger tn = new BigInteger(tweakNumber);
					encVal=encVal.subtract(f);
					encVal = encVal.subtract(tn).mod(mod);
				}
				if (encVal.compareTo(f)<0)
					encVal = mod.add(encVal);

			}
			else{
				encVal=encVal.add(f);
			}
			encString = BaseN.numToNChar(encVal.toString(),langCharSet);
			// Digit charsets are left-padded with the first char to the input length.
			if (langCharSet.getCharSetCategory()==Constants.CharSetCategory.DIGITS_0_9){
                encString=leftPad(langCharSet.getFirstChar(),encString,orgLangString.length());
            }

		}
		return encString;
	}

	/**
	 * Right-aligns str in width n, then replaces every space with ch, including spaces already in
	 * str; for example, ('0', "42", 4) gives "0042".
	 */
	private static String leftPad(char ch, String str, int n){
		return String.format("%"+String.valueOf(n)+"s","" + str).replace(' ', ch);
	}

	/**
	 * Both inputs reduce to the same 15 digits, since spaces are format chars, so each is hashed
	 * as a single chunk.
	 */
	public static void main(String[] args) {
		String toTest = "346088103340400";
		String toTest1 = "3460 8810 3340 400";
		FPEngine fpEngine=new FPEngine("passphrase");
		try {
			System.out.println(fpEngine.getHashedValue(toTest));
			System.out.println(fpEngine.getHashedValue(toTest1));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getSalt() {
		return salt;
	}

	/**
	 * Changes every later result, so encryption and decryption must share the salt.
	 */
	public void setSalt(String salt) {
		this.salt = salt;
	}


}
