/*
 * Masks values and discovered tokens by sending each one to a masking implementation chosen by an
 * integer option id. The static registry filled at class load, plus fixed routing in the static
 * maskData, turns one value into its masked form. The token entry points first ask the
 * DiscoveryEngine for tokens. processMaskSensitiveData then applies each TransformationMetadata in
 * list order, passing each step's output token list to the next. Consistent options go to
 * FPE-based or store-backed consistent algorithms, and option 23 entries are batched into a custom
 * web-service transformation run last. Much state is static (registry, key parameters, passphrase,
 * salt, markers, delimiter, retention rule, engine cache), so a setter called on one engine
 * changes every engine.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.LineNoGenerator;
import com.obreren.adapters.MaskedToken;
import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.MaskingOptions;
import com.obreren.adapters.ProtectedDataSets;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.common.LoggerMask;
import com.obreren.crypto.fpe.FPEngine;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.encryption.Encryption;
import com.obreren.encryption.EncryptionMetadata;
import com.obreren.fpe.structures.EncAttribs;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.implementations.RegexObject;
import com.obreren.implementations.Token;
import com.obreren.interfaces.IFileReadAndWrite;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.mask.DMEExceptions.DMEErrorConstants;
import com.obreren.mask.DMEExceptions.EncryptionException;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;
import com.obreren.mask.methods.ConsistentFPHMaskingAlgoImpl;
import com.obreren.mask.methods.ConsistentMaskingAlgorithm;
import com.obreren.mask.methods.ConsistentNoSQLMaskingAlgoImpl;
import com.obreren.mask.methods.MaskerConsistent;
import com.obreren.mask.methods.Masking;
import com.obreren.mask.utils.JSONUtils;
import com.obreren.mask.utils.MaskUtils;
import com.obreren.protection.impl.ProtectionContextImpl;
import com.obreren.protection.interfaces.IConsistentFPMAlgorithm;
import com.obreren.protection.interfaces.IVoltAPIContext;
import com.obreren.protection.services.CustomProtectionService;
import com.obreren.randname.RandNameGenerator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MaskingEngine implements Mask {
	/**
	 * Same id under which init registers MaskerRandom; together with param3 "fpe" and a
	 * credit-card param1 it selects the consistent retain algorithm instead of the registry.
	 */
	private static final int MASKING_ID_RANDOM = 3;
	/**
	 * Option id to masker; static and public, so registrations and replacements are seen by every
	 * engine and by the static maskData.
	 */
	public static Map<Integer, IMasking> masker = new HashMap<Integer, IMasking>();
	private MaskParams maskParams;
	private static Logger log = Logger.getLogger(MaskingEngine.class);
	/**
	 * Passed to every ConsistentFPHMaskingAlgoImpl this class builds.
	 */
	private String alphanumValue = "Mask";
	/**
	 * Passphrase for FPEngines created lazily here; setFPEKeyInternal overwrites it with the
	 * derived key on each cache miss, so engines built later use the most recent key.
	 */
	private static String botan_passphrase = "default_botan_passphrase";
	/**
	 * Same id under which init registers MaskerFPM; consistent entries with this id take the
	 * consistent FPH path.
	 */
	private int MASKING_ID_FPM = 13;
	/**
	 * Any case of "none" keeps consistentNoSQLAlgo from ever being created.
	 */
	private String CMEngine = "none";
	/**
	 * Only reported by the getter; the retain logic reads numberOfCharactersToRetain, which
	 * setRetainTypeFiveOnesAlgo updates alongside.
	 */
	private static boolean retainTypeFiveOnesAlgo = false;
	/**
	 * When true, maskSingleString forces each result to the input's length as its last step.
	 */
	private boolean positionalStructure = false;
	private String positionalStructurePaddingChar = "X";
	private DiscoveryEngine dEngine;
	/**
	 * Created at most once per engine, on first need, and then reused; settings changed afterwards
	 * do not affect it.
	 */
	private ConsistentNoSQLMaskingAlgoImpl consistentNoSQLAlgo = null;
	/**
	 * Used by consistent FPM and credit-card retain masking; set by setFPEKey or lazily created
	 * from the current passphrase and salt.
	 */
	private FPEngine fpEngine = null;
	private boolean doCaching;

	/**
	 * getMaskedValueWithMarkers drops its first character and puts the delimiter character in its
	 * place.
	 */
	private static String generalMarkers;
	/**
	 * Values above zero are forwarded to each new MaskerCustomTransformation unless the properties
	 * name their own.
	 */
	private int batchSizeWSCall;
	private int batchSizeReadLine;
	/**
	 * Set when the last processMaskSensitiveData ran any option-23 entries; the stream method
	 * resets it per run and uses it to decide the final flush.
	 */
	private boolean customTransformation = false;
	private static Random rn = new Random(); // for random regexIds
	/**
	 * Restricted by its setter to one of four characters; anything else falls back to "?".
	 */
	private static String encryptiondelimitercharacter = "?";
	/**
	 * When non-empty, FPE results take the form input, space, params, space, masked value.
	 */
	private static String partialFPEParams = null;

	public boolean isPositionalStructure() {
		return positionalStructure;
	}

	/**
	 * Static, so each engine constructed with non-null MaskParams replaces it for all; handed to
	 * MaskerRandom before each use.
	 */
	private static Map<String, List<String>> refMap;
	/**
	 * Salt given to each FPEngine created after it is set; engines already cached keep the salt
	 * they were built with.
	 */
	private static String domainFPESalt = "";

	// Static Encryption object
	private static Encryption encryption;
	/**
	 * Built once by initRandNameGenerator and also installed into MaskerFullName's static slot.
	 */
	private RandNameGenerator randNameGenerator;
	/**
	 * When true and no consistent store exists, consistent entries on regex ids 7 and 201 are
	 * masked by randNameGenerator.
	 */
	private boolean inMemoryNamesMasking = true;
	private IVoltAPIContext voltAPIContext;

	/**
	 * The repository argument is ignored.
	 */
	@Deprecated
	public MaskingEngine(MaskParams maskParams, DiscoveryEngine dEngine, RegexRepository regexRepo) throws Exception {
		this(maskParams, dEngine);
	}

	/**
	 * Leaves dEngine and maskParams null; the token-based methods call dEngine and need one of the
	 * other constructors.
	 */
	public MaskingEngine() {
	}

	/**
	 * The Encryption object is static, so this sets option 101 handling for every engine and for
	 * static maskData calls.
	 */
	public MaskingEngine(MaskParams maskParams, DiscoveryEngine dEngine, Encryption encryption) throws Exception {
		this(maskParams, dEngine);
		MaskingEngine.encryption = encryption;
	}

	/**
	 * dEngine must be non-null because its logger is read first; a non-null one replaces the class
	 * logger. A null maskParams leaves batch sizes at zero and caching off.
	 */
	public MaskingEngine(MaskParams maskParams, DiscoveryEngine dEngine) throws Exception {
		setExternalLogger(dEngine.getLogger());
		this.maskParams = maskParams;
		this.dEngine = dEngine;
		if (maskParams != null) {
			batchSizeWSCall = maskParams.getBatchSizeWSCall();
			doCaching = maskParams.isDoCaching();
			setBatchSizeReadLine(maskParams.getBatchSizeReadLine());
			refMap = maskParams.getRefData();
			voltAPIContext = maskParams.getVoltAPIContext();
			log.debug("batchSize :" + batchSizeWSCall);
			log.debug("doCaching :" + doCaching);
		}
	}

	/**
	 * Passed to ConsistentNoSQLMaskingAlgoImpl when the store is created.
	 */
	private boolean multiplexKeys = true;
	/**
	 * Last key parameters given to setFPEKeyInternal; getMask and maskSingleString pass them to
	 * maskData so FPE options use the latest key.
	 */
	private static String fpeKeyParameters;
	/**
	 * Either a count of leading card digits to keep, parsed on use, or the token
	 * "retainFiveOnesAlgo".
	 */
	private static String numberOfCharactersToRetain = "4";
	/**
	 * Engine cache keyed by key form and raw parameters joined with a colon, for example "true:"
	 * followed by the parameters.
	 */
	static HashMap<String, FPEngine> fpeObjects = new HashMap<String, FPEngine>();

	/**
	 * Cache from param2 strings to parsed maps; strings that are not valid JSON are cached with a
	 * null map.
	 */
	private static Map<String, Map<String, String>> customProtectionParamsMap = new HashMap<String, Map<String, String>>();
	static {
		init();
	}

	/**
	 * Replaces the registry with a fresh map of the built-in maskers. Ids 25 and 101 are routed
	 * inside maskData, and non-consistent 23 is batched by processMaskSensitiveData, so none of
	 * the three is registered. The DEBUG level set at the end applies to the class logger.
	 */
	private static void init() {
		masker = new HashMap<Integer, IMasking>();
		masker.put(8, new MaskerCompose());
		masker.put(10, new MaskerComposeMath());
		masker.put(6, new MaskerCustomLookup());
		masker.put(14, new MaskerCustom1());
		masker.put(15, new MaskerCustom2());
		masker.put(16, new MaskerCustom3());
		masker.put(17, new MaskerCustom4());
		masker.put(18, new MaskerCustom5());
		masker.put(20, new MaskerDateSynch());
		masker.put(9, new MaskerEmailPolicy());
		masker.put(13, new MaskerFPM());
		masker.put(22, new MaskerFullName());
		masker.put(7, new MaskerIntelliMask());
		masker.put(1, new MaskerMaskByChar());
		masker.put(4, new MaskerMaskByExpression());
		masker.put(21, new MaskerNameSynch());
		masker.put(19, new MaskerNPI());
		masker.put(3, new MaskerRandom());
		masker.put(5, new MaskerRegex());
		masker.put(2, new MaskerShuffle());
		masker.put(0, new MaskerStatic());
		masker.put(24, new MaskerPartialFieldFPM());
		log.setLevel(Level.DEBUG);
	}

	/**
	 * The first successful call wins; later calls return without touching the generator, even with
	 * different name sets. Null sets throw before anything is built.
	 */
	public void initRandNameGenerator(HashSet<String> lastName, HashSet<String> firstName, HashSet<String> commonName,
			String domain) {
		if (randNameGenerator != null)
			return;
		if (lastName == null || firstName == null || commonName == null)
			throw new IllegalArgumentException("Cannot initialize randNameGenerator");
		log.debug("Initialize randNameGenerator");
		this.randNameGenerator = new RandNameGenerator(lastName, firstName, commonName, domain);
		MaskerFullName.setRandNameGenerator(randNameGenerator);
	}

	/**
	 * Takes firstName first, unlike the set overload, but both hand lastName first to the
	 * RandNameGenerator constructor.
	 */
	public void initRandNameGenerator(List<String> firstName, List<String> lastName, List<String> commonName,
			String domain) {
		if (randNameGenerator != null)
			return;
		if (lastName == null || firstName == null || commonName == null)
			throw new IllegalArgumentException("Cannot initialize randNameGenerator");
		log.debug("Initialize randNameGenerator");
		this.randNameGenerator = new RandNameGenerator(lastName, firstName, commonName, domain);
		MaskerFullName.setRandNameGenerator(randNameGenerator);
	}

	/**
	 * Passes null key parameters and the current static markers.
	 */
	@Deprecated
	public static String maskData(String input, MaskingOptions maskingOptions)
			throws MaskingOptionNotRegistered, IOException {
		return maskData(input, maskingOptions, null, getGeneralMarkers());
	}

	/**
	 * log is static, so this changes logging for every engine and maskers that receive it; null is
	 * ignored.
	 */
	public void setLogger(Logger logger) {
		if (logger != null)
			log = logger;
	}

	/**
	 * Routing by option: 101 goes to the static Encryption object, 25 (or consistent 24) goes to
	 * FPE, and everything else goes to the registered masker. Consistent option 13 matches none of
	 * the branches and comes back unchanged; its consistent form is applied later by
	 * ConsistentFPHMaskingAlgoImpl. An unregistered option raises MaskingOptionNotRegistered; any
	 * other failure reaches the caller as IllegalArgumentException.
	 */
	public static String maskData(String input, MaskingOptions maskingOptions, String FPEKey, String generalEncMarkers)
			throws MaskingOptionNotRegistered {
		// Null input returns before the options are read, so null options are tolerated here.
		if (input == null) {
			log.debug("Encountered null input value for masking.");
			return null;
		}
		String maskedValue = input;
		try {
			int mOption = maskingOptions.getMaskingOption();
			// Only "true" in any case turns markers on; null or other text gives false.
			boolean addMarker = Boolean.parseBoolean(maskingOptions.getParam3());
			if (mOption == 101) {
				if (encryption == null) {
					throw new EncryptionException(DMEErrorConstants.NULL_ENCRYPTION_OBJECT.errorCode(),
							DMEErrorConstants.NULL_ENCRYPTION_OBJECT.errorMessage());
				}
				// param4 must hold the regex id; the instance paths fill it for options 24, 25 and
				// 101 before calling. A missing or non-numeric value ends as
				// IllegalArgumentException.
				int regexId = Integer.parseInt(maskingOptions.getParam4());
				return encryption.getEncryptedVal(regexId, input);
			} else if (mOption == 25 || (mOption == 24 && maskingOptions.getConsistent())) {
				// Non-numeric input passes through unchanged for option 25; consistent 24 has no
				// such check.
				if (!MaskUtils.isNumeric(input) && mOption == 25)
					return input;
				// For empty input string
				if (input.isEmpty() && getPartialFPEParams() != null && !getPartialFPEParams().equals("")) {
					// Empty input yields the params wrapped in spaces, for example " P " for
					// params "P".
					return " " + getPartialFPEParams() + " ";
				}
				FPEngine fpEngine = null;
				// Option 24 asks setFPEKeyInternal for the FPM key form and option 25 for the
				// plain one; the engines are cached per key string and key form.
				if (mOption == 24)
					fpEngine = setFPEKeyInternal(FPEKey, true);
				else
					fpEngine = setFPEKeyInternal(FPEKey, false);
				int regexId = Integer.parseInt(maskingOptions.getParam4());
				EncAttribs encAttribs = new EncAttribs(3, addMarker, regexId,
						maskingOptions.getParam1(), maskingOptions.getParam2());
				maskedValue = fpEngine.getEncryptedValue(input, encAttribs, maskingOptions.getParam5());
				maskedValue = getMaskedValueWithMarkers(input, generalEncMarkers, maskedValue, addMarker, regexId);
			} else if (!maskingOptions.getConsistent() || (mOption != 13 && mOption != 24)) {
				// Reached for every non-consistent option other than 25 and 101, and for
				// consistent options other than 13 and 24.
				IMasking maskingObj = masker.get(maskingOptions.getMaskingOption());
				if (maskingObj == null) {
					throw new MaskingOptionNotRegistered(DMEErrorConstants.MASKER_NOT_REGISTERED.errorCode(),
							DMEErrorConstants.MASKER_NOT_REGISTERED.errorMessage());
				}
				// For MaskerRandom
				if (maskingObj instanceof MaskerRandom) {
					MaskerRandom maskerRandObj = (MaskerRandom) maskingObj;
					maskerRandObj.setNumberOfCharactersToRetain(numberOfCharactersToRetain);
					maskerRandObj.setRefMap(refMap);
				}
				maskingObj.setLogger(log);
				maskedValue = maskingObj.maskData(input, maskingOptions);
				// Of these two ids only a non-consistent 24 can arrive here, since 25 and
				// consistent 24 take the FPE branch; its result gets the same markers and prefix.
				if (mOption == 25 || mOption == 24) {
					int regexId = Integer.parseInt(maskingOptions.getParam4());
					maskedValue = getMaskedValueWithMarkers(input, generalEncMarkers, maskedValue, addMarker, regexId);
				}

			}
			return maskedValue;
		} catch (MaskingOptionNotRegistered e) {
			throw e;
		} catch (Exception e) {
			// Every other failure, including EncryptionException and bad numbers, is logged and
			// rethrown as IllegalArgumentException.
			log.error(e.getMessage(), e);
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Wraps the result as delimiter, markers without their first character, generated metadata,
	 * masked value, delimiter. For example, with delimiter "?", markers "#AB" and regex id 12 it
	 * yields "?AB" plus the metadata for a randomized id such as 152, then the masked value, then
	 * "?". The partial-params prefix is applied even when markers are off.
	 */
	public static String getMaskedValueWithMarkers(String input, String generalEncMarkers, String maskedValue,
			boolean addMarker, int regexId) {
		if (addMarker) {
			// Markers requested without general markers set is a hard failure, not a silent skip.
			if (generalEncMarkers == null) {
				log.error(DMEErrorConstants.GENERAL_ENCRYPTION_MARKER_NULL.errorMessage());
				throw new IllegalArgumentException(DMEErrorConstants.GENERAL_ENCRYPTION_MARKER_NULL.errorMessage());
			}
			maskedValue = (getEncryptiondelimitercharacter() + generalEncMarkers.substring(1)
					+ EncryptionMetadata.generate(getRandomRegexId(regexId)) + maskedValue
					+ getEncryptiondelimitercharacter());
		}
		// Prefix the input and the partial FPE params when they are set
		if (getPartialFPEParams() != null && !getPartialFPEParams().equals("")) {
			// For example, input "1234", params "P" and masked "9876" give "1234 P 9876".
			maskedValue = input + " " + getPartialFPEParams() + " " + maskedValue;
		}
		return maskedValue;
	}

	/**
	 * Returns a list of the same length and order as tokens. A token is replaced by a MaskedToken
	 * only when one of its types maps to this metadata's regex id; all other tokens pass through
	 * for later metadata entries.
	 */
	private List<TokenMarker> getMask(List<TokenMarker> tokens, TransformationMetadata tMetaData) throws Exception {
		TokenMarker maskedToken = null;
		List<TokenMarker> list = new ArrayList<TokenMarker>();
		for (TokenMarker ctoken : tokens) {
			maskedToken = ctoken; // By default populate the original token.
			for (Integer tokenType : ctoken.getType()) {
				// Using regex id from the token instead of regex object from
				// tMetaData
				int regexId = BackwardCompatible.mapTokenIdToRegexId(
								tokenType);
				
				MaskingOptions mOpt = tMetaData.getMaskingOption();
				int mOption = mOpt.getMaskingOption();
				String maskedValue = null;
				String toMask = ctoken.getToken().toString();

				if (regexId != tMetaData.getRegexObject().getRegexId())
					continue;
				try {
					if (mOption == 25
							|| mOption == 24
							|| mOption == 101) {
						// Writes into the shared options object on every matching token so
						// maskData's parse of param4 sees this token's regex id.
						mOpt.setParam4(Integer.toString(regexId));
					}
					// Options above 1000 go to CustomProtectionService, using the name in param1
					// and the parsed JSON in param2. The context used is whatever the calling
					// entry point last created, or null if none has been created.
					if (mOption > 1000) {
						initProtectionContext(toMask, ctoken.getStart(), tMetaData);
						maskedValue = CustomProtectionService.getInstance(log).getProtectedValue(mOpt.getParam1(),
								getProtectionParamsMap(mOpt.getParam2()), iProtectionContext);
					} else {
						// Uses the static key parameters from the last setFPEKey call.
						maskedValue = maskData(toMask, mOpt, fpeKeyParameters, getGeneralMarkers());
					}
					maskedToken = new MaskedToken(ctoken, maskedValue);
				} catch (MaskingOptionNotRegistered e) {
					log.error(e.getMessage());
					throw e;
				}
				// Only the first matching type masks a token, even if several types map to this
				// regex id.
				break;
			}
			list.add(maskedToken);
		}
		return list;
	}

	/**
	 * Synchronized because the cache is a static HashMap. Null param2 returns null without
	 * caching; a repeated string skips parsing and returns the cached map, which is null for
	 * invalid JSON.
	 */
	public static synchronized Map<String, String> getProtectionParamsMap(String param2) {
		Map<String, String> map = null;
		if (param2 != null) {
			if (customProtectionParamsMap.containsKey(param2)) {
				return customProtectionParamsMap.get(param2);
			}
			if (JSONUtils.isJSONValid(param2)) {
				map = JSONUtils.getMapFromJSON(param2, log);
			}
			customProtectionParamsMap.put(param2, map);
		}
		return map;
	}

	/**
	 * Returns true unless the whole string is digits, so "" and "12a" give true and "123" gives
	 * false; null throws.
	 */
	public static boolean isAlphanumeric(String str) {
		String regex = "[0-9]+";
		return !str.matches(regex);
	}

	/**
	 * Decides once per call whether a consistent store is needed and creates it if allowed. It
	 * then applies each metadata entry in list order, each taking the previous entry's output
	 * list. Option-23 entries are held back and run last in one batch.
	 */
	private List<TokenMarker> processMaskSensitiveData(List<TokenMarker> tokens,
			List<TransformationMetadata> expressionList, MaskerCustomTransformation customMaskingImpl) throws Exception {
		// True when some consistent entry lacks a built-in consistent algorithm; the next call can
		// narrow this when only name regexes are involved.
		boolean cmStroreRequired = isCMStroreRequired(expressionList);
		cmStroreRequired = isCMStroreRequiredforInMemoryNameMasking(expressionList, cmStroreRequired,
				inMemoryNamesMasking);
		log.debug("cmStroreRequired: " + cmStroreRequired);
		if (cmStroreRequired && consistentNoSQLAlgo == null && !"none".equalsIgnoreCase(CMEngine)) {
			consistentNoSQLAlgo = new ConsistentNoSQLMaskingAlgoImpl(maskParams, multiplexKeys, CMEngine);
		}
		Masking masking = null;
		List<TokenMarker> replacedTokens = tokens;
		ArrayList<TransformationMetadata> customTransformationObj = new ArrayList<TransformationMetadata>();
		for (TransformationMetadata tMetaData : expressionList) {
			RegexObject regexObj = tMetaData.getRegexObject();
			MaskingOptions maskingOptions = tMetaData.getMaskingOption();
			// Entries without masking options are logged and skipped; the token list carries on
			// unchanged.
			if (maskingOptions == null) {
				log.error("Getting null masking options for Regex Id:" + regexObj);
				continue;
			}
			boolean consistent = maskingOptions.getConsistent();
			int mOption = maskingOptions.getMaskingOption();
			// Consistent options above 1000 fall to the last branch, where getMask hands them to
			// CustomProtectionService.
			if (consistent == true && mOption < 1000) {
				if (mOption == MASKING_ID_FPM) {
					RegexClass regexClass;
					// isNumeric 1 maps to numeric, 2 to formatted numeric, and any other value to
					// non-numeric.
					if (regexObj.getIsNumeric().shortValue() == 1) {
						regexClass = RegexClass.kNumeric;
					} else if (regexObj.getIsNumeric().shortValue() == 2) {
						regexClass = RegexClass.kFormattedNumeric;
					} else {
						regexClass = RegexClass.kNonNumeric;
					}

					// Built once from the current passphrase and salt; a later setFPEKey replaces
					// it.
					if (fpEngine == null) {
						// Initialize it only if it doesn't exist.
						fpEngine = new FPEngine(botan_passphrase);
						fpEngine.setSalt(domainFPESalt);
					}
					ConsistentMaskingAlgorithm algo = new ConsistentFPHMaskingAlgoImpl(regexClass, alphanumValue,
							fpEngine, false, botan_passphrase);
					masking = new MaskerConsistent(algo);
					masking.setLogger(log);
					replacedTokens = masking.getMask(replacedTokens, tMetaData);
				} else if ("fpe".equalsIgnoreCase(maskingOptions.getParam3()) && mOption == MASKING_ID_RANDOM
						&& "Credit Card Numbers".equalsIgnoreCase(maskingOptions.getParam1())) {
					replacedTokens = getConsistentDataForRetainCCNo(replacedTokens, tMetaData);
				} else if (mOption == 24) {
					// Consistent option 24 gets its FPE treatment inside maskData, so it needs no
					// store.
					replacedTokens = getMask(replacedTokens, tMetaData);
				}
				else if(inMemoryNamesMasking && consistentNoSQLAlgo == null && (regexObj.getRegexId() == 7 || regexObj.getRegexId() == 201)){
					log.debug("randNameGenerator: "+randNameGenerator);
					// Requires initRandNameGenerator to have run first.
					replacedTokens = randNameGenerator.maskTokensList(replacedTokens, tMetaData, log);
				}
				else if (consistentNoSQLAlgo == null) {
					// With no store, consistent entries take the ordinary getMask and maskData
					// route.
					replacedTokens = getMask(replacedTokens, tMetaData);
				}
				else {

					masking = new MaskerConsistent(consistentNoSQLAlgo);
					masking.setLogger(log);
					replacedTokens = masking.getMask(replacedTokens, tMetaData);
				}
			} else if (mOption == 23) {
				// Collected rather than applied so all custom transformations go to one call after
				// the loop.
				customTransformationObj.add(tMetaData);
			} else {
				replacedTokens = getMask(replacedTokens, tMetaData);
			}
		}
		if (customTransformationObj.size() > 0) { // Dont make a call if we have zero transformation objects.
			// Left true after this call; the stream method reads it to decide whether to flush
			// batched results.
			customTransformation = true;
			replacedTokens = customMaskingImpl.maskData(replacedTokens, customTransformationObj);
		}
		return replacedTokens;
	}

	/**
	 * Reads the source line by line and masks each line with its line ending included. A line's
	 * tokens are written only when the custom transformer says so. After the end, batched
	 * custom-transformation results are flushed through a SOAP or REST call. Any failure is
	 * rethrown as IllegalStateException.
	 */
	public void matchAndMaskSensitiveData(IFileReadAndWrite frw, List<TransformationMetadata> expressionList,
			Properties properties) throws Exception {
		try {
			MaskerCustomTransformation customMaskingImpl = newCustomTransformation(properties);
			List<TokenMarker> maskedList = null;
			int lineCounter = 0;
			customTransformation = false; // setting default
			while (!frw.isEof()) {
				String data = frw.readLine();
				// A null read ends the loop even if isEof still reports false.
				if (data == null)
					break;
				data += frw.getLineEndings();
				lineCounter++;
				log.debug("data =" + LoggerMask.maskLogData(data));
				customMaskingImpl.setLinesRead(lineCounter);
				List<TokenMarker> tokens = dEngine.matchSensitiveDataOld(data, false);
				maskedList = processMaskSensitiveData(tokens, expressionList, customMaskingImpl);
				// A false writeOut means the transformer is holding lines for a batch; the flush
				// after the loop writes them.
				if (customMaskingImpl.writeOut()) {
					frw.writeData(maskedList);
				}
			}
			// wsType is trimmed and compared ignoring case; a missing wsType defaults to SOAP,
			// while an unknown value writes nothing.
			if (customTransformation) {
				if (properties != null && properties.getProperty("wsType") != null) {
					String wsType = properties.getProperty("wsType").trim();
					if (wsType.equalsIgnoreCase("SOAP")) {
						frw.writeData(customMaskingImpl.forceMaskingVol());
					} else if (wsType.equalsIgnoreCase("RESTful")
							|| wsType.equalsIgnoreCase("REST")) {
						frw.writeData(customMaskingImpl.forceMaskingVolRest());
					}
				} else { // Assuming SOAP is default
					frw.writeData(customMaskingImpl.forceMaskingVol());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Treats each line as comma-separated fields with double quotes removed; each field becomes a
	 * token of type 101, and all of them are sent to the custom web service named by
	 * externalWsURL. For example, the line "a",b gives tokens a and b. properties must be
	 * non-null, since externalWsURL is read before any null check.
	 */
	public void matchAndMaskCustomTest(IFileReadAndWrite frw, Properties properties) throws Exception {
		try {
			MaskerCustomTransformation customMaskingImpl = newCustomTransformation(properties);
			int lineCounter = 0;

			// Making one Transformation object specially for VOLT::Custom WS
			// MASKING
			RegexObject rObj = new RegexObject(1, "InputToken", "[\\w]*");
			MaskingObject mObj = new MaskingObject();
			mObj.setMaskingOption(23);
			mObj.setParam1(properties.getProperty("externalWsURL"));
			TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
			int tokenId = 0;
			while (!frw.isEof()) {
				String data = frw.readLine();
				if (data == null)
					break;

				data = data.replace("\"", ""); // Removing double quotes
				// Making tokens out of data.
				List<TokenMarker> tokens = new ArrayList<TokenMarker>();
				// split with no limit drops trailing empty fields, so "a,b,," yields two tokens.
				String[] tokensStrArr = data.split(",");
				for (String tokenStr : tokensStrArr) {
					TokenMarker token = new Token();
					token.setToken(tokenStr);
					// Token ids keep counting across lines instead of restarting per line.
					token.setTokenID(tokenId++);
					Set<Integer> typeSet = new HashSet<Integer>();
					typeSet.add(101); // dummy type
					token.setType(typeSet);
					tokens.add(token);
				}
				lineCounter++;
				log.debug("data =" + LoggerMask.maskLogData(data));
				customMaskingImpl.setLinesRead(lineCounter);
				ArrayList<TransformationMetadata> customTransformationObj = new ArrayList<TransformationMetadata>();
				List<TokenMarker> replacedTokens = tokens;
				customTransformationObj.add(tMetaData);
				replacedTokens = customMaskingImpl.maskData(replacedTokens, customTransformationObj);
				if (customMaskingImpl.writeOut()) {
					frw.writeData(replacedTokens);
				}

			}
			// Unlike the other stream method, the flush here always runs because every token is
			// custom-transformed.
			if (properties != null && properties.getProperty("wsType") != null) {
				String wsType = properties.getProperty("wsType").trim();
				if (wsType.equalsIgnoreCase("SOAP")) {
					frw.writeData(customMaskingImpl.forceMaskingVol());
				} else if (wsType.equalsIgnoreCase("RESTful")
						|| wsType.equalsIgnoreCase("REST")) {
					frw.writeData(customMaskingImpl.forceMaskingVolRest());
				}
			} else { // Assuming SOAP is default
				frw.writeData(customMaskingImpl.forceMaskingVol());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * One context per engine, replaced by each string entry point and by maskSingleString for
	 * options above 1000; calls on the same engine share it.
	 */
	private ProtectionContextImpl iProtectionContext = null;

	/**
	 * The batch sizes and caching set on MaskParams apply unless the properties give their own.
	 */
	private MaskerCustomTransformation newCustomTransformation(Properties properties) throws Exception {
		MaskerCustomTransformation customMaskingImpl = new MaskerCustomTransformation(properties, log);
		// For example, batchSizeWSCall 50 from MaskParams and properties without that key give
		// setBatchSize(50); zero leaves what the constructor set.
		if (batchSizeWSCall > 0 && (properties == null || properties.getProperty("batchSizeWSCall") == null))
			customMaskingImpl.setBatchSize(batchSizeWSCall);
		if (batchSizeReadLine > 0 && (properties == null || properties.getProperty("batchSizeReadLine") == null))
			customMaskingImpl.setBatchSizeReadLine(batchSizeReadLine);
		if (doCaching && (properties == null || properties.getProperty("cachingFlag") == null))
			customMaskingImpl.setDoCaching(true);
		return customMaskingImpl;
	}

	/**
	 * Builds the protection context from the whole input before tokenizing so custom protections
	 * see the full text; null data returns null.
	 */
	@Override
	public List<TokenMarker> matchAndMaskSensitiveData(String data, List<TransformationMetadata> expressionList) {
		try {
			if (data == null) {
				log.debug("Encountered null input value for masking.");
				return null;
			}
			iProtectionContext = new ProtectionContextImpl(data);
			ProtectionContextImpl.setLogger(log);
			log.debug("data =" + LoggerMask.maskLogData(data.toString()));
			MaskerCustomTransformation customMaskingImpl = newCustomTransformation(null);
			List<TokenMarker> tokens = dEngine.matchSensitiveDataOld(data, false);
			return processMaskSensitiveData(tokens, expressionList, customMaskingImpl);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	
	/**
	 * Same flow as the String overload, but wraps the result in ProtectedDataSets and passes its
	 * discovery data through dEngine.getControllerIdsDataSets.
	 */
	public ProtectedDataSets matchAndMaskSensitiveData(StringBuffer data, List<TransformationMetadata> expressionList ) {
		if (data == null) {
			log.debug("Encountered null input value for masking.");
			return null;
		}
		ProtectedDataSets pDataSets = null;
		try {
			iProtectionContext = new ProtectionContextImpl(data.toString());
			ProtectionContextImpl.setLogger(log);
			MaskerCustomTransformation customMaskingImpl = newCustomTransformation(null);
			List<TokenMarker> tokens = dEngine.matchSensitiveDataOld(data.toString(), false);
			List<TokenMarker> maskedList = processMaskSensitiveData(tokens, expressionList, customMaskingImpl);
			pDataSets = new ProtectedDataSets(maskedList);
			pDataSets.setDiscoveryData(dEngine.getControllerIdsDataSets(pDataSets.getDiscoveryData()));
		} catch (Exception e) {
			log.error("Error while doing matchAndMaskSensitiveData: ", e);
			throw new IllegalStateException(e);
		}
		return pDataSets;
	}

	/**
	 * Masks a file line by line through matchAndMaskSensitiveData, writing each line's tokens
	 * joined, followed by a newline. The shared LineNoGenerator counter is advanced once per line
	 * read. Blank names throw NullPointerException before any file is opened.
	 */
	public void matchMaskFile(TokenRegex[] regexes, String inputName, String outputName,
			List<TransformationMetadata> options) throws FileNotFoundException {
		BufferedWriter output = null;
		BufferedReader bufferedReader = null;
		try {
			if (inputName == null || inputName.trim().equals("")) {
				throw new NullPointerException("inputFile is null");
			}
			if (outputName == null || outputName.trim().equals("")) {
				throw new NullPointerException("outputName is null");
			}
			InputStreamReader buffer = new InputStreamReader(new FileInputStream(inputName));
			bufferedReader = new BufferedReader(buffer);
			output = new BufferedWriter(new FileWriter(outputName));
			String inpline;
			LineNoGenerator linegen = LineNoGenerator.getInstance();
			while (true) {
				inpline = bufferedReader.readLine();
				if (inpline == null)
					break;
				linegen.incrementLineNo();
				if (inpline != null && inpline.trim() != "") {
					List<TokenMarker> tokens = matchAndMaskSensitiveData(inpline, options);
					for (TokenMarker t : tokens) {
						output.write(t.getToken().toString());
					}
				}
				output.newLine();
			}
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			// Both streams are closed on every exit; a close failure is wrapped in
			// IllegalStateException.
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Passed to ConsistentFPHMaskingAlgoImpl; this class only ever chooses the first three values.
	 */
	public enum RegexClass {
		kNonNumeric, kNumeric, kFormattedNumeric, kName
	}

	/**
	 * Passes the whole row along so custom protections above 1000 can read other columns.
	 */
	public String maskSingleString(TransformationMetadata tMetaData, Map<Integer, String> rowData, int columnNumber) {
		return maskSingleString(rowData.get(columnNumber), tMetaData, rowData);
	}

	/**
	 * The single cell becomes column 0 of a one-entry row.
	 */
	@Override
	public String maskSingleString(String stringToMask, TransformationMetadata tMetaData) {
		// For Backward compatibility where API Call is made for each cell.
		// One hardcoded map entry is created.
		Map<Integer, String> rowData = new HashMap<Integer, String>();
		rowData.put(0, stringToMask);
		return maskSingleString(stringToMask, tMetaData, rowData);
	}

	/**
	 * First computes a plain mask through maskData or a custom protection. For consistent options
	 * it then swaps in a consistent result, then applies credit-card retention and positional
	 * sizing. Any exception is logged, and the value last assigned is returned, which is the input
	 * if the first step failed.
	 */
	private String maskSingleString(String stringToMask, TransformationMetadata tMetaData,
			Map<Integer, String> rowData) {
		if (stringToMask == null) {
			log.debug("Encountered null input value for masking.");
			return null;
		}
		String maskedValue = stringToMask;
		boolean ccnoRetainTypeConsistentMasking = false;
		RegexObject rObj = tMetaData.getRegexObject();
		MaskingOptions mOpt = tMetaData.getMaskingOption();
		boolean consistent = mOpt.getConsistent();
		int mOption = mOpt.getMaskingOption();
		try {
			if (mOption > 1000) {
				// Initialize iProtectionContext
				iProtectionContext = new ProtectionContextImpl(rowData); // i.e Map<ColId,String before
																													// masking>
				ProtectionContextImpl.setLogger(log);
				initProtectionContext(stringToMask, 0, tMetaData);// all required objects to iProtectionContext
				maskedValue = CustomProtectionService.getInstance(log).getProtectedValue(mOpt.getParam1(),
						getProtectionParamsMap(mOpt.getParam2()), iProtectionContext);

			} else {
				if (mOption == 25
						|| mOption == 24
						|| mOption == 101) {
					mOpt.setParam4(Integer.toString(rObj.getRegexId()));
				}
				maskedValue = maskData(stringToMask, mOpt, fpeKeyParameters, getGeneralMarkers());
			}

			// A null plain result is logged with the input masked and returned as null, skipping
			// every later step.
			if (maskedValue == null) {
				stringToMask = stringToMask != null ? LoggerMask.maskLogData(stringToMask) : null;
				log.error("Null masked value for :" + stringToMask + ",  with mOptions :" + mOpt);
				return null;
			}

			// Consistent 24 is already complete after maskData.
			if (consistent == true && mOption != 24) {
				if ("fpe".equalsIgnoreCase(mOpt.getParam3()) && mOption == MASKING_ID_RANDOM && ("Credit Card Numbers"
						.equalsIgnoreCase(mOpt.getParam1()) || "CCNO".equalsIgnoreCase(mOpt.getParam1()))) {
					ccnoRetainTypeConsistentMasking = true;
				} else if (mOption == MASKING_ID_FPM) {
					RegexClass regexClass;
					if (rObj.getIsNumeric().shortValue() == 1) {
						regexClass = RegexClass.kNumeric;
					} else if (rObj.getIsNumeric().shortValue() == 2) {
						regexClass = RegexClass.kFormattedNumeric;
					} else {
						regexClass = RegexClass.kNonNumeric;
					}

					if (fpEngine == null) {
						// Initialize it only if it doesn't exist.
						fpEngine = new FPEngine(botan_passphrase);
						fpEngine.setSalt(domainFPESalt);
					}
					ConsistentMaskingAlgorithm algo = new ConsistentFPHMaskingAlgoImpl(regexClass, alphanumValue,
							fpEngine, true, botan_passphrase);
					// The consistent algorithm receives both the original and the plain masked
					// value.
					maskedValue = algo.getMask(stringToMask, maskedValue, tMetaData);
				} else if (mOption < 1000) {
					// When CMEngine is "none" no store exists, the call below throws, and the
					// catch returns the plain masked value already computed.
					if (consistentNoSQLAlgo == null && !"none".equalsIgnoreCase(CMEngine)) {
						consistentNoSQLAlgo = new ConsistentNoSQLMaskingAlgoImpl(maskParams, multiplexKeys, CMEngine);
					}
					maskedValue = consistentNoSQLAlgo.getMask(stringToMask, maskedValue, tMetaData);
				}
			}

			// Replaces whatever maskData returned for these options.
			if (ccnoRetainTypeConsistentMasking)
				maskedValue = getConsRetainAlgoCCNO(stringToMask, mOpt.getParam6());

			// Runs last so the length rule applies to the final value.
			if (isPositionalStructure())
				maskedValue = getPositionalStructData(stringToMask, maskedValue);

		} catch (Exception e) {
			log.error("Error occurred for tMetaData :" + tMetaData + " StringToMask :"
					+ LoggerMask.maskLogData(stringToMask), e);
		}
		return maskedValue;
	}

	/**
	 * Created once by initProtectionContext with its own FPEngine, separate from the fpEngine
	 * field.
	 */
	private IConsistentFPMAlgorithm consistentFPMAlgo = null;

	/**
	 * Lazily builds the consistent algorithms a custom protection may use, then loads the current
	 * token, offset, metadata, algorithms and API context into iProtectionContext. The store is
	 * created only for consistent metadata when CMEngine is not "none". With no context, only the
	 * algorithms are prepared.
	 */
	private void initProtectionContext(String stringToMask, int startOffset, TransformationMetadata tMetaData) {
		if (consistentFPMAlgo == null) {
			FPEngine fpEngine = new FPEngine(botan_passphrase);
			fpEngine.setSalt(domainFPESalt);
			consistentFPMAlgo = new ConsistentFPHMaskingAlgoImpl(alphanumValue, fpEngine, true, botan_passphrase);
		}
		if (consistentNoSQLAlgo == null && !"none".equalsIgnoreCase(CMEngine)
				&& tMetaData.getMaskingObject().getConsistent()) {
			consistentNoSQLAlgo = new ConsistentNoSQLMaskingAlgoImpl(maskParams, multiplexKeys, CMEngine);
		}
		if (iProtectionContext != null) {

			iProtectionContext.setCurrentTokenStartOffset(startOffset);

			iProtectionContext.setCurrentToken(stringToMask);

			iProtectionContext.setTransformationMetaData(tMetaData);// give current transMetaData to protectionContext
			iProtectionContext.setConsistentFPMAlgo(consistentFPMAlgo);
			iProtectionContext.setConsistentMaskingAlgo(consistentNoSQLAlgo);
			iProtectionContext.setVoltAPIContext(voltAPIContext);
		}
	}

	/**
	 * Needs initRandNameGenerator to have run first.
	 */
	public String maskFullName(String nameToMask) {
		return randNameGenerator.getMaskedName(nameToMask);
	}

	public String maskPartName(String nameToMask, MaskingObject mObject) {
		return randNameGenerator.maskPartName(nameToMask, mObject);
	}

	/**
	 * Affects only a store created after this call.
	 */
	public void setMultiplexKeys(boolean multiplexKeys) {
		this.multiplexKeys = multiplexKeys;

	}

	/**
	 * Affects only a store created after this call; an existing store keeps its engine setting.
	 */
	public void setCMEngine(String CMEngine) {
		log.debug("CMEngine :" + CMEngine);
		this.CMEngine = CMEngine;
	}

	public String getAlphanumValue() {
		return alphanumValue;
	}

	public void setAlphanumValue(String alphanumValue) {
		this.alphanumValue = alphanumValue;
	}

	/**
	 * The new option id is the first free id from the current registry size plus two, skipping
	 * the ids that maskData routes itself (23, 25, 101). The registry is static, so registration
	 * affects every engine.
	 */
	public synchronized Integer registerMaskingMethods(IMasking imask) {
		// With the 22 built-in entries the search starts at 24, which is taken, and moves upward
		// past every id that is registered or equals one of the three reserved constants.
		Integer maskingOption = masker.size() + 2;
		while (masker.containsKey(maskingOption) || maskingOption == MaskingConstants.CUSTOM_TRANSFORMATION
				|| maskingOption == MaskingConstants.PARTIAL_FIELD_TRANSFORMATION || maskingOption == MaskingConstants.AES_ENCRYPTION)
			maskingOption++;
		masker.put(maskingOption, imask);
		return maskingOption;
	}

	/**
	 * Built-in ids can be removed too; maskData then throws MaskingOptionNotRegistered for them.
	 */
	public synchronized boolean unRegisterMaskingMethods(Integer maskingOption) {
		return masker.remove(maskingOption) == null ? false : true;
	}

	/**
	 * Only replaces an existing id and returns the previous masker; it never adds a new id.
	 */
	public synchronized IMasking replaceMaskingMethod(Integer maskingOption, IMasking maskerImpl)
			throws MaskingOptionNotRegistered {
		IMasking oldMappedObj = null;
		if (masker.containsKey(maskingOption)) {
			oldMappedObj = masker.get(maskingOption);
			masker.put(maskingOption, maskerImpl);
		} else {
			throw new MaskingOptionNotRegistered(DMEErrorConstants.MASKER_NOT_REGISTERED.errorCode(),
					DMEErrorConstants.MASKER_NOT_REGISTERED.errorMessage());
		}
		return oldMappedObj;
	}

	public static IMasking getMaskerObject(Integer maskingOption) throws MaskingOptionNotRegistered {
		IMasking maskerObj = null;
		if (masker.containsKey(maskingOption)) {
			maskerObj = masker.get(maskingOption);
		} else {
			throw new MaskingOptionNotRegistered(DMEErrorConstants.MASKER_NOT_REGISTERED.errorCode(),
					DMEErrorConstants.MASKER_NOT_REGISTERED.errorMessage());
		}

		return maskerObj;
	}

	/**
	 * Uses the FPM key form.
	 */
	@Deprecated
	public void setFPEKey(String FPEKey) {
		fpEngine = setFPEKeyInternal(FPEKey, true);
	}

	/**
	 * Sets this engine's fpEngine for consistent FPM and card retention, and also changes the
	 * static key parameters and passphrase.
	 */
	public void setFPEKey(String FPEKey, boolean isFPM) {
		fpEngine = setFPEKeyInternal(FPEKey, isFPM);
	}

	/**
	 * Engines are cached per raw key-parameter string and key form. On a cache miss the derived key also
	 * becomes the static botan_passphrase used by lazily created engines. When Encryption.getKey
	 * returns null, the raw parameter string is used as the key. The last parameters are always
	 * stored in fpeKeyParameters for later maskData calls.
	 */
	private static synchronized FPEngine setFPEKeyInternal(String fpeKeyParams, boolean isFPM) {
		// Stored before the lookup so it is updated even on a cache hit or a later failure.
		fpeKeyParameters = fpeKeyParams;
		String FPEKey = fpeKeyParams;
		FPEngine fpEngine = null;
		try {
			// Null parameters form the key "true:null" or "false:null".
			fpEngine = fpeObjects.get(isFPM + ":" + fpeKeyParams);
			if (fpEngine == null) {
				byte byteKey[] = Encryption.getKey(fpeKeyParams, isFPM);
				if (byteKey != null) {
					FPEKey = new String(byteKey);
				}
				// Also makes every engine lazily created afterwards use this key.
				botan_passphrase = FPEKey;
				fpEngine = new FPEngine(FPEKey);
				fpEngine.setSalt(domainFPESalt);
				fpeObjects.put(isFPM + ":" + fpeKeyParams, fpEngine);
			}
		} catch (Exception e) {
			log.error("Unable to parse FPEKey params.", e);
			throw new IllegalStateException("Unable to parse FPEKey params.", e);
		}
		return fpEngine;
	}

	public static void main(String[] args) throws Exception {
	}

	/**
	 * Forces the result to the input's length. For example, input "123456" with masked "abcdefgh"
	 * gives "abcdef"; a shorter masked value gets the gap filled by MaskUtils.repeat of the
	 * padding character.
	 */
	private String getPositionalStructData(String toMaskVal, String maskedVal) {
		int maskedValLength = maskedVal.length();
		int toMaskValLength = toMaskVal.length();
		if (maskedValLength < toMaskValLength) {
			maskedVal = maskedVal
					+ MaskUtils.repeat(getPositionalStructurePaddingChar(), toMaskValLength - maskedValLength);
		} else if (maskedValLength > toMaskValLength) {
			maskedVal = maskedVal.substring(0, toMaskValLength);
		}
		return maskedVal;
	}

	/**
	 * Follows getMask's matching, but a failure on one token is logged and the next type is tried;
	 * a token with no successful type stays unmasked.
	 */
	private List<TokenMarker> getConsistentDataForRetainCCNo(List<TokenMarker> tokens,
			TransformationMetadata tMetaData) throws Exception {
		TokenMarker maskedToken = null;
		List<TokenMarker> list = new ArrayList<TokenMarker>();
		for (TokenMarker ctoken : tokens) {
			maskedToken = ctoken; // By default populate the original token.
			for (Integer tokenType : ctoken.getType()) {
				int regexId = BackwardCompatible.mapTokenIdToRegexId(
						tokenType);
				if (regexId != tMetaData.getRegexObject().getRegexId())
					continue;
				try {
					String maskedValue = getConsRetainAlgoCCNO(ctoken.getToken().toString(),
							tMetaData.getMaskingOption().getParam6());
					maskedToken = new MaskedToken(ctoken, maskedValue);
				} catch (Exception e) {
					log.error(e.getMessage());
					continue;
				}
				break;
			}
			list.add(maskedToken);
		}
		return list;
	}

	/**
	 * Removes spaces, hyphens and dots, keeps a digit prefix, and encrypts the rest. It then
	 * formats the result as an Amex number when the prefix starts with 34 or 37, or in groups of
	 * four otherwise, and replaces the last digit with a Luhn check digit. Input that is not
	 * numeric or has fewer than 11 digits is returned unchanged; null gives DefaultValues.CCNO.
	 */
	private String getConsRetainAlgoCCNO(String sensitiveData, String delimiter) throws Exception {
		// Applying consistent retain algorithm
		String creditCardNumber = "";
		int v_luhn = 0;
		// "spc" in any case means a space delimiter.
		if (delimiter != null && delimiter.equalsIgnoreCase("spc")) {
			delimiter = " ";
		}
		if (fpEngine == null) {
			// Initialize it only if it doesn't exist.
			fpEngine = new FPEngine(botan_passphrase);
			fpEngine.setSalt(domainFPESalt);
		}
		if (sensitiveData != null) {
			String cardNumWithoutFormats = sensitiveData.replaceAll("[\\s\\-.]", "");
			if (MaskUtils.isNumeric(cardNumWithoutFormats) && cardNumWithoutFormats.length() >= 11) {
				String toMask = cardNumWithoutFormats.substring(4);
				String prefix = cardNumWithoutFormats.substring(0, 4);

				if ("retainFiveOnesAlgo".equalsIgnoreCase(numberOfCharactersToRetain)) {
					// Keeps only the first digit and adds five ones; encryption starts at index 6,
					// so digits 2 to 6 of the input are replaced, not encrypted.
					prefix = cardNumWithoutFormats.substring(0, 1) + "11111";
					toMask = cardNumWithoutFormats.substring(6);
				} else {
					// A count greater than the digit count throws StringIndexOutOfBoundsException;
					// for example, 12 on an 11-digit number. The callers catch and log it.
					int digitsToRetain = Integer.parseInt(numberOfCharactersToRetain);
					prefix = cardNumWithoutFormats.substring(0, digitsToRetain);
					toMask = cardNumWithoutFormats.substring(digitsToRetain);
				}
				creditCardNumber = prefix + fpEngine.getEncryptedValue(toMask);
				// Tested on the retained prefix, so a retention count below 2 never selects Amex
				// formatting.
				if (prefix.startsWith("34") || prefix.startsWith("37")) {
					creditCardNumber = MaskUtils.getAmexFormattedCCNO(creditCardNumber, delimiter);
				} else {
					creditCardNumber = MaskUtils.getFormattedString(creditCardNumber, 4, delimiter);
				}

				// generate Luhn and replace in masked cardnumber if length is >2
				if (!creditCardNumber.equalsIgnoreCase("") & creditCardNumber.length() > 2) {
					// The check digit is computed over everything but the last character; -1
					// leaves that character as it is.
					v_luhn = MaskingCommonFunctions.generateLuhnDigit(creditCardNumber.substring(0, creditCardNumber.length() - 1),
									delimiter);
					if (v_luhn != -1)
						creditCardNumber = creditCardNumber.substring(0, creditCardNumber.length() - 1) + v_luhn;
				}
			} else {
				return sensitiveData;
			}
		} else {
			return DefaultValues.CCNO;
		}
		return creditCardNumber;
	}

	/**
	 * Passing false does not restore a numeric count; numberOfCharactersToRetain keeps whatever it
	 * held.
	 */
	public void setRetainTypeFiveOnesAlgo(boolean retainTypeFiveOnesAlgo) {
		if (retainTypeFiveOnesAlgo)
			numberOfCharactersToRetain = "retainFiveOnesAlgo";
		MaskingEngine.retainTypeFiveOnesAlgo = retainTypeFiveOnesAlgo;
	}

	public boolean isRetainTypeFiveOnesAlgo() {
		return retainTypeFiveOnesAlgo;
	}

	/**
	 * Null or blank resets to "4"; any other non-numeric value except the five-ones token fails
	 * later when parsed.
	 */
	public void setNumberOfCharactersToRetain(String numberOfCharactersToRetain) {
		if (numberOfCharactersToRetain == null || numberOfCharactersToRetain.trim().equals(""))
			numberOfCharactersToRetain = "4";
		MaskingEngine.numberOfCharactersToRetain = numberOfCharactersToRetain;
	}

	public String getNumberOfCharactersToRetain() {
		return numberOfCharactersToRetain;
	}

	public void setPositionalStructure(boolean positionalStructure) {
		this.positionalStructure = positionalStructure;
	}

	public void setPositionalStructurePaddingChar(String positionalStructurePaddingChar) {
		this.positionalStructurePaddingChar = positionalStructurePaddingChar;
	}

	public String getPositionalStructurePaddingChar() {
		return positionalStructurePaddingChar;
	}

	/**
	 * Masks with a property copy of the options through the deprecated path, with null key
	 * parameters.
	 */
	public String maskUsingDGAlgorithm(String string, MaskingOptions mo) throws IllegalAccessException,
			InvocationTargetException, MaskingOptionNotRegistered, IOException {
		MaskingOptions mOpts = new MaskingOptions();
		BeanUtils.copyProperties(mOpts, mo);
		return maskData(string, mOpts);
	}

	/**
	 * Returns true on the first consistent entry whose option has no built-in consistent algorithm
	 * and which is not the credit-card FPE random rule; an empty list gives false.
	 */
	public static boolean isCMStroreRequired(List<TransformationMetadata> transformationMetadata) {
		Iterator<TransformationMetadata> itr = transformationMetadata.iterator();
		MaskingObject mObj = null;
		while (itr.hasNext()) {
			mObj = itr.next().getMaskingObject();
			if (mObj.getConsistent()
					&& !isConsistentProtectionAlgoAvailable(mObj.getMaskingOption())
					&& !("fpe".equalsIgnoreCase(mObj.getParam3()) && mObj.getMaskingOption() == MASKING_ID_RANDOM
							&& "Credit Card Numbers".equalsIgnoreCase(mObj.getParam1())))
				return true;
		}
		return false;
	}

	private static boolean isConsistentProtectionAlgoAvailable(int maskingOption) {
		boolean isConsistentProtectionAlgo = false;

		if (maskingOption == 13
				|| maskingOption == 24
						|| maskingOption == 101) {
			isConsistentProtectionAlgo = true;
		}
		return isConsistentProtectionAlgo;
	}

	/**
	 * When in-memory names are on, a store is needed only if some entry targets a regex id other
	 * than 7 or 201. Every entry is checked, consistent or not, so entries on ids 7 and 5 give
	 * true, and entries only on 7 and 201 give false.
	 */
	public static boolean isCMStroreRequiredforInMemoryNameMasking(List<TransformationMetadata> transformationMetadata,
			boolean isCMStroreRequired, boolean isInMemoryNameMasking) {
		if (isInMemoryNameMasking && isCMStroreRequired) {
			Iterator<TransformationMetadata> itr = transformationMetadata.iterator();
			RegexObject rObj = null;
			while (itr.hasNext()) {
				rObj = itr.next().getRegexObject();
				if (rObj.getRegexId() != 7 && rObj.getRegexId() != 201)
					return true;
			}
			return false;
		}else
			return isCMStroreRequired;
	}

	/**
	 * The logger is static, so it replaces logging for every engine; null is ignored.
	 */
	public void setExternalLogger(Logger externalLogger) {
		if (externalLogger != null)
			log = externalLogger;
	}

	public static Logger getExternalLogger() {
		return log;
	}

	public void setBatchSizeReadLine(int batchSizeReadLine) {
		this.batchSizeReadLine = batchSizeReadLine;
	}

	public int getBatchSizeReadLine() {
		return batchSizeReadLine;
	}

	/**
	 * Static, so it sets the markers for every engine and for static maskData callers.
	 */
	public void setGeneralMarkers(String generalMarkers) {
		MaskingEngine.generalMarkers = generalMarkers;
	}

	public static String getGeneralMarkers() {
		return generalMarkers;
	}

	/**
	 * Inserts a random digit after the first character. For example, 12 with digit 5 gives "152",
	 * so 152; single-digit 7 becomes a two-digit id such as 73.
	 */
	public static Integer getRandomRegexId(Integer regexId) {
		String regexidStr = regexId.toString();
		String randomdigit = (new Integer(rn.nextInt(10))).toString();
		String randomizedRegexIdStr = regexidStr.substring(0, 1) + randomdigit + regexidStr.substring(1);
		return new Integer(randomizedRegexIdStr);
	}

	/**
	 * Only ^, &, ~ and ? are accepted; null or anything else becomes "?".
	 */
	public static void setEncryptiondelimitercharacter(String encryptiondelimitercharacter) {
		if (encryptiondelimitercharacter == null
				|| !(encryptiondelimitercharacter.equals("^") || encryptiondelimitercharacter.equals("&")
						|| encryptiondelimitercharacter.equals("~") || encryptiondelimitercharacter.equals("?"))) {
			encryptiondelimitercharacter = "?";
		}
		MaskingEngine.encryptiondelimitercharacter = encryptiondelimitercharacter;
	}

	public static String getEncryptiondelimitercharacter() {
		return encryptiondelimitercharacter;
	}

	/**
	 * Delegates to a static setting, so it changes every consistent FPH algorithm.
	 */
	public static void setMaskingAlgoVersion(String maskingAlgoVersion) {
		ConsistentFPHMaskingAlgoImpl.setMaskingAlgoVersion(maskingAlgoVersion);
	}

	/**
	 * Delegates to a static setting shared by every consistent FPH algorithm.
	 */
	public static void setBotanPath(String botanPath) {
		log.debug("botanPath :" + botanPath);
		ConsistentFPHMaskingAlgoImpl.setBotanPath(botanPath);
	}

	public static String getBotanPath() {
		return ConsistentFPHMaskingAlgoImpl.getBotanPath();
	}

	/**
	 * Static, so every engine's FPE results get the prefix form and the empty-input result.
	 */
	public static void setPartialFPEParams(String partialFPEParams) {
		log.debug("partialFPEParams :" + partialFPEParams);
		MaskingEngine.partialFPEParams = partialFPEParams;
	}

	public static String getPartialFPEParams() {
		return partialFPEParams;
	}

	public String getDomainFPESalt() {
		return domainFPESalt;
	}

	/**
	 * Static; only FPEngines created after this call receive the new salt.
	 */
	public void setDomainFPESalt(String domainFPESalt) {

		MaskingEngine.domainFPESalt = domainFPESalt;
	}

	/**
	 * Read on each processMaskSensitiveData call, so a change applies from the next call.
	 */
	public void setIsInMemoryNamesMasking(boolean inMemoryNamesMasking) {
		this.inMemoryNamesMasking = inMemoryNamesMasking;
	}

	public RandNameGenerator getRandNameGenerator() {
		return this.randNameGenerator;
	}
}
