/*
 * Declares a callback that receives each Emit match through emit.
 */
package com.obreren.crf.ahocorasick.trie.handler;

import org.ahocorasick.trie.Emit;

public interface EmitHandler {

  public void emit(Emit emit);

}
