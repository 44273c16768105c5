/*
 * Static entry point that sends each kind of hashing to one fixed Hasher: Java hashCode for
 * transformation IDs, SHA-1 for data values, MD5 for salts, and a bounded hashCode bucket for
 * multiplexing. Each public method returns that Hasher's text result.
 */
package com.obreren.hash;

public class DgHash
{
	private static Hasher transformationID_HashFunction = new JavaHashCodeImpl();
	private static Hasher noSQLKey_HashFunction = new SHA1();
	private static Hasher saltGenerationFunction = new GuavaMD5Impl();
	private static Hasher multiplexerFunction = new HashCodeBasedMultiplexer();

	public static String hashTransformationID(String inputStr)
	{
		return transformationID_HashFunction.computeHash(inputStr);
	}

	public static String hashDataValue(String inputStr)
	{
		return noSQLKey_HashFunction.computeHash(inputStr);
	}

	public static String generateSalt(String inputStr)
	{
		return saltGenerationFunction.computeHash(inputStr);
	}

	public static String multiplexer(String inputStr)
	{
		return multiplexerFunction.computeHash(inputStr);
	}

	/**
	 * Throwing AssertionError means the class cannot be instantiated, even through reflection.
	 */
	private DgHash()
	{
		throw new AssertionError();
	}
}
