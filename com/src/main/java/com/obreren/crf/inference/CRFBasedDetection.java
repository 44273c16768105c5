/*
 * Finds sensitive values, above all street addresses in several European countries, by running CRF
 * feature functions loaded from serialized model files over whitespace-split text. A factory reads
 * a Configuration and constructs an instance whose init or initAddress loads functions and weights
 * and builds a CRFRecordBasedDetector; the factory then loads a static map of function lists per
 * country. detectCRFAddresses cuts large content into chunks and wraps each in START/END markers
 * with delimiters turned into spaces. It then skips countries whose address data finds nothing,
 * runs the detector with each remaining country's list and maps the results to TokenMarkers with
 * positions in the original content. mlBasedDetection, recordBasedDetection and the two batch
 * methods use the instance-level functions instead. The logger, FileIO, the local-run flag, the
 * optimized-tags flag and the per-country map are static, so each construction or factory call
 * replaces them for all instances.
 */
package com.obreren.crf.inference;

import com.obreren.crf.addressesdata.FrenchAddressesData;
import com.obreren.crf.addressesdata.GermanAddressesData;
import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.addressesdata.PortugueseAddressesData;
import com.obreren.crf.addressesdata.SpainAddressesData;
import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.datageneration.DataGeneration;
import com.obreren.crf.featurefunctions.addresses.F3aAddressEuropeanStreetNumber;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.interfaces.RecordBasedDetector;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.ExecuteRecordBasedDetectionReturnParams;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.PostProcessResultsForAgent;
import com.obreren.crf.util.SensitiveTypesToDetect;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;
import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;
import com.obreren.sensitivedata.IMLProcesses;
import com.obreren.sensitivedata.SensitiveDataInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CRFBasedDetection implements IMLProcesses
{
	/**
	 * Static, so each factory call and each constructor replaces it for every instance, and the
	 * static model loaders below log through whichever logger was set last.
	 */
	private static Logger LOGGER = Logger.getLogger(CRFBasedDetection.class);
	private String learnedWeightsLocation;
	private String twitterTotalInputFileLocation;
	private String inputFileLocation;
	private String modelFileLocation;
	private String outputFileLocation;
	boolean print = true;
	private boolean printYhats = print;
	private boolean printYhat = false; 
	private boolean printWPS = print;
	private boolean printTokens = false;
	boolean printInputString = print;
	boolean writeOutputsToFile = false;
	private OverlapUtils overlapUtils = new OverlapUtils();
	long computegisTime = 0;
	long initializeUTime = 0;
	long populateUTime = 0;
	long argmaxTime = 0;
	long computeyhatTime = 0;
	long getDiscoveryResultsTime = 0;
	long regexTime = 0;
	long processResultsDataTime = 0;
	private CRFInference crfinference;
	/**
	 * Weights of the loaded feature functions, kept in the same order as fjsList so that index i
	 * of one matches index i of the other; init fills it and initAddress leaves it empty.
	 */
	private List<Double> wj = new ArrayList<Double>();
	PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
	File outputFile;
	boolean debugStall = false;
	boolean twitterProcess = false;
	boolean multinomialTwitterProcess = true;
	boolean ssnABAAmbiguity = false;
	boolean topicBasedProcess = true;
	/**
	 * Static reader shared by all instances; a constructor must set it before the static
	 * per-country loader runs, because getTrainedFFsListFromDirectory reads model files through
	 * it.
	 */
	static FileIO fileIO;
	List<String> countriesToDetectAddress = new ArrayList<String>();
	boolean isGenerateTestData = false;
	double generateDataTopicTermProbThreshold = 0.03;
	boolean isRegexBased = false;
	boolean isGenerateUnrelatedBackground = true;
	boolean isGenerateNegativeData = false;
	boolean debugWP = true;
	boolean processCoocurrence = false;
	boolean debugEmail = false;
	boolean onlyNegativeData = false;
	boolean isGenerateCooccurrence = false;
	BufferedWriter bwForDiscoveryOutputs = null;
	boolean printLineBasedResultsForTopicBasedTokens = true;
	boolean printLineBasedResultsForTopicBasedCounts = true;
	boolean trackCode = false;
	boolean turnoffSOPsForPerformanceMeasurement = false;
	static int globalVariableLineNumber = 0;
	boolean isGroupSensitiveTypesForInference = true;
	boolean isDebugGroupFjs = false;
	boolean isDebugAgentVerification = true;
	boolean isProcessMultilineAddresses = false;
	boolean isPrintFFsList = false;
	/**
	 * Static; decides whether model files are read by full path or by file name only, and each
	 * construction overwrites it for every instance.
	 */
	static boolean isLocalRun = false;
	boolean isPrintTimeTaken = true;
	boolean alsoexecuteDMEPath = false;
	/**
	 * Created at the end of init or initAddress; every detection method dereferences it, so one of
	 * those two must have completed first.
	 */
	private RecordBasedDetector crfRecordBasedDetector = null;
	private WordPointerGroupProcessorDelegator wordPointerGroupProcessorDelegator = null;
	private static Utils inferenceUtils;
	private static PostProcessResultsForAgent postProcessForAgent;
	private SensitiveTypeParser sensitiveTypeParser = new SensitiveTypeParser(LOGGER);
	String countriesAddressesSupported;
	/**
	 * Static; set per construction and read by the static per-country loader to choose one
	 * combined model file or one file per country.
	 */
	private static boolean isUseOptimizedTags = false;
	/**
	 * Stays null after initAddress unless loadFjsList or setFjsList is called; the batch methods
	 * pass it on as it is.
	 */
	private List<IFeatureFunction> fjsList = null;
	private List<List<IFeatureFunction>> countryBasedFjsLists = new ArrayList<List<IFeatureFunction>>();
	private FrenchAddressesData fad = FrenchAddressesData.getInstance();
	private ItalianAddressesData iad = ItalianAddressesData.getInstance();
	private GermanAddressesData gad = GermanAddressesData.getInstance();
	private SpainAddressesData sad = SpainAddressesData.getInstance();
	private PortugueseAddressesData pad = PortugueseAddressesData.getInstance();
	/**
	 * Maps a country name to its feature functions; the static loader builds it and the address
	 * detectors iterate it, and each factory call replaces the whole map for every instance.
	 */
	private static Map<String,List<IFeatureFunction>> fjsListPerCountry;
	/**
	 * labels and sensitiveTypesForLabels are filled in pairs and read by position, so entry i of
	 * one belongs with entry i of the other.
	 */
	ArrayList<String> labels = new ArrayList<String>();
	ArrayList<String> sensitiveTypesForLabels = new ArrayList<String>();
	HashMap<String,Integer []> posnegStatistics = new HashMap<String,Integer []>();
	
	private double javaVersion = 1.7;	
	/**
	 * Checked in list order against the text just before a detected token; the first prefix that
	 * matches moves the token start back over that prefix.
	 */
	List<String> streetNumberPrefixes = Arrays.asList("P.O. Box","P.O.Box","PO Box");
	String [] delimiterArray = {",", "." , ":" , ";", " ", "\t", "\r", "\n", "^"} ;
	/**
	 * Used only to trim trailing characters from detected token text; the replacement of
	 * delimiters by spaces uses CRFInference.delimiters instead.
	 */
	List<String> delimiters = Arrays.asList(delimiterArray);
	com.obreren.crf.util.Utils utils = null;
	FileWriter fwForDiscoveryOutputs;

	/**
	 * When parameter building or construction fails, the error is logged and thrown, any other
	 * exception wrapped in an IOException.
	 */
	private	static CRFBasedDetection createCRFBasedDetection(Configuration conf) throws IOException
	{
		CRFBasedDetectionConstructorParams crfbdConstructorParams = new CRFBasedDetectionConstructorParams();
		try
		{
			// inferenceUtils is static, so each call replaces the instance used by every other
			// caller.
			inferenceUtils = new Utils();
			crfbdConstructorParams = inferenceUtils.populateCRFBasedDetectionConstructorParams(conf);
			return new CRFBasedDetection(crfbdConstructorParams);
		}
		catch(IOException e)
		{
			e.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",e);
			throw e;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",ex);
			throw new IOException(ex);
		}
	}

	/**
	 * IOException is rethrown. Any other exception is logged and rethrown wrapped in an
	 * IOException.
	 */
	private	CRFBasedDetection(CRFBasedDetectionConstructorParams crfbdConstructorParams) throws IOException
	{
           
		try
		{	
			// LOGGER, fileIO, isLocalRun and isUseOptimizedTags are static, so these assignments
			// change them for all existing instances too.
			LOGGER 							= crfbdConstructorParams.LOGGER;
			fileIO 							= crfbdConstructorParams.fileIO;
			utils							= crfbdConstructorParams.utils;
			isLocalRun						= crfbdConstructorParams.isLocalRun;
			learnedWeightsLocation 			= crfbdConstructorParams.learnedWeightsLocation;
			inputFileLocation   			= crfbdConstructorParams.inputFileLocation;
			setModelFileLocation(crfbdConstructorParams.topicBasedWordOnlyFFsLocation);
			outputFileLocation 				= crfbdConstructorParams.outputFileLocation;
			outputFile 						= crfbdConstructorParams.outputFile;
			print 							= crfbdConstructorParams.print;
			printYhats 						= crfbdConstructorParams.printYhats;
			printYhat 						= crfbdConstructorParams.printYhat;
			printWPS 						= crfbdConstructorParams.printWPS;
			printTokens 					= crfbdConstructorParams.printTokens;
			printInputString 				= crfbdConstructorParams.printInputString;
			writeOutputsToFile 				= crfbdConstructorParams.writeOutputsToFile;
			isGenerateTestData				= crfbdConstructorParams.isGenerateTestData;
			countriesToDetectAddress.addAll(crfbdConstructorParams.countriesToDetectAddress);
			generateDataTopicTermProbThreshold = crfbdConstructorParams.generateDataTopicTermProbThreshold;
			isRegexBased					= crfbdConstructorParams.isRegexBased;
			isGenerateUnrelatedBackground	= crfbdConstructorParams.isGenerateUnrelatedBackground;
			isGenerateNegativeData			= crfbdConstructorParams.isGenerateNegativeData;
			isGenerateCooccurrence			= crfbdConstructorParams.isGenerateCooccurrence; 	
			isGroupSensitiveTypesForInference = crfbdConstructorParams.isGroupSensitiveTypesForInference;
			debugWP 						= crfbdConstructorParams.debugWP;
			outputFile						= crfbdConstructorParams.outputFile;
			fwForDiscoveryOutputs			= crfbdConstructorParams.fwForDiscoveryOutputs;
			bwForDiscoveryOutputs 			= crfbdConstructorParams.bwForDiscoveryOutputs;
			twitterProcess 					= crfbdConstructorParams.twitterProcess;
			multinomialTwitterProcess		= crfbdConstructorParams.multinomialTwitterProcess;
			ssnABAAmbiguity					= crfbdConstructorParams.ssnABAAmbiguity;
			countriesAddressesSupported = crfbdConstructorParams.countriesAddressesSupported;
			
			// Labels are copied only in multinomial mode; otherwise both label lists stay empty.
			if(multinomialTwitterProcess)
			{
				labels.addAll(crfbdConstructorParams.labels);
				sensitiveTypesForLabels.addAll(crfbdConstructorParams.sensitiveTypesForLabels);
			}
			
			isUseOptimizedTags				= crfbdConstructorParams.isUseOptimizedTags;
			alsoexecuteDMEPath				= crfbdConstructorParams.alsoexecuteDMEPath;
			
			// With no countries to detect addresses for, init loads the general feature functions.
			// Otherwise initAddress builds a detector with no functions of its own, and the
			// per-country lists are supplied on each address detection call.
			if(crfbdConstructorParams.countriesToDetectAddress == null || crfbdConstructorParams.countriesToDetectAddress.size() <= 0)
			{
			 	init();
			}
			else
			{
				initAddress(crfbdConstructorParams.configFileLocation);
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",e);
			throw e;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",ex);
			throw new IOException(ex);
		}
	} // end constructor

	public static CRFBasedDetection createCrfBasedDetection(String configLocation) throws IOException
	{
		LOGGER = Logger.getLogger(CRFBasedDetection.class);
		com.obreren.crf.util.GetAndSetLoggerClass.setInstance(LOGGER);
		Configuration conf = Configuration.getInstance(configLocation);
		LOGGER.info("In CRFBD createCrfBasedDetection countries to detect address " + conf.getCountriesToDetectAddress());
		CRFBasedDetection retVal = createCRFBasedDetection(Configuration.getInstance(configLocation));
		// The per-country loader reads the static fileIO, isLocalRun and isUseOptimizedTags, which
		// only the construction above sets, so this call has to follow it.
		setFjsListPerCountry(getFFsListMapPerCountry(conf.getCountriesSupportedForAddresses()));
		LOGGER.info("In CRFBD fjsListPerCounty "+ getFjsListPerCountry());
		System.out.println("In CRFBD fjsListPerCounty "+ getFjsListPerCountry());
		return retVal;
	}
	
	public static CRFBasedDetection createCrfBasedDetection(String configLocation, List<String> countriesToDetectAddress) throws IOException
	{
		LOGGER = Logger.getLogger(CRFBasedDetection.class);
		com.obreren.crf.util.GetAndSetLoggerClass.setInstance(LOGGER);
		Configuration conf = Configuration.getInstance(configLocation);
		LOGGER.info("In CRFBasedDetection fflocation is " + conf.getPersistedFFLocation() + " config loc is " + configLocation );
		conf.setConfigFileLocation(configLocation);
		// The per-country map is built after the instance is created, as in
		// createCrfBasedDetection(String). The map is static and is replaced for all instances.
		CRFBasedDetection retVal = createCRFBasedDetection(conf);
		setFjsListPerCountry(getFFsListMapPerCountry(conf.getCountriesSupportedForAddresses()));
		return retVal;
	}	
	
	public static CRFBasedDetection createCrfBasedDetection() throws IOException
	{
		  return createCrfBasedDetection("com/obreren/crf/util/crfConfig.Properties");
	}

	public static CRFBasedDetection createCrfBasedDMEDetection() throws IOException
	{
		return createCrfBasedDetection("com/obreren/crf/util/crfConfigDME.Properties");
	}
	
	public static CRFBasedDetection createCrfBasedDMEDetection(List<String> countriesToDetectAddress) throws IOException
	{
		Configuration.getInstance("com/obreren/crf/util/crfConfigDME.Properties");
		return createCrfBasedDetection("com/obreren/crf/util/crfConfigDME.Properties", countriesToDetectAddress);
	}	
	
	
	public static CRFBasedDetection createCrfBasedContextSensitiveDetection() throws IOException
	{
	   return createCrfBasedDetection("crfConfig.Properties");
	}

	/**
	 * Builds from a Configuration but takes the model location from the first argument; it always
	 * calls init, never initAddress, and sets the two label pairs itself rather than taking them
	 * from parameters.
	 */
	public CRFBasedDetection(String persistedFeatureFunctionLocation, String configFileLocation, Logger logger) throws IOException
	{
		try
		{
			GetAndSetLoggerClass.setInstance(logger);
			LOGGER = logger;
			utils = new com.obreren.crf.util.Utils();
			LOGGER.info("Calling CRFBasedDetection constructor with fflocation " + persistedFeatureFunctionLocation + " configFileLocation  " + configFileLocation);
			fileIO = new FileIO();
			Configuration conf = Configuration.getInstance(configFileLocation);
			isLocalRun						= conf.isLocalRun();
			learnedWeightsLocation 			= conf.getLearnedWeightsLocation();
			inputFileLocation   			= conf.getInputFileLocation();
			setModelFileLocation(persistedFeatureFunctionLocation);
			outputFileLocation 				= conf.getOutputFileLocation();
			print 							= conf.isPrintOutputs();
			printYhats 						= conf.isPrintYHats();
			printYhat 						= conf.isPrintYHat();
			printWPS 						= conf.isPrintWPs();
			printTokens 					= conf.isPrintTokens();
			printInputString 				= conf.isPrintInputString();
			writeOutputsToFile 				= conf.isWriteOutputsToFile();
			isGenerateTestData				= conf.isGenerateTestData();
			generateDataTopicTermProbThreshold = conf.getGenerateTestDataTopicTermProbThreshold();
			isRegexBased					= conf.isInputRegexBased();
			isGenerateUnrelatedBackground	= conf.isGenerateUnrelatedBackgroundForTest();
			isGenerateNegativeData			= conf.isGenerateNegativeDataForTest();
			isGenerateCooccurrence			= conf.isGenerateDataForCooccurrenceForTest();
			isGroupSensitiveTypesForInference = conf.isGroupSensitiveTypesForInference();
			countriesAddressesSupported 	= conf.getCountriesSupportedForAddresses();
			debugWP 						= conf.isDebugWP();
			if(writeOutputsToFile)
			{
				outputFile = new File(outputFileLocation);
				LOGGER.info("The outputfile path is " + outputFile.getAbsolutePath());
				System.out.println("The outputfile path is " + outputFile.getAbsolutePath());
				// The file is created when missing, so the writer below can open it.
				if(!outputFile.exists())
				{
					outputFile.createNewFile();
				}
			}
			if(writeOutputsToFile)
			{
				// Opened in append mode, so earlier output in the file is kept; init then finds
				// both writers already set and does not open them again.
				fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile(), true);
				bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);
			}
			twitterProcess 					= conf.isTwitterProcess();
			multinomialTwitterProcess		= conf.isMultinomialTwitterProcess();
			ssnABAAmbiguity					= conf.isSSNABAAmbiguity();
			// Entries are added in pairs, "Social_Security" with the SSN tag and "ABA_Routing"
			// with the ABA tag, so that they match by index.
			if(multinomialTwitterProcess)
			{
				labels.add("Social_Security");
				labels.add("ABA_Routing");
				sensitiveTypesForLabels.add(TagNames.SSN.toString());
				sensitiveTypesForLabels.add(TagNames.ABA.toString());
			}
			isUseOptimizedTags				= conf.isUseOptimizedTags();
			init();
		}
		catch(IOException e)
		{
			e.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",e);
			// Closes any writer opened above before the error propagates, so a failed construction
			// does not leave the output file open.
			cleanup();
			throw e;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Exception constructing CRFBasedDetection ",ex);
			cleanup();
			throw new IOException(ex);
		}
	}

	@Override
	protected void finalize() throws Throwable 
	{
		try 
		{
			// cleanup may already have been called directly; closing a BufferedWriter a second
			// time has no effect.
			cleanup(); // close open files
		}
		finally 
		{
			super.finalize();
		}
	}

	/**
	 * Uses the functions the detector was built with; after initAddress those lists are empty, and
	 * address detection goes through detectCRFAddresses, which passes a per-country list.
	 */
	public List<LineBasedResultsTopicBased> recordBasedDetection(String[] input, String inputString) throws Exception
	{
		return crfRecordBasedDetector.recordBasedDetection(input, inputString);
	}
	
	/**
	 * Unlike detectCRFAddresses, this method does not split the input into chunks. The positions
	 * it returns refer to the record after it is wrapped in START/END markers, stripped of
	 * delimiters and upper-cased, not to the caller's string.
	 */
	public ArrayList<TokenMarker>  detectCRFAddressesOld(String inputRecord)
	{
		inputRecord = com.obreren.crf.util.Utils.convertToUTF8Charset1AtSource(inputRecord);
		ArrayList<TokenMarker> retVal = new ArrayList<TokenMarker>();

		try
		{
			Map<String,List<IFeatureFunction>> fjsListPerCountry = getFjsListPerCountry();	
			Iterator<String> countries = fjsListPerCountry.keySet().iterator();	
			StringBuilder builder = new StringBuilder();
			inputRecord = builder.append("START ").append(inputRecord).append(" END").toString();
			for(String delimiter : CRFInference.delimiters)
			{
				// "^" and "/" are escaped before use as a regular expression; every other
				// delimiter goes to replaceAll as written.
				if(delimiter.equals("^") || delimiter.equals("/"))
				{
					delimiter = "\\"+delimiter;
				}
				inputRecord = inputRecord.replaceAll(delimiter, " ").toUpperCase();
			}
			// Because of the wrapping, the first token is START and the last is END whatever the
			// record holds; an empty record gives just those two.
			String [] input = inputRecord.split("\\s+");			
			List<Integer> inputRecordIndices = new ArrayList<Integer>();
			// Indices 0 to n-1 over the tokens, for the Spanish token-based check below.
			for(int i = 0; i < input.length; i++)
			{
				inputRecordIndices.add(i);
			}
			while(countries.hasNext())
			{
				String countryBeingProcessed = countries.next();
				// Only the clause for the country being processed calls its data check, because
				// equals fails first for the others; a country outside the five names is never
				// skipped. In this method France is tested on street names only.
				if((countryBeingProcessed.equals("ITALY") && ! iad.doesStringContainRegionEliminateCheck(inputRecord) )        ||
				   (countryBeingProcessed.equals("FRANCE") && ! fad.doesStringContainStreetNameEliminateCheck(inputRecord)) ||
				   (countryBeingProcessed.equals("GERMANY") && ! gad.doesStringContainProvinceWordEliminateCheck(inputRecord.toUpperCase())) ||
			       (countryBeingProcessed.equals("SPAIN") && ! sad.doesStringContainCityName(input,(List) ((ArrayList)inputRecordIndices).clone()))||		
			       (countryBeingProcessed.equals("PORTUGAL") && ! pad.doesStringContainCityNameEliminateCheck(inputRecord.toUpperCase())))
				{
					continue;
				}
			
				List<IFeatureFunction> fjs = fjsListPerCountry.get(countryBeingProcessed);
				for(IFeatureFunction fj : fjs)  // clear the cache held by the F3a street number feature functions
				{
					if(fj instanceof F3aAddressEuropeanStreetNumber)
					{
						((F3aAddressEuropeanStreetNumber)fj).clearFcache();
					}
				}
				// Looks for the first function whose class simple name contains "Master" and one
				// of the language words, and renames the country after it; Master classes matching
				// none are passed over, and without a match the map key is kept.
				for(IFeatureFunction fj : fjs)
				{
					String simpleName = fj.getClass().getSimpleName();
					if(!simpleName.contains("Master"))
					{
						continue;
					}
					if(simpleName.contains("Italian"))
					{
						countryBeingProcessed = "ITALY";
						break;
					}
					else if(simpleName.contains("German"))
					{
						countryBeingProcessed = "GERMANY";
						break;

					}
					else if(simpleName.contains("French"))
					{
						countryBeingProcessed = "FRANCE";
						break;
					}
					else if(simpleName.contains("Spanish"))
					{
						countryBeingProcessed = "SPAIN";
						break;
					}
					else if(simpleName.contains("Portugal"))
					{
						countryBeingProcessed = "PORTUGAL";
						break;
					}
	
				}
				
				// Each result holds tokens, begin positions, end positions and sensitive-type
				// lists that are read by the same index j.
				List<LineBasedResultsTopicBased> lbrTopicBasedList = crfRecordBasedDetector.recordBasedDetection(input, inputRecord,fjs,countryBeingProcessed);
				
				for(int lbrListIndex = 0; lbrListIndex < lbrTopicBasedList.size(); lbrListIndex++)
				{				
					LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList.get(lbrListIndex);
					List<String> tokens =   lbrTopicBased.getTokens();
					
					if(tokens.size() > 1)
					{
						System.out.println("In CRFBD multiple tokens");
					}
					for(int j = 0; j < tokens.size(); j++)
					{
						TokenMarker tm = new Token();
						// substring from 0 to the full length yields the whole token text.
						String word = tokens.get(j).substring(0, tokens.get(j).length());
						int beginPosition = lbrTopicBased.getBeginPositions().get(j);		
						for(int strPrefixIndex = 0; strPrefixIndex < streetNumberPrefixes.size(); strPrefixIndex++)
						{
							String streetPrefix = streetNumberPrefixes.get(strPrefixIndex);
							// Example: in "START PO BOX 12 END" the token "12" begins at 13,
							// substring(6, 12) is "PO BOX", which equals "PO Box" ignoring case,
							// so begin becomes 6. The bound check keeps the read from starting
							// before the record.
							if(((beginPosition - streetPrefix.length() - 1) >= 0) && inputRecord.substring(beginPosition - streetPrefix.length() - 1, beginPosition-1).equalsIgnoreCase(streetPrefix))
							{
								beginPosition = beginPosition -streetPrefix.length() -1;
								break;
							}
						}
						int endPosition = lbrTopicBased.getEndPositions().get(j);
						while (word.length() > 0 && delimiters.contains(word.substring(word.length()-1)))
						{
							word = word.substring(0, word.length() - 1);
						}
						tm.setToken(word);
						tm.setStart(beginPosition);
						tm.setEnd(endPosition);
						retVal.add(tm);
						List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(j);
						if(LOGGER.isDebugEnabled())
						{
							LOGGER.debug("For input record: " + inputRecord);
							LOGGER.debug("In detectCRFAddresses for line " +
									 "Country: " + countryBeingProcessed +  "-----------------" + 
									 "Token:" + 
									"  Word:" + word +
									" Begin: " + beginPosition + 
									" end: " + endPosition + 
									" sensitiveType " + sensitiveTypesForWord +
									" word from InputStr " + inputRecord.substring( beginPosition, endPosition) + " ;;;;;" + "\n\n");
						}
						// Sets the instance field, so it stays true for later calls that read it,
						// such as the batch methods; detectCRFAddressesInternal sets it back to
						// false.
						printTokens = true;
						if(printTokens && tokens.size() > 1)
						{
							String token = "In detectCRFAddresses for line " +
											 "Country: " + countryBeingProcessed +  "-----------------" + 
											 "Token:" + 
											"  Word:" + word +
											" Begin: " + beginPosition + 
											" end: " + endPosition + 
											" sensitiveType " + sensitiveTypesForWord +
											" word from InputStr " + inputRecord.substring( beginPosition, endPosition) + " ;;;;;" + "\n\n";
							System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + token );
						}						
					}
				}
			}
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// Errors are logged at debug level only, and the markers collected before the failure
			// are still returned.
			LOGGER.debug("Errror processing record based detection",ex);
		}
		return retVal;
	}

	public ArrayList<TokenMarker>  detectCRFAddresses(String content)
	{
		ArrayList<TokenMarker> retVal = new ArrayList<TokenMarker>();
		LOGGER.debug("Byte length of input " + content.getBytes().length);
		int byteLength = content.getBytes().length;
		// inputs larger than chunkSize bytes are split into roughly equal sub-records
		List<String> inputRecords = new ArrayList<String>();
		int chunkSize = 5000;
		if(byteLength > chunkSize)
		{
			// The byte length sets the number of records and the character length sets their size.
			// Example: 12001 ASCII bytes give 2 divisions of 6000 characters, records [0,6000) and
			// [6000,12000), then a final record [12000,12001). When the length divides evenly, the
			// final record is empty.
			int numberOfDivisions = byteLength/chunkSize;
			LOGGER.debug("Number of Divisions " + numberOfDivisions);
			System.out.println("Number of Divisions " + numberOfDivisions);
			int length = content.length();
			int lengthOfDivision = length / (numberOfDivisions) ;
			// n times floor(length/n) plus length mod n always equals content.length(), so the
			// records together cover the content with no gap or overlap.
			int indexOfFinalDivision = (numberOfDivisions*lengthOfDivision) + (length%numberOfDivisions);
			int i;
			for(i = 0; i < numberOfDivisions; i++)
			{
				String contentSubString = content.substring(i*lengthOfDivision, (i+1)*lengthOfDivision);
				inputRecords.add(contentSubString);
			}
			inputRecords.add(content.substring(numberOfDivisions*lengthOfDivision,indexOfFinalDivision));
			LOGGER.debug("Count of Sub-Records " + inputRecords.size());
		}
		else
		{
			inputRecords.add(content);
		}
		int offsetBegin = 0;
		for(int i = 0; i < inputRecords.size();i++)
		{
			// Passes the byte length of the whole content, not of the chunk, so every chunk of a
			// split input gets the string-based prefilter.
			List<TokenMarker>  tmsForRecord  = detectCRFAddressesInternal(inputRecords.get(i), byteLength, chunkSize);
			for(TokenMarker tm : tmsForRecord)
			{
				// Each position is relative to its chunk after "START " was prepended; removing
				// those 6 characters and adding the chunk start gives the position in content,
				// e.g. begin 10 in the chunk starting at 6000 becomes 6004.
				tm.setStart(offsetBegin+tm.getStart() - "START ".length());
				tm.setEnd(offsetBegin+tm.getEnd() - "START ".length());
				retVal.add(tm);
				LOGGER.debug(" for i "  + i + " start " + tm.getStart() + " end  " + tm.getEnd());
				if(LOGGER.isDebugEnabled())
				{
					LOGGER.debug(" for i "  + i + " start " + tm.getStart() + " end  " + tm.getEnd() + " Detected address is " + content.substring(tm.getStart(),tm.getEnd()));
				}
			}
			// Advances by character length, matching the substring boundaries used to cut the
			// chunks.
			offsetBegin += inputRecords.get(i).length();
		}		
		return retVal;
	}

	/**
	 * Returns positions relative to the marked record, including the six-character "START "
	 * prefix; detectCRFAddresses converts them. byteLength and chunkSize only choose which kind of
	 * prefilter is used.
	 */
	public ArrayList<TokenMarker> detectCRFAddressesInternal(String inputRecord, int byteLength, int chunkSize)
	{
		inputRecord = com.obreren.crf.util.Utils.convertToUTF8Charset1AtSource(inputRecord);

		ArrayList<TokenMarker> retVal = new ArrayList<TokenMarker>();
		try
		{
			Map<String,List<IFeatureFunction>> fjsListPerCountry = getFjsListPerCountry();	
			// HashMap key order is unspecified, so countries, and their markers in the result,
			// come in no fixed order.
			Iterator<String> countries = fjsListPerCountry.keySet().iterator();	
			String [] input = null;
			inputRecord = appendStartMarker(inputRecord);
			
			input = inputRecord.split("\\s+");			
			while(countries.hasNext())
			{
				String countryBeingProcessed = countries.next();
				// Large inputs are checked as a whole string; France needs both a street name and
				// a city name to be processed.
				if(byteLength > chunkSize)
				{
					{
						if((countryBeingProcessed.equals("ITALY") && ! iad.doesStringContainRegionEliminateCheck(inputRecord) )        ||
						   (countryBeingProcessed.equals("FRANCE") && (! fad.doesStringContainStreetNameEliminateCheck(inputRecord) || ! fad.doesStringContainCityNameEliminateCheck(inputRecord))) ||
						   (countryBeingProcessed.equals("GERMANY") && ! gad.doesStringContainProvinceWordEliminateCheck(inputRecord.toUpperCase())) ||
						   (countryBeingProcessed.equals("SPAIN") && ! sad.doesStringContainCityNameEliminateCheck(inputRecord.toUpperCase())) ||
						   (countryBeingProcessed.equals("PORTUGAL") && ! pad.doesStringContainCityNameEliminateCheck(inputRecord.toUpperCase())) )
						{
							continue;
						}
					}			
				}
				else  // token based checks for inputs up to chunkSize bytes
				{
					// Built fresh for each country, and each check receives its own clone, so
					// changes one check makes to its list cannot reach another.
					List<Integer> inputRecordIndices = new ArrayList<Integer>();
					for(int i = 0; i < input.length; i++)
					{
						inputRecordIndices.add(i);
					}
					if((countryBeingProcessed.equals("ITALY") && ! iad.doesStringContainRegion(input,(List)(((ArrayList)inputRecordIndices).clone())))   ||
							   (countryBeingProcessed.equals("FRANCE") && ! fad.doesStringContainCityName(input,(List)(((ArrayList)inputRecordIndices).clone()))) ||
							   (countryBeingProcessed.equals("GERMANY") && ! gad.doesStringContainProvinceWord(input, (List) ((ArrayList)inputRecordIndices).clone())) ||
							   (countryBeingProcessed.equals("SPAIN") && ! sad.doesStringContainCityName(input,(List) ((ArrayList)inputRecordIndices).clone()))||	
							   (countryBeingProcessed.equals("PORTUGAL") && ! pad.doesStringContainCityName(input,(List) ((ArrayList)inputRecordIndices).clone())))
					{
					   continue;
					}
				}
			
				if (input == null)
				{
					 input = inputRecord.split("\\s+");	
				}
				List<IFeatureFunction> fjs = fjsListPerCountry.get(countryBeingProcessed);
				for(IFeatureFunction fj : fjs)  // clear the cache held by the F3a street number feature functions
				{
					if(fj instanceof F3aAddressEuropeanStreetNumber)
					{
						((F3aAddressEuropeanStreetNumber)fj).clearFcache();
					}
				}
				// Recognizes Italian, German, French and Spanish Master class names; a list
				// matching none of them keeps its map key as the country name.
				for(IFeatureFunction fj : fjs)
				{
					String simpleName = fj.getClass().getSimpleName();
					if(!simpleName.contains("Master"))
					{
						continue;
					}
					if(simpleName.contains("Italian"))
					{
						countryBeingProcessed = "ITALY";
						break;
					}
					else if(simpleName.contains("German"))
					{
						countryBeingProcessed = "GERMANY";
						break;

					}
					else if(simpleName.contains("French"))
					{
						countryBeingProcessed = "FRANCE";
						break;
					}
					else if(simpleName.contains("Spanish"))
					{
						countryBeingProcessed = "SPAIN";
						break;
					}
	
				}
				LOGGER.debug("CountryBeingProcessed in CRFBD " + countryBeingProcessed);
				// When initAddress built the detector with empty lists, this per-country list is
				// the only set of functions supplied for the record.
				List<LineBasedResultsTopicBased> lbrTopicBasedList = crfRecordBasedDetector.recordBasedDetection(input, inputRecord,fjs,countryBeingProcessed);
				
				for(int lbrListIndex = 0; lbrListIndex < lbrTopicBasedList.size(); lbrListIndex++)
				{				
					LineBasedResultsTopicBased lbrTopicBased = lbrTopicBasedList.get(lbrListIndex);
					List<String> tokens =   lbrTopicBased.getTokens();
					
					for(int j = 0; j < tokens.size(); j++)
					{
						TokenMarker tm = new Token();
						String word = tokens.get(j).substring(0, tokens.get(j).length());
						int beginPosition = lbrTopicBased.getBeginPositions().get(j);
						for(int strPrefixIndex = 0; strPrefixIndex < streetNumberPrefixes.size(); strPrefixIndex++)
						{
							String streetPrefix = streetNumberPrefixes.get(strPrefixIndex);
							if(((beginPosition - streetPrefix.length() - 1) >= 0) && inputRecord.substring(beginPosition - streetPrefix.length() - 1, beginPosition-1).equalsIgnoreCase(streetPrefix))
							{
								beginPosition = beginPosition -streetPrefix.length() -1;
								break;
							}
						}
						// The detector's end position is the delimiter after the last word, which
						// END always follows, so it is already exclusive.
						int endPosition = lbrTopicBased.getEndPositions().get(j);
						// Trailing delimiters from this class's list are trimmed from the token
						// text, so "12," becomes "12", just as the end position stops at the comma.
						while (word.length() > 0 && delimiters.contains(word.substring(word.length()-1)))
						{
							word = word.substring(0, word.length() - 1);
						}
						tm.setToken(word);
						tm.setStart(beginPosition);
						tm.setEnd(endPosition);
						retVal.add(tm);
						List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(j);
						if(LOGGER.isDebugEnabled())
						{
							String substring = inputRecord.substring( beginPosition, endPosition);
							LOGGER.debug("For input record: " + inputRecord);
							LOGGER.debug("In detectCRFAddresses for line Country: " +computeTokenDebugString(countryBeingProcessed, word, beginPosition,
									endPosition, sensitiveTypesForWord, substring)  + " ;;;;;" + "\n\n");
						}
						// Resets the instance field, so later batch calls pass false whatever the
						// configuration said.
						printTokens = false;
						if(printTokens)
						{
							String substring = inputRecord.substring( beginPosition, endPosition);
							String token = computeTokenDebugString(countryBeingProcessed, word, beginPosition,endPosition, sensitiveTypesForWord, substring);
							
							System.out.println(inputRecord);
							System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&" + token );
						}						
					}
				}
			}
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// An error in one country ends the loop, but the markers from countries processed
			// before it are still returned.
			LOGGER.error("Errror processing record based detection",ex);
		}
		return retVal;
	}

	/**
	 * Maps each char on its own with Character.toUpperCase, which returns one char per char, so
	 * the length and every position stay the same; String.toUpperCase can turn a character such as
	 * 'ß' into two.
	 */
	private static String toUpperCaseSameLength(String s)
	{
		char [] chars = s.toCharArray();
		for(int i = 0; i < chars.length; i++)
		{
			chars[i] = Character.toUpperCase(chars[i]);
		}
		return new String(chars);
	}

	private String appendStartMarker(String inputRecord)  // wraps the record in START/END markers and replaces delimiters with spaces
	{
		StringBuilder builder = new StringBuilder();
		inputRecord = builder.append("START ").append(inputRecord).append(" END").toString();
		for(String delimiter : CRFInference.delimiters)
		{
			if(delimiter.equals("^") || delimiter.equals("/"))
			{
				delimiter = "\\"+delimiter;
			}
			// Upper-casing is repeated after each replacement; it changes nothing after the first
			// pass, and the length never changes.
			inputRecord = toUpperCaseSameLength(inputRecord.replaceAll(delimiter, " "));
		}
		
		return inputRecord;
	}

	private String computeTokenDebugString(String countryBeingProcessed, String word, int beginPosition,
			int endPosition, List<String> sensitiveTypesForWord, String substring) 
	{
		String token = "In detectCRFAddresses for line " +
		 "Country: " + countryBeingProcessed +  "-----------------" + 
		 "Token:" + 
		"  Word:" + word +
		" Begin: " + beginPosition + 
		" end: " + endPosition + 
		" sensitiveType " + sensitiveTypesForWord +
		" word from InputStr " + substring + " ;;;;;" + "\n\n";
		return token;
	}	

	@Override
	public List<SensitiveDataInfo> mlBasedDetection(List<SensitiveDataInfo> dmeResults, String inputRecord) 
	{
		try
		{
			long startTime = System.currentTimeMillis();
			LOGGER.info("Calling recordBasedDetection for inputRecord from mlBasedDetection");
			// Delimiters are replaced here without upper-casing, and only the token array gets the
			// START/END markers. Result positions therefore refer to this modified inputRecord,
			// which is also what the agent post-processing receives. The parser gets it with a
			// trailing space, so a value that ends the record ends at its length as well.
			for(String delimiter : CRFInference.delimiters)
			{
				if(delimiter.equals("^") || delimiter.equals("/"))
				{
					delimiter = "\\"+delimiter;
				}
				inputRecord = inputRecord.replaceAll(delimiter, " ");
			}
			String [] input = ("START " + inputRecord + " END").split("\\s+");
			// recordBasedDetection here scores with the instance-level functions that init loaded.
			List<LineBasedResultsTopicBased> lbrTopicBasedList = crfRecordBasedDetector.recordBasedDetection(input, inputRecord + " ");
			long endTime = System.currentTimeMillis();
			double timeForDetection = endTime - startTime;	
			LOGGER.debug(" Time in msec for detection in one record is  " + timeForDetection);
			startTime = System.currentTimeMillis();
			// A new post-processor is created on every call and stored in the static field.
			postProcessForAgent = new PostProcessResultsForAgent();
			List<SensitiveDataInfo> retVal = postProcessForAgent.prepareResponseToAgentForASingleRecord(lbrTopicBasedList, dmeResults,inputRecord);
			endTime = System.currentTimeMillis();
			double timeForPreparingAgentResponse = endTime - startTime;
			LOGGER.debug("Time in msec for preparing agent repsonse for one record is " + timeForPreparingAgentResponse);
			return retVal;		
		}   
		catch(Exception ex) 
		{
			ex.printStackTrace();
			LOGGER.error("Exception while processing record ",ex);
		}
		// Any exception yields null rather than an empty list, so callers must check for null.
		return null;
	}

	public void init() throws IOException, Exception
	{
		// Co-occurrence generation is switched off whatever the configuration said, before
		// test-data generation reads the flag below.
		isGenerateCooccurrence = false;
		javaVersion = com.obreren.crf.util.Utils.getJavaVersion();
		try
		{
			try
			{	
				// Writers are opened only when missing; without the append flag, FileWriter starts
				// the file empty.
				if(writeOutputsToFile)
				{
					if(fwForDiscoveryOutputs == null)
					{
						fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile());
					}
					if(bwForDiscoveryOutputs == null)
					{
						bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);					
					}
				}
			}
			catch(IOException e1)
			{
				e1.printStackTrace();
				LOGGER.error("Error getting filewrite or bufferedwriter",e1);
				throw e1;
			}
			crfinference = CRFInference.getInstance();
			ArrayList<IFeatureFunction> fjs = new ArrayList<IFeatureFunction>();
			ArrayList<IFeatureFunction> selectedFjs = new ArrayList<IFeatureFunction>();
			if(isRegexBased)
			{
				fjs = fileIO.getRegexTrainedFFs(getModelFileLocation());
			}
			else
			{
				fjs = fileIO.getTrainedFFsFromDirectory(getModelFileLocation(),isLocalRun);
				// Prints the current stack to standard error; init carries on afterwards.
				Thread.dumpStack();
				for(IFeatureFunction ff : fjs)
				{
					System.out.println("FF in CRFBasedDetection is " + ff.getClass().getSimpleName() + " " + ff.getWeight());
				}
			}
			boolean isStaticFFsWithoutSensitiveTypesPresent = false;
			ArrayList<String> sensitiveTypes = new ArrayList<>();
			for(int i = 0; i < fjs.size(); i++)  // check whether the retrieved list has FFs without a sensitive type
			{
				// One function with a null sensitive type is enough to keep the list as loaded and
				// to skip the grouping further down.
				if(fjs.get(i).getSensitiveType()== null)
				{
					isStaticFFsWithoutSensitiveTypesPresent = true;
					break;					
				}
			}
			if(isStaticFFsWithoutSensitiveTypesPresent)  // keep all the ffs
			{
			}
			else
			{
				// Every function's type was added by the first loop, so the second loop keeps each
				// function, and selectedFjs ends as a new list with the same functions in the same
				// order.
				for(int i = 0; i < fjs.size(); i++)
				{
					sensitiveTypes.add(fjs.get(i).getSensitiveType());
				}
				for(int i = 0; i < fjs.size(); i++)
				{
					if(sensitiveTypes.contains(fjs.get(i).getSensitiveType()))
					{
						selectedFjs.add(fjs.get(i));
					}
				}				
				fjs = selectedFjs;
			}
			setFjsList(fjs);
			System.out.println("In CRFBasedDetection init fjs size is " + fjs.size());
			
			if(trackCode)
			{
				System.out.println("Settinggs Constants.J to " +  fjs.size());
				LOGGER.debug("Settinggs Constants.J to " + fjs.size());
			}
			// Grouping happens only when every function has a sensitive type; the grouped
			// functions, their tags and their sensitive types are stored in crfinference.
			if(!isStaticFFsWithoutSensitiveTypesPresent)
			{
				HashMap<String,ArrayList<IFeatureFunction>> groupedFjs = crfinference.getGroupedFjs(fjs);
				crfinference.populateGroupedTags(groupedFjs);
				crfinference.populateGroupedSensitiveTypes(fjs);
			}
			if(isGenerateTestData)
			{
				// Runs only when test-data generation is configured, using this instance's flags,
				// and before the detector is built.
				DataGeneration dgenTest = new DataGeneration();
				dgenTest.generateAndWriteTestDataToFile( inputFileLocation,generateDataTopicTermProbThreshold, isRegexBased, isGenerateUnrelatedBackground, isGenerateNegativeData,onlyNegativeData,isGenerateCooccurrence);			
			}
			
			wj = new ArrayList<Double>();
			if(trackCode)
			{
				System.out.println("Setting Constantss.J to " + fjs.size());
				LOGGER.debug("Setting Constantss.J to " + fjs.size());
			}
			ArrayList<Double> learnedWeights = new ArrayList<Double>();
			try
			{
				// Weights are read in list order, so learnedWeights and wj line up with fjs; the
				// same learnedWeights list goes to the detector below.
				for(int i=0; i < fjs.size(); i++)
				{
					learnedWeights.add(fjs.get(i).getWeight());			
				}
				wj.addAll(learnedWeights);
				if(trackCode)
				{	
					com.obreren.crf.util.PrintUtils.printWeights(wj,fjs);
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				LOGGER.error("Error while getting learnedWeights from crfinference.fj ",ex);
				throw ex;
			}
			if(trackCode)
			{
				System.out.println("Wjj size " + wj.size());
				LOGGER.debug("Wjj size " + wj.size());
			}	
			// Tags are populated before the delegator and the detector are created.
			crfinference.tags.populateTags();
            wordPointerGroupProcessorDelegator = new WordPointerGroupProcessorDelegator(printWPS, countriesAddressesSupported,isUseOptimizedTags);
            // Boolean flags such as printTokens are passed by value, so later changes to those
            // fields do not reach this detector.
            crfRecordBasedDetector = new CRFRecordBasedDetector(learnedWeights,fjs,isRegexBased,bwForDiscoveryOutputs,writeOutputsToFile,printInputString,outputFileLocation, printYhats, processCoocurrence,printTokens, wordPointerGroupProcessorDelegator,printLineBasedResultsForTopicBasedTokens, printLineBasedResultsForTopicBasedCounts,isUseOptimizedTags,outputFile,crfinference);                     
            if(trackCode)
            {
            	System.out.println("Reading from InputFileLocation " + inputFileLocation);
            	LOGGER.debug("Reading from InputFileLocation " + inputFileLocation);
            }
            return;
		} 
		catch (Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Error during init ",ex);
			throw ex;
		}
	} // end init

	/**
	 * Builds the detector with empty weight and function lists and does not set fjsList; address
	 * detection passes per-country lists from the static map on each call instead.
	 */
	public void initAddress(String configFileLocation) throws IOException, Exception
	{
		isGenerateCooccurrence = false;
		javaVersion = com.obreren.crf.util.Utils.getJavaVersion();
		try
		{
			try
			{	
				if(writeOutputsToFile)
				{
					if(fwForDiscoveryOutputs == null)
					{
						fwForDiscoveryOutputs = new FileWriter(outputFile.getAbsoluteFile());
					}
					if(bwForDiscoveryOutputs == null)
					{
						bwForDiscoveryOutputs = new BufferedWriter(fwForDiscoveryOutputs);					
					}
				}
			}
			catch(IOException e1)
			{
				e1.printStackTrace();
				LOGGER.error("Error getting filewrite or bufferedwriter",e1);
				throw e1;
			}
			LOGGER.info(" In CRFBAsedDetection The Countries to detect address " + countriesToDetectAddress);
			wj = new ArrayList<Double>();
			List<Double> learnedWeights = new ArrayList<>();
			List<IFeatureFunction> fjs = new ArrayList<IFeatureFunction>();
			crfinference = CRFInference.getInstance();
			crfinference.tags.populateTags();
			wordPointerGroupProcessorDelegator = new WordPointerGroupProcessorDelegator(printWPS, countriesAddressesSupported,isUseOptimizedTags);
			crfRecordBasedDetector = new CRFRecordBasedDetector(learnedWeights,fjs,isRegexBased,bwForDiscoveryOutputs,writeOutputsToFile,printInputString,outputFileLocation, printYhats, processCoocurrence,printTokens, wordPointerGroupProcessorDelegator,printLineBasedResultsForTopicBasedTokens, printLineBasedResultsForTopicBasedCounts,isUseOptimizedTags,outputFile,crfinference);                     
            if(trackCode)
            {
            	System.out.println("Reading from InputFileLocation " + inputFileLocation);
            	LOGGER.debug("Reading from InputFileLocation " + inputFileLocation);
            }
            return;
		} 
		catch (Exception ex)
		{
			ex.printStackTrace();
			LOGGER.error("Error during init ",ex);
			throw ex;
		}
	}

	/**
	 * Closing the BufferedWriter also closes the FileWriter it wraps; a failure is logged and not
	 * rethrown, so the constructors' error paths and finalize continue.
	 */
	public void cleanup()
	{
		try
		{
			if(bwForDiscoveryOutputs != null)
			{
				bwForDiscoveryOutputs.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LOGGER.error("Problem closing bwForDiscoveryOutputs in cleanup ",e);
		}
	}

	/**
	 * Hands this instance's weights, function list, writer, flags and crfinference to a
	 * CRFBasedDetectionFromFile that reads records from inputFileLocation.
	 */
	public ExecuteRecordBasedDetectionReturnParams executeRecordBasedDetectionFromFile(boolean _alsoExecuteDMEPath,SensitiveTypesToDetect sensitiveTypeToDetect, CRFBasedDetection crfBasedDetection)
	{
		//Pass wj, crfinference, fjs etc to execute Record Based Detection
		                                                                                            
		CRFBasedDetectionFromFile crfBasedDetectionFromFile = new CRFBasedDetectionFromFile(this.inputFileLocation, this.wj, this.getFjsList(), isRegexBased, bwForDiscoveryOutputs, writeOutputsToFile, printInputString, outputFileLocation, printYhats, processCoocurrence, printTokens,sensitiveTypesForLabels,wordPointerGroupProcessorDelegator,printLineBasedResultsForTopicBasedTokens,printLineBasedResultsForTopicBasedCounts,isUseOptimizedTags,_alsoExecuteDMEPath,outputFile,crfinference);                                                      
		return crfBasedDetectionFromFile.executeRecordBasedDetectionFromFile(sensitiveTypeToDetect,crfBasedDetection);
	}
	
	/**
	 * Same as executeRecordBasedDetectionFromFile, but the given records are used as input instead
	 * of the input file.
	 */
	public ExecuteRecordBasedDetectionReturnParams executeRecordBasedDetectionForRecords(boolean _alsoExecuteDMEPath,SensitiveTypesToDetect sensitiveTypeToDetect, CRFBasedDetection crfBasedDetection, List<String> _records)
	{
		//Pass wj, crfinference, fjs etc to execute Record Based Detection                                                                                            
		CRFBasedDetectionFromFile crfBasedDetectionFromFile = new CRFBasedDetectionFromFile(_records, this.wj, this.getFjsList(), isRegexBased, bwForDiscoveryOutputs, writeOutputsToFile, printInputString, outputFileLocation, printYhats, processCoocurrence, printTokens,sensitiveTypesForLabels,wordPointerGroupProcessorDelegator,printLineBasedResultsForTopicBasedTokens,printLineBasedResultsForTopicBasedCounts,isUseOptimizedTags,_alsoExecuteDMEPath,outputFile,crfinference);                                                      
		return crfBasedDetectionFromFile.executeRecordBasedDetectionForRecords(sensitiveTypeToDetect,crfBasedDetection);
	}

	/**
	 * Groups positions by predicted label: ["A","B","A"] gives {A=[0,2], B=[1]}, and an empty list
	 * gives an empty map.
	 */
	public HashMap<String, ArrayList<Integer>>  createTagMap(ArrayList<String> yhats )
	{
		HashMap<String, ArrayList<Integer>> retVal = new HashMap<String, ArrayList<Integer>>();
		for(int i=0; i < yhats.size(); i++)
		{
			String yhat = yhats.get(i);
			ArrayList<Integer> indexes = retVal.get(yhat);
			if(indexes == null)
				indexes = new ArrayList<Integer>();
			indexes.add(i);
			retVal.put(yhat, indexes);
		}
		return retVal;	
	}

	/**
	 * Delegates to the parser with this instance's word pointer delegator, which exists only after
	 * init or initAddress has run.
	 */
	public List<List<List<WordPointer>>> getResultsOffSets(HashMap<String,List<String>> labelsMap, String inputStr,List<WordPointer> highPriorityWPs)
	{
		return sensitiveTypeParser.getResultsOffSets(labelsMap,inputStr, highPriorityWPs,wordPointerGroupProcessorDelegator,"");
	}  // getResultsOffSets
	
	public String getModelFileLocation() {
		return modelFileLocation;
	}

	public void setModelFileLocation(String modelFileLocation) {
		this.modelFileLocation = modelFileLocation;
	}	
	/**
	 * Repeats init's loading and filtering without grouping, weights or a new detector, so the
	 * detector keeps the functions it was built with.
	 */
	public void loadFjsList() throws ClassNotFoundException, IOException
	{
		ArrayList<IFeatureFunction> fjs = new ArrayList<IFeatureFunction>();
		ArrayList<IFeatureFunction> selectedFjs = new ArrayList<IFeatureFunction>();
		if(isRegexBased)
		{
			fjs = fileIO.getRegexTrainedFFs(getModelFileLocation());
		}
		else
		{
			fjs = fileIO.getTrainedFFsFromDirectory(getModelFileLocation(),isLocalRun);
			for(IFeatureFunction ff : fjs)
			{
				System.out.println(ff.getClass().getSimpleName() + " " + ff.getWeight());
			}
		}
		boolean isStaticFFsWithoutSensitiveTypesPresent = false;
		ArrayList<String> sensitiveTypes = new ArrayList<String>();
		for(int i = 0; i < fjs.size(); i++)  // check whether the retrieved list has FFs without a sensitive type
		{
			if(fjs.get(i).getSensitiveType()== null)
			{
				isStaticFFsWithoutSensitiveTypesPresent = true;
				break;					
			}
		}
		if(isStaticFFsWithoutSensitiveTypesPresent)  // keep all the ffs
		{
		}
		else
		{
			for(int i = 0; i < fjs.size(); i++)
			{
				sensitiveTypes.add(fjs.get(i).getSensitiveType());
			}
			for(int i = 0; i < fjs.size(); i++)
			{
				if(sensitiveTypes.contains(fjs.get(i).getSensitiveType()))
				{
					selectedFjs.add(fjs.get(i));
				}
			}				
			fjs = selectedFjs;
		}
		setFjsList(fjs);
	}
	
	public List<IFeatureFunction> getFjsList() {
		return fjsList;
	}

	public void setFjsList(List<IFeatureFunction> fjsList) {
		this.fjsList = fjsList;
	}
	
	public List<List<IFeatureFunction>> getCountryBasedFjsLists() {
		return countryBasedFjsLists;
	}

	public void setCountryBasedFjsLists(List<List<IFeatureFunction>> countryBasedFjsLists) {
		this.countryBasedFjsLists = countryBasedFjsLists;
	}

	private static Map<String,List<IFeatureFunction>> getFjsListPerCountry() {
		return fjsListPerCountry;
	}

	private static void setFjsListPerCountry(Map<String,List<IFeatureFunction>> fjsListPerCountry) {
		CRFBasedDetection.fjsListPerCountry = fjsListPerCountry;
	}
	
	private static Map<String,List<IFeatureFunction>>  getFFsListMapPerCountry(String countriesSupported)
	{
		
		List<String> modelFileNames = new ArrayList<String>();
		Map<String,List<IFeatureFunction>> fjsListPerCountryMap = new HashMap<String,List<IFeatureFunction>> ();
	
		List<String> directoryChoices = new ArrayList<String>();			
		// getResource(".") is null when the class path root cannot be resolved; the third choice
		// then equals the first.
		String path = FileIO.class.getClassLoader().getResource(".") == null ? "" : FileIO.class.getClassLoader().getResource(".").getPath();
		List<String> countryNames = new ArrayList<String>();
		
		LOGGER.info("Path in CRFBD while retrieving model file is " + path + " isUseOptimizedTags is " + isUseOptimizedTags);
		directoryChoices.add("com/obreren/crf/util/");
		directoryChoices.add("src/com/obreren/crf/util/");
		directoryChoices.add(path + "com/obreren/crf/util/");
		
		// Without optimized tags, one combined file is keyed by the configured string as given, so
		// the per-country prefilters apply only if that string equals one of the five names
		// exactly. With them, "france, Italy" gives the keys FRANCE and ITALY and the files
		// "FRANCEpersistedFeatureFunctionsDME.ser" and "ITALYpersistedFeatureFunctionsDME.ser".
		if(!isUseOptimizedTags)
		{
			modelFileNames.add("persistedFeatureFunctionsDME.ser");
			countryNames.add(countriesSupported);
		}
		else
		{
			String [] countriesSupportedArray = countriesSupported.split(",");
			for(int i = 0; i < countriesSupportedArray.length; i++)
			{
				String countrySupported = countriesSupportedArray[i].trim().toUpperCase();
				countryNames.add(countrySupported);
				modelFileNames.add( countrySupported + "persistedFeatureFunctionsDME.ser");
			}
		}
		
		attemptToReadFFsFromGivenDirectoryChoices(directoryChoices,modelFileNames,countryNames,fjsListPerCountryMap);
		LOGGER.info("In CRFBD Returning fjs list " + fjsListPerCountryMap);
		return fjsListPerCountryMap;
	}

	/**
	 * Files and countries are paired by index. For each pair, directories are tried in order and
	 * the first list that loads is stored; each failure is logged and the next directory is tried.
	 * A country whose attempts all fail gets no map entry, so no address detection runs for it.
	 */
	private static void attemptToReadFFsFromGivenDirectoryChoices(List<String> directoryChoices, List<String> modelFileNames,List<String> countriesSupported, Map<String, List<IFeatureFunction>> fjsListPerCountryMap) 
	{
		for(int i = 0; i < modelFileNames.size(); i++)
		{
			String modelFileName = modelFileNames.get(i);
			String countryName = countriesSupported.get(i);
			for(int j = 0; j < directoryChoices.size(); j++)
			{
				
				String fileLocation = directoryChoices.get(j) + modelFileName;
				LOGGER.info("Attempting to retrieve model file from " + fileLocation );
				try
				{										
					List<IFeatureFunction> ffsList = getTrainedFFsFromDirectory(fileLocation);
					fjsListPerCountryMap.put(countryName,ffsList);
					LOGGER.info("Read trained FFs from " + fileLocation + " fflist " + ffsList);
					break;
				}
				catch(IOException ex)
				{
					ex.printStackTrace();
					LOGGER.error("Error reading from " + fileLocation,ex);
				}
				catch(ClassNotFoundException cnfe)
				{
					cnfe.printStackTrace();
					LOGGER.error("Error reading from " + fileLocation,cnfe);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					LOGGER.error("Error reading from " + fileLocation,e);
				}
			}
		}
	}

	private static ArrayList<IFeatureFunction> getTrainedFFsFromDirectory(String ffsFileLocation) throws IOException, ClassNotFoundException
	{
		return getTrainedFFsListFromDirectory(ffsFileLocation);
	}
	private static ArrayList<IFeatureFunction> getTrainedFFsListFromDirectory(String ffsFileLocation) throws IOException, ClassNotFoundException
	{
		LOGGER.info("In getTrainedFFsFromDirectory + ffsFileLocation is " + ffsFileLocation + " FileName is " + new File(ffsFileLocation).getName() + " localRun is " + isLocalRun);
		List<IFeatureFunction> ffsList = null;
		// Outside a local run, only the last path segment is passed on;
		// "src/com/obreren/crf/util/FRANCEpersistedFeatureFunctionsDME.ser" becomes
		// "FRANCEpersistedFeatureFunctionsDME.ser", so all three directory choices read the same
		// name.
		if(isLocalRun)
		{
			ffsList = fileIO.readFFList(ffsFileLocation);
		}
		else
		{
		    ffsList = fileIO.readFFList(new File(ffsFileLocation).getName());
		}
		LOGGER.info("In CRFBasedDetection The ffsList is " + ffsList);
		ArrayList<IFeatureFunction> fj = new ArrayList<IFeatureFunction>();
		for(int i=0; i< ffsList.size(); i++)
		{
			IFeatureFunction ff = ffsList.get(i);
			// Functions whose weight is exactly zero are dropped and never reach the per-country
			// map.
			if(ff.getWeight() == 0)
			{
				LOGGER.info("Skipping for weight is zero " + ff.getClass().getSimpleName());
				continue;
			}
			LOGGER.debug("Retrieved FF " + ff + " from fileLocation " + ffsFileLocation);
			// clearMaps runs on each kept function before it is returned.
			ff.clearMaps();
			if(ff instanceof F6ExpressionBasedAllPatternsAllWordsOnly1Master)
			{
			   F6ExpressionBasedAllPatternsAllWordsOnly1Master f6 = ( F6ExpressionBasedAllPatternsAllWordsOnly1Master)ff;
			   // F6 master functions also get setJexlExpression called before they are added to
			   // the list.
			   f6.setJexlExpression();
			}
			fj.add(ff);
		}	
		return fj;
	}
}
