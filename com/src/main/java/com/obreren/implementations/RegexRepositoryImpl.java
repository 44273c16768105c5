/*
 * Builds one shared registry that maps integer codes to TokenRegex recognizers for credit cards,
 * social security numbers, phones, addresses, names, driver licenses and similar tokens. The
 * single instance is created lazily by getInstance with double-checked locking. The private
 * constructor creates a ConcurrentHashMap, fills it in initRegexes, and then initializes
 * Validate's validator map from a new Configuration. Callers fetch one recognizer by code with
 * getTokenRegex or the whole map with getRegex, and addRegex can insert or replace entries at any
 * time afterwards.
 */
package com.obreren.implementations;

import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenRegex;
import com.obreren.regex.ABARouting;
import com.obreren.regex.Address;
import com.obreren.regex.AddressCity;
import com.obreren.regex.AddressCountry;
import com.obreren.regex.AddressLine1;
import com.obreren.regex.AddressMultiLine;
import com.obreren.regex.AddressState;
import com.obreren.regex.AddressZip;
import com.obreren.regex.AllAddress;
import com.obreren.regex.AllCreditCardFormats;
import com.obreren.regex.AllSocialSecurityFormats;
import com.obreren.regex.AllTelephoneFormats;
import com.obreren.regex.AptSuite;
import com.obreren.regex.AreaCode;
import com.obreren.regex.Box;
import com.obreren.regex.CCNRegexWithSpace;
import com.obreren.regex.Canada;
import com.obreren.regex.CanadaAddress;
import com.obreren.regex.Canada_Zip1;
import com.obreren.regex.Canada_Zip2;
import com.obreren.regex.ClickAcctNbr;
import com.obreren.regex.Comma;
import com.obreren.regex.CommonName;
import com.obreren.regex.CreditCard44441;
import com.obreren.regex.CreditCard44443;
import com.obreren.regex.CreditCard465;
import com.obreren.regex.CreditCardDash;
import com.obreren.regex.CreditCardDigitsOnly;
import com.obreren.regex.CreditCardSpace;
import com.obreren.regex.CtrlDate;
import com.obreren.regex.Date;
import com.obreren.regex.Date_DOD;
import com.obreren.regex.Delimiter;
import com.obreren.regex.DenmarkCPR;
import com.obreren.regex.DenmarkPostalCode;
import com.obreren.regex.DlAlabama;
import com.obreren.regex.DlArizona;
import com.obreren.regex.DlArkansas;
import com.obreren.regex.DlCalifornia;
import com.obreren.regex.DlColorado;
import com.obreren.regex.DlColumbia;
import com.obreren.regex.DlConnecticut;
import com.obreren.regex.DlGeorgia;
import com.obreren.regex.DlIdaho;
import com.obreren.regex.DlIllinois;
import com.obreren.regex.DlIowa;
import com.obreren.regex.DlKansas;
import com.obreren.regex.DlLouisiana;
import com.obreren.regex.DlMaine;
import com.obreren.regex.DlMinnesota;
import com.obreren.regex.DlMissouri;
import com.obreren.regex.DlMontana;
import com.obreren.regex.DlNebraska;
import com.obreren.regex.DlNevada;
import com.obreren.regex.DlNewHampshire;
import com.obreren.regex.DlNorthCarolina;
import com.obreren.regex.DlOhio;
import com.obreren.regex.DlOregon;
import com.obreren.regex.DlRhodeIsland;
import com.obreren.regex.DlSouthCarolina;
import com.obreren.regex.DlSouthDakota;
import com.obreren.regex.DlTexas;
import com.obreren.regex.DlUK;
import com.obreren.regex.DlUtah;
import com.obreren.regex.DlVermont;
import com.obreren.regex.DlVirginia;
import com.obreren.regex.DlWashingtonState;
import com.obreren.regex.DlWestVirginia;
import com.obreren.regex.DlWisconsin;
import com.obreren.regex.DlWyoming;
import com.obreren.regex.Dr;
import com.obreren.regex.Email;
import com.obreren.regex.EuropeanAddress;
import com.obreren.regex.ExpiryDate;
import com.obreren.regex.FirstName;
import com.obreren.regex.FrenchINSEECode;
import com.obreren.regex.IBAN;
import com.obreren.regex.IP;
import com.obreren.regex.ItalianFiscalCode;
import com.obreren.regex.Kingdom;
import com.obreren.regex.L2FullName;
import com.obreren.regex.L2PII;
import com.obreren.regex.LastName;
import com.obreren.regex.LocalNumber;
import com.obreren.regex.MiddleInitial;
import com.obreren.regex.NPI;
import com.obreren.regex.NamePrefix;
import com.obreren.regex.NameSuffix;
import com.obreren.regex.Nino;
import com.obreren.regex.O;
import com.obreren.regex.P;
import com.obreren.regex.PO;
import com.obreren.regex.POBoxOne;
import com.obreren.regex.PartName;
import com.obreren.regex.Period;
import com.obreren.regex.QualifiedName;
import com.obreren.regex.QuotedText;
import com.obreren.regex.SSNRegexWithSpace;
import com.obreren.regex.Salary;
import com.obreren.regex.SocialSecurityDash;
import com.obreren.regex.SocialSecurityDigitsOnly;
import com.obreren.regex.SocialSecuritySpace;
import com.obreren.regex.Space;
import com.obreren.regex.SpanishNIE;
import com.obreren.regex.StateFirst;
import com.obreren.regex.StateName;
import com.obreren.regex.StateSecond;
import com.obreren.regex.States;
import com.obreren.regex.Street;
import com.obreren.regex.Swift;
import com.obreren.regex.SwissAHVNr;
import com.obreren.regex.TelephoneDash;
import com.obreren.regex.TelephoneDigitsOnly;
import com.obreren.regex.TelephoneDot;
import com.obreren.regex.TelephoneInternational;
import com.obreren.regex.TelephoneRegexWithSpace;
import com.obreren.regex.TelephoneSpace;
import com.obreren.regex.TelephoneStandard;
import com.obreren.regex.TelephoneStandardRegex;
import com.obreren.regex.TelephoneStandardWithoutSpaces;
import com.obreren.regex.UK;
import com.obreren.regex.UKAddress;
import com.obreren.regex.UKInsuranceNumber;
import com.obreren.regex.UKPassport;
import com.obreren.regex.UKPostalCode;
import com.obreren.regex.UK_Zip1;
import com.obreren.regex.UK_Zip2;
import com.obreren.regex.URL;
import com.obreren.regex.United;
import com.obreren.regex.Unknown;
import com.obreren.regex.VINNumber;
import com.obreren.regex.Zip;

