/*
 * Builds a lazily created singleton that loads the lookup data used at inference time. That data
 * covers state, street and apartment titles, delimiters, conjunctions, stop words, sensitive
 * types, per-type regex patterns and word-length splits, agent type mappings, and one
 * expression-based feature function per sensitive type. getInstance does all loading once under a
 * class lock, and it must finish before the static tables are read. For local runs, files come
 * from the directory above the class root, falling back to classpath resources. Instance methods
 * then score feature-function lists over a token sequence and group functions, sensitive types and
 * tags by sensitive type, merging SSN and ABA into one group.
 */
package com.obreren.crf.inference;

import com.obreren.crf.addressesdata.BelgianAddressesData;
import org.ahocorasick.trie.Trie;
import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.adapters.states.StateAbbr;
import com.obreren.adapters.states.StateNames;
import com.obreren.crf.datapreprocessing.Street;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.nndriven.utils.SampleBernoulli;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.Constants;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.Tags;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.RealVector;
import org.apache.log4j.Logger;

public class CRFInference
{
	/**
	 * Assigned in getInstance from the shared logger holder, or this class's own log4j logger when
	 * that holder throws IllegalStateException.
	 */
	private static Logger LOGGER;

	private static long timeforgifunc = 0;

	/**
	 * Replaced wholesale by getGroupedFjs; keys are sensitive types, with ABA and SSN sharing one
	 * combined key.
	 */
	public HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = new HashMap<String, ArrayList<IFeatureFunction>>();

	public Tags tags = new Tags();;

	/**
	 * Filled by populateGroupedTags with one Tags object per group key of the grouped feature
	 * functions.
	 */
	public HashMap<String, Tags> groupedTags = new HashMap<String, Tags>();

	public HashMap<String, ArrayList<String>> groupedSensitiveTypes = new HashMap<String, ArrayList<String>>();

	public String sensitiveTypeBeingProcessed = "";

	public ArrayList<String> dict = new ArrayList<String>();

	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully loaded object; it is
	 * assigned only after every loading step has run.
	 */
	public static volatile CRFInference instance = null;

	/**
	 * Holds the new object while loadExpressionBasedFeatureFunctionForSensitiveType runs, because
	 * that static method stores into an instance map before instance is published; it is cleared
	 * right after.
	 */
	private static CRFInference instanceUnderConstruction = null;

	/**
	 * Holds upper-cased full state names and abbreviations in one set.
	 */
	public static Set<String> stateNames = new HashSet<String>();

	/**
	 * Holds each street title upper-cased, both plain and with a trailing period.
	 */
	public static Set<String> streettitles = new HashSet<String>();

	public static List<String> personNames = new ArrayList<String>();

	public static List<String> apttitles = new ArrayList<String>();

	public static List<String> personFirstNames = new ArrayList<String>();

	public static List<String> personLastNames = new ArrayList<String>();

	public static List<String> personCommonNames = new ArrayList<String>();

	public static List<String> delimiters = new ArrayList<String>();

	public static List<String> conjunctions = new ArrayList<String>();

	public static Map<String, Integer> personFirstNamesMap = new HashMap<String, Integer>();

	public static Map<String, Integer> personLastNamesMap = new HashMap<String, Integer>();

	public static Map<String, Integer> personCommonNamesMap = new HashMap<String, Integer>();

	public static ArrayList<String> sensitiveTypes = new ArrayList<String>();

	/**
	 * These three maps are built during class initialization, before getInstance runs.
	 */
	public static final Map<String, Integer> stateNamesMapUK = InferenceDataStructureLoader.buildStateNamesMapUK();

	public static final Map<String, Integer> stateNamesMapCanada = InferenceDataStructureLoader.buildStateNamesMapCanada();
	
	public static final Map<String, Integer> countryNamesMap = InferenceDataStructureLoader.buildCountryNamesMap();

	public static Map<String, String> supportedAgentSensitiveTypes = new HashMap<String, String>();

	public static HashMap<String, String> mlSensitiveTypeToAgentSensitiveTypeMapping = new HashMap<String, String>();

	public static Set<String> stopwords = new HashSet<String>();

	public static Set<String> stopwordsForNicominer = new HashSet<String>();
	
