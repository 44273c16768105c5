/*
 * Runs a trained CRF over text records and turns the decoded labels into typed spans of each
 * record's characters. The constructor reads crfConfig.Properties and opens the output writer;
 * init loads the persisted feature functions, has the shared CRFInference instance group them by
 * sensitive type, and copies each function's weight into wj, so init must run before
 * recordBasedDetection. For each group, recordBasedDetection swaps that group's weights into wj
 * and its tag set into crfinference.tags; discoverSensitiveTypes then decodes the record,
 * getResultsOffSets cuts the labelled words into elements, and processResultsDataOnline merges
 * them into one LineBasedResultsTopicBased. State shared between calls includes wj,
 * crfinference.tags, the static feature list and output writer, and the cumulative timing
 * counters.
 */
package com.obreren.crf.inference;

import org.ahocorasick.trie.Emit;
import com.obreren.crf.contextonly.featurefunctions.F1ContextWordOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F2ContextAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F3ContextRegexAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F4ContextRegexAllWordsOnly1MasterMI;
import com.obreren.crf.contextonly.featurefunctions.F5NotContextAllWordsOnly1Master;
import com.obreren.crf.datageneration.DataGeneration;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F17FirstNames;
import com.obreren.crf.featurefunctions.F18LastNames;
import com.obreren.crf.featurefunctions.F1AddressZipCode;
import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F24HashPartFirstNames;
import com.obreren.crf.featurefunctions.F25HashPartLastNames;
import com.obreren.crf.featurefunctions.F28InitialNames;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.training.TestTraining;
import com.obreren.crf.training.TopicBasedCRFTraining;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.DiscoverSensitiveTypesReturnParams;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.MultiSensitiveTypeWordPointer;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.ResultsData;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TwitterProcessing;
import com.obreren.crf.util.WordPointer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class TestTopicBasedInferenceOnline {
	private static Logger LOGGER;
	/**
	 * Defaults only: the constructor replaces the weights, input, feature and output locations
	 * with values from the configuration file, and the Twitter input path is the one that keeps
	 * its default.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\LearnedWeights.txt";
	private String twitterTotalInputFileLocation = "E:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\TopicBased\\socialSecurity_TwitterData.csv";
	private String inputFileLocation = "F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded_Test.txt";
	private String topicBasedWordOnlyFFsLocation = "E:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\TopicBased\\socialSecurity_TopicBasedFFs.txt";
	private String outputFileLocation = "E:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\DiscoveredOutputs.txt";
	/**
	 * Output switches. printYhats and printWPS copy print's initial value when the instance is
	 * built, and the constructor then overwrites all of them from the configuration, so changing
	 * print later does not change the others.
	 */
	boolean print = true;
	private boolean printYhats = print;
	private boolean printYhat = false;
	private boolean printWPS = print;
	private boolean printTokens = true;
	boolean printInputString = print;
	boolean writeOutputsToFile = false;
	/**
	 * Marks overlaps between high-priority spans and CRF words, and sorts the spans of each record
	 * before they are reported.
	 */
	private OverlapUtils overlapUtils = new OverlapUtils();

	/**
	 * Cumulative millisecond totals for each decoding stage. discoverSensitiveTypes and the
	 * drivers add to them on every record and nothing resets them, so the printed figures cover
	 * every call made on this instance.
	 */
	long computegisTime = 0;
	long initializeUTime = 0;
	long populateUTime = 0;
	long argmaxTime = 0;
	long computeyhatTime = 0;
	long getDiscoveryResultsTime = 0;
	long regexTime = 0;
	long processResultsDataTime = 0;

	private CRFInference crfinference;

	/**
	 * Weights for the features in use, index-aligned so that wj.get(i) weights fj.get(i).
	 * discoverSensitiveTypes scores with this field, so whoever changes the feature list must
	 * replace it too.
	 */
	private ArrayList<Double> wj = new ArrayList<>();

	PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
	/**
	 * Built from the default path when the field is initialised; the constructor rebuilds it from
	 * the configured location before any writer is opened on it.
	 */
	File outputFile = new File(outputFileLocation);

	boolean debugStall = false;
	/**
	 * Evaluation modes. twitterProcess treats the last character of each input line as a 0/1
	 * label, and ssnABAAmbiguity treats the last space-separated word as the expected type; both
	 * count true and false positives per line.
	 */
	boolean twitterProcess = false;
	boolean ssnABAAmbiguity = false;
	boolean topicBasedProcess = true;
	FileIO fileIO = new FileIO();
	/**
	 * Test-data generation switches, overwritten from the configuration; when isGenerateTestData
	 * is set, init and the drivers pass them to DataGeneration together with inputFileLocation
	 * before any record is decoded.
	 */
	boolean isGenerateTestData = false;
	double generateDataTopicTermProbThreshold = 0.03;
	boolean isRegexBased = false;
	boolean isGenerateUnrelatedBackground = true;
	boolean isGenerateNegativeData = false;
	boolean debugWP = true;
	/**
	 * Enables the cooccurrence check in discoverSensitiveTypes, which runs only when printYhats is
	 * also on.
	 */
	boolean processCoocurrence = false;
	boolean debugEmail = false;
	boolean onlyNegativeData = false;
	boolean isGenerateCooccurrence = false;
	/**
	 * Static, so every instance writes through the same writer. init, executeFromFileOnline and
	 * the three-argument detection overload each replace it with a fresh writer that truncates the
	 * output file.
	 */
	static BufferedWriter bwForDiscoveryOutputs = null;

	boolean printLineBasedResultsForTopicBasedTokens = true;
	boolean printLineBasedResultsForTopicBasedCounts = true;
	boolean trackCode = false;

	boolean turnoffSOPsForPerformanceMeasurement = false;

	/**
	 * Counts records across all instances and calls; the file drivers and the standalone detection
	 * overload increment it per record and pass it to the line-based printer.
	 */
	static int globalVariableLineNumber = 0;

	/**
	 * When set, recordBasedDetection decodes each record once per sensitive-type group instead of
	 * once with the whole feature list.
	 */
	boolean isGroupSensitiveTypesForInference = true;
	boolean isDebugGroupFjs = true;
	boolean isUseOptimizedTags = false;

	com.obreren.crf.util.Utils utils = new com.obreren.crf.util.Utils();

	PrintUtils inferencePrintUtils = new PrintUtils();
	/**
	 * Feature list loaded by init; main and executeRecordBasedDetectionFromFile pass it to
	 * recordBasedDetection.
	 */
	static List<IFeatureFunction> fjsList;
	File file;

	FileWriter fwForDiscoveryOutputs;
	/**
	 * Holds the decoding routines: score tables, the U table, the argmax steps and the backtrace.
	 * It is created only in the constructor, so an exception caught there before it is reached
	 * leaves it null for every decoding method.
	 */
	CRFOptimization crfOptimization;

	/**
	 * Finds crfConfig.Properties in the parent of the class-path root directory, copies paths and
	 * switches from it, and opens the output file for appending. For example, a root of
	 * /app/classes gives /app/crfConfig.Properties. IO and URI failures are only printed, so the
	 * object is still built with whatever fields were set before the failure.
	 */
	public TestTopicBasedInferenceOnline() {
		try {

			// The "." resource resolves to the class-path root directory; its parent is where the
			// configuration file is expected.
			String path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
			path = new File(path).getParentFile().getPath();
			path = path + File.separator + "crfConfig.Properties";
			Configuration conf = Configuration.getInstance(path);
			learnedWeightsLocation = conf.getLearnedWeightsLocation();
			this.inputFileLocation = conf.getInputFileLocation();
			this.topicBasedWordOnlyFFsLocation = conf.getPersistedFFLocation();
			this.outputFileLocation = conf.getOutputFileLocation();
			this.outputFile = new File(outputFileLocation);
			print = conf.isPrintOutputs();
			printYhats = conf.isPrintYHats();
			printYhat = conf.isPrintYHat();
			printWPS = conf.isPrintWPs();
			printTokens = conf.isPrintTokens();
			printInputString = conf.isPrintInputString();
			writeOutputsToFile = conf.isWriteOutputsToFile();
			isGenerateTestData = conf.isGenerateTestData();
			generateDataTopicTermProbThreshold = conf.getGenerateTestDataTopicTermProbThreshold();
			isRegexBased = conf.isInputRegexBased();
			isGenerateUnrelatedBackground = conf.isGenerateUnrelatedBackgroundForTest();
			isGenerateNegativeData = conf.isGenerateNegativeDataForTest();
			isGenerateCooccurrence = conf.isGenerateDataForCooccurrenceForTest();
			isGroupSensitiveTypesForInference = conf.isGroupSensitiveTypesForInference();
			debugWP = conf.isDebugWP();
			isUseOptimizedTags = conf.isUseOptimizedTags();
			crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
			File file = new File(outputFileLocation);
			if (!file.exists()) {
				file.createNewFile();
			}
			// The writer appends to whatever the file already holds; init and the drivers later
			// reopen the file without append, which empties it.
			fwForDiscoveryOutputs = new FileWriter(file.getAbsoluteFile(), true);

			bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
		} catch (IOException | URISyntaxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Demonstrates online use: build the object, run init, call recordBasedDetection on one sample
	 * record, then print every token with its begin and end offsets and the record text between
	 * them. cleanup at the end flushes buffered output to the file.
	 */
	public static void main(String[] args) {

		TestTopicBasedInferenceOnline ti = new TestTopicBasedInferenceOnline();

		boolean isTopicBased = true;
		boolean isRegexBased = false;
		boolean isGenerateCooccurrence = false;
		boolean printTokens = true;
		boolean writeOutputsToFile = false;
		String inputRecord  = "olivia, my, telephone, number is, 877.632.0522 johndoe@hiscompany.com asked, credit, card, " +
			"4854980602691075, social, 4854-9806-0269-1075, security, 8776320522, card, ssn, 111239874, dash, " +
			"111-23-9874, space, 4854 9806 0269 1075, number, 111 23 9874, settings, telephone, number, 877-632-0522, friday, (877) 632-0522, again space separated " +
			"877 632 0522 without spaces (877)632-0522 email address is " +
			"someone@company.com 1";

		// init must come first, since it fills the static fjsList and the grouped features and tag
		// sets that recordBasedDetection reads.
		ti.init();
		for (int i = 0; i < 1; i++) {
			ArrayList<LineBasedResultsTopicBased> lbrTopicBasedList = ti.recordBasedDetection(inputRecord,
					fjsList);
			for (int lbrListIndex = 0; lbrListIndex < lbrTopicBasedList.size(); lbrListIndex++) {
				LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList.get(lbrListIndex);
				List<String> tokens = lbrTopicBased.getTokens();
				for (int j = 0; j < tokens.size(); j++) {
					String word = tokens.get(j);
					int beginPosition = lbrTopicBased.getBeginPositions().get(j);
					int endPosition = lbrTopicBased.getEndPositions().get(j);
					List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(j);
					// The substring uses the reported positions directly, treating them as offsets
					// into inputRecord with the end exclusive; a span outside the record would
					// throw here.
					String token = "For linee " + i + "-----------------Token:  Word:" + word + "Begin: "
							+ beginPosition + " end: " + endPosition + " sensitiveType " + sensitiveTypesForWord
							+ " word from InputStr " + inputRecord.substring(beginPosition, endPosition) + " ;;;;;\n\n";
					if (printTokens) {
						System.out.println(token);
					}
					ArrayList<String> tokensToPrint = new ArrayList<>();
					tokensToPrint.add(token);
				}
			}
		}
		ti.cleanup();
	}

	/**
	 * Prepares the instance for recordBasedDetection: reopens the output, loads the trained
	 * features, has the CRFInference singleton group them by sensitive type, optionally generates
	 * test data, and copies weights into wj. Any failure is printed and swallowed, leaving fjsList
	 * and wj as far as they got.
	 */
	public void init() {
		isGenerateCooccurrence = false;
		try {
			try {
				// Closing the writer left by the constructor flushes what it held before it is
				// replaced; the new FileWriter has no append flag, so the output file starts empty
				// from here.
				if (bwForDiscoveryOutputs != null) {
					bwForDiscoveryOutputs.close();
				}
				fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile());
				bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			crfinference = CRFInference.getInstance();
			List<IFeatureFunction> fj;
			// The regex loader puts twelve built-in features in front of numbered persisted files,
			// while the directory loader reads every file in the folder, so the two give different
			// feature counts and orders.
			if (isRegexBased) {
				fj = getRegexTrainedFFs(topicBasedWordOnlyFFsLocation);
			} else {
				fj = getTrainedFFsFromDirectory(topicBasedWordOnlyFFsLocation);
			}
			fjsList = fj;

			// populateGroupedTags is given the grouping just returned, so getGroupedFjs has to
			// come first; recordBasedDetection later reads crfinference.groupedFjs and
			// groupedTags.
			HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = crfinference.getGroupedFjs(fj);
			crfinference.populateGroupedTags(groupedFjs);
			crfinference.populateGroupedSensitiveTypes(fj);
			DataGeneration dgenTest = new DataGeneration();
			if (isGenerateTestData) {
				dgenTest.generateAndWriteTestDataToFile(inputFileLocation, generateDataTopicTermProbThreshold,
						isRegexBased, isGenerateUnrelatedBackground, isGenerateNegativeData, onlyNegativeData,
						isGenerateCooccurrence);
			}
			// Weights come from each loaded feature itself, in list order, so wj.get(i) belongs to
			// fj.get(i); with grouping on, recordBasedDetection overwrites this with per-group
			// weights.
			wj = new ArrayList<>();
			ArrayList<Double> learnedWeights = new ArrayList<>();
			try {
				for (int i = 0; i < fj.size(); i++) {
					learnedWeights.add(fj.get(i).getWeight());
				}
				wj = learnedWeights;
				if (trackCode) {
					com.obreren.crf.util.PrintUtils.printWeights(wj, fj);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			if (trackCode) {
				System.out.println("Wjj size " + wj.size());
			}
			// Fills the tag set currently held in crfinference.tags; recordBasedDetection swaps in
			// the group tag sets later.
			crfinference.tags.populateTags();
			if (trackCode) {
				System.out.println("Reading from InputFileLocation " + inputFileLocation);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Closes the static writer and flushes buffered output; anything that writes through it
	 * afterwards needs a method that reopens it, such as init.
	 */
	public void cleanup() {
		try {
			bwForDiscoveryOutputs.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs detection for one record. With grouping on, each key of crfinference.groupedFjs gets
	 * its own decode: the key becomes the type being processed, the group's weights go into
	 * this.wj and its tag set into crfinference.tags, and the results are appended, so the list
	 * holds one result per group in the map's iteration order. After the call, wj and tags keep
	 * the last group's values. Without grouping, the current wj and the given features are used
	 * once.
	 */
	public ArrayList<LineBasedResultsTopicBased> recordBasedDetection(String inputString, List<IFeatureFunction> fj) {
		ArrayList<LineBasedResultsTopicBased> lbrList = new ArrayList<>();

		if (isGroupSensitiveTypesForInference) {
			HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = crfinference.groupedFjs;
			Set<String> keySet = groupedFjs.keySet();
			if (isDebugGroupFjs)
				System.out.println("KeySet is " + keySet + " crfinference fj size " + fj.size());
			Iterator<String> iter = keySet.iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				crfinference.sensitiveTypeBeingProcessed = key;
				ArrayList<IFeatureFunction> fjGroup = groupedFjs.get(key);
				// Weights are rebuilt from the group's own features, so index i still matches
				// fjGroup.get(i).
				ArrayList<Double> wj = new ArrayList<>();
				for (int i = 0; i < fjGroup.size(); i++) {
					wj.add(fjGroup.get(i).getWeight());
					if (isDebugGroupFjs)
						System.out.println("Thee fj name is " + fjGroup.get(i).getClass().getSimpleName());
				}

				fj = fjGroup;
				// The field has to be replaced because discoverSensitiveTypes scores with this.wj;
				// without this, the group's features would be scored with another group's weights.
				this.wj = wj;
				// Each group decodes over its own tag set, so the tags swapped in here must belong
				// to the same key as fjGroup.
				crfinference.tags = crfinference.groupedTags.get(key);
				ArrayList<LineBasedResultsTopicBased> lbrListForGroup = detectSensitiveElementsInString(inputString,
						wj, fj);
				lbrList.addAll(lbrListForGroup);
			}

		} else {
			lbrList = detectSensitiveElementsInString(inputString, wj, fj);
		}
		return lbrList;
	}

	/**
	 * Reads the combined Twitter file at twitterTotalInputFileLocation and writes the train and
	 * test split that TwitterProcessing produces.
	 */
	public void executeTwitterWriteInputFile() {
		TwitterProcessing tp = new TwitterProcessing();
		List<List<String>> trainAndTestData = tp.getTrainAndTestData(twitterTotalInputFileLocation);
		tp.writeTestDataToFile(trainAndTestData);
	}

	/**
	 * Runs recordBasedDetection with fjsList on each line of the configured input file and prints
	 * every token found. In Twitter or SSN/ABA evaluation mode it scores each line against its
	 * label, then prints the confusion counts with precision, recall and accuracy. init must have
	 * run so that fjsList and the grouped features exist.
	 */
	public void executeRecordBasedDetectionFromFile() {

		BufferedReader br = null;
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		int truePositivesForTwitter = 0;
		int trueNegativesForTwitter = 0;
		int falsePositivesForSSNABA = 0;
		int falseNegativesForSSNABA = 0;
		int truePositivesForSSNABA = 0;
		int trueNegativesForSSNABA = 0;
		try {
			if (trackCode)
				System.out.println("Reading from InputFileLocation " + inputFileLocation);
			br = new BufferedReader(new FileReader(inputFileLocation));
			String sCurrentLine;
			int lineNo = 0;
			while ((sCurrentLine = br.readLine()) != null) {
				// Progress message once every hundred records.
				if (lineNo % 100 == 0)
					System.out.println("The record count is " + lineNo);
				globalVariableLineNumber++;
				// count totals the tokens over every group's result for this line, so a line
				// counts as positive when any group found anything.
				int count = 0;
				ArrayList<LineBasedResultsTopicBased> lbrTopicBasedList = recordBasedDetection(sCurrentLine, fjsList);
				ArrayList<String> cumulativeSensitiveTypesForLine = new ArrayList<>();
				for (int lbrListIndex = 0; lbrListIndex < lbrTopicBasedList.size(); lbrListIndex++) {
					LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList.get(lbrListIndex);
					List<String> tokens = lbrTopicBased.getTokens();
					count += lbrTopicBased.getTokens().size();
					if (isDebugGroupFjs)
						System.out.println("Tokens size is " + tokens.size());
					for (int j = 0; j < tokens.size(); j++) {
						String word = tokens.get(j);
						int beginPosition = lbrTopicBased.getBeginPositions().get(j);
						int endPosition = lbrTopicBased.getEndPositions().get(j);
						List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(j);
						// Types from all groups are pooled per line for the SSN check below.
						cumulativeSensitiveTypesForLine.addAll(sensitiveTypesForWord);
						if (isDebugGroupFjs)
							System.out.println("Tokens index is " + j);
						// Each token's print is guarded on its own, so a span outside the line
						// throws here, is printed, and the remaining tokens still run.
						try {
							String token = "For line " + lineNo + "-----------------Token:  Word:" + word + "Begin: "
									+ beginPosition + " end: " + endPosition + " sensitiveType " + sensitiveTypesForWord
									+ " word from InputStr " + sCurrentLine.substring(beginPosition, endPosition)
									+ " ;;;;;\n\n";
							if (printTokens) {
								System.out.println(token);
							}
							if (isDebugGroupFjs)
								System.out.println(token);
							ArrayList<String> tokensToPrint = new ArrayList<>();
							tokensToPrint.add(token);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						if (writeOutputsToFile) {
						}
					}
				}
				if (twitterProcess) {
					// The label is the line's last character and the prediction is whether count
					// is at least one. For example, label 1 with two tokens adds a true positive,
					// and label 0 with two tokens a false positive. An empty line makes this
					// substring throw, and the outer handler catches it, which ends the read.
					String label = sCurrentLine.substring(sCurrentLine.length() - 1);
					System.out.println("TwitterInput is " + sCurrentLine + " label is " + label);

					if (label.equalsIgnoreCase("0") && count >= 1) {
						System.out.println("Found False Positives For twitter1");
						falsePositivesForTwitter++;
					}
					if (label.equalsIgnoreCase("1") && count < 1) {
						System.out.println("Found False Negatives For twitter");
						falseNegativesForTwitter++;
					}
					if (label.equalsIgnoreCase("1") && count >= 1) {
						truePositivesForTwitter++;
					}
					if (label.equalsIgnoreCase("0") && count < 1) {
						trueNegativesForTwitter++;
					}
				}

				if (ssnABAAmbiguity) {
					// The expected type is the last space-separated word, and the line is
					// predicted SSN when any token from any group carries the SSN tag. For
					// example, a line ending in SocSecNumber with no SSN token adds a false
					// negative.
					String[] input = sCurrentLine.split(" ");
					String label = input[input.length - 1];
					System.out.println("TwitterInput is " + sCurrentLine + " label is " + label);

					if (!label.equalsIgnoreCase("SocSecNumber")
							&& cumulativeSensitiveTypesForLine.contains(TagNames.SSN.toString())) {
						System.out.println("Found False Positives For twitter1");
						falsePositivesForSSNABA++;
					}
					if (label.equalsIgnoreCase("SocSecNumber")
							&& !cumulativeSensitiveTypesForLine.contains(TagNames.SSN.toString())) {
						System.out.println("Found False Negatives For twitter");
						falseNegativesForSSNABA++;
					}
					if (label.equalsIgnoreCase("SocSecNumber")
							&& cumulativeSensitiveTypesForLine.contains(TagNames.SSN.toString())) {
						truePositivesForSSNABA++;
					}
					if (!label.equalsIgnoreCase("SocSecNumber")
							&& !cumulativeSensitiveTypesForLine.contains(TagNames.SSN.toString())) {
						trueNegativesForSSNABA++;
					}
				}
				lineNo++;
			}
			if (twitterProcess) {
				System.out.println("FalsePositivesForTwitter " + falsePositivesForTwitter);
				System.out.println("FalseNegativesForTwitter " + falseNegativesForTwitter);
				System.out.println("TruePositivesForTwitter " + truePositivesForTwitter);
				System.out.println("TrueNegativesForTwitter " + trueNegativesForTwitter);
				// Converting to Double makes this a floating-point division, so a zero denominator
				// gives NaN instead of an exception. For example, TP 3 and FP 1 give a precision
				// of 0.75; accuracy divides by lineNo, the number of lines read.
				double precision = new Double(truePositivesForTwitter)
						/ (truePositivesForTwitter + falsePositivesForTwitter);
				double recall = new Double(truePositivesForTwitter)
						/ (truePositivesForTwitter + falseNegativesForTwitter);
				double accuracy = (new Double(truePositivesForTwitter) + new Double(trueNegativesForTwitter)) / lineNo;
				String tfpn = "FP " + falsePositivesForTwitter + " FN " + falseNegativesForTwitter + " TP "
						+ truePositivesForTwitter + " TN " + trueNegativesForTwitter;

				String pra = " Precision " + precision + " recall " + recall + " accuracy " + accuracy;
				System.out.println("PRA is " + pra);

			}
			if (ssnABAAmbiguity) {
				System.out.println("FalsePositivesForSSN " + falsePositivesForSSNABA);
				System.out.println("FalseNegativesForSSN " + falseNegativesForSSNABA);
				System.out.println("TruePositivesForSSN " + truePositivesForSSNABA);
				System.out.println("TrueNegativesForSSN " + trueNegativesForSSNABA);
				double precision = new Double(truePositivesForSSNABA)
						/ (truePositivesForSSNABA + falsePositivesForSSNABA);
				double recall = new Double(truePositivesForSSNABA)
						/ (truePositivesForSSNABA + falseNegativesForSSNABA);
				double accuracy = (new Double(truePositivesForSSNABA) + new Double(trueNegativesForSSNABA)) / lineNo;
				String tfpn = "FP " + falsePositivesForSSNABA + " FN " + falseNegativesForSSNABA + " TP "
						+ truePositivesForSSNABA + " TN " + trueNegativesForSSNABA;

				String pra = " Precision " + precision + " recall " + recall + " accuracy " + accuracy;
				System.out.println("PRA is " + pra);
			}
			// The finally block closes the reader again; a second close of a BufferedReader has no
			// effect.
			if (br != null)
				br.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (br != null)
					br.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Batch driver over the whole input file. It loads the features, reads weights from the
	 * learned-weights file, decodes each line, and keeps the results of up to four consecutive
	 * lines so that address parts can be checked against earlier lines. After the loop it prints
	 * all line results in the chosen format and the stage timings, and in Twitter mode it appends
	 * the confusion counts to a fixed file. It closes the shared writer at the end.
	 */
	public void executeFromFileOnline(boolean isTopicBased, boolean regexBased, boolean isGenerateCooccurrence)
			throws IOException, ClassNotFoundException, Exception {

		boolean isTwitter = false;
		try {
			fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile());
			bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		crfinference = CRFInference.getInstance();

		try {
			// Only construction is needed here; an exception from it goes straight to the caller,
			// so nothing after this point runs when it fails.
			new TopicBasedCRFTraining();
		} catch (IOException ioe) {
			throw ioe;
		} catch (Exception ex) {
			throw ex;
		}

		List<IFeatureFunction> fj;
		if (regexBased)
			fj = getRegexTrainedFFs(topicBasedWordOnlyFFsLocation);
		else
			fj = getTrainedFFsFromDirectory(topicBasedWordOnlyFFsLocation);

		DataGeneration dgenTest = new DataGeneration();

		boolean onlyNegativeData = false;

		if (isGenerateTestData)
			dgenTest.generateAndWriteTestDataToFile(inputFileLocation, generateDataTopicTermProbThreshold, isRegexBased,
					isGenerateUnrelatedBackground, isGenerateNegativeData, onlyNegativeData, isGenerateCooccurrence);

		wj = new ArrayList<>();

		// Each line of the weights file starts with the weight and a space, so "0.42 name" yields
		// 0.42. Line order must match the feature order loaded above, because wj is index-aligned
		// with fj. A parse failure is printed, and wj stays empty because it is replaced only
		// after the loop completes.
		try {
			FileIO fio = new FileIO();
			List<String> learnedWeigthsAndNames = fio.readInputsFromFile(learnedWeightsLocation);
			ArrayList<Double> learnedWeigths = new ArrayList<>();
			for (int i = 0; i < learnedWeigthsAndNames.size(); i++) {
				Double weight = new Double(learnedWeigthsAndNames.get(i).split(" ")[0]);
				learnedWeigths.add(weight);
			}
			this.wj = learnedWeigths;
			com.obreren.crf.util.PrintUtils.printWeights(wj, fj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		System.out.println("Wjj size " + wj.size());

		crfinference.tags.populateTags();

		long begin = System.currentTimeMillis();
		int sensitiveTypeCount = 0;
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		int truePositivesForTwitter = 0;
		int trueNegativesForTwitter = 0;
		int recordCount = 0;
		// Both loops run once, and the reader is reopened at the top of each pass.
		int NUMBER_OF_TRIES = 1;
		BufferedReader br = null;
		int cooccurrenceCorrectnessCheckforSSNABA[] = new int[2];

		for (int outeriter = 0; outeriter < NUMBER_OF_TRIES; outeriter++) {
			for (int iter = 0; iter < 1; iter++) {
				try {
					System.out.println("Reading from InputFileLocation " + inputFileLocation);
					br = new BufferedReader(new FileReader(inputFileLocation));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				String sCurrentLine;
				int iterCount = 0;
				try {
					// resultsData, highPriorityWPsResult and inputs are kept index-aligned, with
					// one entry per record of the current batch.
					List<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
					List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
					List<String> inputs = new ArrayList<String>();
					List<LineBasedResultsTopicBased> lbrList = new ArrayList<>();
					int lineNumber = 0;
					while ((sCurrentLine = br.readLine()) != null) {
						globalVariableLineNumber++;
						if (debugStall)
							System.out.println("Line read is " + sCurrentLine);
						recordCount++;
						if (trackCode)
							System.out.println("Calling discoverSensitiveTypes");
						// Decoding reads the field wj loaded above together with the features from
						// this method.
						DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = discoverSensitiveTypes(sCurrentLine, fj);
						if (trackCode)
							System.out.println("End Calling discoverSensitiveTypes");
						List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
						List<WordPointer> highPriorityWPsPerRow;
						// Only the first high-priority list is used, because
						// discoverSensitiveTypes wraps one line's spans in a one-element list;
						// when none comes back, an empty list keeps the three batch lists aligned.
						if (sensitiveTypesRPs.getHighPriorityWPs().size() > 0) {
							highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
						} else {
							highPriorityWPsPerRow = new ArrayList<>();
						}
						// Batches hold up to four records, and the lists restart when iterCount is
						// 0, 4, 8 and so on. Records 0 to 3 share a batch, so processing record 3
						// can look back at records 2, 1 and 0, which is the deepest look-back
						// isMultiLineAddress uses (three records, for country names).
						if (iterCount % 4 == 0) {
							resultsData = new ArrayList<List<List<List<WordPointer>>>>();
							inputs = new ArrayList<String>();
							highPriorityWPsResult = new ArrayList<>();
						}
						resultsData.add(resultsOffsets);
						highPriorityWPsResult.add(highPriorityWPsPerRow);
						inputs.add(sCurrentLine);
						long begin1 = System.currentTimeMillis();
						if (debugStall)
							System.out.println("Calling processResultsDataOnline");
						if (trackCode)
							System.out.println("Calling processResultsDataOnline");
						// Only the newest record in the batch is turned into a result; the earlier
						// ones are there for look-back.
						LineBasedResultsTopicBased lbrTopicBased = processResultsDataOnline(resultsData, inputs,
								highPriorityWPsResult);
						if (trackCode)
							System.out.println("End Calling processResultsDataOnline");
						// Number of sensitive types counted for this record, used both for the
						// running total and as the Twitter prediction.
						int count = lbrTopicBased.getSensitiveTypeCount();
						lbrTopicBased.setLineNumber(lineNumber);
						lbrList.add(lbrTopicBased);
						if (twitterProcess) {
							String input = inputs.get(inputs.size() - 1);
							// Same labelling rule as the per-line driver: the record's last
							// character is the 0/1 label.
							String label = input.substring(input.length() - 1);
							if (label.equalsIgnoreCase("0") && count >= 1) {
								System.out.println("Found False Positives For twitter2");
								falsePositivesForTwitter++;
							}
							if (label.equalsIgnoreCase("1") && count < 1) {
								System.out.println("Found False Negatives For twitter");
								falseNegativesForTwitter++;
							}
							if (label.equalsIgnoreCase("1") && count >= 1) {
								truePositivesForTwitter++;
							}
							if (label.equalsIgnoreCase("0") && count < 1) {
								trueNegativesForTwitter++;
							}
						}
						// Sums the two mismatch counters reported per record; index 0 is printed
						// as SSN mismatches and index 1 as ABA mismatches.
						if (isGenerateCooccurrence) {
							cooccurrenceCorrectnessCheckforSSNABA[0] = cooccurrenceCorrectnessCheckforSSNABA[0]
									+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[0];
							cooccurrenceCorrectnessCheckforSSNABA[1] = cooccurrenceCorrectnessCheckforSSNABA[1]
									+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[1];
						}
						sensitiveTypeCount = sensitiveTypeCount + count;
						long end1 = System.currentTimeMillis();
						processResultsDataTime = processResultsDataTime + (end1 - begin1);
						iterCount++;
						lineNumber++;
					}
					// The format is chosen first by the field isRegexBased, not the regexBased
					// argument used for loading, and then by the cooccurrence argument; all three
					// printers write through the shared writer.
					if (isRegexBased)
						com.obreren.crf.util.PrintUtils.printRegexLineBasedResultsTopicBased(lbrList,
								bwForDiscoveryOutputs);
					else if (isGenerateCooccurrence)
						com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBasedCooccurrence(lbrList,
								bwForDiscoveryOutputs);
					else
						com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBased(lbrList,
								bwForDiscoveryOutputs, writeOutputsToFile, trackCode, globalVariableLineNumber);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		if (isGenerateCooccurrence) {
			System.out.println("Cooccurrence SSN Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[0]);
			System.out.println("Cooccurrence ABA Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[1]);
		}
		long end = System.currentTimeMillis();

		long totalTime = (end - begin);
		System.out.println("TotalTime " + totalTime);
		System.out.println("Time taken for processResultsData included " + processResultsDataTime);
		System.out.println("initializeUTime " + initializeUTime);
		System.out.println("populateUTime " + populateUTime);
		System.out.println("argmaxTime " + argmaxTime);
		System.out.println("computegisTime " + computegisTime);
		System.out.println("computeyhatTime " + computeyhatTime);
		System.out.println("getDiscoveryResultsTime " + getDiscoveryResultsTime);
		System.out.println("regexTime " + regexTime);
		System.out.println("processResultsDataTime " + processResultsDataTime);
		System.out.println("sensitiveTypeCount is " + sensitiveTypeCount);
		System.out.println("RecordCount " + recordCount);
		if (twitterProcess) {
			System.out.println("FalsePositivesForTwitter " + falsePositivesForTwitter);
			System.out.println("FalseNegativesForTwitter " + falseNegativesForTwitter);
			System.out.println("TruePositivesForTwitter " + truePositivesForTwitter);
			System.out.println("TrueNegativesForTwitter " + trueNegativesForTwitter);
			double precision = new Double(truePositivesForTwitter)
					/ (truePositivesForTwitter + falsePositivesForTwitter);
			double recall = new Double(truePositivesForTwitter) / (truePositivesForTwitter + falseNegativesForTwitter);
			// Accuracy is taken over recordCount, the number of records read; a zero denominator
			// yields NaN through the Double division.
			double accuracy = (new Double(truePositivesForTwitter) + new Double(trueNegativesForTwitter)) / recordCount;
			String tfpn = "FP " + falsePositivesForTwitter + " FN " + falseNegativesForTwitter + " TP "
					+ truePositivesForTwitter + " TN " + trueNegativesForTwitter;

			String pra = " Precision " + precision + " recall " + recall + " accuracy " + accuracy;
			System.out.println("PRA2 is " + pra);

			String twitterPRAOutputFileLocation = "E:\\Consulting\\Obreren\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\TwitterPRAOutput.txt";

			ArrayList<String> pras = new ArrayList<String>();
			pras.add(tfpn);
			pras.add(pra);
			fileIO.appendOutputToFile(twitterPRAOutputFileLocation, pras, true);
		}

		try {
			bwForDiscoveryOutputs.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Convenience form that runs the standalone overload with regex loading and cooccurrence both
	 * off.
	 */
	public ArrayList<LineBasedResultsTopicBased> detectSensitiveElementsInString(String inputRecord)
			throws IOException, ClassNotFoundException {
		return this.detectSensitiveElementsInString(false, false, inputRecord);
	}

	/**
	 * Decodes one record with the given features and the current field wj, without reloading
	 * anything or reopening the writer; recordBasedDetection calls it once per group. A null
	 * record gives an empty list, and any other record gives exactly one result. The writer is
	 * left open, so repeated calls keep writing to the same output.
	 */
	public ArrayList<LineBasedResultsTopicBased> detectSensitiveElementsInString(String inputRecord,
			ArrayList<Double> learnedWeights, List<IFeatureFunction> fj) {
		boolean isTwitter = false;
		boolean isGenerateCooccurrence = false;
		long begin = System.currentTimeMillis();
		int sensitiveTypeCount = 0;
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		int truePositivesForTwitter = 0;
		int trueNegativesForTwitter = 0;
		int recordCount = 0;
		BufferedReader br = null;
		int cooccurrenceCorrectnessCheckforSSNABA[] = new int[2];
		String sCurrentLine = inputRecord;
		int iterCount = 0;
		ArrayList<LineBasedResultsTopicBased> lbrList = new ArrayList<>();
		try {
			List<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
			List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
			List<String> inputs = new ArrayList<String>();
			int lineNumber = 0;
			if (sCurrentLine != null) {
				if (debugStall)
					System.out.println("Line read is " + sCurrentLine);
				recordCount++;
				if (trackCode)
					System.out.println("Calling discoverSensitiveTypes");
				DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = discoverSensitiveTypes(sCurrentLine, fj);
				if (trackCode)
					System.out.println("End Calling discoverSensitiveTypes");
				List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
				List<WordPointer> highPriorityWPsPerRow;
				if (sensitiveTypesRPs.getHighPriorityWPs().size() > 0) {
					highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
				} else {
					highPriorityWPsPerRow = new ArrayList<>();
				}
				// iterCount is 0 here, so the batch lists start fresh and hold only this record;
				// processResultsDataOnline then sees it at index 0, where isMultiLineAddress has
				// no earlier record to consult.
				if (iterCount % 4 == 0) {
					resultsData = new ArrayList<List<List<List<WordPointer>>>>();
					inputs = new ArrayList<String>();
					highPriorityWPsResult = new ArrayList<>();
				}
				resultsData.add(resultsOffsets);
				highPriorityWPsResult.add(highPriorityWPsPerRow);
				inputs.add(sCurrentLine);
				long begin1 = System.currentTimeMillis();
				if (debugStall)
					System.out.println("Calling processResultsDataOnline");
				if (trackCode)
					System.out.println("Calling processResultsDataOnline");
				LineBasedResultsTopicBased lbrTopicBased = processResultsDataOnline(resultsData, inputs,
						highPriorityWPsResult);
				if (trackCode)
					System.out.println("End Calling processResultsDataOnline");
				int count = lbrTopicBased.getSensitiveTypeCount();
				lbrTopicBased.setLineNumber(lineNumber);
				lbrList.add(lbrTopicBased);

				if (isGenerateCooccurrence) {
					cooccurrenceCorrectnessCheckforSSNABA[0] = cooccurrenceCorrectnessCheckforSSNABA[0]
							+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[0];
					cooccurrenceCorrectnessCheckforSSNABA[1] = cooccurrenceCorrectnessCheckforSSNABA[1]
							+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[1];
				}
				sensitiveTypeCount = sensitiveTypeCount + count;
				long end1 = System.currentTimeMillis();
				processResultsDataTime = processResultsDataTime + (end1 - begin1);
				iterCount++;
				lineNumber++;
			}
			// The output format follows the field isRegexBased, and output goes through the shared
			// writer, which this method does not close.
			if (isRegexBased)
				com.obreren.crf.util.PrintUtils.printRegexLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs);
			else if (isGenerateCooccurrence)
				com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBasedCooccurrence(lbrList,
						bwForDiscoveryOutputs);
			else
				com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs,
						writeOutputsToFile, trackCode, globalVariableLineNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isGenerateCooccurrence) {
			System.out.println("Cooccurrence SSN Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[0]);
			System.out.println("Cooccurrence ABA Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[1]);
		}
		long end = System.currentTimeMillis();

		long totalTime = (end - begin);
		return lbrList;
	}

	/**
	 * Standalone single-record run. It reopens the output in overwrite mode, reloads the features
	 * from disk, takes each feature's own weight into wj, decodes the record, prints stage timings
	 * and closes the shared writer. Because it closes that writer, later output needs init or
	 * another reopening call first. A null record skips decoding and returns an empty list.
	 */
	public ArrayList<LineBasedResultsTopicBased> detectSensitiveElementsInString(boolean regexBased,
			boolean isGenerateCooccurrence, String inputRecord) throws IOException, ClassNotFoundException {

		boolean isTwitter = false;

		try {
			fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile());
			bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		crfinference = CRFInference.getInstance();


		List<IFeatureFunction> fj;
		if (regexBased)
			fj = getRegexTrainedFFs(topicBasedWordOnlyFFsLocation);
		else
			fj = getTrainedFFsFromDirectory(topicBasedWordOnlyFFsLocation);

		DataGeneration dgenTest = new DataGeneration();

		boolean onlyNegativeData = false;

		if (isGenerateTestData)
			dgenTest.generateAndWriteTestDataToFile(inputFileLocation, generateDataTopicTermProbThreshold, isRegexBased,
					isGenerateUnrelatedBackground, isGenerateNegativeData, onlyNegativeData, isGenerateCooccurrence);

		wj = new ArrayList<>();

		try {
			ArrayList<Double> learnedWeights = new ArrayList<>();
			// Unlike the batch driver, weights come from the features themselves, so no separate
			// weights file is read.
			for (int i = 0; i < fj.size(); i++) {
				learnedWeights.add(fj.get(i).getWeight());
			}
			this.wj = learnedWeights;
			com.obreren.crf.util.PrintUtils.printWeights(wj, fj);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		System.out.println("Wjj size " + wj.size());

		crfinference.tags.populateTags();

		long begin = System.currentTimeMillis();
		int sensitiveTypeCount = 0;
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		int truePositivesForTwitter = 0;
		int trueNegativesForTwitter = 0;
		int recordCount = 0;
		int NUMBER_OF_TRIES = 1;
		BufferedReader br = null;
		int cooccurrenceCorrectnessCheckforSSNABA[] = new int[2];
		String sCurrentLine = inputRecord;
		int iterCount = 0;
		ArrayList<LineBasedResultsTopicBased> lbrList = new ArrayList<>();
		try {
			List<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
			List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
			List<String> inputs = new ArrayList<String>();
			int lineNumber = 0;
			if (sCurrentLine != null) {
				globalVariableLineNumber++;
				if (debugStall)
					System.out.println("Line read is " + sCurrentLine);
				recordCount++;
				System.out.println("Calling discoverSensitiveTypes");
				DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = discoverSensitiveTypes(sCurrentLine, fj);
				System.out.println("End Calling discoverSensitiveTypes");
				List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
				List<WordPointer> highPriorityWPsPerRow;
				if (sensitiveTypesRPs.getHighPriorityWPs().size() > 0) {
					highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
				} else {
					highPriorityWPsPerRow = new ArrayList<>();
				}
				// As in the two-argument form, iterCount is 0, so the batch holds just this
				// record.
				if (iterCount % 4 == 0) {
					resultsData = new ArrayList<List<List<List<WordPointer>>>>();
					inputs = new ArrayList<>();
					highPriorityWPsResult = new ArrayList<>();
				}
				resultsData.add(resultsOffsets);
				highPriorityWPsResult.add(highPriorityWPsPerRow);
				inputs.add(sCurrentLine);
				long begin1 = System.currentTimeMillis();
				if (debugStall)
					System.out.println("Calling processResultsDataOnline");
				System.out.println("Calling processResultsDataOnline");
				LineBasedResultsTopicBased lbrTopicBased = processResultsDataOnline(resultsData, inputs,
						highPriorityWPsResult);
				System.out.println("End Calling processResultsDataOnline");
				int count = lbrTopicBased.getSensitiveTypeCount();
				lbrTopicBased.setLineNumber(lineNumber);
				lbrList.add(lbrTopicBased);
				if (twitterProcess) {
					String input = inputs.get(inputs.size() - 1);
					String label = input.substring(input.length() - 1);
					if (label.equalsIgnoreCase("0") && count >= 1) {
						System.out.println("Found False Positives For twitter4");
						falsePositivesForTwitter++;
					}
					if (label.equalsIgnoreCase("1") && count < 1) {
						System.out.println("Found False Negatives For twitter");
						falseNegativesForTwitter++;
					}
					if (label.equalsIgnoreCase("1") && count >= 1) {
						truePositivesForTwitter++;
					}
					if (label.equalsIgnoreCase("0") && count < 1) {
						trueNegativesForTwitter++;
					}
				}
				if (isGenerateCooccurrence) {
					cooccurrenceCorrectnessCheckforSSNABA[0] = cooccurrenceCorrectnessCheckforSSNABA[0]
							+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[0];
					cooccurrenceCorrectnessCheckforSSNABA[1] = cooccurrenceCorrectnessCheckforSSNABA[1]
							+ sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[1];
				}
				sensitiveTypeCount = sensitiveTypeCount + count;
				long end1 = System.currentTimeMillis();
				processResultsDataTime = processResultsDataTime + (end1 - begin1);
				iterCount++;
				lineNumber++;

			}
			if (isRegexBased)
				com.obreren.crf.util.PrintUtils.printRegexLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs);
			else if (isGenerateCooccurrence)
				com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBasedCooccurrence(lbrList,
						bwForDiscoveryOutputs);
			else
				com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs,
						writeOutputsToFile, trackCode, globalVariableLineNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isGenerateCooccurrence) {
			System.out.println("Cooccurrence SSN Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[0]);
			System.out.println("Cooccurrence ABA Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[1]);
		}
		long end = System.currentTimeMillis();

		long totalTime = (end - begin);
		System.out.println("TotalTime " + totalTime);
		System.out.println("Time taken for processResultsData included " + processResultsDataTime);
		System.out.println("initializeUTime " + initializeUTime);
		System.out.println("populateUTime " + populateUTime);
		System.out.println("argmaxTime " + argmaxTime);
		System.out.println("computegisTime " + computegisTime);
		System.out.println("computeyhatTime " + computeyhatTime);
		System.out.println("getDiscoveryResultsTime " + getDiscoveryResultsTime);
		System.out.println("regexTime " + regexTime);
		System.out.println("processResultsDataTime " + processResultsDataTime);
		System.out.println("sensitiveTypeCount is " + sensitiveTypeCount);
		System.out.println("RecordCount " + recordCount);
		if (twitterProcess) {
			System.out.println("FalsePositivesForTwitter " + falsePositivesForTwitter);
			System.out.println("FalseNegativesForTwitter " + falseNegativesForTwitter);
			System.out.println("TruePositivesForTwitter " + truePositivesForTwitter);
			System.out.println("TrueNegativesForTwitter " + trueNegativesForTwitter);
			double precision = new Double(truePositivesForTwitter)
					/ (truePositivesForTwitter + falsePositivesForTwitter);
			double recall = new Double(truePositivesForTwitter) / (truePositivesForTwitter + falseNegativesForTwitter);
			double accuracy = (new Double(truePositivesForTwitter) + new Double(trueNegativesForTwitter)) / recordCount;
			String tfpn = "FP " + falsePositivesForTwitter + " FN " + falseNegativesForTwitter + " TP "
					+ truePositivesForTwitter + " TN " + trueNegativesForTwitter;

			String pra = " Precision " + precision + " recall " + recall + " accuracy " + accuracy;
			System.out.println("PRA3 is " + pra);

			String twitterPRAOutputFileLocation = "E:\\Consulting\\Obreren\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\TwitterPRAOutput.txt";

			ArrayList<String> pras = new ArrayList<String>();
			pras.add(tfpn);
			pras.add(pra);
			fileIO.appendOutputToFile(twitterPRAOutputFileLocation, pras, true);
		}

		try {
			bwForDiscoveryOutputs.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lbrList;
	}

	/**
	 * Decodes one line. It tokenises the line between START and END sentinels, optionally collects
	 * regex matches as high-priority spans, runs the CRF steps with the field wj and the given
	 * features, and turns the per-token labels into grouped spans over the line's characters. The
	 * result carries those spans, the high-priority list wrapped per line and, in cooccurrence
	 * mode, two mismatch counters.
	 */
	public DiscoverSensitiveTypesReturnParams discoverSensitiveTypes(String sCurrentLine, List<IFeatureFunction> fj) {
		ArrayList<String> inputs = new ArrayList<String>();
		ArrayList<List<WordPointer>> wpsForAllLines = new ArrayList<List<WordPointer>>();
		inputs.add(sCurrentLine);
		boolean doRegexBasedDiscoveryOfSSNs = false;
		boolean doRegexBasedDiscoveryOfCCNs = false;
		// The raw line is kept apart because spans are measured over its characters, not over the
		// sentinel-wrapped text.
		String sCurrentLine1 = sCurrentLine;
		// The sentinels give the label sequence fixed boundary positions, and because the text now
		// starts with START, the whitespace split cannot produce a leading empty token. For
		// example, "id: 12-34" becomes START, id, 12-34, END, so n below is 2.
		sCurrentLine = "START " + sCurrentLine + " END";
		String[] input = sCurrentLine.replaceAll(",", " ").replaceAll(":", " ").split("\\s+");
		if (printInputString && trackCode) {
			System.out.println("Attempting to discover sensitive types for input string :  " + sCurrentLine);
		}

		if (writeOutputsToFile) {
			ArrayList<String> outputsToFile = new ArrayList<String>();
			outputsToFile.add("Input String::::\n " + sCurrentLine);
			fileIO.appendOutputToFile(outputFileLocation, outputsToFile, true, bwForDiscoveryOutputs);
		}
		boolean isSpace = false;
		// An input that is empty, or holds only whitespace, commas or colons, reduces to START END
		// and returns a fresh result object without any decoding.
		if (input[0].equals("START") && input[1].equals("END")) {
			isSpace = true;
			return new DiscoverSensitiveTypesReturnParams();
		}

		long beginRegexTime = System.currentTimeMillis();
		ArrayList<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		// When enabled, SSN patterns are matched on the raw line prefixed with one space, and each
		// match becomes a high-priority span; CRF words overlapping such spans later lose their
		// label in getSensitiveTypesOfWord.
		if (doRegexBasedDiscoveryOfSSNs) {
			ArrayList<WordPointer> ssnDashs = plainRegexMatch.doPlainRegexMatch(Regexes.ssDashNumber,
					" " + sCurrentLine1, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnDigits = plainRegexMatch.doPlainRegexMatch(Regexes.ssDigitsNumber,
					" " + sCurrentLine1, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnSpace = plainRegexMatch.doPlainRegexMatch(Regexes.ssSpaceNumber,
					" " + sCurrentLine1, TagNames.SSN.toString());
			highPriorityWPs.addAll(ssnDigits);
			highPriorityWPs.addAll(ssnDashs);
			highPriorityWPs.addAll(ssnSpace);
		}
		if (debugStall)
			System.out.println("Finished doRegexBasedDiscoveryOfSSNs");

		// The same for the three credit-card patterns, whose matches are tagged CCN.
		if (doRegexBasedDiscoveryOfCCNs) {
			ArrayList<WordPointer> ccnoDashs = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDash,
					" " + sCurrentLine1, TagNames.CCN.toString());
			ArrayList<WordPointer> ccnoDigits = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDigits,
					" " + sCurrentLine1, TagNames.CCN.toString());
			ArrayList<WordPointer> ccnoSpace = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardSpace,
					" " + sCurrentLine1, TagNames.CCN.toString());
			if (debugStall)
				System.out.println("Finished doRegexBasedDiscoveryOfCCNs");
			highPriorityWPs.addAll(ccnoDigits);
			highPriorityWPs.addAll(ccnoDashs);
			highPriorityWPs.addAll(ccnoSpace);
		}

		// Wrapped so that the line's spans form a one-element per-line list, matching the
		// per-record batch lists the callers keep.
		List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
		highPriorityWPsResult.add(highPriorityWPs);
		long endRegexTime = System.currentTimeMillis();
		regexTime = regexTime + (endRegexTime - beginRegexTime);

		// Real token count without the two sentinels; for the four-token example above, n is 2.
		int n = input.length - 2;
		if (debugStall)
			System.out.println("Before compute Gis");
		long begin1 = System.currentTimeMillis();
		boolean isTraining = false;
		// Score tables for each position, built from the current wj and fj; every caller builds wj
		// index-aligned with fj.
		ArrayList<double[][]> gis = crfOptimization.computegisOld(input, wj, fj, n);
		if (debugStall)
			System.out.println("After compute Gis");
		long end1 = System.currentTimeMillis();
		computegisTime = computegisTime + (end1 - begin1);

		HashMap<String, double[]> U = new HashMap<String, double[]>();
		begin1 = System.currentTimeMillis();
		// U starts empty and is first initialised and then populated from gis; both argmax steps
		// and the backtrace read the finished table.
		crfOptimization.initializeU(U, gis, n);
		end1 = System.currentTimeMillis();
		initializeUTime = initializeUTime + (end1 - begin1);

		begin1 = System.currentTimeMillis();
		crfOptimization.populateU(U, gis, n);
		end1 = System.currentTimeMillis();
		populateUTime = populateUTime + (end1 - begin1);

		begin1 = System.currentTimeMillis();
		// ynhat is the single best final label and ynhats a list of best final labels; each is
		// traced back through U and gis below.
		String ynhat = crfOptimization.argmaxovervUnv(U, n);
		ArrayList<String> ynhats = crfOptimization.argmaxesovervUnv(U, n);
		end1 = System.currentTimeMillis();
		argmaxTime = argmaxTime + (end1 - begin1);

		begin1 = System.currentTimeMillis();
		ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
		end1 = System.currentTimeMillis();
		computeyhatTime = computeyhatTime + (end1 - begin1);

		if (printYhat) {
			inferencePrintUtils.printyhat1(yhats, input, bwForDiscoveryOutputs, writeOutputsToFile,
					crfinference.getFileio());
		}
		// getMultiLabelsMap pairs ymaxeshats.get(i) with input[i], starting from the START
		// sentinel, so each entry is the label list for one token position.
		List<List<String>> ymaxeshats = crfOptimization.computemaxesyhat(ynhats, U, gis, n);
		DiscoverSensitiveTypesReturnParams retVal = new DiscoverSensitiveTypesReturnParams();

		if (printYhats) {
			inferencePrintUtils.printyhats1(ymaxeshats, input, wj, writeOutputsToFile, outputFileLocation, bwForDiscoveryOutputs,
					trackCode, crfinference.getFileio());
			// Its two counts are added to the counters of the result being returned.
			if (processCoocurrence) {
				int cooccurrenceCorretnessCheck[] = crfinference.cooccurrenceCaseCorrectnessCheck(ymaxeshats, input,
						wj);
				retVal.getCooccurrenceCorrectnessCheck()[0] = retVal.getCooccurrenceCorrectnessCheck()[0]
						+ cooccurrenceCorretnessCheck[0];
				retVal.getCooccurrenceCorrectnessCheck()[1] = retVal.getCooccurrenceCorrectnessCheck()[1]
						+ cooccurrenceCorretnessCheck[1];
			}
		}

		utils.enumerateArrayOfArrayList(ymaxeshats);

		begin1 = System.currentTimeMillis();
		// Labels are keyed by word text, so repeated words pool their labels: if "card" occurs
		// twice, both occurrences get the union of the labels decoded for each. Spans are then
		// measured on the raw line, without the sentinels.
		List<List<List<WordPointer>>> resultsOffsets = getResultsOffSets(getMultiLabelsMap(ymaxeshats, input),
				sCurrentLine1, highPriorityWPs);
		end1 = System.currentTimeMillis();
		getDiscoveryResultsTime = getDiscoveryResultsTime + (end1 - begin1);

		retVal.setWPs(resultsOffsets);
		retVal.setHighPriorityWPs(highPriorityWPsResult);
		return retVal;

	}

	/**
	 * A one-word element is never treated as a name. Otherwise every word except the last must
	 * consist only of letters, whitespace, commas and periods, and the last word is not checked.
	 * For example, "ab cd3" passes, while "a1 cd" fails.
	 */
	public boolean isSensitiveElementReallyName(String sensitiveElement) {
		boolean retVal = true;
		String[] elements = sensitiveElement.split("\\s+");
		if (elements.length == 1) {
			return false;
		}
		Pattern p = Pattern.compile("^[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\\s\\,\\.]+\\.?,?$");

		for (int i = 0; i < elements.length - 1; i++) {
			Matcher m = p.matcher(elements[i]);
			boolean found = m.find();
			if (!found)
				retVal = false;
		}
		return retVal;
	}

	/**
	 * True as soon as an entry has exactly the type AddressLine1; an empty list gives false.
	 */
	public boolean doesRDListContainAddressLine1(ArrayList<ResultsData> rdList) {
		boolean retVal = false;
		for (int j = 0; j < rdList.size(); j++) {
			if (rdList.get(j).getSensitiveType().equals("AddressLine1")) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * True as soon as an entry has exactly the type AddressLine2A; an empty list gives false.
	 */
	public boolean doesRDListContainAddressLine2A(ArrayList<ResultsData> rdList) {
		boolean retVal = false;
		for (int j = 0; j < rdList.size(); j++) {
			if (rdList.get(j).getSensitiveType().equals("AddressLine2A")) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * True as soon as an entry has exactly the type AddressLine2; an empty list gives false.
	 */
	public boolean doesRDListContainAddressLine2(ArrayList<ResultsData> rdList) {
		boolean retVal = false;
		for (int j = 0; j < rdList.size(); j++) {
			if (rdList.get(j).getSensitiveType().equals("AddressLine2")) {
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Maps each label to the positions that carry it, in ascending order. For example, [START,
	 * Zip, Zip] gives {START=[0], Zip=[1, 2]}.
	 */
	public HashMap<String, ArrayList<Integer>> createTagMap(ArrayList<String> yhats) {
		HashMap<String, ArrayList<Integer>> retVal = new HashMap<String, ArrayList<Integer>>();
		for (int i = 0; i < yhats.size(); i++) {
			String yhat = yhats.get(i);
			ArrayList<Integer> indexes = retVal.get(yhat);
			if (indexes == null) {
				indexes = new ArrayList<Integer>();
			}
			indexes.add(i);
			retVal.put(yhat, indexes);
		}
		return retVal;
	}

	/**
	 * Takes the last token labelled with each address part, builds a pattern from the street
	 * number, the street title or apartment number, and the zip code, and matches it against
	 * inputStr, printing the groups only when the local print flag is set. yhats and input must be
	 * index-aligned. The return value is a fresh one-element array whose element is null, whatever
	 * the match.
	 */
	public String[] getAddressLine1(ArrayList<String> yhats, String[] input, String inputStr) {
		boolean print = false;
		String aptNumber = "";
		String streetNumber = "";
		String streetTitle = "";
		String zipCode = "";

		for (int i = 0; i < yhats.size(); i++) {
			// Later matches overwrite earlier ones, so a repeated label keeps its last token; the
			// zip code needs an exact label, while the other parts only need a matching suffix.
			if (yhats.get(i).endsWith("AddressStreetNumber")) {
				streetNumber = input[i];
			}
			if (yhats.get(i).endsWith("AddressStreetTitle")) {
				streetTitle = input[i];
			}
			if (yhats.get(i).endsWith("AddressAptNumber")) {
				aptNumber = input[i];
			}
			if (yhats.get(i).equals("AddressZipCode")) {
				zipCode = input[i];
			}
		}
		String forRegexMatching = "";
		// With no apartment number, the street title closes the middle group. For example, street
		// number 12, title Ave and zip 94538 give (.*)(12.*Ave,?)(.*94538)+(.*).
		if (aptNumber.equals("")) {
			forRegexMatching = "(.*)(" + streetNumber + ".*" + streetTitle + ",?)(.*" + zipCode + ")+(.*)";
		} else {
			forRegexMatching = "(.*)(" + streetNumber + ".*" + aptNumber + ",?)(.*" + zipCode + ")+(.*)";
		}
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {
			try {
				if (print)
					System.out.println("InputStr " + inputStr);
				int groupCount = m.groupCount();
				for (int indexGrp = 1; indexGrp <= groupCount; indexGrp++) {
					if (print)
						System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
		return new String[1];
	}

	/**
	 * Finds the last FirstName and LastName tokens and splits inputStr around them into three
	 * parts: the text before the first name, the span from the first name through the last name
	 * with an optional comma, and the rest. For example, first name ab, last name cd and "x ab cd,
	 * y" give "x ", "ab cd," and " y". Returns null when the pattern does not match.
	 */
	public String[] getFullNameFNLN(ArrayList<String> yhats, String[] input, String inputStr) {
		String[] inputParts = null;
		boolean print = false;
		String firstName = "";
		String lastName = "";
		String streetTitle = "";
		String zipCode = "";

		for (int i = 0; i < yhats.size(); i++) {
			if (yhats.get(i).endsWith("FirstName")) {
				firstName = input[i];
			}
			if (yhats.get(i).endsWith("LastName")) {
				lastName = input[i];
			}
		}
		String forRegexMatching = "";
		// Pattern.quote keeps characters in the names from acting as regex syntax. If neither
		// label is found, both names are empty, the pattern matches any text, and the first group
		// takes the whole string.
		forRegexMatching = "(.*)(" + Pattern.quote(firstName) + ".*" + Pattern.quote(lastName) + ",?)(.*)";
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {
			try {
				int groupCount = m.groupCount();
				inputParts = new String[groupCount];
				for (int indexGrp = 1; indexGrp <= groupCount; indexGrp++) {
					if (print)
						System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
					inputParts[indexGrp - 1] = m.group(indexGrp);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
		return inputParts;
	}

	/**
	 * Leaves a word unchanged when it ends with a period or contains none; otherwise it returns
	 * group 2 of the first periodInNames match, or the word itself when nothing matches.
	 */
	public String getNamesFromPeriodWordsLeft(String input) {
		if (input.endsWith(".")) {
			return input;
		}
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(2);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * Mirror of the left variant with the same pattern, returning group 1 of the match.
	 */
	public String getNamesFromPeriodWordsRight(String input) {
		if (input.endsWith(".")) {
			return input;
		}
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(1);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * Same rule as the name helpers, except that a period, ?, #, colon, semicolon or ! anywhere
	 * triggers the match, which uses the left credit-card pattern and its group 2; it also prints
	 * tracing output.
	 */
	public String getCCNFromPeriodWordsLeft(String input) {
		System.out.println("CAllin left with input " + input);
		if (input.endsWith(".")) {
			return input;
		}

		if ((input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":")
				|| input.contains(";") || input.contains("!"))) {

			Pattern pPeriod = Regexes.periodInCCNumbersLeft;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			boolean mPeriodFind = mPeriod.find();
			System.out.println("Found is " + mPeriodFind);
			if (mPeriodFind) {
				System.out.println("mperiod found " + mPeriod.groupCount());
				return mPeriod.group(2);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * Right counterpart using periodInCCNumbersRight and group 1.
	 */
	public String getCCNFromPeriodWordsRight(String input) {
		if (input.endsWith(".")) {
			return input;
		}

		if ((input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":")
				|| input.contains(";") || input.contains("!"))) {
			Pattern pPeriod = Regexes.periodInCCNumbersRight;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(1);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * There is no trailing-period exemption here: any period triggers the street-number pattern,
	 * which returns group 2 on a match and the input otherwise.
	 */
	public String getStreetNumberFromPeriodWords(String input) {
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInStreetNumbers;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(2);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * Same shape, using the country-name pattern and group 1.
	 */
	public String getCountryNameFromPeriodWords(String input) {
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodCountryNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(1);
			} else
				return input;
		} else
			return input;
	}

	/**
	 * True when every label after position i is START or END, or when i is the last position. For
	 * example, [A, START, END] with i 0 gives true, and [A, B] gives false. The loop does not stop
	 * early, but a single other label is enough to make the result false.
	 */
	public boolean isRestStart(ArrayList<String> yhats, int i) {
		boolean retVal = true;
		for (int index = i + 1; index < yhats.size(); index++) {
			if (yhats.get(index).equals("START") || yhats.get(index).equals("END")) {
				continue;
			}
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Self-contained check that does not use the persisted features. It builds eleven address and
	 * name features, learns their weights through TestTraining, then decodes a fixed set of sample
	 * records and prints the best label path for each, along with the total time. It relies on
	 * crfOptimization, so the constructor must have set it.
	 */
	public void execute() {
		CRFInference crfinference = CRFInference.getInstance();
		List<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F1AddressZipCode());
		fj.add(new F3AddressStreetNumber());
		fj.add(new F4AddressStreetTitle());
		fj.add(new F5AddressStateName());
		fj.add(new F7StreetName());
		fj.add(new F8CityName1());
		fj.add(new F9CountryName());

		fj.add(new F15AptNumber());
		fj.add(new F16AddressAptTitle());
		fj.add(new F17FirstNames());
		fj.add(new F18LastNames());
		ArrayList<Double> wj = new ArrayList<Double>();
		TestTraining tt = new TestTraining();
		try {
			// If training throws, wj stays empty and the error is printed; decoding still runs
			// with that empty list.
			wj = tt.execute(fj, crfinference);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		crfinference.tags.populateTags();
		ArrayList<String[]> inputs = new ArrayList<String[]>();
		String[] input = "START 2504 Some long length strings strung together so the length is 2504 Some Walnut Ave Fremont CA 94538 END"
				.split(" ");

		int NUMBER_OF_ADDRESSES = 0;
		for (int i = 0; i < NUMBER_OF_ADDRESSES; i++) {
			input = "START 1100 Campus Dr. Berkeley CA 94111,346088103340400,3460 8810 3340 400,3460-8810-3340-400,537436268,537 43 6268,537-43-6268,6816758580,681 675 8580,681-675-8580,(681) 675-8580,(681)675-8580,125200879,12.215.42.19,1132286141,James,https://blu162.mail.live.com,pat.sample@vendor.example END"
					.replaceAll(",", " ").split(" ");
			inputs.add(input);
		}

		input = "START 440 Campus Drive Berkeley CA 94222 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,180948572,180 94 8572,180-94-8572,5719057727,571 905 7727,571-905-7727,(571) 905-7727,(571)905-7727,022000839,12.215.42.19,1132286141,HARVEY,http://192.168.0.202:10082/DgSecure/Index.html,lee.sample@vendor.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 123 wimbledon ct sanm ramon ca United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,115299854,115 29 9854,115-29-9854,4409328969,440 932 8969,440-932-8969,(440) 932-8969,(440)932-8969,021300077,192.168.0.68,1132286141,David,http://192.168.0.202:10082/DgSecure,england@eng.co.uk, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "770 Campus Dr. Berkeley CA 94777-1111 United States,371016902390472,3710 1690 2390 472,3710-1690-2390-472,617757163,617 75 7163,617-75-7163,6079009122,607 900 9122,607-900-9122,(607) 900-9122,(607)900-9122,307070267,192.168.0.25,1132286141,James,www.test.com,america@usa.co.us, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 660 Campus Str. Berkeley CA 94555 United States,341092405550778,3410 9240 5550 778,3410-9240-5550-778,617757163,730 60 8895,730-60-8895,3696039531,369 603 9531,369-603-9531,(369) 603-9531,(369)603-9531,021906934,192.86.32.64,1132286141,HARVEY,www.test.com,finland@finish.co.fi, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 430 walnut ave fremont ca 94538 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,286164211,286 16 4211,286-16-4211,7827517833,782 751 7833,782-751-7833,(782) 751-7833,(782)751-7833,067014181,202.62.33.254,1132286141,David,www.vendor.example,hungry@hgr.co.hk, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1235 fenwick way san ramon CA 94666 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,767219034,767 21 9034,767-21-9034,3647269892,364 726 9892,364-726-9892,(364) 726-9892,(364)726-9892,044000642,220.3.33.11,1132286141,James,http://mail.yahoo.com,germany@ger.co.de, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1240 fenwick rd Fremont California 94582 United States,341038407050374,3410 3840 7050 374,3410-3840-7050-374,348676428,348 67 6428,348-67-6428,6119497528,611 949 7528,611-949-7528,(611) 949-7528,(611)949-7528,124101555,110.110.3.102,1132286141,HARVEY,http://mail.yahoo.com,nederlands@ndr.co.nl, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1500 E MAIN AVE STE 201 SPRINGFIELD VA 22162-1010 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,537708960,537 70 8960,537-70-8960,8906367496,890 636 7496,890-636-7496,(890) 636-7496,(890)636-7496,041200089,210.0.0.0,1132286141,David,www.amazon.com,pat.sample@vendor.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 123 MAGNOLIA ST HEMPSTEAD NY 11550-1234 United States,344039704960965,3440 3970 4960 965,3440-3970-4960-965,225121688,225 12 1688,225-12-1688,2867809283,286 780 9283,286-780-9283,(286) 780-9283,(286)780-9283,041001039,210.0.0.0,1132286141,SMITH,http://ebay.in,lee.sample@vendor.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		// Commas become spaces and the split uses \\s+, so runs of spaces do not create empty
		// tokens; the simpler samples split on single spaces.
		input = "START Abigail Corral resides in 1642 At  St. Gresham 14498 OR United States, END".replaceAll(",", " ")
				.split("\\s+");
		inputs.add(input);

		input = "START 943-4975 Urna. Ave Iowa City 72709 Iowa United States END".replaceAll(",", " ").split("\\s+");
		inputs.add(input);

		input = "START 1235 fenwick way END".split(" ");
		inputs.add(input);

		input = "START san ramon CA 94666 END".split(" ");
		inputs.add(input);

		input = "START United States END".split(" ");
		inputs.add(input);

		input = "START 5299 John Doe Vulputate Avenue ,Auburn, ME,80213, United States, END".replaceAll(",", " ")
				.split("\\s+");
		inputs.add(input);

		input = "START 5299 Cherry Glen Common Auburn, ME,80213, United States, END".replaceAll(",", " ").split("\\s+");
		inputs.add(input);

		input = "START The shop was opened on April 6th END".split(" ");
		inputs.add(input);

		input = "START April 6 END".split(" ");
		inputs.add(input);

		input = "START She was to meet April at the mall END".split(" ");
		inputs.add(input);

		input = "START April graduated in April END".split(" ");
		inputs.add(input);

		input = "START There is a month called April END".split(" ");
		inputs.add(input);

		input = "START April was the graduation month of April END".split(" ");
		inputs.add(input);

		input = "START The work can be completed by April END".split(" ");
		inputs.add(input);

		// Periods are replaced so that sentence ends do not stay attached to words.
		input = "START April is a diligent worker.  She has completed several projects on time and with good quality. She always delivers on the requirements. Moreover she rates high on customer satisfaction. Going by the past record April can complete the work by the month of April. END"
				.replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);

		input = "START April is the beginning of the next financial year.  It will be a busy month for us. However the months of February and March are light and those will be the months to get our job done. Therefore the work can be completed by April. END"
				.replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);

		input = "START April is the beginning of the next financial year.  We have a record of completing unfinished projects by the end of the current finanical year. Going by the past record the work can be completed by April. END"
				.replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);

		input = "START April was hired to get such types of jobs done. She has shown initiative in the past. Also, she has been successful in completing similar jobs on time.  She has the experience and track record for this kind of job. Therefore the work can be completed by April END"
				.replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);

		long begin = System.currentTimeMillis();
		for (int iter = 0; iter < inputs.size(); iter++) {
			input = inputs.get(iter);
			// n again excludes the START and END sentinels.
			int n = input.length - 2;
			boolean isTraining = false;
			// computegis is called with isTraining false and an empty extra list, rather than
			// computegisOld as in discoverSensitiveTypes.
			ArrayList<double[][]> gis = crfOptimization.computegis(input, wj, new ArrayList<>(), isTraining,
					fj, n);
			HashMap<String, double[]> U = new HashMap<String, double[]>();
			crfOptimization.initializeU(U, gis, n);
			crfOptimization.populateU(U, gis, n);
			String ynhat = crfOptimization.argmaxovervUnv(U, n);
			ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
			if (printYhats) {
				inferencePrintUtils.printyhat(yhats, input, bwForDiscoveryOutputs, false, crfinference.getFileio());
			}
		}
		long end = System.currentTimeMillis();
		long time = (end - begin);
		System.out.println("Time taken for " + NUMBER_OF_ADDRESSES + " is " + time);
	}

	/**
	 * Maps each token text to the labels it received, in position order, so duplicate tokens pool
	 * their labels. For example, tokens [START, card, x, card] with labels [S, A, B, C] give
	 * card=[A, C]. input must be at least as long as yhats.
	 */
	public HashMap<String, ArrayList<String>> getLabelsMap(ArrayList<String> yhats, String[] input) {
		HashMap<String, ArrayList<String>> retVal = new HashMap<String, ArrayList<String>>();
		for (int i = 0; i < yhats.size(); i++) {
			ArrayList<String> labelsForThisInput = retVal.get(input[i]);
			if (labelsForThisInput == null) {
				labelsForThisInput = new ArrayList<String>();
			}
			labelsForThisInput.add(yhats.get(i));
			retVal.put(input[i], labelsForThisInput);
		}
		return retVal;
	}

	/**
	 * Same pooling for multi-label output: every label list for a token text is appended, so a
	 * word seen twice gets both lists concatenated, duplicates included; getSensitiveTypesOfWord
	 * removes the duplicates later.
	 */
	public HashMap<String, List<String>> getMultiLabelsMap(List<List<String>> ymaxeshats, String[] input) {
		HashMap<String, List<String>> retVal = new HashMap<String, List<String>>();
		for (int i = 0; i < ymaxeshats.size(); i++) {
			List<String> labelsForThisInput = retVal.get(input[i]);
			List<String> yhats = ymaxeshats.get(i);
			if (labelsForThisInput == null) {
				labelsForThisInput = new ArrayList<String>();
			}
			String label = "";
			for (int j = 0; j < yhats.size(); j++) {
				labelsForThisInput.add(yhats.get(j));
			}
			retVal.put(input[i], labelsForThisInput);
		}
		return retVal;
	}

	/**
	 * Turns labelled words into grouped spans over inputStr's characters. The line is walked word
	 * by word, each word gets its labels from labelsMap, consecutive words of the same kind form a
	 * group, and each group is split into elements by the processor for its first word's type.
	 * Offsets are character indices into inputStr, with the end being the inclusive index of the
	 * word's final character.
	 */
	public List<List<List<WordPointer>>> getResultsOffSets(HashMap<String, List<String>> labelsMap, String inputStr,
			List<WordPointer> highPriorityWPs) {
		boolean debug = false;
		if (debug) {
			System.out.println("inputStr[0] is" + inputStr.substring(0, 1));
		}
		// Split into single characters, dropping a leading empty element when the runtime yields one
		String[] inputTemp = inputStr.split("");
		int skip = (inputTemp.length > 0 && inputTemp[0].isEmpty()) ? 1 : 0;
		String[] input = new String[inputTemp.length - skip];
		for (int inputIndex = skip; inputIndex < inputTemp.length; inputIndex++) {
			input[inputIndex - skip] = inputTemp[inputIndex];
		}
		if (debug) {
			System.out.println("input[0] is" + input[0]);
		}
		String word = "";
		boolean firstSensitiveElementSeen = false;
		int rightPointer = 0;
		List<List<WordPointer>> wps = new ArrayList<List<WordPointer>>();
		WordPointer wp = new WordPointer();
		// Starting with an end of -1 makes the first getWord call begin at index 0; the loop stops
		// once a word ends on the last character.
		wp.setBegin(0);
		wp.setEnd(-1);
		WordPointer wpPrevious = new WordPointer();
		wpPrevious.setSensitiveType("");
		ArrayList<WordPointer> wpGroup = new ArrayList<WordPointer>();
		while (wp.getEnd() < input.length - 1) {
			wp = this.getWord(wp.getEnd() + 1, input);
			if (debugEmail) {
				System.out.println("InputStr is " + inputStr);
				System.out.println("Word is" + wp.getWord() + ":: " + wp.getBegin() + " :: " + wp.getEnd());
				System.out.println("Word from inputsStr is " + inputStr.substring(wp.getBegin(), wp.getEnd() + 1));
			}
			// Each word ends with its delimiter, or with a space that getWord appends at the end
			// of the line, so dropping the last character yields the bare word used as the map
			// key. For example, if space is a delimiter, "ab cd" gives the words "ab " and "cd "
			// and the keys ab and cd.
			wp.setSensitiveTypes(getSensitiveTypesOfWord(wp, highPriorityWPs, wp.getWord().substring(0,
					wp.getWord().length() - 1), labelsMap));
			// The primary type is the first entry of a set-ordered list, so for a word with
			// several labels, HashSet order decides which one leads, and grouping follows that
			// choice.
			wp.setSensitiveType(wp.getSensitiveTypes().get(0));
			if (debug) {
				System.out.println(wp.getWord() + " w:sType  " + wp.getSensitiveType());
			}

			// A word unknown to the map is labelled START1 and skipped without becoming
			// wpPrevious, so it neither starts a group nor breaks one: Zip, START1, Zip stays one
			// group of two words. The first real word always differs from the initial empty type,
			// which adds the empty starting group that is removed after the loop.
			if (!this.isSensitiveTypeSame(wp.getSensitiveType(), wpPrevious.getSensitiveType())) {
				if (wp.getSensitiveType().equals("START1")) {
					continue;
				}
				wps.add(wpGroup);
				wpGroup = new ArrayList<WordPointer>();
				wpGroup.add(wp);
			} else {
				if (debug) {
					System.out.println("adding wp " + wp.getWord() + " to wpGroup");
				}
				wpGroup.add(wp);
			}
			wpPrevious = wp;
		}
		wps.add(wpGroup);
		// Removes the empty group added when the first real word arrived; with no real words at
		// all, it removes the single empty group and leaves nothing.
		wps.remove(0);
		if (debug) {
			System.out.println("Length of wps  " + wps.size());
			this.printwps(wps);
		}

		// Dispatch uses the first word's primary type. Groups starting with STNO, APTTITE,
		// CITYNAME or COUNTRYNAME go to the address splitter. Other types are tried in order: CCN,
		// SSN, ABA, telephone and the two nine-digit variants, then names and email, and finally
		// any remaining type except START and END through the length-based master splitter.
		List<List<List<WordPointer>>> resultsWP = new ArrayList<List<List<WordPointer>>>();
		for (int i = 0; i < wps.size(); i++) {
			if (debugEmail)
				System.out.println("STypeis " + wps.get(i).get(0).getSensitiveType());
			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.CCN.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processCCNOsWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.SSN.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processSSNsWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.ABA.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processABAsWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.TELEPHONENUMBER.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processTelephoneNumberWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);

			} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.NINEDIGITNUMBER.toString() + "0")) {
				List<List<WordPointer>> wpsSensitiveElement = processNineDigitNumber0sWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);

			} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.NINEDIGITNUMBER.toString() + "1")) {
				List<List<WordPointer>> wpsSensitiveElement = processNineDigitNumber1sWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			} else if (!wps.get(i).get(0).getSensitiveType().equals(TagNames.STNO.toString())
					&& !wps.get(i).get(0).getSensitiveType().equals(TagNames.APTTITE.toString())
					&& !wps.get(i).get(0).getSensitiveType().equals(TagNames.CITYNAME.toString())
					&& !wps.get(i).get(0).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
				if (wps.get(i).get(0).getSensitiveType().equals(TagNames.INITIALS.toString())
						|| wps.get(i).get(0).getSensitiveType().equals(TagNames.FIRSTName.toString())
						|| wps.get(i).get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())) {
					List<List<WordPointer>> wpsSensitiveElement = processNamesWPGroup(wps.get(i));
					if (printWPS) {
						printwps(wpsSensitiveElement);
					}
					resultsWP.add(wpsSensitiveElement);

				} else if (wps.get(i).get(0).getSensitiveType().equals(TagNames.EMAILADDRESS.toString())) {
					List<List<WordPointer>> wpsSensitiveElement = processEmailAddressesWPGroup(wps.get(i));
					if (printWPS) {
						printwps(wpsSensitiveElement);
					}
					resultsWP.add(wpsSensitiveElement);
				} else if (!wps.get(i).get(0).getSensitiveType().equalsIgnoreCase(TagNames.START.toString())
						&& !wps.get(i).get(0).getSensitiveType().equalsIgnoreCase(TagNames.END.toString())) {
					String sensitiveType = wps.get(i).get(0).getSensitiveType();
					List<List<WordPointer>> wpsSensitiveElement = processSensitiveTypeGroupMaster(wps.get(i),
							sensitiveType);
					if (printWPS) {
						printwps(wpsSensitiveElement);
					}
					resultsWP.add(wpsSensitiveElement);
				}
			} else {
				List<List<WordPointer>> wpsSensitiveElement = processAddressWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);

			}
		}
		return resultsWP;
	}

	/**
	 * Collects characters from beginIndex up to and including the first character found in the
	 * CRFInference delimiter set, or up to the last character; end is that inclusive index. A word
	 * that reaches the end of a multi-character line without a delimiter gets a trailing space, so
	 * every word carries one extra character for the caller to strip.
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
				if (input.length != 1) {
					if (i == input.length - 1 && !CRFInference.getInstance().delimiters.contains(input[input.length - 1])) {
						word = word + " ";
					}
				}
				wp.setWord(word);
				break;
			}
		}
		return wp;
	}

	/**
	 * Same scan as getWord, producing the multi-type pointer.
	 */
	public MultiSensitiveTypeWordPointer getMultiSensitiveTypesWord(int beginIndex, String[] input) {
		MultiSensitiveTypeWordPointer wp = new MultiSensitiveTypeWordPointer();
		wp.setBegin(beginIndex);
		String word = "";
		for (int i = beginIndex; i < input.length; i++) {
			String xi = input[i];
			word = word + input[i];
			if (CRFInference.getInstance().delimiters.contains(xi) || i == input.length - 1) {
				wp.setEnd(i);
				if (input.length != 1) {
					if (i == input.length - 1 && !CRFInference.getInstance().delimiters.contains(input[input.length - 1])) {
						word = word + " ";
					}
				}
				wp.setWord(word);
				break;
			}
		}
		return wp;
	}

	/**
	 * Single-label lookup that consumes labelsMap: each call removes the first label left for the
	 * word, so successive occurrences of a word take its labels in order. A word missing from the
	 * map is START1, and a real label on a word that overlaps a high-priority span is replaced by
	 * START.
	 */
	public String getSensitiveTypeOfWord(WordPointer wp, ArrayList<WordPointer> highPriorityWPs, String word,
			HashMap<String, ArrayList<String>> labelsMap) {
		System.out.println(" word is " + word + " labelsMap is " + labelsMap);
		ArrayList<String> sensitiveTypes = labelsMap.get(word);
		String sensitiveType = "";
		ArrayList<WordPointer> lowPriorityWPs = new ArrayList<WordPointer>();
		lowPriorityWPs.add(wp);
		if (sensitiveTypes == null) {
			sensitiveType = "START1";
		} else
			sensitiveType = sensitiveTypes.remove(0);

		if (!sensitiveType.equals("START") && !sensitiveType.equals("START1")) {
			overlapUtils.markOverlaps(highPriorityWPs, lowPriorityWPs);
			if (lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()) {
				return "START";

			}
		}
		return sensitiveType;
	}

	/**
	 * Returns all labels for a word without consuming them. A missing word gives [START1], and any
	 * real label on a word that overlaps a high-priority span gives [START], so regex matches win
	 * over the CRF. Otherwise duplicates are dropped through a HashSet, which also loses their
	 * order.
	 */
	public List<String> getSensitiveTypesOfWord(WordPointer wp, List<WordPointer> highPriorityWPs, String word,
			HashMap<String, List<String>> labelsMap) {
		boolean debug = debugEmail;
		if (debug) {
			System.out.println(" word is " + word + " labelsMap is " + labelsMap);
		}
		List<String> sensitiveTypes = labelsMap.get(word);
		ArrayList<WordPointer> lowPriorityWPs = new ArrayList<WordPointer>();
		lowPriorityWPs.add(wp);
		if (sensitiveTypes == null) {
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add("START1");
		}
		for (int i = 0; i < sensitiveTypes.size(); i++) {
			String sensitiveType = sensitiveTypes.get(i);
			if (!sensitiveType.equals("START") && !sensitiveType.equals("START1")) {
				overlapUtils.markOverlaps(highPriorityWPs, lowPriorityWPs);
				if (lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()) {
					ArrayList<String> startList = new ArrayList<String>();
					startList.add("START");
					return startList;
				}
			}
		}
		// The map's own list is cleared and refilled, so labelsMap now holds the deduplicated list
		// as well; for example, [SSN, SSN, CCN] becomes two entries in hash order, both for this
		// occurrence and for any later occurrence of the word.
		HashSet<String> sensitiveTypesSet = new HashSet<String>();
		sensitiveTypesSet.addAll(sensitiveTypes);
		sensitiveTypes.clear();
		Iterator<String> sensitiveTypesIterator = sensitiveTypesSet.iterator();
		while (sensitiveTypesIterator.hasNext()) {
			String sensitiveType = sensitiveTypesIterator.next();
			sensitiveTypes.add(sensitiveType);
		}
		if (debug) {
			System.out.println("Returning " + sensitiveTypes);
		}

		return sensitiveTypes;
	}

	/**
	 * Multi-type variant with the same START1 and overlap rules, but it keeps duplicates and
	 * returns labels in map order.
	 */
	public ArrayList<String> getSensitiveTypesOfWord(MultiSensitiveTypeWordPointer wp,
			ArrayList<MultiSensitiveTypeWordPointer> highPriorityWPs, String word,
			HashMap<String, ArrayList<String>> labelsMap) {
		ArrayList<String> sensitiveTypes = labelsMap.get(word);
		ArrayList<MultiSensitiveTypeWordPointer> lowPriorityWPs = new ArrayList<MultiSensitiveTypeWordPointer>();
		lowPriorityWPs.add(wp);
		if (sensitiveTypes == null) {
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add("START1");
		}
		for (int i = 0; i < sensitiveTypes.size(); i++) {
			String sensitiveType = sensitiveTypes.get(i);
			if (!sensitiveType.equals("START") && !sensitiveType.equals("START1")) {
				overlapUtils.markOverlapsMultiSensitiveTypes(highPriorityWPs, lowPriorityWPs);
				if (lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()) {
					ArrayList<String> startList = new ArrayList<String>();
					startList.add("START");
					return startList;
				}
			}
		}
		return sensitiveTypes;
	}

	/**
	 * Decides whether two adjacent words belong to one group: the types are equal, both contain
	 * Address, or both are among initials, first names and last names. For example, AddressZipCode
	 * next to AddressStreetTitle groups, and a first name next to a last name groups.
	 */
	public boolean isSensitiveTypeSame(String s1, String s2) {
		if (s1.equals(s2))
			return true;
		if (s1.contains("Address") && s2.contains("Address"))
			return true;
		if ((s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString())
				|| s1.equals(TagNames.LASTNAME.toString()))
				&& (s2.equals(TagNames.INITIALS.toString()) || s2.equals(TagNames.FIRSTName.toString())
						|| s2.equals(TagNames.LASTNAME.toString())))
			return true;
		return false;
	}

	/**
	 * Debug dump of each group, with every word's types, text and inclusive offsets.
	 */
	public void printwps(List<List<WordPointer>> wps) {
		System.out.println("-------------------Begin printing WPs----------------------");
		for (List<WordPointer> wpArray : wps) {
			System.out.println("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");
			for (WordPointer wp : wpArray) {
				System.out.print(wp.getSensitiveTypes() + ":" + wp.getWord() + ":" + wp.getBegin() + ":" + wp.getEnd()
						+ " ;; ");
			}
			System.out.println("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
		}
		System.out.println("-------------------printing WPs----------------------");
	}

	/**
	 * A word shorter than nine characters with at least two words after it starts a three-word
	 * SSN, and those words are then skipped; any other word is an element on its own. Word lengths
	 * include the trailing delimiter. For example, "123 ", "45 " and "6789 " become one element,
	 * while the ten-character "123456789," stands alone.
	 */
	List<List<WordPointer>> processSSNsWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			if (word.length() < 9 && i + 2 < wpGroup.size()) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < i + 3; index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i = i + 2;
				retVal.add(wpSensitiveElement);
			} else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	/**
	 * Every word becomes its own one-word element.
	 */
	List<List<WordPointer>> processABAsWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
			wpSensitiveElement.add(wp);
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	/**
	 * One element per word, as for ABA groups.
	 */
	List<List<WordPointer>> processEmailAddressesWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
			wpSensitiveElement.add(wp);
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	/**
	 * One element per word, as for ABA groups.
	 */
	List<List<WordPointer>> processNineDigitNumber0sWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
			wpSensitiveElement.add(wp);
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	/**
	 * One element per word, as for ABA groups.
	 */
	List<List<WordPointer>> processNineDigitNumber1sWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
			wpSensitiveElement.add(wp);
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	/**
	 * A word of at most fourteen characters with three more words after it starts a four-word card
	 * number; longer words stand alone. For example, four words such as "1234 " form one element,
	 * while sixteen digits with their delimiter, seventeen characters, stand alone.
	 */
	List<List<WordPointer>> processCCNOsWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			if (wp.getWord().length() <= 14 && i + 3 < wpGroup.size()) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < i + 4; index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i = i + 3;
				retVal.add(wpSensitiveElement);
			} else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	/**
	 * Splits a telephone group into elements. A word of at most 10 characters is taken as part of
	 * a multi-word number, and the words from i to the end of the group form one element.
	 */
	List<List<WordPointer>> processTelephoneNumberWPGroup(List<WordPointer> wpGroup) {

		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			if (wp.getWord().length() <= 10) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < wpGroup.size(); index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				// Jumping to the last index ends the loop, so earlier long words stay single and
				// everything from the first short word onward is one element. For example, an
				// eleven-character "1234567890," stays alone, and then "123 ", "456 " and "7890 "
				// form one element.
				i = wpGroup.size() - 1;
				retVal.add(wpSensitiveElement);
			} else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;

	}

	/**
	 * Uses the first number of the first entry recorded for the type in
	 * CRFInference.wordLengthsAndSplitsPerSensitiveType; when none is recorded, the length is 0
	 * and every word stands alone. Otherwise, the first word shorter than that length takes itself
	 * and all later words as one element, and earlier words stand alone. For example, with length
	 * 10, "1234567890 " stands alone and "123 " joins everything after it.
	 */
	List<List<WordPointer>> processSensitiveTypeGroupMaster(List<WordPointer> wpGroup, String sensitiveType) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int singleWordLength = 0;
		ArrayList<Integer[]> wordLengthsAndSplits = CRFInference.getInstance().wordLengthsAndSplitsPerSensitiveType
				.get(sensitiveType);
		if (wordLengthsAndSplits != null && wordLengthsAndSplits.size() > 0 && wordLengthsAndSplits.get(0).length > 0) {
			singleWordLength = wordLengthsAndSplits.get(0)[0];
		}
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			if (singleWordLength > 0 && wp.getWord().length() < singleWordLength) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < wpGroup.size(); index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i = wpGroup.size() - 1;
				retVal.add(wpSensitiveElement);
			} else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	/**
	 * Cuts an address group into elements. Each pass starts at index, scans forward to the next
	 * STNO word, and records the furthest STTITLE, APTNUMBER, STATENAME, ZIPCODE or COUNTRYNAME
	 * position; the element runs from the start through that position. foundIndex carries over
	 * between passes, so a pass that finds no such word beyond the previous one yields an empty
	 * element, which processResultsDataOnline skips. A one-word group yields no element.
	 */
	List<List<WordPointer>> processAddressWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		while (index < wpGroup.size() - 1) {
			beginIndex = index;
			index++;
			while ((index <= wpGroup.size() - 1 && !wpGroup.get(index).getSensitiveType()
					.equals(TagNames.STNO.toString()))) {
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				if (wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())
						&& index > foundIndex) {
					foundIndex = index;
				}
				index++;
			}
			// For example, STNO, STTITLE, ZIPCODE, STNO, CITYNAME gives words 0 to 2 as one
			// element and an empty element for the second street number, because a city name is
			// not a closing type.
			wpSensitiveElement = new ArrayList<WordPointer>();
			for (int i = beginIndex; i <= foundIndex; i++) {
				wpSensitiveElement.add(wpGroup.get(i));
			}
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	/**
	 * Builds one letter per word, F, L or A for first name, last name and initials, and notes
	 * whether any word holds a comma. Without a comma, a multi-word group is one name; otherwise,
	 * and for any single word, the letter string is matched against Regexes.trieForValidNames, and
	 * each emit's start and end letter positions select the words of one element. Every word in a
	 * names group has one of those three types, so letter positions equal word positions.
	 */
	List<List<WordPointer>> processNamesWPGroup(List<WordPointer> wpGroup) {
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		String ahMatcherString = "";
		boolean foundComma = false;
		List<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		for (WordPointer wp : wpGroup) {
			if (wp.getWord().contains(",")) {
				foundComma = true;
			}
			wpSensitiveElement.add(wp);
			if (wp.getSensitiveType().equals(TagNames.FIRSTName.toString())) {
				ahMatcherString = ahMatcherString + "F";
			}
			if (wp.getSensitiveType().equals(TagNames.LASTNAME.toString())) {
				ahMatcherString = ahMatcherString + "L";
			}
			if (wp.getSensitiveType().equals(TagNames.INITIALS.toString())) {
				ahMatcherString = ahMatcherString + "A";
			}
		}
		if (!foundComma && wpGroup.size() > 1) {
			retVal.add(wpSensitiveElement);
		} else {
			Collection<Emit> emits = Regexes.trieForValidNames.parseText(ahMatcherString);
			for (Emit emit : emits) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for (int i = emit.getStart(); i <= emit.getEnd(); i++) {
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	/**
	 * Prints each element's text from its first word's begin minus one up to, but not including,
	 * its last word's end.
	 */
	public void printResultsWP(ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP, String inputStr) {
		for (int i = 0; i < resultsWP.size(); i++) {
			ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
			for (int j = 0; j < elementTypeWP.size(); j++) {

				ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
				int begin = memberWP.get(0).getBegin();
				int end = memberWP.get(memberWP.size() - 1).getEnd();
				System.out.println("Token: " + i + ":" + j + ": " + inputStr.substring(begin - 1, end));
				for (int k = 0; k < memberWP.size(); k++) {
				}
			}
		}

	}

	/**
	 * Counts the non-empty elements per record and in total, printing each one's text when
	 * printTokens is set, then reports every record whose element count is not 15.
	 */
	public void printResultsData(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData,
			ArrayList<String> inputStrs) {
		int count = 0;
		ArrayList<Integer> hcountsList = new ArrayList<Integer>();
		for (int h = 0; h < resultsData.size(); h++) {
			int hCounts = 0;
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h);
			String inputStr = inputStrs.get(h);
			for (int i = 0; i < resultsWP.size(); i++) {
				ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
				for (int j = 0; j < elementTypeWP.size(); j++) {

					ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.size() == 0) {
						continue;
					}
					int begin = memberWP.get(0).getBegin();
					int end = memberWP.get(memberWP.size() - 1).getEnd();
					if (printTokens) {
						System.out.println("Tokenn: " + h + ":" + i + ":" + j + ": "
								+ inputStr.substring(begin - 1, end));
					}
					count++;
					hCounts++;
					for (int k = 0; k < memberWP.size(); k++) {
					}
				}
			}
			hcountsList.add(hCounts);
		}
		System.out.println("Count iss " + count);

		for (int i = 0; i < hcountsList.size(); i++) {
			if (hcountsList.get(i) < 15 || hcountsList.get(i) > 15) {
				System.out.println(" For i " + i + "Count isss " + hcountsList.get(i));
			}
		}

	}

	/**
	 * Batch version of processResultsDataOnline over every record. Each record's high-priority
	 * spans are joined with one span per non-empty element, sorted, and handed to the line-based
	 * printer, whose return value is passed back. For address parts it prints whether the element
	 * would be encrypted, based on isMultiLineAddress. Element text here runs from begin - 1 to
	 * end.
	 */
	public int processResultsData(List<List<List<List<WordPointer>>>> resultsData, List<String> inputStrs,
			List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		int retVal = 0;
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		for (int h = 0; h < resultsData.size(); h++) {
			ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
			// When there are fewer high-priority lists than records, the list from the previous
			// record is reused, because highPriorityWPs is replaced only when a list exists.
			if (highPriorityWPsResult.size() > h) {
				highPriorityWPs = highPriorityWPsResult.get(h);
			}
			resultsDataPerInputLine.addAll(highPriorityWPs);
			for (int hpIndex = 0; hpIndex < highPriorityWPs.size(); hpIndex++) {
				if (printTokens) {
					System.out.println("Token: " + h + ": " + highPriorityWPs.get(hpIndex).getWord());
				}
				count++;
			}
			int hcounts = 0;
			List<List<List<WordPointer>>> resultsWP = resultsData.get(h);
			String inputStr = inputStrs.get(h);
			for (int i = 0; i < resultsWP.size(); i++) {
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				for (int j = 0; j < elementTypeWP.size(); j++) {

					List<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.size() == 0) {
						continue;
					}
					int begin = memberWP.get(0).getBegin();
					int end = memberWP.get(memberWP.size() - 1).getEnd();
					String sensitiveType = getSensitiveType(memberWP);

					String word = inputStr.substring(begin - 1, end);

					WordPointer wp = new WordPointer();
					wp.setBegin(begin);
					wp.setEnd(end);
					wp.setSensitiveType(sensitiveType);
					wp.setWord(word);
					resultsDataPerInputLine.add(wp);
					if (printTokens) {
						System.out.println("Token: " + h + ":" + i + ":" + j + ": "
								+ inputStr.substring(begin - 1, end));
					}
					count++;
					hcounts++;
					sensitiveType = memberWP.get(0).getSensitiveType();
					if (sensitiveType.equals(TagNames.APTTITE.toString())
							|| sensitiveType.equals(TagNames.CITYNAME.toString())
							|| sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
						if (isMultiLineAddress(resultsData, h, sensitiveType)) {
							System.out.println("Encrypt " + inputStr.substring(begin - 1, end));
						} else {
							System.out.println("Dont Encrypt " + inputStr.substring(begin - 1, end));
						}
					}
					for (int k = 0; k < memberWP.size(); k++) {
					}
				}
			}
			hcountsList.add(hcounts);
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
		}
		if (printTokens)
			System.out.println("Count issss " + count);
		System.out.println("Calling printlinebasedresults with " + writeOutputsToFile);
		retVal = com.obreren.crf.util.PrintUtils.printLineBasedResults(lineBasedResults, false, false, outputFile,
				writeOutputsToFile, bwForDiscoveryOutputs);
		return retVal;
	}

	/**
	 * Builds the result for the newest record only, the last index of resultsData; earlier records
	 * are consulted only by isMultiLineAddress. High-priority spans come first, then one span per
	 * non-empty element, running from its first word's begin to its last word's end, typed by
	 * getSensitiveType and carrying the first word's type list. resultsData must not be empty, or
	 * the index starts at -1.
	 */
	public LineBasedResultsTopicBased processResultsDataOnline(List<List<List<List<WordPointer>>>> resultsData,
			List<String> inputStrs, List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		LineBasedResultsTopicBased retVal = new LineBasedResultsTopicBased();
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		String inputStr = "";
		for (int h = resultsData.size() - 1; h < resultsData.size(); h++) {
			ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
			if (highPriorityWPsResult.size() > h) {
				highPriorityWPs = highPriorityWPsResult.get(h);
			}
			resultsDataPerInputLine.addAll(highPriorityWPs);
			for (int hpIndex = 0; hpIndex < highPriorityWPs.size(); hpIndex++) {
				if (printTokens) {
					System.out.println("Tokenss: " + h + ": " + highPriorityWPs.get(hpIndex).getWord() + " :: "
							+ highPriorityWPs.get(hpIndex).getSensitiveType());
				}
				count++;
			}
			int hcounts = 0;
			List<List<List<WordPointer>>> resultsWP = resultsData.get(h);
			inputStr = inputStrs.get(h);
			for (int i = 0; i < resultsWP.size(); i++) {
				if (debugStall)
					System.out.println("Processing resultsWP index " + i);
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				for (int j = 0; j < elementTypeWP.size(); j++) {

					List<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.size() == 0) {
						continue;
					}
					int begin = memberWP.get(0).getBegin();
					int end = memberWP.get(memberWP.size() - 1).getEnd();
					String sensitiveType = getSensitiveType(memberWP);
					List<String> sensitiveTypes = memberWP.get(0).getSensitiveTypes();
					// Ends are inclusive character indices, hence end + 1; the text includes the
					// last word's trailing delimiter when it has one.
					String word = inputStr.substring(begin, end + 1);

					WordPointer wp = new WordPointer();
					wp.setBegin(begin);
					wp.setEnd(end);
					wp.setSensitiveType(sensitiveType);
					wp.setWord(word);
					wp.setSensitiveTypes(sensitiveTypes);
					resultsDataPerInputLine.add(wp);
					if (printTokens) {
						System.out.println("$Tokens: " + h + ":" + i + ":" + j + ": "
								+ inputStr.substring(begin, end + 1) + " :: " + sensitiveTypes);
					}
					count++;
					hcounts++;
					sensitiveType = memberWP.get(0).getSensitiveType();
					if (debugStall)
						System.out.println("SensitiveType in processResultsDataOnline is " + sensitiveType);
					// Address parts that can sit on a line of their own are reported as encrypt or
					// not, according to whether a street number appeared in a recent earlier
					// record.
					if (sensitiveType.equals(TagNames.APTTITE.toString())
							|| sensitiveType.equals(TagNames.CITYNAME.toString())
							|| sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
						if (isMultiLineAddress(resultsData, h, sensitiveType)) {
							System.out.println("Encrypt " + inputStr.substring(begin, end + 1));
						} else {
							System.out.println("Dont Encrypt " + inputStr.substring(begin, end + 1));
						}
					}
					for (int k = 0; k < memberWP.size(); k++) {
					}
				}
			}
			hcountsList.add(hcounts);
			// Spans are ordered by overlapUtils before being reported for the line.
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
		}
		if (printTokens && count > 0)
			System.out.println("Count is5 " + count);

		// count includes high-priority spans, so a record with only regex matches still goes
		// through the printer; with nothing found, the result holds just the input string.
		if (count > 0) {
			retVal = com.obreren.crf.util.PrintUtils.getLineBasedResultsOnlineForTopicBased(lineBasedResults,
					inputStr, printLineBasedResultsForTopicBasedTokens, printLineBasedResultsForTopicBasedCounts,
					outputFile, writeOutputsToFile, bwForDiscoveryOutputs);
		} else {
			retVal = new LineBasedResultsTopicBased();
			retVal.setInputString(inputStr);
		}
		return retVal;
	}

	/**
	 * Names a whole element from its end words. An element whose first word is STNO and last word
	 * is STTITLE is STNO, any other element starting with STNO is ADDRESS, and one starting with a
	 * first or last name, or with initials and more than one word, is FULLNAME; anything else
	 * keeps its first word's type. For example, [INITIALS] stays INITIALS, while [INITIALS,
	 * LASTNAME] is FULLNAME.
	 */
	public String getSensitiveType(List<WordPointer> memberWP) {
		if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())
				&& memberWP.get(memberWP.size() - 1).getSensitiveType().equals(TagNames.STTITLE.toString())) {
			return TagNames.STNO.toString();
		} else if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())
				&& (memberWP.get(memberWP.size() - 1).equals(TagNames.COUNTRYNAME.toString()) || memberWP
						.get(memberWP.size() - 1).equals(TagNames.ZIPCODE.toString()))) {
			return TagNames.ADDRESS.toString();
		} else if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
			return TagNames.ADDRESS.toString();
		} else if (memberWP.get(0).getSensitiveType().equals(TagNames.FIRSTName.toString())
				|| memberWP.get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())
				|| (memberWP.get(0).getSensitiveType().equals(TagNames.INITIALS.toString()) && memberWP.size() > 1)) {
			return TagNames.FULLNAME.toString();
		}
		return memberWP.get(0).getSensitiveType();
	}

	/**
	 * Looks back for a street number: apartment titles check one previous record, city names two
	 * and country names three, stopping at record 0. The result is true when any element in those
	 * records starts with STNO, and false at h 0 or for any other type. For example, a country
	 * name at h 2 checks records 1 and 0.
	 */
	public boolean isMultiLineAddress(List<List<List<List<WordPointer>>>> resultsData, int h, String sensitiveType) {
		if (sensitiveType.equals(TagNames.APTTITE.toString())) {
			if (h == 0) {
				return false;
			}
			List<List<List<WordPointer>>> resultsWP = resultsData.get(h - 1);
			for (int i = 0; i < resultsWP.size(); i++) {
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				boolean foundStNo = false;
				for (int j = 0; j < elementTypeWP.size(); j++) {
					List<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
						foundStNo = true;
						return true;
					}
				}
			}
		} else if (sensitiveType.equals(TagNames.CITYNAME.toString())) {
			if (h == 0) {
				return false;
			}
			for (int h1 = h - 1; h1 >= h - 2 && h1 >= 0; h1--) {
				List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
				for (int i = 0; i < resultsWP.size(); i++) {
					List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for (int j = 0; j < elementTypeWP.size(); j++) {
						List<WordPointer> memberWP = elementTypeWP.get(j);
						if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
							foundStNo = true;
							return true;
						}
					}
				}
			}
		} else if (sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
			if (h == 0) {
				return false;
			}
			for (int h1 = h - 1; h1 >= h - 3 && h1 >= 0; h1--) {
				List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
				for (int i = 0; i < resultsWP.size(); i++) {
					List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for (int j = 0; j < elementTypeWP.size(); j++) {
						List<WordPointer> memberWP = elementTypeWP.get(j);
						if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {
							foundStNo = true;
							return true;
						}
					}
				}
			}
		} else {
			return false;
		}

		return false;
	}

	/**
	 * Reads the count from the file named ffsFileLocation plus NumberPersisted, then deserialises
	 * the files named with the numeric suffixes 0 to count - 1. For example, location /x/ff with
	 * count 3 reads /x/ff0, /x/ff1 and /x/ff2. A missing count throws IOException.
	 */
	public ArrayList<IFeatureFunction> getTrainedFFs(String ffsFileLocation) throws IOException,
			ClassNotFoundException {
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		Integer ffsSize = fileIO.readFFsSize(ffsFileLocation + "NumberPersisted");
		System.out.println("Read Number Persisted " + ffsSize);
		if (ffsSize == null) throw new IOException("Unable to read " + ffsFileLocation + "NumberPersisted");
		for (int i = 0; i < ffsSize; i++) {
			IFeatureFunction ff = fileIO.readFF(ffsFileLocation + new Integer(i).toString());
			if (trackCode)
				System.out.println("Retrieved FF " + ff);
			fj.add(ff);
		}
		return fj;
	}

	/**
	 * Reads every file the folder listing returns, in that order; the order fixes the feature
	 * indices, and so which weight in wj goes with which feature.
	 */
	public ArrayList<IFeatureFunction> getTrainedFFsFromDirectory(String ffsFileLocation) throws IOException,
			ClassNotFoundException {
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		List<String> paths = fileIO.getAbsolutePathsOfFilesInAFolder(ffsFileLocation);
		for (int i = 0; i < paths.size(); i++) {
			IFeatureFunction ff = fileIO.readFF(paths.get(i));
			// The JEXL expression is transient; rebuild it as FileIO.getTrainedFFsFromDirectory does.
			if (ff instanceof F6ExpressionBasedAllPatternsAllWordsOnly1Master) {
				((F6ExpressionBasedAllPatternsAllWordsOnly1Master) ff).setJexlExpression();
			}
			if (trackCode)
				System.out.println("Retrieved FF " + ff);
			fj.add(ff);
		}
		return fj;
	}

	/**
	 * Twelve built-in address and name features come first, then the numbered persisted files as
	 * in getTrainedFFs, so the persisted features start at index 12.
	 */
	public ArrayList<IFeatureFunction> getTrainedFFsSaved(String ffsFileLocation) throws IOException,
			ClassNotFoundException {

		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F3AddressStreetNumber());

		fj.add(new F4AddressStreetTitle());

		fj.add(new F5AddressStateName());

		fj.add(new F7StreetName());

		fj.add(new F8CityName1());

		fj.add(new F9CountryName());

		fj.add(new F15AptNumber());

		fj.add(new F16AddressAptTitle());

		fj.add(new F24HashPartFirstNames());

		fj.add(new F25HashPartLastNames());

		fj.add(new F23AddressZipCodeUSUKCanada());

		fj.add(new F28InitialNames());

		List<String> ffStringRepresentation = fileIO.readInputsFromFile(ffsFileLocation);

		Integer ffsSize = fileIO.readFFsSize(ffsFileLocation + "NumberPersisted");
		System.out.println("Read Number Persisted " + ffsSize);
		if (ffsSize == null) throw new IOException("Unable to read " + ffsFileLocation + "NumberPersisted");
		for (int i = 0; i < ffsSize; i++) {
			IFeatureFunction ff = fileIO.readFF(ffsFileLocation + new Integer(i).toString());
			fj.add(ff);
		}
		return fj;
	}

	/**
	 * Parses one feature per line: the class simple name, then the sensitive type, then the
	 * arguments. Class codes 1 to 4 all become F2ContextAllWordsOnly1Master, with every remaining
	 * word as a context word. Code 5 becomes F5NotContextAllWordsOnly1Master, with the second
	 * field compiled as the pattern, the third as its one context word and the rest as tag names.
	 * A class name missing from the map unboxes null in the comparison and throws
	 * NullPointerException.
	 */
	public ArrayList<IFeatureFunction> getPersistedFFs(ArrayList<IFeatureFunction> fj,
			ArrayList<String> ffStringRepresentation) {
		HashMap<String, Integer> classNames = new HashMap<String, Integer>();

		classNames.put(F1ContextWordOnly1Master.class.getSimpleName(), 1);
		classNames.put(F2ContextAllWordsOnly1Master.class.getSimpleName(), 2);
		classNames.put(F3ContextRegexAllWordsOnly1Master.class.getSimpleName(), 3);
		classNames.put(F4ContextRegexAllWordsOnly1MasterMI.class.getSimpleName(), 4);
		classNames.put(F5NotContextAllWordsOnly1Master.class.getSimpleName(), 5);

		for (int i = 0; i < ffStringRepresentation.size(); i++) {

			String[] contextAndSensitiveType = ffStringRepresentation.get(i).split(" ");
			String classSimpleName = contextAndSensitiveType[0];
			String sensitiveType = contextAndSensitiveType[1];
			HashMap<String, String> contextWords = new HashMap<String, String>();
			if (classNames.get(classSimpleName) != 5) {
				for (int j = 2; j < contextAndSensitiveType.length; j++) {
					contextWords.put(contextAndSensitiveType[j], "");
				}
				F2ContextAllWordsOnly1Master ff = new F2ContextAllWordsOnly1Master(contextWords, sensitiveType);
				fj.add(ff);
			} else {
				String patternString = contextAndSensitiveType[1];
				Pattern pattern = Pattern.compile(patternString);
				contextWords.put(contextAndSensitiveType[2], "");
				ArrayList<String> tagNames = new ArrayList<String>();
				// Tag names arrive as a printed list split on spaces: the first loses its first
				// and last character, and the others lose their last. For example, "[SSN," and
				// "CCN]" give SSN and CCN.
				for (int j = 3; j < contextAndSensitiveType.length; j++) {
					if (j == 3) {
						String tagName = contextAndSensitiveType[j].substring(1,
								contextAndSensitiveType[j].length() - 1);
						tagNames.add(tagName);
					} else {
						String tagName = contextAndSensitiveType[j].substring(0,
								contextAndSensitiveType[j].length() - 1);
						tagNames.add(tagName);
					}
				}
				System.out.println("TagNAmes while retrieving FF is " + tagNames + " pattern is "
						+ pattern.toString());
				F5NotContextAllWordsOnly1Master ff = new F5NotContextAllWordsOnly1Master(contextWords, tagNames,
						pattern);
				fj.add(ff);
			}
		}
		return fj;
	}

	/**
	 * Same layout as getTrainedFFsSaved: twelve built-in features, then the numbered persisted
	 * files; a missing count throws IOException.
	 */
	public ArrayList<IFeatureFunction> getRegexTrainedFFs(String ffsFileLocation) throws IOException,
			ClassNotFoundException {
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F3AddressStreetNumber());

		fj.add(new F4AddressStreetTitle());

		fj.add(new F5AddressStateName());

		fj.add(new F7StreetName());

		fj.add(new F8CityName1());

		fj.add(new F9CountryName());

		fj.add(new F15AptNumber());

		fj.add(new F16AddressAptTitle());

		fj.add(new F24HashPartFirstNames());

		fj.add(new F25HashPartLastNames());

		fj.add(new F23AddressZipCodeUSUKCanada());

		fj.add(new F28InitialNames());

		Integer ffsSize = fileIO.readFFsSize(ffsFileLocation + "NumberPersisted");
		System.out.println("Read Number Persisted " + ffsSize);
		if (ffsSize == null) throw new IOException("Unable to read " + ffsFileLocation + "NumberPersisted");
		for (int i = 0; i < ffsSize; i++) {
			IFeatureFunction ff = fileIO.readFF(ffsFileLocation + new Integer(i).toString());
			fj.add(ff);
		}
		return fj;
	}

	/**
	 * Twelve built-in features plus one all-words context feature per line of the file, where the
	 * first word of a line is the sensitive type and the rest are context words. The map's values
	 * are empty strings, so it acts as a word set, and repeated words collapse into one.
	 */
	public ArrayList<IFeatureFunction> getAllWordsTrainedFFs(String ffsFileLocation) {

		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F3AddressStreetNumber());

		fj.add(new F4AddressStreetTitle());

		fj.add(new F5AddressStateName());

		fj.add(new F7StreetName());

		fj.add(new F8CityName1());

		fj.add(new F9CountryName());

		fj.add(new F15AptNumber());

		fj.add(new F16AddressAptTitle());

		fj.add(new F24HashPartFirstNames());

		fj.add(new F25HashPartLastNames());

		fj.add(new F23AddressZipCodeUSUKCanada());

		fj.add(new F28InitialNames());

		List<String> ffWordParams = fileIO.readInputsFromFile(ffsFileLocation);

		for (int i = 0; i < ffWordParams.size(); i++) {

			String[] contextAndSensitiveType = ffWordParams.get(i).split(" ");
			String sensitiveType = contextAndSensitiveType[0];
			HashMap<String, String> contextWords = new HashMap<String, String>();
			for (int j = 1; j < contextAndSensitiveType.length; j++) {
				String contextWord = contextAndSensitiveType[j];
				contextWords.put(contextWord, "");
			}
			F2ContextAllWordsOnly1Master ffContextAllWordsOnly = new F2ContextAllWordsOnly1Master(contextWords,
					sensitiveType);
			fj.add(ffContextAllWordsOnly);
		}
		return fj;
	}

}
