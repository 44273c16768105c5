/*
 * Trains weights for CRF feature functions that tag sensitive tokens such as SSN, ABA and card
 * numbers, addresses and names in START/END-framed token sequences. The constructors load a
 * properties-based Configuration into instance fields, and execute groups the configured sensitive
 * types and passes them to executeTopicBased. That method loads or generates labelled records
 * through DataGeneration and mines correlated or topic words per sensitive type. It turns them
 * into feature functions (or takes fixed address and name lists when topics are off), then calls
 * learnWeightsForSensitiveTypeBasedFFs once per group. That call filters the FFs by their
 * getSensitiveType value, runs learnWeights, and persists the FFs with their learned weights.
 * Records travel as "tokens || tags" lines in the file at trainingFileLocation, which many methods
 * write and reread, and the instance-level ffsToPersist list is shared by every group trained
 * through one object.
 */
package com.obreren.crf.training;

import com.obreren.crf.contextonly.featurefunctions.F1ContextWordOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F2AllPatternsContextAndedAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F3ContextRegexAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F4ContextRegexAllWordsOnly1MasterMI;
import com.obreren.crf.contextonly.featurefunctions.F5NotContextAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F6AllPatternsContextAndedAllWordsOnly1Master;
import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.contextonly.training.TestContextOnlyTraining;
import com.obreren.crf.datageneration.DataGeneration;
import com.obreren.crf.featurefunctions.F11CityName1Line;
import com.obreren.crf.featurefunctions.F15AddressRussianAptNumber;
import com.obreren.crf.featurefunctions.F15AptNumber;
import com.obreren.crf.featurefunctions.F16AddressAptTitle;
import com.obreren.crf.featurefunctions.F16AddressRussianAptTitle;
import com.obreren.crf.featurefunctions.F1AddressZipCode;
import com.obreren.crf.featurefunctions.F23AddressZipCodeUSUKCanada;
import com.obreren.crf.featurefunctions.F24HashPartFirstNames;
import com.obreren.crf.featurefunctions.F25HashPartLastNames;
import com.obreren.crf.featurefunctions.F26SSNumber;
import com.obreren.crf.featurefunctions.F26SSNumberForTwitter;
import com.obreren.crf.featurefunctions.F28InitialNames;
import com.obreren.crf.featurefunctions.F31ContextNotSSNumber;
import com.obreren.crf.featurefunctions.F31ContextSSNumber;
import com.obreren.crf.featurefunctions.F32ContextABANumber;
import com.obreren.crf.featurefunctions.F33ABANumber;
import com.obreren.crf.featurefunctions.F34AddressGermanZipCode;
import com.obreren.crf.featurefunctions.F34aAddressBelgianZipCode;
import com.obreren.crf.featurefunctions.F34aAddressEuropeanZipCode;
import com.obreren.crf.featurefunctions.F34aAddressGermanZipCode;
import com.obreren.crf.featurefunctions.F34aAddressGermanZipCodeBesidesStreetName;
import com.obreren.crf.featurefunctions.F34aAddressGermanZipCode_StreetNoZipCity;
import com.obreren.crf.featurefunctions.F35AddressGermanCityName1;
import com.obreren.crf.featurefunctions.F35aAddressBelgianCityName1;
import com.obreren.crf.featurefunctions.F35aAddressFrenchCityName1;
import com.obreren.crf.featurefunctions.F35aAddressGermanCityName1;
import com.obreren.crf.featurefunctions.F35aAddressGermanCityName1_StreetNoZipCity;
import com.obreren.crf.featurefunctions.F35aAddressItalianCityName1;
import com.obreren.crf.featurefunctions.F36AddressBelgianStateName;
import com.obreren.crf.featurefunctions.F36AddressGermanStateName;
import com.obreren.crf.featurefunctions.F37AddressGermanStreetName;
import com.obreren.crf.featurefunctions.F37AddressGermanStreetName_StreetNoZipCity;
import com.obreren.crf.featurefunctions.F37aAddressBelgianStreetName;
import com.obreren.crf.featurefunctions.F37aAddressFrenchStreetName;
import com.obreren.crf.featurefunctions.F37aAddressGermanStreetName;
import com.obreren.crf.featurefunctions.F37aAddressGermanStreetNameNoZip;
import com.obreren.crf.featurefunctions.F37aAddressItalianStreetName;
import com.obreren.crf.featurefunctions.F37aAddressRussianStreetName;
import com.obreren.crf.featurefunctions.F38AddressGermanAptNumber;
import com.obreren.crf.featurefunctions.F38aAddressEuropeanAptNumber;
import com.obreren.crf.featurefunctions.F39AddressRussianBuildingTitle;
import com.obreren.crf.featurefunctions.F3AddressStreetNumber;
import com.obreren.crf.featurefunctions.F3aAddressBelgianStreetNumber;
import com.obreren.crf.featurefunctions.F3aAddressEuropeanStreetNumber;
import com.obreren.crf.featurefunctions.F3aAddressFrenchStreetNumber;
import com.obreren.crf.featurefunctions.F3aAddressGermanStreetNumber;
import com.obreren.crf.featurefunctions.F3aAddressGermanStreetNumberNoZip;
import com.obreren.crf.featurefunctions.F3aAddressGermanStreetNumber_StreetNoZipCity;
import com.obreren.crf.featurefunctions.F40AddressRussianBuildingNumber;
import com.obreren.crf.featurefunctions.F4AddressStreetTitle;
import com.obreren.crf.featurefunctions.F4aAddressItalianStreetTitle;
import com.obreren.crf.featurefunctions.F4aAddressRussianStreetTitle;
import com.obreren.crf.featurefunctions.F5AddressRussianStateName;
import com.obreren.crf.featurefunctions.F5AddressStateName;
import com.obreren.crf.featurefunctions.F7StreetName;
import com.obreren.crf.featurefunctions.F8AddressRussianCityName;
import com.obreren.crf.featurefunctions.F8CityName1;
import com.obreren.crf.featurefunctions.F9CountryName;
import com.obreren.crf.featurefunctions.F9aCountryNameFrance;
import com.obreren.crf.featurefunctions.addresses.F3AddressStreetNumberOpt;
import com.obreren.crf.featurefunctions.addresses.F3aAddressEuropeanFrenchStreetNumber;
import com.obreren.crf.featurefunctions.addresses.F3aAddressEuropeanGermanStreetNumber;
import com.obreren.crf.featurefunctions.addresses.F3aAddressEuropeanItalianStreetNumber;
import com.obreren.crf.featurefunctions.addresses.FAddressesBelgianMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesFrenchMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesGermanMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesItalianMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesPortugalMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesSpanishMaster;
import com.obreren.crf.featurefunctions.addresses.FAddressesUSMaster;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.textmining.SyntagmaticRelationship;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.CountryNames;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.MathAndStats;
import com.obreren.crf.util.PrintUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TopicForSensitiveType;
import com.obreren.crf.util.TwitterProcessing;
import com.obreren.crf.util.Utils;
import com.obreren.crf.util.XBarsYBars;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Almost every method reads instance fields set from the configuration rather than parameters, so
 * a constructor must have completed before execute, learnWeights or any list builder is called on
 * the object.
 */
public class TopicBasedCRFTraining{
	/**
	 * Static, so all instances share whichever logger the most recent constructor assigned; main
	 * relies on it after construction for its timing and error messages.
	 */
	private static  Logger LOGGER;
	private Configuration conf;
	/**
	 * These path defaults are replaced from the configuration by both constructors, except
	 * twitterTotalFileLocation, which no constructor sets and only writeTwitterTrainDataToFile
	 * reads.
	 */
	private String trainingFileLocation = "F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded_Train.txt";
	private String trainingOutputsFileLocation = "E:\\Consulting\\Obreren\\Docs\\Discovery\\AddressExamples\\TopicBased\\TrainingOutput.txt";
	private String twitterTotalFileLocation = "E:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\TopicBased\\socialSecurity_TopicBasedData.txt";
	/**
	 * Every training loop in this class writes its final weight lines to this path, one "weight
	 * ClassName toString" line per feature function.
	 */
	private String learnedWeightsLocation = "F:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\LearnedWeights.txt";
	/**
	 * persistFFs writes feature-function lists here, both after each group in
	 * learnWeightsForSensitiveTypeBasedFFs and from the topic and regex builders.
	 */
	private String topicBasedWordOnlyFFsLocation = "E:\\Consulting\\ObreRen\\Docs\\Discovery\\AddressExamples\\TopicBased\\socialSecurity_TopicBasedFFs.txt";
	private String topicResultsFileLocation =  "E:\\Consulting\\Obreren\\Docs\\Discovery\\AddressExamples\\TopicBased\\TwitterData\\TopicResults.txt";

	/**
	 * Shared FileIO created in the no-argument constructor; readXBarsYBarsFromFile,
	 * learnWeightsForSensitiveTypeBasedFFs and the topic and regex builders use it, while the
	 * record serializers create a local FileIO of their own.
	 */
	private FileIO fileIO ;
	/**
	 * When true, executeTopicBased and executeRegexTopicBased generate fresh records through
	 * DataGeneration instead of reading trainingFileLocation, and learnWeights writes the
	 * serialized records to that file before reading them back.
	 */
	private boolean isGenerateTrainingData = false;
	private boolean writeTrainingOutputsToFile = false;
	/**
	 * Chooses, in executeTopicBased, between feature functions built from mined correlated or
	 * topic words and the fixed address and name lists.
	 */
	private boolean useTopics = true;
	/**
	 * Number of topics requested from getTopicsForEachSensitiveType when the configured topic
	 * algorithm is plsa.
	 */
	private int numTopicsForPLSA =5;
	/**
	 * Term-probability threshold passed when topics are read from existing records; the next field
	 * is the threshold passed to DataGeneration when records are generated.
	 */
	private double trainDataTopicTermProbThreshold = 0.01;
	private double generateDataTopicTermProbThreshold = 0.03;
	/**
	 * No code in this class assigns it, so unless changed here it keeps the F5 branches in
	 * addTopicBasedAllWordsFFsWithMI switched off.
	 */
	private boolean addF5ForSSNAndABA = false;
	/**
	 * When true the correlation and MI list builders start from the twelve address and name
	 * feature functions appended by addBaseFFs.
	 */
	private boolean addBaseFFs = false;
	/**
	 * When true, addTopicBasedAllWordsFFsWithMI skips its per-word F2 functions and instead adds
	 * feature functions for every combination of the selected high-MI word indices.
	 */
	private boolean addAndCombinationsOfFeatureFunctions = false;
	/**
	 * Z-value floor for choosing the words whose combinations are built; the next field is the
	 * floor for single-word feature functions, and the third is the floor a whole correlated
	 * itemset must exceed in addCorrelationBasedAllWordsFFs.
	 */
	double lowerBoundOfZValueForAllAndCombinations = 0.8;
	double lowerBoundOfZValue = 0.95;
	double lowerBoundForZValuesForTopicWordsAsAWhole = 1.0;
	private SyntagmaticRelationship syntagMaticRelationship = new SyntagmaticRelationship();
	private TestContextOnlyTraining testContextOnlyTraining;
	private  Utils utils = null ;
	/**
	 * Static, so a value read from the configuration by one constructor is seen by every instance;
	 * executeTopicBased and executeRegexTopicBased receive it as an argument.
	 */
	static boolean isGenerateUnrelatedBackground = true;
	static boolean useMaxMIInformation = false ;
	/**
	 * Passed to computegis by execute, execute1, executeFromFile and executeTestSSNABA;
	 * learnWeights declares its own local flag with the same value instead.
	 */
	boolean isTraining = true ;
	boolean isGenerateNegativeData = false;
	boolean isOnlyNegativeDataGenerated = false;
	boolean useOffsetsWhileGeneratingFFs = false;
	/**
	 * Defaults select the correlation miner; the constructors flip the pair only when the
	 * configured algorithm name equals nicominer or plsa ignoring case, and any other name leaves
	 * these defaults.
	 */
	boolean useNicoMinerForTopics = true ;
	boolean usePLSAForTopics = false ;
	boolean isGenerateDataForCooccurrence = false;
	boolean addNonSensitiveTypeItemSetForNicominer = true ;
	/**
	 * Read into learnWeights as both the loop bound and the iteration at which weights are stored,
	 * so it sets the exact number of passes when convergence does not come first.
	 */
	int crfLearnNoOfIterations = 5; 
	/**
	 * Starting step size in learnWeights, divided by 3 at every hundredth pass.
	 */
	double crfLearningRate = 0.001;
	/**
	 * When a sensitive type has at most this many scored words or itemsets, the z-value floors are
	 * dropped: set to 0 for words and bypassed entirely for itemsets.
	 */
	int maxNumberToIncludeAllWithoutThresholdingOnZValue = 5 ;
	boolean printTrainingData = false ;
	/**
	 * Passed with minSupportThreshold to getCorrelatedWordsForEachSensitiveType when the
	 * correlation miner is used.
	 */
	private int topK = 20;
	private int minSupportThreshold = 5;
	/**
	 * Instance-level list that learnWeightsForSensitiveTypeBasedFFs appends to and then trains and
	 * persists; nothing here clears it, so within one object each group's matches are added after
	 * those kept for earlier groups and the whole list is trained and persisted each time.
	 */
	private ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
	/**
	 * Enables per-record timing output in learnWeights for computegis and the alpha, beta and
	 * expectation steps.
	 */
	private boolean doProfile = false;
	/**
	 * When true, execute trains each configured sensitive type as its own group; otherwise all
	 * types form one group.
	 */
	private boolean groupSensitiveTypesForTraining = false ;
	private boolean addExpressionBasedFeatureFunctions = true ;
	/**
	 * Gates only console output; the matching logger calls run whatever its value.
	 */
	boolean trackCode = true ;
	boolean perfTrack = true;
	/**
	 * When true, correlated itemsets for a sensitive type without a matching pattern become one
	 * boolean-expression feature function per type instead of one F6 per itemset.
	 */
	boolean createExpressionBasedFFsForCorrelatedWords = true ;
	/**
	 * Address flags are set only by the no-argument constructor from the configured countries
	 * string and decide which fixed lists executeTopicBased uses when topics are off.
	 */
	boolean detectUSAddresses = false;
	boolean detectEuropeanAddresses = false ;
	boolean isGermanAddressesIncluded = false;
	boolean isItalianAddressesIncluded = false;
	boolean isFrenchAddressesIncluded = false;
	boolean isBelgianAddressesIncluded = false;
	boolean isSpanishAddressesIncluded = false;
	boolean isPortugueseAddressIncluded = false;
	boolean detectRussianAddresses = false;
	boolean detectNames = false;
	/**
	 * Selects the master and optimized address feature functions instead of the per-field ones in
	 * the European and US list builders.
	 */
	boolean isUseTagOptimizedFeatureFunctions = false;
	/**
	 * Created in the no-argument constructor from the optimized-tags setting; every training loop
	 * uses it to compute the per-position gi matrices.
	 */
	CRFOptimization crfOptimization ;
	
