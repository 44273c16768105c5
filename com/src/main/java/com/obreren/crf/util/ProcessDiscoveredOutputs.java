/*
 * Reads the discovery output log in blocks. Each block opens with an "Input String" header,
 * followed by the input text, a "Discovered Labels" line, a labels line carrying an "N::" line
 * number, an "End Printing yhats" line, and zero or more "For line" token lines that each name a
 * type as "sensitiveType [..]". execute matches these detections, per line number, against labels
 * from a test file mapped to tag names, and counts disagreements. countSensitiveTypesDetected
 * tallies ABA and SSN detections, and executePostProcessingForAddresses flags address inputs whose
 * detections look incomplete. All three read the static file locations, which main overwrites when
 * given exactly two arguments; main runs only the address pass.
 */
package com.obreren.crf.util;

import com.obreren.crf.inference.CRFInference;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ProcessDiscoveredOutputs {
	private static Logger LOGGER = Logger.getLogger(ProcessDiscoveredOutputs.class);
	/**
	 * Discovery log read by all three passes; main replaces it with its first argument when given
	 * exactly two.
	 */
	private static String discoveredOutputsFileLocation =  "resources/outputs/DiscoveredOutputs.txt";
	private static String testFileLocation = "F:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\SampleUserA\\A_good_use_case_to_show_how_ML_is_working_to_deliver_right_detection_results_\\TestAllABAs.txt";
	private static String labelledTotalFileLocation = "F:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\SampleUserB\\ML_Testing_with_different_dataset\\US_SampleUserB_MLData_SSNABA_Labelled.txt";
	/**
	 * Labelled file read by execute; main replaces it with its second argument. Each record is
	 * split on single spaces: its first token must parse as an integer line number and its last
	 * token is the label.
	 */
	private static String labelledTestFileLocation = "F:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\MyData\\TelephoneNumberData\\TrainAndTestFile\\US_My_Data_Telephone_Input_Input_Labelled_long.txt";
	/**
	 * Group 1 is the text inside the brackets after "sensitiveType "; for the sample line in
	 * testRegex it is "AddressStreetNumber". Both .* parts are greedy, so on a line with several
	 * bracket pairs the group runs to the last "]".
	 */
	private static Pattern sensitiveTypesPattern = Pattern.compile(".*sensitiveType\\ \\[(.*)\\].*");
	/**
	 * Matches a four- or five-digit group, optionally comma-bounded, just before the ";;;;;"
	 * terminator. On the testRegex sample ending ",,,8301 ;;;;;", group 1 is ",8301": only the
	 * comma touching the digits is taken.
	 */
	private static Pattern endLabelPattern = Pattern.compile("(,?\\d{4,5},?)\\s+;;;;;");
	/**
	 * The first run of digits followed by "::" on the labels line is taken as the record's line
	 * number.
	 */
	private static Pattern lineNoPattern = Pattern.compile("(\\d+)\\:\\:");
	/**
	 * Resolved once when the class loads; the parent of the "." resource directory, or of the
	 * archive holding this class, is where the local run looks for LabelToTagNamesMapping.txt.
	 */
	private static String path = resolvePath();
	/**
	 * Directory one level above path, where a local run looks for the mapping file; if path has no
	 * parent, getParentFile returns null and class loading fails.
	 */
	private static String jarpath = new File(path).getParentFile().getPath();

	/**
	 * Going through toURI decodes escapes such as %20 in the location; the raw URL path is used
	 * only when the URL is not a valid URI.
	 */
	private static String resolvePath() {
		URL url = ClassLoader.getSystemClassLoader().getResource(".");
		if (url == null) {
			url = ProcessDiscoveredOutputs.class.getProtectionDomain().getCodeSource().getLocation();
		}
		try {
			return new File(url.toURI()).getPath();
		} catch (URISyntaxException e) {
			return url.getPath();
		}
	}
	/**
	 * True reads the mapping file from jarpath; false opens it by bare name through
	 * CommentSkippingReader.
	 */
	private static boolean isLocalRun = true;


	/**
	 * Any argument count other than two keeps both default locations.
	 */
	public static void main(String[] args) {
		if ((args.length == 2)) {
			discoveredOutputsFileLocation = args[0];
			labelledTestFileLocation = args[1];
		}
		ProcessDiscoveredOutputs pdo = new ProcessDiscoveredOutputs();
		// With this true, a block whose only detection is STNO counts as complete only if its
		// first token line ends in a zip-like digit group.
		boolean checkForEndLabelZipCode=true;
		pdo.executePostProcessingForAddresses(checkForEndLabelZipCode);
	}

	/**
	 * Prints group 1 of endLabelPattern for a sample token line, then whether the street-number
	 * pattern finds a match in "82a".
	 */
	public void testRegex(){
		String str = "For line 0-----------------Token:  Word:5 a,Beispielstra\u00dfe,,Musterdorf,,,8301,Begin: 22 end: 57 sensitiveType [AddressStreetNumber] word from InputStr 5 a,Beispielstra\u00dfe,,Musterdorf,,,8301 ;;;;;";
		Matcher m = endLabelPattern.matcher(str);
		if (m.find()){
			System.out.println(m.group(1));
		}
		else{
			System.out.println(false);
		}
		
		Pattern pStreetNumber = Regexes.addressStreetNumber;
		str = "82a";
		m = pStreetNumber.matcher(str);
		if (m.find()){
			System.out.println("For str "+str+" match is true");
		}
		else{
			System.out.println("For str "+str+" match is false");
		}
	}
	
	/**
	 * Builds, per line number, a list that starts with the labelled type and continues with each
	 * detected type for that line. A line counts as a mismatch when its first two entries differ,
	 * or when it holds a single entry other than "FalseType". The labelled file is read first so
	 * that the label sits at index 0; a detected line missing from that file starts its list with
	 * a detection instead.
	 */
	public void execute() {
		LOGGER = Logger.getLogger(ProcessDiscoveredOutputs.class);
		GetAndSetLoggerClass.setInstance(LOGGER);
		FileIO fileIO = new FileIO();
		// get labels to TagNames mapping
		HashMap<String,String> labelToTagNamesMapping = getLabelToTagNamesMapping();
		HashMap<String, ArrayList<Integer>> lineNosOfSensitiveTypesLabelledMap = new HashMap<String, ArrayList<Integer>>();
		HashMap<Integer, ArrayList<String>> lineNoKeyedMap = new HashMap<Integer, ArrayList<String>>(); 
		// now read in the labelled test file
		List<String> labelledTestStrings = fileIO.readInputsFromFile(labelledTestFileLocation);
		for (int i = 0; i < labelledTestStrings.size(); i++) {
			String labelledTestRecord = labelledTestStrings.get(i);
			// A record with no spaces yields one token, which then serves as both line number and
			// label.
			String[] labelledTestRecordArray = labelledTestRecord.split(" ");
			String label = labelledTestRecordArray[labelledTestRecordArray.length - 1];
			String crfLabel = "DefaultType-FalseType";
			System.out.println("label from labelled input file is " + label+" for line no "+new Integer(labelledTestRecordArray[0]));
			// Labels missing from the mapping become "DefaultType-FalseType", which does not equal
			// "FalseType", so a lone entry of that value is later counted as a mismatch.
			crfLabel = labelToTagNamesMapping.getOrDefault(label, crfLabel);
			// A label mapped to an empty tag name drops the record from both maps.
			if (!crfLabel.equals("")){
			ArrayList<Integer> lineNosOfSensitiveTypeLabelled = lineNosOfSensitiveTypesLabelledMap.get(crfLabel);
			if (lineNosOfSensitiveTypeLabelled == null) {
				lineNosOfSensitiveTypeLabelled = new ArrayList<Integer>();
				lineNosOfSensitiveTypesLabelledMap.put(crfLabel, lineNosOfSensitiveTypeLabelled);
			}
			// A repeated line number gets a second label in its list, so the comparison then sees
			// two labels and the detections fall past index 1.
			lineNosOfSensitiveTypeLabelled.add(new Integer(labelledTestRecordArray[0]));
			}
	
			if (!crfLabel.equals("")){
				ArrayList<String> sensitiveTypes = lineNoKeyedMap.get(new Integer(labelledTestRecordArray[0]));
				if (sensitiveTypes == null) {
					sensitiveTypes = new ArrayList<String>();
					lineNoKeyedMap.put(new Integer(labelledTestRecordArray[0]), sensitiveTypes);
					System.out.println("Putting in "+new Integer(labelledTestRecordArray[0]));
				}
				sensitiveTypes.add(crfLabel);
			}
			else{
				// Prints the record's index in the file, not its parsed line number.
				System.out.println("Skipping line no "+i);
			}
		}
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(discoveredOutputsFileLocation));
			String sCurrentLine = br.readLine();
			String discoveredLabels = "";
			String tokensString = "";
			String discoveredLabelsString = "";
			ArrayList<Integer> indicesWithNoABA = new ArrayList<Integer>();
			int noOfABAs = 0;
			int noOfSSNs = 0;
			int noOfFalseTypes = 0;
			int noOfCCNs = 0;
			HashMap<String, Integer> occurrenceCounts = new HashMap<String, Integer>();
			HashMap<String, ArrayList<Integer>> lineNosOfSensitiveTypesDetectedMap = new HashMap<String, ArrayList<Integer>>();
			String nextSentence = "";
			Matcher mdigits;
			int lineno;
			// Only lines starting with "Input String" move the reader forward, so the file's first
			// line and each line left in sCurrentLine after a block must be such a header or null.
			while (sCurrentLine != null) {
				if (sCurrentLine.startsWith("Input String")) {
					// Skips the input text line that follows the header.
					br.readLine();
					discoveredLabels = br.readLine();
					assert (discoveredLabels.startsWith("Discovered Labels"));
					discoveredLabelsString = br.readLine();
					Matcher linenoDigits = lineNoPattern.matcher(discoveredLabelsString);
					// Line number 0 is used when the labels line has no "N::", so all such blocks
					// share one entry.
					lineno = 0;
					if (linenoDigits.find()) {
						String linenoStr = linenoDigits.group(1);
						lineno = new Integer(linenoStr);
					}
					String str = br.readLine();
					assert (str.startsWith("End Printing yhats"));
					tokensString = br.readLine();
					if (tokensString == null) {
						break;
					}
					// A header straight after the yhats line means the block had no token lines;
					// its line number is recorded and the outer loop restarts on that header.
					if (tokensString.startsWith("Input String::::")) {
						sCurrentLine = tokensString;
						indicesWithNoABA.add(lineno);
						continue;
					}
					
					// Walks the "For line" token lines of one block. It leaves either at the next
					// header, or with sCurrentLine null when the file ends.
					while (tokensString != null) {
						String previousSentence = "";
						mdigits = sensitiveTypesPattern.matcher(tokensString);
						if (mdigits.find()) {							
							String sensitiveTypesString = mdigits.group(1);
							Integer count = occurrenceCounts.get(sensitiveTypesString);
							if (count == null){
								count =	1;
							}
							else{
								count++;
							}
							occurrenceCounts.put(sensitiveTypesString,count);
							// A new list exists only locally until the put below stores it; for
							// known types the put stores the same list again.
							ArrayList<Integer> lineNosOfSensitiveType = lineNosOfSensitiveTypesDetectedMap.get(sensitiveTypesString);
							if (lineNosOfSensitiveType == null){
								lineNosOfSensitiveType = new ArrayList<Integer>();
							}

							lineNosOfSensitiveType.add(lineno);
							lineNosOfSensitiveTypesDetectedMap.put(sensitiveTypesString, lineNosOfSensitiveType);
							
							// Shares the per-line lists filled from the labelled file, so
							// detections land after the label; for example, label SSN followed by
							// detection SSN gives [SSN, SSN], which is a match.
							ArrayList<String> sensitiveTypes = lineNoKeyedMap.get(lineno);
							if (sensitiveTypes == null){
								sensitiveTypes = new ArrayList<String>();
								lineNoKeyedMap.put(lineno, sensitiveTypes);
							}
							sensitiveTypes.add(sensitiveTypesString);
						}
							// A token line is expected to be followed by a blank line, which is
							// skipped before looking for the next token line.
							nextSentence = br.readLine();
							if (nextSentence != null) {
								assert (nextSentence.equals(""));
								if (tokensString.startsWith("For line")) {
									nextSentence = br.readLine();
								}
								if (nextSentence != null && nextSentence.startsWith("For line")) {
									previousSentence = nextSentence;
									tokensString = nextSentence;
									continue;
								}
								// Any other line ends the block and is kept as the next header,
								// after skipping one further blank line if present.
								sCurrentLine = nextSentence;
								if (sCurrentLine != null) {
									if (sCurrentLine.equals("")) {
										sCurrentLine = br.readLine();
									}
								}
							} else {
								// End of file ends both loops.
								sCurrentLine = null;
							}
						break;
					}
				}
			}
			System.out.println("Occurrence Counts " + occurrenceCounts);
			System.out.println("Map is "+lineNosOfSensitiveTypesDetectedMap);
			System.out.println("Labelled Map is "+lineNosOfSensitiveTypesLabelledMap);
			Set<Integer> keySet = lineNoKeyedMap.keySet();
			Iterator<Integer> iter = keySet.iterator();
			int mismatchCount = 0;
			while (iter.hasNext()){
				Integer key = iter.next();
				System.out.println("For line no "+key+" sensitiveTypes are "+lineNoKeyedMap.get(key));
				ArrayList<String> sensitiveTypesLabelAndDetected = lineNoKeyedMap.get(key);
				// Only the first two entries are compared, so any detections after them do not
				// affect the count.
				if (sensitiveTypesLabelAndDetected.size() > 1){
					if (!sensitiveTypesLabelAndDetected.get(0).equals(sensitiveTypesLabelAndDetected.get(1))){
						mismatchCount++;
					}
				}
				else{
					// A lone entry, whether a label with no detection or a detection with no
					// label, is counted unless it is exactly "FalseType".
					if (sensitiveTypesLabelAndDetected.size() == 1){
						if (!sensitiveTypesLabelAndDetected.get(0).equals("FalseType")){
							mismatchCount++;
						}
						}
					}
				}
			
			System.out.println("mismatch count is "+mismatchCount);
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("Exception postprocessing records ", e);
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
				LOGGER.error("Error closing file buffered reader ", ex);
			}
		}

	}
	
	/**
	 * Runs the same block walk as execute but without the labelled file. It counts detections
	 * named exactly "ABA" and those equal to the string form of TagNames.SSN, and it collects line
	 * numbers per detected type.
	 */
	public void countSensitiveTypesDetected() {
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(discoveredOutputsFileLocation));
			String sCurrentLine = br.readLine();
			String discoveredLabels = "";
			String tokensString = "";
			String discoveredLabelsString = "";
			ArrayList<Integer> indicesWithNoABA = new ArrayList<Integer>();
			int noOfABAs = 0;
			int noOfSSNs = 0;
			int noOfFalseTypes = 0;
			HashMap<String, ArrayList<Integer>> lineNosOfSensitiveTypesDetectedMap = new HashMap<String, ArrayList<Integer>>();
			String nextSentence = "";
			Matcher mdigits;
			int lineno;
			while (sCurrentLine != null) {
				if (sCurrentLine.startsWith("Input String")) {
					br.readLine();
					discoveredLabels = br.readLine();
					assert (discoveredLabels.startsWith("Discovered Labels"));
					discoveredLabelsString = br.readLine();
					Matcher linenoDigits = lineNoPattern.matcher(discoveredLabelsString);
					lineno = 0;
					if (linenoDigits.find()) {
						String linenoStr = linenoDigits.group(1);
						lineno = new Integer(linenoStr);
					}
					String str = br.readLine();
					// Unlike execute, an end of file right after the labels line stops the walk
					// here.
					if (str == null) {
						break;
					}
					assert (str.startsWith("End Printing yhats"));
					tokensString = br.readLine();
					if (tokensString == null) {
						break;
					}
					if (tokensString.startsWith("Input String::::")) {
						sCurrentLine = tokensString;
						indicesWithNoABA.add(lineno);
						continue;
					}

					while (tokensString != null) {
						String previousSentence = "";
						mdigits = sensitiveTypesPattern.matcher(tokensString);
						if (mdigits.find()) {							
							String sensitiveTypesString = mdigits.group(1);
							System.out.println("SensitiveTypes for lineno "+lineno+" is " + sensitiveTypesString);
							if (sensitiveTypesString.equals("ABA")) {
								noOfABAs++;
							}
							if (sensitiveTypesString.equals(TagNames.SSN.toString())) {
								noOfSSNs++;
							}
							ArrayList<Integer> lineNosOfSensitiveType = lineNosOfSensitiveTypesDetectedMap.get(sensitiveTypesString);
							if (lineNosOfSensitiveType == null){
								lineNosOfSensitiveType = new ArrayList<Integer>();
							}
							lineNosOfSensitiveType.add(lineno);
							lineNosOfSensitiveTypesDetectedMap.put(sensitiveTypesString, lineNosOfSensitiveType);
						}
						// This read has no null check; at end of file the walk sets sCurrentLine
						// to null below, which ends both loops.
						nextSentence = br.readLine();
						if (tokensString.startsWith("For line")) {
							nextSentence = br.readLine();
						}
						if (nextSentence != null && nextSentence.startsWith("For line")) {
							previousSentence = nextSentence;
							tokensString = nextSentence;
							continue;
						}
						sCurrentLine = nextSentence;
						if (sCurrentLine != null) {
							if (sCurrentLine.equals("")) {
								System.out.println("Reading next line 2");
								sCurrentLine = br.readLine();
							}
						}
						break;
					}
				}
			}
			System.out.println("NoOfABAs " + noOfABAs);
			System.out.println("NoOfSSNs " + noOfSSNs);
			System.out.println("Map is "+lineNosOfSensitiveTypesDetectedMap);
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error(e);
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				LOGGER.error("Error closing buffered reader");
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Each non-comment line has the form "label<<>>tagName", and a later line with the same label
	 * replaces the earlier one. Any exception, including a line without the separator, is logged
	 * and the entries read before it are returned, so the result is never null but may be empty.
	 */
	public static HashMap<String, String> getLabelToTagNamesMapping(){
		HashMap<String,String >retVal = new HashMap<String, String>();
		BufferedInputStream in = null;
		try {
			CommentSkippingReader csr;
			if (isLocalRun){
				in = new BufferedInputStream(
						new FileInputStream(jarpath + File.separator
								+ "LabelToTagNamesMapping.txt"));

				// "#" is passed as the comment marker.
				csr = CommentSkippingReader.getInstanceUTF8(in, "#");
			}
			else{
				File file = new File(CRFInference.class.getClassLoader().getResource("LabelToTagNamesMapping.txt").toURI());

				csr = CommentSkippingReader.getInstanceFileReaderBased("LabelToTagNamesMapping.txt",
						"#");				
			}
			String line = csr.readLine();
			while (line != null) {
				String[] entryArray = line.split("<<>>");
				String label = entryArray[0];
				String tagName = entryArray[1];
				retVal.put(label, tagName);
				line = csr.readLine();
			}
			csr.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			LOGGER.error("Error getting Label to TagNames mapping ", ex);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LOGGER.error("Error closing Label to TagNames mapping file ", e);
				}
			}
		}
		System.out.println("RetVal  is "+retVal);
		return retVal;
	}
	
	/**
	 * For each block, counts the token lines and lists the input text as incomplete in two cases.
	 * The first is a second token line that names a type; the string is added once, and the map
	 * holds the count as of the last matching line. The second is a single token line whose type
	 * is not STNO, or is STNO without a zip-like end label while checkForEndLabelZipCode is true.
	 * Blocks with no token lines are listed separately.
	 */
	public void executePostProcessingForAddresses(boolean checkForEndLabelZipCode) {
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(discoveredOutputsFileLocation));
			String sCurrentLine = br.readLine();
			String inputString = "";
			String discoveredLabels = "";
			String tokensString = "";
			String discoveredLabelsString = "";
			ArrayList<Integer> noOfSensitiveTypesForStringList = new ArrayList<Integer>();
			ArrayList<String> inputStrsWithNoSensitiveTypes = new ArrayList<String>();
			ArrayList<String> inputStrsWithIncompleteSensitiveTypes = new ArrayList<String>();
			int noOfABAs = 0;
			int noOfSSNs = 0;
			int noOfFalseTypes = 0;
			int noOfCCNs = 0;
			HashMap<String, Integer> occurrenceCounts = new HashMap<String, Integer>();
			HashMap<String, ArrayList<Integer>> lineNosOfSensitiveTypesDetectedMap = new HashMap<String, ArrayList<Integer>>();
			HashMap<String, Integer> noOfSensitiveTypesForStringMap = new HashMap<String, Integer>();
			
			String nextSentence = "";
			Matcher mdigits;
			int lineno = 0;
			while (sCurrentLine != null) {
				if (sCurrentLine.startsWith("Input String")) {
					// Unlike the other passes, this one keeps the input text, because its results
					// are reported by input string.
					inputString = br.readLine();
					discoveredLabels = br.readLine();
					assert (discoveredLabels.startsWith("Discovered Labels"));
					discoveredLabelsString = br.readLine();
					Matcher linenoDigits = lineNoPattern.matcher(discoveredLabelsString);
					String str = br.readLine();
					assert (str.startsWith("End Printing yhats"));
					tokensString = br.readLine();
					if (tokensString == null) {
						break;
					}
					if (tokensString.startsWith("Input String::::")) {
						sCurrentLine = tokensString;
						inputStrsWithNoSensitiveTypes.add(inputString);
						continue;
					}

					// Flag input strings whose detected sensitive types look incomplete
					int noOfSensitiveTypesForInputString = 0;
					String sensitiveTypesString = "";
					// Starting at true when the check is off means a lone STNO detection is never
					// flagged.
					boolean isEndLabelZipCode = false;
					if (!checkForEndLabelZipCode){
						isEndLabelZipCode = true;
					}
					while (tokensString != null) {
						noOfSensitiveTypesForInputString++;
						
						// Only the first token line of a block is tested for the end label.
						if (noOfSensitiveTypesForInputString == 1){
							//Check for end label
							Matcher mendlabel = endLabelPattern.matcher(tokensString);
							if (mendlabel.find()){
								isEndLabelZipCode = true;
							}
						}
						
						String previousSentence = "";
						mdigits = sensitiveTypesPattern.matcher(tokensString);
						if (mdigits.find()) {	
							if (noOfSensitiveTypesForInputString > 1){
								noOfSensitiveTypesForStringMap.put(inputString, noOfSensitiveTypesForInputString);
								if (noOfSensitiveTypesForInputString == 2){
									inputStrsWithIncompleteSensitiveTypes.add(inputString);
								}
							}
							// Holds the latest matched type; if the single token line does not
							// match, it stays "" and the block is flagged as not STNO.
							sensitiveTypesString = mdigits.group(1);
							Integer count = occurrenceCounts.get(sensitiveTypesString);
							if (count == null){
								count =	1;
							}
							else{
								count++;
							}
							occurrenceCounts.put(sensitiveTypesString,count);
							ArrayList<Integer> lineNosOfSensitiveType = lineNosOfSensitiveTypesDetectedMap.get(sensitiveTypesString);
						}
						nextSentence = br.readLine();
						if (nextSentence != null) {
							assert (nextSentence.equals(""));
							if (tokensString.startsWith("For line")) {
								nextSentence = br.readLine();
							}
							if (nextSentence != null && nextSentence.startsWith("For line")) {
								previousSentence = nextSentence;
								tokensString = nextSentence;
								continue;
							}
							sCurrentLine = nextSentence;
							if (sCurrentLine != null) {
								if (sCurrentLine.equals("")) {
									System.out.println("Reading next line 2");
									sCurrentLine = br.readLine();
								}
							}
						} else {
							sCurrentLine = null;
						}
						// Reached once per block with token lines, so a count of 1 means exactly
						// one token line. For example, a lone STNO line ending in ",8301 ;;;;;"
						// counts as complete, while the same line without the digits is flagged
						// when the check is on.
						if (noOfSensitiveTypesForInputString == 1){
							if(!isEndLabelZipCode && sensitiveTypesString.equals(TagNames.STNO.toString())){
								noOfSensitiveTypesForStringMap.put(inputString, noOfSensitiveTypesForInputString);
								inputStrsWithIncompleteSensitiveTypes.add(inputString);
							}
							if (!sensitiveTypesString.equals(TagNames.STNO.toString())){
								noOfSensitiveTypesForStringMap.put(inputString, noOfSensitiveTypesForInputString);
								inputStrsWithIncompleteSensitiveTypes.add(inputString);
							}
						}
						break;
					}
				}
				lineno++;
			}
			System.out.println("Printing results");
			System.out.println("Input Strings With No SensitiveTypes size is "+inputStrsWithNoSensitiveTypes.size());
			// The list can repeat an input string seen in several blocks, while the map keys each
			// string once, so the two sizes can differ.
			System.out.println(" Incomplete sensitive types size is "+inputStrsWithIncompleteSensitiveTypes.size()+" from map "+noOfSensitiveTypesForStringMap.size());
			System.out.println("InputStrings with incomplete sensitive types");
			for (int j = 0; j < inputStrsWithIncompleteSensitiveTypes.size(); j++){
				System.out.println(inputStrsWithIncompleteSensitiveTypes.get(j).trim());
			}
			System.out.println(" Input Strings with no sensitive types");
			for (int j = 0; j < inputStrsWithNoSensitiveTypes.size(); j++){
				System.out.println(inputStrsWithNoSensitiveTypes.get(j));
			}
			Set<String> keySet = noOfSensitiveTypesForStringMap.keySet();
			Iterator<String> iter = keySet.iterator();
			int mismatchCount = 0;
			while (iter.hasNext()){
				String s = iter.next();
			}
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("Exception postprocessing records ", e);
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
				LOGGER.error("Error closing file buffered reader ", ex);
			}
		}
	}
	
}
