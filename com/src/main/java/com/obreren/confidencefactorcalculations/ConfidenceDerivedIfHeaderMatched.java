/*
 * Blends a header-derived weight with the row-statistics score from SaturationFunction1 for a
 * header that matched. HeaderWeightage gives hw, and the two confidences combine as a + b(1 − a),
 * with a = hw·E. The main method prints five fixed cases.
 */
package com.obreren.confidencefactorcalculations;

/**
 * Returns the confidence factor assigned to an attribute as it is determined
 * from HEADER.
 * 
 */
public class ConfidenceDerivedIfHeaderMatched {

	public static Double calculateConfidenceDerivedIfHeaderMatched(
			Double attributeSensitiveness, Double baseMishitDecayRate,
			Double baseNullCountDecayRate, Double missHitSeverityVSNull,
			Double hitCount, Double missHitCountWeightage, Double missHitCount,
			Double nullCount, Double nullCountWeightage, Double baseHeaderWeightage,
			Double expressionStrength) {
		Double hw = HeaderWeightage.calculateHeaderWeightage(baseHeaderWeightage,
				expressionStrength);
		Double cdwhwsf1 = SaturationFunction1.calculateSaturationFunction1(
				attributeSensitiveness, baseMishitDecayRate, baseNullCountDecayRate,
				missHitSeverityVSNull, hitCount, missHitCount, missHitCountWeightage,
				nullCount, nullCountWeightage);
		// E = exp(−r), where r is the severity-weighted share (s·misses + (1 − s)·nulls)/(misses +
		// nulls). The (1 − hw) factors cancel except at hw = 1, where r becomes 0 and E is 1. With
		// s in [0,1] and non-negative counts, E lies between e^−1 and 1. When weighted misses and
		// nulls are both 0, the 1e−20 makes r 0 rather than NaN, giving hw + sf·(1 − hw).
		return ((hw * Math
				.exp(-(((missHitSeverityVSNull * missHitCount * missHitCountWeightage) + ((1 - missHitSeverityVSNull)
						* nullCount * nullCountWeightage))
						* (1 - hw) / (missHitCount * missHitCountWeightage * (1 - hw)
						+ nullCount * nullCountWeightage * (1 - hw) + Math.pow(10, -20)))))
				+ (cdwhwsf1 * (1 - (hw * Math
						.exp(-(((missHitSeverityVSNull * missHitCount * missHitCountWeightage) + ((1 - missHitSeverityVSNull)
								* nullCount * nullCountWeightage))
								* (1 - hw) / (missHitCount * missHitCountWeightage * (1 - hw)
								+ nullCount * nullCountWeightage * (1 - hw) + Math.pow(10, -20)))))))
				* 1.0);
	}

	public static void main(String[] args) {
		// hw = 1·(1 − 0.5) = 0.5, and 100 miss hits at weight 1 with severity 1 give r = 1 and E ≈
		// 0.368. Zero hits make the saturation score 0, so the result is about 0.184.
		Double result18 = calculateConfidenceDerivedIfHeaderMatched(0.0, 0.0, 0.0,
				1.0, 0.0, 1.0, 100.0, 9900.0, 0.0, 1.0, 0.5);
		Double result19 = calculateConfidenceDerivedIfHeaderMatched(0.0, 0.0, 0.0,
				1.0, 0.0, 1.0, 20.0, 9980.0, 0.0, 1.0, 0.5);
		Double result20 = calculateConfidenceDerivedIfHeaderMatched(0.0, 0.0, 0.0,
				1.0, 1.0, 1.0, 0.0, 9999.0, 0.0, 1.0, 0.5);
		Double result21 = calculateConfidenceDerivedIfHeaderMatched(0.0, 0.0, 0.0,
				1.0, 1.0, 1.0, 4.0, 9995.0, 0.0, 1.0, 0.5);
		Double result22 = calculateConfidenceDerivedIfHeaderMatched(0.0, 0.0, 0.0,
				1.0, 100.0, 1.0, 9900.0, 0.0, 0.0, 1.0, 0.5);

		System.out.println("ConfidenceDerivedIfHeaderMatched is : "

				+ "\n" + result18 + "  " + "\n" + result19 + "  " + "\n" + result20
				+ "  " + "\n" + result21 + "  " + "\n" + result22);

	}
}
