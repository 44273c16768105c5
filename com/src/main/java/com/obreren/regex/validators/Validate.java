/*
 * Static registry mapping integer format ids to Validator instances, with a second, separate map
 * typed for CustomValidator. Callers pass a Configuration to initValidatorMap, which builds one
 * validator per id through init. Both maps are public static fields, so every class in the JVM
 * sees the same instances.
 */
package com.obreren.regex.validators;

import com.obreren.implementations.Configuration;

import java.util.HashMap;
import java.util.Map;

public class Validate {

	/**
	 * Map object for holding the validator objects
	 */
	public static Map<Integer, Validator> validatorMap;

	/**
	 * Map object for holding the custom validator objects
	 */
	public static Map<Integer, CustomValidator> customValidatorMap;

	/**
	 * Initialized flag
	 */
	public static volatile boolean initializedValidatorMap = false;

	/**
	 * Static initialization of the maps
	 */
	static {
		// The maps are created once at class load, so init only fills them and never replaces the
		// map objects themselves.
		validatorMap = new HashMap<Integer, Validator>();
		customValidatorMap = new HashMap<Integer, CustomValidator>();
	}

	/**
	 * 
	 * @return the initialized flag
	 */
	public static boolean isInitializedValidatorMap() {
		return initializedValidatorMap;
	}

	/**
	 * Method to initialize the validator map objects
	 * @param config 
	 */
	public static void initValidatorMap(Configuration config) {
		 if(!initializedValidatorMap) {
			 init(config);
		 }
	}

	/**
	 * Method to map the validator classes based on the format Id
	 * @param config 
	 */
	private static void init(Configuration config) {

		// Each put overwrites any earlier entry for the same id, so a repeated init swaps in
		// validators built from the new config. Several ids share a class but pass their own id,
		// which ValidateCCN uses to pick its black/white lists.
		validatorMap.put(102, new ValidateCCN(config, 102));
		validatorMap.put(101, new ValidateCCN(config, 101));
		validatorMap.put(103, new ValidateCCN(config, 103));
		validatorMap.put(105, new ValidateSSN(config, 105));
		validatorMap.put(104, new ValidateSSN(config, 104));
		validatorMap.put(106, new ValidateSSN(config, 106));
		validatorMap.put(112, new ValidateTelephone(config, 112));
		validatorMap.put(114, new ValidateTelephone(config, 114));
		validatorMap.put(113, new ValidateTelephone(config, 113));
		validatorMap.put(175, new ValidateTelephoneStandard(config, 175));
		validatorMap.put(111, new ValidateTelephone(config, 111));
		validatorMap.put(406, new ValidateTelephone(config, 406));
		validatorMap.put(115, new ValidateTelephoneStandard(config, 115));
		// Ids 458, 457 and 459 build ValidateCCN with 102, so they read format 102's black/white
		// lists rather than lists under their own ids.
		validatorMap.put(458, new ValidateCCN(config, 102));
		validatorMap.put(457, new ValidateCCN(config, 102));
		validatorMap.put(459, new ValidateCCN(config, 102));
		// Each shown single-argument validator that uses lists looks them up under a fixed id
		// written in its own class, matching the key used here, for example 173 for ValidateABA.
		validatorMap.put(173, new ValidateABA(config));
		validatorMap.put(117, new ValidateURL(config));
		validatorMap.put(109, new ValidateEmail(config));
		validatorMap.put(415, new ValidateIBAN(config));
		validatorMap.put(419, new ValidateNINO(config));
		validatorMap.put(118, new ValidateNPI(config));
		validatorMap.put(110, new ValidateIP(config));
		validatorMap.put(180, new ValidateAddressZip(config));
		validatorMap.put(816, new ValidateAddressLine2(config));
		validatorMap.put(178, new ValidateAddressCity(config));
		validatorMap.put(179, new ValidateAddressState(config));
		validatorMap.put(177, new ValidateCountry(config));
		validatorMap.put(203, new ValidateEuropeanTelephone(config));
		validatorMap.put(207, new ValidateSwissAHVNr(config));
		validatorMap.put(210, new ValidateDenmarkPostalCode(config));
		validatorMap.put(215, new ValidateVIN(config));
		validatorMap.put(812, new ValidateCCN(config, 812));
		validatorMap.put(813, new ValidateSSN(config, 813));
		validatorMap.put(815, new ValidateTelephone(config, 815));
	}

}
