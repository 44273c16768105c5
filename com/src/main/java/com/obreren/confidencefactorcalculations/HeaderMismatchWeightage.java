package com.obreren.confidencefactorcalculations;

/**
 * Returns the weight assigned to HEADER if it did not match the sensitive words
 * specified earlier before discovery.
 * 
 */
public class HeaderMismatchWeightage {

	public static Double calculateHeaderMismatchWeightage(Double bhmw,
			Double expressionStrength) {
		// A stronger expression lowers the weight. A bhmw of 1 with expressionStrength 0.5 gives
		// 0.5, and strength 1 gives 0.
		return bhmw * (1 - expressionStrength);
	}

	public static void main(String[] args) {

		System.out.println("HeaderMismatchWeightage is : "
				+ calculateHeaderMismatchWeightage(Double.valueOf(1), HeaderWeightage
						.calculateHeaderWeightage(Double.valueOf(1), Double.valueOf(0.5))));
	}
}
