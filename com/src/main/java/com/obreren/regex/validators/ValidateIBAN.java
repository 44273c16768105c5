/*
 * Checks a candidate IBAN in two stages. isValidIBAN strips whitespace, tests the shape, looks up
 * the country in the table from IbanMap, compares the length and runs the mod-97 checksum.
 * validate then sends a passing value through the reference lists stored under 415 in the
 * configuration. isValidIBAN returns every failure, including caught exceptions, as a false
 * StatusData.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateIBAN implements Validator {
	/**
	 * May be null; then, or when it holds no lists, validate returns the checksum result alone.
	 */
	private Configuration config;
	
	public ValidateIBAN(Configuration config){
		this.config = config;
	}
	/**
	 * Lists are consulted only after the checksum step passes, so a whitelist cannot rescue a
	 * malformed IBAN, and a blacklisted value fails even with a correct checksum.
	 */
	public boolean validate(String sampleData) {
		
		boolean validate = isValidIBAN(sampleData).isValid();
		if(config != null && config.getBWLists() != null) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(415);
			if(validate && (refLists != null)) {
				ReferenceList blackList = refLists.getBlackList();
				ReferenceList whiteList = refLists.getWhiteList();
				if(blackList != null) {
					if(blackList.isInList(sampleData)) {
						return false;
					}
				}
				if(whiteList != null) {
					return whiteList.isInList(sampleData);
				}
			}
		}
		
		return validate;
	}
	/**
	 * Builds a new map on every call, keyed by uppercase two-letter country code; isValidIBAN
	 * compares input against each entry's total length, such as 22 for DE.
	 */
	private HashMap<String, IbanData> IbanMap(){ 
	    HashMap<String, IbanData> dataMap = new HashMap<String, IbanData>();
	    dataMap.put("AD", new IbanData("AD", 24, "\\d{8}[a-zA-Z0-9]{12}", false, "AD1200012030200359100100"));
	    dataMap.put("AE", new IbanData("AE", 23, "\\d{19}", false, "AE070331234567890123456"));
	    dataMap.put("AL", new IbanData("AL", 28, "\\d{8}[a-zA-Z0-9]{16}", false, "AL47212110090000000235698741"));
	    dataMap.put("AT", new IbanData("AT", 20, "\\d{16}", true, "AT611904300234573201"));
	    dataMap.put("BA", new IbanData("BA", 20, "\\d{16}", false, "BA391290079401028494"));
	    dataMap.put("BE", new IbanData("BE", 16, "\\d{12}", true, "BE68539007547034"));
	    dataMap.put("BG", new IbanData("BG", 22, "[A-Z]{4}\\d{6}[a-zA-Z0-9]{8}", true, "BG80BNBG96611020345678"));
	    dataMap.put("BH", new IbanData("BH", 22, "[A-Z]{4}[a-zA-Z0-9]{14}", false, "BH67BMAG00001299123456"));
	    dataMap.put("CH", new IbanData("CH", 21, "\\d{5}[a-zA-Z0-9]{12}", false, "CH9300762011623852957"));
	    dataMap.put("CY", new IbanData("CY", 28, "\\d{8}[a-zA-Z0-9]{16}", true, "CY17002001280000001200527600"));
	    dataMap.put("CZ", new IbanData("CZ", 24, "\\d{20}", true, "CZ6508000000192000145399"));
	    dataMap.put("DE", new IbanData("DE", 22, "\\d{18}", true, "DE89370400440532013000"));
	    dataMap.put("DK", new IbanData("DK", 18, "\\d{14}", true, "DK5000400440116243"));
	    dataMap.put("DO", new IbanData("DO", 28, "[A-Z]{4}\\d{20}", false, "DO28BAGR00000001212453611324"));
	    dataMap.put("EE", new IbanData("EE", 20, "\\d{16}", true, "EE382200221020145685"));
	    dataMap.put("ES", new IbanData("ES", 24, "\\d{20}", true, "ES9121000418450200051332"));
	    dataMap.put("FI", new IbanData("FI", 18, "\\d{14}", true, "FI2112345600000785"));
	    dataMap.put("FO", new IbanData("FO", 18, "\\d{14}", false, "FO6264600001631634"));
	    dataMap.put("FR", new IbanData("FR", 27, "\\d{10}[a-zA-Z0-9]{11}\\d\\d", true, "FR1420041010050500013M02606"));
	    dataMap.put("GB", new IbanData("GB", 22, "[A-Z]{4}\\d{14}", true, "GB29NWBK60161331926819"));
	    dataMap.put("GE", new IbanData("GE", 22, "[a-zA-Z0-9]{2}\\d{16}", false, "GE29NB0000000101904917"));
	    dataMap.put("GI", new IbanData("GI", 23, "[A-Z]{4}[a-zA-Z0-9]{15}", true, "GI75NWBK000000007099453"));
	    dataMap.put("GL", new IbanData("GL", 18, "\\d{14}", false, "GL8964710001000206"));
	    dataMap.put("GR", new IbanData("GR", 27, "\\d{7}[a-zA-Z0-9]{16}", true, "GR1601101250000000012300695"));
	    dataMap.put("HR", new IbanData("HR", 21, "\\d{17}", false, "HR1210010051863000160"));
	    dataMap.put("HU", new IbanData("HU", 28, "\\d{24}", true, "HU42117730161111101800000000"));
	    dataMap.put("IE", new IbanData("IE", 22, "[a-zA-Z0-9]{4}\\d{14}", true, "IE29AIBK93115212345678"));
	    dataMap.put("IL", new IbanData("IL", 23, "\\d{19}", false, "IL620108000000099999999"));
	    dataMap.put("IS", new IbanData("IS", 26, "\\d{22}", true, "IS140159260076545510730339"));
	    dataMap.put("IT", new IbanData("IT", 27, "[A-Z]\\d{10}[a-zA-Z0-9]{12}", true, "IT60X0542811101000000123456"));
	    dataMap.put("KW", new IbanData("KW", 30, "[A-Z]{4}[a-zA-Z0-9]{22}", false, "KW81CBKU0000000000001234560101"));
	    dataMap.put("KZ", new IbanData("KZ", 20, "\\d{3}[a-zA-Z0-9]{3}\\d{10}", false, "KZ86125KZT5004100100"));
	    dataMap.put("LB", new IbanData("LB", 28, "\\d{4}[a-zA-Z0-9]{20}", false, "LB62099900000001001901229114"));
	    dataMap.put("LI", new IbanData("LI", 21, "\\d{5}[a-zA-Z0-9]{12}", true, "LI21088100002324013AA"));
	    dataMap.put("LT", new IbanData("LT", 20, "\\d-{16}", true, "LT121000011101001000"));
	    dataMap.put("LU", new IbanData("LU", 20, "\\d{3}[a-zA-Z0-9]{13}", true, "LU280019400644750000"));
	    dataMap.put("LV", new IbanData("LV", 21, "[A-Z]{4}[a-zA-Z0-9]{13}", true, "LV80BANK0000435195001"));
	    dataMap.put("MC", new IbanData("MC", 27, "\\d{10}[a-zA-Z0-9]{11}\\d\\d", true, "MC5811222000010123456789030"));
	    dataMap.put("ME", new IbanData("ME", 22, "\\d{18}", false, "ME25505000012345678951"));
	    dataMap.put("MK", new IbanData("MK", 19, "\\d{3}[a-zA-Z0-9]{10}\\d\\d", false, "MK07250120000058984"));
	    dataMap.put("MR", new IbanData("MR", 27, "\\d{23}", false, "MR1300020001010000123456753"));
	    dataMap.put("MT", new IbanData("MT", 31, "[A-Z]{4}\\d{5}[a-zA-Z0-9]{18}", true, "MT84MALT011000012345MTLCAST001S"));
	    dataMap.put("MU", new IbanData("MU", 30, "[A-Z]{4}\\d{19}[A-Z]{3}", false, "MU17BOMM0101101030300200000MUR"));
	    dataMap.put("NL", new IbanData("NL", 18, "[A-Z]{4}\\d{10}", true, "NL91ABNA0417164300"));
	    dataMap.put("NO", new IbanData("NO", 15, "\\d{11}", true, "NO9386011117947"));
	    dataMap.put("PL", new IbanData("PL", 28, "\\d{24}", true, "PL27114020040000300201355387"));
	    dataMap.put("PT", new IbanData("PT", 25, "\\d{21}", true, "PT50000201231234567890154"));
	    dataMap.put("RO", new IbanData("RO", 24, "[A-Z]{4}[a-zA-Z0-9]{16}", true, "RO49AAAA1B31007593840000"));
	    dataMap.put("RS", new IbanData("RS", 22, "\\d{18}", false, "RS35260005601001611379"));
	    dataMap.put("SA", new IbanData("SA", 24, "\\d{2}[a-zA-Z0-9]{18}", false, "SA0380000000608010167519"));
	    dataMap.put("SE", new IbanData("SE", 24, "\\d{20}", true, "SE4550000000058398257466"));
	    dataMap.put("SI", new IbanData("SI", 19, "\\d{15}", true, "SI56191000000123438"));
	    dataMap.put("SK", new IbanData("SK", 24, "\\d{20}", true, "SK3112000000198742637541"));
	    dataMap.put("SM", new IbanData("SM", 27, "[A-Z]\\d{10}[a-zA-Z0-9]{12}", false, "SM86U0322509800000000270100"));
	    dataMap.put("TN", new IbanData("TN", 24, "\\d{20}", false, "TN5914207207100707129648"));
	    dataMap.put("TR", new IbanData("TR", 26, "\\d{5}[a-zA-Z0-9]{17}", false, "TR330006100519786457841326"));
		   return dataMap;
	}
	private StatusData isValidIBAN(String iban)
	{
		try
		{
			// Grouped input such as "DE89 3704 0044 0532 0130 00" becomes the 22-character form
			// here, before any other check.
			iban = iban.replaceAll("\\s", "");//removes any white space character
			iban = iban.replace("\t", "");
			iban = iban.replace("\n", "");
			iban = iban.replace("\r", ""); 
			// \W is any character other than a letter, digit or underscore, so a hyphen or dot
			// rejects the value here.
			if(iban.matches(".*\\W.*"))// if no word value
				return new StatusData(false,"The IBAN contains illegal characters.");
			
			// Requires two non-digits, two digits and at least one more character, so a value of
			// four or fewer characters fails here.
			if(!iban.matches("^\\D\\D\\d\\d.+" ))// if no two letters and two digits at starting
				return new StatusData(false,"The structure of IBAN is wrong.");	
			
			// Check digits 00, 01 and 99 are rejected before any country lookup.
			if(iban.matches("^\\D\\D00.+|^\\D\\D01.+|^\\D\\D99.+"))
				return new StatusData(false,"The check digits of IBAN are wrong.");	

			String countryCode = iban.substring(0, 2);
			IbanData currentIbanData = null;
			// The lookup is case-sensitive against uppercase keys, so a lowercase code such as
			// "de" gets the not-available message.
			currentIbanData = IbanMap().containsKey(countryCode) ? IbanMap().get(countryCode) : null;
			if(currentIbanData == null)
				return new StatusData(false,String.format("IBAN for country %s currently is not avaliable.", countryCode));
			
			if (iban.length() != currentIbanData.getLength())
				return new StatusData(false,String.format("The IBAN of %s needs to be %d characters long.", countryCode, currentIbanData.getLength()));
				
			// Moves country code and check digits to the end, e.g. "GB29NWBK60161331926819"
			// becomes "NWBK60161331926819GB29"; only the part after the first four is uppercased,
			// and the lookup has already required an uppercase country code.
			String modifiedIban = iban.toUpperCase().substring(4)
					+ iban.substring(0, 4);
			// Convert letters to digits:A=10, B=11, ...,Z=35.
			Pattern pattern = Pattern.compile("\\D");
			// Letters are found and replaced in the rearranged uppercase string.
			// replace substitutes every occurrence at once, so later finds of the same letter
			// change nothing more.
			Matcher match = pattern.matcher(modifiedIban);
			// The matcher keeps scanning the original rearranged string while modifiedIban is
			// reassigned, so each letter found there is converted; in the example N, W, B, K and G
			// become 23, 32, 11, 20 and 16.
			while (match.find()) {
				modifiedIban = modifiedIban.replace(match.group(),
						 replaceLetterWithDigits(match.group()));
			}
			// To calculate mod: we cut 7 numbers and add the remainder (mod) with
			// the next numbers
			int remainer = 0;
			// Folding seven digits at a time keeps each parse within int: the carried remainder is
			// at most 96, so at most nine digits are parsed. In the example the first chunk is
			// 2332112, and 2332112 % 97 = 38 is prefixed to the next seven digits.
			while (modifiedIban.length() >= 7) {
				remainer = Integer.parseInt(remainer
						+ modifiedIban.substring(0, 7)) % 97;
				modifiedIban = modifiedIban.substring(7);
			}
			// Folds in the fewer than seven digits left; if none remain, the remainder alone is
			// parsed. IBAN check digits are chosen so that this final remainder is 1.
			remainer = Integer.parseInt(remainer + modifiedIban) % 97;
			// if remainer is 1, then correct otherwise incorrect
			if (remainer != 1)
				return new StatusData(false,"The IBAN is incorrect.");	
			else
				return new StatusData(true,"The IBAN is correct.");	
		}
		catch (Exception e) {
			// A null argument throws at the first replaceAll and lands here, giving a false result
			// whose message carries the exception text.
			return new StatusData(false,"Exception :" + e.getMessage() );
		}
	}
	/***
	 * Convert letters to numbers
	 * e.g., A=10, B=11,.., Z=35
	 * @param chars is a letter
	 * @return its proper number
	 * @throws Exception
	 */
	String replaceLetterWithDigits(String chars) throws Exception {
		String alphabets = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String ret = "";
		// Each character is converted and the results are concatenated, so "AB" gives "1011".
		for (int j = 0; j < chars.length(); j++) {
			int i = 0;
			// The found index plus ten is the value; a character outside the uppercase alphabet
			// leaves i at 26 and yields "36".
			for (; i < alphabets.length(); i++) {
				if (chars.charAt(j) == alphabets.charAt(i))
					break;
			}
			ret = ret + Integer.toString((i + 10));
		}
		return ret; // Not checking for incorrect values
	}

	/**
	 * The fully qualified class name serves as the type name.
	 */
	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	/**
	 * The line argument is ignored; only the token is checked.
	 */
	@Override
	public boolean validate(String token, String line) {
		return this.validate(token);
	}
}
