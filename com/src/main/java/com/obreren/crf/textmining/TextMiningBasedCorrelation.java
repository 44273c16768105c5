/*
 * Mines, for each sensitive type, the sets of words that co-occur with it in training data, and
 * filters those sets by how their mutual information compares with the other sets of the same
 * type. The constructor loads every setting from a named configuration profile, replacing most
 * field defaults. The list-taking getCorrelatedWordsForSensitiveType removes duplicate types,
 * groups them, and passes the instance settings to the many-flag overload. That overload either
 * generates training data or reads it from file, then asks DataGeneration for correlated words or
 * per-type topics. miBasedFilteredCorrelatedWordsForSensitiveType then z-scores each type's word
 * sets and keeps those that pass.
 */
package com.obreren.crf.textmining;

import com.obreren.crf.contextonly.training.TestContextOnlyTraining;
import com.obreren.crf.datageneration.DataGeneration;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.training.TopicBasedCRFTraining;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.MathAndStats;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TopicForSensitiveType;
import com.obreren.crf.util.Utils;
import com.obreren.crf.util.XBarsYBars;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * 
 * This class is used to determine the correlated words for a training dataset. A correlated word is a word that co-occurs with a sensitive datatype.
 * Eg: the word "location" co-occurs with the sensitive data type zip. That is to say if the word "location" is present then it is likely that a zip
 * code might also be present.
 *
 */
public class TextMiningBasedCorrelation {
	/**
	 * Logger taken from the shared GetAndSetLoggerClass singleton, so every instance logs through
	 * the same logger.
	 */
	private Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    private Configuration conf;


	private CRFInference crfInference;

	/**
	 * Default paths; the constructor replaces all five file locations with the profile's
	 * configured values before any method reads them.
	 */
	private String trainingFileLocation = "resources/contextsensitive/ssnaba/My_Data_SSNABA_Train.txt";

	private String trainingOutputsFileLocation = "reosources/outputs/TrainingOutputTextMiningBasedCorrelation.txt"; 

	private String learnedWeightsLocation = "resources/outputs/LearnedWeightsTextMiningBasedCorrelation.txt"; 

	private String topicBasedWordOnlyFFsLocation = "resources/outputs/socialSecurity_TopicBasedFFs_TextMiningBasedCorrelation.txt"; 

	private String topicResultsFileLocation = "resources/outputs/TopicResultsTextMiningBasedCorrelation.txt"; 

	private FileIO fileIO;
	
	/**
	 * When true, training data is generated by DataGeneration instead of being read from
	 * trainingFileLocation.
	 */
	private boolean isGenerateTrainingData = false;
	
	/**
	 * When true, each z-value message built during filtering is appended to
	 * trainingOutputsFileLocation.
	 */
	private boolean writeTrainingOutputsToFile = false;

	/**
	 * When false, the many-flag overload skips mining, and the map it returns is empty.
	 */
	private boolean useTopics = true;
	
	/**
	 * Topic count handed to getTopicsForEachSensitiveType, used only when useNicoMinerForTopics is
	 * false.
	 */
	private int numTopicsForPLSA = 5;
	
	private double trainDataTopicTermProbThreshold = 0.01;

	private double generateDataTopicTermProbThreshold = 0.03;
	
	private boolean addF5ForSSNAndABA = false;
	
	private boolean addBaseFFs = false;
	
	private boolean addAndCombinationsOfFeatureFunctions = false;

	double lowerBoundOfZValueForAllAndCombinations = 0.8;

	double lowerBoundOfZValue = 0.95;

	/**
	 * Z-value cut-off for a whole word set: a set at or below it is dropped, but only for a
	 * sensitive type with more than maxNumberToIncludeAllWithoutThresholdingOnZValue sets.
	 */
	double lowerBoundForZValuesForTopicWordsAsAWhole = 1.00; 
	
	private SyntagmaticRelationship syntagMaticRelationship = new SyntagmaticRelationship();
	
	private TestContextOnlyTraining testContextOnlyTraining;
	
	private Utils  utils = null;
	
