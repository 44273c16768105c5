package com.obreren.runHMMAddress;

import com.obreren.hmmPredictor.HMMPredictor;
import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class HMMAddressDetector implements AddressDetector {

	private static Pattern usZipCodeRegex = Pattern.compile("\\b[0-9][0-9][0-9][0-9][0-9]-[0-9][0-9][0-9][0-9]\\b");
	private static Pattern canadaZipCodeRegex = Pattern.compile("\\b[A-Z][0-9][A-Z]\\b");
	private static Pattern canadaZipCode2Regex = Pattern.compile("\\b[0-9][A-Z][0-9]\\b");
	private static Pattern ukZipCodeRegex = Pattern.compile("\\b[A-Z][A-Z]?(\\d{1,2}|\\d[A-Z])\\b");
	private static Pattern ukZipCode2Regex = Pattern.compile("\\b[0-9][A-Z][A-Z]\\b");
	private static Pattern floatingNumberRegex = Pattern.compile("\\b[0-9]+\\.[0-9]+\\b");
	
	private static final Set<Character> delims = new HashSet<Character>(Arrays.asList(',', ':', ';', '=', '~', '|', '$', '^', '!', '&', '\t'));

	private HMMPredictor usPredictor = null;
	private USAddressValidator usValidator = null;
	private USAddressLine1Validator usLine1Validator = null;
	private HMMPredictor canadaPredictor = null;
	private CanadaAddressValidator canadaValidator = null;
	private HMMPredictor ukPredictor = null;
	private UKAddressValidator ukValidator = null;

	private Logger logger = Logger.getLogger("HMMAddressDetector");

	public enum DigitState {
		START, DIGITS1, DIGITS2, DIGITS3, DIGITS4, DIGITS5, DIGITS6, DIGITS7, DIGITS8, DIGITS9, DIGITS10, DIGITCHAR, DIGITCHAR2, DIGITCHARDIGIT, DIGITSCHARS, CHAR1, CHARDIGIT, CHARDIGITCHAR, CHARDIGIT2, CHAR2,
		CHAR2DIGIT, CHAR2DIGIT2, CHAR2DIGITCHAR, CHARS;
	};

	public static final Set<DigitState> ukZipCodeStates = new HashSet<DigitState>(Arrays.asList(DigitState.CHAR2DIGITCHAR, DigitState.CHARDIGITCHAR, DigitState.CHARDIGIT, DigitState.CHARDIGIT2,
			DigitState.CHAR2DIGIT, DigitState.CHAR2DIGIT2));

	public HMMAddressDetector(HashMap<String, Integer> statesUS, Double PILOGUS[], Double TAULOGUS[], Double ALOGUS[][], List<Map<String, Double>> BLOGUS, HashMap<String, Integer> statesCan,
			Double PILOGCan[], Double TAULOGCan[], Double ALOGCan[][], List<Map<String, Double>> BLOGCan, HashMap<String, Integer> statesUK, Double PILOGUK[], Double TAULOGUK[], Double ALOGUK[][],
			List<Map<String, Double>> BLOGUK) {
		usPredictor = new HMMPredictor(statesUS, PILOGUS, TAULOGUS, ALOGUS, BLOGUS);
		usValidator = new USAddressValidator();
		usLine1Validator = new USAddressLine1Validator();
		canadaPredictor = new HMMPredictor(statesCan, PILOGCan, TAULOGCan, ALOGCan, BLOGCan);
		canadaValidator = new CanadaAddressValidator();
		ukPredictor = new HMMPredictor(statesUK, PILOGUK, TAULOGUK, ALOGUK, BLOGUK);
		ukValidator = new UKAddressValidator();
		this.logger = logger;
	}

	@Override
	/**
	 * The entry/top-level method
	 * - first tokenise on spaces
	 * - then call digitize to convert to the alphabet of the model
	 * - apply each model (US, Canada, UK)
	 * - for each model, if predicted labels are obtained then apply validate method and collect resulting Tokens (if any)
	 * - to decide which tokens will eventually be masked, choose the most inclusive tokens
	 * 
	 * Deal with the American P. O. Box string that contains spaces
	 *  * These should be "tokenised" as one
	 *  * We replace them by analogous duplicates, but without the spaces: P. O. -> PO
	 *  * On the way out, the address token that has "P.O." or "P. O." has to be matched back to the right offsets in the original searchstring
	 *
	 * Implements a sliding window to deal with large strings:
	 * 	the tokens are processed in chunks of at most 60, each chunk overlapping the previous one by 10 tokens.
	 */

	public List<TokenMarker> detectAddresses(String searchString, List<Integer> selectedCountries) throws StringIndexOutOfBoundsException {

		List<String> digitizedObs= new ArrayList<String>();
		List<String> digitizedObsSubList = new ArrayList<String>();
		List<String> observationsList = new ArrayList<String>();
		List<String> observationsSubList = new ArrayList<String>();
		List<String> predictedLabels = new ArrayList<String>();
		List<TokenMarker> addressMarkers = new ArrayList<TokenMarker>();
		List<Tuple<Integer,Integer>> countryOffsets= new ArrayList<Tuple<Integer,Integer>>(); 
		Map<Tuple<Integer,Integer>,Integer > offsetsTypes = new HashMap<Tuple<Integer,Integer>,Integer >();	

		// deal with American P.O. Box string that contains spaces
		String searchStringMod = searchString.replaceAll("P\\.O\\." , "PO"); 
		searchStringMod = searchStringMod.replaceAll("P\\. O\\." , "PO"); 
		searchStringMod = searchStringMod.replaceAll("\\u0001" , " "); 

		StringBuilder searchStringMod1Builder = new StringBuilder(searchStringMod.length());
		for(int ic = 0; ic < searchStringMod.length(); ic++) {
			char cc = searchStringMod.charAt(ic);
			if(!delims.contains(cc)) {
				searchStringMod1Builder.append(cc);
			} else {
				searchStringMod1Builder.append(" ");
			}
		}

		String searchStringMod1 = searchStringMod1Builder.toString();
		
		List<Character> cdelims = Arrays.asList('.', '-', '+');

		String [] observations = searchStringMod1.trim().split("\\s+");
		
		if(observations.length < 3) {
			return addressMarkers;
		}
		
		for(int iobs = 0; iobs < observations.length; iobs++) {
			observations[iobs] = observations[iobs].trim();
			if(cdelims.contains(observations[iobs].charAt(observations[iobs].length()-1))) {
				observations[iobs] = observations[iobs].substring(0, observations[iobs].length()-1);
			}
		}

		digitizedObs = new ArrayList<String>();
		for(int iobs = 0; iobs < observations.length; iobs++) {
			digitizedObs.add(digitize(observations[iobs]));
		}

		int startId = 0;
		int endId=digitizedObs.size();
		observationsList = Arrays.asList(observations);

		while(startId < digitizedObs.size()){

			predictedLabels = new ArrayList<String>();
			startId=Math.max(0, startId-10);
			endId = Math.min(digitizedObs.size(), startId+60);
			digitizedObsSubList = new ArrayList<String>(digitizedObs.subList(startId, endId));
			observationsSubList = new ArrayList<>(observationsList.subList(startId, endId));

			String [] digitizedObsArray = new String[endId-startId];

			digitizedObsArray = digitizedObsSubList.toArray(digitizedObsArray);
			int digitizedObsArrayLength = digitizedObsArray.length;

			if(selectedCountries.contains(820) && (digitizedObsArrayLength > 5) && (digitizedObsSubList.contains("DIGITS5") || digitizedObsSubList.contains("USZIPCODE-ROUTE"))){

				predictedLabels = Arrays.asList(usPredictor.viterbiProbabilityLOG(digitizedObsArray));
				countryOffsets = usValidator.validateAddress(predictedLabels, observationsSubList);	

				if((countryOffsets != null) && (countryOffsets.size()>0)){

					for(Tuple<Integer,Integer> countryOffset : countryOffsets){

						Tuple<Integer,Integer> countryOffsetFull = new Tuple<Integer,Integer>(countryOffset.a+startId, countryOffset.b+startId);

						if(!offsetsTypes.containsKey(countryOffsetFull)){
							offsetsTypes.put(countryOffsetFull, 820);
						} else {
							logger.error("US Duplicate Offset Encountered: " + countryOffset +", Type: " + offsetsTypes.get(countryOffsetFull));
						}
					}
				}
			}

			if(selectedCountries.contains(816)){

				if(predictedLabels.size()==0){
					predictedLabels = Arrays.asList(usPredictor.viterbiProbabilityLOG(digitizedObsArray));
				}

				countryOffsets= usLine1Validator.validateAddress(predictedLabels, observationsSubList);

				if((countryOffsets != null) && (countryOffsets.size() > 0)){

					for(Tuple<Integer,Integer> countryOffset : countryOffsets){

						Tuple<Integer,Integer> countryOffsetFull = new Tuple<Integer,Integer>(countryOffset.a+startId, countryOffset.b+startId);
						boolean overlappingOffset = false;

						for(Tuple<Integer,Integer> offset : offsetsTypes.keySet()){

							if(offset.a.intValue() == countryOffsetFull.a.intValue() && offset.b.intValue() > countryOffsetFull.b.intValue())	{
								overlappingOffset = true;
							}
						}

						if(!overlappingOffset){
							offsetsTypes.put(countryOffsetFull, 816);
						}
					}
				}
			}

			predictedLabels = new ArrayList<String>();

			if(selectedCountries.contains(818) && (digitizedObsArrayLength > 5) && (digitizedObsSubList.contains("CANZIPCODE") && (digitizedObsSubList.contains("CANZIPCODE2")))){

				predictedLabels = Arrays.asList(canadaPredictor.viterbiProbabilityLOG(digitizedObsArray));
				countryOffsets = canadaValidator.validateAddress(predictedLabels, observationsSubList);

				if((countryOffsets != null) && (countryOffsets.size() > 0)){

					for(Tuple<Integer,Integer> countryOffset : countryOffsets){

						Tuple<Integer,Integer> countryOffsetFull = new Tuple<Integer,Integer>(countryOffset.a+startId, countryOffset.b+startId);
						boolean overlappingOffset = false;
						Tuple<Integer,Integer> toRemove = new Tuple<Integer,Integer>(0, 0);

						for(Tuple<Integer,Integer> offset : offsetsTypes.keySet()){

							if(offset.a.intValue() == countryOffsetFull.a.intValue() && countryOffsetFull.b.intValue() > offset.b.intValue()){
								toRemove = offset;
								overlappingOffset = true;
							}
						}

						if(overlappingOffset){
							offsetsTypes.remove(toRemove);
						}
						offsetsTypes.put(countryOffsetFull, 818);
					}
				}
			}

			predictedLabels = new ArrayList<String>();

			if(selectedCountries.contains(819) && (digitizedObsArrayLength > 5) && (digitizedObsSubList.contains("UKZIPCODE2"))){

				predictedLabels = Arrays.asList(ukPredictor.viterbiProbabilityLOG(digitizedObsArray));
				countryOffsets = ukValidator.validateAddress(predictedLabels, observationsSubList);

				if((countryOffsets != null) && (countryOffsets.size() > 0)){

					for(Tuple<Integer,Integer> countryOffset : countryOffsets){

						Tuple<Integer,Integer> countryOffsetFull = new Tuple<Integer,Integer>(countryOffset.a+startId, countryOffset.b+startId);

						boolean overlappingOffset = false;
						Tuple<Integer,Integer> toRemove = new Tuple<Integer,Integer>(0, 0);

						for(Tuple<Integer,Integer> offset : offsetsTypes.keySet()){

							if(offset.a.intValue() == countryOffsetFull.a.intValue() && countryOffsetFull.b.intValue() > offset.b.intValue()){
								overlappingOffset = true;
								toRemove=offset;
							}
						}

						if(overlappingOffset){
							offsetsTypes.remove(toRemove);
						}
						offsetsTypes.put(countryOffsetFull, 819);
					}
				}
			}

			startId = endId;
		}	

		if(offsetsTypes.size() > 0){	
			collectTokenMarkers(searchString, observations, offsetsTypes, addressMarkers);
		}

		return addressMarkers;
	}

	private static void collectTokenMarkers(String searchString, String[] observations, Map<Tuple<Integer,Integer>,Integer > offsetsTypes, List<TokenMarker> addressMarkers){

		List<Tuple<Integer,Integer>> allOffsets = new ArrayList<Tuple<Integer,Integer>>(offsetsTypes.keySet());
		int searchStart = 0;	

		Collections.sort(allOffsets);

		for(Tuple<Integer,Integer> offset : allOffsets){

			Integer tokenType = offsetsTypes.get(offset);
			String addressBeginWord = observations[offset.a];
			String zipCodeString = observations[offset.b];	
			int addressBlockBegin = Math.max(0, tokenStart(searchString, offset.a) - searchStart);

			if(addressBeginWord.toUpperCase().equals("BOX")){

				String beforeBox = searchString.substring(searchStart, searchStart + addressBlockBegin);
				int poIndex = -1;
				for(String po : new String[] {"P.O.", "P. O.", "PO"}){
					int i = beforeBox.lastIndexOf(po);
					if(poIndex < 0 && i >= 0 && beforeBox.substring(i + po.length()).trim().isEmpty() && (i == 0 || !Character.isLetterOrDigit(beforeBox.charAt(i - 1)))){
						poIndex = i;
					}
				}

				if(poIndex >= 0){
					if(poIndex < addressBlockBegin){	
						addressBlockBegin = poIndex; 
					}
				}
			}
			addressBlockBegin += searchStart;					
			searchStart = addressBlockBegin;
			int addressBlockEnd = tokenStart(searchString, offset.b) - searchStart + zipCodeString.length();

			if(addressBlockEnd > searchString.length()){
				addressBlockEnd=searchString.length();
			}

			addressBlockEnd += searchStart;
			searchStart = addressBlockEnd;

			if (addressBlockEnd >= addressBlockBegin){
				if((searchString.length() >= addressBlockEnd)){

					TokenMarker addressMarker = new Token();
					addressMarker.setProcessed(true);	
					addressMarker.setStart(addressBlockBegin);
					addressMarker.setEnd(addressBlockEnd);
					addressMarker.setToken(searchString.substring(addressBlockBegin,addressBlockEnd));
					Set<Integer> typeset = new HashSet<Integer>();
					typeset.add(tokenType);
					addressMarker.setType(typeset);
					addressMarkers.add(addressMarker);
				}					
			}			
		}		
	}

	private static int tokenStart(String s, int tokenIndex){
		int count = -1;
		boolean inToken = false;
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			boolean sep = " \t\n\013\f\r".indexOf(c) >= 0 || delims.contains(c) || c == '\u0001';
			if(sep && !(inToken && s.startsWith("P. O.", i - 2))){
				inToken = false;
			} else if(!inToken){
				inToken = true;
				if(++count == tokenIndex){
					return i;
				}
			}
		}
		return -1;
	}

	private static String digitizeUsingState(String stringValue){

		DigitState state = DigitState.START;

		for(int i=0; i < stringValue.length(); i++){

			switch(state){

			case START:
				state = DigitState.CHAR1;

				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS1;
				}
				break;
			case DIGITS1:
				state = DigitState.DIGITCHAR;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS2;
				}
				break;
			case DIGITS2:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS3;
				}
				break;
			case DIGITS3:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS4;
				}
				break;
			case DIGITS4:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS5;
				}
				break;
			case DIGITS5:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS6;
				}
				break;
			case DIGITS6:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS7;
				}
				break;
			case DIGITS7:
				state = DigitState.DIGITSCHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS8;
				}
				break;
			case DIGITS8:
				state = DigitState.DIGITSCHARS;	
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS9;
				}				
				break;
			case DIGITS9:
				state = DigitState.DIGITSCHARS;	
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS10;
				}
				break;
			case DIGITS10:
				state = DigitState.DIGITSCHARS;	
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITS10;
				}				
				break;				
			case DIGITCHAR:
				state = DigitState.DIGITCHAR2;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.DIGITCHARDIGIT;
				}
				break;
			case CHAR1:
				state = DigitState.CHAR2;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.CHARDIGIT;
				}
				break;
			case CHARDIGIT:
				state = DigitState.CHARDIGITCHAR;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.CHARDIGIT2;
				}
				break;
			case CHAR2:
				state = DigitState.CHARS;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.CHAR2DIGIT;
				}
				break;
			case CHAR2DIGIT:
				state = DigitState.CHAR2DIGITCHAR;
				if(Character.isDigit(stringValue.charAt(i))){
					state = DigitState.CHAR2DIGIT2;
				}			
				break;
			case DIGITCHAR2:
				state = DigitState.DIGITSCHARS;
				break;
			case DIGITCHARDIGIT:
				state = DigitState.DIGITSCHARS;
				break;
			case CHAR2DIGITCHAR:
				state = DigitState.DIGITSCHARS;
				break;
			case CHAR2DIGIT2:
				state = DigitState.DIGITSCHARS;
				break;	
			case CHARDIGITCHAR:
				state = DigitState.DIGITSCHARS;
				break;	
			case DIGITSCHARS:
				state = DigitState.DIGITSCHARS;
				break;	
			case CHARDIGIT2:	
				state = DigitState.DIGITSCHARS;	
				break;
			default:
				break;

			} // end switch
		}

		if((state == DigitState.CHARS) || (state == DigitState.CHAR1) || (state == DigitState.CHAR2)){

			return stringValue;

		} else if(state == DigitState.DIGITSCHARS){

			return "STRING_AND_NUMBER";

		} else if(state == DigitState.CHARDIGITCHAR){

			return "CANZIPCODE";

		} else if(state == DigitState.DIGITCHARDIGIT){

			return "CANZIPCODE2";

		} else if(state == DigitState.DIGITCHAR2){

			return "UKZIPCODE2";

		} else if(ukZipCodeStates.contains(state)) {

			return "UKZIPCODE";

		} else {

			return state.toString();
		}
	}

	private static String digitize(String stringValue) throws NumberFormatException{

		List<String> pobox = Arrays.asList("PO", "BOX");
		String stringPrint = stringValue;
		String hashString = "";

		if(stringValue.startsWith("#") && stringValue.length() >1){
			hashString = "#";
			stringValue = stringValue.substring(1);
		}

		try{

			String stringValueUpper = stringValue.toUpperCase();

			if (USCanadaUKPostalData.candaStateAbbreviations.contains(stringValueUpper) || USCanadaUKPostalData.usStateAbbreviations.contains(stringValueUpper) 
					|| USCanadaUKPostalData.streetSuffixes.contains(stringValueUpper) || pobox.contains(stringValueUpper)){

				return (hashString + stringValueUpper);

			} else if(stringValue.contains("-")){ // hypenated tokens e.g. ZIP and Postal codes

				Matcher matcher = usZipCodeRegex.matcher(stringValue);

				if(matcher.matches()){

					return (hashString + "USZIPCODE-ROUTE");

				} else {

					String [] tokens = stringValue.split("-");
					stringPrint = hashString;

					if(tokens.length > 0){

						for(String token : tokens){

							String stateString = digitizeUsingState(token.trim());

							if(stateString.equals(token)){
								stringPrint = stringPrint + "STRING-";
							} else {
								stringPrint = stringPrint + stateString + "-";
							}
						}

						return stringPrint.substring(0, stringPrint.length()-1);

					} else {
						return "-";
					}
				}
			} else if(stringValue.contains("/")){ //e.g. apartments

				String [] tokens = stringValue.split("/");
				stringPrint = hashString;

				if(tokens.length > 0){

					for(String token : tokens){

						String stateString  = digitizeUsingState(token.trim());

						if(stateString.equals(token)){
							stringPrint = stringPrint + "STRING/";
						} else {
							stringPrint = stringPrint + stateString + "/";
						}
					}
					return stringPrint.substring(0, stringPrint.length()-1);

				} else {

					return "/";
				}			
			} // stringValue.contains(".") - do this before digitizing
			  else if(stringValue.contains(".")){

				  Matcher matcher = floatingNumberRegex.matcher(stringValue);

				  if(matcher.matches()){				
					  return (hashString +"STRINGFLOAT");
				  } else {
					  return (hashString + stringValue);
				  }
			  } else if(stringValue.contains("&")){
				  if(stringValue.length() == 1){
					  return (hashString + stringValue);
				  }
				  stringPrint = hashString;
				  String [] tokens = stringValue.split("&");		
				  if(tokens.length > 0){
					  for(String token : tokens){	
						  String stateString  = digitizeUsingState(token.trim());
						  if(stateString.equals(token)){
							  stringPrint = stringPrint + "STRING&";
						  } else {
							  stringPrint = stringPrint + stateString + "&";
						  }
					  }
					  return stringPrint.substring(0, stringPrint.length()-1);
				  } else {
					  return "&";
				  }			
			  } else {
				  return (hashString + digitizeUsingState(stringValue));
			  }
		} finally {
			String s = "";
		}
	}

	private static boolean isAlpha(String stringValue){
		char[] chars = stringValue.toCharArray();
		for (char c : chars) {
			if(!Character.isLetter(c)) {
				return false;
			}
		}
		return true;
	}

	private static String capitalize(String s) {
		String str = s.toLowerCase();
		char[] c = str.toCharArray();
		c[0] = Character.toUpperCase(c[0]);
		return new String(c);
	}
}
