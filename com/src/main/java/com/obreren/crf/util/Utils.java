/*
 * Helpers for the CRF feature and address code: they enumerate subsets of index lists and
 * cartesian products of string lists, and turn subsets of topic-word indices into feature
 * functions. Other helpers re-decode strings between charsets, build multi-word city name
 * candidates around a word position and cache regex results. The rest read a deduplicated
 * upper-cased word list from a file and decide from neighbouring words whether an address word is
 * a country, CEDEX marker or zip code. getAllCombinationsOfAllSizes produces the index subsets
 * that getAllCombinationsOfFFsFromMaxMIIndex consumes, and enumerateArrayOfArrayList relies on
 * regroupTags rewriting its tags list between passes. The city and country checks read state
 * reached through FrenchAddressesData.getInstance and CRFInference: the city names, the static
 * countryNamesMap and the delimiters of the CRFInference instance.
 */
package com.obreren.crf.util;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.contextonly.featurefunctions.F7AllPatternsContextAndedAllWordsOnly1Master;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Utils {

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	/**
	 * Single-character strings stripped from word ends by trimDelimiters; the country and zip
	 * methods use the delimiters of the CRFInference instance instead.
	 */
	static private final String[] delimiterArray = { ",", ".", ":", ";", " ", "\t", "\r", "\n" };
	static private final List<String> delimiters = Arrays.asList(delimiterArray);

	/**
	 * Prints the 31 non-empty subsets of 1 to 5, the five single-element subsets first and the
	 * full set last.
	 */
	public static void main(String[] args) {

		Utils u = new Utils();
		u.testGetAllCombinations();
	}

	public void testGetAllCombinations() {
		ArrayList<Integer> maxMIIndices = new ArrayList<Integer>();
		maxMIIndices.add(1);
		maxMIIndices.add(2);
		maxMIIndices.add(3);
		maxMIIndices.add(4);
		maxMIIndices.add(5);

		System.out.println(getAllCombinationsOfAllSizes(maxMIIndices));
	}

	/**
	 * Country tokens that, right after a zip code, make isWordCountryOrZipCode reject it, as in a
	 * zip followed by United States, USA or US.
	 */
	final private String USA = "USA";
	final private String STATES = "States";
	final private String US = "US";
	final private String UNITED = "United";
	final private Pattern pCEDEXNumber = Regexes.addressCEDEXNumber; 
	/**
	 * City-name data used by isWordCountryOrZipCode; isCurrentWordCityName fetches the instance
	 * again into a local variable.
	 */
	final private transient FrenchAddressesData fad = FrenchAddressesData.getInstance();
	
	public ArrayList<IFeatureFunction> getAllCombinationsOfFFsFromMaxMIIndex(TopicForSensitiveType topicWordsForSensitiveType,
			ArrayList<ArrayList<Integer>> combinationsOfMaxMIIndices, String sensitiveType, ArrayList<Integer> maxMIIndices) {
		ArrayList<IFeatureFunction> retVal = new ArrayList<IFeatureFunction>();

		for (int i = 0; i < combinationsOfMaxMIIndices.size(); i++) {
			ArrayList<Integer> combinationInstance = combinationsOfMaxMIIndices.get(i);

			// Topic words for every index of maxMIIndices that is not in this combination, in a
			// map used as a set with empty-string values. With maxMIIndices [1,2,3] and
			// combination [1,3] this holds only word 2, while contextWords holds words 1 and 3.
			HashMap<String, String> otherMaxMIWords = new HashMap<String, String>();
			for (int j = 0; j < maxMIIndices.size(); j++) {
				if (combinationInstance.contains(maxMIIndices.get(j)))
					continue; // not to negate words which are present in this FF
				otherMaxMIWords.put(topicWordsForSensitiveType.getTopicWords().get(maxMIIndices.get(j)), "");
			}
			HashMap<String, String> contextWords = new HashMap<String, String>();
			for (int j = 0; j < combinationInstance.size(); j++) {
				contextWords.put(topicWordsForSensitiveType.getTopicWords().get(combinationInstance.get(j)), "");
			}

			// The returned instance is discarded; only the static sensitiveTypeToPatternsMap is
			// read next, and each feature function receives its own shallow clone of it.
			CRFInference.getInstance();
			IFeatureFunction ff = new F7AllPatternsContextAndedAllWordsOnly1Master(contextWords, sensitiveType, otherMaxMIWords,
					(HashMap) CRFInference.sensitiveTypeToPatternsMap.clone());
			retVal.add(ff);

		}
		return retVal;
	}

	/**
	 * Builds lists of sizes 3, 2 and 3 and prints their 18 combinations.
	 */
	public void testEnumerateListOfList() {
		List<List<String>> listOfList = new ArrayList<List<String>>();

		for (int i = 0; i < 3; i++) {
			ArrayList<String> strings = new ArrayList<String>();
			if (i == 0 || i == 2)
				for (int j = 0; j < 3; j++)
					strings.add(new Integer(j).toString());
			if (i == 1)
				for (int j = 0; j < 2; j++)
					strings.add(new Integer(j).toString());
			listOfList.add(strings);
		}
		System.out.println(enumerateArrayOfArrayList(listOfList));
	}

	/**
	 * Returns the cartesian product of the inner lists, each combination taking one string from
	 * every inner list in outer order. Entry t takes from list k the index (t / product of the
	 * sizes of the lists before k) % size of list k, so the first list varies fastest. For sizes
	 * 3, 2, 3 there are 18 entries, and entry 5 takes index 2 of list 0, index 1 of list 1 and
	 * index 0 of list 2. An empty outer list gives one empty combination.
	 */
	public List<List<String>> enumerateArrayOfArrayList(List<List<String>> listOfList) {
		// Every inner list must be non-empty: a zero size makes divisor zero, and the division
		// that computes noOfGroups then throws ArithmeticException.
		int totalNumberOfElements = 1;
		for (int i = 0; i < listOfList.size(); i++) {
			int size = listOfList.get(i).size();
			totalNumberOfElements = totalNumberOfElements * size;
		}

		// tags[t] starts as t and after each pass becomes t divided by the product of the sizes
		// handled so far.
		List<Integer> tags = new ArrayList<Integer>();

		List<List<Integer>> indicesToPickFrom = new ArrayList<List<Integer>>();

		for (int i = 0; i < totalNumberOfElements; i++) {
			tags.add(i);
			indicesToPickFrom.add(new ArrayList<Integer>());
		}

		int divisor = 1;
		for (int outerIndex = 0; outerIndex < listOfList.size(); outerIndex++) {
			List<String> innerArrayListElement = listOfList.get(outerIndex);

			int innerListSize = innerArrayListElement.size();
			divisor = divisor * innerListSize;

			/*
			 * here We have to do two important things 1. Calculate the indices
			 * which we need to pick from. This is easy using the modulo
			 * operation and pick from it
			 * 
			 * 2. form new tags from the groups.
			 * 
			 * After this the program should pass the control back to start the
			 * outer for loop again
			 * 
			 * we can use the divisor here. The divisor is the size of the
			 * groups.
			 */

			for (int tagIndex = 0; tagIndex < tags.size(); tagIndex++) {
				// The digit of combination t for this list is the current tag modulo this list's
				// size.
				indicesToPickFrom.get(tagIndex).add(tags.get(tagIndex) % innerListSize);
			}

			/*
			 * Now we have to perform step 2
			 */

			int noOfGroups = totalNumberOfElements / divisor;

			// divisor divides totalNumberOfElements, so every group has exactly divisor tags and
			// regroupTags sets tags[t] to t / divisor in place.
			tags = regroupTags(tags, noOfGroups, totalNumberOfElements);

		}

		List<List<String>> retVal = new ArrayList<List<String>>();
		for (int i = 0; i < indicesToPickFrom.size(); i++) {
			List<Integer> enumeratedIndices = indicesToPickFrom.get(i);
			List<String> pickedStrings = new ArrayList<String>();

			for (int j = 0; j < enumeratedIndices.size(); j++) {

				int enumeratedIndex = enumeratedIndices.get(j);
				// The j-th index belongs to the j-th inner list because indices were appended in
				// outer-loop order.
				pickedStrings.add(listOfList.get(j).get(enumeratedIndex));
			}
			retVal.add(pickedStrings);
		}

		return retVal;

	}

	/**
	 * Overwrites tags in place and returns the same list, setting tags[t] to t /
	 * (totalNoOfElements / noOfGroups). With 18 elements and 6 groups, indices 0 to 2 get 0,
	 * indices 3 to 5 get 1 and indices 15 to 17 get 5. noOfGroups must be non-zero.
	 */
	public List<Integer> regroupTags(List<Integer> tags, int noOfGroups, int totalNoOfElements) {
		int noOfElementsPerGroup = totalNoOfElements / noOfGroups;

		int tagValue = 0;
		for (int tagIndex = 0; tagIndex < tags.size(); tagIndex++) {

			if (tagIndex < noOfElementsPerGroup) {
				tags.set(tagIndex, tagValue);
			} else {

				// a new group starts at every multiple of the group size
				if (tagIndex % noOfElementsPerGroup == 0)
					tagValue++;
				tags.set(tagIndex, tagValue);
			}

		}
		return tags;

	}

	/**
	 * Concatenates the subsets of each size from 1 to n, smallest size first and each size in
	 * lexicographic order of positions, giving 2^n - 1 lists. Empty input gives an empty result.
	 * Values are copied from maxMIIndices, so duplicate values there give repeated-looking
	 * subsets.
	 */
	public ArrayList<ArrayList<Integer>> getAllCombinationsOfAllSizes(ArrayList<Integer> maxMIIndices) {
		ArrayList<ArrayList<Integer>> retVal = new ArrayList<ArrayList<Integer>>();

		for (int i = 1; i <= maxMIIndices.size(); i++) {
			ArrayList<ArrayList<Integer>> combinationsOfSizei = getAllCombinationsOfGivenSize(maxMIIndices, i);

			for (int j = 0; j < combinationsOfSizei.size(); j++) {
				retVal.add(combinationsOfSizei.get(j));
			}
		}

		return retVal;
	}

	/**
	 * Returns every subset of sizeOfSubset elements in lexicographic order of positions, keeping
	 * input order inside each subset, and none when the size exceeds the list length. s holds
	 * ascending positions, and position i may reach at most n - k + i. For n 5 and k 3 the
	 * sequence is [0,1,2], [0,1,3], [0,1,4], [0,2,3] and so on. From [0,3,4], where positions 2
	 * and 1 are at their limits, s[0] becomes 1 and the rest refill to [1,2,3]. Generation ends
	 * after [2,3,4].
	 */
	public ArrayList<ArrayList<Integer>> getAllCombinationsOfGivenSize(ArrayList<Integer> maxMIIndices, int sizeOfSubset) {
		ArrayList<ArrayList<Integer>> retVal = new ArrayList<ArrayList<Integer>>();
		int[] input = new int[maxMIIndices.size()];
		int k = sizeOfSubset;
		for (int i = 0; i < maxMIIndices.size(); i++) {
			input[i] = maxMIIndices.get(i);
		}

		List<int[]> subsets = new ArrayList<int[]>();

		// sizeOfSubset must be at least 1, since the first-sequence loop writes s[0] before its
		// test.
		int[] s = new int[k]; // here we'll keep indices
		// pointing to elements in input
		// array

		if (k <= input.length) {
			// first index sequence: 0, 1, 2, ...
			for (int i = 0; (s[i] = i) < k - 1; i++)
				;
			subsets.add(getSubset(input, s));
			for (;;) {
				int i;
				// find position of item that can be incremented
				for (i = k - 1; i >= 0 && s[i] == input.length - k + i; i--)
					;
				// Every position sits at its limit only for the last subset, which ends
				// generation.
				if (i < 0) {
					break;
				}
				s[i]++; // increment this item
				for (++i; i < k; i++) { // fill up remaining items
					// Refilling with consecutive positions gives the smallest sequence after the
					// incremented one, which keeps the output in lexicographic order.
					s[i] = s[i - 1] + 1;
				}
				subsets.add(getSubset(input, s));
			}
		}


		for (int i = 0; i < subsets.size(); i++) {
			ArrayList<Integer> combinationInstance = new ArrayList<Integer>();

			int[] combinationInstanceArray = subsets.get(i);
			for (int j = 0; j < combinationInstanceArray.length; j++) {
				combinationInstance.add(combinationInstanceArray[j]);
			}

			retVal.add(combinationInstance);
		}

		return retVal;
	}

	/**
	 * Maps positions to values: input [10,20,30] with positions [0,2] gives [10,30].
	 */
	public int[] getSubset(int[] input, int[] subset) {
		int[] result = new int[subset.length];
		for (int i = 0; i < subset.length; i++)
			result[i] = input[subset[i]];
		return result;
	}

	static public String convertToUTF8Charset(String x) {

		// there is no need to change any charset here
		return x;
	}

	static public String convertToUTF8Charset1(String x) {

		// there is no need to change any charset here
		return x;
	}

	/**
	 * Encodes the text as Windows-1252 bytes and decodes those bytes as UTF-8, which turns UTF-8
	 * text that was read as Windows-1252 back into its characters, for example Ã© into é.
	 * Characters that Windows-1252 cannot encode become '?', and byte runs that are not valid
	 * UTF-8 become the replacement character U+FFFD.
	 */
	static public String convertToUTF8CharsetAtSource(String x) {

		/*
		 * byte from Windows-1252 can be represented in UTF-8, but the code point
		 * is different, so the string is re-read from its Windows-1252 bytes
		 * as UTF-8
		 */
		byte[] b;
		{
			Charset charsetWindows = Charset.forName("Windows-1252");
			Charset charsetUTF8 = Charset.forName("UTF-8");
			b = x.getBytes(charsetWindows); // get the original bytes back
			x = new String(b, charsetUTF8);
			b = null;
			return x;
		}
	}

	static public String convertToUTF8Charset1AtSource(String x) {

		// re-reads the bytes in the platform default charset as UTF-8
		byte[] b;
		{
			Charset charsetWindows = Charset.forName("Windows-1252");
			Charset charsetUTF8 = Charset.forName("UTF-8");
			// getBytes without an argument uses the platform default charset, so the result
			// depends on the JVM default; when that default is UTF-8, text without unpaired
			// surrogates comes back unchanged.
			b = x.getBytes();
			x = new String(b, charsetUTF8);
			b = null;
			return x;
		}
	}

	/**
	 * Builds every window of 1 to maxLength words that contains word ffparams.i, joined with
	 * spaces. For each length n and each offset p of the current word inside it, the window covers
	 * words i - p to i + n - p - 1 and skips positions outside xbar. This yields
	 * maxLength(maxLength + 1)/2 candidates, repeats included. For words a b c, i = 1 and
	 * maxLength 2 the result is b, b c, a b.
	 */
	static public List<String> getCityNamesCandidatesAroundCurrentWordOld(FeatureFunctionParams ffparams, int maxLength) {
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();
		for (int noOfWordsInCandidate = 1; noOfWordsInCandidate <= maxLength; noOfWordsInCandidate++) {

			for (int currentWordPosition = 0; currentWordPosition < noOfWordsInCandidate; currentWordPosition++) {

				String cityNameCandidate = "";

				for (int index = ffparams.i - currentWordPosition; index < ffparams.i + (noOfWordsInCandidate - currentWordPosition); index++) {
					if (index >= 0 && index < ffparams.xbar.length) {

						// The first word of the window replaces the empty start and later words
						// are appended after a space. When a window starts before index 0, its
						// first in-range word takes the append branch, so that candidate begins
						// with a space.
						if (index == ffparams.i - currentWordPosition) {
							cityNameCandidate = ffparams.xbar[index];
						} else {
							cityNameCandidate = cityNameCandidate + " " + ffparams.xbar[index];
						}
					}
				}
				cityNamesCandidates.add(cityNameCandidate);

			}
		}

		return cityNamesCandidates;
	}

	/**
	 * Returns only the candidate made of the words starting at the current
	 * word and the current word itself.
	 */
	static public List<String> getCityNamesCandidatesAroundCurrentWord(FeatureFunctionParams ffparams, int maxLength) {
		// Words are joined with single spaces.
		// Positions past the end are skipped. For words a b c, i = 1 and maxLength 3 this gives
		// "b c" and "b".
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();
		String cityNameCandidate = "";
		for (int index = ffparams.i; index < ffparams.i + maxLength; index++) {
			if (index < ffparams.xbar.length) {

				cityNameCandidate = cityNameCandidate + " " + ffparams.xbar[index];

			}
		}
		// trim removes the space the loop puts before the first word; ffparams.i must be a valid
		// index of xbar for the next line.
		cityNamesCandidates.add(cityNameCandidate.trim());
		cityNamesCandidates.add(ffparams.xbar[ffparams.i]);

		return cityNamesCandidates;
	}

	/**
	 * Same forward window as the overload above but without trim, so the first candidate begins
	 * with a space: currentIndex 1, words a b c and maxLength 2 give " b c" and b.
	 */
	static public List<String> getCityNamesCandidatesAroundCurrentWord(int currentIndex, String[] ffparams,
			int maxLength) {
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();
		String cityNameCandidate = "";
		for (int index = currentIndex; index < currentIndex + maxLength; index++) {

			if (index < ffparams.length) {
				cityNameCandidate = cityNameCandidate + " " + ffparams[index];
			}
		}
		cityNamesCandidates.add(cityNameCandidate);
		cityNamesCandidates.add(ffparams[currentIndex]);
		return cityNamesCandidates;
	}

	/**
	 * Same windows as getCityNamesCandidatesAroundCurrentWordOld, taken over the WordPointer list
	 * around wpsIndex, with each word trimmed and stripped of trailing delimiters. For the words
	 * "rue," "de" "Paris." at wpsIndex 2 and maxLength 2 the result is Paris, Paris again (index 3
	 * is out of range), then de Paris.
	 */
	static public List<String> getCityNamesCandidatesAroundCurrentWord(List<WordPointer> wps, int maxLength,
			int wpsIndex) {
		ArrayList<String> cityNamesCandidates = new ArrayList<String>();

		for (int noOfWordsInCandidate = 1; noOfWordsInCandidate <= maxLength; noOfWordsInCandidate++) {

			for (int currentWordPosition = 0; currentWordPosition < noOfWordsInCandidate; currentWordPosition++) {
				String cityNameCandidate = "";
				for (int index = wpsIndex - currentWordPosition; index < wpsIndex
						+ (noOfWordsInCandidate - currentWordPosition); index++) {
					if (index >= 0 && index < wps.size()) {
						if (index == wpsIndex - currentWordPosition) {
							cityNameCandidate = wps.get(index).getWord().trim();
							cityNameCandidate = trimDelimiters(cityNameCandidate);
						} else {
							// The candidate built so far is stripped again before the next word is
							// appended.
							cityNameCandidate = trimDelimiters(cityNameCandidate) + " "
									+ trimDelimiters(wps.get(index).getWord().trim());
						}
					}
				}
				cityNamesCandidates.add(cityNameCandidate);
			}
		}
		return cityNamesCandidates;
	}

	/**
	 * Repeatedly drops the last character while it is in delimiterArray, so a., becomes a. Only
	 * the end is touched, and an empty or all-delimiter word becomes empty.
	 */
	private static String trimDelimiters(String word) {

		while (word.length() > 0 && delimiters.contains(word.substring(word.length() - 1)))
			word = word.substring(0, word.length() - 1);
		return word;
	}

	/**
	 * Returns true as soon as one non-empty candidate from the forward-window overload,
	 * upper-cased, is a French city name. Either the words from the current one onward or the
	 * current word alone must match; otherwise the result is false.
	 */
	public boolean isCurrentWordCityName(FeatureFunctionParams ffparams, int maxLength) {
		FrenchAddressesData fad = FrenchAddressesData.getInstance();

		List<String> cityNamesCandidates = getCityNamesCandidatesAroundCurrentWord(ffparams, maxLength);
		boolean debug = false;

		if (debug)
			LOGGER.debug("The CityName Candidates in Utils are " + cityNamesCandidates + " word " + ffparams.xbar[ffparams.i]);
		for (String cityNameCandidate : cityNamesCandidates) {
			if (cityNameCandidate.equals(""))
				continue;
			if (debug)
				LOGGER.debug("Checking for candidate " + cityNameCandidate.toUpperCase());
			if (fad.isFrenchCityName(cityNameCandidate.toUpperCase())) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Parses java.specification.version as a double, so 1.8 gives 1.8 and 11 gives 11.0.
	 */
	static public double getJavaVersion() {
		double version = Double.parseDouble(System.getProperty("java.specification.version"));
		return version;
	}

	/**
	 * Memoises p.matcher(word).find() per word in the caller's map, and false results are cached
	 * too since the stored Boolean is non-null. The map is keyed only by word, so each map must be
	 * used with a single pattern.
	 */
	static public Boolean regexMatchWithCache(Map<String, Boolean> map, String word, Pattern p) {
		Boolean retVal = map.get(word);
		// not cached yet, run the regex
		if (retVal == null) {
			retVal = p.matcher(word).find();
			map.put(word, retVal); // Auto boxing

		}
		return retVal;
	}

	/**
	 * Returns the distinct words of a text file, upper-cased, in order of first appearance.
	 * Commas, colons and dots count as spaces, and TOKEN is dropped in any case, so a line a, b.A
	 * yields A and B. On an I/O error the error is logged and the words read so far are returned.
	 * The reader is closed in finally once opened, and FileReader uses the platform default
	 * charset.
	 */
	static public ArrayList<String> readWordsFromFile(String fileLocation) {
		ArrayList<String> retVal = new ArrayList<String>();
		BufferedReader br = null;

		/*
		 * Added because the same token was coming again and again in the
		 * frequentWords
		 */
		HashMap<String, Integer> wordsMap = new HashMap<String, Integer>();

		try {

			String sCurrentLine;
			br = new BufferedReader(new FileReader(fileLocation));

			while ((sCurrentLine = br.readLine()) != null) {

				sCurrentLine = sCurrentLine.replaceAll(",", " ");
				sCurrentLine = sCurrentLine.replaceAll(":", " ");
				sCurrentLine = sCurrentLine.replaceAll("\\.", " ");

				// A line that starts with whitespace splits into an empty first element, so the
				// empty string can enter the list once.
				String[] input = sCurrentLine.split("\\s+");
				for (int i = 0; i < input.length; i++) {

					String s = input[i];
					if (wordsMap.get(s.toUpperCase()) == null && !s.toUpperCase().equals("TOKEN")) {
						retVal.add(s.toUpperCase());
						wordsMap.put(s.toUpperCase(), 1);
					}

				}

			}

		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("Error while reading words from file ", e);
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
				LOGGER.error("Error closing buffered reader while reading words from file ", ex);
			}
		}
		return retVal;

	}

	/**
	 * Caches regex.matcher(xbar[i]).find() by word index i, so a map stays consistent only for one
	 * regex and one xbar.
	 */
	public static Boolean isPresentInMapElseAdd(Map<Integer, Boolean> map, int i, Pattern regex,
			FeatureFunctionParams ffparams) {

		/*
		 * Those indices are retrieved instead of actual words otherwise it is
		 * expensive
		 */
		Boolean retVal = map.get(i);

		if (retVal == null) {
			retVal = regex.matcher(ffparams.xbar[i]).find();
			map.put(i, retVal);
		}

		return retVal;
	}

	/**
	 * After stripping trailing delimiters, a country name or exactly CEDEX gives true and a
	 * country one or two words ahead gives false. Otherwise a word matching addressEuropeanZipCode
	 * gives true unless United States, USA or US follows it, and any other word gives false.
	 */
	public boolean isWordCountryOrZipCodeOld(List<WordPointer> wpGroup, int foundIndex) {
		/*
		 * it is possible that there is a "," after US etc. we should remove
		 * them
		 */
		String word = wpGroup.get(foundIndex).getWord().trim();
		// Every examined word must keep a non-delimiter character, since charAt is taken on its
		// last character and an empty word throws StringIndexOutOfBoundsException.
		while (CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))) {
			word = word.substring(0, word.length() - 1);
		}

		if (CRFInference.countryNamesMap.containsKey(word.toUpperCase())) {
			return true;
		}

		if (word.equals("CEDEX")) {
			return true;
		}
		
		
		// The neighbour country checks run before the zip test, so a zip code with a country one
		// or two words later gives false.
		if (foundIndex < wpGroup.size() - 1) {
			String wordNext = wpGroup.get(foundIndex + 1).getWord().trim();
			while (CRFInference.getInstance().delimiters.contains(Character.toString(wordNext.charAt(wordNext.length() - 1)))) {
				wordNext = wordNext.substring(0, wordNext.length() - 1);
			}
			if (CRFInference.countryNamesMap.containsKey(wordNext.toUpperCase())) {
				return false;
			}

		}
		if (foundIndex < wpGroup.size() - 2) {
			String wordNext = wpGroup.get(foundIndex + 2).getWord().trim();
			while (CRFInference.getInstance().delimiters.contains(Character.toString(wordNext.charAt(wordNext.length() - 1)))) {
				wordNext = wordNext.substring(0, wordNext.length() - 1);
			}
			if (CRFInference.countryNamesMap.containsKey(wordNext.toUpperCase())) {
				return false;
			}

		}

		if (word.equals(US)) {
		}

		if (word.equalsIgnoreCase(STATES)) {
		}

		if (word.equalsIgnoreCase(USA)) {
		}

		// check the zip code
		if (Regexes.addressEuropeanZipCode.matcher(word).find()) {
			if (foundIndex + 2 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
				String word2 = wpGroup.get(foundIndex + 2).getWord().trim();

				while (CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}

				while (CRFInference.getInstance().delimiters.contains(Character.toString(word2.charAt(word2.length() - 1)))) {

					word2 = word2.substring(0, word2.length() - 1);
				}

				if (word1.equalsIgnoreCase(UNITED) && word2.equalsIgnoreCase(STATES)) {
					return false;
				}
			}
			if (foundIndex + 1 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
				while (CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}
				if (word1.equalsIgnoreCase(USA) || word1.equalsIgnoreCase(US)) {
					return false;
				} else {
					return true;

				}
			} else {
				return true;
			}

		}

		return false;

	}

	/**
	 * Checks run in order and the first decisive one wins: the word's own country name gives true.
	 * If a next word exists, a country there gives false, CEDEX followed by a non-CEDEX-number
	 * gives true, CEDEX next gives false, and a CEDEX number after CEDEX gives true. A country two
	 * ahead gives false, and then the zip rules decide. Every examined word must keep a
	 * non-delimiter character, because charAt is taken on its last character.
	 */
	public boolean isWordCountryOrZipCode(List<WordPointer> wpGroup, int foundIndex) {
		/*
		 * it is possible that there is a "," after US etc. we should remove
		 * them
		 */
		
		String word = wpGroup.get(foundIndex).getWord().trim();
		while (CRFInference.getInstance().delimiters.contains(Character.toString(word.charAt(word.length() - 1)))) {
			word = word.substring(0, word.length() - 1);
		}

		if (CRFInference.countryNamesMap.containsKey(word.toUpperCase())) {
			return true;
		}
		
		String wordNext1 = "";
		if (foundIndex < wpGroup.size() - 1) {
			wordNext1 = wpGroup.get(foundIndex + 1).getWord().trim();
			while (CRFInference.getInstance().delimiters.contains(Character.toString(wordNext1.charAt(wordNext1.length() - 1)))) {
				wordNext1 = wordNext1.substring(0, wordNext1.length() - 1);
			}
			if (CRFInference.countryNamesMap.containsKey(wordNext1.toUpperCase())) {
				return false;
			}
			// CEDEX is matched case-sensitively, and a CEDEX that is the last word never reaches
			// this test. When a CEDEX number follows, this word falls through, and for that next
			// word the previous-word check below returns true.
			if (word.equals("CEDEX")) {
				if (!pCEDEXNumber.matcher(wordNext1).find()) {
					return true;
				}
			}
			if (wordNext1.equals("CEDEX")) {
				return false;
			}
			// Only reached when a next word exists, so a CEDEX number that is the last word is not
			// caught by this check.
			if(foundIndex>0) {
				String wordPrev = wpGroup.get(foundIndex-1).getWord().trim();
				while (CRFInference.getInstance().delimiters.contains(Character.toString(wordPrev.charAt(wordPrev.length() - 1)))) {
					wordPrev = wordPrev.substring(0, wordPrev.length() - 1);
				}
			if(wordPrev.equals("CEDEX")) 
				if(pCEDEXNumber.matcher(word).find()) {
					return true;
				}
			}
			
		}

		String wordNext2 = "";
		if (foundIndex < wpGroup.size() - 2) {
			wordNext2 = wpGroup.get(foundIndex + 2).getWord().trim();
			while (CRFInference.getInstance().delimiters.contains(Character.toString(wordNext2.charAt(wordNext2.length() - 1)))) {
				wordNext2 = wordNext2.substring(0, wordNext2.length() - 1);
			}
			if (CRFInference.countryNamesMap.containsKey(wordNext2.toUpperCase())) {
				return false;
			}

		}

		if (word.equals(US)) {
		}

		if (word.equalsIgnoreCase(STATES)) {
		}

		if (word.equalsIgnoreCase(USA)) {
		}

		// check the zip code
		if (Regexes.addressEuropeanZipCode.matcher(word).find()) {
			if (foundIndex + 2 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();
				String word2 = wpGroup.get(foundIndex + 2).getWord().trim();

				// The city lookup uses the next word upper-cased, with trailing delimiters removed.
				if (fad.isFrenchCityName(trimDelimiters(word1).toUpperCase())) {
					return false; // a city name follows the zip code
				}

				while (CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}

				while (CRFInference.getInstance().delimiters.contains(Character.toString(word2.charAt(word2.length() - 1)))) {

					word2 = word2.substring(0, word2.length() - 1);
				}

				// United States as the next two words, or CEDEX in either of them, makes the zip
				// code give false.
				if (word1.equalsIgnoreCase(UNITED) && word2.equalsIgnoreCase(STATES)) {
					return false;
				} else if ((word1.equals("CEDEX")) || (word2.equals("CEDEX"))) {
					return false;
				}
			}
			
			// The third word ahead is compared after trim only, so a trailing delimiter keeps
			// CEDEX from matching.
			if (foundIndex + 3 < wpGroup.size()) {
				String word3 = wpGroup.get(foundIndex + 3).getWord().trim();
				if(word3.equals("CEDEX")) {
					return false;
				}
			}
			
			
			// With a next word present, only USA or US there (any case) rejects the zip; a zip
			// code that is the last word gives true.
			if (foundIndex + 1 < wpGroup.size()) {
				String word1 = wpGroup.get(foundIndex + 1).getWord().trim();				
				while (CRFInference.getInstance().delimiters.contains(Character.toString(word1.charAt(word1.length() - 1)))) {
					word1 = word1.substring(0, word1.length() - 1);
				}
				if (word1.equalsIgnoreCase(USA) || word1.equalsIgnoreCase(US)) {
					return false;
				} else {
					return true;

				}
			} else {
				return true;
			}

		}

		return false;

	}

}
