package com.obreren.discover;

import static org.junit.Assert.assertEquals;

import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Level-2 grammar consolidation of name words into full names (872).
 */
public class FullNameGrammarTest {
	private static DiscoveryEngine engine;

	@BeforeClass
	public static void build() throws Exception {
		engine = new DiscoveryEngine(new TokenRegex[] { RegexRepositoryImpl.getInstance().getTokenRegex(872) },
				RegexRepositoryImpl.getInstance(), new Configuration());
	}

	private static List<String> names(String text) throws Exception {
		List<String> out = new ArrayList<String>();
		for (TokenMarker t : engine.matchSensitiveData(text))
			out.add(t.getType() + " " + text.substring(t.getStart(), t.getEnd()));
		return out;
	}

	@Test
	public void theLongestProductionWinsOverShorterOnesInsideIt() throws Exception {
		// "John Smith", "Smith Becker" and "Becker Jones" are full names too
		assertEquals("[[872] John Smith Becker Jones]", names("John Smith Becker Jones").toString());
	}

	@Test
	public void aMatchOverlappingAnEarlierOneIsSkipped() throws Exception {
		// "Ann Smith" overlaps "Mary Ann"; no production spans all four words
		assertEquals("[[872] Mary Ann, [872] Smith Jones]", names("Mary Ann Smith Jones").toString());
	}

	@Test
	public void wordsMayBeSeparatedBySpacesAndTheProductionsDelimiters() throws Exception {
		assertEquals("[[872] Smith, John]", names("Smith, John called").toString());
		assertEquals("[[872] John A Smith]", names("Dear John A Smith; hello").toString());
	}
}
