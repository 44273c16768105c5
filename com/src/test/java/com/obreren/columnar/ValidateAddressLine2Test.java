package com.obreren.columnar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidateAddressLine2Test {

	@Test
	public void wordsFollowedByANumberPassAndThreeWordsAloneFail() {
		ValidateAddressLine2 v = new ValidateAddressLine2();
		assertTrue(v.validate("Springfield IL 62704"));
		assertTrue(v.validate("San Jose CA 95129"));
		assertFalse(v.validate("San Jose CA"));
		assertFalse(v.validate("Salt Lake City UT"));
	}
}
