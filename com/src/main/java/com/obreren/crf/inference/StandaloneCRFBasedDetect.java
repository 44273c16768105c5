/*
 * Command-line runner for CRF-based detection with two hard-coded modes, chosen by a boolean in
 * main. With isRecordBasedDetectionFromFile set, as it is, main builds a DME detector and runs
 * file-based detection for European addresses. It then prints the hit count, the record count and
 * the time per record. The other mode builds a detector from crfConfig.Properties, detects on one
 * sample record and prints each token with its offsets and sensitive types.
 */
package com.obreren.crf.inference;

import com.obreren.crf.util.ExecuteRecordBasedDetectionReturnParams;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.SensitiveTypesToDetect;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class StandaloneCRFBasedDetect {

	static int globalVariableLineNumber = 0;
	private static Logger LOGGER;

	public static void main(String[] args){
		try
		{

		GetAndSetLoggerClass.setInstance(Logger.getLogger(StandaloneCRFBasedDetect.class));

		// The config file is looked for in the parent of the directory that the system class
		// loader resolves for ".", which is one level above the classpath root.
		String path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
		path = new File(path).getParentFile().getPath();
		path = path + File.separator + "crfConfig.Properties";		
		LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
		boolean printTokens = true;
		boolean isRecordBasedDetectionFromFile = true;
		String inputRecord = "olivia, my, telephone, number is, 555.014.0187 alex@mail.example asked, credit, card, 4854980602691075, social, 4854-9806-0269-1075, security, 5550140187, card, ssn, 111239874, dash, 111-23-9874, space, 4854 9806 0269 1075, number, 111 23 9874, settings, telephone, number, 555-014-0187, friday, (555) 014-0187, again space separated 555 014 0187 without spaces (555)014-0187 email address is sam@mail.example 1";
		String addressInputRecord = "3.2120979,50.235681,3,rue d'en bas,,Abancourt,,,59268,,c065c2e7dc1d1a83";
		if(!isRecordBasedDetectionFromFile)
		{
			for(int i=0;i<1;i++)
			{						
				CRFBasedDetection crfBasedDetection = CRFBasedDetection.createCrfBasedDetection(path);

				// Each delimiter is used as a regular expression in replaceAll, which turns it
				// into a space before the record is split.
				for(String delimiter : CRFInference.delimiters)
				{
					// escape characters that are special in regular expressions
					if(delimiter.equals("^") || delimiter.equals("/"))
						delimiter = "\\"+delimiter;				
					inputRecord = inputRecord.replaceAll(delimiter," ");
				}
				// START and END markers bracket the whitespace-split words; the record with
				// delimiters replaced is passed as well, and the printed substrings are cut from
				// it.
				String[] input = ("START " + inputRecord + " END").split("\\s+");
				List<LineBasedResultsTopicBased> lbrTopicBasedList = crfBasedDetection.recordBasedDetection(input,inputRecord);
				System.out.println("Returned lbrTopicBasedList size is " + lbrTopicBasedList.size());
				for(int lbrListIndex=0;lbrListIndex<lbrTopicBasedList.size();lbrListIndex++)
				{
					LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList.get(lbrListIndex);

					List<String> tokens = lbrTopicBased.getTokens();
					for(int j=0;j<tokens.size();j++)
					{
						String word = tokens.get(j);
						// Trailing delimiters are stripped for printing using this class's own
						// list; a token made only of delimiters ends up empty.
						while(word.length() > 0 && delimiters.contains(word.substring(word.length()-1)))
						{
							word = word.substring(0,word.length()-1);
						}
						int beginPosition = lbrTopicBased.getBeginPositions().get(j);
						int endPosition = lbrTopicBased.getEndPositions().get(j);
						List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(j);					
						String token = "For line " + i+ "-----------------Token: "+ " Word:" +word+ "Begin: "+ beginPosition + " end: " + 
								endPosition + " sensitiveType " + sensitiveTypesForWord +
								" word from InputStr " +inputRecord.substring(beginPosition, endPosition) + " ;;;;;\n\n";
						if(printTokens)
						{
							System.out.println(token);	
						} 
						ArrayList<String> tokensToPrint = new ArrayList<String>();
						tokensToPrint.add(token);
					}
				}
			}
		}
		else
		{
			boolean alsoExecuteDMEPath = true;
			SensitiveTypesToDetect sensitiveTypeToDetect = SensitiveTypesToDetect.ADDRESSEUROPEAN;
			CRFBasedDetection crfBasedDetection ;
			if(alsoExecuteDMEPath)
				crfBasedDetection = CRFBasedDetection.createCrfBasedDMEDetection();
			else
				crfBasedDetection = CRFBasedDetection.createCrfBasedDetection(path);
			long startTime = System.currentTimeMillis();
			ExecuteRecordBasedDetectionReturnParams results = crfBasedDetection.executeRecordBasedDetectionFromFile(
					alsoExecuteDMEPath,sensitiveTypeToDetect,crfBasedDetection);
			// Index 0 holds the hit count and index 1 the number of records.
			int[] hitCountAndSize = results.getHitCountAndSize();
			System.out.println("HitCount " + hitCountAndSize[0]);
			System.out.println("Cumulative computegisTime " + results.getSensitiveTypesRPs().getComputegisTime());
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			long timeTakenWithoutConstructors = results.getTotalTimeTaken();
			// Division is done in double, so zero records gives Infinity or NaN rather than an
			// exception.
			double timeTakenPerRecordWithoutConstructors = new Double(timeTakenWithoutConstructors)/new Double(hitCountAndSize[1]);
			double timeTakenPerRecord = new Double(timeTaken)/new Double(hitCountAndSize[1]);
			System.out.println("Total time taken " + timeTaken + " no of records " + hitCountAndSize[1] + " Time taken per record " + timeTakenPerRecord + " time taken without constructors " + timeTakenPerRecordWithoutConstructors);
		}

		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Error in recordBased detection in main ", ex);
		}

	}

	public void execute(String configFilePath)
	{
	}

	/**
	 * Used only to trim printed tokens; Arrays.asList gives a fixed-size list backed by this
	 * array.
	 */
	private static String[] delimiterArray = {",",".",":",";"," ","\t","\r","\n","^"};
	private static List<String> delimiters = Arrays.asList(delimiterArray);

}
