/*
 * Declares the operations tokens share: a text buffer and offsets, candidate type codes with
 * narrow to settle on one, level-1, level-2 and related token lists, processed and premise flags,
 * and a production id.
 */
package com.obreren.columnar;

import java.util.List;
import java.util.Set;

public interface TokenMarker {
	
	public static final int DEFAULT_BUFFER_SIZE = 5;


	void setProcessed(boolean b);
	boolean getProcessed();

	public Set<Integer> getType();
	
	public void setType(Set<Integer> type);

	public StringBuffer getToken();
	
	public void setToken(String token);

	public int getTokenID();

	public void setTokenID(int tokenID);

	public int getStart();

	public int getEnd();

	public void setEnd(int end);

	public void setStart(int start);

	void addIntType(int type);

	void addToLevel1Tokens(TokenMarker token);

	void addToLevel2Tokens(TokenMarker token);

	List<TokenMarker> getLevel1Tokens();

	List<TokenMarker> getLevel2Tokens();

	void setSupportPremise(boolean supportPremise);

	boolean getSupportPremise();

	void addRelatedToken(TokenMarker token);

	void setMatchedType(int type);
	
	void setProductionId (int productionId);
	
	String toString2();
	
	int getProductionId();
	
	void appendToken(String token);
	
	/**
	 * Reduces the candidate type set to a single type; Token returns itself or a copy.
	 */
	public TokenMarker narrow();

	String getOriginalToken();
	
	void addToConsolidatedToken(TokenMarker t);
	
	public List<TokenMarker> getConsolidatedToken();


}
