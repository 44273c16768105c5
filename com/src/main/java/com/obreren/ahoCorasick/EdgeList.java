/*
 * Maps a single byte to a State and lists the bytes that have entries.
 */
package com.obreren.ahoCorasick;

interface EdgeList {

    public State get(byte b);

    public void put(byte b, State s);

    public byte[] keys();
}
