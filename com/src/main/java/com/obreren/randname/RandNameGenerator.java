package com.obreren.randname;

import com.obreren.adapters.MaskedToken;
import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.interfaces.TokenMarker;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Consistent in-memory name masking: each name part is replaced by a name drawn from the
 * dictionaries by a hash of the domain and the part, so within one domain the same name always
 * gets the same replacement, without a key-value store.
 */
public class RandNameGenerator {

	private final List<String> lastNames;
	private final List<String> firstNames;
	private final TreeSet<String> lastSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final TreeSet<String> firstSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final String domain;

	public RandNameGenerator(Collection<String> lastName, Collection<String> firstName, Collection<String> commonName,
			String domain) {
		lastSet.addAll(lastName);
		firstSet.addAll(firstName);
		firstSet.addAll(commonName);
		lastNames = new ArrayList<String>(lastSet);
		firstNames = new ArrayList<String>(firstSet);
		if (lastNames.isEmpty() || firstNames.isEmpty())
			throw new IllegalArgumentException("Cannot initialize randNameGenerator with empty dictionaries");
		this.domain = domain == null ? "" : domain;
	}

	/**
	 * Masks the tokens whose type maps to the regex id of the transformation; the others are kept.
	 */
	public List<TokenMarker> maskTokensList(List<TokenMarker> tokens, TransformationMetadata tMetaData, Logger log) {
		List<TokenMarker> list = new ArrayList<TokenMarker>();
		int regexId = tMetaData.getRegexObject().getRegexId();
		for (TokenMarker ctoken : tokens) {
			TokenMarker maskedToken = ctoken;
			for (Integer tokenType : ctoken.getType()) {
				if (BackwardCompatible.mapTokenIdToRegexId(tokenType) == regexId) {
					maskedToken = new MaskedToken(ctoken, getMaskedName(ctoken.getToken().toString()));
					break;
				}
			}
			list.add(maskedToken);
		}
		if (log != null)
			log.debug("Names masked in memory for regex id " + regexId);
		return list;
	}

	/**
	 * Masks every word of a full name: the last word as a last name, the others as first names,
	 * unless a word is only in the other dictionary.
	 */
	public String getMaskedName(String fullName) {
		if (fullName == null)
			return null;
		String[] parts = fullName.split("((?<=[\\s,.])|(?=[\\s,.]))");
		int last = -1;
		for (int i = 0; i < parts.length; i++)
			if (isWord(parts[i]))
				last = i;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (!isWord(parts[i])) {
				sb.append(parts[i]);
				continue;
			}
			boolean asLast = i == last ? !(firstSet.contains(parts[i]) && !lastSet.contains(parts[i]))
					: (lastSet.contains(parts[i]) && !firstSet.contains(parts[i]));
			sb.append(maskPart(parts[i], asLast));
		}
		return sb.toString();
	}

	/**
	 * Masks one name part; param1 FIRST_NAME or LAST_NAME of the masking object names the
	 * dictionary, otherwise the part's own dictionary is used.
	 */
	public String maskPartName(String name, MaskingObject mObject) {
		if (name == null)
			return null;
		String kind = mObject == null || mObject.getParam1() == null ? "" : mObject.getParam1().trim().toUpperCase().replace(' ', '_');
		boolean asLast;
		if (kind.equals("LAST_NAME"))
			asLast = true;
		else if (kind.equals("FIRST_NAME"))
			asLast = false;
		else
			asLast = lastSet.contains(name.trim()) && !firstSet.contains(name.trim());
		return maskPart(name, asLast);
	}

	private static boolean isWord(String s) {
		return !s.isEmpty() && Character.isLetter(s.charAt(0));
	}

	private String maskPart(String part, boolean asLast) {
		List<String> names = asLast ? lastNames : firstNames;
		String replacement = names.get(index(part.toUpperCase() + (asLast ? ":L" : ":F"), names.size()));
		return applyCase(part, replacement);
	}

	private int index(String key, int size) {
		try {
			byte[] h = MessageDigest.getInstance("SHA-256").digest((domain + ":" + key).getBytes(StandardCharsets.UTF_8));
			long v = 0;
			for (int i = 0; i < 8; i++)
				v = (v << 8) | (h[i] & 0xff);
			return (int) Long.remainderUnsigned(v, size);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Upper, lower or title case, following the original. */
	private static String applyCase(String original, String name) {
		if (original.equals(original.toUpperCase()))
			return name.toUpperCase();
		if (original.equals(original.toLowerCase()))
			return name.toLowerCase();
		return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
	}
}
