package com.obreren.confidencefactorcalculations;

/**
 * It is used to scale the value of nullCount to determine N to calculate NULL
 * count severity for a column.
 * 
 */
public class NullCountDecayRate {

	public static Double calculateNullCountDecayRate(Double bncdr){
		// Same curve as the miss-hit rate: 0 gives 0 and 0.1 gives about 388. The rate approaches
		// 500 as the base grows.
		return 500 * (1 - Math.exp(-15 * bncdr));
	}
	
	public static void main (String[] args){
		System.out.println("NullCountDecayRate is : " + calculateNullCountDecayRate(Double.valueOf(0)));
	}
	}
