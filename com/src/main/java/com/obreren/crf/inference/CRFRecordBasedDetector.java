/*
 * Runs CRF-based detection of sensitive types over one tokenized record and turns the labeled
 * tokens into per-line results. recordBasedDetection picks the feature functions and weights,
 * either as one list or group by group from the shared CRFInference, and passes them to
 * detectSensitiveElementsInString. That method calls discoverSensitiveTypes to decode labels into
 * character spans, then processResultsDataOnline to build a LineBasedResultsTopicBased, and prints
 * through PrintUtils. The wj weights, the gis matrices and several CRFInference fields are shared
 * state that each detection reads or rewrites. Callers set the line number first, and every result
 * carries it.
 */
package com.obreren.crf.inference;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.interfaces.RecordBasedDetector;
import com.obreren.crf.util.DiscoverSensitiveTypesReturnParams;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.OverlapUtils;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.WordPointer;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * One instance is reused across records, so wj, gis and lineNumber carry over from one call to the
 * next.
 */
public class CRFRecordBasedDetector implements RecordBasedDetector {

    /**
     * Weights handed to computegisOld; grouped mode replaces them with the current group's weights
     * and leaves them that way after the call returns.
     */
    private List<Double> wj = null;
    /**
     * Feature functions used by the two-argument recordBasedDetection when grouping is off.
     */
    private List<IFeatureFunction> fjsList = null;
    /**
     * When true, recordBasedDetection runs detection once per key of crfinference.groupedFjs
     * instead of once with a single feature list.
     */
    private boolean isGroupSensitiveTypesForInference = false;
    private boolean isDebugGroupFjs = false;
    private boolean isRegexBased = false;
    /**
     * Shared writer passed to the file append in discoverSensitiveTypes and to the PrintUtils
     * printers.
     */
    private BufferedWriter bwForDiscoveryOutputs = null;
    private boolean writeOutputsToFile = false;
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
    private CRFInference crfinference = null;
    /**
     * Stamped onto each result and passed to the plain printer.
     */
    private int lineNumber;
    private boolean trackCode = false;
    private boolean printInputString = false;
    private String outputFileLocation = "";
    private FileIO fileIO = new FileIO();
    private PlainRegexMatch plainRegexMatch = new PlainRegexMatch();
    private boolean debugStall = false;
    private boolean printYhats = false;
    private boolean printTokens = false;
    private boolean processCoocurrence = false;
    private OverlapUtils overlapUtils = new OverlapUtils();
    private WordPointerGroupProcessorDelegator wordPointerGroupProcessorDelegator = null;
    private boolean isProcessMultilineAddresses = false;
    private boolean printLineBasedResultsForTopicBasedTokens;
    private boolean printLineBasedResultsForTopicBasedCounts;
    private boolean isUseOptimizedTags;
    /**
     * Potential matrices from the latest computegisOld call; the U steps of the same call read
     * them.
     */
    List<double[][]> gis = new ArrayList<double[][]>();
    private File outputFile;
    private Utils utils = new Utils();
    private PrintUtils inferencePrintUtils = new PrintUtils();
    private SensitiveTypeParser sensitiveTypeParser = new SensitiveTypeParser(LOGGER);
    /**
     * Built in the constructor from isUseOptimizedTags; it performs every decoding step in
     * discoverSensitiveTypes.
     */
    private CRFOptimization crfOptimization;
    /**
     * Each entry is a single character so it can be compared with the one-character suffix taken
     * in processResultsDataOnline.
     */
    private static String[] delimiterArray = {",", ".", ":", ";", " ", "\t", "\r", "\n", "^"};
    private static List<String> delimiters = Arrays.asList(delimiterArray);

