/*
 * Adapts a BufferedReader to an Iterator over its lines and reads one line ahead, so hasNext can
 * answer without consuming input. The first read waits until hasNext or next is first called, and
 * IOExceptions are rethrown unchecked as RuntimeIOException.
 */
package com.obreren.crf.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
* This encapsulates a bufferedReader, and has an {@link Iterator} interface that will
* iterate over the lines hence.
* 
*/
public class BufferedReaderAsLineIterator implements Iterator<String> {

    private final BufferedReader delegate;
    /**
     * Stays false until the first read; after that, nextLine holds the line next will return, or
     * null once the reader is exhausted.
     */
    private boolean firstLineRead;
    private String nextLine;

    BufferedReaderAsLineIterator(BufferedReader delegate) {
        this.delegate = delegate;
        this.firstLineRead = false;
        this.nextLine = null;
    }

    private void ensureFirstLineRead() {
        if (!this.firstLineRead) {
            this.firstLineRead = true;
            try {
                this.nextLine = this.delegate.readLine();
            } catch (IOException ioEx) {
                throw new RuntimeIOException(ioEx);
            }
        }
    }

    @Override
    public boolean hasNext() {
        this.ensureFirstLineRead();
        return this.nextLine != null;
    }

    @Override
    public String next() {
        this.ensureFirstLineRead();
        if (this.nextLine == null) {
            throw new NoSuchElementException();
        }
        String retVal = this.nextLine;
        try {
            // Reads ahead at once, so the reader always stays one line beyond what callers have
            // been given.
            this.nextLine = this.delegate.readLine();
        } catch (IOException ioEx) {
            throw new RuntimeIOException(ioEx);
        }
        return retVal;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

}
