package com.obreren.mask.masking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.obreren.dglight.util.MaskingUtil;

/**
 * dglight.util.MaskingUtil.maskSensitiveData masks a text consistently, keeping its format.
 */
public class MaskingUtilJobTest {

	@Test
	public void maskSensitiveDataKeepsFormatAndIsConsistent() throws Exception {
		String text = "John 536-22-8726";
		String masked = MaskingUtil.maskSensitiveData(text);
		assertNotEquals(text, masked);
		assertTrue(masked, masked.matches("[A-Z][a-z]{3} \\d{3}-\\d{2}-\\d{4}"));
		assertEquals(masked, MaskingUtil.maskSensitiveData(text));
	}
}
