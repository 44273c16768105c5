package com.obreren.adapters.states;

/**
 * Upper-case first words used to spot compound state names.
 */
public class StateFirstNames {
	
	/**
	 * Array of first name of compound state names.
	 */
	public static String stateFirstNames[] =
	{
		"NEW",
		"NORTH",
		"OHIO",
		"PUERTO",
		"PUERTORICO",
		"RHODE",
		"SOUTH",
		"VIRGIN",
		"WEST"
	};
}