	private com.obreren.crf.nndriven.utils.Utils utils = new com.obreren.crf.nndriven.utils.Utils();

	public static Trie firstNamesTrie;

	public static Trie lastNamesTrie;

	private FileIO fileio = new FileIO();

	private Utils inferenceUtils = new Utils();

	public static String firstNameRegex = "";

	public static String lastNameRegex = "";

	private static String dataLocationPrefix = "resources/names/";

	private SampleBernoulli sb = new SampleBernoulli();
	
	/**
	 * Filled in place by loadPatternsForSensitiveType; the whole map is handed to every
	 * expression-based feature function.
	 */
	public static HashMap<String, ArrayList<Pattern>> sensitiveTypeToPatternsMap = new HashMap<String, ArrayList<Pattern>>();
	
	public static HashMap<String, ArrayList<Integer>> sensitiveTypeToNoOfWordsInPatternMap = new HashMap<String, ArrayList<Integer>>();
	
	//an arraylist of (word length, number of words) pairs per sensitive type
	public static HashMap<String, ArrayList<Integer[]>> wordLengthsAndSplitsPerSensitiveType = new HashMap<String, ArrayList<Integer[]>>();
	
	/**
	 * Keyed by sensitive type; a later context expression line for the same type replaces the
	 * earlier function.
	 */
	public HashMap<String, IFeatureFunction> expressionBasedFeatureFunctionForSensitiveType = new HashMap<String, IFeatureFunction>();

	public HashMap<String, Double> fjValues = new HashMap<String, Double>();

	/**
	 * Gates the debug print of the loaded patterns in getInstance.
	 */
	private static boolean trackCode = false;

	/**
	 * Private and never reassigned here, so getInstance skips the name-loading block and the name
	 * maps and tries keep their initial values.
	 */
	private static boolean processNames = false;

	/**
	 * Taken from Configuration; when true, data files are read from jarpath with a classpath
	 * fallback, otherwise they are opened by bare file name.
	 */
	private static boolean isLocalRun = false;
	
	private static String path;
	
	private static String jarpath;

	private static Configuration conf;

	private InferenceDataStructureLoader inferenceDSLoader = new InferenceDataStructureLoader();

	

	/**
	 * Private so that objects are created only through getInstance.
	 */
	private CRFInference()
	{
	}
	
