package com.obreren.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.adapters.DiscoveryDataSets;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.DiscoveryResults;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.CustomRegex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DiscoveryEngineTest {

	private static TokenRegex[] regexes(int... ids) throws Exception {
		RegexRepository rep = RegexRepositoryImpl.getInstance();
		TokenRegex[] r = new TokenRegex[ids.length];
		for (int i = 0; i < ids.length; i++)
			r[i] = rep.getTokenRegex(ids[i]);
		return r;
	}

	private static List<String> describe(List<TokenMarker> tokens, String text) {
		List<String> out = new ArrayList<String>();
		for (TokenMarker t : tokens)
			out.add(t.getType() + " " + text.substring(t.getStart(), t.getEnd()) + "|" + t.getOriginalToken());
		return out;
	}

	@Test
	public void matchSensitiveDataFindsEachTypeAtItsOffsets() throws Exception {
		DiscoveryEngine de = new DiscoveryEngine(regexes(106, 103, 820, 113, 109, 872),
				RegexRepositoryImpl.getInstance(), new Configuration());
		String text = "SSN 224-70-5649 card 4532-0151-1283-0366 lives at 350 Fifth Avenue, New York, NY 10118"
				+ " call 408-255-2425 mail jdoe@mail.com name John A Smith.";
		List<String> found = describe(de.matchSensitiveData(text), text);
		List<String> expected = new ArrayList<String>();
		expected.add("[106] 224-70-5649|224-70-5649");
		expected.add("[103] 4532-0151-1283-0366|4532-0151-1283-0366");
		expected.add("[820] 350 Fifth Avenue, New York, NY 10118|350 Fifth Avenue, New York, NY 10118");
		expected.add("[113] 408-255-2425|408-255-2425");
		expected.add("[109] jdoe@mail.com|jdoe@mail.com");
		expected.add("[872] John A Smith|John A Smith");
		assertEquals(expected, found);
		// A repeated value is reported at its own offset, not at its first occurrence.
		assertEquals(17, de.matchSensitiveData("John A Smith met John A Smith").get(1).getStart());
	}

	@Test
	public void matchSensitiveDataFindsAnAddressInPuertoRico() throws Exception {
		DiscoveryEngine de = new DiscoveryEngine(regexes(820), RegexRepositoryImpl.getInstance(), new Configuration());
		String text = "He lives at 350 Fifth Avenue, Ponce, Puerto Rico 00716 now";
		assertEquals("[[820] 350 Fifth Avenue, Ponce, Puerto Rico 00716|350 Fifth Avenue, Ponce, Puerto Rico 00716]",
				describe(de.matchSensitiveData(text), text).toString());
	}

	@Test
	public void matchSensitiveDataOldAlsoReturnsTheUntouchedText() throws Exception {
		// An address-only engine: the text between detections is tokenized as well.
		DiscoveryEngine de = new DiscoveryEngine(regexes(820), RegexRepositoryImpl.getInstance(), new Configuration());
		String text = "Mr. Lee lives at 350 Fifth Avenue, New York, NY 10118 now";
		List<String> found = describe(de.matchSensitiveDataOld(text, false), text);
		assertEquals("[705] Mr|Mr", found.get(0));
		assertTrue(found.toString(), found.contains("[705] Lee|Lee"));
		assertTrue(found.toString(), found.contains("[820] 350 Fifth Avenue, New York, NY 10118|350 Fifth Avenue, New York, NY 10118"));
		assertEquals("[705] now|now", found.get(found.size() - 1));
	}

	@Test
	public void matchSensitiveDataOnARowGivesOneResultPerMatchingColumn() throws Exception {
		Configuration config = new Configuration();
		config.setNeedContextInfo(true);
		DiscoveryEngine de = new DiscoveryEngine(regexes(106, 109), RegexRepositoryImpl.getInstance(), config);
		de.setColumnHeaders(new String[] { "ssn", "mail", "note" });
		List<DiscoveryResults> results = de.matchSensitiveData(new String[] { "224-70-5649", "jdoe@mail.com", "nothing here" });
		assertEquals(2, results.size());
		// regex object ids: 6 SSN with dashes, 9 e-mail
		assertEquals(6, results.get(0).getColumnInfo().getRegexID());
		assertEquals("224-70-5649", results.get(0).getTokenMrkr().getOriginalToken());
		assertEquals(9, results.get(1).getColumnInfo().getRegexID());
		assertEquals("jdoe@mail.com", results.get(1).getTokenMrkr().getOriginalToken());
	}

	@Test
	public void matchSensitiveDataOnABufferGroupsTheMatchesOfATokenRegexEngine() throws Exception {
		DiscoveryEngine de = new DiscoveryEngine(regexes(106), RegexRepositoryImpl.getInstance(), new Configuration());
		ArrayList<DiscoveryDataSets> sets = de.matchSensitiveData(new StringBuffer("SSN 224-70-5649 on file"));
		assertEquals(1, sets.size());
		assertEquals(1, sets.get(0).getMatches().size());
	}

	@Test
	public void validateSensitiveDataTypeChecksOneValue() throws Exception {
		DiscoveryEngine de = new DiscoveryEngine(regexes(106), RegexRepositoryImpl.getInstance(), new Configuration());
		assertEquals(DiscoveryEngine.validationOutput.TRUE, de.validateSensitiveDataType("224-70-5649", 6));
		assertEquals(DiscoveryEngine.validationOutput.FALSE, de.validateSensitiveDataType("hello", 6));
		assertEquals(DiscoveryEngine.validationOutput.NULL, de.validateSensitiveDataType(null, 6));
	}

	@Test
	public void theRepositoryHandedToTheConstructorIsSearched() throws Exception {
		final TokenRegex employeeId = new CustomRegex("EMPLOYEE_ID", 20001, 20001, "\\bEMP[0-9]{4}\\b", null);
		final RegexRepository shared = RegexRepositoryImpl.getInstance();
		RegexRepository custom = new RegexRepository() {
			public TokenRegex getTokenRegex(int regexID) {
				return regexID == 20001 ? employeeId : shared.getTokenRegex(regexID);
			}

			public Map<Integer, TokenRegex> getRegex() {
				return shared.getRegex();
			}
		};
		DiscoveryEngine de = new DiscoveryEngine(new TokenRegex[] { employeeId }, custom, new Configuration());
		String text = "badge EMP1234 issued";
		assertEquals("[[20001] EMP1234|EMP1234]", describe(de.matchSensitiveData(text), text).toString());
	}
}
