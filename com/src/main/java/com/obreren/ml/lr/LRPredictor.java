/*
 * Checks each candidate detection from an earlier step against a logistic regression model chosen
 * by the candidate's type, and returns the candidates it confirms or relabels. The PredictionBase
 * built in the constructor supplies the per-type parameters and turns the record span into a
 * feature vector. mlBasedDetection reads the coefficients, intercepts and label map, then calls
 * the binary scorer when the map has exactly two labels and the one-vs-rest scorer otherwise. A
 * failure for one candidate is logged and skips only that candidate.
 */
package com.obreren.ml.lr;

import com.obreren.ml.PredictionBase;
import com.obreren.ml.svmlr.beans.DgVocabParams;
import com.obreren.ml.svmlr.beans.SVMLRSensitiveDataType;
import com.obreren.ml.svmlr.utilities.CalculationUtility;
import com.obreren.sensitivedata.IMLProcesses;
import com.obreren.sensitivedata.SensitiveDataInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.json.simple.parser.ParseException;

public class LRPredictor implements IMLProcesses {

    /**
     * Replaced by the caller's logger in the two-argument constructor.
     */
    private Logger logger = Logger.getLogger("LRPredictor");

    /**
     * Set once in the constructor and only read afterwards; mlBasedDetection takes both model
     * parameters and feature vectors from it.
     */
    private PredictionBase predictionbase;

    /**
     * Any IOException or ParseException from building the PredictionBase propagates, so no
     * predictor is made.
     */
    public LRPredictor(String modelParametersFilePath) throws IOException, ParseException {
        logger.debug("In LR Predictor");
        predictionbase = new PredictionBase(modelParametersFilePath);
    }

    /**
     * The given logger must not be null, because it is used at once; it is also handed to
     * PredictionBase.
     */
    public LRPredictor(String modelParametersFilePath, Logger logger) throws IOException, ParseException {
        this.logger = logger;
        logger.debug("In LR Predictor");
        predictionbase = new PredictionBase(modelParametersFilePath, logger);
    }


    /**
     * Scores the record with row 0 and intercept 0 only, and returns a one-element list: 1 when
     * the sigmod result is strictly above the threshold, else 0. With threshold 0.5, a result of
     * exactly 0.5 gives 0.
     */
    private List<Integer> LRDecisionFunctionBin(List<ArrayList<Double>> lrcoeffs, List<Double> intercepts,Map<String,String> classLabels, int[] testData, Double threshold) {
        // A null threshold falls back to 0.5, the same value mlBasedDetection passes.
        if ((threshold == null) ) {threshold = 0.5;;}
        List<Integer> predictions = new ArrayList<Integer>();
        List<Double> predProbas = new ArrayList<Double>();
        // Runs exactly once, so the caller can always read index 0.
        for (int i = 0; i < 1; i++) {
            Double summ = CalculationUtility.dotProduct(testData, lrcoeffs.get(0)) + intercepts.get(0);
            double prob = CalculationUtility.sigmod(summ);
            predProbas.add(prob);
            if (prob > threshold) {
                predictions.add(1);
            } else {
                predictions.add(0);
            }
        }
        return predictions;
    }

