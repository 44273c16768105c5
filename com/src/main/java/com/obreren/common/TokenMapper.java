package com.obreren.common;

public class TokenMapper {

	/**
	 * Matching ignores case. A null token throws.
	 */
	public static int findReservedWords(String token) {

		// Find all the reserved words

		// find United
		if (token.equalsIgnoreCase("UNITED"))
			return 453;

		// find States
		if (token.equalsIgnoreCase("STATES"))
			return 454;

		// find Kingdom
		if (token.equalsIgnoreCase("KINGDOM"))
			return 455;

		if (token.equalsIgnoreCase("CANADA"))
			return 452;

		if (token.equalsIgnoreCase("UK"))
			return 465;

		if (token.equalsIgnoreCase("P"))
			return 444;

		if (token.equalsIgnoreCase("O"))
			return 445;

		if (token.equalsIgnoreCase("BOX"))
			return 447;

		// Return -1 if no reserved token found
		return -1;
	}

	/**
	 *
	 * Identifies the token type characters (Eg: Words ,Numbers,etc)
	 * 
	 *
	 */
	public static int getTypeOfToken(String token) {		
		// Letters-only tokens are checked first, so they never reach the hyphen or
		// letters-and-spaces branches below.
		if (token.matches("[a-zA-Z]+")){	//Pure alphabetical
			int ret = findReservedWords(token);	
			return ( ret == -1 ? 705 : ret );
		}
		if (token.matches("[\\-a-zA-Z]+")) {	//Pure alphabetical or Hyphen
			return 701;
		} else if (token.matches("\\d+"))
			return 702;
		else if (token.matches ("[a-zA-Z0-9]+"))
			return 707;
		else if (token.matches ("[a-zA-Z ]+"))
			return 708;

		// Fallback for anything else, including the empty string.
		return 703;
	}

}
