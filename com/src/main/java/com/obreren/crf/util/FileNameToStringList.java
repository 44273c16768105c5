/*
 * Turns a file name into a list of strings. The file is opened with a chosen charset, and the
 * reader is handed to BufferedReaderToStringList along with this object's transform and filter.
 * The Builder collects optional settings, and build() supplies defaults for any left unset.
 * apply() always closes the reader afterwards. The checked file-not-found and close failures are
 * rethrown as the project's runtime exceptions, so callers need no throws clause.
 */
package com.obreren.crf.util;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FileNameToStringList implements Function<String, List<String>> {
	private final Function<String, String> transform;
	private final Predicate<String> filter;
	private final Charset encoding;

	public static class Builder {
		private Function<String, String> transform = null;
		private Predicate<String> filter = null;
	    private Charset encoding = null;
	    
	    /**
	     * Private, so instances come only from newBuilder(); each with* call overwrites the
	     * earlier value and returns the same builder for chaining.
	     */
	    private Builder() {}
	    
	    public Builder withTransform(Function<String, String> transform) {
	      this.transform = transform;
	      return this;
	    }
	    
	    public Builder withFilter(Predicate<String> filter) {
	      this.filter = filter;
	      return this;
	    }
	    
	    public Builder withEncoding(Charset encoding) {
	      this.encoding = encoding;
	      return this;
	    }
	    
	    /**
	     * Unset settings fall back to identity (lines kept as read), always-true (nothing dropped)
	     * and UTF-8. An explicitly passed null also falls back, because only null is tested.
	     */
	    public FileNameToStringList build() {
	      return new FileNameToStringList(
	          transform != null ? transform : Functions.<String>identity(),
	          filter != null ? filter : Predicates.<String>alwaysTrue(),
	          encoding != null ? encoding : StandardCharsets.UTF_8);
	    }
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private FileNameToStringList(Function<String, String> transform, Predicate<String> filter, Charset encoding) {
		this.transform = transform;
		this.filter = filter;
		this.encoding = encoding;
	}
	
	@Override
	public List<String> apply(String fileName) {
		// Opened before the delegate is built, so a missing file throws
		// RuntimeFileNotFoundException with nothing to close.
		BufferedReader reader = getBufferedReader(fileName);
		BufferedReaderToStringList delegate = BufferedReaderToStringList
			.newBuilder().withTransform(transform).withFilter(filter).build();
		try {
			return delegate.apply(reader);
		} finally {
			// Runs even when the delegate throws, so the file handle is released. A failing close
			// throws RuntimeIOException from the finally block, which replaces any exception
			// already in flight.
			try {
				reader.close();
			} catch (IOException ioEx) {
				throw new RuntimeIOException(ioEx);
			}
		}
	}
	
	private BufferedReader getBufferedReader(String fileName) {
		FileInputStream rawInputStream = null;
		try {
			rawInputStream = new FileInputStream(fileName);
		} catch (FileNotFoundException fnf) {
			throw new RuntimeFileNotFoundException(fnf);
		}
		// The configured charset decodes the bytes, so a file saved in another encoding needs
		// withEncoding to read correctly.
		return new BufferedReader(new InputStreamReader(rawInputStream, encoding));
	}
}
