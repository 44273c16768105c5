package com.obreren.runHMMAddress;

import com.obreren.adapters.states.StateAbbr;
import com.obreren.adapters.states.StateNames;
import com.obreren.discovery.names.StreetSuffixSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Postal word lists shared by the address detector and validators. Suffixes, unit types and
 * abbreviations are upper case; state names are held both upper case and capitalised
 * ("NEW YORK", "New York").
 */
public class USCanadaUKPostalData {
	public static Set<String> usStateAbbreviations = new HashSet<String>();
	public static Set<String> usStateNames = new HashSet<String>();
	public static Set<String> candaStateAbbreviations = new HashSet<String>();
	public static Set<String> streetSuffixes = new HashSet<String>();
	public static Set<String> unitTypes = new HashSet<String>();
	private static boolean created = false;

	public static synchronized void create() {
		if (created)
			return;
		usStateAbbreviations.addAll(Arrays.asList(StateAbbr.abbr));
		for (String name : StateNames.stateNames) {
			usStateNames.add(name);
			if (name.length() == 2)
				continue;
			StringBuilder cap = new StringBuilder();
			for (String w : name.toLowerCase().split(" "))
				cap.append(cap.length() > 0 ? " " : "").append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
			usStateNames.add(cap.toString());
		}
		candaStateAbbreviations.addAll(Arrays.asList("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"));
		streetSuffixes.addAll(StreetSuffixSet.streetSET);
		unitTypes.addAll(Arrays.asList("APT", "APARTMENT", "SUITE", "STE", "UNIT", "FLAT", "FL", "FLOOR", "RM", "ROOM", "BLDG", "DEPT"));
		created = true;
	}
}