	boolean isGenerateUnrelatedBackground = true;
	
	boolean useMaxMIInformation = false;
	
	boolean isTraining = true;

	boolean isGenerateNegativeData = false;

	boolean isOnlyNegativeDataGenerated = false;

	boolean useOffsetsWhileGeneratingFFs = false;

	/**
	 * The constructor does not set this, so the first mining path
	 * (getCorrelatedWordsForEachSensitiveType) is the one taken unless the field is changed.
	 */
	boolean useNicoMinerForTopics = true;

	boolean usePLSAForTopics = false;
	
	/**
	 * Chooses generateDataForCooccurrence over generateData when training data is generated.
	 */
	boolean isGenerateDataForCooccurrence = false;
	
	boolean addNonSensitiveTypeItemSetForNicominer = true;
	
	int crfLearnNoOfIterations = 5;
	
	double crfLearningRate = 0.001;

	int maxNumberToIncludeAllWithoutThresholdingOnZValue = 5; // If a sensitive type has at most this many correlated word sets, all of them are included without thresholding on the z value

	boolean printTrainingData = false; 	

	private int topK = 20; // The most correlated 20 words for each sensitive type will be mined from the training data. 

	private int minSupportThreshold = 5; //The min number of times any combination of words should occur in relation to any datatype to be considered for determining the top K correlated words.
	
	private ArrayList<IFeatureFunction> ffsToPersist = new ArrayList<IFeatureFunction>(); // List of ffs to persist

	private boolean doProfile = false;

	/**
	 * The constructor does not read this from the profile, so it stays false and all sensitive
	 * types form one group.
	 */
	private boolean groupSensitiveTypesForTraining = false; //If true then each sensitive type gets its own group for the training, otherwise all are grouped together

	private boolean addExpressionBasedFeatureFunctions = true;

	boolean trackCode = true; // Prints progress messages

	boolean perfTrack = true; 

	boolean createExpressionBasedFFsForCorrelatedWords = true;

	/**
	 * When true, reading the training file keeps at most trainingDataTruncateLimit records.
	 */
	boolean isTruncateTrainingData = false;
	
	boolean isUseTagOptimizedFeatureFunctions = false;

	boolean printCorrelationResults = true;
	
	int trainingDataTruncateLimit = 400000;
	
	CRFOptimization crfOptimization;
	