    /**
     * Stores the flags and collaborators as given. The CRFInference is kept by reference, and
     * grouped mode rewrites its tags and sensitiveTypeBeingProcessed fields.
     */
    public CRFRecordBasedDetector(List<Double> _wj, List<IFeatureFunction> _fjsList, boolean _isRegexBased, BufferedWriter _bwForDiscoveryOutputs,
            boolean _writeOutputsToFile, boolean _printInputString, String _outputFileLocation, boolean _printYhats, boolean _processCoocurrence, boolean _printTokens,
            WordPointerGroupProcessorDelegator _wordPointerGroupProcessorDelegator, boolean _printLineBasedResultsForTopicBasedTokens,
            boolean _printLineBasedResultsForTopicBasedCounts, boolean _isUseOptimizedTags, File _outputFile, CRFInference _crfInference) {
        this.wj = _wj;
        this.fjsList = _fjsList;
        this.isRegexBased = _isRegexBased;
        this.bwForDiscoveryOutputs = _bwForDiscoveryOutputs;
        this.writeOutputsToFile = _writeOutputsToFile;
        this.printInputString = _printInputString;
        this.outputFileLocation = _outputFileLocation;
        this.printYhats = _printYhats;
        this.processCoocurrence = _processCoocurrence;
        this.printTokens = _printTokens;
        this.wordPointerGroupProcessorDelegator = _wordPointerGroupProcessorDelegator;
        this.printLineBasedResultsForTopicBasedCounts = _printLineBasedResultsForTopicBasedCounts;
        this.printLineBasedResultsForTopicBasedTokens = _printLineBasedResultsForTopicBasedTokens;
        this.isUseOptimizedTags = _isUseOptimizedTags;
        this.outputFile = _outputFile;
        this.crfinference = _crfInference;
        this.crfOptimization = new CRFOptimization(_isUseOptimizedTags);
    }
    private CRFRecordBasedDetector() {
    }

