package com.obreren.adapters;

import com.obreren.implementations.DiscoverMatch;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches found for one sensitive type (regex id and name).
 */
public class DiscoveryDataSets {

	private Integer regexId;
	private String regexName;
	private List<DiscoverMatch> matches = new ArrayList<DiscoverMatch>();

	public DiscoveryDataSets() {
	}

	public DiscoveryDataSets(ArrayList<TokenMarker> tokens) {
		for (TokenMarker token : tokens) {
			if (token.getType() == null || token.getType().isEmpty())
				continue;
			matches.add(token.mapToDiscoveryMatch());
		}
	}

	public List<DiscoverMatch> getMatches() {
		return matches;
	}

	public void setMatches(ArrayList<DiscoverMatch> matches) {
		this.matches = matches;
	}

	public Integer getRegexId() {
		return regexId;
	}

	public void setRegexId(Integer regexId) {
		this.regexId = regexId;
	}

	public String getRegexName() {
		return regexName;
	}

	public void setRegexName(String regexName) {
		this.regexName = regexName;
	}
}
