package com.obreren.ahoCorasick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Aho-Corasick automaton over bytes. Keys are added, then prepare() builds the fail links and
 * merges each state's outputs with those of its fail state, so every term ending at a position
 * is reported there.
 */
public class AhoCorasick {
    private final State root = new State(0);
    private boolean prepared = false;

    public void add(byte[] key, String output) {
        if (prepared)
            throw new IllegalStateException("can't add keys after prepare()");
        State state = root;
        for (byte b : key)
            state = state.extend(b);
        state.addOutput(output);
    }

    public void prepare() {
        LinkedList<State> queue = new LinkedList<State>();
        for (byte b : root.keys()) {
            State child = root.get(b);
            child.setFail(root);
            queue.add(child);
        }
        root.setFail(root);
        while (!queue.isEmpty()) {
            State state = queue.removeFirst();
            for (byte b : state.keys()) {
                State child = state.get(b);
                queue.add(child);
                State f = state.getFail();
                while (f.get(b) == null && f != root)
                    f = f.getFail();
                State target = f.get(b);
                child.setFail(target == null || target == child ? root : target);
                child.getOutputs().addAll(child.getFail().getOutputs());
            }
        }
        prepared = true;
    }

    /**
     * One result per position where some term ends; its last index is one past that end.
     */
    public Iterator<SearchResult> search(byte[] bytes) {
        if (!prepared)
            throw new IllegalStateException("can't search before prepare()");
        List<SearchResult> results = new ArrayList<SearchResult>();
        State state = root;
        for (int i = 0; i < bytes.length; i++) {
            while (state.get(bytes[i]) == null && state != root)
                state = state.getFail();
            State next = state.get(bytes[i]);
            state = next == null ? root : next;
            if (!state.getOutputs().isEmpty())
                results.add(new SearchResult(state, bytes, i + 1));
        }
        return results.iterator();
    }
}
