/*
 * Copies every entry of StateAbbr.abbr into a hash set when constructed, then tests whether a
 * two-character string, upper-cased, is one of those entries.
 */
package com.obreren.adapters.states;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class StateAbbrFunc {
	
	private Set<String> hash = new HashSet<String>();
	
	public StateAbbrFunc( ) throws IOException {
		loadName( );
	}
	
	public void loadName( ) throws IOException {
		
		for ( int i = 0 ; i < StateAbbr.abbr.length ; i++ ) {
			this.hash.add( StateAbbr.abbr[i] );
		}
	
	}
	
	public boolean isName ( String name ) {
		if ( name.length( ) != 2 )
			return false;
		// Input is upper-cased, so "ny" matches only an upper-case stored entry.
		return this.hash.contains( name.toUpperCase( ) );
	}
	
}
