/*
 * Generates a random replacement for one input value, choosing the kind of value from the first
 * option parameter and handing off to one generator per kind: names, addresses, cities, states,
 * countries, zip codes, card numbers, social security numbers, telephone numbers, e-mail
 * addresses, numbers, random strings, dates and timestamps. The generators seed a fresh Random
 * from RandSeed(System.nanoTime()), so output is not repeatable between calls. Once setRefMap has
 * stored a non-empty map and maskData has run, the useCustomRefData flag makes the generators draw
 * from the map's lists under keys such as city, state, zip, country, firstName and lastName
 * instead of the built-in data arrays. Date and timestamp masking take three steps in order:
 * convert the bounds to a working pattern, draw a value between them, then format it to the
 * requested pattern. Most generators catch any exception and return a fixed value from
 * DefaultValues instead of failing.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.states.StateNames;
import com.obreren.xdgm.data.CityData;
import com.obreren.discovery.names.CountryData;
import com.obreren.discovery.names.FemaleFirstNameData;
import com.obreren.discovery.names.MaleFirstNameData;
import com.obreren.mask.utils.MaskUtils;
import com.obreren.regex.validators.ValidateTelephone;
import com.obreren.xdgm.data.LastNameData1;
import com.obreren.xdgm.data.LastNameData10;
import com.obreren.xdgm.data.LastNameData11;
import com.obreren.xdgm.data.LastNameData12;
import com.obreren.xdgm.data.LastNameData2;
import com.obreren.xdgm.data.LastNameData3;
import com.obreren.xdgm.data.LastNameData4;
import com.obreren.xdgm.data.LastNameData5;
import com.obreren.xdgm.data.LastNameData6;
import com.obreren.xdgm.data.LastNameData7;
import com.obreren.xdgm.data.LastNameData8;
import com.obreren.xdgm.data.LastNameData9;
import com.obreren.xdgm.data.StateData;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.log4j.Logger;

public class MaskerRandom implements IMasking {
	/**
	 * Shared helper that supplies random seeds, card numbers, first and last names and bounded
	 * random numbers to the generators below.
	 */
	MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();
	Logger logger = Logger.getLogger(MaskerRandom.class);
	/**
	 * Reference lists keyed by data kind; stays null until setRefMap receives a non-empty map, and
	 * is never set back to null afterwards.
	 */
	private Map<String,List<String>> refMap;
	/**
	 * Handed unchanged to the card number generator; set only through its setter.
	 */
	private String numberOfCharactersToRetain;
	/**
	 * Turned on by maskData once refMap is present and never turned off again; every generator
	 * tests it before reading refMap, so a generator called directly, before any maskData call,
	 * uses the built-in data even when a map has been set.
	 */
	private boolean useCustomRefData=false;

	/**
	 * The kind comes from param1, upper-cased with spaces turned into underscores, so "first name"
	 * selects FIRST_NAME; a name with no matching constant makes valueOf throw
	 * IllegalArgumentException, which is not caught here. For most kinds param2 carries the case
	 * option later given to MaskUtils.applyCaseParams, while the other kinds read their settings
	 * from param2 to param9 as each branch shows.
	 */
	@Override
	public String maskData(String input, MaskingOptions maskingOptions) {
		String maskedValue = input;
        String randSubMasking = maskingOptions.getParam1();
        RandSubMaskings randSub = null;
        String paramCase = null;
        randSub = RandSubMaskings.valueOf(randSubMasking.toUpperCase().replaceAll(" ", "_"));
        // Because the flag is raised here and not in setRefMap, the custom lists take effect only
        // from the first maskData call made after the map is stored.
        if (refMap != null) {
        	useCustomRefData = true;
        }
        switch (randSub) {
        case ADDRESS_FULL:
            paramCase = maskingOptions.getParam2();
            maskedValue = DG_ADDRESS_FULL(input, paramCase);
            break;
        case ADDRESS_STREET:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_ADDRESS_LINE1(input, paramCase);
            break;
        case ADDRESS_LINE_1:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_ADDRESS_LINE1(input, paramCase);
            break;
        case ADDRESS_LINE_2:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_ADDRESS_LINE2(input, paramCase);          
            break;
        case CREDIT_CARD_NUMBERS:
        	String userDefinedRegex = maskingOptions.getParam4();
            String cardType = maskingOptions.getParam3();
            String delimiter = maskingOptions.getParam6();
            // The generator always receives '-' here. The delimiter chosen in param6 is used only
            // afterwards, by getValueWithDelimiter. param3 is the card type and param4 the user
            // regex.
            maskedValue  = dgCCNO(input, userDefinedRegex, cardType, "-", getNumberOfCharactersToRetain());
            maskedValue = MaskingCommonFunctions.getValueWithDelimiter(maskedValue,delimiter);
            break;
        case CITY:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_CITY(input, paramCase);
            break;
        case COUNTRY:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_COUNTRY(input, paramCase);
            break;
        case COUNTRY_CODE:
        	paramCase = maskingOptions.getParam2();
            maskedValue = dgCountry(input,RandSubMaskings.COUNTRY_CODE,paramCase);
            break;
        case COUNTRY_CODE3:
        	paramCase = maskingOptions.getParam2();
            maskedValue = dgCountry(input,RandSubMaskings.COUNTRY_CODE3,paramCase);
            break;
        case COUNTRY_ID:
            // paramCase is still null on this branch because param2 is not read for COUNTRY_ID.
            maskedValue = dgCountry(input,RandSubMaskings.COUNTRY_ID,paramCase);
            break;
        case COUNTRY_NAME:
        	paramCase = maskingOptions.getParam2();
            maskedValue = dgCountry(input,RandSubMaskings.COUNTRY_NAME,paramCase);
            break;
        case DATE:
        	String minDate = maskingOptions.getParam3();
            String maxDate = maskingOptions.getParam4();
            String timeStampFormat = maskingOptions.getParam9();
            // dgDate parses only yyyy-MM-dd, so the bounds in param3 and param4 are first
            // rewritten from the param9 pattern. The drawn date is then turned back into that
            // pattern by dateFormatter.
            String[] timestampVal = setDgDate(minDate, maxDate, timeStampFormat);
            String newMinValue = timestampVal[0];
            String newMaxValue = timestampVal[1];
            maskedValue = dgDate(input, newMinValue, newMaxValue, timeStampFormat);
            maskedValue = dateFormatter(maskedValue, timeStampFormat);
            break;
        case EMAIL_ADDRESSES:
            maskedValue = dgEmailAddress(input);
            break;
        case FIRST_AND_LAST_NAME:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_FIRST_AND_LAST_NAME(input, paramCase);
            break;
        case FIRST_NAME:
        	paramCase = maskingOptions.getParam2();
            String specifiedGender = maskingOptions.getParam4();
            maskedValue = DG_FIRST_NAME(maskedValue, paramCase, specifiedGender);
            break;
        case LAST_NAME:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_LAST_NAME(input, paramCase);
            break;
        case NUMBER:
        	String minNum = maskingOptions.getParam2();
            String maxNum = maskingOptions.getParam3();
            String precisionNum = maskingOptions.getParam4();
            String padding = maskingOptions.getParam5();
            maskedValue = dgNumber(input, minNum, maxNum, precisionNum, padding);
            break;
        case RANDOM_STRING:
        	String typeOfString = maskingOptions.getParam4();
            // The output length follows the input, so "abc" sets a data length of 3 before the
            // string is generated.
            maskingOptions.setDataLength(input.length());
            Integer dataLength = maskingOptions.getDataLength();
            maskedValue = dgRandomString(input, typeOfString, dataLength);
            break;
        case SOCIAL_SECURITY_NUMBERS:
        	// As with card numbers, the SSN is built with '-' and the delimiter from param3 is
        	// handed to getValueWithDelimiter afterwards.
        	String p_delimiter = maskingOptions.getParam3();
            maskedValue = dgSSNO(input);
            maskedValue = MaskingCommonFunctions.getValueWithDelimiter(maskedValue,p_delimiter);
            break;
        case STATE:
        	paramCase = maskingOptions.getParam2();
            maskedValue = DG_STATE(input,paramCase);
            break;
        case STATE_CODE:
        	paramCase = maskingOptions.getParam2();
            maskedValue = dgState(input,RandSubMaskings.STATE_CODE,paramCase);
            break;
        case STATE_NAME:
        	paramCase = maskingOptions.getParam2();
            maskedValue = dgState(input,RandSubMaskings.STATE_NAME,paramCase);
            break;
        case TELEPHONE_NUMBERS:
        	String param = maskingOptions.getParam2();
            // The same param2 is passed to both calls: dgTelephoneNumbers builds a dash-joined
            // number, and setTelephoneNumFormat uses param2 to pick the final layout.
            maskedValue = dgTelephoneNumbers(input,param);
            maskedValue = setTelephoneNumFormat(maskedValue,param);
            break;
        case TIMESTAMP:
        	String minDate1=maskingOptions.getParam3();
            String maxDate1=maskingOptions.getParam4();
            String timeStampFormat1 = maskingOptions.getParam9();
            String[] timestampVal1 = setDgTimeStamp(minDate1,maxDate1,timeStampFormat1);
            String newMinValue1=timestampVal1[0];
            String newMaxValue1=timestampVal1[1];
            // This is the same round trip as DATE, with yyyy-MM-dd HH:mm:ss as the working format.
            maskedValue=dgTimeStamp(input, newMinValue1, newMaxValue1, timeStampFormat1);
            maskedValue=timeStampFormatter(maskedValue,timeStampFormat1);
            break;
        case ZIP:
            // Zip masking reads no option parameters.
            maskedValue = getRandZipCode(input);
            break;
        default:
            break;
        }
		return maskedValue;
	}

	/**
	 * Builds firstname@lastname plus a top-level suffix, ignoring the input. n picks the
	 * first-name list, male below 50000 and female otherwise. x picks a numbered last-name table,
	 * which is then indexed at random. For example, n = 73120 and x = 4 draw a female first name
	 * and a name from LastNameData4.
	 */
	public String dgEmailAddress(String columnValue) {
		try {
			Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
			String returnString = columnValue;
			int n = rand.nextInt(99999) + 1;
			String firstname = "";
			String lastname = "";
			int x = rand.nextInt(11) + 1;
			if (n < 50000) {
				firstname = MaleFirstNameData.Array[rand.nextInt(MaleFirstNameData.Array.length)];
			} else {
				firstname = FemaleFirstNameData.Array[rand.nextInt(FemaleFirstNameData.Array.length)];
			}
			switch (x) {
			case 1:
				lastname = LastNameData1.Array[rand.nextInt(LastNameData1.Array.length)];
				break;
			case 2:
				lastname = LastNameData2.Array[rand.nextInt(LastNameData2.Array.length)];
				break;
			case 3:
				lastname = LastNameData3.Array[rand.nextInt(LastNameData3.Array.length)];
				break;
			case 4:
				lastname = LastNameData4.Array[rand.nextInt(LastNameData4.Array.length)];
				break;
			case 5:
				lastname = LastNameData5.Array[rand.nextInt(LastNameData5.Array.length)];
				break;
			case 6:
				lastname = LastNameData6.Array[rand.nextInt(LastNameData6.Array.length)];
				break;
			case 7:
				lastname = LastNameData7.Array[rand.nextInt(LastNameData7.Array.length)];
				break;
			case 8:
				lastname = LastNameData8.Array[rand.nextInt(LastNameData8.Array.length)];
				break;
			case 9:
				lastname = LastNameData9.Array[rand.nextInt(LastNameData9.Array.length)];
				break;
			case 10:
				lastname = LastNameData10.Array[rand.nextInt(LastNameData10.Array.length)];
				break;
			case 11:
				lastname = LastNameData11.Array[rand.nextInt(LastNameData11.Array.length)];
				break;
			case 12:
				lastname = LastNameData12.Array[rand.nextInt(LastNameData12.Array.length)];
				break;
			default:
				break;

			}
			// The first name becomes the local part and the last name the domain label, with the
			// suffix appended next.
			returnString = firstname + "@" + lastname;
			int vnum = 0;
			vnum = rand.nextInt(3);
			switch (vnum) {
			case 0:
				returnString = returnString + ".EDU";
				break;
			case 1:
				returnString = returnString + ".COM";
				break;
			case 2:
				returnString = returnString + ".NET";
				break;
			case 3:
				returnString = returnString + ".ORG";
				break;
			default:
				break;
			}
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.EmailAddress;
		}

	}

	/**
	 * Ignores the input and redraws area, group and serial until the reserved-number test passes.
	 * Each draw takes an area from 100 to 998, a group from 10 to 98 and a serial from 1000 to
	 * 9998. Only areas 100 to 772, other than 588 and 666, get through, so an area of 666 or 800
	 * starts another pass of the loop.
	 */
	public String dgSSNO(String columnValue) {

		String returnValue = "";
		String v_Delimiter = "-";
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String v_SocialSecNum = "";
		boolean tryAgain = true;

		try {
			while (tryAgain) {
				int v_ssnAreaNum = rand.nextInt(899) + 100;
				int v_ssnGroupNum = rand.nextInt(89) + 10;
				int v_ssnSerialNum = rand.nextInt(8999) + 1000;

				// Reject area numbers 666, 588 and anything over 772, and
				// serial numbers 4320 - 4329 in group 65 of area 987
				if ((v_ssnAreaNum == 666) | (v_ssnAreaNum == 588) | (v_ssnAreaNum > 772)
						| ((v_ssnAreaNum == 987) & (v_ssnGroupNum == 65)
								& ((v_ssnSerialNum >= 4320) & (v_ssnSerialNum <= 4329)))) {
					// reserved number, draw again
				}

				else {
					// Every accepted area has three digits, the group two and the serial four, so
					// the result always has the shape AAA-GG-SSSS, for example 123-45-6789.
					v_SocialSecNum = Integer.toString(v_ssnAreaNum) + v_Delimiter
							+ Integer.toString(v_ssnGroupNum) + v_Delimiter + Integer.toString(v_ssnSerialNum);
					tryAgain = false;

				}
			}
			returnValue = v_SocialSecNum;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			returnValue = DefaultValues.SSNO;
		}

		return returnValue;
	}

	/**
	 * Spaces and dashes are removed only to measure the length; the prefix tests look at the raw
	 * input. A 13-digit value starting with 4 gives VI, and a 15-digit value starting with 34 or
	 * 37 gives AE. For example, "5412 3456 7890 1234" has 16 digits and starts with 54, so it
	 * gives MA. Every other case, and any exception, gives RA.
	 */
	private String getCardType(String sensitiveData) {
		try {
			String cardNum = sensitiveData.replace(" ", "");
			cardNum = cardNum.replace("-", "");
			String returnvalue = "";
			int cardLength = cardNum.length();
			if (cardLength == 13 && sensitiveData.startsWith("4")) {
				returnvalue = "VI";
			} else if (cardLength == 15 && (sensitiveData.startsWith("34") || sensitiveData.startsWith("37"))) {
				returnvalue = "AE";
			} else if (cardLength == 16) {
				// The three 16-digit prefix groups do not overlap, so at most one of these
				// assignments takes effect.
				if (sensitiveData.startsWith("6011") || sensitiveData.startsWith("65")) {
					returnvalue = "DI";
				}
				if (sensitiveData.startsWith("51") || sensitiveData.startsWith("52") || sensitiveData.startsWith("53")
						|| sensitiveData.startsWith("54") || sensitiveData.startsWith("55")) {
					returnvalue = "MA";
				}
				if (sensitiveData.startsWith("4")) {
					returnvalue = "VI";
				}
			}
			if (returnvalue == "") {
				returnvalue = "RA";
			}
			return returnvalue;
		} catch (Exception e) {
			return "RA";
		}

	}

	/**
	 * For card type AU the delimiter is taken from the input, with a space winning over a dash,
	 * and the type is detected by getCardType. An undetected AU card comes back as RA and so falls
	 * into the RA branch below. A null card type throws and returns DefaultValues.CCNO.
	 */
	public String dgCCNO(String columnValue, String userDefinedRegex, String cardType, String delimiter,
			String numberOfCharsToRetain) {
		try {
			if (cardType.equalsIgnoreCase("AU")) {
				if (columnValue.contains(" ")) {
					delimiter = " ";
				} else if (columnValue.contains("-")) {
					delimiter = "-";
				}
				cardType = getCardType(columnValue);
			}
			String[] cardarray = null;
			String returnValue = "";

			// indexOf must be above zero, so a leading pipe does not count as a list. Pipes become
			// commas before the split, so "AE|VI" gives two choices, picked with equal chance.
			if (cardType.indexOf('|') > 0) {
				cardType = cardType.replace('|', ',');
				cardarray = cardType.split(",");
				Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
				int i = rnd.nextInt(cardarray.length);
				cardType = cardarray[i];

			} else if (cardType.equals("RA")) {

				Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
				// j runs from 1 to 4, one value per card type, so each of the four types has a
				// one-in-four chance.
				int j = rnd.nextInt(4) + 1;

				switch (j) {
				case 1:
					cardType = "AE";
					break;
				case 2:
					cardType = "DI";
					break;
				case 3:
					cardType = "MA";
					break;
				case 4:
					cardType = "VI";
					break;
				default:
					break;
				}
			}
			// The resolved type, the delimiter and the retain count are passed straight to
			// generateCreditCardNumber along with the user regex and the constant 1.
			returnValue = maskingCommons.generateCreditCardNumber(columnValue, userDefinedRegex, delimiter, cardType, 1,
					numberOfCharsToRetain);

			return returnValue;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.CCNO;
		}
	}

	/**
	 * Picks a city from the custom city list or from CityData.Array, then applies the case option
	 * to either source. An empty custom list makes nextInt throw, which returns
	 * DefaultValues.City.
	 */
	public String DG_CITY(String columnValue, String paramCase) {
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnCityStr = "";
		try {
			// useCustomRefData is true only after maskData saw a non-null refMap, so containsKey
			// here never meets a null map.
			if(useCustomRefData && refMap.containsKey("city")) {
				List<String> cities = refMap.get("city");
				returnCityStr = cities.get(rnd.nextInt(cities.size()));
			} else {
				returnCityStr = CityData.Array[rnd.nextInt(CityData.Array.length -1)];				
			}
			returnCityStr = MaskUtils.applyCaseParams(paramCase,returnCityStr);
			return returnCityStr;
		} catch (Exception ex) {
			return DefaultValues.City;
		}

	}

	/**
	 * Builds a street line and ignores the input. The first part names the street and the second
	 * adds either a custom street entry or a house number and suffix. Any exception returns
	 * DefaultValues.AddressLine1.
	 */
	public String DG_ADDRESS_LINE1(String columnValue, String paramCase) {
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String name = "";
		try {
			// With custom names, n below 5000 takes a first name. Otherwise it takes a last name,
			// or a first name when the lastName key is absent. Without custom names the same split
			// of n chooses between male and female built-in first names.
			if (useCustomRefData && (refMap.containsKey("firstName") || refMap.containsKey("lastName"))) {
				List<String> firstNamesList = refMap.get("firstName");
				List<String> lastNamesList = refMap.get("lastName");
				int n = rand.nextInt(9999) + 1;
				if (n<5000 && firstNamesList !=null) {
					name = firstNamesList.get(rand.nextInt(firstNamesList.size()));
				} else if (null == lastNamesList) {
					name = firstNamesList.get(rand.nextInt(firstNamesList.size()));
				} else {
					name = lastNamesList.get(rand.nextInt(lastNamesList.size()));
				}
			} else {
				int n = rand.nextInt(9999) + 1;
				if (n < 5000) {
					name = MaleFirstNameData.Array[rand.nextInt(MaleFirstNameData.Array.length)];
				} else {
					name = FemaleFirstNameData.Array[rand.nextInt(FemaleFirstNameData.Array.length)];
				}
			}
			// A custom street entry is appended after the name with no house number. Otherwise the
			// result is "number name suffix", such as "4521 <name> BLVD", with the number from 1
			// to 98998.
			if (useCustomRefData && refMap.containsKey("street")) {
				List<String> streets = refMap.get("street");
				name = name + " " + streets.get(rand.nextInt(streets.size()));
			} else {
				int validnum = 0;
				name = String.valueOf(rand.nextInt(98998) + 1) + " " + name + " ";
				validnum = rand.nextInt(9);
				switch (validnum) {
				case 0:
					name = name + "RD";
					break;
				case 1:
					name = name + "EXPWY";
					break;
				case 2:
					name = name + "RT";
					break;
				case 3:
					name = name + "BLVD";
					break;
				case 4:
					name = name + "AV";
					break;
				case 5:
					name = name + "LN";
					break;
				case 6:
					name = name + "ST";
					break;
				case 7:
					name = name + "CT";
					break;
				case 8:
					name = name + "HWY";
					break;
				case 9:
					name = name + "PKWY";
					break;
				default:
					break;
				}
			}
			name = MaskUtils.applyCaseParams(paramCase,name);
			return name;
		} catch (Exception ex) {
			return DefaultValues.AddressLine1;
		}

	}

	/**
	 * Returns a random five-digit zip code, or one taken from the reference
	 * data when it has zip codes.
	 */
	public String getRandZipCode(String columValue) {

		String zip = null;

		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		
		if(useCustomRefData && refMap.containsKey("zip")) {
			List<String> zipCodes = refMap.get("zip");
			zip = zipCodes.get(rand.nextInt(zipCodes.size()));			
		} else {
			// %5d pads with spaces, which replace turns into zeros, so a draw of 42 becomes
			// "00042"; draws run from 1 to 99998. Unlike most generators this method has no
			// exception handler, so an empty custom zip list makes nextInt throw to the caller.
			zip = String.format("%5d", rand.nextInt(99998)+1).replace(' ', '0');			
		}
		
		return zip;
	}

	/**
	 * Builds a second address line from four parts joined by spaces and ignores the input. The
	 * parts are a suite, a city, a state and a zip. Any failure returns
	 * DefaultValues.AddressLine2.
	 */
	public String DG_ADDRESS_LINE2(String columnValue, String paramCase) {
		String suite = "";
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		try {
			// i runs from 1 to 199999, so values up to 100000 give "# N" and the rest "Suite N",
			// close to an even split. N runs from 10 to 998.
			int i = rand.nextInt(199999) + 1;
			if (i <= 100000) {
				suite = "# " + String.valueOf(rand.nextInt(989) + 10);
			} else {
				suite = "Suite " + String.valueOf(rand.nextInt(989) + 10);
			}

			String city = null;
			// City, state and zip each come from refMap only when that key is present, so custom
			// and built-in parts can mix in one line, for example "Suite 214 <custom city>
			// <built-in state> 00731".
			if (useCustomRefData && refMap.containsKey("city")) {
				List<String> cities = refMap.get("city");
				city = cities.get(rand.nextInt(cities.size()));
			} else {
				city = CityData.Array[rand.nextInt(CityData.Array.length -1)];
			}
			String state = null;
			if (useCustomRefData && refMap.containsKey("state")) {
				List<String> states = refMap.get("state");
				state = states.get(rand.nextInt(states.size()));
			} else {
				state = StateNames.stateNames[rand.nextInt(StateNames.stateNames.length -1)];
			}
			String zip = null;
			if (useCustomRefData && refMap.containsKey("zip")) {
				List<String> zipCodes = refMap.get("zip");
				zip = zipCodes.get(rand.nextInt(zipCodes.size()));
			} else {
				int n = rand.nextInt(99998) + 1;
				zip = String.format("%5d", n).replace(' ', '0');
			}
			
			String full = suite + " " + city + " " + state + " " + zip;
			full = MaskUtils.applyCaseParams(paramCase, full);
			return full;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.AddressLine2;
		}
	}

	/**
	 * The two lines draw their values independently and each applies the case option itself.
	 * Nothing is caught here, but both callees catch their own exceptions.
	 */
	public String DG_ADDRESS_FULL(String columnValue, String paramCase) {
		String address_line_1 = DG_ADDRESS_LINE1(columnValue, paramCase);
		String address_line_2 = DG_ADDRESS_LINE2(columnValue, paramCase);
		return address_line_1 + " " + address_line_2;
	}

	/**
	 * Uses the custom country list when present, otherwise CountryData.countries.
	 * getCountryMaskedVal picks the field that matches countryCode. An empty list, or any other
	 * failure, returns DefaultValues.Country.
	 */
	private String dgCountry(String columnValue, RandSubMaskings countryCode,String paramCase) {
		String returnCountryStr = "";
		try {
			List<String> countries = null;
			if(useCustomRefData && refMap.containsKey("country")) {
				countries = refMap.get("country");
			} else {
				countries = CountryData.countries;
			}		
			returnCountryStr = getCountryMaskedVal(countryCode, countries);
			returnCountryStr = MaskUtils.applyCaseParams(paramCase, returnCountryStr);
			return returnCountryStr;
		} catch (Exception ex) {
			return DefaultValues.Country;
		}
	}
	
	/**
	 * A record with exactly four comma-separated fields (commas inside single quotes do not
	 * separate) is read as name, code, code3, id. Any
	 * other record yields its first field, whatever was asked. Single quotes are removed from the
	 * chosen field.
	 */
	private String getCountryMaskedVal(RandSubMaskings countryCode,List<String> countries) {
		String returnCountryStr="";
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String countryRecord = countries.get(rnd.nextInt(countries.size()));
		// The lookahead splits only at commas followed by an even number of single quotes. So "'A,
		// B','AB','ABC',7" gives four fields, and the first keeps its inner comma until the quotes
		// are stripped.
		String[] countryRecordArr = countryRecord.split(",(?=(?:[^']*'[^']*')*[^']*$)");
		if (countryRecordArr.length == 4) {
			switch (countryCode) {
			case COUNTRY_CODE:
				returnCountryStr = countryRecordArr[1];
				break;
			case COUNTRY_CODE3:
				returnCountryStr = countryRecordArr[2];
				break;
			case COUNTRY_ID:
				returnCountryStr = countryRecordArr[3];
				break;
			case COUNTRY_NAME:
				returnCountryStr = countryRecordArr[0];
				break;
			default:
				break;
			}
		} else {
			returnCountryStr = countryRecordArr[0];
		}
		return returnCountryStr.replaceAll("'", "");
	}

	/**
	 * Custom entries are returned whole, without the field split that dgCountry applies, and only
	 * the case option is added.
	 */
	public String DG_COUNTRY(String columnValue, String paramCase) {
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnCountryStr = "";
		try {
			if(useCustomRefData && refMap.containsKey("country")) {
				List<String> countries = refMap.get("country");
				returnCountryStr =  countries.get(rnd.nextInt(countries.size()));
			} else {
				// The record is 'Name','CC','CCC',id; only the name is returned.
				returnCountryStr = CountryData.Array[rnd.nextInt(CountryData.Array.length -1)].split("','")[0].replaceAll("'", "");
			}
			returnCountryStr = MaskUtils.applyCaseParams(paramCase, returnCountryStr);
			return returnCountryStr;
		} catch (Exception ex) {
			return DefaultValues.Country;
		}

	}

	/**
	 * Parses both bounds as yyyy-MM-dd, counts whole days between them and adds a random offset
	 * from 0 to days to the minimum. For example, bounds ten days apart give days = 10 and an
	 * offset from 0 to 10 inclusive. The dateFormat argument is not read, so the result is always
	 * yyyy-MM-dd, and a parse failure returns DefaultValues.RndDate.
	 */
	public String dgDate(String columnValue, String minDate, String maxDate, String dateFormat) {
		String returnString = "";
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		try {
			
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Calendar d1 = Calendar.getInstance();
			Calendar d2 = Calendar.getInstance();
			d1.setTime(formatter.parse(minDate));
			d2.setTime(formatter.parse(maxDate));
			long diffInMillis = d2.getTimeInMillis() - d1.getTimeInMillis();

			Calendar d3 = Calendar.getInstance();
			d3 = d1;
			// Integer division drops partial days, so a 36-hour span gives days = 1. A maximum
			// equal to or before the minimum gives days <= 0, and the minimum itself is returned.
			int days = (int) ((diffInMillis) / (1000 * 60 * 60 * 24));
			int randDays = 0;
			if (days >= 1) {
				rand.nextInt(days + 1);
				randDays = rand.nextInt(days + 1);
			} else {
				randDays = 0;
			}
			d3.add(Calendar.DATE, randDays);
			returnString = formatter.format(d3.getTime());
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.RndDate;
		}

	}
	/*
	 *sets the format in the required format
	 */
	public String dateFormatter(String timestamp, String dateFormat) {
		// The input must be yyyy-MM-dd, as dgDate produces. The six named patterns are matched
		// ignoring case, and any other string is used directly as a SimpleDateFormat pattern. A
		// parse error, a null format or an invalid pattern returns an empty string.
		String returnString = "";
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date oldFormatedDate = formatter.parse(timestamp);
				if (dateFormat.equalsIgnoreCase("yyyy-MM-dd")) {
					returnString = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				} else if (dateFormat.equalsIgnoreCase("yyyy/MM/dd")) {
					returnString = new SimpleDateFormat("yyyy/MM/dd").format(oldFormatedDate);
				} else if (dateFormat.equalsIgnoreCase("dd-MMM-yyyy")) {
					returnString = new SimpleDateFormat("dd-MMM-yyyy").format(oldFormatedDate);
				} else if (dateFormat.equalsIgnoreCase("yyyyMMdd")) {
					returnString = new SimpleDateFormat("yyyyMMdd").format(oldFormatedDate);
				} else if (dateFormat.equalsIgnoreCase("MMddyyyy")) {
					returnString = new SimpleDateFormat("MMddyyyy").format(oldFormatedDate);
				} else if (dateFormat.equalsIgnoreCase("ddMMyyyy")) {
					returnString = new SimpleDateFormat("ddMMyyyy").format(oldFormatedDate);
				} else {
					
					returnString = new SimpleDateFormat(dateFormat).format(oldFormatedDate);
				}
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return returnString;
		}
	}
	
	/**
	 * Rewrites both bounds from dateFormat into yyyy-MM-dd for dgDate. An unlisted format leaves
	 * both bounds as given. Because min is converted before max is parsed, a valid min with an
	 * invalid max returns the converted min and the raw max.
	 */
	public String[] setDgDate(String minDate, String maxDate, String dateFormat) {
		String minVal = minDate;
		String maxVal = maxDate;
		try {
			Date oldFormatedDate = null;
			if (dateFormat.equalsIgnoreCase("yyyy-MM-dd")) {
				DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				oldFormatedDate = formatter.parse(minDate);
				minVal = formatter.format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = formatter.format(oldFormatedDate);		
			} else if (dateFormat.equalsIgnoreCase("yyyy/MM/dd")) {
				DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
				oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
			} else if (dateFormat.equalsIgnoreCase("dd-MMM-yyyy")) {
				DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
				oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
			} else if (dateFormat.equalsIgnoreCase("yyyyMMdd")) {
				DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
				oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
			} else if (dateFormat.equalsIgnoreCase("MMddyyyy")) {
				DateFormat formatter = new SimpleDateFormat("MMddyyyy");
				oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
			} else if (dateFormat.equalsIgnoreCase("ddMMyyyy")) {
				DateFormat formatter = new SimpleDateFormat("ddMMyyyy");
				oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd").format(oldFormatedDate);
			}  
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
		}
		return new String[]{minVal, maxVal};
	}

	/**
	 * n is drawn before the try and matters only when there is no custom firstName list, choosing
	 * male below 50000 and female otherwise. Any exception returns DefaultValues.FirstAndLastName.
	 */
	public String DG_FIRST_AND_LAST_NAME(String columnValue, String paramCase) {
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnString = "";
		int n = rand.nextInt(99999) + 1;
		String firstname = "";
		try {
			if (useCustomRefData && refMap.containsKey("firstName")) {
				List<String> firstNames = refMap.get("firstName");
				firstname=firstNames.get(rand.nextInt(firstNames.size()));
			} else if (n < 50000) {
				firstname = MaleFirstNameData.Array[rand.nextInt(MaleFirstNameData.Array.length)];
			} else {
				firstname = FemaleFirstNameData.Array[rand.nextInt(FemaleFirstNameData.Array.length)];
			}
			String lastName;
			if (useCustomRefData && refMap.containsKey("lastName")) {
				List<String> lastNames = refMap.get("lastName");
				lastName = lastNames.get(rand.nextInt(lastNames.size()));
			} else {
				// nextInt(Integer.MAX_VALUE) keeps the argument to GenerateLastName between 0 and
				// Integer.MAX_VALUE - 1.
				lastName=maskingCommons.GenerateLastName(rand.nextInt(Integer.MAX_VALUE));
			}
			returnString = firstname + " " + lastName;
			returnString = MaskUtils.applyCaseParams(paramCase,returnString);
			return returnString;
		} catch (Exception ex) {
			return DefaultValues.FirstAndLastName;
		}
	}

	/**
	 * Two Randoms are built. rnd draws n1 and the custom-list indexes, while rand is handed to the
	 * built-in name helpers.
	 */
	public String DG_FIRST_NAME(String columnValue, String paramCase, String SpecifiedGender) {
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		// n1 runs from 1 to 6499. With no gender given, 1 to 2500 picks a male name and 2501
		// upward a female one, about 38 to 62 percent.
		int n1 = rnd.nextInt(6499) + 1;
		String firstNameStr = "";

		try {
			// A null or blank gender uses the mixed rule. "F" in any case picks female, and any
			// other non-blank value picks male. Each gender reads its own custom key,
			// femaleFirstName or maleFirstName, before falling back to the helpers.
			if (SpecifiedGender == null || SpecifiedGender.trim().equals("")) {
				if (useCustomRefData && refMap.containsKey("firstName")) {
					List<String> firstNames = refMap.get("firstName");
					firstNameStr = firstNames.get(rnd.nextInt(firstNames.size()));
				} else {
					if (n1 >= 1 & n1 <= 2500) {
						firstNameStr = maskingCommons.generateMaleFirstNamedata(paramCase, rand);
					}
					if (n1 >= 2501 & n1 <= 6500) {
						firstNameStr = maskingCommons.generateFemaleFIrstNamedata(paramCase, rand);
					}
				}
			} else {
				if (SpecifiedGender.equalsIgnoreCase("F")) {
					if (useCustomRefData && refMap.containsKey("femaleFirstName")) {
						List<String> femaleFirstNames = refMap.get("femaleFirstName");
						firstNameStr = femaleFirstNames.get(rnd.nextInt(femaleFirstNames.size()));						
					} else {
						firstNameStr = maskingCommons.generateFemaleFIrstNamedata(paramCase, rand);
					}					
				} else {
					if (useCustomRefData && refMap.containsKey("maleFirstName")) {
						List<String> maleFirstNames = refMap.get("maleFirstName");
						firstNameStr = maleFirstNames.get(rnd.nextInt(maleFirstNames.size()));						
					} else {
						firstNameStr = maskingCommons.generateMaleFirstNamedata(paramCase, rand);
					}
				}
			}
			firstNameStr= MaskUtils.applyCaseParams(paramCase,firstNameStr);
			return firstNameStr;
		} catch (Exception ex) {
			return DefaultValues.FirstName;
		}
	}

	/**
	 * Custom lastName entries are returned as stored apart from the case option; any exception
	 * returns DefaultValues.LastName.
	 */
	public String DG_LAST_NAME(String columnValue, String paramCase) {
		try {
			Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));

			String lastNameStr=null;
			if (useCustomRefData && refMap.containsKey("lastName")) {
				List<String> lastNames = refMap.get("lastName");
				lastNameStr=lastNames.get(rand.nextInt(lastNames.size()));
			}else {
				lastNameStr = maskingCommons.GenerateLastName(rand.nextInt());
			}
			lastNameStr= MaskUtils.applyCaseParams(paramCase,lastNameStr);
			return lastNameStr;
		} catch (Exception ex) {
			return DefaultValues.LastName;
		}

	}

	/**
	 * minNum and maxNum must parse as long, and padding must be non-null; otherwise the method
	 * returns DefaultValues.Number. GenerateRandom supplies the integer part between the bounds.
	 * An empty or null precision is treated as "0", which means no fraction.
	 */
	public String dgNumber(String columnValue, String minNum, String maxNum, String precisionNum,
			String padding) {

		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnStr = "";
		String strAfterDecimal = "";
		String strBeforeDecimal = null;
		try {
			if (precisionNum == null || precisionNum.equals("")) {
				precisionNum = "0";
			}

			strBeforeDecimal = String.valueOf(maskingCommons.GenerateRandom(rand, Long.valueOf(minNum).longValue(), Long.valueOf(maxNum).longValue()));


			NumberFormat f = NumberFormat.getInstance();
			f.setGroupingUsed(false);

			// NumberFormat with grouping off renders the value with no thousands separators, so
			// 1234567 stays 1234567.
			strBeforeDecimal = f.format(Double.valueOf(strBeforeDecimal));
			// zero-pad up to the length of the max value
			if(padding.equalsIgnoreCase("Y")) {
				// With padding Y the integer part is zero-filled to the length of the maxNum text.
				// For example, max 1000 and a draw of 42 give "0042".
				if(strBeforeDecimal.length() < maxNum.length()) {
					strBeforeDecimal = String.format("%" + maxNum.length() + "s",
							strBeforeDecimal.toString()).replace(' ', '0');
				}
				
			}
			if (precisionNum.equals("0")) {
				strAfterDecimal = "";
			} else {
				// The upper bound has precision-many nines. For precision 2, "0" is left-aligned
				// in width 3 as "0  ", and its spaces become 9s to give "099", which is 99.
				strAfterDecimal = String.valueOf(maskingCommons.GenerateRandom(rand, 0.0,Long.valueOf(String
						.format("%-" + (Long.valueOf(precisionNum).longValue() + 1L) + "s", "0").replace(' ', '9')).longValue()));

				strAfterDecimal = f.format(Double.valueOf(strAfterDecimal));
				// A fraction shorter than the precision is zero-filled on the left, so 7 with
				// precision 2 becomes "07". Max 1000 with padding then yields "0042.07".
				if (strAfterDecimal.length() < Integer.parseInt(precisionNum)) {
					strAfterDecimal = String.format("%" + precisionNum + "s", strAfterDecimal.toString()).replace(' ',
							'0');
				}
			}
			if (strAfterDecimal.equals("")) {
				returnStr = strBeforeDecimal;
			} else {
				returnStr = strBeforeDecimal + "." + strAfterDecimal;
			}

			return returnStr;
		} 
		catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.Number;
		}
	}

	/**
	 * Uses the custom state list when present, otherwise StateData.states. getStateMaskedVal picks
	 * the code or the name field. Any failure returns DefaultValues.State.
	 */
	private String dgState(String columnValue, RandSubMaskings stateCode,String paramCase) {
		String returnStateStr = "";
		try {
			List<String> states = null;
			if(useCustomRefData && refMap.containsKey("state")) {
				states = refMap.get("state");
			}else {
				states = StateData.states;
			}			
			returnStateStr = getStateMaskedVal(stateCode, states);
			returnStateStr = MaskUtils.applyCaseParams(paramCase, returnStateStr);
			return returnStateStr;
		} catch (Exception ex) {
			return DefaultValues.State;
		}

	}
	
	private String getStateMaskedVal(RandSubMaskings stateCode,List<String> states) {
		String returnStateStr="";
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String stateRecord = states.get(rnd.nextInt(states.size()));
		// A record with exactly two comma fields is read as code then name, so "AA,Name" gives AA
		// for STATE_CODE and Name for STATE_NAME. Any other record yields its first field.
		String[] stateRecordArr = stateRecord.split(",");
		if (stateRecordArr.length == 2) {
			switch (stateCode) {
			case STATE_CODE:
				returnStateStr = stateRecordArr[0];
				break;
			case STATE_NAME:
				returnStateStr = stateRecordArr[1];
				break;
			default:
				break;
			}
		} else {
			returnStateStr = stateRecordArr[0];
		}
		return returnStateStr;
	}

	/**
	 * Records from either source are returned as stored, with no field split, and then given the
	 * case option.
	 */
	public String DG_STATE(String columnValue, String paramCase) {
		Random rnd = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnStateStr = "";
		try {
			if(useCustomRefData && refMap.containsKey("state")) {
				List<String> states = refMap.get("state");
				returnStateStr = states.get(rnd.nextInt(states.size()));	
			}else {
				returnStateStr = StateData.Array[rnd.nextInt(StateData.Array.length -1)];
			}

			returnStateStr=MaskUtils.applyCaseParams(paramCase, returnStateStr);
			return returnStateStr;
		} catch (Exception ex) {
			return DefaultValues.State;
		}

	}

	/**
	 * Joins an area code from ValidateTelephone.areaCodes, an exchange from 100 to 998 and a line
	 * number from 1000 to 9998 with '-'. Neither the input nor format affects the digits, and any
	 * failure returns DefaultValues.TelephoneNumber.
	 */
	public String dgTelephoneNumbers(String columnValue, String format) {
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		String returnString = columnValue;
		try {
			returnString = ValidateTelephone.areaCodes[rand.nextInt(ValidateTelephone.areaCodes.length - 1)];
			returnString = returnString + "-" + String.valueOf(rand.nextInt(899) + 100) + "-"
					+ String.valueOf(rand.nextInt(8999) + 1000);
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.TelephoneNumber;
		}

	}
	/*
	 * to set the telephone number in the required format
	 */
	public String setTelephoneNumFormat(String value,String param) {
		try {
			String returnString = value;
			// The layout changes only when the value contains '-'. Take "123-456-7890": STD gives
			// "(123) 456-7890", stdwos gives "(123)456-7890", SPC gives "123 456 7890", and "."
			// gives "123.456.7890". "-" keeps it unchanged, while null or any other value removes
			// the dashes, giving "1234567890".
			if(value.contains("-")) {
				if(param==null) {
					param="";
				}
				if(param.equalsIgnoreCase("STD")) {
				StringBuilder builder = new StringBuilder(value);
		 	    int indexTosplit = builder.indexOf("-");
				returnString= "("+builder.substring(0,indexTosplit)+") "+builder.substring(indexTosplit + 1);
				} else if(param.equalsIgnoreCase("stdwos")) {
				StringBuilder builder = new StringBuilder(value);
			 	int indexTosplit = builder.indexOf("-");
				returnString= "("+builder.substring(0,indexTosplit)+")"+builder.substring(indexTosplit + 1);
				} else if(param.equalsIgnoreCase("SPC")) {	
					returnString  = value.replaceAll("-", " ");
				} else if(param.equalsIgnoreCase("-")){
					returnString = value;
				} else if(param.equalsIgnoreCase(".")) {
					returnString  = value.replaceAll("-", ".");		
				} else {
					returnString  = value.replaceAll("-", "");
				}  
			}  
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			return DefaultValues.TelephoneNumber;
		}
	}
	
