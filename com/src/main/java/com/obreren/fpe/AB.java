package com.obreren.fpe;

import java.math.BigInteger;

public class AB {
  public BigInteger a;
  public BigInteger b;

  /**
   * Package-private, so only com.obreren.fpe classes can create it; both fields start null.
   */
  AB() {
  }
}