import com.obreren.regex.validators.Validate;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Singleton implementation of RegexRepository; the private constructor means the only way to
 * obtain one is getInstance.
 */
public class RegexRepositoryImpl implements RegexRepository {
	/**
	 * Code-to-recognizer table, assigned once in the constructor; being a ConcurrentHashMap,
	 * lookups and later addRegex calls from different threads need no extra locking.
	 */
	private Map<Integer, TokenRegex> regex = null;
	/**
	 * Volatile is what makes the double-checked locking in getInstance work: without it another
	 * thread could see a non-null reference before the constructor's writes to the map are
	 * visible.
	 */
	private static volatile RegexRepositoryImpl instance = null;

	/**
	 * Hands out the live map itself, so entries put or removed through it are seen by every other
	 * user of the repository.
	 */
	@Override
	public Map<Integer, TokenRegex> getRegex() {
		return regex;
	}
	
	public Map<Integer, Integer> regexToType = null;

	/**
	 * Registers each built-in recognizer under the same code that is passed to its constructor, so
	 * the map key and the recognizer's code agree for every entry here. Put order has no effect on
	 * lookups; a repeated key would silently replace the earlier entry. The declared IOException
	 * propagates through the constructor and getInstance.
	 */
	private void initRegexes() throws IOException {
		regex.put(101, new CreditCardDigitsOnly(101));
		regex.put(102, new CreditCardSpace(102));
		regex.put(103, new CreditCardDash(103));
		regex.put(104, new SocialSecurityDigitsOnly(104));
		regex.put(106, new SocialSecurityDash(106));
		regex.put(105, new SocialSecuritySpace(105));
		regex.put(109, new Email(109));
		regex.put(110, new IP(110));
		regex.put(111, new TelephoneDigitsOnly(111));
		regex.put(112, new TelephoneSpace(112));
		regex.put(113, new TelephoneDash(113));
		regex.put(114, new TelephoneDot(114));
		regex.put(115, new TelephoneStandard(115));
		regex.put(175, new TelephoneStandardWithoutSpaces(175));
		regex.put(117, new URL(117));
		regex.put(173, new ABARouting(173));
		// Negative codes are used for the separator tokens (delimiter, space, comma, period) and
		// for unknown tokens, keeping them apart from the positive data-type codes.
		regex.put(-11, new Delimiter(-11));
		regex.put(-20, new Space(-20));
		regex.put(-13, new Comma(-13));
		regex.put(-21, new Period(-21));
		// Two distinct Unknown instances exist, one under -10 and one under -12; each is its own
		// object, looked up by its own code.
		regex.put(-10, new Unknown(-10));
		regex.put(-12, new Unknown(-12));
		
		regex.put(820, new Address(820));
		regex.put(402, new NamePrefix(402));
		regex.put(403, new NameSuffix(403));
		regex.put(405, new Street(405));
		regex.put(406, new AreaCode(406));
		regex.put(407, new LocalNumber(407));
		regex.put(408, new Dr(408));
		regex.put(215, new VINNumber(215));
		regex.put(401, new MiddleInitial(401));
		regex.put(413, new Zip(413));
		regex.put(414, new QuotedText(414));
		regex.put(118, new NPI(118));
		regex.put(131, new Date(131));
		regex.put(130, new Date_DOD(130));
		regex.put(213, new CtrlDate(213));
		regex.put(816, new AddressLine1(816));
		regex.put(177, new AddressCountry(177));
		regex.put(871, new AddressMultiLine(871));
		regex.put(415, new IBAN(415));
		regex.put(416, new StateName(416));
		regex.put(417, new StateFirst(417));
		regex.put(418, new StateSecond(418));
		regex.put(174, new Swift(174));
		regex.put(419, new Nino(419));
		regex.put(116, new ClickAcctNbr(116));
		regex.put(179, new AddressState(179));
		regex.put(180, new AddressZip(180));
		regex.put(178, new AddressCity(178));
		// Driver Licenses
		regex.put(156, new DlWyoming(156));
		regex.put(132, new DlWisconsin(132));
		regex.put(133, new DlWestVirginia(133));
		regex.put(134, new DlWashingtonState(134));
		regex.put(135, new DlVirginia(135));
		regex.put(136, new DlVermont(136));
		regex.put(137, new DlUtah(137));
		regex.put(138, new DlTexas(138));
		regex.put(139, new DlSouthDakota(139));
		regex.put(140, new DlSouthCarolina(140));
		regex.put(141, new DlRhodeIsland(141));
		regex.put(143, new DlOhio(143));
		regex.put(168, new DlOregon(168));
		regex.put(144, new DlNorthCarolina(144));
		regex.put(147, new DlNewHampshire(147));
		regex.put(148, new DlNevada(148));
		regex.put(149, new DlNebraska(149));
		regex.put(150, new DlMontana(150));
		regex.put(151, new DlMissouri(151));
		regex.put(161, new DlMinnesota(161));
		regex.put(152, new DlMaine(152));
		regex.put(153, new DlLouisiana(153));
		regex.put(154, new DlKansas(154));
		regex.put(155, new DlIowa(155));
		regex.put(157, new DlIllinois(157));
		regex.put(158, new DlIdaho(158));
		regex.put(160, new DlGeorgia(160));
		regex.put(162, new DlColumbia(162));
		regex.put(163, new DlConnecticut(163));
		regex.put(164, new DlColorado(164));
		regex.put(165, new DlCalifornia(165));
		regex.put(166, new DlArkansas(166));
		regex.put(167, new DlArizona(167));
		regex.put(169, new DlAlabama(169));
		// UK-National insurance number
		regex.put(172, new UKInsuranceNumber(172));
		// UK Passport
		regex.put(171, new UKPassport(171));
		// UK DRIVER's LICENSE 
		regex.put(170, new DlUK(170));
		
		// Codes 812 to 815 hold the with-space and standard variants of the credit card, social
		// security and telephone patterns, separate from the 101 to 115 entries above.
		regex.put(812, new CCNRegexWithSpace(812));
		regex.put(813, new SSNRegexWithSpace(813));
		regex.put(814, new TelephoneStandardRegex(814));
		regex.put(815, new TelephoneRegexWithSpace(815));
		regex.put(203, new TelephoneInternational(203));
		regex.put(440, new UK_Zip1(440));
		regex.put(441, new UK_Zip2(441));
		regex.put(818, new CanadaAddress(818));
		regex.put(819, new UKAddress(819));
		regex.put(821, new EuropeanAddress(821));
		
		// Codes 444 to 448 register the P, O, PO, Box and POBoxOne recognizers as separate
		// entries.
		regex.put(444, new P(444));
		regex.put(445, new O(445));
		regex.put(446, new PO(446));
		regex.put(447, new Box(447));
		regex.put(448, new POBoxOne(448));
		
		regex.put(121, new ExpiryDate(121));
		regex.put(449, new Canada_Zip1(449));
		regex.put(450, new Canada_Zip2(450));
		// The four-digit codes 2001 to 2004 hold the combined "All" recognizers for addresses,
		// credit cards, telephones and social security numbers; 2007 further down holds PartName.
		regex.put(2004, new AllAddress(2004));	
		regex.put(2002, new AllCreditCardFormats(2002));	
		regex.put(2001, new AllTelephoneFormats(2001));
		regex.put(2003, new AllSocialSecurityFormats(2003));		
		regex.put(452, new Canada(452));
		regex.put(465, new UK(465));
		regex.put(453, new United(453));
		regex.put(454, new States(454));
		regex.put(455, new Kingdom(455));
		regex.put(872, new L2FullName(872));
		regex.put(873, new L2PII(873));
		regex.put(823, new FirstName(823));
		regex.put(824, new LastName(824));
		regex.put(825, new CommonName(825));
		regex.put(826, new QualifiedName(826));
		regex.put(457, new CreditCard44443(457));
		regex.put(458, new CreditCard44441(458));
		regex.put(459, new CreditCard465(459));
		regex.put(122, new Salary(122));
		regex.put(460, new AptSuite(460));
		regex.put(2007, new PartName(2007));

		// Codes 204 to 208 hold the European national identifier recognizers, followed by 209 and
		// 210 for the UK and Denmark postal codes.
		regex.put(204, new ItalianFiscalCode(204));
		regex.put(205, new FrenchINSEECode(205));
		regex.put(206, new SpanishNIE(206));
		regex.put(207, new SwissAHVNr(207));
		regex.put(208, new DenmarkCPR(208));

		regex.put(209, new UKPostalCode(209));
		regex.put(210, new DenmarkPostalCode(210));
	}

