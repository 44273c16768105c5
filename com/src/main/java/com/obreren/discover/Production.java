package com.obreren.discover;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.obreren.implementations.Token;

/**
 * One grammar production: lhs -> rhs symbols, the delimiters allowed between them and the
 * per-option type lists used to validate a match. Symbols are held as token type ids.
 */
public class Production {
	private final int id;
	private int lhsId;
	private final List<String> rhs = new ArrayList<String>();
	private final Set<Integer> delimiter = new HashSet<Integer>();
	private final List<List<Integer>> metadata = new ArrayList<List<Integer>>();

	public Production(int id) {
		this.id = id;
		// A space always separates the words of a production.
		delimiter.add(Token.TOKEN_SPACE);
	}

	public int getId() {
		return id;
	}

	public int getLhsId() {
		return lhsId;
	}

	void setLhsId(int lhsId) {
		this.lhsId = lhsId;
	}

	/**
	 * The rhs type ids as strings, for example "705".
	 */
	public List<String> getRhs() {
		return rhs;
	}

	public Set<Integer> getDelimiter() {
		return delimiter;
	}

	/**
	 * One list of type ids per metadata option; empty when the production has none.
	 */
	public List<List<Integer>> getMetadata() {
		return metadata;
	}
}
