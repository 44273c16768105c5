/*
 * Wraps a regex, name and keywords supplied at construction as a token whose validation accepts
 * every string.
 */
package com.obreren.regex;

import com.obreren.implementations.TokenRegexImpl;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CustomRegex extends TokenRegexImpl {


	@Override
	public boolean validate(String token) {
		    return true;
	}

	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	public boolean isReducible() {
		return false;
	}

	public CustomRegex(String name, int id, int type, String regex, Set<String> keyWords) throws IOException {
		super(name, id, type, regex, keyWords);
		// The type argument goes to the superclass, but this set then replaces the type field, so
		// getType returns only the id, e.g. {7} for id 7.
		Set<Integer> custType = new HashSet<Integer>();
		custType.add(id);
		this.type = custType;
	}

	@Override
	public int getRegexId() {
        return id;
    }

    @Override
    public Set<Integer> getType() {
        return type;
    }

}
