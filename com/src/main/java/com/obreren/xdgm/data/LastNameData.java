/*
 * Holds a fixed array of six strings, split from one comma-separated literal.
 */
package com.obreren.xdgm.data;

public class LastNameData {
	static public String[] Array =
	"Annona,Merry,desugze,Mancty,Akaana,Gure".split(",");
}
