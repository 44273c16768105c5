/*
 * Declares record-based detection of a topic over an array of lines, optionally with feature
 * functions and a model name, returning topic-based line results.
 */
package com.obreren.crf.inference.interfaces;

import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.LineBasedResultsTopicBased;

import java.util.List;

public interface RecordBasedDetector {
	public List<LineBasedResultsTopicBased> recordBasedDetection(
			String[] arrLines, String topic,
			List<IFeatureFunction> featureFunctions, String modelName)
			throws Exception;

	public List<LineBasedResultsTopicBased> recordBasedDetection(
			String[] arrLines, String topic) throws Exception;
}
