package com.obreren.confidencefactorcalculations;

/**
 * SAS is used for scaling the value of <tt>attributeSensitiveness</tt>. It
 * supports scaling the value of <tt>hitCounts</tt> while determining overall
 * confidence factor.
 * 
 */

public class ScaledAttributeSensitiveness {

	public static Double calculateScaledAttributeSensitiveness(Double as) {
		// The 0.01 keeps as = 1 finite. 0 gives 0, 0.5 gives about 0.98, 0.99 gives 49.5 and 1
		// gives 100. Above 1.01 the result turns negative.
		return as / (1 - as + Math.pow(10, -2));
	}

	public static void main(String[] args) {

		System.out
				.println("ScaledAttributeSensitiveness is : " + calculateScaledAttributeSensitiveness(Double.valueOf(0)));
	}
}
