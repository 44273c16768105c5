package com.obreren.crf.ahocorasick.trie.handler;

import com.obreren.crf.ahocorasick.trie.Emit;

public interface EmitHandler {

  /**
   * Callback receiving each Emit handed to the handler.
   */
  public void emit(Emit emit);

}
