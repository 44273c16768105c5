/*
 * Runs a trained conditional random field over text one line at a time to mark spans tagged CCN,
 * SSN, address and name types, then counts, prints and optionally writes what it finds. main loads
 * configuration, builds the shared static CRFOptimization, prepares the test file and calls
 * executeFromFileOnline, which loads weights and feeds each line to discoverSensitiveTypes. That
 * method adds regex matches, scores and decodes token labels, and hands them to getResultsOffSets,
 * which rebuilds character-offset WordPointer groups. processResultsDataOnline then reports the
 * newest line of a four-line window. Timing totals and the output writer are instance state shared
 * by these calls.
 */
package com.obreren.crf.inference;

import org.ahocorasick.trie.Emit;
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
import com.obreren.crf.training.TestTraining;
import com.obreren.crf.training.TwitterTraining;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.DiscoverSensitiveTypesReturnParams;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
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
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Holds file locations, print flags, timing totals and the writer for discovered outputs.
 * executeFromFileOnline closes that writer when it finishes, so an instance writes through it for
 * a single run.
 */
public class TestInferenceOnline {

	/**
	 * Used by the static main method, which also installs a logger for this class through
	 * GetAndSetLoggerClass.
	 */
	private static Logger LOGGER = Logger.getLogger(TestInferenceOnline.class);
	/**
	 * Default locations. When configuration loads, the constructor replaces the weights, input and
	 * output locations. twitterTotalInputFileLocation keeps this value and is read only by
	 * executeTwitterWriteInputFile.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\Vendor\\Docs\\Discovery\\AddressExamples\\TwitterData\\socialSecurity_TwitterData_weights.csv";
	private String twitterTotalInputFileLocation = "D:\\Consulting\\Vendor\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\socialSecurityExampleSocSecNumSSNExpanded.txt";
	private String inputFileLocation = "D:\\Consulting\\Vendor\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\socialSecurityExampleSocSecNumSSNExpanded_Test.txt";
	private String outputFileLocation = "F:\\Consulting\\Vendor\\Docs\\Discovery\\AddressExamples\\DiscoveredOutputs.txt";
	/**
	 * Field initializers run before the constructor body, so printYhats, printWPS and printTokens
	 * copy this default true value. Later changes to print do not reach them. When configuration
	 * loads, the constructor overwrites every flag.
	 */
	boolean print = true;
	private boolean printYhats = print;
	private boolean printYhat = false;
	private boolean printWPS = print;
	private boolean printTokens = print;
	boolean printInputString = print;
	boolean writeOutputsToFile = false; 
	/**
	 * Detects overlap between CRF words and regex matches, and orders each line's results through
	 * sortWPList.
	 */
	private OverlapUtils overlapUtils = new OverlapUtils();
	
	/**
	 * Millisecond totals summed over every line processed. executeFromFileOnline prints them after
	 * the input file is done.
	 */
	long computegisTime = 0;
	long initializeUTime = 0;
	long populateUTime = 0;
	long argmaxTime = 0;
	long computeyhatTime = 0;
	long getDiscoveryResultsTime = 0;
	long regexTime = 0;
	long processResultsDataTime = 0;
	/**
	 * Set from CRFInference.getInstance in executeFromFileOnline. It supplies the tag set and the
	 * FileIO handed to the print helpers, so discoverSensitiveTypes relies on that method having
	 * set it.
	 */
	private CRFInference crfinference;
	/**
	 * Learned weights, one per feature function and in the same order as the feature list they are
	 * applied to.
	 */
	private ArrayList<Double> wj = new ArrayList<Double>();
	PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
	/**
	 * Built from the default location during field initialization. The constructor rebuilds it
	 * once the configured location is known.
	 */
	File outputFile = new File(outputFileLocation);
	/**
	 * debugStall turns on step-by-step trace prints. twitterProcess turns on counting false
	 * positives and negatives from the label character ending each input line. trackCode is only
	 * forwarded to printyhats1, and isTraining only to computegis in execute.
	 */
	boolean debugStall = false;
	boolean twitterProcess = true;
	boolean trackCode = true;
	boolean isTraining =  false;
    PrintUtils inferencePrintUtils = new PrintUtils();
	/**
	 * The constructor opens this in append mode. executeFromFileOnline replaces it with a
	 * truncating writer at its start and closes it at its end.
	 */
	BufferedWriter bwForDiscoveryOutputs = null;

	File file;
	FileWriter fwForDiscoveryOutputs;
	/**
	 * Assigned only in main. discoverSensitiveTypes and execute call through it, so main must have
	 * run first in this process.
	 */
	private static CRFOptimization crfOptimization;

