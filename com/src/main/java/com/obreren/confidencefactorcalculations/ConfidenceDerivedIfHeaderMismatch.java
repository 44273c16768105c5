/*
 * Scales the saturation score by one minus the header-mismatch weight, so a larger weight lowers
 * confidence. The main method applies a fixed weight of 0.5 to five SaturationFunction1 results
 * and prints them.
 */
package com.obreren.confidencefactorcalculations;

/**
 * 
 * Returns the confidence factor assigned to an attribute as it is determined
 * from HEADER.
 * 
 */

public class ConfidenceDerivedIfHeaderMismatch {

	public static Double calculateConfidenceDerivedIfHeaderMismatch(
			Double cdwhwsf1, Double hmmw) {

		// A weight of 0 passes the score through unchanged, 1 gives 0, and a weight above 1 makes
		// the result negative.
		return cdwhwsf1 * (1 - hmmw);
	}

	public static void main(String[] args) {
		Double result18 = calculateConfidenceDerivedIfHeaderMismatch(
				SaturationFunction1.calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0,
						0.0, 1.0, 100.0, 9900.0, 0.0), 0.5);
		Double result19 = calculateConfidenceDerivedIfHeaderMismatch(
				SaturationFunction1.calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0,
						0.0, 1.0, 20.0, 9980.0, 0.0), 0.5);
		Double result20 = calculateConfidenceDerivedIfHeaderMismatch(
				SaturationFunction1.calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0,
						1.0, 1.0, 0.0, 9999.0, 0.0), 0.5);
		Double result21 = calculateConfidenceDerivedIfHeaderMismatch(
				SaturationFunction1.calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0,
						1.0, 1.0, 4.0, 9995.0, 0.0), 0.5);
		// These positions give 100 hits, one miss hit weighted 9900 and no nulls. The hit share is
		// 0.01, zero decay rates leave the score at 0.01, and the result is 0.005.
		Double result22 = calculateConfidenceDerivedIfHeaderMismatch(
				SaturationFunction1.calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0,
						100.0, 1.0, 9900.0, 0.0, 0.0), 0.5);

		System.out.println("ConfidenceDerivedIfHeaderMatched is : "

				+ "\n" + result18 + "  " + "\n" + result19 + "  " + "\n" + result20
				+ "  " + "\n" + result21 + "  " + "\n" + result22);

	}
}
