/*
 * Wraps a checked IOException as an unchecked exception. The wrapped exception is the cause, and
 * getIOException returns it.
 */
package com.obreren.crf.util;

import java.io.IOException;

public class RuntimeIOException extends RuntimeException
{
  private final IOException delegateException;

  public RuntimeIOException(IOException thrownIOExcept)
  {
    super(thrownIOExcept);
    this.delegateException = thrownIOExcept;
  }

  public IOException getIOException()
  {
    return delegateException;
  }
}