    /**
     * Multi-class case: coefficient row i and intercept i belong to the i-th label key in sorted
     * order, and the last key has no row of its own. Returns one label key, or "-1" when nothing
     * clears the threshold.
     */
    private List<String> LRDecisionFunctionMulti(List<ArrayList<Double>> lrcoeffs,List<Double> intercepts, 
        Map<String,String> classLabels, int[] testData, Double threshold) {
        // A null threshold falls back to 0.5.
        if ((threshold == null) ) {threshold = 0.5;;}
        List<String> predictions = new ArrayList<String>();
        double[] classProbabilities = new double[classLabels.size()];
        // "-1" marks that no class has cleared the threshold yet; the first class that does
        // replaces it outright.
        String prediction = "-1";
        double predictionProb = 0.0;
        double classProbSum = 0.0;
        List<String> labelKeys = new ArrayList<String>(classLabels.keySet());
        // Keys are sorted as strings, and coefficient rows must follow that order: for keys "2"
        // and "10", row 0 belongs to "10".
        Collections.sort(labelKeys);
        // Stops one short of the last key; with three labels, rows 0 and 1 are scored and the
        // third class is filled in after the loop.
        for (int ilab =0; ilab < (labelKeys.size() -1 ); ilab ++) {
            double prob = CalculationUtility.sigmod (CalculationUtility.dotProduct(testData, lrcoeffs.get(ilab)) + intercepts.get(ilab));
            classProbSum = classProbSum + prob;
            classProbabilities[ilab] = prob;
            if (prob > threshold) {
                if (!prediction.equals("-1")) {
                    // Strict comparison, so on a tie the earlier key in sorted order stays: 0.7
                    // for key "a" then 0.7 for key "b" keeps "a".
                    if (predictionProb < prob){
                        predictionProb = prob;
                        prediction = labelKeys.get(ilab);
                    }
                } else {
                    prediction = labelKeys.get(ilab);
                    predictionProb = prob;
                }
            }
        } 
        // the last class gets the remaining probability
        classProbabilities[classProbabilities.length -1] = (1.0-classProbSum);
        // The last class replaces any earlier pick once its remainder exceeds the threshold. For
        // example, scores 0.3 and 0.1 leave 0.6, which beats both. If the scores sum past 1, the
        // remainder is negative and never wins. Every path returns the label key, as the SVM
        // predictor does. An empty label map throws at the index above, and the caller skips
        // the entry.
        if (classProbabilities[classProbabilities.length -1] > threshold) {
            prediction = labelKeys.get(labelKeys.size() -1);
        }
        // Always one element, which the caller reads at index 0.
        predictions.add(prediction);
        return predictions;
    }

