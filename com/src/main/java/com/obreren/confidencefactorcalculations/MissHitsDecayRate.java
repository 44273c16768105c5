package com.obreren.confidencefactorcalculations;

/**
 * Scales the base miss-hit decay rate into the decay rate applied to miss
 * hits. Lesser the value of <tt>missHitsDecayRate</tt>, weaker the penalty
 * that miss hits put on the confidence factor.
 * 
 */

public class MissHitsDecayRate {

	public static Double calculateMissHitsDecayRate(Double bhmdr) {
		// Saturates toward 500: 0 gives 0, 0.1 gives about 388, and 1 gives nearly 500. A negative
		// input gives a negative rate.
		return 500 * (1 - Math.exp(-15 * bhmdr));
	}

	public static void main(String[] args) {
		System.out.println("missHitsDecayRate is : "
				+ MissHitsDecayRate.calculateMissHitsDecayRate(Double.valueOf(0)));
		System.out.println(Math.pow(10, -20));

	}
}
