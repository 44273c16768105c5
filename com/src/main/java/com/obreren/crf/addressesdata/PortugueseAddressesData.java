/*
 * Loads Portuguese address reference lists from classpath text files into static sets and maps,
 * and answers lookup questions against them during address parsing. getInstance fills, once and
 * under a class lock, the thoroughfare, building-type and floor sets and the district, metro,
 * locality and parish maps, then flattens every name in those maps into
 * munisLocalitiesDistrictsAndParishes, which the city-name checks search. A second group of fields
 * is filled during class initialisation from German street, state, title and zip code files, and
 * backs the isGerman..., isZipCode and street-title checks. Names read from the files are stored
 * uppercased, so most set lookups uppercase their argument first; isWordInStreetTitles and
 * doesStringContainCityNameEliminateCheck do not. All state is static and shared by every caller.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class PortugueseAddressesData implements Serializable  {
	/**
	 * Volatile so that the unlocked read in getInstance sees a non-null instance only after every
	 * population call placed before its assignment has finished.
	 */
	private static volatile PortugueseAddressesData instance = null;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	private static Pattern pDigits = Regexes.isDigitsOnly;
	private static Pattern pZipCode = Regexes.addressPortugalZipCode;

  private static HashSet<String> cityNames = new HashSet<String>();
  private static HashSet<String> cityNamesWithoutAbbr = new HashSet<String>();

  
  private static HashSet<String> cityNamesWords = new HashSet<String>();
  private static Pattern cityNameRegex = Pattern.compile("(.*?)\\(.*");  // Used for reading in city names1 file
  private static Set <String> streetNamesEndingStrings = populateStreetNameEndingStrings();
  private static Set<String> stateNamesWords = new HashSet<String>();
  private static List<String> stateNames = populateStateNames(stateNamesWords);
  private static Set<String> streetTitles = populateStreetTitles();
  private static Set<String> zipCodes = populateZipCodes();
  private static Set<String> thoroughfareTypes = new HashSet<>();
  private static Set<String> buildingTypes = new HashSet<>();
  private static Set<String> floorIndicators = new HashSet<>();

  /**
   * Keyed by one uppercase word (longer than two characters) of a district header, so a multi-word
   * district is filed under each of its words; the value holds single municipality words.
   */
  private static Map<String,Set<String>> municipalitiesInDistrict = new ConcurrentHashMap<>();
  /**
   * Keyed by one municipality word from portugueseLocalities.txt; holds the locality words listed
   * against it.
   */
  private static Map<String,Set<String>> localitiesInMunicipality = new ConcurrentHashMap<>();
  private static Map<String,Set<String>> municipalitiesInMetro = new ConcurrentHashMap<>();
  /**
   * Keyed by one municipality word from the metro file; holds the parish words that follow that
   * municipality's line.
   */
  private static Map<String,Set<String>> parishesInMunicipality = new ConcurrentHashMap<>();
  
  private  Pattern pAlphabetsIncludingEuropean = Regexes.alphabetsincludingeuropean;
  /**
   * Passed to Utils.getCityNamesCandidatesAroundCurrentWord as the length bound for candidate
   * phrases.
   */
  private static final int  maxLength = 2;
  /**
   * Union of district and metro keys, all municipality words and all locality and parish words;
   * built once by getInstance and read by isCityName and the two containment checks that use it.
   */
  private static Set<String> munisLocalitiesDistrictsAndParishes = new HashSet<>();
    public static Pattern pIsContainNumber = Regexes.isContainNumber;

  private PortugueseAddressesData() {
  }

  /**
   * Double-checked initialisation: the first test avoids the lock once the data is loaded, and the
   * second test inside the lock stops two threads that both saw null from loading twice.
   */
  public static PortugueseAddressesData getInstance() {
		if (instance == null)
    synchronized (PortugueseAddressesData.class) {
      if (instance == null) {
    		populateThoroughfareTypes();
    		populateBuildingTypes();
    		populateFloorIndicators();
    		populateDistrictMunicipalitiesAndLocalities();
    		populateMetroMunicipalitiesAndParishes();
        populateMunisLocalitiesDistrictsAndParishes();
        // Assigned last, so no caller receives the instance before all sets and maps are filled.
        instance = new PortugueseAddressesData();
      }
    }
    return instance;
  }

  /**
   * Collects municipality words from the keys of the locality and parish maps and from the values
   * of the district and metro maps, then pulls in every locality and parish set reachable from
   * them. For example district map {D: {M}} and locality map {M: {L}} give the combined set {L, M,
   * D}.
   */
  private static void populateMunisLocalitiesDistrictsAndParishes() {
	  Set<String> districts = municipalitiesInDistrict.keySet();
	  Set<String> munis = new HashSet<String>();
	  Set<String> metros = municipalitiesInMetro.keySet();
	  Set<String> localitiesAndParishes = new HashSet<>();
	  Iterator<String> muniLocalities = localitiesInMunicipality.keySet().iterator();
	  while (muniLocalities.hasNext()){
		  String muni = muniLocalities.next();
		  munis.add(muni);
	  }
	  Iterator<String> muniParishes = parishesInMunicipality.keySet().iterator();
	  while (muniParishes.hasNext()){
		  String muni = muniParishes.next();
		  munis.add(muni);
	  }

	  Iterator<String> districtsIter = districts.iterator();
	  while (districtsIter.hasNext()){
		  String district = districtsIter.next();
		  Set<String> munisInDistrict = municipalitiesInDistrict.get(district);
		  munis.addAll(munisInDistrict);
	  }
	  
	  Iterator<String> metroIter = metros.iterator();
	  while (metroIter.hasNext()){
		  String metro = metroIter.next();
		  Set<String> munisInMetro = municipalitiesInMetro.get(metro);
		  munis.addAll(munisInMetro);
	  }
	  
	  // Municipalities taken from the district or metro maps may have no locality entry, hence the
	  // null check; every key of localitiesInMunicipality is already in munis, so no locality set
	  // is missed.
	  Iterator<String> localityIter = munis.iterator();
	  while (localityIter.hasNext()){
		  String muni = localityIter.next();
		  Set<String> localitiesInMuni = localitiesInMunicipality.get(muni);
		  if (localitiesInMuni!=null)
			  localitiesAndParishes.addAll(localitiesInMuni);
	  }

	  // Same null handling for parishes: only municipalities from the metro file have parish sets.
	  Iterator<String> parishesIter = munis.iterator();
	  while (parishesIter.hasNext()){
		  String muni = parishesIter.next();
		  Set<String> parishesInMuni = parishesInMunicipality.get(muni);
		  if (parishesInMuni!=null)
			  localitiesAndParishes.addAll(parishesInMuni);
	  }
	  
	  
	  munisLocalitiesDistrictsAndParishes.addAll(localitiesAndParishes);
	  munisLocalitiesDistrictsAndParishes.addAll(munis);
	  munisLocalitiesDistrictsAndParishes.addAll(districts);
	  munisLocalitiesDistrictsAndParishes.addAll(metros);
	  
	}

	private static void populateDistrictMunicipalitiesAndLocalities() {
		InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseLocalities.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in,"#");
			try {
				String line = csr.readLine().toUpperCase();
				line = Utils.convertToUTF8Charset1AtSource(line);
				while (line!=null){
					// Skips lines until the first district header.
					while (!line.contains("PORTUGAL:")){
						line = csr.readLine().toUpperCase();
						line = Utils.convertToUTF8Charset1AtSource(line);
					}
					while (line!=null && line.contains("PORTUGAL:")){// Establish district
						List<String> districtWords = new ArrayList<String>();
						String[] words = line.split("\\s+");
						if (words.length >1) {
							// The first token is skipped, and words are taken up to a "DISTRICT"
							// token, keeping only those longer than two characters; "PORTUGAL:
							// ALFA BETA DISTRICT" gives [ALFA, BETA].
							for (int i=1; i<words.length&&!(words[i].equalsIgnoreCase("District")); i++){
								if (words[i].length()>2)
									districtWords.add(words[i]);
							}
						}
						// Skips forward to the first municipality line of this district.
						while (!line.contains("Municipality".toUpperCase())) {// Municipality
							line = csr.readLine();
							if (line != null) {
								line = line.toUpperCase();
								line = Utils.convertToUTF8Charset1AtSource(line);
							}
						}
						// Municipality lines continue until a line mentioning LOCALITY or CITY,
						// which starts the locality part of the block.
						while (line.contains("Municipality".toUpperCase()) && !line.contains("Locality".toUpperCase()) && !line.contains("City".toUpperCase())) {
							String[] muniWords = line.split("\\s+");
							

							// Each token before the one containing MUNICIPALITY is stored under
							// every district word, so "ALFA BETA MUNICIPALITY" under districts [X,
							// Y] puts ALFA and BETA into both X's and Y's sets.
							for (int i = 0; i < muniWords.length && !(muniWords[i].contains("Municipality".toUpperCase())); i++) {
								for (String district : districtWords) {
									{

										Set<String> munis = getMunicipalitiesInDistrict().get(district);
										if (munis == null) {
											munis = new HashSet<String>();
											getMunicipalitiesInDistrict().put(district, munis);
										}
										if (muniWords[i].length()>2)// Avoiding entries like "C" : Manteigas
											munis.add(muniWords[i]);
									}
								}
							}
							line = csr.readLine();
							if (line != null) {
								line = line.toUpperCase();
								line = Utils.convertToUTF8Charset1AtSource(line);
							}
						}
						while (!line.contains("Locality".toUpperCase()) && !line.contains("City".toUpperCase())) {
							line = csr.readLine().toUpperCase();
						}
						if (line != null) {
							line = line.toUpperCase();
							line = Utils.convertToUTF8Charset1AtSource(line);
						}
						while (line.contains("Locality".toUpperCase()) || line.contains("City".toUpperCase())) {
							String[] localityMuniWords = line.split("\\s+");
							int localityIndex = 0;
							List<String> localityWords = new ArrayList<String>();
							List<String> muniWordsForLocality = new ArrayList<String>();
							// Tokens before the exact LOCALITY token, if longer than two
							// characters, are the locality words.
							for (int i = 0; i < localityMuniWords.length; i++) {
								if (localityMuniWords[i].trim().equals("Locality".toUpperCase())) {
									localityIndex = i;
									break;
								} else {
									if (localityMuniWords[i].trim().length()>2)
										localityWords.add(localityMuniWords[i].trim());
								}
							}
							
							// right terminating point
							if (localityIndex + 1 < localityMuniWords.length) {
								// Municipality words run from after LOCALITY up to but not
								// including the last token; "ALFA LOCALITY BETA GAMMA" gives
								// locality [ALFA] and municipalities [BETA]. A CITY line without
								// an exact LOCALITY token leaves localityIndex at 0, so all its
								// long tokens become locality words and tokens 1 to second-last
								// become municipality words.
								for (int i = localityIndex + 1; i < localityMuniWords.length - 1; i++) {
									String localityMuniWord = localityMuniWords[i].trim();
									if (localityMuniWord.length()>2)
									muniWordsForLocality.add(localityMuniWord);
								}
							}
							// Every locality word on the line is added to the set of every
							// municipality word, creating the set on first use.
							for (String muni : muniWordsForLocality) {
								Set<String> localitiesInMuni = getLocalitiesInMunicipality().get(muni.trim());
								if (localitiesInMuni == null) {
									localitiesInMuni = new HashSet<String>();
									getLocalitiesInMunicipality().put(muni.trim(), localitiesInMuni);
								}
								for (String locality : localityWords){
								localitiesInMuni.add(locality.trim());}
							}
							// A null line means end of input; breaking here leaves line null,
							// which ends both outer loops.
							line = csr.readLine();
							if (line == null) {
								break;
							}
							line = line.toUpperCase();
							line = Utils.convertToUTF8Charset1AtSource(line);
						}

						
					}
				}
				
			} catch (IOException ioe) {
				LOGGER.error("Error processing protugueseLocalities.txt ", ioe);
			}
		} catch (Exception ex) {
			LOGGER.error("Error reading portugueseLocalities.txt ", ex);
		}
		// Reached whether parsing ended normally or through a logged exception, so the stream is
		// closed in either case.
		IOUtils.closeQuietly(in);
		
	}

	private static void populateMetroMunicipalitiesAndParishes() {
		InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseMunicipalitesAndParishesOfMetros.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in,"#");
			try {
				String line = csr.readLine().toUpperCase();
				while (line!=null){
					while (!line.contains("PORTUGAL:")){
						line = csr.readLine().toUpperCase();
					}
					while (line!=null && line.contains("PORTUGAL:")){// Establish metropolitan area
						List<String> metroWords = new ArrayList<String>();
						String[] words = line.split("\\s+");
						if (words.length >1) {
							// Header words are taken after the first token up to a "METROPOLITAN"
							// token, keeping those longer than two characters.
							for (int i=1; i<words.length&&!(words[i].equalsIgnoreCase("Metropolitan")); i++){
								if (words[i].length()>2)
									metroWords.add(words[i]);
							}
						}
						while (!line.contains("Municipality".toUpperCase())) {// Municipality
							line = csr.readLine();
							if (line != null) {
								line = line.toUpperCase();
							}
						}
						Set<String> munis = new HashSet<String>();
						// One iteration handles one municipality line and its parish lines; it
						// repeats while the line after the parish lines again mentions
						// MUNICIPALITY.
						while (line.contains("Municipality".toUpperCase())) {
							// Holds only this line's municipality words, so the parish lines that
							// follow are filed under these municipalities and not under earlier
							// ones of the same metro.
							Set<String> lineMunis = new HashSet<String>();
							String[] muniWords = line.split("\\s+");
			
							// Each long token before the MUNICIPALITY token goes into every metro
							// word's set and into lineMunis.
							for (int i = 0; i < muniWords.length && !(muniWords[i].contains("Municipality".toUpperCase())); i++) {
								for (String district : metroWords) {

										munis = getMunicipalitiesInMetro().get(district);
										if (munis == null) {
											munis = new HashSet<String>();
											getMunicipalitiesInMetro().put(district, munis);
										}
										if (muniWords[i].length()>2) {// Avoiding entries like "C" : Manteigas
											munis.add(muniWords[i]);
											lineMunis.add(muniWords[i]);
										}
								}
							}
							line = csr.readLine().toUpperCase();
							// Skips lines until the first parish line for this municipality.
							while (!line.contains("Parish".toUpperCase())) {// Parish
								line = csr.readLine();
								if (line != null) {
									line = line.toUpperCase();
								}
							}
							while (line.contains("Parish".toUpperCase())) {
								String[] parishMuniWords = line.split("\\s+");
								int localityIndex = 0;
								List<String> parishesWords = new ArrayList<String>();
								List<String> muniWordsForParishes = new ArrayList<String>();
								// Tokens before the exact PARISH token, if longer than two
								// characters, are the parish words.
								for (int i = 0; i < parishMuniWords.length; i++) {
									if (parishMuniWords[i].trim().equals("Parish".toUpperCase())) {
										localityIndex = i;
										break;
									} else {
										if (parishMuniWords[i].trim().length()>2)
											parishesWords.add(parishMuniWords[i].trim());
									}
								}
								
			
								// Each parish word goes under the municipality words of the line
								// just read.
								Iterator<String> iter = lineMunis.iterator();
								while (iter.hasNext()) {
									String muni = iter.next();
									Set<String> parishesForMuni = getParishesInMunicipality().get(muni.trim());
									if (parishesForMuni == null) {
										parishesForMuni = new HashSet<String>();
										getParishesInMunicipality().put(muni.trim(), parishesForMuni);}
									for (String parish : parishesWords) {
										parishesForMuni.add(parish);
									}
								}
								line = csr.readLine();
								if (line == null) {
									break;
								}
								else
									line = line.toUpperCase();
							}
							// End of input inside the parish loop also ends the municipality loop;
							// the outer loops then stop on the null line.
							if (line == null) {
								break;
							}

						}
					}
				}
				
			} catch (IOException ioe) {
				LOGGER.error("Error processing protugueseMetro.txt ", ioe);
			}
		} catch (Exception ex) {
			LOGGER.error("Error reading portugueseMetro.txt ", ex);
		}
		IOUtils.closeQuietly(in);
		
	}
	
	
	
  /**
   * Each line gives a full form as its first word and abbreviations as its second field, which may
   * be a comma list. Abbreviations without a dot also get a dotted variant; the first word gets
   * none. For example "AAA BB,CC." adds AAA, BB, BB. and CC.; further words on the line are
   * ignored.
   */
  private static void populateThoroughfareTypes() {
	  
	    InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseThoroughfareTypes.txt");

	    try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while(line!=null){
					line = line.toUpperCase();
					String[] thrghfareWords = line.split("\\s+");
					if (thrghfareWords.length>0)
						getThoroughfareTypes().add(thrghfareWords[0].trim());
					if (thrghfareWords.length>1) {
						if (thrghfareWords[1].trim().contains(",")){
							String[] words = thrghfareWords[1].split(",");
							for (String word : words){
								getThoroughfareTypes().add(word);
								if (!word.contains("."))
									getThoroughfareTypes().add(word + ".");
							}
							
						}
						else {
						getThoroughfareTypes().add(thrghfareWords[1].trim());
						if (!thrghfareWords[1].contains("."))
							getThoroughfareTypes().add(thrghfareWords[1].trim() + ".");
						}
					}	
			
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for Portuguese thoroughfaretypes ", e);
				e.printStackTrace();
			}
	    	
	    }
	    catch (Exception ex){
	    	LOGGER.error("Error processing records for Portuguese thoroughfaretypes ", ex);
	    	ex.printStackTrace();
	    }
	    IOUtils.closeQuietly(in);
  }
  
  /**
   * Each line gives a first word and an optional second word, each stored uppercased; a plain
   * second word also gets a dotted variant unless it already contains a dot.
   */
  private static void populateBuildingTypes() {
	  
	    InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseBuildingTypes.txt");

	    try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while(line!=null){
					line = line.toUpperCase();
					String[] buildingTypeWords = line.split("\\s+");
					if (buildingTypeWords.length>0)
						getBuildingTypes().add(buildingTypeWords[0].trim());
					if (buildingTypeWords.length>1) {
						if(!buildingTypeWords[1].contains("(")) {
							getBuildingTypes().add(buildingTypeWords[1].trim());
							if (!buildingTypeWords[1].contains("."))
								getBuildingTypes().add(buildingTypeWords[1].trim() + ".");
						 }
						else {
							// A second word containing "(" has its first and last characters
							// removed, so "(AB)" yields AB and AB.; this branch tests endsWith for
							// the dot where the plain branch tests contains.
							String word = buildingTypeWords[1].substring(1,buildingTypeWords[1].length()-1);
							getBuildingTypes().add(word);
							if (!word.endsWith(".")) {
								getBuildingTypes().add(word+".");
							}
						}
					}	
			
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for Portuguese buildingtypes ", e);
				e.printStackTrace();
			}
	    	
	    }
	    catch (Exception ex){
	    	LOGGER.error("Error processing records for Portuguese buildingtypes ", ex);
	    	ex.printStackTrace();
	    }
	    IOUtils.closeQuietly(in);
}

  /**
   * Stores the first two words of each line, uppercased, with no dotted variants; later words are
   * ignored.
   */
  private static void populateFloorIndicators(){
	  InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseFloorIndicators.txt");

	    try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while(line!=null){
					line = line.toUpperCase();
					String[] thrghfareWords = line.split("\\s+");
					if (thrghfareWords.length>0)
						getFloorIndicators().add(thrghfareWords[0].trim());
					if (thrghfareWords.length>1) {
						getFloorIndicators().add(thrghfareWords[1].trim());
					}	
			
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for Portuguese floorIndicators ", e);
				e.printStackTrace();
			}
	    	
	    }
	    catch (Exception ex){
	    	LOGGER.error("Error processing records for Portuguese floorIndicators ", ex);
	    	ex.printStackTrace();
	    }
	    IOUtils.closeQuietly(in);
	  
  }
  

  
  // Add possible German street types
	private static Set<String> populateStreetNameEndingStrings()
	{
		String strabe = "";
		Set<String> streetNameEndings= new HashSet<String>();;

		List <String> streetNames = new ArrayList<String>();

		InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstreetnames.txt");
		try 
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try 
			{
				for(String line = csr.readLine();line!=null; line = csr.readLine()) 
				{
					streetNames.add(line);
				}
				
				strabe = streetNames.get(0).substring(7, 13);
				streetNameEndings.add(strabe.toUpperCase());
				streetNameEndings.add("strasse".toUpperCase());
				streetNameEndings.add("str.".toUpperCase());

			} 
			catch (IOException e) 
			{
				LOGGER.error("Error processing records for street name ending string ", e);

				e.printStackTrace();

			} 
			catch(IndexOutOfBoundsException e)
			{
				LOGGER.error("Error processing records for street name ending string ", e);
			} 
		}
		catch (Exception e)
		{
			LOGGER.error("Error reading in germanstreetnames.txt", e);

			e.printStackTrace();
		}

		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return streetNameEndings;

	}

  
	/**
	 * Fills the caller's set with every uppercased word of every line and returns the uppercased
	 * full lines. Splitting on a single space means two spaces in a row add an empty word to the
	 * set.
	 */
	private static ArrayList<String> populateStateNames(Set<String> stateNamesWords) {
		ArrayList<String> stateNames=new ArrayList<String>();  // Used for enabling case-insensitive parsing
		InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstatenames.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				for(String line = csr.readLine();line!=null; line = csr.readLine()) {
					String[] stateNameComponentsArray = line.split(" "); // Determine if multi or single-worded
					for (int i = 0; i < stateNameComponentsArray.length; i++) stateNamesWords.add(stateNameComponentsArray[i].toUpperCase());
					stateNames.add(line.toUpperCase());
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for german state names ", e);
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			LOGGER.error("Error reading in germanstatenames.txt", e);
			
			e.printStackTrace();
		}

		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stateNames;
		
	}


	/**
	 * Each title is stored uppercased in the returned set, and its charset-converted uppercase
	 * form is also added to streetNamesEndingStrings, so isGermanStreetName accepts names that end
	 * in a title.
	 */
	private static Set<String> populateStreetTitles() {
	Set<String> retVal= new HashSet<String>();
	InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanstreettitles.txt");
	try {
		CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
		try {
			for(String line = csr.readLine();line!=null; line = csr.readLine()) {
				retVal.add(line.toUpperCase());
				line = Utils.convertToUTF8Charset(line);
				streetNamesEndingStrings.add(line.toUpperCase());
			}
		} catch (IOException e) {
			LOGGER.error("Error processing records for German street titles ", e);
			e.printStackTrace();
		}
	}
	catch (Exception e)
	{
		LOGGER.error("Error reading in germanstreettitles.txt", e);
		
		e.printStackTrace();
	}

	try {
		in.close();
	} catch (IOException e) {
		e.printStackTrace();
	}

	return retVal;

}


	/**
	 * Stores each line uppercased, whole; isZipCode matches only complete entries.
	 */
	private static Set<String> populateZipCodes() {
		Set<String> retVal= new HashSet<String>();
		InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanzipcodes.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				for(String line = csr.readLine();line!=null; line = csr.readLine()) {
					retVal.add(line.toUpperCase());
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for German zip codes ", e);
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			LOGGER.error("Error reading in germanzipcodes.txt", e);

			e.printStackTrace();
		}

		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return retVal;
	}


	/**
	 * Converts and uppercases the input, returns true on an exact entry and otherwise scans every
	 * ending for a suffix match; with the ending STR., "XYZstr." is accepted.
	 */
	public boolean isGermanStreetName(String streetName){

		String utf8Str = Utils.convertToUTF8Charset(streetName).toUpperCase();

		
		if (streetNamesEndingStrings.contains(utf8Str))
			return true;
		
		else
		{
			Iterator<String> iter = streetNamesEndingStrings.iterator();
			while(iter.hasNext())
			{
				if (utf8Str.endsWith(iter.next()))
						return true;


			}

		}

		return false;
	}

	/**
	 * Commas become spaces, each resulting word except "ST." is stored on its own, and the whole
	 * line is stored too. As a side effect, lines longer than two characters go into
	 * cityNamesWithoutAbbr.
	 */
	private static HashSet<String> populateCityNames() {// populating city names from germancitynames.txt
		HashSet<String> cityNames= new HashSet<String>();
		InputStream in = FrenchAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germancitynames.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				for(String line = csr.readLine();line!=null; line = csr.readLine()) {
					line = line.toUpperCase(); // convert to uppercase
					line= line.replaceAll(",", " ");
					String[] entryArray = line.split(" ");
					for (int i = 0; i < entryArray.length; i++) if (!entryArray[i].equalsIgnoreCase("St.")) cityNames.add(entryArray[i]); // add all non St. words separatetly
					if(line.length()>2)
						cityNamesWithoutAbbr.add(line);
					cityNames.add(line); // also add whole string for stylized checking
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for German city names ", e);
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			LOGGER.error("Error reading in German city names.txt", e);

			e.printStackTrace();
		}

		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return cityNames;

	}
  
  
  /**
   * cityNameRegex keeps the text before the first "(": "ALFA BETA (X)" stores ALFA BETA, ALFA and
   * BETA, and words longer than two characters also go into cityNamesWithoutAbbr. Lines without
   * "(" are stored whole, uppercased and trimmed.
   */
  private static Set<String> populateCityNames1() {
  	Set<String> retVal= new HashSet<String>();
  	InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germancitynames1.txt");
  	try {
  		CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
  		try {
  			for(String line = csr.readLine();line!=null; line = csr.readLine()) {
				Matcher m = cityNameRegex.matcher(line);
				if(m.find()) {
					String cityName = m.group(1).toUpperCase();
					String[] cityNameSplit = cityName.split(" ");
					retVal.add(cityName.trim());
					for (int i = 0; i < cityNameSplit.length; i++) {
						if (!cityNameSplit[i].equalsIgnoreCase("St."))
							retVal.add(cityNameSplit[i].toUpperCase());
						if (cityNameSplit[i].length()>2){
							cityNamesWithoutAbbr.add(cityNameSplit[i].toUpperCase());
						}
					}
				}
				else
					retVal.add(line.toUpperCase().trim());
  				Utils.convertToUTF8Charset(line);

  			}
  		} catch (IOException e) {
  			LOGGER.error("Error processing records for German city names ", e);
  			e.printStackTrace();
  		}
  	}
  	catch (Exception e)
  	{
  		LOGGER.error("Error reading in germancitynames.txt", e);
  		
  		e.printStackTrace();
  	}

  	try {
  		in.close();
  	} catch (IOException e) {
  		e.printStackTrace();
  	}

  	return retVal;
  }

	/**
	 * Linear case-insensitive scan of the full state names, so only a complete name matches.
	 */
	public boolean isGermanStateName(String stateName){
		for (int i = 0; i < stateNames.size(); i++)
		{
			if (stateName.equalsIgnoreCase(stateNames.get(i)))
			{return true;}  // case-insensitive comparison against the known names in the list
		}

		return false;

	}

	/**
	 * Uppercases first, because the word set holds uppercase entries.
	 */
	public boolean isWordInStateNamesWords(String word) {
		if (stateNamesWords.contains(word.toUpperCase())) return true;
		return false;
	}


	/**
	 * Tries both the charset-converted and the plain uppercase form, so either spelling of the
	 * input can match.
	 */
	public boolean isGermanCityName(String cityName){
		if (!cityNames.contains(Utils.convertToUTF8Charset(cityName.toUpperCase())) && 
				!cityNames.contains(cityName.toUpperCase())) 
			return false; // try single-worded or multi-worded object
		else return true;
	}


	/**
	 * No case folding here, while titles are stored uppercased, so callers must pass uppercase
	 * words.
	 */
	public boolean isWordInStreetTitles(String word) {
		if (streetTitles.contains(word)) return true;
		return false;
	}

	public boolean isZipCode(String zipCode){
		if (zipCodes.contains(zipCode.toUpperCase()))
		{return true;}

		return false;

	}

	public static HashSet<String> getCityNamesWords() {
		return cityNamesWords;
	}


	public static void setCityNamesWords(HashSet<String> cityNamesWords) {
		PortugueseAddressesData.cityNamesWords = cityNamesWords;
	}
	
	/**
	 * Plain substring containment: "Rua de Alfa" matches a stored ALFA, and a name inside a longer
	 * word also matches.
	 */
	public boolean doesStringContainCityName(String inputRecord){
		inputRecord = inputRecord.toUpperCase();
		for (String cityName : cityNamesWithoutAbbr) {
			// Every string contains the empty string, so an empty entry would make every input
			// match.
			if (cityName.equals("")) {
				continue;
			}
			if (inputRecord.contains(cityName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For each word position, asks Utils for candidate phrases around it, bounded by maxLength,
	 * skips candidates matched by pIsContainNumber, and returns true on the first exact,
	 * uppercased and trimmed hit in cityNamesWithoutAbbr.
	 */
	public boolean doesStringContainCityNameLinearSearch(String[] inputRecord){
		for (int index = 0; index < inputRecord.length; index++) {
			List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, maxLength);
			for (String cityNameCandidate : cityNamesCandidates) {
				if (pIsContainNumber.matcher(cityNameCandidate).find())
					continue;
				if (cityNamesWithoutAbbr.contains(cityNameCandidate.toUpperCase().trim())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Consumes inputRecordIndices: it visits the listed word positions in random order and removes
	 * each one, so the list must be modifiable, ends empty when false is returned and keeps the
	 * unvisited positions when true is returned.
	 */
	public boolean doesStringContainCityName(String [] inputRecord, List<Integer> inputRecordIndices) {
		int l = 0;
		int r = inputRecord.length-1;
				int size = inputRecordIndices.size();
				while(size>0)  {
					int indexIntoArray = (int) (Math.random() * size);
					// remove(int) removes by position and returns the stored index: with [0, 3, 5]
					// and a random position 1, index 3 is checked and the list becomes [0, 5].
					int index = inputRecordIndices.remove(indexIntoArray);
					size--;
					List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, maxLength);
					for (String cityNameCandidate : cityNamesCandidates) {
						if (pIsContainNumber.matcher(cityNameCandidate).find())
							continue;
						// Matches only whole entries of the combined Portuguese name set, after
						// uppercasing and trimming.
						if (munisLocalitiesDistrictsAndParishes.contains(cityNameCandidate.toUpperCase().trim())) {
							return true;
						}
					}
				}
		return false;
	}

	/**
	 * Uses the same random, consuming walk over inputRecordIndices as the city check. A listed
	 * index outside inputRecord throws ArrayIndexOutOfBoundsException.
	 */
	public boolean doesStringContainZipCode(String [] inputRecord, List<Integer> inputRecordIndices) {
		int l = 0;
		int r = inputRecord.length-1;
		int size = inputRecordIndices.size();

		while(size>0)  {
			int indexIntoArray = (int) (Math.random() * size);
			int index = inputRecordIndices.remove(indexIntoArray);
			size--;
			// find() accepts a zip pattern match anywhere inside the word, not only the whole
			// word.
			if (pZipCode.matcher(inputRecord[index]).find()) {
				return true;
			}}
		return false;
	}
	
	/**
	 * Checks the Portuguese thoroughfare types, not the streetTitles set read from the German
	 * file.
	 */
	public boolean isStreetTitle(String word){
		if (thoroughfareTypes.contains(word.toUpperCase()))
		{
			return true;
		
		}
		
		return false;
		
	}

	/**
	 * Every entry in the combined set is a single word, so a multi-word input never matches.
	 */
	public boolean isCityName(String cityName){
		if (munisLocalitiesDistrictsAndParishes.contains(cityName.toUpperCase()))
		{
			return true;
		}
		
		return false;
		
	}

	/**
	 * The input is not uppercased, and each name is padded with spaces, so callers must pass
	 * uppercase text and pad it for names at its start or end to match. The scan is linear over
	 * the whole set.
	 */
	public boolean doesStringContainCityNameEliminateCheck(String inputRecord){  // searches for a space-delimited substring match of any known name
		Iterator<String> iter = munisLocalitiesDistrictsAndParishes.iterator();
		int totalNumberOfEntries = munisLocalitiesDistrictsAndParishes.size();
		int count = 0;
		while(iter.hasNext())  {
			String cityName = " " + iter.next() + " ";
			if (inputRecord.contains(cityName)) {
				return true;
			}
			count++;
		}
		return false;
	}
  
  /**
   * Calls the population methods directly rather than through getInstance, so the combined name
   * set and the singleton are not built; it prints the map keys and type sets for inspection.
   */
  public static void main(String[] args)
  {
	  GetAndSetLoggerClass.setInstance(Logger.getLogger(PortugueseAddressesData.class));
	  PortugueseAddressesData p1 = new PortugueseAddressesData();
	  
	    populateDistrictMunicipalitiesAndLocalities();
	  	populateThoroughfareTypes();
  		populateBuildingTypes();
  		populateFloorIndicators();
	    populateMetroMunicipalitiesAndParishes();
	    
		System.out.println(getMunicipalitiesInDistrict().keySet());
		System.out.println(getLocalitiesInMunicipality().keySet());
		System.out.println(getThoroughfareTypes());
		System.out.println(getBuildingTypes());
		System.out.println(getFloorIndicators());
		System.out.println(getMunicipalitiesInMetro().keySet());
		System.out.println(getParishesInMunicipality().keySet());

  }

/**
 * Returns the live set; the population methods add through this getter.
 */
public static Set<String> getThoroughfareTypes() {
	return thoroughfareTypes;
}

/**
 * Population writes through the getters, so a set passed in before getInstance receives the loaded
 * entries.
 */
public static void setThoroughfareTypes(Set<String> thoroughfareTypes) {
	PortugueseAddressesData.thoroughfareTypes = thoroughfareTypes;
}

public static Set<String> getBuildingTypes() {
	return buildingTypes;
}

public static void setBuildingTypes(Set<String> buildingTypes) {
	PortugueseAddressesData.buildingTypes = buildingTypes;
}

public static Set<String> getFloorIndicators() {
	return floorIndicators;
}

public static void setFloorIndicators(Set<String> floorIndicators) {
	PortugueseAddressesData.floorIndicators = floorIndicators;
}

/**
 * Returns the live map that populateDistrictMunicipalitiesAndLocalities fills.
 */
public static Map<String,Set<String>> getMunicipalitiesInDistrict() {
	return municipalitiesInDistrict;
}

/**
 * The combined name set is built once in getInstance, so replacing this map afterwards does not
 * change what isCityName accepts.
 */
public static void setMunicipalitiesInDistrict(Map<String,Set<String>> municipalitiesInDistrict) {
	PortugueseAddressesData.municipalitiesInDistrict = municipalitiesInDistrict;
}

public static Map<String,Set<String>> getLocalitiesInMunicipality() {
	return localitiesInMunicipality;
}

/**
 * Same rule as the district setter: a replacement after getInstance is not reflected in the
 * combined name set.
 */
public static void setLocalitiesInMunicipality(Map<String,Set<String>> localitiesInMunicipality) {
	PortugueseAddressesData.localitiesInMunicipality = localitiesInMunicipality;
}

public static Map<String,Set<String>> getMunicipalitiesInMetro() {
	return municipalitiesInMetro;
}

/**
 * A map set before getInstance is the one populateMetroMunicipalitiesAndParishes fills.
 */
public static void setMunicipalitiesInMetro(Map<String,Set<String>> municipalitiesInMetro) {
	PortugueseAddressesData.municipalitiesInMetro = municipalitiesInMetro;
}

public static Map<String,Set<String>> getParishesInMunicipality() {
	return parishesInMunicipality;
}

/**
 * Parish sets are read into the combined name set only during getInstance.
 */
public static void setParishesInMunicipality(Map<String,Set<String>> parishesInMunicipality) {
	PortugueseAddressesData.parishesInMunicipality = parishesInMunicipality;
}

}
