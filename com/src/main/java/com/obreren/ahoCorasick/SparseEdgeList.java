/*
 * Stores byte-to-State edges as a singly linked list, so each lookup scans the list from the head.
 */
package com.obreren.ahoCorasick;

class SparseEdgeList implements EdgeList {
    private static class Cons  {
        byte b;
        State s;
        Cons next;

        public  Cons(byte b, State s, Cons next) {
            this.b = b;
            this.s = s;
            this.next = next;
        }
    }

    private Cons head = null;

    public SparseEdgeList() {}

    public State get(byte b) {
        for (Cons c = head; c != null; c = c.next)
            if (c.b == b) return c.s;
        return null;
    }

    /**
     * Prepends without checking for an existing key; because get scans from the head, it returns
     * the newest entry for that byte.
     */
    public void put(byte b, State s) {
        head = new Cons(b, s, head);
    }

    /**
     * Counts the nodes first to size the array, then copies the bytes in head order, newest first.
     */
    public byte[] keys() {
        int length = 0;
        for (Cons c = head; c != null; c = c.next) length++;
        byte[] result = new byte[length];
        int j = 0;
        for (Cons c = head; c != null; c = c.next) result[j++] = c.b;
        return result;
    }
}