/**
 * Returns a random timestamp between minDate and maxDate
 */
	public String dgTimeStamp(String columnValue, String minDate, String maxDate, String timeStampFormat) {
		try {
			// Both bounds must be yyyy-MM-dd HH:mm:ss, and the timeStampFormat argument is not
			// read. Any failure returns DefaultValues.RndTimeStamp.
			Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
			String returnString = "";
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar d1 = Calendar.getInstance();
			d1.setTime(formatter.parse(minDate));
			Calendar d2 = Calendar.getInstance();
			d2.setTime(formatter.parse(maxDate));
			long diffInMillis = d2.getTimeInMillis() - d1.getTimeInMillis();

			Calendar d3 = Calendar.getInstance();
			d3 = d1;
			int days = (int) ((diffInMillis) / (1000 * 60 * 60 * 24));
			int randDays = 0;
			int randSeconds = 0;
			if (days >= 1) {
				randDays = rand.nextInt(days);
			} else {
				randDays = 0;
			}

			// For a span of at least a day, randDays runs from 0 to days - 1 and randSeconds from
			// 1 to 86400. A span of 3 days and 5 hours therefore adds up to 2 days plus up to one
			// day of seconds. A shorter span of 90 seconds adds 0 to 90 seconds. A maximum more
			// than a second before the minimum makes nextInt throw.
			if (diffInMillis >= 24L * 60 * 60 * 1000) {
				randSeconds = rand.nextInt(86400) + 1;
			} else {
				rand.nextInt((int) diffInMillis / 1000 + 1);
				randSeconds = rand.nextInt((int) diffInMillis / 1000 + 1);
			}

			d3.add(Calendar.DATE, randDays);
			d3.add(Calendar.SECOND, randSeconds);
			returnString = formatter.format(d3.getTime());
			return returnString;
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);

			return DefaultValues.RndTimeStamp;
		}

	}
	
	/*
	 *converts the bounds from the given format to yyyy-MM-dd HH:mm:ss
	 */
	public String[] setDgTimeStamp(String minDate,String maxDate,String timeStampFormat) {
		// Format names are matched ignoring case and are written with hh, but parsing uses HH, so
		// hours are read on the 24-hour clock. Unlisted formats and parse failures behave as in
		// setDgDate.
		String minVal = minDate;
		String maxVal = maxDate;
		try {
			Date oldFormatedDate = null;	
			if(timeStampFormat.equalsIgnoreCase("yyyy-MM-dd hh:mm:ss")) {
				DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				oldFormatedDate = formatter.parse(minDate);
				minVal = formatter.format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = formatter.format(oldFormatedDate);					
			} else if(timeStampFormat.equalsIgnoreCase("yyyy/MM/dd hh:mm:ss")) {
				DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	 			oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
			} else if(timeStampFormat.equalsIgnoreCase("dd-MMM-yyyy hh:mm:ss")) {
				DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
	 			oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
			} else if(timeStampFormat.equalsIgnoreCase("yyyyMMddhhmmss")) {
				DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
	 			oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
			} else if(timeStampFormat.equalsIgnoreCase("MMddyyyyhhmmss")) {
				DateFormat formatter = new SimpleDateFormat("MMddyyyyHHmmss");
	 			oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
			} else if(timeStampFormat.equalsIgnoreCase("ddMMyyyyhhmmss")) {
				DateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
	 			oldFormatedDate = formatter.parse(minDate);
				minVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				oldFormatedDate = formatter.parse(maxDate);
				maxVal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
			}  
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);	
		}
		return new String[]{minVal, maxVal};
	}
	/*
	 *sets the format of the timeStamp in the required format
	 */
	public String timeStampFormatter(String timestamp, String timeStampFormat) {
		// Follows the same rules as dateFormatter, but the input must be yyyy-MM-dd HH:mm:ss. The
		// named patterns are written with HH, and any exception returns an empty string.
		String returnString = "";
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date oldFormatedDate=formatter.parse(timestamp);				
				if (timeStampFormat.equalsIgnoreCase("yyyy-MM-dd hh:mm:ss")) {
					returnString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(oldFormatedDate);
				} else if (timeStampFormat.equalsIgnoreCase("yyyy/MM/dd hh:mm:ss")) {
					returnString = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(oldFormatedDate);
				} else if (timeStampFormat.equalsIgnoreCase("dd-MMM-yyyy hh:mm:ss")) {
					returnString = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(oldFormatedDate);
				} else if (timeStampFormat.equalsIgnoreCase("yyyyMMddhhmmss")) {
					returnString = new SimpleDateFormat("yyyyMMddHHmmss").format(oldFormatedDate);
				} else if (timeStampFormat.equalsIgnoreCase("MMddyyyyhhmmss")) {
					returnString = new SimpleDateFormat("MMddyyyyHHmmss").format(oldFormatedDate);
				} else if (timeStampFormat.equalsIgnoreCase("ddMMyyyyhhmmss")) {
					returnString = new SimpleDateFormat("ddMMyyyyHHmmss").format(oldFormatedDate);
				} else {
					returnString = new SimpleDateFormat(timeStampFormat).format(oldFormatedDate);
				}
					
		return returnString;
	} catch (Exception ex) {
		
		ex.printStackTrace();
		logger.error(ex.getMessage(), ex);	
		return returnString;
	}
	
	}

	/**
	 * Picks the character set from typeOfString, with or without single quotes. A gives letters, X
	 * letters and digits, L lower case, U upper case, and P symbols with upper case and digits.
	 * FromFile leaves the result empty.
	 */
	public String dgRandomString(String columnValue, String typeOfString, int columnLength) {
		String returnString = "";
		try {
			if (typeOfString.equalsIgnoreCase("A") || typeOfString.equalsIgnoreCase("'A'")) {
				returnString = GenerateRandomString(
						"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLOMNOPQRSTUVWXYZ", columnLength);
			} else if (typeOfString.equalsIgnoreCase("X") || typeOfString.equalsIgnoreCase("'X'")) {
				returnString = GenerateRandomString(
						"2345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLOMNOPQRSTUVWXYZ0123456789",
						columnLength);
			}
			else if (typeOfString.equalsIgnoreCase("L") || typeOfString.equalsIgnoreCase("'L'")) {
				returnString = GenerateRandomString("abcdefghijklmnopqrstuvwxyz", columnLength);
			}
			else if (typeOfString.equalsIgnoreCase("U") || typeOfString.equalsIgnoreCase("'U'")) {
				returnString = GenerateRandomString("ABCDEFGHIJKLOMNOPQRSTUVWXYZ", columnLength);
			}
			else if (typeOfString.equalsIgnoreCase("P") || typeOfString.equalsIgnoreCase("'P'")) {
				returnString = GenerateRandomString(
						"!@#$%^&*()_-+=\\[]{ABCDEFGHIJKLOMNOPQRSTUVWXYZ1234567890.",
						columnLength);
			}
			
			else if (typeOfString.equalsIgnoreCase("FromFile") || typeOfString.equalsIgnoreCase("'FromFile'")) {
				// nothing is generated for this type
			}
			
			else {
				// An unknown type takes a prefix of DefaultValues.RandomString. A columnLength
				// longer than that string makes substring throw, which lands in the handler below.
				returnString = DefaultValues.RandomString.substring(0, columnLength);
			}
			// Output longer than columnLength is cut to it, which brings the generator's output to
			// the requested length.
			if (returnString.toString().length() > columnLength) {
				returnString = returnString.toString().substring(0, columnLength);
			}
			return returnString;
		} catch (Exception ex) {
			// On any failure, including a null type, the default string is returned whole when
			// shorter than columnLength and cut to columnLength otherwise.
			ex.printStackTrace();
			logger.error(ex.getMessage(), ex);
			if (DefaultValues.RandomString.toString().length() < columnLength) {
				returnString = DefaultValues.RandomString;
			} else {
				returnString = DefaultValues.RandomString.substring(0, columnLength);
			}
			return returnString;
		}

	}
	
	/**
	 * The loop runs columnLength + 1 times, so a columnLength of 5 yields six characters, which
	 * dgRandomString trims. A character set shorter than two characters makes nextInt throw.
	 */
	public String GenerateRandomString(String generateFromString, int columnLength) {
		Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
		char[] allowableChars = generateFromString.toCharArray();


		String returnString = "";
		for (int i = 0; i <= columnLength; i++) {
			returnString = returnString + allowableChars[rand.nextInt(allowableChars.length - 1)];
		}
		return returnString;
	}
	
	/**
	 * Read by maskData only for CREDIT_CARD_NUMBERS.
	 */
	public void setNumberOfCharactersToRetain(String numberOfCharactersToRetain) {
		this.numberOfCharactersToRetain = numberOfCharactersToRetain;
	}
	
	public String getNumberOfCharactersToRetain() {
		return numberOfCharactersToRetain;
	}

	/**
	 * A null logger is ignored, so the current logger stays in place.
	 */
	@Override
	public void setLogger(Logger log) {
		if(log != null) {
			this.logger = log;
		}
	}
	
	/**
	 * Null or empty maps are ignored, so once a map is stored this setter cannot clear it. The map
	 * is kept by reference, so later changes the caller makes to it are seen by the generators.
	 */
	public void setRefMap(Map<String, List<String>> refMap) {
		if (refMap != null && !refMap.isEmpty()) {
			this.refMap = refMap;
		}
	}
}
