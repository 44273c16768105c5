/*
 * Loads every entry of StateNames.stateNames into a hash set on construction, then tests whether a
 * string, upper-cased, is one of them; unlike the abbreviation check, any length is accepted.
 */
package com.obreren.adapters.states;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class StateNamesFunc {
	
	private Set<String> hash = new HashSet<String>();
	
	public StateNamesFunc( ) throws IOException {
		loadName( );
	}
	
	public void loadName( ) throws IOException {
		
		for ( int i = 0 ; i < StateNames.stateNames.length ; i++ ) {
			this.hash.add( StateNames.stateNames[i] );
		}
	
	}
	
	public boolean isName ( String name ) {
		return this.hash.contains( name.toUpperCase( ) );
	}
	
}
