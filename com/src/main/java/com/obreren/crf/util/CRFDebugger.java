package com.obreren.crf.util;

/*
* This class is used to store attributes/parameters to Enable/Disable the various functionality.
* Also this is in general intended to be a debug class, not strictly confined to optimization.
*/
public class CRFDebugger {
	/**
	 * All flags are package-private with no initializer, so they start false, and the threshold
	 * starts at 0.0, until set from this package.
	 */
	boolean print;
	boolean printYhats;
	boolean printYhat;
	boolean printWPS;
	boolean printTokens;
	boolean printInputString;
	boolean writeOutputsToFile;
	boolean isGenerateTestData;
	double generateDataTopicTermProbThreshold;
	boolean isRegexBased;
	boolean isGenerateUnrelatedBackground;
	boolean isGenerateNegativeData;
	boolean isGenerateCooccurrence;
	boolean isGroupSensitiveTypesForInference;
	boolean debugWP;
	boolean twitterProcess;
	boolean multinomialTwitterProcess;
	boolean ssnABAAmbiguity;
}
