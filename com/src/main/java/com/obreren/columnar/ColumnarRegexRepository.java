/*
 * Holds one shared map from integer token codes to SensitiveType checkers, each pairing a compiled
 * pattern from RegexPatternsReference with a validator. getInstance builds it once, and its
 * boolean decides for every entry whether the validator runs after a pattern match. Callers look
 * up a checker by one of the Token_ constants through getRegex and call validate on a token.
 * Entries built with the marker "NOREGEX" skip pattern matching and hand the upper-cased token
 * straight to the validator. main runs sample tokens through several entries and prints the
 * results.
 */
package com.obreren.columnar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ColumnarRegexRepository {

	private static Logger log = Logger.getLogger(ColumnarRegexRepository.class);
	/**
	 * Keyed by the Token_ constants; getRegex hands out this same HashMap, so every caller shares
	 * it.
	 */
	private Map<Integer, SensitiveType> regex;

	public Map<Integer, SensitiveType> getRegex() {
		return regex;
	}

	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile ColumnarRegexRepository repository = null;

	/**
	 * Codes are map keys and are not contiguous: 16, 19 to 72 and 74 get no entry in initRegexes,
	 * so looking them up returns null.
	 */
	public static final int Token_CCN_nospaces = 1;
	public static final int Token_CCN_spaces = 2;
	public static final int Token_CCN_dashes = 3;
	public static final int Token_SSN_nospaces = 4;
	public static final int Token_SSN_spaces = 5;
	public static final int Token_SSN_dashes = 6;
	public static final int Token_Name = 7;
	public static final int Token_Email = 9;
	public static final int Token_TELEPHONE_DIGIT = 11;
	public static final int Token_TELEPHONE_SPACE = 12;
	public static final int Token_TELEPHONE_DASH = 13;
	public static final int Token_TELEPHONE_DOT = 14;
	public static final int Token_TELEPHONE_STANDARD = 15;
	public static final int Token_TELEPHONE_STANDARD_WITHOUT_SPACES = 75;

	public static final int Token_IP_Address = 10;
	public static final int Token_URL = 17;

	public static final int Token_NPI = 18;
	public static final int Token_ABA_RoutingNumber = 73;
	public static final int Token_Address = 8;
	public static final int Token_Zip = 80;

	public static final int Token_Address_Line_1 = 76;
	public static final int Token_Address_Line_2 = 77;
	public static final int Token_Address_City = 78;
	public static final int Token_Address_State = 79;

	/**
	 * Inner (non-static) class, so instances exist only inside a repository; the concrete
	 * subclasses differ only in the validator they pass up.
	 */
	public abstract class SensitiveType {
		protected String regex;
		protected Pattern compiled;
		protected Validate validator;
		protected boolean validate;

		public Pattern getCompiled() {
			return compiled;
		}

		/**
		 * The pattern is compiled here, so a malformed pattern fails with PatternSyntaxException
		 * while getInstance builds the map. "NOREGEX" is compiled as well, but validate never uses
		 * it.
		 */
		public SensitiveType(String regex, Validate validator, boolean v) {
			this.regex = regex;
			this.compiled = Pattern.compile(regex);
			this.validator = validator;
			this.validate = v;
		}

		/**
		 * Uses find, so a match anywhere in the token is enough unless the pattern itself is
		 * anchored; with the flag off, a pattern match alone returns true.
		 */
		public boolean validate(String token) {
			if (!regex.equals("NOREGEX")) {
				Matcher matcherObj = compiled.matcher(token);
				if (matcherObj.find()) {
					if (this.validate)
						return this.validator.validate(token);
					else
						return true;
				} else {
					// A token that fails the pattern is rejected without consulting the validator.
					return false;
				}
			} else {
				// The "NOREGEX" path: the validator sees the token upper-cased ("tom" becomes
				// "TOM"), and with the flag off every token, even an empty one, returns true.
				if (this.validate)
					return this.validator.validate(token.toUpperCase());
				else
					return true;
			}
		}
	}

	/**
	 * The three card layouts share ValidateCCN; only the pattern chosen in initRegexes tells
	 * digits, spaces and dashes apart.
	 */
	public class CreditCardDigitsOnly extends SensitiveType {
		public CreditCardDigitsOnly(String regex, boolean v) {
			super(regex, new ValidateCCN(), v);
		}
	}

	public class CreditCardSpace extends SensitiveType {
		public CreditCardSpace(String regex, boolean v) {
			super(regex, new ValidateCCN(), v);
		}
	}

	public class CreditCardDash extends SensitiveType {
		public CreditCardDash(String regex, boolean v) {
			super(regex, new ValidateCCN(), v);
		}
	}

	public class SSNDigitsOnly extends SensitiveType {
		public SSNDigitsOnly(String regex, boolean v) {
			super(regex, new ValidateSSN(), v);
		}
	}

	public class SSNSpace extends SensitiveType {
		public SSNSpace(String regex, boolean v) {
			super(regex, new ValidateSSN(), v);
		}
	}

	public class SSNDash extends SensitiveType {
		public SSNDash(String regex, boolean v) {
			super(regex, new ValidateSSN(), v);
		}
	}

	public class TelephoneDigits extends SensitiveType {
		public TelephoneDigits(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class TelephoneSpace extends SensitiveType {
		public TelephoneSpace(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class TelephoneDash extends SensitiveType {
		public TelephoneDash(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class TelephoneDot extends SensitiveType {
		public TelephoneDot(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class TelephoneStandard extends SensitiveType {
		public TelephoneStandard(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class TelephoneStandardWithoutSpace extends SensitiveType {
		public TelephoneStandardWithoutSpace(String regex, boolean v) {
			super(regex, new ValidateTelephone(), v);
		}
	}

	public class Email extends SensitiveType {
		public Email(String regex, boolean v) {
			super(regex, new ValidateEmail(), v);
		}
	}

	public class Name extends SensitiveType {
		public Name(String regex, boolean v) {
			super(regex, new ValidateName(), v);
		}
	}

	public class Zip extends SensitiveType {
		public Zip(String regex, boolean v) {
			super(regex, new ValidateZip(), v);
		}
	}

	public class Address extends SensitiveType {
		public Address(String regex, boolean v) {
			super(regex, new ValidateAddress(), v);
		}
	}

	public class AddressLine1 extends SensitiveType {
		public AddressLine1(String regex, boolean v) {
			super(regex, new ValidateAddressLine1(), v);
		}
	}

	public class AddressLine2 extends SensitiveType {
		public AddressLine2(String regex, boolean v) {
			super(regex, new ValidateAddressLine2(), v);
		}
	}

	public class AddressCity extends SensitiveType {
		public AddressCity(String regex, boolean v) {
			super(regex, new ValidateCity(), v);
		}
	}

	public class AddressState extends SensitiveType {
		public AddressState(String regex, boolean v) {
			super(regex, new ValidateAddressState(), v);
		}
	}

	/**
	 * Carries a null validator and no entry in initRegexes uses it.
	 */
	public class CustomType extends SensitiveType {
		public CustomType(String regex, boolean v) {
			super(regex, null, v);
		}
	}

	/**
	 * Every entry gets the same flag v. Entries of one family share a validator class and differ
	 * only by the pattern.
	 */
	private void initRegexes(boolean v) throws IOException {

		regex.put(Token_CCN_nospaces, new CreditCardDigitsOnly(RegexPatternsReference.CCN_nospaces, v));
		regex.put(Token_CCN_spaces, new CreditCardSpace(RegexPatternsReference.CCN_spaces, v));
		regex.put(Token_CCN_dashes, new CreditCardDash(RegexPatternsReference.CCN_dashes, v));

		regex.put(Token_SSN_nospaces, new SSNDigitsOnly(RegexPatternsReference.SSN, v));
		regex.put(Token_SSN_spaces, new SSNSpace(RegexPatternsReference.SSN_spaces, v));
		regex.put(Token_SSN_dashes, new SSNDash(RegexPatternsReference.SSN_dashes, v));

		regex.put(Token_TELEPHONE_DIGIT, new TelephoneDigits(RegexPatternsReference.TELEPHONE_DIGIT, v));
		regex.put(Token_TELEPHONE_SPACE, new TelephoneSpace(RegexPatternsReference.TELEPHONE_SPACE, v));
		regex.put(Token_TELEPHONE_DASH, new TelephoneDash(RegexPatternsReference.TELEPHONE_DASH, v));
		regex.put(Token_TELEPHONE_DOT, new TelephoneDot(RegexPatternsReference.TELEPHONE_DOT, v));
		regex.put(Token_TELEPHONE_STANDARD, new TelephoneStandard(RegexPatternsReference.TELEPHONE_STANDARD, v));
		regex.put(Token_TELEPHONE_STANDARD_WITHOUT_SPACES, new TelephoneStandardWithoutSpace(
				RegexPatternsReference.TELEPHONE_STANDARD_WITHOUT_SPACES, v));

		regex.put(Token_Email, new Email(RegexPatternsReference.EMAIL, v));
		// Name and the address entries have no pattern, so whether a token passes rests entirely
		// on their validators.
		regex.put(Token_Name, new Name("NOREGEX", v));

		regex.put(Token_Address_Line_1, new AddressLine1("NOREGEX", v));
		regex.put(Token_Address_Line_2, new AddressLine2("NOREGEX", v));
		regex.put(Token_Address_City, new AddressCity("NOREGEX", v));
		regex.put(Token_Address_State, new AddressState("NOREGEX", v));

		// IP, URL, NPI and routing-number entries reuse telephone classes, so with v true a token
		// that matches their pattern is then checked by ValidateTelephone.
		regex.put(Token_IP_Address, new TelephoneDigits(RegexPatternsReference.IP, v));
		regex.put(Token_URL, new TelephoneSpace(RegexPatternsReference.URL, v));

		regex.put(Token_NPI, new TelephoneSpace(RegexPatternsReference.NPI, v));
		regex.put(Token_ABA_RoutingNumber, new TelephoneSpace(RegexPatternsReference.ABAN_Routing, v));

		regex.put(Token_Address, new Address("NOREGEX", v));
		regex.put(Token_Zip, new Zip(RegexPatternsReference.ZIP, v));
	}

	/**
	 * Only the first successful call's flag counts: after getInstance(true), a later
	 * getInstance(false) returns the same validating instance. If construction throws, repository
	 * stays null and the next call tries again.
	 */
	public static ColumnarRegexRepository getInstance(boolean v) throws IOException {
		if (repository == null) {
			synchronized (ColumnarRegexRepository.class) {
				if (repository == null) {
					repository = new ColumnarRegexRepository(v);
				}
			}
		}
		return repository;
	}

	/**
	 * The map must exist before initRegexes starts putting entries into it.
	 */
	private ColumnarRegexRepository(boolean v) throws IOException {
		this.regex = new HashMap<Integer, SensitiveType>();
		initRegexes(v);
	}

	/**
	 * Builds the repository with validation on and prints each entry's verdict on a sample value,
	 * for card, SSN, telephone, email, name, address, zip, state and city.
	 */
	public static void main(String[] args) throws IOException {
		ColumnarRegexRepository rep = ColumnarRegexRepository.getInstance(true);
		SensitiveType s1 = rep.getRegex().get(Token_CCN_nospaces);

		System.out.println(s1.validate("341954005268517"));
		SensitiveType s2 = rep.getRegex().get(Token_CCN_spaces);

		System.out.println(s2.validate("3419 5400 5268 517"));
		SensitiveType s3 = rep.getRegex().get(Token_CCN_dashes);

		System.out.println(s3.validate("3419-5400-5268-517"));

		SensitiveType t1 = rep.getRegex().get(Token_SSN_nospaces);
		System.out.println(t1.validate("224705649"));

		SensitiveType t2 = rep.getRegex().get(Token_SSN_spaces);
		System.out.println(t2.validate("224 70 5649"));

		SensitiveType t3 = rep.getRegex().get(Token_SSN_dashes);
		System.out.println(t3.validate("224-70-5649"));

		SensitiveType u1 = rep.getRegex().get(Token_SSN_nospaces);
		System.out.println(u1.validate("224705649"));

		SensitiveType u2 = rep.getRegex().get(Token_TELEPHONE_DIGIT);
		System.out.println(u2.validate("4082552425"));

		SensitiveType u3 = rep.getRegex().get(Token_TELEPHONE_SPACE);
		System.out.println(u3.validate("408 255 2425"));

		SensitiveType u4 = rep.getRegex().get(Token_TELEPHONE_DASH);
		System.out.println(u4.validate("408-255-2425"));

		SensitiveType u5 = rep.getRegex().get(Token_TELEPHONE_DOT);
		System.out.println(u5.validate("408.255.2425"));

		SensitiveType u6 = rep.getRegex().get(Token_TELEPHONE_STANDARD);
		System.out.println(u6.validate("(408) 255-2425"));

		SensitiveType u7 = rep.getRegex().get(Token_TELEPHONE_STANDARD_WITHOUT_SPACES);
		System.out.println(u7.validate("(408)255-2425"));

		SensitiveType e1 = rep.getRegex().get(Token_Email);
		System.out.println(e1.validate("jdoe@mail.example"));

		SensitiveType n1 = rep.getRegex().get(Token_Name);
		System.out.println(n1.validate("tom"));

		SensitiveType n2 = rep.getRegex().get(Token_Name);
		System.out.println(n2.validate("zzz"));

		SensitiveType add = rep.getRegex().get(Token_Address);
		System.out.println(add.validate("123 main st, sunnyvale, ca 12345"));

		SensitiveType zip = rep.getRegex().get(Token_Zip);
		System.out.println("zip =" + zip.validate("95129-2456"));
		System.out.println("zip =" + zip.validate("95014"));

		SensitiveType addline1 = rep.getRegex().get(Token_Address_Line_1);
		System.out.println("line1=" + addline1.validate("123 main st"));

		SensitiveType addline2 = rep.getRegex().get(Token_Address_Line_2);
		System.out.println("line2=" + addline2.validate("san jose, ca 95129"));

		SensitiveType addState = rep.getRegex().get(Token_Address_State);
		System.out.println("line1=" + addState.validate("CA"));
		SensitiveType addState2 = rep.getRegex().get(Token_Address_State);
		System.out.println("line1=" + addState2.validate("California"));

		SensitiveType addCity = rep.getRegex().get(Token_Address_City);
		System.out.println("line1=" + addCity.validate("San Francisco"));

	}
}
