package com.obreren.crf.util;

import com.obreren.crf.datageneration.DataGeneration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Simple Tokenization and a sample implementation for Twitter data
// Simple code to break down input into numerical records of Nine digit numbers

public class TwitterProcessing {
	FileIO fileIO = new FileIO();
	String totalInputFileLocation = "D:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\April62017\\Data_Sets\\ssn_aba_dataSet_labelled\\ssn_aba_dataSet_labelled.txt";
	String trainFileLocation = "D:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\April62017\\Data_Sets\\ssn_aba_dataSet_labelled\\ssn_aba_dataSet_labelled_train.txt";
	String testFileLocation = "D:\\Consulting\\ClientCo\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\April62017\\Data_Sets\\ssn_aba_dataSet_labelled\\ssn_aba_dataSet_labelled_test.txt";

	DataGeneration dataGeneration = new DataGeneration();

	String positiveRecordLabel = "1";
	String negativeRecordLabel = "0";
	/**
	 * find() with word boundaries accepts a string containing a standalone nine-digit run, so
	 * "123456789" and "x 123456789" match but "1234567890" does not.
	 */
	String regex = "\\b\\d{9}\\b";

	Pattern pDigits = Pattern.compile(regex);
	// Sensitive Values pertaining to each pattern
	List<String> positiveRecordLabels = new ArrayList<String>();
	List<String> sensitiveTypes = new ArrayList<String>();

	public static void main(String[] params){
		List<String> positiveRecordLabels = new ArrayList<String>();
		List<String> sensitiveTypes = new ArrayList<String>();

		positiveRecordLabels.add("Social_Security");
		sensitiveTypes.add(TagNames.SSN.toString());

		positiveRecordLabels.add("ABA_Routing");
		sensitiveTypes.add(TagNames.ABA.toString());

		String positiveRecordLabel = "Credit_Card";
		String negativeRecordLabel = "falseType";
		String regex = "\\b\\d{9}\\b";

		TwitterProcessing tp = new TwitterProcessing(positiveRecordLabels,negativeRecordLabel,regex,sensitiveTypes);
		tp.executeTwitter1();
	}

	public TwitterProcessing() {
		positiveRecordLabels.add(positiveRecordLabel);
		sensitiveTypes.add(TagNames.SSN.toString());
	}

	/**
	 * Field initializers run before this body, so pDigits still holds the default pattern here and
	 * must be recompiled from the supplied regex.
	 */
	public TwitterProcessing(List<String> positiveRecordLabels, String negativeRecordLabel,String regex, List<String> sensitiveTypes) {
		super();
		// positiveRecordLabels and sensitiveTypes are parallel lists: the label at index i maps to
		// the sensitive type at index i, so both must have the same length and order.
		this.positiveRecordLabels = positiveRecordLabels;
		this.negativeRecordLabel = negativeRecordLabel;
		this.regex = regex;
		this.sensitiveTypes = sensitiveTypes;
		pDigits = Pattern.compile(this.regex);
	}

	// Read input file and creates XBar and YBar files for train data. Creates Test data separately
	public void executeTwitter1(){

		// Read input from file
		List<String> inputTotalRecords = fileIO.readInputsFromFile(totalInputFileLocation);

		// Split the data into positive and negative records
		List<List<String>> posAndNegRecords = splitDataIntoPositiveAndNegativeRecords(inputTotalRecords);

		// Split the positive and negative records into train and test data
		List<List<String>> trainAndTestData = splitPositiveAndNegativeRecordsToTrainAndTestData(posAndNegRecords);

		// Retrieve the first part of list that is train records
		List<String> trainRecords = trainAndTestData.get(0);

		// Pass list of XBar and YBar structure
		XBarsYBars xBarsYBars = getXBarsYBars(trainRecords);

		// Write the XBars and YBars to a Train File
		writeTrainDataXBarsYBarsToFile(xBarsYBars);

		// Retrieve the second part of list that is test records
		List<String> testRecords = trainAndTestData.get(1);

		// Write the test data to a file
		fileIO.writeOutputToFile(testFileLocation, testRecords);

	}

