/*
 * Loads Italian address vocabularies from text resources on the classpath into static sets and a
 * region-to-provinces map, and answers membership tests on them for address-tagging feature
 * functions. Each loader opens one resource through CommentSkippingReader with "#" as the comment
 * marker, uppercases what it reads, and parses it by splitting or by one of the tab-separated
 * patterns below; IO and other exceptions are logged and loading keeps whatever was read. Four
 * loaders also run from static field initializers, and getInstance runs them again with the rest
 * before it publishes the singleton. The query methods convert and uppercase their input, then
 * test it against these shared static sets.
 */
package com.obreren.crf.addressesdata;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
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

public class ItalianAddressesData implements Serializable {
	/**
	 * Volatile so that a thread which sees a non-null instance in getInstance's unsynchronized
	 * first check also sees every set filled before the assignment.
	 */
	private static volatile ItalianAddressesData instance = null;
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	/**
	 * Single words longer than three characters taken from city names; isItalianCityName accepts a
	 * lone word from this set.
	 */
	private static Set<String> cityNamesWords = new HashSet<String>();
	private static Set<String> provinceNames = new HashSet<String>();
	private static Set<String> provinceNamesWithoutAbbr = new HashSet<String>();
	private static Set<String> provinceCodes = new HashSet<String>();
	/**
	 * Initializer order matters: each populate call here only writes sets declared above it,
	 * because static fields are initialized top to bottom and a set declared further down would
	 * still be null when the loader ran.
	 */
	private static Set<String> cityNames = populateCityAndProvinceNames();
	private static Set<String> streetPrefixWords = new HashSet<String>();
	private static Set<String> streetPrefixes = populateStreetPrefixes();
	private static Set<String> italianZipCodes = populateZipCodes();
	/**
	 * Holds single-word tokens from the non-province lines of the regions file, not only full
	 * region names.
	 */
	private static Set<String> italianRegions = populateRegionsAndProvinces();
	private static Set<String> regionsAndAbbreviations = new HashSet<String>();
	private static Set<String> cities = new HashSet<String>();
	private static Set<String> communes = new HashSet<String>();
	private static Set<String> thoroughfareTypes = new HashSet<String>();
	private static Set<String> streetNames = new HashSet<String>();
	/**
	 * Post-office-box keywords; populatePOBOX also merges them into thoroughfareTypes.
	 */
	private static final Set<String> pOBOX = new HashSet<String>();
	/**
	 * Maps a region name, and its bracketed alternate name if any, to the provinces listed
	 * directly after it in the administrative file.
	 */
	private static Map<String, Set<String>> provincesInRegion = new ConcurrentHashMap<String, Set<String>>();
	private static Set<String> flattenedList = new HashSet<String>();
	private static Set<String> flattenedListWithoutWords = new HashSet<String>();
	/**
	 * Used by isProvince(String, int) to spot a postal code shortly before a two-letter province
	 * code.
	 */
	private static Pattern zipCode = Regexes.addressItalianZipCode;
	/**
	 * Words that doesStringContainRegion(String[], List) refuses as province hits even when
	 * provinceNames contains them.
	 */
	List<String> conjunctions = new ArrayList<String>(Arrays.asList("DE", "DA", "DO", "\u00c0", "DEL", "LA", "LES", "A"));
	private Pattern pAlphabetsIncludingEuropean = Regexes.alphabetsincludingeuropean;
	public static Pattern pIsContainNumber = Regexes.isContainNumber;
	/**
	 * Group 1 is the region name, group 2 an optional name in brackets (empty when absent), group
	 * 3 a three-letter abbreviation, and group 4 REG or AREG, all tab-separated.
	 */
	private static Pattern pRegions = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t([A-Z]{3})\t(REG|AREG)\t");
	/**
	 * Same name and bracketed-alternate groups as pRegions, followed by a three-letter code and
	 * five numeric columns that are matched but not stored.
	 */
	private static Pattern pCities = Pattern
			.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t[A-Z]{3}\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
	/**
	 * Region line of the administrative file: name, optional bracketed alternate, the type REGION
	 * or AUTONOMOUS REGION, and four numeric columns.
	 */
	private static Pattern pRegion = Pattern
			.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(REGION|AUTONOMOUS REGION)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
	/**
	 * Province line of the same file; the empty last alternative lets a line with an empty type
	 * column still match, so it is still counted as a province.
	 */
	private static Pattern pProvince = Pattern
			.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\t(PROVINCE|AUTONOMOUS PROVINCE|METROPOLITAN CITY|)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)\t([0-9\\,\\.]+)");
	/**
	 * Commune line: name and optional bracketed alternate followed by a tab-delimited COMMUNE type
	 * column.
	 */
	private static Pattern pCommune = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\\s*[\\(\\[]*([\\p{L}\\-\\s+\\/\\']*)[\\)\\]]*\tCOMMUNE\t");
	/**
	 * Captures the leading run of letters and separators before the first tab; the rest of the
	 * line is ignored.
	 */
	private static Pattern pThoroughfareType = Pattern.compile("([\\p{L}\\-\\s+\\/\\']+)\t.*");
	/**
	 * Group 1 is the run of letters, commas and separators before the trailing whitespace;
	 * populateStreetNames expects it in "NAME, TYPE" form.
	 */
	private static Pattern pStreetNames = Pattern.compile("([\\p{L}\\-\\s+\\/\\'\\,]+)\\s+[[0-9]{5}]*");

	private ItalianAddressesData() {
	}

	/**
	 * Builds all data once under the class lock with a double check, so concurrent first callers
	 * run the loaders only once. The three thoroughfare loaders all add to thoroughfareTypes, so
	 * their order only affects which words end up there, not which one wins.
	 */
	public static ItalianAddressesData getInstance() {
		if (instance == null) {
			synchronized (ItalianAddressesData.class) {
				if (instance == null) {
					cityNames = populateCityAndProvinceNames();
					streetPrefixes = populateStreetPrefixes();
					italianZipCodes = populateZipCodes();
					italianRegions = populateRegionsAndProvinces();
					// These loaders write sets declared below the initializers, so they run only
					// here and not during class initialization.
					populateRegionsAndCities();
					populateProvincesInRegion();
					populateCommunes();
					populateStreetNames();
					populateThoroughfareTypes();
					populateThoroughfareTypes1();
					populatePOBOX();
					// Assigned last so that no caller can obtain the instance before every set is
					// filled.
					instance = new ItalianAddressesData();
				}
			}
		}
		return instance;

	}

	/**
	 * Adds the post-office-box keyword to its own set and to thoroughfareTypes, so
	 * isWordInStreetTitles and isStreetTitle treat it as a street title.
	 */
	private static void populatePOBOX() {
		pOBOX.add("CASELLA");
		thoroughfareTypes.addAll(pOBOX);
	}

	/**
	 * Reads a plain word list: each line is split on whitespace and every token goes into
	 * thoroughfareTypes, with no pattern matching.
	 */
	private static void populateThoroughfareTypes1() {
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italyThoroughfareTypes1.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				while (line != null) {
					// A line such as "VIA VIALE" contributes the two separate words, since lookups
					// compare single words.
					String thoroughfareTypesArray[] = line.split("\\s+");
					for (String thoroughfareType : thoroughfareTypesArray) {
						thoroughfareTypes.add(thoroughfareType.trim());
					}
					line = csr.readLine();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
				}
			} catch (IOException ioe) {
				LOGGER.error("Error while reading netherlandsKingdom.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading netherlandsKingdom.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills thoroughfareTypes from the first tab-separated column of each line, adding a
	 * multi-word type both whole and word by word.
	 */
	private static void populateThoroughfareTypes() {
		// INTERNO and PIANO are also the markers isStreetTitle looks for before a matched street
		// title.
		thoroughfareTypes.add("SESTIERE");
		thoroughfareTypes.add("CUPA");
		thoroughfareTypes.add("INTERNO");
		thoroughfareTypes.add("PIANO");
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italyThoroughfareTypes.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLineNoTrim();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				boolean isCities = false;
				while (line != null) {
					Matcher mThoroughfareType = pThoroughfareType.matcher(line);
					if (mThoroughfareType.find()) {
						if (mThoroughfareType.groupCount() >= 1) {
							String thoroughfareType = mThoroughfareType.group(1).trim();
							if (!thoroughfareType.equals("")) {
								thoroughfareTypes.add(thoroughfareType);
								// For "STRADA VECCHIA" the set gets "STRADA VECCHIA", "STRADA" and
								// "VECCHIA"; a one-word type is only added once, whole.
								String thoroughfareTypeArray[] = thoroughfareType.split("\\s+");
								if (thoroughfareTypeArray.length > 1) {
									for (String throughfareArrayElement : thoroughfareTypeArray) {
										thoroughfareTypes.add(throughfareArrayElement.trim());
									}
								}
							}
						}

					}
					line = csr.readLineNoTrim();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
				}
			} catch (IOException ioe) {
				LOGGER.error("Error while reading netherlandsKingdom.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading netherlandsKingdom.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds every commune name and its bracketed alternate to the communes set; lines without the
	 * COMMUNE column are skipped.
	 */
	private static void populateCommunes() {
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italyAllCommunes.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				boolean isCities = false;
				while (line != null) {
					Matcher mCommune = pCommune.matcher(line);
					if (mCommune.find()) {
						if (mCommune.groupCount() >= 1) {
							// Group 1 is stored as matched, without trimming.
							String commune = mCommune.group(1);
							if (!commune.equals("")) {
								getCommunes().add(commune);
							}
						}
						if (mCommune.groupCount() >= 2) {
							// Group 2 is an empty string rather than null when the line has no
							// bracketed alternate, because that group may match zero characters.
							String alternateCommune = mCommune.group(2);
							if (!alternateCommune.equals("")) {
								getCommunes().add(alternateCommune);
							}
						}

					}
					line = csr.readLine();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
				}
			} catch (IOException ioe) {
				LOGGER.error("Error while reading netherlandsKingdom.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading netherlandsKingdom.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scans for a region line, then treats every following line that matches pProvince as one of
	 * its provinces, and records each province under both the region name and its alternate name.
	 */
	private static void populateProvincesInRegion() {
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italyAdministrativeDivision.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				boolean isCities = false;
				while (line != null) {
					Matcher mRegion = pRegion.matcher(line);
					if (mRegion.find()) {
						if (mRegion.groupCount() >= 1) {
							String region = mRegion.group(1).trim();
							String alternateRegion = "";
							if (mRegion.groupCount() >= 2) {
								alternateRegion = mRegion.group(2).trim();
								if (!alternateRegion.equals("")) {

								}

								// Reads the line after the region line; a null at end of input is
								// matched as an empty string so the loop below simply ends.
								line = csr.readLine();
								if (line != null) {
									line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
								}
								// The province lines directly following a region line belong to that region
								Matcher mProvince = pProvince.matcher(line == null ? "" : line);
								// The run of provinces ends at the first line that is not a
								// province line, typically the next region line or a blank line.
								while (mProvince.find()) {
									if (mProvince.groupCount() >= 1) {
										String province = mProvince.group(1).trim();

										if (!region.equals("") && !province.equals("")) {
											Set<String> provinces = provincesInRegion.get(region);
											if (provinces == null) {
												provinces = new HashSet<String>();
												provincesInRegion.put(region, provinces);
											}
											provinces.add(province);
										}

										// Provinces are stored under the alternate region name
										// too, so either spelling of the region finds the same set
										// of provinces.
										if (!alternateRegion.equals("") && !province.equals("")) {
											Set<String> provinces = provincesInRegion.get(alternateRegion);
											if (provinces == null) {
												provinces = new HashSet<String>();
												provincesInRegion.put(alternateRegion, provinces);
											}
											provinces.add(province);
										}

									}
									if (mProvince.groupCount() >= 2) {
										String alternateProvince = mProvince.group(2).trim();

										if (!region.equals("") && !alternateProvince.equals("")) {
											Set<String> provinces = provincesInRegion.get(region);
											if (provinces == null) {
												provinces = new HashSet<String>();
												provincesInRegion.put(region, provinces);
											}
											provinces.add(alternateProvince);
										}

										if (!alternateRegion.equals("") && !alternateProvince.equals("")) {
											Set<String> provinces = provincesInRegion.get(alternateRegion);
											if (provinces == null) {
												provinces = new HashSet<String>();
												provincesInRegion.put(alternateRegion, provinces);
											}
											provinces.add(alternateProvince);
										}
									}

									line = csr.readLine();
									if (line != null) {
										line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
									}

									mProvince = pProvince.matcher(line == null ? "" : line);
								}
								// Skips the outer readLine so that the line which ended the
								// province run is tested again as a region line; without this, a
								// region line right after the last province would be lost.
								continue;

							}
						}
					}
					line = csr.readLine();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
				}

				System.out.println("In IAD provincesInRegion is " + provincesInRegion);
			} catch (IOException ioe) {
				LOGGER.error("Error while reading netherlandsKingdom.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading netherlandsKingdom.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The file has two parts: lines before the marker sentence are region rows giving name,
	 * alternate and three-letter abbreviation, and lines from the marker on are city rows giving
	 * name and alternate.
	 */
	private static void populateRegionsAndCities() {
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italyRegionsAndMajorCities.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}
				boolean isCities = false;
				while (line != null) {
					// The line is already uppercased, so the marker is uppercased too; once seen,
					// isCities stays true until the end of the file.
					if (line.contains("The population of all cities in Italy with more than 50,000 inhabitants".toUpperCase())) {
						isCities = true;
					}
					if (!isCities) {
						Matcher mRegion = pRegions.matcher(line);
						if (mRegion.find()) {
							if (mRegion.groupCount() >= 1) {
								String region = mRegion.group(1).trim();
								if (!region.equals("")) {
									regionsAndAbbreviations.add(region);
								}
							}
							if (mRegion.groupCount() >= 2) {
								String alternativeRegion = mRegion.group(2).trim();
								if (!alternativeRegion.equals("")) {
									regionsAndAbbreviations.add(alternativeRegion);
								}
							}
							if (mRegion.groupCount() >= 3) {
								String abbreviation = mRegion.group(3).trim();
								if (!abbreviation.equals("")) {
									regionsAndAbbreviations.add(abbreviation);
								}
							}

						}

					}
					if (isCities) {
						Matcher mCities = pCities.matcher(line);
						if (mCities.find()) {
							if (mCities.groupCount() >= 1) {
								String city = mCities.group(1).trim();
								if (!city.equals("")) {
									cities.add(city);
								}
							}
							if (mCities.groupCount() >= 2) {
								String alternateCity = mCities.group(2).trim();
								if (!alternateCity.equals("")) {
									cities.add(alternateCity);
								}
							}

						}
					}
					line = csr.readLine();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}
				}
			} catch (IOException ioe) {
				LOGGER.error("Error while reading netherlandsKingdom.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading netherlandsKingdom.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each line holds a city name followed by a province as its last space-separated token. For
	 * "SAN DONATO MILANESE MI" the city is "SAN DONATO MILANESE", the province "MI", and only
	 * "DONATO" and "MILANESE" join cityNamesWords, as "SAN" has just three characters.
	 */
	private static Set<String> populateCityAndProvinceNames() {
		HashSet<String> cityNames = new HashSet<String>();
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italiancitiesprovinces.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while (line != null) {
					line = Utils.convertToUTF8Charset(line).toUpperCase();

					String entryArray[] = line.split(" ");
					// A line with fewer than two tokens has no separate province, so it is
					// skipped.
					if (entryArray.length < 2) {
						line = csr.readLine();
						continue;
					}
					String cityName = entryArray[0];
					if (entryArray[0].length() > 3) {
						cityNamesWords.add(entryArray[0]);
					}
					for (int i = 1; i < entryArray.length - 1; i++) {
						cityName += " " + entryArray[i];
						if (entryArray[i].length() > 3) {
							cityNamesWords.add(entryArray[i]);
						}
					}
					cityNames.add(cityName.toUpperCase());
					provinceNames.add(entryArray[entryArray.length - 1]);
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for Italian city names ", e);
				e.printStackTrace();
			}
		} catch (Exception e) {
			LOGGER.error("Error reading in Italian city names.txt", e);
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
	 * Lines containing PROVINCE carry a code at token 1 and a name at token 3; both go into
	 * provinceNames, the code also into provinceCodes and the name into provinceNamesWithoutAbbr.
	 * Any other line adds token 0 and tokens 2 onward to the returned region set, skipping token
	 * 1.
	 */
	private static Set<String> populateRegionsAndProvinces() {
		Set<String> italianRegions = new HashSet<String>();
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italianregionprovincesabbr.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while (line != null) {
					line = Utils.convertToUTF8Charset(line).toUpperCase();
					// A substring test, so any line with the word PROVINCE anywhere takes this
					// branch.
					if (line.contains("PROVINCE")) {
						String provinceElements[] = line.split("\\s+");
						if (provinceElements.length >= 4) {
							provinceNames.add(provinceElements[1].trim());
							getProvinceCodes().add(provinceElements[1].trim());
							provinceNames.add(provinceElements[3].trim());
							getProvinceNamesWithoutAbbr().add(provinceElements[3].trim());
						}
						line = csr.readLine();
						continue;
					}
					String entryArray[] = line.split(" ");
					if (entryArray.length < 2) {
						line = csr.readLine();
						continue;
					}
					italianRegions.add(entryArray[0]);
					for (int i = 2; i < entryArray.length; i++) {
						italianRegions.add(entryArray[i]);
					}
					line = csr.readLine();
				}
				System.out.println("In IAD provinceCodes is " + provinceCodes);
			} catch (IOException e) {
				LOGGER.error("Error processing records for Italian city names ", e);
				e.printStackTrace();
			}
		} catch (Exception e) {
			LOGGER.error("Error reading in Italian city names.txt", e);
			e.printStackTrace();
		}
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return italianRegions;
	}

	/**
	 * Each line is a comma-separated list of prefixes; every trimmed entry is stored whole, and
	 * each of its space-separated words goes into streetPrefixWords. "VIA, VICOLO STRETTO" adds
	 * "VIA" and "VICOLO STRETTO" as prefixes and "VIA", "VICOLO" and "STRETTO" as words.
	 */
	private static Set<String> populateStreetPrefixes() {
		Set<String> retVal = new HashSet<String>();
		InputStream in = ItalianAddressesData.class.getClassLoader()
				.getResourceAsStream("com/obreren/crf/addressesdata/italianstreetprefixes.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				while (line != null) {
					String streetprefixesArray[] = line.split(",");
					for (int i = 0; i < streetprefixesArray.length; i++) {
						String utf8entryStr = Utils.convertToUTF8Charset(streetprefixesArray[i]).trim();
						retVal.add(utf8entryStr.toUpperCase());
						String words[] = utf8entryStr.split(" ");
						for (int j = 0; j < words.length; j++) {
							streetPrefixWords.add(words[j].toUpperCase());
						}

					}
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for Italian street prefixes ", e);
				e.printStackTrace();
			}
		} catch (Exception e) {
			LOGGER.error("Error reading in Italian street prefixes.txt", e);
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
	 * Tests the first one, two and three words of the string as prefixes and returns true on the
	 * first hit. For "VIA DEL CORSO 5" it tries "VIA", then "VIA DEL", then "VIA DEL CORSO"; the
	 * fourth word is never joined.
	 */
	public boolean isItalianStreetPrefix(String str) {

		String utf8Str = Utils.convertToUTF8Charset(str).toUpperCase();
		String strArray[] = utf8Str.split(" ");
		String strStart = "";
		int maxLengthOfItalianStreetPrefixes = 3;
		for (int i = 0; i < maxLengthOfItalianStreetPrefixes && i < strArray.length; i++) {
			if (i == 0) {
				strStart = strArray[i];
			} else {
				strStart += " " + strArray[i];
			}
			if (streetPrefixes.contains(strStart)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Looks at windows of up to prefixRange tokens ending just before the current token
	 * ffparams.i, widest first, testing each single token and each growing run of tokens as a
	 * street prefix. With i = 5 and prefixRange = 2 it tests token 3, then "token3 token4" and
	 * token 4, then token 4 alone; a window that would start before index 0 is skipped.
	 */
	public boolean isItalianStreetPrefixPresentBefore(FeatureFunctionParams ffparams, int prefixRange) {
		for (int prefixIndex = prefixRange; prefixIndex > 0; prefixIndex--) {
			if (ffparams.i - prefixIndex >= 0) {
				String prefixStringComposite = "";
				for (int index = ffparams.i - prefixIndex; index < ffparams.i && index >= 0; index++) {
					if (index == (ffparams.i - prefixIndex)) {
						prefixStringComposite = ffparams.xbar[index];
					} else {
						prefixStringComposite += " " + ffparams.xbar[index];
					}
					if (isStreetPrefix(prefixStringComposite)) {
						return true;
					}
					if (isStreetPrefix(ffparams.xbar[index])) {
						return true;
					}
				}

				if (isStreetPrefix(prefixStringComposite)) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * The window here does not depend on prefixIndex: it always covers tokens i+1 up to but not
	 * including i+prefixRange, clipped to the array length. Each token is tested alone and the
	 * whole joined window is tested once, so with i = 2 and prefixRange = 3 tokens 3 and 4 are
	 * checked.
	 */
	public boolean isItalianStreetPrefixPresentAfter(FeatureFunctionParams ffparams, int prefixRange) {
		for (int prefixIndex = 1; prefixIndex < ffparams.i + prefixRange; prefixIndex++) {
			if (ffparams.i + prefixIndex < ffparams.xbar.length) {
				String prefixStringComposite = "";
				for (int index = ffparams.i + 1; index < ffparams.i + prefixRange && index < ffparams.xbar.length; index++) {
					if (index == ffparams.i + 1) {
						prefixStringComposite = ffparams.xbar[index];
					} else {
						prefixStringComposite += " " + ffparams.xbar[index];
					}

					if (isStreetPrefix(ffparams.xbar[index])) {
						return true;
					}
				}

				if (isStreetPrefix(prefixStringComposite)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True for a full city name or for any single word of one that is longer than three
	 * characters.
	 */
	public boolean isItalianCityName(String str) {
		if (cityNames.contains(Utils.convertToUTF8Charset(str.toUpperCase()))) {
			return true;
		}
		if (cityNamesWords.contains(Utils.convertToUTF8Charset(str.toUpperCase()))) {
			return true;
		}
		return false;
	}

	/**
	 * A full city name in the current token is enough; a single city word needs a neighboring
	 * token that is also a city word.
	 */
	public boolean isItalianCityName(FeatureFunctionParams ffparams) {
		String str = ffparams.xbar[ffparams.i];
		String strprev = "";
		String strnext = "";
		if (ffparams.i > 0) {
			strprev = ffparams.xbar[ffparams.i - 1];
		}
		if (ffparams.i < ffparams.xbar.length - 1) {
			strnext = ffparams.xbar[ffparams.i + 1];
		}
		if (cityNames.contains(Utils.convertToUTF8Charset(str.toUpperCase()))) {
			return true;
		}
		// For tokens "SAN DONATO MILANESE", "DONATO" passes because "MILANESE" follows it. An
		// empty neighbor at either end of the record never matches, since cityNamesWords holds
		// only words longer than three characters.
		if (cityNamesWords.contains(Utils.convertToUTF8Charset(str.toUpperCase()))
				&& (cityNamesWords.contains(Utils.convertToUTF8Charset(strprev.toUpperCase())) || cityNamesWords
						.contains(Utils.convertToUTF8Charset(strnext.toUpperCase())))) {
			return true;
		}
		return false;
	}

	/**
	 * Each non-comment line is stored whole, uppercased, as one zip code entry.
	 */
	private static Set<String> populateZipCodes() {
		Set<String> retVal = new HashSet<String>();
		InputStream in = GermanAddressesData.class.getClassLoader().getResourceAsStream(
				"com/obreren/crf/addressesdata/italianzipcodes.txt");
		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();

				while (line != null) {
					retVal.add(line.toUpperCase());
					line = csr.readLine();
				}
			} catch (IOException e) {
				LOGGER.error("Error processing records for German street titles ", e);
				e.printStackTrace();
			}
		} catch (Exception e) {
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
	 * Exact match of the whole string; unlike isItalianStreetPrefix it does not try leading word
	 * groups.
	 */
	public boolean isStreetPrefix(String str) {
		if (streetPrefixes.contains(Utils.convertToUTF8Charset(str).toUpperCase())) {
			return true;
		}
		return false;
	}

	public boolean isItalianRegion(String str) {
		if (italianRegions.contains(Utils.convertToUTF8Charset(str).toUpperCase())) {
			return true;
		}
		return false;
	}

	/**
	 * provinceNames mixes full names and province codes from both province files, so a two-letter
	 * code is accepted here too.
	 */
	public boolean isProvince(String str) {
		if (provinceNames.contains(Utils.convertToUTF8Charset(str).toUpperCase())) {
			return true;
		}
		return false;
	}

	public boolean isWordInStreetPrefixWords(String str) {
		if (streetPrefixWords.contains(Utils.convertToUTF8Charset(str).toUpperCase())) {
			return true;
		}
		return false;
	}

	/**
	 * Substring search over every region entry, so a region inside a longer word also counts; the
	 * cost grows with the size of italianRegions.
	 */
	public boolean doesStringContainRegion(String inputRecord) {
		inputRecord = inputRecord.toUpperCase();
		Iterator<String> iter = italianRegions.iterator();
		while (iter.hasNext()) {
			String region = iter.next();

			if (inputRecord.contains(region)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Generates candidate phrases around each index with
	 * Utils.getCityNamesCandidatesAroundCurrentWord using a span of 2, skips any candidate
	 * containing a digit, and tests the uppercased, trimmed rest against italianRegions.
	 */
	public boolean doesStringContainRegionLinearSearch(String inputRecord[]) {

		for (int index = 0; index < inputRecord.length; index++) {
			List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 2);
			for (String cityNameCandidate : cityNamesCandidates) {
				if (!pIsContainNumber.matcher(cityNameCandidate).find()) {
					if (italianRegions.contains(cityNameCandidate.toUpperCase().trim())) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Despite the name, checks candidates against provinceNames, not italianRegions. It removes
	 * the indices from the caller's list as it visits them, so the list ends empty on false and
	 * holds the unvisited indices on true.
	 */
	public boolean doesStringContainRegion(String inputRecord[], List<Integer> inputRecordIndices) {
		int l = 0, r = inputRecord.length - 1;
		int size = inputRecordIndices.size();
		int count = 0;
		while (size > 0) {
			// Picks a random position from 0 to size - 1; the visit order changes only which index
			// is removed first, not whether true is returned.
			int indexIntoArray = (int) (Math.random() * (size - 1 + 1));

			int index = inputRecordIndices.remove(indexIntoArray);
			size--;

			List<String> cityNamesCandidates = Utils.getCityNamesCandidatesAroundCurrentWord(index, inputRecord, 2);
			for (String cityNameCandidate : cityNamesCandidates) {
				if (!pIsContainNumber.matcher(cityNameCandidate).find()) {
					cityNameCandidate = cityNameCandidate.toUpperCase().trim();
					if (provinceNames.contains(cityNameCandidate)) {
						// A candidate that is one of the conjunction words is never counted, even
						// when provinceNames contains it.
						if (!conjunctions.contains(cityNameCandidate.toUpperCase())) {
							return true;
						}
					}
				}
			}
			count++;
		}
		return false;
	}

	/**
	 * The record is not uppercased here, so callers must pass uppercase text to match the stored
	 * names. A name counts only with a space on each side, so one at the very start or end of the
	 * record is missed.
	 */
	public boolean doesStringContainRegionEliminateCheck(String inputRecord) {
		Iterator<String> iter = provinceNames.iterator();
		int size = provinceNames.size();
		int count = 0;
		while (iter.hasNext()) {
			String provinceName = iter.next();
			String provinceNameWithSpaces = "";
			boolean isAbbr = false;
			provinceNameWithSpaces = " " + provinceName + " ";
			// A two-character entry is treated as a province code and needs more evidence than a
			// full name.
			if (provinceName.length() == 2) {
				isAbbr = true;
			}
			if (inputRecord.contains(provinceNameWithSpaces)) {

				int endIndex = 0;
				if (isAbbr == false) {
					return true;
				}
				int fromIndex = 0;
				// Searches for the bare code, without the surrounding spaces, so every occurrence
				// is tried, including ones inside longer words, until one has a zip code before
				// it.
				int indexOfProvinceName = inputRecord.indexOf(provinceName, fromIndex);
				while (indexOfProvinceName >= 0) {
					if (isProvince(inputRecord, indexOfProvinceName) == true) {
						return true;
					}
					indexOfProvinceName = inputRecord.indexOf(provinceName, indexOfProvinceName + 1);
				}
			}

			count++;
		}

		return false;
	}

	/** Checks whether a zip code appears within the 50 characters before the given index */
	public boolean isProvince(String inputRecord, int index) {

		// The window is the up to 50 characters before index, with the character at index - 1 left
		// out; for index = 60 it is characters 10 to 58, and for index 0 it is empty.
		int beginIndex = index - 50;
		beginIndex = Math.max(0, beginIndex);

		String subString = inputRecord.substring(beginIndex, Math.max(beginIndex, index - 1));

		String subStringArray[] = subString.split("\\s+");
		for (String word : subStringArray) {
			if (ItalianAddressesData.zipCode.matcher(word).find()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the start index of the street title at the given word, moving back to a
	 * preceding INTERNO or PIANO marker, or -1 if the word is not a thoroughfare type.
	 */
	public int isStreetTitle(List<WordPointer> wpGroup, int index) {
		// index must be a valid position in wpGroup whenever thoroughfareTypes is not empty. An
		// INTERNO four words back takes precedence over a PIANO two words back: for "INTERNO 3
		// PIANO 2 VIA" with index 4 the result is 0.
		Iterator<String> thoroughfareTypesIter = thoroughfareTypes.iterator();
		int savedIndex = index;
		while (thoroughfareTypesIter.hasNext()) {
			String thoroughfareType = thoroughfareTypesIter.next();
			String currentWord = wpGroup.get(index).getWord().trim().toUpperCase();
			if (currentWord.equals(thoroughfareType)) {
				if (index - 4 >= 0) {
					String doorNumber = wpGroup.get(index - 4).getWord().trim().toUpperCase();
					if (doorNumber.equals("INTERNO")) {
						return (index - 4);
					}
				}
				if (index - 2 >= 0) {
					String floorNumber = wpGroup.get(index - 2).getWord().trim().toUpperCase();
					if (floorNumber.equals("PIANO")) {
						return (index - 2);
					}
				}
				return index;
			}
		}
		return -1;
	}

	/**
	 * The file holds sections that each start after a line containing the street-list header and
	 * end at a blank line or the address-prompt line. Each entry in "NAME, TYPE" form is stored
	 * reversed as "TYPE NAME".
	 */
	private static void populateStreetNames() {
		InputStream in = ItalianAddressesData.class.getClassLoader().getResourceAsStream(
				"com/obreren/crf/addressesdata/italyStreetNames.txt");

		try {
			CommentSkippingReader csr = CommentSkippingReader.getInstance(in, "#");
			try {
				String line = csr.readLine();
				if (line != null) {
					line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
				}

				while (line != null) {

					while (line != null && (!line.contains("List of Streets in".toUpperCase()))) {
						line = csr.readLine();
						if (line != null) {
							line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
						}

					}

					// Consumes the header line itself, then skips any blank lines before the first
					// entry of the section.
					line = csr.readLine();
					if (line != null) {
						line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
					}

					while (line != null && line.equals("")) {
						line = csr.readLine();
						if (line != null) {
							line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
						}
					}

					// A blank line or the prompt line ends the section, and the outer loop then
					// looks for the next header.
					while (line != null && !line.equals("") && (!line.contains("Enter address or place".toUpperCase()))) {
						Matcher mStreetNames = pStreetNames.matcher(line);
						if (mStreetNames.find()) {
							if (mStreetNames.groupCount() >= 1) {
								String streetNameStr = mStreetNames.group(1).trim();
								// "ROMA, VIA" becomes "VIA ROMA"; entries with no ", " or with
								// more than one are dropped.
								if (streetNameStr.contains(", ")) {
									String streetNameArray[] = streetNameStr.split("\\, ");
									if (streetNameArray.length == 2) {
										String streetName = streetNameArray[1] + " " + streetNameArray[0];
										getStreetNames().add(streetName);
									}
								}

							}
						}

						line = csr.readLine();
						if (line != null) {
							line = Utils.convertToUTF8Charset1AtSource(line.toUpperCase());
						}

					}
				}
			} catch (IOException ioe) {
				LOGGER.error("Error while reading Spain StreetNames.txt ", ioe);
				ioe.printStackTrace();
			}
		} catch (Exception ex) {
			LOGGER.error("Error while reading Spain StreetNames.txt", ex);
			ex.printStackTrace();
		}
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other lookups, the word is only uppercased and not charset-converted before the
	 * test.
	 */
	public boolean isWordInStreetTitles(String word) {
		if (thoroughfareTypes.contains(word.toUpperCase())) {
			return true;
		}
		return false;
	}

	/**
	 * Runs only the plain word-list loader, outside getInstance.
	 */
	public static void main(String args[]) {
		populateThoroughfareTypes1();
	}

	/**
	 * Returns the live static set; populateStreetNames adds to it through this getter, so a set
	 * given to the setter receives later loads.
	 */
	public static Set<String> getStreetNames() {
		return streetNames;
	}

	/**
	 * Replaces the shared set for every instance; any entries already loaded stay in the old set.
	 */
	public static void setStreetNames(Set<String> streetNames) {
		ItalianAddressesData.streetNames = streetNames;
	}

	public static Set<String> getCommunes() {
		return communes;
	}

	public static void setCommunes(Set<String> communes) {
		ItalianAddressesData.communes = communes;
	}

	public static Set<String> getProvinceNamesWithoutAbbr() {
		return provinceNamesWithoutAbbr;
	}

	public static void setProvinceNamesWithoutAbbr(Set<String> provinceNamesWithoutAbbr) {
		ItalianAddressesData.provinceNamesWithoutAbbr = provinceNamesWithoutAbbr;
	}

	public static Set<String> getProvinceCodes() {
		return provinceCodes;
	}

	public static void setProvinceCodes(Set<String> provinceCodes) {
		ItalianAddressesData.provinceCodes = provinceCodes;
	}

}
