/*
 * Keeps a map from integer type to integer sets, emptied by the constructor; getAmbiguousTokens
 * returns null for any type until entries are put through the returned map.
 */
package com.obreren.discover;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AmbiguousTokens {

  private Map<Integer, Set<Integer>> ambiguousTokens;

  public Set<Integer> getAmbiguousTokens(int type) {
    return ambiguousTokens.get(type);
  }

  public Map<Integer, Set<Integer>> getAmbiguousTokenMap() {
    return ambiguousTokens;
  }

  public void loadKeyWords() {
    ambiguousTokens = new HashMap<Integer, Set<Integer>>();
  }

  public AmbiguousTokens() {
    loadKeyWords();
  }
}
