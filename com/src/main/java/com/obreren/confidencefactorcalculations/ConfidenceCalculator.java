package com.obreren.confidencefactorcalculations;

public final class ConfidenceCalculator {

	/**
	 * Scales the header-matched confidence to a whole percentage. The header weight and expression
	 * strength come first here but last in ConfidenceDerivedIfHeaderMatched. A null argument fails
	 * with NullPointerException when it is unboxed.
	 */
	public static Long calculateConfidenceHeaderMatched(Double baseHeaderWeightage,
			Double baseHeaderMismatchWeight, Double attributeSensitiveness,
			Double baseMishitDecayRate, Double baseNullCountDecayRate,
			Double missHitSeverityVSNull, Double hitCount,
			Double missHitCountWeightage, Double missHitCount,
			Double nullCount, Double nullCountWeightage, Double expressionStrength) {
		Double retValue = 0.0;

		retValue = Double.valueOf(ConfidenceDerivedIfHeaderMatched
				.calculateConfidenceDerivedIfHeaderMatched(attributeSensitiveness,
						baseMishitDecayRate, baseNullCountDecayRate, missHitSeverityVSNull,
						hitCount, missHitCountWeightage, missHitCount, nullCount,
						nullCountWeightage, baseHeaderWeightage, expressionStrength));
		// Rounds half up, so 0.8765 gives 88 and 0.125 gives 13. A NaN result becomes 0.
		return Math.round(retValue * 100);
	}

	/**
	 * Unlike the matched variant, expressionStrength comes first. A stronger expression lowers the
	 * mismatch weight, so less is taken off the saturation score.
	 */
	public static Long calculateConfidenceHeaderMisMatched(
			Double expressionStrength, Double baseHeaderMismatchWeight, Double attributeSensitiveness,
			Double baseMishitDecayRate, Double baseNullCountDecayRate,
			Double missHitSeverityVSNull, Double hitCount,
			Double missHitCountWeightage, Double missHitCount, Double nullCount,
			Double nullCountWeightage) {

		Double hmmw = HeaderMismatchWeightage.calculateHeaderMismatchWeightage(
				baseHeaderMismatchWeight, expressionStrength);

		Double cdwhwsf1 = SaturationFunction1.calculateSaturationFunction1(
				attributeSensitiveness, baseMishitDecayRate, baseNullCountDecayRate,
				missHitSeverityVSNull, hitCount, missHitCount, missHitCountWeightage,
				nullCount, nullCountWeightage);
		// Example: a saturation score of 0.8 and a mismatch weight of 0.5 give 0.4, returned as
		// 40.
		Double retValue = Double
				.valueOf(ConfidenceDerivedIfHeaderMismatch
						.calculateConfidenceDerivedIfHeaderMismatch(cdwhwsf1, hmmw));
		return Math.round(retValue * 100);
	}

	/**
	 * Returns, as a percentage, the confidence factor assigned to the attribute
	 * under consideration that it indeed contains sensitive data and not some
	 * random characters.
	 * 
	 * @param hitCount
	 *            Number of rows found to be containing only those characters
	 *            from its "Template Condition" which are present within the
	 *            "Template Definition".
	 * @param missHitCount
	 *            Number of rows where sample content is found to be containing
	 *            characters other than those specified in the "Template
	 *            Condition".
	 * @param missHitCountWeight
	 *            Weight of <code>missHitCount</code>.
	 * @param nullCount
	 *            Number of rows where sample content is found to be
	 *            <code>NULL</code>.
	 * @param nullCountWeight
	 *            Weight of <code>nullCount</code>.
	 * @param mishitSeverityVsNull
	 *            Weights the miss-hit term against the <code>NULL</code> term.
	 *            Lesser its value, more liberal the calculation is towards
	 *            miss hits and lesser liberal towards <code>NULL</code>
	 *            entries, and vice versa.
	 */
	public static Long calculateConfidenceUsingSaturationFunction1(
			Double attributeSensitiveness, Double baseMishitDecayRate,
			Double baseNullCountDecayRate, Double mishitSeverityVsNull,
			Double hitCount, Double missHitCountWeight, Double missHitCount,
			Double nullCount, Double nullCountWeight) {

		Double retValue = 0.0;

		retValue = Double.valueOf(SaturationFunction1
				.calculateSaturationFunction1(attributeSensitiveness,
						baseMishitDecayRate, baseNullCountDecayRate,
						mishitSeverityVsNull, hitCount, missHitCount,
						missHitCountWeight, nullCount, nullCountWeight));
		return Math.round(retValue*100);
	}
}
