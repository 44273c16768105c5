/*
 * Checks a city name against reference data: format 178's black/white lists when the config has
 * lists, otherwise a case-folded set read once from a classpath resource, and false when the
 * config is null.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.BWLists;
import com.obreren.implementations.Configuration;
import com.obreren.interfaces.ReferenceList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

public class ValidateAddressCity implements Validator {
	private Configuration config;
	/**
	 * Holds each resource line lowercased, so the dataset path matches case-insensitively; an
	 * IOException leaves the lines read so far.
	 */
	private static Set<String> dataset;
	static {
		dataset = new HashSet<String>();
		try
		{
		InputStream in = ValidateAddressCity.class.getResourceAsStream("/Address_City.txt"); 
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String line;
		while( (line = br.readLine()) != null )
		{
			dataset.add(line.toLowerCase());
		}
		br.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

    public ValidateAddressCity(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String addressCity) {
		if(config != null && config.getBWLists() != null ) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(178);
			if(refLists == null )
				return false;
			ReferenceList blackList = refLists.getBlackList();
			ReferenceList whiteList = refLists.getWhiteList();
			// List checks use the token as given, with no case folding; a blacklist hit returns
			// false before the whitelist is read, and with neither list the result is false.
			if(blackList != null && blackList.isInList(addressCity))
				return false;
			if(whiteList != null)
				return whiteList.isInList(addressCity) ? true : false;
		}
		else if(config != null && config.getBWLists() == null && dataset.size()>0 ) {
			return dataset.contains(addressCity.toLowerCase()) ? true : false;
		}
		return false;
	}

	@Override
	public String getSensitiveTypeName() {
		return this.getClass().getName();
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}
}
