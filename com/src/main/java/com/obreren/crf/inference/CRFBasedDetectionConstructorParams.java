package com.obreren.crf.inference;

import com.obreren.crf.util.FileIO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Plain settings holder with no logic; its fields are package-private, so only classes in
 * com.obreren.crf.inference set them directly.
 */
public class CRFBasedDetectionConstructorParams {
	Logger LOGGER;
	FileIO fileIO = new FileIO();
	com.obreren.crf.util.Utils utils = new com.obreren.crf.util.Utils();
	boolean isLocalRun;
	String learnedWeightsLocation; //file where weights are read from into the CRF
	String inputFileLocation;
	String topicBasedWordOnlyFFsLocation;
	String outputFileLocation;
	File outputFile;
	boolean print, printYhats, printYhat, printWPS, printTokens, printInputString, writeOutputsToFile, isGenerateTestData, isRegexBased, isGenerateUnrelatedBackground,
			isGenerateNegativeData, isGenerateCooccurrence;
	boolean isGroupSensitiveTypesForInference;
	boolean debugWP; //if set to true, echo details of weight propagation across different weights
	double generateDataTopicTermProbThreshold;
	/**
	 * The lists start empty rather than null, while the writers and location strings start null
	 * until assigned.
	 */
	List<String> countriesToDetectAddress = new ArrayList<String>();
	FileWriter fwForDiscoveryOutputs;
	BufferedWriter bwForDiscoveryOutputs;
	boolean twitterProcess;
	boolean multinomialTwitterProcess;
	boolean ssnABAAmbiguity;
	ArrayList<String> labels = new ArrayList<String>();
	
	ArrayList<String> sensitiveTypesForLabels = new ArrayList<String>();
	
	//Countries supported by the CRF Model
	String countriesAddressesSupported;
	boolean isUseOptimizedTags; //if set to true, use the optimized tagset of addressstart, addresscontinue, addressend and zipcode tags
	//else, use the highly fined grained detailed set of tags
	boolean alsoexecuteDMEPath = false;
	String configFileLocation;
}
