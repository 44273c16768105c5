package com.obreren.discover;

import com.obreren.interfaces.TokenMarker;

import java.util.List;

/**
 * The merged tokens built from grammar matches, with the matches used.
 */
public class MConsolidatedToken {
	private List<TokenMarker> ctlist;
	private List<FoundRHS> found;

	public MConsolidatedToken(List<TokenMarker> ctlist, List<FoundRHS> found) {
		this.ctlist = ctlist;
		this.found = found;
	}

	public List<TokenMarker> getCtlist() {
		return ctlist;
	}
}
