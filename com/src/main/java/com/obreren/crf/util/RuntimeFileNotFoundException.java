/*
 * Wraps a checked FileNotFoundException as an unchecked RuntimeIOException and keeps the specific
 * exception so callers can get it back.
 */
package com.obreren.crf.util;

import java.io.FileNotFoundException;

public class RuntimeFileNotFoundException extends RuntimeIOException {
  private final FileNotFoundException delegateFileNotFound;

  public RuntimeFileNotFoundException(FileNotFoundException thrownExcept) {
    super(thrownExcept);
    this.delegateFileNotFound = thrownExcept;
  }

  public FileNotFoundException getFileNotFoundException() {
    return delegateFileNotFound;
  }
}
