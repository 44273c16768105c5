/*
 * Describes one search hit: the state reached and the index reported for it. Its terms come live
 * from that state's outputs.
 */
package com.obreren.ahoCorasick;

import java.util.Set;

public class SearchResult {

    State lastMatchedState;

    byte[] bytes;

    int lastIndex;

    SearchResult(State laststate, byte[] bytes, int lastIndex) {
        lastMatchedState = laststate;
        this.bytes = bytes;
        this.lastIndex = lastIndex;
    }

    public Set<String> getOutputs() {
        return lastMatchedState.getOutputs();
    }

    public int getLastIndex() {
        return lastIndex;
    }
}
