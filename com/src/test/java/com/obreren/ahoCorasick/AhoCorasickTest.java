package com.obreren.ahoCorasick;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AhoCorasickTest {

	private static List<String> found(List<AhoFound> list) {
		List<String> out = new ArrayList<String>();
		for (AhoFound f : list)
			out.add(f.getMatch() + "@" + f.getLastIndex());
		java.util.Collections.sort(out);
		return out;
	}

	@Test
	public void searchReportsEveryTermEndingAtAPositionOnePastItsEnd() throws Exception {
		ApplyAhoCorasick aho = new ApplyAhoCorasick(new String[] { "he", "she", "his", "hers" });
		// "he" ends where "she" ends and is reached only through the fail link of "she"
		assertEquals("[he@4, hers@6, she@4]", found(aho.search("ushers")).toString());
	}

	@Test
	public void searchCharsKeepsOnlyATermCoveringTheWholeInput() throws Exception {
		ApplyAhoCorasick aho = new ApplyAhoCorasick(new String[] { "he", "she" });
		assertEquals("[she@3]", found(aho.searchChars("she")).toString());
		assertEquals("[]", found(aho.searchChars("shes")).toString());
	}
}
