/*
 * Lists compound state names as upper-case word pairs, plus their second words alone in the same
 * order, so row i of the pairs ends with entry i of the flat list; CAROLINA and DAKOTA each appear
 * twice.
 */
package com.obreren.adapters.states;

public class StateSecondNames {
	
	public static String firstAndSecondNames[][] =
	{
		{ "NEW", "HAMPSHIRE" },
		{ "NEW", "JERSEY" },
		{ "NEW", "MEXICO" },
		{ "NEW", "YORK" },
		{ "NORTH", "CAROLINA" },
		{ "NORTH", "DAKOTA" },
		{ "PUERTO", "RICO" },
		{ "RHODE", "ISLAND" },
		{ "SOUTH", "CAROLINA" },
		{ "SOUTH", "DAKOTA" },
		{ "VIRGIN", "ISLANDS" },
		{ "WEST", "VIRGINIA" },
	};
	
	/**
	 * Array of second name of compound state names.
	 */
	public static String stateSecondNames[] =
	{
		"HAMPSHIRE",
		"JERSEY",
		"MEXICO",
		"YORK",
		"CAROLINA",
		"DAKOTA",
		"RICO",
		"ISLAND",
		"CAROLINA",
		"DAKOTA",
		"ISLANDS",
		"VIRGINIA"
	};

}
