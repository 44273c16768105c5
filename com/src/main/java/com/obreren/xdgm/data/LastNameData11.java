package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName13).
 */
public class LastNameData11 {
	public static String[] Array = {
		"LOMBERA",
		"LOPARO",
		"LOSETH",
		"LOURENCO",
		"LOYA",
		"LUCKOW",
		"LUJAN",
		"LUPERCIO",
		"LYBRAND",
		"MACADAMIA",
		"MACIARELLO",
		"MACROSTIE",
		"MAERON",
		"MAGNUSSON",
		"MAILLET",
		"MALABANAN",
		"MALLA",
		"MANAHAN",
		"MANGIAFICO",
		"MANQUERO",
		"MARAGH",
		"MARCONI",
		"MARKARIAN",
		"MARQUES",
		"MARTIE",
		"MASCARO",
		"MASSO",
		"MATHIE",
		"MATTISON",
		"MAVITY",
		"MAZIQUE",
		"MCBROOM",
		"MCCARY",
		"MCCLUNG",
		"MCCRAW",
		"MCDOLE",
		"MCFERRAN",
		"MCGOEY",
		"MCINTEE",
		"MCKINLAY",
		};
}
