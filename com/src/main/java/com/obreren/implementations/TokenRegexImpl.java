/*
 * Describes one regex-driven token type: an id, a name, a regex string with its compiled Pattern,
 * a keyword set, a set of type codes and a Counter seeded from the id. The five-argument
 * constructor compiles the regex at once, while the one-argument constructor leaves compiled null
 * until setCompiled is called. The validate overloads and validateOther all end in
 * validate(String), which accepts every token, so a subclass overriding that one method changes
 * every check; preProcess likewise returns its input unchanged.
 */
package com.obreren.implementations;

import com.obreren.interfaces.Descriptor;
import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.validators.IDiscoveryContext;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class TokenRegexImpl implements TokenRegex, Descriptor {

	// subclasses may override
	public StringBuffer preProcess(StringBuffer token) {
		// by default, do nothing to the token passed in
		return token;
	}

	/**
	 * Also returned by getRegexId and used to seed the counter in the constructor; setId changes
	 * the id but leaves the existing counter as it was.
	 */
	protected int id;

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	
	}

	// Flag to indicate if this token is in the RHS of a rule.
	private boolean isInRhs = false;
	// This is a incremented value
	public Counter counter;

	@Override
	public void setIsInRhs(boolean val) {
		isInRhs = val;
	}

	@Override
	public boolean getIsInRhs() {
		return isInRhs;
	}

	@Override
	public int getRegexId() {
		return getId();
	}


	public static final String NEWLINE = System.getProperty("line.separator");

	// Credit card number patterns without separators
	public static String CCN_nospaces = "\\b[0-9]{12,19}\\b";
	/**
	 * These pattern strings are public, static and reassignable through the static setters below,
	 * so changing one affects every reader in the JVM; they are plain strings and nothing here
	 * compiles them.
	 */
	public static String CCN_nospaces_AMEX = "\\b(3[47][0-9]{13})\\b";
	public static String CCN_nospaces_VISA = "\\b(4[0-9]{12}(?:[0-9]{3})?)\\b";
	public static String CCN_nospaces_MC = "\\b(5[1-5][0-9]{14})\\b";
	public static String CCN_nospaces_DinersClub_CarteBlanc = "\\b(3(?:0[0-5]|[68][0-9])[0-9]{11})\\b";
	public static String CCN_nospaces_DinersClub_USA = "\\b(5[45][0-9]{14})\\b";
	public static String CCN_nospaces_Discover = "\\b(6(?:011|5[0-9]{2})[0-9]{12})\\b";
	public static String CCN_nospaces_JCB = "\\b((?:2131|1800|35[0-9]{3})\\d{11})\\b";

	@Override
	public Set<String> getKeywords() {
		return keyWords;
	}

	@Override
	public String getRegex() {
		return regex;
	}

	// This is a set because one regex could potentially match several types;
	// the appropriate one is selected later by pecking order.

	protected Set<Integer> type = new HashSet<Integer>();

	
	private Set<String> keyWords;
	private String regex = null;
	private String name = null;
	protected Pattern compiled;

	public TokenRegexImpl(int id) {
		// The counter is created from the id's decimal text, so id 42 yields new Counter("42").
		counter = new Counter(new Integer(id).toString());
		this.id = id;
	}

	public TokenRegexImpl(String name, int id, int t, String expression, Set<String> keyWords) {
		this(id);
		this.name = name;
		type.add(t);
		regex = expression;
		this.keyWords = keyWords;
		// Only this constructor compiles; a later setRegex changes getRegex but not compiled, so
		// the Pattern stays on the old expression until setCompiled replaces it.
		compiled = Pattern.compile(getRegex());
	}

	/**
	 * Adds to the existing set, whereas setType(Set) replaces it with the caller's set by
	 * reference.
	 */
	public void setType(int type) {
		this.type.add(new Integer(type));
	}

	public void setKeywords(Set<String> keyWords) {
		this.keyWords = keyWords;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCounter(Counter counter) {
		this.counter = counter;
	}

	public static void setCCN_nospaces(String cCN_nospaces) {
		CCN_nospaces = cCN_nospaces;
	}

	public static void setCCN_nospaces_AMEX(String cCN_nospaces_AMEX) {
		CCN_nospaces_AMEX = cCN_nospaces_AMEX;
	}

	public static void setCCN_nospaces_VISA(String cCN_nospaces_VISA) {
		CCN_nospaces_VISA = cCN_nospaces_VISA;
	}

	public static void setCCN_nospaces_MC(String cCN_nospaces_MC) {
		CCN_nospaces_MC = cCN_nospaces_MC;
	}

	public static void setCCN_nospaces_DinersClub_CarteBlanc(String cCN_nospaces_DinersClub_CarteBlanc) {
		CCN_nospaces_DinersClub_CarteBlanc = cCN_nospaces_DinersClub_CarteBlanc;
	}

	public static void setCCN_nospaces_DinersClub_USA(String cCN_nospaces_DinersClub_USA) {
		CCN_nospaces_DinersClub_USA = cCN_nospaces_DinersClub_USA;
	}

	public static void setCCN_nospaces_Discover(String cCN_nospaces_Discover) {
		CCN_nospaces_Discover = cCN_nospaces_Discover;
	}

	public static void setCCN_nospaces_JCB(String cCN_nospaces_JCB) {
		CCN_nospaces_JCB = cCN_nospaces_JCB;
	}

	public void setType(Set<Integer> type) {
		this.type = type;
	}

	public void setKeyWords(Set<String> keyWords) {
		this.keyWords = keyWords;
	}

	@Override
	public void setCompiled(Pattern compiled) {
		this.compiled = compiled;
	}

	@Override
	public Pattern getCompiled() {
		return this.compiled;
	}

	@Override
	public Set<Integer> getType() {
		return type;
	}
	
	// subclasses may override
	@Override
	public boolean validate(String token) {
		return true;
	}
	
	// subclasses may override
	@Override
	public boolean validate(String token, IDiscoveryContext idiscoverycontext)
	{
		return validate(token);		
	}
	
	@Override
	public String getName() {
		return name;
	}

	// subclasses may override
	@Override
	public boolean validateOther(String token) {
		return validate(token);
	}

	
	
	public void increment() {
		counter.increment();
	}

	public int getValue() {
		return counter.getLineNo();
	}

	@Override
	public List<Integer> getMembers() {
		// Returns null rather than an empty list.
		return null;
	}

	@Override
	public boolean validate(String token, String line) {
		return validate(token);
	}

}
