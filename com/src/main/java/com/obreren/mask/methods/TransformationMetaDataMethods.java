/*
 * Builds fixed one-entry or two-entry lists of TransformationMetadata, each pairing the
 * RegexObject from the constructor with a MaskingObject whose option number and parameters are
 * hard-coded. Only a few builders take caller input, which becomes a parameter and never the
 * option number.
 */
package com.obreren.mask.methods;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.implementations.RegexObject;
import com.obreren.interfaces.TokenRegex;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class has methods to create Transformation metadata using regex or
 * regexes objects.
 * 
 */
public class TransformationMetaDataMethods {

	/**
	 * Regex used by every builder here; it is null on an instance made with the TokenRegex[]
	 * constructor.
	 */
	RegexObject rObj;
	TokenRegex[] regexes;

	public TransformationMetaDataMethods(RegexObject rObj) {
		this.rObj = rObj;
	}

	/**
	 * Only the array is kept, so metadata built on such an instance carries a null regex.
	 */
	public TransformationMetaDataMethods(TokenRegex[] regexes) {
		this.regexes = regexes;
	}

	// Get static masking in id and option format
	public List<TransformationMetadata> getIdAndOptionsStaticMasking() {
		// Option 0 with param1 "Static_Replacement" and the consistent flag left untouched.
		MaskingObject mObj = new MaskingObject();
		mObj.setParam1("Static_Replacement");
		mObj.setMaskingOption(0);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	// Get format preserving masking in TaskObject format for Character Masking.
	public List<TransformationMetadata> getTaskTemplateForCharacterMasking(
			String param2) {
		MaskingObject mObj = new MaskingObject();
		// The caller chooses only param2; option 1, param1 "$" and param3 "7" are fixed.
		mObj.setMaskingOption(1);
		mObj.setParam1("$");
		mObj.setParam2(param2);
		mObj.setParam3("7");
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		ArrayList<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	// Get consistent masking in id and option format.
	public List<TransformationMetadata> getIdAndOptionsConsistentMasking() {
		// The same option number as getIdAndOptionsFPMMasking; the only difference is that this
		// one sets the consistent flag.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(13);
		mObj.setConsistent(true);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	// Get consistent masking with a file dictionary in TaskObject format.

	public List<TransformationMetadata> getIdAndOptionsFileMasking(TokenRegex[] regex) {
		// Returns two entries in order, ADDRESS_FULL and then FIRST_NAME, both under option 13
		// with param2 "u", the consistent flag set and the same rObj.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(13);
		mObj.setConsistent(true);
		mObj.setParam1("ADDRESS_FULL");
		mObj.setParam2("u");
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);

		MaskingObject mObj1 = new MaskingObject();
		mObj1.setMaskingOption(13);
		mObj1.setConsistent(true);
		mObj1.setParam1("FIRST_NAME");
		mObj1.setParam2("u");
		TransformationMetadata tMetaData1 = new TransformationMetadata(rObj, mObj1);

		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		expressionList.add(tMetaData1);

		return expressionList;
	}

	// Get a task template with random masking algorithm for mask type Credit
	// card numbers.
	public List<TransformationMetadata> getIdAndOptionsRandomMaskingCCNO() {
		// Option 3 with six parameters and the consistent flag set; the CCNO2 variant differs only
		// in param2 "-" and a false consistent flag.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(3);
		mObj.setParam1("CREDIT_CARD_NUMBERS");
		mObj.setParam2("PM");
		mObj.setParam3("AU");
		mObj.setParam4("foo");
		mObj.setParam5("3");
		mObj.setParam6("");
		mObj.setConsistent(true);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	// Get a task object with random masking algorithm for mask type Credit card
	// numbers
	public List<TransformationMetadata> getIdAndOptionsRandomMaskingCCNO2() {
		// Same parameters as the credit-card builder above, except param2 is "-" and consistency
		// is turned off.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(3);
		mObj.setParam1("CREDIT_CARD_NUMBERS");
		mObj.setParam2("-");
		mObj.setParam3("AU");
		mObj.setParam4("foo");
		mObj.setParam5("3");
		mObj.setParam6("");

		mObj.setConsistent(false);
		TransformationMetadata idAndOptions = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(idAndOptions);
		return expressionList;
	}

	// Get a task object with random masking algorithm for mask type Social
	// security numbers
	public List<TransformationMetadata> getIdAndOptionsRandomMaskingSSNO2(int regexid1,
			int regexid2) {
		// Two social-security entries that are identical except for param4, "foo" and then "bar";
		// both are non-consistent and both are bound to rObj.
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();

		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(3);
		mObj.setParam1("SOCIAL_SECURITY_NUMBERS");
		mObj.setParam2("-");
		mObj.setParam3("AU");
		mObj.setParam4("foo");
		mObj.setParam5("3");
		mObj.setParam6("");

		mObj.setConsistent(false);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		expressionList.add(tMetaData);

		MaskingObject mObj1 = new MaskingObject();
		mObj1.setMaskingOption(3);
		mObj1.setParam1("SOCIAL_SECURITY_NUMBERS");
		mObj1.setParam2("-");
		mObj1.setParam3("AU");
		mObj1.setParam4("bar");
		mObj1.setParam5("3");
		mObj1.setParam6("");

		mObj1.setConsistent(false);
		TransformationMetadata tMetaData1 = new TransformationMetadata(rObj, mObj1);
		expressionList.add(tMetaData1);
		return expressionList;
	}

	public List<TransformationMetadata> getIdAndOptionsRandomMaskingEmail() {
		// Only param1 is set; the other parameters and the consistent flag keep the MaskingObject
		// defaults.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(3);
		mObj.setParam1("EMAIL_ADDRESSES");
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	public List<TransformationMetadata> getIdAndOptionsIntelliMasking(String mask) {
		// The caller's mask becomes param1 under option 7, with "left" and "3" fixed and
		// consistency turned off.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(7);
		mObj.setParam1(mask);
		mObj.setParam2("left");
		mObj.setParam3("3");
		mObj.setConsistent(false);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();
		expressionList.add(tMetaData);
		return expressionList;
	}

	public List<TransformationMetadata> getIdAndOptionsFPMMasking(int regex) {

		// Option 13 with no parameters and the consistent flag left at its default.
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(13);
		TransformationMetadata tMetaData = new TransformationMetadata(rObj, mObj);
		List<TransformationMetadata> expressionList = new ArrayList<TransformationMetadata>();

		expressionList.add(tMetaData);

		return expressionList;
	}
}
