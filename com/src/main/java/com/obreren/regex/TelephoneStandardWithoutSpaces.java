package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Like the spaced telephone pattern, but with no space after the country code or after the area
 * code, as in "+1(212)555-1234". The dotted form "1.(212).555.1234" is also accepted.
 */
public class TelephoneStandardWithoutSpaces extends TokenRegexImpl {

	@Override
	public Set<String> getKeywords() {
		TelephoneDescriptor desc = new TelephoneDescriptor();
		return desc.getKeywords();
	}

	@Override
	public Set<Integer> getType() {
		HashSet<Integer> set = new HashSet<Integer>();
		set.add(Token.TOKEN_MIXED);
		return set;
	}

	public TelephoneStandardWithoutSpaces(int id) {
		super(id);
		compiled = Pattern.compile(getRegex());
		this.id = id;
	}

	public boolean isReducible() {
		return false;
	}

	/**
	 * A validator must be registered under this id. Without one the lookup yields null and this
	 * throws NullPointerException.
	 */
	public boolean validate(String token) {
		Validator v = Validate.validatorMap.get(id);
		return v.validate(token);
	}

	@Override
	public String getRegex() {
		// The second alternative is the same dotted form used by the spaced telephone pattern.
		return "((\\+)?(1|7|2([07]|1[12368]|[2-6][0-9]|9[01789])|3([57][0-9]|8[0125679]|[0123469])|4([013456789]|2[013])|5([1-8]|39(9)?|[09][0-9])|6([0-6]|[78][0-9]|9[0-2])|(758)|8([1246]|0[089]|5[02356]|7(8|[0-4])|8(1[01236789]|21[36]|[016]))|9(6[0-8]|7[0-7]|[0123458]|9(8|[2-6]))|(1-(68|2(4[16]|6[48])|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0|6[89]|[24]9|76)|(939)))|(7-7)))?(\\([2-9][0-9]{2}\\)[0-9]{3}-[0-9]{4})|((\\+)?(1|7|2([07]|1[12368]|[2-6][0-9]|9[01789])|3([0123469]|[57][0-9]|8[0125679])|4(2[013]|[013456789])|5([1-8]|399|[09][0-9]|39)|6([0-6]|[78][0-9]|9[0-2])|(758)|8(0[089]|5[02356]|7([0-4]|8)|8([016]|1[01236789]|21[36])|[1246])|9(6[0-8]|7[0-7]|9([2-6]|8)|[0123458])|(1-(68|2(4[16]|6[48]|84)|(34[05])|4(41|73)|6(49|64|7[01]|84)|7(58|67|8[47])|8(0[89]|[24]9|6[89]|76)|(939)))|(7-7))\\.)?(\\([2-9][0-9]{2}\\)[\\.][0-9]{3}[\\.][0-9]{4})";
	}

	@Override
	public String getName() {
		return this.getClass().getName();
	}

	public boolean validateOther(String token) {
		return validate(token);
	}
}
