/*
 * Checks a zip value by exact string match: against format 180's black/white lists when the config
 * has them, otherwise against a set read once from a classpath resource, and false for a null
 * config.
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

public class ValidateAddressZip implements Validator {
	private Configuration config;
	/**
	 * Stores resource lines exactly as read, with no case change or trimming, so a token must
	 * match a line character for character.
	 */
	private static Set<String> dataset;
	static {
		dataset = new HashSet<String>();
		try
		{
		InputStream in = ValidateAddressCity.class.getResourceAsStream("/Address_Zip.txt"); 
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String line;
		while( (line = br.readLine()) != null )
		{
			dataset.add(line);
		}
		br.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

    public ValidateAddressZip(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String val) {
		if(config != null && config.getBWLists() != null ) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(180);
			// A config with lists but no entry for 180 rejects every value; it does not fall back
			// to the resource set.
			if(refLists == null )
				return false;
			ReferenceList blackList = refLists.getBlackList();
			ReferenceList whiteList = refLists.getWhiteList();
			if(blackList != null && blackList.isInList(val))
				return false;
			if(whiteList != null)
				return whiteList.isInList(val) ? true : false;
		}
		else if(config != null && config.getBWLists() == null && dataset.size()>0 ) {
			return dataset.contains(val) ? true : false;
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