	TopicBasedCRFTraining topicBasedCRFTRaining;

   
    /**
     * Configuration failures are logged and rethrown as an unchecked exception, so no
     * partly built object is returned.
     */
    public TextMiningBasedCorrelation(String profileName) {
        // conf must be assigned first, because every later statement in this block reads settings
        // from it.
        try {
            conf = Configuration.getInstance(profileName);
            crfInference = CRFInference.getInstance();

            // Training helper built with the persisted feature-function location, the same path
            // later stored in topicBasedWordOnlyFFsLocation.
            topicBasedCRFTRaining = new TopicBasedCRFTraining(conf.getPersistedFFLocation(),profileName, LOGGER);
            // Replaces the initializer default.
            trainingFileLocation = conf.getTrainingFileLocation();
            fileIO = new FileIO();
            crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
            System.out.println("In TextMiningBasedCorrelation trainingfilelocation iss "+trainingFileLocation);

            trainingOutputsFileLocation = conf.getTrainingOutputsFileLocation();
            learnedWeightsLocation = conf.getLearnedWeightsLocation();
            topicBasedWordOnlyFFsLocation = conf.getPersistedFFLocation();
            topicResultsFileLocation = conf.getTopicResultsFileLocation();

        
            // Each flag below overwrites the field initializer, so the values in the field
            // declarations only matter if the profile call fails.
            writeTrainingOutputsToFile = conf.isWriteTrainingOutputsToFile();
            isGenerateTrainingData = conf.isGenerateTrainingData();
            numTopicsForPLSA = conf.getNoOfTopicsForPLSA();

            useTopics = conf.isUseTopics();

            trainDataTopicTermProbThreshold = conf.getTrainDataTopicTermProbabilityThreshold();
            generateDataTopicTermProbThreshold = conf.getGenerateDataTopicTermProbThreshold();

            isTruncateTrainingData = conf.isCrfPruneTrainingRecords();
            trainingDataTruncateLimit = conf.getCrfNoOfTrainingRecordsRetained();

            addBaseFFs = conf.isAddBaseFFs();
            addAndCombinationsOfFeatureFunctions = conf.isAddAndCombinationOfWords();
            addNonSensitiveTypeItemSetForNicominer = conf.isAddNonSensitiveTypeItemsets();
            lowerBoundOfZValueForAllAndCombinations = conf.getLowerBoundZValuesForCombinationsOfWords();
            lowerBoundOfZValue = conf.getLowerBoundZValue();
            lowerBoundForZValuesForTopicWordsAsAWhole = conf.getLowerBoundZValuesForTopicWordsAsAWhole();

            // For example, a value of 5 means a sensitive type with five or fewer word sets keeps
            // all of them during filtering.
            maxNumberToIncludeAllWithoutThresholdingOnZValue = conf.getMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue();

            topK = conf.getkForTopK();
            minSupportThreshold = conf.getMinSupportThresholdForCorrelationMining();

            // Text mining only options
            isGenerateUnrelatedBackground = conf.isGenerateUnerlatedBackground();
            useMaxMIInformation = conf.isUseMaxMutualInformation();

            isGenerateNegativeData = conf.isGenerateNegativeData();
            isOnlyNegativeDataGenerated = conf.isOnlyNegativeDataGenerated();

            useOffsetsWhileGeneratingFFs = conf.isUseOffsetWhileGeneratingFF();

        }
        catch (IOException ex) {
            // IOException is caught before Exception because Java requires the more specific catch
            // first; both paths wrap the cause in IllegalStateException.
            ex.printStackTrace();
            LOGGER.error("Error getting configuration file ",ex);
            throw new IllegalStateException("Error getting configuration file", ex);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            LOGGER.error("Error constructing TextMiningBasedCorrelation ",ex);
            throw new IllegalStateException("Error constructing TextMiningBasedCorrelation", ex);
        }
    }
	/**
	 * Calculates the zScores of the miValues of the correlated words of each sensitive type and filters the correlated words by them
	 * @param listOfTopicWordsForSensitiveTypes
	 * @return the correlated words of each sensitive type that pass the z value filter
	 */
	public Map <String, List<TopicForSensitiveType>> miBasedFilteredCorrelatedWordsForSensitiveType (Map <String, List<TopicForSensitiveType>> listOfTopicWordsForSensitiveTypes) {
		// The result is a new map, but the TopicForSensitiveType objects in it are the caller's
		// own, and their z values are set in place.
		Map <String, List<TopicForSensitiveType>> retVal = new HashMap <String, List<TopicForSensitiveType>> ();		
		Set<String> keySet = listOfTopicWordsForSensitiveTypes.keySet();
		Iterator <String> iterator = keySet.iterator();
		List <Double> tempZValues = new ArrayList <Double>();
		
		while (iterator.hasNext()) {		
			String sensitiveType = iterator.next();	
			List<TopicForSensitiveType> miFilteredarrayListOftopicWordsForSensitiveType = new ArrayList<TopicForSensitiveType>(); 		
			// Each type's list is read once and indexed by position, so the i-th mutual
			// information value, z value and word set all refer to the same entry.
			List<TopicForSensitiveType> arrayListOftopicWordsForSensitiveType = listOfTopicWordsForSensitiveTypes.get(sensitiveType); 
			HashMap<String , String> allContextWordsForSensitiveType = new HashMap<String , String>();		

			List<Double> zValues = new ArrayList <Double>();

			List<Double> mis = new ArrayList <Double>();

			List<Double> correlations = new ArrayList <Double>();

			for (int i = 0; i < arrayListOftopicWordsForSensitiveType.size(); i++) {
				TopicForSensitiveType topicWordsForSensitiveType = arrayListOftopicWordsForSensitiveType.get(i);				
				HashMap<String, String> contextWordsForSensitiveType = new HashMap<String , String>();
				for (int j = 0; j < topicWordsForSensitiveType.getTopicWords().size(); j++) {
					String contextWord = topicWordsForSensitiveType.getTopicWords().get(j);
					allContextWordsForSensitiveType.put(contextWord, "");						
				}
				// One mutual information value per word set, taken for the set as a whole, in list
				// order.
				mis.add (topicWordsForSensitiveType.getMutualInformationForSetOfTopicWordsAsWhole());
				correlations.add (topicWordsForSensitiveType.getCorrelation());
			}
			
			// calculateZValues gets the mutual information values in list order, and its result is
			// read back by the same index, so zValues.get(i) belongs to the i-th word set.
			zValues = MathAndStats.calculateZValues(mis);
			List<String> zValueLessThan = new ArrayList<String>();
			Set<String> zValueGreaterThan= new HashSet<String>();
			for (int i = 0; i < arrayListOftopicWordsForSensitiveType.size(); i++) {
				TopicForSensitiveType topicWordsForSensitiveType = arrayListOftopicWordsForSensitiveType.get(i);
				// Stored on the shared object, so the caller's entry also carries the z value
				// after this call.
				topicWordsForSensitiveType.setzValueForSetOfTopicWordsAsAWhole(zValues.get(i));
				
			
				String trainingInfo = new Date() + " For sensitiveType " + sensitiveType + " correlated words are "  + topicWordsForSensitiveType.getTopicWords() + " MI correlatedWordsAsAWhole " + topicWordsForSensitiveType.getMutualInformationForSetOfTopicWordsAsWhole() + " ZValue CorrelatedWordsAsAWhole " + topicWordsForSensitiveType.getzValueForSetOfTopicWordsAsAWhole();
				
				LOGGER.info(trainingInfo);

				// A single-element list is built for each message because appendOutputToFile takes
				// a list of lines.
				ArrayList <String> trainingInfos = new ArrayList <String>();
				
				trainingInfos.add (trainingInfo);

				if (writeTrainingOutputsToFile) {
					fileIO.appendOutputToFile(trainingOutputsFileLocation, trainingInfos, true);
				}
				
				// Word sets with a low z value are dropped only when the sensitive type has more than enough of them
				if (arrayListOftopicWordsForSensitiveType.size() > this.maxNumberToIncludeAllWithoutThresholdingOnZValue
						&& topicWordsForSensitiveType.getzValueForSetOfTopicWordsAsAWhole() <= this.lowerBoundForZValuesForTopicWordsAsAWhole) {
					// Reached when a set is dropped. For example, with the limit 5 and cut-off
					// 1.00, a type with 6 sets loses a set whose z value is 0.8 or exactly 1.00,
					// while a type with 5 sets keeps every set whatever its z value.
					System.out.println("In TextMiningBasedCorrelation continuing");
				}
				else {
					System.out.println("In TextMiningBasedCorrelation lowerBoundForZValuesForTopicWordsAsAWhole is "+this.lowerBoundForZValuesForTopicWordsAsAWhole);
					// Kept sets stay in their original order.
					miFilteredarrayListOftopicWordsForSensitiveType.add(topicWordsForSensitiveType);
				}
			}
			
			// Every input key gets an entry, which may be an empty list if all of its sets were
			// dropped.
			retVal.put(sensitiveType,miFilteredarrayListOftopicWordsForSensitiveType);
		}		
		return retVal;
	}

