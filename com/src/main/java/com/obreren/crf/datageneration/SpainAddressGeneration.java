/*
 * Builds 1000 random Spanish-style address lines and writes them, one per line, to a text file
 * under resources/addresses/generatedaddresses. Each line is put together in
 * generateSpainAddressData from separate random picks. Street names, localities and provinces come
 * from the SpainAddressesData singleton, while street numbers, floors, doors, stairways and zip
 * codes come from fixed instance lists. Every picker turns Math.random() into an index from 0 to
 * size-1, then either reads a list directly or walks a set's iterator to that position. The static
 * maps and the streetNames set are filled only by the private populate methods, which read
 * classpath text files through CommentSkippingReader.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.addressesdata.SpainAddressesData;
import com.obreren.crf.util.CommentSkippingReader;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class SpainAddressGeneration {

	/**
	 * Keyed by upper-cased district name, each holding the municipality names read under that
	 * district by populateDistrictMunicipalitiesAndLocalities.
	 */
	private static Map<String, Set<String>> municipalitiesInDistrict = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Keyed by trimmed municipality name, each holding trimmed locality names; getMunicipality and
	 * getLocalityForMunicipality read it.
	 */
	private static Map<String, Set<String>> localitiesInMunicipality = new ConcurrentHashMap<String, Set<String>>();
	private static Map<String, Set<String>> municipalitiesInMetro = new ConcurrentHashMap<String, Set<String>>();
	private static Map<String, Set<String>> parishesInMunicipality = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Raw set of upper-cased lines added by populateStreetNames.
	 */
	private static Set streetNames = new HashSet();
	/**
	 * Shared source for whole street names, localities, provinces, thoroughfare types and floor
	 * indicators.
	 */
	private static SpainAddressesData sad = SpainAddressesData.getInstance();
	/**
	 * The ordinal sign, appended right after the floor number with no space, so floor 3 prints as
	 * "3º".
	 */
	final private String floorTitle = "\u00ba";
	final private String country= "SPAIN";
	/**
	 * Entries are drawn uniformly by index, so their order does not change how often each appears.
	 */
	final private List<String> floorNumbers = new ArrayList<String>(Arrays.asList("1", "2", "3", "12", "4", "5", "6", "7", "8", "9"));
    final private List<String> streetNumbers = new ArrayList<String>(Arrays.asList("1", "12", "123", "1234", "123456", "1234567" , "12345678"));
    final private List<String> zipCode = new ArrayList<String>(Arrays.asList("1250", "12456", "1178", "12567", "34675", "3907", "67471"));
    final private List<String> doorAlphabets = new ArrayList<String>(Arrays.asList("A", "B", "C", "D", "E" ));
	final private List<String> esceleras = new ArrayList<String>(Arrays.asList("ESC 1", "ESC 2", "ESC 3", "ESC 4", "ESC 5" ));                    

	private static Logger LOGGER = GetAndSetLoggerClass.getInstance()
			.getLogger();

	/**
	 * Generates the addresses, prints the last one, creates the output folder and writes all
	 * lines.
	 */
	public static void main(String[] args) {
		SpainAddressGeneration sag = new SpainAddressGeneration();
	    List<String> addresses	= sag.generateSpainAddressData();
	    FileIO fileIO = new FileIO();
	    String outputFileLocation="resources/addresses/generatedaddresses/SpainAddress.txt";
	    System.out.println("returned addresses last  "+addresses.get(addresses.size()-1));
	    // Creates any missing parent directories so that writing the file does not fail on a fresh
	    // checkout.
	    new java.io.File(outputFileLocation).getAbsoluteFile().getParentFile().mkdirs();
	    fileIO.writeOutputToFile(outputFileLocation, addresses);
	}

	
	/**
	 * Every part is drawn before the layout is chosen, so parts a layout leaves out are still
	 * drawn. One draw picks the layout: below 0.25 gives street, number, zip, locality and
	 * province; 0.25 to 0.5 adds floor and door; 0.75 to 1 adds floor, door and country. Between
	 * 0.5 and 0.75 a second draw chooses among stairway without country, country without stairway,
	 * or both. For example, rand=0.6 and rand1=0.1 gives "NAME 12 ESC 3 4º B 12456 LOCALITY
	 * PROVINCE".
	 */
	public List<String> generateSpainAddressData(){
		List<String> retVal=new ArrayList<String>();
		String address="";
		for(int i=0;i<1000;i++){
			System.out.println("Generating line "+i);
			String streetName=getStreetName();
			String streetNumber=getStreetNumber();
			String escelera=getEscelera();
			String floorNumber=getFloorNumber();
			String floorIndicator=floorTitle;
			String doorAlphabet=getDoorAlphabet();
			String zipCode=getZipCode();
			String locality=getLocality();
			String province=getProvince();
			// Reset for each line; the four ranges cover every value Math.random() can return, so
			// one branch always assigns it.
			address="";
			double rand=Math.random();
			if(rand<.25){
		        address=streetName+" "+streetNumber +" " + zipCode+ " "+locality+" "+province;
		      }
		       
			if(rand>=.25 && rand <.5){
	        	address=streetName+" "+streetNumber+" "+floorNumber+floorIndicator+" "+doorAlphabet+" "+ zipCode +" "+locality+" "+province;
			}
			
			if(rand>=.5 && rand <.75){
				double rand1 = Math.random();
				if(rand1<.25){
	        		address=streetName+" "+streetNumber+" "+escelera+" "+floorNumber+floorIndicator+" "+doorAlphabet+" "+ zipCode +" "+locality+" "+province;
				}
			
				if(rand1>=.25 && rand1 <.5){
	        		address=streetName+" "+streetNumber+" "+floorNumber+floorIndicator+" "+doorAlphabet+" "+ zipCode +" "+locality+" "+province+" "+country;
				}
				if(rand1>=.5 && rand1 <=1){
	        		address=streetName+" "+streetNumber+" "+escelera+" "+floorNumber+floorIndicator+" "+doorAlphabet+" "+ zipCode +" "+locality+" "+province+" "+country;
				}
			}
			if(rand>=.75 && rand <=1){
        		address=streetName+" "+streetNumber+" "+floorNumber+floorIndicator+" "+doorAlphabet+" "+ zipCode +" "+locality+" "+province+" "+country;
			}
			// Each line passes through the Utils charset conversion before it is stored.
			address=Utils.convertToUTF8Charset1AtSource(address);
			
			retVal.add(address);
			
		}
		return retVal;
	}
	/**
	 * Parses portugueseLocalities.txt from the classpath in upper case. It skips ahead to a line
	 * containing "PORTUGAL:" and takes the words after the first as the district name, up to a
	 * "DISTRICT" word. Next it records each municipality line under that district. It then reads
	 * lines containing LOCALITY or CITY into localitiesInMunicipality until end of file.
	 */
	private static void populateDistrictMunicipalitiesAndLocalities() {
		InputStream in = SpainAddressesData.class.getClassLoader()
				.getResourceAsStream(
						"com/obreren/crf/addressesdata/portugueseLocalities.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in,
					"#");
			try {
				String line = csr.readLine().toUpperCase();
				while (line != null) {
					// Populate district
					System.out.println("Here0 PAD "+line);
					while (!line.contains("PORTUGAL:")) {
						line = csr.readLine().toUpperCase();
					}
					while (line != null
							&& line.contains("PORTUGAL:")) {
						
						List<String> districtWords = new ArrayList<String>();
						String[] words = line.split("\\s+");
						String districtWord = "";
						// words[0] is the header token and is skipped, so "PORTUGAL: X Y DISTRICT"
						// yields the district "X Y".
						if (words.length > 1) {
							for (int i = 1; i < words.length; i++) {
								if (!words[i].equalsIgnoreCase("District")) {
									if (i == 1)
										districtWord = words[i];
									else
										districtWord += " " + words[i];
								} else {
									break;
								}
							}
							districtWords.add(districtWord);
						}
						System.out.println("Here0a "+line);

						while (!line.contains("Municipality".toUpperCase())) {
							line = csr.readLine();
							if(line!=null)
								line=line.toUpperCase();
						}

						while (line.contains("Municipality".toUpperCase())) {
							String[] muniWords = line.split("\\s+");
							String muni = "";
							for (int i = 0; i < muniWords.length; i++) {
								// Tested with contains, so a word such as "MUNICIPALITY," also
								// ends the municipality name.
								if (!muniWords[i].contains("Municipality"
										.toUpperCase())) {
									if (i == 0)
										muni = muniWords[i].trim();
									else
										muni = muni + " "
												+ muniWords[i].trim();
								}else{
									break;
								}
							}
							for (String district : districtWords) {
								Set<String> munis = municipalitiesInDistrict
										.get(district);
								if (munis == null) {
									munis = new HashSet<String>();
									municipalitiesInDistrict
											.put(district, munis);
								}
								munis.add(muni);
							}
							
							line = csr.readLine().toUpperCase();

						}
						// Populate localities
						while (!(line.contains("Locality".toUpperCase()) ||
								 line.contains("City".toUpperCase()))) {
							line = csr.readLine().toUpperCase();
						}
						if(line!=null)
							line=line.toUpperCase();
						while (line.contains("Locality".toUpperCase())
								||line.contains("City".toUpperCase())
								) {
							String[] localityMuniWords = line.split("\\s+");
							List<String> localityWords = new ArrayList<String>();
							List<String> muniWordsForLocality = new ArrayList<String>();

							int localityIndex = 0;
							String locality = "";

							// The locality is every word before the first token that equals
							// LOCALITY or CITY exactly.
							for (int i = 0; i < localityMuniWords.length; i++) {
								if (localityMuniWords[i].trim().equals(
										"Locality".toUpperCase()) || 
										localityMuniWords[i].trim().equals(
										"City".toUpperCase())
										) {
									localityIndex = i;
									break;
								} else if (i == 0) {
									locality = localityMuniWords[i].trim();
								} else {
									locality += " "
											+ localityMuniWords[i].trim();
								}
							}
							localityWords.add(locality);
							String muniWordForLocality = "";
							if (localityIndex + 1 < localityMuniWords.length) {
								// The bound length-1 drops the last word, so "A B LOCALITY C D E"
								// maps locality "A B" to municipality "C D".
								for (int i = localityIndex + 1; i < localityMuniWords.length - 1; i++) {
									String localityMuniWord = localityMuniWords[i]
											.trim();
									if (i == localityIndex + 1) {
										muniWordForLocality = localityMuniWord;
									} else {
										muniWordForLocality += " "
												+ localityMuniWord;
									}
								}
								muniWordsForLocality
										.add(muniWordForLocality);
							}
							for (String muni : muniWordsForLocality) {
								Set<String> localitiesInMuni = localitiesInMunicipality
										.get(muni.trim());
								if (localitiesInMuni == null) {
									localitiesInMuni = new HashSet<String>();
									localitiesInMunicipality.put(muni.trim(),
											localitiesInMuni);
								}

								for (String localityElement : localityWords) {
									localitiesInMuni.add(localityElement.trim());
								}
							}
							// A null line marks end of file and ends the locality loop through the
							// break.
							line = csr.readLine();
							if(line==null)
								break;
							line=line.toUpperCase();

						}

					}

				}
			} catch (IOException ioe) {
				// Read errors are only logged; the finally block still closes the stream.
				LOGGER.error(
						"Error processing protugueseLocalities.txt ", ioe);
			}
		} catch (Exception ex) {
			LOGGER.error(
					"Error reading portugueseLocalities.txt ", ex);

		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					LOGGER.error("Error closing portugueseLocalities.txt ", ioe);
				}
			}
		}
	}

	
	/**
	 * Walks the set's iterator to a random position, because a Set has no index access. With 5
	 * types the index is 0 to 4; an empty set returns "NotAvailable".
	 */
	private  String getThoroughfareType() {
		int size = sad.getThoroughfareTypes().size() ;
		// (size-1)+1 is just size, so truncating random()*size gives 0 to size-1.
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		System.out.println("In PAG size for thrghfare is "+size+" indexintoarray "+indexIntoArray);
		int index = 0;
		Iterator<String> iter = sad.getThoroughfareTypes().iterator();
		while (iter.hasNext()) {
			String thrghfr = iter.next();
			if(index==indexIntoArray){
				System.out.println("Returning for index "+index+" thrghfare type "+thrghfr);
				return thrghfr;
			}
			index++;
		}
		return "NotAvailable";
	}

	/**
	 * Same iterator walk over the whole street names; which name a given index yields follows the
	 * set's iteration order.
	 */
	private  String getStreetName() {
		int size = sad.getWholeStreetNames().size() ;
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		Iterator<String> iter = sad.getWholeStreetNames().iterator();
		int index=0;
		while (iter.hasNext()) {
			String thrghfr = iter.next();
			if(index==indexIntoArray){
				return  thrghfr;
			}
			index++;
		}
		return "NotAvailable";
	}

	/**
	 * Reads portugalStreetNames.txt from the classpath and adds each upper-cased line to
	 * streetNames. Errors are printed, and the stream is closed in finally.
	 */
	private  void populateStreetNames() {
	InputStream in = SpainAddressesData.class.getClassLoader()
			.getResourceAsStream("com/obreren/crf/datageneration/portugalStreetNames.txt");
	try {
		CommentSkippingReader csr = CommentSkippingReader.getInstance(in,
				"#");
		try {
			String line = csr.readLine().toUpperCase();
			while (line != null) {
				streetNames.add(line);
				line = csr.readLine();	
				if(line!=null)
					line=line.toUpperCase();
			}
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	catch(Exception ex) {
		ex.printStackTrace();
	}
	finally {
		if (in != null) {
			try {
				in.close();
			}
			catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}
	
	}


	/**
	 * Lists support direct access, and the index is always below size, so get never goes out of
	 * range for these non-empty lists.
	 */
	private String getFloorNumber() {
		int size = floorNumbers.size() ;
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		return floorNumbers.get(indexIntoArray);
	}

	private String getEscelera() {
		int size = esceleras.size() ;
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		return esceleras.get(indexIntoArray);
	}
	
	private String getDoorAlphabet() {
		int size = doorAlphabets.size() ;
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		return doorAlphabets.get(indexIntoArray);
	}
	
	
	private String getStreetNumber() {
		int size = streetNumbers.size() ;
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		return streetNumbers.get(indexIntoArray);
	}


	 private String getFloorIndicator(){
	  int size = sad.getFloorIndicators().size();
	  int indexIntoArray = (int)(Math.random() * ((size-1) + 1));
	  int index = 0;
	  Iterator<String> iter = sad.getFloorIndicators().iterator();
	  while(iter.hasNext()){
	   String floorIndicator = iter.next();
	   // The post-increment compares the current position before advancing, which matches the
	   // separate index++ used by the other walkers.
	   if(index++==indexIntoArray){
	    return  floorIndicator;
	   }
	  }
	  return "NotAvailable";
	 }


	/**
	 * Picks a locality from the singleton's flattened list, returning "NotAvailable" when that
	 * list is empty.
	 */
	private String getLocality(){
		int size = sad.getFlattenedListWithoutWords().size();
		int indexIntoArray = (int) (Math.random() * ((size-1) + 1));
		int index=0;
		Iterator<String> iter= sad.getFlattenedListWithoutWords().iterator();
		while(iter.hasNext()) {
			String retVal = iter.next();
			if(index==indexIntoArray) {
				return retVal;
			}
			index++;
		}
		return "NotAvailable";
	}


	
	
	public String getZipCode() {
		 int size= zipCode.size();
		  int indexIntoArray = (int)(Math.random() * ((size-1) + 1));
		  return zipCode.get(indexIntoArray);
	}


	/**
	 * The keys of localitiesInMunicipality stand for municipalities, so this returns
	 * "NotAvailable" until that map has been populated.
	 */
	public String getMunicipality() {
		// Returns random municipality irrespective of the district
		
		Set<String> munis = localitiesInMunicipality.keySet();
		int size = munis.size();
		int index=0;
		 int indexIntoArray = (int)(Math.random() * ((size-1) + 1));
		Iterator<String> iter = munis.iterator();
		while(iter.hasNext()) {
			String muni = iter.next();
			if(index==indexIntoArray) {
				return muni;
			}
			index++;
		}
		
		return "NotAvailable";
	}


	/**
	 * Provinces are the keys of the singleton's municipality-per-province map.
	 */
	public String getProvince() {
		Set<String> provinces = sad.getMunicipalitiesInProvince().keySet();
		int size = provinces.size();
		int index   =0;
		int indexIntoArray = (int)(Math.random() * ((size-1) + 1));
		Iterator<String> iter = provinces.iterator();
		while(iter.hasNext()) {
			String province = iter.next();
			if(index==indexIntoArray) {
				return province;
			}
			index++;
		}

		return "NotAvailable";
	}
	
	
	/**
	 * The municipality must be a key of localitiesInMunicipality, because the looked-up set is
	 * used without a null check.
	 */
	public String getLocalityForMunicipality(String municipality) {
		Set<String> localities = localitiesInMunicipality.get(municipality);
		int size = localities.size();
		int index=0;
		 int indexIntoArray = (int)(Math.random() * ((size-1) + 1));
		Iterator<String> iter = localities.iterator();
		while(iter.hasNext()) {
			String locality = iter.next();
			if(index==indexIntoArray) {
				return locality;
			}
			index++;
		}
		
		return "NotAvailable";
	}
	
}
