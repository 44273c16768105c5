package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName1).
 */
public class LastNameData2 {
	public static String[] Array = {
		"BUCHS",
		"BUERGER",
		"BULLOCH",
		"BURCHFIEL",
		"BURKLY",
		"BURUM",
		"BUTERBAUGH",
		"BYRNES",
		"CADOY",
		"CALDON",
		"CALVETTI",
		"CAMPTON",
		"CANTABRANA",
		"CAPPEL",
		"CARDINALE",
		"CARMICKLE",
		"CARRIKER",
		"CASAREZ",
		"CASSIS",
		"CATAPANO",
		"CAVICCHI",
		"CENTRICH",
		"CHACONAS",
		"CHANNER",
		"CHATTERS",
		"CHERNESKY",
		"CHIERA",
		"CHOCHREK",
		"CHRISTOPOULOS",
		"CICIORA",
		"CITO",
		"CLAYCAMP",
		"CLOLINGER",
		"COBOS",
		"COHRAN",
		"COLLETTA",
		"COMISO",
		"CONLISK",
		"COOK",
		"CORCINO",
		};
}
