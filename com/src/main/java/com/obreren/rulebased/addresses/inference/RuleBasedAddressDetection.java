/*
 * Scans a fixed text file line by line for US street addresses using token rules, and prints each
 * candidate with its line, then a final hit count. Each line is uppercased, its commas, colons and
 * periods become spaces, and it is split on whitespace. The scan looks for a street-number token,
 * collects street-name words up to a street suffix, city words up to a state name, then at most
 * one more token for a zip code. One index walks the tokens through these nested loops, and
 * address holds the candidate being built.
 */
package com.obreren.rulebased.addresses.inference;

import com.obreren.adapters.states.StateNames;
import com.obreren.crf.datapreprocessing.Street;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class RuleBasedAddressDetection {
	private FileIO fileIO = new FileIO();
	/**
	 * Relative path, resolved against the working directory.
	 */
	private String inputFileLocation = "resources/addresses/us_addresses.txt";
	Pattern pStreetNumber = Regexes.addressStreetNumber;
	Pattern pZipCodeUS = Regexes.addressUSZipCode;
	List<String> streetSuffixes = Arrays.asList(Street.address);
	List<String> stateNames = Arrays.asList(StateNames.stateNames);
	/**
	 * These limits count tokens, not characters.
	 */
	private final int MAX_STREET_NAME_LENGTH = 5;
	private final int MAX_CITY_NAME_LENGTH = 5;
	private final int MAX_STATE_NAME_LENGTH = 3;
	private final int MAX_ZIPCODE_LENGTH = 1;


	public static void main(String[] args) {
		GetAndSetLoggerClass.setInstance(Logger.getLogger(RuleBasedAddressDetection.class));
		RuleBasedAddressDetection rbad = new RuleBasedAddressDetection();
		rbad.execute();
	}
	public void execute(){
		try {
			FileInputStream is = new FileInputStream(inputFileLocation);
			InputStreamReader isr = new InputStreamReader(is, StandardCharsets.UTF_8);
			BufferedReader br = new BufferedReader(isr);
			double totalTime = 0;
			boolean alsoexecuteDMEPath = true;
			String sCurrentLine = "";
			List<String> address = new ArrayList<String>();
			int lineIndex = 0;
			int hitCount = 0;
			try {
				while ((sCurrentLine = br.readLine()) != null) {
					lineIndex ++;
					sCurrentLine.replaceAll(",", " ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
					String[] input = sCurrentLine.toUpperCase().replaceAll(",", " ").replaceAll(":", " ").replaceAll("\\.", " ").split("\\s+");
					int index = 0;
					while (index < input.length) {
						Matcher mStNo = pStreetNumber.matcher(input[index]);
						while(!mStNo.find()){
							index ++;
							if(index == input.length)
								break;
							mStNo = pStreetNumber.matcher(input[index]);
						}
						if(index < input.length){
							while (pStreetNumber.matcher(input[index]).find()) {
								address.clear();
								index++;
								if(index == input.length)
									break;
							}
							if(index < input.length){
								// Steps back to the last of a run of number tokens, since the
								// earlier ones were cleared. If 12 and 34 both match, only 34
								// starts the candidate.
								if(--index >= 0)
									address.add(input[index]);
								//possible address
								index++;
								boolean foundStreetSuffix = false;
								boolean foundStateNames = false;
								boolean foundZipCodeAndStateName = false;
								boolean foundStreetNumber = false;
								boolean maxStreetNameLengthExceeded = false;
								int streetNameLength = 0;
								// Running out of tokens exits with index equal to the length.
								// Exceeding five words only sets a flag, so the candidate is
								// dropped after the loop.
								while (!streetSuffixes.contains(input[index])) {
									if(++streetNameLength > MAX_STREET_NAME_LENGTH)
										maxStreetNameLengthExceeded = true;
									address.add(input[index]);
									if(stateNames.contains(input[index])){
										foundStateNames = true;
									}
									boolean isUSZipCode = (pZipCodeUS.matcher(input[index]).find());
									if( foundStateNames && isUSZipCode){
										foundZipCodeAndStateName = true;
										break;
									}
									Matcher mStNo1 = pStreetNumber.matcher(input[index]);
									if(mStNo1.find()){
										foundStreetNumber = true;
										break;
									}

									index++;
									if(index == input.length)
										break;
								}
								// Both breaks leave index on the offending token, so continue
								// restarts the scan there, and a street number met here starts the
								// next candidate.
								if(foundZipCodeAndStateName || foundStreetNumber || maxStreetNameLengthExceeded){
									address.clear();
									continue;
								}

								if(index < input.length){
									if(streetSuffixes.contains(input[index])){
										address.add(input[index]);
										index++;										
										if(index == input.length){
											address.clear();
											continue;
										}
									}else
										address.clear();

									int cityNamesLength = 0;
									// A state name right after the suffix is still taken as a city
									// word.
									while(!stateNames.contains(input[index]) || streetSuffixes.contains(input[index-1])){
										address.add(input[index]);
										index++;
										cityNamesLength ++;
										if(index == input.length){
											address.clear();
											break;
										}
									}

									if(index > input.length && !stateNames.contains(input[index])){
										address.clear();
										continue;
									}

									if(cityNamesLength > MAX_CITY_NAME_LENGTH){
										address.clear();
										continue;
									}
									
									if(index < input.length){
										if(index >= 0)
											address.add(input[index]);
										boolean isUSZipCode = (pZipCodeUS.matcher(input[index]).find());
										int zipCodeLength = 0;
										boolean maxZipCodeLengthExceeded = false;
										// Only the token after the state name may be the zip. If
										// it does not match, the second pass exceeds the limit and
										// the candidate is dropped, while a line ending at the
										// state name is still reported.
										while(!isUSZipCode){
											index++;
											if(++zipCodeLength > MAX_ZIPCODE_LENGTH){
												maxZipCodeLengthExceeded = true;
												break;
											}
											
											if(index == input.length)
												break;
											isUSZipCode = (pZipCodeUS.matcher(input[index]).find());
											address.add(input[index]);
										}
										if(maxZipCodeLengthExceeded){
											address.clear();
											continue;
										}
										else if(address.size()> 0){
											// Example: 123 MAIN ST SPRINGFIELD IL 62704, if the
											// patterns and lists take those tokens as number,
											// suffix, state and zip, prints [123, MAIN, ST,
											// SPRINGFIELD, IL, 62704].
											hitCount ++;
											System.out.println("For line "+ lineIndex + ": "+ sCurrentLine);
											System.out.println(address + " \n");
											address.clear();
										}else{
											if(index < input.length)
												index++;
										}
									}
								}else
									address.clear();
							}
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			System.out.println("Hit Count "+ hitCount);
		} catch (FileNotFoundException e1) {
			// A missing file skips the hit count output.
			e1.printStackTrace();
		}
	}

}
