package com.obreren.confidencefactorcalculations;

public class SaturationFunction1 {

	/**
	 * The arguments run hitCount, missHitCount, missHitCountWeight.
	 * ConfidenceDerivedIfHeaderMatched and SaturationFunction2 list the weight first.
	 */
	public static Double calculateSaturationFunction1(
			Double attributeSensitiveness, Double baseMishitDecayRate,
			Double baseNullCountDecayRate, Double missHitSeverityVsNull,
			Double hitCount, Double missHitCount, Double missHitCountWeight,
			Double nullCount, Double nullCountWeightage) {

		Double scaledAttributeSensitiveness = ScaledAttributeSensitiveness
				.calculateScaledAttributeSensitiveness(attributeSensitiveness);

		Double missHitDecayRate = MissHitsDecayRate
				.calculateMissHitsDecayRate(baseMishitDecayRate);

		Double nullCountDecayRate = NullCountDecayRate
				.calculateNullCountDecayRate(baseNullCountDecayRate);

		// Mixes a miss-hit term and a null term by missHitSeverityVsNull. Both start from the
		// boosted hit share h·e^sas / (h·e^sas + weighted misses + weighted nulls). With
		// non-negative weights, each floor is 0 unless its ratio reaches 1, which switches that
		// decay off. Example: sensitiveness 0, decay rates 0, severity 1, 90 hits and 10 miss hits
		// weighted 1 give 0.9. All-zero counts give 0 rather than NaN because of the 1e-20.
		return (missHitSeverityVsNull
				* ((hitCount * (Math.exp(scaledAttributeSensitiveness)) / (hitCount
						* (Math.exp(scaledAttributeSensitiveness)) + missHitCountWeight
						* missHitCount + nullCount * nullCountWeightage + Math.pow(10,
						-20)))
						* (Math.exp(-(1 - Math.floor(hitCount
								/ (hitCount + missHitCountWeight * missHitCount + nullCountWeightage
										* nullCount + Math.pow(10, -20)))) * missHitDecayRate
								* (missHitDecayRate + missHitCountWeight * missHitCount)
								/ (missHitCountWeight * missHitCount + hitCount + Math.pow(10, -20)
										+ (Math.exp(scaledAttributeSensitiveness) - 1) + Math.pow(10,
										-20))))) + ((1 - missHitSeverityVsNull) * ((hitCount
				* (Math.exp(scaledAttributeSensitiveness))
				/ (hitCount * (Math.exp(scaledAttributeSensitiveness)) + missHitCountWeight
						* missHitCount + nullCount * nullCountWeightage + Math.pow(10, -20)) * (Math
				.exp(-((1 - Math.floor(hitCount
						/ (hitCount + missHitCountWeight * missHitCount + nullCountWeightage
								* nullCount + Math.pow(10, -20)))) * nullCountDecayRate
						* (nullCountDecayRate + nullCountWeightage * nullCount))
						/ (hitCount + nullCount * nullCountWeightage + Math.pow(10, -20) + (Math
						.exp(scaledAttributeSensitiveness) - 1))))))));
	}

	public static void main(String[] args) {
		Double result18 = calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0, 0.0,
				1.0, 100.0, 9900.0, 0.0);
		Double result19 = calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0, 0.0,
				1.0, 20.0, 9980.0, 0.0);
		Double result20 = calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0, 1.0,
				1.0, 0.0, 9999.0, 0.0);
		Double result21 = calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0, 1.0,
				1.0, 4.0, 9995.0, 0.0);
		Double result22 = calculateSaturationFunction1(0.0, 0.0, 0.0, 1.0, 100.0,
				1.0, 9900.0, 0.0, 0.0);

		System.out.println("SaturationFunction1 is : " + "\n" + result18 + "  "
				+ "\n" + result19 + "  " + "\n" + result20 + "  " + "\n" + result21
				+ "  " + "\n" + result22);
	}

}
