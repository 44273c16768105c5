/*
 * Provides a main entry point that does nothing when run.
 */
package com.obreren.crf.tests;

public class CRFTest {

	public static void main(String args[]) {
	}
}
