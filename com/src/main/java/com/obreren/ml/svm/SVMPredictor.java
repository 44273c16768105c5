/*
 * Checks each candidate detection from an earlier step against a linear SVM model for the
 * candidate's type, and returns the candidates it confirms or relabels. The PredictionBase built
 * in the constructor supplies the per-type parameters and the feature vector for the record span.
 * mlBasedDetection then uses the binary scorer when the label map has exactly two entries and the
 * highest-score scorer otherwise. Neither scorer uses a threshold, and a failure for one candidate
 * skips only that candidate.
 */
package com.obreren.ml.svm;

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

public class SVMPredictor implements IMLProcesses {

    /**
     * Replaced by the caller's logger in the two-argument constructor.
     */
    private Logger logger = Logger.getLogger("SVMPredictor");

    /**
     * Set once in the constructor; mlBasedDetection reads model parameters and feature vectors
     * from it.
     */
    private PredictionBase predictionbase;

    /**
     * Any IOException or ParseException from building the PredictionBase propagates, so no
     * predictor is made.
     */
    public SVMPredictor(String modelParametersFilePath) throws IOException, ParseException {

        logger.debug("In SVM Predictor");
        predictionbase = new PredictionBase(modelParametersFilePath);
    }

    /**
     * The given logger must not be null, because it is used at once; it is also handed to
     * PredictionBase.
     */
    public SVMPredictor(String modelParametersFilePath, Logger logger) throws IOException, ParseException {
        this.logger = logger;
        logger.debug("In SVM Predictor");
        predictionbase = new PredictionBase(modelParametersFilePath, logger);
    }

    /**
     * Unlike the logistic one-vs-rest scorer, every sorted label key has its own row and
     * intercept, and the key with the largest score wins. Returns a one-element list.
     */
    private List<String> LinearSVMDecisionFunctionMulti(List<ArrayList<Double>> svmCoefficients,
            List<Double> svmIntercept, Map<String, String> classLabels, int[] testData) {
        List<String> predictions = new ArrayList<String>();

        for (int ii = 0; ii < 1; ii++) {
            // A score must exceed this floor to be picked; if none does, the result stays
            // "999999". For example, a single label scoring -2E08 returns "999999".
            double maxSum = -9.99999999999E07;
            String bestLabel = "999999";
            List<String> labelKeys = new ArrayList<String>(classLabels.keySet());
            // Keys are sorted as strings, and rows must follow that order, so "10" comes before
            // "2".
            Collections.sort(labelKeys);
            for (int ilab = 0; ilab < labelKeys.size(); ilab++) {
                String label = labelKeys.get(ilab);
                double classSum = CalculationUtility.dotProduct(testData, svmCoefficients.get(ilab))
                        + svmIntercept.get(ilab).doubleValue();
                // Strict comparison keeps the earlier key on a tie: scores of 1.2 for "a" and 1.2
                // for "b" give "a".
                if (classSum > maxSum) {
                    maxSum = classSum;
                    bestLabel = labelKeys.get(ilab);
                }
            }
            predictions.add(bestLabel);
        }

        return predictions;
    }

    /**
     * Uses row 0 and intercept 0 only; a score strictly above zero gives 1, and a score of exactly
     * 0.0 gives 0.
     */
    private List<Integer> LinearSVMDecisionFunctionBin(List<ArrayList<Double>> svmCoefficients,
            List<Double> svmIntercept, Map<String, String> classLabels, int[] testData) {
        List<Integer> predictions = new ArrayList<Integer>();
        for (int ii = 0; ii < 1; ii++) {
            double classSum = CalculationUtility.dotProduct(testData, svmCoefficients.get(0))
                    + svmIntercept.get(0).doubleValue();
            if (classSum > 0.0D) {
                predictions.add(Integer.valueOf(1));
            } else {
                predictions.add(Integer.valueOf(0));
            }
        }
        return predictions;
    }

