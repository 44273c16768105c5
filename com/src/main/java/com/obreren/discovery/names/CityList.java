/*
 * Reads city names from the classpath resource Address_City.txt, trimming each line, into one
 * static set shared by all instances and returned on every call.
 */
package com.obreren.discovery.names;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class CityList {

	public static Set<String> cityset = new HashSet<String>();
	public static boolean isFileRead = false;
	
	
	public Set<String> readCityName() {
		if(!isFileRead) {
			// The flag is set before reading, so the file is read at most once per class load; if
			// reading stops partway, later calls return the partial set without retrying.
			isFileRead = true;
			String line;
			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(this.getClass()
						.getClassLoader().getResourceAsStream("Address_City.txt")));
				
				while( (line = br.readLine()) != null) {
					cityset.add(line.trim());
				}
				System.out.println(" City List File Read!! " );
			} catch(IOException ioe) {
				ioe.printStackTrace();
			} finally {
				if(br != null) {
					try {
						br.close();
					} catch(IOException ioe) {
						ioe.printStackTrace();
					}
				}
			}
		}
		return cityset;
	}
	
}