	// Write the test records to a file
	public void writeTestDataToFile(List<List<String>> trainAndTestData) {
		// Index 1 is the test part, as produced by the split methods.
		List<String> testData = trainAndTestData.get(1);
		fileIO.writeOutputToFile(testFileLocation, testData);
	}

	// Read a file and split its records into train and test data
	public List<List<String>> getTrainAndTestData(String fileLocation){
		List<List<String>> trainAndTestData = new ArrayList<List<String>>();
		// Read input from file
		List<String> inputTotalRecords = fileIO.readInputsFromFile(fileLocation);
		// Split records into train and test data
		trainAndTestData = splitDataIntoTrainAndTest(inputTotalRecords);
		return trainAndTestData;
	}

	// Check if a word matches the configured pattern
	public boolean isNineDigitNumber(String word){
		Matcher mDigits = pDigits.matcher(word);
		return mDigits.find();
	}

	// Check if a word is a sensitive type
	public boolean isSensitiveType(String word){
		Matcher mDigits = pDigits.matcher(word);
		boolean isSensitiveType = mDigits.find();
		if(word.equals("5173215750856134")){
			System.out.println("Returning " + isSensitiveType);
		}
		return isSensitiveType;
	}

	// Split input data into train and test
	List<List<String>> splitDataIntoTrainAndTest(List<String> inputTotalRecords){

		System.out.println("Number of records in input data " + inputTotalRecords.size());
		List<List<String>> retVal = new ArrayList<List<String>>();
		List<String> trainRecords = new ArrayList<String>();
		List<String> testRecords = new ArrayList<String>();

		// Split records into train and test by fixed index ranges
		for(int i = 0;i < Math.min(100, inputTotalRecords.size());i++){
			trainRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 100;i< Math.min(175, inputTotalRecords.size());i++){
			testRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 175;i< Math.min(2000, inputTotalRecords.size());i++){
			trainRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 2000;i< inputTotalRecords.size();i++){
			testRecords.add(inputTotalRecords.get(i));
		}
		retVal.add(trainRecords);
		retVal.add(testRecords);

		return retVal;
	}

	// Split data into positive and negative records
	List<List<String>> splitDataIntoPositiveAndNegativeRecords(List<String> inputTotalRecords){
		List<List<String>> retVal = new ArrayList<List<String>>();
		List<String> positiveRecords = new ArrayList<String>();
		List<String> negativeRecords = new ArrayList<String>();

		for(int i = 0;i < inputTotalRecords.size();i++){
			String currentLine = inputTotalRecords.get(i);
			// Any line ending with the negative label counts as negative and every other line as
			// positive; with label "0" a line whose text just ends in the digit 0 is also
			// negative.
			if(currentLine.endsWith(negativeRecordLabel)){
				negativeRecords.add(currentLine);
			}
			else{
				positiveRecords.add(currentLine);
			}
		}
		// Index 0 holds positive records and index 1 negative, which
		// splitPositiveAndNegativeRecordsToTrainAndTestData relies on.
		retVal.add(positiveRecords);
		retVal.add(negativeRecords);

		return retVal;
	}

