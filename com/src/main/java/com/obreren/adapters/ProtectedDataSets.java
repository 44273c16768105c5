package com.obreren.adapters;

import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of masking a text: the token list (masked tokens in place) and the
 * discovery data of the sensitive tokens with their masked values.
 */
public class ProtectedDataSets {

	private List<TokenMarker> maskedTokens;
	private ArrayList<DiscoveryDataSets> discoveryData;

	public ProtectedDataSets(List<TokenMarker> maskedTokens) {
		this.maskedTokens = maskedTokens;
		ArrayList<TokenMarker> found = new ArrayList<TokenMarker>();
		for (TokenMarker token : maskedTokens) {
			if (token.getType() != null && !token.getType().isEmpty())
				found.add(token);
		}
		DiscoveryDataSets dds = new DiscoveryDataSets(found);
		for (int i = 0; i < found.size(); i++)
			dds.getMatches().get(i).setMaskedResult(found.get(i).getToken().toString());
		discoveryData = new ArrayList<DiscoveryDataSets>();
		discoveryData.add(dds);
	}

	public List<TokenMarker> getMaskedTokens() {
		return maskedTokens;
	}

	public ArrayList<DiscoveryDataSets> getDiscoveryData() {
		return discoveryData;
	}

	public void setDiscoveryData(ArrayList<DiscoveryDataSets> discoveryData) {
		this.discoveryData = discoveryData;
	}
}