	//initialize state names, common names, street titles and apt titles
	public static CRFInference getInstance()
	{
		// The first check skips the lock once the instance exists.
		if (instance == null)
		{
			synchronized (CRFInference.class)
			{
				// The second check, under the lock, stops two threads that both passed the first
				// check from loading everything twice.
				if (instance == null)
				{

					try
					{
						LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
					}
					catch (IllegalStateException ise)
					{
						LOGGER = Logger.getLogger(CRFInference.class);
					}

					// If Configuration fails, the error is only logged and isLocalRun stays false,
					// so the non-local readers are used.
					try
					{
						setConf(Configuration.getInstance());
						isLocalRun = getConf().isLocalRun();
					}
					catch (IOException ex)
					{
						LOGGER.error("Error getting Configuration instance ", ex);
						ex.printStackTrace();
					}
					

					// Any exception, including a missing root resource, falls back to the absolute
					// current working directory.
					try
					{
						path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
					}
					catch(Exception ex)
					{
						LOGGER.debug("Trying alternative for get current location ", ex);
						 Path currentRelativePath = Paths.get("");
						 path = currentRelativePath.toAbsolutePath().toString();

					}
					
					// The parent of the class root; for example a path of /opt/app/classes gives a
					// jarpath of /opt/app.
					jarpath = new File(path).getParentFile().getPath();

					String[] fullStateNames = StateNames.stateNames;
					String[] abbrevStateNames = StateAbbr.abbr;
					for (int i = 0; i < fullStateNames.length; i++)
						stateNames.add(fullStateNames[i].toUpperCase());
					for (int i = 0; i < abbrevStateNames.length; i++)
						stateNames.add(abbrevStateNames[i].toUpperCase());

					String[] streettitlesArray = Street.address;
					for (int i = 0; i < streettitlesArray.length; i++)
					{
						streettitles.add(streettitlesArray[i].toUpperCase());
						// For example "Ave" adds both "AVE" and "AVE.".
						streettitles.add(streettitlesArray[i].toUpperCase() + ".");
					}
					personNames.add("April");
					personNames.add("James");
					apttitles.add("Ap".toUpperCase());
					apttitles.add("Ap.".toUpperCase());
					apttitles.add("Apt.");
					apttitles.add("Apt".toUpperCase());
					apttitles.add("apt.");
					apttitles.add("apt");
					apttitles.add("#");
					apttitles.add("apt.".toUpperCase());
					apttitles.add("Appartement".toUpperCase());
					apttitles.add("suite".toUpperCase());
					apttitles.add("unit".toUpperCase());

					long begin = System.currentTimeMillis();
					if (processNames)
					{
						personFirstNames = InferenceNamesDataStructureLoader
								.readFirstNamesFromFile(getDataLocationPrefix() + "Names - whitelist.txt");
						personLastNames = InferenceNamesDataStructureLoader
								.readLastNamesFromFile(getDataLocationPrefix() + "Names - whitelist.txt");
						InferenceNamesDataStructureLoader
								.readCommonNamesFromFile(getDataLocationPrefix() + "Names - whitelist.txt");

						personFirstNamesMap = InferenceNamesDataStructureLoader
								.buildHashFirstNamesFromFile(getDataLocationPrefix() + "Names - whitelist.txt");
						personLastNamesMap = InferenceNamesDataStructureLoader
								.buildHashLastNamesFromFile(getDataLocationPrefix() + "Names - whitelist.txt");

						// putAll lays the array-based names over the file entries, so the array
						// value wins for a key present in both.
						personFirstNamesMap.putAll(InferenceNamesDataStructureLoader.buildHashFirstNamesFromArray());
						personLastNamesMap.putAll(InferenceNamesDataStructureLoader.buildHashLastNamesFromArray(personCommonNamesMap));

						 lastNamesTrie = InferenceNamesDataStructureLoader.buildTrieLastNamesFromArray();
						 firstNamesTrie = InferenceNamesDataStructureLoader.buildTrieFirstNamesFromArray();
					}

					delimiters.add(",");
					delimiters.add(" ");
					delimiters.add(":");
					delimiters.add("\t");
					delimiters.add(";");
					delimiters.add("^");
					delimiters.add("/");
					delimiters.add("\"");

					getWordLengthsAndSplitsOfSensitiveType();

					populateConjunctions();

					stopwords = InferenceDataStructureLoader.loadStopWords();

					// This and the following loaders need jarpath, so they must stay after the
					// path lookup above.
					sensitiveTypes = InferenceDataStructureLoader.loadSensitiveTypes(isLocalRun, jarpath);
					stopwordsForNicominer = InferenceDataStructureLoader.loadStopWordsForNicominer();

					wordLengthsAndSplitsPerSensitiveType = InferenceDataStructureLoader.getWordLengthsAndSplitsOfSensitiveType(isLocalRun, jarpath);
					long end = System.currentTimeMillis();
					long time = end - begin;

					InferenceDataStructureLoader.loadPatternsForSensitiveType(isLocalRun, jarpath, sensitiveTypeToPatternsMap, sensitiveTypeToNoOfWordsInPatternMap);

					supportedAgentSensitiveTypes.putAll(InferenceDataStructureLoader.loadSupportedAgentSensitiveTypes());

					InferenceDataStructureLoader.loadMLSensitiveTypeToAgentSensitiveTypeMapping(mlSensitiveTypeToAgentSensitiveTypeMapping);

					

					if (trackCode)
						System.out.println("Patterns for sensitive type after loading in CRFInference " + sensitiveTypeToPatternsMap);

					// The object is created and parked in instanceUnderConstruction before loading
					// the expression functions, so the static loader has a target to store into.
					CRFInference created = new CRFInference();
					instanceUnderConstruction = created;

					// A failure here is logged at debug level and the instance is still published,
					// holding whatever functions were stored before the failure.
					try
					{
						loadExpressionBasedFeatureFunctionForSensitiveType();
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
						LOGGER.debug("Error loading expressionBasedFeatureFunctions ", ex);
					}
					instanceUnderConstruction = null;
					// Publishing happens last, so other threads never see a partly loaded instance
					// through the volatile field.
					instance = created;
				}
			}
		}
		return instance;
	}

