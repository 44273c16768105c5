/*
 * Shared string and int codes plus enums for character-set type, category, letter case and
 * algorithm choice; the three int codes are the distinct values 1 to 3.
 */
package com.obreren.util;

public class Constants {

	public static final String FPE = "fpe";
	public static final String FPH = "fph";
	public static final String FPD = "fpd";

	public static enum CharSetType {
		STRING, RANGE
	}

	public static enum CharSetCategory {
		LETTERS, DIGITS_0_9
	}

	public static enum CharCase {
		UPPER, LOWER, TITLE, OTHER
	}

	public static enum FPEAlgo {
		DEFAULT, MULTILINGUAL
	}

	public static final int Encryption_AES = 1;
	public static final int Encryption_FPE = 2;
	public static final int Encryption_PartialFieldFPE = 3;

}