	// Split positive and negative records into train and test data
	List<List<String>> splitPositiveAndNegativeRecordsToTrainAndTestData(List<List<String>> posAndNegRecords){
		List<List<String>> retVal = new ArrayList<List<String>>();

		List<String> positiveRecords = posAndNegRecords.get(0);
		List<String> negativeRecords = posAndNegRecords.get(1);

		List<String> positiveRecordsForTrain = new ArrayList<String>();
		List<String> negativeRecordsForTrain = new ArrayList<String>();

		List<String> trainData = new ArrayList<String>();
		List<String> testData = new ArrayList<String>();


		// Split train records - 60% of data from each set of records
		int numberOfPosRecordsForTrain = positiveRecords.size() * 60 / 100;
		// Integer division rounds down, so 7 records give 7 * 60 / 100 = 4 for training and 3 for
		// testing.
		int numberOfNegRecordsForTrain = negativeRecords.size() * 60 / 100;

		for(int i = 0;i < numberOfPosRecordsForTrain;i++){
			int index = dataGeneration.generateRandomIntegerInRange(positiveRecords.size() - 1, 0);
			// Records are removed from the caller's lists, so after this method both lists inside
			// posAndNegRecords are empty.
			positiveRecordsForTrain.add(positiveRecords.remove(index));
		}



		for(int i = 0;i < numberOfNegRecordsForTrain;i++){
			int index = dataGeneration.generateRandomIntegerInRange(negativeRecords.size() - 1, 0);
			negativeRecordsForTrain.add(negativeRecords.remove(index));
		}

		// fill train data from positive and negative records for train by randomly picking them
		while(positiveRecordsForTrain.size() > 0 || negativeRecordsForTrain.size() > 0){
			if(Math.random() < 0.5){
				if(positiveRecordsForTrain.size() > 0 ) {
					trainData.add(positiveRecordsForTrain.remove(0));
				}
			}
			else{
				if(negativeRecordsForTrain.size() > 0 ) {
					trainData.add(negativeRecordsForTrain.remove(0));
				}
			}
		}

		// fill test data with remaining records
		while(positiveRecords.size() > 0 || negativeRecords.size() > 0){
			if(Math.random() < 0.5){
				if(positiveRecords.size() > 0 ) {
					testData.add(positiveRecords.remove(0));
				}
			}
			else{
				if(negativeRecords.size() > 0 ) {
					testData.add(negativeRecords.remove(0));
				}
			}
		}
		retVal.add(trainData);
		retVal.add(testData);
		return retVal;
	}

	// Structure train and test data
	List<List<String>> splitDataIntoTrainAndTest1(List<String> inputTotalRecords){

		System.out.println("Number of records in input data " + inputTotalRecords.size());
		List<List<String>> retVal = new ArrayList<List<String>>();
		List<String> trainRecords = new ArrayList<String>();
		List<String> testRecords = new ArrayList<String>();

		// Split records into train and test by fixed index ranges
		for(int i = 0;i < 100;i++){
			trainRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 100;i< 175;i++){
			testRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 175;i< 2000;i++){
			trainRecords.add(inputTotalRecords.get(i));
		}
		for(int i = 2000;i< inputTotalRecords.size();i++){
			testRecords.add(inputTotalRecords.get(i));
		}
		retVal.add(trainRecords);
		retVal.add(testRecords);

		return retVal;
	}

	// Split input data into Xbars and Ybars structure
	public XBarsYBars getXBarsYBars(List<String> inputRecords){
		XBarsYBars xBarsYBars = new XBarsYBars();
		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();

		for(int i = 0;i <inputRecords.size();i++){
			String record = inputRecords.get(i);

			// Extract label
			String [] recordStrArray = record.split(", ");
			String label = recordStrArray[recordStrArray.length - 1];
			System.out.println("The Label is " + label);

			System.out.println("TwitterProcessing inputRecord is " + record);
			// Process each record
			record = "";
			for(int j= 0;j <recordStrArray.length - 1;j++){
				// Rebuild the record without the label
				if ( j == 0) {
					record = record + recordStrArray[j];
				} else {
					record = record + ", " + recordStrArray[j];
				}
			}

			// The result for that example at i = 0 is "START, 0, call, 123456789, END"; a record
			// holding only a label yields an empty token between 0 and END.
			record = new Integer(i).toString() + ", " + record;
			record = "START, " + record;

			record = record + ", END";

			System.out.println("Processed Record " + record);
			String[] xbar = record.split(", ");
			ArrayList<String> ybar = new ArrayList<String>();

			// Create ybar structure based on labels -- If a word is sensitive change tag to something else.
			for(int xIndex = 0; xIndex < xbar.length -1; xIndex++){
				String word = xbar[xIndex];
				// Check if word is a sensitive type.
				if(isSensitiveType(word)){
					String ybarForWord = "";

					ybarForWord = getSensitiveTypeForLabel(label);
					ybar.add(ybarForWord);
				}
				else{
					String ybarForWord = TagNames.START.toString();
					ybar.add(ybarForWord);
				}
			}
			String word = xbar[xbar.length - 1];
			// The last tag is the literal word END rather than a TagNames value.
			ybar.add(xbar[xbar.length - 1]);
			xbars.add(xbar);
			ybars.add(ybar);
		}
		xBarsYBars.setXBars(xbars);
		xBarsYBars.setyBars(ybars);
		return xBarsYBars;
	}

