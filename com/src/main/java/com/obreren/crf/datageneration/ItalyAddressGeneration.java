/*
 * Builds synthetic Italian postal address strings for training data. Each of 1000 iterations draws
 * random parts, either from fixed in-class lists or from the street, commune and province-code
 * sets of the shared ItalianAddressesData instance. It then joins the parts into one of eight
 * layouts and passes the result through Utils.convertToUTF8Charset1AtSource. main writes the list,
 * one entry per address, to resources/addresses/generatedaddresses/ItalyAddresses.txt, which is
 * the file that ItalyCRFLabelledFileGeneration reads.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.addressesdata.ItalianAddressesData;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ItalyAddressGeneration {

	/**
	 * This single static data instance is shared by all generator objects, and every set-based
	 * picker reads from it.
	 */
	private static ItalianAddressesData iad = ItalianAddressesData.getInstance();
	private final String floorTitle = "\u00BA";
	private final String country = "ITALY";
	private final String doorIndicator = "INTERNO";
	private final String floorIndicator = "PIANO";
	private final String districtIndicator = "SESTIERE";
	private final List<String> buildingNames = new ArrayList<String>(Arrays.asList("Prinsengracht", "Gebouw Westpoint Kamer"));
	/**
	 * These fixed pools are sampled uniformly by the matching getters.
	 */
	private final List<String> streetNumbers = new ArrayList<String>(Arrays.asList("2e", "45", "54a", "3045h"));
	private final List<String> premiseNumbers = new ArrayList<String>(Arrays.asList("5", "1765", "500", "90"));	
	private final List<String> doorNumbers = new ArrayList<String>(Arrays.asList("5", "1", "10", "9"));
	private final List<String> floorNumbers = new ArrayList<String>(Arrays.asList("12", "6", "10", "8"));
	private final List<String> flatNumbers = new ArrayList<String>(Arrays.asList("hs", "2", "3", "II", "IIa", "IIIv", "IVa", "IVv", "hs", "9"));
	private final List<String> houseNumbers = new ArrayList<String>(Arrays.asList("1", "12", "123", "1234", "123456", "1234567", "12345678"));
	private final List<String> wholeHouseNumbers = new ArrayList<String>(Arrays.asList("1-IIa", "12-IIIv", "123-hs", "1234-3", "123456-II", "1234567-IVa", "12345678-hs"));
	private final List<String> zipCode = new ArrayList<String>(Arrays.asList("68323", "89736", "12345", "86750", "83787", "28373"));
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

	/**
	 * Prints the last address as a quick check. This fails with an exception if
	 * generateAddressData returns an empty list, but it always returns 1000 entries.
	 */
	public static void main(String[] args) {
		ItalyAddressGeneration generator = new ItalyAddressGeneration();
		List<String> addresses = generator.generateAddressData();
		FileIO fileIO = new FileIO();
		String outputFileLocation = "resources/addresses/generatedaddresses/ItalyAddresses.txt";
		System.out.println("returned addresses last  " + addresses.get(addresses.size()-1));
		// The parent directories are created first so that writing to the output path does not
		// fail on a fresh checkout.
		new java.io.File(outputFileLocation).getAbsoluteFile().getParentFile().mkdirs();
		fileIO.writeOutputToFile(outputFileLocation, addresses);
	}

	public List<String> generateAddressData() {
		List<String> retVal = new ArrayList<String>();
		String doorNumber, floorNumber, streetName, premiseNumber, provinceCode, address, zipCode, district, locale;
		address = "";
		// Every part is drawn on every iteration, even if the chosen layout does not use it.
		for (int i = 0; i < 1000 ; i++) {
			doorNumber = getDoorNumber();
			floorNumber = getFloorNumber();
			streetName = getStreetName();
			premiseNumber = getPremiseNumber();
			getProvinceName();
			provinceCode = getProvinceCode();
			zipCode = getZipCode();
			district = getLocality();
			locale = null;
			while (locale == null) {
				locale = getLocality();
			}
			// Math.random() lies in [0,1), and the four bands are contiguous, so exactly one of
			// them assigns address. Example: 0.6 falls in the third band, which then draws rand1
			// to choose among its four sub-layouts.
			double rand = Math.random();
			if (rand < 0.25) {
				//street+house number+zipCode+city+province
				address = streetName+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode;
			}
			if (rand >= 0.25 && rand < 0.5) {
				//street+house number+zipCode+city+province+country
				address = streetName+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode+" "+country;
			}
			if (rand >= 0.5 && rand < 0.75) {
				// This second draw splits the 0.5–0.75 band into four equal sub-layouts, so each
				// one comes out about 6.25% of the time: door/floor with or without country, and
				// district with or without country.
				double rand1 = Math.random();
				if (rand1 < 0.25) {
					//doorNumber+floorIndicator+floorNumber+streetName+premiseNumber+zipCode+city+province+country 
					address = doorIndicator+" "+doorNumber+" "+floorIndicator+" "+floorNumber+" "+streetName+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode+" "+country;
				}
				if (rand1 >= 0.25 && rand1 < 0.5) {
					//doorNumber+floorIndicator+floorNumber+streetName+premiseNumber+zipCode+city+province
					address = doorIndicator+" "+doorNumber+" "+floorIndicator+" "+floorNumber+" "+streetName+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode;					
				}
				if (rand1 >= 0.5 && rand1 < 0.75) {
					//districtIndicator+district+premiseNumber+zipCode+city+province
					address = districtIndicator+" "+district+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode;
				}
				if (rand1 >= 0.75 && rand1 <= 1) {
					//districtIndicator+district+premiseNumber+zipCode+city+province+country 
					address = districtIndicator+" "+district+" "+premiseNumber+" "+zipCode+" "+locale+" "+provinceCode+" "+country;
				}
			}
			// This layout always uses the literal "KM 15,500" in place of a premise number.
			if (rand >= 0.75 &&  rand <= 1) {
				//street KM 15,500 +zipcode+locale+province
				address = streetName+" KM 15,500 "+zipCode+" "+locale+" "+provinceCode;
			}
			address = Utils.convertToUTF8Charset1AtSource(address);
			retVal.add(address);
		}
		return retVal;
	}


	private String getStreetName() {
		int size = iad.getStreetNames().size(); //get number of Italian Street Names
		// (size - 1) + 1 equals size, so the index is floor(random × size), in the range 0 to
		// size-1. Example: size 4 with random 0.8 gives 3.2, which becomes 3. With an empty set
		// the index is 0 and the loop returns the fallback.
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		ItalianAddressesData iad1 = ItalyAddressGeneration.iad;
		int index = 0;
		// A Set has no positional access, so the loop walks the iterator until it reaches the
		// drawn index. Which element a given index maps to depends on the set's iteration order.
		Iterator<String> iter = iad1.getStreetNames().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			if (index == indexIntoArray) {
				return name;
			} else {
				index++;
			}
		}
		return "NotAvailable";
	}	

	private String getBuildingName() {
		int size = buildingNames.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		// The lists have no fallback. If a pool were empty, get(0) would throw
		// IndexOutOfBoundsException.
		return buildingNames.get(indexIntoArray);
	}

	private String getDoorNumber() {
		int size = doorNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return doorNumbers.get(indexIntoArray);
	}

	private String getFloorNumber() {
		int size = floorNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return floorNumbers.get(indexIntoArray);
	}

	private String getHouseNumber() {
		int size = houseNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return houseNumbers.get(indexIntoArray);
	}

	private String getFlatNumber() {
		int size = flatNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return flatNumbers.get(indexIntoArray);
	}

	private String getWholeHouseNumber() {
		int size = wholeHouseNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return wholeHouseNumbers.get(indexIntoArray);
	}

	private String getStreetNumber() {
		int size = streetNumbers.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return streetNumbers.get(indexIntoArray);
	}

	private String getPremiseNumber() {
		int size = getPremiseNumbers().size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return getPremiseNumbers().get(indexIntoArray);
	}

	public String getZipCode() {
		int size = zipCode.size(); 
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		return zipCode.get(indexIntoArray);
	}

	public String getLocality() {
		ItalianAddressesData iad1 = ItalyAddressGeneration.iad;
		Set<String> locales = iad1.getCommunes();
		int size = locales.size(); //get number of Italian communes
		int index = 0;
		// The same uniform index is used over the commune set. A null element, if the set held
		// one, would come back as null, which is why the locale loop in generateAddressData
		// redraws.
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		Iterator<String> iter = locales.iterator();
		while (iter.hasNext()) {
			String commune = iter.next();
			if (index == indexIntoArray) {
				return commune;
			} else {
				index++;
			}
		}
		return "NotAvailable";
	}

	private String getProvinceName() {
		int size = iad.getProvinceNamesWithoutAbbr().size(); //get number of Italian province names
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		ItalianAddressesData iad1 = ItalyAddressGeneration.iad;
		int index = 0;
		Iterator<String> iter = iad1.getProvinceNamesWithoutAbbr().iterator();
		while (iter.hasNext()) {
			String provinceName = iter.next();
			if (index == indexIntoArray) {
				return provinceName;
			} else {
				index++;
			}
		}
		return "NotAvailable";
	}

	private String getProvinceCode() {
		int size = iad.getProvinceCodes().size(); //get number of Italian province codes
		int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
		ItalianAddressesData iad1 = ItalyAddressGeneration.iad;
		int index = 0;
		Iterator<String> iter = iad1.getProvinceCodes().iterator();
		while (iter.hasNext()) {
			String provinceCode = iter.next();
			if (index == indexIntoArray) {
				return provinceCode;
			} else {
				index++;
			}
		}
		return "NotAvailable";
	}

	public List<String> getPremiseNumbers() {
		return premiseNumbers;
	}

	public List<String> getWholeHouseNumbers() {
		return wholeHouseNumbers;
	}
}