	/**
	 * @param sensitiveTypesConfiguredFromFile
	 * @return the correlated words mined for each sensitive type
	 * @throws Exception
	 */
	public Map <String, List<TopicForSensitiveType>> getCorrelatedWordsForSensitiveType (List<String> sensitiveTypesConfiguredFromFile) throws Exception {		
		try {
			

			// Outer list holds one inner list per training group of sensitive types.
			List<List<String>> groupedSensitiveTypesList = new ArrayList<List<String>>();

			List<String> sensitiveTypesAddedSoFar = new ArrayList<String>();

			// Grouped mode puts each distinct type in its own group, in order of first appearance.
			// For example, [SSN, ABA, SSN] gives [[SSN], [ABA]], while the other mode gives [[SSN,
			// ABA]].
			if (groupSensitiveTypesForTraining) {

				for (int i = 0; i < sensitiveTypesConfiguredFromFile.size(); i++) {
					String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile.get(i);
					// If the sensitive type has not yet been covered then add all of that sensitive type
					if (sensitiveTypesAddedSoFar.contains(sensitiveTypeConfigured) == false) {
						ArrayList <String> sensitiveTypes = new ArrayList<String>();
						sensitiveTypes.add(sensitiveTypeConfigured);
						groupedSensitiveTypesList.add(sensitiveTypes);
						sensitiveTypesAddedSoFar.add(sensitiveTypeConfigured);
					}
				}
			}
			else {
				// An empty input gives one empty group here, but no groups at all in grouped mode.
				ArrayList <String> sensitiveTypes = new ArrayList<String>();
				for (int i = 0; i < sensitiveTypesConfiguredFromFile.size(); i++) {
					String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile.get(i);
					if (sensitiveTypes.contains(sensitiveTypeConfigured) == false) {
						sensitiveTypes.add(sensitiveTypeConfigured);
					}
				}
				groupedSensitiveTypesList.add(sensitiveTypes);
			}

			
			if (trackCode) {
				System.out.println("Calling executeTopicBased");
			}
			LOGGER.debug("Calling executeTopicBased ");
			
			// The instance fields loaded by the constructor are passed here, not per-call values,
			// so changing behaviour means changing those fields.
			Map <String, List<TopicForSensitiveType>> retVal = getCorrelatedWordsForSensitiveType (this.useTopics, this.addBaseFFs, 
					this.isGenerateUnrelatedBackground, this.useMaxMIInformation, this.isGenerateNegativeData, 
					this.isOnlyNegativeDataGenerated, this.useOffsetsWhileGeneratingFFs, this.useNicoMinerForTopics, 
					this.isGenerateDataForCooccurrence, this.addNonSensitiveTypeItemSetForNicominer, groupedSensitiveTypesList,
					this.isTruncateTrainingData);
			System.out.println("Returninggg "+retVal);
			return retVal;
			
		}
		catch(Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error during training via executeTopicBased ", ex);
			// The same exception is rethrown after logging. Mining failures therefore reach the
			// caller as the IllegalStateException raised by the overload.
			throw ex;
		}		
	}	
	