	// Get Sensitive Type for each label
	public String getSensitiveTypeForLabel(String label) {
		for (int i=0;i< positiveRecordLabels.size(); i++) {
			// The match ignores case and the first matching label wins; an unknown label falls
			// back to the START tag.
			if (label.equalsIgnoreCase(positiveRecordLabels.get(i))) {
				return sensitiveTypes.get(i);
			}
		}
		return TagNames.START.toString();
	}

	// Format records into XBars and Ybars structure to give to CRF for identification of patterns
	public XBarsYBars getXBarsYBarsWithLabel(List<String> inputRecords){
		XBarsYBars xBarsYBars = new XBarsYBars();
		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();

		for(int i = 0;i <inputRecords.size();i++){
			String record = inputRecords.get(i);
			System.out.println("TwitterProcessing inputRecord is " + record);

			record = new Integer(i).toString() + ", " + record;
			record = "START, " + record;
			// The label is only the last character of the record, for example "1" from "a,
			// 123456789, 1".
			String label = record.substring(record.length() - 1);
			System.out.println("The Label is" + label);

			// This drops the trailing label and its separator: the example becomes
			// START, 0, a, 123456789, END.
			record = record.substring(0, record.lastIndexOf(", "));
			record = record + ", END";
			System.out.println("Processed Record " + record);


			String[] xbar = record.split(", ");
			ArrayList<String> ybar = new ArrayList<String>();

			// Create ybar structure based on labels -- If a word is sensitive change tag to something else.
			for(int xIndex = 0; xIndex < xbar.length -1; xIndex++){
				String word = xbar[xIndex];
				// Check if word is a nine digit number.
				if(isNineDigitNumber(word)){
					String ybarForWord = "";

					ybarForWord = getSensitiveTypeForLabel(label);
					ybar.add(ybarForWord);
				}
				else{
					String ybarForWord = TagNames.START.toString();
					ybar.add(ybarForWord);
				}
			}
			String word = xbar[xbar.length - 1];
			ybar.add(xbar[xbar.length - 1]);
			xbars.add(xbar);
			ybars.add(ybar);
		}
		xBarsYBars.setXBars(xbars);
		xBarsYBars.setyBars(ybars);
		return xBarsYBars;
	}



	// Write train data into file in XBar and YBar structure
	public void writeTrainDataXBarsYBarsToFile(XBarsYBars xBarsYBars){
		xBarsYBars.getXBars();
		xBarsYBars.getyBars();

		List<String> trainDataRecords = new ArrayList<String>();
		for(int i = 0;i<xBarsYBars.getXBars().size();i++){
			String[] xBar = xBarsYBars.getXBars().get(i);
			List<String> yBar = xBarsYBars.getyBars().get(i);
			String trainDataRecord = "";
			for(int xBarIndex=0;xBarIndex< xBar.length;xBarIndex++){
				if(xBarIndex == 0){
					trainDataRecord = xBar[xBarIndex];
				}
				else{
					trainDataRecord = trainDataRecord + " " + xBar[xBarIndex];
				}
			}
			// Each line is the space-joined xbar, then "||", then the space-joined ybar, for
			// example "START 0 call 123456789 END || START START START SSN END", with the tag
			// names as TagNames renders them.
			trainDataRecord = trainDataRecord + " " + "||";
			for(int yBarIndex = 0;yBarIndex < yBar.size();yBarIndex++){
				trainDataRecord = trainDataRecord + " " + yBar.get(yBarIndex);
			}
			trainDataRecords.add(trainDataRecord);
		}

		for(int i = 0;i< trainDataRecords.size();i++){
			System.out.println(trainDataRecords.get(i));
		}

		fileIO.writeOutputToFile(trainFileLocation, trainDataRecords);
	}
}