	/*
	 * Each line of the file holds a sensitive type followed by space separated
	 * "length,noOfWords" pairs, e.g. abc 1,1 4,4 7,7
	 */
	private static HashMap<String, ArrayList<Integer[]>> getWordLengthsAndSplitsOfSensitiveType()
	{
		HashMap<String, ArrayList<Integer[]>> wordLengthsAndSplits = new HashMap<String, ArrayList<Integer[]>>();

		try
		{
			CommentSkippingReader csr;
			// A local run first tries the file next to jarpath and falls back to the classpath
			// copy when that file is missing.
			if (isLocalRun)
			{
				BufferedInputStream in;
				try
				{
					in = new BufferedInputStream(new FileInputStream(jarpath + File.separator + "minsinglewordlengthsofsensitivetypes.txt"));				
				}
				catch(FileNotFoundException ex)
				{
					//file not found...
					in = new BufferedInputStream(CRFInference.class.getClassLoader().getResourceAsStream("com/obreren/crf/util/minsinglewordlengthsofsensitivetypes.txt"));
				}				
				csr = CommentSkippingReader.getInstanceUTF8(in, "#");
			}
			else
			{
				csr = CommentSkippingReader.getInstanceFileReaderBased("minsinglewordlengthsofsensitivetypes.txt", "#");
			}
			
			
				
				String line = csr.readLine();
				while (line != null)
				{
					// Parts are split on single spaces; for example "T 3,2" yields type T with one
					// pair {3, 2}. A type that appears on several lines appends all its pairs to
					// the same list.
					String[] lineParts = line.split(" ");

					String sensitiveType = lineParts[0];

					if (wordLengthsAndSplits.get(sensitiveType) == null)
					{
						wordLengthsAndSplits.put(sensitiveType, new ArrayList<Integer[]>());
					}
					for (int i = 1; i < lineParts.length; i++)
					{
						Integer[] lengthsAndNoOfWords = new Integer[2];
						String[] lengthNoOfWordsPairStr = lineParts[i].split(",");
						// A non-numeric part throws NumberFormatException, which the IOException
						// handler does not catch, so it propagates to the caller.
						lengthsAndNoOfWords[0] = new Integer(lengthNoOfWordsPairStr[0]);
						lengthsAndNoOfWords[1] = new Integer(lengthNoOfWordsPairStr[1]);

						wordLengthsAndSplits.get(sensitiveType).add(lengthsAndNoOfWords);
					}

					line = csr.readLine();
				}
				csr.close();
			
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
			LOGGER.error("Error getting word length and splits of sensitive types", ex);
			// On a read error the caller gets null rather than a partial map.
			return null;
		}

		return wordLengthsAndSplits;

	}

