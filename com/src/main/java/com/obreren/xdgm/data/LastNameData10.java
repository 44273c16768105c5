package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName12).
 */
public class LastNameData10 {
	public static String[] Array = {
		"IACHETTA",
		"IGUINA",
		"IMOTO",
		"INOUE",
		"ISALES",
		"IVES",
		"JACQUIER",
		"JANAS",
		"JAQUITH",
		"JAVERS",
		"JEMINEZ",
		"JESMER",
		"JODHA",
		"JONTE",
		"JUDON",
		"JURKOWSKI",
		"KAEMPFER",
		"KALCHIK",
		"KAMAT",
		"KANNAS",
		"KARCZ",
		"KASEE",
		"KATSUDA",
		"KAZARIAN",
		"KEELEY",
		"KELCH",
		"KEMPLE",
		"KEOGAN",
		"KERTZMAN",
		"KEZAR",
		"KIELAR",
		"KILLELEA",
		"KINCEY",
		"KINSINGER",
		"KIROUAC",
		"KITTLE",
		"KLEBANOW",
		"KLIEBERT",
		"KLOSTERMAN",
		"KNEPPER",
		};
}
