/*
 * Lists countries whose toString returns a display name instead of the constant name.
 */
package com.obreren.crf.util;

/**
 * Enum that hold the country names in English
 */
public enum CountryNames {
	/**
	 * US and USA are distinct constants with different strings, and so are UK and UNITEDKINGDOM.
	 */
	GERMANY("Germany"),BELGIUM("Belgium"),FRANCE("France"),ITALY("Italy"),PORTUGAL("Portugal"),US("United States Of America"),USA("USA"),SPAIN("Spain"),RUSSIA("Russia"),CANADA("Canada"),UK("UK"),UNITEDKINGDOM("United Kingdom");
	
	private String countryName;
	
	CountryNames(String _countryName){
		this.countryName=_countryName;
	}
	
	public String toString() {
		return this.countryName;
	}

}