	/**
	 * Locates crfConfig.Properties beside the classpath root, copies its settings into the fields,
	 * and derives the topic-algorithm and address-country flags from them.
	 */
	public TopicBasedCRFTraining() throws IOException,Exception{
		try{
		LOGGER = Logger.getLogger(TopicBasedCRFTraining.class);
		// Registers this class's logger in the shared holder so other classes of the program log
		// through it.
		GetAndSetLoggerClass.setInstance(LOGGER);
		testContextOnlyTraining = new TestContextOnlyTraining();
		utils = new Utils();
		fileIO = new FileIO();
		String path = null ;
		// The classpath root found through the system class loader is preferred; if that lookup or
		// its URI conversion throws, the current working directory is used instead.
		try{
		path = new File(ClassLoader.getSystemClassLoader().getResource(".")
				.toURI()).getPath();
		}catch(Exception ex){
			LOGGER.debug("Trying alternatives for getting current path " , ex);
			// Another way of getting current relative path 
			Path currentRelativePath = Paths.get("");
			path = currentRelativePath.toAbsolutePath().toString();
		}
		// The configuration is looked up in the parent of that directory; for example a root of
		// /app/classes yields /app/crfConfig.Properties.
		path = new File(path).getParentFile().getPath();
		path = path +File.separator+ "crfConfig.Properties";
		// All later field assignments read from this Configuration, so a failure here stops
		// construction before any setting is applied.
		conf = Configuration.getInstance(path);
		trainingFileLocation = conf.getTrainingFileLocation();
		crfOptimization = new CRFOptimization(conf.isUseOptimizedTags());
		System.out.println("trainingfilelocation isss in TopicBasedCRFTraining " +trainingFileLocation);
		trainingOutputsFileLocation = conf.getTrainingOutputsFileLocation();
		learnedWeightsLocation = conf.getLearnedWeightsLocation();
		topicBasedWordOnlyFFsLocation = conf.getPersistedFFLocation();
		topicResultsFileLocation = conf.getTopicResultsFileLocation();
		writeTrainingOutputsToFile = conf.isWriteTrainingOutputsToFile();
		isGenerateTrainingData = conf.isGenerateTrainingData();
			numTopicsForPLSA = conf.getNoOfTopicsForPLSA();
		useTopics=conf.isUseTopics();
		trainDataTopicTermProbThreshold=conf.getTrainDataTopicTermProbabilityThreshold();
		generateDataTopicTermProbThreshold=conf.getGenerateDataTopicTermProbThreshold();	
			addBaseFFs = conf.isAddBaseFFs();
			addAndCombinationsOfFeatureFunctions=conf.isAddAndCombinationOfWords();
			addNonSensitiveTypeItemSetForNicominer=conf.isAddNonSensitiveTypeItemsets();
		lowerBoundOfZValueForAllAndCombinations=conf.getLowerBoundZValuesForCombinationsOfWords();
		lowerBoundOfZValue=conf.getLowerBoundZValue();
		lowerBoundForZValuesForTopicWordsAsAWhole=conf.getLowerBoundZValuesForTopicWordsAsAWhole();
		maxNumberToIncludeAllWithoutThresholdingOnZValue = conf.getMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue();
		topK = conf.getkForTopK();
		minSupportThreshold = conf.getMinSupportThresholdForCorrelationMining();
		isGenerateUnrelatedBackground = conf.isGenerateUnerlatedBackground();
		useMaxMIInformation=conf.isUseMaxMutualInformation();
		isGenerateNegativeData=conf.isGenerateNegativeData();
		isOnlyNegativeDataGenerated=conf.isOnlyNegativeDataGenerated();
		useOffsetsWhileGeneratingFFs=conf.isUseOffsetWhileGeneratingFF();
		System.out.println("topic detection algo iss in TopicBasedCRFTraining " + conf.getTopicDetectionAlgorithm());
		// Only the exact names nicominer and plsa, ignoring case, change the algorithm flags; any
		// other value keeps the field defaults.
		if (conf.getTopicDetectionAlgorithm().equalsIgnoreCase("nicominer")){
			useNicoMinerForTopics = true ;
			usePLSAForTopics = false;
		} else if (conf.getTopicDetectionAlgorithm().equalsIgnoreCase("plsa")){
			usePLSAForTopics = true ;
			useNicoMinerForTopics = false;
		}
		isGenerateDataForCooccurrence = conf.isGenerateDataForCooccurrence() ;		
		crfLearnNoOfIterations = conf.getCrfLearnNoOfIterations();
		crfLearningRate = conf.getCrfLearningRate();
		groupSensitiveTypesForTraining = conf.isGroupSensitiveTypesForTraining();
		
		// Matching below is a plain substring test on the uppercased string, so one entry can
		// switch on several countries and order or separators do not matter.
		String countriesAddressesSupported = conf.getCountriesSupportedForAddresses().toUpperCase() ;
		detectEuropeanAddresses = false ;		
		// Each recognised European country sets its own flag and the shared European flag; for
		// example a string naming Germany and France turns on the German, French and European
		// flags.
		if (countriesAddressesSupported != null && !countriesAddressesSupported.equals("")){			
			if (countriesAddressesSupported.contains(CountryNames.GERMANY.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isGermanAddressesIncluded = true;
			}
			if (countriesAddressesSupported.contains(CountryNames.FRANCE.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isFrenchAddressesIncluded = true;
			}
			if (countriesAddressesSupported.contains(CountryNames.ITALY.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isItalianAddressesIncluded = true;
			}
			if (countriesAddressesSupported.contains(CountryNames.BELGIUM.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isBelgianAddressesIncluded = true;
			}
			if (countriesAddressesSupported.contains(CountryNames.SPAIN.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isSpanishAddressesIncluded = true;
			}
			if (countriesAddressesSupported.contains(CountryNames.PORTUGAL.toString().toUpperCase())){
				detectEuropeanAddresses = true ;
				isPortugueseAddressIncluded = true;
			}
			// A Russia name that itself contains the letters US must not turn on US detection, so
			// US is switched on only when no Russia name appears; a string listing both US and
			// Russia therefore sets only Russian detection.
			if (countriesAddressesSupported.contains("US") && !countriesAddressesSupported.contains(CountryNames.RUSSIA.toString().toUpperCase())){
				detectUSAddresses = true ;
			}
			if (countriesAddressesSupported.contains(CountryNames.RUSSIA.toString().toUpperCase())){			
				detectRussianAddresses = true;
			}
		}
		// Tag-optimized feature functions follow the same configuration switch that
		// CRFOptimization was created with, so the lists and the gi computation agree.
		if (conf.isUseOptimizedTags()){
			isUseTagOptimizedFeatureFunctions = true;
		}
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("Error default-constructing TopicBasedCRFTraining " , e);		
			throw e ;
		}
		catch (Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error default-constructing TopicBasedCRFTraining " , ex);		
			throw ex ;
		}
	}
	
	/**
	 * Reads the same training settings from an explicit configuration path and logger, but sets
	 * neither the address-country flags nor the tag-optimized flag, which keep their field
	 * defaults.
	 */
	public TopicBasedCRFTraining(String persistedFeatureFunctionLocation, String configFileLocation, Logger logger) throws IOException,Exception {
		try{
			// The given logger is stored in the shared holder first and then read back, so this
			// class and the others log through the same instance.
			GetAndSetLoggerClass.setInstance(logger);
			LOGGER = GetAndSetLoggerClass.getInstance().getLogger() ;
			utils = new Utils();
			conf = Configuration.getInstance(configFileLocation);
			trainingFileLocation = conf.getTrainingFileLocation();
			trainingOutputsFileLocation = conf.getTrainingOutputsFileLocation();
			learnedWeightsLocation = conf.getLearnedWeightsLocation();
			topicBasedWordOnlyFFsLocation = conf.getPersistedFFLocation();
			topicResultsFileLocation = conf.getTopicResultsFileLocation();
			writeTrainingOutputsToFile = conf.isWriteTrainingOutputsToFile();
			isGenerateTrainingData = conf.isGenerateTrainingData();
				numTopicsForPLSA = conf.getNoOfTopicsForPLSA();
			useTopics=conf.isUseTopics();
			trainDataTopicTermProbThreshold=conf.getTrainDataTopicTermProbabilityThreshold();
			generateDataTopicTermProbThreshold=conf.getGenerateDataTopicTermProbThreshold();	
			addBaseFFs = conf.isAddBaseFFs();
			addAndCombinationsOfFeatureFunctions=conf.isAddAndCombinationOfWords();
				addNonSensitiveTypeItemSetForNicominer=conf.isAddNonSensitiveTypeItemsets();
			lowerBoundOfZValueForAllAndCombinations=conf.getLowerBoundZValuesForCombinationsOfWords();
			lowerBoundOfZValue=conf.getLowerBoundZValue();
			lowerBoundForZValuesForTopicWordsAsAWhole=conf.getLowerBoundZValuesForTopicWordsAsAWhole();
			maxNumberToIncludeAllWithoutThresholdingOnZValue = conf.getMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue();
			topK = conf.getkForTopK();
			minSupportThreshold = conf.getMinSupportThresholdForCorrelationMining();
			isGenerateUnrelatedBackground = conf.isGenerateUnerlatedBackground();
			useMaxMIInformation=conf.isUseMaxMutualInformation();
			isGenerateNegativeData=conf.isGenerateNegativeData();
			isOnlyNegativeDataGenerated=conf.isOnlyNegativeDataGenerated();
			useOffsetsWhileGeneratingFFs=conf.isUseOffsetWhileGeneratingFF();
			if (conf.getTopicDetectionAlgorithm().equalsIgnoreCase("nicominer")){
				useNicoMinerForTopics = true ;
				usePLSAForTopics = false;
			} else if (conf.getTopicDetectionAlgorithm().equalsIgnoreCase("plsa")){
				usePLSAForTopics = true ;
				useNicoMinerForTopics = false;
			}
			isGenerateDataForCooccurrence = conf.isGenerateDataForCooccurrence() ;		
			crfLearnNoOfIterations = conf.getCrfLearnNoOfIterations();
			crfLearningRate = conf.getCrfLearningRate();			
			groupSensitiveTypesForTraining = conf.isGroupSensitiveTypesForTraining();
		} catch (IOException e) {
			e.printStackTrace();
			LOGGER.error("Error while parameterized constructing TopicBasedCRFTraining " , e);		
			throw e ;
		}
		catch (Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error while parameterized constructing TopicBasedCRFTraining " , ex);		
			throw ex ;
		}	
	}	
		
	/**
	 * Builds a default-configured trainer, runs execute and reports its wall-clock time in
	 * seconds; for example 12345 ms prints as 12.345.
	 */
	public static void main(String [] args){
		boolean trackCode = true ;
		try{
			TopicBasedCRFTraining tt = new TopicBasedCRFTraining();
			long trainingTimeStart = System.currentTimeMillis();
			tt.execute();	
			long trainingTimeEnd = System.currentTimeMillis();
			double timeForTraining = (trainingTimeEnd - trainingTimeStart )/(double)1000 ;
			if (trackCode){
				System.out.println("Time for training " + timeForTraining);
			}
			LOGGER.debug("Time for training " + timeForTraining );
		}catch(Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error while training using execute() api " , ex);
		}
	}

	/**
	 * Builds the groups of sensitive types from CRFInference's configured list and hands them,
	 * with the configuration flags, to executeTopicBased.
	 */
	public void execute() throws Exception {
		try {
			ArrayList<ArrayList<String>> groupedSensitiveTypesList = new ArrayList<ArrayList<String>>();
			ArrayList<String> sensitiveTypesAddedSoFar = new ArrayList<String>();
			// With grouping on, each distinct type becomes its own group in first-seen order; for
			// example [SSN, ABA, SSN] gives [[SSN], [ABA]].
			if(groupSensitiveTypesForTraining) {
				CRFInference crfInference = CRFInference.getInstance();
				ArrayList<String> sensitiveTypesConfiguredFromFile = crfInference.sensitiveTypes;
				for (int index = 0; index < sensitiveTypesConfiguredFromFile.size(); index++) {
					String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile.get(index);
					if (!sensitiveTypesAddedSoFar.contains(sensitiveTypeConfigured)) {
						ArrayList<String> sensitiveTypes = new ArrayList<String>();
						sensitiveTypes.add(sensitiveTypeConfigured);
						groupedSensitiveTypesList.add(sensitiveTypes);
						sensitiveTypesAddedSoFar.add(sensitiveTypeConfigured);
					}
				}
			}
			else{
				// With grouping off, all distinct types form a single group; the same input gives
				// [[SSN, ABA]], so one training run covers every type.
				ArrayList<String> sensitiveTypes = new ArrayList<String>();
				CRFInference crfInference = CRFInference.getInstance();
				ArrayList<String> sensitiveTypesConfiguredFromFile = crfInference.sensitiveTypes;
				for (int index = 0; index < sensitiveTypesConfiguredFromFile.size(); index++) {
					String sensitiveTypeConfigured = sensitiveTypesConfiguredFromFile.get(index);
					if (!sensitiveTypes.contains(sensitiveTypeConfigured)){
						sensitiveTypes.add(sensitiveTypeConfigured);
					}
				}
				groupedSensitiveTypesList.add(sensitiveTypes);
			}
			if (trackCode){
				System.out.println("Calling executeTopicBased");
			}
			LOGGER.debug("Calling executeTopicBased ");
			
			executeTopicBased(useTopics,addBaseFFs,isGenerateUnrelatedBackground,useMaxMIInformation,isGenerateNegativeData,isOnlyNegativeDataGenerated,useOffsetsWhileGeneratingFFs,useNicoMinerForTopics,isGenerateDataForCooccurrence,addNonSensitiveTypeItemSetForNicominer ,groupedSensitiveTypesList);
		}
		catch(Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error during training via executeTopicBased " , ex);
			throw ex ;
		}
	}

	/**
	 * Reads the Twitter data file, takes the first list returned by getTrainAndTestData as
	 * training records, writes them to trainingFileLocation and returns them.
	 */
	public XBarsYBars writeTwitterTrainDataToFile(){

		TwitterProcessing tp = new TwitterProcessing();
		List<List<String>> trainAndTestData = tp.getTrainAndTestData(twitterTotalFileLocation);
		XBarsYBars xBarsYBars = tp.getXBarsYBars(trainAndTestData.get(0));
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList();
		// Each record becomes one line of tokens and tags separated by " || "; for example tokens
		// [START, a, END] with tags [START, X, END] give "START a END || START X END" plus a
		// newline.
		for (int i =0 ; i < xbars.size(); i++){
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0 ; index < tdElementInputArray.length; index++){
				if (index == 0){
					tdElement += tdElementInputArray[index];
				}
				else{
					tdElement += (" " + tdElementInputArray[index]);
				}
			}
			tdElement += " || ";
			for (int index = 0 ; index < tdElementTagsArrayList.size(); index++){
				if (index == 0){
					tdElement += tdElementTagsArrayList.get(index);
				}
				else{
					tdElement += (" " + tdElementTagsArrayList.get(index));
				}
			}
			tdElements.add(tdElement + "\n"); 
		}		
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		return xBarsYBars ;
	}
	
	/**
	 * Parses trainingFileLocation into token arrays and tag lists, the inverse of the line format
	 * written by the serializers in this class.
	 */
	public XBarsYBars readXBarsYBarsFromFile(){
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); 
		List<String[]> xbars = new ArrayList<>();
		List<List<String>> ybars = new ArrayList<>();
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			// Each line must contain "||", otherwise inputAndLabel has no second element and
			// indexing it throws.
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" "); 
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			// The tag half starts with a space, so splitting it on single spaces yields an empty
			// first element, which index 1 skips; for example " START X END" gives ["", START, X,
			// END] and the tags [START, X, END].
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			if(printTrainingData){
				System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			}
			LOGGER.debug(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
		}	
		XBarsYBars xBarsYBars = new XBarsYBars();
		xBarsYBars.setXBars(xbars);
		xBarsYBars.setyBars(ybars);	
		return xBarsYBars ;
	}
	
	/**
	 * Writes the records in the same "tokens || tags" form as writeTwitterTrainDataToFile but
	 * without adding a newline to each line, and returns the same object it was given.
	 */
	public XBarsYBars writeXBarsYBarsToFile(XBarsYBars xBarsYBars){
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList();
		for (int i =0 ; i < xbars.size(); i++){
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0 ; index < tdElementInputArray.length; index++){
				if (index == 0){
					tdElement += tdElementInputArray[index];
				}
				else{
					tdElement += (" " + tdElementInputArray[index]);
				}
			}
			tdElement += " || ";
			for (int index = 0 ; index < tdElementTagsArrayList.size(); index++){
				if (index == 0){
					tdElement += tdElementTagsArrayList.get(index);
				}
				else{
					tdElement += (" " + tdElementTagsArrayList.get(index));
				}
			}
			tdElements.add(tdElement); 
		}		
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		return xBarsYBars ;
	}
	
	/**
	 * Trains four fixed single-type groups, SSN, card number, telephone number and email address,
	 * each against the full given list through learnWeightsForSensitiveTypeBasedFFs.
	 */
	public void executeTwitter(ArrayList<IFeatureFunction> fj, CRFInference crfInference, XBarsYBars xBarsYBars ){
		ArrayList<ArrayList<String>> groupedSensitiveTypesList = new ArrayList();
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.SSN.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.CCN.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.TELEPHONENUMBER.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		sensitiveTypes = new ArrayList<String>();
		sensitiveTypes.add(TagNames.EMAILADDRESS.toString());
		groupedSensitiveTypesList.add(sensitiveTypes);
		if (trackCode){
			System.out.println("Setting Constants.J to " + fj.size());
		}
		LOGGER.debug("Setting Constants.J to " + fj.size());
		ArrayList<IFeatureFunction> masterFFList = fj ;
		for(int index = 0 ; index < groupedSensitiveTypesList.size(); index ++){
			sensitiveTypes = groupedSensitiveTypesList.get(index);
			// Each group starts from the same master list; the filtering by sensitive type happens
			// inside learnWeightsForSensitiveTypeBasedFFs.
			fj = masterFFList ;
			learnWeightsForSensitiveTypeBasedFFs(crfInference, xBarsYBars, sensitiveTypes, fj);			
		}
	}
	
	/**
	 * Obtains records, mines words per sensitive type, builds one master feature-function list
	 * from them or from the fixed address and name lists, and trains it once per group of
	 * sensitive types.
	 */
	public void executeTopicBased(boolean useTopics ,boolean addBaseFFs, boolean isGenerateUnrelatedBackground, boolean useMaxMIInformation, boolean isGenerateNegativeData, boolean onlyNegativeDataGenerated,boolean useOffsets,boolean useNicoMinerForTopics, boolean isGenerateDataForCooccurrence,boolean addNonSensitiveTypeItemset, ArrayList<ArrayList<String>> groupedSensitiveTypesList ){
		if (trackCode){
			System.out.println("In execute TopicBased");
		}
		LOGGER.debug("In execute TopicBased");
		try{
			CRFInference crfInference = CRFInference.getInstance();
			DataGeneration dgen = new DataGeneration();
			boolean isTrainingData = true ;
			// Generated records come from either the co-occurrence generator or the general one;
			// otherwise the file at trainingFileLocation is parsed and handed to DataGeneration so
			// later calls see the same records.
			if (isGenerateTrainingData) {
				if (isGenerateDataForCooccurrence){
					dgen.generateDataForCooccurrence(isTrainingData);
				}
				else{				
					dgen.generateData(isTrainingData, generateDataTopicTermProbThreshold, isGenerateUnrelatedBackground,isGenerateNegativeData,onlyNegativeDataGenerated);					
				}
			}			
			else{
				XBarsYBars xBarsYBars = readXBarsYBarsFromFile();
				dgen.setxBarsYBars(xBarsYBars);
			}
			// In every branch the records are read back from DataGeneration, so topic mining and
			// training work on one shared record set.
			XBarsYBars xBarsYBars = dgen.getxBarsYBars();
			// One digit pattern is paired with the tag names SSN and ABA; these pairs are passed
			// to the builders only when negative data is generated, and empty lists are passed
			// otherwise.
			List<Pattern> patterns = new ArrayList() ;
			Pattern pattern  = Regexes.ssDigitsNumber ;
			patterns.add(pattern);
			List<String> tagNamesForPattern = new ArrayList<String>() ;
			tagNamesForPattern.add(TagNames.SSN.toString());
			tagNamesForPattern.add(TagNames.ABA.toString());
			List<List<String>> tagNamesForPatterns = new ArrayList() ;
			tagNamesForPatterns.add(tagNamesForPattern);
			Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes = new HashMap<String, TopicForSensitiveType>();
			Map<String, List<TopicForSensitiveType>> listOfTopicWordsForSensitiveTypes = new HashMap<String, List<TopicForSensitiveType>>();
			// The correlation miner returns a list of word sets per sensitive type, while the plsa
			// path returns one topic per type; only the map matching the chosen algorithm gets
			// filled.
			if (useTopics){
				if (useNicoMinerForTopics){
					if (trackCode){
						System.out.println("Begin calling getCorrelatedWordsForEachSEnsitiveType");
					}
					listOfTopicWordsForSensitiveTypes = dgen.getCorrelatedWordsForEachSensitiveType(topK, minSupportThreshold ,isGenerateNegativeData,patterns,addNonSensitiveTypeItemset);
					if (trackCode){
						System.out.println("Finished calling getCorrelatedWordsForEachSEnsitiveType");
					}
				}
				else{
					topicWordsForSensitiveTypes = dgen.getTopicsForEachSensitiveType(numTopicsForPLSA, trainDataTopicTermProbThreshold ,isGenerateNegativeData,patterns,writeTrainingOutputsToFile);
				}
			}
			List<IFeatureFunction> fjsList = new ArrayList() ; 
			
			if (useTopics){
				// The MI-based builder runs only when MI is requested and plsa is the algorithm;
				// with the correlation miner the correlation builder runs, and any remaining case
				// uses the plain topic builder.
				if (useMaxMIInformation && usePLSAForTopics){
					if(isGenerateNegativeData){
						fjsList = getFeatureFunctionListTopicBasedWithMI(topicWordsForSensitiveTypes,patterns,tagNamesForPatterns,useOffsets,xBarsYBars.getXBars(), xBarsYBars.getyBars(), addBaseFFs);
					}
					else{
						fjsList = getFeatureFunctionListTopicBasedWithMI(topicWordsForSensitiveTypes,new ArrayList(),new ArrayList(),useOffsets,xBarsYBars.getXBars(), xBarsYBars.getyBars(), addBaseFFs);
					}		
				}
				else if (useNicoMinerForTopics){
					if(isGenerateNegativeData){
						fjsList = getFeatureFunctionListCorrelationBased(listOfTopicWordsForSensitiveTypes,patterns,tagNamesForPatterns,addBaseFFs);
					}
					else{
						if (trackCode){
							System.out.println("Calling getFFListCorrelationBased");
						}
						fjsList = getFeatureFunctionListCorrelationBased(listOfTopicWordsForSensitiveTypes,new ArrayList(),new ArrayList(),addBaseFFs);
					}		
				}
				
				else{
					if (isGenerateNegativeData){
						fjsList = getFeatureFunctionListTopicBased(topicWordsForSensitiveTypes,patterns,tagNamesForPatterns);
					}
					else{
						fjsList = getFeatureFunctionListTopicBased(topicWordsForSensitiveTypes,new ArrayList(),new ArrayList());
					}
				}
			}
			// Without topics the fixed lists replace one another, so when several flags are set
			// the last one in this order wins; for example European and Russian detection together
			// leave only the Russian list.
			if (!useTopics){
				if (detectEuropeanAddresses){
					fjsList = getFeatureFunctionListEuropeanAddresses();	
				}
				if (detectUSAddresses){
					System.out.println("Fetching US addresses");
					fjsList = getFeatureFunctionListUSAddresses();	
				}
				if (detectRussianAddresses){						
					fjsList = getFeatureFunctionListRussianAddresses();
					
				}
				if (detectNames){
					fjsList = getFeatureFunctionsListNames();
				}
			}
			if (trackCode){
				System.out.println("Setting1 Constants.J to " + fjsList.size());
			}
			LOGGER.debug("Setting1 Constants.J to " + fjsList.size());
			// Every group is trained against the same master list, each group's functions being
			// chosen inside learnWeightsForSensitiveTypeBasedFFs.
			List<IFeatureFunction> masterFFList = fjsList ;
			LOGGER.debug("groupedSensitiveTypesList " + groupedSensitiveTypesList);
			for(int index = 0 ; index < groupedSensitiveTypesList.size(); index ++){
				ArrayList<String> sensitiveTypes = groupedSensitiveTypesList.get(index);
				fjsList = masterFFList ;
				learnWeightsForSensitiveTypeBasedFFs(crfInference, xBarsYBars, sensitiveTypes, fjsList);
			}			
		}catch(Exception e){
			e.printStackTrace();
			LOGGER.error("Error in executeTopicBased call " , e);
		}
	}

	/**
	 * Keeps the feature functions whose getSensitiveType value is in the group or is the negative
	 * type, trains weights for them and persists them to topicBasedWordOnlyFFsLocation.
	 */
	public void learnWeightsForSensitiveTypeBasedFFs(CRFInference crfInference, XBarsYBars xBarsYBars, ArrayList<String> sensitiveTypes, List<IFeatureFunction> fjsList) {
		for (int i = 0 ; i < fjsList.size() ;i++){	
			IFeatureFunction ff = fjsList.get(i);
			try{
				// The method is looked up by reflection because the interface used here does not
				// declare it; a function without it throws, is logged and is left out, and the
				// same happens when it returns null.
				Method getSensitiveType = ff.getClass().getMethod("getSensitiveType");
				String sensitiveType = (String)getSensitiveType.invoke(ff);
				// For example, with group [SSN] and functions typed SSN, CCN and the negative type
				// (matched ignoring case), the first and third are appended to ffsToPersist.
				if (sensitiveTypes.contains(sensitiveType) || sensitiveType.equalsIgnoreCase(TagNames.NEGATIVETYPE.toString())){
					ffsToPersist.add(ff);
				}
			}catch(Exception ex){
				ex.printStackTrace();
				LOGGER.error("Error while gathere sensitive type based ffs " , ex);
			}
		}
		// From here on training uses the shared ffsToPersist list rather than the argument list,
		// so functions kept for earlier groups by this object are included as well.
		fjsList = ffsToPersist ;				
		try{				
			if (trackCode){
				System.out.println("Calling execute with fj size " + fjsList.size());
			}
			LOGGER.debug("Calling execute with fj size " + fjsList.size());
			learnWeights(fjsList,crfInference, xBarsYBars, sensitiveTypes);
			// Persisting comes after learnWeights, which has already stored each learned weight on
			// its function through setWeight.
			fileIO.persistFFs(fjsList, topicBasedWordOnlyFFsLocation );
		}catch(Exception ex){
			ex.printStackTrace();
			LOGGER.error("Error while learning weights and persisting FFs " , ex);
		}
	}

	/**
	 * Regex-based variant: generates or reads records, gets topics per regex type, builds plain or
	 * MI-selected regex feature functions and trains them for four fixed single-type groups.
	 */
	public void executeRegexTopicBased(boolean isGenerateUnrelatedBackground , boolean isMI){
		try{
			
			ArrayList<ArrayList<String>> groupedSensitiveTypesList = new ArrayList();
			ArrayList<String> sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add(TagNames.SSN.toString());
			groupedSensitiveTypesList.add(sensitiveTypes);
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add(TagNames.CCN.toString());
			groupedSensitiveTypesList.add(sensitiveTypes);
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add(TagNames.TELEPHONENUMBER.toString());
			groupedSensitiveTypesList.add(sensitiveTypes);
			sensitiveTypes = new ArrayList<String>();
			sensitiveTypes.add(TagNames.EMAILADDRESS.toString());
			groupedSensitiveTypesList.add(sensitiveTypes);
			CRFInference crfInference = CRFInference.getInstance();
			DataGeneration dgen = new DataGeneration();
			if (isGenerateTrainingData) {				
				dgen.generateRegexData(true,generateDataTopicTermProbThreshold, isGenerateUnrelatedBackground);
			}			
			else{
				XBarsYBars xBarsYBars = readXBarsYBarsFromFile();
				dgen.setxBarsYBars(xBarsYBars);
			}
			// Topics are taken from the records held by DataGeneration in both branches, so they
			// reflect the same data used for training.
			HashMap<String, ArrayList<TopicForSensitiveType>> topicWordsListForRegexTypes = dgen.getTopicsForEachRegexType(trainDataTopicTermProbThreshold);
			List<IFeatureFunction> fjsList1 ;
			if (!isMI){
				fjsList1 = getFeatureFunctionListRegexTopicBased(topicWordsListForRegexTypes);
			}
			else{
				fjsList1 = getFeatureFunctionListRegexTopicBasedWithMI(topicWordsListForRegexTypes,dgen.getxBarsYBars());
			}
			XBarsYBars xBarsYBars = dgen.getxBarsYBars();
			System.out.println("Setting Constants.J to " + fjsList1.size());
			LOGGER.debug("Setting Constants.J to " + fjsList1.size());
			List<IFeatureFunction> masterFFList = fjsList1 ;
			for(int index = 0 ; index < groupedSensitiveTypesList.size(); index ++){
				sensitiveTypes = groupedSensitiveTypesList.get(index);
				fjsList1 = masterFFList ;
				learnWeightsForSensitiveTypeBasedFFs(crfInference, xBarsYBars, sensitiveTypes, fjsList1);
			}			
		}catch(Exception e){
			e.printStackTrace();
			LOGGER.error("Error while executing regex based training " , e);
		}
	}

	/**
	 * Trains on two built-in records one weight at a time: for each feature function it repeats
	 * passes until that weight changes by at most 1e-5 or more than 5000 passes have run, then
	 * moves to the next.
	 */
	public ArrayList<Double> execute1(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception{
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 END ";
		String[] xbar = xbarStr.split(" ");
		// n counts the tokens between START and END; for example "START 2201 Walnut Road Fremont
		// CA 94538 END " splits into 8 tokens (the trailing space adds nothing), so n is 6.
		int n = xbar.length - 2 ;
		ArrayList<String> ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		// The tag list must have exactly one entry per token, START and END included, since
		// positions are matched by index.
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START 2201 Walnut Road Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		double lambda = 1 ;
		CRFTraining crftraining = new CRFTraining();
		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();
		// prevwj starts at 0.01 and wj at 0, so the first difference is 0.01, above the 1e-5
		// tolerance, and at least one update always runs.
		for (int i = 0; i < fj.size();i++){
			prevwj.add(0.01d);
		}
		crfinference.tags.populateTags();
		for (int i = 0; i < fj.size();i++){
			wj.add(0.0d);
		}
		if(fj.size() != wj.size()){
			throw new Exception ("fj size not equal to wj size");
		}

		boolean converged = true ;
		for (int j = 0 ; j  < fj.size() ; j++){
			int itercount = 0 ;
			while (itercount < 30000){
				// Records are visited last to first, and the convergence test before each update
				// ends the pass for this weight as soon as its last change is within tolerance.
				for(int iterelements = xbars.size() - 1  ; iterelements >= 0 ; iterelements --){
					xbar = xbars.get(iterelements) ;
					ybar = ybars.get(iterelements) ;
					n = xbar.length - 2 ;
					converged = true ;
					double difference = 0d ;
					if (prevwj.get(j) - wj.get(j) < 0 ){
						difference = wj.get(j) - prevwj.get(j) ;
					}
					else{
						difference = prevwj.get(j) - wj.get(j) ;
					}
					if (difference > (1/(double)100000)){
						converged = false ;
					}
					if (converged){
						break;
					}
					// gis are rebuilt from the current weights before every update because each
					// update changes wj and so the scores the gis encode.
					ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList(), isTraining, fj, n);
					fj.get(j).clearMaps();
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					fj.get(j).clearMaps();
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();
					crftraining.initializeAlpha(alpha,n);
					crftraining.computealphas(gis, alpha, n);
					crftraining.initialzebetas(beta,n);
					crftraining.computerbetas(gis, beta, n);
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj, n);
					// The step is the observed feature value Fj minus the model's expected value,
					// scaled by lambda, so the weight stops moving once the two agree.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j,tempwj);
				}
				
				if (itercount % 5000 == 0){
					System.out.println("Itercount is " + itercount );
				}
				LOGGER.debug("Itercount is " + itercount );
				// The pass counter starts at 0, so without convergence the loop for a weight ends
				// on pass 5001.
				if (converged || itercount > 5000){
					for (int iter = 0; iter < wj.size(); iter++){
						System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount );
						LOGGER.info("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount );
					}
					System.out.println();
					break ;
				}
				itercount += 1 ;	
			}
		}
		for (int iter = 0; iter < wj.size(); iter++){
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) );
			LOGGER.info("Returning at:   j=" + iter + " wj " + wj.get(iter) );
		}
		System.out.println();
		LOGGER.info("");
		return wj ;
	}

	/**
	 * Trains all weights together on nine built-in records for up to 100 passes, updating every
	 * weight after each record, and writes the final weights to learnedWeightsLocation.
	 */
	public ArrayList<Double> execute(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception{
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		String xbarStr = "START 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de END ";
		String[] xbar = xbarStr.split(" ");
		int n = xbar.length - 2 ;
		ArrayList<String> ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("AddressCountryName");
		ybar.add("AddressCountryName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("NameNearEmail");
		ybar.add("START");
		ybar.add("START");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START 5497 8922 7741 5815 A A A Abigail AABERG resides in 2201 Walnut Road #234 Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START 5497 8922 7741 5815 Abigail AABERG resides in 2201 Walnut Road Apt. 234 Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START Apt 234 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.APTTITE.toString());
		ybar.add(TagNames.APTNUMBER.toString());
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START Abigail Aaberg resides in 2201 Cherry Glen Common Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START Aaberg Abigail resides in 2201 Cherry Glen Common Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("LastName");
		ybar.add("FirstName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START Las Vegas CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("AddressCityName");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START The shop was opened in the month of May 6th 2016 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("DateWordsMonth");
		ybar.add("DateWordsDate");
		ybar.add("START");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START She had an appointment with James END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("Name");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		double lambda = 1 ;
		CRFTraining crftraining = new CRFTraining();
		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();
		for (int i = 0; i < fj.size();i++){
			prevwj.add(0.01d);
		}
		crfinference.tags.populateTags();
		for (int i = 0; i < fj.size();i++){
			wj.add(0.0d);
		}
		if(fj.size() != wj.size()){
			throw new Exception ("fj size not equal to wj size");
		}

		boolean converged = true ;
		int NO_OF_ITERS = 100 ;
		int itercount = 1 ;
		// The step size is divided by 1.5 at every hundredth pass, which within the 100-pass limit
		// happens only at pass 100.
		while (itercount <= NO_OF_ITERS){
			if (itercount % 100 == 0){
				lambda = lambda / 1.5 ;
			}
			System.out.println("itercount is " + itercount);
			LOGGER.debug("itercount is " + itercount);
			for(int iterelements = 0  ; iterelements < xbars.size()  ; iterelements ++){
				xbar = xbars.get(iterelements) ;
				ybar = ybars.get(iterelements) ;
				n = xbar.length - 2 ;
				converged = true  ;
				// Convergence is checked only from pass 6 on and requires every weight's last
				// change to be at most 1e-5; before that the prevwj start values could stop
				// training at once.
				if (itercount > 5){
					for (int j =0 ; j < fj.size(); j++){
						double difference = 0d ;
						if (prevwj.get(j) - wj.get(j) < 0 ){
							difference = wj.get(j) - prevwj.get(j) ;
						}
						else{
							difference = prevwj.get(j) - wj.get(j) ;
						}
						if (difference > (1/(double)100000)){
							converged = false ;
						}								
					}
				}
				// This break only leaves the record loop; the check after the loop then writes the
				// weights and ends training.
				if (itercount > 5 && converged){
					break;
				}
				// One gis set, computed from the weights at the start of this record, serves the
				// updates of all weights for the record.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList(), isTraining, fj, n);
				// The feature functions' maps are cleared before and after the per-weight updates
				// so nothing kept from one record reaches the next.
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();
					crftraining.initializeAlpha(alpha,n);
					crftraining.computealphas(gis, alpha, n);
					crftraining.initialzebetas(beta,n);
					crftraining.computerbetas(gis, beta, n);
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj, n);
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j,tempwj);
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}

			}

			if (itercount % 1000 == 0){
				System.out.println("Itercount is " + itercount );
				LOGGER.debug("Itercount is " + itercount );
			}
			// converged here reflects the test made at the last record reached in the pass, and
			// pass 100 always stops training.
			if ((itercount > 5 && converged) || itercount >= NO_OF_ITERS){
				ArrayList<String> learnedWeights = new ArrayList();
				for (int iter = 0; iter < wj.size(); iter++){
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName());
					LOGGER.info("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName());
					String weight = new Double(wj.get(iter)).toString() + " " + fj.get(iter).getClass().getSimpleName() + " " + fj.get(iter).toString() + "\n"; 
					learnedWeights.add(weight);
				}
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);
				System.out.println();
				LOGGER.info("");
				break ;
			}
			itercount += 1 ;	
		}
		for (int iter = 0; iter < wj.size(); iter++){
			System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) );
			LOGGER.info("Returning at:   j=" + iter + " wj " + wj.get(iter) );
		}
		System.out.println();
		LOGGER.info("");
		return wj ;
	}
	
	/**
	 * Central training routine: serializes the records, optionally writes them, rereads them from
	 * trainingFileLocation with re-tokenizing, runs gradient passes over all weights per record,
	 * and stores the learned weights on the functions and in files.
	 */
	public List<Double> learnWeights(List<IFeatureFunction> fj, CRFInference crfinference, XBarsYBars xBarsYBars, List<String> sensitiveTypes) throws Exception{
		List<String[]> xbars = new ArrayList<String[]>();
		List<List<String>> ybars = new ArrayList<List<String>>();
		String[] xbar = null ;
		List<String> ybar = null ;

		// With no records given, two built-in records are used; they reach training only when
		// isGenerateTrainingData makes them be written to the file that is read back below.
		if (xBarsYBars == null){
			String xbarStr = "START Bank Account is 786908876 END";
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2 ;
			ybar = new ArrayList();
			ybar.add("START");//0
			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.START.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);
			xbarStr = "START ssn Number is 376589908 END ";
			xbar = xbarStr.split(" ");
			n = xbar.length - 2 ;
			ybar = new ArrayList();
			ybar.add("START");//0
			ybar.add("START");
			ybar.add("START");
			ybar.add("START");
			ybar.add(TagNames.SSN.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);			
		}
		else {
			xbars = xBarsYBars.getXBars();
			ybars = xBarsYBars.getyBars();
		}
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList();
		for (int i =0 ; i < xbars.size(); i++){
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0 ; index < tdElementInputArray.length; index++){
				if (index == 0){
					tdElement += tdElementInputArray[index];
				}
				else{
					tdElement += (" " + tdElementInputArray[index]);
				}
			}
			tdElement += " || ";
			for (int index = 0 ; index < tdElementTagsArrayList.size(); index++){
				if (index == 0){
					tdElement += tdElementTagsArrayList.get(index);
				}
				else{
					tdElement += (" " + tdElementTagsArrayList.get(index));
				}
			}
			tdElements.add(tdElement + "\n"); 
		}		
		// When isGenerateTrainingData is false nothing is written, so training uses whatever
		// trainingFileLocation already holds rather than the records passed in.
		if (isGenerateTrainingData){	
			fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		}

		// Both lists are emptied and refilled from the file, so the records actually trained on
		// are the file's lines after the re-tokenizing below.
		xbars.clear();
		ybars.clear();
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); // Reading training data back from the file
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			// Commas, colons and periods become spaces and runs of whitespace split tokens, so
			// "START St. Louis END " gives [START, St, Louis, END]; this can change the token
			// count, and such records are then skipped at the size check below.
			String[] tdElementInputArray = inputAndLabel[0].replaceAll("," ," ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
			String[] tdElementTagsArray = inputAndLabel[1].replaceAll("," ," ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			// The tag half is split on whitespace runs and begins with a space, so its first
			// element is empty and index 1 skips it.
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			if(printTrainingData){
				System.out.println("xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
				PrintUtils.printArrayOfString(tdElementInputArray);
				PrintUtils.printArrayListOfString(tdElementTagsArrayList);
			}
			LOGGER.info("xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
		}	
		LOGGER.info("Before context based ffs size is "+fj.size());
		if (trackCode){
			System.out.println("Before context based ffs size is "+fj.size());
			for (int i = 0 ; i< fj.size();i++){
				System.out.println(fj.get(i));
			}			
			System.out.println("After context based ffs size is "+fj.size());
		}
		LOGGER.info("After context based ffs size is "+fj.size());
		LOGGER.debug("Learning weigths for the following FFs");
		for (int i =0; i < fj.size(); i ++){
			LOGGER.debug(fj.get(i));
		}
		double lambda =  crfLearningRate ;
		CRFTraining crftraining = new CRFTraining();
		boolean isTraining = true ;
		// Tags are populated for this group only, so the CRF's tag set and the gis computed later
		// cover just these sensitive types.
		crftraining.tags.populateTags(sensitiveTypes , isTraining);
		if (trackCode){
			System.out.println("For sensitiveTypes " + sensitiveTypes + " tags size is " + crftraining.tags.tags.size() + "_" + crftraining.tags.tags);
		}
		LOGGER.debug("For sensitiveTypes " + sensitiveTypes + " tags size is " + crftraining.tags.tags.size() + "_" + crftraining.tags.tags);
		List<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();
		// prevwj starts at 0.01 and wj at 0, so no weight counts as converged before its first
		// update.
		for (int i = 0; i < fj.size();i++){
			prevwj.add(0.01d);
		}
		for (int i = 0; i < fj.size();i++){
			wj.add(0.0d);
		}
		if(fj.size() != wj.size()){
			throw new Exception ("fj size not equal to wj size");
		}

		boolean converged = true ;
		int NO_OF_ITERS = crfLearnNoOfIterations ;

		System.out.println("No of iters " + NO_OF_ITERS);
		LOGGER.debug("No of iters " + NO_OF_ITERS);
		int MAX_ITERS = crfLearnNoOfIterations;
		int noOfTrainingRecordsRetained ;
		// With pruning on, at most the configured count of the records read is used.
		if (conf.isCrfPruneTrainingRecords()){
			noOfTrainingRecordsRetained = Math.min(conf.getCrfNoOfTrainingRecordsRetained(), xbars.size());			
		}
		else{
			noOfTrainingRecordsRetained = xbars.size(); // Can be modified to a selected set of xbar instances
		}
		int itercount = 1 ;
		while (itercount <= NO_OF_ITERS){
			// For example, a rate of 0.001 becomes about 0.000333 at pass 100 and about 0.000111
			// at pass 200.
			if (itercount % 100 == 0){ // Learning rate is modified based on iters
				lambda = lambda / 3d ;
			}
			if (trackCode){
				System.out.println("itercountt is " + itercount);
			}
			LOGGER.debug("itercountt is " + itercount);
			for(int iterelements = 0  ; iterelements < noOfTrainingRecordsRetained ; iterelements ++){
				if (trackCode && iterelements % 1000 == 0){
					System.out.println("iterelement " + iterelements + " of " + xbars.size());
				}
				if (iterelements % 1000 == 0){
					LOGGER.debug("iterelement " + iterelements + " of " + xbars.size());
				}
				long iterationStartTime = System.currentTimeMillis(); // perf tuning
				xbar = xbars.get(iterelements) ;
				ybar = ybars.get(iterelements) ;
				// Empty token arrays, such as those from blank lines, are skipped.
				if (xbar.length == 0){
					continue ;
				}
				// Positions are matched by index, so a record whose token and tag counts differ
				// cannot be scored and is logged and skipped.
				if (xbar.length != ybar.size()){ // Skip records whose token and tag counts differ
					String inputString = xbar[0];
					for (int iter = 0 ; iter < xbar.length ; iter ++){
						inputString += (" " + xbar[iter]);
					}
					LOGGER.debug("Size mismath between xbar ybar the input string consists of:" + inputString);
					continue ;
				}
				int n = xbar.length - 2 ;
				converged = true  ;
				// Here any nonzero change in a weight means not converged, a stricter test than
				// the 1e-5 tolerance used in the other loops.
				if (itercount > 5){ // Check for convergence if and only if iteration is > 5
					for (int j =0 ; j < fj.size(); j++){
						double difference = 0d ;
						if (prevwj.get(j) - wj.get(j) < 0 ){
							difference = wj.get(j) - prevwj.get(j) ;
						}
						else{
							difference = prevwj.get(j) - wj.get(j) ;
						}
						if (difference > 0 ){
							converged = false ;
						}								
					}
				}
				if (itercount > 5 && converged){
					System.out.println("Converged is " + converged);
					break;
				}
				long computegisBeforeTime = System.currentTimeMillis();
				// gis are computed once per record from the weights at the start of the record, so
				// every weight update for that record uses the same gis even though wj changes
				// within the loop.
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, sensitiveTypes, isTraining, fj, n);
				long computegisAfterTime = System.currentTimeMillis();
				double computegisTime = (computegisAfterTime - computegisBeforeTime) / (double)1000 ;	// perf tuning
				// Each function's maps are cleared before and after the per-weight loop so nothing
				// kept from one record reaches the next.
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}		
				if (doProfile){
					System.out.println("Single computegisTime is " + computegisTime);
					LOGGER.debug("Single computegisTime is " + computegisTime);
				}
				
				// Perf tuning vars
				double computeFjTime = 0 ;
				double initializeAlphaTime = 0 ;
				double computeAlphasTime = 0 ;
				double initializebetasTime = 0 ;
				double computerbetasTime = 0 ;
				double computeExpectataionTime = 0 ;

				long fjIterationBeforeTime = System.currentTimeMillis();
				for (int j = 0 ; j  < fj.size() ; j++){		
					// Perf tuning
					long computeFjBeforeTime = System.currentTimeMillis();
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					long computeFjAfterTime = System.currentTimeMillis();
					computeFjTime += (computeFjAfterTime-computeFjBeforeTime)/(double)1000;
					// alpha and beta are rebuilt from the same gis for each weight before
					// computeExpectation uses them.
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();

					// Perf tuning
					long initializeAlphaStartTime = System.currentTimeMillis();
					crftraining.initializeAlpha(alpha,n);
					long initializeAlphaEndTime = System.currentTimeMillis();
					initializeAlphaTime += (initializeAlphaEndTime - initializeAlphaStartTime)/(double)1000;
					
					// Perf tuning
					long computeAlphasStartTime = System.currentTimeMillis();
					crftraining.computealphas(gis, alpha, n);
					long computeAlphasEndTime = System.currentTimeMillis();
					computeAlphasTime += (computeAlphasEndTime - computeAlphasStartTime)/(double)1000;
					
					// Perf tuning
					long initializeBetasStartTime = System.currentTimeMillis();
					crftraining.initialzebetas(beta,n);
					long initializeBetasEndTime = System.currentTimeMillis();
					initializebetasTime += (initializeBetasEndTime - initializeBetasStartTime)/(double)1000;

					// Perf tuning
					long computerbetasStartTime = System.currentTimeMillis();
					crftraining.computerbetas(gis, beta, n);
					long computerbetasEndTime = System.currentTimeMillis();
					computerbetasTime += (computerbetasEndTime - computerbetasStartTime)/(double)1000;

					// Perf tuning
					long computeExpectationStartTime = System.currentTimeMillis();
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj, n);
					long computeExpectataionEndTime = System.currentTimeMillis();
					computeExpectataionTime += (computeExpectataionEndTime - computeExpectationStartTime)/(double)1000;
					
					// The weight moves by lambda times the gap between the observed feature value
					// and its model expectation, and prevwj keeps the old value for the
					// convergence test.
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j,tempwj);
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}
				long fjIterationAfterTime = System.currentTimeMillis();
				double fjIterationTime = (fjIterationAfterTime - fjIterationBeforeTime)/(double)1000;
				// perf tuning
				if (doProfile){
					System.out.println("FjIterationTime is " + fjIterationTime);
					System.out.println("ComputeFjTimeForAllFFsOneIteration is " + computeFjTime);
					System.out.println("initializeAlphaTime is " + initializeAlphaTime);
					System.out.println("computeAlphasTime is " + computeAlphasTime);
					System.out.println("initializebetasTime is " + initializebetasTime);
					System.out.println("computerbetasTime is " + computerbetasTime);
					System.out.println("computeExpectataionTime " + computeExpectataionTime);
					long iterationEndTime = System.currentTimeMillis();
					double iterationTime = (iterationEndTime - iterationStartTime)/(double)1000;
					System.out.println(" Single Iteration Time is " + iterationTime);
					System.out.println("\n\n");
					LOGGER.debug("FjIterationTime is " + fjIterationTime);
					LOGGER.debug("ComputeFjTimeForAllFFsOneIteration is " + computeFjTime);
					LOGGER.debug("initializeAlphaTime is " + initializeAlphaTime);
					LOGGER.debug("computeAlphasTime is " + computeAlphasTime);
					LOGGER.debug("initializebetasTime is " + initializebetasTime);
					LOGGER.debug("computerbetasTime is " + computerbetasTime);
					LOGGER.debug("computeExpectataionTime " + computeExpectataionTime);
					LOGGER.debug(" Single Iteration Time is " + iterationTime);
					LOGGER.debug("\n\n");					
				}

			}
			if (itercount % 1000 == 0){
				System.out.println("Itercount is " + itercount );
				LOGGER.debug("Itercount is " + itercount );
			}
			// Stops and stores the weights at itercount = MAX_ITERS unless convergence came
			// first. Example: with crfLearnNoOfIterations = 5 this fires after pass 5.
			if ((itercount > 5 && converged) || itercount >= MAX_ITERS){
				ArrayList<String> learnedWeights = new ArrayList();
				for (int iter = 0; iter < wj.size(); iter++){
					String learnedWeight = new Date() + " LearnedWeight for :   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName()  + " wj " + wj.get(iter);  
					// The learned weight is stored on the function object itself, so the
					// persistFFs call that follows in learnWeightsForSensitiveTypeBasedFFs writes
					// functions carrying their weights.
					fj.get(iter).setWeight(wj.get(iter));
					if (trackCode){
						System.out.println(learnedWeight);
					}
					LOGGER.debug(learnedWeight);
					ArrayList<String> learnedWeightList = new ArrayList();
					learnedWeightList.add(learnedWeight);
					// When training outputs are enabled, each weight line is appended to
					// trainingOutputsFileLocation, so successive runs accumulate there.
					if (writeTrainingOutputsToFile){
						fileIO.appendOutputToFile(trainingOutputsFileLocation, learnedWeightList, true);
					}				
					// learnedWeightsLocation gets one line per function in the form weight, class
					// simple name, then the function's toString text.
					String weight = new Double(wj.get(iter)).toString() + " " + fj.get(iter).getClass().getSimpleName() + " " + fj.get(iter).toString() + "\n"; 
					learnedWeights.add(weight);
					// Context-word functions also print their word and offset so their weights can
					// be matched to a context.
					if (fj.get(iter) instanceof F31ContextSSNumber){
						System.out.println("------CW -----" + ((F31ContextSSNumber)(fj.get(iter))).getContextWord() + "##############CO###########" +  ((F31ContextSSNumber)(fj.get(iter))).getContextOffset());
					}
					if (fj.get(iter) instanceof F32ContextABANumber){
						System.out.println("------CW -----" + ((F32ContextABANumber)(fj.get(iter))).getContextWord() + "############CO#########" +  ((F32ContextABANumber)(fj.get(iter))).getContextOffset());
					}
				}
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);
				break ;
			}
			itercount += 1 ;	
		}
		if(trackCode){
			for (int iter = 0; iter < wj.size(); iter++){
				System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
			}			
		}
		for (int iter = 0; iter < wj.size(); iter++){
			LOGGER.debug("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
		}
		return wj ;
	}

	
	/**
	 * Writes nine built-in records to trainingFileLocation, rereads them, and trains all weights
	 * together with a fixed rate of 0.5, writing the weights to learnedWeightsLocation.
	 */
	public ArrayList<Double> executeFromFile(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception{
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		String xbarStr = "START the ssn is 787980098 287-90-7786 289 96 7867 2201 Walnut Some String Ave Fremont CA 94538 United States Junk Junk James http://mail.yahoo.com germany@ger.co.de Bank Account is 234876654 END ";
		String[] xbar = xbarStr.split(" ");
		int n = xbar.length - 2 ;
		ArrayList<String> ybar = new ArrayList();
		ybar.add("START");//0 
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add(TagNames.SSN.toString());
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("AddressCountryName");
		ybar.add("AddressCountryName");
		ybar.add("START"); 
		ybar.add("START");
		ybar.add("NameNearEmail");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START"); 
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START 5497 8922 7741 5815 the ssn is 787907765 A A A Abigail AABERG resides in 2201 Walnut Road #234 Fremont CA 94538 Bank Account is 897568876 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("InitialName");
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Bank Account is 898764454 5497 8922 7741 5815 Abigail AABERG the ssn is 787653343 resides in 2201 Walnut Road Apt. 234 Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add(TagNames.CCN.toString());
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressAptTitle");
		ybar.add("AddressAptNumber");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START Apt 234 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add(TagNames.APTTITE.toString());
		ybar.add(TagNames.APTNUMBER.toString());
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START the ssn is 898675545 Abigail Aaberg Bank Account is 989075563 resides in 2201 Cherry Glen Common Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("FirstName");
		ybar.add("LastName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("START");
		ybar.add("START");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START the ssn is 787675543 Aaberg Abigail resides in Bank Account is 989675543 2201 Cherry Glen Common Fremont CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add(TagNames.SSN.toString());
		ybar.add("LastName");
		ybar.add("FirstName");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("ABA");
		ybar.add("AddressStreetNumber");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetName");
		ybar.add("AddressStreetTitle");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);

		xbarStr = "START Las Vegas CA 94538 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("AddressCityName");
		ybar.add("AddressCityName");
		ybar.add("AddressStateName");
		ybar.add("AddressZipCode");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START The shop was opened in the month of May 6th 2016 END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("DateWordsMonth");
		ybar.add("DateWordsDate");
		ybar.add("START");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		xbarStr = "START She had an appointment with James END ";
		xbar = xbarStr.split(" ");
		n = xbar.length - 2 ;
		ybar = new ArrayList();
		ybar.add("START");//0
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("START");
		ybar.add("Name");
		ybar.add("END");// ybar has to be of the size xbar.length
		xbars.add(xbar);
		ybars.add(ybar);
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList();
		for (int i =0 ; i < xbars.size(); i++){
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			ArrayList<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0 ; index < tdElementInputArray.length; index++){
				if (index == 0){
					tdElement += tdElementInputArray[index];
				}
				else{
					tdElement += (" " + tdElementInputArray[index]);
				}
			}
			tdElement += " || ";
			for (int index = 0 ; index < tdElementTagsArrayList.size(); index++){
				if (index == 0){
					tdElement += tdElementTagsArrayList.get(index);
				}
				else{
					tdElement += (" " + tdElementTagsArrayList.get(index));
				}
			}
			tdElements.add(tdElement + "\n"); 
		}		
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		xbars.clear();
		ybars.clear();
		// Unlike learnWeights, this reread splits only on single spaces, so tokens keep their
		// punctuation.
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); 
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			System.out.println(" xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
			LOGGER.debug(" xbars size " + tdElementInputArray.length + " ybars size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}	
		System.out.println("Before context based ffs size is "+fj.size());
		LOGGER.debug("Before context based ffs size is "+fj.size());
		for (int i = 0 ; i< fj.size();i++){
			System.out.println(fj.get(i));
		}
		System.out.println("After context based ffs size is "+fj.size());
		LOGGER.debug("After context based ffs size is "+fj.size());
		double lambda =   0.5;
		CRFTraining crftraining = new CRFTraining();
		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();
		for (int i = 0; i < fj.size();i++){
			prevwj.add(0.01d);
		}
		crfinference.tags.populateTags();
		for (int i = 0; i < fj.size();i++){
			wj.add(0.0d);
		}
		if(fj.size() != wj.size()){
			throw new Exception ("fj size not equal to wj size");
		}

		boolean converged = true ;
		// The limit of 100000 passes is never reached, because the stop check below fires once the
		// pass count reaches MAX_ITERS - 1, that is pass 9, and so the division of the rate at
		// pass 100 never happens.
		int NO_OF_ITERS = 100000 ;
		int MAX_ITERS = 10;
		int itercount = 1 ;
		while (itercount <= NO_OF_ITERS){
			if (itercount % 100 == 0){
				lambda = lambda / 1.5 ;
			}
			System.out.println("itercount is " + itercount);
			LOGGER.debug("itercount is " + itercount);
			for(int iterelements = 0  ; iterelements < xbars.size()  ; iterelements ++){
				xbar = xbars.get(iterelements) ;
				ybar = ybars.get(iterelements) ;
				n = xbar.length - 2 ;
				converged = true  ;
				if (itercount > 5){
					for (int j =0 ; j < fj.size(); j++){
						double difference = 0d ;
						if (prevwj.get(j) - wj.get(j) < 0 ){
							difference = wj.get(j) - prevwj.get(j) ;
						}
						else{
							difference = prevwj.get(j) - wj.get(j) ;
						}
						if (difference > (1/(double)100000)){
							converged = false ;
						}								
					}
				}
				if (itercount > 5 && converged){
					break;
				}
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList(), isTraining, fj, n);
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();
					crftraining.initializeAlpha(alpha,n);
					crftraining.computealphas(gis, alpha, n);
					crftraining.initialzebetas(beta,n);
					crftraining.computerbetas(gis, beta, n);
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj, n);
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j,tempwj);
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}

			}

			if (itercount % 1000 == 0){
				System.out.println("Itercount is " + itercount );
			}
			LOGGER.debug("Itercount is " + itercount );
			// Weights are written and training ends at convergence after pass 5 or at pass 9,
			// whichever comes first.
			if ((itercount > 5 && converged) || itercount >= MAX_ITERS - 1){
				ArrayList<String> learnedWeights = new ArrayList();
				for (int iter = 0; iter < wj.size(); iter++){
					System.out.println("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName() + " value " + fj.get(iter).toString());
					LOGGER.debug("Returning at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName() + " value " + fj.get(iter).toString());
					String weight = new Double(wj.get(iter)).toString() + " " + fj.get(iter).getClass().getSimpleName() + " " + fj.get(iter).toString() + "\n"; 
					learnedWeights.add(weight);
				}
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);
				System.out.println();
				LOGGER.info("");
				break ;
			}
			itercount += 1 ;	
		}
		if(trackCode){
			for (int iter = 0; iter < wj.size(); iter++){
				System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
			}			
		}
		for (int iter = 0; iter < wj.size(); iter++){
			LOGGER.info("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
		}
		System.out.println();
		LOGGER.info("");

		return wj ;
	}

	/**
	 * Trains on four built-in two-token records in which the number after a word is tagged ABA in
	 * two records and SSN in the other two, with no per-group tag filtering.
	 */
	public ArrayList<Double> executeTestSSNABA(ArrayList<IFeatureFunction> fj, CRFInference crfinference) throws Exception{
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		String xbarStr = "";
		String[] xbar = null ;
		ArrayList<String> ybar = new ArrayList();
		// Each of these loops runs exactly once and adds one record; n is 2 because every record
		// has four tokens.
		for (int i = 0; i < 1; i++){
			xbarStr = ("START Random 75 END ");
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2 ;
			ybar.add("START");//0
			ybar.add("START");
			ybar.add(TagNames.ABA.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);
		}
		for (int i = 0; i < 1; i++){
			xbarStr = ("START SSN 75 END ");
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2 ;
			ybar = new ArrayList();
			ybar.add("START");//0
			ybar.add("START");
			ybar.add(TagNames.ABA.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);
		}		
		for (int i = 0; i < 1; i++){
			xbarStr = ("START Random 25 END ");
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2 ;
			ybar = new ArrayList();
			ybar.add("START");//0
			ybar.add("START");
			ybar.add(TagNames.SSN.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);
		}
		for (int i = 0; i < 1; i++){
			xbarStr = ("START SSN 20 END ");
			xbar = xbarStr.split(" ");
			int n = xbar.length - 2 ;
			ybar = new ArrayList();
			ybar.add("START");//0
			ybar.add("START");
			ybar.add(TagNames.SSN.toString());
			ybar.add("END");// ybar has to be of the size xbar.length
			xbars.add(xbar);
			ybars.add(ybar);
		}
		double lambda = 1 ;
		CRFTraining crftraining = new CRFTraining();
		crftraining.tags.populateTags();
		ArrayList<Double> wj = new ArrayList<Double>();
		ArrayList<Double> prevwj = new ArrayList<Double>();
		for (int i = 0; i < fj.size();i++){
			prevwj.add(0.01d);
		}
		crfinference.tags.populateTags();
		for (int i = 0; i < fj.size();i++){
			wj.add(0.0d);
		}
		if(fj.size() != wj.size()){
			throw new Exception ("fj size not equal to wj size");
		}
		boolean converged = true ;
		int itercount = 1 ;
		// The rate is divided by 1.5 at passes 100, 200 and so on up to 1000, ten times in all,
		// and training stops at convergence after pass 5 or at pass 1001.
		while (itercount <= 100000){
			if (itercount % 100 == 0){
				lambda = lambda / 1.5 ;
			}
			System.out.println("itercount is " + itercount);
			LOGGER.debug("itercount is " + itercount);
			for(int iterelements = 0  ; iterelements < xbars.size()  ; iterelements ++){
				xbar = xbars.get(iterelements) ;
				ybar = ybars.get(iterelements) ;
				int n = xbar.length - 2 ;
				converged = true  ;
				if (itercount > 5){
					for (int j =0 ; j < fj.size(); j++){
						double difference = 0d ;
						if (prevwj.get(j) - wj.get(j) < 0 ){
							difference = wj.get(j) - prevwj.get(j) ;
						}
						else{
							difference = prevwj.get(j) - wj.get(j) ;
						}
						if (difference > (1/(double)100000)){
							converged = false ;
						}								
					}
				}
				if (itercount > 5 && converged){
					break;
				}
				ArrayList<double[][]> gis = crfOptimization.computegis(xbar, wj, new ArrayList(), isTraining, fj, n);
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					double Fj = crftraining.computeFj(fj, ybar, xbar, j, n);
					HashMap<String, double[]> alpha = new HashMap<String, double[]>();
					HashMap<String, double[]> beta = new HashMap<String, double[]>();
					crftraining.initializeAlpha(alpha,n);
					crftraining.computealphas(gis, alpha, n);
					crftraining.initialzebetas(beta,n);
					crftraining.computerbetas(gis, beta, n);
					double expectation = crftraining.computeExpectation(crfinference, ybar, xbar, gis, alpha, beta, j, fj, n);
					double tempwj = wj.get(j) + lambda * (Fj - expectation);
					prevwj.set(j, wj.get(j));
					wj.set(j,tempwj);
				}
				for (int j = 0 ; j  < fj.size() ; j++){
					fj.get(j).clearMaps();
				}

			}

			if (itercount % 1000 == 0){
				System.out.println("Itercount is " + itercount );
				LOGGER.debug("Itercount is " + itercount );
			}
			if ((itercount > 5 && converged) || itercount > 1000){
				ArrayList<String> learnedWeights = new ArrayList();
				for (int iter = 0; iter < wj.size(); iter++){
					System.out.println("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName());
					LOGGER.info("Converged at:   j=" + iter + " wj " + wj.get(iter) + " itercount " + itercount + " name " + fj.get(iter).getClass().getSimpleName());
					String weight = new Double(wj.get(iter)).toString() + " " + fj.get(iter).getClass().getSimpleName() + " " + fj.get(iter).toString() + "\n"; 
					learnedWeights.add(weight);
				}
				FileIO fio = new FileIO();
				fio.writeOutputToFile(learnedWeightsLocation, learnedWeights);
				System.out.println();
				LOGGER.info("");
				break ;
			}
			itercount += 1 ;	
		}
		if(trackCode){
			for (int iter = 0; iter < wj.size(); iter++){
				System.out.println("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
				LOGGER.info("Returning Converged at:   j=" + iter + " wj " + wj.get(iter) );
			}
		}
		System.out.println();
		LOGGER.info("");
		return wj ;
	}
	
	/**
	 * Returns fourteen fixed address, name and SSN functions plus context-offset functions derived
	 * from every record in trainingFileLocation through addContextBasedFFs.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListOld(){
		FileIO fileIO = new FileIO();
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F1AddressZipCode());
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
		fj.add(new F26SSNumber());
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); // Reading training data back from the file
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			if(printTrainingData){
				System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			}
			LOGGER.debug(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}	
		addContextBasedFFs(fj, xbars, ybars);

		return fj ;
	}

	/**
	 * Same as getFeatureFunctionListOld but without the US zip-code function F1 and with the
	 * Twitter variant of the SSN function.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListTwitter(){
		FileIO fileIO = new FileIO();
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
		fj.add(new F26SSNumberForTwitter());
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); // Reading training data back from the file
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			LOGGER.debug(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}	
		addContextBasedFFs(fj, xbars, ybars);

		return fj ;
	}
	
	/**
	 * Builds topic-word functions only, since the local switch for the fixed base list is off, one
	 * function per topic word of each sensitive type.
	 */
	public List<IFeatureFunction> getFeatureFunctionListTopicBased(Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns){
		boolean useBaseFunctions = false ; // Can be set to true if non topic base FFs are to be included
		FileIO fileIO = new FileIO();
		List<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		if (useBaseFunctions){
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
		}
		addTopicBasedAllWordsFFs(fj, topicWordsForSensitiveTypes, patterns, tagNamesForPatterns);
		return fj ;
	}

	/**
	 * Optionally starts from the twelve base functions and then adds the correlation-based
	 * functions for each sensitive type's mined word sets.
	 */
	public List<IFeatureFunction> getFeatureFunctionListCorrelationBased(Map<String , List<TopicForSensitiveType>> listOfTopicWordsForSensitiveTypes ,List<Pattern> patterns,  List<List<String>> tagNamesForPatterns, boolean addBaseFFs){
		FileIO fileIO = new FileIO();
		List<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		if (addBaseFFs){
			fj = addBaseFFs(fj);
		}
		addCorrelationBasedAllWordsFFs(fj, listOfTopicWordsForSensitiveTypes, patterns, tagNamesForPatterns);
		return fj ;
	}
	
	/**
	 * Returns seventeen fixed feature functions for German addresses plus the generic country-name
	 * function.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListGermanAddresses(){
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F34AddressGermanZipCode());
		fj.add(new F35AddressGermanCityName1());
		fj.add(new F36AddressGermanStateName());
		fj.add(new F37AddressGermanStreetName());
		fj.add(new F38AddressGermanAptNumber());
		fj.add(new F3aAddressGermanStreetNumber());
		fj.add(new F3aAddressGermanStreetNumberNoZip());
		fj.add(new F37aAddressGermanStreetName());
		fj.add(new F37aAddressGermanStreetNameNoZip());
		fj.add(new F35aAddressGermanCityName1());
		fj.add(new F34aAddressGermanZipCode());
		fj.add(new F34aAddressGermanZipCodeBesidesStreetName());
		fj.add(new F37AddressGermanStreetName_StreetNoZipCity());
		fj.add(new F3aAddressGermanStreetNumber_StreetNoZipCity());
		fj.add(new F34aAddressGermanZipCode_StreetNoZipCity());
		fj.add(new F35aAddressGermanCityName1_StreetNoZipCity());
		fj.add(new F9CountryName());
		return fj;
	}

	/**
	 * Builds the European address list from the per-country flags set by the no-argument
	 * constructor, using master functions when tag-optimized functions are on and per-field
	 * functions otherwise.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListEuropeanAddresses(){
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		
		if (isUseTagOptimizedFeatureFunctions){
			
		}
		if (isGermanAddressesIncluded){
			if (isUseTagOptimizedFeatureFunctions){
				fj.add(new F3aAddressEuropeanGermanStreetNumber());
				fj.add(new FAddressesGermanMaster());
			}
			else{
				fj.add(new F3aAddressGermanStreetNumberNoZip());
				fj.add(new F37aAddressGermanStreetName());
				fj.add(new F37aAddressGermanStreetNameNoZip());
				fj.add(new F35aAddressGermanCityName1());
				fj.add(new F34aAddressGermanZipCode());
			}
		}
		// The shared European zip-code and street-number functions are added once in per-field
		// mode when Italian or French addresses are included; for example Germany and France give
		// 5 German, 2 shared and 4 French functions, 11 in all.
		if (!isUseTagOptimizedFeatureFunctions && (isItalianAddressesIncluded || isFrenchAddressesIncluded)){
			fj.add(new F34aAddressEuropeanZipCode());
			fj.add(new F3aAddressEuropeanStreetNumber());
		}
		if (isItalianAddressesIncluded){
			if (isUseTagOptimizedFeatureFunctions){
				fj.add(new F3aAddressEuropeanItalianStreetNumber());
				fj.add(new FAddressesItalianMaster());
			}
			else{
				fj.add(new F4aAddressItalianStreetTitle());
				fj.add(new F37aAddressItalianStreetName());
				fj.add(new F38aAddressEuropeanAptNumber());
				fj.add(new F35aAddressItalianCityName1());
			}
		}
		if (isFrenchAddressesIncluded){
			if (isUseTagOptimizedFeatureFunctions){
				fj.add(new F3aAddressEuropeanFrenchStreetNumber());
				fj.add(new FAddressesFrenchMaster());
			}
			else{
				fj.add(new F3aAddressFrenchStreetNumber());
				fj.add(new F37aAddressFrenchStreetName());
				fj.add(new F35aAddressFrenchCityName1());
				fj.add(new F9aCountryNameFrance());
			}
		}
		if (isBelgianAddressesIncluded){
			if (isUseTagOptimizedFeatureFunctions){
				fj.add(new com.obreren.crf.featurefunctions.addresses.F3aAddressEuropeanStreetNumber());
				fj.add(new FAddressesBelgianMaster());
			}
			else{
				fj.add(new F37aAddressBelgianStreetName());
				fj.add(new F3aAddressBelgianStreetNumber());
				fj.add(new F35aAddressBelgianCityName1());
				fj.add(new F36AddressBelgianStateName());
				fj.add(new F34aAddressBelgianZipCode());
			}
		}
		// Spanish and Portuguese addresses have only master functions, so they are added in both
		// modes.
		if (isSpanishAddressesIncluded){
			fj.add(new FAddressesSpanishMaster());
		}
		if (isPortugueseAddressIncluded){
			fj.add(new FAddressesPortugalMaster());
		}
		return fj;
	}
	
	/**
	 * Builds named groups of address functions; the local flags are all true, so the map always
	 * holds the four German groups plus the Italian and French ones, six entries.
	 */
	public HashMap<String, ArrayList<IFeatureFunction>> getGroupedFeatureFunctionListEuropeanAddresses(){
		HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = new HashMap<String, ArrayList<IFeatureFunction>>();
		boolean isGermanAddressesIncluded  = true;
		boolean isItalianAddressesIncluded = true;
		boolean isFrenchAddresseesIncluded = true;
		
		ArrayList<IFeatureFunction> aGroupOfFJs = new ArrayList<IFeatureFunction>();
		String german1 = "AddressGerman1";
		String german2 = "AddressGerman2";
		String german3 = "AddressGerman3";
		String german4 = "AddressGerman4";
		String italian = "AddressItalian";
		String french = "AddressFrench";
		
		if (isGermanAddressesIncluded){
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F34AddressGermanZipCode());
			aGroupOfFJs.add(new F35AddressGermanCityName1());
			aGroupOfFJs.add(new F36AddressGermanStateName());
			aGroupOfFJs.add(new F37AddressGermanStreetName());
			aGroupOfFJs.add(new F38AddressGermanAptNumber());
			aGroupOfFJs.add(new F3aAddressGermanStreetNumber());
			groupedFjs.put(german1, aGroupOfFJs); 
			
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F35AddressGermanCityName1());
			aGroupOfFJs.add(new F36AddressGermanStateName());
			aGroupOfFJs.add(new F37AddressGermanStreetName());
			aGroupOfFJs.add(new F38AddressGermanAptNumber());
			aGroupOfFJs.add(new F3aAddressGermanStreetNumber());
			groupedFjs.put(german2, aGroupOfFJs);
			
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F3aAddressGermanStreetNumberNoZip());
			aGroupOfFJs.add(new F37aAddressGermanStreetName());
			aGroupOfFJs.add(new F37aAddressGermanStreetNameNoZip());
			aGroupOfFJs.add(new F35aAddressGermanCityName1());
			aGroupOfFJs.add(new F34aAddressGermanZipCode());
			groupedFjs.put(german3, aGroupOfFJs);
			
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F34aAddressGermanZipCodeBesidesStreetName());
			aGroupOfFJs.add(new F37AddressGermanStreetName_StreetNoZipCity());
			aGroupOfFJs.add(new F3aAddressGermanStreetNumber_StreetNoZipCity());
			aGroupOfFJs.add(new F34aAddressGermanZipCode_StreetNoZipCity());
			aGroupOfFJs.add(new F35aAddressGermanCityName1_StreetNoZipCity());
			aGroupOfFJs.add(new F9CountryName());
			groupedFjs.put(german4, aGroupOfFJs);
		}
		if (isItalianAddressesIncluded){
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F3aAddressEuropeanStreetNumber());
			aGroupOfFJs.add(new F4aAddressItalianStreetTitle());
			aGroupOfFJs.add(new F37aAddressItalianStreetName());
			aGroupOfFJs.add(new F38aAddressEuropeanAptNumber());
			aGroupOfFJs.add(new F35aAddressItalianCityName1());
			aGroupOfFJs.add(new F34aAddressEuropeanZipCode());
			groupedFjs.put(italian, aGroupOfFJs);
		}
		
		if (isFrenchAddresseesIncluded){
			aGroupOfFJs = new ArrayList<IFeatureFunction>();
			aGroupOfFJs.add(new F3aAddressEuropeanStreetNumber());
			aGroupOfFJs.add(new F37aAddressFrenchStreetName());
			aGroupOfFJs.add(new F35aAddressFrenchCityName1());
			aGroupOfFJs.add(new F34aAddressEuropeanZipCode());
			groupedFjs.put(french, aGroupOfFJs);
		}		
		return groupedFjs;
	}
	
	/**
	 * With tag-optimized functions on, the US list is the master function plus the optimized
	 * street-number function; otherwise nine per-field functions.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListUSAddresses(){
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		if (isUseTagOptimizedFeatureFunctions){
			fj.add(new FAddressesUSMaster());
			fj.add(new F3AddressStreetNumberOpt());
		}
		else{
			fj.add(new F3AddressStreetNumber());
			fj.add(new F7StreetName());
			fj.add(new F4AddressStreetTitle());
			fj.add(new F15AptNumber());
			fj.add(new F16AddressAptTitle());
			fj.add(new F8CityName1());
			fj.add(new F5AddressStateName());
			fj.add(new F23AddressZipCodeUSUKCanada());
			fj.add(new F9CountryName());
		}
		return fj ;
		
	}

	/**
	 * Returns an empty list unless Russian address detection was switched on by the configured
	 * countries string.
	 */
	public List<IFeatureFunction> getFeatureFunctionListRussianAddresses(){
		List<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		if(detectRussianAddresses){			
			fj.add(new F37aAddressRussianStreetName());
			fj.add(new F4aAddressRussianStreetTitle());
			fj.add(new F39AddressRussianBuildingTitle());
			fj.add(new F40AddressRussianBuildingNumber());
			fj.add(new F16AddressRussianAptTitle());
			fj.add(new F15AddressRussianAptNumber());
			fj.add(new F8AddressRussianCityName());
			fj.add(new F5AddressRussianStateName());
		}
		return fj ;		
	}
	
	/**
	 * Appends the twelve base address and name functions to the given list and returns that same
	 * list.
	 */
	public List<IFeatureFunction> addBaseFFs(List <IFeatureFunction> fj){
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
		return fj ;		
	}
	
	/**
	 * Returns the first-name, last-name and initials functions.
	 */
	public List<IFeatureFunction> getFeatureFunctionsListNames(){
		List <IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F24HashPartFirstNames());
		fj.add(new F25HashPartLastNames());
		fj.add(new F28InitialNames());
		return fj ;
	}
	
	/**
	 * Optionally starts from the base functions and adds topic-word functions chosen by
	 * mutual-information z-values through addTopicBasedAllWordsFFsWithMI.
	 */
	public List<IFeatureFunction> getFeatureFunctionListTopicBasedWithMI(Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns, boolean useOffsets, List<String[]> xBars , List<List<String>> yBars , boolean addBaseFFs){
		FileIO fileIO = new FileIO();
		List<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		if (addBaseFFs){
			fj = this.addBaseFFs(fj);
		}
		addTopicBasedAllWordsFFsWithMI(fj, topicWordsForSensitiveTypes, patterns, tagNamesForPatterns, useOffsets, xBars , yBars);
		return fj ;
	}

	/**
	 * Same as getFeatureFunctionListTopicBasedWithMI with the base functions always included.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionListTopicBasedWithMISaved(Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns, boolean useOffsets, List<String[]> xBars , List<List<String>> yBars){
		
		FileIO fileIO = new FileIO();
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
		addTopicBasedAllWordsFFsWithMI(fj, topicWordsForSensitiveTypes, patterns, tagNamesForPatterns, useOffsets, xBars , yBars);
		return fj ;
	}
			
	/**
	 * Twelve base functions followed by one regex context function per regex-type topic.
	 */
	public ArrayList<IFeatureFunction>  getFeatureFunctionListRegexTopicBased(HashMap<String, ArrayList<TopicForSensitiveType>> topicWordsListForSensitiveTypes){
		FileIO fileIO = new FileIO();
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
		addRegexTopicBasedAllWordsFFs(fj, topicWordsListForSensitiveTypes);
		return fj ;
	}
	
	/**
	 * Twelve base functions followed by the regex context functions that
	 * addRegexTopicBasedAllWordsFFsMI selects by mutual information.
	 */
	public ArrayList<IFeatureFunction>  getFeatureFunctionListRegexTopicBasedWithMI(HashMap<String, ArrayList<TopicForSensitiveType>> topicWordsListForSensitiveTypes, XBarsYBars xBarsYBars){
		FileIO fileIO = new FileIO();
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
		addRegexTopicBasedAllWordsFFsMI(fj, topicWordsListForSensitiveTypes, xBarsYBars);
		return fj ;
	}

	/**
	 * Starts with the SSN and ABA functions and adds context-offset functions derived from every
	 * record in trainingFileLocation.
	 */
	public ArrayList<IFeatureFunction> getFeatureFunctionList(){
		FileIO fileIO = new FileIO();
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		getBaseFeatureFunctionList(fj);
		List<String> trainingData = fileIO.readInputsFromFile(trainingFileLocation); // Reading training data back from the file
		ArrayList<String[]> xbars = new ArrayList<String[]>();
		ArrayList<ArrayList<String>> ybars = new ArrayList<ArrayList<String>>();
		for (int i = 0 ; i< trainingData.size();i++){
			String tdElement = trainingData.get(i);
			String[] inputAndLabel = tdElement.split("\\|\\|");
			String[] tdElementInputArray = inputAndLabel[0].split(" ");
			String[] tdElementTagsArray = inputAndLabel[1].split(" ");
			ArrayList<String> tdElementTagsArrayList = new ArrayList();
			for (int index = 1 ; index < tdElementTagsArray.length; index ++){
				tdElementTagsArrayList.add(tdElementTagsArray[index]);
			}		
			xbars.add(tdElementInputArray);
			ybars.add(tdElementTagsArrayList);
			System.out.println(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			LOGGER.info(" xbarss size " + tdElementInputArray.length + " ybarss size " + tdElementTagsArrayList.size());
			PrintUtils.printArrayOfString(tdElementInputArray);
			PrintUtils.printArrayListOfString(tdElementTagsArrayList);
		}	
		addContextBasedFFs(fj, xbars, ybars);
		return fj ;
	}

	public void getBaseFeatureFunctionList(ArrayList<IFeatureFunction> fj){
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());
	}

	
	/**
	 * Static list of fifteen fixed address, name, SSN and ABA functions, needing no instance
	 * state.
	 */
	public static ArrayList<IFeatureFunction> getFeatureFunctionListContext(){
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		fj.add(new F3AddressStreetNumber());
		fj.add(new F4AddressStreetTitle());
		fj.add(new F5AddressStateName());
		fj.add(new F7StreetName());
		fj.add(new F8CityName1());
		fj.add(new F9CountryName());
		fj.add(new F11CityName1Line());
		fj.add(new F15AptNumber());
		fj.add(new F16AddressAptTitle());			
		fj.add(new F24HashPartFirstNames());
		fj.add(new F25HashPartLastNames());
		fj.add(new F23AddressZipCodeUSUKCanada());
		fj.add(new F28InitialNames());
		fj.add(new F26SSNumber());
		fj.add(new F33ABANumber());
		return fj ;
	}
		
	/**
	 * Adds one context-word function per topic word of each sensitive type and persists only the
	 * functions added here to topicBasedWordOnlyFFsLocation.
	 */
	public ArrayList<IFeatureFunction> addTopicBasedFFs(ArrayList<IFeatureFunction> fj, HashMap<String, TopicForSensitiveType> topicWordsForSensitiveTypes){
		Set<String> keySet = topicWordsForSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
		while (iterator.hasNext()){
			String key = iterator.next();
			TopicForSensitiveType topicWordsForSensitiveType = topicWordsForSensitiveTypes.get(key);
			for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
				String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
				F1ContextWordOnly1Master ffContextWordOnly = new F1ContextWordOnly1Master(contextWord, key );
				fj.add(ffContextWordOnly);
				ffsToPersist.add(ffContextWordOnly);
			}
		}
		System.out.println("fj size in TestTopicTraining is " + fj.size());
		fileIO.persistFFs(ffsToPersist, topicBasedWordOnlyFFsLocation );
		return fj ;
	}

	/**
	 * For each sensitive type and each of its topic words, adds one function keyed on that single
	 * word, choosing between the pattern-based F2 and the negated F5 form.
	 */
	public List<IFeatureFunction> addTopicBasedAllWordsFFs(List<IFeatureFunction> fj, Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns){
		Set<String> keySet = topicWordsForSensitiveTypes.keySet();
		System.out.println("HAshMap size is " + topicWordsForSensitiveTypes.size());
		LOGGER.debug("HAshMap size is " + topicWordsForSensitiveTypes.size());
		Iterator<String> iterator = keySet.iterator();
		ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
		while (iterator.hasNext()){
			String key = iterator.next();
			TopicForSensitiveType topicWordsForSensitiveType = topicWordsForSensitiveTypes.get(key);
			System.out.println("For sensitiveType " + key + " topic words are " + topicWordsForSensitiveType.getTopicWords());
			LOGGER.info("For sensitiveType " + key + " topic words are " + topicWordsForSensitiveType.getTopicWords());
			for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
				HashMap<String, String> contextWords = new HashMap<String,String>();
				String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
				contextWords.put(contextWord, "");
				String ffString = key + " " ;
				ffString += contextWord + " "; 				
				// A key takes the F5 branch only when its text equals, ignoring case, the source
				// text of one of the given patterns; otherwise -1 is returned and F2 is built from
				// the type's patterns in CRFInference.
				int indexOfKeyInPatterns = getIndexOfKeyInPatterns(key, patterns);
				if (indexOfKeyInPatterns == -1){
					ArrayList patternsList = CRFInference.getInstance().sensitiveTypeToPatternsMap.get(key); // The valued mapped to a key is a list 
					F2AllPatternsContextAndedAllWordsOnly1Master ff = new F2AllPatternsContextAndedAllWordsOnly1Master(contextWords, key, patternsList, CRFInference.getInstance().sensitiveTypeToNoOfWordsInPatternMap.get(key));
					ffString = ff.getClass().getSimpleName() + " " + ffString;
					fj.add(ff);
					ffsToPersist.add(ff);
				}
				else{
					Pattern pattern = patterns.get(indexOfKeyInPatterns);
					List<String> tagNames = tagNamesForPatterns.get(indexOfKeyInPatterns);
					F5NotContextAllWordsOnly1Master ff = new F5NotContextAllWordsOnly1Master(contextWords, tagNames, pattern);
					fj.add(ff);
					ffString = ff.getClass().getSimpleName() + " " + ffString + " " + tagNames;
					ffsToPersist.add(ff);					
				}				
			}
		}
		System.out.println("fj size in TestTopicTraining is " + fj.size());
		LOGGER.info("fj size in TestTopicTraining is " + fj.size());
		return fj ;
	}

	/**
	 * For each sensitive type, scores its mined word sets by mutual information, keeps the sets
	 * whose z-value passes, and turns the kept sets into per-set functions or one
	 * boolean-expression function for the type.
	 */
	public List<IFeatureFunction> addCorrelationBasedAllWordsFFs(List<IFeatureFunction> fj, Map<String, List<TopicForSensitiveType>> listOfTopicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns){
		Set<String> keySet = listOfTopicWordsForSensitiveTypes.keySet();
		Iterator<String> iterator = keySet.iterator();
		List<IFeatureFunction> ffsToPersist = new ArrayList<IFeatureFunction>();
		while (iterator.hasNext()){
			// Start getting all context words for the sensitive type
			String key = iterator.next();
			List<TopicForSensitiveType> arrayListOftopicWordsForSensitiveType  = listOfTopicWordsForSensitiveTypes.get(key);
			Map<String, String> allContextWordsForSensitiveType = new HashMap<String,String>();
			List<Double> zValues = new ArrayList<Double>();
			List<Double> mis = new ArrayList<Double>();
			// First pass: gathers the union of all words over the type's sets and the mutual
			// information of each set as a whole, in list order so the z-values line up by index.
			for (int index = 0 ; index <  arrayListOftopicWordsForSensitiveType.size(); index++){
				TopicForSensitiveType topicWordsForSensitiveType = arrayListOftopicWordsForSensitiveType.get(index); 
				Map<String, String> contextWords = new HashMap<String,String>();
				for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
					String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
					allContextWordsForSensitiveType.put(contextWord, "");			
				}
				double mi = topicWordsForSensitiveType.getMutualInformationForSetOfTopicWordsAsWhole();
				mis.add(mi);
				
			}
			// Z-values are computed within one sensitive type's sets, so a set's score is relative
			// only to the other sets of that type.
			zValues = MathAndStats.calculateZValues(mis);
			ArrayList<ArrayList<String>> booleanExpressionList = new ArrayList<ArrayList<String>>();
			HashSet<String> expressionElementsMap = new HashSet<String>();
			for (int index = 0 ; index <  arrayListOftopicWordsForSensitiveType.size(); index++){
				TopicForSensitiveType topicWordsForSensitiveType = arrayListOftopicWordsForSensitiveType.get(index);
				topicWordsForSensitiveType.setzValueForSetOfTopicWordsAsAWhole(zValues.get(index));
				String trainingInfo = new Date() + " For sensitiveType " + key + " correlated words are " + topicWordsForSensitiveType.getTopicWords() + " MI correlatedWordsAsAWhole " + topicWordsForSensitiveType.getMutualInformationForSetOfTopicWordsAsWhole() + " ZValue CorrelatedWordsAsAWhole " + topicWordsForSensitiveType.getzValueForSetOfTopicWordsAsAWhole() ;
				if (trackCode){
					System.out.println(trainingInfo);
				}
				LOGGER.info(trainingInfo);
				ArrayList <String> trainingInfos = new ArrayList<String>();
				trainingInfos.add(trainingInfo);
				if (writeTrainingOutputsToFile){
					fileIO.appendOutputToFile(trainingOutputsFileLocation, trainingInfos, true);
				}				
				// A set is kept when the type has few sets or its z-value exceeds the floor; for
				// example with a limit of 5, a floor of 1.0 and 8 sets, z 1.2 is kept and z 0.9
				// dropped. Written as !(z <= floor), a NaN z-value also passes.
				if (arrayListOftopicWordsForSensitiveType.size() <=  (maxNumberToIncludeAllWithoutThresholdingOnZValue) || !(topicWordsForSensitiveType.getzValueForSetOfTopicWordsAsAWhole() <= lowerBoundForZValuesForTopicWordsAsAWhole)){
					HashMap<String,String> contextWords = new HashMap<String,String>();
					String ffString = key + " " ;
					ArrayList<String> andedElementsInstance = new ArrayList<String>();
					for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
						String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
						contextWords.put(contextWord, "");
						andedElementsInstance.add(contextWord);
						expressionElementsMap.add(contextWord);
						ffString += contextWord + " "; 
					}
					// Each kept set becomes one AND-term of the type's boolean expression, and its
					// words join the type's expression word set.
					booleanExpressionList.add(andedElementsInstance);
					HashMap<String, String> otherContextWords = new HashMap<String, String>();
					Set<String> keySetAllContextWords = allContextWordsForSensitiveType.keySet();
					Iterator<String> iter = keySetAllContextWords.iterator();
					while  (iter.hasNext()){
						String keyAllContextWords = iter.next();
						if (!contextWords.containsKey(keyAllContextWords)){
							otherContextWords.put(keyAllContextWords, "");
						}
					}
					int indexOfKeyInPatterns = getIndexOfKeyInPatterns(key, patterns);
					// With expression-based functions on, types without a matching pattern get no
					// per-set function here; the single expression function added below covers all
					// their kept sets.
					if (indexOfKeyInPatterns == -1){
						if (!createExpressionBasedFFsForCorrelatedWords){
							ArrayList patternsList = CRFInference.getInstance().sensitiveTypeToPatternsMap.get(key); // The valued mapped to a key is a list 
							F6AllPatternsContextAndedAllWordsOnly1Master ff = new F6AllPatternsContextAndedAllWordsOnly1Master(contextWords, key, patternsList, CRFInference.getInstance().sensitiveTypeToNoOfWordsInPatternMap.get(key));
							fj.add(ff);
							ffsToPersist.add(ff);
						}
					}
					else{
						Pattern pattern = patterns.get(indexOfKeyInPatterns);
						List<String> tagNames = tagNamesForPatterns.get(indexOfKeyInPatterns);
						F5NotContextAllWordsOnly1Master ff = new F5NotContextAllWordsOnly1Master(contextWords, tagNames, pattern);
						fj.add(ff);
						ffString = ff.getClass().getSimpleName() + " " + ffString + " " + tagNames;
						ffsToPersist.add(ff);					
					}				
				}
			}
			// create and add expression based FF
			if (createExpressionBasedFFsForCorrelatedWords){
				String sensitiveType = key ;
				// For example kept sets [ssn] and [social, security] give "((ssn) || (social &&
				// security))".
				String expression = this.createBooleanExpressionString(booleanExpressionList);
				System.out.println("CreatedExpression is " + expression + " for sensitive type " + sensitiveType);
				F6ExpressionBasedAllPatternsAllWordsOnly1Master ebffFromCorr = null ;
				try{				
					// The FALSETYPE key, compared ignoring case, gets no expression function; a
					// failure while building one is logged and that type simply gets none.
					if (!sensitiveType.equalsIgnoreCase("FALSETYPE")){
						ebffFromCorr = new F6ExpressionBasedAllPatternsAllWordsOnly1Master(expressionElementsMap, expression, sensitiveType, CRFInference.getInstance().sensitiveTypeToPatternsMap , CRFInference.getInstance().sensitiveTypeToNoOfWordsInPatternMap.get(sensitiveType));
					}
				}catch(Exception ex){
					LOGGER.error("Error while getting correlation based ffs " , ex);
					ex.printStackTrace();
				}
				if (ebffFromCorr != null){
					fj.add(ebffFromCorr);
					ffsToPersist.add(ebffFromCorr);
				}
			}
			// A prebuilt expression function registered in CRFInference for the type is added as
			// well when present.
			if (addExpressionBasedFeatureFunctions ){
				IFeatureFunction ebff = CRFInference.getInstance().expressionBasedFeatureFunctionForSensitiveType.get(key); 
				if (ebff != null){
					fj.add(ebff);
					ffsToPersist.add(ebff);
				}
			}
		}
		if(trackCode){
			System.out.println("fj size in TestTopicTraining is " + fj.size());
		}
		LOGGER.info("fj size in TestTopicTraining is " + fj.size());
		return fj ;
	}

	
	/**
	 * For each topic, normalizes its words' mutual information to z-values, picks single words
	 * above one floor for single-word functions and words above a second floor for combinations,
	 * and builds the matching feature functions.
	 */
	public List<IFeatureFunction> addTopicBasedAllWordsFFsWithMI(List<IFeatureFunction> fj, Map<String, TopicForSensitiveType> topicWordsForSensitiveTypes, List<Pattern> patterns,  List<List<String>> tagNamesForPatterns, boolean useOffsets, List<String[]> xBars , List<List<String>> yBars){
		Set<String> keySet = topicWordsForSensitiveTypes.keySet();
		System.out.println("HAshMap size is " + topicWordsForSensitiveTypes.size());
		LOGGER.debug("HAshMap size is " + topicWordsForSensitiveTypes.size());
		Iterator<String> iterator = keySet.iterator();
		ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
		while (iterator.hasNext()){
			String key = iterator.next();
			TopicForSensitiveType topicWordsForSensitiveType = topicWordsForSensitiveTypes.get(key);
			System.out.println("For sensitiveType " + key + " topic words are " + topicWordsForSensitiveType.getTopicWords());
			LOGGER.info("For sensitiveType " + key + " topic words are " + topicWordsForSensitiveType.getTopicWords());
			topicWordsForSensitiveType.setzValueForMI(); // normalize all the mutual information values for a sensitive type
			topicWordsForSensitiveType.printAndSaveMIValues(topicResultsFileLocation, writeTrainingOutputsToFile);
			// For example, more than five words with z-values [1.2, 0.9, -0.5, …] and floors 0.8
			// and 0.95 give combination indices [0, 1] and single-word indices [0].
			ArrayList<Integer> maxMIIndices = indicesofMaxMIInTopicForSensitiveType(topicWordsForSensitiveType , lowerBoundOfZValueForAllAndCombinations);
			ArrayList<Integer> maxMIIndices1 = indicesofMaxMIInTopicForSensitiveType(topicWordsForSensitiveType , lowerBoundOfZValue);
			// If no word reaches the combination floor, the single highest-MI word is used so the
			// combination set is never empty.
			if (maxMIIndices.size() == 0){
				maxMIIndices.add(this.indexOfMaxMIWordInTopicForSensitiveType(topicWordsForSensitiveType));
			}
			HashMap<String, String> contextWordsWithMaxMI = new HashMap<String,String>(); 
			for (int i = 0 ; i < maxMIIndices.size(); i++){
				String contextWord = topicWordsForSensitiveType.getTopicWords().get(maxMIIndices.get(i));
				contextWordsWithMaxMI.put(contextWord, "");
			}
			// maxMIIndices are used for the AND-combination FFs, maxMIIndices1 for the single context word FFs
			for (int i = 0 ; i < maxMIIndices1.size(); i++){
				HashMap<String, String> contextWords = new HashMap<String,String>();
				String ffString = key + " " ;			
				String contextWord = topicWordsForSensitiveType.getTopicWords().get(maxMIIndices1.get(i));
				contextWords.put(contextWord, "");
				ffString += contextWord ; 				
				int indexOfKeyInPatterns = getIndexOfKeyInPatterns(key, patterns);
				if (indexOfKeyInPatterns == -1){
					// With offsets on, position-offset context functions are built from the
					// records instead of one F2 per word; otherwise F2 is built only when
					// combinations are off, since the combinations replace it.
					if (useOffsets){
						List<IFeatureFunction> ffsAdded = testContextOnlyTraining.addContextBasedFFs(fj, xBars, yBars,key,contextWords);
						ffsToPersist.addAll(ffsAdded);
					}
					else if (!addAndCombinationsOfFeatureFunctions) {
						ArrayList patternsList = CRFInference.getInstance().sensitiveTypeToPatternsMap.get(key); // The valued mapped to a key is a list 
						F2AllPatternsContextAndedAllWordsOnly1Master ff = new F2AllPatternsContextAndedAllWordsOnly1Master(contextWords, key, patternsList, CRFInference.getInstance().sensitiveTypeToNoOfWordsInPatternMap.get(key));
						ffString = ff.getClass().getSimpleName() + " " + ffString;
						fj.add(ff);
						ffsToPersist.add(ff);
					}
				}
				else{
					if (addF5ForSSNAndABA){
						Pattern pattern = patterns.get(indexOfKeyInPatterns);
						List<String> tagNames = tagNamesForPatterns.get(indexOfKeyInPatterns);
						F5NotContextAllWordsOnly1Master ff = new F5NotContextAllWordsOnly1Master(contextWords, tagNames, pattern);
						fj.add(ff);
						ffString = ff.getClass().getSimpleName() + " " + ffString + " " + tagNames;
						ffsToPersist.add(ff);
					}
				}				
			}
			// Every combination of every size of the selected indices becomes a function through
			// Utils, so the count grows quickly with the number of selected words.
			if (addAndCombinationsOfFeatureFunctions){
				ArrayList<ArrayList<Integer>> combinationsOfMaxMIIndices = utils.getAllCombinationsOfAllSizes(maxMIIndices);
				ArrayList<IFeatureFunction> ffs = utils.getAllCombinationsOfFFsFromMaxMIIndex(topicWordsForSensitiveType, combinationsOfMaxMIIndices, key,maxMIIndices);
				fj.addAll(ffs);
				ffsToPersist.addAll(ffs);
			}
		}
		// When enabled, one F5 with an empty context word and the SSN and ABA tags is added after
		// all types.
		if(addF5ForSSNAndABA){
			HashMap<String, String> contextWords = new HashMap<String,String>();		
			contextWords.put("", "");			
			Pattern pattern = Regexes.ssDigitsNumber;
			ArrayList<String> tagNames = new ArrayList<String>();
			tagNames.add(TagNames.SSN.toString());
			tagNames.add(TagNames.ABA.toString());
			System.out.println("Adding F5Not");
			F5NotContextAllWordsOnly1Master forSSNAndABAWithoutDiscriminant = new F5NotContextAllWordsOnly1Master(contextWords, tagNames, pattern);
			fj.add(forSSNAndABAWithoutDiscriminant);
			ffsToPersist.add(forSSNAndABAWithoutDiscriminant);
		}
		System.out.println("fj size in TestTopicTraining is " + fj.size());
		return fj ;
	}

	/**
	 * Returns the index of the first pattern whose source text equals the key ignoring case, or
	 * -1; an empty pattern list always gives -1.
	 */
	public int getIndexOfKeyInPatterns(String key , List<Pattern> patterns ){
		int retVal = -1 ; 
		for (int i = 0 ; i < patterns.size(); i++){
			Pattern pattern = patterns.get(i);
			if (pattern.toString().equalsIgnoreCase(key)){
				return i ;
			}
		}
		return retVal ;
	}

	/**
	 * Returns the indices of words whose z-value is at least the floor; with few words the floor
	 * becomes 0, so only negative z-values are excluded, for example [1.1, -0.3, 0.4, -1.2] gives
	 * [0, 2].
	 */
	public ArrayList<Integer> indicesofMaxMIInTopicForSensitiveType(TopicForSensitiveType topicWordsForSensitiveType, double lowerBoundOfZValue){
		ArrayList<Integer> retVal = new ArrayList<Integer>();
		if (topicWordsForSensitiveType.getzValueForMI().size() <= maxNumberToIncludeAllWithoutThresholdingOnZValue){
			lowerBoundOfZValue = 0 ;
		}
		
		for (int i = 0 ; i < topicWordsForSensitiveType.getzValueForMI().size() ;i++){
			if (topicWordsForSensitiveType.getzValueForMI().get(i) >= lowerBoundOfZValue){
				retVal.add(i);
			}
		}
		return retVal ;	
	}
	
	/**
	 * Returns the index of the largest mutual information, keeping the first on ties; it starts
	 * from 0, so if no value is above 0 the result is index 0.
	 */
	public int indexOfMaxMIWordInTopicForSensitiveType(TopicForSensitiveType topicForSensitiveType){
		Double max = 0d ;
		int maxIndex = 0 ;
		for (int i = 0 ; i < topicForSensitiveType.getMutualInformations().size() ;i++){
			Double mi = topicForSensitiveType.getMutualInformations().get(i);
			if (mi > max ){
				maxIndex = i ;
				max = mi ;
			}
		}		
		return maxIndex ;
	}
	
	/**
	 * Adds one regex context function per topic of each regex type, holding all that topic's words
	 * and the topic's index as its identifier, and persists the functions added here.
	 */
	public ArrayList<IFeatureFunction> addRegexTopicBasedAllWordsFFs(ArrayList<IFeatureFunction> fj, HashMap<String, ArrayList<TopicForSensitiveType>> topicWordsListForSensitiveTypes){
		Set<String> keySet = topicWordsListForSensitiveTypes.keySet();
		System.out.println("HAshMap size is " + topicWordsListForSensitiveTypes.size());
		LOGGER.debug("HAshMap size is " + topicWordsListForSensitiveTypes.size());
		Iterator<String> iterator = keySet.iterator();
		ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
		while (iterator.hasNext()){
			String key = iterator.next();
			ArrayList<TopicForSensitiveType> topicWordsListForSensitiveType = topicWordsListForSensitiveTypes.get(key);
			for (int topicWordsListIndex = 0 ; topicWordsListIndex < topicWordsListForSensitiveType.size(); topicWordsListIndex ++){
				TopicForSensitiveType topicWordsForSensitiveType = topicWordsListForSensitiveType.get(topicWordsListIndex); 				
				String ffString = key + new Integer(topicWordsListIndex).toString() + " " ;
				HashMap<String, String> contextWords = new HashMap<String,String>();
				System.out.println("For sensitiveType " + key + new Integer(topicWordsListIndex).toString() + " topic words are " + topicWordsForSensitiveType.getTopicWords());
				LOGGER.info("For sensitiveType " + key + new Integer(topicWordsListIndex).toString() + " topic words are " + topicWordsForSensitiveType.getTopicWords());
				for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
					String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
					contextWords.put(contextWord, "");
					ffString += contextWord + " "; 
				}
				// Adding Regex FFs
				F3ContextRegexAllWordsOnly1Master ff = new F3ContextRegexAllWordsOnly1Master(contextWords, key, new Integer(topicWordsListIndex).toString());
				fj.add(ff); 
				ffsToPersist.add(ff);
			}
		}
		System.out.println("fj size in TestTopicTraining is " + fj.size());
		LOGGER.info("fj size in TestTopicTraining is " + fj.size());
		fileIO.persistFFs(ffsToPersist, topicBasedWordOnlyFFsLocation );

		return fj ;
	}
			
	/**
	 * Builds one F4 per topic word, scores the FFs by mutual information against the records and
	 * keeps those picked by getIndicesOfMaxMIsFF. Only the picked FFs are added to fj and
	 * persisted. contextBasedfjs, keys and ffsToPersist are emptied at the start of each key, so
	 * each key's MI pass runs over that key's FFs only.
	 */
	public ArrayList<IFeatureFunction> addRegexTopicBasedAllWordsFFsMI(ArrayList<IFeatureFunction> fj, HashMap<String, ArrayList<TopicForSensitiveType>> topicWordsListForSensitiveTypes, XBarsYBars xBarsYBars){
		boolean debugRegex = false ;
		Set<String> keySet = topicWordsListForSensitiveTypes.keySet();
		System.out.println("HAshMap size is " + topicWordsListForSensitiveTypes.size());
		LOGGER.debug("HAshMap size is " + topicWordsListForSensitiveTypes.size());
		Iterator<String> iterator = keySet.iterator();
		ArrayList<IFeatureFunction> ffsToPersist = new ArrayList();
		ArrayList<IFeatureFunction> contextBasedfjs = new ArrayList<IFeatureFunction>();
		ArrayList<String> keys = new ArrayList();
		ArrayList<IFeatureFunction> miMaxFFs = new ArrayList<IFeatureFunction>();
		ArrayList<IFeatureFunction> miMaxFFsToPersist = new ArrayList<IFeatureFunction>();
		while (iterator.hasNext()){
			// Cleared per key so the mutual-information pass and the index lookups below refer
			// only to this key's functions.
			contextBasedfjs.clear();
			keys.clear();
			ffsToPersist.clear();
			String key = iterator.next();
			ArrayList<TopicForSensitiveType> topicWordsListForSensitiveType = topicWordsListForSensitiveTypes.get(key);
			for (int topicWordsListIndex = 0 ; topicWordsListIndex < topicWordsListForSensitiveType.size(); topicWordsListIndex ++){
				TopicForSensitiveType topicWordsForSensitiveType = topicWordsListForSensitiveType.get(topicWordsListIndex); 								
				String ffString = key + new Integer(topicWordsListIndex).toString() + " " ;
				System.out.println("For sensitiveType " + key + new Integer(topicWordsListIndex).toString() + " topic words are " + topicWordsForSensitiveType.getTopicWords());
				LOGGER.info("For sensitiveType " + key + new Integer(topicWordsListIndex).toString() + " topic words are " + topicWordsForSensitiveType.getTopicWords());
				for (int i = 0 ; i < topicWordsForSensitiveType.getTopicWords().size(); i++){
					HashMap<String, String> contextWords = new HashMap<String,String>();
					String contextWord = topicWordsForSensitiveType.getTopicWords().get(i);
					contextWords.put(contextWord, "");
					String ffString1 = ffString + contextWord ; 
					F4ContextRegexAllWordsOnly1MasterMI ff = new F4ContextRegexAllWordsOnly1MasterMI(contextWords, key );
					contextBasedfjs.add(ff);
					ffsToPersist.add(ff);
					keys.add(key);
				}			
			}
			if(debugRegex){
				System.out.println("DebugRegex keys are " + keys);
				System.out.println("DebugRegex contextBasedFjs are " + contextBasedfjs);
			}
			// The keys list runs parallel to contextBasedfjs, giving each function's regex type to
			// the mutual-information calculation.
			ArrayList<Double> mis = syntagMaticRelationship.calculateMutualInformation(contextBasedfjs, keys, xBarsYBars);
			System.out.println("The mis are " + mis);
			ArrayList<Integer> indicesOfMaxMIs = syntagMaticRelationship.getIndicesOfMaxMIsFF(mis,2);
			for (int i = 0 ; i< indicesOfMaxMIs.size(); i++){
				// contextBasedfjs and ffsToPersist hold the same objects at the same indices, so
				// both selections add the same functions.
				miMaxFFs.add(contextBasedfjs.get(indicesOfMaxMIs.get(i)));
				miMaxFFsToPersist.add(ffsToPersist.get(indicesOfMaxMIs.get(i)));
			}
		}
		for (int i = 0 ; i< miMaxFFs.size(); i++){
			fj.add(miMaxFFs.get(i));
		}
		System.out.println("fj size in TestTopicTraining is " + fj.size());
		LOGGER.info("fj size in TestTopicTraining is " + fj.size());
		// Functions selected for all keys are persisted together once, after the loop.
		fileIO.persistFFs(miMaxFFsToPersist, topicBasedWordOnlyFFsLocation );
		return fj ;
	}
	
	/**
	 * Derives context-offset functions from the records: for every tagged position and every other
	 * non-stopword token it creates SSN, ABA or not-SSN context functions keyed by the word and
	 * its offset.
	 */
	public ArrayList<IFeatureFunction> addContextBasedFFs(ArrayList<IFeatureFunction> fj, ArrayList<String[]> xbars, ArrayList<ArrayList<String>> ybars){
		HashMap<String,String> processedContextsMap = new HashMap<String,String>();
		for (int i =0; i < xbars.size() ; i ++){
			String[] xbarInstance = xbars.get(i);
			ArrayList<String> ybarInstance = ybars.get(i);
			// Only interior positions are considered, skipping START at index 0 and END at the
			// last index, and token positions are matched to tag positions by index.
			for (int j = 1 ; j < ybarInstance.size() - 1; j ++){  // Stopping at ybar.length - 1 since not considering END. j has to be > 0 since not considering START
					String yiContextString = ybarInstance.get(j);
					for (int k = 1 ; k < xbarInstance.length - 1 ; k++){  // Stopping at xbar.length - 1 since not considering END
						if (j != k ){
							// Stopwords are matched in upper case, so case does not affect the
							// filter.
							if ( !CRFInference.getInstance().stopwords.contains(xbarInstance[k].toUpperCase())){
								String xiContextString = xbarInstance[k];
								// The offset is the token position minus the tagged position; for
								// example a word at 1 and an SSN tag at 2 give offset -1 and
								// F31ContextSSNumber(word, -1).
								Integer offset = k-j;
								String processedContextString = yiContextString + "<>" + xiContextString + "<>" + offset.toString() ;
								// Duplicates are detected on tag, word and offset together, so a
								// repeat anywhere in the data adds nothing.
								if(processedContextsMap.get(processedContextString) == null){
									processedContextsMap.put(processedContextString, "");  // FFs are added for every unique context 
								}
								else {
									continue ;
								}
								if (yiContextString.equalsIgnoreCase(TagNames.SSN.toString())){
									F31ContextSSNumber f31ContextSSNumber = new F31ContextSSNumber(xiContextString, offset);
									fj.add(f31ContextSSNumber);										
								}
								if (yiContextString.equalsIgnoreCase(TagNames.ABA.toString())){
									System.out.println("Adding contextABA");
									F32ContextABANumber f32ContextABANumber = new F32ContextABANumber(xiContextString, offset);
									fj.add(f32ContextABANumber);
								}
								Pattern pDigits = Regexes.ssDigitsNumber;
								// For any tag other than SSN, when the token at the tagged
								// position contains the SSN digit pattern, a not-SSN context
								// function is added, so an ABA position with digits yields both
								// F32 and this function.
								if (!yiContextString.equalsIgnoreCase(TagNames.SSN.toString())){ 
									Matcher mDigits = pDigits.matcher(xbarInstance[j]);														
									boolean digitsFind = mDigits.find();
									if(digitsFind){
										F31ContextNotSSNumber f31ContextNotSSNumber = new F31ContextNotSSNumber(xiContextString, offset);
										fj.add(f31ContextNotSSNumber);										
									}
								}
							}					
						}
					}
				}
		}
		System.out.println("fj size in TestttTraining is " + fj.size());
		LOGGER.info("fj size in TestttTraining is " + fj.size());
		return fj ;
	}

	/**
	 * Serializes the records with a newline per line, in the same form as the other writers, and
	 * writes them to trainingFileLocation through writeOutputToFile.
	 */
	public void writeTrainingDataToFile(XBarsYBars xBarsYBars){
		List<String[]> xbars = xBarsYBars.getXBars();
		List<List<String>> ybars = xBarsYBars.getyBars();
		FileIO fileIO = new FileIO();
		ArrayList<String> tdElements = new ArrayList();
		for (int i =0 ; i < xbars.size(); i++){
			String tdElement = "";
			String[] tdElementInputArray = xbars.get(i);
			List<String> tdElementTagsArrayList = ybars.get(i);
			for (int index = 0 ; index < tdElementInputArray.length; index++){
				if (index == 0){
					tdElement += tdElementInputArray[index];
				}
				else{
					tdElement += (" " + tdElementInputArray[index]);
				}
			}
			tdElement += " || ";
			for (int index = 0 ; index < tdElementTagsArrayList.size(); index++){
				if (index == 0){
					tdElement += tdElementTagsArrayList.get(index);
				}
				else{
					tdElement += (" " + tdElementTagsArrayList.get(index));
				}
			}
			tdElements.add(tdElement+"\n"); 
		}		
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
		fileIO.writeOutputToFile(trainingFileLocation, tdElements);
	}

	public boolean isAddBaseFFs() {
		return addBaseFFs;
	}

	public void setAddBaseFFs(boolean addBaseFFs) {
		this.addBaseFFs = addBaseFFs;
	}
	
	/**
	 * Joins the sets into one OR-of-ANDs string, sorting the caller's list in place by ascending
	 * size first; an empty list returns just "(".
	 */
	public String createBooleanExpressionString(ArrayList<ArrayList<String>> booleanExpressionList){
		Collections.sort(booleanExpressionList, listSizeComparator);
		String retVal = "(";
		for (int i = 0 ; i < booleanExpressionList.size(); i ++ ){
			ArrayList<String> booleanAndedExpressionSubList = booleanExpressionList.get(i);
			retVal += "(";
			for (int j = 0 ; j < booleanAndedExpressionSubList.size(); j++){
				if (j < booleanAndedExpressionSubList.size() -1 ){
					retVal += booleanAndedExpressionSubList.get(j) + " && " ;
				}
				else{
					retVal += booleanAndedExpressionSubList.get(j) + ")" ;
				}
			}
			if ( i < booleanExpressionList.size() -1 ){
				retVal += " || ";
			}
			else {
				retVal += ")";
			}			
		}
		System.out.println("Returning retVal " + retVal);
		return retVal ;
	}
	
	/**
	 * Prints "((social && security && number) || (ssn && socsec && num))", since both terms have
	 * three words and the stable sort keeps their order.
	 */
	public void testCreateBooleanExpressionString(){
		ArrayList<ArrayList<String>> input = new ArrayList<ArrayList<String>>() ; 
		ArrayList<String> subElement = new ArrayList<String>();
		subElement.add("social");
		subElement.add("security");
		subElement.add("number");
		input.add(subElement);
		subElement = new ArrayList<String>();
		subElement.add("ssn");
		subElement.add("socsec");
		subElement.add("num");
		input.add(subElement);
		System.out.println(this.createBooleanExpressionString(input));					
	}
	
	/**
	 * Orders word lists by ascending size, so shorter AND-terms come first in the expression.
	 */
	Comparator<ArrayList<String>> listSizeComparator = new Comparator<ArrayList<String>>()
	{
		@Override
		public int compare(ArrayList<String> o1, ArrayList<String> o2) 
		{
			return Integer.compare(o1.size(), o2.size());
		}
	};
	
	/**
	 * Turns each term into a set, which removes repeated words, and drops every term that contains
	 * all words of an earlier term; only later terms are tested, so [[a, b], [a]] keeps both.
	 */
	public ArrayList<ArrayList<String>> filterBooleanExpressionList(ArrayList<ArrayList<String>> booleanExpressionList){
		ArrayList<Set<String>> booleanExpressionSets = new ArrayList <Set <String>>(); 
		ArrayList<Set<String>> booleanExpressionSetsFiltered = new ArrayList <Set <String>>(); 
		ArrayList<ArrayList<String>> booleanExpressionListFiltered = new ArrayList<ArrayList<String>>();
		
		for (int i = 0 ; i < booleanExpressionList.size(); i ++ ){
			ArrayList<String> subExpression = booleanExpressionList.get(i);
			Set<String> subExpressionSet = new HashSet<String>();
			for (int j = 0 ; j < subExpression.size(); j ++ ){
				subExpressionSet.add(subExpression.get(j));
			}
			booleanExpressionSets.add(subExpressionSet);
		}
		// Keyed by position, so when two terms are equal only the later one is dropped.
		// Example: [[a], [a]] gives [[a]], and [[a], [a, b]] gives [[a]].
		HashMap<Integer, String> setsToDrop = new HashMap<Integer, String>();
		for (int i = 0 ; i < booleanExpressionSets.size(); i ++ ){
			Set<String> setA = booleanExpressionSets.get(i);
			boolean addSetB = true ; 
			for (int j = i+1 ; j < booleanExpressionSets.size(); j ++ ){
				Set<String> setB = booleanExpressionSets.get(j);				
				if (isSubset(setA, setB)){
					addSetB = false ;
					setsToDrop.put(j, "");
				}				
			}
		}
		for (int i = 0 ; i < booleanExpressionSets.size(); i ++ ){
			Set<String> setA = booleanExpressionSets.get(i);
			if(setsToDrop.get(i) == null){
				booleanExpressionSetsFiltered.add(setA);
			}
		}
		for (int i = 0 ; i < booleanExpressionSetsFiltered.size(); i ++ ){
			Set<String>set = booleanExpressionSetsFiltered.get(i);
			ArrayList<String> list = new ArrayList<String>();
			// Words come back in HashSet order, not in their original order within the term.
			list.addAll(set);
			booleanExpressionListFiltered.add(list);
		}
		System.out.println("Returningg " + booleanExpressionListFiltered);
		return booleanExpressionListFiltered;
		
	}
	
	/**
	 * True when setB contains every element of setA, so an empty setA is always a subset.
	 */
	public static <T> boolean isSubset(Set<T> setA, Set<T> setB) {
	    return setB.containsAll(setA);
	}
}
