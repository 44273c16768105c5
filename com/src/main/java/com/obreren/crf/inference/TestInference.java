/*
 * Tags each line of a text file with a model's per-token labels and turns those labels into
 * character spans of sensitive data. executeFromFile loads weights from a file and feature
 * functions from TestTraining, then works through the input line by line. For each line it finds
 * SSN and CCN spans by regex, decodes one label per token through the CRFOptimization steps, maps
 * the labels back onto character offsets, groups neighbouring words with compatible labels, and
 * splits each group into elements. processResultsData then merges the regex spans with the model
 * spans for each line, sorts them, and prints an Encrypt or Dont Encrypt verdict for address parts
 * that depend on earlier lines. main must assign the static crfOptimization before executeFromFile
 * or execute runs.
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
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.ResultsData;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.io.BufferedWriter;
import java.io.File;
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

/**
 * Each instance holds its own print flags, output writer and OverlapUtils. Results are passed
 * between methods as nested lists indexed by input line, then by group, then by element.
 */
public class TestInference {
	/**
	 * executeFromFile reads one weight per line from here and uses only the first space-separated
	 * field of each line.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\ClientA\\Docs\\Discovery\\AddressExamples\\LearnedWeights.txt";
	/**
	 * Each line of this file is tagged on its own, and its position in the file is the index h
	 * used by processResultsData and isMultiLineAddress.
	 */
	private String inputFileLocation = "F:\\Consulting\\ClientA\\Docs\\Discovery\\AddressExamples\\SensitiveElementsContext.txt";
	/**
	 * outputFile below is built from this value during field initialisation, so changing this
	 * field after construction does not move the output file.
	 */
	private String outputFileLocation = "F:\\Consulting\\ClientA\\Docs\\Discovery\\AddressExamples\\DiscoveredOutputs.txt";
	/**
	 * The print flags below copy this value once during initialisation, so setting print later
	 * changes none of them.
	 */
	boolean print = false;
	private static Logger LOGGER = Logger.getLogger(TestInference.class);
	private boolean printYhats = print;
	private boolean printWPS = print;
	private boolean printTokens = print;
	boolean printInputString = print;
	boolean writeOutputToFile = false;
	/**
	 * Used to mark model-tagged words that overlap regex hits, and to sort each line's final spans
	 * by position.
	 */
	private OverlapUtils overlapUtils = new OverlapUtils();
	PrintUtils inferencePrintUtils = new PrintUtils();
	File outputFile = new File(outputFileLocation);
	/**
	 * Stays null until executeFromFile opens it, and also stays null if opening fails, so every
	 * close is guarded by a null check.
	 */
	BufferedWriter bw = null;
    /**
     * Passed to computegis as false, so the decoding steps run in inference mode with an empty
     * label list.
     */
    boolean  isTraining = false;
    boolean  isUseOptimizedTags = false;
    /**
     * Only main assigns this, and both execute and executeFromFile call through it, so it must be
     * set before either method runs.
     */
    private static CRFOptimization crfOptimization;
	
	/**
	 * Finds the config file one directory above the classpath root, or above the working directory
	 * when the root cannot be resolved. For example, a root of x/classes gives
	 * x/crfConfig.Properties. It then builds a CRFOptimization and a TestInference with the same
	 * optimized-tags flag and runs the file-driven inference.
	 */
	public static void main(String[] args)  {
		// Registers the logger with the shared holder before any other step runs.
		GetAndSetLoggerClass.setInstance(Logger.getLogger(TestInference.class));
		String path = null;
		try{
			// When getResource returns null, for example inside a jar, the call chain throws and
			// the catch below falls back to the working directory.
			path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
		}catch(Exception ex){
			LOGGER.debug("Trying alternatives for getting current path ", ex);
			Path currentRelativePath = Paths.get("");
			path = currentRelativePath.toAbsolutePath().toString();
		}
		
		// Moves up one directory from the resolved location; the config file is expected there,
		// not in the classpath root.
		path = new File(path).getParentFile().getPath();
		path = path + File.separator + "crfConfig.Properties";
		
		try{
			// An IOException here is logged and printed, and no inference runs.
			Configuration conf = Configuration.getInstance(path);
	        // The optimizer and the instance get the same flag, so the tag set used while decoding
	        // matches the one the instance was configured with.
	        crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
			TestInference ti = new TestInference(conf.isUseOptimizedTags());
			ti.executeFromFile();
		}catch(IOException e){
			LOGGER.error("Exception getting conf object ", e);
			e.printStackTrace();
		}

	}
	
	/**
	 * Only stores the flag; files are opened and read later, in executeFromFile.
	 */
	public TestInference(boolean _isUseOptimizedTags){
		isUseOptimizedTags = _isUseOptimizedTags;
	}
	
	/**
	 * Tags every line of the input file in one pass and then reports the results. The order is:
	 * open the writer, load the weights, populate the tags, then decode each line and collect
	 * spans. processResultsData runs only after every line has been decoded, because
	 * isMultiLineAddress looks back at earlier lines' results.
	 */
	public void executeFromFile(){
		try{
			// FileWriter without an append flag truncates any existing output file. A failure is
			// only printed, which leaves bw null.
			FileWriter fw = new FileWriter(outputFile.getAbsoluteFile());
			bw = new BufferedWriter(fw);
		}catch(IOException fileException){
			fileException.printStackTrace();
		}
		// The shared CRFInference instance supplies the tag set, the delimiter set used by
		// getWord, and the FileIO passed to the print helpers.
		CRFInference crfinference = CRFInference.getInstance();
       	TestTraining tt = new TestTraining();
		
		// Weights are kept in file order. printWeights receives this list together with the
		// weights, and the decoding steps get both lists side by side.
		List<IFeatureFunction> fjsList =  tt.getFeatureFunctionList();	
		ArrayList<Double> wj = new ArrayList<Double>();
			try{
				FileIO fio = new FileIO();
				// Each line's first space-separated field is parsed as a weight, in file order;
				// "0.75 name" gives 0.75. One unparsable line aborts the whole read and no line is
				// tagged.
				List<String> learnedWeigthsAndNames = fio.readInputsFromFile(learnedWeightsLocation);
				ArrayList<Double> learnedWeigths = new ArrayList<Double>();
				for(int i = 0;i<learnedWeigthsAndNames.size();i++){
					Double weight = new Double(learnedWeigthsAndNames.get(i).split(" ")[0]);
					learnedWeigths.add(weight);
				}
				// wj is replaced only after every line has parsed; a failure part-way leaves it
				// empty, and the method returns below.
				wj = learnedWeigths;
				com.obreren.crf.util.PrintUtils.printWeights(wj,fjsList);

			}catch(Exception ex){
				// On any failure while loading weights, the writer is closed and the method
				// returns, so no input line is tagged.
				ex.printStackTrace();
				try{
					if(bw != null){
						bw.close();
					}
				}catch(IOException e){
					e.printStackTrace();
				}
				return;
			}
		
		
        System.out.println("Wjj size "+wj.size());
		// The tag set must be populated before the first decoding step uses it.
		crfinference.tags.populateTags();
		String[] input = null;	
		List<String> inputs = new FileIO().readInputsFromFile(inputFileLocation);
		System.out.println("Inputs length is "+inputs.size());
		// begin is taken once before the loop, so every elapsed time printed later is measured
		// from this point and includes the tagging time.
		long begin = System.currentTimeMillis();
		ArrayList<String> results = new ArrayList<String>();
		ArrayList<ArrayList<ResultsData>> listOfRDList  = new ArrayList<ArrayList<ResultsData>>();
		// With these set to true, the loops after the main pass print every ResultsData element,
		// Background included.
		boolean printRDList = true; 
		boolean printBackground = true; 
		long computegisTime = 0;
		long initializeUTime = 0;
		long populateUTime = 0;
		long argmaxTime = 0;
		long computeyhatTime = 0;
		long getDiscoveryResultsTime = 0;
		long regexTime = 0;
		PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
        ArrayList<ArrayList<WordPointer>> highPriorityWPsResult = new ArrayList<ArrayList<WordPointer>>();
		ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData = new ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>>();
		// Each try appends another set of per-line entries to resultsData, highPriorityWPsResult
		// and listOfRDList, and the step timers add up across all tries.
		int NUMBER_OF_TRIES = 1;
		for(int outeriter = 0;outeriter<NUMBER_OF_TRIES;outeriter++){
		for(int iter = 0;iter<inputs.size();iter++){
		String sCurrentLine = inputs.get(iter);
		if(printInputString)
		System.out.println("Input String is:  "+sCurrentLine);
		String rawLine = sCurrentLine;
		// The sentinels give every line fixed first and last tokens. For example, "12 Main St"
		// becomes START 12 Main St END, which is five tokens, so n below is 3.
		sCurrentLine = "START " + sCurrentLine + " END";
		// Commas, colons and periods become spaces before splitting on runs of whitespace. For
		// example, "Dr. Berkeley, CA" yields Dr, Berkeley and CA. Because the line begins with
		// START, the split never produces an empty leading token.
		input = sCurrentLine.replaceAll(",", " ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
		 if(printInputString)
		System.out.println("Input String is:  "+sCurrentLine);
		boolean isSpace = false;
		// A blank or whitespace-only line splits to just START and END. It adds an empty entry to
		// highPriorityWPsResult and resultsData.
		if ((input[0].equals("START") && input[1].equals("END"))){
			isSpace = true;
			highPriorityWPsResult.add(new ArrayList<WordPointer>());
			resultsData.add(new ArrayList<ArrayList<ArrayList<WordPointer>>>());
		}else{
			long beginRegexTime = System.currentTimeMillis();
			// Each regex runs on the raw line with one space prepended. getResultsOffSets prepends
			// the same space, so regex hits and model words share one offset system.
			ArrayList<WordPointer> ssnDashs = plainRegexMatch.doPlainRegexMatch(Regexes.ssDashNumber, " "+rawLine, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnDigits = plainRegexMatch.doPlainRegexMatch(Regexes.ssDigitsNumber, " "+rawLine, TagNames.SSN.toString());
			ArrayList<WordPointer> ssnSpace = plainRegexMatch.doPlainRegexMatch(Regexes.ssSpaceNumber, " "+rawLine, TagNames.SSN.toString());

			// The SSN and CCN hits form one list of high-priority spans. A model-tagged word that
			// overlaps any of them is relabelled START in getSensitiveTypeOfWord and is then
			// dropped.
			ArrayList<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
			highPriorityWPs.addAll(ssnDigits);
			highPriorityWPs.addAll(ssnDashs);
			highPriorityWPs.addAll(ssnSpace);
			
			ArrayList<WordPointer> ccnoDashs = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDash, " "+rawLine, TagNames.CCN.toString());
			ArrayList<WordPointer> ccnoDigits = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDigits, " "+rawLine, TagNames.CCN.toString());
			ArrayList<WordPointer> ccnoSpace = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardSpace, " "+rawLine, TagNames.CCN.toString());

			highPriorityWPs.addAll(ccnoDigits);
			highPriorityWPs.addAll(ccnoDashs);
			highPriorityWPs.addAll(ccnoSpace);	
		
			// One entry per non-blank line, matching the entry added to resultsData below, so both
			// lists stay aligned by index.
			highPriorityWPsResult.add(highPriorityWPs);
			
			long endRegexTime = System.currentTimeMillis();
			regexTime = regexTime + (endRegexTime - beginRegexTime);
						
			// n counts the words between the START and END sentinels.
			int n = input.length - 2;
	
			long stepBegin = System.currentTimeMillis();
			// The label list is empty and isTraining is false, so only the weights and feature
			// functions drive the scores.
			ArrayList<double[][]> gis = crfOptimization.computegis(input,wj,new ArrayList<String>(), isTraining, fjsList, n);
			// clearMaps runs on every feature function after each line's computegis call and
			// before the next line's call.
			for(int fjindex = 0;fjindex<fjsList.size();fjindex++){
				fjsList.get(fjindex).clearMaps();
			}
			long stepEnd = System.currentTimeMillis();
			computegisTime = computegisTime + (stepEnd-stepBegin);
			// A fresh U for each line; the three steps below fill it and read it in this order.
			HashMap<String,double[]> U = new HashMap<String,double[]>();
			stepBegin = System.currentTimeMillis();
			crfOptimization.initializeU(U,gis,  n);
			stepEnd = System.currentTimeMillis();
			initializeUTime = initializeUTime + (stepEnd-stepBegin);
			stepBegin = System.currentTimeMillis(); 
			crfOptimization.populateU(U, gis, n);
			stepEnd = System.currentTimeMillis();
			populateUTime = populateUTime + (stepEnd-stepBegin);
			stepBegin = System.currentTimeMillis();
			// argmaxovervUnv reads the U built by initializeU and populateU. computeyhat needs
			// both its result and the same U and gis.
			String ynhat = crfOptimization.argmaxovervUnv(U,n);
			stepEnd = System.currentTimeMillis();
			argmaxTime = argmaxTime + (stepEnd-stepBegin);
			stepBegin = System.currentTimeMillis();
			// yhats holds one label per position and is read in step with the token array, with
			// input[i] paired to yhats.get(i).
			ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
			stepEnd = System.currentTimeMillis();
			computeyhatTime = computeyhatTime + (stepEnd-stepBegin);
			if(printYhats)
			inferencePrintUtils.printyhat1(yhats, input,bw,writeOutputToFile,crfinference.getFileio());
			stepBegin = System.currentTimeMillis();

			// getLabelsMap keys labels by token text, and getResultsOffSets consumes them one
			// occurrence at a time while walking the raw line.
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsOffsets = getResultsOffSets(getLabelsMap(yhats,input),rawLine,highPriorityWPs);
			resultsData.add(resultsOffsets);
			stepEnd = System.currentTimeMillis();
			getDiscoveryResultsTime = getDiscoveryResultsTime + (stepEnd-stepBegin);
			// A new list is added for each non-blank line only. Blank lines add no entry, so index
			// i in the loops below can differ from the input line index.
			ArrayList<ResultsData> rdList = new ArrayList<ResultsData>();
			if(printRDList){
				for(int i = 0;i<rdList.size();i++){
					System.out.println("RDListElement:: "+rdList.get(i).getSensitiveType()+" :: "+rdList.get(i).getSensitiveElement());
				}
			}
			listOfRDList.add(rdList);
		}
	}
		}
		// This time covers the tagging loop only; the next print covers processResultsData as
		// well.
		long end = System.currentTimeMillis();
		long time = end - begin;
		System.out.println("Time taken for CRF is "+time + "results size is"+results.size());
		// inputs, resultsData and highPriorityWPsResult are passed together because
		// processResultsData reads all three at the same index h.
		processResultsData(resultsData,inputs,highPriorityWPsResult);
		
