/*
 * Accepts a routing-number token only when a reference source contains it: format 173's
 * black/white lists when the config has lists, otherwise a set read once from a classpath
 * resource, and false when the config is null.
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

public class ValidateABA implements Validator {
	private Configuration config;
	/**
	 * Static, so every instance shares it; lines go in untrimmed, and an IOException keeps those
	 * read before it.
	 */
	private static Set<String> dataset;
	static {
		dataset = new HashSet<String>();
		try
		{
		InputStream in = ValidateABA.class.getResourceAsStream("/ABA_Routing_number.txt"); 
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

    public ValidateABA(Configuration config) {
		this.config = config;
	}

	@Override
	public boolean validate(String abaNumber) {
		abaNumber = abaNumber.trim();
		if(config != null && config.getBWLists() != null ) {
			BWLists.BlackWhiteLists refLists = config.getBWLists().get(173);
			if(refLists == null )
				return false;
			ReferenceList blackList = refLists.getBlackList();
			ReferenceList whiteList = refLists.getWhiteList();
			// The token was trimmed first, and a blacklist hit wins even over a whitelist entry;
			// with neither list present the method falls through to false.
			if(blackList != null && blackList.isInList(abaNumber))
				return false;
			if(whiteList != null)
				return whiteList.isInList(abaNumber) ? true : false;
		}
		else if(config != null && config.getBWLists() == null && dataset.size()>0 ) {
			return dataset.contains(abaNumber) ? true : false;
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
