package com.obreren.ahoCorasick;

import java.util.HashSet;
import java.util.Set;

/**
 * One node of the automaton: byte-keyed edges, the fail link and the terms that end here.
 */
class State {
    private final int depth;
    private final EdgeList edgeList = new SparseEdgeList();
    private State fail = null;
    private final Set<String> outputs = new HashSet<String>();

    State(int depth) {
        this.depth = depth;
    }

    State extend(byte b) {
        State next = edgeList.get(b);
        if (next == null) {
            next = new State(depth + 1);
            edgeList.put(b, next);
        }
        return next;
    }

    State get(byte b) {
        return edgeList.get(b);
    }

    byte[] keys() {
        return edgeList.keys();
    }

    int getDepth() {
        return depth;
    }

    State getFail() {
        return fail;
    }

    void setFail(State fail) {
        this.fail = fail;
    }

    void addOutput(String output) {
        outputs.add(output);
    }

    public Set<String> getOutputs() {
        return outputs;
    }
}
