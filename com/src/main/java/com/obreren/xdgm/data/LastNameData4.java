package com.obreren.xdgm.data;

/**
 * Surnames in upper case, one band of the last-name tables (taken from discovery.names.LastName8).
 */
public class LastNameData4 {
	public static String[] Array = {
		"VIELLE",
		"VILLANVEUA",
		"VIRULA",
		"VOEDISCH",
		"VONFELDEN",
		"VUKOVICH",
		"WAHLERT",
		"WALEY",
		"WAMACK",
		"WARNBERG",
		"WATERWORTH",
		"WECKENBORG",
		"WEIDNER",
		"WEIT",
		"WENNINGER",
		"WESTEN",
		"WHEADON",
		"WHITESIDES",
		"WICKES",
		"WIESEMAN",
		"WILES",
		"WILLMOTT",
		"WINFREY",
		"WIRTA",
		"WITTIG",
		"WOLD",
		"WOODE",
		"WORSLEY",
		"WURZ",
		"YAHN",
		"YATER",
		"YESSIOS",
		"YOUMON",
		"ZABORSKI",
		"ZAMMETTI",
		"ZAUSCH",
		"ZELL",
		"ZICK",
		"ZINSMEISTER",
		"ZRAKE",
		};
}
