/*
 * Runs CRF-based sensitive-data detection over a batch of text lines, read either from a UTF-8
 * file or from an in-memory list, and tallies hits and labelled-data statistics. Each public
 * constructor builds a CRFRecordBasedDetector from the weights and feature functions it is given.
 * An execute method then sends each line either to CRFBasedDetection.detectCRFAddresses or, after
 * turning delimiters into spaces, to the record detector. The detector's per-token results go into
 * a HitCounts and into a per-line list of detected types. postProcessLabels compares that list
 * with the label at the end of the line, and logPrecisionRecallResultsForLabelledData turns the
 * tallies into precision, recall and accuracy.
 */
package com.obreren.crf.inference;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.ExecuteRecordBasedDetectionReturnParams;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.SensitiveTypesToDetect;
import com.obreren.crf.util.TagNames;
import com.obreren.interfaces.TokenMarker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class CRFBasedDetectionFromFile {

	/**
	 * When true, both execute methods print the input file location before processing.
	 */
	private boolean trackCode = false;
	private String inputFileLocation = "";

	/**
	 * Per-run tallies: confusion-matrix counters for two labelled evaluation modes, the address
	 * hit count, the line count, and a two-slot array. The execute methods fill slot 0 with the
	 * hit count and slot 1 with the line count when they finish.
	 */
	public static class HitCounts {
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		int truePositivesForTwitter = 0;
		int trueNegativesForTwitter = 0;
		int falsePositivesForSSNABA = 0;
		int falseNegativesForSSNABA = 0;
		int truePositivesForSSNABA = 0;
		int trueNegativesForSSNABA = 0;
		int[] addressesHitCountAndSizeOfRecords = new int[2];

		public void incrementFalsePositivesForTwitter() {
			this.falsePositivesForTwitter++;
		}

		public void incrementFalseNegativesForTwitter() {
			this.falseNegativesForTwitter++;
		}

		public void incrementTruePositivesForTwitter() {
			this.truePositivesForTwitter++;
		}

		public void incrementTrueNegativesForTwitter() {
			this.trueNegativesForTwitter++;
		}

		public void incrementFalsePositivesForSSNABA() {
			this.falsePositivesForSSNABA++;
		}

		public void incrementFalseNegativesForSSNABA() {
			this.falseNegativesForSSNABA++;
		}

		public void incrementTruePositivesForSSNABA() {
			this.truePositivesForSSNABA++;
		}

		public void incrementTrueNegativesForSSNABA() {
			this.trueNegativesForSSNABA++;
		}

		public void incrementAddressesHitCount() {
			this.addressesHitCount++;
		}

		public void incrementLineNo() {
			this.lineNo++;
		}

		public int getFalsePositivesForTwitter() {
			return this.falsePositivesForTwitter;
		}

		public int getFalseNegativesForTwitter() {
			return this.falseNegativesForTwitter;
		}

		public int getTruePositivesForTwitter() {
			return this.truePositivesForTwitter;
		}

		public int getTrueNegativesForTwitter() {
			return this.trueNegativesForTwitter;
		}

		public int getFalsePositivesForSSNABA() {
			return this.falsePositivesForSSNABA;
		}

		public int getFalseNegativesForSSNABA() {
			return this.falseNegativesForSSNABA;
		}

		public int getTruePositivesForSSNABA() {
			return this.truePositivesForSSNABA;
		}

		public int getTrueNegativesForSSNABA() {
			return this.trueNegativesForSSNABA;
		}

		public int getAddressesHitCount() {
			return this.addressesHitCount;
		}

		public int getLineNo() {
			return this.lineNo;
		}

		/**
		 * Returns the internal array itself, so the execute methods can fill slots 0 and 1 through
		 * this getter and then pass that same array on to the return value.
		 */
		public int[] getAddressesHitCountAndSizeOfRecords() {
			return this.addressesHitCountAndSizeOfRecords;
		}

		/**
		 * Both start at zero and change only through their increment methods or direct package
		 * access, as when the execute methods reset lineNo.
		 */
		int addressesHitCount = 0;
		int lineNo = 0;

	}

	/**
	 * Lines walked by executeRecordBasedDetectionForRecords; the list stays empty unless the
	 * list-based constructor replaces it.
	 */
	List<String> records = new ArrayList<String>();

	private boolean isDebugGroupFjs = false;
	private boolean printTokens = false;

	// For Twitter
	boolean twitterProcess = false;
	/**
	 * Selects the per-sensitive-type evaluation in postProcessLabels, which fills
	 * posnegStatistics, and the matching report in logPrecisionRecallResultsForLabelledData.
	 */
	boolean multinomialTwitterProcess = false;

	/**
	 * Selects the evaluation that checks a SocSecNumber label against the SSN tag.
	 */
	boolean ssnABAAmbiguity = false;

	private Utils utils = new Utils();

	/**
	 * Gates the periodic timing printouts in both execute methods.
	 */
	private boolean isPrintTimeTaken = true;

	/**
	 * Static, so it counts lines across every instance and every execute call in the JVM and is
	 * not reset here; the progress checks test this combined count, not the current run's.
	 */
	static int globalVariableLineNumber = 0;

	private boolean alsoExecuteDMEPath = false;

	/**
	 * Sensitive types that postProcessLabels walks to credit true negatives and passes to the
	 * label-to-type lookup.
	 */
	List<String> sensitiveTypesForLabels = new ArrayList<String>();

	private CRFRecordBasedDetector crfRecordBasedDetector;

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	String dmeConfigFilePath = "com/obreren/crf/util/crfConfigDME.Properties";

	/**
	 * Prefixes pulled into an address token's span when they sit right before it with one
	 * separating character.
	 */
	List<String> streetNumberPrefixes = Arrays.asList(new String[] {
			"P.O. Box", "P.O.Box", "PO Box" });

	/**
	 * Private, so outside code must use a public constructor, and only those create
	 * crfRecordBasedDetector.
	 */
	private CRFBasedDetectionFromFile() {
	}

	/**
	 * Label names, filled by both public constructors, that Utils uses together with
	 * sensitiveTypesForLabels to map a line's label to a sensitive type.
	 */
	List<String> labels = new ArrayList<String>();

	/**
	 * Per sensitive type, four counts in the order TP, TN, FP, FN; it is an instance field, so it
	 * keeps accumulating across execute calls.
	 */
	Map<String, Integer[]> posnegStatistics = new HashMap<String, Integer[]>();

	private boolean isUseOptimizedTags = false;

	/**
	 * Builds an instance for executeRecordBasedDetectionFromFile; records stays empty, so the
	 * records-based method has nothing to iterate on an instance built this way.
	 */
	public CRFBasedDetectionFromFile(String _inputFileLocation,
			List<Double> _learnedWeights, List<IFeatureFunction> _fjs,
			boolean isRegexBased, BufferedWriter bwForDiscoveryOutputs,
			boolean writeOutputsToFile, boolean printInputString,
			String outputFileLocation, boolean printYhats,
			boolean processCoocurrence, boolean _printTokens,
			List<String> _sensitiveTypesForLabels,
			WordPointerGroupProcessorDelegator _wordPointerGroupProcessorDelegator,
			boolean _printLineBasedResultsForTopicBasedTokens,
			boolean _printLineBasedResultsForTopicBasedCounts,
			boolean _isUseOptimizedTags, boolean _alsoExecuteDMEPath,
			File _outputFile, CRFInference _crfinference) {

		this.inputFileLocation = _inputFileLocation;
		this.printTokens = _printTokens;
		this.alsoExecuteDMEPath = _alsoExecuteDMEPath;
		// addAll copies the elements, so later changes to the caller's list do not reach this
		// instance.
		this.sensitiveTypesForLabels.addAll(_sensitiveTypesForLabels);

		this.crfRecordBasedDetector = new CRFRecordBasedDetector(
				_learnedWeights, _fjs, isRegexBased, bwForDiscoveryOutputs,
				writeOutputsToFile, printInputString, outputFileLocation,
				printYhats, processCoocurrence, _printTokens,
				_wordPointerGroupProcessorDelegator,
				_printLineBasedResultsForTopicBasedTokens,
				_printLineBasedResultsForTopicBasedCounts,
				_isUseOptimizedTags, _outputFile, _crfinference);

		labels.add("Social_Security");
		labels.add("ABA_Routing");

	}

	/**
	 * Builds an instance for executeRecordBasedDetectionForRecords; inputFileLocation keeps its
	 * default, so it is not a file to read.
	 */
	public CRFBasedDetectionFromFile(List<String> _records,
			List<Double> _learnedWeights, List<IFeatureFunction> _fjs,
			boolean isRegexBased, BufferedWriter bwForDiscoveryOutputs,
			boolean writeOutputsToFile, boolean printInputString,
			String outputFileLocation, boolean printYhats,
			boolean processCoocurrence, boolean _printTokens,
			List<String> _sensitiveTypesForLabels,
			WordPointerGroupProcessorDelegator _wordPointerGroupProcessorDelegator,
			boolean _printLineBasedResultsForTopicBasedTokens,
			boolean _printLineBasedResultsForTopicBasedCounts,
			boolean _isUseOptimizedTags, boolean _alsoExecuteDMEPath,
			File _outputFile, CRFInference _crfinference) {

		// Stores the caller's list by reference, so records the caller adds before execution are
		// processed too.
		this.records = _records;
		this.printTokens = _printTokens;
		this.alsoExecuteDMEPath = _alsoExecuteDMEPath;
		this.sensitiveTypesForLabels.addAll(_sensitiveTypesForLabels);

		this.crfRecordBasedDetector = new CRFRecordBasedDetector(
				_learnedWeights, _fjs, isRegexBased, bwForDiscoveryOutputs,
				writeOutputsToFile, printInputString, outputFileLocation,
				printYhats, processCoocurrence, _printTokens,
				_wordPointerGroupProcessorDelegator,
				_printLineBasedResultsForTopicBasedTokens,
				_printLineBasedResultsForTopicBasedCounts,
				_isUseOptimizedTags, _outputFile, _crfinference);

		labels.add("Social_Security");
		labels.add("ABA_Routing");

	}

	/**
	 * Reads the file line by line and returns the total time, the accumulated per-call timings and
	 * the [address hits, lines] array. On any exception it still returns whatever counts were
	 * gathered before the failure.
	 */
	public ExecuteRecordBasedDetectionReturnParams executeRecordBasedDetectionFromFile(
			SensitiveTypesToDetect sensitiveTypeToDetect,
			CRFBasedDetection crfBasedDetection) {
		BufferedReader br = null;

		// Created fresh for each call, so its counts cover only this run, unlike
		// globalVariableLineNumber and posnegStatistics.
		HitCounts hitCounts = new HitCounts();
		hitCounts.lineNo = 0;

		int addressesHitCount = 0;
		int lineNo = 0;

		ExecuteRecordBasedDetectionReturnParams retVal = new ExecuteRecordBasedDetectionReturnParams();
		try {

			String sCurrentLine;
			List<String> countries = new ArrayList<String>();

			if (trackCode) {
				System.out.println("Reading from InputFileLocation "
						+ inputFileLocation);
			}

			// Decodes as UTF-8, so substring offsets later refer to decoded characters, not bytes.
			FileInputStream is = new FileInputStream(this.inputFileLocation);
			InputStreamReader isr = new InputStreamReader(is,
					StandardCharsets.UTF_8);

			br = new BufferedReader(isr);

			long totalTime = 0;
			int numberOfRecords = 0;
			int hitCount = 0;
			while ((sCurrentLine = br.readLine()) != null) {
				long startReadLoop = System.currentTimeMillis();

				CRFBasedDetectionFromFile.globalVariableLineNumber++;
				numberOfRecords++;
				hitCounts.incrementLineNo();

				// In this path a NAMESFULL request counts nothing; for any other type, each
				// TokenMarker from the address detector adds one hit.
				if (this.alsoExecuteDMEPath) {
					if (sensitiveTypeToDetect
							.equals(SensitiveTypesToDetect.NAMESFULL)) {

					} else {

						List<TokenMarker> tms = crfBasedDetection
								.detectCRFAddresses(sCurrentLine);

						for (int i = 0; i < tms.size(); i++) {
							hitCounts.incrementAddressesHitCount();
						}

						addressesHitCount += tms.size();
					}
				} else {

					// Builds a DME detector with an empty country list for every line, only to
					// find how many country-based feature-function lists to loop over.
					CRFBasedDetection dmeCrfBasedDetection = CRFBasedDetection
							.createCrfBasedDMEDetection(countries);
					// Restarting the clock here leaves the DME detector setup out of totalTime.
					startReadLoop = System.currentTimeMillis();
					int count = 0;

					List<List<IFeatureFunction>> countryBasedfjsList = dmeCrfBasedDetection
							.getCountryBasedFjsLists();

					ArrayList<String> cumulativeSensitiveTypesForLine = new ArrayList<String>();

					// Runs detection once per country-based list; the delimiter rewrite below
					// changes sCurrentLine itself, so after the first pass later passes find no
					// delimiters left to replace.
					for (int index = 0; index < countryBasedfjsList.size(); index++) {
						List<IFeatureFunction> fjs = countryBasedfjsList
								.get(index);

						for (String delimiter : CRFInference.delimiters) {

							// replaceAll treats each delimiter as a regular expression, so these
							// two get a backslash before them to be matched as plain characters.
							if (delimiter.equals("^") || delimiter.equals("/")) {
								delimiter = "\\" + delimiter;

							}
							// The rewritten line is also what the token offsets are applied to and
							// what postProcessLabels reads the label from.
							sCurrentLine = sCurrentLine.replaceAll(delimiter,
									" ");

						}

						// Splits on runs of whitespace, so the spaces left by the delimiter
						// replacement do not produce empty tokens between words.
						String[] input = sCurrentLine.split("\\s+");

						List<LineBasedResultsTopicBased> lbrTopicBasedList = this.crfRecordBasedDetector
								.recordBasedDetection(input, sCurrentLine);

						this.processLineBasedResultsTopicBasedList(
								lbrTopicBasedList, hitCounts,
								cumulativeSensitiveTypesForLine, sCurrentLine);

						// Only the first result's timings are added. For example, a stored total
						// of 30 plus a first result reporting 5 gives 35.
						if (lbrTopicBasedList.size() > 0) {
							long computegisTime = retVal.getSensitiveTypesRPs()
									.getComputegisTime()
									+ lbrTopicBasedList.get(0)
											.getSensitiveTypesRPs()
											.getComputegisTime();
							retVal.getSensitiveTypesRPs().setComputegisTime(
									computegisTime);

							double computegisTimePerRecord = 0.0;

							computegisTimePerRecord = new Double(computegisTime)
									/ new Double((hitCounts.getLineNo() + 1));

							long initializeUTime = retVal
									.getSensitiveTypesRPs().getInitializeUTime()
									+ lbrTopicBasedList
											.get(0)
											.getSensitiveTypesRPs()
											.getInitializeUTime();
							retVal.getSensitiveTypesRPs().setInitializeUTime(
									initializeUTime);

							double initializeUTimePerRecord = new Double(
									initializeUTime)
									/ new Double((hitCounts.getLineNo() + 1));

						}

					}

					// count is passed as 0.
					this.postProcessLabels(hitCounts, count,
							cumulativeSensitiveTypesForLine, sCurrentLine);

					long endReadLoop = System.currentTimeMillis();
					long timeForOneReadLoop = endReadLoop - startReadLoop;
					totalTime += timeForOneReadLoop;
					// Moving the start to this end point keeps the trailing timing block from
					// counting the same interval again; it then adds only the few steps after
					// this.
					startReadLoop = endReadLoop;
					// Prints roughly every 10000 lines of the shared counter, dividing totalTime
					// from this run by the shared count.
					if (CRFBasedDetectionFromFile.globalVariableLineNumber % 10000 == 0) {

						double timePerRecord = new Double(totalTime)
								/ new Double(
										CRFBasedDetectionFromFile.globalVariableLineNumber);

						if (this.isPrintTimeTaken) {
							System.out
									.println("Time taken forrr "
											+ CRFBasedDetectionFromFile.globalVariableLineNumber
											+ " "
											+ totalTime
											+ " time taken per record "
											+ timePerRecord);
						}
					}

				}

				lineNo++;
				long endReadLoop = System.currentTimeMillis();
				long timeForOneReadLoop = endReadLoop - startReadLoop;
				totalTime += timeForOneReadLoop;
				if (CRFBasedDetectionFromFile.globalVariableLineNumber % 10000 == 0) {

					double timePerRecord = new Double(totalTime)
							/ new Double(
									CRFBasedDetectionFromFile.globalVariableLineNumber);
					if (this.isPrintTimeTaken) {
						System.out.println("In CRFBDFromFile Time taken for "
								+ CRFBasedDetectionFromFile.globalVariableLineNumber + " "
								+ totalTime + " time takenn per record "
								+ timePerRecord);
					}
				}
			}

			// Set only when the whole file is read without an exception.
			retVal.setTotalTimeTaken(totalTime);

			// The finally block closes the reader again; closing an already closed BufferedReader
			// has no effect.
			br.close();

		} catch (Exception e) {
			// Logged and swallowed, so the caller gets the partial counts and no timing instead of
			// an exception.
			e.printStackTrace();

			LOGGER.error("Error in executeRecordBasedDetectionFromFile ", e);
		} finally {

			if (br != null)
				try {
					br.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					LOGGER.error("Error closing resource ", ex);
				}
		}

		// Copies the final tallies into the array that the return value exposes.
		hitCounts.getAddressesHitCountAndSizeOfRecords()[0] = hitCounts
				.getAddressesHitCount();
		hitCounts.getAddressesHitCountAndSizeOfRecords()[1] = hitCounts
				.getLineNo();

		retVal.setHitCountAndSize(hitCounts
				.getAddressesHitCountAndSizeOfRecords());

		return retVal;
	}

	/**
	 * Same steps as executeRecordBasedDetectionFromFile, but walks the records list and prints
	 * progress with the thread name every 1000 lines of the shared counter.
	 */
	public ExecuteRecordBasedDetectionReturnParams executeRecordBasedDetectionForRecords(
			SensitiveTypesToDetect sensitiveTypeToDetect,
			CRFBasedDetection crfBasedDetection) {
		BufferedReader br = null;

		HitCounts hitCounts = new HitCounts();
		hitCounts.lineNo = 0;

		int addressesHitCount = 0;
		int lineNo = 0;

		ExecuteRecordBasedDetectionReturnParams retVal = new ExecuteRecordBasedDetectionReturnParams();
		try {

			String sCurrentLine;
			List<String> countries = new ArrayList<String>();

			if (trackCode) {
				System.out.println("Reading from InputFileLocation "
						+ inputFileLocation);
			}

			long totalTime = 0;
			int numberOfRecords = 0;
			int hitCount = 0;

			for (String currentRecord : records) {

				// sCurrentLine is a working copy; the delimiter rewrite below replaces this
				// variable, not the entry in records.
				sCurrentLine = currentRecord;

				long startReadLoop = System.currentTimeMillis();

				CRFBasedDetectionFromFile.globalVariableLineNumber++;
				numberOfRecords++;
				hitCounts.incrementLineNo();

				if (this.alsoExecuteDMEPath) {
					if (sensitiveTypeToDetect
							.equals(SensitiveTypesToDetect.NAMESFULL)) {

					} else {

						List<TokenMarker> tms = crfBasedDetection
								.detectCRFAddresses(sCurrentLine);

						for (int i = 0; i < tms.size(); i++) {
							hitCounts.incrementAddressesHitCount();
						}

						addressesHitCount += tms.size();
					}
				} else {

					CRFBasedDetection dmeCrfBasedDetection = CRFBasedDetection
							.createCrfBasedDMEDetection(countries);
					startReadLoop = System.currentTimeMillis();
					int count = 0;

					List<List<IFeatureFunction>> countryBasedfjsList = dmeCrfBasedDetection
							.getCountryBasedFjsLists();

					ArrayList<String> cumulativeSensitiveTypesForLine = new ArrayList<String>();

					for (int index = 0; index < countryBasedfjsList.size(); index++) {
						List<IFeatureFunction> fjs = countryBasedfjsList
								.get(index);

						for (String delimiter : CRFInference.delimiters) {

							if (delimiter.equals("^") || delimiter.equals("/")) {
								delimiter = "\\" + delimiter;

							}
							sCurrentLine = sCurrentLine.replaceAll(delimiter,
									" ");

						}

						String[] input = sCurrentLine.split("\\s+");

						List<LineBasedResultsTopicBased> lbrTopicBasedList = this.crfRecordBasedDetector
								.recordBasedDetection(input, sCurrentLine);

						this.processLineBasedResultsTopicBasedList(
								lbrTopicBasedList, hitCounts,
								cumulativeSensitiveTypesForLine, sCurrentLine);

						if (lbrTopicBasedList.size() > 0) {

							long computegisTime = retVal.getSensitiveTypesRPs()
									.getComputegisTime()
									+ lbrTopicBasedList.get(0)
											.getSensitiveTypesRPs()
											.getComputegisTime();
							retVal.getSensitiveTypesRPs().setComputegisTime(
									computegisTime);

							double computegisTimePerRecord = 0.0;

							computegisTimePerRecord = new Double(computegisTime)
									/ new Double((hitCounts.getLineNo() + 1));

							long initializeUTime = retVal
									.getSensitiveTypesRPs().getInitializeUTime()
									+ lbrTopicBasedList
											.get(0)
											.getSensitiveTypesRPs()
											.getInitializeUTime();
							retVal.getSensitiveTypesRPs().setInitializeUTime(
									initializeUTime);

							double initializeUTimePerRecord = new Double(
									initializeUTime)
									/ new Double((hitCounts.getLineNo() + 1));

						}

					}

					this.postProcessLabels(hitCounts, count,
							cumulativeSensitiveTypesForLine, sCurrentLine);

					long endReadLoop = System.currentTimeMillis();
					long timeForOneReadLoop = endReadLoop - startReadLoop;
					totalTime += timeForOneReadLoop;
					startReadLoop = endReadLoop;
					// The progress interval here is 1000 lines, against 10000 in the file-based
					// method.
					if (CRFBasedDetectionFromFile.globalVariableLineNumber % 1000 == 0) {

						double timePerRecord = new Double(totalTime)
								/ new Double(
										CRFBasedDetectionFromFile.globalVariableLineNumber);

						if (this.isPrintTimeTaken) {
							System.out
									.println("Time taken for Thread "
											+ Thread.currentThread().getName()
											+ " is "
											+ CRFBasedDetectionFromFile.globalVariableLineNumber
											+ " "
											+ totalTime
											+ " time taken per record "
											+ timePerRecord);
						}
					}

				}

				lineNo++;
				long endReadLoop = System.currentTimeMillis();
				long timeForOneReadLoop = endReadLoop - startReadLoop;
				totalTime += timeForOneReadLoop;
				if (CRFBasedDetectionFromFile.globalVariableLineNumber % 1000 == 0) {

					double timePerRecord = new Double(totalTime)
							/ new Double(
									CRFBasedDetectionFromFile.globalVariableLineNumber);
					if (this.isPrintTimeTaken) {
						System.out.println("Time taken for thread "
								+ Thread.currentThread().getName() + " is "
								+ CRFBasedDetectionFromFile.globalVariableLineNumber + " "
								+ totalTime + " time taken per record "
								+ timePerRecord);
					}
				}
			}

			retVal.setTotalTimeTaken(totalTime);

		} catch (Exception e) {
			e.printStackTrace();

			LOGGER.error("Error in executeRecordBasedDetectionFromFile ", e);
		} finally {

			if (br != null)
				try {
					br.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					LOGGER.error("Error closing resource ", ex);
				}
		}

		hitCounts.getAddressesHitCountAndSizeOfRecords()[0] = hitCounts
				.getAddressesHitCount();
		hitCounts.getAddressesHitCountAndSizeOfRecords()[1] = hitCounts
				.getLineNo();

		retVal.setHitCountAndSize(hitCounts
				.getAddressesHitCountAndSizeOfRecords());

		return retVal;
	}

	/**
	 * Walks every result's tokens in parallel with its begin offsets, end offsets and type lists.
	 * It widens address spans to include a post-office-box prefix, adds each token's types to the
	 * per-line list and counts one address hit for each token whose span can be cut from the line.
	 */
	private void processLineBasedResultsTopicBasedList(
			List<LineBasedResultsTopicBased> lbrTopicBasedList,
			HitCounts hitCounts, ArrayList<String> cumulativeSensitiveTypesForLine,
			String sCurrentLine) {

		for (int lbrListIndex = 0; lbrListIndex < lbrTopicBasedList.size(); lbrListIndex++) {

			LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList
					.get(lbrListIndex);

			List<String> tokens = lbrTopicBased.getTokens();

			String word;
			int beginPosition;
			int endPosition;
			List<String> sensitiveTypesForWord;

			int sz = lbrTopicBased.getTokens().size();

			if (this.isDebugGroupFjs && tokens.size() > 0) {
				System.out.println("Tokens size is " + tokens.size());
				LOGGER.debug("Tokens size is " + tokens.size());
			}

			for (int j = 0; j < tokens.size(); j++) {
				word = tokens.get(j);

				// Index j addresses the same token in the tokens, begin, end and type lists, so
				// the four lists must have equal lengths.
				beginPosition = lbrTopicBased.getBeginPositions().get(j);

				// Process to check if String preceeding begin Position is P. O.
				// Box

				for (int strPrefixIndex = 0; strPrefixIndex < streetNumberPrefixes
						.size(); strPrefixIndex++) {
					String streetPrefix = streetNumberPrefixes
							.get(strPrefixIndex);

					// For "Send to PO Box 123", the token "123" starts at 15: 15 minus 6 minus 1
					// gives 8, substring(8, 14) is "PO Box", so the span now starts at 8. The
					// check skips prefixes that would reach before index 0.
					if ((beginPosition - streetPrefix.length() - 1) >= 0) {
						String substringPrecedingTokenIdentifiedAsAddress = sCurrentLine
								.substring(beginPosition
										- streetPrefix.length() - 1,
										beginPosition - 1);
						if (substringPrecedingTokenIdentifiedAsAddress
								.equalsIgnoreCase(streetPrefix)) {
							beginPosition = beginPosition
									- streetPrefix.length() - 1;
							// The first matching prefix wins, so the list order matters when one
							// prefix is a case-insensitive match for another.
							break;
						}
					}
				}

				endPosition = lbrTopicBased.getEndPositions().get(j);
				sensitiveTypesForWord = lbrTopicBased
						.getSensitiveTypesForWord().get(j);

				// Types are appended without removing duplicates, so a type found on several
				// tokens appears several times, which raises the false-positive counts in
				// postProcessLabels.
				cumulativeSensitiveTypesForLine.addAll(sensitiveTypesForWord);

				if (isDebugGroupFjs) {
					System.out.println("Tokens index is " + j);
				}
				LOGGER.debug("Tokens index is " + j);

				try {
					// The end offset is inclusive, hence endPosition + 1; offsets outside the line
					// make substring throw.
					String token = "For line " + hitCounts.getLineNo()
							+ "-----------------Tokenn:" + "  Word:" + word
							+ "Begin: " + beginPosition + " end: " + endPosition
							+ " sensitiveType " + sensitiveTypesForWord
							+ " word from InputStr "
							+ sCurrentLine.substring(beginPosition,
									endPosition + 1) + " ;;;;;\n\n";

					if (this.printTokens) {
						System.out.println(token);

					}

					// Comes after the substring call, so a token whose span is out of range is
					// logged and not counted as a hit.
					hitCounts.incrementAddressesHitCount();
					LOGGER.debug(token);

					if (this.isDebugGroupFjs) {
						System.out.println(token);
					}

					ArrayList<String> tokensToPrint = new ArrayList<String>();
					tokensToPrint.add(token);

				} catch (Exception ex) {
					ex.printStackTrace();
					LOGGER.error("Error while extracting token from input ", ex);
				}
			}
		}

	}

	/**
	 * Scores one line against its label in each enabled evaluation mode, and more than one mode
	 * may run for the same line. A line counts as detected in the binary checks when count is at
	 * least 1, and both callers here pass 0.
	 */
	public void postProcessLabels(HitCounts hitCounts, int count,
			ArrayList<String> cumulativeSensitiveTypesForLine,
			String sCurrentLine) {
		// Post Processing to check if TPs, TRs FPs, FNs
		if (this.twitterProcess) {
			String positiveLabel = "Credit_Card";
			String negativeLabel = "falseType";

			// The label is the text after the last ", ". A line without that separator uses the
			// whole line as its label.
			String[] inputStrArray = sCurrentLine.split(", ");
			String label = inputStrArray[inputStrArray.length - 1];

			// Each of the four checks needs the label to be exactly "Credit_Card" or "falseType",
			// ignoring case; any other label updates none of these counters.
			if (label.equalsIgnoreCase(negativeLabel) && count >= 1) {
				System.out.println("Found False Positives For twitter1");
				hitCounts.incrementFalsePositivesForTwitter();
			}

			if (label.equalsIgnoreCase(positiveLabel) && count < 1) {
				System.out.println("Found False Negatives For twitter");
				hitCounts.incrementFalseNegativesForTwitter();

			}

			if (label.equalsIgnoreCase(positiveLabel) && count >= 1) {
				hitCounts.incrementTruePositivesForTwitter();

			}

			if (label.equalsIgnoreCase(negativeLabel) && count < 1) {
				hitCounts.incrementTrueNegativesForTwitter();

			}
		}

		if (multinomialTwitterProcess) {
			String positiveLabel = "Credit_Card";
			String negativeLabel = "falseType";

			String[] inputStrArray = sCurrentLine.split(", ");
			String label = inputStrArray[inputStrArray.length - 1];
			// stats: [0] TP, [1] TN, [2] FP, [3] FN
			Integer[] stats;

			// Get Sensitive type for the label
			String sensitiveTypeForLabel = this.utils
					.getSensitiveTypeForLabel(label, this.labels,
							this.sensitiveTypesForLabels);

			// Counts for a type are created as four zeros the first time that type is seen.
			stats = posnegStatistics.get(sensitiveTypeForLabel);
			if (stats == null) {
				stats = new Integer[4];
				stats[0] = 0;
				stats[1] = 0;
				stats[2] = 0;
				stats[3] = 0;

				posnegStatistics.put(sensitiveTypeForLabel, stats);
			}

			// If the labelled sensitive type was detected count a true
			// positive, otherwise a false negative

			if (cumulativeSensitiveTypesForLine.contains(sensitiveTypeForLabel)) {
				stats[0]++;
			} else {
				stats[3]++;
			}

			// Each detected entry that differs from the label's type adds a false positive to the
			// label type's counts. For a label type SSN and detections [SSN, ABA, ABA], TP goes up
			// by 1 and FP by 2.
			for (int i = 0; i < cumulativeSensitiveTypesForLine.size(); i++) {
				String sensitiveTypeDetected = cumulativeSensitiveTypesForLine
						.get(i);
				if (!sensitiveTypeDetected
						.equalsIgnoreCase(sensitiveTypeForLabel)) {

					stats[2]++;
				}

			}
			// Every other configured type that was not detected gets one true negative in its own
			// counts. contains is case-sensitive here, while the comparisons above ignore case.
			for (int i = 0; i < sensitiveTypesForLabels.size(); i++) {
				String sensitiveType = sensitiveTypesForLabels.get(i);
				if (!sensitiveType.equalsIgnoreCase(sensitiveTypeForLabel)) {
					if (!cumulativeSensitiveTypesForLine
							.contains(sensitiveType)) {
						Integer[] statsNeg = posnegStatistics
								.get(sensitiveType);
						if (statsNeg == null) {
							statsNeg = new Integer[4];
							statsNeg[0] = 0;
							statsNeg[1] = 0;
							statsNeg[2] = 0;
							statsNeg[3] = 0;

							posnegStatistics.put(sensitiveType, statsNeg);
						}

						statsNeg[1]++;
					}
				}
			}

			// Repeats the binary Credit_Card checks, so if twitterProcess is also set, these
			// counters go up twice for the line.
			if (label.equalsIgnoreCase(negativeLabel) && count >= 1) {
				System.out.println("Found False Positives For twitter1");
				hitCounts.incrementFalsePositivesForTwitter();
			}

			if (label.equalsIgnoreCase(positiveLabel) && count < 1) {
				System.out.println("Found False Negatives For twitter");
				hitCounts.incrementFalseNegativesForTwitter();

			}

			if (label.equalsIgnoreCase(positiveLabel) && count >= 1) {
				hitCounts.incrementTruePositivesForTwitter();

			}

			if (label.equalsIgnoreCase(negativeLabel) && count < 1) {
				hitCounts.incrementTrueNegativesForTwitter();

			}

		}

		if (this.ssnABAAmbiguity) {
			// Here the label is the last space-separated word, not the last comma-separated field.
			String[] input = sCurrentLine.split(" ");
			String label = input[input.length - 1];

			System.out.println("TwitterInput is " + sCurrentLine + " label is "
					+ label);

			// The four checks cover every combination of the label being SocSecNumber and the SSN
			// tag being present, so exactly one counter goes up per line.
			if (!label.equalsIgnoreCase("SocSecNumber")
					&& cumulativeSensitiveTypesForLine.contains(TagNames.SSN
							.toString())) {
				System.out.println("Found False Positives For twitter1");
				hitCounts.incrementFalsePositivesForSSNABA();
			}

			if (label.equalsIgnoreCase("SocSecNumber")
					&& !cumulativeSensitiveTypesForLine
							.contains(TagNames.SSN.toString())) {
				System.out.println("Found False Negatives For twitter");
				hitCounts.incrementFalseNegativesForSSNABA();

			}

			if (label.equalsIgnoreCase("SocSecNumber")
					&& cumulativeSensitiveTypesForLine.contains(TagNames.SSN
							.toString())) {
				hitCounts.incrementTruePositivesForSSNABA();

			}

			if (!label.equalsIgnoreCase("SocSecNumber")
					&& !cumulativeSensitiveTypesForLine.contains(TagNames.SSN
							.toString())) {
				hitCounts.incrementTrueNegativesForSSNABA();

			}

		}

	}

	/**
	 * Prints counts and logs precision TP/(TP+FP), recall TP/(TP+FN) and accuracy (TP+TN)/lines
	 * for each enabled mode. With TP 8, FP 2, FN 4, TN 6 and 20 lines, it gives 0.8, about 0.667
	 * and 0.7.
	 */
	public void logPrecisionRecallResultsForLabelledData(HitCounts hitCounts) {
		if (twitterProcess) {
			System.out.println("FalsePositivesForTwitter "
					+ hitCounts.getFalsePositivesForTwitter());
			System.out.println("FalseNegativesForTwitter "
					+ hitCounts.getFalseNegativesForTwitter());
			System.out.println("TruePositivesForTwitter "
					+ hitCounts.getTruePositivesForTwitter());
			System.out.println("TrueNegativesForTwitter "
					+ hitCounts.getTrueNegativesForTwitter());

			// The numerator is cast to double, so the division is floating point: zero in both
			// parts gives NaN, not an exception.
			double precision = (double) hitCounts.getTruePositivesForTwitter()
					/ (hitCounts.getTruePositivesForTwitter() + hitCounts
							.getFalsePositivesForTwitter());
			double recall = (double) hitCounts.getTruePositivesForTwitter()
					/ (hitCounts.getTruePositivesForTwitter() + hitCounts
							.getFalseNegativesForTwitter());

			// Divides by the line count of the HitCounts passed in, so that object must be the one
			// the counters were gathered in.
			double accuracy = (new Double(hitCounts.getTruePositivesForTwitter()) + new Double(
					hitCounts.getTrueNegativesForTwitter()))
					/ hitCounts.getLineNo();

			String tfpn = "FP "
					+ hitCounts.getFalsePositivesForTwitter()
					+ " FN "
					+ hitCounts.getFalseNegativesForTwitter()
					+ " TP "
					+ hitCounts.getTruePositivesForTwitter()
					+ " TN "
					+ hitCounts.getTrueNegativesForTwitter();
			LOGGER.debug(tfpn);

			String pra = " Precision " + precision + " recall " + recall
					+ " accuracy " + accuracy;
			LOGGER.debug(pra);
		}

		if (this.multinomialTwitterProcess) {
			// Log the statistics collected for each sensitive type

			double precision;
			double recall;
			double accuracy;

			// HashMap order is unspecified, so types may be logged in any order.
			Set<String> keySet = this.posnegStatistics.keySet();
			Iterator<String> iter = keySet.iterator();
			while (iter.hasNext()) {
				String sensitiveTypeForStats = iter.next();
				LOGGER.debug("For sensitiveType " + sensitiveTypeForStats);
				Integer[] stats = this.posnegStatistics
						.get(sensitiveTypeForStats);
				LOGGER.debug("TP: " + stats[0] + " TN: " + stats[1] + " FP: "
						+ stats[2] + " FN: " + stats[3]);
				// stats[0] + stats[2] is unboxed integer addition, then divided as a double; a
				// type seen only through true negatives gives NaN precision and recall.
				precision = new Double(stats[0])
						/ (stats[0] + stats[2]);
				recall = new Double(stats[0])
						/ (stats[0] + stats[3]);

				accuracy = (new Double(stats[0]) + new Double(stats[1]))
						/ hitCounts.getLineNo();

				String pra = "     Precision " + precision + " recall "
						+ recall + " accuracy " + accuracy;
				LOGGER.debug(pra);
			}
		}

		if (this.ssnABAAmbiguity) {
			System.out.println("FalsePositivesForSSN "
					+ hitCounts.getFalsePositivesForSSNABA());
			System.out.println("FalseNegativesForSSN "
					+ hitCounts.getFalseNegativesForSSNABA());
			System.out.println("TruePositivesForSSN "
					+ hitCounts.getTruePositivesForSSNABA());
			System.out.println("TrueNegativesForSSN "
					+ hitCounts.getTrueNegativesForSSNABA());

			double precision = (double) hitCounts.getTruePositivesForSSNABA()
					/ (hitCounts.getTruePositivesForSSNABA() + hitCounts
							.getFalsePositivesForSSNABA());
			double recall = (double) hitCounts.getTruePositivesForSSNABA()
					/ (hitCounts.getTruePositivesForSSNABA() + hitCounts
							.getFalseNegativesForSSNABA());

			double accuracy = (new Double(hitCounts.getTruePositivesForSSNABA()) + new Double(
					hitCounts.getTrueNegativesForSSNABA()))
					/ hitCounts.getLineNo();

			String tfpn = "FP "
					+ hitCounts.getFalsePositivesForSSNABA()
					+ " FN "
					+ hitCounts.getFalseNegativesForSSNABA()
					+ " TP "
					+ hitCounts.getTruePositivesForSSNABA()
					+ " TN "
					+ hitCounts.getTrueNegativesForSSNABA();
			LOGGER.debug(tfpn);

			String pra = " Precision " + precision + " recall " + recall
					+ " accuracy " + accuracy;
			LOGGER.debug(pra);
		}
	}

}
