package com.obreren.adapters;

import com.obreren.implementations.RegexObject;

/**
 * A sensitive type (regex object) paired with the masking to apply to it.
 */
public class TransformationMetadata {

	private RegexObject regexObject;
	private MaskingObject maskingObject;
	private MaskingOptions maskingOptions;

	public TransformationMetadata(RegexObject regexObject, MaskingObject maskingObject) {
		this.regexObject = regexObject;
		this.maskingObject = maskingObject;
		this.maskingOptions = maskingObject == null ? null : MaskingOptions.newInstance(maskingObject);
	}

	public RegexObject getRegexObject() {
		return regexObject;
	}

	public MaskingObject getMaskingObject() {
		return maskingObject;
	}

	/** The same instance on every call, so a parameter set on it is seen by later readers. */
	public MaskingOptions getMaskingOption() {
		return maskingOptions;
	}

	@Override
	public String toString() {
		return "regexObject:" + (regexObject == null ? null : regexObject.getRegexId() + "(" + regexObject.getRegexName() + ")")
				+ ",maskingOptions:" + maskingOptions;
	}
}
