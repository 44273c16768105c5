/*
 * Loads the CRF settings from a Java properties file into one shared object, and other code reads
 * the typed fields through getters. getInstance builds that object once under a class lock. The
 * private constructor runs readConfigFile, which opens the location as a file and, if no such file
 * exists, as a classpath resource, then copies the recognised keys into fields in a fixed order.
 * Most boolean keys accept only Y or N, numeric keys are parsed as Integer or Double, and string
 * values are trimmed; a rejected value throws and ends the parse, so keys further down keep their
 * initial values. The constructor logs read errors without rethrowing them, so a missing or
 * malformed file still yields a cached instance, and setters, setInstance and the raw Properties
 * allow values to change later without re-parsing.
 */
package com.obreren.crf.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The constructor is private, so instances come only from getInstance. The fields are neither
 * volatile nor guarded, so the Java memory model gives no cross-thread visibility guarantee for
 * values changed through the setters after the instance is published.
 */
public class Configuration {

    /**
     * The field is volatile so the double-checked locking in getInstance never exposes a partly
     * built instance to another thread.
     */
    private static volatile Configuration instance = null;
    /**
     * readConfigFile assigns a new Properties object before it loads anything. After a failed load
     * it holds whatever was read before the error, which may be nothing, and getProperties returns
     * that object.
     */
    private Properties properties;
    /**
     * The logger is static but is assigned in the constructor. readConfigFile and setDefaultIfNull
     * depend on it having been set there first.
     */
    private static Logger LOGGER;

    /**
     * The location fields hold trimmed strings taken from the file and stay null when their keys
     * are absent. Nothing checks that a path exists or can be opened.
     */
    private String trainingFileLocation;
    private String trainingOutputsFileLocation;
    private String learnedWeightsLocation;
    private String persistedFFLocation;
    private String inputFileLocation;
    private String outputFileLocation;
    private String topicResultsFileLocation;
    /**
     * Boolean fields without an initializer start false. An absent key therefore gives the same
     * value as an explicit N, and so does a key that sits below the point where the parse stopped.
     */
    private boolean writeTrainingOutputsToFile;
    private boolean isGenerateTrainingData;
    private double generateDataTopicTermProbThreshold;
    private boolean isGenerateUnerlatedBackground;
    private boolean isGenerateNegativeData;
    private boolean isOnlyNegativeDataGenerated;
    private boolean isGenerateDataForCooccurrence;
    /**
     * Numeric fields without an initializer start at 0 or 0.0. A caller cannot tell a configured
     * zero from a key that was absent or never reached.
     */
    private int noOfSentencesToGenerate;
    private boolean useTopics;
    private double trainDataTopicTermProbabilityThreshold;
    private int noOfIterationsInPLSA;
    private int noOfTopicsForPLSA;
    private int noOfTopicsForGeneration;
    private int noOfTopicsForRegexTypes;
    private int kForTopK;
    private int minSupportThresholdForCorrelationMining;
    private boolean addBaseFFs;
    private boolean useMaxMutualInformation;
    private boolean useOffsetWhileGeneratingFF;
    private boolean addAndCombinationOfWords;
    private boolean addNonSensitiveTypeItemsets;
    private double lowerBoundZValue;
    private double lowerBoundZValuesForCombinationsOfWords;
    private double lowerBoundZValuesForTopicWordsAsAWhole;
    private int maxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue;
    /**
     * This stays null unless topic.detection.algorithm is present. The value is stored as trimmed
     * free text with its case unchanged and is not compared against any list of names.
     */
    private String topicDetectionAlgorithm;
    /**
     * The list starts empty. readConfigFile appends to it rather than replacing it.
     */
    private List<String> countriesToDetectAddress = new ArrayList<>();
    private boolean printOutputs;
    private boolean printYHats;
    private boolean printYHat;
    private boolean printWPs;
    private boolean printTokens;
    private boolean printInputString;
    private boolean writeOutputsToFile;
    private boolean debugWP;
    private boolean isGenerateTestData;
    /**
     * Unlike its neighbours, this field name starts with a capital letter. Only
     * setGenerateTestDataTopicTermProbThreshold writes it, and it is filled from
     * generate.test.data.topic.term.prob.threshold.
     */
    private double GenerateTestDataTopicTermProbThreshold;
    private boolean isGenerateUnrelatedBackgroundForTest;
    private boolean isGenerateNegativeDataForTest;
    private boolean isGenerateDataForCooccurrenceForTest;
    private boolean isInputRegexBased;
    private int crfNoOfIterations;
    private double crfLearningRate;
    private boolean crfPruneTrainingRecords;
    /**
     * This count is stored whatever crf.is.prune.training.records says, so it can hold a value
     * while pruning is off.
     */
    private int crfNoOfTrainingRecordsRetained;
    /**
     * This default holds when crf.no.of.threads is absent from the file.
     */
    private int crfNoOfThreads = 6;
    private boolean dropTagsForTraining;
    private boolean groupSensitiveTypesForTraining;
    private boolean groupSensitiveTypesForInference;
    private boolean isTwitterProcess;
    private boolean isMultinomialTwitterProcess;
    private boolean isSSNABAAmbiguity;
    private boolean isNegativeTest;
    private boolean isDoCustomValidation;
    /**
     * This is null until the parse reaches the countries key. After that it holds either the
     * upper-cased value or "", and it is null only when the parse stopped earlier.
     */
    private String countriesSupportedForAddresses;
    /**
     * This stays false when is.local.run is absent or empty.
     */
    private boolean isLocalRun = false;
    /**
     * This stays false when is.use.optimized.tags is absent or has a value other than Y or N.
     */
    private boolean isUseOptimizedTags = false;
    /**
     * The location passed to getInstance or the constructor is not recorded here.
     */
    private String configFileLocation;

    /**
     * The location is used only by the call that creates the instance. Once an instance exists,
     * later calls return it whatever location they pass.
     */
    public static Configuration getInstance(String configFileLocation) throws IOException {
        // Once an instance exists, this unsynchronized check lets callers skip the lock. The
        // volatile read guarantees they see a fully constructed object.
        if (Configuration.instance == null) {
            synchronized (Configuration.class) {
                // Two threads can both see null at the outer check. The second thread to enter the
                // lock finds the field set and returns without building a second instance or
                // reading the file twice.
                if (Configuration.instance == null) {
                    // Read and parse errors are caught inside the constructor, so the instance is
                    // cached even when the file failed. Later calls return it without retrying the
                    // load unless setInstance(null) clears it first.
                    Configuration.instance = new Configuration(configFileLocation);
                }
            }
        }
        return Configuration.instance;
    }

    /**
     * The default name is tried first as a file relative to the working directory, then as a
     * classpath resource.
     */
    public static Configuration getInstance() throws IOException {
        getInstance("crfConfig.Properties");
        // This returns the cached field. If an earlier call built the instance from another
        // location, that instance comes back and crfConfig.Properties is not read.
        return  Configuration.instance;
    }

