/*
 * Random subclass whose next(bits) runs a 21/35/4 xorshift over a murmur3-hashed seed and returns
 * its low bits.
 */
package com.obreren.crf.nndriven.utils;

import com.google.common.hash.Hashing;

import java.util.Random;

public class XORShiftRandom extends Random{
	
	private long seed;
	
	public XORShiftRandom(){
		this(System.nanoTime());
	}
	
	public XORShiftRandom(long input)
	{
		super(input);
		seed = Hashing.murmur3_128().hashLong(input).asLong();
		
	}
	
	@Override
	public int next(int bits) {
		long nextSeed = seed ^ (seed << 21);
		nextSeed ^= (nextSeed >>> 35);
		nextSeed ^= (nextSeed << 4);
		seed = nextSeed;
		// Masks the result to the requested bit count.
		nextSeed &= ((1L << bits) - 1);
		return (int) nextSeed;
	}

}
