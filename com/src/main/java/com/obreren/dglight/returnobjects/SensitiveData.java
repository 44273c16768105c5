package com.obreren.dglight.returnobjects;

import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.util.SensitiveTypeUtil;

/**
 * One detected sensitive token: its position in the text, the token and its regex id.
 */
public class SensitiveData {

	private int startIndex;
	private int endIndex;
	private String token;
	private int type;

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Null when the regex id has no SensitiveTypesEnum constant.
	 */
	public SensitiveTypesEnum getSensitiveTypeEnum() {
		return SensitiveTypeUtil.getSensitiveTypesEnumFromId(type);
	}
}