		end = System.currentTimeMillis();
		long processResultsDataTime = end - begin;
		System.out.println("Time taken for processResultsData included "+processResultsDataTime);
		System.out.println("initializeUTime "+initializeUTime);
		System.out.println("populateUTime "+populateUTime);
		System.out.println("argmaxTime "+argmaxTime);
		System.out.println("computegisTime "+computegisTime);
		System.out.println("computeyhatTime "+computeyhatTime);
		System.out.println("getDiscoveryResultsTime "+getDiscoveryResultsTime);
		System.out.println("regexTime "+regexTime);
		for(int i = 0;i<results.size();i++){
			int index = i+1;
			System.out.println(index + ":: "+results.get(i));
		}
		
		// A Name element is printed here only when isSensitiveElementReallyName accepts its text.
		for(int i = 0;i<listOfRDList.size();i++){
			ArrayList<ResultsData> rdList = listOfRDList.get(i);
			for(int j = 0;j<rdList.size();j++){
				if(rdList.get(j).getSensitiveType().equals("Name") && isSensitiveElementReallyName(rdList.get(j).getSensitiveElement()) && printRDList){
					System.out.println("********************RDListElement:: "+rdList.get(j).getSensitiveType()+" :: "+rdList.get(j).getSensitiveElement());
				}
			}
		}

		for(int i = 0;i<listOfRDList.size();i++){
			ArrayList<ResultsData> rdList = listOfRDList.get(i);
			for(int j = 0;j<rdList.size();j++){
				if(rdList.get(j).getSensitiveType().contains("Address") && printRDList){
					System.out.println("********************RDListElement:: "+rdList.get(j).getSensitiveType()+" :: "+rdList.get(j).getSensitiveElement());
				}
			}
		}

