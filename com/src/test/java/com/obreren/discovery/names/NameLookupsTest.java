package com.obreren.discovery.names;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.discover.ColumnarVerification;

import org.junit.Test;

public class NameLookupsTest {

	@Test
	public void builtInNameListsMatchWholeWordsInAnyCase() {
		assertTrue(FirstNamesAhoCorasick.getInstance().isName(FirstNames.Array[0].toLowerCase()));
		assertTrue(CommonNamesAhoCorasick.getInstance().isName("John"));
		assertTrue(LastNamesAhoCorasick.getInstance().isName("Becker"));
		// NGUYEN and SCHULTZ sit in slices that come from crf.util.names
		assertTrue(LastNamesAhoCorasick.getInstance().isName("Nguyen"));
		assertTrue(LastNamesAhoCorasick.getInstance().isName("schultz"));
		assertFalse(LastNamesAhoCorasick.getInstance().isName("Schultzen"));
		assertFalse(CommonNamesAhoCorasick.getInstance().isName("Joh"));
	}

	@Test
	public void columnarVerificationChecksOneColumnValue() throws Exception {
		ColumnarVerification v = new ColumnarVerification();
		assertTrue(v.isValid(106, "224-70-5649"));
		assertFalse(v.isValid(106, "224-70-564"));
		assertFalse(v.isValid(109, "not an email"));
		// a value with a space goes through a discovery engine
		assertTrue(v.isValid(820, "350 Fifth Avenue, New York, NY 10118"));
	}
}
