package com.obreren.discover;

import com.obreren.ahoCorasick.ApplyAhoCorasick;

import java.io.IOException;
import java.util.Map;

/**
 * Automaton over the right-hand sides of the level-2 (full name) grammar, built like
 * ProductionsAhoCorasick.
 */
public class FullNamesAhoCorasick {
	private ApplyAhoCorasick applyAhoCorasick;

	public FullNamesAhoCorasick(Grammar[] grammar, Map<String, Integer> prodToIDMap, Map<String, Integer> prodToLHSMap) throws IOException {
		applyAhoCorasick = new ApplyAhoCorasick(RhsKeys.build(grammar[1], prodToIDMap, prodToLHSMap));
	}

	public ApplyAhoCorasick getApplyAhoCorasick() {
		return applyAhoCorasick;
	}
}
