package com.obreren.adapters;

/**
 * Counts the lines read by file masking (one counter for the process).
 */
public class LineNoGenerator {

	private static final LineNoGenerator instance = new LineNoGenerator();
	private int lineNo = 0;

	private LineNoGenerator() {
	}

	public static LineNoGenerator getInstance() {
		return instance;
	}

	public synchronized void incrementLineNo() {
		lineNo++;
	}

	public synchronized int getLineNo() {
		return lineNo;
	}
}
