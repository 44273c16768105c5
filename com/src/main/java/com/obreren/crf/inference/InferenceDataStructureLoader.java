/*
 * Loads lookup tables for CRF inference: stop-word sets, sensitive type names, per-type
 * word-length and word-count pairs, per-type regex patterns with word counts, and fixed maps
 * between agent sensitive data types, tag names, region codes and country names. Text-backed
 * loaders read one line at a time, and the sensitive-type files go through CommentSkippingReader
 * with "#" as the comment marker. In local runs they try a file under jarpath first and fall back
 * to a classpath resource. Most I/O failures are logged and swallowed, so callers can get partial
 * or empty results. The methods share no state apart from the static logger, so they can be called
 * in any order.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.sensitivedata.SensitiveDataType;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class InferenceDataStructureLoader {
	
	/**
	 * One logger, fetched once from the shared singleton and used by every loader here.
	 */
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	/**
	 * Reads the bundled stop-word resource, trims each line, skips blank lines and stores the
	 * words uppercased, so " the " becomes "THE". Lookups against this set must therefore use
	 * uppercase tokens. Any exception is logged, and whatever was read before it is returned. A
	 * missing resource makes getResourceAsStream return null and the reader constructor throw,
	 * which yields an empty set.
	 */
	public static Set<String> loadStopWords() {
		BufferedReader reader = null;
		Set<String> stopWords = new HashSet<String>();

		try {
			InputStream in = CRFInference.class.getClassLoader().getResourceAsStream(
					"com/obreren/crf/util/stopwords.txt");
			reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line = reader.readLine();
			while (line != null) {
				String stopWord = line.trim();
				if (!stopWord.equals("")) {
					stopWords.add(stopWord.toUpperCase());
				}
				line = reader.readLine();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LOGGER.error("Error while loading stop words from com/obreren/crf/util/stopwords.txt ",ex);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception ioe) {
					ioe.printStackTrace();
				}
			}

		}

		return stopWords;
	}

	/**
	 * Returns sensitive type names in file order, keeping duplicates. Lines are not trimmed, so
	 * only truly empty lines are skipped and whitespace-only lines are kept. Local runs read
	 * jarpath/sensitivetypes.txt, or the classpath copy if that file is absent. Other runs hand
	 * the bare file name to the file-reader-based factory.
	 */
	public static ArrayList<String> loadSensitiveTypes(boolean isLocalRun, String jarpath) {
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		BufferedInputStream in = null;
		CommentSkippingReader csr = null;
		try {
			if (isLocalRun) {
				try {
					try {
						LOGGER.debug("Attempting to get sensitivetypes from "+(jarpath+File.separator+"sensitivetypes.txt"));
						in = new BufferedInputStream(new FileInputStream(jarpath + File.separator + "sensitivetypes.txt"));
					} catch (FileNotFoundException ex) {
						// The fallback applies only when the file is not found; other failures
						// reach the outer catch below.
						LOGGER.debug("Failed to get sensitivetypes, trying alternative from com/obreren/crf/util/sensitivetypes.txt ", ex);
						in = new BufferedInputStream(CRFInference.class.getClassLoader().getResourceAsStream(
								"com/obreren/crf/util/sensitivetypes.txt"));
					}
					csr = CommentSkippingReader.getInstanceUTF8(in, "#");
				} catch (Exception ex) {
					ex.printStackTrace();
					LOGGER.error("Error loading sensitivetypes.txt", ex);
				}
			} else {
				csr = CommentSkippingReader.getInstanceFileReaderBased("sensitivetypes.txt", "#");
			}
			String line = csr.readLine();
			while (line != null) {
				String sensitiveType = line;
				if (!sensitiveType.equals("")) {
					sensitiveTypes.add(sensitiveType);
				}
				line = csr.readLine();
			}
			// The reader is closed only after a full read; the finally block still closes the
			// underlying stream in local runs.
			csr.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			LOGGER.error("Error while loading sensitive types ",ex);
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error("Error closing resource");
				}
		}

		return sensitiveTypes;
	}

	/**
	 * Same algorithm as loadStopWords (trim, skip blanks, uppercase) but reads a different
	 * resource and returns a separate set, so the two lists never mix.
	 */
	public static Set<String> loadStopWordsForNicominer(){
		BufferedReader reader = null;
		Set<String> STOPWORDS = new HashSet<String>();
		try {
			InputStream in = CRFInference.class.getClassLoader().getResourceAsStream(
					"com/obreren/datamining/nicominer/util/stopwords.txt");
			reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line = reader.readLine();
			while (line != null) {
				String stopWord = line.trim();
				if (!stopWord.equals("")) {
					STOPWORDS.add(stopWord.toUpperCase());
				}
				line = reader.readLine();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LOGGER.error("Error while loading stopwords for nicominer from com/obreren/datamining/nicominer/util/stopwords.txt ",ex);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception ioe) {
					ioe.printStackTrace();
				}
			}

		}
		return STOPWORDS;
	
	}
	
	/**
	 * Parses lines of the form "TYPE a,b c,d ..." split on single spaces. The first token is the
	 * key, and each later token becomes an Integer[2] of its two comma-separated numbers. For
	 * example, "CCN 16,1 19,4" maps CCN to [[16,1],[19,4]]. Lines repeating a type append to the
	 * same list. An IOException makes the method return null rather than a partial map.
	 */
	public static HashMap<String, ArrayList<Integer[]>> getWordLengthsAndSplitsOfSensitiveType(boolean isLocalRun,
			String jarpath) {
		HashMap<String, ArrayList<Integer[]>> wordLengthsAndSplits=new HashMap<String, ArrayList<Integer[]>>();
		BufferedInputStream in = null;
		try{
			CommentSkippingReader csr;
			if (isLocalRun) {
				try {
					in = new BufferedInputStream(new FileInputStream(jarpath + File.separator
							+ "minsinglewordlengthsofsensitivetypes.txt"));
				} catch (FileNotFoundException ex) {
					in = new BufferedInputStream(CRFInference.class.getClassLoader().getResourceAsStream(
							"com/obreren/crf/util/minsinglewordlengthsofsensitivetypes.txt"));
				}
				csr = CommentSkippingReader.getInstanceUTF8(in, "#");
			} else {
				in = new BufferedInputStream(new FileInputStream("minsinglewordlengthsofsensitivetypes.txt"));
				// The non-local path uses the plain factory rather than the UTF-8 one and reads
				// the file by name only.
				csr = CommentSkippingReader.getInstance(in, "#");
			}
			String line = csr.readLine();
			while (line != null) {
				String[] lineParts = line.split(" ");
				String sensitiveType = lineParts[0];
				if (wordLengthsAndSplits.get(sensitiveType) == null) {
					wordLengthsAndSplits.put(sensitiveType, new ArrayList<Integer[]>());
				}
				for (int i = 1; i < lineParts.length; i++) {
					Integer[] lengthsAndNoOfWords = new Integer[2];
					String[] lengthNoOfWordsPairStr = lineParts[i].split(",");
					// A token without a comma, or with a non-numeric part, throws an unchecked
					// exception that is not caught here.
					lengthsAndNoOfWords[0] = new Integer(lengthNoOfWordsPairStr[0]);
					lengthsAndNoOfWords[1] = new Integer(lengthNoOfWordsPairStr[1]);
					wordLengthsAndSplits.get(sensitiveType).add(lengthsAndNoOfWords);
				}
				line = csr.readLine();
			}
			return wordLengthsAndSplits;
		} catch(IOException ex){
			ex.printStackTrace();
			LOGGER.error("Error getting word length and splits of sensitive types",ex);
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
					LOGGER.error("Error closing resource");
				}
		}
		return null;
	}	
	
	/**
	 * Fills the two caller-supplied maps in step from lines "TYPE<<>>regex<<>>count". For each
	 * type, index i of the pattern list pairs with index i of the count list. For example,
	 * "EMAIL<<>>\S+@\S+<<>>1" appends one compiled pattern and the count 1 under EMAIL. Existing
	 * map entries are extended, not replaced, so calling this twice duplicates every pattern.
	 */
	public static void loadPatternsForSensitiveType(boolean isLocalRun, String jarpath,
			Map<String, ArrayList<Pattern>> sensitiveTypeToPatternsMap,
			Map<String, ArrayList<Integer>> sensitiveTypeToNoOfWordsInPatternMap) {
		BufferedInputStream bufferedin = null;
		InputStream in = null;
		try {
			CommentSkippingReader csr = null;
			if (isLocalRun) {
				try {
					try {
						bufferedin = new BufferedInputStream(new FileInputStream(jarpath + File.separator
								+ "patternsforsensitivetypes.txt"));
					} catch (FileNotFoundException ex) {
						bufferedin = new BufferedInputStream(CRFInference.class.getClassLoader().getResourceAsStream(
								"com/obreren/crf/util/patternsforsensitivetypes.txt"));
					}
					csr = CommentSkippingReader.getInstanceUTF8(bufferedin, "#");
				} catch (Exception ex) {
					ex.printStackTrace();
					LOGGER.error("Error loading patternsforsensitivetypes");
				}
			} else {
				try {
					in = CRFInference.class.getClassLoader().getResourceAsStream("patternsforsensitivetypes.txt");
					csr = CommentSkippingReader.getInstanceUTF8(in, "#");
				} catch (Exception ex) {
					ex.printStackTrace();
					LOGGER.error("Error loading patternsforsensitivetypes.txt");
				}
			}
			String line = csr.readLine();
			while (line != null) {
				// A line with fewer than three fields throws ArrayIndexOutOfBoundsException here
				// or below, and a bad regex throws PatternSyntaxException. Neither is caught.
				String[] entryArray = line.split("<<>>");
				String sensitiveType = entryArray[0];

				String regex = entryArray[1];
				// The count is parsed before the regex is compiled, so a non-numeric count fails
				// before any list is touched.
				Integer noOfWordsInPattern = new Integer(entryArray[2]);
				Pattern pattern = Pattern.compile(regex);
				ArrayList<Pattern> patterns = sensitiveTypeToPatternsMap.get(sensitiveType);
				ArrayList<Integer> wordsInPatterns = sensitiveTypeToNoOfWordsInPatternMap.get(sensitiveType);
				if (patterns == null) {
					patterns = new ArrayList<Pattern>();
					sensitiveTypeToPatternsMap.put(sensitiveType, patterns);
				}
				if (wordsInPatterns == null) {
					wordsInPatterns = new ArrayList<Integer>();
					sensitiveTypeToNoOfWordsInPatternMap.put(sensitiveType, wordsInPatterns);
				}
				// When the regex field is exactly TelephoneStandard, a pattern of that literal
				// text is stored. Either way, the count is appended right after, which keeps both
				// lists the same length.
				if (entryArray[1].equals("TelephoneStandard"))
					patterns.add(Pattern.compile("TelephoneStandard"));
				else
					patterns.add(pattern);
				wordsInPatterns.add(noOfWordsInPattern);
				line = csr.readLine();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			LOGGER.error("Error loading patterns for sensitive types ",ex);
		} finally {
			// Only one of the two streams is opened, depending on the run mode, so each is closed
			// only if it was set.
			if (bufferedin != null) {
				try {
					bufferedin.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					LOGGER.error("Error closing resource for patternsforsensitivetypes");
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					LOGGER.error("Error closing resource for patternsforsensitivetypes");
				}
			}
		}
	}

	/**
	 * Maps the string form of each agent sensitive data type to its tag name, 16 entries in all.
	 * Separator variants collapse onto one tag: CCN_DASH, CCN_DIGITS and CCN_SPACE all map to CCN,
	 * and all six phone variants map to TELEPHONENUMBER. A new map is built on every call.
	 */
	public static Map<String, String> loadSupportedAgentSensitiveTypes(){
		Map<String, String> supportedAgentSensitiveTypes= new HashMap<String, String>();
		supportedAgentSensitiveTypes.put(SensitiveDataType.CCN_DASH.toString(),TagNames.CCN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.CCN_DIGITS.toString(),TagNames.CCN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.CCN_SPACE.toString(),TagNames.CCN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.SSN_DASH.toString(),TagNames.SSN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.SSN_DIGITS.toString(),TagNames.SSN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.SSN_SPACE.toString(),TagNames.SSN.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_DASH.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_DIGITS.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_DOT.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_SPACE.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_STD.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.PHONE_STD_WITHOUT_SPACE.toString(),TagNames.TELEPHONENUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.ABA.toString(),TagNames.ABA.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.EMAIL.toString(),TagNames.EMAILADDRESS.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.BANK_ACCOUNT.toString(),TagNames.BANKACCOUNTNUMBER.toString());
		supportedAgentSensitiveTypes.put(SensitiveDataType.NPI.toString(),TagNames.NPI.toString());
		return supportedAgentSensitiveTypes;
	}
	
	/**
	 * Fills the caller's map in the opposite direction, from tag name to agent type, with seven
	 * entries that overwrite existing keys. Each value is the first space-separated token of one
	 * representative variant, so a string form "A B" is stored as "A". NPI is stored unsplit.
	 */
	public static void loadMLSensitiveTypeToAgentSensitiveTypeMapping(
			HashMap<String, String> mlSensitiveTypeToAgentSensitiveTypeMapping) {
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.CCN.toString(),
				SensitiveDataType.CCN_DASH.toString().split(" ")[0]);
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.SSN.toString(),
				SensitiveDataType.SSN_DASH.toString().split(" ")[0]);
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.TELEPHONENUMBER.toString(),
				SensitiveDataType.PHONE_DASH.toString().split(" ")[0]);
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.ABA.toString(), SensitiveDataType.ABA.toString().split(" ")[0]);
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.EMAILADDRESS.toString(), SensitiveDataType.EMAIL.toString().split(" ")[0]);
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.BANKACCOUNTNUMBER.toString(), SensitiveDataType.BANK_ACCOUNT.toString().split(" ")[0]);			
		mlSensitiveTypeToAgentSensitiveTypeMapping.put(TagNames.NPI.toString(), SensitiveDataType.NPI.toString());	
	}
	
	/**
	 * Eleven two-letter UK codes, each mapped to 1. Only the presence of a key carries meaning.
	 */
	public static Map<String, Integer> buildStateNamesMapUK() {
		Map<String, Integer> retVal = new HashMap<String, Integer>();

		retVal.put("DO", 1);
		retVal.put("CM", 1);
		retVal.put("SO", 1);
		retVal.put("KE", 1);
		retVal.put("BD", 1);
		retVal.put("MG", 1);
		retVal.put("HR", 1);
		retVal.put("KK", 1);
		retVal.put("EL", 1);
		retVal.put("CH", 1);
		retVal.put("BK", 1);
		return retVal;
	}

	/**
	 * Four two-letter Canada codes, each mapped to 1 as a presence flag.
	 */
	public static Map<String, Integer> buildStateNamesMapCanada() {
		Map<String, Integer> retVal = new HashMap<String, Integer>();
		retVal.put("BC", 1);
		retVal.put("AB", 1);
		retVal.put("NU", 1);
		retVal.put("NT", 1);
		return retVal;
	}

	/**
	 * Country names are uppercased so that keys match uppercase tokens. Alternate forms such as US
	 * and USA, or UK and UNITEDKINGDOM, are separate keys, giving eleven entries.
	 */
	public static Map<String, Integer> buildCountryNamesMap() {
		Map<String, Integer> retVal = new HashMap<String, Integer>();
		retVal.put(CountryNames.FRANCE.toString().toUpperCase(), 1);
		retVal.put(CountryNames.US.toString().toUpperCase(), 1);
		retVal.put(CountryNames.USA.toString().toUpperCase(), 1);
		retVal.put(CountryNames.GERMANY.toString().toUpperCase(), 1);
		retVal.put(CountryNames.ITALY.toString().toUpperCase(), 1);
		retVal.put(CountryNames.SPAIN.toString().toUpperCase(), 1);
		retVal.put(CountryNames.RUSSIA.toString().toUpperCase(), 1);
		retVal.put(CountryNames.CANADA.toString().toUpperCase(), 1);
		retVal.put(CountryNames.UK.toString().toUpperCase(), 1);
		retVal.put(CountryNames.UNITEDKINGDOM.toString().toUpperCase(), 1);
		retVal.put(CountryNames.BELGIUM.toString().toUpperCase(), 1);
		return retVal;
	}
}
