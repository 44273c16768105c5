/*
 * Holds a fixed set of upper-case country names, filled once by the static initializer when the
 * class is first initialized, for membership checks through the public static countryset.
 * HashSet.contains matches only a whole, exact string, so callers need to upper-case and trim a
 * candidate first, and a value that merely contains a listed name does not match.
 */
package com.obreren.discovery.names;

import java.util.HashSet;
import java.util.Set;

public class CountryList {
	
	/**
	 * Public, static and mutable, so any code can add or remove entries and every user sees the
	 * change; as a HashSet, its iteration order does not follow the alphabetical order of the
	 * additions below.
	 */
	public static Set<String> countryset = new HashSet<String>();
	static {
		// Each name is stored in upper case with single spaces, so a value such as Afghanistan, or
		// one with a trailing space, is absent unless the caller normalises it first.
		countryset.add("AFGHANISTAN");
		countryset.add("ALBANIA");
		countryset.add("ALGERIA");
		countryset.add("AMERICAN SAMOA");
		countryset.add("ANDORRA");
		countryset.add("ANGOLA");
		countryset.add("ANGUILLA");
		countryset.add("ANTIGUA AND BARBUDA");
		countryset.add("ARGENTINA");
		countryset.add("ARMENIA");
		countryset.add("ARUBA");
		countryset.add("AUSTRALIA");
		countryset.add("AUSTRIA");
		countryset.add("AZERBAIJAN");
		countryset.add("BAHAMAS");
		countryset.add("BAHRAIN");
		countryset.add("BANGLADESH");
		countryset.add("BARBADOS");
		countryset.add("BELARUS");
		countryset.add("BELGIUM");
		countryset.add("BELIZE");
		countryset.add("BENIN");
		countryset.add("BERMUDA");
		countryset.add("BHUTAN");
		countryset.add("BOLIVIA");
		// Only the hyphenated form is stored; BOSNIA AND HERZEGOVINA is not in the set.
		countryset.add("BOSNIA-HERZEGOVINA");
		countryset.add("BOTSWANA");
		countryset.add("BOUVET ISLAND");
		countryset.add("BRAZIL");
		countryset.add("BRUNEI");
		countryset.add("BULGARIA");
		countryset.add("BURKINA FASO");
		countryset.add("BURUNDI");
		countryset.add("CAMBODIA");
		countryset.add("CAMEROON");
		countryset.add("CANADA");
		countryset.add("CAPE VERDE");
		countryset.add("CAYMAN ISLANDS");
		countryset.add("CENTRAL AFRICAN REPUBLIC");
		countryset.add("CHAD");
		countryset.add("CHILE");
		countryset.add("CHINA");
		countryset.add("CHRISTMAS ISLAND");
		// The parentheses are part of the key, so COCOS ISLANDS alone does not match.
		countryset.add("COCOS (KEELING) ISLANDS");
		countryset.add("COLOMBIA");
		countryset.add("COMOROS");
		// The commas and the bracketed alternate belong to these two keys; a value must reproduce
		// the whole string, punctuation and spacing included, and plain CONGO matches neither.
		countryset.add("CONGO, DEMOCRATIC REPUBLIC OF THE (ZAIRE)");
		countryset.add("CONGO, REPUBLIC OF");
		countryset.add("COOK ISLANDS");
		countryset.add("COSTA RICA");
		countryset.add("CROATIA");
		countryset.add("CUBA");
		countryset.add("CYPRUS");
		countryset.add("CZECH REPUBLIC");
		countryset.add("DENMARK");
		countryset.add("DJIBOUTI");
		// DOMINICA and DOMINICAN REPUBLIC are separate keys; each matches only itself, never the
		// other.
		countryset.add("DOMINICA");
		countryset.add("DOMINICAN REPUBLIC");
		countryset.add("ECUADOR");
		countryset.add("EGYPT");
		countryset.add("EL SALVADOR");
		countryset.add("EQUATORIAL GUINEA");
		countryset.add("ERITREA");
		countryset.add("ESTONIA");
		countryset.add("ETHIOPIA");
		countryset.add("FALKLAND ISLANDS");
		countryset.add("FAROE ISLANDS");
		countryset.add("FIJI");
		countryset.add("FINLAND");
		countryset.add("FRANCE");
		countryset.add("FRENCH GUIANA");
		countryset.add("GABON");
		countryset.add("GAMBIA");
		countryset.add("GEORGIA");
		countryset.add("GERMANY");
		countryset.add("GHANA");
		countryset.add("GIBRALTAR");
		countryset.add("GREECE");
		countryset.add("GREENLAND");
		countryset.add("GRENADA");
		countryset.add("GUADELOUPE");
		countryset.add("GUAM");
		countryset.add("GUATEMALA");
		// The GUINEA family follows the same whole-string rule: GUINEA, EQUATORIAL GUINEA above,
		// GUINEA BISSAU without a hyphen and PAPUA NEW GUINEA below each match only themselves.
		countryset.add("GUINEA");
		countryset.add("GUINEA BISSAU");
		countryset.add("GUYANA");
		countryset.add("HAITI");
		// Only HOLY SEE is stored for that state; VATICAN or VATICAN CITY is not in the set.
		countryset.add("HOLY SEE");
		countryset.add("HONDURAS");
		countryset.add("HONG KONG");
		countryset.add("HUNGARY");
		countryset.add("ICELAND");
		countryset.add("INDIA");
		countryset.add("INDONESIA");
		countryset.add("IRAN");
		countryset.add("IRAQ");
		countryset.add("IRELAND");
		countryset.add("ISRAEL");
		countryset.add("ITALY");
		countryset.add("IVORY COAST");
		// This is a second spelling kept beside IVORY COAST, written with a backtick, so the form
		// using an apostrophe does not match.
		countryset.add("COTE D`IVOIRE");
		countryset.add("JAMAICA");
		countryset.add("JAPAN");
		countryset.add("JORDAN");
		countryset.add("KAZAKHSTAN");
		countryset.add("KENYA");
		countryset.add("KIRIBATI");
		countryset.add("KUWAIT");
		countryset.add("KYRGYZSTAN");
		countryset.add("LAOS");
		countryset.add("LATVIA");
		countryset.add("LEBANON");
		countryset.add("LESOTHO");
		countryset.add("LIBERIA");
		countryset.add("LIBYA");
		countryset.add("LIECHTENSTEIN");
		countryset.add("LITHUANIA");
		countryset.add("LUXEMBOURG");
		countryset.add("MACAU");
		countryset.add("MACEDONIA");
		countryset.add("MADAGASCAR");
		countryset.add("MALAWI");
		countryset.add("MALAYSIA");
		countryset.add("MALDIVES");
		countryset.add("MALI");
		countryset.add("MALTA");
		countryset.add("MARSHALL ISLANDS");
		countryset.add("MARTINIQUE");
		countryset.add("MAURITANIA");
		countryset.add("MAURITIUS");
		countryset.add("MAYOTTE");
		countryset.add("MEXICO");
		countryset.add("MICRONESIA");
		countryset.add("MOLDOVA");
		countryset.add("MONACO");
		countryset.add("MONGOLIA");
		countryset.add("MONTENEGRO");
		countryset.add("MONTSERRAT");
		countryset.add("MOROCCO");
		countryset.add("MOZAMBIQUE");
		countryset.add("MYANMAR");
		countryset.add("NAMIBIA");
		countryset.add("NAURU");
		countryset.add("NEPAL");
		countryset.add("NETHERLANDS");
		// NETHERLANDS ANTILLES is its own key, independent of NETHERLANDS; the same holds for
		// NIGER and NIGERIA, and for SUDAN and SOUTH SUDAN.
		countryset.add("NETHERLANDS ANTILLES");
		countryset.add("NEW CALEDONIA");
		countryset.add("NEW ZEALAND");
		countryset.add("NICARAGUA");
		countryset.add("NIGER");
		countryset.add("NIGERIA");
		countryset.add("NIUE");
		countryset.add("NORFOLK ISLAND");
		countryset.add("NORTH KOREA");
		countryset.add("NORTHERN MARIANA ISLANDS");
		countryset.add("NORWAY");
		countryset.add("OMAN");
		countryset.add("PAKISTAN");
		countryset.add("PALAU");
		countryset.add("PANAMA");
		countryset.add("PAPUA NEW GUINEA");
		countryset.add("PARAGUAY");
		countryset.add("PERU");
		countryset.add("PHILIPPINES");
		countryset.add("PITCAIRN ISLAND");
		countryset.add("POLAND");
		countryset.add("POLYNESIA");
		countryset.add("PORTUGAL");
		countryset.add("PUERTO RICO");
		countryset.add("QATAR");
		countryset.add("REUNION");
		countryset.add("ROMANIA");
		countryset.add("RUSSIA");
		countryset.add("RWANDA");
		// The SAINT entries are spelled out, so abbreviated forms such as ST LUCIA or ST. LUCIA
		// are not found.
		countryset.add("SAINT HELENA");
		countryset.add("SAINT KITTS AND NEVIS");
		countryset.add("SAINT LUCIA");
		countryset.add("SAINT PIERRE AND MIQUELON");
		countryset.add("SAINT VINCENT AND GRENADINES");
		countryset.add("SAMOA");
		countryset.add("SAN MARINO");
		countryset.add("SAO TOME AND PRINCIPE");
		countryset.add("SAUDI ARABIA");
		countryset.add("SENEGAL");
		countryset.add("SERBIA");
		countryset.add("SEYCHELLES");
		countryset.add("SIERRA LEONE");
		countryset.add("SINGAPORE");
		countryset.add("SLOVAKIA");
		countryset.add("SLOVENIA");
		countryset.add("SOLOMON ISLANDS");
		countryset.add("SOMALIA");
		countryset.add("SOUTH AFRICA");
		countryset.add("SOUTH GEORGIA AND SOUTH SANDWICH ISLANDS");
		countryset.add("SOUTH KOREA");
		countryset.add("SOUTH SUDAN");
		countryset.add("SPAIN");
		countryset.add("SRI LANKA");
		countryset.add("SUDAN");
		countryset.add("SURINAME");
		countryset.add("SVALBARD AND JAN MAYEN ISLANDS");
		countryset.add("SWAZILAND");
		countryset.add("SWEDEN");
		countryset.add("SWITZERLAND");
		countryset.add("SYRIA");
		countryset.add("TAIWAN");
		countryset.add("TAJIKISTAN");
		countryset.add("TANZANIA");
		countryset.add("THAILAND");
		// Hyphenated like BOSNIA-HERZEGOVINA, so TIMOR LESTE or EAST TIMOR is not in the set.
		countryset.add("TIMOR-LESTE");
		countryset.add("TOGO");
		countryset.add("TOKELAU");
		countryset.add("TONGA");
		countryset.add("TRINIDAD AND TOBAGO");
		countryset.add("TUNISIA");
		countryset.add("TURKEY");
		countryset.add("TURKMENISTAN");
		countryset.add("TURKS AND CAICOS ISLANDS");
		countryset.add("TUVALU");
		countryset.add("UGANDA");
		countryset.add("UKRAINE");
		countryset.add("UNITED ARAB EMIRATES");
		countryset.add("UNITED KINGDOM");
		// ENGLAND is stored beside UNITED KINGDOM as a separate key, so either string matches on
		// its own.
		countryset.add("ENGLAND");
		countryset.add("UNITED STATES");
		// US is abbreviated here, so the spelled-out UNITED STATES MINOR OUTLYING ISLANDS does not
		// match.
		countryset.add("US MINOR ISLANDS");
		countryset.add("URUGUAY");
		countryset.add("UZBEKISTAN");
		countryset.add("VANUATU");
		countryset.add("VENEZUELA");
		countryset.add("VIETNAM");
		countryset.add("VIRGIN ISLANDS");
		countryset.add("WALLIS AND FUTUNA ISLANDS");
		countryset.add("YEMEN");
		countryset.add("ZAMBIA");
		countryset.add("ZIMBABWE");
		// Abbreviations and alternate forms
		countryset.add("USA");
		// UK and US are exact two-letter keys, so dotted forms such as U.K. or U.S. do not match.
		countryset.add("UK");
		countryset.add("US");
		countryset.add("UNITED STATES OF AMERICA");
	}

}