    private Configuration(String fileLocation) throws IOException {

        // The logger is reassigned each time an instance is built.
        LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
        HashMap<String, String> defaults = new HashMap<>();
        //write all default values in defaults list here
        defaults.put("outputDir", "dg$output");
        defaults.put("metaDir", "vendor$");
        defaults.put("metaDirLocation", "/");
        defaults.put("distro", "cloudera");

        //parse the configuration file
        try {
            // Any failure while reading is logged here and not rethrown, so the constructor still
            // completes. Fields set before the failing key keep their parsed values, and every
            // later field keeps its initial value.
            readConfigFile(fileLocation);
        } catch (Exception e) {
            // The exception is logged with its own message. For a rejected Y/N value that message
            // is only "Invalid Configuration Parameter", and for a bad number it quotes the input
            // but not the key. To find the failing key, look for the first field in parse order
            // that kept its initial value.
            LOGGER.error("error reading Config.properties ", e);
        }

    }

    private void readConfigFile (String fileLocation) throws Exception {

        // Concatenation accepts a null location and logs "null", but the equals check just below
        // then throws NullPointerException. That happens outside both try blocks, so the exception
        // goes straight to the constructor's catch and no key is parsed.
        LOGGER.info("Calling readConfigFile with fileLocation " + fileLocation);
        // An empty location is replaced by this classpath-style path. The FileInputStream below
        // resolves it relative to the working directory, and the fallback looks it up on the
        // classpath.
        if (fileLocation.equals("")) {
            // Only the exact empty string is replaced. A blank location such as a single space is
            // used unchanged and must name an existing file or resource.
            fileLocation = "com/obreren/crf/util/crfConfig.Properties";
        }
        // This logs the location after the empty-string substitution, which is the path actually
        // opened.
        LOGGER.debug(" In readConfigFile with fileLocation " + fileLocation);

        // The outer try covers only opening and loading the properties. Parse errors in the key
        // blocks below propagate directly to the constructor.
        try {
            // The stream is declared outside the inner try so the finally block can close it. It
            // stays null when FileInputStream cannot open the path.
            BufferedInputStream in = null;
            // A fresh Properties is used, so keys from any earlier load cannot leak into this one.
            properties = new Properties();
            try {
                in = new BufferedInputStream(new FileInputStream(fileLocation));
                // Properties.load accepts key=value, key:value and key value lines and skips lines
                // starting with # or !. When a key repeats, the later line wins: "no.of.topics=5"
                // followed by "no.of.topics=8" gives 8.
                properties.load(in);
            } catch (FileNotFoundException ex) {
                // Only FileNotFoundException reaches the classpath fallback. Any other IOException
                // from opening or loading the file skips it and goes to the outer catch.
                LOGGER.debug("crfConfig.Properties file not found at specified location, trying alternative", ex);

                // The same location string is retried as a classpath resource when no file exists
                // at that path.
                InputStream inpStream = Configuration.class.getClassLoader().getResourceAsStream(fileLocation);
                try {   
                	// The resource path is looked up only for the log message. A failure here is
                	// logged and does not stop the load below.
                	String inpPath = Configuration.class.getClassLoader().getResource(fileLocation).getPath();
                	LOGGER.debug("Getting crfConfig.Properties file from " + inpPath);
                } catch (Exception ex1) {
                    LOGGER.debug("Error getting resource from name ", ex1);
                }
                try {
                    // If the resource was not found, inpStream is null and Properties.load throws
                    // NullPointerException. That passes through both finally blocks to the outer
                    // catch, which logs it with the location and rethrows.
                    properties.load(inpStream);
                } finally {
                    // The null check is needed because the stream is null when the resource lookup
                    // found nothing.
                    if (inpStream != null) {
                        inpStream.close();
                    }
                }
            } finally {
                // in is non-null only if the file opened. It is closed here even when load failed
                // part way.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ioe) {
                    	// A failure while closing is reported but not rethrown, so parsing goes on
                    	// with whatever properties were loaded.
                    	ioe.printStackTrace();
                        LOGGER.error("Error closing resource ", ioe);
                    }
                }
            }

        } catch (Exception ex) {
            // This catches both a missing file and a missing resource, as well as read errors.
            // Nothing below runs in that case.
            LOGGER.error("Error getting properties from fileLocation " + fileLocation, ex);
            // This rethrow reaches the constructor's catch. When the file cannot be loaded at all,
            // no key is parsed and every field stays at its initial value.
            throw ex;
        }

        // A key that is absent leaves its field at its initial value. A present value is trimmed
        // before it is stored.
        if ( properties.getProperty("trainingfile.location") != null ) {
            // Properties.load already strips leading whitespace, so trim removes trailing spaces:
            // "trainingfile.location= /data/train.txt " gives "/data/train.txt". A present but
            // empty value gives "", not null.
            setTrainingFileLocation(properties.getProperty("trainingfile.location").trim());
        }
        if ( properties.getProperty("correlation.results.file.location") != null ) {
            // The key correlation.results.file.location fills trainingOutputsFileLocation; the key
            // name and the field name differ.
            setTrainingOutputsFileLocation(properties.getProperty("correlation.results.file.location").trim());
        }
        if ( properties.getProperty("learned.weights.location") != null ) {
            setLearnedWeightsLocation(properties.getProperty("learned.weights.location").trim());
        }
        if ( properties.getProperty("persisted.ff.location") != null ) {
            setPersistedFFLocation(properties.getProperty("persisted.ff.location").trim());
        }
        if ( properties.getProperty("inputfile.location") != null ) {
            setInputFileLocation(properties.getProperty("inputfile.location").trim());
        }
        if ( properties.getProperty("outputfile.location") != null ) {
            // Like the other location keys, this only stores the string. No file is opened or
            // created at this point.
            setOutputFileLocation(properties.getProperty("outputfile.location").trim());
        }
        if ( properties.getProperty("topic.results.file.location") != null ) {
            setTopicResultsFileLocation(properties.getProperty("topic.results.file.location").trim());
        }
        if ( properties.getProperty("write.training.outputs.to.file") != null ) {
            // The comparison ignores case but does not trim. "y" gives true, while "Y " with a
            // trailing space throws, because Properties.load strips only leading whitespace from
            // values.
            if(properties.getProperty("write.training.outputs.to.file").equalsIgnoreCase("Y")){
                setWriteTrainingOutputsToFile(true);
            }
            else if(properties.getProperty("write.training.outputs.to.file").equalsIgnoreCase("N")){
                setWriteTrainingOutputsToFile(false);
            }
            else {
                // A boolean key whose value is neither Y nor N throws here. That stops the parse,
                // so every key handled further down this method keeps its initial value. The keys
                // are read in a fixed order, so moving a block changes which settings survive a
                // bad value.
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // This follows the same Y/N rule. Because it comes after write.training.outputs.to.file, a
        // bad value for that key leaves this one unread even when it is valid.
        if ( properties.getProperty("is.generate.trainingdata") != null ) {
            if(properties.getProperty("is.generate.trainingdata").equalsIgnoreCase("Y")){
                setGenerateTrainingData(true);
            }
            else if(properties.getProperty("is.generate.trainingdata").equalsIgnoreCase("N")){
                setGenerateTrainingData(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // The value is parsed as a Double, so "0.05" and "5e-2" give the same threshold. A
        // malformed value throws NumberFormatException and stops the parse like a bad Y/N.
        if (properties.getProperty("generate.data.topic.term.prob.threshold") != null ) {
            String val = properties.getProperty("generate.data.topic.term.prob.threshold").trim();
            // There is no range check, so "-1" or "1.5" is stored as given. A trimmed value such
            // as "0.3 " becomes 0.3.
            setGenerateDataTopicTermProbThreshold(new Double(val));
        }
        if ( properties.getProperty("is.generate.unrelated.background") != null ) {
            if(properties.getProperty("is.generate.unrelated.background").equalsIgnoreCase("Y")){
                // The key is spelled "unrelated", while the setter and field use the name
                // "Unerlated" as it stands.
                setGenerateUnerlatedBackground(true);
            }
            else if(properties.getProperty("is.generate.unrelated.background").equalsIgnoreCase("N")){
                setGenerateUnerlatedBackground(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.generate.negative.data") != null ) {
            if(properties.getProperty("is.generate.negative.data").equalsIgnoreCase("Y")){
                setGenerateNegativeData(true);
            }
            else if(properties.getProperty("is.generate.negative.data").equalsIgnoreCase("N")){
                setGenerateNegativeData(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // This flag is stored independently. Nothing here checks it against
        // is.generate.negative.data, so both can be Y, both N, or any mix.
        if ( properties.getProperty("is.only.negative.data.generated") != null ) {
            if(properties.getProperty("is.only.negative.data.generated").equalsIgnoreCase("Y")){
                setOnlyNegativeDataGenerated(true);
            }
            else if(properties.getProperty("is.only.negative.data.generated").equalsIgnoreCase("N")){
                setOnlyNegativeDataGenerated(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.generate.data.for.cooccurrence") != null ) {
            if(properties.getProperty("is.generate.data.for.cooccurrence").equalsIgnoreCase("Y")){
                setGenerateDataForCooccurrence(true);
            }
            else if(properties.getProperty("is.generate.data.for.cooccurrence").equalsIgnoreCase("N")){
                setGenerateDataForCooccurrence(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("no.of.sentences") != null ) {
            // The value is trimmed before parsing, so "no.of.sentences= 500 " gives 500. A leading
            // plus sign, as in "+500", is also accepted by the Integer parse.
            String val = properties.getProperty("no.of.sentences").trim();
            // The value is parsed as an Integer after trimming. "1.5", an empty value and anything
            // outside the int range throw and stop the parse.
            setNoOfSentencesToGenerate(new Integer(val));
        }
        if ( properties.getProperty("use.topics") != null ) {
            if(properties.getProperty("use.topics").equalsIgnoreCase("Y")){
                setUseTopics(true);
            }
            else if(properties.getProperty("use.topics").equalsIgnoreCase("N")){
                setUseTopics(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("train.data.topic.term.prob.threshold") != null ) {
            String val = properties.getProperty("train.data.topic.term.prob.threshold").trim();
            setTrainDataTopicTermProbabilityThreshold(new Double(val));
        }
        if (properties.getProperty("no.of.plsa.iterations") != null ) {
            String val = properties.getProperty("no.of.plsa.iterations").trim();
            // There is no lower bound, so 0 or a negative iteration count is stored as given.
            setNoOfIterationsInPLSA(new Integer(val));
        }
        if (properties.getProperty("no.of.topics") != null ) {
            String val = properties.getProperty("no.of.topics").trim();
            // no.of.topics fills the PLSA topic count, which is separate from
            // no.of.topics.for.generation and no.of.topics.for.regex.types. Setting one does not
            // change the others.
            setNoOfTopicsForPLSA(new Integer(val));
        }
        if (properties.getProperty("no.of.topics.for.generation") != null ) {
            String val = properties.getProperty("no.of.topics.for.generation").trim();
            setNoOfTopicsForGeneration(new Integer(val));
        }
        if (properties.getProperty("no.of.topics.for.regex.types") != null ) {
            String val = properties.getProperty("no.of.topics.for.regex.types").trim();
            setNoOfTopicsForRegexTypes(new Integer(val));
        }
        if (properties.getProperty("k.for.topk") != null ) {
            String val = properties.getProperty("k.for.topk").trim();
            // The key k.for.topk is stored through setkForTopK. Any int, including 0, is accepted.
            setkForTopK(new Integer(val));
        }
        if (properties.getProperty("min.support.threshold") != null ) {
            String val = properties.getProperty("min.support.threshold").trim();
            // The key min.support.threshold fills minSupportThresholdForCorrelationMining, so the
            // field name carries more than the key does.
            setMinSupportThresholdForCorrelationMining(new Integer(val));
        }
        if (properties.getProperty("add.base.ffs") != null ) {
            if(properties.getProperty("add.base.ffs").equalsIgnoreCase("Y")){
                setAddBaseFFs(true);
            }
            else if(properties.getProperty("add.base.ffs").equalsIgnoreCase("N")){
                setAddBaseFFs(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("use.maxMutualInformation") != null ) {
            if(properties.getProperty("use.maxMutualInformation").equalsIgnoreCase("Y")){
                setUseMaxMutualInformation(true);
            }
            else if(properties.getProperty("use.maxMutualInformation").equalsIgnoreCase("N")){
                setUseMaxMutualInformation(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("use.offset.while.generating.ff") != null ) {
            if(properties.getProperty("use.offset.while.generating.ff").equalsIgnoreCase("Y")){
                setUseOffsetWhileGeneratingFF(true);
            }
            else if(properties.getProperty("use.offset.while.generating.ff").equalsIgnoreCase("N")){
                setUseOffsetWhileGeneratingFF(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // The key says "combinations" and ends in ".ff", while the field is
        // addAndCombinationOfWords.
        if (properties.getProperty("add.and.combinations.of.words.ff") != null ) {
            if(properties.getProperty("add.and.combinations.of.words.ff").equalsIgnoreCase("Y")){
                setAddAndCombinationOfWords(true);
            }
            else if(properties.getProperty("add.and.combinations.of.words.ff").equalsIgnoreCase("N")){
                setAddAndCombinationOfWords(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("add.nonsensitivetype.itemsets") != null) {
            if(properties.getProperty("add.nonsensitivetype.itemsets").equalsIgnoreCase("Y")){
                setAddNonSensitiveTypeItemsets(true);
            }
            else if(properties.getProperty("add.nonsensitivetype.itemsets").equalsIgnoreCase("N")){
                setAddNonSensitiveTypeItemsets(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("lower.bound.z.value") != null ) {
            String val = properties.getProperty("lower.bound.z.value").trim();
            // The z-value bounds are read as plain doubles. A negative bound or "NaN" is accepted
            // by the Double parse and stored without any check.
            setLowerBoundZValue(new Double(val));
        }
        if (properties.getProperty("lower.bound.z.values.and.combinations.of.words.ff") != null ) {
            String val = properties.getProperty("lower.bound.z.values.and.combinations.of.words.ff").trim();
            setLowerBoundZValuesForCombinationsOfWords(new Double(val));
        }
        if (properties.getProperty("lower.bound.z.values.for.topic.words.as.a.whole") != null ) {
            String val = properties.getProperty("lower.bound.z.values.for.topic.words.as.a.whole").trim();
            setLowerBoundZValuesForTopicWordsAsAWhole(new Double(val));
        }
        if ( properties.getProperty("max.no.to.include.all.discriminants.without.thresholding.Zvalue") != null ) {
            String val = properties.getProperty("max.no.to.include.all.discriminants.without.thresholding.Zvalue").trim();
            setMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue(new Integer(val));
        }
        if (properties.getProperty("topic.detection.algorithm") != null ) {
            // The value is trimmed but keeps its case, so "PLSA" and "plsa" are stored as
            // different strings.
            String val = properties.getProperty("topic.detection.algorithm").trim();
            setTopicDetectionAlgorithm(val);
        }
        if ( properties.getProperty("print.outputs") != null ) {
            if(properties.getProperty("print.outputs").equalsIgnoreCase("Y")){
                setPrintOutputs(true);
            }
            else if(properties.getProperty("print.outputs").equalsIgnoreCase("N")){
                setPrintOutputs(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // print.Yhats and print.Yhat are separate keys that set separate fields.
        if ( properties.getProperty("print.Yhats") != null ) {
            if(properties.getProperty("print.Yhats").equalsIgnoreCase("Y")){
                setPrintYHats(true);
            }
            else if(properties.getProperty("print.Yhats").equalsIgnoreCase("N")){
                setPrintYHats(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("print.Yhat") != null ) {
            if(properties.getProperty("print.Yhat").equalsIgnoreCase("Y")){
                setPrintYHat(true);
            }
            else if(properties.getProperty("print.Yhat").equalsIgnoreCase("N")){
                setPrintYHat(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // Property keys are case-sensitive, so this key must be written "printWPS" exactly. The
        // same applies to the mixed-case keys elsewhere, such as use.maxMutualInformation and the
        // Zvalue key.
        if ( properties.getProperty("printWPS") != null ) {
            if(properties.getProperty("printWPS").equalsIgnoreCase("Y")){
                setPrintWPs(true);
            }
            else if(properties.getProperty("printWPS").equalsIgnoreCase("N")){
                setPrintWPs(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // printTokens, printInputString and writeOutputsToFile are camel-case keys with no dots.
        // They must appear in the file exactly as written here.
        if ( properties.getProperty("printTokens") != null ) {
            if(properties.getProperty("printTokens").equalsIgnoreCase("Y")){
                setPrintTokens(true);
            }
            else if(properties.getProperty("printTokens").equalsIgnoreCase("N")){
                setPrintTokens(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("printInputString") != null ) {
            if(properties.getProperty("printInputString").equalsIgnoreCase("Y")){
                setPrintInputString(true);
            }
            else if(properties.getProperty("printInputString").equalsIgnoreCase("N")){
                setPrintInputString(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // writeOutputsToFile is separate from write.training.outputs.to.file, and each one sets
        // only its own field.
        if ( properties.getProperty("writeOutputsToFile") != null ) {
            if(properties.getProperty("writeOutputsToFile").equalsIgnoreCase("Y")){
                setWriteOutputsToFile(true);
            }
            else if(properties.getProperty("writeOutputsToFile").equalsIgnoreCase("N")){
                setWriteOutputsToFile(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // This key sets the debugWP field.
        if ( properties.getProperty("debug.WordPointer") != null ) {
            if(properties.getProperty("debug.WordPointer").equalsIgnoreCase("Y")){
                setDebugWP(true);
            }
            else if(properties.getProperty("debug.WordPointer").equalsIgnoreCase("N")){
                setDebugWP(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // The ".for.test" keys in this group are independent of the training-data keys above.
        // Setting is.generate.negative.data does not affect is.generate.negative.data.for.test.
        if ( properties.getProperty("is.generate.test.data") != null ) {
            if(properties.getProperty("is.generate.test.data").equalsIgnoreCase("Y")){
                setGenerateTestData(true);
            }
            else if(properties.getProperty("is.generate.test.data").equalsIgnoreCase("N")){
                setGenerateTestData(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if (properties.getProperty("generate.test.data.topic.term.prob.threshold") != null ) {
            String val = properties.getProperty("generate.test.data.topic.term.prob.threshold").trim();
            // Both topic-term thresholds are parsed the same way, but they fill different fields:
            // this one fills GenerateTestDataTopicTermProbThreshold and the earlier one fills
            // generateDataTopicTermProbThreshold.
            setGenerateTestDataTopicTermProbThreshold(new Double(val));
        }
        if ( properties.getProperty("is.generate.unrelated.background.for.test") != null ) {
            if(properties.getProperty("is.generate.unrelated.background.for.test").equalsIgnoreCase("Y")){
                setGenerateUnrelatedBackgroundForTest(true);
            }
            else if(properties.getProperty("is.generate.unrelated.background.for.test").equalsIgnoreCase("N")){
                setGenerateUnrelatedBackgroundForTest(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.generate.negative.data.for.test") != null ) {
            if(properties.getProperty("is.generate.negative.data.for.test").equalsIgnoreCase("Y")){
                setGenerateNegativeDataForTest(true);
            }
            else if(properties.getProperty("is.generate.negative.data.for.test").equalsIgnoreCase("N")){
                setGenerateNegativeDataForTest(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.generate.data.for.cooccurrence.for.test") != null ) {
            if(properties.getProperty("is.generate.data.for.cooccurrence.for.test").equalsIgnoreCase("Y")){
                setGenerateDataForCooccurrenceForTest(true);
            }
            else if(properties.getProperty("is.generate.data.for.cooccurrence.for.test").equalsIgnoreCase("N")){
                setGenerateDataForCooccurrenceForTest(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        // This Y/N key is still compared without trimming, so it needs the exact letter with no
        // trailing space.
        if ( properties.getProperty("is.input.regex.based") != null ) {
            if(properties.getProperty("is.input.regex.based").equalsIgnoreCase("Y")){
                setInputRegexBased(true);
            }
            else if(properties.getProperty("is.input.regex.based").equalsIgnoreCase("N")){
                setInputRegexBased(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("crf.no.of.iterations") != null ) {
            String val = properties.getProperty("crf.no.of.iterations").trim();
            // The key crf.no.of.iterations is stored through the CrfLearn-named setter.
            setCrfLearnNoOfIterations(new Integer(val));
        }
        if ( properties.getProperty("crf.learning.rate") != null ) {
            String val = properties.getProperty("crf.learning.rate").trim();
            // The learning rate is stored as parsed with no range check, so 0 or a negative rate
            // is accepted.
            setCrfLearningRate(new Double(val));
        }
        if ( properties.getProperty("crf.is.prune.training.records") != null ) {
            if(properties.getProperty("crf.is.prune.training.records").equalsIgnoreCase("Y")) {
                setCrfPruneTrainingRecords(true);
            }
            else if(properties.getProperty("crf.is.prune.training.records").equalsIgnoreCase("N")) {
                setCrfPruneTrainingRecords(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("crf.no.of.training.records.retained") != null ) {
            String val = properties.getProperty("crf.no.of.training.records.retained").trim();
            // This is read whether or not pruning is on. A value "100" with
            // crf.is.prune.training.records=N still stores 100.
            setCrfNoOfTrainingRecordsRetained(new Integer(val));
        }
        // Any integer is accepted here, including zero or a negative count. When the key is
        // absent, the field initializer's 6 remains.
        if ( properties.getProperty("crf.no.of.threads") != null ) {
            String val = properties.getProperty("crf.no.of.threads").trim();
            setCrfNoOfThreads(new Integer(val));
        }
        if ( properties.getProperty("drop.tags.for.training") != null ) {
            // The three sensitive-type and tag keys in this run are still compared without
            // trimming.
            if(properties.getProperty("drop.tags.for.training").equalsIgnoreCase("Y")){
                setDropTagsForTraining(true);
            }
            else if(properties.getProperty("drop.tags.for.training").equalsIgnoreCase("N")){
                setDropTagsForTraining(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("group.sensitive.types.for.training") != null ) {
            if(properties.getProperty("group.sensitive.types.for.training").equalsIgnoreCase("Y")){
                setGroupSensitiveTypesForTraining(true);
            }
            else if(properties.getProperty("group.sensitive.types.for.training").equalsIgnoreCase("N")){
                setGroupSensitiveTypesForTraining(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("group.sensitive.types.for.inference") != null ) {
            if(properties.getProperty("group.sensitive.types.for.inference").equalsIgnoreCase("Y")){
                setGroupSensitiveTypesForInference(true);
            }
            else if(properties.getProperty("group.sensitive.types.for.inference").equalsIgnoreCase("N")){
                setGroupSensitiveTypesForInference(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.twitter.process") != null ) {
            // From this key on, boolean values are trimmed before comparing, so a trailing space
            // is accepted here but not for the keys above.
            if(properties.getProperty("is.twitter.process").trim().equalsIgnoreCase("Y")){
                setTwitterProcess(true);
            }
            else if(properties.getProperty("is.twitter.process").trim().equalsIgnoreCase("N")){
                setTwitterProcess(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }

        // The key is all lower case and has no dot between "multinomial" and "twitterprocess",
        // unlike the camel-case field it fills.
        if ( properties.getProperty("is.multinomialtwitterprocess") != null ) {
            if(properties.getProperty("is.multinomialtwitterprocess").trim().equalsIgnoreCase("Y")){
            	setMultinomialTwitterProcess(true);
            }
            else if(properties.getProperty("is.multinomialtwitterprocess").trim().equalsIgnoreCase("N")){
            	setMultinomialTwitterProcess(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }

        if ( properties.getProperty("is.ssnabaambiguity") != null ) {
            if(properties.getProperty("is.ssnabaambiguity").trim().equalsIgnoreCase("Y")){
                // The lower-case key is.ssnabaambiguity fills the field through
                // setSSNABAAmbiguity.
                setSSNABAAmbiguity(true);
            }
            else if(properties.getProperty("is.ssnabaambiguity").trim().equalsIgnoreCase("N")){
                setSSNABAAmbiguity(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.negativetest") != null ) {
            if(properties.getProperty("is.negativetest").trim().equalsIgnoreCase("Y")){
                setNegativeTest(true);
            }
            else if(properties.getProperty("is.negativetest").trim().equalsIgnoreCase("N")){
                setNegativeTest(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }
        if ( properties.getProperty("is.do.custom.validation") != null ) {
            if(properties.getProperty("is.do.custom.validation").trim().equalsIgnoreCase("Y")){
                setDoCustomValidation(true);
            }
            else if(properties.getProperty("is.do.custom.validation").trim().equalsIgnoreCase("N")){
                setDoCustomValidation(false);
            }
            else {
                throw new Exception ("Invalid Configuration Parameter");
            }
        }

        // When this key is present, the upper-cased string is kept so the getter returns it in the
        // same form as the list entries.
        if (properties.getProperty("countries.supported.for.addresses") != null ) {

            // The list is upper-cased, split on commas and appended to countriesToDetectAddress.
            // For example, "us,in" gives "US" and "IN". Entries are not trimmed, so "us, in" gives
            // "US" and " IN". A present but empty value adds a single empty entry.
            this.setCountriesSupportedForAddresses(properties.getProperty("countries.supported.for.addresses").trim().toUpperCase());
            // String.split drops trailing empty strings but keeps leading and inner ones. "us,in,"
            // gives "US" and "IN", ",us" gives "" and "US", and "us,,in" gives "US", "", "IN".
            String [] countriesSupportedForAddressesArray = this.getCountriesSupportedForAddresses().split(",");

            // Entries are appended without removing duplicates, so "us,us" adds "US" twice.
            for (String country : countriesSupportedForAddressesArray) {
                this.getCountriesToDetectAddress().add(country);
            }
        }
        else {
            // When the key is absent, the string becomes "" and the country list is left as it
            // was.
            this.setCountriesSupportedForAddresses("");
        }

        
        // This key is handled differently from the earlier boolean keys. The value is trimmed
        // first, and an empty value is accepted.
        String isLocalRunStr = properties.getProperty("is.local.run");
        if (isLocalRunStr != null) {
        	isLocalRunStr = isLocalRunStr.trim();
        	if (isLocalRunStr.equalsIgnoreCase("Y")) {
        		setLocalRun(true);
        	} else if (isLocalRunStr.equalsIgnoreCase("N")) {
        		// An empty value and N both set false, which matches the field's initializer, so
        		// "is.local.run=" behaves the same as leaving the key out.
        		setLocalRun(false);
        	} else if (isLocalRunStr.equals("")) {
        		
        		//Not mentioned just keep the default
        		setLocalRun(false);
        		
        	} else {
        		// This is the last throw in the method. A bad value here can only skip
        		// is.use.optimized.tags, since every other key has already been stored.
        		throw new Exception ("Invalid Configuration Parameter");
        	}
        }
        
        // Unlike the other boolean keys, a value other than Y or N is ignored here without an
        // error, so the field keeps its initial false.
        String isUseOptimizedTagsStr = properties.getProperty("is.use.optimized.tags");
        if (isUseOptimizedTagsStr != null) {
        	isUseOptimizedTagsStr = isUseOptimizedTagsStr.trim();
        	// The trimmed value is compared ignoring case, so " y " sets true.
        	if (isUseOptimizedTagsStr.equalsIgnoreCase("Y")) {
        		setUseOptimizedTags(true);
        	} else if (isUseOptimizedTagsStr.equalsIgnoreCase("N")) {
        		setUseOptimizedTags(false);
        	}
        }
        
    }

    /**
     * This applies each entry through setDefaultIfNull. Keys must be declared field names of this
     * class.
     */
    private void setDefaults(HashMap<String, String> defaults) {
        // HashMap iteration order is unspecified, but every entry names a different field, so the
        // order does not change the result.
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            setDefaultIfNull(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The field is looked up by name on this class. An unknown name, or a value whose type does
     * not match the field, is logged and skipped. Primitive fields read back as boxed values that
     * are never null, so only reference fields that are still null get the default.
     */
    private void setDefaultIfNull(String fieldName, String value) {
        try {
            // getDeclaredField finds fields of any access declared on this class itself. Because
            // the caller is this class, private fields can be read and set without setAccessible.
            Field f = getClass().getDeclaredField(fieldName);
            if (f.get(this) == null) {
                // The default is stored as a String, so it can only land in a String field. Any
                // other reference type makes set throw, and the catch below handles that.
                f.set(this, value);
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so one bad entry does not stop setDefaults
            // from applying the rest.
            LOGGER.error(" Exception setting AgentConf property: ", e);
        }
    }

    /**
     * This holds every key loaded from the file, including keys that readConfigFile does not map
     * to a field.
     */
    public Properties getProperties() {
        // The typed fields were copied out at parse time. Changing entries in the returned object
        // does not update any field or getter.
        return properties;
    }

    public void setProperties(Properties properties) {
        // Replacing the Properties does not run readConfigFile again, so every typed getter keeps
        // its earlier value.
        this.properties = properties;
    }

    public String getTrainingFileLocation() {
        return trainingFileLocation;
    }

    public void setTrainingFileLocation(String trainingFileLocation) {
        // The setters store their argument without trimming or validation; only readConfigFile
        // trims.
        this.trainingFileLocation = trainingFileLocation;
    }

    public String getLearnedWeightsLocation() {
        return learnedWeightsLocation;
    }

    public void setLearnedWeightsLocation(String learnedWeightsLocation) {
        this.learnedWeightsLocation = learnedWeightsLocation;
    }

    public String getPersistedFFLocation() {
        return persistedFFLocation;
    }

    public void setPersistedFFLocation(String persistedFFLocation) {
        this.persistedFFLocation = persistedFFLocation;
    }

    public String getInputFileLocation() {
        return inputFileLocation;
    }

    public void setInputFileLocation(String inputFileLocation) {
        this.inputFileLocation = inputFileLocation;
    }

    public String getOutputFileLocation() {
        return outputFileLocation;
    }

    public void setOutputFileLocation(String outputFileLocation) {
        this.outputFileLocation = outputFileLocation;
    }

    public String getTopicResultsFileLocation() {
        return topicResultsFileLocation;
    }

    public void setTopicResultsFileLocation(String topicResultsFileLocation) {
        this.topicResultsFileLocation = topicResultsFileLocation;
    }

    public boolean isGenerateTrainingData() {
        return isGenerateTrainingData;
    }

    public void setGenerateTrainingData(boolean isGenerateTrainingData) {
        this.isGenerateTrainingData = isGenerateTrainingData;
    }

    public double getGenerateDataTopicTermProbThreshold() {
        return generateDataTopicTermProbThreshold;
    }

    public void setGenerateDataTopicTermProbThreshold(
            double generateDataTopicTermProbThreshold) {
        // Any double is accepted here, including values outside 0 to 1.
        this.generateDataTopicTermProbThreshold = generateDataTopicTermProbThreshold;
    }

    public boolean isGenerateUnerlatedBackground() {
        return isGenerateUnerlatedBackground;
    }

    public void setGenerateUnerlatedBackground(boolean isGenerateUnerlatedBackground) {
        this.isGenerateUnerlatedBackground = isGenerateUnerlatedBackground;
    }

    public boolean isGenerateNegativeData() {
        return isGenerateNegativeData;
    }

    public void setGenerateNegativeData(boolean isGenerateNegativeData) {
        this.isGenerateNegativeData = isGenerateNegativeData;
    }

    public boolean isOnlyNegativeDataGenerated() {
        return isOnlyNegativeDataGenerated;
    }

    public void setOnlyNegativeDataGenerated(boolean isOnlyNegativeDataGenerated) {
        this.isOnlyNegativeDataGenerated = isOnlyNegativeDataGenerated;
    }

    public boolean isGenerateDataForCooccurrence() {
        return isGenerateDataForCooccurrence;
    }

    public void setGenerateDataForCooccurrence(boolean isGenerateDataForCooccurrence) {
        this.isGenerateDataForCooccurrence = isGenerateDataForCooccurrence;
    }

    public int getNoOfSentencesToGenerate() {
        return noOfSentencesToGenerate;
    }

    public void setNoOfSentencesToGenerate(int noOfSentencesToGenerate) {
        // This setter accepts any int, including 0 and negatives, just as the parse of
        // no.of.sentences does.
        this.noOfSentencesToGenerate = noOfSentencesToGenerate;
    }

    public double getTrainDataTopicTermProbabilityThreshold() {
        return trainDataTopicTermProbabilityThreshold;
    }

    public void setTrainDataTopicTermProbabilityThreshold(
            double trainDataTopicTermProbabilityThreshold) {
        this.trainDataTopicTermProbabilityThreshold = trainDataTopicTermProbabilityThreshold;
    }

    public int getNoOfIterationsInPLSA() {
        return noOfIterationsInPLSA;
    }

    public void setNoOfIterationsInPLSA(int noOfIterationsInPLSA) {
        this.noOfIterationsInPLSA = noOfIterationsInPLSA;
    }

    public int getNoOfTopicsForPLSA() {
        return noOfTopicsForPLSA;
    }

    public void setNoOfTopicsForPLSA(int noOfTopicsForPLSA) {
        this.noOfTopicsForPLSA = noOfTopicsForPLSA;
    }

    public int getNoOfTopicsForRegexTypes() {
        return noOfTopicsForRegexTypes;
    }

    public void setNoOfTopicsForRegexTypes(int noOfTopicsForRegexTypes) {
        this.noOfTopicsForRegexTypes = noOfTopicsForRegexTypes;
    }

    public int getkForTopK() {
        return kForTopK;
    }

    public void setkForTopK(int kForTopK) {
        // setkForTopK writes kForTopK. The lower-case k in the method name matches the field as it
        // stands.
        this.kForTopK = kForTopK;
    }

    public int getMinSupportThresholdForCorrelationMining() {
        return minSupportThresholdForCorrelationMining;
    }

    public void setMinSupportThresholdForCorrelationMining(
            int minSupportThresholdForCorrelationMining) {
        this.minSupportThresholdForCorrelationMining = minSupportThresholdForCorrelationMining;
    }

    public boolean isUseMaxMutualInformation() {
        return useMaxMutualInformation;
    }

    public void setUseMaxMutualInformation(boolean useMaxMutualInformation) {
        this.useMaxMutualInformation = useMaxMutualInformation;
    }

    public boolean isUseOffsetWhileGeneratingFF() {
        return useOffsetWhileGeneratingFF;
    }

    public void setUseOffsetWhileGeneratingFF(boolean useOffsetWhileGeneratingFF) {
        this.useOffsetWhileGeneratingFF = useOffsetWhileGeneratingFF;
    }

    public boolean isAddAndCombinationOfWords() {
        return addAndCombinationOfWords;
    }

    public void setAddAndCombinationOfWords(boolean addAndCombinationOfWords) {
        this.addAndCombinationOfWords = addAndCombinationOfWords;
    }

    public double getLowerBoundZValue() {
        return lowerBoundZValue;
    }

    public void setLowerBoundZValue(double lowerBoundZValue) {
        this.lowerBoundZValue = lowerBoundZValue;
    }

    public double getLowerBoundZValuesForCombinationsOfWords() {
        return lowerBoundZValuesForCombinationsOfWords;
    }

    public void setLowerBoundZValuesForCombinationsOfWords(
            double lowerBoundZValuesForCombinationsOfWords) {
        this.lowerBoundZValuesForCombinationsOfWords = lowerBoundZValuesForCombinationsOfWords;
    }

    public double getLowerBoundZValuesForTopicWordsAsAWhole() {
        return lowerBoundZValuesForTopicWordsAsAWhole;
    }

    public void setLowerBoundZValuesForTopicWordsAsAWhole(
            double lowerBoundZValuesForTopicWordsAsAWhole) {
        this.lowerBoundZValuesForTopicWordsAsAWhole = lowerBoundZValuesForTopicWordsAsAWhole;
    }

    public String getTopicDetectionAlgorithm() {
        return topicDetectionAlgorithm;
    }

    public void setTopicDetectionAlgorithm(String topicDetectionAlgorithm) {
        this.topicDetectionAlgorithm = topicDetectionAlgorithm;
    }

    public boolean isPrintOutputs() {
        return printOutputs;
    }

    public void setPrintOutputs(boolean printOutputs) {
        this.printOutputs = printOutputs;
    }

    public boolean isPrintYHats() {
        return printYHats;
    }

    public void setPrintYHats(boolean printYHats) {
        this.printYHats = printYHats;
    }

    public boolean isPrintYHat() {
        return printYHat;
    }

    public void setPrintYHat(boolean printYHat) {
        this.printYHat = printYHat;
    }

    public boolean isPrintWPs() {
        return printWPs;
    }

    public void setPrintWPs(boolean printWPs) {
        this.printWPs = printWPs;
    }

    public boolean isPrintTokens() {
        return printTokens;
    }

    public void setPrintTokens(boolean printTokens) {
        this.printTokens = printTokens;
    }

    public boolean isPrintInputString() {
        return printInputString;
    }

    public void setPrintInputString(boolean printInputString) {
        this.printInputString = printInputString;
    }

    public boolean isWriteOutputsToFile() {
        return writeOutputsToFile;
    }

    public void setWriteOutputsToFile(boolean writeOutputsToFile) {
        this.writeOutputsToFile = writeOutputsToFile;
    }

    public boolean isDebugWP() {
        return debugWP;
    }

    public void setDebugWP(boolean debugWP) {
        this.debugWP = debugWP;
    }

    public boolean isGenerateTestData() {
        return isGenerateTestData;
    }

    public void setGenerateTestData(boolean isGenerateTestData) {
        this.isGenerateTestData = isGenerateTestData;
    }

    public double getGenerateTestDataTopicTermProbThreshold() {
        return GenerateTestDataTopicTermProbThreshold;
    }

    public void setGenerateTestDataTopicTermProbThreshold(
            double generateTestDataTopicTermProbThreshold) {
        // Assigns the capital-letter field directly. Because the parameter name differs from the
        // field name in case, no this. qualifier is needed.
        GenerateTestDataTopicTermProbThreshold = generateTestDataTopicTermProbThreshold;
    }

    public boolean isGenerateUnrelatedBackgroundForTest() {
        return isGenerateUnrelatedBackgroundForTest;
    }

    public void setGenerateUnrelatedBackgroundForTest(
            boolean isGenerateUnrelatedBackgroundForTest) {
        this.isGenerateUnrelatedBackgroundForTest = isGenerateUnrelatedBackgroundForTest;
    }

    public boolean isGenerateNegativeDataForTest() {
        return isGenerateNegativeDataForTest;
    }

    public void setGenerateNegativeDataForTest(boolean isGenerateNegativeDataForTest) {
        this.isGenerateNegativeDataForTest = isGenerateNegativeDataForTest;
    }

    public boolean isGenerateDataForCooccurrenceForTest() {
        return isGenerateDataForCooccurrenceForTest;
    }

    public void setGenerateDataForCooccurrenceForTest(
            boolean isGenerateDataForCooccurrenceForTest) {
        this.isGenerateDataForCooccurrenceForTest = isGenerateDataForCooccurrenceForTest;
    }

    /**
     * This replaces the shared instance without locking. Passing null makes the next getInstance
     * call build and parse a new one.
     */
    public static void setInstance(Configuration instance) {
        Configuration.instance = instance;
    }

    public boolean isInputRegexBased() {
        return isInputRegexBased;
    }

    public void setInputRegexBased(boolean isInputRegexBased) {
        this.isInputRegexBased = isInputRegexBased;
    }

    public int getNoOfTopicsForGeneration() {
        return noOfTopicsForGeneration;
    }

    public void setNoOfTopicsForGeneration(int noOfTopicsForGeneration) {
        this.noOfTopicsForGeneration = noOfTopicsForGeneration;
    }

    public boolean isUseTopics() {
        return useTopics;
    }

    public void setUseTopics(boolean useTopics) {
        this.useTopics = useTopics;
    }

    public boolean isAddBaseFFs() {
        return addBaseFFs;
    }

    public void setAddBaseFFs(boolean addBaseFFs) {
        this.addBaseFFs = addBaseFFs;
    }

    public String getTrainingOutputsFileLocation() {
        return trainingOutputsFileLocation;
    }

    public void setTrainingOutputsFileLocation(String trainingOutputsFileLocation) {
        this.trainingOutputsFileLocation = trainingOutputsFileLocation;
    }

    public boolean isWriteTrainingOutputsToFile() {
        return writeTrainingOutputsToFile;
    }

    public void setWriteTrainingOutputsToFile(boolean writeTrainingOutputsToFile) {
        this.writeTrainingOutputsToFile = writeTrainingOutputsToFile;
    }

    public int getCrfLearnNoOfIterations() {
        // crfNoOfIterations is filled from the key crf.no.of.iterations and read through this
        // CrfLearn-named getter.
        return crfNoOfIterations;
    }

    public void setCrfLearnNoOfIterations(int crfNoOfIterations) {
        // The name of this setter differs from the field name. Code that searches for
        // setCrfNoOfIterations will not find it.
        this.crfNoOfIterations = crfNoOfIterations;
    }

    public double getCrfLearningRate() {
        return crfLearningRate;
    }

    public void setCrfLearningRate(double crfLearningRate) {
        this.crfLearningRate = crfLearningRate;
    }

    public boolean isCrfPruneTrainingRecords() {
        return crfPruneTrainingRecords;
    }

    public void setCrfPruneTrainingRecords(boolean crfPruneTrainingRecords) {
        this.crfPruneTrainingRecords = crfPruneTrainingRecords;
    }

    public int getCrfNoOfTrainingRecordsRetained() {
        return crfNoOfTrainingRecordsRetained;
    }

    public void setCrfNoOfTrainingRecordsRetained(int crfNoOfTrainingRecordsRetained) {
        this.crfNoOfTrainingRecordsRetained = crfNoOfTrainingRecordsRetained;
    }

    public boolean isAddNonSensitiveTypeItemsets() {
        return addNonSensitiveTypeItemsets;
    }

    public void setAddNonSensitiveTypeItemsets(boolean addNonSensitiveTypeItemsets) {
        this.addNonSensitiveTypeItemsets = addNonSensitiveTypeItemsets;
    }

    public boolean isDropTagsForTraining() {
        return dropTagsForTraining;
    }

    public void setDropTagsForTraining(boolean dropTagsForTraining) {
        this.dropTagsForTraining = dropTagsForTraining;
    }

    public boolean isGroupSensitiveTypesForTraining() {
        return groupSensitiveTypesForTraining;
    }

    public void setGroupSensitiveTypesForTraining(
            boolean groupSensitiveTypesForTraining) {
        this.groupSensitiveTypesForTraining = groupSensitiveTypesForTraining;
    }

    public int getMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue() {
        return maxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue;
    }

    public void setMaxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue(
            int maxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue) {
        this.maxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue = maxNoToIncludeAllDiscriminantsWithoutThresholdingZvalue;
    }

    public boolean isGroupSensitiveTypesForInference() {
        return groupSensitiveTypesForInference;
    }

    public void setGroupSensitiveTypesForInference(
            boolean groupSensitiveTypesForInference) {
        this.groupSensitiveTypesForInference = groupSensitiveTypesForInference;
    }


    public boolean isTwitterProcess() {
        return isTwitterProcess;
    }


    public void setTwitterProcess(boolean isTwitterProcess) {
        this.isTwitterProcess = isTwitterProcess;
    }


    public boolean isMultinomialTwitterProcess() {
		return isMultinomialTwitterProcess;
	}
    

    public void setMultinomialTwitterProcess(boolean isMultinomialTwitterProcess) {
		this.isMultinomialTwitterProcess = isMultinomialTwitterProcess;
	}

	public boolean isSSNABAAmbiguity() {
        return isSSNABAAmbiguity;
    }


    public void setSSNABAAmbiguity(boolean isSSNABAAmbiguity) {
        this.isSSNABAAmbiguity = isSSNABAAmbiguity;
    }


    public boolean isNegativeTest() {
        return isNegativeTest;
    }


    public void setNegativeTest(boolean isNegativeTest) {
        this.isNegativeTest = isNegativeTest;
    }


    public boolean isDoCustomValidation() {
        return isDoCustomValidation;
    }


    public void setDoCustomValidation(boolean isDoCustomValidation) {
        this.isDoCustomValidation = isDoCustomValidation;
    }


    public String getCountriesSupportedForAddresses() {
        // Returns the upper-cased string, or "" if the key was absent. It is null only when the
        // parse stopped before reaching the key.
        return countriesSupportedForAddresses;
    }


    public void setCountriesSupportedForAddresses(String countriesSupportedForAddresses) {
        // Changing the string here does not rebuild countriesToDetectAddress; the list keeps the
        // entries added during parsing.
        this.countriesSupportedForAddresses = countriesSupportedForAddresses;
    }

    public boolean isLocalRun() {
		return isLocalRun;
	}


	public void setLocalRun(boolean isLocalRun) {
		// Any boolean is accepted here, regardless of how is.local.run was parsed.
		this.isLocalRun = isLocalRun;
	}

    public int getCrfNoOfThreads() {
        return crfNoOfThreads;
    }

    public void setCrfNoOfThreads(int crfNoOfThreads) {
        // No bound is applied, so 0 or a negative thread count can be stored, overriding the
        // initializer's 6.
        this.crfNoOfThreads = crfNoOfThreads;
    }
	
	public boolean isUseOptimizedTags() {
		return isUseOptimizedTags;
	}


	public void setUseOptimizedTags(boolean isUseOptimizedTags) {
		this.isUseOptimizedTags = isUseOptimizedTags;
	}


	/**
	 * This returns the live list, so changes made by a caller are seen by every user of the shared
	 * instance.
	 */
	public List<String> getCountriesToDetectAddress() {
        return countriesToDetectAddress;
    }


    public void setCountriesToDetectAddress(List<String> countriesToDetectAddress) {
        // The caller's list object itself is stored. Later changes to that list through either
        // reference show up through getCountriesToDetectAddress.
        this.countriesToDetectAddress = countriesToDetectAddress;
    }

    public String getConfigFileLocation() {
        // Returns null unless setConfigFileLocation has been called, even when the instance was
        // built from a specific location.
        return configFileLocation;
    }

    /**
     * Nothing in this class assigns this field except this setter.
     */
    public void setConfigFileLocation(String configFileLocation) {
        this.configFileLocation = configFileLocation;
    }
}
