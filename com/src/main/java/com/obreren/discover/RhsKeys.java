package com.obreren.discover;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Right-hand-side keys of a grammar, registered in the production-id and lhs maps.
 */
class RhsKeys {
	static String[] build(Grammar grammar, Map<String, Integer> prodToIDMap, Map<String, Integer> prodToLHSMap) {
		Set<String> keys = new LinkedHashSet<String>();
		for (List<Production> list : grammar.getProductions().values()) {
			for (Production p : list) {
				StringBuilder key = new StringBuilder();
				for (String r : p.getRhs())
					key.append(r);
				prodToIDMap.put(key.toString(), p.getId());
				prodToLHSMap.put(key.toString(), p.getLhsId());
				keys.add(key.toString());
			}
		}
		return keys.toArray(new String[keys.size()]);
	}
}
