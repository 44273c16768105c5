/*
 * Formats CRF tagging results for the console, the log4j logger and output files, and scores
 * tagged records against a label carried in each input. Per-word results arrive as lists of
 * WordPointer grouped by line. The line printers echo and count them, while
 * getLineBasedResultsOnlineForTopicBased folds one input's words into a single
 * LineBasedResultsTopicBased. Lists of those objects go to one of three evaluators, which take the
 * last space-separated word of each input as its true label and compare it with the tags found.
 * The evaluators add their per-call counts into static totals that persist for the life of the
 * class, so precision, recall and accuracy reflect every call made so far.
 */
package com.obreren.crf.util;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class PrintUtils {

	/**
	 * Logger taken from the GetAndSetLoggerClass singleton at class load; the topic-based builder
	 * and evaluators write per-word and summary lines through it at debug level.
	 */
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Fixed file location to which the evaluators append their mismatch summary lines.
	 */
	private static String mismatchInfoLocation = "E:\\Consulting\\ExampleCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\mismatchInfo.txt";

	/**
	 * One FileIO shared by every static method here; all file output passes through it.
	 */
	static FileIO fileio = new FileIO();

	/**
	 * Running totals that the evaluators add to at the end of each call. Nothing in this class
	 * resets them, so a later run in the same JVM continues from the earlier counts. The SSN and
	 * ABA counters hold true and false positives and negatives, and totalPopulation counts
	 * labelled records.
	 */
	static int totalMismatch = 0;
	static int totalOccurrenceMismatch = 0;
	static int totalSocialSecurityNumberMismatch = 0;
	static int totalNegNineDigitMismatch = 0;
	static int totalABAMismatch = 0;
	static int totalSSNTP = 0;
	static int totalSSNTN = 0;
	static int totalSSNFP = 0;
	static int totalSSNFN = 0;
	static int totalABATP = 0;
	static int totalABATN = 0;
	static int totalABAFP = 0;
	static int totalABAFN = 0;
	static int totalPopulation = 0;
	/**
	 * Gates only the console echo in printAndSaveMIs; the file lines are built and written either
	 * way.
	 */
	static boolean debug = false;
	/**
	 * Overwritten from Configuration on each call to printLineBasedResultsTopicBased; when false,
	 * that method counts nothing and updates no total.
	 */
	static boolean isNegativeTest = false;
	/**
	 * While true, getLineBasedResultsOnlineForTopicBased prints nothing to the console whatever
	 * its print flags say; its logger and file output are not affected.
	 */
	static boolean turnOffSOPsForPerformanceMeasurements = true;

	private static String topicResultsFileLocation = "E:\\Consulting\\ExampleCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\TopicResults.txt";

	/**
	 * Prints one line per WordPointer with its word, begin and end offsets and single sensitive
	 * type.
	 */
	public static void printWPList(ArrayList<WordPointer> wpList) {
		for (int i = 0; i < wpList.size(); i++) {
			WordPointer wp = wpList.get(i);
			System.out.println("WP is Word: " + wp.getWord() + " begin "
					+ wp.getBegin() + " end " + wp.getEnd() + " sensitiveType "
					+ wp.getSensitiveType());
		}
	}

	/**
	 * Pairs each weight with the feature function at the same index; fj needs at least as many
	 * entries as wjs or get(i) throws.
	 */
	public static void printWeights(List<Double> wjs, List<IFeatureFunction> fj) {
		for (int i = 0; i < wjs.size(); i++) {
			System.out.println(" for i " + i + " weight is " + wjs.get(i)
					+ " fj is " + fj.get(i));
		}
	}

	/**
	 * All items go on one console line separated by ";;", followed by a single line break.
	 */
	public static void printArrayListOfString(ArrayList<String> input) {

		for (int i = 0; i < input.size(); i++) {
			System.out.print(" input " + i + " is " + input.get(i) + ";;");
		}
		System.out.println();
	}

	/**
	 * Each inner list comes out on its own line through printArrayListOfString.
	 */
	public static void printArrayListOfArrayListOfString(
			ArrayList<ArrayList<String>> input) {
		System.out.println("Printing ArrayList<ArrayList<String>>");

		for (int i = 0; i < input.size(); i++) {
			printArrayListOfString(input.get(i));
		}
		System.out.println();
	}

	public static void printArrayOfString(String[] input) {
		System.out.println("Printing arrayOfString from printUtils");

		for (int i = 0; i < input.length; i++) {
			System.out.print(input[i] + ";;");
		}
		System.out.println();
	}

	/**
	 * Walks every word of every line, builds a one-line description of it, and returns the total
	 * word count over all lines. A description is written to bw whenever writeOutputsToFile is
	 * set, whether or not printTokens is, so file output can be produced while the console stays
	 * quiet.
	 */
	public static int printLineBasedResults(
			List<List<WordPointer>> lineBasedResults, boolean printTokens,
			boolean printCounts, File file, boolean writeOutputsToFile, BufferedWriter bw) {
		if (printCounts) {
			System.out
					.println("**********************Printing Line Based Results*************************");

		}

		int count = 0;
		ArrayList<Integer> lineCounts = new ArrayList<Integer>();
		for (int i = 0; i < lineBasedResults.size(); i++) {

			int lineCount = 0;
			List<WordPointer> wpListInLine = lineBasedResults.get(i);
			for (int j = 0; j < wpListInLine.size(); j++) {

				WordPointer wp = wpListInLine.get(j);
				String token = "For line " + i + "-----------------Token1:  Word:"
						+ wp.getWord() + " Begin: " + wp.getBegin() + " end: "
						+ wp.getEnd() + " sensitiveType "
						+ wp.getSensitiveType() + ";;;;";
				if (printTokens) {
					System.out.println(token);
				}

				// FileIO takes a list, so each description is wrapped in a one-element list and
				// written on its own.
				ArrayList<String> tokens = new ArrayList<String>();
				tokens.add(token);
				// Printed once per word, regardless of printTokens or printCounts.
				System.out.println("writeOutputsToFile is " + writeOutputsToFile);
				if (writeOutputsToFile) {
					fileio.writeOutputToFile(bw, tokens);
				}
				lineCount += 1;
				count += 1;
			}
			lineCounts.add(lineCount);
		}
		if (printCounts) {

			System.out.println("Count from linebasedresults print is " + count);
			for (int i = 0; i < lineCounts.size(); i++) {

				// Only lines whose word count differs from 48 are reported. For example, counts
				// [48, 47, 48] print just "For i 1Count is 47".
				if (lineCounts.get(i) < 48 || lineCounts.get(i) > 48)
					System.out.println(" For i " + i + "Count is "
							+ lineCounts.get(i));
			}

		}

		return count;

	}

	/**
	 * Walks the words as printLineBasedResults does, but a description reaches bw only when both
	 * printTokens and writeOutputsToFile are true. Per-line counts are listed only if at least one
	 * word was seen. The return value is the total word count.
	 */
	public static int printLineBasedResultsOnline(
			List<List<WordPointer>> lineBasedResults, String inputStr,
			boolean printTokens, boolean printCounts, File outputfile,
			boolean writeOutputsToFile, BufferedWriter bw) {
		if (printCounts) {
			System.out
					.println("**********************Printing Line Based Resultss*************************");
		}
		if (printTokens) {
			System.out.println("InputString is " + inputStr);
		}

		int count = 0;
		ArrayList<Integer> lineCounts = new ArrayList<Integer>();
		for (int i = 0; i < lineBasedResults.size(); i++) {

			int lineCount = 0;
			List<WordPointer> wpListInLine = lineBasedResults.get(i);
			for (int j = 0; j < wpListInLine.size(); j++) {

				WordPointer wp = wpListInLine.get(j);
				String token = "For line " + i + "-----------------Token2:  Word:"
						+ wp.getWord() + " Begin: " + wp.getBegin() + " end: "
						+ wp.getEnd() + " sensitiveType "
						+ wp.getSensitiveType() + ";;;;\n";
				if (printTokens) {
					System.out.println(token);

					ArrayList<String> tokens = new ArrayList<String>();
					tokens.add(token);

					if (writeOutputsToFile) {
						fileio.writeOutputToFile(bw, tokens);
					}
				}
				lineCount += 1;
				count += 1;
			}
			lineCounts.add(lineCount);
		}
		// An input with no words prints no count block, though the header and footer still appear
		// when printCounts is set.
		if (printCounts && count > 0) {

			System.out.println("Count from linebasedresults print is " + count);
			for (int i = 0; i < lineCounts.size(); i++) {

				System.out.println(" For i " + i + " Count is "
						+ lineCounts.get(i));
			}

		}
		if (printCounts) {
			System.out
					.println("**********************End Printing Line Based Resultss*************************\n\n");
		}

		return count;

	}

	/**
	 * Builds one LineBasedResultsTopicBased for inputStr from all its line-grouped words. For each
	 * word it records the text, begin, end and sensitive-type list in parallel lists, and it
	 * gathers every word's types into one combined list. End offsets are inclusive, so a word
	 * spans inputStr.substring(begin, end + 1). WordPointer objects are changed in place when a
	 * P.O. BOX prefix is found. Console output here obeys turnOffSOPsForPerformanceMeasurements;
	 * debug logging does not.
	 */
	public static LineBasedResultsTopicBased getLineBasedResultsOnlineForTopicBased(
			List<List<WordPointer>> lineBasedResults, String inputStr,
			boolean printTokens, boolean printCounts, File outputfile,
			boolean writeOutputsToFile, BufferedWriter bw) {

		List<LineBasedResultsTopicBased> lbrTBs = new ArrayList<LineBasedResultsTopicBased>();
		if (printCounts && !turnOffSOPsForPerformanceMeasurements) {
			System.out
					.println("**********************Printing LLine Based Results For TopicBased*************************");
		}

		if (printTokens && !turnOffSOPsForPerformanceMeasurements) {
			System.out.println("InputString is " + inputStr);
		}

		LOGGER.debug("InputString is " + inputStr);
		int count = 0;
		ArrayList<Integer> lineCounts = new ArrayList<Integer>();
		LineBasedResultsTopicBased lbrTopicBased = new LineBasedResultsTopicBased();
		lbrTopicBased.setInputString(inputStr);
		// Gathers the types of every word across every line, keeping duplicates. Two words both
		// tagged SSN give two SSN entries, which the evaluators count as more than one type found.
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		
		for (int i = 0; i < lineBasedResults.size(); i++) {

			int lineCount = 0;
			List<WordPointer> wpListInLine = lineBasedResults.get(i);
			for (int j = 0; j < wpListInLine.size(); j++) {

				WordPointer wp = wpListInLine.get(j);

				// Extend the word backwards to include a directly preceding
				// "P.O. BOX" (case-insensitive)
				int beginPosition = wp.getBegin();
				// "P.O. BOX" has 8 characters, and the prefix must end one character before the
				// word, leaving room for a single separator. For input "P.O. BOX 123" with "123"
				// at begin 9 and end 11, 9 - 9 = 0 and substring(0, 8) is "P.O. BOX". Begin then
				// becomes 0 and the word becomes substring(0, 12), the whole input. The guard
				// keeps the start index from going negative for words near the start of the input.
				if (beginPosition - ("P.O. BOX").length() - 1 >= 0) {
					String pOBOXSuffix = inputStr.substring(beginPosition
							- ("P.O. BOX").length() - 1, beginPosition - 1);
					if (pOBOXSuffix.equalsIgnoreCase("P.O. BOX")) {
						beginPosition = beginPosition - ("P.O. BOX").length()
								- 1;
						wp.setBegin(beginPosition);
						wp.setWord(inputStr.substring(beginPosition,
								wp.getEnd() + 1));
					}
				}

				// Handle a word ending on a delimiter character
				CRFInference.getInstance();
				// charAt(wp.getEnd()) reads the word's last character, so end must be a valid
				// index into inputStr.
				if (CRFInference.delimiters.contains(String.valueOf(inputStr
						.charAt(wp.getEnd())))) {
					wp.setEnd(wp.getEnd());
				}

				// The "word from InputStr" part re-reads the span from inputStr, so a stored word
				// that disagrees with its offsets shows up in the output.
				String token = "For line " + i + "-----------------Token:  Word:"
						+ wp.getWord() + " Begin: " + wp.getBegin() + " end: "
						+ wp.getEnd() + " sensitiveType "
						+ wp.getSensitiveTypes() + " word from InputStr "
						+ inputStr.substring(wp.getBegin(), wp.getEnd() + 1)
						+ " ;;;;;\n\n";
				if (wp.getWord().equalsIgnoreCase(TagNames.SSN.toString())) {
					int i1 = 0;
				}

				// These four lists stay index-aligned: entry k of each describes the k-th word
				// seen across all lines.
				lbrTopicBased.getTokens().add(wp.getWord());
				lbrTopicBased.getBeginPositions().add(wp.getBegin());
				lbrTopicBased.getEndPositions().add(wp.getEnd());
				lbrTopicBased.getSensitiveTypesForWord().add(
						wp.getSensitiveTypes());
				sensitiveTypes.addAll(wp.getSensitiveTypes());
				if (printTokens && !turnOffSOPsForPerformanceMeasurements) {
					System.out.println(token);
				}

				LOGGER.debug(token);

				ArrayList<String> tokens = new ArrayList<String>();
				tokens.add(token);

				if (writeOutputsToFile) {
					fileio.writeOutputToFile(bw, tokens);
				}

				lineCount += 1;
				count += 1;
			}
			// These setters run after each line, not once at the end. The same growing list is set
			// each time, and the count is the running total over all lines so far, so after the
			// last line both cover the whole input. With no lines, neither setter is ever called.
			lbrTopicBased.setSensitiveTypes(sensitiveTypes);
			lbrTopicBased.setSensitiveTypeCount(count);
			lineCounts.add(lineCount);
		}
		if (!turnOffSOPsForPerformanceMeasurements) {
			if (printCounts && count > 0) {

				System.out
						.println("Count from linebasedresults print is " + count);
				for (int i = 0; i < lineCounts.size(); i++) {

					System.out.println(" For i " + i + " Count is "
							+ lineCounts.get(i));
				}

			}
			if (printCounts || printTokens) {
				System.out
						.println("**********************End Printing Line Based Results For Topic Based*************************");
			}
		}

		return lbrTopicBased;

	}

	/**
	 * XBars and yBars are paired by index; yBars needs at least as many entries as XBars.
	 */
	public static void printXBarsYBars(XBarsYBars xBarsYBars) {
		for (int i = 0; i < xBarsYBars.getXBars().size(); i++) {
			String[] xBar = xBarsYBars.getXBars().get(i);
			List<String> yBar = xBarsYBars.getyBars().get(i);

			System.out.print("XBar is::  ");
			for (int j = 0; j < xBar.length; j++) {
				System.out.print(xBar[j] + ";;");

			}
			System.out.println();
			System.out.print("YBar is::  ");

			for (int j = 0; j < yBar.size(); j++)
				System.out.print(yBar.get(j) + ";;");

			System.out.println();
		}
	}

	public static void processLineBasedResultsTopicBasedForOneRecord(
			ArrayList<LineBasedResultsTopicBased> lbrList) {

	}

	/**
	 * Scores each record against its label only when Configuration reports a negative test;
	 * otherwise it just echoes records when printToConsole is set. The label is the last
	 * space-separated word of the record's input string, and it is compared with the combined type
	 * list the builder produced. Per-call counts are added to the static totals, and the metrics
	 * come from those totals, so they cover every record scored since class load.
	 */
	public static void printLineBasedResultsTopicBased(
			List<LineBasedResultsTopicBased> lbrList, BufferedWriter bw,
			boolean writeOutputsToFile, boolean printToConsole,
			int globalVariableLineNumber) {

		// If reading the configuration fails, the stack trace is printed and isNegativeTest keeps
		// the value from the previous call, which is false on the first call.
		try {
			isNegativeTest = Configuration.getInstance().isNegativeTest();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int mismatchSocSecNumber = 0;
		int mismatchABA = 0;
		int mismatchNegNineDigit = 0;
		int mismatch = 0;
		int occurrenceNoMismatch = 0;

		int ssnTP = 0;
		int ssnTN = 0;
		int ssnFP = 0;
		int ssnFN = 0;

		int abaTP = 0;
		int abaTN = 0;
		int abaFP = 0;
		int abaFN = 0;

		int population = 0;

		if (printToConsole)
			System.out.println("lbrList size is " + lbrList.size());

		for (int i = 0; i < lbrList.size(); i++) {

			LineBasedResultsTopicBased lbrTB = lbrList.get(i);

			String inputString = lbrTB.getInputString();
			if (inputString.length() != 0) {
				// An input made only of spaces splits to an empty array and is skipped. For
				// example, "123456789 SocSecNumber" gives the label "SocSecNumber".
				String[] inputStringArray = inputString.split(" ");
				if (inputStringArray.length == 0) {
					continue;
				}

				if (printToConsole)
					System.out.println("inputString inPrintUtils "
							+ inputString);
				String sensitiveType = inputStringArray[inputStringArray.length - 1];
				List<String> sensitiveTypesFound = lbrTB.getSensitiveTypes();

				if (isNegativeTest) {

					if (sensitiveTypesFound.size() == 0) {
						LOGGER.debug("Missing sensitiveType");
					}

					// Any other label, including NegNineDigitNumber, triggers this message,
					// although NegNineDigitNumber is still scored below.
					if (!sensitiveType.equals("SocSecNumber")
							&& !sensitiveType.equals("ABARouteNumber")) {
						System.out.println("Missing indicator tagg: "
								+ inputStringArray[inputStringArray.length - 1]);
					}

					// For a SocSecNumber record, a found SSN tag is a true positive and a missing
					// one is a false negative and a mismatch. A found ABA tag is an ABA false
					// positive and also a mismatch; otherwise it is an ABA true negative.
					if (sensitiveType.equals("SocSecNumber")) {
						if (!sensitiveTypesFound.contains(TagNames.SSN
								.toString())) {
							mismatch += 1;
							mismatchSocSecNumber += 1;
							ssnFN += 1;
						} else
							ssnTP += 1;

						if (sensitiveTypesFound.contains(TagNames.ABA
								.toString())) {
							mismatch += 1;
							abaFP += 1;
						} else
							abaTN += 1;
						population += 1;

					}

					// For an ABARouteNumber record, a missing ABA tag is a false negative and a
					// mismatch. A found SSN tag counts only as an SSN false positive and does not
					// add to mismatch.
					if (sensitiveType.equals("ABARouteNumber")) {
						if (!sensitiveTypesFound
								.contains(TagNames.ABA.toString())) {
							LOGGER.debug("mismatchh found in ABA "
									+ sensitiveTypesFound);
							mismatch += 1;
							mismatchABA += 1;

							abaFN += 1;

						} else
							abaTP += 1;

						if (sensitiveTypesFound.contains(TagNames.SSN
								.toString())) {
							ssnFP += 1;
						}

						if (!sensitiveTypesFound.contains(TagNames.SSN
								.toString())) {
							ssnTN += 1;
						}
						population += 1;
					}

					// For a NegNineDigitNumber record, either tag found adds to
					// mismatchNegNineDigit but not to mismatch. Only the SSN tag feeds the
					// confusion counts, and no ABA count changes here.
					if (sensitiveType.equals("NegNineDigitNumber")) {
						if (sensitiveTypesFound.contains(TagNames.ABA
								.toString())
								|| sensitiveTypesFound
										.contains(TagNames.SSN.toString())) {
							mismatchNegNineDigit += 1;

							System.out.println("Mismatch in NegNineDigits");

						}

						if (sensitiveTypesFound.contains(TagNames.SSN
								.toString())) {
							ssnFP += 1;
						} else
							ssnTN += 1;
						population += 1;
					}

					// Counts records whose found list has more than one entry, duplicates
					// included.
					if (sensitiveTypesFound.size() > 1) {
						LOGGER.debug(" occurrenceMismatch "
								+ sensitiveTypesFound);

						occurrenceNoMismatch += 1;
					}

				}

				if (printToConsole)
					System.out.println("LineNo " + lbrTB.getLineNumber()
							+ " SensitiveTypeActuall " + sensitiveType
							+ " SensitiveTypeFound " + sensitiveTypesFound);

			}
		}

		if (isNegativeTest) {

			totalMismatch += mismatch;
			totalOccurrenceMismatch += occurrenceNoMismatch;
			totalSocialSecurityNumberMismatch += mismatchSocSecNumber;
			totalABAMismatch += mismatchABA;
			totalNegNineDigitMismatch += mismatchNegNineDigit;

			totalSSNTP += ssnTP;
			totalSSNTN += ssnTN;
			totalSSNFP += ssnFP;
			totalSSNFN += ssnFN;

			totalABATP += abaTP;
			totalABATN += abaTN;
			totalABAFP += abaFP;
			totalABAFN += abaFN;

			totalPopulation += population;

			// These are floating-point divisions. With TP 8 and FP 2, precision is 8 / 10 = 0.8,
			// and if both are zero the result is NaN rather than an exception. Accuracy divides TP
			// + TN by the population shared by SSN and ABA.
			double ssnPrecision = new Double(totalSSNTP)
					/ (new Double(totalSSNTP) + new Double(totalSSNFP));
			double ssnRecall = new Double(totalSSNTP)
					/ (new Double(totalSSNTP) + new Double(totalSSNFN));

			double ssnAccuracy = (new Double(totalSSNTP) + new Double(
					totalSSNTN))
					/ new Double(totalPopulation);

			double abaPrecision = new Double(totalABATP)
					/ (new Double(totalABATP) + new Double(totalABAFP));
			double abaRecall = new Double(totalABATP)
					/ (new Double(totalABATP) + new Double(totalABAFN));

			double abaAccuracy = (new Double(totalABATP) + new Double(
					totalABATN))
					/ new Double(totalPopulation);

			// Mixes this call's mismatch and occurrence counts with the running totals.
			String mismatchInfo = " Mismatch in sensitiveType " + mismatch
					+ " occurrence mismatch " + occurrenceNoMismatch
					+ " total mismatch " + totalMismatch
					+ " totalOcccurrenceMismatch " + totalOccurrenceMismatch
					+ " negNineDigitMismatch " + totalNegNineDigitMismatch;

			String posnegParas = "For SSN  TP: " + totalSSNTP + " TN: "
					+ totalSSNTN + " FP: " + totalSSNFP + " FN: " + totalSSNFN;
			String praParas = "For SSN Precision: " + ssnPrecision + " Recall: "
					+ ssnRecall + " Accuracy: " + ssnAccuracy;

			String abaPosnegParas = "For ABA  TP: " + totalABATP + " TN: "
					+ totalABATN + " FP: " + totalABAFP + " FN: " + totalABAFN;
			String abaPraParas = "For ABA Precision: " + abaPrecision
					+ " Recall: " + abaRecall + " Accuracy: " + abaAccuracy;

			LOGGER.debug("\n" + mismatchInfo + "\n total population "
					+ totalPopulation + "\n" + posnegParas + "\n" + praParas
					+ "\n");
			LOGGER.debug("\n" + mismatchInfo + "\n total population "
					+ totalPopulation + "\n" + abaPosnegParas + "\n"
					+ abaPraParas + "\n");
			ArrayList<String> mismatchInfos = new ArrayList<String>();
			mismatchInfos.add(mismatchInfo);

			// Only the summary line goes to the file; the confusion counts and metrics go only to
			// the logger.
			if (writeOutputsToFile)
				fileio.appendOutputToFile(mismatchInfoLocation, mismatchInfos,
						true, bw);
		}

	}

	/**
	 * Scores records against two tags learned during the call. The first record labelled
	 * SocSecNumber or ABARouteNumber decides which NINEDIGITNUMBER variant, suffix "0" or "1",
	 * stands for its label, and the other label gets the opposite suffix. Later records must then
	 * contain their label's tag. Only mismatch totals are updated, and the summary is always
	 * appended to the file.
	 */
	public static void printRegexLineBasedResultsTopicBased(
			List<LineBasedResultsTopicBased> lbrList, BufferedWriter bw) {
		int mismatchSocSecNumber = 0;
		int mismatchABA = 0;
		int mismatch = 0;
		int occurrenceNoMismatch = 0;

		String socSecNumberTag = "";
		String ABATag = "";

		int iMax = lbrList.size() - 1;
		for (int i = 0; i < lbrList.size(); i++) {

			LineBasedResultsTopicBased lbrTB = lbrList.get(i);
			String inputString = lbrTB.getInputString();
			if (inputString.length() != 0) {
				String[] inputStringArray = inputString.split(" ");
				System.out.println("inputString " + inputString);

				String sensitiveType = inputStringArray[inputStringArray.length - 1];

				List<String> sensitiveTypesFound = lbrTB.getSensitiveTypes();

				if (sensitiveTypesFound.size() == 0) {
					LOGGER.debug("Missing sensitiveType");
				}

				// The mapping is local to this call and fixed once socSecNumberTag is non-empty.
				// It stays open only while socSecNumberTag is empty, for example when the first
				// labelled record is ABARouteNumber with a tag that has neither suffix.
				if (socSecNumberTag.equals("")) {

					if (sensitiveType.equals("SocSecNumber")) {
						// Takes the first found type, so the record needs at least one; an empty
						// list makes get(0) throw. If that first type is NINEDIGITNUMBER with
						// suffix "1", the ABA tag becomes the "0" variant, and a later
						// ABARouteNumber record lacking it counts as a mismatch.
						socSecNumberTag = sensitiveTypesFound.get(0);
						if (socSecNumberTag
								.equalsIgnoreCase(TagNames.NINEDIGITNUMBER
										.toString() + "0")) {
							ABATag = TagNames.NINEDIGITNUMBER.toString() + "1";
						} else if (socSecNumberTag
								.equalsIgnoreCase(TagNames.NINEDIGITNUMBER
										.toString() + "1")) {
							ABATag = TagNames.NINEDIGITNUMBER.toString() + "0";
						}
					}

					if (sensitiveType.equals("ABARouteNumber")) {
						ABATag = sensitiveTypesFound.get(0);
						if (ABATag.equalsIgnoreCase(TagNames.NINEDIGITNUMBER
								.toString() + "0"))
							socSecNumberTag = TagNames.NINEDIGITNUMBER
									.toString() + "1";
						else if (ABATag
								.equalsIgnoreCase(TagNames.NINEDIGITNUMBER
										.toString() + "1"))
							socSecNumberTag = TagNames.NINEDIGITNUMBER
									.toString() + "0";

					}
				}

				if (sensitiveType.equals("SocSecNumber")
						&& !sensitiveTypesFound.contains(socSecNumberTag)) {
					System.out.println("mismatch found for lineNo "
							+ lbrTB.getLineNumber());

					mismatch += 1;
					mismatchSocSecNumber += 1;

				}

				if (sensitiveType.equals("ABARouteNumber")
						&& !sensitiveTypesFound.contains(ABATag)) {
					System.out.println("mismatch found for lineNo "
							+ lbrTB.getLineNumber());

					mismatch += 1;
					mismatchABA += 1;
				}

				if (sensitiveTypesFound.size() > 1) {
					System.out.println(" occurrenceMismatch "
							+ sensitiveTypesFound);
					occurrenceNoMismatch += 1;
				}

				System.out.println("LineNo " + lbrTB.getLineNumber()
						+ " SensitiveTypeActual " + sensitiveType
						+ " SensitiveTypeFound " + sensitiveTypesFound);
			}
		}

		// Only the mismatch totals change here; the confusion totals, population and
		// totalNegNineDigitMismatch are left unchanged.
		totalMismatch += mismatch;
		totalOccurrenceMismatch += occurrenceNoMismatch;
		totalSocialSecurityNumberMismatch += mismatchSocSecNumber;
		totalABAMismatch += mismatchABA;

		String mismatchInfo = " Mismatch in sensitiveType " + mismatch
				+ " occurrence mismatch " + occurrenceNoMismatch
				+ " total mismatch " + totalMismatch
				+ " totalOcccurrenceMismatch " + totalOccurrenceMismatch;
		System.out.println(mismatchInfo);
		String regexMismatch = "MismatchSocSecNum " + mismatchSocSecNumber
				+ " MismatchABA " + mismatchABA;
		System.out.println("RegexMismatch: " + regexMismatch);
		ArrayList<String> mismatchInfos = new ArrayList<String>();

		mismatchInfos.add(mismatchInfo);
		fileio.appendOutputToFile(mismatchInfoLocation, mismatchInfos, true, bw);

	}

	/**
	 * Uses the same SSN and mismatch scoring as the negative-test path of
	 * printLineBasedResultsTopicBased, but runs without checking configuration. It always prints
	 * to the console, always appends the summary and keeps no ABA confusion counts. ABARouteNumber
	 * records still add ABA mismatches and SSN false positives or true negatives.
	 */
	public static void printLineBasedResultsTopicBasedCooccurrence(
			List<LineBasedResultsTopicBased> lbrList, BufferedWriter bw) {
		int mismatchSocSecNumber = 0;
		int mismatchABA = 0;
		int mismatchNegNineDigit = 0;
		int mismatch = 0;
		int occurrenceNoMismatch = 0;

		int ssnTP = 0;
		int ssnTN = 0;
		int ssnFP = 0;
		int ssnFN = 0;

		int population = 0;

		System.out.println("lbrList size is " + lbrList.size());

		for (int i = 0; i < lbrList.size(); i++) {

			LineBasedResultsTopicBased lbrTB = lbrList.get(i);

			String inputString = lbrTB.getInputString();
			// Empty inputs are skipped before splitting, with a console note.
			if (inputString.length() == 0) {
				System.out.println("Continuing for inputString.length is zero");
				continue;
			}

			String[] inputStringArray = inputString.split(" ");
			if (inputStringArray.length == 0) {
				continue;
			}
			System.out.println("inputString " + inputString);
			String sensitiveType = inputStringArray[inputStringArray.length - 1];
			List<String> sensitiveTypesFound = lbrTB.getSensitiveTypes();

			if (sensitiveTypesFound.size() == 0) {
				LOGGER.debug("Missing sensitiveType");
			}

			if (!sensitiveType.equals("SocSecNumber")
					&& !sensitiveType.equals("ABARouteNumber")) {
				System.out.println("Missing indicator tag: "
						+ inputStringArray[inputStringArray.length - 1]);
			}

			if (sensitiveType.equals("SocSecNumber")) {
				if (!sensitiveTypesFound.contains(TagNames.SSN.toString())) {
					mismatch += 1;
					mismatchSocSecNumber += 1;
					ssnFN += 1;
				}

				else
					ssnTP += 1;

				population += 1;
			}

			if (sensitiveType.equals("ABARouteNumber")) {
				if (!sensitiveTypesFound.contains(TagNames.ABA.toString())) {
					System.out.println("mismatch found in ABA "
							+ sensitiveTypesFound);
					mismatch += 1;
					mismatchABA += 1;
				}

				if (sensitiveTypesFound.contains(TagNames.SSN.toString())) {
					ssnFP += 1;
				}

				if (!sensitiveTypesFound.contains(TagNames.SSN.toString())) {
					ssnTN += 1;
				}
				population += 1;
			}

			if (sensitiveType.equals("NegNineDigitNumber")) {
				if (sensitiveTypesFound.contains(TagNames.ABA.toString())
						|| sensitiveTypesFound.contains(TagNames.SSN.toString())) {
					mismatchNegNineDigit += 1;

					System.out.println("Mismatch in NegNineDigits");

				}

				if (sensitiveTypesFound.contains(TagNames.SSN.toString())) {
					ssnFP += 1;
				} else
					ssnTN += 1;
				population += 1;
			}

			if (sensitiveTypesFound.size() > 1) {
				System.out.println(" occurrenceMismatch "
						+ sensitiveTypesFound);

				occurrenceNoMismatch += 1;
			}

			System.out.println("LineNo " + lbrTB.getLineNumber()
					+ " SensitiveTypeActual " + sensitiveType
					+ " SensitiveTypeFound " + sensitiveTypesFound);
		}

		totalMismatch += mismatch;
		totalOccurrenceMismatch += occurrenceNoMismatch;
		totalSocialSecurityNumberMismatch += mismatchSocSecNumber;
		totalABAMismatch += mismatchABA;
		totalNegNineDigitMismatch += mismatchNegNineDigit;

		totalSSNTP += ssnTP;
		totalSSNTN += ssnTN;
		totalSSNFP += ssnFP;
		totalSSNFN += ssnFN;
		totalPopulation += population;

		// Uses the same formulas as the other evaluator over the cumulative totals, so SSN counts
		// added by either evaluator are combined.
		double ssnPrecision = new Double(totalSSNTP)
				/ (new Double(totalSSNTP) + new Double(totalSSNFP));
		double ssnRecall = new Double(totalSSNTP)
				/ (new Double(totalSSNTP) + new Double(totalSSNFN));
		double ssnAccuracy = (new Double(totalSSNTP) + new Double(
				totalSSNTN)) / new Double(totalPopulation);

		String mismatchInfo = " Mismatch in sensitiveType " + mismatch
				+ " occurrence mismatch " + occurrenceNoMismatch
				+ " total mismatch " + totalMismatch
				+ " totalOcccurrenceMismatch " + totalOccurrenceMismatch
				+ " negNineDigitMismatch " + totalNegNineDigitMismatch;
		System.out.println(mismatchInfo);
		System.out.println("total population " + totalPopulation);

		String posnegParas = "For SSN  TP: " + totalSSNTP + " TN: "
				+ totalSSNTN + " FP: " + totalSSNFP + " FN: " + totalSSNFN;
		String praParas = "For SSN Precision: " + ssnPrecision + " Recall: "
				+ ssnRecall + " Accuracy: " + ssnAccuracy;

		System.out.println(posnegParas);
		System.out.println(praParas);

		ArrayList<String> mismatchInfos = new ArrayList<String>();

		mismatchInfos.add(mismatchInfo);
		fileio.appendOutputToFile(mismatchInfoLocation, mismatchInfos, true, bw);

	}

	/**
	 * Prints topic words with their mutual-information values by index; mis needs at least as many
	 * entries as topicWords.
	 */
	public static void printMIs(List<String> topicWords, List<Double> mis,
			String key) {
		System.out.println("Mutual Information for key " + key);
		for (int i = 0; i < topicWords.size(); i++) {
			System.out.println("For Topic Word " + topicWords.get(i) + " MI is "
					+ mis.get(i));
		}

		System.out
				.println("---------------------------------------------------------");
	}

	/**
	 * Builds a block of lines: a header stamped with the current Date, one line per topic word
	 * with its value, and a separator ending in two line breaks. The whole block is then appended
	 * to fileLocation in one call.
	 */
	public static void printAndSaveMIs(String fileLocation,
			List<String> topicWords, List<Double> mis, String key) {
		ArrayList<String> miInfos = new ArrayList<String>();
		if (debug) {
			System.out.println("Mutual Information for key " + key);
		}
		miInfos.add(new Date() + " Mutual Information for key " + key);

		for (int i = 0; i < topicWords.size(); i++) {
			String miInfo = "For Topic Word " + topicWords.get(i) + " MI is "
					+ mis.get(i);
			if (debug) {
				System.out.println(miInfo);
			}

			miInfos.add(miInfo);
		}

		String miInfoDelimiterLine = "---------------------------------------------------------\n\n";

		if (debug) {
			System.out.println(miInfoDelimiterLine);
		}

		miInfos.add(miInfoDelimiterLine);

		fileio.appendOutputToFile(fileLocation, miInfos, true);
	}

	/**
	 * Instance method that prints each inner list on one console line between marker lines. It
	 * then repeats the same walk through the logger at debug level, with one log call per word.
	 */
	public void printwps(List<List<WordPointer>> wps) {
		System.out
				.println("-------------------Begin printing WPs----------------------");
		for (List<WordPointer> wpArray : wps) {
			System.out.println("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");

			for (WordPointer wp : wpArray) {
				System.out.print(wp.getSensitiveTypes() + ":" + wp.getWord()
						+ ":" + wp.getBegin() + ":" + wp.getEnd() + " ;; ");
			}
			System.out.println("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
		}
		System.out
				.println("-------------------printing WPs----------------------");

		// logger

		LOGGER.debug("-------------------Begin printing WPs----------------------");
		for (List<WordPointer> wpArray : wps) {
			LOGGER.debug("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");

			for (WordPointer wp : wpArray) {
				LOGGER.debug(wp.getSensitiveTypes() + ":" + wp.getWord() + ":"
						+ wp.getBegin() + ":" + wp.getEnd() + " ;; ");
			}
			LOGGER.debug("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
		}

		System.out
				.println("-------------------printing WPs----------------------");

	}

	/**
	 * For each matrix, prints a label line per row and then that row's values, comma-separated,
	 * with print. A row's values therefore share a line with the next row's label, and no line
	 * break follows the last row.
	 */
	public static void printgi(ArrayList<double[][]> gis) {
		System.out.println("In printUtils printing gi");

		for (double[][] gi : gis) {

			for (int i = 0; i < gi.length; i++) {
				System.out.println("For i " + i + " gi row is ");
				for (int j = 0; j < gi[i].length; j++) {
					System.out.print(gi[i][j] + ",");
				}
			}
		}

	}
}
