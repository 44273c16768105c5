/*
 * Builds synthetic labelled sentences in which a nine-digit token is tagged SSN, ABA or
 * NINEDIGITNUMBER and ordinary tokens carry the START tag, then mines the words that surround each
 * tag. Each generator returns parallel lists of token arrays (xbars) and tag lists (ybars),
 * interleaving sentences from two or three sources at random, and stores the result in the shared
 * xBarsYBars field through setxBarsYBars. writeGeneratedDataToFile prints each stored sentence as
 * its tokens, " || ", then its tags. The mining methods read the stored data, gather each tagged
 * position's sentence under its tag, and run topic mining or NICoMiner on each group. They score
 * the resulting words by mutual information with the tag, and main sets up Configuration from a
 * properties file before construction because the constructor reads its settings from it.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.textmining.SyntagmaticRelationship;
import com.obreren.crf.textmining.TopicMining;
import com.obreren.crf.textmining.TopicParameters;
import com.obreren.crf.textmining.TopicParametersMap;
import com.obreren.crf.textmining.TopicTermParameters;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.PrintUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TopicForSensitiveType;
import com.obreren.crf.util.XBarsYBars;
import com.obreren.datamining.nicominer.NICoMiner;
import com.obreren.datamining.nicominer.util.TransactionalDatabase;
import com.obreren.topicmining.plsa.Document;
import com.obreren.topicmining.plsa.TextHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataGeneration {
	
	/**
	 * Plain-text source for ABA sentences: getWordsForDoc splits it into the background
	 * vocabulary, and topicMining.getTopicsForDoc mines the topic words from it.
	 */
	private String abaRoutingFile = "D:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\FilesForGeneration\\Routing transit number - Wikipedia.txt";
	/**
	 * Plain-text source for SSN sentences, used the same way as abaRoutingFile by
	 * generateWordsForSSN and generateTopicWordsForSSN.
	 */
	private String ssnFile = "D:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\FilesForGeneration\\Social Security number - Wikipedia.txt";
	/**
	 * Target of PrintUtils.printAndSaveMIs. The constructor replaces this value with the
	 * configured location unless reading the configuration throws first.
	 */
	private String topicResultsFileLocation = "E:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\TopicResults.txt";
	/**
	 * Every call to writeGeneratedDataToFile writes here, whatever location was passed to
	 * generateAndWriteTestDataToFile.
	 */
	private String trainingFilePersistLocation = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TF\\CRFLabelled_SSN_ABA_TF_Cooccur_Train.txt";	
	private static String testFilePersistLocation = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TF\\CRFLabelled_SSN_ABA_TF_Test.txt";
	/**
	 * Read again on every call of generateSentencesForTopicSingleElement, which uses its words as
	 * the background vocabulary instead of the words it is passed.
	 */
	private String backgroundWordsFileLocation = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TF\\DocumentForBackgroundWords.txt";
	private static String inputFileForRandomization = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\JohnSample\\QAsMLDataset\\CRFLabelled_SSN_ABA.txt";
	private static String outputFileForRandomization = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\JohnSample\\QAsMLDataset\\CRFLabelled_SSN_ABA_Randomized_Test.txt";

	
	/**
	 * Shared reader and writer for the background-word file, the test-sentence output and line
	 * randomization.
	 */
	FileIO fileIO = new FileIO();

	/**
	 * Holds the most recent generated sentences. Each generate method replaces it through
	 * setxBarsYBars, and the topic and correlation methods read it, so a generate call must come
	 * before any mining call or mining runs on this initial empty-constructed instance.
	 */
	private XBarsYBars xBarsYBars = new XBarsYBars();
	/**
	 * Assigned only in the constructor. It stays null if Configuration.getInstance() throws before
	 * the assignment.
	 */
	TopicMining topicMining;
	NICoMiner nicoMiner = new NICoMiner();
	
	public static void main(String[] args) {
		try
		{
			// The path is the directory of the class path root ".", then its parent directory,
			// then crfConfig.Properties inside that parent.
			String path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
			path=new File(path).getParentFile().getPath();
			path=path+File.separator+"crfConfig.Properties";
			
			// The returned instance is not used here. The call sets up Configuration from the file
			// before the constructor, which reads settings through the no-argument getInstance().
			Configuration conf = Configuration.getInstance(path);

			DataGeneration dgen = new DataGeneration();
			dgen.execute(args);
		}
		catch(Exception ex)
		{
			// Any failure, whether in resolving the path, loading the configuration or running the
			// generation, is only printed, and main then returns normally.
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Defaults that apply only when the constructor cannot read the configuration. Field
	 * initializers run before the constructor body, even though they appear after main.
	 */
	int numTopicsForGeneration = 5;
	int defaultNumTopicsForRegexTypes  = 2;
	int numSentences = 600;
	/**
	 * These flags only switch extra console output on or off and do not change any result.
	 */
	boolean debug = false;
	boolean debugNICoMiner = true;
	boolean trackCode = false;
	
	public DataGeneration() 
	{
		try
		{
			// Replaces the four defaults and topicResultsFileLocation with configured values. If
			// an IOException is thrown partway, the fields already set keep their new values and
			// the rest keep their defaults.
			Configuration conf = Configuration.getInstance();
			topicMining = new TopicMining(conf);
			
			numTopicsForGeneration = conf.getNoOfTopicsForGeneration();
			defaultNumTopicsForRegexTypes = conf.getNoOfTopicsForRegexTypes();
			numSentences = conf.getNoOfSentencesToGenerate();
			topicResultsFileLocation = conf.getTopicResultsFileLocation();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	
	public void execute(String[] args)
	{			
		// args is ignored; the behaviour is fixed by the local flags below.
		boolean isTrainingData = true;
		double generateDataTopicTermProbThreshold = 0.03;
		
		boolean isGenerateUnrelatedBackground = true;
		boolean isGenerateNegativeData = false;
		boolean onlyNegativeDataGenerated = false;
		
		double threshold = 0.03;
		
		// With isRegexBased false and isGenerateCooccurrence true, the call below takes the
		// co-occurrence generator, so threshold and the background and negative flags have no
		// effect on this path.
		boolean isRegexBased = false;
		boolean isGenerateCooccurrence = true;
		boolean onlyNegativeData = false;
		generateAndWriteTestDataToFile(testFilePersistLocation, threshold, isRegexBased, isGenerateUnrelatedBackground, 
				isGenerateNegativeData, onlyNegativeData, isGenerateCooccurrence);
	}
	
	
	/**
	 * Reads the file line by line and concatenates the lines with no separator before splitting.
	 * Words at the end of one line and the start of the next stay apart only if readInputsFromFile
	 * leaves whitespace between them.
	 */
	public String[] getBackgroundWords(String backgroundWordsDocLocation)
	{
		List<String> backgroundWords = fileIO.readInputsFromFile(backgroundWordsDocLocation);	
		String retValStr = "";
		for(int i = 0;i<backgroundWords.size();i++)
		{
			retValStr += backgroundWords.get(i);
		}
		// Splitting on runs of whitespace drops repeated spaces, but leading whitespace in the
		// joined text yields an empty first element.
		return retValStr.split("\\s+");
	}
	
	public XBarsYBars generateAndWriteTestDataToFile(String fileLocation, double threshold, boolean isRegexBased, boolean isGenerateUnrelatedBackground,
			boolean isGenerateNegativeData, boolean onlyNegativeData, boolean isGenerateCooccurrence)
	{
		// isTrainingData is fixed to true here, so the generated sentences are always written in
		// the tokens-and-tags layout through writeGeneratedDataToFile, and fileLocation is not
		// used.
		boolean isTrainingData = true;
		XBarsYBars xBarsYBars = null;
		if(!isRegexBased)
		{
			// Every generator stores its result with setxBarsYBars, which is why the writing step
			// below reads getxBarsYBars() rather than a return value.
			if(!isGenerateCooccurrence)
				generateData(isTrainingData, threshold, isGenerateUnrelatedBackground, isGenerateNegativeData, onlyNegativeData);
			else
				generateDataForCooccurrence(isTrainingData);
		}
		else
		{
			// The regex path passes false as trainingData, so its sentences get the test layout:
			// an index header token and a trailer word instead of START and END markers.
			generateRegexData(false, threshold, isGenerateUnrelatedBackground);
		}
		
		if(! isTrainingData)
		{
			// Each sentence is joined with single spaces into one output line. Only tokens are
			// written on this branch; the tags are dropped.
			List<String[]> xbars = getxBarsYBars().getXBars();
			List<String> testDataSentences = new ArrayList<String>();
			for(int i=0;i<xbars.size();i++)
			{
				String [] xbar = xbars.get(i);
				String sentence = "";
				for(int j=0;j<xbar.length;j++)
				{
					if(j == 0)
					sentence += xbar[j];
					else
					sentence += (" " + xbar[j]);
				}
				testDataSentences.add(sentence);
			}
			fileIO.writeOutputToFile(fileLocation, testDataSentences);	
		}
		else
			writeGeneratedDataToFile(getxBarsYBars());
	
		return xBarsYBars;
	}
	
	public XBarsYBars generateData(boolean isTrainingData, double threshold, boolean isGenerateUnrelatedBackground, boolean isGenerateNegativeData,
			boolean onlyNegativeData)
	{
		// Uses the configured numSentences and numTopicsForGeneration, so each source yields
		// numSentences sentences before interleaving.
		XBarsYBars xBarsYBars = generateXBarsYBars(numSentences, numTopicsForGeneration, threshold, isTrainingData, isGenerateUnrelatedBackground,
				isGenerateNegativeData, onlyNegativeData);
		setxBarsYBars(xBarsYBars);
		return xBarsYBars;
	}

	public XBarsYBars generateDataForCooccurrence(boolean isTrainingData)
	{
		// Takes its sentence count from numSentences inside the generator and its vocabulary from
		// fixed text, so no threshold or topic count is needed.
		XBarsYBars xBarsYBars = generateXBarsYBarsForCooccurrence(isTrainingData);
		setxBarsYBars(xBarsYBars);
		return xBarsYBars;
	}	
	
	public XBarsYBars generateRegexData(boolean isTrainingData, double threshold, boolean isGenerateUnrelatedBackground)
	{
		// Uses defaultNumTopicsForRegexTypes as the number of topics to mine from each source
		// document.
		XBarsYBars xBarsYBars = generateRegexXBarsYBars(numSentences, defaultNumTopicsForRegexTypes, threshold,  
				isTrainingData, isGenerateUnrelatedBackground);
		setxBarsYBars(xBarsYBars);
		return xBarsYBars;
	}
	
	public Map<String,TopicForSensitiveType> getTopicsForEachSensitiveType(int numTopics, double threshold, boolean isNegativeDataPresent, List<Pattern> patterns,
			boolean writeInfoToFile)
	{
		// Both branches read the data stored by the last generate call. The negative variant also
		// groups untagged tokens that match one of the patterns.
		if(isNegativeDataPresent)
			return getTopicsFromTrainDataIncludingNegative(xBarsYBars, numTopics, threshold,  patterns, writeInfoToFile);
		else
			return getTopicsFromTrainData(getxBarsYBars(), numTopics, threshold, writeInfoToFile);
	}
	
	public Map<String,List<TopicForSensitiveType>> getCorrelatedWordsForEachSensitiveType(int topK, int minSupportThreshold, boolean isNegativeDataPresent,
			List<Pattern> patterns, boolean addNonSensitiveTypeItemSet)
	{
		// Same dispatch as getTopicsForEachSensitiveType, but groups sentences into NICoMiner
		// transactions instead of topic-mining documents.
		if(isNegativeDataPresent)
			return getCorrelatedWordsFromTrainDataIncludingNegative(xBarsYBars,topK, minSupportThreshold,patterns,addNonSensitiveTypeItemSet);
		else
			return getCorrelatedWordsFromTrainData(getxBarsYBars(),topK, minSupportThreshold,addNonSensitiveTypeItemSet);
	}
	
	public HashMap<String,ArrayList<TopicForSensitiveType>> getTopicsForEachRegexType(double threshold)
	{
		// The topic count passed here is overridden to 2 inside the callee for the NINEDIGITNUMBER
		// key, the only key that method creates.
		return getRegexBasedTopicsFromTrainData(getxBarsYBars(), defaultNumTopicsForRegexTypes, threshold);
	}

	public HashMap<String,TopicForSensitiveType> getTopicsFromTrainData(XBarsYBars xBarsYBars,int numTopics, double threshold, boolean writeInfoToFile)
	{
		// Maps each tag to the documents built from the sentences containing that tag. A sentence
		// with two tagged positions adds one document for each.
		HashMap<String,List<Document>> seenSensitiveTypes = new HashMap<String,List<Document>>();
		HashMap<String,TopicForSensitiveType> retVal = new HashMap<String, TopicForSensitiveType>();
		
		for(int i =0;i<xBarsYBars.getXBars().size();i++)
		{
			String [] xbar = xBarsYBars.getXBars().get(i);
			List<String> ybar = xBarsYBars.getyBars().get(i);
			for(int j =0;j<ybar.size();j++)
			{
				// START and END tags mark ordinary tokens and sentence boundaries, so only the
				// sensitive tags start a document.
				if(! (ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
						ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) )
				{
					String sensitiveType = ybar.get(j);
					if(seenSensitiveTypes.get(sensitiveType)==null)
					{
						seenSensitiveTypes.put(sensitiveType, new LinkedList<Document>());
						if(trackCode)
							System.out.println("Putting sensitiveType " + sensitiveType);
					}
					List<Document> docs = seenSensitiveTypes.get(sensitiveType);
					String wordsInContext = "";
					// The document is the whole sentence after TextHelper.needFilter removes
					// words, not a window around position j. Each word gets a leading space, so
					// the text starts with a space.
					for(int k =0;k<xbar.length;k++)
					{
						if(!TextHelper.needFilter(xbar[k]))
							wordsInContext += (" " + xbar[k]);
						if(debug)
						{
							if(xbar[k].equalsIgnoreCase("ssn1") ||
									xbar[k].equalsIgnoreCase("ssn2") )
								System.out.println(" In generateTopicsFromTrain data xi is " + xbar[k] + " sensitiveType " + sensitiveType);
						}
					}
					// The name is unique per sentence and position, e.g. tag SSN at position 7 of
					// sentence 3 gives "docSSNsentence3word7".
					String docName = "doc" + sensitiveType + "sentence" + new Integer(i).toString() + "word" + j;
					try
					{
						docs.add(topicMining.getDoc(docName, wordsInContext));
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
					seenSensitiveTypes.put(sensitiveType, docs);
				}
			}
		}
		
		Set<String> keySet = seenSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		while(iterator.hasNext())
		{
			String key = iterator.next();
			List<Document> docsForSensitiveType = seenSensitiveTypes.get(key);
			System.out.println("For key " + key + " doing topicMining with numTopics " + numTopics);			
			// Mines numTopics topics from this tag's documents. threshold is passed through to
			// getTopicsForDocsList.
			List<TopicParameters> topicParamsList = topicMining.getTopicsForDocsList(docsForSensitiveType, numTopics, threshold);
				
			// All topics are merged into one de-duplicated word list, so this tag gets a single
			// TopicForSensitiveType.
			List<String> topicWords = generateConsolidatedTopicWordsFromTopicParameters(topicParamsList);
			TopicForSensitiveType topicForSensitiveType = new TopicForSensitiveType();
			topicForSensitiveType.setSensitiveType(key);
			topicForSensitiveType.setTopicWords(topicWords);
			// An empty pattern list is passed because this variant has no untagged-number groups
			// to account for.
			List<Double> mis = syntagRelationship.getMIForTopicWords(topicWords, key, xBarsYBars, new ArrayList<Pattern>());
			topicForSensitiveType.setMutualInformations(mis);
			
			retVal.put(key, topicForSensitiveType);
			
			PrintUtils.printMIs(topicWords, mis, key);
			PrintUtils.printAndSaveMIs(topicResultsFileLocation, topicWords, mis, key);
		}
		
		return retVal;
	}

	public Map<String,List<TopicForSensitiveType>> getCorrelatedWordsFromTrainData(XBarsYBars xBarsYBars, int topKNumber, int minSupportThreshold,
			boolean addNonSensitiveTypeItemset)
	{
		
		// Maps each tag to a transactional database in which every sentence holding the tag is one
		// transaction.
		Map<String,TransactionalDatabase> seenSensitiveTypes = new HashMap<String,TransactionalDatabase>();
		Map<String,List<TopicForSensitiveType>> retVal = new HashMap<String, List<TopicForSensitiveType>>();		
		for(int i =0;i<xBarsYBars.getXBars().size();i++)
		{
			String [] xbar = xBarsYBars.getXBars().get(i);
			List<String> ybar = xBarsYBars.getyBars().get(i);
			for(int j =0;j<ybar.size();j++)
			{
				if(! (ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
						ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) )
				{
					String sensitiveType = ybar.get(j);

					if(seenSensitiveTypes.get(sensitiveType)==null)
					{
						seenSensitiveTypes.put(sensitiveType, new TransactionalDatabase());
						if(trackCode)
							System.out.println("Putting sensitiveType " + sensitiveType);
					}
					TransactionalDatabase td = seenSensitiveTypes.get(sensitiveType);
					ArrayList<Object> wordsInContext = new ArrayList<Object>();
					// Starting at 1 and stopping before the last token skips the START and END
					// markers of the training layout. Because ybar also starts with a boundary
					// tag, position j lines up with token k, e.g. tag SSN at j = 4 puts "SSN" in
					// place of xbar[4].
					for(int k =1;k<xbar.length - 1;k++)
					{
						// wordsInContext holds the sensitive type in place of the sensitive value,
						// together with the words around it
						if(k == j)
							wordsInContext.add(sensitiveType);
						// Any other word is added unless the filter rejects it
						else if(!com.obreren.datamining.nicominer.util.TextHelper.needFilter(xbar[k]))
							wordsInContext.add(xbar[k]);
						if(debug)
						{
							if(xbar[k].equalsIgnoreCase("ssn1") ||
									xbar[k].equalsIgnoreCase("ssn2") )
								System.out.println(" In generateTopicsFromTrain data xi is " + xbar[k] + " sensitiveType " + sensitiveType);
						}
					}
					String docName = "doc" + sensitiveType + "sentence" + new Integer(i).toString() + "word" + j;
					try
					{
						// Transactions are lists of words, so the same sentence added under two
						// tags appears once in each database, each time with its own tag
						// substituted.
						td.getTransactions().add(wordsInContext);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					seenSensitiveTypes.put(sensitiveType, td);
				}
			}
		}

		System.out.println("In DataGeneration seenSensitiveTypes is " + seenSensitiveTypes);		
		Set<String> keySet = seenSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		while(iterator.hasNext())
		{
			String key = iterator.next();
			TransactionalDatabase td = seenSensitiveTypes.get(key);
			if(debugNICoMiner)
				System.out.println("******************Executing NICoMiner*******************");
			// Mines up to topKNumber itemsets from this tag's transactions with the given minimum
			// support. addNonSensitiveTypeItemset is passed through to NICoMiner unchanged.
			ArrayList<TopicParameters> topicParamsList = nicoMiner.execute(td,key,topKNumber,minSupportThreshold,addNonSensitiveTypeItemset);
			if(debugNICoMiner)
				System.out.println("**************Done Executing NICoMiner*******************");
			
			
			List<TopicForSensitiveType> listOfTopicForSensitiveType = new ArrayList<TopicForSensitiveType>();
			// Each mined itemset becomes its own TopicForSensitiveType. Wrapping it in a
			// one-element list lets generateConsolidatedTopicWordsFromTopicParameters turn just
			// its terms into a de-duplicated word list.
			for(int i =0;i<topicParamsList.size();i++)
			{
				List<TopicParameters> topicParamsListSingular = new ArrayList<TopicParameters>();
				topicParamsListSingular.add(topicParamsList.get(i));
				List<String> topicWords = generateConsolidatedTopicWordsFromTopicParameters(topicParamsListSingular);
				TopicForSensitiveType topicForSensitiveType = new TopicForSensitiveType();
				topicForSensitiveType.setSensitiveType(key);
				topicForSensitiveType.setTopicWords(topicWords);
				List<Double> mis = syntagRelationship.getMIForTopicWords(topicWords, key, xBarsYBars, new ArrayList<Pattern> ());
				topicForSensitiveType.setMutualInformations(mis);
				
				// Scores the itemset's words as a single set against the tag, in addition to the
				// per-word scores stored above.
				double mi = syntagRelationship.getMIForTopicWordsAsAWhole(topicWords, key, xBarsYBars, new ArrayList<Pattern> ());
				topicForSensitiveType.setMutualInformationForSetOfTopicWordsAsWhole(mi);
				if(debug)
				{
					PrintUtils.printMIs(topicWords, mis, key);
				}
				// Results are always saved to topicResultsFileLocation, while the console copy
				// appears only when debug is on.
				PrintUtils.printAndSaveMIs(topicResultsFileLocation, topicWords, mis, key);
				listOfTopicForSensitiveType.add(topicForSensitiveType);
			}
			retVal.put(key, listOfTopicForSensitiveType);
		}

		return retVal;
	}

	
	/**
	 * Computes the mutual-information scores between topic words and a tag over the stored
	 * sentences, both per word and for a word set as a whole.
	 */
	SyntagmaticRelationship syntagRelationship = new SyntagmaticRelationship();
	public Map<String,TopicForSensitiveType> getTopicsFromTrainDataIncludingNegative(XBarsYBars xBarsYBars,
			int numTopics, double threshold, List<Pattern> patterns, boolean writeInfoToFile)
	{
		HashMap<String,List<Document>> seenSensitiveTypes = new HashMap<String,List<Document>>(); 
		HashMap<String,TopicForSensitiveType> retVal = new HashMap<String, TopicForSensitiveType>();
		for(int i =0;i<xBarsYBars.getXBars().size();i++)
		{
			String [] xbar = xBarsYBars.getXBars().get(i);
			List<String> ybar = xBarsYBars.getyBars().get(i);
			for(int j =0;j<ybar.size();j++)
			{
				// The inner loop runs once per pattern, so with two patterns a tagged position
				// passes the test below twice and its sentence is added twice under its tag.
				for(int p = 0;p<patterns.size();p++)
				{
					Pattern pattern = patterns.get(p);
					// ybar index j is used to read xbar, so each token array and its tag list are
					// expected to have the same length.
					Matcher matcher = pattern.matcher(xbar[j]);
					boolean digitsFind = matcher.find();
					// The condition reduces to: the tag is not START or END, or the pattern finds
					// a match in the token. Untagged tokens are therefore kept only when they
					// match a pattern.
					if(
						 !(ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
							ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) 
						|| 
							( ( (ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
							ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) )  && digitsFind ) 
 					  )
					{
						String sensitiveType = ybar.get(j);
						
						//negative numbers have a "START" or 'END' label but they are identified by the digit or 9 digit regular expression
						if(sensitiveType.equalsIgnoreCase(TagNames.START.toString()) 
								|| sensitiveType.equalsIgnoreCase(TagNames.END.toString()))
						{
							// Untagged matching tokens are grouped under the pattern's text, so
							// each pattern forms its own group beside the real tags.
							sensitiveType = pattern.toString();
						}	

						if(seenSensitiveTypes.get(sensitiveType)==null)
						{
							seenSensitiveTypes.put(sensitiveType, new LinkedList<Document>());
							if(trackCode)
								System.out.println("Putting sensitiveType " + sensitiveType);
						}
						List<Document> docs = seenSensitiveTypes.get(sensitiveType);
						String wordsInContext = "";
						// Unlike the transaction variant, the document holds the whole sentence
						// after filtering, with no substitution at position j.
						for(int k =0;k<xbar.length;k++)
						{
							if(!TextHelper.needFilter(xbar[k]))
								wordsInContext += (" " + xbar[k]);
							if(debug)
							{
								if(xbar[k].equalsIgnoreCase("ssn1") ||
										xbar[k].equalsIgnoreCase("ssn2") )
									System.out.println(" In generateTopicsFromTrain data xi is " + xbar[k] + " sensitiveType " + sensitiveType);
							}
						}
						String docName = "doc" + sensitiveType + "sentence" + new Integer(i).toString() + "word" + j;
						try
						{
							docs.add(topicMining.getDoc(docName, wordsInContext));
						}
						catch(IOException e)
						{
							e.printStackTrace();
						}
						seenSensitiveTypes.put(sensitiveType, docs);
					}
				}
			}
		}

		
		Set<String> keySet = seenSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		while(iterator.hasNext())
		{
			// Topic mining
			String key = iterator.next();
			List<Document> docsForSensitiveType = seenSensitiveTypes.get(key);
			System.out.println("For key " + key + " doing topicMining with numTopics " + numTopics);
			
			List<TopicParameters> topicParamsList = topicMining.getTopicsForDocsList(docsForSensitiveType, numTopics, threshold);
						
			List<String> topicWords = generateConsolidatedTopicWordsFromTopicParameters(topicParamsList);
			TopicForSensitiveType topicForSensitiveType = new TopicForSensitiveType();
			topicForSensitiveType.setSensitiveType(key);
			topicForSensitiveType.setTopicWords(topicWords);
			// Passing the patterns lets the mutual-information step treat tokens matching a
			// pattern as occurrences of the pattern-named group.
			List<Double> mis = syntagRelationship.getMIForTopicWords(topicWords, key, xBarsYBars, patterns);
			topicForSensitiveType.setMutualInformations(mis);
			
			retVal.put(key, topicForSensitiveType);
			
			PrintUtils.printMIs(topicWords, mis, key);
			// writeInfoToFile gates only the saving to file; console printing always happens.
			if(writeInfoToFile)
				PrintUtils.printAndSaveMIs(topicResultsFileLocation, topicWords, mis, key);
		}		
		
		return retVal;
	}

	public Map<String,List<TopicForSensitiveType>>  getCorrelatedWordsFromTrainDataIncludingNegative(
			XBarsYBars xBarsYBars, int topK, int minSupportThreshold,List<Pattern> patterns, boolean addNonSensitiveTypeItemset)
	{
		Map<String,TransactionalDatabase> seenSensitiveTypes = new HashMap<String,TransactionalDatabase>();
		Map<String,List<TopicForSensitiveType>> retVal = 
				new HashMap<String,List<TopicForSensitiveType>>();
		// Preparation of input data
		for(int i =0;i<xBarsYBars.getXBars().size();i++)
		{
			String [] xbar = xBarsYBars.getXBars().get(i);
			List<String> ybar = xBarsYBars.getyBars().get(i);
			for(int j =0;j<ybar.size();j++)
			{
				// Same per-pattern selection and grouping as
				// getTopicsFromTrainDataIncludingNegative, so each tagged position contributes one
				// transaction per pattern.
				for(int p = 0;p<patterns.size();p++)
				{
					Pattern pattern = patterns.get(p);
					Matcher matcher = pattern.matcher(xbar[j]);
					boolean digitsFind = matcher.find();
					if(
						 !(ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
							ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) 
						|| 
							( ( (ybar.get(j).equalsIgnoreCase(TagNames.START.toString()) || 
							ybar.get(j).equalsIgnoreCase(TagNames.END.toString()) ) )  && digitsFind ) 
 					  )
					{
						String sensitiveType = ybar.get(j);
						
						//negative numbers have a "START" or 'END' label but they are identified by the digit or 9 digit regular expression
						if(sensitiveType.equalsIgnoreCase(TagNames.START.toString()) 
								|| sensitiveType.equalsIgnoreCase(TagNames.END.toString()))
						{
							sensitiveType = pattern.toString();
						}	

						if(seenSensitiveTypes.get(sensitiveType)==null)
						{
							seenSensitiveTypes.put(sensitiveType, new TransactionalDatabase());
							if(trackCode)
								System.out.println("Putting sensitiveType " + sensitiveType);
						}
						TransactionalDatabase td =  seenSensitiveTypes.get(sensitiveType);
						ArrayList<Object> wordsInContext = new ArrayList<Object>();
						// This loop covers the whole sentence, boundary tokens included, unlike
						// getCorrelatedWordsFromTrainData, which skips the first and last tokens.
						for(int k =0;k<xbar.length;k++)
						{
							if(k == j)
								wordsInContext.add(sensitiveType);
							// Any other word is added unless the filter rejects it
							else if(!com.obreren.datamining.nicominer.util.TextHelper.needFilter(xbar[k]))
								wordsInContext.add(xbar[k]);
							if(debug)
							{
								if(xbar[k].equalsIgnoreCase("ssn1") ||
										xbar[k].equalsIgnoreCase("ssn2") )
									System.out.println(" In generateTopicsFromTrain data xi is " + xbar[k] + " sensitiveType " + sensitiveType);
							}
						}
						String docName = "doc" + sensitiveType + "sentence" + new Integer(i).toString() + "word" + j;
						try
						{
							td.getTransactions().add(wordsInContext);
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						seenSensitiveTypes.put(sensitiveType, td);
					}
				}
			}
		}

		
		Set<String> keySet = seenSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		while(iterator.hasNext())
		{
			String key = iterator.next();// key corresponds to regex of that particular type matched in the file 
			TransactionalDatabase td = seenSensitiveTypes.get(key);
			System.out.println("For key " + key + " doing topicMining with numTopics " + topK);
			
			// topK bounds the number of itemsets returned for this group, and minSupportThreshold
			// is their minimum support.
			List<TopicParameters> topicParamsList = nicoMiner.execute(td, key, topK, minSupportThreshold, addNonSensitiveTypeItemset);
			List<TopicForSensitiveType> listOfTopicForSensitiveType = new ArrayList<TopicForSensitiveType>();
			for(int i =0;i<topicParamsList.size();i++)
			{
				List<TopicParameters> topicParamsListSingular = new ArrayList<TopicParameters>();
				topicParamsListSingular.add(topicParamsList.get(i));
				
				List<String> topicWords = generateConsolidatedTopicWordsFromTopicParameters(topicParamsListSingular);
				TopicForSensitiveType topicForSensitiveType = new TopicForSensitiveType();
				topicForSensitiveType.setSensitiveType(key);
				topicForSensitiveType.setTopicWords(topicWords);
				List<Double> mis = syntagRelationship.getMIForTopicWords(topicWords, key, xBarsYBars, patterns);
				topicForSensitiveType.setMutualInformations(mis);
				
				double mi = syntagRelationship.getMIForTopicWordsAsAWhole(topicWords, key, xBarsYBars, patterns);
				topicForSensitiveType.setMutualInformationForSetOfTopicWordsAsWhole(mi);
				// Every itemset is printed to the console. This variant does not save results to
				// topicResultsFileLocation.
				PrintUtils.printMIs(topicWords, mis, key);
				listOfTopicForSensitiveType.add(topicForSensitiveType);
			}
			retVal.put(key, listOfTopicForSensitiveType);
		}

		return retVal;	
	}
	
	public HashMap<String,ArrayList<TopicForSensitiveType>> getRegexBasedTopicsFromTrainData
		(XBarsYBars xBarsYBars,int numTopics,double threshold)
	{
		// All regex matches go under one key, NINEDIGITNUMBER, whatever tag the token actually
		// carries.
		HashMap<String,List<Document>> seenSensitiveTypes = new HashMap<String,List<Document>>();
		HashMap<String,ArrayList<TopicForSensitiveType>> retVal = new HashMap<String, ArrayList<TopicForSensitiveType>>();
		boolean doPrune = true;
		
		for(int i =0;i<xBarsYBars.getXBars().size();i++)
		{
			String [] xbar = xBarsYBars.getXBars().get(i);
			List<String> ybar = xBarsYBars.getyBars().get(i);
			for(int j =0;j<xbar.length;j++)
			{
				Pattern pDigits = Regexes.ssDigitsNumber;
				String xi = xbar[j];
				Matcher mDigits = pDigits.matcher(xi);
				// find() succeeds when the pattern matches anywhere inside the token, not only
				// when the whole token matches.
				boolean digitsFind = mDigits.find();
				if(digitsFind)
				{
					String dataRegexType = TagNames.NINEDIGITNUMBER.toString();
					if(seenSensitiveTypes.get(dataRegexType)==null)
					{
						seenSensitiveTypes.put(dataRegexType, new LinkedList<Document>());
						if(trackCode)
							System.out.println("Putting sensitiveType " + dataRegexType);
					}
					List<Document> docs = seenSensitiveTypes.get(dataRegexType);
					String wordsInContext = "";
					// No filtering is applied here, so boundary and header tokens stay in the
					// document.
					for(int k =0;k<xbar.length;k++)
					{
						wordsInContext += (" " + xbar[k]);
					}
					String docName = "doc" + dataRegexType + "sentence" + new Integer(i).toString() + "word" + j;
					try
					{
						docs.add(topicMining.getDoc(docName, wordsInContext));
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
					seenSensitiveTypes.put(dataRegexType, docs);
				}
			}
		}
		
		ArrayList<TopicForSensitiveType> topicForSensitiveTypeList = new ArrayList<TopicForSensitiveType>();
		Set<String> keySet = seenSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		
		while(iterator.hasNext())
		{
			String key = iterator.next();
			if(key.equals(TagNames.NINEDIGITNUMBER.toString()))
			{
				// The NINEDIGITNUMBER key always gets two topics, whatever numTopics was passed.
				numTopics = 2;
				System.out.println("SettingNumTopicsTo " + numTopics);					
			}
			
			List<Document> docsForSensitiveType = seenSensitiveTypes.get(key);
			System.out.println("Getting Regexbased topics from TrainData " + "key " + key + " doing topicMining with numTopics " + numTopics  + " and threshold " + threshold);	
			ArrayList<TopicParameters> topicParamsList = topicMining.getTopicsForDocsList(docsForSensitiveType, numTopics, threshold);

			for(int i =0;i <topicParamsList.size();i++)
			{
				System.out.println(" unprunedTpList " + topicParamsList.get(i));;
			}

			ArrayList<TopicParameters> prunedTpList = null;
			// doPrune is fixed to true, so every term ends up in only one topic before the word
			// lists are built.
			if(doPrune)
			{
				prunedTpList = pruneTpList(topicParamsList);
				for(int i =0;i <prunedTpList.size();i++)
				{
					System.out.println("" + " prunedTpList " + prunedTpList.get(i));;
				}
			}
			
			ArrayList<ArrayList<String>>topicWordsList = null;
			if(!doPrune)
				topicWordsList = generateTopicWordsListFromTopicParametersList(topicParamsList);
			else
			{
				topicWordsList = generateTopicWordsListFromTopicParametersList(prunedTpList);				
			}
			// Each pruned topic becomes its own TopicForSensitiveType. No mutual information is
			// computed on this path.
			for(int i =0;i<topicWordsList.size();i++)
			{
				ArrayList<String> topicWords = topicWordsList.get(i);
				TopicForSensitiveType topicForSensitiveType = new TopicForSensitiveType();
				topicForSensitiveType.setSensitiveType(key);
				topicForSensitiveType.setTopicWords(topicWords);
				topicForSensitiveTypeList.add(topicForSensitiveType);
			}
			retVal.put(key, topicForSensitiveTypeList);
		}
	
		return retVal;
	}
	
	public XBarsYBars generateXBarsYBars(int noOfSentences, int numTopics, double threshold, boolean isTrainingData, boolean isGenerateUnrelatedBackground, boolean isGenerateNegativeData,boolean onlyNegativeData)
	{
		// With isGenerateNegativeData false, negNineDigitData never contributes sentences.
		XBarsYBars ssnData = null; 
		XBarsYBars abaData = null;
		XBarsYBars negNineDigitData = null;
		if(!isGenerateUnrelatedBackground)
		{
			// In this mode both the topic words and the background vocabulary come from the same
			// source document, so words and topic words overlap.
			ssnData = generateSentencesForTopic(generateTopicWordsForSSN(numTopics, threshold), generateWordsForSSN(), 
					TagNames.SSN.toString(), noOfSentences, isTrainingData);
			abaData = generateSentencesForTopic(generateTopicWordsForABA(numTopics, threshold), generateWordsForABA(), 
					TagNames.ABA.toString(), noOfSentences, isTrainingData);
		}
		else
		{
			// In background mode each sentence carries one fixed discriminant word, "ssn1",
			// "bank1" or "transactionid", among background words read from
			// backgroundWordsFileLocation.
			ArrayList<String> ssnWords = new ArrayList<String>();
			ssnWords.add("ssn1");
			ArrayList<String> abaWords = new ArrayList<String>();
			abaWords.add("bank1");
			ArrayList<String> negNineDigitWords = new ArrayList<String>();
			if(isGenerateNegativeData)
				negNineDigitWords.add("transactionid");
			
			ssnData = generateSentencesForTopicSingleElement(ssnWords, generateWordsForSSN(), 
					TagNames.SSN.toString(), noOfSentences, isTrainingData);
			abaData = generateSentencesForTopicSingleElement(abaWords, generateWordsForABA(), 
					TagNames.ABA.toString(), noOfSentences, isTrainingData);
			
			// Negative sentences are built with START as their type, so their nine-digit token
			// carries the ordinary START tag.
			if(isGenerateNegativeData)
				negNineDigitData = generateSentencesForTopicSingleElement(negNineDigitWords, generateWordsForSSN(), 
						TagNames.START.toString(), noOfSentences, isTrainingData);
			else
				negNineDigitData = new XBarsYBars();
		}
		// The interleave loop below runs this many times, one for each sentence across the
		// included sources.
		int noOfDataSentences = 0;
		if(isGenerateNegativeData)
			noOfDataSentences = ssnData.getXBars().size() + abaData.getXBars().size() + negNineDigitData.getXBars().size();
		else
			noOfDataSentences = ssnData.getXBars().size() + abaData.getXBars().size();
		System.out.println("No of data sentences " + noOfDataSentences);
		
		XBarsYBars retVal = new XBarsYBars();
		// Sentences are taken from the front of each source list and removed, so each source keeps
		// its own order while sources alternate at random.
		for(int i =0;i<noOfDataSentences;i++)
		{
			double randVal = Math.random();
			// randVal below 0.33 prefers SSN, 0.33 up to 0.66 prefers ABA, and from 0.66 prefers
			// negative, each falling back to the other sources when empty. Since the loop count
			// equals the total, every sentence from all three sources is used exactly once.
			if(isGenerateNegativeData && !onlyNegativeData)
			{
				if(randVal < 0.33)
				{
					if(ssnData.getXBars().size() > 0)
					{
						retVal.getXBars().add(ssnData.getXBars().remove(0));
						retVal.getyBars().add(ssnData.getyBars().remove(0));
					}
					else
					if(abaData.getXBars().size() > 0)
					{
						retVal.getXBars().add(abaData.getXBars().remove(0));
						retVal.getyBars().add(abaData.getyBars().remove(0));
					}
					else
					if(negNineDigitData.getXBars().size() > 0)
					{
						retVal.getXBars().add(negNineDigitData.getXBars().remove(0));
						retVal.getyBars().add(negNineDigitData.getyBars().remove(0));
					}
				}
				else
				if(randVal >= 0.33 && randVal < 0.66)
				{
					if(abaData.getXBars().size() > 0)
					{
						retVal.getXBars().add(abaData.getXBars().remove(0));
						retVal.getyBars().add(abaData.getyBars().remove(0));
					}
					else
					if(ssnData.getXBars().size() > 0)
					{
						retVal.getXBars().add(ssnData.getXBars().remove(0));
						retVal.getyBars().add(ssnData.getyBars().remove(0));
					}
					else
					if(negNineDigitData.getXBars().size() > 0)
					{
						retVal.getXBars().add(negNineDigitData.getXBars().remove(0));
						retVal.getyBars().add(negNineDigitData.getyBars().remove(0));
					}
				}
				else
				if(randVal >= 0.66)
				{
					if(negNineDigitData.getXBars().size() > 0)
					{
						retVal.getXBars().add(negNineDigitData.getXBars().remove(0));
						retVal.getyBars().add(negNineDigitData.getyBars().remove(0));
					}
					else
					if(ssnData.getXBars().size() > 0)
					{
						retVal.getXBars().add(ssnData.getXBars().remove(0));
						retVal.getyBars().add(ssnData.getyBars().remove(0));
					}
					else
					if(abaData.getXBars().size() > 0)
					{
						retVal.getXBars().add(abaData.getXBars().remove(0));
						retVal.getyBars().add(abaData.getyBars().remove(0));
					}
				}
			}
			else
			if(isGenerateNegativeData && onlyNegativeData)
			{
				// The loop still runs for the SSN and ABA counts too, but only negative sentences
				// are taken, so the output holds just the negative sentences.
				if(negNineDigitData.getXBars().size() > 0)
				{
					retVal.getXBars().add(negNineDigitData.getXBars().remove(0));
					retVal.getyBars().add(negNineDigitData.getyBars().remove(0));
				}
			}
			else
			if(randVal < 0.5)
			{
				// Two-source case: below 0.5 prefers SSN and from 0.5 prefers ABA. For example,
				// 600 of each gives 1200 iterations and 1200 output sentences in random order.
				if(ssnData.getXBars().size() > 0)
				{
					retVal.getXBars().add(ssnData.getXBars().remove(0));
					retVal.getyBars().add(ssnData.getyBars().remove(0));
				}
				else
				if(abaData.getXBars().size() > 0)
				{
					retVal.getXBars().add(abaData.getXBars().remove(0));
					retVal.getyBars().add(abaData.getyBars().remove(0));
				}
			}
			else
			if(randVal >= 0.5)
			{
				if(abaData.getXBars().size() > 0)
				{
					retVal.getXBars().add(abaData.getXBars().remove(0));
					retVal.getyBars().add(abaData.getyBars().remove(0));
				}
				else
				if(ssnData.getXBars().size() > 0)
				{
					retVal.getXBars().add(ssnData.getXBars().remove(0));
					retVal.getyBars().add(ssnData.getyBars().remove(0));
				}
			}
		}
		
		return retVal;
	}

	/**
	 * Both sources are tagged NINEDIGITNUMBER, so the mixed data carries one type. The trailer word
	 * of a test sentence, chosen from the ABA source type or in background mode from
	 * sensitiveTypeForTestData, tells SSN and ABA test sentences apart.
	 */
	public XBarsYBars generateRegexXBarsYBars(int noOfSentences, int numTopics, double threshold, boolean trainingData, boolean isGenerateUnrelatedBackground)
	{
		// The two non-background calls pass different types, but generateRegexSentencesForTopic
		// tags the number NINEDIGITNUMBER for both and differs only in the trailer word.
		XBarsYBars ssnData = null; 
		XBarsYBars abaData = null;
		if(!isGenerateUnrelatedBackground)
		{
			ssnData = generateRegexSentencesForTopic(generateTopicWordsForSSN(numTopics, threshold), generateWordsForSSN(), 
					 TagNames.NINEDIGITNUMBER.toString(), noOfSentences, trainingData);
			abaData = generateRegexSentencesForTopic(generateTopicWordsForABA(numTopics, threshold), generateWordsForABA(), 
					TagNames.ABA.toString(), noOfSentences, trainingData);
		}
		else
		{
			ArrayList<String> ssnWords = new ArrayList<String>();
			ssnWords.add("ssn");
			ArrayList<String> abaWords = new ArrayList<String>();
			abaWords.add("bank");
			ssnData = generateRegexSentencesForTopicSingleElement(ssnWords, generateWordsForSSN(), 
					 TagNames.NINEDIGITNUMBER.toString(), noOfSentences, trainingData,TagNames.SSN.toString());
			abaData = generateRegexSentencesForTopicSingleElement(abaWords, generateWordsForABA(), 
					TagNames.NINEDIGITNUMBER.toString(), noOfSentences, trainingData,TagNames.ABA.toString());
		}
		
		// The loop below does not check the fallback source before removing from it. That holds
		// only because the loop runs exactly once per sentence, so when the preferred source is
		// empty the other still holds at least one sentence.
		int noOfDataSentences = ssnData.getXBars().size() + abaData.getXBars().size();
		System.out.println("No of data sentences " + noOfDataSentences);
		
		XBarsYBars retVal = new XBarsYBars();
		for(int i =0;i<noOfDataSentences;i++)
		{
			if(Math.random() > 0.5)
			{
				if(ssnData.getXBars().size() > 0)
				{
					retVal.getXBars().add(ssnData.getXBars().remove(0));
					retVal.getyBars().add(ssnData.getyBars().remove(0));					
				}
				else
				{
					retVal.getXBars().add(abaData.getXBars().remove(0));
					retVal.getyBars().add(abaData.getyBars().remove(0));					
				}
			}
			else
			{
				if(abaData.getXBars().size() > 0)
				{
					retVal.getXBars().add(abaData.getXBars().remove(0));
					retVal.getyBars().add(abaData.getyBars().remove(0));					
				}
				else
				{
					retVal.getXBars().add(ssnData.getXBars().remove(0));
					retVal.getyBars().add(ssnData.getyBars().remove(0));					
				}
				
			}
		}
		
		return retVal;
	}
	
	
	public XBarsYBars generateSentencesForTopic(List<String> topicWords, String [] words, 
			String sensitiveType, int noOfSentences, boolean trainingData)
	{
		// Each sentence is a token array with a tag list of the same length. Index 0 of both holds
		// a boundary marker or header, so word slot i matches tag i.
		List<List<String>> yBars = new ArrayList<List<String>>();
		List<String[]> xBars = new ArrayList<String[]>();
		
		for(int sentenceIndex = 0;sentenceIndex<noOfSentences;sentenceIndex++)
		{			
			// Returns 14 or 15, so arrays hold 16 or 17 slots with the boundary or trailer slots
			// included.
			int sentenceLength = generateRandomIntegerInRange(15,14);
			String [] sentence = null;
			ArrayList<String> yBar = new ArrayList<String>();
			// Training layout: slot 0 is START, slots 1 to sentenceLength are words, and the last
			// slot is END. Every word first gets the START tag.
			if(trainingData)
			{
				sentence = new String[sentenceLength + 2];
				for(int i =1;i<sentence.length-1 ;i++)
				{
					String word = "";
					// Each word is a fair coin flip between the background vocabulary and the
					// topic words, so both lists must be non-empty.
					if(Math.random() > 0.5)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex]; 
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
				// The markers are set after the loop, and the tags for them go at both ends of
				// yBar so that yBar index i matches sentence index i.
				sentence[0] = TagNames.START.toString(); 
				sentence[sentence.length - 1] = TagNames.END.toString();
				yBar.add(0,TagNames.START.toString());
				yBar.add(TagNames.END.toString());
			}
			else
			{
				// Test layout: slot 0 is a header such as "3SSN>>", slots 1 to sentenceLength are
				// words, and the last slot is left for the trailer word set below.
				sentence = new String[sentenceLength + 2];
				sentence[0] = new Integer(sentenceIndex).toString() + sensitiveType + ">>";
				yBar.add(TagNames.START.toString());
				for(int i =1;i<=sentenceLength;i++)
				{
					String word = "";
					if(Math.random() > 0.5)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex];
						sentence[i] = word;
						yBar.add(TagNames.START.toString());						
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
			}
			// The number goes in slot 1 to sentenceLength minus 1, never in the last word slot,
			// e.g. slots 1 to 13 for length 14. It overwrites the word there and replaces that
			// word's START tag.
			int sensitiveElementLoc = generateRandomIntegerInRange(sentenceLength-1,1); 
			if(sensitiveType.equalsIgnoreCase(TagNames.SSN.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.SSN.toString());
				if(!trainingData)
				{
					// The trailer word lets a reader tell which source a test sentence came from.
					// Its START tag is appended, matching the last slot.
					sentence[sentenceLength + 1] = "SocSecNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			else
			if(sensitiveType.equals(TagNames.ABA.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.ABA.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "ABARouteNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			
			xBars.add(sentence);
			yBars.add(yBar);
		}
		XBarsYBars retVal = new XBarsYBars();
		retVal.setXBars(xBars);
		retVal.setyBars(yBars);
		return retVal;
	}	

	public XBarsYBars generateSentencesForTopicSingleElement(ArrayList<String> topicWords, String [] words, 
			String sensitiveType, int noOfSentences, boolean trainingData)
	{
		List<List<String>> yBars = new ArrayList<List<String>>();
		List<String[]> xBars = new ArrayList<String[]>();
		// The words parameter is replaced by the background vocabulary file, so callers'
		// vocabularies are not used here.
		words = getBackgroundWords(backgroundWordsFileLocation);
		
		for(int sentenceIndex = 0;sentenceIndex<noOfSentences;sentenceIndex++)
		{			
			int sentenceLength = generateRandomIntegerInRange(15,14);
			// The discriminant slot lies in 2 to sentenceLength minus 2, e.g. 2 to 12 for length
			// 14, so it is never the first or last word slot.
			int discriminantLocation = generateRandomIntegerInRange(sentenceLength - 2, 2);
			String [] sentence = null;
			ArrayList<String> yBar = new ArrayList<String>();
			if(trainingData)
			{
				sentence = new String[sentenceLength + 2];
				for(int i =1;i<sentence.length-1 ;i++)
				{
					String word = "";
					if(i != discriminantLocation)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex]; 
						sentence[i] = word;
						// Every slot except the discriminant takes a background word; the
						// discriminant slot takes a topic word. Both get the START tag.
						yBar.add(TagNames.START.toString());
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
				sentence[0] = TagNames.START.toString(); 
				sentence[sentence.length - 1] = TagNames.END.toString();
				yBar.add(0,TagNames.START.toString());
				yBar.add(TagNames.END.toString());
			}
			else
			{
				sentence = new String[sentenceLength + 2];
				sentence[0] = new Integer(sentenceIndex).toString() + sensitiveType + ">>";
				yBar.add(TagNames.START.toString());
				for(int i =1;i<=sentenceLength;i++)
				{
					String word = "";
					if(i != discriminantLocation)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex];
						sentence[i] = word;
						yBar.add(TagNames.START.toString());						
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
			}
			int sensitiveElementLoc = generateRandomIntegerInRange(sentenceLength-1,1); 
			// Redrawing until the slots differ keeps the number from overwriting the discriminant
			// word. The range 1 to 13 or 14 always leaves other choices, so the loop ends.
			while(sensitiveElementLoc == discriminantLocation)
				sensitiveElementLoc = generateRandomIntegerInRange(sentenceLength-1,1);
			if(sensitiveType.equalsIgnoreCase(TagNames.SSN.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.SSN.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "SocSecNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			else
			if(sensitiveType.equals(TagNames.ABA.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.ABA.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "ABARouteNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			//TestCode, to add negative numbers, where sensitive number have same length as SSN but is not being dependent on the regular expressions for SSNs 
			else
			if(sensitiveType.equals(TagNames.START.toString()))
			{
				// Negative sentences place a different literal number and leave its tag as START,
				// so it looks like a sensitive value without being labelled one.
				sentence[sensitiveElementLoc] = "897906654";
				yBar.set(sensitiveElementLoc, TagNames.START.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "NegNineDigitNumber";
					yBar.add(TagNames.START.toString());					
					// In test mode "ssn1" is also placed in a slot that is neither the number's
					// slot nor slot 10, with the START tag.
					int ssnLoc = generateRandomIntegerInRange(sentenceLength-1,1);
					while(ssnLoc == sensitiveElementLoc || ssnLoc == 10)
						ssnLoc = generateRandomIntegerInRange(sentenceLength-1,1);
					sentence[ssnLoc] = "ssn1";
					yBar.set(ssnLoc, TagNames.START.toString());
				}
			}
			
			xBars.add(sentence);
			yBars.add(yBar);
		}
		XBarsYBars retVal = new XBarsYBars();
		retVal.setXBars(xBars);
		retVal.setyBars(yBars);
		return retVal;
	}	
	
	/**
	 * Builds sentences that either hold no sensitive value or hold one fixed phrase containing
	 * both an SSN-tagged and an ABA-tagged number, so the two tags occur together.
	 */
	public XBarsYBars generateXBarsYBarsForCooccurrence(boolean trainingData)
	{
		int noOfSentences = numSentences;		
		// Each sentence has 16 base slots, 0 to 15. A phrase can replace any of slots 1 to 14.
		int maxPositionOfCoocurrence = 14;
		List<List<String>> yBars = new ArrayList<List<String>>();
		List<String[]> xBars = new ArrayList<String[]>();
		int positionOfCooccurrence = -1;
		// Splitting on single spaces keeps punctuation attached, e.g. "theory," is one token. The
		// vocabulary also contains an untagged numeric token.
		String [] words = "including quantum field theory, is a field of physics which 347897765 fundamental theory of nature at small scales and low energies of atoms and subatomic particles".split(" ");
		ArrayList<ArrayList<String>> topicWordsList = new ArrayList<ArrayList<String>>();
		ArrayList<ArrayList<String>> sensitiveTypesList = new ArrayList<ArrayList<String>>();
		ArrayList<String> topicPhrase = new ArrayList<String>();
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		// First phrase: eight tokens whose tags run in parallel. Only the two numeric tokens carry
		// SSN and ABA; the words around them carry START.
		topicPhrase.add("SSN");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("is");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("687457765");
		sensitiveTypes.add(TagNames.SSN.toString());
		topicPhrase.add("ABANo");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("for");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("bank");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("is");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("345678897");
		sensitiveTypes.add(TagNames.ABA.toString());		
		
		topicWordsList.add(topicPhrase);
		sensitiveTypesList.add(sensitiveTypes);
		
		// Second phrase: the same two tagged numbers with six tokens, so the context words between
		// them differ.
		topicPhrase = new ArrayList<String>();
		sensitiveTypes = new ArrayList<String>();
		topicPhrase.add("SSN");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("is");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("687457765");
		sensitiveTypes.add(TagNames.SSN.toString());
		topicPhrase.add("ABANo");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("is");
		sensitiveTypes.add(TagNames.START.toString());
		topicPhrase.add("345678897");
		sensitiveTypes.add(TagNames.ABA.toString());
		topicWordsList.add(topicPhrase);
		sensitiveTypesList.add(sensitiveTypes);
		
		for(int sentencesIndex = 0;sentencesIndex<noOfSentences;sentencesIndex++)
		{
			positionOfCooccurrence = -1;
			// About half the sentences get a phrase. The others keep position -1, which no slot
			// index equals, so they hold only vocabulary words.
			if(Math.random() < 0.5)
			{
				positionOfCooccurrence = generateRandomIntegerInRange(maxPositionOfCoocurrence, 1);
			}
			ArrayList<String> sentenceArrayList = new ArrayList<String>();
			ArrayList<String> yBar = new ArrayList<String>();
			// A sentence without a phrase has 16 tokens. With the eight-token phrase it has 15
			// plus 8, or 23. Training markers add two more.
			for(int i =0;i< maxPositionOfCoocurrence + 2 ;i++)
			{
				if(i != positionOfCooccurrence)
				{
					int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
					String word = words[wordIndex]; 
					sentenceArrayList.add(word);
					yBar.add(TagNames.START.toString());
				}
				else
				{
					// The phrase is chosen uniformly from the two, and its tokens and tags are
					// added together so the lists stay parallel.
					int topicPhraseIndex = generateRandomIntegerInRange(topicWordsList.size()-1, 0);					
					topicPhrase = topicWordsList.get(topicPhraseIndex);
					sensitiveTypes = sensitiveTypesList.get(topicPhraseIndex);
					for(int phraseIndex = 0;phraseIndex<topicPhrase.size();phraseIndex++)
					{
						sentenceArrayList.add(topicPhrase.get(phraseIndex));
						yBar.add(sensitiveTypes.get(phraseIndex));
					}
				}
			}
			if(trainingData)
			{
				sentenceArrayList.add(0,TagNames.START.toString());
				yBar.add(0,TagNames.START.toString());
				sentenceArrayList.add(TagNames.END.toString());
				yBar.add(TagNames.END.toString());
			}
			else
			{
				// Test header and trailer tokens differ by whether a phrase was inserted, e.g.
				// "5SSNABA>>" and "5SSNABA" for sentence 5 with a phrase.
				if(positionOfCooccurrence == -1)
				{
					sentenceArrayList.add(0, new Integer(sentencesIndex).toString() + "START" + ">>");
					yBar.add(0,TagNames.START.toString());
					sentenceArrayList.add(new Integer(sentencesIndex).toString() + "NOSSNABA");
					yBar.add(0,TagNames.START.toString());
				}
				else
				{
					sentenceArrayList.add(0, new Integer(sentencesIndex).toString() + "SSNABA" + ">>");
					yBar.add(0,TagNames.START.toString());
					sentenceArrayList.add(new Integer(sentencesIndex).toString() + "SSNABA");
					yBar.add(0,TagNames.START.toString());
				}
			}
			// The list is copied into an array because XBarsYBars stores each sentence as a String
			// array.
			String [] sentence = new String[sentenceArrayList.size()];
			for(int indexIntoSentence = 0;indexIntoSentence<sentenceArrayList.size();indexIntoSentence++)
				sentence[indexIntoSentence] = sentenceArrayList.get(indexIntoSentence);
			xBars.add(sentence);
			yBars.add(yBar);
		}
		
		XBarsYBars retVal = new XBarsYBars();
		retVal.setXBars(xBars);
		retVal.setyBars(yBars);
		return retVal;
	}
	
	/**
	 * Builds sentences with the same layout as generateSentencesForTopic, except that the number
	 * is tagged NINEDIGITNUMBER whether the source is SSN or ABA. Only the test trailer word tells
	 * the sources apart.
	 */
	public XBarsYBars generateRegexSentencesForTopic(List<String> topicWords, String [] words, 
			String sensitiveType, int noOfSentences, boolean trainingData)
	{
		List<List<String>> yBars = new ArrayList<List<String>>();
		List<String[]> xBars = new ArrayList<String[]>();
		
		for(int sentenceIndex = 0;sentenceIndex<noOfSentences;sentenceIndex++)
		{			
			int sentenceLength = generateRandomIntegerInRange(15,14);
			String [] sentence = null;
			ArrayList<String> yBar = new ArrayList<String>();
			if(trainingData)
			{
				sentence = new String[sentenceLength + 2];
				for(int i =1;i<sentence.length-1 ;i++)
				{
					String word = "";
					if(Math.random() > 0.5)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex]; 
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
				sentence[0] = TagNames.START.toString(); 
				sentence[sentence.length - 1] = TagNames.END.toString();
				yBar.add(0,TagNames.START.toString());
				yBar.add(TagNames.END.toString());
			}
			else
			{
				sentence = new String[sentenceLength + 2];
				sentence[0] = new Integer(sentenceIndex).toString() + sensitiveType + ">>";;
				yBar.add(TagNames.START.toString());
				for(int i =1;i<=sentenceLength;i++)
				{
					String word = "";
					if(Math.random() > 0.5)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex];
						sentence[i] = word;
						yBar.add(TagNames.START.toString());						
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
			}
			int sensitiveElementLoc = generateRandomIntegerInRange(sentenceLength - 1,1); 
			System.out.println("TheSensitiveTypeIs " + sensitiveType);
			// NINEDIGITNUMBER is compared ignoring case and ABA exactly. Any other type leaves the
			// sentence without a number.
			if(sensitiveType.equalsIgnoreCase(TagNames.NINEDIGITNUMBER.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.NINEDIGITNUMBER.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "SocSecNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			else
			if(sensitiveType.equals(TagNames.ABA.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.NINEDIGITNUMBER.toString());
				if(!trainingData)
				{
					sentence[sentenceLength + 1] = "ABARouteNumber";
					yBar.add(TagNames.START.toString());					
				}
			}
			
			xBars.add(sentence);
			yBars.add(yBar);
		}
		XBarsYBars retVal = new XBarsYBars();
		retVal.setXBars(xBars);
		retVal.setyBars(yBars);
		return retVal;
	}
	
	public XBarsYBars generateRegexSentencesForTopicSingleElement(ArrayList<String> topicWords, String [] words, 
			String sensitiveType, int noOfSentences, boolean trainingData, String sensitiveTypeForTestData)
	{
		// The words parameter is replaced by this fixed text, so the vocabulary is the same for
		// both sources.
		String  wordsString =  "including quantum field theory, is a field of physics which fundamental theory of nature at small scales and low energies of atoms and subatomic particles";
		words = wordsString.split(" ");
		List<List<String>> yBars = new ArrayList<List<String>>();
		List<String[]> xBars = new ArrayList<String[]>();
		// Slot 10 always lies within the word slots, since sentences have 14 or 15 words, so every
		// sentence carries its topic word there.
		int index = 10;
		for(int sentenceIndex = 0;sentenceIndex<noOfSentences;sentenceIndex++)
		{			
			int sentenceLength = generateRandomIntegerInRange(15,14);
			String [] sentence = null;
			ArrayList<String> yBar = new ArrayList<String>();
			if(trainingData)
			{
				sentence = new String[sentenceLength + 2];
				for(int i =1;i<sentence.length-1 ;i++)
				{
					String word = "";
					if(i != index)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex]; 
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
				sentence[0] = TagNames.START.toString(); 
				sentence[sentence.length - 1] = TagNames.END.toString();
				yBar.add(0,TagNames.START.toString());
				yBar.add(TagNames.END.toString());
			}
			else
			{
				sentence = new String[sentenceLength + 2];
				sentence[0] = new Integer(sentenceIndex).toString() + sensitiveType + ">>";
				yBar.add(TagNames.START.toString());
				for(int i =1;i<=sentenceLength;i++)
				{
					String word = "";
					if(i != index)
					{
						int wordIndex = generateRandomIntegerInRange(words.length - 1, 0);
						word = words[wordIndex];
						sentence[i] = word;
						yBar.add(TagNames.START.toString());						
					}
					else
					{
						int topicWordIndex = generateRandomIntegerInRange(topicWords.size() - 1, 0);
						word = topicWords.get(topicWordIndex);
						sentence[i] = word;
						yBar.add(TagNames.START.toString());
					}
				}
			}
			// Starting at 10 forces at least one draw, and the loop rejects slot 10, so the number
			// never overwrites the topic word.
			int sensitiveElementLoc = 10; 
			while(sensitiveElementLoc == 10)
				sensitiveElementLoc = generateRandomIntegerInRange(sentenceLength-1,1);
			System.out.println("TheSensitiveTypeIs " + sensitiveType);
			if(sensitiveType.equalsIgnoreCase(TagNames.NINEDIGITNUMBER.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.NINEDIGITNUMBER.toString());
				if(!trainingData)
				{
					// Both branches tag the number NINEDIGITNUMBER, so sensitiveTypeForTestData
					// only chooses the trailer word of test sentences.
					if(sensitiveTypeForTestData.equalsIgnoreCase(TagNames.SSN.toString()))
					{
						sentence[sentenceLength + 1] = "SocSecNumber";
						yBar.add(TagNames.START.toString());					
					}
					else
					if(sensitiveTypeForTestData.equalsIgnoreCase(TagNames.ABA.toString()))
					{
						sentence[sentenceLength + 1] = "ABARouteNumber";
						yBar.add(TagNames.START.toString());
					}
				}
			}
			else
			if(sensitiveType.equals(TagNames.NINEDIGITNUMBER.toString()))
			{
				sentence[sensitiveElementLoc] = "345789907";
				yBar.set(sensitiveElementLoc, TagNames.NINEDIGITNUMBER.toString());
				if(!trainingData)
				{
					if(sensitiveTypeForTestData.equalsIgnoreCase(TagNames.SSN.toString()))
					{
						sentence[sentenceLength + 1] = "SocSecNumber";
						yBar.add(TagNames.START.toString());					
					}
					else
					if(sensitiveTypeForTestData.equalsIgnoreCase(TagNames.ABA.toString()))
					{
						sentence[sentenceLength + 1] = "ABARouteNumber";
						yBar.add(TagNames.START.toString());
					}
				}
			}
			
			xBars.add(sentence);
			yBars.add(yBar);
		}
		XBarsYBars retVal = new XBarsYBars();
		retVal.setXBars(xBars);
		retVal.setyBars(yBars);
		return retVal;
	}


	public String[] generateWordsForABA()
	{
		// Returns null if the file cannot be read, which later fails when a word index is drawn
		// from it.
		return getWordsForDoc(abaRoutingFile);
	}
	
	public String[] generateWordsForSSN()
	{
		return getWordsForDoc(ssnFile);
	}
	
	public List<String> generateTopicWordsForABA(int numTopics, double threshold)
	{
		// Topics are mined straight from the source document; threshold is passed through to
		// getTopicsForDoc. The words of all topics are merged into one list.
		ArrayList<TopicParameters> topicParametersList = topicMining.getTopicsForDoc(abaRoutingFile, numTopics, threshold);		
		List<String> retVal = generateConsolidatedTopicWordsFromTopicParameters(topicParametersList);
		System.out.println(" Topic words for ABA to be used for generation " + retVal);
		return retVal;
	}

	public List<String> generateTopicWordsForSSN(int numTopics, double threshold)
	{
		List<TopicParameters> topicParametersList = topicMining.getTopicsForDoc(ssnFile, numTopics, threshold);		
		List<String> retVal = generateConsolidatedTopicWordsFromTopicParameters(topicParametersList);
		System.out.println(" Topic words for SSN to be used for generation " + retVal);
		return retVal;
	}
	
	
	/**
	 * Merges the terms of all topics in order of first appearance and drops repeats, e.g. topics
	 * [a, b] and [b, c] give [a, b, c].
	 */
	public List<String> generateConsolidatedTopicWordsFromTopicParameters(List<TopicParameters> topicParamsList)
	{
		List<String> retVal = new ArrayList<String>();
		HashMap<String,String> seenWords = new HashMap<String,String>();
		
		for(int topicIndex = 0;topicIndex<topicParamsList.size();topicIndex++)
		{			
			TopicParameters tp = topicParamsList.get(topicIndex);
			for(int wordsInTopicIndex =0;wordsInTopicIndex < tp.getTopicTerm().size();wordsInTopicIndex++)
			{
				String word = tp.getTopicTerm().get(wordsInTopicIndex);
				if(seenWords.get(word)==null)
				{
					retVal.add(word);
					seenWords.put(word, "");
				}
			}
		}
		if(debug)
			System.out.println("Returning topic words " + retVal);
		return retVal;
	}

	/**
	 * De-duplicates within each topic only, so the same word can appear in several of the returned
	 * lists.
	 */
	public ArrayList<ArrayList<String>> generateTopicWordsListFromTopicParametersList(ArrayList<TopicParameters> topicParamsList)
	{
		ArrayList<ArrayList<String>> retVal = new ArrayList<ArrayList<String>>();		
		for(int topicIndex = 0;topicIndex<topicParamsList.size();topicIndex++)
		{
			HashMap<String,String> seenWords = new HashMap<String,String>();
			ArrayList<String> topicWords = new ArrayList<String>();			
			TopicParameters tp = topicParamsList.get(topicIndex);
			for(int wordsInTopicIndex =0;wordsInTopicIndex < tp.getTopicTerm().size();wordsInTopicIndex++)
			{
				String word = tp.getTopicTerm().get(wordsInTopicIndex);
				if(seenWords.get(word)==null)
				{
					topicWords.add(word);
					seenWords.put(word, "");
				}
				else
					System.out.println("IsSeenWord");
			}
			retVal.add(topicWords);
		}
		System.out.println("Returning topic words " + retVal);
		return retVal;
	}
	
	public ArrayList<ArrayList<String>> generateMaxProbTopicWordsListFromTopicParametersList(ArrayList<TopicParameters> topicParamsList)
	{		
		ArrayList<ArrayList<String>> unPrunedList = new ArrayList<ArrayList<String>>();	
		for(int topicIndex = 0;topicIndex<topicParamsList.size();topicIndex++)
		{
			HashMap<String,String> seenWords = new HashMap<String,String>();
			ArrayList<String> topicWords = new ArrayList<String>();			
			TopicParameters tp = topicParamsList.get(topicIndex);
			for(int wordsInTopicIndex =0;wordsInTopicIndex < tp.getTopicTerm().size();wordsInTopicIndex++)
			{
				String word = tp.getTopicTerm().get(wordsInTopicIndex);
				if(seenWords.get(word)==null)
				{
					topicWords.add(word);
					seenWords.put(word, "");
				}
				else
					System.out.println("IsSeenWord");
			}
			unPrunedList.add(topicWords);
		}
		
		ArrayList<ArrayList<String>> retVal = new ArrayList<ArrayList<String>>();
		for(int i =0;i<topicParamsList.size();i++)
		{
			retVal.add(new ArrayList<String>());		
		}
		
		for(int i =0;i<topicParamsList.size();i++)
		{
			TopicParameters tp = topicParamsList.get(i);
			for(int topicWordsIndex = 0;topicWordsIndex <  tp.getTopicTerm().size();topicWordsIndex++)
			{
				
			}
		}
		
		System.out.println("Returning topic words " + retVal);
		return retVal;
	}
	
	
	/**
	 * Leaves each term in just the one topic where its probability is highest. For example, "bank"
	 * at 0.2 in topic 0 and 0.1 in topic 1 stays only in topic 0. On a tie the term stays in the
	 * lowest-indexed topic.
	 */
	public ArrayList<TopicParameters> pruneTpList(ArrayList<TopicParameters> tpList)
	{
		ArrayList<TopicParametersMap> tpmList = getTopicParametersMapFromTopicParameters(tpList);
		ArrayList<TopicParametersMap> prunedTpmList = getMaxProbTopicParametersMap(tpmList);
		ArrayList<TopicParameters> prunedTpList = getTopicParametersFromTopicParametersMap(prunedTpmList);
		return prunedTpList;
	}
	
	/**
	 * Prunes the maps in place and returns the same list it was given.
	 */
	public ArrayList<TopicParametersMap> getMaxProbTopicParametersMap(ArrayList<TopicParametersMap> tpmList)
	{
		ArrayList<TopicParametersMap> doublePrunedTpmList = new ArrayList<TopicParametersMap>();		
		for(int i =0;i<tpmList.size();i++)
		{
			TopicParametersMap tpm = tpmList.get(i);
			// Only other topics' maps are changed while this map's keys are iterated, so removal
			// does not disturb this iteration.
			HashMap<String,TopicTermParameters> topicTermsMap = tpm.getTopicTermsMap();
			Set<String> keySet = topicTermsMap.keySet();
			Iterator<String> keySetIterator = keySet.iterator();
			while(keySetIterator.hasNext())
			{
				String key = keySetIterator.next();
				TopicTermParameters ttp = topicTermsMap.get(key);
				pruneTTP(i,ttp,tpmList);
			}			
		}		
		return tpmList;
	}
	
	/**
	 * Removes the term from every other topic whose probability for it is less than or equal to
	 * ttp's. Equal values are removed as well, which is how ties go to the topic processed first.
	 */
	public void pruneTTP(int tpmListIndex,TopicTermParameters ttp,ArrayList<TopicParametersMap> tpmList)
	{
		for(int i =0;i<tpmList.size();i++)
		{
			if(i != tpmListIndex)
			{
				TopicParametersMap tpm = tpmList.get(i);
				String key = ttp.getTopicTerm();
				if(tpm.getTopicTermsMap().get(key) != null)
				{
					if(tpm.getTopicTermsMap().get(key).getProb() <= ttp.getProb() )
							tpm.getTopicTermsMap().remove(key);
				}
			}
		}
	}
	
	/**
	 * Term order in each rebuilt topic follows HashMap iteration, not the original probability
	 * order. Terms and probabilities stay paired by index.
	 */
	public ArrayList<TopicParameters> getTopicParametersFromTopicParametersMap(ArrayList<TopicParametersMap> tpmList)
	{
		ArrayList<TopicParameters> topicParametersList = new ArrayList<TopicParameters>();
		
		for(int i =0;i<tpmList.size();i++)
		{
			TopicParametersMap tpm = tpmList.get(i);
			TopicParameters tp = new TopicParameters();
			Set<String> keySet = tpm.getTopicTermsMap().keySet();
			Iterator<String> iterator = keySet.iterator();
			while(iterator.hasNext())
			{
				String key = iterator.next();
				TopicTermParameters ttp = tpm.getTopicTermsMap().get(key);
				tp.getTopicTerm().add(ttp.getTopicTerm());
				tp.getTopicTermProbs().add(ttp.getProb());
			}
			topicParametersList.add(tp);
		}		
		return topicParametersList;
	}

	
	/**
	 * Relies on getTopicTerm and getTopicTermProbs being parallel lists. A term repeated within
	 * one topic keeps only its last probability.
	 */
	public ArrayList<TopicParametersMap> getTopicParametersMapFromTopicParameters(ArrayList<TopicParameters> topicParamsList)
	{
		ArrayList<TopicParametersMap> retVal = new ArrayList<TopicParametersMap>();
		for(int i =0;i<topicParamsList.size();i++) 
		{			
			TopicParameters tp = topicParamsList.get(i);
			TopicParametersMap tpm = new TopicParametersMap();
			for(int j =0;j<tp.getTopicTerm().size();j++)
			{
				String topicTerm = tp.getTopicTerm().get(j);
				double topicTermProb = tp.getTopicTermProbs().get(j);
				TopicTermParameters ttp = new TopicTermParameters();
				ttp.setTopicTerm(topicTerm);
				ttp.setProb(topicTermProb);
				// The index is set only inside the term loop, so a topic with no terms never has
				// its index set.
				tpm.setTopicIndex(i);
				tpm.getTopicTermsMap().put(topicTerm, ttp);
			}
			retVal.add(tpm);
		}
		return retVal;
	}

	
	

	public String[] getWordsForDoc(String docPath )
	{	
		List<String> wordsList = new LinkedList<String>();
		String [] retVal = null;
		Scanner scanner;
		try
		{
			scanner = new Scanner(new File(docPath));
			// The "\\A" delimiter makes next() return the whole file as one token. An empty file
			// makes next() throw, which the catch turns into a null result.
			String doc1 = scanner.useDelimiter("\\A").next();
			// Commas and colons become spaces before splitting on whitespace runs, so "a,b: c"
			// gives [a, b, c]. Leading whitespace in the file gives an empty first element.
			retVal = doc1.replaceAll(",", " ").replaceAll(":", " ").split("\\s+");		
			scanner.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return retVal;
	}
	
	
	/**
	 * Both bounds are inclusive: min plus nextInt(max - min + 1), e.g. (15, 14) gives 14 or 15.
	 * When max is below min the bound is zero or negative and nextInt throws, which happens when a
	 * word list is empty.
	 */
	public int generateRandomIntegerInRange(int max, int min)
	{
		Random rn = new Random();
		return min + rn.nextInt(max - min + 1);
	}

	public int generateSeededRandomIntegerInRange(int max, int min)
	{
		// A new Random with the same seed is made on each call, so every call with the same range
		// returns the same value.
		Random rn = new Random(6);
		return min + rn.nextInt(max - min + 1);
	}

	public XBarsYBars getxBarsYBars() {
		return xBarsYBars;
	}

	public void setxBarsYBars(XBarsYBars xBarsYBars) {
		this.xBarsYBars = xBarsYBars;
	}
	
	public void writeGeneratedDataToFile(XBarsYBars xBarsYBars)
	{
		// The output goes to trainingFilePersistLocation and this method's local FileIO, not the
		// shared field.
		FileIO fileIO = new FileIO();
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();
		
		List<String> tdElements  = new ArrayList<String>();
		
		String [] xBarArray;
		String [] xBarArrayWithIndex;
		List<String> tdElementTagsArrayList;
		String tdElement;
		String [] tdElementInputArray;
		
		for(int i =0;i<xbars.size();i++)
		{
			xBarArray = xbars.get(i);
			// One slot longer than the sentence to make room for the sentence index inserted at
			// position 1.
			xBarArrayWithIndex = new String[xBarArray.length + 1];
			
			// Insert the sentence index right after the first token, shifting the rest by one
			xBarArrayWithIndex[0] = xBarArray[0];
			xBarArrayWithIndex[1] = new Integer(i).toString();
			for(int index = 1;index<xBarArray.length;index++)
				xBarArrayWithIndex[index + 1] = xBarArray[index];
			
			tdElement = "";
			tdElementInputArray = xBarArrayWithIndex;
			tdElementTagsArrayList = new ArrayList<String>(ybars.get(i));
			// The sentence index was inserted after the first token, so one extra tag goes in at
			// position 1 of a copy to keep tags aligned with tokens; the passed ybar lists stay
			// as they are. Line layout: tokens, " || ", tags, e.g. "START 0 w1 ... END || START
			// START t1 ... END".
			tdElementTagsArrayList.add(1, "START"); 
			
			// Tokens are joined with single spaces. Each line ends with "\n" added below, whatever
			// the writer adds itself.
			for(int index = 0;index<tdElementInputArray.length;index++)
			{
				if(index == 0)
				tdElement += tdElementInputArray[index];
				else
				tdElement += (" " + tdElementInputArray[index]);
			}
			tdElement += " || ";
			for(int index = 0;index<tdElementTagsArrayList.size();index++)
			{
				if(index == 0)
				tdElement += tdElementTagsArrayList.get(index);
				else
				tdElement += (" " + tdElementTagsArrayList.get(index));					
			}
			tdElements.add(tdElement +"\n");
		}
		fileIO.writeOutputToFile(trainingFilePersistLocation, tdElements);
	}
	
	public void randomizeFileLines(String inpfileLocation, String outputfileLocation)
	{
		// Writes the file's lines in a random order. Each line index is used exactly once, so
		// repeated line texts are all kept, and an empty file gives no lines.
		List<String> lines = fileIO.readInputsFromFile(inpfileLocation);	
		ArrayList<String> randomizedLines = new ArrayList<String>();
		HashMap<Integer,Integer> processedLinesMap = new HashMap<Integer,Integer>();
		for(int i = 0;i<lines.size();i++)
		{
			// Draws indices until an unused one appears. As the map fills, more draws are needed
			// per line, e.g. the last of 1000 lines takes about 1000 draws on average.
			int lineno = generateRandomIntegerInRange(lines.size() - 1, 0);
			while(processedLinesMap.get(lineno) != null)
				lineno = generateRandomIntegerInRange(lines.size() - 1, 0);
			randomizedLines.add(lines.get(lineno));
			processedLinesMap.put(lineno,lineno);
		}
		fileIO.writeOutputToFile(outputfileLocation, randomizedLines);
	}
}
