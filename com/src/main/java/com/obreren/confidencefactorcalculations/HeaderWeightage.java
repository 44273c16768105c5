package com.obreren.confidencefactorcalculations;

/**
 * Returns the weight assigned to the HEADER if it matched the sensitive words
 * specified earlier before discovery.
 * 
 */
public class HeaderWeightage {
	
	public static Double calculateHeaderWeightage(Double bhw, Double es) {
		// Same form as the mismatch weight: bhw 1 and es 0.5 give 0.5, and es 1 gives 0.
		return bhw * ((1 - es));
	}

	public static void main(String[] args) {

		System.out.println("HeaderWeightage is : "
				+ calculateHeaderWeightage(Double.valueOf(1), Double.valueOf(0.5)));
	}
}