	/**
	 * @param useTopics
	 * @param addBaseFFs
	 * @param isGenerateUnrelatedBackground
	 * @param useMaxMIInformation
	 * @param isGenerateNegativeData
	 * @param onlyNegativeDataGenerated
	 * @param useOffsets
	 * @param useNicoMinerForTopics
	 * @param isGenerateDataForCooccurrence
	 * @param addNonSensitiveTypeItemset
	 * @param groupedSensitiveTypesList
	 * @param isTruncateTrainingData
	 * @return the correlated words mined for each sensitive type
	 */
	public Map <String, List<TopicForSensitiveType>> getCorrelatedWordsForSensitiveType (boolean useTopics, boolean addBaseFFs, 
			boolean isGenerateUnrelatedBackground, boolean useMaxMIInformation, boolean isGenerateNegativeData, 
			boolean onlyNegativeDataGenerated, boolean useOffsets, boolean useNicoMinerForTopics, 
			boolean isGenerateDataForCooccurrence, boolean addNonSensitiveTypeItemset, List<List<String>>groupedSensitiveTypesList,
			boolean isTruncateTrainingData) { 
	
			if (trackCode) {
			System.out.println("In execute TopicBased");
			}
		
		LOGGER.debug("In execute TopicBased");
		
		Map <String, List<TopicForSensitiveType>> listOfTopicWordsForSensitiveTypes = new HashMap <String, List<TopicForSensitiveType>>();

		// Any failure while generating, reading or mining data is logged and rethrown as an
		// unchecked exception, so callers do not receive an empty or partial map.
		try {
			// DataGeneration holds the XBarsYBars data; both the generate path and the read path
			// leave it there for the mining calls below.
			DataGeneration dgen = new DataGeneration();
			boolean isTrainingData = true;
			// In the generate path, data comes from DataGeneration itself and the training file is
			// not read.
			if (this.isGenerateTrainingData) {
				if(isGenerateDataForCooccurrence) {
					dgen.generateDataForCooccurrence(isTrainingData);
				}
				else {
					dgen.generateData(isTrainingData, this.generateDataTopicTermProbThreshold, isGenerateUnrelatedBackground, isGenerateNegativeData, onlyNegativeDataGenerated);	
				}				
			}
			else {
				// The truncation flag and limit decide how many records are kept; for example,
				// with truncation on and the limit at 400000, at most that many are read.
				XBarsYBars xBarsYBars = fileIO.readXBarsYBarsFromFile(trainingFileLocation, isTruncateTrainingData, trainingDataTruncateLimit);				
				// The data read from file must be set on dgen, since the mining calls below work
				// on dgen's copy and not on this local variable.
				dgen.setxBarsYBars(xBarsYBars);
				
				if (trackCode) {
					System.out.println("Read xBarsYBars from file");
				}
			}
			
			XBarsYBars xBarsYBars = dgen.getxBarsYBars();
			
			// Regexes.ssDigitsNumber is the only pattern, and its tag-name list holds both SSN and
			// ABA at the same index in tagNamesForPatterns.
			ArrayList<Pattern> patterns = new ArrayList<Pattern>();
			Pattern pattern = Regexes.ssDigitsNumber;
			patterns.add(pattern);
			ArrayList<String> tagNamesForPattern = new ArrayList<String>();
			tagNamesForPattern.add(TagNames.SSN.toString());
			tagNamesForPattern.add(TagNames.ABA.toString());
			ArrayList<ArrayList<String>> tagNamesForPatterns = new ArrayList<ArrayList<String>>();
			tagNamesForPatterns.add(tagNamesForPattern);

			Map <String, TopicForSensitiveType> topicWordsForSensitiveTypes = new HashMap <String, TopicForSensitiveType>();
						
			// Neither mining branch runs unless useTopics is true; otherwise an empty map is
			// returned.
			if (useTopics) {
				if (useNicoMinerForTopics) {
					if (trackCode) {
						System.out.println("Begin calling getCorrelatedWordsForEachSEnsitiveType");
					}
					// This path already returns a list of word sets per type, so its result
					// becomes the return value directly.
					listOfTopicWordsForSensitiveTypes = dgen.getCorrelatedWordsForEachSensitiveType (this.topK, this.minSupportThreshold, isGenerateNegativeData, patterns, addNonSensitiveTypeItemset);
				
					if (trackCode) {
						System.out.println("Finished calling getCorrelatedWordsForEachSEnsitiveType");
					}
				} 
				else {
					// This path yields one topic per type, so each is wrapped in a single-element
					// list to give the same map shape as the other path.
					topicWordsForSensitiveTypes = dgen.getTopicsForEachSensitiveType(this.numTopicsForPLSA, this.trainDataTopicTermProbThreshold, isGenerateNegativeData, patterns, this.writeTrainingOutputsToFile);					
						Set<String> keys = topicWordsForSensitiveTypes.keySet();
						Iterator <String> keysIterator = keys.iterator();
						while (keysIterator.hasNext()) {
							String key = keysIterator.next();
							TopicForSensitiveType topic = topicWordsForSensitiveTypes.get(key);
							ArrayList<TopicForSensitiveType> listOfTopicForSensitiveTypes = new ArrayList<TopicForSensitiveType>();
							listOfTopicForSensitiveTypes.add(topic);
							listOfTopicWordsForSensitiveTypes.put(key, listOfTopicForSensitiveTypes);
						}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.error("Exception mining correlated words ", e);
			// Any failure in generating, reading or mining is wrapped, so no partly filled map is
			// returned.
			throw new IllegalStateException("Exception mining correlated words", e);
		}
		
		return listOfTopicWordsForSensitiveTypes;

	}

}