		// Prints each non-blank element, skipping Background when printBackground is false. It
		// then gives address parts a verdict from the address types found in the entries just
		// before this one.
		for(int i = 0;i<listOfRDList.size();i++){
			ArrayList<ResultsData> rdList = listOfRDList.get(i);
			for(int j = 0;j<rdList.size();j++){
				if(!(rdList.get(j).getSensitiveElement().trim().equals(""))){
					if(printRDList){
					if(!printBackground){
						if(!(rdList.get(j).getSensitiveType().equals("Background"))){
							System.out.println("RDListElement:: "+rdList.get(j).getSensitiveType()+" :: "+rdList.get(j).getSensitiveElement());
						}
					}
					else{
						System.out.println("RDListElement:: "+rdList.get(j).getSensitiveType()+" :: "+rdList.get(j).getSensitiveElement());
					}
					}
				}
				// A full address or a first address line is always given Encrypt.
				if(rdList.get(j).getSensitiveType().equals("Address") || rdList.get(j).getSensitiveType().equals("AddressLine1")){
					if(printRDList){
					System.out.println("Encrypt "+rdList.get(j).getSensitiveElement());
					}
				}else if(rdList.get(j).getSensitiveType().equals("AddressLine2A")){
					// A second line of type 2A counts as part of an address only when the entry
					// just before it contains an AddressLine1.
					if((i-1 < 0) || !doesRDListContainAddressLine1(listOfRDList.get(i-1))){
						if(printRDList){
						System.out.println("Dont Encrypt "+rdList.get(j).getSensitiveElement());
						}
					}else{
						if(printRDList){
						System.out.println("Encrypt "+rdList.get(j).getSensitiveElement());
						}
					}
				}else if(rdList.get(j).getSensitiveType().equals("AddressLine2")){
					if((i-1 < 0) || !doesRDListContainAddressLine1(listOfRDList.get(i-1))){
						// An AddressLine2 gets Encrypt when the previous entry has AddressLine1.
						// It also gets Encrypt when, with i-2 above 0, the entry two back has
						// AddressLine1 and the previous one has AddressLine2A. For example, at i=3
						// with AddressLine1 at 1 and AddressLine2A at 2, the result is Encrypt.
						if((i-2<=0) ||!doesRDListContainAddressLine1(listOfRDList.get(i-2)) || (i-2<=0) || !doesRDListContainAddressLine2A(listOfRDList.get(i-1))){
							if(printRDList){
							System.out.println("Dont Encrypt "+rdList.get(j).getSensitiveElement());
							}
						}else{
							if(printRDList){
							System.out.println("Encrypt "+rdList.get(j).getSensitiveElement());
							}
						}
					}else{
						if(printRDList){
						System.out.println("Encrypt "+rdList.get(j).getSensitiveElement());
						}
					}
				}else if(rdList.get(j).getSensitiveType().equals("AddressCountryName")){
					// A country gets Encrypt when either chain ends just before it: AddressLine1
					// then AddressLine2 (with i-2 above 0), or AddressLine1, AddressLine2A,
					// AddressLine2 (with i-3 above 0). Because && binds tighter than ||, the
					// condition splits into these two alternatives.
					if(!((i-2 > 0) && (doesRDListContainAddressLine2(listOfRDList.get(i-1))) && (doesRDListContainAddressLine1(listOfRDList.get(i-2)))  
							|| (doesRDListContainAddressLine2(listOfRDList.get(i-1)) && doesRDListContainAddressLine2A(listOfRDList.get(i-2))) && (i-3) > 0 && doesRDListContainAddressLine1(listOfRDList.get(i-3)))){
						if(printRDList){
						System.out.println("Dont Encrypt "+rdList.get(j).getSensitiveElement());
						}
					}else{
						if(printRDList){
						System.out.println("Encrypt "+rdList.get(j).getSensitiveElement());
						}
					}
				}
			}
		}
		// Measured from the same begin, so this total includes tagging, processResultsData and the
		// printing loops.
		long endProcessResultsData = System.currentTimeMillis();
		long timeProcessResutsData = endProcessResultsData - begin;
		System.out.println("Time taken up until process results data A is "+timeProcessResutsData + "results size is"+results.size());		
		try{
			// The writer is closed only here or on a weight-loading failure; output written
			// through it is buffered until then.
			if(bw != null){
				bw.close();
			}
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Accepts text of two or more whitespace-separated words in which every word except the last
	 * matches the pattern below. The last word is never checked. For example, "Xx Y. Zz" gives
	 * true, "Xx 42 Zz" gives false on 42, and a single word gives false.
	 */
	public boolean isSensitiveElementReallyName(String sensitiveElement){
		boolean retVal = true;
		// Leading whitespace produces an empty first element, which fails the pattern because the
		// pattern needs at least one character.
		String[] elements = sensitiveElement.split("\\s+");
		if(elements.length == 1){
			return false;
		}
		// The ^ and $ anchors make find require the whole word to be letters, whitespace, commas
		// and periods.
		Pattern p = Pattern.compile("^[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\\s\\,\\.]+\\.?,?$");
		for(int i = 0;i<elements.length-1;i++){
			Matcher m = p.matcher(elements[i]);
			boolean found = m.find();
			if(!found){
				retVal = false;
			}
		}
		return retVal;
	}
	
	/**
	 * Returns true at the first element typed exactly AddressLine1; an empty list gives false.
	 */
	public boolean doesRDListContainAddressLine1(ArrayList<ResultsData> rdList){
		boolean retVal = false;
		for(int j = 0;j<rdList.size();j++){
			if(rdList.get(j).getSensitiveType().equals("AddressLine1")){
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Same scan as doesRDListContainAddressLine1, but for the exact type AddressLine2A.
	 */
	public boolean doesRDListContainAddressLine2A(ArrayList<ResultsData> rdList){
		boolean retVal = false;
		for(int j = 0;j<rdList.size();j++){
			if(rdList.get(j).getSensitiveType().equals("AddressLine2A")){
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Same scan for the exact type AddressLine2; AddressLine2A does not count, because equals is
	 * exact.
	 */
	public boolean doesRDListContainAddressLine2(ArrayList<ResultsData> rdList){
		boolean retVal = false;
		for(int j = 0;j<rdList.size();j++){
			if(rdList.get(j).getSensitiveType().equals("AddressLine2")){
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	
	/**
	 * Maps each label to its zero-based positions in order. For example, [START, FirstName,
	 * LastName, FirstName] gives FirstName → [0+1, 3], that is [1, 3], and LastName → [2].
	 */
	public HashMap<String,ArrayList<Integer>> createTagMap(ArrayList<String> yhats){
		HashMap<String,ArrayList<Integer>> retVal = new HashMap<String,ArrayList<Integer>>();
		for(int i = 0;i<yhats.size();i++){
			String yhat = yhats.get(i);
			ArrayList<Integer> indexes = retVal.get(yhat);
			if(indexes == null){
				indexes = new ArrayList<Integer>();
			}
			indexes.add(i);  //Zero based index
			retVal.put(yhat, indexes);
		}
		return retVal;
	}
	
	/**
	 * Takes the last token for each address part and builds one regex from them. Street number,
	 * title and apartment number match on a suffix of the label; the zip code needs an exact
	 * label. Matched groups are only printed when the local print flag is set, and the return
	 * value is a new one-element array whatever matched.
	 */
	public String[] getAddressLine1(ArrayList<String> yhats,String[] input,String inputStr){
		boolean print = false;
		String aptNumber = "";
		String streetNumber = "";
		String streetTitle = "";
		String zipCode = "";
		for(int i = 0; i<yhats.size();i++){
			if(yhats.get(i).endsWith("AddressStreetNumber")){
				streetNumber = input[i];
			}
			if(yhats.get(i).endsWith("AddressStreetTitle")){
				streetTitle = input[i];
			}
			if(yhats.get(i).endsWith("AddressAptNumber")){
				aptNumber = input[i];
			}
			if(yhats.get(i).equals("AddressZipCode")){
				zipCode = input[i];
			}
		}
		String forRegexMatching = "";
		if(aptNumber.equals("")){
			// For example, street number 12, title Ave and zip 94000 give
			// "(.*)(12.*Ave,?)(.*94000)+(.*)". When an apartment number was found, it takes the
			// title's place.
			forRegexMatching = "(.*)("+streetNumber+".*"+streetTitle+",?)(.*"+zipCode+")+(.*)";
		}else{
			forRegexMatching = "(.*)("+streetNumber+".*"+aptNumber+",?)(.*"+zipCode+")+(.*)";
		}
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		boolean found = m.find();
		if(found){
			try{
				if(print)
				System.out.println("InputStr "+inputStr);
				int groupCount = m.groupCount();
				for(int indexGrp = 1;indexGrp<=groupCount;indexGrp++){
					if(print)
					System.out.println("Group No."+indexGrp+" is "+m.group(indexGrp));
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return new String[1];
	}	
	
	/**
	 * Uses the last FirstName and last LastName tokens and returns the three groups: the text
	 * before the first name, the span from the first name through the last name plus an optional
	 * comma, and the text after. It returns null when nothing matches.
	 */
	public String[] getFullNameFNLN(ArrayList<String> yhats,String[] input, String inputStr){
		String[] inputParts = null;
		boolean print = false;
		String firstName = "";
		String lastName = "";
		String streetTitle = "";
		String zipCode = "";
		for(int i = 0; i<yhats.size();i++){
			if(yhats.get(i).endsWith("FirstName")){
				firstName = input[i];
			}
			if(yhats.get(i).endsWith("LastName")){
				lastName = input[i];
			}

		}
		String forRegexMatching = "";
		// With neither label present, both names are empty and the pattern reduces to three .*
		// groups, which match any input.
		forRegexMatching = "(.*)("+firstName+".*"+lastName+",?)(.*)";
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		boolean found = m.find();
		if(found){
			try{
				int groupCount = m.groupCount();
				// The array size follows the group count, which is three for this pattern.
				inputParts = new String[groupCount];
				for(int indexGrp = 1;indexGrp<=groupCount;indexGrp++){
					if(print)
					System.out.println("Group No."+indexGrp+" is "+m.group(indexGrp));
					inputParts[indexGrp-1] = m.group(indexGrp);
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return inputParts;
	}	
	
	/**
	 * Builds one regex from the labels in which each capturing group covers a labelled span or the
	 * background text between spans, and records each group's type in sensitiveTypes in the order
	 * its parenthesis opens. After matching, group k is paired with sensitiveTypes.get(k-1). Every
	 * "(" added below must be matched by exactly one add to the list, or the types shift onto the
	 * wrong groups.
	 */
	public ArrayList<ResultsData> getDiscoveryResults(ArrayList<String> yhats,String[] input, String inputStr){
		boolean print = true;
		int position = 0;
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		ArrayList<ResultsData> resultsDataList = new ArrayList<ResultsData>();
		// The leading background group and the first Background entry form the first pair.
		String resultsRegEx = "(.*)";
		int i = 0;
		sensitiveTypes.add("Background");
		while(i < yhats.size()){
			System.out.println("i is "+i+" :: "+inputStr+" :: "+input[i]);
			// Each pass opens with a background gap group, so two labelled spans can always be
			// separated by untagged text.
			resultsRegEx = resultsRegEx + "(.*)";
			sensitiveTypes.add("Background");
			// END stops the walk, so tokens after it are ignored.
			if(yhats.get(i).equals("END")){
				break;
			}
			// START labels are skipped, including tokens relabelled START because they overlap
			// regex hits.
			while(i < yhats.size() && yhats.get(i).equals("START")){
				i++;
			}
			// When only START labels remain, the walk ends without adding a group for this
			// position.
			if(i == yhats.size()){
				System.out.println("Breaking  "+yhats.size()+" "+yhats.get(yhats.size()-1));
				break;
			}
			// A lone SSN token becomes its own group when it is last or its neighbour is not SSN.
			// For example, three SSN tokens 123, 45 and 6789 become "(123\\s+45\\s+6789\\.?\\,?)".
			// The increment below comes on top of the one at the loop's end.
			if(yhats.get(i).equals(TagNames.SSN.toString())){
				if((yhats.size() == 1) || (i==yhats.size()-1)){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.SSN.toString());
					resultsRegEx = resultsRegEx + input[i] + "\\.?\\,?)";
				}
				if(i+1 < yhats.size() && !yhats.get(i+1).equals(TagNames.SSN.toString())){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.SSN.toString());
					resultsRegEx = resultsRegEx + input[i] + "\\.?\\,?)";
				}	
				if(i+2 < yhats.size() && (yhats.get(i+1).equals(TagNames.SSN.toString()) && (yhats.get(i+2).equals(TagNames.SSN.toString())))){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.SSN.toString());
					resultsRegEx = resultsRegEx + input[i] + "\\s+"+input[i+1]+"\\s+"+input[i+2]+"\\.?\\,?)";
					i++;
				}
			}
			// A CCN token in last position is trimmed on the left when it contains any of . ? # :
			// ; ! and the left trim changes it. The Background group then opens inside the CCN
			// group. Because groups are numbered by opening parenthesis, adding CCN before
			// Background keeps the type list in order.
			if(yhats.get(i).equals(TagNames.CCN.toString())){
				if((yhats.size() == 1) || (i==yhats.size()-1)){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.CCN.toString());
					String xi = input[i];
					boolean rightFound = false;
					boolean leftFound = false;
					String xiLeft = input[i];
					String xiRight = input[i];
					if(xi.contains(".") || xi.contains("?") || xi.contains("#") || xi.contains(":") || xi.contains(";") || xi.contains("!")){
						xiLeft = getCCNFromPeriodWordsLeft(input[i]);
						if(xiLeft.length() != input[i].length()){
							resultsRegEx = resultsRegEx + "(.*)";
							sensitiveTypes.add("Background");
							leftFound = true;
						}
						xiRight = getCCNFromPeriodWordsRight(xiLeft);
						if(xiRight.length() != xi.length()){
							rightFound = true;	
						}
					}
					// A literal ? would make the previous character optional in the pattern, so it
					// is escaped to match the text itself.
					xiRight = xiRight.replace("?", "\\?");
					resultsRegEx = resultsRegEx + xiRight + ")";
					if(rightFound){
						resultsRegEx = resultsRegEx + "(.*)";
						sensitiveTypes.add("Background");
					}
				}
				// When a CCN token is followed by a non-CCN label, only a token containing a
				// period is trimmed: on the left first, and on the right only if the left trim
				// left it unchanged.
				if(i+1 < yhats.size() && !yhats.get(i+1).equals(TagNames.CCN.toString())){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.CCN.toString());
					String xi = input[i];
					if(xi.contains(".")){
						xi = getCCNFromPeriodWordsLeft(input[i]);
						if(xi.equals(input[i])){
							xi = getCCNFromPeriodWordsRight(input[i]);
						}
					}
					xi = xi.replace("?", "\\?");
					resultsRegEx = resultsRegEx + xi + ")";
				}	
				// Four consecutive CCN labels become one group joined by \\s+, with the outer
				// parts trimmed at periods, and i moves past the first three.
				if(i+3 < yhats.size() && (yhats.get(i+1).equals(TagNames.CCN.toString()) && (yhats.get(i+2).equals(TagNames.CCN.toString())) && (yhats.get(i+3).equals(TagNames.CCN.toString())))){
					resultsRegEx = resultsRegEx + "(";
					sensitiveTypes.add(TagNames.CCN.toString());
					String xiLeft = input[i];
					String xiRight = input[i+3];
					if(xiLeft.contains(".")){
						xiLeft = getCCNFromPeriodWordsLeft(input[i]);
					}
					if(xiRight.contains(".")){
						xiRight = getCCNFromPeriodWordsRight(input[i+3]);
					}
					resultsRegEx = resultsRegEx + xiLeft + "\\s+"+input[i+1]+"\\s+"+input[i+2]+"\\s+"+xiRight+")";
					i =i+3;
				}
			}

			// These four labels can start an address span; every other Address label is only
			// picked up while a span opened here is being extended.
			if(yhats.get(i).equals("AddressStreetNumber") || yhats.get(i).equals("AddressCityName") || yhats.get(i).equals("AddressAptTitle") || yhats.get(i).equals("AddressCountryName")){
				boolean addressLine2 = false;
				// A start label that is last, or followed by a label without Address in it, does
				// not open a span; it becomes background, as in the else branch below.
				if(!((i == yhats.size() - 1) || ((i+1 < yhats.size()) && (!yhats.get(i+1).contains("Address"))))){
					// A country span runs from the first country token to the last consecutive
					// one. continue skips the loop-end increment because i already points past the
					// span.
					if(yhats.get(i).equals("AddressCountryName") ){
						String xi = input[i];
						if(input[i].contains(".")){
							xi = getCountryNameFromPeriodWords(xi);
						}
						resultsRegEx = resultsRegEx + "(" + xi + ",?\\.?:?\\s*";
						sensitiveTypes.add("AddressCountryName");
						// After this loop i rests on the first non-country label, so input[i-1] is
						// the last country token.
						while(i < yhats.size() && yhats.get(i).equals("AddressCountryName")){
							i++;
						}
						resultsRegEx = resultsRegEx+input[i-1]+")";
						continue;
					}else if(yhats.get(i).equals("AddressAptTitle") && yhats.get(i+1).equals("AddressAptNumber")){
						resultsRegEx = resultsRegEx + "(" + input[i] + ",?.?:?\\s" + input[i+1] + ")";
						sensitiveTypes.add("AddressLine2A");
						i++;
						i++;
						continue;
					}else{
						// A span that starts at a city is typed AddressLine2; a span that starts
						// at a street number or an apartment title without a number is typed
						// Address.
						if(yhats.get(i).equals("AddressCityName")){
							addressLine2 = true;
						}
						String xi = input[i];
						if(xi.contains(".")){
							xi = getStreetNumberFromPeriodWords(xi);
						}
						resultsRegEx = resultsRegEx + "(" + xi + ".*";
					}
					if(addressLine2){
						sensitiveTypes.add("AddressLine2");
					}else{
						sensitiveTypes.add("Address");
					}
					// Extends the span until a zip code, a sentinel, a label without Address, or
					// the next-to-last position, whichever comes first.
					while((!(yhats.get(i).equals("AddressZipCode"))) && (!yhats.get(i).equals("START")) && (!yhats.get(i).equals("END")) && yhats.get(i).contains("Address") && i<yhats.size()-1){
						i++;
					}
				}else{
					// Lone start label: it is consumed as background and the loop moves on.
					resultsRegEx = resultsRegEx + "(.*)";
					sensitiveTypes.add("Background");
					i++;
					continue;
				}
				// The span closes on the label where the walk stopped: a zip code closes it with
				// its own token, and any other address label closes it at that token.
				if(!yhats.get(i).equals("START") && !yhats.get(i).equals("END") && yhats.get(i).contains("Address")){
					if(yhats.get(i).equals("AddressZipCode")){
						// A single zip code ends the span. Two zip labels in a row extend the span
						// only when country labels follow.
						if(!((i+1 < yhats.size()) && (yhats.get(i+1).equals("AddressZipCode")))){
							resultsRegEx = resultsRegEx + input[i]+",?)";
						}else{
							// Zip, zip, country, country: the span runs through the second country
							// token, which is trimmed at a period if needed, and i moves three
							// steps.
							if( (i+2 < yhats.size() )&& (yhats.get(i+2).equals("AddressCountryName")) && (i+3 < yhats.size()) && (yhats.get(i+3).equals("AddressCountryName"))){
								String xi = input[i+3];
								if(xi.contains(".")){
									xi = getCountryNameFromPeriodWords(xi);
								}
								resultsRegEx = resultsRegEx + input[i]+"\\.?,?[\\s]+"+input[i+1]+"\\.?,?.*"+input[i+2]+"\\s*"+xi+",?)";
								i++;i++;i++;
							}else if( (i+2 < yhats.size() )&& (yhats.get(i+2).equals("AddressCountryName")) && ((i+2 == yhats.size()-1) || (i+3 < yhats.size() && !yhats.get(i+3).equals("AddressCountryName")))){
								// Zip, zip and a single country token: the span ends at that
								// country, and i moves two steps.
								String xi = input[i+2];
								if(xi.contains(".")){
									xi = getCountryNameFromPeriodWords(xi);
								}
								resultsRegEx = resultsRegEx + input[i]+".?,?[\\s]+"+input[i+1]+"\\.?,?.*"+xi+"\\s*,?)";
								i++;i++;
							}
						}
					}else{
						resultsRegEx = resultsRegEx + input[i] + ",?)";
					}
				}else{
					// The walk stopped on a sentinel or a non-address label, so the span ends at
					// the previous token. The last type added is rewritten to AddressLine1,
					// keeping the list length unchanged.
					resultsRegEx = resultsRegEx + input[i-1] + ",?)";
					sensitiveTypes.set(sensitiveTypes.size()-1, "AddressLine1");
				}
				// Every closed address span is followed by a background group, so the next span
				// cannot be pulled into this one.
				resultsRegEx = resultsRegEx + "(.*)";
				sensitiveTypes.add("Background");
				continue;
			}else if( yhats.get(i).equals("FirstName") || yhats.get(i).equals("LastName")){
				boolean processInitials = true; 
				boolean debug = true;
				if(debug)
				System.out.println("In pos0 "+i);
				// processInitials is set to true just above, so this branch handles every name
				// label.
				if(processInitials){
					resultsRegEx = resultsRegEx + "(";
			        sensitiveTypes.add("Name");
			        boolean foundOtherThanInitial = false;
			        boolean foundInitial = false;
			        String inputPart = "";
			        // Walk left over initials to find where the name begins
			        for(int leftIndex = i-1;leftIndex>0;leftIndex--){
			        	// Walks left from the word before the name, down to index 1, over words in
			        	// which Regexes.nameInitial finds a match. The first word where it finds
			        	// none marks the start, and the words from the next index up to the name
			        	// are added to the pattern.
			        	Matcher m = Regexes.nameInitial.matcher(input[leftIndex]);
			        	boolean mFind = m.find();
			        	if(mFind){
			        		if(debug)
			        		System.out.println("mfind is true for input "+input[leftIndex]);
			        		foundInitial = true;
			        		continue;
			        	}else{
			        		foundOtherThanInitial = true;
			        		if(debug)
			        		System.out.println("fotherthaninitial is true for input "+input[leftIndex]);
			        		// Steps back to the first initial, which is the first word of the name
			        		// span.
			        		leftIndex = leftIndex + 1;
			        		for(int wordIndex = leftIndex;wordIndex<i;wordIndex++){
			        			inputPart = inputPart + input[wordIndex] + " ";
			        			String xi = input[wordIndex];
			        			// Only the first word of the span is trimmed at an inner period,
			        			// and only when the period is not its last character.
			        			if( (wordIndex == leftIndex) && input[wordIndex].contains(".") && !input[wordIndex].endsWith(".") ){
			        				xi = getNamesFromPeriodWordsLeft(input[wordIndex]);
			        			}
			        			resultsRegEx = resultsRegEx + xi+"\\s?\\.?,?\\s*";
			        		}
			        		break;
			        	}
			        }
			        
			        // When every word back to index 1 matched the initial pattern, all of them,
			        // from just after START, join the name.
			        if(!foundOtherThanInitial){
			        	for(int wordIndex = 1;wordIndex<i;wordIndex++){
		        			inputPart = inputPart + input[wordIndex] + " ";
		        			if(debug)
		        			System.out.println("ResultsRegex0 is in foundOtherthaninitial "+ resultsRegEx);
		        			String xi = input[wordIndex];
		        			if( (wordIndex == 1) && input[wordIndex].contains(".") && !input[wordIndex].endsWith(".") ){
		        				xi = getNamesFromPeriodWordsLeft(input[wordIndex]);
		        			}
		        			
			        		resultsRegEx = resultsRegEx + xi+"\\s?\\.?,?\\s*";
		 
			        		if(debug)
		        			System.out.println("ResultsRegex is in foundOtherthaninitial "+ resultsRegEx);
			        	}
			        }
			        // foundForeign records that a non-name word ended the span; foundNewWord
			        // records that the comma rule below ended it.
			        boolean foundForeign = false;
			        boolean foundNewWord = false;
			        // Walk right over name parts and initials until the name ends
			        for(int pos1 = i;pos1<yhats.size();pos1++){
			        	// inputPart accumulates the span's text so it can be checked against the
			        	// raw line below.
			        	inputPart = inputPart +input[pos1];
			        	// A word continues the name when its label is FirstName or LastName or
			        	// when it matches the initial pattern, so an unlabelled initial inside a
			        	// name is absorbed.
			        	if(yhats.get(pos1).equals("FirstName") || yhats.get(pos1).equals("LastName") || Regexes.nameInitial.matcher(input[pos1]).find()){
			        		if(debug)
			        		System.out.println("in FirstNAme LastName"+input[pos1]);
			        		String xi = input[pos1];
			        		boolean close = false;
			        		if( (pos1 == i) && input[pos1].contains(".") && !input[pos1].endsWith(".") ){
			        			xi = getNamesFromPeriodWordsLeft(input[pos1]);
			        		}
			        		else if(pos1 > i){
			        			// For later words, a trim at a period ends the name at that word
			        			// and opens a background group after it.
			        			xi = getNamesFromPeriodWordsRight(input[pos1]);
			        			// close is set only when the right-hand trim shortened the word.
			        			if(xi.length() !=  input[pos1].length()){
			        				close = true;
			        			}
			        		}
			        		System.out.println("Close is "+close+" input is "+input[pos1]);
			        		// When an initial was seen to the left and the raw line contains the
			        		// collected text followed by a comma, the name ends at this word.
			        		if(inputStr.contains(inputPart+",") && foundInitial){
			        			resultsRegEx = resultsRegEx + input[pos1];
			        			System.out.println("Breaking");
			        			foundNewWord = true;
			        			i = pos1;
			        			break;
			        		}
			        		inputPart = inputPart + " ";
			        		// An untrimmed word joins the span with optional trailing space,
			        		// period and comma, and i moves to it.
			        		if(!close){
			        			i = pos1;
			        			resultsRegEx = resultsRegEx + xi+"*\\s?\\.?,?\\s*";
			        		}else{
				        		resultsRegEx = resultsRegEx + xi+"\\.?)";
				        		resultsRegEx = resultsRegEx + "(.*";
			        			sensitiveTypes.add("Background");
			        			i = pos1;
			        			break;
			        		}
			        		continue;
			        	}
			        	else{
			        		// The first word outside the name closes the group, and i points at
			        		// that word, which the loop-end increment then passes.
			        		resultsRegEx = resultsRegEx+"\\s?\\.?,?)";
			        		i = pos1;
			        		foundForeign = true;
			        		break;
			        	}
			        }
			        
			        // For the comma stop, the group is closed here and i is incremented once more
			        // on top of the loop-end increment.
			        if(foundForeign || foundNewWord){
			        	if(foundNewWord){
			        		resultsRegEx = resultsRegEx+"\\s?\\.?,?)";
			        		i++;		
			        	}
			        	continue;
			        }
			        
			        // When the walk ran to the end of the labels, the group is closed and i is
			        // moved past the end.
			        if(i == yhats.size()-1){
			        	i++;
				        resultsRegEx = resultsRegEx+"\\s?\\.?,?)";
						continue;
			        }else{
			        	System.out.println("Setting to length");
			        	i = yhats.size() - 1;
				        resultsRegEx = resultsRegEx+"\\s?\\.?,?)";
				        continue;
			        }
				}
				// With processInitials fixed to true, this older pairing of adjacent first and
				// last names is skipped.
				if(!processInitials){
					if(yhats.get(i).equals("FirstName")){
						if(i+2 < yhats.size() && yhats.get(i+2).equals("LastName") && (!(CRFInference.getInstance().personFirstNamesMap.get(input[i+1].toUpperCase()) == null) || !(CRFInference.getInstance().personLastNamesMap.get(input[i+1].toUpperCase()) == null))){
							resultsRegEx = resultsRegEx + "(" + input[i] +",?.?:?\\s" + input[i+1] + ",?.?:?\\s"+input[i+2]+")";
							sensitiveTypes.add("Name");
							i++;
							i++;
							i++;
						}else if((i+1 < yhats.size() && yhats.get(i+1).equals("LastName"))){
							resultsRegEx = resultsRegEx + "(" + input[i] +",?.?:?\\s" + input[i+1] + ")";
							sensitiveTypes.add("Name");
							i++;
							i++;
						}else{
							if(isRestStart(yhats, i)){
								resultsRegEx = resultsRegEx + "(.*)";
								sensitiveTypes.add("Background");
								i = yhats.size() -1;
							}else{
								resultsRegEx = resultsRegEx + "(" + input[i]+".*";
								sensitiveTypes.add("Background");
								while(!(yhats.get(i).equals("LastName")) && (!yhats.get(i).equals("START")) && (!yhats.get(i).equals("END"))){
									i++;
								}
								if(!yhats.get(i).equals("START") && !yhats.get(i).equals("END")){
									if(yhats.get(i).equals("LastName")){
										resultsRegEx = resultsRegEx + input[i]+",?)";
									}
								}else{
									resultsRegEx = resultsRegEx + ",?)";

								}
								resultsRegEx = resultsRegEx + "(.*)";
								sensitiveTypes.add("Background");
								i++;
							}
						}
					}else if(yhats.get(i).equals("LastName")){
						if(((i+1 < yhats.size()) && yhats.get(i+1).equals("START")) || yhats.get(i+1).equals("END")){
							i++;
						}else if((i+1 < yhats.size()) && (yhats.get(i+1).equals("FirstName"))){
							resultsRegEx = resultsRegEx + "(" + input[i] +",?.?:?\\s" + input[i+1] + ")";
							sensitiveTypes.add("Name");
							i++;
							i++;
						}else if( ((i+2 < yhats.size()) && (yhats.get(i+2).equals("FirstName")))){
							resultsRegEx = resultsRegEx + "(" + input[i] +",?.?:?\\s" + input[i+1] + ",?.?:?\\s" + input[i+2] +  ")";
							sensitiveTypes.add("Name");
							i++;i++;i++;
						}else{
							resultsRegEx = resultsRegEx + "(" + input[i] + ".*";
							sensitiveTypes.add("Name");
							while(!yhats.get(i).equals("FirstName") && !yhats.get(i).equals("START") && !yhats.get(i).equals("END")){
								i++;
							}
							if(!yhats.get(i).equals("START") && !yhats.get(i).equals("END")){
								if(yhats.get(i).equals("FirstName")){
									resultsRegEx = resultsRegEx + input[i] + ",?)";
								}
							}else{
								resultsRegEx = resultsRegEx + ",?)";
							}
							resultsRegEx = resultsRegEx + "(.*)";
							sensitiveTypes.add("Background");
							i++;
						}
					}
				}
			}
			// Shared step for labels handled above without a continue, such as plain background
			// labels and SSN or CCN tokens.
			i++;
		}
		if(print)
		System.out.println("ResultsRegexx is "+resultsRegEx);
		// The pattern is compiled from token text inserted as is, apart from the ? escapes above.
		Pattern p = Pattern.compile(resultsRegEx);
		System.out.println("Finished Compile");
		Matcher m = p.matcher(inputStr);
		System.out.println("Finished MAtcher");
		boolean mFind = m.find();
		System.out.println("Finished Find");
		if(print)
		System.out.println("mFind is "+mFind);
		// One ResultsData per capturing group, in group order, typed by the list built in step
		// with the pattern.
		if(mFind){
			try{
				int groupCount = m.groupCount();
				for(int indexGrp = 1;indexGrp<=groupCount;indexGrp++){
					if(print)
					System.out.println("Group No."+indexGrp+" is "+m.group(indexGrp));
					// An unmatched optional group yields a null element for its type.
					ResultsData rd = new ResultsData();
					rd.setSensitiveType(sensitiveTypes.get(indexGrp-1));
					rd.setSensitiveElement(m.group(indexGrp));
					resultsDataList.add(rd);
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return resultsDataList;
	}	
	
	
	/**
	 * Used for the first word of a name. A word ending in a period is returned unchanged. A word
	 * with an inner period is reduced to group 2 of Regexes.periodInNames, or kept whole when that
	 * pattern finds nothing.
	 */
	public String getNamesFromPeriodWordsLeft(String input){
		if(input.endsWith(".")){
			return input;
		}else if(input.contains(".")){
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if(mPeriod.find()){	
				return mPeriod.group(2);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}

	
	/**
	 * Same checks as getNamesFromPeriodWordsLeft, but returns group 1 of the same pattern; it is
	 * used for the words after the first.
	 */
	public String getNamesFromPeriodWordsRight(String input){
		if(input.endsWith(".")){
			return input;
		}else if(input.contains(".")){
			Pattern pPeriod = Regexes.periodInNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if(mPeriod.find()){	
				return mPeriod.group(1);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}

	
	/**
	 * Treats any of . ? # : ; ! as a break inside a card token and returns group 2 of
	 * Regexes.periodInCCNumbersLeft. A token ending in a period, or one the pattern does not
	 * match, comes back unchanged.
	 */
	public String getCCNFromPeriodWordsLeft(String input){
		System.out.println("CAllin left with input "+input);
		if(input.endsWith(".")){
			return input;
		}else if(input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":") || input.contains(";") || input.contains("!")){
			Pattern pPeriod = Regexes.periodInCCNumbersLeft;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			boolean mPeriodFind = mPeriod.find();
			System.out.println("Found is "+mPeriodFind);
			if(mPeriodFind){	
				System.out.println("mperiod found "+mPeriod.groupCount());
				return mPeriod.group(2);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}

	
	/**
	 * A trailing period is simply cut off, so "1234." gives "1234". Other punctuation is handled
	 * by group 1 of Regexes.periodInCCNumbersRight.
	 */
	public String getCCNFromPeriodWordsRight(String input){
		if(input.endsWith(".")){
			return input.substring(0, input.length()-1);
		}else if(input.contains(".") || input.contains("?") || input.contains("#") || input.contains(":") || input.contains(";") || input.contains("!")){
			Pattern pPeriod = Regexes.periodInCCNumbersRight;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if(mPeriod.find()){	
				return mPeriod.group(1);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}

	
	/**
	 * Unlike the name and card helpers, a trailing period gets no shortcut here. Any token with a
	 * period goes through Regexes.periodInStreetNumbers and yields group 2 when it matches.
	 */
	public String getStreetNumberFromPeriodWords(String input){
		if(input.contains(".")){
			Pattern pPeriod = Regexes.periodInStreetNumbers;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if(mPeriod.find()){	
				return mPeriod.group(2);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}
	
	
	/**
	 * A token with a period yields group 1 of Regexes.periodCountryNames when that pattern
	 * matches; otherwise the token comes back unchanged.
	 */
	public String getCountryNameFromPeriodWords(String input){
		if(input.contains(".")){
			Pattern pPeriod = Regexes.periodCountryNames;
			Matcher mPeriod = pPeriod.matcher(input);
			boolean foundName = false;
			if(mPeriod.find()){	
				return mPeriod.group(1);
			}else{
				return input;
			}
		}else{
			return input;
		}
	}
	
	
	/**
	 * Returns true when every label after position i is START or END, including when i is the last
	 * position. For example, [FirstName, END] at i=0 gives true, and [FirstName, LastName, END]
	 * gives false.
	 */
	public boolean isRestStart(ArrayList<String> yhats,int i){
		boolean retVal = true;
		for(int index = i+1;index<yhats.size();index++){
			if(!(yhats.get(index).equals("START")) && !(yhats.get(index).equals("END"))){
				retVal = false;
			}
		}
		return retVal;
	}
	
	/**
	 * Mirror of getFullNameFNLN with the last name first. It also returns the three groups, or
	 * null when nothing matches.
	 */
	public String[] getFullNameLNFN(ArrayList<String> yhats,String[] input, String inputStr){
		String[] inputParts = null;
		boolean print = false;
		String firstName = "";
		String lastName = "";
		String streetTitle = "";
		String zipCode = "";
		for(int i = 0; i<yhats.size();i++){
			if(yhats.get(i).endsWith("FirstName")){
				firstName = input[i];
			}
			if(yhats.get(i).endsWith("LastName")){
				lastName = input[i];
			}

		}
		String forRegexMatching = "";
		// The middle group runs from the last LastName token to the last FirstName token; .* is
		// greedy, so text between them is included.
		forRegexMatching = "(.*)("+lastName+".*"+firstName+",?)(.*)";
		if(print)
		System.out.println("ForREgexMatching "+forRegexMatching);
		
		Pattern p = Pattern.compile(forRegexMatching);
		Matcher m = p.matcher(inputStr);
		boolean found = m.find();
		if(print)
		System.out.println("m.find is "+found+" groupCount "+m.groupCount());
		if(found){
			try{
				System.out.println("InputStr for LNFN "+inputStr);
				int groupCount = m.groupCount();
				inputParts = new String[groupCount];
				for(int indexGrp = 1;indexGrp<=groupCount;indexGrp++){
					if(print)
					System.out.println("Group No."+indexGrp+" is "+m.group(indexGrp));
					inputParts[indexGrp-1] = m.group(indexGrp);
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		if(print)
		System.out.println("inputParts[1] is "+inputParts.length);
		return inputParts;
	}
	
	/**
	 * Appends eleven feature functions to the caller's list, trains weights through
	 * TestTraining.execute, then decodes a fixed set of token arrays and prints the total time.
	 * The list passed in is changed, so calling this twice with the same list registers each
	 * function twice.
	 */
	public void execute(List<IFeatureFunction> fjsList){
		CRFInference crfinference = CRFInference.getInstance();
 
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
		try{
			// A training failure is only printed; wj stays an empty list and decoding still runs.
			wj = tt.execute(fjsList,crfinference);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		// Tags are populated after training and before the first decoding step.
		crfinference.tags.populateTags();
		ArrayList<String[]> inputs = new ArrayList<String[]>();
		// This first array is replaced before the loop and never decoded.
		String[] input = "START 2504 Some long length strings strung together so the length is 2504 Some Walnut Ave Fremont CA 94538 END".split(" ");
		
		// With this set to zero, the loop below adds no input.
		int NUMBER_OF_ADDRESSES = 0;
		for(int i = 0;i<NUMBER_OF_ADDRESSES;i++){
			input = "START 1100 Campus Dr. Berkeley CA 94111,346088103340400,3460 8810 3340 400,3460-8810-3340-400,537436268,537 43 6268,537-43-6268,6816758580,681 675 8580,681-675-8580,(681) 675-8580,(681)675-8580,125200879,203.0.113.19,1132286141,James,https://blu162.mail.live.com,alex.rivers@vendor.example END".replaceAll(",", " ").split(" ");		
			inputs.add(input);
		}
		
		// Commas are turned into spaces and the text is split on single spaces, so these arrays
		// contain runs of card and phone digits as separate tokens.
		input = "START 440 Campus Drive Berkeley CA 94222 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,180948572,180 94 8572,180-94-8572,5719057727,571 905 7727,571-905-7727,(571) 905-7727,(571)905-7727,022000839,203.0.113.19,1132286141,HARVEY,http://console.example:10082/Console/Index.html,sam.foster@vendor.example, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 123 wimbledon ct sanm ramon ca United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,115299854,115 29 9854,115-29-9854,4409328969,440 932 8969,440-932-8969,(440) 932-8969,(440)932-8969,021300077,192.168.0.68,1132286141,David,http://console.example:10082/Console,england@eng.co.uk, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "770 Campus Dr. Berkeley CA 94777-1111 United States,371016902390472,3710 1690 2390 472,3710-1690-2390-472,617757163,617 75 7163,617-75-7163,6079009122,607 900 9122,607-900-9122,(607) 900-9122,(607)900-9122,307070267,192.168.0.25,1132286141,James,www.test.com,america@usa.co.us, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 660 Campus Str. Berkeley CA 94555 United States,341092405550778,3410 9240 5550 778,3410-9240-5550-778,617757163,730 60 8895,730-60-8895,3696039531,369 603 9531,369-603-9531,(369) 603-9531,(369)603-9531,021906934,203.0.113.64,1132286141,HARVEY,www.test.com,finland@finish.co.fi, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 430 walnut ave fremont ca 94538 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,286164211,286 16 4211,286-16-4211,7827517833,782 751 7833,782-751-7833,(782) 751-7833,(782)751-7833,067014181,203.0.113.254,1132286141,David,www.vendor.example,hungry@hgr.co.hk, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 1235 fenwick way san ramon CA 94666 United States,346088103340400,3460 8810 3340 400,3460-8810-3340-400,767219034,767 21 9034,767-21-9034,3647269892,364 726 9892,364-726-9892,(364) 726-9892,(364)726-9892,044000642,203.0.113.11,1132286141,James,http://mail.yahoo.com,germany@ger.co.de, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 1240 fenwick rd Fremont California 94582 United States,341038407050374,3410 3840 7050 374,3410-3840-7050-374,348676428,348 67 6428,348-67-6428,6119497528,611 949 7528,611-949-7528,(611) 949-7528,(611)949-7528,124101555,203.0.113.102,1132286141,HARVEY,http://mail.yahoo.com,nederlands@ndr.co.nl, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 1500 E MAIN AVE STE 201 SPRINGFIELD VA 22162-1010 United States,378033107230547,3780 3310 7230 547,3780-3310-7230-547,537708960,537 70 8960,537-70-8960,8906367496,890 636 7496,890-636-7496,(890) 636-7496,(890)636-7496,041200089,203.0.113.0,1132286141,David,www.amazon.com,alex.rivers@vendor.example, END".replaceAll(",", " ").split(" ");
		inputs.add(input);
		input = "START 123 MAGNOLIA ST HEMPSTEAD NY 11550-1234 United States,344039704960965,3440 3970 4960 965,3440-3970-4960-965,225121688,225 12 1688,225-12-1688,2867809283,286 780 9283,286-780-9283,(286) 780-9283,(286)780-9283,041001039,203.0.113.0,1132286141,SMITH,http://ebay.in,sam.foster@vendor.example, END".replaceAll(",", " ").split(" ");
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
		input = "START April is a diligent worker.  She has completed several projects on time and with good quality. She always delivers on the requirements. Moreover she rates high on customer satisfaction. Going by the past record April can complete the work by the month of April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April is the beginning of the next financial year.  It will be a busy month for us. However the months of February and March are light and those will be the months to get our job done. Therefore the work can be completed by April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April is the beginning of the next financial year.  We have a record of completing unfinished projects by the end of the current finanical year. Going by the past record the work can be completed by April. END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		input = "START April was hired to get such types of jobs done. She has shown initiative in the past. Also, she has been successful in completing similar jobs on time.  She has the experience and track record for this kind of job. Therefore the work can be completed by April END".replaceAll("\\.", " ").split("\\s+");
		inputs.add(input);
		
		long begin = System.currentTimeMillis();
		// Runs the same decoding chain as executeFromFile but stops at yhats. It makes no regex
		// pass and no offset mapping, and does not call clearMaps between arrays.
		for(int iter = 0;iter<inputs.size();iter++){
		input = inputs.get(iter);
		// n assumes START and END sentinels at both ends of each array.
		int n = input.length - 2;
		ArrayList<double[][]> gis = crfOptimization.computegis(input,wj,new ArrayList<String>(), isTraining, fjsList, n);
		HashMap<String,double[]> U = new HashMap<String,double[]>();
		crfOptimization.initializeU(U,gis,  n);
		crfOptimization.populateU(U, gis, n);
		String ynhat = crfOptimization.argmaxovervUnv(U,n);
		ArrayList<String> yhats = crfOptimization.computeyhat(ynhat, U, gis, n);
		if(printYhats)
		inferencePrintUtils.printyhat(yhats, input,bw,writeOutputToFile,crfinference.getFileio());
		}
		// The elapsed time covers every array in inputs, and the printed count is
		// NUMBER_OF_ADDRESSES.
		long end = System.currentTimeMillis();
		long time = end - begin;
		System.out.println("Time taken for "+NUMBER_OF_ADDRESSES+ " is "+time);
	}
	
	
		
	/**
	 * Maps token text to its labels in order of occurrence, including the START and END tokens. A
	 * repeated word keeps one label per occurrence: a word seen twice with labels X and Y gives
	 * [X, Y]. getSensitiveTypeOfWord removes from the front of these lists, so the map is used up
	 * as the line is walked and cannot be reused.
	 */
	public HashMap<String,ArrayList<String>> getLabelsMap(ArrayList<String> yhats, String[] input){
		HashMap<String,ArrayList<String>> retVal = new HashMap<String,ArrayList<String>>();
		for(int i = 0;i<yhats.size();i++){
			ArrayList<String> labelsForThisInput = retVal.get(input[i]);
			if(labelsForThisInput == null){
				labelsForThisInput = new ArrayList<String>();
			}
			labelsForThisInput.add(yhats.get(i));
			retVal.put(input[i],labelsForThisInput);
		}
		return retVal;
		
	}
	
	
	// Groups consecutive words with compatible tags, then splits each group into sensitive elements
	public ArrayList<ArrayList<ArrayList<WordPointer>>> getResultsOffSets(HashMap<String,ArrayList<String>> labelsMap, String inputStr, ArrayList<WordPointer> highPriorityWPs){
		boolean debug = false;
		// Splitting on the empty string gives one element per character, and the added space at
		// index 0 makes every offset 1-based into inputStr. With a space delimiter, "12 Main"
		// yields "12 " at 1..3 and "Main " at 4..7.
		String[] input = (" " + inputStr).split("");
		String word = "";
		boolean firstSensitiveElementSeen  = false;
		int rightPointer = 0;
		ArrayList<ArrayList<WordPointer>> wps = new ArrayList<ArrayList<WordPointer>>();
		WordPointer wp = new WordPointer();
		wp.setBegin(0);
		wp.setEnd(0);
		WordPointer wpPrevious = new WordPointer();
		wpPrevious.setSensitiveType("");
		ArrayList<WordPointer> wpGroup = new ArrayList<WordPointer>();
		// The seed pointer ends at 0, so the first word starts at index 1. The loop stops once a
		// word ends on the last character.
		while(wp.getEnd() < input.length - 1){
			wp = getWord(wp.getEnd() + 1,input);
			if(debug){
				System.out.println("InputStr is "+inputStr);
				System.out.println("Word is "+wp.getWord()+":: "+wp.getBegin() + " :: "+wp.getEnd());
			}
			// The lookup key is the word without its last character, which is the delimiter or the
			// space getWord appends to the final word.
			wp.setSensitiveType(getSensitiveTypeOfWord(wp,highPriorityWPs,wp.getWord().substring(0,wp.getWord().length()-1),labelsMap));
			if(debug)
			System.out.println(wp.getWord() + " w:sType  "+wp.getSensitiveType());
			
			// A word with no stored label (START1) is skipped before wpPrevious is updated. Such
			// words never join a group, and they do not break the group around them.
			if(!isSensitiveTypeSame(wp.getSensitiveType(),wpPrevious.getSensitiveType())){
				if(wp.getSensitiveType().equals("START1")){
					continue;
				}
				// The first typed word always differs from the seed type "", so the first group
				// pushed here is the empty seed group.
				wps.add(wpGroup);
				wpGroup = new ArrayList<WordPointer>();
				wpGroup.add(wp);
			}else{
				if(debug)
				System.out.println("adding wp "+ wp.getWord()+" to wpGroup");
				wpGroup.add(wp);
			}
			wpPrevious = wp;
		}
		
		wps.add(wpGroup);
		// Removes the empty seed group. When no word was typed, only the final empty group
		// remains, and this removal leaves the list empty.
		wps.remove(0);
		if(debug){
		System.out.println("Length of wps  "+wps.size());
		printwps(wps);
		}
		ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = new  ArrayList<ArrayList<ArrayList<WordPointer>>>();
		// Each group is dispatched by its first word's type. Groups that start with START,
		// Background, or an address part other than these four are dropped.
		for(int i = 0;i<wps.size();i++){
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.CCN.toString())){
				ArrayList<ArrayList<WordPointer>> wpsSensitiveElement = processCCNOsWPGroup(wps.get(i));
				if(printWPS){
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.SSN.toString())){
				ArrayList<ArrayList<WordPointer>> wpsSensitiveElement = processSSNsWPGroup(wps.get(i));
				if(printWPS){
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			// An address group must start at a street number, apartment title, city or country to
			// produce elements.
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.STNO.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.APTTITE.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.CITYNAME.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.COUNTRYNAME.toString())){
				ArrayList<ArrayList<WordPointer>> wpsSensitiveElement = processAddressWPGroup(wps.get(i));
				if(printWPS){
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
			// Name groups hold only initial, first-name and last-name words, because
			// isSensitiveTypeSame joins those three types and nothing else.
			if(wps.get(i).get(0).getSensitiveType().equals(TagNames.INITIALS.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()) || wps.get(i).get(0).getSensitiveType().equals(TagNames.LASTNAME.toString())){
				ArrayList<ArrayList<WordPointer>> wpsSensitiveElement = processNamesWPGroup(wps.get(i));
				if(printWPS){
					printwps(wpsSensitiveElement);
				}
				resultsWP.add(wpsSensitiveElement);
			}
		}
		
		return resultsWP;
		
	}
	


	/**
	 * Collects characters from beginIndex through the first delimiter, which is kept in the word,
	 * or through the end of the array. The end offset points at that delimiter or at the last
	 * character.
	 */
	public WordPointer getWord(int beginIndex,String[] input){
		WordPointer wp = new WordPointer();
		wp.setBegin(beginIndex);
		String word = "";
		int i = beginIndex;
		while(i<input.length){
			String xi = input[i];
			word = word + input[i];
			// Keeps reading while the character is not in the shared delimiter set and is not the
			// last one.
			if(!CRFInference.getInstance().delimiters.contains(xi) && (i != input.length-1) ){
				i++;
				continue;
			}else{
				wp.setEnd(i);
				// When the final word ends without a delimiter, a space is appended, so every word
				// ends in one character that getResultsOffSets strips before the lookup.
				if(!(input.length== 1)){
					if(i == input.length-1){
						if(!CRFInference.getInstance().delimiters.contains(input[input.length-1])){
							word = word + " ";
						}
					}
				}
				wp.setWord(word);
				break;
			}
		}

		return wp;
	}
		
	/**
	 * Takes and removes the next stored label for the word's text, or START1 when the text has
	 * none. A labelled word that overlaps any regex hit is turned into START, so the regex hit
	 * wins over the model's label.
	 */
	public String getSensitiveTypeOfWord(WordPointer wp,ArrayList<WordPointer> highPriorityWPs,String word,HashMap<String,ArrayList<String>> labelsMap){
    	ArrayList<String> sensitiveTypes = labelsMap.get(word);
    	String sensitiveType = "";
    	ArrayList<WordPointer> lowPriorityWPs = new ArrayList<WordPointer>();
    	lowPriorityWPs.add(wp);
    	if(sensitiveTypes == null){
    		sensitiveType = "START1";
    	}else{
    		// remove(0) consumes the label, so the next occurrence of the same text gets the next
    		// label in sequence.
    		sensitiveType = sensitiveTypes.remove(0);
    	}
    	// START and START1 words are not checked against the regex hits; they are dropped later
    	// either way.
    	if(!sensitiveType.equals("START") && !sensitiveType.equals("START1")){
    	overlapUtils.markOverlaps(highPriorityWPs, lowPriorityWPs);
    	if(lowPriorityWPs.get(0).isOverlapsWithHighPriorityWP()){
    		return "START";
    	}
    	}
		return sensitiveType;
	}
	
	
	/**
	 * Decides whether two neighbouring words can share a group: their types are equal, both
	 * contain Address, or both are among the three name types.
	 */
	public boolean isSensitiveTypeSame(String s1,String s2){
		if(s1.equals(s2)){
			return true;
		}
		// Any two address parts are joined, so a whole multi-part address forms one group that
		// processAddressWPGroup later splits.
		if(s1.contains("Address") && s2.contains("Address")){
			return true;
		}
		if( (s1.equals(TagNames.INITIALS.toString()) || s1.equals(TagNames.FIRSTName.toString()) || s1.equals(TagNames.LASTNAME.toString())) && (s2.equals(TagNames.INITIALS.toString()) || s2.equals(TagNames.FIRSTName.toString()) || s2.equals(TagNames.LASTNAME.toString()))){
			return true;
		}

		return false;
	}
	
	/**
	 * Prints each group's words with type and 1-based begin and end offsets, for debugging.
	 */
	public void printwps(ArrayList<ArrayList<WordPointer>> wps){
		System.out.println("-----------------------------------------");
		for(ArrayList<WordPointer> wpArray : wps){
			System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
			for(WordPointer wp : wpArray){
			System.out.print(wp.getSensitiveType()+":"+wp.getWord()+ ":"+wp.getBegin() + ":" + wp.getEnd() + " ;; ");
			}
			System.out.println("\n^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^\n\n");
		}
	}
	/**
	 * A word shorter than nine characters, delimiter included, with at least two more words after
	 * it, is taken as the first of a three-part number. For example, "123 " "45 " "6789 " become
	 * one element, while a nine-digit word plus delimiter, ten characters, stands alone.
	 */
	ArrayList<ArrayList<WordPointer>> processSSNsWPGroup(ArrayList<WordPointer> wpGroup){
		ArrayList<ArrayList<WordPointer>> retVal = new ArrayList<ArrayList<WordPointer>>();
		for(int i = 0;i<wpGroup.size();i++){
			WordPointer wp = wpGroup.get(i);
			String word = wp.getWord();
			// The group index moves past the two words just taken, so no word lands in two
			// elements.
			if(word.length() < 9 && (i+2 < wpGroup.size())){
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for(int index = i;index<i+3;index++){
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i = i+2;
				retVal.add(wpSensitiveElement);
			}else{
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	/**
	 * A word of at most 14 characters, delimiter included, is taken as the first of four parts and
	 * the next three words join it, when three more words follow it in the group. A 15-digit
	 * number plus delimiter is 16 characters and stands alone.
	 */
	ArrayList<ArrayList<WordPointer>> processCCNOsWPGroup(ArrayList<WordPointer> wpGroup){
		ArrayList<ArrayList<WordPointer>> retVal = new ArrayList<ArrayList<WordPointer>>();
		for(int i = 0;i<wpGroup.size();i++){
			WordPointer wp = wpGroup.get(i);
			if(wp.getWord().length() <= 14 && (i+3 < wpGroup.size())){
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				for(int index = i;index<i+4;index++){
					wpSensitiveElement.add(wpGroup.get(index));
				}
				i = i+3;
				retVal.add(wpSensitiveElement);
			}else{
				ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
				wpSensitiveElement.add(wp);
				retVal.add(wpSensitiveElement);
			}
		}
		return retVal;
	}

	
	/**
	 * Splits an address group at each street-number word. Each piece runs from its start to the
	 * furthest street title, apartment number, state, zip or country seen so far. For example,
	 * [STNO, STTITLE, CITY, STATE, ZIP, STNO, STTITLE] gives pieces 0..4 and 5..6.
	 */
	ArrayList<ArrayList<WordPointer>> processAddressWPGroup(ArrayList<WordPointer> wpGroup){
		ArrayList<ArrayList<WordPointer>> retVal = new ArrayList<ArrayList<WordPointer>>();
		int index = 0; int foundIndex = 0;int beginIndex = 0;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		// A one-word group never enters the loop and yields no element.
		while(index < wpGroup.size() - 1){
			beginIndex = index;
			index++;
			// The piece's own first word is never examined, because scanning starts at the next
			// index; the scan stops at the next street number.
			while((index <= wpGroup.size() - 1) && !(wpGroup.get(index).getSensitiveType().equals(TagNames.STNO.toString()))){
				// foundIndex is never reset between pieces. A later piece with none of these tags
				// gets an empty element, which processResultsData skips.
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STTITLE.toString()) && index > foundIndex){
					foundIndex = index;
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.APTNUMBER.toString()) && index > foundIndex){
					foundIndex = index;
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.STATENAME.toString()) && index > foundIndex){
					foundIndex = index;
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.ZIPCODE.toString()) && index > foundIndex){
					foundIndex = index;
				}
				if(wpGroup.get(index).getSensitiveType().equals(TagNames.COUNTRYNAME.toString()) && index > foundIndex){
					foundIndex = index;
				}
				index++;
			}
			wpSensitiveElement = new ArrayList<WordPointer>();
			for(int i = beginIndex;i<=foundIndex;i++){
				wpSensitiveElement.add(wpGroup.get(i));
			}
			retVal.add(wpSensitiveElement);
		}
		return retVal;
	}
	
	/**
	 * Encodes the group as one letter per word: F for first name, L for last name, A for an
	 * initial. Every word in a name group carries one of these three types, so letter position k
	 * is group index k.
	 */
	ArrayList<ArrayList<WordPointer>> processNamesWPGroup(ArrayList<WordPointer> wpGroup){
		ArrayList<ArrayList<WordPointer>> retVal = new ArrayList<ArrayList<WordPointer>>();
		String ahMatcherString = "";
		boolean foundComma = false;
		ArrayList<WordPointer> wpSensitiveElement = new ArrayList<WordPointer>();
		for(WordPointer wp : wpGroup){
			if(wp.getWord().contains(",")){
				foundComma = true;
			}
			wpSensitiveElement.add(wp);
			if(wp.getSensitiveType().equals(TagNames.FIRSTName.toString())){
				ahMatcherString = ahMatcherString+"F";
			}
			if(wp.getSensitiveType().equals(TagNames.LASTNAME.toString())){
				ahMatcherString = ahMatcherString+"L";
			}
			if(wp.getSensitiveType().equals(TagNames.INITIALS.toString())){
				ahMatcherString = ahMatcherString+"A";
			}
		}
		// When any word has a comma, or the group has at most one word, it is split by the trie
		// matches. Otherwise the whole group becomes a single element.
		if(foundComma || (wpGroup.size()<=1)){
			// Each match's start and end are inclusive letter positions, which map directly onto
			// word indexes in the group.
			Collection<Emit> emits = Regexes.trieForValidNames.parseText(ahMatcherString);
			for (Emit emit : emits) {
				wpSensitiveElement = new ArrayList<WordPointer>();
				for(int i = emit.getStart();i<=emit.getEnd();i++){
					wpSensitiveElement.add(wpGroup.get(i));
				}
				retVal.add(wpSensitiveElement);
	        }
		}else{
			retVal.add(wpSensitiveElement);
		}
		
		return retVal;
	}

	/**
	 * Prints each element's raw text, from its first word's begin to its last word's end.
	 */
	public void printResultsWP(ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP,String inputStr){
		for( int i = 0;i<resultsWP.size();i++){
			ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
			for(int j = 0;j<elementTypeWP.size();j++){
				ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
				int begin = memberWP.get(0).getBegin();
				int end = memberWP.get(memberWP.size()-1).getEnd();
				// begin-1 turns the 1-based begin into a 0-based start. end, used as an exclusive
				// bound, keeps the character at 1-based offset end.
				System.out.println("Token: "+i+":"+j+": "+inputStr.substring(begin-1,end));
				for(int k = 0;k<memberWP.size();k++){
					
				}
			}
		}
	}

	/**
	 * Counts non-empty elements for each line and in total, and prints each line whose count
	 * differs from 15.
	 */
	public void printResultsData(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData,ArrayList<String> inputStrs){
		int count = 0;
		ArrayList<Integer> hcountsList = new ArrayList<Integer>();
		for(int h = 0;h<resultsData.size();h++){
			int hCounts = 0;
		ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h);
		String inputStr = inputStrs.get(h);
		for( int i = 0;i<resultsWP.size();i++){
			ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
			for(int j = 0;j<elementTypeWP.size();j++){
				ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
				if(memberWP.size() != 0){
				int begin = memberWP.get(0).getBegin();
				int end = memberWP.get(memberWP.size()-1).getEnd();
				if(printTokens)
				System.out.println("Tokenn: "+h+":"+i+":"+j+": "+inputStr.substring(begin-1,end));
				count++;
				hCounts++;
				for(int k = 0;k<memberWP.size();k++){
					
				}
			}
			}
		}
		hcountsList.add(hCounts);
		}
		System.out.println("Count is "+count);
		for(int i = 0;i<hcountsList.size();i++){
				// The check is equivalent to not equal to 15.
				if(hcountsList.get(i) < 15 || hcountsList.get(i) > 15 ){
				System.out.println(" For i "+i+"Count is "+hcountsList.get(i));
				}
		}
	}

	
	/**
	 * Builds each line's final span list: the line's regex hits, then one WordPointer per
	 * non-empty model element, typed by getSensitiveType and holding the raw text. Elements that
	 * start at an apartment title, city or country get a verdict printed from isMultiLineAddress.
	 * Each line's list is sorted by overlapUtils before it is stored.
	 */
	public void processResultsData(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData,List<String> inputStrs,ArrayList<ArrayList<WordPointer>> highPriorityWPsResult){
		int count = 0;
		ArrayList<Integer> hcountsList = new ArrayList<Integer>();
		int h =0;
		ArrayList<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
		List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
		for(h = 0;h<resultsData.size();h++){
			ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
			// When highPriorityWPsResult is shorter, the previous line's hits are reused.
			// executeFromFile adds one entry to each list per line, so the two stay the same
			// length there.
			if(highPriorityWPsResult.size()>h){
				highPriorityWPs = highPriorityWPsResult.get(h);
			}
			// Regex hits go in first; the later sort by overlapUtils decides the final order.
			resultsDataPerInputLine.addAll(highPriorityWPs);
			for(int hpIndex = 0;hpIndex<highPriorityWPs.size();hpIndex++){
				if(printTokens)
				System.out.println("Token: "+h+": "+highPriorityWPs.get(hpIndex).getWord());
				count++;
			}
			int hcounts = 0;
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h);
			String inputStr = inputStrs.get(h);
			for( int i = 0;i<resultsWP.size();i++){
				ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
				for(int j = 0;j<elementTypeWP.size();j++){
					ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
					if(memberWP.size() != 0){
						int begin = memberWP.get(0).getBegin();
						int end = memberWP.get(memberWP.size()-1).getEnd();
						// The merged type looks at the whole element, for example its first and
						// last words, while the verdict below uses only the first word's type.
						String sensitiveType = getSensitiveType(memberWP);
						// For example, an element with begin 4 and end 7 in "12 Main St" gives
						// substring(3, 7), which is "Main".
						String word = inputStr.substring(begin-1,end);
						WordPointer wp = new WordPointer();
						wp.setBegin(begin);
						wp.setEnd(end);
						wp.setSensitiveType(sensitiveType);
						wp.setWord(word);
						resultsDataPerInputLine.add(wp);
						if(printTokens)
						System.out.println("Token: "+h+":"+i+":"+j+": "+inputStr.substring(begin-1,end));
						count++;
						hcounts++;
						// The verdict is chosen from the element's first word, so an element that
						// starts at a street number never gets one here.
						sensitiveType = memberWP.get(0).getSensitiveType();
						if(sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString()) || sensitiveType.equals(TagNames.COUNTRYNAME.toString())){
							// Each verdict looks back over earlier lines' results at the same
							// index h, so resultsData must hold every line before this method
							// runs.
							if(isMultiLineAddress(resultsData,h,sensitiveType)){
								System.out.println("Encrypt "+inputStr.substring(begin-1,end));
							}else{
								System.out.println("Dont Encrypt "+ inputStr.substring(begin-1,end));
							}
						}
						for(int k = 0;k<memberWP.size();k++){
							
						}
					}
				}
			}
			hcountsList.add(hcounts);
			// The sorted list becomes this line's entry, in the same order as the input lines.
			lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
			}
		System.out.println("Count is "+count);
		if(printTokens)
		com.obreren.crf.util.PrintUtils.printLineBasedResults(lineBasedResults, true, true, outputFile, writeOutputToFile,bw);
		}
	
	/**
	 * Gives a merged type to an element from its first and last words: a street number through a
	 * street title stays a street number, and anything else starting with a street number becomes
	 * ADDRESS. Any other element keeps its first word's type.
	 */
	public String getSensitiveType(ArrayList<WordPointer> memberWP){
		// A one-word street-number element has the same first and last word, so it falls through
		// to ADDRESS unless that word is also a street title.
		if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()) && memberWP.get(memberWP.size()-1).getSensitiveType().equals(TagNames.STTITLE.toString())){
			return TagNames.STNO.toString();
		}else if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString()) && (memberWP.get(memberWP.size()-1).equals(TagNames.COUNTRYNAME.toString()) || memberWP.get(memberWP.size()-1).equals(TagNames.ZIPCODE.toString()))){
			return TagNames.ADDRESS.toString();
		}else if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
			return TagNames.ADDRESS.toString();
		}else if(memberWP.get(0).getSensitiveType().equals(TagNames.FIRSTName.toString()) || memberWP.get(0).getSensitiveType().equals(TagNames.LASTNAME.toString()) || (memberWP.get(0).getSensitiveType().equals(TagNames.INITIALS.toString()))&& (memberWP.size()>1)){
			return TagNames.FULLNAME.toString();
		}
		return memberWP.get(0).getSensitiveType();
	}

	
	/**
	 * Answers true when a recent earlier line has an element starting at a street number: one line
	 * back for an apartment title, two for a city and three for a country. The first line, and any
	 * other type, give false.
	 */
	public boolean isMultiLineAddress(ArrayList<ArrayList<ArrayList<ArrayList<WordPointer>>>> resultsData, int h,String sensitiveType){
		if(sensitiveType.equals(TagNames.APTTITE.toString())){
			if(h == 0){
				return false;
			}
			ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h-1);
			for( int i = 0;i<resultsWP.size();i++){
				ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
				boolean foundStNo = false;
				for(int j = 0;j<elementTypeWP.size();j++){
					ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
					if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
						foundStNo = true;
						return true;
					}
				}
			}
			return false;
		}else if(sensitiveType.equals(TagNames.CITYNAME.toString())){
			if(h == 0){
				return false;
			}
			for(int h1 = h-1;(h1>= h-2) && (h1 >= 0);h1--){
				ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h1);
				for( int i = 0;i<resultsWP.size();i++){
					ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for(int j = 0;j<elementTypeWP.size();j++){
						ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
						if(memberWP.get(0).getSensitiveType().equals(TagNames.STNO.toString())){
							foundStNo = true;
							return true;
						}
					}
				}
			}
			return false;
		}else if(sensitiveType.equals(TagNames.COUNTRYNAME.toString())){
			if(h == 0){
				return false;
			}
			for(int h1 = h-1;(h1>= h-3) && (h1 >= 0);h1--){
				ArrayList<ArrayList<ArrayList<WordPointer>>> resultsWP = resultsData.get(h1);
				for( int i = 0;i<resultsWP.size();i++){
					ArrayList<ArrayList<WordPointer>> elementTypeWP = resultsWP.get(i);
					boolean foundStNo = false;
					for(int j = 0;j<elementTypeWP.size();j++){
						ArrayList<WordPointer> memberWP = elementTypeWP.get(j);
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
