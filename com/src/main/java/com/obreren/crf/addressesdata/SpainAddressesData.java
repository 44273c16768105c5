/*
 * Loads Spanish place names and street names from classpath text resources into static sets and
 * maps, then answers lookups against them while tagging address tokens. getInstance runs the
 * loaders once under a class lock in this order: autonomous communities and major cities, then
 * provinces with their communities and municipalities, then localities, province codes and
 * indicator words, then the flattened name set built from those results, and finally street names
 * and box words. Each file loader uppercases lines before matching, so stored names are uppercase,
 * and isCityName, isZipCode and the isStreetTitle overloads uppercase their input to match. Zip
 * codes load separately, during class initialization. Reading errors are caught and logged, so a
 * failed loader leaves its collections filled only as far as it got, and initialization continues.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.Utils;
import com.obreren.crf.util.WordPointer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class SpainAddressesData implements Serializable {
	
	/**
	 * Set only after every loader has run. Because it is volatile, a thread that sees it non-null
	 * also sees the static collections those loaders filled.
	 */
	private static volatile SpainAddressesData instance = null;	
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Both zip patterns are the same regex. doesStringContainZipCode applies the first to a token
	 * and the second to the token after it.
	 */
	private static Pattern pZipCode1 = Regexes.addressZipCode;
	private static Pattern pZipCode2 = Regexes.addressZipCode;
	
	private static Set<String> autonomousCommunities = new HashSet<String>();
	private static Set<String> cities = new HashSet<String>();
	private static Set<String> muniAndLocalities = new HashSet<String>();
	/**
	 * Maps a community name, and its bracketed alternate name when present, to the provinces
	 * listed just before it in the source block.
	 */
	private static Map<String, Set<String>> provincesInAutonomousCommunity = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Maps a province name to its municipality names, both the main and the bracketed alternate
	 * forms.
	 */
	private static Map<String, Set<String>> municipalitiesInProvince = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Holds street names, the non-final words of multi-word names and the box words added by
	 * populatePOBOX. Both isStreetTitle overloads look tokens up here.
	 */
	private static Set<String> streetNames = new HashSet<String>();	
	/**
	 * Holds only street names longer than minStreetNameLength. wholeStreetNamesList is an indexed
	 * copy made at the end of populateStreetNames.
	 */
	private static Set<String> wholeStreetNames = new HashSet<String>();	
	private static List<String> wholeStreetNamesList = new ArrayList<String>();
	
	/**
	 * Kept as a list, so file order and duplicate lines survive. Both city-name checks read it.
	 */
	private static List<String> provinceIndicatorWords = new ArrayList<String>();
	
	/**
	 * A name must be longer than this, so 4 or more characters, to be kept as a whole street name
	 * or to count as a single-word whole-name match.
	 */
	private static int minStreetNameLength = 3;
	
	/**
	 * Each line pattern takes a name in group 1 and an optional alternate name in round or square
	 * brackets in group 2, followed by tab-separated columns. The literal column words are
	 * uppercase because lines are uppercased before matching.
	 */
	private static Pattern pAutonomousCommunities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Za-z\\-]+)\t([A-Za-z\\-]+)[\\p{L}\\-\\s+\\/\\']+\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
	private static Pattern pMajorCities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Za-z\\-]+)\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
	private static Pattern pProvince = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tPROVINCE\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
	private static Pattern pAutonomousCommunityForProvince = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tAUTONOMOUS COMMUNITY\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
	private static Pattern pMunicipalitiesInProvince = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tMUNICIPALITY\t([\\p{L}\\-\\s+\\/\\']+)\t([0-9\\,]+)\t([0-9\\,]+)\t([0-9\\,]+)");
	private static Pattern pMuniAndLocalities = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(MUNICIPALITY|LOCALITY|MUNICIPALITY SEAT)\t");
	/**
	 * Group 1 is the run of letters, spaces, hyphens, slashes, apostrophes and commas before the
	 * whitespace. Commas are stripped from it afterwards.
	 */
	private static Pattern pStreetNames = Pattern.compile("([\\p{L}\\-\\s+\\/\\'\\,]+)\\s+[[0-9]{4,5}]*");
	
	private static HashSet<String> cityNames = new HashSet<String>();
	private static HashSet<String> cityNamesWithoutAbbr = new HashSet<String>();
	private static HashSet<String> cityNamesWords = new HashSet<String>();
	private static Pattern cityNameRegex = Pattern.compile("(.*?)\\(.*");
	private static Set<String> stateNamesWords = new HashSet<String>();
	private static Set<String> thoroughfareTypes = new HashSet<String>();
	private static Set<String> thoroughfareTypesAbbreviations = new HashSet<String>();
	private static Set<String> buildingTypes = new HashSet<String>();
	private static Set<String> floorIndicators = new HashSet<String>();
	/**
	 * Filled by a static field initializer, so it loads when the class initializes, before
	 * getInstance runs any other loader.
	 */
	private static Set<String> zipCodes = populateZipCodes();
	private static Set<String> majorCities = new HashSet<String>();
	private static Set<String> cityDistrictsOfWarsaw = new HashSet<String>();
	private static Set<String> subRegions = new HashSet<String>();
	
	private static Set<String> urbanAreas = new HashSet<String>();
	private static Set<String> carribeanMunicipalities = new HashSet<String>();
	private static Set<String> carribeanSettlements = new HashSet<String>();
	private static Set<String> localitiesInKingdom = new HashSet<String>();
	/**
	 * After populateFlattenedList, holds every loaded place name plus each word of the multi-word
	 * ones. isCityName checks this set.
	 */
	private static Set<String> flattenedList = new HashSet<String>();
	/**
	 * Holds the same names without the split-out words, copied before those words are added.
	 */
	private static Set<String> flattenedListWithoutWords = new HashSet<String>();
	private static Map<String, String> alternativeCountyFromPrimary= new ConcurrentHashMap<String, String>();
	private static Map<String, String> alternativeSubRegionFromPrimary = new ConcurrentHashMap<String, String>();
	private static Map<String, Set<String>> urbanCentersInMunicipality = new ConcurrentHashMap<String, Set<String>>();
	private static Map<String, Set<String>> neighborhoodsInAgglomeration = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Maps the last word of a multi-word street name to the words before it. A later street with
	 * the same last word replaces the earlier entry.
	 */
	private static Map<String, List<String>> multiWordStreetNames = new ConcurrentHashMap<String, List<String>>();
	private Pattern pAlphabetsIncludingEuropean = Regexes.alphabetsincludingeuropean;
	private static final int minLength = 2;
	public static Pattern pIsContainNumber = Regexes.isContainNumber;
	private static final Set<String> pOBOX = new HashSet<String>();
	
	private SpainAddressesData() {
	}

	/**
	 * Double-checked locking. The unsynchronized test skips the lock once the instance exists, and
	 * the inner test stops two threads that both saw null from loading twice.
	 * populateFlattenedList must stay after the three loaders before it, because it copies the
	 * sets and maps they fill.
	 */
	public static SpainAddressesData getInstance() {
		if (instance == null) {
			synchronized (SpainAddressesData.class) {
				if (instance == null) {					
					populateAutonomousCommunitiesAndMajorCities();
					populateMunisProvincesAndAutonomousCommunities();
					populateMunicipalitiesAndLocalities();
					populateCityNames();
					populateProvincesIndicatorWord();
					populateFlattenedList();
					populateStreetNames();
					populatePOBOX();
					instance = new SpainAddressesData();
				}
			}
		}
		return instance;
	}
	
	private static void populateProvincesIndicatorWord()
	{
		HashSet<String> additionalStateNames = new HashSet<String>();
		// Each line of this resource, uppercased and trimmed, becomes one indicator word appended
		// to the list.
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spainProvincesIndicatorWord.txt");
		try 
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try 
			{
				String line = csr.readLine();
				line = Utils.convertToUTF8Charset1AtSource(line);
				while (line != null) 
				{
					line = line.toUpperCase().trim();
					getProvinceIndicatorWords().add(line);				
					line = csr.readLine();
					// The null check avoids converting past the end of the file; the loop then
					// ends on its next test.
					if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line);
				}
			}
			catch (IOException e) 
			{
				LOGGER.error("Error processing records for provincesIndicatorWord ", e);
				e.printStackTrace();
			}
		} catch (Exception e) {
			LOGGER.error("Error reading in French city names.txt", e);
			e.printStackTrace();
		}	
		// Prints the whole word list to standard output each time it loads.
		System.out.println(getProvinceIndicatorWords());
	}
	
	private static HashSet<String> populateCityNames() 
	{
		HashSet<String> cityNames = new HashSet<String>();
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spanishprovinces.txt");
		try
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try 
			{
				String line = csr.readLine();
				line = Utils.convertToUTF8CharsetAtSource(line);
				while (line != null)
				{
					line = line.toUpperCase();
					// Expects at least two tab-separated columns, a code and a name. Shorter lines
					// are skipped without being stored.
					String[] entryArray = line.split("\t");
					if(entryArray.length<2)
					{
						line = csr.readLine();
						continue;
					}
					String provinceAbbr = entryArray[0];
					// Keeps what follows the first ES-, so ES-M gives M. Without ES-, indexOf
					// returns -1 and the cut starts at index 2, so XYZ gives Z.
					provinceAbbr = provinceAbbr.substring(provinceAbbr.indexOf("ES-")+"ES-".length());
					provinces.add(provinceAbbr.toUpperCase());
					
					String province = entryArray[1].toUpperCase();
				    String provinceWords[] = province.split(" ");
					// The full name is not stored here; only its space-separated words are, so a
					// two-word name adds both words to the static provinces set.
					provinces.addAll(Arrays.asList(provinceWords));
					
					line = csr.readLine();
				}
			}
			catch (IOException e) 
			{
				LOGGER.error("Error processing records for French city names ", e);
				e.printStackTrace();
			}
		} 
		catch (Exception e) 
		{
			LOGGER.error("Error reading in French city names.txt", e);
			e.printStackTrace();
		}
		return cityNames;
	}
	
	private static void populateFlattenedList() 
	{
		// Copies the results of the community, city and locality loaders. That is why it must run
		// after them.
		getFlattenedList().addAll(autonomousCommunities);
		getFlattenedList().addAll(cities);		
		getFlattenedList().addAll(muniAndLocalities);
		flattenMap(getMunicipalitiesInProvince());
		// flattenMap adds keys as well as values, so communities, provinces and municipalities all
		// become names.
		flattenMap(provincesInAutonomousCommunity);
		getFlattenedListWithoutWords().addAll(flattenedList);
		
		//populate full list with components of list elements having more than one word
		Iterator<String> flattenedListIterator = flattenedList.iterator();
		// Words are split out only from names of two or more words. For example, SAN SEBASTIAN
		// adds SAN and SEBASTIAN, while MADRID adds nothing new. They are gathered in a separate
		// set first, because adding to flattenedList while iterating over it would throw
		// ConcurrentModificationException.
		Set<String> componentList = new HashSet<String>();
		while(flattenedListIterator.hasNext())
		{
			String listElement = flattenedListIterator.next();
			String [] components = listElement.split("\\s+");
			if(components.length>1)
			for(String component: components)
			{
				componentList.add(component.trim());
			}
		}
		flattenedList.addAll(componentList);		
	}
	
	/**
	 * Adds each key and all of its values to flattenedList. For provincesInAutonomousCommunity,
	 * the community and its provinces therefore become separate entries.
	 */
	private static void flattenMap(Map<String, Set<String>> map)
	{
		Set<String> keySet = map.keySet();
		Iterator<String> keySetIter = keySet.iterator();
		while(keySetIter.hasNext())
		{
       		String key = keySetIter.next();
	   		Set<String> value = map.get(key);
       		getFlattenedList().add(key);
	   		getFlattenedList().addAll(value);
		}
	}
		
	private static void populateMunicipalitiesAndLocalities()
	{
		// Only lines whose type column is MUNICIPALITY, LOCALITY or MUNICIPALITY SEAT contribute.
		// The name and any non-empty bracketed alternate both go into muniAndLocalities.
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spainLocalities.txt");
		try
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try
			{
				String line = csr.readLine();
				// Uppercasing before matching lets the uppercase type words in pMuniAndLocalities
				// match.
				if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				while(line!=null)
				{
					Matcher mMuniAndLocalities = pMuniAndLocalities.matcher(line);
					if(mMuniAndLocalities.find())
					{
						if(mMuniAndLocalities.groupCount()>=1)
						{
							String muniOrLoc = mMuniAndLocalities.group(1).trim();
							if(!muniOrLoc.equals(""))					
							muniAndLocalities.add(muniOrLoc);
						}
						if(mMuniAndLocalities.groupCount()>=2)
						{
							String alternateMuniOrLoc = mMuniAndLocalities.group(2).trim();
							if(!alternateMuniOrLoc.equals(""))
							muniAndLocalities.add(alternateMuniOrLoc);
						}
					}
					line = csr.readLine();
					if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
			}
			catch(IOException ioe)
			{
				LOGGER.error("Error while reading Spain municipalities and localities", ioe);
				ioe.printStackTrace();
			}			
		}
		catch (Exception ex)
		{
			LOGGER.error("Error while reading Spain municipalities and localities", ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * The resource is read as repeated blocks. Each block is a run of PROVINCE lines, then the
	 * AUTONOMOUS COMMUNITY lines that receive those provinces, then lines up to the first
	 * MUNICIPALITY line, then every line until one starting SOURCE:. In that last stretch, each
	 * MUNICIPALITY line maps the province in column three to the municipality. The outer loop
	 * repeats this for each block until end of file.
	 */
	private static void populateMunisProvincesAndAutonomousCommunities()
	{
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spainAllCitiesAndMunicipalities.txt");
		try
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try
			{
				String line = csr.readLine();
				if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				while(line!=null)
				{		
					// Skips header and other text until the block's first PROVINCE line.
					while(line != null && !pProvince.matcher(line).find()) 
					{
						line = csr.readLine();
						if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
					// At end of file, continue returns to the outer test, which then ends the
					// loop.
					if(line == null) continue;
					
					Matcher mProvince = pProvince.matcher(line);					
					// A fresh set for each block, so each community receives only its own block's
					// provinces.
					Set<String> provinces = new HashSet<String>();

					// Reading the next line replaces the matcher, so find tests each new line
					// once. The loop stops at the first line that is not a PROVINCE line.
					while (line != null && mProvince.find()) 
					{
						if (mProvince.groupCount() >= 1)
						{
							String province = mProvince.group(1).trim();
							if(!province.equals("")) provinces.add(province);
						}
						if (mProvince.groupCount() >= 2)
						{
							String alternateProvince = mProvince.group(2).trim();
							if(!alternateProvince.equals("")) provinces.add(alternateProvince);
						}
						line = csr.readLine();
						if(line!=null)
						{
							line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
							mProvince = pProvince.matcher(line);
						}
					}
					if (line != null) 
					{
						Matcher mAutonomousCommunityForProvinces = pAutonomousCommunityForProvince.matcher(line);
						while (line != null && mAutonomousCommunityForProvinces.find())
						{							
							if (mAutonomousCommunityForProvinces.groupCount() >= 1)
							{
								String autonomousCommunity = mAutonomousCommunityForProvinces.group(1).trim();
								// addAllToMap copies the block's provinces into the community's
								// set. The same provinces also join the global provinces set.
								addAllToMap(provincesInAutonomousCommunity, autonomousCommunity, provinces);
								getProvinces().addAll(provinces);
							}
							if (mAutonomousCommunityForProvinces.groupCount() >= 2)
							{
								String alternateAutonomousCommunity = mAutonomousCommunityForProvinces.group(2).trim();
								// An alternate community name gets its own map entry holding the
								// same provinces.
								if(!alternateAutonomousCommunity.equals("")) addAllToMap(provincesInAutonomousCommunity, alternateAutonomousCommunity, provinces);
							}
							line = csr.readLine();
							if(line!=null)
							{
								line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
								mAutonomousCommunityForProvinces = pAutonomousCommunityForProvince.matcher(line);
							}
						}
						Matcher mMunisInProvince = pMunicipalitiesInProvince.matcher(line);
						// Advances to the block's first MUNICIPALITY line.
						while (line != null && !mMunisInProvince.find()) 
						{
							line = csr.readLine();
							if(line!=null)
							{
								line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
								mMunisInProvince = pMunicipalitiesInProvince.matcher(line);
							}
						}
						
						mMunisInProvince = pMunicipalitiesInProvince.matcher(line);
						// Lines that do not match MUNICIPALITY are read past without effect. A
						// line starting SOURCE: ends the block.
						while(line!=null && !line.startsWith("SOURCE:"))
						{
							if(mMunisInProvince.find())
							{
								String municipalityInProvince = "";
								String alternateMunicipalityInProvince = "";
								if(mMunisInProvince.groupCount()>=1)	municipalityInProvince = mMunisInProvince.group(1).trim();
								if(mMunisInProvince.groupCount()>=2)	alternateMunicipalityInProvince = mMunisInProvince.group(2).trim();
								// Only a non-empty province column stores anything. For example, a
								// line FOO (BAR) MUNICIPALITY P maps P to both FOO and BAR.
								if(mMunisInProvince.groupCount()>=3)
								{
									String province = mMunisInProvince.group(3).trim();
									if(!province.equals(""))		
									{
										addToMap(getMunicipalitiesInProvince(), province, municipalityInProvince);
										if(!alternateMunicipalityInProvince.equals("")) addToMap(getMunicipalitiesInProvince(), province, alternateMunicipalityInProvince);
									}
								}
							}
							line = csr.readLine();
							if(line!=null)
							{
								line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
								mMunisInProvince = pMunicipalitiesInProvince.matcher(line);
							}
						}
					}
				}
			}
			catch(IOException ioe)
			{
				LOGGER.error("Error while reading Spain municipalities, provinces and autonomous communities", ioe);
				ioe.printStackTrace();
			}
		}
		catch(Exception ex)
		{
			LOGGER.error("Error while reading Spain municipalities, provinces and autonomous communities", ex);
			ex.printStackTrace();
		}		
	}
	
	/**
	 * The resource holds the community rows first and the major-city rows after them. Each section
	 * is found by skipping to its first matching line, then read until the first line that fails
	 * to match.
	 */
	private static void populateAutonomousCommunitiesAndMajorCities()
	{
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spainAutonomousCommunitiesAndMajorCities.txt");
		try
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try
			{
				String line = csr.readLine();
				if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				while(line != null && !pAutonomousCommunities.matcher(line).find()) 
				{
					line = csr.readLine();
					if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				Matcher mAutonomousCommunitiesMatcher = pAutonomousCommunities.matcher(line);				
				while(line!=null && mAutonomousCommunitiesMatcher.find())
				{					
					if(mAutonomousCommunitiesMatcher.groupCount()>=1) 
					{
						String autonomousCommunity = mAutonomousCommunitiesMatcher.group(1).trim();
						autonomousCommunities.add(autonomousCommunity);
					}
					if(mAutonomousCommunitiesMatcher.groupCount()>=2)
					{
						String alternateAutonomousCommunity = mAutonomousCommunitiesMatcher.group(2).trim();
						if(!alternateAutonomousCommunity.equals("")) autonomousCommunities.add(alternateAutonomousCommunity);
					}
					line = csr.readLine();
					if(line!=null)
					{
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
						mAutonomousCommunitiesMatcher = pAutonomousCommunities.matcher(line);
					}
				}
				// Picks up at the line that ended the community section, so no line is lost
				// between the two sections.
				while(line!=null && !pMajorCities.matcher(line).find()) 
				{
					line = csr.readLine();
					if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				Matcher mMajorCities = pMajorCities.matcher(line);
				while(line!=null && mMajorCities.find())
				{
					if(mMajorCities.groupCount()>=1)
					{
						String majorCity = mMajorCities.group(1).trim();
						cities.add(majorCity);
					}
					if(mMajorCities.groupCount()>=2)
					{
						String alternateMajorCity = mMajorCities.group(2).trim();
						if(!alternateMajorCity.equals("")) cities.add(alternateMajorCity);
					}
					line = csr.readLine();
					if(line!=null)
					{
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
						mMajorCities = pMajorCities.matcher(line);
					}					
				}
			}
			catch(IOException ioe)
			{
				LOGGER.error("Error while reading Spain AutonomousCommunities and Major cities", ioe);
				ioe.printStackTrace();
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("Error while reading Spain AutonomousCommunities and Major cities", ex);
			ex.printStackTrace();
		}
	}
	
	/**
	 * The resource holds sections, each opened by a line containing LIST OF STREETS IN. After that
	 * header, blank lines are skipped, and each following line is a street until a blank line or a
	 * line containing ENTER ADDRESS OR PLACE. The outer loop then looks for the next header until
	 * end of file.
	 */
	private static void populateStreetNames() 
	{
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/spainStreetNames.txt");		
		try
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try
			{	
				String line = csr.readLine();
				if(line!=null)
				line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
								
				while(line!=null)
				{
					while(line!=null && !line.contains("List of Streets in".toUpperCase()))
					{
						line = csr.readLine();
						if(line!=null)
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());						
					}
					
					// Moves past the header line itself.
					line = csr.readLine();
				    if(line!=null)
				    line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				    
					while(line!=null &&line.equals("")) 
					{
						line = csr.readLine();
						if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
					
					while(line!=null && !line.equals("") && !line.contains("Enter address or place".toUpperCase()))
					{
						Matcher mStreetNames = pStreetNames.matcher(line);
						if(mStreetNames.find())
						{
							if(mStreetNames.groupCount()>=1) 
							{
								// Commas are removed after trimming, so a name written with commas
								// is stored without them.
								String streetName = mStreetNames.group(1).trim().replaceAll("\\,", "");								
								getStreetNames().add(streetName);
								if(streetName.length()>minStreetNameLength)	getWholeStreetNames().add(streetName);//longer names are also kept as whole street names
								String[] streetNameArray = streetName.split("\\s+");								
								// For a multi-word name such as CALLE DE ALCALA, the words CALLE
								// and DE are added to streetNames, and multiWordStreetNames maps
								// ALCALA to [CALLE, DE].
								if(streetNameArray.length>1 && !streetNameArray[1].equals(""))//populate multiword street names
								{									
									List<String> streetNameComponents = new ArrayList<String>();
									for(int i=0; i<=streetNameArray.length-2; i++)
									{
										streetNameComponents.add(streetNameArray[i]);
									}
									streetNames.addAll(streetNameComponents);
									multiWordStreetNames.put(streetNameArray[streetNameArray.length-1],streetNameComponents);
								}								
							}
						}						
						line = csr.readLine();
						if(line!=null) line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}										
				}
			}
			catch(IOException ioe)
			{
				LOGGER.error("Error while reading Spain StreetNames.txt ", ioe);
				ioe.printStackTrace();
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("Error while reading Spain StreetNames.txt", ex);
			ex.printStackTrace();
		}	
		
		// Rebuilt from the set after loading, so box words added later by populatePOBOX are not in
		// this list.
		wholeStreetNamesList = new ArrayList<String>(wholeStreetNames);
	}
	
	private static void populatePOBOX()
	{
		// Box words go into both thoroughfareTypes and streetNames, so both isStreetTitle
		// overloads accept them. The literals are uppercased before storing, to match the
		// uppercase lookups.
		pOBOX.add("Apartado".toUpperCase());
		pOBOX.add("Box".toUpperCase());
		pOBOX.add("P.O.".toUpperCase());		
		pOBOX.addAll(CRFInference.apttitles);
		thoroughfareTypes.addAll(pOBOX);
		streetNames.addAll(pOBOX);
	}

	/**
	 * Creates the value set on the first use of a key. The get-then-put sequence runs only from
	 * loaders called inside getInstance's lock.
	 */
	private static void addToMap(Map<String, Set<String>> map, String key, String value)
	{
		Set<String> existingValueSet = map.get(key);
		if(existingValueSet==null)
		{
			existingValueSet = new HashSet<String>();
			map.put(key, existingValueSet);
		}
		existingValueSet.add(value);
	}
	
	/**
	 * Copies the values into the key's own set, so later changes to the passed-in set do not reach
	 * the map.
	 */
	private static void addAllToMap(Map<String, Set<String>> map, String key, Set<String> values)
	{
		Set<String> existingValueSet = map.get(key);
		if(existingValueSet==null)
		{
			existingValueSet = new HashSet<String>();
			map.put(key, existingValueSet);
		}
		existingValueSet.addAll(values);
	}
	
	/**
	 * Runs once, from a static field initializer, when the class loads. Each line is stored
	 * uppercased but not trimmed.
	 */
	private static Set<String> populateZipCodes() 
	{
		Set<String> retVal = new HashSet<String>();
		InputStream in = SpainAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/germanzipcodes.txt");
		try 
		{
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try 
			{
				String line = csr.readLine();
				while (line != null) 
				{
					retVal.add(line.toUpperCase());
					line = csr.readLine();
				}
			} 
			catch (IOException e) 
			{
				LOGGER.error("Error processing records for German zip codes ", e);
				e.printStackTrace();
			}
		} 
		catch (Exception e) 
		{
			LOGGER.error("Error reading in germanzipcodes.txt", e);
			e.printStackTrace();
		}
		
		try 
		{
			in.close();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}	
		return retVal;
	}

	/**
	 * Visits the listed token positions in random order and removes each one from
	 * inputRecordIndices, so the caller's list is consumed and is left empty when false is
	 * returned. Returns true at the first token that contains no digit and equals an indicator
	 * word after uppercasing and trimming.
	 */
	public boolean doesStringContainCityName(String[] inputRecord, List<Integer> inputRecordIndices) 
	{
		int l = 0;
		int r = inputRecord.length - 1;
		int size = inputRecordIndices.size();
		while (size > 0) 
		{
			// Math.random() is below 1, so the index falls between 0 and size-1. For example, size
			// 4 gives 0 to 3.
			int indexIntoArray = (int) (Math.random() * (size - 1 + 1));
			int index = inputRecordIndices.remove(indexIntoArray);
			size--;

			String cityNameCandidate = inputRecord[index];
			if (!pIsContainNumber.matcher(cityNameCandidate).find() 
					&& getProvinceIndicatorWords().contains(cityNameCandidate.toUpperCase().trim()))
			{
				return true;
			}	
		}
		return false;
	}

	/**
	 * Pads each indicator word with a space on both sides, so it matches only as a whole word
	 * inside the record. A word at the very start or end matches only if the record itself carries
	 * the surrounding spaces. No case conversion is done here, so the record must already be
	 * uppercase to match the stored words.
	 */
	public boolean doesStringContainCityNameEliminateCheck(String inputRecord)
	{
		List<String> provinceIndicatorWords = getProvinceIndicatorWords();
		int size = provinceIndicatorWords.size();
		for(int i = 0; i < provinceIndicatorWords.size(); i++)
		{
			String cityName = " " +  provinceIndicatorWords.get(i).trim() + " ";
			if(inputRecord.contains(cityName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Uses the same random, consuming walk over the indices as doesStringContainCityName. Returns
	 * true only when a token matching the zip pattern is followed by another matching token.
	 */
	public boolean doesStringContainZipCode(String[] inputRecord, List<Integer> inputRecordIndices) 
	{
		int l = 0;
		int r = inputRecord.length - 1;
		int size = inputRecordIndices.size();
		while (size > 0) 
		{
			int indexIntoArray = (int) (Math.random() * (size - 1 + 1));
			int index = inputRecordIndices.remove(indexIntoArray);
			size--;
			if (pZipCode1.matcher(inputRecord[index]).find()) 
			{
				// The next token must also match. E.g. with 5 tokens indices 0 to 3 can start a
				// pair.
				if (index + 1 < inputRecord.length && pZipCode2.matcher(inputRecord[index + 1]).find()) 
				{
					return true;
				}
			}
		}
		return false;
	}

	public boolean isZipCode(String zipCode) 
	{
		// The lookup is case-insensitive but not trimmed, matching how the lines were stored.
		if (zipCodes.contains(zipCode.toUpperCase())) 
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the index itself on a hit and -1 otherwise, so callers can use the result as a
	 * position.
	 */
	public int isStreetTitle(FeatureFunctionParams ffparams, int index)
	{
		int savedIndex = index;
		String currentWord = ffparams.xbar[savedIndex].trim().toUpperCase();				
		if(getStreetNames().contains(currentWord)) return savedIndex;
		return -1;
	}
	
	public int isStreetTitle(List<WordPointer> wpGroup, int index)
	{
		int savedIndex = index;
		String currentWord = wpGroup.get(savedIndex).getWord().trim().toUpperCase();
		// Strips trailing delimiter characters one at a time, so MAYOR., becomes MAYOR when both
		// marks are delimiters. The isEmpty test stops a token made only of delimiters at the
		// empty string.
		while(!currentWord.isEmpty() && CRFInference.getInstance().delimiters.contains(Character.toString(currentWord.charAt(currentWord.length()-1))))
		{
			currentWord = currentWord.substring(0,currentWord.length()-1);
		}
		if(getStreetNames().contains(currentWord)) return savedIndex;
		return -1;
	}
	
	public int isStreetTitleWholeWord(List<WordPointer> wpGroup, int index)
	{
		int savedIndex = index;
		int maxLength = 4;
		// Builds candidate phrases of up to 4 words around the index, then compares each one by
		// substring against every whole street name.
		List<String> streetNameCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(wpGroup,maxLength, index);
		for(String streetNameCandidate: streetNameCandidates)
		{
			for(String wholeStreetName: wholeStreetNamesList)
			{
				if(wholeStreetName.contains(streetNameCandidate))//look for candidate in whole street names
				{
					// A substring hit counts only if the street name is a single word and the
					// candidate has more than 3 characters, or if the candidate itself has several
					// words. For example, MAYOR inside MAYORAL counts, but SOL inside SOLANA does
					// not.
					if(wholeStreetName.split("\\s+").length==1 && streetNameCandidate.length()>minStreetNameLength) return index;
					if(streetNameCandidate.split("\\s+").length>1)	return index;
				}
			}
		}
		return -1;
	}
	
	public boolean isCityName(String name)
	{
		// Matches full names and also single words taken from multi-word names. SAN alone returns
		// true if a loaded name such as SAN SEBASTIAN contains that word.
		if(flattenedList.contains(name.toUpperCase().trim())) return true;
		return false;
	}
	
	public static void main(String[] args)
	{
		// Replaces the shared logger before loading. populateStreetNames then runs a second time,
		// re-adding into the same sets and rebuilding wholeStreetNamesList.
		GetAndSetLoggerClass.setInstance(Logger.getLogger(SpainAddressesData.class));
	    LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	    SpainAddressesData si = getInstance();
	    populateStreetNames();
	}	
	
	/**
	 * The getters return the live static collections rather than copies, and the setters replace
	 * the static reference for every caller of the class.
	 */
	public static Set<String> getThoroughfareTypes() {
		return thoroughfareTypes;
	}

	public static void setThoroughfareTypes(Set<String> thoroughfareTypes) {
		SpainAddressesData.thoroughfareTypes = thoroughfareTypes;
	}

	public static Set<String> getBuildingTypes() {
		return buildingTypes;
	}

	public static void setBuildingTypes(Set<String> buildingTypes) {
		SpainAddressesData.buildingTypes = buildingTypes;
	}

	public static Set<String> getFloorIndicators() {
		return floorIndicators;
	}

	public static void setFloorIndicators(Set<String> floorIndicators) {
		SpainAddressesData.floorIndicators = floorIndicators;
	}

	public static Set<String> getFlattenedList() {
		return flattenedList;
	}

	/**
	 * Replacing this set after loading changes what isCityName checks.
	 */
	public static void setFlattenedList(Set<String> flattenedList) {
		SpainAddressesData.flattenedList = flattenedList;
	}

	/**
	 * Declared here, but as a static field it is initialized before getInstance runs the loaders
	 * that fill it.
	 */
	private static Set<String> provinces = new HashSet<String>();
	
	public static Set<String> getProvinces() {
		return provinces;
	}

	public static void setProvinces(Set<String> provinces) {
		SpainAddressesData.provinces = provinces;
	}

	public static Set<String> getMajorCities() {
		return majorCities;
	}

	public static void setMajorCities(Set<String> majorCities) {
		SpainAddressesData.majorCities = majorCities;
	}

	public static Set<String> getCityDistrictsOfWarsaw() {
		return cityDistrictsOfWarsaw;
	}

	public static void setCityDistrictsOfWarsaw(Set<String> cityDistrictsOfWarsaw) {
		SpainAddressesData.cityDistrictsOfWarsaw = cityDistrictsOfWarsaw;
	}

	public static Set<String> getSubRegions() {
		return subRegions;
	}

	public static void setSubRegions(Set<String> subRegions) {
		SpainAddressesData.subRegions = subRegions;
	}

	public static Set<String> getStreetNames() {
		return streetNames;
	}

	public static void setStreetNames(Set<String> streetNames) {
		SpainAddressesData.streetNames = streetNames;
	}

	public static Set<String> getFlattenedListWithoutWords() 
	{
		return flattenedListWithoutWords;
	}

	public static void setFlattenedListWithoutWords(Set<String> flattenedListWithoutWords) 
	{
		SpainAddressesData.flattenedListWithoutWords = flattenedListWithoutWords;
	}

	public static Set<String> getWholeStreetNames() 
	{
		return wholeStreetNames;
	}

	public static void setWholeStreetNames(Set<String> wholeStreetNames) 
	{
		SpainAddressesData.wholeStreetNames = wholeStreetNames;
	}

	public static Map<String, Set<String>> getMunicipalitiesInProvince() 
	{
		return municipalitiesInProvince;
	}

	public static void setMunicipalitiesInProvince(Map<String, Set<String>> municipalitiesInProvince) 
	{
		SpainAddressesData.municipalitiesInProvince = municipalitiesInProvince;
	}

	public static List<String> getProvinceIndicatorWords() 
	{
		return provinceIndicatorWords;
	}

	public static void setProvinceIndicatorWords(List<String> provinceIndicatorWords) 
	{
		// Replacing the list changes what both city-name checks read.
		SpainAddressesData.provinceIndicatorWords = provinceIndicatorWords;
	}	
}