    /**
     * In grouped mode _fjsList is ignored and each group is run in turn, with the groups' results
     * concatenated in key iteration order. Otherwise a single run uses _fjsList.
     */
    public List<LineBasedResultsTopicBased> recordBasedDetection(String[] input, String inputString, List<IFeatureFunction> _fjsList, String country) throws Exception {
        List<LineBasedResultsTopicBased> lbrList = new ArrayList<LineBasedResultsTopicBased>();
        if (this.isGroupSensitiveTypesForInference) {
            HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = crfinference.groupedFjs;
            Set<String> keySet = groupedFjs.keySet();
            if (isDebugGroupFjs) {
                System.out.println("KeySet is " + keySet);
                LOGGER.debug("KeySet is " + keySet);
            }
            Iterator<String> iter = keySet.iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // These CRFInference fields are written before this group's detection runs, and
                // they keep the last group's values once the loop ends.
                crfinference.sensitiveTypeBeingProcessed = key;
                ArrayList<IFeatureFunction> fjGroup = groupedFjs.get(key);
                // The group's weights are rebuilt from each feature function's own getWeight in
                // list order, so index k of wj lines up with index k of fjGroup.
                ArrayList<Double> wj = new ArrayList<Double>();
                for (int i = 0; i < fjGroup.size(); i++) {
                    wj.add(fjGroup.get(i).getWeight());
                    if (isDebugGroupFjs) {
                        LOGGER.debug("The fj name is " + fjGroup.get(i).getClass().getSimpleName());
                    }
                }

                // This replaces the instance weights, so a later non-grouped call would use the
                // last group's weights.
                this.wj = wj;
                crfinference.tags = crfinference.groupedTags.get(key);
                List<LineBasedResultsTopicBased> lbrListForGroup = detectSensitiveElementsInString(input, inputString, fjGroup, country);
                lbrList.addAll(lbrListForGroup);
            }

        }else {
            // Non-grouped path: this.wj is used as it stands and is not derived from _fjsList.
            for (IFeatureFunction ff : _fjsList) {
                LOGGER.debug("In CRFRecordBasedDetector ff is " + ff.getClass().getSimpleName() + " weight is " + ff.getWeight());
                LOGGER.debug(this.wj);
            }
            lbrList = detectSensitiveElementsInString(input, inputString, _fjsList, country);
        }
        return lbrList;
    }

    /**
     * Same flow as the four-argument overload, but it uses the constructor's fjsList in
     * non-grouped mode and an empty country string in both modes.
     */
    public List<LineBasedResultsTopicBased> recordBasedDetection(String[] input, String inputString) throws Exception {
        List<LineBasedResultsTopicBased> lbrList = new ArrayList<LineBasedResultsTopicBased>();
        if (this.isGroupSensitiveTypesForInference) {

            HashMap<String, ArrayList<IFeatureFunction>> groupedFjs = crfinference.groupedFjs;
            Set<String> keySet = groupedFjs.keySet();
            if (isDebugGroupFjs) {
                System.out.println("KeySet is " + keySet);
                LOGGER.debug("KeySet is " + keySet);
            }
            Iterator<String> iter = keySet.iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                crfinference.sensitiveTypeBeingProcessed = key;
                ArrayList<IFeatureFunction> fjGroup = groupedFjs.get(key);
                ArrayList<Double> wj = new ArrayList<Double>();
                for (int i = 0; i < fjGroup.size(); i++) {
                    wj.add(fjGroup.get(i).getWeight());
                    if (isDebugGroupFjs) {
                        LOGGER.debug("The fj name is " + fjGroup.get(i).getClass().getSimpleName());
                    }
                }

                this.wj = wj;
                crfinference.tags = crfinference.groupedTags.get(key);
                List<LineBasedResultsTopicBased> lbrListForGroup = detectSensitiveElementsInString(input, inputString, fjGroup, "");
                lbrList.addAll(lbrListForGroup);
            }

        }else {
            for (IFeatureFunction ff : fjsList) {
                LOGGER.debug("In CRFRecordBasedDetector ff is " + ff.getClass().getSimpleName() + " weight is " + ff.getWeight());
                LOGGER.debug(this.wj);
            }
            LOGGER.debug("InputString in CRFREcordBasedDEtector is " + inputString);
            lbrList = detectSensitiveElementsInString(input, inputString, fjsList, "");
        }
        return lbrList;
    }

    /**
     * Runs one record through discovery and result building, stamps the line number, prints, and
     * returns a list holding one result. Any exception is printed, logged and rethrown.
     */
    public List<LineBasedResultsTopicBased> detectSensitiveElementsInString(String[] input, String inputRecord, List<IFeatureFunction> fjs, String country) throws Exception {
        boolean isTwitter = false;
        boolean isGenerateCooccurrence = false;
        long begin = System.currentTimeMillis();
        int sensitiveTypeCount = 0;
        int recordCount = 0;
        int[] cooccurrenceCorrectnessCheckforSSNABA = new int[2];
        // Concatenating with an empty string turns a null record into the text null, so
        // sCurrentLine is never null and the check below always passes.
        String sCurrentLine = inputRecord + "";
        int iterCount = 0;
        List<LineBasedResultsTopicBased> lbrList = new ArrayList<LineBasedResultsTopicBased>();
        try {
            List<List<List<List<WordPointer>>>> resultsData = new ArrayList<List<List<List<WordPointer>>>>();
            List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();

            ArrayList<String> inputs = new ArrayList<String>();
            // This local starts from the lineNumber field, so results carry the same value the
            // printer below receives.
            int lineNumber = getLineNumber();
            if (sCurrentLine != null) {
                if (debugStall) {
                    System.out.println("Line read is " + sCurrentLine);
                }
                recordCount++;
                if (trackCode) {
                    System.out.println("Calling discoverSensitiveTypes");
                    for (IFeatureFunction ff : fjs) {
                        System.out.println("FF is " + ff.getClass().getSimpleName() + " weight is " + ff.getWeight());
                    }
                }
                DiscoverSensitiveTypesReturnParams sensitiveTypesRPs = discoverSensitiveTypes(input, sCurrentLine, fjs, country);
                if (trackCode) {
                    System.out.println("End Calling discoverSensitiveTypes");
                }
                List<List<List<WordPointer>>> resultsOffsets = sensitiveTypesRPs.getCrfWPs();
                List<WordPointer> highPriorityWPsPerRow;
                // Only the first high-priority list is used; when none exists, an empty list is
                // used so the row still has an entry.
                if (sensitiveTypesRPs.getHighPriorityWPs().size() > 0) {
                    highPriorityWPsPerRow = sensitiveTypesRPs.getHighPriorityWPs().get(0);
                }else {
                    highPriorityWPsPerRow = new ArrayList<WordPointer>();
                }

                // iterCount is zero on this single pass, so the batch lists are reset and hold
                // only this record; processResultsDataOnline then works on index 0.
                if (iterCount % 4 == 0) {
                    resultsData = new ArrayList<List<List<List<WordPointer>>>>();
                    inputs = new ArrayList<String>();
                    highPriorityWPsResult = new ArrayList<List<WordPointer>>();
                }
                resultsData.add(resultsOffsets);
                highPriorityWPsResult.add(highPriorityWPsPerRow);
                inputs.add(sCurrentLine);
                long beginProcessResultsTime = System.currentTimeMillis();
                if (debugStall) {
                    System.out.println("Calling processResultsDataOnline");
                }
                if (trackCode) {
                    System.out.println("Calling processResultsDataOnline");
                }
                LineBasedResultsTopicBased lbrTopicBased = processResultsDataOnline(resultsData, inputs, highPriorityWPsResult);
                if (trackCode) {
                    System.out.println("End Calling processResultsDataOnline");
                }
                lbrTopicBased.setSensitiveTypesRPs(sensitiveTypesRPs);
                int count = lbrTopicBased.getSensitiveTypeCount();
                lbrTopicBased.setLineNumber(lineNumber);
                lbrList.add(lbrTopicBased);
                if (isGenerateCooccurrence) {
                    cooccurrenceCorrectnessCheckforSSNABA[0] += sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[0];
                    cooccurrenceCorrectnessCheckforSSNABA[1] += sensitiveTypesRPs.getCooccurrenceCorrectnessCheck()[1];
                }
                sensitiveTypeCount += count;
                iterCount++;

                // This increment changes only the local copy; the field keeps the value given to
                // setLineNumber.
                lineNumber++;

            }
            // The printer is chosen by flags: regex-style output when isRegexBased, otherwise the
            // cooccurrence or plain topic-based printer; only the plain one receives the line
            // number.
            if (isRegexBased) {
                com.obreren.crf.util.PrintUtils.printRegexLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs);

            }else if (isGenerateCooccurrence) {
                com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBasedCooccurrence(lbrList, bwForDiscoveryOutputs);
            }else {
                com.obreren.crf.util.PrintUtils.printLineBasedResultsTopicBased(lbrList, bwForDiscoveryOutputs, writeOutputsToFile, trackCode, getLineNumber());
            }

        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("Error while detectSensitiveElementsInString ",e);
            throw e;
        }
        if (isGenerateCooccurrence) {
            try {
                System.out.println("Cooccurrence SSN Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[0]);
                System.out.println("Cooccurrence ABA Mismatches " + cooccurrenceCorrectnessCheckforSSNABA[1]);

            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
                LOGGER.error(" Error while reading cooccurrence for SSN/ABA ", ex);
            }

        }

        long end = System.currentTimeMillis();
        long totalTime = end - begin;

        return lbrList;
    }

    /**
     * Decodes the most likely labels for one tokenized record and maps them back to character
     * spans in sCurrentLine. input must hold at least two entries, framed by START and END, and
     * the tokens lie between them.
     */
    public DiscoverSensitiveTypesReturnParams discoverSensitiveTypes(String[] input, String sCurrentLine, List<IFeatureFunction> fjs, String country) {
        // The class-wide lock serializes calls across every instance, since each call rewrites the
        // gis field and mutates the passed feature functions through clearMaps.
        synchronized (CRFRecordBasedDetector.class) {
            boolean printPerfMeasuresToConsole = false;
            long computegisTime = 0;
            long initializeUTime = 0;
            long populateUTime = 0;
            long argmaxTime = 0;
            long computeyhatTime = 0;
            long getDiscoveryResultsTime = 0;
            long regexTime = 0;
            long processResultsDataTime = 0;
            ArrayList<String> inputs = new ArrayList<String>();
            inputs.add(sCurrentLine);

            boolean doRegexBasedDiscoveryOfSSNs = false;
            boolean doRegexBasedDiscoveryOfCCNs = false;

            String sCurrentLine1 = sCurrentLine;
            long begin = System.currentTimeMillis();
            if (this.printInputString && trackCode) {
                System.out.println("Attempting to discover sensitive types for input string :  " + sCurrentLine);
            }
            LOGGER.debug("Attempting to discover sensitive types for input string :  " + sCurrentLine);
            if (this.writeOutputsToFile) {
                ArrayList<String> outputsToFile = new ArrayList<String>();
                outputsToFile.add("Input String::::\n " + sCurrentLine);
                fileIO.appendOutputToFile(this.outputFileLocation, outputsToFile, true, this.bwForDiscoveryOutputs);
            }

            boolean isSpace = false;

            // START followed directly by END means there are no tokens, so an empty result is
            // returned before any regex or CRF work. An input with fewer than two entries throws
            // here.
            if ((input[0].equals("START")) && (input[1].equals("END"))) {
                isSpace = true;
                return new DiscoverSensitiveTypesReturnParams();
            }
            long beginRegexTime = System.currentTimeMillis();
            ArrayList<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
            // Regex matches become high-priority pointers that are later merged ahead of the CRF
            // spans. Each regex runs on the line with a leading space added, and with these flags
            // off the list stays empty.
            if (doRegexBasedDiscoveryOfSSNs) {
                ArrayList<WordPointer> ssnDashs = plainRegexMatch.doPlainRegexMatch(Regexes.ssDashNumber, (" " + sCurrentLine1), TagNames.SSN.toString());
                ArrayList<WordPointer> ssnDigits = plainRegexMatch.doPlainRegexMatch(Regexes.ssDigitsNumber, (" " + sCurrentLine1), TagNames.SSN.toString());
                ArrayList<WordPointer> ssnSpace = plainRegexMatch.doPlainRegexMatch(Regexes.ssSpaceNumber, (" " + sCurrentLine1), TagNames.SSN.toString());
                highPriorityWPs.addAll(ssnDigits);
                highPriorityWPs.addAll(ssnDashs);
                highPriorityWPs.addAll(ssnSpace);
            }
            if (debugStall) {
                System.out.println("Finished doRegexBasedDiscoveryOfSSNs");
            }
            LOGGER.debug("Finished doRegexBasedDiscoveryOfSSNs");
            if (doRegexBasedDiscoveryOfCCNs) {
                ArrayList<WordPointer> ccnoDashs = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDash, (" " + sCurrentLine1), TagNames.CCN.toString());
                ArrayList<WordPointer> ccnoDigits = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardDigits, (" " + sCurrentLine1), TagNames.CCN.toString());
                ArrayList<WordPointer> ccnoSpace = plainRegexMatch.doPlainRegexMatch(Regexes.creditCardSpace, (" " + sCurrentLine1), TagNames.CCN.toString());

                if (debugStall) {
                    System.out.println("Finished doRegexBasedDiscoveryOfCCNs");
                }
                LOGGER.debug("Finished doRegexBasedDiscoveryOfCCNs");

                highPriorityWPs.addAll(ccnoDigits);
                highPriorityWPs.addAll(ccnoDashs);
                highPriorityWPs.addAll(ccnoSpace);
            }

            List<List<WordPointer>> highPriorityWPsResult = new ArrayList<List<WordPointer>>();
            highPriorityWPsResult.add(highPriorityWPs);
            long endRegexTime = System.currentTimeMillis();

            regexTime = regexTime + (endRegexTime - beginRegexTime);

            // Counts the tokens without the two frame markers; for example, START, John, Smith,
            // END gives n = 2.
            int n = input.length - 2;
            long begin1;
            if (debugStall) {
                System.out.println("Before compute Gis");

            }

            LOGGER.debug("Before compute Gis");
            begin1 = System.currentTimeMillis();
            // gis is computed with this.wj, which in grouped mode holds the weights of the group
            // currently being run.
            gis = crfOptimization.computegisOld(input, this.wj, fjs, n);

            if (debugStall) {
                System.out.println("After compute Gis");
            }
            LOGGER.debug("After compute Gis");
            long end1 = System.currentTimeMillis();
            computegisTime = computegisTime + (end1 - begin1);
            // clearMaps is called on every feature function once gis exists and before U is built;
            // the steps below receive only gis, U and n, not the feature functions.
            for (int fjindex = 0; fjindex < fjs.size(); fjindex++) {
                fjs.get(fjindex).clearMaps();
            }
            // U is a fresh map for each call. initializeU fills it in place first, then populateU,
            // and argmaxesovervUnv and computemaxesyhat read it afterwards.
            HashMap<String, double[]> U = new HashMap<String, double[]>();
            begin1 = System.currentTimeMillis();
            crfOptimization.initializeU(U, gis, n);
            end1 = System.currentTimeMillis();
            initializeUTime = initializeUTime + (end1 - begin1);
            begin1 = System.currentTimeMillis();
            crfOptimization.populateU(U, gis, n);
            end1 = System.currentTimeMillis();
            populateUTime = populateUTime + (end1 - begin1);
            begin1 = System.currentTimeMillis();
            ArrayList<String> ynhats = crfOptimization.argmaxesovervUnv(U, n);
            end1 = System.currentTimeMillis();
            argmaxTime = argmaxTime + (end1 - begin1);
            begin1 = System.currentTimeMillis();
            end1 = System.currentTimeMillis();
            computeyhatTime = computeyhatTime + (end1 - begin1);

            // Before CoOccurence
            List<List<String>> ymaxeshats = crfOptimization.computemaxesyhat(ynhats, U, gis, n);

            DiscoverSensitiveTypesReturnParams retVal = new DiscoverSensitiveTypesReturnParams();
            if (printYhats) {

                inferencePrintUtils.printyhats1(ymaxeshats, input, this.wj,
                        this.writeOutputsToFile, this.outputFileLocation,
                        this.bwForDiscoveryOutputs, trackCode,crfinference.getFileio());
                // Cooccurrence counts are computed only when printYhats is also on; the two
                // returned counts are added into indexes 0 and 1 of retVal's array.
                if (this.processCoocurrence) {
                    int[] cooccurrenceCorretnessCheck = crfinference.cooccurrenceCaseCorrectnessCheck(
                            ymaxeshats, input, this.wj);
                    retVal.getCooccurrenceCorrectnessCheck()[0] = retVal
                            .getCooccurrenceCorrectnessCheck()[0]
                            + cooccurrenceCorretnessCheck[0];
                    retVal.getCooccurrenceCorrectnessCheck()[1] = retVal
                            .getCooccurrenceCorrectnessCheck()[1]
                            + cooccurrenceCorretnessCheck[1];

                }
            }

            begin1 = System.currentTimeMillis();
            // getMultiLabelsMap pairs the labels with the input tokens. getResultsOffSets then
            // turns them into spans over the original line, with the high-priority pointers, the
            // group processor and the country passed along.
            List<List<List<WordPointer>>> resultsOffsets = sensitiveTypeParser.getResultsOffSets(
                    utils.getMultiLabelsMap(ymaxeshats, input), sCurrentLine1,
                    highPriorityWPs, this.wordPointerGroupProcessorDelegator,
                    country);
            end1 = System.currentTimeMillis();
            getDiscoveryResultsTime = getDiscoveryResultsTime
                    + (end1 - begin1);
            retVal.setWPs(resultsOffsets);
            retVal.setHighPriorityWPs(highPriorityWPsResult);
            // Timings are copied into retVal only inside this block, so with the local flag off
            // the returned object carries no timing.
            if (printPerfMeasuresToConsole) {
                long end = System.currentTimeMillis();
                long totalTime = end - begin;
                System.out.println("TotalTime " + totalTime);
                System.out
                .println("Time taken for processResultsData included "
                        + processResultsDataTime);
                System.out.println("initializeUTime " + initializeUTime);
                System.out.println("populateUTime " + populateUTime);
                System.out.println("argmaxTime " + argmaxTime);
                System.out.println("computegisTime " + computegisTime);
                System.out.println("computeyhatTime " + computeyhatTime);
                System.out.println("getDiscoveryResultsTime "
                        + getDiscoveryResultsTime);
                retVal.setComputegisTime(computegisTime);
                retVal.setComputeyhatTime(computeyhatTime);
                retVal.setInitializeUTime(initializeUTime);
                retVal.setPopulateUTime(populateUTime);
                retVal.setProcessResultsDataTime(processResultsDataTime);
                retVal.setRegexTime(regexTime);
                retVal.setGetDiscoveryResultsTime(getDiscoveryResultsTime);
            }
            return retVal;
        }
    }

    /**
     * Builds the result for the last entry of resultsData only. resultsData and inputStrs must be
     * non-empty, because h starts at size minus one and an empty list gives index -1.
     * High-priority pointers come first and are counted, each non-empty member list adds one
     * WordPointer, and the combined list is sorted.
     */
    public LineBasedResultsTopicBased processResultsDataOnline(List<List<List<List<WordPointer>>>> resultsData, List<String> inputStrs, List<List<WordPointer>> highPriorityWPsResult) {
        int count = 0;
        LineBasedResultsTopicBased retVal = new LineBasedResultsTopicBased();
        List<Integer> hcountsList = new ArrayList<Integer>();
        List<WordPointer> highPriorityWPs = new ArrayList<WordPointer>();
        List<List<WordPointer>> lineBasedResults = new ArrayList<List<WordPointer>>();
        String inputStr = "";
        // Only the most recently added line is processed
        for (int h = resultsData.size() - 1; h < resultsData.size(); h++) {
            ArrayList<WordPointer> resultsDataPerInputLine = new ArrayList<WordPointer>();
            // If no high-priority list exists at h, the empty list created above is used.
            if (highPriorityWPsResult.size() > h) {
                highPriorityWPs = highPriorityWPsResult.get(h);
            }
            resultsDataPerInputLine.addAll(highPriorityWPs);
            for (int hpIndex = 0; hpIndex < highPriorityWPs.size(); hpIndex++) {
                if (printTokens) {
                    System.out.println("Tokenss: " + h + ": " + highPriorityWPs.get(hpIndex).getWord() + " :: " + highPriorityWPs.get(hpIndex).getSensitiveType());
                    LOGGER.debug("Tokenss: " + h + ": " + highPriorityWPs.get(hpIndex).getWord() + " :: " + highPriorityWPs.get(hpIndex).getSensitiveType());
                }
                count++;

            }
            // hcounts counts only the CRF spans for this line, while count also includes the
            // high-priority pointers.
            int hcounts = 0;

            List<List<List<WordPointer>>> resultsWP = resultsData.get(h);

            inputStr = inputStrs.get(h);
            for (int i = 0; i < resultsWP.size(); i++) {

                if (debugStall) {
                    System.out.println("Processing resultsWP index " + i);
                    LOGGER.debug("Processing resultsWP index " + i);
                }

                List<List<WordPointer>> elementTypeWP = resultsWP.get(i);

                for (int j = 0; j < elementTypeWP.size(); j++) {
                    List<WordPointer> memberWP = elementTypeWP.get(j);
                    if (memberWP.size() != 0) {
                        // A member list's span runs from its first pointer's begin to its last
                        // pointer's end, and end is inclusive, hence end + 1 in the substring.
                        int begin = memberWP.get(0).getBegin();

                        int end = memberWP.get(memberWP.size() - 1).getEnd();
                        String sensitiveType = sensitiveTypeParser.getSensitiveType(memberWP);
                        List<String> sensitiveTypes = memberWP.get(0).getSensitiveTypes();

                        // Example: for the line City: Paris. with begin 6 and end 11, the
                        // substring is Paris. and the loop below removes the dot to leave Paris.
                        String word = inputStr.substring(begin, end + 1);

                        // strip trailing delimiter characters from the matched word
                        while (word.length() > 0 && delimiters.contains(word.substring(word.length() - 1))) {
                            word = word.substring(0, word.length() - 1);
                        }

                        // begin and end are kept as matched, so after stripping the stored word
                        // can be shorter than the span it records.
                        WordPointer wp = new WordPointer();
                        wp.setBegin(begin);
                        wp.setEnd(end);
                        // The pointer keeps the parser's type. sensitiveType is reassigned
                        // afterwards from the first pointer and then used only for logging and the
                        // multi-line address check.
                        wp.setSensitiveType(sensitiveType);
                        wp.setWord(word);
                        wp.setSensitiveTypes(sensitiveTypes);
                        resultsDataPerInputLine.add(wp);

                        if (printTokens) {
                            System.out.println("$Tokens: " + h + ":" + i + ":" + j + ": " + inputStr.substring(begin, end + 1) + " :: " + sensitiveTypes);
                            LOGGER.debug("$Tokens: " + h + ":" + i + ":" + j + ": " + inputStr.substring(begin, end + 1) + " :: " + sensitiveTypes);
                        }
                        count++;
                        hcounts++;
                        sensitiveType = memberWP.get(0).getSensitiveType();
                        if (debugStall) {
                            System.out.println("SensitiveType in processResultsDataOnline is " + sensitiveType);
                            LOGGER.debug("SensitiveType in processResultsDataOnline is " + sensitiveType);
                        }
                        // For the APTTITE, CITYNAME and COUNTRYNAME tags, isMultiLineAddress is
                        // given every row in resultsData. The printed excerpt runs from begin - 1
                        // to end, so begin must be at least 1 here.
                        if (isProcessMultilineAddresses) {
                            if (sensitiveType.equals(TagNames.APTTITE.toString()) || sensitiveType.equals(TagNames.CITYNAME.toString())
                                    || sensitiveType.equals(TagNames.COUNTRYNAME.toString())) {
                                if (utils.isMultiLineAddress(resultsData, h, sensitiveType)) {
                                    System.out.println("Encrypt " + inputStr.substring(begin - 1, end));
                                    LOGGER.debug("Encrypt " + inputStr.substring(begin - 1, end));
                                }else {
                                    System.out.println("Dont Encrypt " + inputStr.substring(begin - 1, end));
                                    LOGGER.debug("Dont Encrypt " + inputStr.substring(begin - 1, end));
                                }
                            }
                        }
                    }

                }
            }
            hcountsList.add(hcounts);
            // Sorting happens after the high-priority and CRF pointers are combined, so the two
            // sources are interleaved by the sort and not kept in insertion order.
            lineBasedResults.add(overlapUtils.sortWPList(resultsDataPerInputLine));
        }
        if (printTokens && count > 0) {
            System.out.println("Count is5 " + count);
            LOGGER.debug("Count is5 " + count);
        }
        // With at least one pointer, PrintUtils builds the result from the sorted line list and
        // the last input string; otherwise the result carries only the input string.
        if (count > 0) {
            retVal = com.obreren.crf.util.PrintUtils.getLineBasedResultsOnlineForTopicBased(lineBasedResults, inputStr, printLineBasedResultsForTopicBasedTokens,
                    printLineBasedResultsForTopicBasedCounts, this.outputFile, this.writeOutputsToFile, this.bwForDiscoveryOutputs);
        } else {
            retVal = new LineBasedResultsTopicBased();
            retVal.setInputString(inputStr);
        }
        return retVal;

    }

    /**
     * Returns the value that detectSensitiveElementsInString stamps on its results and passes to
     * the printer.
     */
    public int getLineNumber() {
        return this.lineNumber;
    }

    /**
     * Callers set this before each detection; detection reads it but never advances it.
     */
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;

    }

}
