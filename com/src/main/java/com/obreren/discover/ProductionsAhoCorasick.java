package com.obreren.discover;

import com.obreren.ahoCorasick.ApplyAhoCorasick;

import java.io.IOException;
import java.util.Map;

/**
 * Automaton over the right-hand sides of the level-1 (address) grammar. Each right-hand side is
 * the concatenation of its type ids, for example "702705705"; the maps record its production id
 * and left-hand side.
 */
public class ProductionsAhoCorasick {
	private ApplyAhoCorasick applyAhoCorasick;

	public ProductionsAhoCorasick(Grammar[] grammar, Map<String, Integer> prodToIDMap, Map<String, Integer> prodToLHSMap) throws IOException {
		applyAhoCorasick = new ApplyAhoCorasick(RhsKeys.build(grammar[0], prodToIDMap, prodToLHSMap));
	}

	public ApplyAhoCorasick getApplyAhoCorasick() {
		return applyAhoCorasick;
	}
}
