/*
 * Generates synthetic Portuguese street addresses for training data by joining randomly picked
 * parts. The constructor parses a classpath localities file into static district, municipality and
 * locality maps and loads a street-name file into a static set. generatePortugalAddressData then
 * draws from these pools, from the shared PortugueseAddressesData instance and from small fixed
 * lists. The set-based pickers choose a random index in [0, size), walk the iterator to that
 * position, and return "NotAvailable" when the set is empty. main writes 1000 generated lines to
 * resources/addresses/PortugalAddress.txt, which PortugalCRFLabelledFileGeneration then reads.
 */
package com.obreren.crf.datageneration;

import com.obreren.crf.addressesdata.PortugueseAddressesData;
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

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class PortugalAddressGeneration {

    /**
     * These maps are static and shared by every instance, so each constructor call parses the file
     * again into the same maps, and the set values ignore repeated names. All keys and values are
     * upper case because every line is uppercased before parsing.
     */
    private static Map<String, Set<String>> municipalitiesInDistrict = new ConcurrentHashMap<String, Set<String>>();
    /**
     * Filled from locality lines. Its key set is also the pool getMunicipality picks from, so a
     * municipality with no parsed locality line is never chosen.
     */
    private static Map<String, Set<String>> localitiesInMunicipality = new ConcurrentHashMap<String, Set<String>>();
    private static Map<String, Set<String>> municipalitiesInMetro = new ConcurrentHashMap<String, Set<String>>();
    private static Map<String, Set<String>> parishesInMunicipality = new ConcurrentHashMap<String, Set<String>>();
    private static Set streetNames = new HashSet<String>();
    private static PortugueseAddressesData pad = PortugueseAddressesData.getInstance();
    /**
     * Masculine ordinal sign appended to a floor number, so floor "3" prints as "3º".
     */
    private final String floorTitle = "\u00BA";
    private final String country = "PORTUGAL";
    private final List<String> floorNumbers = new ArrayList<String>(Arrays.asList("1", "2", "3", "12", "4", "5", "6", "7", "8", "9"));
    private final List<String> streetNumbers = new ArrayList<String>(Arrays.asList("1", "12", "123", "1234",
            "123456", "1234567", "12345678"));
    private final List<String> zipCode = new ArrayList<String>(Arrays.asList("1250-096", "1245-978", "1259-907", "1234-123",
            "8746-074", "3897-408", "6747-976"));
    private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();

    public PortugalAddressGeneration() {
        System.out.println("In PAG Here0");
        populateDistrictMunicipalitiesAndLocalities();
        System.out.println("In PAG Here1");
        populateStreetNames();
    }

    /**
     * The list always holds 1000 entries, so reading its last element stays in range; mkdirs
     * creates any missing parent folders of the output path before writing.
     */
    public static void main(String args[]) {
        PortugalAddressGeneration pag = new PortugalAddressGeneration();
        List<String> addresses = pag.generatePortugalAddressData();
        FileIO fileIO = new FileIO();
        String outputFileLocation = "resources/addresses/PortugalAddress.txt";
        System.out.println("returned addresses last  " + addresses.get(addresses.size() - 1));
        new java.io.File(outputFileLocation).getAbsoluteFile().getParentFile().mkdirs();
        fileIO.writeOutputToFile(outputFileLocation, addresses);
    }

    /**
     * Every part is drawn fresh for each address, even parts the chosen layout leaves out. The
     * locality is picked from the drawn municipality's own set, so the two stay consistent.
     */
    public List<String> generatePortugalAddressData() {
        List<String> retVal = new ArrayList<String>();
        String address = "";
        for (int i = 0; i < 1000; i++) {
            String thoroughfareType = getThoroughfareType();
            String streetName = getStreetName();
            String streetNumber = getStreetNumber();
            String floorNumber = getFloorNumber();
            String floorIndicator = getFloorIndicator();
            String zipCode = getZipCode();
            String municipality = getMunicipality();
            String locality = getLocalityForMunicipality(municipality);
            // One draw in [0, 1) selects among four layouts, each with a 25% chance. The ranges do
            // not overlap and cover the whole interval, so every pass sets address exactly once.
            // For rand = 0.6 the third branch runs, and a second draw chooses among its three
            // sub-layouts with chances of 25%, 25% and 50%.
            double rand = Math.random();
            if (rand < 0.25) {
                address = thoroughfareType + " " + streetName + " " + streetNumber + " " + zipCode + " " + municipality;
            }
            // This layout adds locality and country. Its double space before the zip code does not
            // create an extra token when PortugalCRFLabelledFileGeneration splits on whitespace.
            if (rand >= 0.25 && rand < 0.5) {
                address = thoroughfareType + " " + streetName + " " + streetNumber + " " + locality + "  " + zipCode + " " + municipality + " " + country;
            }
            if (rand >= 0.5 && rand < 0.75) {
                double rand1 = Math.random();
                if (rand1 < 0.25) {
                    address = thoroughfareType + " " + streetName + " " + streetNumber + " " + locality + " " + zipCode + " " + municipality;
                }
                if (rand1 >= 0.25 && rand1 < 0.5) {
                    address = thoroughfareType + " " + streetName + " " + streetNumber + " " + floorNumber + floorTitle + " " + floorIndicator + " " + locality +
                            " " + zipCode + " " + municipality;
                }
                // Leaves out the street number but keeps the floor and the floor indicator.
                if (rand1 >= 0.5) {
                    address = thoroughfareType + " " + streetName + "  " + floorNumber + floorTitle + " " + floorIndicator + " " + locality + " " + zipCode +
                            " " + municipality;
                }

            }
            // Here the floor number appears without the ordinal sign.
            if (rand >= 0.75 && rand <= 1.0) {
                address = thoroughfareType + " " + streetName + " " + streetNumber + " " + floorNumber + " " + floorIndicator + " " + zipCode + " " + municipality;
            }
            address = Utils.convertToUTF8Charset1AtSource(address);
            retVal.add(address);
        }
        return retVal;
    }

    /**
     * Reads the file as a series of district blocks: a header line containing "PORTUGAL:", then
     * municipality lines, then locality or city lines. "#" is given to CommentSkippingReader as
     * the comment marker, and every line is uppercased so the keyword checks below compare
     * upper-case text.
     */
    private static void populateDistrictMunicipalitiesAndLocalities() {
        InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/addressesdata/portugueseLocalities.txt");
        try {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            String line = "";
            try {
                line = csr.readLine().toUpperCase();
                while (line != null) {
                    System.out.println("Here0 PAD " + line);
                    while (!line.contains("PORTUGAL:")) {
                        line = csr.readLine().toUpperCase();
                    }
                    while (line != null && line.contains("PORTUGAL:")) {
                        List<String> districtWords = new ArrayList<String>();
                        String words[] = line.split("\\s+");

                        // The district name is every word after the first, up to the word
                        // DISTRICT; "PORTUGAL: VIANA DO CASTELO DISTRICT" gives "VIANA DO
                        // CASTELO". A one-word header adds no district, so that block's
                        // municipalities are recorded under none.
                        String districtWord = "";
                        if (words.length > 1) {
                            for (int i = 1; i < words.length && !words[i].equalsIgnoreCase("District"); i++) {
                                if (i == 1) {
                                    districtWord = words[i];
                                } else {
                                    districtWord = districtWord + " " + words[i];
                                }
                            }
                            districtWords.add(districtWord);
                        }
                        System.out.println("Here0a " + line);
                        while (!line.contains("Municipality".toUpperCase())) {
                            line = csr.readLine();
                            if (line != null) {
                                line = line.toUpperCase();
                            }
                        }
                        // Municipality lines run until the first locality or city line. The name
                        // is the words before the token containing MUNICIPALITY, so "PONTE DE LIMA
                        // MUNICIPALITY" gives "PONTE DE LIMA", which is added to the current
                        // district's set.
                        while (line.contains("Municipality".toUpperCase()) && !line.contains("Locality".toUpperCase()) && !line.contains("City".toUpperCase())) {
                            String[] muniWords = line.split("\\s+");
                            String muni = "";
                            for (int i = 0; i < muniWords.length && !muniWords[i].contains("Municipality".toUpperCase()); i++) {
                                if (i == 0) {
                                    muni = muniWords[i].trim();
                                } else {
                                    muni = muni + " " + muniWords[i].trim();
                                }
                            }
                            for (String district : districtWords) {
                                Set<String> munis = municipalitiesInDistrict.get(district);
                                if (munis == null) {
                                    munis = new HashSet();
                                    municipalitiesInDistrict.put(district, munis);
                                }
                                munis.add(muni);
                            }
                            line = csr.readLine().toUpperCase();
                        }
                        // Skips any lines between the last municipality line and the first
                        // locality or city line.
                        while (!line.contains("Locality".toUpperCase()) && !line.contains("City".toUpperCase())) {
                            line = csr.readLine().toUpperCase();
                        }
                        if (line != null) {
                            line = line.toUpperCase();
                        }
                        // Each line holds a locality, the keyword LOCALITY or CITY, its
                        // municipality and one final word, which is dropped. For "ARCOZELO
                        // LOCALITY PONTE DE LIMA MUNICIPALITY" the locality is "ARCOZELO" and the
                        // key is "PONTE DE LIMA", matching the name from the municipality lines.
                        // If the keyword is the last word, no municipality is recorded.
                        while (line.contains("Locality".toUpperCase()) || line.contains("City".toUpperCase())) {
                            String localityMuniWords[] = line.split("\\s+");
                            List<String> localityWords = new ArrayList<String>();
                            List<String> muniWordsForLocality = new ArrayList<String>();
                            int localityIndex = 0;
                            String locality = "";
                            for (int i = 0; i < localityMuniWords.length; i++) {
                                if (localityMuniWords[i].trim().equals("Locality".toUpperCase()) || localityMuniWords[i].trim().equals("City".toUpperCase())) {
                                    localityIndex = i;
                                    break;
                                } else {
                                    if (i == 0) {
                                        locality = localityMuniWords[i].trim();
                                    } else {
                                        locality = locality + " " + localityMuniWords[i].trim();
                                    }
                                }
                            }
                            localityWords.add(locality);
                            String muniWordForLocality = "";
                            if (localityIndex + 1 < localityMuniWords.length) {
                                for (int i = localityIndex + 1; i < localityMuniWords.length - 1; i++) {
                                    String localityMuniWord = localityMuniWords[i].trim();
                                    if (i == localityIndex + 1) {
                                        muniWordForLocality = localityMuniWord;
                                    } else {
                                        muniWordForLocality = muniWordForLocality + " " + localityMuniWord;
                                    }
                                }
                                muniWordsForLocality.add(muniWordForLocality);
                            }
                            for (String muni : muniWordsForLocality) {
                                Set<String> localitiesInMuni = localitiesInMunicipality.get(muni.trim());
                                if (localitiesInMuni == null) {
                                    localitiesInMuni = new HashSet<String>();
                                    localitiesInMunicipality.put(muni.trim(), localitiesInMuni);
                                }
                                for (String localityElement : localityWords) {
                                    localitiesInMuni.add(localityElement.trim());
                                }
                            }
                            // End of file here breaks out. The null line then also ends the header
                            // loop and the outer loop, since both test for null.
                            line = csr.readLine();
                            if (line != null) {
                                line = line.toUpperCase();
                            } else {
                                break;
                            }
                        }


                    }
                }
            } catch (IOException ioe) {
                // IO errors are logged here. Any other exception during parsing reaches the outer
                // handler. Either way the maps keep whatever was added before the error, and the
                // stream is closed quietly.
                LOGGER.error("Error processing protugueseLocalities.txt ", ioe);
            }
        } catch (Exception ex) {
            LOGGER.error("Error reading portugueseLocalities.txt ", ex);
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    private String getThoroughfareType() {
        int size = pad.getThoroughfareTypes().size();
        // (size - 1) + 1 equals size, so the index is uniform over 0 to size - 1; with 4 types,
        // Math.random() = 0.6 gives 2. Sets have no index, so the loop walks the iterator to that
        // position. An empty set gives index 0, the loop never runs, and "NotAvailable" is
        // returned.
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        System.out.println("In PAG size for thrghfare is " + size + " indexintoarray " + indexIntoArray);
        int index = 0;
        String thrghfr;
        for (Iterator iter = pad.getThoroughfareTypes().iterator(); iter.hasNext(); ) {
            thrghfr = (String) iter.next();
            if (index == indexIntoArray) {
                System.out.println("Returning for index " + index + " thrghfare type " + thrghfr);
                return thrghfr;
            }
            index++;
        }
        return "NotAvailable";
    }

    private String getStreetName() {
        int size = streetNames.size();
        // Uses the same pick-by-iteration as getThoroughfareType, over the names loaded by
        // populateStreetNames.
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        int index = 0;
        String thrghfr;
        for (Iterator iter = streetNames.iterator(); iter.hasNext(); ) {
            thrghfr = (String) iter.next();
            if (index == indexIntoArray) {
                return thrghfr;
            }
            index++;
        }
        return "NotAvailable";
    }

    /**
     * Each line of portugalStreetNames.txt becomes one uppercased street name. The static set
     * ignores repeats, so a second instance adds nothing new from the same file. Errors are
     * printed, and the names read so far are kept.
     */
    private void populateStreetNames() {
        InputStream in = PortugueseAddressesData.class.getClassLoader().getResourceAsStream("com/obreren/crf/datageneration/" +
                "portugalStreetNames.txt");
        String line;
        try {
            CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
            try {
                line = csr.readLine().toUpperCase();
                while (line != null) {
                    streetNames.add(line);
                    line = csr.readLine();
                    if (line != null) {
                        line = line.toUpperCase();
                    }
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    private String getFloorNumber() {
        int size = floorNumbers.size();
        // The fixed lists are non-empty, so the index always falls within them; for the ten floor
        // values it is 0 to 9.
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        return floorNumbers.get(indexIntoArray);
    }

    private String getStreetNumber() {
        int size = streetNumbers.size();
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        return streetNumbers.get(indexIntoArray);
    }

    private String getFloorIndicator() {
        int size = pad.getFloorIndicators().size();
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        int index = 0;
        String floorIndicator;
        for (Iterator iter = pad.getFloorIndicators().iterator(); iter.hasNext(); ) {
            floorIndicator = (String) iter.next();
            if (index == indexIntoArray) {
                return floorIndicator;
            }
            index++;
        }
        return "NotAvailable";
    }

    public String getZipCode() {
        int size = zipCode.size();
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        return zipCode.get(indexIntoArray);
    }

    /**
     * Picks among municipalities that have at least one locality. It returns "NotAvailable" when
     * none were parsed, and getLocalityForMunicipality then also yields "NotAvailable".
     */
    public String getMunicipality() {
        Set<String> munis = localitiesInMunicipality.keySet();
        int size = munis.size();
        int index = 0;
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        String muni;
        for (Iterator iter = munis.iterator(); iter.hasNext(); ) {
            muni = (String) iter.next();
            if (index == indexIntoArray) {
                return muni;
            }
            index++;
        }
        return "NotAvailable";
    }

    public String getLocalityForMunicipality(String municipality) {
        // Null means the name has no locality set, as for the "NotAvailable" placeholder;
        // otherwise the pick is uniform over that municipality's localities.
        Set<String> localities = localitiesInMunicipality.get(municipality);
        if (localities == null) {
            return "NotAvailable";
        }
        int size = localities.size();
        int index = 0;
        int indexIntoArray = (int) (Math.random() * ((size - 1) + 1));
        String locality;
        for (Iterator iter = localities.iterator(); iter.hasNext(); ) {
            locality = (String) iter.next();
            if (index == indexIntoArray) {
                return locality;
            }
            index++;
        }
        return "NotAvailable";
    }
}
