package com.obreren.runHMMAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.discover.DiscoveryEngine;
import com.obreren.hmmPredictor.HMMPredictor;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HMMAddressDetectionTest {

	private static String found(DiscoveryEngine de, String text) throws Exception {
		List<TokenMarker> tokens = de.matchSensitiveData(text);
		assertEquals(tokens.toString(), 1, tokens.size());
		TokenMarker t = tokens.get(0);
		return t.getType() + " " + text.substring(t.getStart(), t.getEnd());
	}

	@Test
	public void shippedModelsFindUSUKAndCanadianAddresses() throws Exception {
		RegexRepository rep = RegexRepositoryImpl.getInstance();
		Configuration config = new Configuration();
		config.setGrammarForUSAddressDetection(false);
		DiscoveryEngine de = new DiscoveryEngine(new TokenRegex[] { rep.getTokenRegex(820), rep.getTokenRegex(818),
				rep.getTokenRegex(819) }, rep, config);
		assertEquals("[820] 350 Fifth Avenue New York NY 10118",
				found(de, "Please send it to 350 Fifth Avenue New York NY 10118 before Friday"));
		assertEquals("[819] 10 Downing Street London SW1A 2AA",
				found(de, "Write to 10 Downing Street London SW1A 2AA today please"));
		assertEquals("[818] 24 Sussex Drive Ottawa ON K1M 1M4",
				found(de, "Visit us at 24 Sussex Drive Ottawa ON K1M 1M4 next week"));
	}

	/** A predictor built empty and then loaded from a JSON model names the states it predicts. */
	@Test
	public void predictorLoadedFromJsonNamesItsStates() {
		HMMPredictor predictor = new HMMPredictor(new HashMap<String, Integer>(), new Double[0], new Double[0],
				new Double[0][0], new ArrayList<Map<String, Double>>());
		predictor.getModelsParamsfromJSON("src/main/resources/resources/hmm/usAddressModel.json");
		for (String state : predictor.viterbiProbabilityLOG(new String[] { "350", "Fifth" })) {
			assertTrue(predictor.states.containsKey(state));
		}
	}

	@Test
	public void addressSpansItsOwnFirstAndLastTokens() throws Exception {
		RegexRepository rep = RegexRepositoryImpl.getInstance();
		Configuration config = new Configuration();
		config.setGrammarForUSAddressDetection(false);
		DiscoveryEngine de = new DiscoveryEngine(new TokenRegex[] { rep.getTokenRegex(820), rep.getTokenRegex(816) }, rep, config);
		assertEquals("[820] 350 Fifth Avenue New York NY 10118",
				found(de, "Room 350 is closed. Please send it to 350 Fifth Avenue New York NY 10118 before Friday"));
		assertEquals("[816] 12 Stanley St", found(de, "He lives at 12 Stanley St in town and works there"));
	}
}
