/*
 * Holds shared constants: two settable run-time values, the config and persisted feature-function
 * file names, country name strings, integer limits grouped by country and address part, and marker
 * strings for address sub-elements.
 */
package com.obreren.crf.util;

/**
 * This class holds the constants that can be used globally.
 */

public class Constants {
	
	/**
	 * This is not final, so any code can switch the phase at run time; it starts false.
	 */
	public static boolean trainingPhase = false;
	/**
	 * This is also not final and starts equal to configFileName, so it can point to another file
	 * while configFileName keeps the default name.
	 */
	public static String configFileLocation = "crfConfig.Properties";
	public static final String configFileName = "crfConfig.Properties";
	public static final String ffsFileName = "persistedFeatureFunctions.ser";
	
	// ** countries
	public static final String GERMANYCOUNTRYNAME="Germany";
	/**
	 * These literals match the display strings of the matching CountryNames values, but they are
	 * separate copies, so editing one does not update the other.
	 */
	public static final String ITALYCOUNTRYNAME="Italy";
	public static final String FRANCECOUNTRYNAME="France";
	public static final String BELGIUMCOUNTRYNAME="Belgium";
	
	public static final int NICOMINERNGRAMSSIZE=6;

	// ** FRENCH ADDRESS PARAMS
	public static final int FRENCH_STREETNUMBER_CITYNAME_RANGE=8;
	/**
	 * These are compile-time constants, so Java copies their values into the classes that read
	 * them, and a changed value only takes effect once those classes are recompiled.
	 */
	public static final int FRENCH_STREETNAME_ZIPCODE_RANGE = 8;
	public static final int FRENCH_STREETNAME_CITYNAME_RANGE=8;
	public static final int FRENCH_STREETNAME_STREETNUMBER_RANGE = 6;
	public static final int FRENCH_MAX_LENGTH_CITYNAME = 2;
	public static final int FRENCH_CITYNAME_STREETNAME_RANGE=4;
	public static final int FRENCH_CITYNAME_ZIPCODE_RANGE=4;
	public static final int FRENCH_CITYNAME_STREETNUMBER_RANGE=15;


	// ** BELGIAN ADDRESS PARAMS
	public static final int BELGIAN_STREETNAME_STREETPREFIX = 3;
	public static final int BELGIAN_STREETNAME_ZIPCODE_RANGE = 8;
	public static final int BELGIAN_STREETNAME_STATENAME_RANGE = 8;
	public static final int BELGIAN_STREETNAME_STREETNUMBER_RANGE = 6;
	public static final int BELGIAN_MAX_LENGTH_STATENAME = 2;
	public static final int BELGIAN_STATENAME_ZIPCODE_RANGE=4;
	public static final int BELGIAN_STATENAME_STREETNUMBER_RANGE=15;
	public static final int BELGIAN_CITYNAME_STREETNAME_RANGE=4;
	public static final int BELGIAN_CITYNAME_ZIPCODE_RANGE=4;
	public static final int BELGIAN_CITYNAME_STREETNUMBER_RANGE=15;
	public static final int BELGIAN_CITYNAME_STATENAME_RANGE=15;
	
	
	// ** GERMAN ADDRESS PARAMS
	public static final int GERMAN_STREETNAME_ZIPCODE_RANGE=15;
	public static final int GERMAN_STREETNAME_STREETNUMBER_RANGE=15;
	public static final int GERMAN_STREETNAME_STREETNUMBER_RANGE_2=2;
	public static final int GERMAN_STREETNAME_STREETTITLE_RANGE=3;
	public static final int GERMAN_STREETNAME_NOZIP_STREETNUMBER_RANGE=15;
	public static final int GERMAN_STREETNAME_NOZIP_STREETTITLE_RANGE=3;
	public static final int GERMAN_ZIPCODE_STNOZIPCITY_STREETNUMBER_RANGE=2;
	public static final int GERMAN_ZIPCODE_STREETNUMBER_RANGE=15;
	public static final int GERMAN_ZIPCODE_STNOZIPCITY_STREETNAME_RANGE = 5;
	public static final int GERMAN_ZIPCODE_STNAMEZIP_STREETNUMBER_RANGE=7;
	public static final int GERMAN_CITYNAME_STNOZIPCITY_STREETNAME_RANGE=7;
	public static final int GERMAN_CITYNAME_STNOZIPCITY_ZIPCODE_RANGE=4;
	public static final int GERMAN_CITYNAME_STNOZIPCITY_STREETNUMBER_RANGE = 5;
	public static final int GERMAN_STREETNAME_STNOZIPCITY_STREETNUMBER_RANGE=4;
	public static final int GERMAN_STREETNAME_STNOZIPCITY_ZIPCODE_RANGE=5;
	public static final int GERMAN_CITYNAME_STREETNAME_RANGE=4;
	public static final int GERMAN_CITYNAME_ZIPCODE_RANGE=4;
	public static final int GERMAN_CITYNAME_STREETNUMBER_RANGE=15;
	public static final int GERMAN_CITYNAME_APTNUMBER_RANGE=4;
	public static final int GERMAN_CITYNAME_STATE_RANGE=4;
	public static final int GERMAN_APTNUMBER_STATE_RANGE=4;
	public static final int GERMAN_STREETNUMBER_NOZIPCITY_STREETNAME_RANGE=2;
	public static final int GERMAN_STREETNUMBER_STREETNAME_RANGE =4;
	public static final int GERMAN_STREETNUMBER_ZIPCODE_RANGE=15;
	public static final int GERMAN_STREETNUMBER_NOZIP_STREETNAME_RANGE=4;
	public static final int GERMAN_STREETNUMBER_NOZIP_STATENAME_RANGE=10;
	
