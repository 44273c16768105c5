package com.obreren.discover;

import com.obreren.discovery.names.CommonNamesAhoCorasick;
import com.obreren.discovery.names.FirstNamesAhoCorasick;
import com.obreren.discovery.names.LastNamesAhoCorasick;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.CustomNamesReferenceList;
import com.obreren.implementations.Token;
import com.obreren.interfaces.ReferenceList;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds first (823), last (824) and common (825) names among the words of a token list. A word
 * counts when it starts with a capital letter and is in a name list: the configured custom list
 * of that kind if there is one, else the built-in one. A word in the common list (names used both
 * ways) is typed common, else first, else last. The input tokens are retyped in place for the
 * level-2 grammar: name words get their name type and a single capital letter becomes a middle
 * initial (401).
 */
public class NamesDetectionLogic {
	private ReferenceList firstNames;
	private ReferenceList lastNames;
	private ReferenceList commonNames;

	public NamesDetectionLogic(Configuration config) {
		if (config != null && config.getCustomNamesReferenceList() != null) {
			CustomNamesReferenceList custom = config.getCustomNamesReferenceList();
			firstNames = custom.getFirstNameList();
			lastNames = custom.getLastNameList();
			commonNames = custom.getCommonNameList();
		}
	}

	public List<TokenMarker> findPartNames(List<TokenMarker> tokens) {
		List<TokenMarker> found = new ArrayList<TokenMarker>();
		for (TokenMarker t : tokens) {
			if (!t.getType().contains(Token.TOKEN_ONLY_TEXT))
				continue;
			String word = t.getOriginalToken();
			if (!Character.isUpperCase(word.charAt(0)))
				continue;
			if (word.length() == 1) {
				t.setType(typeSet(Token.TYPE_MIDDLE_INITIAL));
				continue;
			}
			int type = nameType(word);
			if (type == 0)
				continue;
			t.setType(typeSet(type));
			Token name = new Token();
			name.setToken(word);
			name.setStart(t.getStart());
			name.setEnd(t.getEnd());
			name.setType(typeSet(type));
			found.add(name);
		}
		return found;
	}

	private int nameType(String word) {
		if (commonNames != null ? commonNames.isInList(word) : CommonNamesAhoCorasick.getInstance().isName(word))
			return Token.TYPE_COMMONNAME;
		if (firstNames != null ? firstNames.isInList(word) : FirstNamesAhoCorasick.getInstance().isName(word))
			return Token.TYPE_FIRSTNAME;
		if (lastNames != null ? lastNames.isInList(word) : LastNamesAhoCorasick.getInstance().isName(word))
			return Token.TYPE_LASTNAME;
		return 0;
	}

	private static Set<Integer> typeSet(int type) {
		Set<Integer> set = new HashSet<Integer>();
		set.add(type);
		return set;
	}
}
