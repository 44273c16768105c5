/*
 * Holds the matched indexes and consolidated token list as shared state for a caller; reset()
 * nulls the first and starts a new empty list.
 */
package com.obreren.discover;

import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;

public class Context {

  private MatchedIndexes matchedIndexes;
  private List<TokenMarker> consolidatedTokenList = new ArrayList<TokenMarker>();

  public MatchedIndexes getMatchedIndexes() {
    return matchedIndexes;
  }

  public void setMatchedIndexes(MatchedIndexes matchedIndexes) {
    this.matchedIndexes = matchedIndexes;
  }

  public void setConsolidatedTokenList(List<TokenMarker> consolidatedTokenList) {
    this.consolidatedTokenList = consolidatedTokenList;
  }

  public List<TokenMarker> getConsolidatedTokenList() {
    return consolidatedTokenList;
  }

  /**
   * The list is replaced rather than cleared, so a list a caller fetched earlier keeps its
   * contents.
   */
  public void reset() {
    matchedIndexes = null;
    consolidatedTokenList = new ArrayList<TokenMarker>();
  }

}
