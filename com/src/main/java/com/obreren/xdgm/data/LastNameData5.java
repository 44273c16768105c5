package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName11).
 */
public class LastNameData5 {
	public static String[] Array = {
		"FUHRMEISTER",
		"FUPOCYUPANQUI",
		"FYKES",
		"GAETE",
		"GALAYDA",
		"GALLETA",
		"GAMBRILL",
		"GANSER",
		"GARGANI",
		"GARRIOTT",
		"GASTELLUM",
		"GAUNTLETT",
		"GEARAN",
		"GEILS",
		"GENG",
		"GERCHAK",
		"GERSTER",
		"GHAMDI",
		"GIANOPULOS",
		"GIFFITH",
		"GILLICK",
		"GINSKY",
		"GITT",
		"GLASPIE",
		"GLODEN",
		"GOCKE",
		"GOETTIG",
		"GOLDIZEN",
		"GOMES",
		"GOODKIN",
		"GORELLI",
		"GOSTOWSKI",
		"GOVERO",
		"GRAFENSTEIN",
		"GRANFIELD",
		"GRAVLEY",
		"GREENWAY",
		"GREV",
		"GRIMLIE",
		"GROEHLER",
		};
}