	// ** ITALIAN ADDRES PARAMS
	public static final int ITALIAN_CITYNAME_ZIPCODE_RANGE=4;
	public static final int ITALIAN_CITYNAME_STREETNUMBER_RANGE=15;
	public static final int ITALIAN_CITYNAME_STREETNAME_RANGE=10;
	public static final int ITALIAN_STREETNAME_ZIPCODE_RANGE=15;
	public static final int ITALIAN_STREETNAME_CITYNAME_RANGE=6;
	public static final int ITALIAN_MAX_LENGTH_CITYNAME = 2;
	public static final int ITALIAN_STREETTITLE_STREETNUMBER_RANGE=6;
	public static final int ITALIAN_STREETPREFIX_MAX_LENGTH = 3;
	
	//Province ** 
	public static final int ITALIAN_PROVINCE_LOWER_LIMIT_RANGE=16;
	public static final int ITALIAN_PROVINCE_UPPER_LIMIT_RANGE=18;

	
	
	// ** EUROPEAN ADDRESS PARAMS
	public static final int EUROPEAN_ZIPCODE_STREETNUMBER_RANGE=15;
	public static final int EUROPEAN_APTNUMBER_STREETNUMBER_RANGE=4;
	public static final int EUROPEAN_STREETNUMBER_STREETNAME_RANGE=4;
	public static final int EUROPEAN_STREETNUMBER_ZIPCODE_RANGE=10;
	public static final int EUROPEAN_STREETNAME_STREETNAME_RANGE=5;

	
	// ** ADDRESS PARAMS
	public static final int ADDRESS_STREETNUMBER_STREETTITLE_RANGE=6;
	public static final int ADDRESS_STREETTITLE_STREETNUMBER_RANGE=6;
	public static final int ADDRESS_STREETTITLE_STATENAME_RANGE=5;
	public static final int ADDRESS_STATENAME_STTITLE_RANGE=5;
	public static final int ADDRESS_STREETNAME_STTITLE_RANGE=4;
	public static final int ADDRESS_STREETNAME_STREETNUMBER_RANGE=4;
	public static final int ADDRESS_CITYNAME_STREETTITLE_RANGE=4;
	public static final int ADDRESS_CITYNAME_STATENAME_RANGE=6;
	
	
	public static final int RUSSIAN_STREETNAME_TITLE_RANGE=4;
	public static final int RUSSIAN_CITYNAME_APTTITLE_RANGE=4;
	public static final int RUSSIAN_CITYNAME_BUILDINGTITLE_RANGE=7;
	public static final int RUSSIAN_CITYNAME_STATETITLE_RANGE=4;
	/**
	 * These are Cyrillic literals, so they stay intact only while the source is read with the
	 * encoding it was saved in.
	 */
	public static final String RUSSIAN_ADDRESS_SUBELEMENT_OBLAST="область";
	public static final String RUSSIAN_ADDRESS_SUBELEMENT_TERRAIN="край";
	
	/**
	 * These are four spellings of a postal box marker, with and without the space and the dots, so
	 * a match against just one of them misses the others.
	 */
	public static final String ADDRESS_SUBELEMENT_POBOX="POBOX";
	public static final String ADDRESS_SUBELEMENT_PO_BOX="PO BOX";
	public static final String ADDRESS_SUBELEMENT_PO="P.O.";
	public static final String ADDRESS_SUBELEMENT_BOX="BOX";
	
	// *** US PARAMS
	public static final double US_CITYNAME_NEGATION_FACTOR = 2;
	public static final int MAX_LENGTH_OF_US_CITYNAME = 5;
	/**
	 * This holds the same value, 2, as BELGIAN_MAX_LENGTH_STATENAME, but it is a separate
	 * constant.
	 */
	public static final int BELGIAN_MAX_LENGTH_OF_STATE_NAME = 2;

}
