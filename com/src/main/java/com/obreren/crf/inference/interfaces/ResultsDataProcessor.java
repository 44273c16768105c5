package com.obreren.crf.inference.interfaces;

import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.crf.util.WordPointer;

import java.util.List;

/**
 * Signature for post processing functions, after results are classified
 * 
 */
public interface ResultsDataProcessor {
	/**
	 * Takes the nested results, the topic names and the word data, and returns one result for a
	 * line.
	 */
	public LineBasedResultsTopicBased processResultsDataOnline(
			List<List<List<List<WordPointer>>>> resultsData,
			List<String> topicNames, List<List<WordPointer>> data);
}