    /**
     * Returns a new list in input order: a confirmed entry itself, a copy with a null type name
     * for a binary miss, or a copy renamed to the predicted type for a multi-class miss. Entries
     * predicted as "falsetype", entries of an unsupported type and entries that throw are left
     * out.
     */
    @Override
    public List<SensitiveDataInfo> mlBasedDetection(List<SensitiveDataInfo> dmeResults, String inputRecord) {
        List<SensitiveDataInfo> rsltSensitiveDataInfo = new ArrayList<SensitiveDataInfo>();
        // Checked before the loop and outside the try, so a null here throws out of the whole call
        // instead of skipping one entry.
        DgVocabParams dgVocabParams = Objects.requireNonNull(predictionbase.getDgVocabParams(), "getDgVocabParams is NULL");
        for (SensitiveDataInfo sensitiveDataInfo : dmeResults) {
            int startOffset;
            int endOffset;
            String fieldName;
            try {
            // A null offset throws here and is caught below, skipping the entry.
            startOffset = sensitiveDataInfo.getStartOffset().intValue();
            endOffset = sensitiveDataInfo.getEndOffset().intValue();
            // Maps the entry's type name to the key of its model parameters; a type without a
            // model gives null.
            fieldName = SVMLRSensitiveDataType.sensitiveDataTypes.get(sensitiveDataInfo.getSensitiveDataTypeName());

            if (fieldName == null) {
                logger.warn("Unsupported sensitive data type ["
                        + sensitiveDataInfo.getSensitiveDataTypeName() + "]. Skip it");
                // Inside the try, continue skips this entry without adding it to the result.
                continue;
            }

            logger.debug("Input Record" + inputRecord);
            logger.debug("SensitiveDataType:" + fieldName + ", StartOffset:" + startOffset + ", EndOffset:" + endOffset);
            
            double LRPredictionThreshold = 0.5;
            
            // The NullPointerExceptions from these checks are caught below, so a type with no
            // parameters is logged and skipped.
            Objects.requireNonNull(predictionbase.getDgVocabParams().getModelParameters(), "getModelParameters is NULL for "+fieldName );

            Objects.requireNonNull(predictionbase.getDgVocabParams().getModelParameters().get(fieldName), "getModelParameters().get() is NULL for "+fieldName );

            // These casts are unchecked, so parameters of the wrong shape fail only where they are
            // used, still inside the try.
            List<String> vocabulary = (List<String>) predictionbase.getDgVocabParams().getModelParameters().get(fieldName).get("vocabulary");
            List<String> stopWords = (List<String>) predictionbase.getDgVocabParams().getModelParameters().get(fieldName).get("stopwords");

            // The vector's positions must line up with each coefficient row, since both scorers
            // take its dot product with a row.
            int[] featureVector = predictionbase.createFeatureFunction(inputRecord, startOffset, endOffset,stopWords, vocabulary);

            List<ArrayList<Double>> lrCoefficients = (List<ArrayList<Double>>)dgVocabParams.getModelParameters().get(fieldName).get("lrCoefficients");
            
            List<Double> lrIntercept = (List<Double>)dgVocabParams.getModelParameters().get(fieldName).get("lrIntercept");
            
            Map<String,String> classLabels = (Map<String,String>)dgVocabParams.getModelParameters().get(fieldName).get("classLabels");
            
            // Exactly two labels use the single-row scorer; any other count, including one, goes
            // to the one-vs-rest scorer.
            if (classLabels.size() == 2 )  {
                List<Integer> lrPredictions = LRDecisionFunctionBin(lrCoefficients,lrIntercept,classLabels,featureVector,LRPredictionThreshold);

                // The int literal makes the Integer unbox, so this compares values.
                if (lrPredictions.get(0) == 1) {
                    logger.debug("Prediction: Match");
                    rsltSensitiveDataInfo.add(sensitiveDataInfo);
                } else {
                    // The cleared type name is set on a new object, not on the input entry.
                    SensitiveDataInfo rsltSensDataInfo = new SensitiveDataInfo(sensitiveDataInfo);
                    System.out.println("LRPredictor: 2-Class prediction, "+ fieldName+", False");
                    logger.debug("Prediction: Does not Match");
                    rsltSensDataInfo.setSensitiveDataTypeName(null);
                    rsltSensitiveDataInfo.add(rsltSensDataInfo);
                }
            } else {
                List<String> lrPredictions = LRDecisionFunctionMulti(lrCoefficients,lrIntercept,classLabels,featureVector,LRPredictionThreshold);
                if ( (lrPredictions != null) && (lrPredictions.size() != 0) ) {
                    String prediction = lrPredictions.get(0);

                    // Label keys share the field-name namespace, so a match means the model agrees
                    // with the entry's type.
                    if (prediction.equals(fieldName)) {
                        logger.debug("Prediction: Match");
                        rsltSensitiveDataInfo.add(sensitiveDataInfo);

                    } else if (prediction.equals("falsetype")) {
                        // A "falsetype" prediction drops the entry: nothing is added.
                        logger.debug("Prediction: Does not Match");
                    } else {
                        SensitiveDataInfo rsltSensDataInfo = new SensitiveDataInfo(sensitiveDataInfo);
                        logger.debug("Prediction: Found another sensitive Type");
                        // The reverse map turns the predicted key back into an external type name
                        // for the copy.
                        rsltSensDataInfo.setSensitiveDataTypeName(SVMLRSensitiveDataType.sensitiveDataTypesReverseMap.get(prediction));
                        rsltSensitiveDataInfo.add(rsltSensDataInfo);
                    }
                } else {
                        logger.debug("No Predictions found");
                }
            } 
            } catch(Exception e) {
                 // Catches every exception for this entry, including index errors from coefficient
                 // lists shorter than the label map, and moves on to the next entry.
                 logger.warn("Skipping LR Prediction For SensitiveDataInfo: "+sensitiveDataInfo,e);
            }
        }
        return rsltSensitiveDataInfo;
    }


}
