/*
 * Groups the words of an input string by sensitive type and hands the groups to a delegator, which
 * builds the final results. getResultsOffSets splits the string into single characters and cuts
 * them into delimiter-terminated words with getWord. It labels each word through
 * getSensitiveTypesOfWord and starts a new group whenever isSensitiveTypeSame reports a change of
 * label. Labels come from a map of word to label list that is used up as words are seen, so a
 * repeated word takes successive labels. A word that overlaps a high-priority pointer is labelled
 * START instead, and getSensitiveType reduces a group to one type.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SensitiveTypeParser {
	private PrintUtils printUtils = new PrintUtils();
	private OverlapUtils overlapUtils = new OverlapUtils();
	/**
	 * Static and shared by every instance; each constructor call overwrites it, so all parsers log
	 * through the logger passed most recently.
	 */
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	/**
	 * Replaces the shared logger and passes the same logger to GetAndSetLoggerClass.setInstance.
	 */
	public SensitiveTypeParser(Logger _LOGGER)
	{
		LOGGER = _LOGGER;
		GetAndSetLoggerClass.getInstance();
		GetAndSetLoggerClass.setInstance(LOGGER);
	}
	
	/**
	 * labelsMap is modified in place as labels are used up, so a second pass over the same map
	 * sees fewer labels.
	 */
	public  List<List<List<WordPointer>>> getResultsOffSets(HashMap<String, List<String>> labelsMap, String inputStr, List<WordPointer> highPriorityWPs, WordPointerGroupProcessorDelegator wordPointerGroupProcessorDelegator,String country) {
		boolean debug = false;
		boolean debugEmail = false;
		if(debug)
			System.out.println("inputStr[0] is"+inputStr.substring(0,1));
		// An empty inputStr fails here, since substring(0,1) needs at least one character.
		LOGGER.debug("inputStr[0] is"+inputStr.substring(0,1));
		
		// split("") may yield a leading empty element; drop it so indexes match inputStr
		String[] inputTemp = inputStr.split("");
		// Sized for the case with a leading empty element; when there is none, this array is
		// replaced by inputTemp below.
		String[] input = new String[inputTemp.length - 1];
		if(inputTemp[0].equals("")){
			for (int inputIndex = 1; inputIndex < inputTemp.length; inputIndex++) {
				input[inputIndex - 1] = inputTemp[inputIndex];
			}
		}
		else{
			input = inputTemp;
		}
		if(debug)
			System.out.println("input[0] is"+input[0]);
		LOGGER.debug("input[0] is"+input[0]);
		String word = "";
		boolean firstSensitiveElementSeen = false;
		int rightPointer = 0;
		List<List<WordPointer>> wps = new ArrayList<List<WordPointer>>();
		// An end of -1 makes the first getWord call start at index 0.
		WordPointer wp = new WordPointer();
		wp.setBegin(0);
		wp.setEnd(-1);
		// The empty type differs from every real label, so the first labelled word closes the
		// initial group.
		WordPointer wpPrevious = new WordPointer();
		wpPrevious.setSensitiveType("");
		ArrayList<WordPointer> wpGroup = new ArrayList<WordPointer>();
		// getWord always extends to a delimiter or to the last index, so each pass moves the end
		// forward and the loop stops once a word ends on the final character.
		while (wp.getEnd() < input.length - 1) {
			
			wp = getWord(wp.getEnd() + 1, input);
			if(debugEmail)
			{
				System.out.println("InputStr is "+inputStr);
				System.out.println("Word is" +wp.getWord()+ ":: "+ wp.getBegin() + " :: " + wp.getEnd());
				System.out.println("Word from inputsStr is " +inputStr.substring(wp.getBegin(), wp.getEnd()+1));
			}
			// The last character of each word is dropped before lookup: it is either the delimiter
			// or the space getWord appends to the final word. For "ab c" the words are "ab " and
			// "c ", looked up as "ab" and "c".
			wp.setSensitiveTypes(getSensitiveTypesOfWord(wp, highPriorityWPs,
					wp.getWord().substring(0, wp.getWord().length() - 1), labelsMap));
			if(debug)
				System.out.println("In TTBI sensitiveTypes "+wp.getSensitiveTypes()+ " for word " + 
						wp.getWord() + " labelsMap "+ labelsMap);
			wp.setSensitiveType(wp.getSensitiveTypes().get(0));
			if(debug)
			{
				System.out.println(wp.getWord() + " w:sType  " + wp.getSensitiveType());
				LOGGER.debug(wp.getWord() + " w:sType  " + wp.getSensitiveType());
			}
			
			if (!isSensitiveTypeSame(wp.getSensitiveType(),
					wpPrevious.getSensitiveType())) {
				// Unlabelled words are skipped and never become wpPrevious, so labelled words on
				// either side of them can still join one group.
				if(wp.getSensitiveType().equals("START1"))
				continue;
				else
				{
					wps.add(wpGroup);
					wpGroup = new ArrayList<WordPointer>();
					wpGroup.add(wp);
				}
			} else {
				if(debug)
				{
					System.out.println("adding wp "+ wp.getWord() + " to wpGroup");
					LOGGER.debug("adding wp "+ wp.getWord() + " to wpGroup");
				}
				wpGroup.add(wp);
			}
			wpPrevious = wp;
		}
		// The final group is closed here, and the first group closed (the empty one opened before
		// any label change) is then dropped.
		wps.add(wpGroup);
		wps.remove(0);
		
		if(debug)
		{
			System.out.println("Length of wps  " + wps.size());
			LOGGER.debug("Length of wps  " + wps.size());
			printUtils.printwps(wps);
		}
		
		return wordPointerGroupProcessorDelegator.getResultsWordPointers(wps,country);
		
	}
	
	/**
	 * Collects characters from beginIndex through the first delimiter, or through the last
	 * character, and the delimiter stays in the word. Example: with input a, b, space, c and space
	 * as a delimiter, getWord(0) gives "ab " with begin 0 and end 2. getWord(3) gives "c" with
	 * begin 3 and end 3, padded to "c " so that every word has one trailing character to strip,
	 * except when the input is a single character.
	 */
	public WordPointer getWord(int beginIndex, String[] input) {
		WordPointer wp = new WordPointer();
		wp.setBegin(beginIndex);
		String word = "";
		for (int i = beginIndex; i < input.length; i++) {
			String xi = input[i];
			if (i == beginIndex)
				word = input[i];
			else
				word = word + input[i];
			if (CRFInference.getInstance().delimiters.contains(xi) || i == input.length - 1) {
				wp.setEnd(i);
                if((input.length != 1) && (i == input.length - 1) && !(CRFInference.getInstance().delimiters.contains(input[input.length-1])))
                	word = word + " ";
				wp.setWord(word);
				break;
			}
		}
		return wp;
	}

	/**
	 * Returns a one-element list. It holds START1 when the word has no label, and START when the
	 * word has a real label and overlaps a high-priority pointer. Otherwise it holds the word's
	 * first pending label.
	 */
	public List<String> getSensitiveTypesOfWord(WordPointer wp,
			List<WordPointer> highPriorityWPs, String word,
			HashMap<String, List<String>> labelsMap) {
		boolean debug = false;
		if(debug)
		{
			System.out.println("In sensitiveTypesParser word is " + word + " labelsMap is "
					+ labelsMap);
			if(LOGGER.isDebugEnabled())
				LOGGER.debug(" word is " + word + " labelsMap is "
					+ labelsMap);
		}

		List<String> sensitiveTypes = labelsMap.get(word);
		if(debug)
			System.out.println("IN SensitiveTypesParser GSTOW sensitiveTypes "+ sensitiveTypes + " word " + word);
		ArrayList<WordPointer> lowPriorityWPs = new ArrayList<WordPointer>();
		lowPriorityWPs.add(wp);
		// An empty list in the map is treated the same as a missing entry.
		if (sensitiveTypes == null || sensitiveTypes.size() == 0) {
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add("START1");
		}
		for (int i = 0; i < sensitiveTypes.size(); i++) {
			String sensitiveType = sensitiveTypes.get(i);
			if (!sensitiveType.equals("START") && !sensitiveType.equals("START1")) {
				// The overlap check returns START before any label is removed, so the pending
				// label stays for the word's next occurrence.
				overlapUtils.markOverlaps(highPriorityWPs, lowPriorityWPs);
				if (lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()) {
					ArrayList<String> startList = new ArrayList<String>();
					startList.add("START");
					return startList;
				}
			}
		}
		// The set only ever holds the first label, so the list built from it always has exactly
		// one element.
		HashSet<String> sensitiveTypesSet = new HashSet<String>();
		sensitiveTypesSet.add(sensitiveTypes.get(0));
		// consume the label so the next occurrence of the same word gets the following one
		if (labelsMap.get(word) != null) {
			sensitiveTypes.remove(0);
			labelsMap.put(word, sensitiveTypes);
			if(debug)
			{
				System.out.println(" word is " + word + " labelsMap1 is "
						+ labelsMap);
				if(LOGGER.isDebugEnabled())
					LOGGER.debug(" word is " + word + " labelsMap1 is "
						+ labelsMap);
			}
		}
		Iterator<String> sensitiveTypesIterator = sensitiveTypesSet.iterator();
		ArrayList<String> sensitiveTypes1 = new ArrayList<String>();
		while (sensitiveTypesIterator.hasNext()) {
			String sensitiveType = sensitiveTypesIterator.next();
			sensitiveTypes1.add(sensitiveType);
		}
		if(debug)
		{
			System.out.println("Returning " + sensitiveTypes);
			LOGGER.debug("Returning " + sensitiveTypes);
		}
	return sensitiveTypes1;
	}

	/**
	 * Labels match when equal, when both contain "Address", or when both are among initials, first
	 * name and last name, so a first name followed by a last name stays in one group.
	 */
	public boolean isSensitiveTypeSame(String s1, String s2) {
		if(s1.equals(s2))
			return true;
		if(s1.contains("Address") && s2.contains("Address"))
			return true;
		if((s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString()) || 
			s1.equals(TagNames.LASTNAME.toString())) && (s2.equals(TagNames.INITIALS.toString()) 
			|| s2.equals(TagNames.FIRSTName.toString()) || s2.equals(TagNames.LASTNAME.toString())))
			return true;
		return false;
	}

	/**
	 * A group that starts with STNO gives STNO if it ends with STTITLE, and ADDRESS otherwise. A
	 * group that starts with a first or last name, or with initials followed by more words, gives
	 * FULLNAME. Any other group takes its first word's type, and an empty group throws on get(0).
	 */
	public String getSensitiveType(List<WordPointer> memberWP) {
		if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()) && memberWP
				.get(memberWP.size() - 1).getSensitiveType().equals(TagNames.STTITLE.toString())) {
			return TagNames.STNO.toString();
		} else if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())
				&& (memberWP.get(memberWP.size() - 1).equals(TagNames.COUNTRYNAME.toString()) 
				|| memberWP.get(memberWP.size() - 1).equals(TagNames.ZIPCODE.toString()))) {
			return TagNames.ADDRESS.toString();
		} else if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()))
		{
			return TagNames.ADDRESS.toString();
		}
			else if (memberWP.get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()) || 
				memberWP.get(0).getSensitiveType().equals(TagNames.LASTNAME.toString()) || 
				(memberWP.get(0).getSensitiveType().equals(TagNames.INITIALS.toString()) && memberWP.size() > 1)) {
			return TagNames.FULLNAME.toString();
		} else {
			return memberWP.get(0).getSensitiveType();
		}
	}
}