	/**
	 * Each line of contextexpressions.txt has the form type<<>>elements<<>>expression, where
	 * elements is a comma separated list; one feature function is built per line.
	 */
	public static void loadExpressionBasedFeatureFunctionForSensitiveType()
	{
		HashMap<String, IFeatureFunction> expressionBasedFeatureFunctionForSensitiveType = new HashMap<String, IFeatureFunction>();
		BufferedInputStream in = null;
		CommentSkippingReader csr = null;
		try
		{
			if (isLocalRun)
			{
				try
				{
					try
					{
						in = new BufferedInputStream(new FileInputStream(jarpath + File.separator + "contextexpressions.txt"));				
					}
					catch(FileNotFoundException ex)
					{
						//file not found...
						in = new BufferedInputStream(CRFInference.class.getClassLoader().getResourceAsStream("com/obreren/crf/util/contextexpressions.txt"));
					}				
					csr = CommentSkippingReader.getInstanceUTF8(in, "#");
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					LOGGER.error("Error loading contextexpressions.txt");
				}
			}
			else
			{
				csr = CommentSkippingReader.getInstanceFileReaderBased("contextexpressions.txt", "#");
			}
			

			String line = csr.readLine();
			while (line != null)
			{
				// For example "T<<>>a,b,a<<>>expr" gives type T, element set {a, b} and expression
				// expr. A line with fewer than three parts throws ArrayIndexOutOfBoundsException,
				// which only the catch in getInstance handles.
				String[] entryArray = line.split("<<>>");

				String sensitiveType = entryArray[0];

				String expressionElementsStr = entryArray[1];
				String[] expressionElementsArray = expressionElementsStr.split(",");

				// A set, so repeated elements in one line collapse to a single entry.
				HashSet<String> expressionElementsMap = new HashSet<String>();
				for (int i = 0; i < expressionElementsArray.length; i++)
				{
					String expressionElement = expressionElementsArray[i];
					expressionElementsMap.add(expressionElement);
				}

				String expression = entryArray[2];

				F6ExpressionBasedAllPatternsAllWordsOnly1Master ff = new F6ExpressionBasedAllPatternsAllWordsOnly1Master(
						expressionElementsMap, expression, sensitiveType, sensitiveTypeToPatternsMap,
						sensitiveTypeToNoOfWordsInPatternMap.get(sensitiveType));
				(instanceUnderConstruction != null ? instanceUnderConstruction : CRFInference.instance).expressionBasedFeatureFunctionForSensitiveType.put(sensitiveType, ff);

				line = csr.readLine();
			}
			csr.close();
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
			LOGGER.error("Error while loading context expressions ", ex);
		}
		finally
		{
			// The stream is closed here as well as through csr.close, so it is also released when
			// reading fails partway.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
					LOGGER.error("Error closing resource for contextexpressions.txt");
				}

			}
		}
	}

	/**
	 * Counts tagging mistakes on two fixed input strings: index 0 collects mistakes for the first
	 * and index 1 for the second. Each matching position adds one for having zero or several tags
	 * and one for a first tag other than the expected one. For example, tags [ABA, SSN] on the
	 * first string add 2.
	 */
	public int[] cooccurrenceCaseCorrectnessCheck(List<List<String>> yhatsArray, String[] input, List<Double> wj)
	{
		// ABA = 345678897
		// SSN = 687457765
		int[] retVal = new int[2];
		System.out.print("Input iss: ");
		for (String inputelement : input)
		{
			System.out.print(inputelement + " ");
		}
		// Starts at position 1, so the first token is never checked; input must be at least as
		// long as yhatsArray.
		for (int i = 1; i < yhatsArray.size(); i++)
		{

			List<String> yhats = yhatsArray.get(i);

			if (input[i].equals("687457765"))
			{
				if (yhats.size() > 1 || yhats.size() == 0)
				{
					retVal[0]++;
				}
				if (!yhats.isEmpty() && !yhats.get(0).equals(TagNames.SSN.toString()))
				{
					retVal[0]++;
				}
			}

			if (input[i].equals("345678897"))
			{
				if (yhats.size() > 1 || yhats.size() == 0)
				{
					retVal[1]++;
				}
				if (!yhats.isEmpty() && !yhats.get(0).equals(TagNames.ABA.toString()))
				{
					retVal[1]++;
				}
			}
		}
		return retVal;

	}

	/**
	 * Collects lines found strictly between a line containing "commonNames" and the next line
	 * containing "DgSecureMarker". Each line is stored verbatim with value 1, and both marker
	 * lines are excluded. Without a start marker the map comes back empty.
	 */
	public static HashMap<String, Integer> buildHashCommonNamesFromFile(String fileLocation)
	{
		HashMap<String, Integer> retVal = new HashMap<String, Integer>();

		BufferedReader br = null;

		try
		{
			br = new BufferedReader(new FileReader(fileLocation));

			String sCurrentLine;
			boolean begin = false;
			boolean end = false;
			// The end flag is tested only after a line has been read, so the loop stops on the
			// line after the closing marker.
			while ((sCurrentLine = br.readLine()) != null && !end)
			{
				if (begin && sCurrentLine.contains("DgSecureMarker"))
				{
					end = true;
					continue;
				}
				if (!begin && sCurrentLine.contains("commonNames"))
				{
					begin = true;
					continue;
				}
				if (begin && !end)
				{
					retVal.put(sCurrentLine, 1);
				}
			}

		}
		catch (IOException e)
		{
			e.printStackTrace();
			LOGGER.error(" Error while building hashmap for common names ", e);
		}
		finally
		{
			/**
			 * Close the reader
			 */
			try
			{
				if (br != null)
					br.close();
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
				LOGGER.error("Error while closing buffered reader during build hashmap for common names ", ex);
			}
		}
		return retVal;
	}

	/**
	 * Prints, for each word, its entries in the first, last and common name maps; a word absent
	 * from a map prints as null.
	 */
	public static void validateWordsInResult(ArrayList<String> namesInResult)
	{
		System.out.println("Size of namesInResult" + namesInResult.size());
		for (String s : namesInResult)
		{
			System.out.println("For NameWord " + s);
			System.out.println("               In First Names " + personFirstNamesMap.get((s)));
			System.out.println("               In Last  Names " + personLastNamesMap.get((s)));
			System.out.println("               In Common Names " + personCommonNamesMap.get((s)));
			System.out.println("\n\n");
		}
	}

	// row vector
	public RealVector calculatefx(String[] xbar, ArrayList<String> ybar, int i, boolean trainingPhase, List<IFeatureFunction> fjsList)
	{
		RealVector retVal = new ArrayRealVector(new double[fjsList.size()]);

		for (int index = 0; index < fjsList.size(); index++)
		{
			FeatureFunctionParams ffparamsTrain = new FeatureFunctionParams();
			if (i > 0)
			{
				ffparamsTrain.yiminus1 = ybar.get(i - 1);
			}
			else
			{
				ffparamsTrain.yiminus1 = ""; // no previous tag at the first position
			}
			// The training flag comes from Constants.trainingPhase.
			ffparamsTrain.training = Constants.trainingPhase;
			ffparamsTrain.yi = ybar.get(i);
			ffparamsTrain.xbar = xbar;
			ffparamsTrain.i = i;

			retVal.setEntry(index, fjsList.get(index).f(ffparamsTrain));

		}

		return retVal;
	}

	// row vector
	public RealVector calculateXFeatureVector(String[] xbar, ArrayList<String> ybar, List<IFeatureFunction> fj, boolean trainingPhase)
	{
		RealVector retVal = new ArrayRealVector(new double[fj.size()]);
		boolean sum = false; // dont add feature functions just see
								// if they fired to learn the pattern
		if (sum)
		{
			for (int i = 0; i < xbar.length; i++)
			{
				retVal = retVal.add(calculatefx(xbar, ybar, i, trainingPhase, fj));
			}
			return retVal;
		}
		else
		{
			// Feature values are summed over every position of xbar before being clamped.
			for (int i = 0; i < xbar.length; i++)
			{
				retVal = retVal.add(calculatefx(xbar, ybar, i, trainingPhase, fj));
			}
			// Any positive sum becomes 1, so the result marks which functions fired; zero or
			// negative sums are kept as they are. For example, two firings of 0.5 sum to 1.0 and
			// stay 1.
			for (int vecIndex = 0; vecIndex < retVal.getDimension(); vecIndex++)
			{
				if (retVal.getEntry(vecIndex) > 0)
				{
					retVal.setEntry(vecIndex, 1);
				}
			}
		}

		return retVal;
	}

	// HashMap<sensitiveType, feature functions of that sensitive type>
	public HashMap<String, ArrayList<IFeatureFunction>> getGroupedFjs(List<IFeatureFunction> fj)
	{
		HashMap<String, ArrayList<IFeatureFunction>> retVal = new HashMap<String, ArrayList<IFeatureFunction>>();

		for (int i = 0; i < fj.size(); i++)
		{
			IFeatureFunction ff = fj.get(i);
			String sensitiveType = ff.getSensitiveType();
			// ABA and SSN, matched ignoring case, share one key so their functions are scored
			// together; other types keep their exact spelling, so case variants form separate
			// groups.
			if (sensitiveType.equalsIgnoreCase(TagNames.ABA.toString()) || sensitiveType.equalsIgnoreCase(TagNames.SSN.toString()))
			{
				sensitiveType = TagNames.SSN.toString() + "OR" + TagNames.ABA.toString();
			}
			ArrayList<IFeatureFunction> fjGroup = retVal.get(sensitiveType);
			if (fjGroup == null)
			{
				fjGroup = new ArrayList<IFeatureFunction>();
				retVal.put(sensitiveType, fjGroup);
			}
			fjGroup.add(ff);
		}
		this.groupedFjs = retVal;
		return retVal;
	}

	/**
	 * Maps each group key to the distinct sensitive types it covers; the combined key lists ABA
	 * and SSN once each, however many functions carry them.
	 */
	public HashMap<String, ArrayList<String>> populateGroupedSensitiveTypes(List<IFeatureFunction> fj)
	{
		HashMap<String, ArrayList<String>> retVal = new HashMap<String, ArrayList<String>>();
		for (int i = 0; i < fj.size(); i++)
		{
			IFeatureFunction ff = fj.get(i);
			ArrayList<String> sensitiveTypes = new ArrayList<String>();
			String sensitiveType = ff.getSensitiveType();
			if (sensitiveType.equalsIgnoreCase(TagNames.ABA.toString()) || sensitiveType.equalsIgnoreCase(TagNames.SSN.toString()))
			{
				sensitiveType = TagNames.SSN.toString() + "OR" + TagNames.ABA.toString();
				sensitiveTypes.add(TagNames.ABA.toString());
				sensitiveTypes.add(TagNames.SSN.toString());
			}
			else
			{
				sensitiveTypes.add(sensitiveType);
			}
			ArrayList<String> sensitiveTypesGroup = retVal.get(sensitiveType);
			if (sensitiveTypesGroup == null)
			{
				sensitiveTypesGroup = new ArrayList<String>();
				retVal.put(sensitiveType, sensitiveTypesGroup);
			}
			boolean contains = false;
			for (int j = 0; j < sensitiveTypes.size(); j++)
			{
				// The contains check keeps each type at most once per group.
				if (!sensitiveTypesGroup.contains(sensitiveTypes.get(j)))
				{
					sensitiveTypesGroup.add(sensitiveTypes.get(j));

				}
			}
		}
		this.groupedSensitiveTypes = retVal;
		return retVal;

	}

	// builds the inference tags for each group of feature functions
	void populateGroupedTags(HashMap<String, ArrayList<IFeatureFunction>> groupedFjs)
	{
		Set<String> keySet = groupedFjs.keySet();
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext())
		{
			String key = iter.next();
			ArrayList<IFeatureFunction> fjGroup = groupedFjs.get(key);
			ArrayList<String> sensitiveTypes = new ArrayList<String>();
			ArrayList<String> internalTags = new ArrayList<String>();
			for (int i = 0; i < fjGroup.size(); i++)
			{
				sensitiveTypes.add(fjGroup.get(i).getSensitiveType());
			}

			Tags tags = new Tags();
			tags.populateTagsForInference(sensitiveTypes);
			this.groupedTags.put(key, tags);

		}
	}

	public FileIO getFileio()
	{
		return fileio;
	}

	public void setFileio(FileIO fileio)
	{
		this.fileio = fileio;
	}

	public static String getDataLocationPrefix()
	{
		return dataLocationPrefix;
	}

	public static void setDataLocationPrefix(String dataLocationPrefix)
	{
		CRFInference.dataLocationPrefix = dataLocationPrefix;
	}

	/**
	 * Returns null if loading Configuration failed in getInstance.
	 */
	public static Configuration getConf()
	{
		return conf;
	}

	private static void setConf(Configuration conf)
	{
		CRFInference.conf = conf;
	}
	
	private static void populateConjunctions()
	{
		// The file is read as a resource through BelgianAddressesData's class loader, and each
		// non-comment line is stored upper-cased.
		InputStream in = BelgianAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/conjunctions.txt");
		try
		{
			
			CommentSkippingReader csr = CommentSkippingReader.getInstanceUTF8(in, "#");
			try
			{
				String line = csr.readLine();
				while (line != null)
				{
					conjunctions.add(line.toUpperCase());

					line = csr.readLine();
				}
			}
			catch (IOException e)
			{
				LOGGER.error("Error processing records for conjunctions", e);
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			LOGGER.error("Error reading in conjunctions.txt", e);
			e.printStackTrace();
		}
		try
		{
			// Closed outside the inner handlers so the stream is released after a read failure as
			// well.
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
