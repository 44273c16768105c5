package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName1).
 */
public class LastNameData12 {
	public static String[] Array = {
		"BUCHTA",
		"BUERSTATTE",
		"BULLUCK",
		"BURCHINAL",
		"BURKS",
		"BURWICK",
		"BUTHER",
		"BYRO",
		"CADWALLADER",
		"CALDWELL",
		"CALVILLO",
		"CAMPUZANO",
		"CANTARANO",
		"CAPPELLI",
		"CARDINAS",
		"CARMLEY",
		"CARRILO",
		"CASARZ",
		"CASSLER",
		"CATCHINGS",
		"CAVILL",
		"CEOVANTES",
		"CHADBURN",
		"CHANNON",
		"CHATTIN",
		"CHERNICK",
		"CHIFFRILLER",
		"CHOCRON",
		"CHRISWELL",
		"CIDRE",
		"CITRINO",
		"CLAYNE",
		"CLONEY",
		"COBURN",
		"COIA",
		"COLLEY",
		"COMLEY",
		"CONLY",
		"COOKEY",
		"CORD",
		};
}