    @Override
    public List<SensitiveDataInfo> mlBasedDetection(List<SensitiveDataInfo> dmeResults, String inputRecord) {
        List<SensitiveDataInfo> rsltSensitiveDataInfo = new ArrayList<SensitiveDataInfo>();

        // Outside the try, so a null here throws out of the whole call instead of skipping one
        // entry.
        DgVocabParams dgVocabParams =
                Objects.requireNonNull(predictionbase.getDgVocabParams(), "getDgVocabParams is NULL");

        for (SensitiveDataInfo sensitiveDataInfo : dmeResults) {
            try {
                // A null offset throws here and is caught below, skipping the entry.
                int startOffset = sensitiveDataInfo.getStartOffset().intValue();
                int endOffset = sensitiveDataInfo.getEndOffset().intValue();
                // Maps the entry's type name to its model key; an unmapped type gives null.
                String fieldName =
                        SVMLRSensitiveDataType.sensitiveDataTypes.get(sensitiveDataInfo.getSensitiveDataTypeName());

                if (fieldName == null) {
                    logger.warn("Unsupported sensitive data type [" + sensitiveDataInfo.getSensitiveDataTypeName()
                            + "]. Skip it");
                    // Skips the entry without adding it to the result.
                    continue;
                }

                logger.debug("Input Record: " + inputRecord);
                logger.debug(
                        "SensitiveDataType:" + fieldName + ", StartOffset:" + startOffset + ", EndOffset:" + endOffset);

                // These NullPointerExceptions are caught below, so a type lacking parameters is
                // logged and skipped.
                Objects.requireNonNull(predictionbase.getDgVocabParams().getModelParameters(),
                        "getModelParameters is NULL for " + fieldName);

                Objects.requireNonNull(predictionbase.getDgVocabParams().getModelParameters().get(fieldName),
                        "getModelParameters().get() is NULL for " + fieldName);

                // Unchecked casts: parameters of the wrong shape fail only where they are used,
                // still inside the try.
                List<String> vocabulary =
                        (List<String>) predictionbase.getDgVocabParams().getModelParameters().get(fieldName)
                                .get("vocabulary");
                List<String> stopWords = (List<String>) predictionbase.getDgVocabParams().getModelParameters()
                        .get(fieldName).get("stopwords");

                // Each coefficient row is dotted with this vector, so their positions must line
                // up.
                int[] featureVector = predictionbase.createFeatureFunction(inputRecord, startOffset, endOffset,
                        stopWords, vocabulary);

                List<Double> svmIntercept = (List<Double>) predictionbase.getDgVocabParams().getModelParameters()
                        .get(fieldName).get("svmIntercept");

                List<ArrayList<Double>> svmCoefficients = (List<ArrayList<Double>>) predictionbase.getDgVocabParams()
                        .getModelParameters().get(fieldName).get("svmCoefficients");

                Map<String, String> classLabels = (Map<String, String>) predictionbase.getDgVocabParams()
                        .getModelParameters().get(fieldName).get("classLabels");

                logger.debug("classLabels size is " + classLabels.size());

                // Exactly two labels use the sign of one score; any other count, including one,
                // takes the highest-scoring key.
                if (classLabels.size() == 2) {

                    List<Integer> svmPredictions = LinearSVMDecisionFunctionBin(svmCoefficients, svmIntercept,
                            classLabels, featureVector);

                    // Compared against an int literal, the Integer unboxes, so this compares
                    // values.
                    if (svmPredictions.get(0) == 1) {
                        logger.debug("Prediction: Match");
                        rsltSensitiveDataInfo.add(sensitiveDataInfo);
                    } else {
                        // The null type name is set on a new object, not on the input entry.
                        SensitiveDataInfo rsltSensDataInfo = new SensitiveDataInfo(sensitiveDataInfo);
                        logger.debug("Prediction: Does not Match");
                        rsltSensDataInfo.setSensitiveDataTypeName(null);
                        rsltSensitiveDataInfo.add(rsltSensDataInfo);
                    }
                } else {
                    List<String> svmPredictions = LinearSVMDecisionFunctionMulti(svmCoefficients, svmIntercept,
                            classLabels, featureVector);

                    if (svmPredictions != null && svmPredictions.size() != 0) {

                        String prediction = svmPredictions.get(0);

                        // A match means the model agrees with the entry's type.
                        if (prediction.equals(fieldName)) {
                            logger.debug("Prediction: Match");
                            rsltSensitiveDataInfo.add(sensitiveDataInfo);
                        } else if (prediction.equals("falsetype")) {
                            // A "falsetype" prediction drops the entry entirely.
                            logger.debug("Prediction: Does not Match");
                        } else {
                            SensitiveDataInfo rsltSensDataInfo = new SensitiveDataInfo(sensitiveDataInfo);
                            logger.debug("Prediction: Found another sensitive Type");
                            // Turns the predicted model key back into an external type name for
                            // the copy.
                            rsltSensDataInfo.setSensitiveDataTypeName(
                                    SVMLRSensitiveDataType.sensitiveDataTypesReverseMap.get(prediction));
                            rsltSensitiveDataInfo.add(rsltSensDataInfo);
                        }
                    } else {
                        logger.debug("No Predictions found");
                    }
                }

            } catch (Exception e) {
                // Catches every exception for this entry, such as a label map longer than the
                // coefficient list, and continues with the next entry.
                logger.warn("Skipping SVM Prediction For SensitiveDataInfo: " + sensitiveDataInfo, e);
            }
        }
        // The result keeps input order and may be shorter than the input.
        return rsltSensitiveDataInfo;
    }

}