	/**
	 * The first null check lets every call after construction return without taking the lock; the
	 * second, inside the lock, stops two threads that both saw null from each building an
	 * instance. If the constructor throws, instance stays null and the exception reaches the
	 * caller, so the next call tries construction again.
	 */
	public static RegexRepositoryImpl getInstance() throws IOException, ParserConfigurationException, SAXException {
		if (instance == null)
			synchronized (RegexRepositoryImpl.class) {
				if (instance == null) {
					instance = new RegexRepositoryImpl();
				}
			}
		return instance;
	}

	/**
	 * The map must be created before initRegexes runs, since every registration writes into it.
	 * Validate.initValidatorMap runs last, so if registration throws, the validators are not
	 * initialized and no instance is published.
	 */
	private RegexRepositoryImpl() throws IOException {
		regex = new ConcurrentHashMap<Integer, TokenRegex>();
		initRegexes();
		Validate.initValidatorMap(new Configuration());

	}

	/**
	 * The int code is boxed to an Integer key; a code with no registration, such as 142, gives
	 * null, so callers must handle a missing recognizer.
	 */
	@Override
	public TokenRegex getTokenRegex(int code) {
		return regex.get(code);
	}

	/**
	 * Adds or replaces the entry for id, so addRegex(101, x) replaces the built-in
	 * CreditCardDigitsOnly for every later lookup. The id is not checked against the recognizer's
	 * own code, and because the map is a ConcurrentHashMap a null tokregex makes put throw
	 * NullPointerException.
	 */
	public void addRegex(int id, TokenRegex tokregex) {
		regex.put(id, tokregex);
	}


}
