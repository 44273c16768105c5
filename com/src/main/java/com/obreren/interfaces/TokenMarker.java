/*
 * Mutable record of one matched token: its text buffer, start and end offsets, type and
 * extern-type sets, token, production, DME and controller regex ids, subtype and line number. It
 * also carries processed and consolidated flags. A marker can gather individual sub-tokens,
 * validate itself and convert itself into a DiscoverMatch.
 */
package com.obreren.interfaces;

import com.obreren.implementations.DiscoverMatch;

import java.util.List;
import java.util.Set;

public interface TokenMarker 
{
	/**
	 * Interface fields are implicitly static and final, so this stays zero for every implementer.
	 */
	public static int DEFAULT_BUFFER_SIZE = 0;
	public Set<Integer> getType();
	public int getStart();
	public int getEnd();
	public String getOriginalToken();
	public int getDMERegexID();
	public int getControllerRegexID();
	void setProcessed(boolean processed);
	boolean getProcessed();
	void setConsolidated(boolean val);
	boolean getConsolidated();
	void setType(Set<Integer> newtype);
	Set<Integer> getExternType();
	void setExternType(Set<Integer> externType);
	public StringBuffer getToken();
	void setToken(String val);
	public int getTokenID();
	public void setTokenID(int tokenID);
	public void setStart(int start);
	public void setEnd(int end);
	public void addIntType(int newtype) ;
	public void setProductionId(int productionId);
	public int getProductionId();
	public void appendToken(String token);
	public DiscoverMatch mapToDiscoveryMatch();
	public int getSubType();
	public void setSubType(int subType);
	public int getLineno();
	public void setLineno(int lineno);
	public void addIndividualTokens(TokenMarker token) ;
	public List<TokenMarker> getIndividualTokens();
	public boolean validate();
	public void setControllerRegexID(int controllerRegexID);
	public void setDMERegexID(int dmeRegexID);
}
