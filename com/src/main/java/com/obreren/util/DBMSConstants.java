/*
 * Task-type enum and four int values, each a distinct bit (1, 2, 4, 8).
 */
package com.obreren.util;

public class DBMSConstants {

	public static enum DBMSTaskType {SearchIt, FindIt}

	public static final int resultVal = 1;
	public static final int errorVal = 2;
	public static final int skippedColumnVal = 4;
	public static final int tblStatsVal = 8;
}
