package com.obreren.crf.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Mean, standard deviation and z-values (standard scores) of a list of values.
 */
public class MathAndStats {

	public MathAndStats() {
	}

	public static double mean(List<Double> values) {
		double sum = 0.0;
		for (Double value : values) {
			sum += value;
		}
		return sum / values.size();
	}

	/**
	 * Sample standard deviation (divides by n-1).
	 */
	public static double stdev(List<Double> values) {
		double mean = mean(values);
		double sum = 0.0;
		for (Double value : values) {
			sum += (value - mean) * (value - mean);
		}
		return Math.sqrt(sum / (values.size() - 1));
	}

	/**
	 * One z-value per input value, in the same order: (x - mean) / stdev.
	 */
	public static List<Double> calculateZValues(List<Double> values) {
		double mean = mean(values);
		double stdev = stdev(values);
		List<Double> zValues = new ArrayList<Double>();
		for (Double value : values) {
			zValues.add((value - mean) / stdev);
		}
		return zValues;
	}
}
