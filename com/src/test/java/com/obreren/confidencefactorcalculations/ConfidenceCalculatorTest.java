package com.obreren.confidencefactorcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfidenceCalculatorTest {

    @Test
    public void confidenceFallsWithMissHitsAndNulls() {
        // all hits: full confidence
        assertEquals(Long.valueOf(100),
                ConfidenceCalculator.calculateConfidenceUsingSaturationFunction1(0.0, 0.0, 0.0, 1.0, 100.0, 1.0, 0.0, 0.0, 1.0));
        // 90 hits, 10 weighted miss hits: 90
        assertEquals(Long.valueOf(90),
                ConfidenceCalculator.calculateConfidenceUsingSaturationFunction1(0.0, 0.0, 0.0, 1.0, 90.0, 1.0, 10.0, 0.0, 1.0));
        // a header match raises it, a header mismatch lowers it
        long matched = ConfidenceCalculator.calculateConfidenceHeaderMatched(0.5, 0.5, 0.0, 0.0, 0.0, 1.0, 90.0, 1.0, 10.0, 0.0, 1.0, 0.5);
        long mismatched = ConfidenceCalculator.calculateConfidenceHeaderMisMatched(0.5, 0.5, 0.0, 0.0, 0.0, 1.0, 90.0, 1.0, 10.0, 0.0, 1.0);
        assertTrue(matched > 90);
        assertTrue(mismatched < 90);
    }

    /** Without miss hits the miss-hit decay stays off; with a sensitive attribute nulls never lift it past 100. */
    @Test
    public void decayTermsStayWithinBounds() {
        assertEquals(Long.valueOf(100),
                ConfidenceCalculator.calculateConfidenceUsingSaturationFunction1(0.0, 0.5, 0.0, 1.0, 100.0, 1.0, 0.0, 0.0, 1.0));
        long withNulls = ConfidenceCalculator.calculateConfidenceUsingSaturationFunction1(0.5, 0.0, 0.0, 0.0, 90.0, 1.0, 0.0, 10.0, 1.0);
        assertTrue(withNulls <= 100 && withNulls >= 90);
        // SaturationFunction2 scales with the attribute sensitiveness it is given
        assertTrue(SaturationFunction2.calculateSaturationFunction2(0.9, 0.0, 0.0, 1.0, 90.0, 1.0, 10.0, 0.0, 1.0)
                > SaturationFunction2.calculateSaturationFunction2(0.0, 0.0, 0.0, 1.0, 90.0, 1.0, 10.0, 0.0, 1.0));
    }
}
