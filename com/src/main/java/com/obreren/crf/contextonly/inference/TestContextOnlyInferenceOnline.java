/*
 * Finds sensitive data such as credit card numbers, addresses and names in text, one input line at
 * a time, and prints or writes each element it finds with its type. main loads Configuration and
 * builds the shared static CRFOptimization, and the constructor then reads its settings; only
 * after both does executeFromFileOnline load the learned weights and stream the input file. For
 * each line, discoverSensitiveTypes tags the tokens with the CRF chain (computegis, initializeU,
 * populateU, argmax, computeyhat) and adds credit-card regex matches as high-priority word
 * pointers. getResultsOffSets then groups the tagged words into elements, and
 * processResultsDataOnline reports the newest line of a rolling four-line window. Timing counters,
 * the weight list wj and the output writer are instance state shared by these steps.
 */
package com.obreren.crf.contextonly.inference;

import org.ahocorasick.trie.Emit;
import com.obreren.crf.contextonly.featurefunctions.FContextOnly1Master;
import com.obreren.crf.contextonly.training.TestContextOnlyTraining;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F17FirstNames;
import com.obreren.crf.featurefunctions.F18LastNames;
import com.obreren.crf.featurefunctions.F1AddressZipCode;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.inference.PlainRegexMatch;
import com.obreren.crf.inference.PrintUtils;
import com.obreren.crf.training.TestTraining;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.DiscoverSensitiveTypesReturnParams;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.ResultsData;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class TestContextOnlyInferenceOnline {
	private static Logger LOGGER = Logger.getLogger(TestContextOnlyInferenceOnline.class);

	/**
	 * Defaults only: the constructor replaces all three locations with the values from
	 * Configuration before any file is read or written.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\Client\\Docs\\Discovery\\AddressExamples\\LearnedWeights.txt";
	private String inputFileLocation = "F:\\Consulting\\Client\\Docs\\Discovery\\AddressExamples\\samplechatstest1.txt";
	private String outputFileLocation = "F:\\Consulting\\Client\\Docs\\Discovery\\AddressExamples\\DiscoveredOutputs.txt";
	/**
	 * The flags below copy print when the object is built; the constructor then sets each one from
	 * Configuration on its own, so changing print later does not change them.
	 */
	boolean print = true;
	private boolean printYhats = print;
	private boolean printYhat = false;
	private boolean printWPS = print;
	private boolean printTokens = print;
	boolean printInputString = print;
	/**
	 * Passed to the PrintUtils calls to choose whether results also go to bwForDiscoveryOutputs.
	 */
	boolean writeOutputsToFile = false;
	/**
	 * Marks CRF-tagged words that overlap regex matches in getSensitiveTypeOfWord, and orders each
	 * line's results in the processResultsData methods.
	 */
	private OverlapUtils overlapUtils = new OverlapUtils();

	/**
	 * Millisecond totals summed over every input line and printed at the end of
	 * executeFromFileOnline; each one times a single stage of discoverSensitiveTypes or the
	 * per-line processing.
	 */
	long computegisTime = 0;
	long initializeUTime = 0;
	long populateUTime = 0;
	long argmaxTime = 0;
	long computeyhatTime = 0;
	long getDiscoveryResultsTime = 0;
	long regexTime = 0;
	long processResultsDataTime = 0;

	PrintUtils inferencePrintUtils = new PrintUtils();

	/**
	 * Set in executeFromFileOnline; supplies the tag set and the FileIO used by the yhat printers.
	 */
	private CRFInference crfinference;

	/**
	 * Learned weights. Entry j is the weight of feature function j, so the weight file must list
	 * them in the same order as the feature function list.
	 */
	private ArrayList<Double> wj = new ArrayList<Double>();

	PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
	/**
	 * Built from the default location here and rebuilt by the constructor once the configured
	 * location is known.
	 */
	File outputFile = new File(outputFileLocation);
	/**
	 * Static, and assigned only in main, so discoverSensitiveTypes and execute depend on main
	 * having run first.
	 */
	private static CRFOptimization crfOptimization;

	// Writers for storing the results
	BufferedWriter bwForDiscoveryOutputs = null;
	File file;
	FileWriter fwForDiscoveryOutputs;

	/**
	 * trackCode goes to printyhats1; isTraining is always false here, so computegis runs in
	 * inference mode.
	 */
	boolean trackCode = true;
	boolean isTraining = false;

	/**
	 * Finds the directory that holds crfConfig.Properties, loads it, then runs the whole
	 * file-based discovery once.
	 */
	public static void main(String[] args) {
		GetAndSetLoggerClass.setInstance(Logger.getLogger(TestContextOnlyInferenceOnline.class));
		String path = null;
		try {
			// The classpath root is tried first. If getResource finds nothing and returns null,
			// toURI throws, and the catch below falls back to the working directory.
			path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
		} catch (Exception ex) {
			LOGGER.debug("Trying alternatives for getting current path ", ex);
			Path currentRelativePath = Paths.get("");
			path = currentRelativePath.toAbsolutePath().toString();
		}

		File pathFile = new File(path);
		// The properties file is looked up one directory above the folder found above, not inside
		// it.
		path = pathFile.getParentFile().getPath();
		path = path + File.separator + "crfConfig.Properties";
		try {
			// Loading the configuration from an explicit path has to happen here, because the
			// constructor calls the no-argument getInstance and expects the instance to exist
			// already.
			Configuration conf = Configuration.getInstance(path);
			crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
			TestContextOnlyInferenceOnline ti = new TestContextOnlyInferenceOnline();
			ti.executeFromFileOnline();
		} catch (IOException e) {
			LOGGER.error("Error reading conf file ", e);
			e.printStackTrace();
		}
	}

	/**
	 * Reads every setting from Configuration and opens an appending writer on the output file,
	 * creating the file first when it is missing.
	 */
	public TestContextOnlyInferenceOnline() {
		try {
			Configuration conf = Configuration.getInstance();
			learnedWeightsLocation = conf.getLearnedWeightsLocation();
			inputFileLocation = conf.getInputFileLocation();
			outputFileLocation = conf.getOutputFileLocation();
			outputFile = new File(outputFileLocation);
			print = conf.isPrintOutputs();
			printYhats = conf.isPrintYHats();
			printYhat = conf.isPrintYHat();
			printWPS = conf.isPrintWPs();
			printTokens = conf.isPrintTokens();
			printInputString = conf.isPrintInputString();
			writeOutputsToFile = conf.isWriteOutputsToFile();
			File file = new File(outputFileLocation);

			// if file doesn't exist, then create it
			if (!file.exists()) {
				file.createNewFile();
			}

			// Appending writer for the discovery data
			fwForDiscoveryOutputs = new FileWriter(file.getAbsoluteFile(), true);
			bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs discovery over every line of the input file with the learned weights, then prints the
	 * timing totals and the count of sensitive elements found.
	 */
	public void executeFromFileOnline() {
		try {

			// Swaps the appending writer opened by the constructor for one that truncates, so each
			// run starts the output file empty.
			if (bwForDiscoveryOutputs != null) {
				bwForDiscoveryOutputs.close();
			}
			FileWriter fw = new FileWriter(outputFile.getAbsoluteFile());
			bwForDiscoveryOutputs = new BufferedWriter(fw);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		crfinference = CRFInference.getInstance();
		// Inference has to use the same feature functions as training, in the same order, because
		// weights are matched to them by index.
		TestContextOnlyTraining tt = new TestContextOnlyTraining();
		List<IFeatureFunction> fj = tt.getFeatureFunctionList();
		wj = new ArrayList<Double>();
		try {
			FileIO fio = new FileIO();

			// Each line of the weight file starts with the weight; for example, a line reading
			// "0.5 SomeFeature" gives 0.5. A non-numeric first token throws NumberFormatException,
			// the catch below takes it, and wj stays the empty list made above.
			List<String> learnedWeightsAndNames = fio.readInputsFromFile(learnedWeightsLocation);
			ArrayList<Double> learnedWeights = new ArrayList<Double>();
			for (int i = 0; i < learnedWeightsAndNames.size(); i++) {
				Double weight = new Double(learnedWeightsAndNames.get(i).split(" ")[0]);
				learnedWeights.add(weight);
			}
			wj = learnedWeights;

			com.obreren.crf.util.PrintUtils.printWeights(wj, fj);
			System.out.println("In TestContextOnlyInference printing fjs");
			// Diagnostic listing. If there are fewer weights than feature functions, wj.get throws
			// IndexOutOfBoundsException, which the outer catch handles after wj has already been
			// assigned.
			for (int iter = 0; iter < fj.size(); iter++) {

				System.out.println(
						"Returning at:   j=" + iter + " wj " + wj.get(iter) + "  name " + fj.get(iter).getClass().getSimpleName());
				String weight = new Double(wj.get(iter)) + " " + fj.get(iter).getClass().getSimpleName() + "\n";
				if (fj.get(iter) instanceof FContextOnly1Master) {
					System.out.println("_____" + fj.get(iter));
				}

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.out.println("Wjj size " + wj.size());
		// Tags have to be populated before the first computegis call in discoverSensitiveTypes.
		crfinference.tags.populateTags();
		long begin = System.currentTimeMillis();
		int sensitiveTypeCount = 0;
		// With one try and one inner pass, the input file is opened and read exactly once; a
		// missing file skips the pass without reading anything.
		int NUMBER_OF_TRIES = 1;
		BufferedReader br = null;
		for (int outeriter = 0; outeriter < NUMBER_OF_TRIES; outeriter++) {

			for (int iter = 0; iter < 1; iter++) {
				try {
					br = new BufferedReader(new FileReader(inputFileLocation));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					continue;
				}
				int iterCount = 0;
				try {
					List<List<List<List<WordPointer>>>> resultsData = new ArrayList<>();
					List<List<WordPointer>> highPriorityWPsResult = new ArrayList<>();
					ArrayList<String> inputs = new ArrayList<String>();
					String sCurrentLine;
					// Every line is tagged on its own, then added to the window that
					// processResultsDataOnline sees.
					while ((sCurrentLine = br.readLine()) != null) {

						DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = this.discoverSensitiveTypes(sCurrentLine, fj);

						List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
						List<WordPointer> highPriorityWPsPerRow;

						// For every input line only a single row of high priority WPs is taken.
						if (sensitiveTypesRPs.getHighPriorityWPs().size() > 0) {
							highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
						} else {
							highPriorityWPsPerRow = new ArrayList<>();
						}

						// Flush the arrays every 4 rows to keep a window of 4 lines
						if (iterCount % 4 == 0) {
							resultsData = new ArrayList<>();
							inputs = new ArrayList<String>();
							highPriorityWPsResult = new ArrayList<>();
						}
						resultsData.add(resultsOffsets);
						highPriorityWPsResult.add(highPriorityWPsPerRow);
						inputs.add(sCurrentLine);
						long begin1 = System.currentTimeMillis();
						// Called once per line on the grown window; only the newest line is
						// reported, and its element count is added to the total.
						sensitiveTypeCount += processResultsDataOnline(resultsData, inputs, highPriorityWPsResult);
						long end1 = System.currentTimeMillis();
						processResultsDataTime += end1 - begin1;

						iterCount++;

					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null) {
							br.close();
						}
					} catch (IOException ioe) {
						ioe.printStackTrace();
					}
				}

			}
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

		try {

			// The writer was already replaced at the start of this method, so this close releases
			// the truncating writer.
			bwForDiscoveryOutputs.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tags one raw line and returns its grouped CRF elements together with its regex matches. The
	 * result carries one row of high-priority word pointers, or nothing at all for a line that is
	 * empty after splitting.
	 */
	public DiscoverSensitiveTypesReturnParams discoverSensitiveTypes(String sCurrentLine, List<IFeatureFunction> fj) {
		ArrayList<String> inputs = new ArrayList<String>();
		ArrayList<String[]> outputs = new ArrayList<String[]>();
		inputs.add(sCurrentLine);
		String[] input;

		// This local keeps SSN regex matching off; only the credit-card regexes below always run.
		boolean doRegexBasedDiscoveryOfSSNs = false;

		if (printInputString) {
			System.out.println("Input String is:  " + sCurrentLine);
		}
		String sCurrentLine1 = sCurrentLine;
		// The START and END sentinels frame the tokens for the CRF. Commas, colons and periods
		// become spaces before the whitespace split; for example, "12 Main St., Apt 4" gives
		// START, 12, Main, St, Apt, 4, END.
		sCurrentLine = "START " + sCurrentLine + " END";
		input = sCurrentLine.replaceAll(",", " ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
		if (printInputString) {
			System.out.println("Input String is:  " + sCurrentLine);
		}

		boolean isSpace = false;
		// A line with nothing but spaces or those punctuation marks splits to just START and END.
		// It returns empty params before any regex or timing work, so it is not counted.
		if (input[0].equals("START") && input[1].equals("END")) {
			isSpace = true;
			// ignoring empty lines - not counting them for evaluation
			return new DiscoverSensitiveTypesReturnParams();
		}
		long beginRegexTime = System.currentTimeMillis();

		ArrayList<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		if (doRegexBasedDiscoveryOfSSNs) {

			// The regexes run on the original line, without sentinels, with one leading space
			// added; their matches become high-priority word pointers typed SSN.
			ArrayList<WordPointer> ssnDashs = plainRegexMatch.doPlainRegexMatch(Regexes.ssDashNumber, " " + sCurrentLine1,
					TagNames.SSN.toString());
			ArrayList<WordPointer> ssnDigits = plainRegexMatch.doPlainRegexMatch(Regexes.ssDigitsNumber, " " + sCurrentLine1,
					TagNames.SSN.toString());
			ArrayList<WordPointer> ssnSpace = plainRegexMatch.doPlainRegexMatch(Regexes.ssSpaceNumber, " " + sCurrentLine1,
					TagNames.SSN.toString());
			highPriorityWPs.addAll(ssnDigits);
			highPriorityWPs.addAll(ssnDashs);
			highPriorityWPs.addAll(ssnSpace);

		}

		// The credit-card matches are added to highPriorityWPs, which later hides any CRF tag that
		// overlaps one of them.
		ArrayList<WordPointer> ccnoDashs = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDash, " " + sCurrentLine1,
				TagNames.CCN.toString());
		ArrayList<WordPointer> ccnoDigits = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDigits, " " + sCurrentLine1,
				TagNames.CCN.toString());
		ArrayList<WordPointer> ccnoSpace = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardSpace, " " + sCurrentLine1,
				TagNames.CCN.toString());

		highPriorityWPs.addAll(ccnoDigits);
		highPriorityWPs.addAll(ccnoDashs);
		highPriorityWPs.addAll(ccnoSpace);

		List<List<WordPointer>> highPriorityWPsResult = new ArrayList<>();
		highPriorityWPsResult.add(highPriorityWPs);
		long endRegexTime = System.currentTimeMillis();
		regexTime += (endRegexTime - beginRegexTime);
		// n counts real tokens only; the seven tokens of the example above give n = 5.
		int n = input.length - 2;

		long begin1 = System.currentTimeMillis();
		// Each feature function's clearMaps is called once per line, right after computegis has
		// used them for this line.
		ArrayList<double[][]> gis = crfOptimization.computegis(input, wj, new ArrayList<String>(), isTraining, fj, n);
		for (int fjindex = 0; fjindex < fj.size(); fjindex++)
			fj.get(fjindex).clearMaps();
		long end1 = System.currentTimeMillis();
		computegisTime += (end1 - begin1);

		// U has to be filled by initializeU and then populateU before either argmax reads it.
		// computeyhat then walks back from the best final tag ynhat through U and gis to give one
		// tag per position.
		HashMap<String, double[]> U = new HashMap<String, double[]>();
		begin1 = System.currentTimeMillis();
		crfOptimization.initializeU(U, gis, n);
		end1 = System.currentTimeMillis();
		initializeUTime += (end1 - begin1);
		begin1 = System.currentTimeMillis();
		crfOptimization.populateU(U, gis, n);
		end1 = System.currentTimeMillis();
		populateUTime += (end1 - begin1);
		begin1 = System.currentTimeMillis();
		String ynhat = crfOptimization.argmaxovervUnv(U, n);
		ArrayList<String> ynhats = crfOptimization.argmaxesovervUnv(U, n);
		end1 = System.currentTimeMillis();
		argmaxTime += (end1 - begin1);
		begin1 = System.currentTimeMillis();
		ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
		end1 = System.currentTimeMillis();
		computeyhatTime += (end1 - begin1);
		if (printYhat) {
			inferencePrintUtils.printyhat1(yhats, input, bwForDiscoveryOutputs, writeOutputsToFile, crfinference.getFileio());
		}

		// The several best sequences are built only to feed printyhats1; the results use the
		// single best sequence, yhats.
		List<List<String>> ymaxeshats = crfOptimization.computemaxesyhat(ynhats, U, gis, n);
		if (printYhats) {
			inferencePrintUtils.printyhats1(ymaxeshats, input, wj, writeOutputsToFile, outputFileLocation, bwForDiscoveryOutputs,
					trackCode, crfinference.getFileio());
		}

		// Discovering the data in the sensitive format
		begin1 = System.currentTimeMillis();
		// The tags are keyed by token and matched back onto the unwrapped original line, so the
		// reported offsets refer to that line.
		List<List<List<WordPointer>>> resultsOffsets = getResultsOffSets(getLabelsMap(yhats, input), sCurrentLine1,
				highPriorityWPs);
		end1 = System.currentTimeMillis();
		getDiscoveryResultsTime += (end1 - begin1);
		DiscoverSensitiveTypesReturnParams retVal = new DiscoverSensitiveTypesReturnParams();
		retVal.setWPs(resultsOffsets);
		retVal.setHighPriorityWPs(highPriorityWPsResult);
		return retVal;
	}

	/**
	 * A single word is never taken as a name. For longer inputs, every word except the last must
	 * consist only of ASCII letters, whitespace, commas and periods: "John Smith" checks only
	 * "John" and returns true, while "J0hn Smith" returns false.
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
	 * Linear scan for an element whose type is exactly "AddressLine1"; it stops at the first hit
	 * and returns false for an empty list.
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
	 * Same scan as above, for the type "AddressLine2A".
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
	 * Same scan as above, for the type "AddressLine2".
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
	 * Maps each tag to the positions that carry it, in order; for example, tags START, T, T give
	 * START to [0] and T to [1, 2].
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
	 * For each kind of part, the last token tagged with it wins because later matches overwrite
	 * earlier ones. The street number and zip code go into the pattern with the apartment number
	 * when one was found, and with the street title otherwise. The match is used only for the
	 * optional group printing.
	 */
	public String[] getAddressLine1(ArrayList<String> yhats, String[] input, String inputStr) {
		boolean print = false;
		String aptNumber = "";
		String streetNumber = "";
		String streetTitle = "";
		String zipCode = "";
		for (int i = 0; i < yhats.size(); i++) {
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
		if (aptNumber.equals("")) {
			forRegexMatching = "(.*)(" + streetNumber + ".*" + streetTitle + ",?)(.*" + zipCode + ")+(.*)";
		} else {
			forRegexMatching = "(.*)(" + streetNumber + ".*" + aptNumber + ",?)(.*" + zipCode + ")+(.*)";
		}
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {

			try {

				if (print) {
					System.out.println("InputStr " + inputStr);
				}

				int groupCount = m.groupCount();
				for (int indexGrp = 1; indexGrp <= groupCount; indexGrp++) {
					if (print) {
						System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
					}
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
		return new String[1];
	}

	/**
	 * Takes the last tokens tagged as first name and last name, quoted as literals, and splits
	 * inputStr into the text before, the name span with an optional trailing comma, and the text
	 * after. For "Call John Smith today" this gives "Call ", "John Smith" and " today". Returns
	 * null when nothing matches.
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
		forRegexMatching = "(.*)(" + Pattern.quote(firstName) + ".*" + Pattern.quote(lastName) + ",?)(.*)";
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {

			try {

				int groupCount = m.groupCount();
				inputParts = new String[groupCount];
				for (int indexGrp = 1; indexGrp <= groupCount; indexGrp++) {
					if (print) {
						System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
					}
					inputParts[indexGrp - 1] = m.group(indexGrp);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
		return inputParts;
	}

	/**
	 * A word ending in a period, or holding none, comes back unchanged. Otherwise the result is
	 * group 2 of Regexes.periodInNames when that pattern matches, and the whole word when it does
	 * not.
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
			}
			return input;
		}
		return input;
	}

	/**
	 * Works like the left-hand variant above, but returns group 1 of the same pattern.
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
			}
			return input;
		}
		return input;
	}

	/**
	 * A word ending in a period comes back unchanged. A word holding any of . ? # : ; ! is cut to
	 * group 2 of Regexes.periodInCCNumbersLeft when that pattern matches; everything else comes
	 * back whole.
	 */
	public String getCCNFromPeriodWordsLeft(String input) {
		System.out.println("CAllin left with input " + input);
		if (input.endsWith(".")) {
			return input;
		}
		if ((input.contains(".")) || (input.contains("?")) || (input.contains("#")) || (input.contains(":"))
				|| (input.contains(";")) || (input.contains("!"))) {
			Pattern pPeriod = Regexes.periodInCCNumbersLeft;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;

			boolean mPeriodFind = mPeriod.find();
			System.out.println("Found is " + mPeriodFind);
			if (mPeriodFind) {
				System.out.println("mperiod found " + mPeriod.groupCount());
				return mPeriod.group(2);
			}
			return input;
		}
		return input;
	}

	/**
	 * Works like the left-hand variant above, using group 1 of Regexes.periodInCCNumbersRight.
	 */
	public String getCCNFromPeriodWordsRight(String input) {

		if (input.endsWith(".")) {
			return input;
		}
		if ((input.contains(".")) || (input.contains("?")) || (input.contains("#")) || (input.contains(":"))
				|| (input.contains(";")) || (input.contains("!"))) {
			Pattern pPeriod = Regexes.periodInCCNumbersRight;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;

			if (mPeriod.find()) {

				return mPeriod.group(1);
			}

			return input;
		}
		return input;
	}

	/**
	 * Unlike the name variants, a word ending in a period is still matched here; the result is
	 * group 2 of Regexes.periodInStreetNumbers, or the whole word when there is no match.
	 */
	public String getStreetNumberFromPeriodWords(String input) {
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInStreetNumbers;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(2);
			}
			return input;
		}
		return input;
	}

	/**
	 * Returns group 1 of Regexes.periodCountryNames for a word holding a period, and the whole
	 * word otherwise.
	 */
	public String getCountryNameFromPeriodWords(String input) {
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodCountryNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(1);
			}
			return input;
		}
		return input;
	}

	/**
	 * True when every tag after position i is START or END, so the tags T, START, END with i = 0
	 * give true. With i on the last position nothing is checked, and the result is true.
	 */
	public boolean isRestStart(ArrayList<String> yhats, int i) {
		boolean retVal = true;
		for (int index = i + 1; index < yhats.size(); index++) {
			if (!yhats.get(index).equals("START") && !yhats.get(index).equals("END")) {
				retVal = false;
			}
		}
		return retVal;
	}

	/**
	 * Trains weights for the fixed list of feature functions through TestTraining, then tags each
	 * built-in sample sentence and prints the best tag sequence. It relies on the static
	 * crfOptimization set by main. If training throws, wj stays empty.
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
			wj = tt.execute(fj, crfinference);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		crfinference.tags.populateTags();
		ArrayList<String[]> inputs = new ArrayList<String[]>();
		// Samples split on single spaces keep an empty token wherever two spaces meet, while those
		// split on \s+ do not.
		String input[] = "START 2504 Some long length strings strung together so the length is 2504 Some Walnut Ave Fremont CA 94538 END"
				.split(" ");
		// With zero here, the loop body never runs and that sample is never added.
		int NUMBER_OF_ADDRESSES = 0;
		for (int i = 0; i < NUMBER_OF_ADDRESSES; i++) {
			input = "START 1100 Campus Dr. Berkeley CA 94111,346088103340400,3460 8810 3340 400,3460-8810-3340-400,537436268,537 43 6268,537-43-6268,6816758580,681 675 8580,681-675-8580,(681) 675-8580,(681)675-8580,125200879,203.0.113.19,1132286141,James,https://blu162.mail.live.com,alex.rivera@corp.example END"
					.replaceAll(",", " ").split(" ");
			inputs.add(input);
		}

		input = "START 440 Campus Drive Berkeley CA 94222 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,180948572,180 94 8572,180-94-8572,5719057727,571 905 7727,571-905-7727,(571) 905-7727,(571)905-7727,022000839,203.0.113.19,1132286141,HARVEY,http://192.168.0.202:10082/Console/Index.html,sam.lee@corp.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 123 wimbledon ct sanm ramon ca United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,115299854,115 29 9854,115-29-9854,4409328969,440 932 8969,440-932-8969,(440) 932-8969,(440)932-8969,021300077,192.168.0.68,1132286141,David,http://192.168.0.202:10082/Console,england@eng.co.uk, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "770 Campus Dr. Berkeley CA 94777-1111 United States,371016902390472,3710 1690 2390 472,3710-1690-2390-472,617757163,617 75 7163,617-75-7163,6079009122,607 900 9122,607-900-9122,(607) 900-9122,(607)900-9122,307070267,192.168.0.25,1132286141,James,www.test.com,america@usa.co.us, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 660 Campus Str. Berkeley CA 94555 United States,341092405550778,3410 9240 5550 778,3410-9240-5550-778,617757163,730 60 8895,730-60-8895,3696039531,369 603 9531,369-603-9531,(369) 603-9531,(369)603-9531,021906934,203.0.113.64,1132286141,HARVEY,www.test.com,finland@finish.co.fi, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 430 walnut ave fremont ca 94538 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,286164211,286 16 4211,286-16-4211,7827517833,782 751 7833,782-751-7833,(782) 751-7833,(782)751-7833,067014181,203.0.113.254,1132286141,David,www.corp.example,hungry@hgr.co.hk, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1235 fenwick way san ramon CA 94666 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,767219034,767 21 9034,767-21-9034,3647269892,364 726 9892,364-726-9892,(364) 726-9892,(364)726-9892,044000642,203.0.113.11,1132286141,James,http://mail.yahoo.com,germany@ger.co.de, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1240 fenwick rd Fremont California 94582 United States,341038407050374,3410 3840 7050 374,3410-3840-7050-374,348676428,348 67 6428,348-67-6428,6119497528,611 949 7528,611-949-7528,(611) 949-7528,(611)949-7528,124101555,203.0.113.102,1132286141,HARVEY,http://mail.yahoo.com,nederlands@ndr.co.nl, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 1500 E MAIN AVE STE 201 SPRINGFIELD VA 22162-1010 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,537708960,537 70 8960,537-70-8960,8906367496,890 636 7496,890-636-7496,(890) 636-7496,(890)636-7496,041200089,203.0.113.0,1132286141,David,www.amazon.com,alex.rivera@corp.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START 123 MAGNOLIA ST HEMPSTEAD NY 11550-1234 United States,344039704960965,3440 3970 4960 965,3440-3970-4960-965,225121688,225 12 1688,225-12-1688,2867809283,286 780 9283,286-780-9283,(286) 780-9283,(286)780-9283,041001039,203.0.113.0,1132286141,SMITH,http://ebay.in,sam.lee@corp.example, END"
				.replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = "START Abigail Corral resides in 1642 At  St. Gresham 14498 OR United States, END".replaceAll(",", " ").split("\\s+");
		inputs.add(input);

		input = "START 943-4975 Urna. Ave Iowa City 72709 Iowa United States END".replaceAll(",", " ").split("\\s+");
		inputs.add(input);

		input = "START 1235 fenwick way END".split(" ");
		inputs.add(input);

		input = "START san ramon CA 94666 END".split(" ");
		inputs.add(input);

		input = "START United States END".split(" ");
		inputs.add(input);

		input = "START 5299 John Doe Vulputate Avenue ,Auburn, ME,80213, United States, END".replaceAll(",", " ").split("\\s+");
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
		// Each sample goes through the same chain as discoverSensitiveTypes (gis, U, argmax, walk
		// back) but skips the regex step and the grouping into elements.
		for (int iter = 0; iter < inputs.size(); iter++) {
			input = inputs.get(iter);
			int n = input.length - 2;

			ArrayList<double[][]> gis = crfOptimization.computegis(input, wj, new ArrayList<String>(), isTraining, fj, n);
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
	 * Maps each token to the tags it got, in sentence order. Tags T1 and T3 on the two places
	 * where the token "April" appears give April → [T1, T3]. getSensitiveTypeOfWord takes them
	 * from the front, so repeated words get their tags back in order. input is read at each yhats
	 * position, so the two arrays are paired by index.
	 */
	public HashMap<String, List<String>> getLabelsMap(ArrayList<String> yhats, String[] input) {
		HashMap<String, List<String>> retVal = new HashMap<String, List<String>>();

		for (int i = 0; i < yhats.size(); i++) {
			List<String> labelsForThisInput = retVal.get(input[i]);
			if (labelsForThisInput == null) {
				labelsForThisInput = new ArrayList<String>();
			}
			labelsForThisInput.add(yhats.get(i));
			retVal.put(input[i], labelsForThisInput);
		}
		return retVal;
	}

	/**
	 * Splits the input string into words, labels each word with its sensitive type (taking the first remaining label when the same word carries
	 * several labels) and groups consecutive words of the same type into sensitive elements.
	 *
	 * @param labelsMap
	 * @param inputStr
	 * @param highPriorityWPs
	 * @return
	 */
	public List<List<List<WordPointer>>> getResultsOffSets(HashMap<String, List<String>> labelsMap, String inputStr,
			List<WordPointer> highPriorityWPs) {
		boolean debug = false;
		// Splits into single characters, so every word pointer offset below is a character index
		// into this array.
		String input[] = inputStr.split("");
		String word = "";
		boolean firstSensitiveElementSeen = false;
		int rightPointer = 0;
		List<List<WordPointer>> wps = new ArrayList<List<WordPointer>>();
		// A starting end of 0 makes the first getWord call begin at index 1.
		WordPointer wp = new WordPointer();
		wp.setBegin(0);
		wp.setEnd(0);
		WordPointer wpPrevious = new WordPointer();
		wpPrevious.setSensitiveType("");
		ArrayList<WordPointer> wpGroup = new ArrayList<WordPointer>();
		while (wp.getEnd() < input.length - 1) {
			wp = getWord(wp.getEnd() + 1, input);

			if (debug) {
				System.out.println("InputStr is " + inputStr);
				System.out.println("Word is " + wp.getWord() + ":: " + wp.getBegin() + " :: " + wp.getEnd());
			}
			// The last character of each word is its delimiter, or the space getWord adds at the
			// end of the line, so dropping it gives the token used as a key in labelsMap.
			wp.setSensitiveType(getSensitiveTypeOfWord(wp, highPriorityWPs,
					wp.getWord().substring(0, wp.getWord().length() - 1), labelsMap));
			if (debug) {
				System.out.println(wp.getWord() + " w:sType  " + wp.getSensitiveType());
			}

			// A change of type closes the current group and starts a new one. A word with no
			// labels (START1) is skipped before wpPrevious is updated, so it neither splits a
			// group nor joins one, and a following word of the same type carries on the same
			// group.
			if (!isSensitiveTypeSame(wp.getSensitiveType(), wpPrevious.getSensitiveType())) {
				if (wp.getSensitiveType().equals("START1")) {
					continue;
				}
				// The first group added here is the initial empty wpGroup, which the remove below
				// discards. If every word is unlabeled, wps ends up empty.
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
		wps.remove(0); // getting rid of an empty wordpointer object which was needed to start the comparison

		if (debug) {
			System.out.println("Length of wps  " + wps.size());
			printwps(wps);
		}
		List<List<List<WordPointer>>> resultsWP = new ArrayList<List<List<WordPointer>>>();

		// The first word of each group decides how it is split into elements. Groups whose first
		// type matches none of these tests, such as START or a group opening with ZIPCODE, are not
		// reported.
		for (int i = 0; i < wps.size(); i++) {

			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.CCN.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processCCNOsWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.SSN.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processSSNsWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.STNO.toString())
					|| wps.get(i).get(0).getSensitiveType().equals(TagNames.APTTITE.toString())
					|| wps.get(i).get(0).getSensitiveType().equals(TagNames.CITYNAME.toString())
					|| wps.get(i).get(0).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processAddressWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			if (wps.get(i).get(0).getSensitiveType().equals(TagNames.INITIALS.toString())
					|| wps.get(i).get(0).getSensitiveType().equals(TagNames.FIRSTName.toString())
					|| wps.get(i).get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())) {
				List<List<WordPointer>> wpsSensitiveElement = processNamesWPGroup(wps.get(i));
				if (printWPS) {
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
		}
		return resultsWP;

	}

	/**
	 * Collects characters from beginIndex up to and including the first delimiter, or up to the
	 * last character. end is the index of the last character read. At the end of the input, a
	 * space is added when the final character is not a delimiter, so every word carries one
	 * trailing extra character. For example, if space is a delimiter, the characters a, b, space,
	 * c give "ab " ending at 2 and then "c " ending at 3.
	 */
	public WordPointer getWord(int beginIndex, String[] input) {
		WordPointer wp = new WordPointer();
		wp.setBegin(beginIndex);
		String xi = "";
		String word = "";
		int i = beginIndex;
		while (i < input.length) {
			xi = input[i];
			word += input[i];
			// keep reading characters until a delimiter or the last character is reached
			if (!CRFInference.getInstance().delimiters.contains(xi) && i != input.length - 1) {

				i++;
				continue;
			}
			wp.setEnd(i);
			if (input.length != 1 && i == input.length - 1) {
				if (!CRFInference.getInstance().delimiters.contains(input[input.length - 1])) {
					word += " ";
				}
			}
			wp.setWord(word);
			break;
		}
		return wp;
	}

	/**
	 * A word missing from labelsMap gets START1. Otherwise its next tag is removed from the shared
	 * list, so each occurrence has to have a tag left, since remove(0) on an empty list throws. A
	 * real tag that overlaps a high-priority regex match is turned into START, which
	 * getResultsOffSets does not report, so the regex result wins.
	 */
	public String getSensitiveTypeOfWord(WordPointer wp, List<WordPointer> highPriorityWPs, String word,
			HashMap<String, List<String>> labelsMap) {
		List<String> sensitiveTypes = labelsMap.get(word);
		String sensitiveType = "";
		ArrayList<WordPointer> lowPriorityWPs = new ArrayList<>();
		lowPriorityWPs.add(wp);
		if (sensitiveTypes == null) {
			sensitiveType = "START1";
		} else {
			sensitiveType = sensitiveTypes.remove(0);
		}
		if (!sensitiveType.equals("START") && !sensitiveType.equals("START1")) {
			overlapUtils.markOverlaps(highPriorityWPs, lowPriorityWPs);

			if (lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()) {
				return "START";
			}
		}
		return sensitiveType;

	}

	/**
	 * Two types belong in the same group when they are equal, when both contain "Address", or when
	 * both are among INITIALS, FIRSTName and LASTNAME. For example, INITIALS followed by LASTNAME
	 * stays in one group.
	 */
	public boolean isSensitiveTypeSame(String s1, String s2) {
		if (s1.equals(s2)) {
			return true;
		}
		if (s1.contains("Address") && s2.contains("Address"))
			return true;
		if (s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString())
				|| s1.equals(TagNames.LASTNAME.toString())) {
			if (s2.equals(TagNames.INITIALS.toString()) || s2.equals(TagNames.FIRSTName.toString())
					|| s2.equals(TagNames.LASTNAME.toString())) {
				return true;
			}

		}

		return false;
	}

	/**
	 * Just to print the wps
	 *
	 * @param wps
	 */
	public void printwps(List<List<WordPointer>> wps) {
		System.out.println("-----------------------------------------");
		for (List<WordPointer> wpArray : wps) {
			System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
			for (WordPointer wp : wpArray) {
				System.out.print(
						wp.getSensitiveType() + ":" + wp.getWord() + ":" + wp.getBegin() + ":" + wp.getEnd() + " ;; ");
			}
			System.out.println("\n^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^\n\n");
		}

	}

	/**
	 * Process the passed List of WordPointer obj corresponding to SSNumber and Create/Identify the full SSNumber in the list.
	 *
	 * @param wpGroup
	 * @return
	 */
	List<List<WordPointer>> processSSNsWPGroup(List<WordPointer> wpGroup) {

		// Identify each SSAN using the word lengths
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			// The length includes the word's trailing delimiter. A word shorter than 9 characters
			// with at least two words after it starts a three-part number, so "111 ", "22 ", "3333
			// " become one element. A nine-digit word plus its delimiter is 10 characters, so it
			// stands alone.
			if (word.length() < 9 && (i + 2 < wpGroup.size())) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < i + 3; index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				// Skips the two words just used; the loop's own increment moves past the third.
				i += 2;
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
	 * Process the passed List of WordPointer obj corresponding to CCNOs and Create/Identify the full CCNOs in the list.
	 *
	 * @param wpGroup
	 * @return
	 */
	List<List<WordPointer>> processCCNOsWPGroup(List<WordPointer> wpGroup) {

		// Identify each CCNO using the word lengths
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for (int i = 0; i < wpGroup.size(); i++) {
			WordPointer wp = wpGroup.get(i);

			// A word of at most 14 characters, including its delimiter, with at least three words
			// after it starts a four-part number, such as "1111 ", "2222 ", "3333 ", "444 ". A
			// longer word, or one near the end of the group, becomes its own element.
			if (wp.getWord().length() <= 14 && (i + 3 < wpGroup.size())) {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for (int index = i; index < i + 4; index++) {
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i += 3;
				retVal.add(wpSensitiveElement);
			}

			else {
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wpGroup.get(i));
				retVal.add(wpSensitiveElement);

			}

		}

		return retVal;
	}

	/**
	 * Process the passed List of WordPointer obj corresponding to address Elements and Create/Identify the full address Elements in the list.
	 *
	 * @param wpGroup
	 * @return
	 */
	List<List<WordPointer>> processAddressWPGroup(List<WordPointer> wpGroup) {

		// Each element runs from a word up to the last street title, apt number, state, zip code or country before the next street number.
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		// A group of one word never enters this loop and yields no elements.
		while (index < wpGroup.size() - 1) {

			// The word at beginIndex is never checked for a marker type; the scan starts at the
			// word after it.
			beginIndex = index;
			index++;

			while (true) {
				// The scan stops at the next STNO or at the end of the group. foundIndex moves
				// forward to the latest STTITLE, APTNUMBER, STATENAME, ZIPCODE or COUNTRYNAME
				// seen, and it is not reset between elements.
				if ((index <= (wpGroup.size() - 1)) && (!wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString()))) {
					if (wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString())) {
						if (index > foundIndex) {
							foundIndex = index;
						}
					}
					if (wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString())) {
						if (index > foundIndex) {
							foundIndex = index;
						}
					}

					if (wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString())) {
						if (index > foundIndex) {
							foundIndex = index;
						}
					}
					if (wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString())) {
						if (index > foundIndex) {
							foundIndex = index;
						}
					}
					if (wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())) {
						if (index > foundIndex) {
							foundIndex = index;
						}
					}
				} else {
					break;
				}
				index++;
			}

			wpSensitiveElement = new ArrayList<WordPointer>();
			// For STNO, STTITLE, STNO, STTITLE this gives words 0–1 and then 2–3. When no marker
			// follows beginIndex, foundIndex can still point before it, which adds an empty
			// element; the processResultsData methods skip empty elements.
			for (int i = beginIndex; i <= foundIndex; i++) {
				wpSensitiveElement.add(wpGroup.get(i));
			}
			retVal.add(wpSensitiveElement);
		}

		return retVal;
	}

	List<List<WordPointer>> processNamesWPGroup(List<WordPointer> wpGroup) {

		// A group without commas is one name; otherwise valid name patterns are matched on the F/L/A tag string.
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		String ahMatcherString = "";

		boolean foundComma = false;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		for (WordPointer wp : wpGroup) {

			if (wp.getWord().contains(",")) {
				foundComma = true;
			}
			wpSensitiveElement.add(wp);
			if (wp.getSensitiveType().equals(TagNames.FIRSTName.toString())) {
				ahMatcherString += "F";
			}
			if (wp.getSensitiveType().equals(TagNames.LASTNAME.toString())) {
				ahMatcherString += "L";
			}
			if (wp.getSensitiveType().equals(TagNames.INITIALS.toString())) {
				ahMatcherString += "A";
			}
		}
		// A name group holds only INITIALS, FIRSTName and LASTNAME words, so the tag string has
		// exactly one letter per word, and each emit's start and end are direct indexes into
		// wpGroup.
		if (foundComma || (wpGroup.size() <= 1)) {
			Collection<Emit> emits = Regexes.trieForValidNames.parseText(ahMatcherString);
			for (Emit emit : emits) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for (int i = emit.getStart(); i <= emit.getEnd(); i++) {
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
			}
		} else {
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}

	public void printResultsWP(ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP, String inputStr) {

		for (int i = 0; i < resultsWP.size(); i++) {
			ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
			for (int j = 0; j < elementTypeWP.size(); j++) {
				ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
				int begin = memberWP.get(0).getBegin();
				int end = memberWP.get(memberWP.size() - 1).getEnd();
				// begin is 1-based and end is inclusive, so begin 1 and end 4 print the first four
				// characters.
				System.out.println("Token: " + i + ":" + j + ": " + inputStr.substring(begin - 1, end));
			}
		}
	}

	public void printResultsData(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData,
			ArrayList<String> inputStrs) {
		int count = 0;
		ArrayList<Integer> hcountsList = new ArrayList<Integer>();
		// Counts the non-empty elements of each line, and prints each one when printTokens is set.
		for (int h = 0; h < resultsData.size(); h++) {
			int hCounts = 0;
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h);

			String inputStr = inputStrs.get(h);
			for (int i = 0; i < resultsWP.size(); i++) {
				ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
				for (int j = 0; j < elementTypeWP.size(); j++) {
					ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.size() != 0) {
						int begin = memberWP.get(0).getBegin();
						int end = memberWP.get(memberWP.size() - 1).getEnd();
						if (printTokens) {
							System.out.println("Tokenn: " + h + ":" + i + ":" + j + ": " + inputStr.substring(begin - 1, end));
						}
						count++;
						hCounts++;
					}
				}
			}
			hcountsList.add(hCounts);
		}

		System.out.println("Count is " + count);
		for (int i = 0; i < hcountsList.size(); i++) {
			// Afterwards, every line whose element count is anything other than 15 is listed.
			if (hcountsList.get(i) < 15 || hcountsList.get(i) > 15) {
				System.out.println(" For i " + i + "Count is " + hcountsList.get(i));
			}
		}

	}

	/**
	 * Reports every line of the window. For each line, its regex matches come first, and then each
	 * non-empty element becomes a single word pointer from its first word's begin to its last
	 * word's end, typed by getSensitiveType. Each line's list is sorted, and the lines are handed
	 * to printLineBasedResults, whose return value comes back.
	 */
	public int processResultsData(List<List<List<List<WordPointer>>>> resultsData, List<String> inputStrs,
			List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		int retVal = 0;
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		for (int h = 0; h < resultsData.size(); h++) {
			List<WordPointer> resultsDataPerInputLine = new ArrayList<>();
			// When highPriorityWPsResult is shorter than resultsData, the previous line's matches
			// are reused for this line.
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
					if (memberWP.size() != 0) {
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
							System.out.println("Token: " + h + ":" + i + ":" + j + ": " + inputStr.substring(begin - 1, end));
						}
						count++;
						hcounts++;

						// The Encrypt decision uses the raw type of the first word, not the merged
						// type computed above.
						sensitiveType = memberWP.get(0).getSensitiveType();

						if (sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString())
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
			}
			hcountsList.add(hcounts);

			// Sort resultsDataPerInputLine
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));

		}

		if (printTokens) {
			System.out.println("Count is " + count);
		}

		retVal = com.obreren.crf.util.PrintUtils.printLineBasedResults(lineBasedResults, false, false, outputFile,
				writeOutputsToFile, bwForDiscoveryOutputs);
		return retVal;
	}

	/**
	 * Same per-line work as processResultsData, but only for the last, newest line of the window.
	 * The lines before it are read only by isMultiLineAddress.
	 */
	public int processResultsDataOnline(List<List<List<List<WordPointer>>>> resultsData, List<String> inputStrs,
			List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		int retVal = 0;
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		String inputStr = "";
		// only the latest line of the window is processed
		for (int h = resultsData.size() - 1; h < resultsData.size(); h++) {
			List<WordPointer> resultsDataPerInputLine = new ArrayList<>();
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

			// inputStr is kept after the loop because the online printer needs the text of the
			// line it reports.
			inputStr = inputStrs.get(h);
			for (int i = 0; i < resultsWP.size(); i++) {
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				for (int j = 0; j < elementTypeWP.size(); j++) {
					List<WordPointer> memberWP = elementTypeWP.get(j);
					if (memberWP.size() != 0) {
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
							System.out.println("Tokens: " + h + ":" + i + ":" + j + ": " + inputStr.substring(begin - 1, end)
									+ " :: " + sensitiveType);
						}
						count++;
						hcounts++;

						sensitiveType = memberWP.get(0).getSensitiveType();

						if (sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString())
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
			}
			hcountsList.add(hcounts);

			// Sort resultsDataPerInputLine
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));

		}

		if (printTokens) {
			System.out.println("Count is " + count);
		}
		// A line with no regex matches and no elements prints nothing and returns 0.
		if (count > 0) {
			retVal = com.obreren.crf.util.PrintUtils.printLineBasedResultsOnline(lineBasedResults, inputStr, true, true,
					outputFile, writeOutputsToFile, bwForDiscoveryOutputs);
		}

		return retVal;
	}

	/**
	 * Tests in order. A group that starts with STNO and ends with STTITLE is STNO, and any other
	 * group starting with STNO is ADDRESS. A group starting with FIRSTName or LASTNAME is FULLNAME
	 * even as a single word, but one starting with INITIALS needs more than one word. Anything
	 * else keeps its first word's type, so a single INITIALS word stays INITIALS.
	 */
	public String getSensitiveType(List<WordPointer> memberWP) {
		if ((memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()))
				&& memberWP.get(memberWP.size() - 1).getSensitiveType().equals(TagNames.STTITLE.toString())) {
			return TagNames.STNO.toString();
		}

		if ((memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) && (memberWP.get(memberWP.size() - 1)
				.equals(TagNames.COUNTRYNAME.toString()) || memberWP.get(memberWP.size() - 1).equals(TagNames.ZIPCODE.toString()))) {

			return TagNames.ADDRESS.toString();
		}

		if (memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())) {

			return TagNames.ADDRESS.toString();
		}
		if ((memberWP.get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()))
				|| (memberWP.get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())
						|| ((memberWP.get(0).getSensitiveType().equals(TagNames.INITIALS.toString())) && memberWP.size() > 1))) {
			return TagNames.FULLNAME.toString();
		}

		return memberWP.get(0).getSensitiveType();
	}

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
			return false;
		} else if (sensitiveType.equals(TagNames.CITYNAME.toString())) {
			if (h == 0) {
				return false;
			}

			for (int h1 = h - 1; (h1 >= h - 2) && h1 >= 0; h1--) {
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

			return false;
		} else if (sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
			if (h == 0) {
				return false;
			}

			for (int h1 = h - 1; (h1 >= h - 3) && h1 >= 0; h1--) {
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

			return false;
		}

		return false;
	}
}
