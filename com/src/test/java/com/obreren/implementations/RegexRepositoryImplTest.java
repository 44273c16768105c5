package com.obreren.implementations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.validators.Validate;

import java.util.Map;
import java.util.regex.Matcher;

import org.junit.Test;

public class RegexRepositoryImplTest {

	/** Finds the first match of detector id in text and returns whether it validates. */
	private static boolean findsAndValidates(int id, String text, String expectedMatch) throws Exception {
		TokenRegex regex = RegexRepositoryImpl.getInstance().getTokenRegex(id);
		Matcher m = regex.getCompiled().matcher(text);
		assertTrue("no match for " + id + " in " + text, m.find());
		assertEquals(expectedMatch, m.group());
		return regex.validate(m.group());
	}

	@Test
	public void repositoryBuildsEveryDetector() throws Exception {
		Map<Integer, TokenRegex> all = RegexRepositoryImpl.getInstance().getRegex();
		// 133 built-in detectors; custom regexes registered by other callers may add more.
		assertTrue(all.size() >= 133);
		for (int id : new int[] { 102, 117, 174, 203, 812 }) {
			assertTrue("missing " + id, all.containsKey(id));
		}
		assertTrue(Validate.validatorMap.containsKey(113));
		for (Map.Entry<Integer, TokenRegex> e : all.entrySet()) {
			assertEquals(e.getKey().intValue(), e.getValue().getId());
		}
	}

	@Test
	public void detectorsMatchAndValidateSampleText() throws Exception {
		RegexRepositoryImpl.getInstance();
		// Other tests in the same JVM may have registered the validators with their own lists.
		Validate.initValidatorMap(new Configuration());
		assertTrue(findsAndValidates(103, "card 4012-8888-8888-1881 on file", "4012-8888-8888-1881"));
		assertTrue(findsAndValidates(102, "card 4012 8888 8888 1881 on file", "4012 8888 8888 1881"));
		assertFalse(findsAndValidates(102, "card 4012 8888 8888 1882 on file", "4012 8888 8888 1882"));
		assertTrue(findsAndValidates(812, "card 4012 8888 8888 1881 on file", "4012 8888 8888 1881"));
		assertTrue(findsAndValidates(106, "ssn 219-09-9999 here", "219-09-9999"));
		assertTrue(findsAndValidates(415, "iban GB29NWBK60161331926819.", "GB29NWBK60161331926819"));
		assertFalse(findsAndValidates(415, "iban GB29NWBK60161331926818.", "GB29NWBK60161331926818"));
		assertFalse(findsAndValidates(419, "nino GB123456A on file", "GB123456A"));
		assertTrue(findsAndValidates(419, "nino AB123456C on file", "AB123456C"));
		assertTrue(findsAndValidates(173, "ABA 026009593,", "026009593"));
		assertTrue(findsAndValidates(109, "mail john.doe@example.com now", "john.doe@example.com"));
		assertTrue(findsAndValidates(117, "see https://www.example.com/docs now", "https://www.example.com/docs"));
		// Punctuation that ends a sentence or a bracket is not part of the address.
		assertTrue(findsAndValidates(117, "docs at http://x.io/docs. Thanks", "http://x.io/docs"));
		assertTrue(findsAndValidates(117, "(see http://x.io/a?q=1)", "http://x.io/a?q=1"));
		assertTrue(findsAndValidates(174, "swiftcode BOFAUS3DCRD,", "BOFAUS3DCRD"));
		assertTrue(findsAndValidates(113, "call 212-555-0123 today", "212-555-0123"));
		assertFalse(findsAndValidates(113, "call 999-555-0123 today", "999-555-0123"));
		assertTrue(findsAndValidates(406, "area (415) only", "(415)"));
		assertFalse(findsAndValidates(406, "area (999) only", "(999)"));
		assertTrue(findsAndValidates(203, "ruf +49 30 123456 an", "+49 30 123456"));
	}

	/** A card pattern matches no part of a longer digit run; dates take the days 10th and 20th. */
	@Test
	public void cardPatternsStayInsideTheirBoundsAndDatesTakeTenthAndTwentieth() throws Exception {
		TokenRegex dash = RegexRepositoryImpl.getInstance().getTokenRegex(103);
		assertFalse(dash.getCompiled().matcher("ref 96706-1111-2222-3333 x").find());
		TokenRegex space = RegexRepositoryImpl.getInstance().getTokenRegex(102);
		assertFalse(space.getCompiled().matcher("ref 96706 1111 2222 3333 x").find());
		TokenRegex date = RegexRepositoryImpl.getInstance().getTokenRegex(213);
		Matcher m = date.getCompiled().matcher("due 20th January 2020 ok");
		assertTrue(m.find());
		assertEquals("20th January 2020", m.group());
	}

	/**
	 * Alternations bind as one whole: no suffix inside a word and no IBAN or account number inside
	 * a longer token. The first-name detector lists first-name keywords.
	 */
	@Test
	public void patternsMatchWholeTokensAndTheirListedForms() throws Exception {
		RegexRepositoryImpl repo = RegexRepositoryImpl.getInstance();
		assertFalse(repo.getTokenRegex(403).getCompiled().matcher("Victor Ivanov").find());
		assertFalse(repo.getTokenRegex(415).getCompiled().matcher("ref XGB29NWBK60161331926819 x").find());
		assertFalse(repo.getTokenRegex(116).getCompiled().matcher("ref XAE070331234567890123456 x").find());
		assertTrue(repo.getTokenRegex(116).getCompiled().matcher("ref AE070331234567890123456 x").find());
		assertTrue(repo.getTokenRegex(823).getKeywords().contains("First Name"));
		assertTrue(repo.getTokenRegex(105).getCompiled().matcher("ssn 987 65 4321 x").find());
		Matcher m = repo.getTokenRegex(131).getCompiled().matcher("on 19th February 2021 10:30 MA");
		assertTrue(m.find());
		assertEquals("19th February 2021", m.group());
	}
}
