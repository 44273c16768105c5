package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName2).
 */
public class LastNameData3 {
	public static String[] Array = {
		"DOMBROWSKI",
		"DOODY",
		"DOSSETT",
		"DRAA",
		"DRINEN",
		"DUBON",
		"DUGAS",
		"DUNKINSON",
		"DURKINS",
		"DYEN",
		"EASTMAN",
		"EDD",
		"EGGINK",
		"EIRLS",
		"ELIEFF",
		"ELSNER",
		"ENDLICH",
		"ENTWISLE",
		"ERP",
		"ESPEY",
		"EUELL",
		"EYTCHESON",
		"FAIRLESS",
		"FANTOZZI",
		"FASTER",
		"FEASTER",
		"FEIT",
		"FENT",
		"FERRO",
		"FIES",
		"FINGAL",
		"FITSGERALD",
		"FLEISNER",
		"FLUETSCH",
		"FONTE",
		"FORSTING",
		"FRAGOSA",
		"FRAUNFELTER",
		"FRENZEL",
		"FRISINO",
		};
}