	/**
	 * Looks for crfConfig.Properties in the parent of the classpath root, or in the parent of the
	 * working directory when the root can't be resolved. It then builds the shared optimizer,
	 * writes the test split and runs the online pass. For example, a classpath root of
	 * /app/classes gives /app/crfConfig.Properties.
	 */
	public static void main(String[] args) {
		GetAndSetLoggerClass.setInstance(Logger.getLogger(TestInferenceOnline.class));
		String path = null;
		try{
			 // getResource can return null, and the resulting exception lands in the catch, which
			 // falls back to the working directory. toURI turns an escaped URL into a normal file
			 // path.
			 path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
		}catch(Exception ex){
			LOGGER.debug("Trying alternatives for getting current path ",ex);
			Path currentRelativePath = Paths.get("");
			path = currentRelativePath.toAbsolutePath().toString();
		}
		path = new File(path).getParentFile().getPath();
		path = path + File.separator + "crfConfig.Properties";

		Configuration conf;
		try {
			// An IOException while loading configuration skips the whole run, so nothing is
			// processed without a configuration.
			conf = Configuration.getInstance(path);
			crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
			TestInferenceOnline ti = new TestInferenceOnline();
			ti.executeTwitterWriteInputFile();
			ti.executeFromFileOnline(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Repeats main's lookup of crfConfig.Properties, but tests the resource for null instead of
	 * catching, and uses the raw URL path. An IOException leaves the remaining defaults in place
	 * and the writer fields null, which executeFromFileOnline checks for before closing.
	 */
	public TestInferenceOnline(){
		String path;
		try {
			URL resource = ClassLoader.getSystemClassLoader().getResource(".");
			path = resource != null ? resource.getPath() : Paths.get("").toAbsolutePath().toString();
			path = new File(path).getParentFile().getPath();
			String configFileLocation = path + File.separator + "crfConfig.Properties";
			Configuration conf = Configuration.getInstance(configFileLocation);
			this.learnedWeightsLocation = conf.getLearnedWeightsLocation();
			this.inputFileLocation = conf.getInputFileLocation();
			this.outputFileLocation = conf.getOutputFileLocation();
			this.outputFile = new File(outputFileLocation);
			this.print = conf.isPrintOutputs();
			this.printYhats = conf.isPrintYHats();
			this.printYhat = conf.isPrintYHat();
			this.printWPS  = conf.isPrintWPs();
			this.printTokens = conf.isPrintTokens();
			this.printInputString = conf.isPrintInputString();
			this.writeOutputsToFile = conf.isWriteOutputsToFile();
			
			// The output file is created if missing, then opened for appending.
			// executeFromFileOnline later reopens the same file without append.
			File file = new File(outputFileLocation);
			if(!file.exists())
				file.createNewFile();
			fwForDiscoveryOutputs = new FileWriter(file.getAbsoluteFile(), true);
			bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Splits the full labelled file at twitterTotalInputFileLocation into training and test lists
	 * through TwitterProcessing and writes the test data out. TwitterProcessing decides where it
	 * is written.
	 */
	public void executeTwitterWriteInputFile(){
		TwitterProcessing tp = new TwitterProcessing();
		List<List<String>> trainAndTestData  = tp.getTrainAndTestData(twitterTotalInputFileLocation);
		tp.writeTestDataToFile(trainAndTestData);
	}
	
	/**
	 * Runs the whole line-by-line pass. It resets the output file, loads weights onto the chosen
	 * feature functions, and classifies every input line. It keeps a window of recent results for
	 * multi-line address checks, then prints timings and error counts. isTwitter picks the
	 * feature-function list, whose order must match the line order of the weights file.
	 */
	public void executeFromFileOnline(boolean isTwitter){

		try {
			// Closing the constructor's append writer and opening a plain FileWriter truncates the
			// output file, so each run starts it empty.
			if (bwForDiscoveryOutputs != null)
				bwForDiscoveryOutputs.close();
			FileWriter fw = new FileWriter(outputFile.getAbsoluteFile());
			bwForDiscoveryOutputs = new BufferedWriter(fw);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		crfinference = CRFInference.getInstance();
		TestTraining tt = new TestTraining();
		TwitterTraining twt = new TwitterTraining();
		List<IFeatureFunction> fjsList;
		if(isTwitter)
			fjsList = twt.getFeatureFunctionListTwitter();
		else
			fjsList = tt.getFeatureFunctionListOld();
		this.wj = new ArrayList<Double>();
		FileIO fio;
		try {
			fio = new FileIO();
			// Each weights line starts with the weight followed by a space, and only that first
			// token is parsed: "0.73 F1AddressZipCode" gives 0.73. If a first token is not a
			// number, the exception is caught below and wj stays the empty list set above.
			List<String> learnedWeigthsAndNames =  fio.readInputsFromFile(this.learnedWeightsLocation);
			ArrayList<Double> learnedWeigths = new ArrayList<Double>();
			for(int i=0;i<learnedWeigthsAndNames.size();i++){
				Double weight = new Double(learnedWeigthsAndNames.get(i).split(" ")[0]);
				learnedWeigths.add(weight);
			}
			this.wj = learnedWeigths;
			com.obreren.crf.util.PrintUtils.printWeights(wj,fjsList); 
			// CRFOptimization scores with each feature function's own weight.
			for(int i=0;i<wj.size();i++) fjsList.get(i).setWeight(wj.get(i));
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("Wjj size " + wj.size());
		// Tags are populated once here, before the first line is decoded.
		crfinference.tags.populateTags();
		long begin = System.currentTimeMillis();
		int sensitiveTypeCount = 0;
		int falsePositivesForTwitter = 0;
		int falseNegativesForTwitter = 0;
		BufferedReader br = null;
		// This loop and the inner one each run exactly once. A missing input file makes the inner
		// loop continue past its only pass, so nothing is processed and the counts print as zero.
		int NUMBER_OF_TRIES = 1;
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
					// Per-window state: result groups, regex matches and raw text for up to four
					// lines, kept aligned by position in the window.
					List<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
					List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
					ArrayList<String> inputs = new ArrayList<String>();
					String sCurrentLine;
					while ((sCurrentLine = br.readLine()) != null) {		
					
						if (debugStall)
							System.out.println("Line read is " + sCurrentLine);

						// The whole line is passed to discovery, including its trailing label
						// character when the label counting below applies.
						DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = discoverSensitiveTypes(sCurrentLine,fjsList);
						List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
						List<WordPointer> highPriorityWPsPerRow; 
						// discoverSensitiveTypes stores at most one regex list per line. A line
						// that produced none gets an empty list, so the three window lists stay
						// aligned by index.
						if(sensitiveTypesRPs.getHighPriorityWPs().size()>0)
							 highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
						else
							highPriorityWPsPerRow = new ArrayList<WordPointer>();
						
						// Results are kept for a window of up to four consecutive lines
						if (iterCount % 4 == 0) {
							resultsData = new ArrayList<List<List<List<WordPointer>>>>();
							inputs = new ArrayList<String>();
							highPriorityWPsResult= new ArrayList<List<WordPointer>>();
						}		
						
						resultsData.add(resultsOffsets);
						highPriorityWPsResult.add(highPriorityWPsPerRow);
						inputs.add(sCurrentLine);
						long begin1 = System.currentTimeMillis();
						if(debugStall)
							System.out.println("Calling processResultsDataOnline");
						// Only the newest line of the window is reported. The return value is what
						// the printer returned for that line, or zero when nothing was found.
						int count = processResultsDataOnline(resultsData, inputs,highPriorityWPsResult);
						// Here input is the line just read, and its last character is its label. A
						// '0' with any finding counts as a false positive, and a '1' with none
						// counts as a false negative; other characters are ignored. The empty
						// check keeps substring from failing on blank lines.
						if(twitterProcess && !sCurrentLine.isEmpty()){
							String input = inputs.get(inputs.size()-1);
							String label = input.substring(input.length()-1);
							if(label.equalsIgnoreCase("0")){
								if(count>=1){
									falsePositivesForTwitter++;
								}
							}
							
							if(label.equalsIgnoreCase("1")){
								if(count<1){
									falseNegativesForTwitter++;
									System.out.println("Detected False Negative For Twitter");
								}
							}
						}

						sensitiveTypeCount += count;
						long end1 = System.currentTimeMillis();
						processResultsDataTime += (end1 - begin1);
						iterCount++;
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (br != null) {
						try {
							br.close();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
		long end = System.currentTimeMillis();
		long totalTime = end - begin;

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
		if(this.twitterProcess){
			System.out.println("FalsePositivesForTwitter " + falsePositivesForTwitter);
			System.out.println("FalseNegativesForTwitter " + falseNegativesForTwitter);
		}
		
		try {
			// Once closed, this writer can't be written to again; another run would need a new
			// writer.
			this.bwForDiscoveryOutputs.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Labels one raw line. Regex matches tagged CCN become high-priority pointers, and the CRF
	 * labels every token. getResultsOffSets then maps the labels back to character offsets in the
	 * raw line, turning CRF words that overlap a regex match into START. A line with no tokens
	 * returns empty parameters without running the model.
	 */
	public DiscoverSensitiveTypesReturnParams discoverSensitiveTypes(String sCurrentLine, 
			List<IFeatureFunction> fjsList){
		
		ArrayList<String> inputs = new ArrayList<String>();
		ArrayList<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
	
		inputs.add(sCurrentLine);

		boolean doRegexBasedDiscoveryOfSSNs = false;
		// The raw line is kept for regex matching and offset mapping, because the tokens built
		// below lose their commas, colons and periods.
		String sCurrentLine1 = sCurrentLine;
		// START and END sentinels bracket the tokens, and n below excludes them.
		sCurrentLine = "START " + sCurrentLine + " END";
		// For "Call 555, now." the padded line splits into START, Call, 555, now, END, so n is 3.
		String[] input = sCurrentLine.replaceAll(",", " ")
				.replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
		if(printInputString)
			System.out.println("Attempting to discover sensitive types for input string :  " + sCurrentLine);
		boolean isSpace = false;
		// An empty or whitespace-only line splits to just the two sentinels.
		if (input[0].equals("START") && input[1].equals("END")) {
			isSpace = true;
			return new DiscoverSensitiveTypesReturnParams();
		}

		long beginRegexTime = System.currentTimeMillis();
		List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		// doRegexBasedDiscoveryOfSSNs is a local constant false, so only the CCN matches below
		// feed highPriorityWPs.
		if(doRegexBasedDiscoveryOfSSNs){
			ArrayList<WordPointer> ssnDashs = plainRegexMatch.doPlainRegexMatch(Regexes.ssDashNumber, " " + sCurrentLine1, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnDigits = plainRegexMatch.doPlainRegexMatch(Regexes.ssDigitsNumber, " " + sCurrentLine1, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnSpace = plainRegexMatch.doPlainRegexMatch(Regexes.ssSpaceNumber, " " + sCurrentLine1, TagNames.SSN.toString());
	
			highPriorityWPs.addAll(ssnDigits);
			highPriorityWPs.addAll(ssnDashs);
			highPriorityWPs.addAll(ssnSpace);
		}
		
		if (debugStall)
			System.out.println("Finished doRegexBasedDiscoveryOfSSNs");

		// Matching runs on the raw line with one leading space prepended, so match positions are
		// counted in that padded string.
		ArrayList<WordPointer> ccnoDashs = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDash, " " + sCurrentLine1, TagNames.CCN.toString());
		ArrayList<WordPointer> ccnoDigits = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDigits, " " + sCurrentLine1, TagNames.CCN.toString());
		ArrayList<WordPointer> ccnoSpace = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardSpace, " " + sCurrentLine1, TagNames.CCN.toString());
		if (debugStall)
			System.out.println("Finished doRegexBasedDiscoveryOfCCNs");
		highPriorityWPs.addAll(ccnoDigits);
		highPriorityWPs.addAll(ccnoDashs);
		highPriorityWPs.addAll(ccnoSpace);
		// The outer list holds exactly this line's matches, the shape executeFromFileOnline reads
		// with get(0).
		List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
		highPriorityWPsResult.add(highPriorityWPs);
		long endRegexTime = System.currentTimeMillis();
		regexTime += (endRegexTime - beginRegexTime);
				
		int n = input.length - 2;// Ignore two tokens - added at the begin and
		// end for us to know where the inputs begin and end

		if (debugStall)
			System.out.println("Before compute Gis");
		long begin1 = System.currentTimeMillis();
		// Per-position score matrices built from the weighted feature functions. Every feature
		// function's maps are cleared after this and before the next line is scored.
		ArrayList<double[][]> gis = crfOptimization.computegisOld(input, wj, fjsList, n);
		if (debugStall)
			System.out.println("After compute Gis");
		for (int fjindex = 0; fjindex < fjsList.size(); fjindex++) {
			fjsList.get(fjindex).clearMaps();
		}
		long end1 = System.currentTimeMillis();
		computegisTime += (end1 - begin1);

		// U is keyed by string and filled in two passes, initializeU then populateU in that order,
		// both reading gis.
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
		// ynhat is the single best final label and drives the labels used for results. ynhats
		// holds several candidates that feed only the optional printout of alternative sequences.
		String ynhat = crfOptimization.argmaxovervUnv(U, n);
		ArrayList<String> ynhats = crfOptimization.argmaxesovervUnv(U, n);
		end1 = System.currentTimeMillis();
		argmaxTime += (end1 - begin1);

		begin1 = System.currentTimeMillis();
		// computeyhat expands the chosen final label into a label list, which getLabelsMap pairs
		// with input by index.
		List<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
		end1 = System.currentTimeMillis();
		computeyhatTime += (end1 - begin1);

		if (printYhat) {
			inferencePrintUtils.printyhat1(yhats,input,bwForDiscoveryOutputs,writeOutputsToFile,crfinference.getFileio());
		}
		List<List<String>> ymaxeshats = crfOptimization.computemaxesyhat(ynhats, U, gis, n);
		if (printYhats) {
			inferencePrintUtils.printyhats1(ymaxeshats,input, wj, writeOutputsToFile, this.outputFileLocation,bwForDiscoveryOutputs,this.trackCode, crfinference.getFileio());
		}
		begin1 = System.currentTimeMillis();
		// Tokens are paired with labels by position, then the pairs are matched back onto the raw
		// line word by word.
		List<List<List<WordPointer>>> resultsOffsets = getResultsOffSets(getLabelsMap(yhats, input), sCurrentLine1, highPriorityWPs);
		end1 = System.currentTimeMillis();
		getDiscoveryResultsTime += (end1 - begin1);
		DiscoverSensitiveTypesReturnParams retVal = new DiscoverSensitiveTypesReturnParams();
		retVal.setWPs(resultsOffsets);
		retVal.setHighPriorityWPs(highPriorityWPsResult);
		return retVal;
	}
		
	/**
	 * Returns true only for two or more whitespace-separated words in which every word but the
	 * last consists of ASCII letters, commas and periods; the last word is not checked. For
	 * example, "J. Smith" is true, "J2 Smith" is false, and any single word is false.
	 */
	public boolean isSensitiveElementReallyName(String sensitiveElement) {
		boolean retVal = true;
		String[] elements = sensitiveElement.split("\\s+");
		if (elements.length == 1) {
			return false;
		}
		// elements.length >= 2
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
	 * Exact, case-sensitive match on the sensitive type. The three methods differ only in the type
	 * string they look for.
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
	 * Groups token positions by label, keeping them in ascending order. For example, [START,
	 * FIRSTName, START] gives START to [0, 2] and FIRSTName to [1].
	 */
	public HashMap<String,ArrayList<Integer>> createTagMap(ArrayList<String> yhats){
		HashMap<String,ArrayList<Integer>> retVal = new HashMap<String,ArrayList<Integer>>();
		for(int i=0;i<yhats.size();i++){
			String yhat = yhats.get(i);
			ArrayList<Integer> indexes = retVal.get(yhat);
			if(indexes == null){
				indexes = new ArrayList<Integer>();
			}
			indexes.add(i);		
			retVal.put(yhat, indexes);
		}
		return retVal;
	}
	
	/**
	 * Takes the last token tagged as street number, street title, apartment number and zip code;
	 * yhats and input are indexed together. It builds a pattern running from street number to zip
	 * code, using the apartment number in place of the street title when one was tagged. The zip
	 * test uses equals while the others use endsWith, so only a label exactly AddressZipCode
	 * counts.
	 */
	public String[] getAddressLine1(ArrayList<String> yhats, String[] input,
			String inputStr) {
		boolean print = false;
		String aptNumber ="";
		String streetNumber = "";
		String streetTitle = "";
		String zipCode = "";
		
		for(int i=0;i<yhats.size();i++){
			if(yhats.get(i).endsWith("AddressStreetNumber"))
				streetNumber = input[i];
			if(yhats.get(i).endsWith("AddressStreetTitle"))
				streetTitle = input[i];
			if(yhats.get(i).endsWith("AddressAptNumber"))
				aptNumber = input[i];
			if(yhats.get(i).equals("AddressZipCode"))
				zipCode = input[i];
		}
		
		String forRegexMatching = "";
		// With street number 2504, title Ave and zip 94538, the pattern is
		// (.*)(2504.*Ave,?)(.*94538)+(.*).
		if(aptNumber.equals(""))
			forRegexMatching	= "(.*)(" + streetNumber + ".*" + streetTitle + ",?)(.*" + zipCode +")+(.*)";
		else
			forRegexMatching	= "(.*)(" + streetNumber + ".*" + aptNumber +",?)(.*" + zipCode +")+(.*)";
		
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {
		    try {
		    	if(print)
		    		System.out.println("InputStr " + inputStr);
		        int groupCount = m.groupCount();
		        for(int indexGrp=1;indexGrp<=groupCount;indexGrp++){
		        	if(print)
		        		System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
		        }
		    } catch (Exception ex) {
		    	ex.printStackTrace();
		    }
		}
		
		
		return new String[1];
	}

	/**
	 * Builds a pattern from the last first-name and last-name tokens. It returns the three groups:
	 * text before the first name, the span through the last name with an optional comma, and the
	 * rest. With neither name tagged the pattern becomes (.*)(.*,?)(.*), which always matches. The
	 * result is null only when find fails.
	 */
	public String[] getFullNameFNLN(ArrayList<String> yhats, String[] input,
			String inputStr) {
		String[] inputParts = null;
		boolean print = false;
		String firstName = "";
		String lastName = "";
		String streetTitle = "";
		String zipCode = "";
		
		for(int i=0;i<yhats.size();i++){
			if(yhats.get(i).endsWith("FirstName"))
				firstName = input[i];
			if(yhats.get(i).endsWith("LastName"))
				lastName = input[i];
		}
		
		String forRegexMatching = "";
		forRegexMatching	= "(.*)(" + firstName + ".*" + lastName +",?)(.*)";
		
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		if (m.find()) {
		    try {
		        int groupCount = m.groupCount();
		        inputParts = new String[groupCount];
		        for(int indexGrp=1;indexGrp<=groupCount;indexGrp++){
		        	if(print)
		        		System.out.println("Group No." + indexGrp + " is " + m.group(indexGrp));
		        	inputParts[indexGrp-1] = m.group(indexGrp);
		        }
		    } catch (Exception ex) {
		    	ex.printStackTrace();
		    }
		}
		
		
		return inputParts;
	}

	/**
	 * A word that ends in a period, or holds none, comes back unchanged. Otherwise the method
	 * returns group 2 of Regexes.periodInNames when it matches, or else the word unchanged.
	 */
	public String getNamesFromPeriodWordsLeft(String input) {
		if(input.endsWith("."))
			return input;
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(2);
			} else
				return input;
		}
		return input;
	}
	
	/**
	 * Same checks as the Left variant, but returns group 1 of the same pattern.
	 */
	public String getNamesFromPeriodWordsRight(String input) {
		if(input.endsWith("."))
			return input;
		if (input.contains(".")) {
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if (mPeriod.find()) {
				return mPeriod.group(1);
			} else
				return input;
		}
		return input;
	}
	
	/**
	 * Returns the word unchanged when it ends with a period or holds none of . ? # : ; !.
	 * Otherwise it returns group 2 of periodInCCNumbersLeft when that pattern is found.
	 */
	public String getCCNFromPeriodWordsLeft(String input) {
		System.out.println("CAllin left with input " + input);
		if(input.endsWith("."))
			return input;
		if (!(input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":")|| input.contains(";") || input.contains("!"))) {
			return input;
		}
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
	}
	
	/**
	 * Unlike the Left variant, a trailing period is stripped rather than kept: "4000." gives
	 * "4000". Other punctuated words take group 1 of periodInCCNumbersRight when it matches.
	 */
	public String getCCNFromPeriodWordsRight(String input) {
		if(input.endsWith("."))
			return input.substring(0, input.length()-1);
		if (!(input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":")|| input.contains(";") || input.contains("!"))) {
			return input;
		}
		Pattern pPeriod = Regexes.periodInCCNumbersRight;
		Matcher mPeriod = pPeriod.matcher(input);
		boolean foundName = false;
		if (mPeriod.find()) {
			return mPeriod.group(1);
		} else
			return input;
	}
	
	/**
	 * Only words holding a period are reshaped, to group 2 of periodInStreetNumbers when it
	 * matches. There is no trailing-period shortcut here, unlike the name helpers.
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
		}
		return input;
	}
	
	/**
	 * Only words holding a period are reshaped, to group 1 of periodCountryNames when it matches.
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
		}
		return input;
	}
	
	/**
	 * True when every label after position i is START or END. It is also true when i is the last
	 * position, since nothing is left to check. For [X, START, END] and i = 0 it returns true.
	 */
	public boolean isRestStart(ArrayList<String> yhats,int i){
		boolean retVal = true;
		for(int index=i+1;index<yhats.size();index++){
			if(!(yhats.get(index).equals("START") || yhats.get(index).equals("END")))
				retVal = false;
		}
		return retVal;	
	}
	
	/**
	 * Self-contained path. It trains weights with TestTraining over a fixed list of eleven address
	 * and name feature functions, then labels a built-in set of sample lines and prints each best
	 * label sequence. It uses computegis rather than computegisOld, and does no regex matching,
	 * offset mapping or windowing.
	 */
	public void execute() {

		CRFInference crfinference = CRFInference.getInstance();

		List<IFeatureFunction> fjsList = new ArrayList<IFeatureFunction>();
		fjsList.add(new F1AddressZipCode());
		fjsList.add(new F3AddressStreetNumber());
		fjsList.add(new F4AddressStreetTitle());
		fjsList.add(new F5AddressStateName());
		fjsList.add(new F7StreetName());
		fjsList.add(new F8CityName1());
		fjsList.add(new F9CountryName());
		fjsList.add(new F15AptNumber());
		fjsList.add(new F16AddressAptTitle());
		fjsList.add(new F17FirstNames());
		fjsList.add(new F18LastNames());

		ArrayList<Double> wj = new ArrayList<Double>();
		TestTraining tt = new TestTraining();
		try {
			// If training throws, wj stays empty and the labelling loop still runs with it.
			wj = tt.execute(fjsList, crfinference);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		crfinference.tags.populateTags();
		ArrayList<String[]> inputs = new ArrayList<String[]>();
		// This first array is replaced before anything is added to inputs.
		String[] input = "START 2504 Some long length strings strung together so the length is 2504 Some Walnut Ave Fremont CA 94538 END".split(" ");
		
		// Zero, so this loop adds nothing. Raising it adds that many copies of the same sample
		// line.
		int NUMBER_OF_ADDRESSES = 0;
		for(int i=0;i<NUMBER_OF_ADDRESSES;i++){
			input = ("START 1100 Campus Dr. Berkeley CA 94111,346088103340400,3460 8810 3340 400,3460-8810-3340-400,537436268,537 43 6268,537-43-6268,6816758580,681 675 8580,681-675-8580,(681) 675-8580,(681)675-8580,125200879,203.0.113.19,1132286141,James,https://blu162.mail.live.com,alex.sample@vendor.example END").replaceAll(",", " ").split(" ");
			inputs.add(input);
		}

		// Commas become spaces and the result is split on single spaces, so adjacent separators
		// leave empty-string tokens in the array.
		input = ("START 440 Campus Drive Berkeley CA 94222 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,180948572,180 94 8572,180-94-8572,5719057727,571 905 7727,571-905-7727,(571) 905-7727,(571)905-7727,022000839,203.0.113.19,1132286141,HARVEY,http://192.168.0.202:10082/Console/Index.html,sam.tester@vendor.example, END").replaceAll(",", " ").split(" ");
		inputs.add(input);
		
		input = ("START 123 wimbledon ct sanm ramon ca United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,115299854,115 29 9854,115-29-9854,4409328969,440 932 8969,440-932-8969,(440) 932-8969,(440)932-8969,021300077,192.168.0.68,1132286141,David,http://192.168.0.202:10082/Console,england@eng.co.uk, END").replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = ("770 Campus Dr. Berkeley CA 94777-1111 United States,371016902390472,3710 1690 2390 472,3710-1690-2390-472,617757163,617 75 7163,617-75-7163,6079009122,607 900 9122,607-900-9122,(607) 900-9122,(607)900-9122,307070267,192.168.0.25,1132286141,James,www.test.com,america@usa.co.us, END").replaceAll(",", " ").split(" ");
		inputs.add(input);
		
		input = ("START 660 Campus Str. Berkeley CA 94555 United States,341092405550778,3410 9240 5550 778,3410-9240-5550-778,617757163,730 60 8895,730-60-8895,3696039531,369 603 9531,369-603-9531,(369) 603-9531,(369)603-9531,021906934,203.0.113.64,1132286141,HARVEY,www.test.com,finland@finish.co.fi, END").replaceAll(",", " ").split(" ");
		inputs.add(input);
		
		input = ("START 430 walnut ave fremont ca 94538 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,286164211,286 16 4211,286-16-4211,7827517833,782 751 7833,782-751-7833,(782) 751-7833,(782)751-7833,067014181,203.0.113.254,1132286141,David,www.vendor.example,hungry@hgr.co.hk, END").replaceAll(",", " ").split(" ");
		inputs.add(input);		
  
		input = ("START 1235 fenwick way san ramon CA 94666 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,767219034,767 21 9034,767-21-9034,3647269892,364 726 9892,364-726-9892,(364) 726-9892,(364)726-9892,044000642,203.0.113.11,1132286141,James,http://mail.yahoo.com,germany@ger.co.de, END").replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = ("START 1240 fenwick rd Fremont California 94582 United States,341038407050374,3410 3840 7050 374,3410-3840-7050-374,348676428,348 67 6428,348-67-6428,6119497528,611 949 7528,611-949-7528,(611) 949-7528,(611)949-7528,124101555,203.0.113.102,1132286141,HARVEY,http://mail.yahoo.com,nederlands@ndr.co.nl, END").replaceAll(",", " ").split(" ");
		inputs.add(input);
	
		input = ("START 1500 E MAIN AVE STE 201 SPRINGFIELD VA 22162-1010 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,537708960,537 70 8960,537-70-8960,8906367496,890 636 7496,890-636-7496,(890) 636-7496,(890)636-7496,041200089,203.0.113.0,1132286141,David,www.amazon.com,alex.sample@vendor.example, END").replaceAll(",", " ").split(" ");
		inputs.add(input);

		input = ("START 123 MAGNOLIA ST HEMPSTEAD NY 11550-1234 United States,344039704960965,3440 3970 4960 965,3440-3970-4960-965,225121688,225 12 1688,225-12-1688,2867809283,286 780 9283,286-780-9283,(286) 780-9283,(286)780-9283,041001039,203.0.113.0,1132286141,SMITH,http://ebay.in,sam.tester@vendor.example, END").replaceAll(",", " ").split(" ");
		inputs.add(input);

		
		// These lines split on \s+, so repeated spaces left by replaced commas produce no empty
		// tokens.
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
		

		
		
		// Periods become spaces before splitting, so sentence ends don't stick to words.
		input = "START April is a diligent worker.  She has completed several projects on time and with good quality. She always delivers on the requirements. Moreover she rates high on customer satisfaction. Going by the past record April can complete the work by the month of April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April is the beginning of the next financial year.  It will be a busy month for us. However the months of February and March are light and those will be the months to get our job done. Therefore the work can be completed by April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April is the beginning of the next financial year.  We have a record of completing unfinished projects by the end of the current finanical year. Going by the past record the work can be completed by April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April was hired to get such types of jobs done. She has shown initiative in the past. Also, she has been successful in completing similar jobs on time.  She has the experience and track record for this kind of job. Therefore the work can be completed by April END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		
		
		
		long begin = System.currentTimeMillis();
		
		for (int iter = 0; iter < inputs.size(); iter++) {

			input = inputs.get(iter);

			int n = input.length - 2;//Ignore two tokens - added at the begin and end for us to know where the inputs begin and end
			ArrayList<double[][]> gis = crfOptimization.computegis(input, wj, new ArrayList<String>(), isTraining, fjsList, n);

			HashMap<String, double[]> U = new HashMap<String, double[]>();
			crfOptimization.initializeU(U, gis, n);
			crfOptimization.populateU(U,gis,n);
	
			
			String ynhat = crfOptimization.argmaxovervUnv(U, n);
			// Only the single best sequence is decoded here. It is printed through printyhat with
			// file output turned off.
			ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);

			if (printYhats) {
				inferencePrintUtils.printyhat(yhats,input,bwForDiscoveryOutputs,false, crfinference.getFileio());
			}

		}

		long end = System.currentTimeMillis();
		long time = end - begin;
		System.out.println("Time taken for " + NUMBER_OF_ADDRESSES + " is " + time);

	}
	
	/**
	 * Keys are token strings, so a repeated token collects its labels in order of appearance: a
	 * token seen twice maps to the label at its first position, then the one at its second.
	 * getSensitiveTypeOfWord removes labels from the front, so the nth occurrence in the raw line
	 * takes the nth label. The map is used up after one pass.
	 */
	public HashMap<String, List<String>> getLabelsMap(List<String> yhats , String[] input){
		HashMap<String, List<String>> retVal = new HashMap<String, List<String>>();
		for(int i=0;i<yhats.size();i++){
			List<String> labelsForThisInput = retVal.get(input[i]);
			if(labelsForThisInput == null)
				labelsForThisInput = new ArrayList();
			labelsForThisInput.add(yhats.get(i));
			retVal.put(input[i], labelsForThisInput);
			
		}
		return retVal;
	}
	
	/**
	 * Walks the raw line character by character, cutting words at delimiter characters and
	 * labelling each word from labelsMap. Consecutive words whose types isSensitiveTypeSame
	 * accepts are merged into groups. Each group then goes to the processor for its first word's
	 * type, which splits it into sensitive elements.
	 */
	public List<List<List<WordPointer>>> getResultsOffSets(HashMap<String, List<String>> labelsMap,String inputStr,List<WordPointer> highPriorityWPs){
		boolean debug  = false;
		// begin and end are indices into this character array. Scanning starts at index 1, and
		// processResultsDataOnline reads spans back with substring(begin-1, end).
		String[] input = inputStr.split("");
		String word = "";
		boolean firstSensitiveElementSeen = false;
		int rightPointer = 0;
		List<List<WordPointer>> wps = new ArrayList<List<WordPointer>>();
		WordPointer wp = new WordPointer();
		wp.setBegin(0);
		wp.setEnd(0);
		WordPointer wpPrevious = new WordPointer();
		wpPrevious.setSensitiveType("");
		ArrayList<WordPointer> wpGroup = new ArrayList<WordPointer>();
		
		// Each step starts just after the previous word's delimiter, and the loop ends once a word
		// reaches the last character.
		while(wp.getEnd()<input.length-1){
			wp = getWord(wp.getEnd() + 1, input);	

			if(debug){
				System.out.println("InputStr is " + inputStr);
				System.out.println("Word is " + wp.getWord() + ":: " + wp.getBegin() + " :: " + wp.getEnd());
			}
			
			// A word's last character is its delimiter, or the space getWord appends at the end,
			// so it is cut off before the label lookup.
			wp.setSensitiveType(getSensitiveTypeOfWord(wp, highPriorityWPs, wp.getWord().substring(0, wp.getWord().length()-1),labelsMap));
			if(debug)
				System.out.println(wp.getWord() + " w:sType  " + wp.getSensitiveType());
			// An unlabelled word (START1) is skipped without becoming wpPrevious, so it neither
			// joins nor closes the current group. A following word of the same type keeps
			// extending that group.
			if(!isSensitiveTypeSame(wp.getSensitiveType(), wpPrevious.getSensitiveType())){
				if(wp.getSensitiveType().equals("START1"))
					continue;
				wps.add(wpGroup);
				wpGroup = new ArrayList<WordPointer>();
				wpGroup.add(wp);
			}
			else{
				if(debug)
					System.out.println("adding wp " + wp.getWord() + " to wpGroup");
				wpGroup.add(wp);
				
			}
			wpPrevious = wp;
		}
		
		// Index 0 holds the group the walk started with, which stays empty whenever the first
		// labelled word's type differs from the empty starting type; removing it drops that
		// placeholder. If every word is unlabelled, that empty group is the only entry and the
		// result is empty.
		wps.add(wpGroup);
		
		wps.remove(0);
		if(debug){
		
			System.out.println("Length of wps  " + wps.size());
			printwps(wps);
		}
		
		List<List<List<WordPointer>>> resultsWP = new ArrayList<List<List<WordPointer>>>();
		for(int i=0;i<wps.size();i++){

			// Dispatch uses only the first word's type. All types containing "Address" merge into
			// one group, so an address group led by a type other than the four listed yields
			// nothing, and so do groups tagged START.
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.CCN.toString())){
				List<List<WordPointer>> wpsSensitiveElement = processCCNOsWPGroup(wps.get(i));	
				if(printWPS)
					printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.SSN.toString())){
				List<List<WordPointer>> wpsSensitiveElement = processSSNsWPGroup(wps.get(i));	
				if(printWPS)
					printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.STNO.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.APTTITE.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.CITYNAME.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())){
				List<List<WordPointer>> wpsSensitiveElement = processAddressWPGroup(wps.get(i));
				if(printWPS)
					printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.INITIALS.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())){
				List<List<WordPointer>> wpsSensitiveElement = processNamesWPGroup(wps.get(i));		
				if(printWPS)
					printwps(wpsSensitiveElement);
				resultsWP.add(wpsSensitiveElement);
			}
		}
		return resultsWP;
	}
	
	/**
	 * Concatenates characters from beginIndex through the first delimiter character, which stays
	 * in the word, or through the final character. A word ending at the array end without a
	 * delimiter gets a space appended, so every word ends with one character the caller strips; a
	 * one-character array is the exception. For the characters of "ab cd", getWord(0) gives "ab "
	 * ending at 2 and getWord(3) gives "cd " ending at 4.
	 */
	public WordPointer getWord(int beginIndex,String[] input){
		WordPointer wp = new WordPointer();
		wp.setBegin(beginIndex);
		String word = "";
		for(int i=beginIndex;i<input.length;i++){
			String xi = input[i];
			word = word + input[i];

			if(CRFInference.getInstance().delimiters.contains(xi) || i==input.length-1){
				wp.setEnd(i);
				if(input.length != 1 && i == input.length-1 &&!CRFInference.getInstance().delimiters.contains(input[input.length-1])){
					word = word + " ";
				}
				wp.setWord(word);
				break;
			}
		}
		return wp;
	}
	
	/**
	 * Takes the next unused label for this word's text, then lets regex matches win. A labelled
	 * word that overlaps any high-priority pointer is returned as START, which no processor
	 * handles. The word is wrapped in a one-element list because markOverlaps compares lists.
	 */
	public String getSensitiveTypeOfWord(WordPointer wp, List<WordPointer> highPriorityWPs, String word, HashMap<String, List<String>> labelsMap){
		List<String> sensitiveTypes = labelsMap.get(word);
		String sensitiveType = "";		
		List<WordPointer> lowPriorityWPs = new ArrayList<WordPointer>();
		lowPriorityWPs.add(wp);
		// "START1" marks a word that has no label
		if(sensitiveTypes == null)
			sensitiveType = "START1";
		else
			sensitiveType = sensitiveTypes.remove(0);
		if(!(sensitiveType.equals("START") || sensitiveType.equals("START1"))){
			overlapUtils.markOverlaps(highPriorityWPs,lowPriorityWPs);
			if(lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()){
				return "START";
			}
		}
		return sensitiveType;
	}
	
	/**
	 * Decides which neighbouring words share a group: identical types, any two types containing
	 * "Address", or any two of INITIALS, FIRSTName and LASTNAME. The test is symmetric, so
	 * argument order doesn't matter.
	 */
	public boolean isSensitiveTypeSame(String s1,String s2){
		if(s1.equals(s2))
			return true;
		if(s1.contains("Address") && s2.contains("Address"))
			return true;
		if((s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString()) || s1.equals(TagNames.LASTNAME.toString())) 
				&& (s2.equals(TagNames.INITIALS.toString()) || s2.equals(TagNames.FIRSTName.toString()) || s2.equals(TagNames.LASTNAME.toString()))
				){
			return true;
		}
		return false;
	}
	
	public void printwps(List<List<WordPointer>> wps){
		System.out.println("-------------------Begin printing WPs----------------------");
		for(List<WordPointer> wpArray: wps){
			System.out.println("^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^^");
			for(WordPointer wp: wpArray){
				System.out.print(wp.getSensitiveType() + ":"+ wp.getWord() + ":" + wp.getBegin() + ":" + wp.getEnd() + " ;; ");
			}
			System.out.println("\n^^^^^^^^^^^^^^^^&&^^^^^^^^^^^^^^^^^^");
		}
		System.out.println("-------------------printing WPs----------------------");
	}
		
	/**
	 * Words shorter than nine characters, counting the trailing delimiter, are taken three at a
	 * time when two more words follow, so "537 ", "43 ", "6268 " become one element. Any other
	 * word, such as "537436268 " at ten characters, forms its own element. i += 2 plus the loop's
	 * i++ moves past all three grouped words.
	 */
	List<List<WordPointer>> processSSNsWPGroup(List<WordPointer> wpGroup){
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for(int i=0;i<wpGroup.size();i++){
			WordPointer wp = wpGroup.get(i);		
			String word = wp.getWord();
			if(word.length() < 9 && i+2 < wpGroup.size()){
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for(int index=i;index<i+3;index++){
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i += 2;
				retVal.add(wpSensitiveElement);
			}			
			else{
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}
	
	/**
	 * Words of at most 14 characters are taken four at a time when three more follow, so the four
	 * parts of "3460 8810 3340 400" form one element. Longer words, and short ones near the end of
	 * the group, stand alone.
	 */
	List<List<WordPointer>> processCCNOsWPGroup(List<WordPointer> wpGroup){
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>>();
		for(int i=0;i<wpGroup.size();i++){
			WordPointer wp = wpGroup.get(i);
			if(wp.getWord().length() <= 14 && i+3 < wpGroup.size()){
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for(int index=i;index<i+4;index++){
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i += 3;
				retVal.add(wpSensitiveElement);
			}			
			else{
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}
	
	/**
	 * Cuts the group at each STNO word after the current start. Each segment runs from its start
	 * to the furthest street title, apartment number, state, zip or country word seen so far.
	 * [STNO, STTITLE, CITYNAME, ZIPCODE] gives one element of all four words, and [STNO, STTITLE,
	 * STNO, STTITLE] gives [0..1] and [2..3]. foundIndex carries across segments, so a segment
	 * without those types adds an empty element. A one-word group gives no element.
	 */
	List<List<WordPointer>> processAddressWPGroup(List<WordPointer> wpGroup){
		
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>> ();
		int index = 0;
		int foundIndex = 0;
		int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		while(index < wpGroup.size()-1){			
			beginIndex = index;
			for(index = index+1; index <= wpGroup.size() - 1 ; index++){
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString()))
					break;
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString()) && index > foundIndex)
					foundIndex = index;
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && index > foundIndex)
					foundIndex = index;
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString()) && index > foundIndex)
					foundIndex = index;
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString()) && index > foundIndex)
					foundIndex = index;
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString()) && index > foundIndex)
					foundIndex = index;
			}
			wpSensitiveElement = new ArrayList<WordPointer>();
			for(int i=beginIndex;i<=foundIndex;i++){
				wpSensitiveElement.add(wpGroup.get(i));
			}
			retVal.add(wpSensitiveElement);
		}

		return retVal;
	}
	
	/**
	 * Each word in a name group carries one of the three name types, so ahMatcherString has one
	 * letter per word (F, L or A), and its positions line up with wpGroup indices. With a comma in
	 * any word, or at most one word, elements come from the spans Regexes.trieForValidNames emits,
	 * and none when it emits nothing. Otherwise the whole group is one element.
	 */
	List<List<WordPointer>> processNamesWPGroup(List<WordPointer> wpGroup){
		List<List<WordPointer>> retVal = new ArrayList<List<WordPointer>> ();		
		String ahMatcherString = "";
		boolean foundComma = false;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		for(WordPointer wp : wpGroup){
			if(wp.getWord().contains(","))
				foundComma = true;
			wpSensitiveElement.add(wp);
			
			if(wp.getSensitiveType().equals(TagNames.FIRSTName.toString())){
				ahMatcherString = ahMatcherString + "F";
			}
			if(wp.getSensitiveType().equals(TagNames.LASTNAME.toString())){
				ahMatcherString = ahMatcherString + "L";
			}
			if(wp.getSensitiveType().equals(TagNames.INITIALS.toString())){
				ahMatcherString = ahMatcherString + "A";
			}
		}
		if(foundComma || wpGroup.size() <= 1){
			// Split the group into valid name patterns built from the F/L/A tag string
			Collection<Emit> emits = Regexes.trieForValidNames.parseText(ahMatcherString);
			for (Emit emit : emits) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for(int i=emit.getStart();i<=emit.getEnd();i++){
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
			}
		}
		else{
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}
	
					
	/**
	 * Prints each element's text from its first word's begin to its last word's end, using the
	 * same begin-1 shift as the result processors.
	 */
	public void printResultsWP(ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP, String inputStr) {
		for (int i=0; i<resultsWP.size(); i++) {
			ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
			for ( int j=0; j<elementTypeWP.size(); j++) {
				ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
				int begin = memberWP.get(0).getBegin(); 
				int end =  memberWP.get(memberWP.size()-1).getEnd();
				System.out.println("Token: " + i + ":" + j + ": " + inputStr.substring(begin-1,end));
				for ( int k=0; k<memberWP.size(); k++) {
				}
			}
		}	
	}
	
	/**
	 * Counts non-empty elements per line and overall, then lists every line whose element count is
	 * anything other than 15.
	 */
	public void printResultsData(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData,ArrayList<String> inputStrs) {
		int count = 0;
		ArrayList<Integer> hcountsList = new ArrayList<Integer>();
		for ( int h=0; h<resultsData.size();h++) {
			int hCounts = 0;
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h);
			String inputStr = inputStrs.get(h);
			for (int i=0; i<resultsWP.size(); i++) {
				ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
				for ( int j=0; j<elementTypeWP.size(); j++) {
					ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
					if(memberWP.size() != 0){
						int begin = memberWP.get(0).getBegin(); 
						int end =  memberWP.get(memberWP.size()-1).getEnd();
						if(printTokens)
							System.out.println("Tokenn: " + h + ":" +  i + ":" + j + ": " + inputStr.substring(begin-1,end));
						count++;
						hCounts++;
						for ( int k=0; k<memberWP.size(); k++) {
						}
					}
				}
			}
			hcountsList.add(hCounts);
		}
		System.out.println("Count iss " + count);
		for(int i=0;i<hcountsList.size();i++){
			if(hcountsList.get(i) < 15 || hcountsList.get(i) > 15)
				System.out.println(" For i " + i + "Count isss " + hcountsList.get(i));
		}
	}
	
	/**
	 * Batch counterpart of processResultsDataOnline. It reports every line in resultsData, not
	 * only the newest, and returns the printer's result even when nothing was found. Per line,
	 * regex matches are copied as they are, and each CRF element becomes one WordPointer spanning
	 * its words, typed by getSensitiveType. The list goes through sortWPList before printing.
	 */
	public int processResultsData(List<List<List<List<WordPointer>>>> resultsData,List<String> inputStrs,List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		int retVal = 0;
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		for ( int h=0; h<resultsData.size();h++) {
		
				ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
				// If highPriorityWPsResult is shorter than resultsData, the previous line's
				// matches are used again for this line.
				if(highPriorityWPsResult.size() > h)
					highPriorityWPs = highPriorityWPsResult.get(h);
				resultsDataPerInputLine.addAll(highPriorityWPs);
				for(int hpIndex=0;hpIndex<highPriorityWPs.size();hpIndex++){
					if(printTokens)
						System.out.println("Token: " + h +  ": " + highPriorityWPs.get(hpIndex).getWord());
					count++;
				}
				int hcounts = 0;
				List<List<List<WordPointer>>> resultsWP = resultsData.get(h);
				String inputStr = inputStrs.get(h);
				for (int i=0; i<resultsWP.size(); i++) {
					List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
					for ( int j=0; j<elementTypeWP.size(); j++) {
						List<WordPointer> memberWP = elementTypeWP.get(j);
						if(memberWP.size() != 0){
							int begin = memberWP.get(0).getBegin(); 
							int end =  memberWP.get(memberWP.size()-1).getEnd();
							String sensitiveType = getSensitiveType(memberWP);
							String word = inputStr.substring(begin-1,end);
							WordPointer wp = new WordPointer();
							wp.setBegin(begin);
							wp.setEnd(end);
							wp.setSensitiveType(sensitiveType);
							wp.setWord(word);
							resultsDataPerInputLine.add(wp);
							if(printTokens)
								System.out.println("Token: " + h + ":" +  i + ":" + j + ": " + inputStr.substring(begin-1,end));
							count++;
							hcounts++;
							sensitiveType = memberWP.get(0).getSensitiveType();
							// Elements led by APTTITE, CITYNAME or COUNTRYNAME print as Encrypt
							// only when an earlier line in the window has an element starting with
							// STNO; otherwise they print as Dont Encrypt.
							if(sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString()) || sensitiveType.equals(TagNames.COUNTRYNAME.toString())){
								if(isMultiLineAddress(resultsData, h, sensitiveType)){
									System.out.println("Encrypt " + inputStr.substring(begin-1,end));
								}else
									System.out.println("Dont Encrypt " + inputStr.substring(begin-1,end));
							}
							for ( int k=0; k<memberWP.size(); k++) {
							}
						}
					}
				}
				hcountsList.add(hcounts);
				lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
		}
		if(printTokens)	
			System.out.println("Count issss " + count);
		
		return com.obreren.crf.util.PrintUtils.printLineBasedResults(lineBasedResults,false, false,outputFile, this.writeOutputsToFile,this.bwForDiscoveryOutputs); 
	}
	
	/**
	 * The loop runs once, for the last index, and does nothing when resultsData is empty. Earlier
	 * lines are read only through isMultiLineAddress. Regex matches and CRF elements both add to
	 * count.
	 */
	public int processResultsDataOnline(List<List<List<List<WordPointer>>>> resultsData,List<String> inputStrs,List<List<WordPointer>> highPriorityWPsResult) {
		int count = 0;
		int retVal = 0;
		List<Integer> hcountsList = new ArrayList<Integer>();
		List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		String inputStr = "";
		// Only the most recent line is processed; earlier lines serve as context
		for ( int h=resultsData.size()-1; h<resultsData.size();h++) {
			ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
			// When no match list exists for this index, the empty list set above is used.
			if(highPriorityWPsResult.size() > h)
				highPriorityWPs = highPriorityWPsResult.get(h);

			resultsDataPerInputLine.addAll(highPriorityWPs);
			for(int hpIndex=0;hpIndex<highPriorityWPs.size();hpIndex++){
				if(printTokens)
					System.out.println("Tokenss: " + h +  ": " + highPriorityWPs.get(hpIndex).getWord() + " :: " + highPriorityWPs.get(hpIndex).getSensitiveType());
				count++;
			}
			int hcounts = 0;
			List<List<List<WordPointer>>> resultsWP = resultsData.get(h);
			inputStr = inputStrs.get(h);
			for (int i=0; i<resultsWP.size(); i++) {
				if(debugStall)
					System.out.println("Processing resultsWP index " + i);
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				for ( int j=0; j<elementTypeWP.size(); j++) {
					List<WordPointer> memberWP = elementTypeWP.get(j);
					if(memberWP.size() != 0){
						int begin = memberWP.get(0).getBegin(); 
						int end =  memberWP.get(memberWP.size()-1).getEnd();
						String sensitiveType = getSensitiveType(memberWP);
						String word = inputStr.substring(begin-1,end);
						WordPointer wp = new WordPointer();
						wp.setBegin(begin);
						wp.setEnd(end);
						wp.setSensitiveType(sensitiveType);
						wp.setWord(word);
						resultsDataPerInputLine.add(wp);
						if(printTokens)
							System.out.println("Tokens: " + h + ":" +  i + ":" + j + ": " + inputStr.substring(begin-1,end) + " :: " + sensitiveType);
						count++;
						hcounts++;
						sensitiveType = memberWP.get(0).getSensitiveType();
						if(debugStall)
							System.out.println("SensitiveType in processResultsDataOnline is " + sensitiveType);
						if(sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString()) || sensitiveType.equals(TagNames.COUNTRYNAME.toString())){
							if(isMultiLineAddress(resultsData, h, sensitiveType)){
								System.out.println("Encrypt " + inputStr.substring(begin-1,end));
							}else
								System.out.println("Dont Encrypt " + inputStr.substring(begin-1,end));
						}
						for ( int k=0; k<memberWP.size(); k++) {
						}
					}
				}
			}
			hcountsList.add(hcounts);
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
		}
		if(printTokens && count>0)	
			System.out.println("Count is5 " + count);
		// For a line with no findings the printer is skipped and zero is returned, which
		// executeFromFileOnline treats as no detection.
		if(count>0){
			retVal = com.obreren.crf.util.PrintUtils.printLineBasedResultsOnline(lineBasedResults,inputStr,true, true,outputFile, this.writeOutputsToFile,this.bwForDiscoveryOutputs); 
		}
		return retVal;
	}

	/**
	 * Names a whole element's type from its first and last words. A street number through a street
	 * title stays STNO, and any other street-number element becomes ADDRESS. An element led by a
	 * first or last name, or by initials with more than one word, becomes FULLNAME. Anything else
	 * keeps its first word's type, so a lone initials word stays INITIALS. memberWP must be
	 * non-empty.
	 */
	public String getSensitiveType(List<WordPointer> memberWP) {
		if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()) && memberWP.get(memberWP.size()-1).getSensitiveType().equals(TagNames.STTITLE.toString()))
			return TagNames.STNO.toString();
		if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()) && (memberWP.get(memberWP.size()-1).equals(TagNames.COUNTRYNAME.toString()) || memberWP.get(memberWP.size()-1).equals(TagNames.ZIPCODE.toString())))
			return TagNames.ADDRESS.toString();
		if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()))
			return TagNames.ADDRESS.toString();
		if(memberWP.get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()) || memberWP.get(0).getSensitiveType().equals(TagNames.LASTNAME.toString()) ||  (memberWP.get(0).getSensitiveType().equals(TagNames.INITIALS.toString()) && memberWP.size() > 1))
			return TagNames.FULLNAME.toString();
		
		return memberWP.get(0).getSensitiveType();
	}

	
	public boolean isMultiLineAddress(List<List<List<List<WordPointer>>>> resultsData , int h, String sensitiveType){
		if(sensitiveType.equals(TagNames.APTTITE.toString())){
			if(h == 0)
				return false;
			List<List<List<WordPointer>>> resultsWP = resultsData.get(h-1);
			for (int i=0; i<resultsWP.size(); i++) {
				List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
				boolean foundStNo = false;
				for ( int j=0; j<elementTypeWP.size(); j++) {
					List<WordPointer> memberWP = elementTypeWP.get(j);
					if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
						foundStNo = true;
						return true;
					}
				}
			}
			return false;
		}else if(sensitiveType.equals(TagNames.CITYNAME.toString())){
			if(h == 0)
				return false;
			for(int h1=h-1;h1>=h-2 && h1>=0;h1--){
				List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
				for (int i=0; i<resultsWP.size(); i++) {
					List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for ( int j=0; j<elementTypeWP.size(); j++) {
						List<WordPointer> memberWP = elementTypeWP.get(j);
						if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
							foundStNo = true;
							return true;
						}
					}
				}		
			}
			return false;
		}else if(sensitiveType.equals(TagNames.COUNTRYNAME.toString())){
			if(h == 0)
				return false;
			for(int h1=h-1;h1>=h-3 && h1>=0;h1--){
				List<List<List<WordPointer>>> resultsWP = resultsData.get(h1);
				for (int i=0; i<resultsWP.size(); i++) {
					List<List<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for ( int j=0; j<elementTypeWP.size(); j++) {
						List<WordPointer> memberWP = elementTypeWP.get(j);
						if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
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
