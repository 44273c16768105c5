package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName0).
 */
public class LastNameData1 {
	public static String[] Array = {
		"AABERG",
		"ABETE",
		"ACHIN",
		"ADERHOLT",
		"AGNOR",
		"AHYET",
		"ALACANO",
		"ALDANA",
		"ALIAGA",
		"ALLOWAY",
		"ALTAMIRANO",
		"AMADIO",
		"AMMIRATI",
		"ANDERON",
		"ANGELOZZI",
		"ANTCZAK",
		"APPELBAUM",
		"ARCANO",
		"ARGRAVE",
		"ARMSTRONG",
		"ARRIZOLA",
		"ASCHOFF",
		"ASTLEY",
		"AUDELHUK",
		"AUTRANO",
		"AYELE",
		"BABULA",
		"BAEHR",
		"BAINER",
		"BALDEN",
		"BALLUCH",
		"BANFILL",
		"BARBEE",
		"BARILL",
		"BARREIRO",
		"BARTLET",
		"BASNETT",
		"BATTERSHELL",
		"BAWA",
		"BEAMON",
		};
}
