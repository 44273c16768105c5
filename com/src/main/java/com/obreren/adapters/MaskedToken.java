package com.obreren.adapters;

import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;

/**
 * A found token whose text is replaced by its masked value; the original text stays readable.
 */
public class MaskedToken extends Token {

	private String originalToken;

	public MaskedToken(TokenMarker original, String maskedValue) {
		super(original);
		this.originalToken = original.getOriginalToken();
		setLineno(original.getLineno());
		setSubType(original.getSubType());
		setToken(maskedValue == null ? "" : maskedValue);
	}

	@Override
	public String getOriginalToken() {
		return originalToken;
	}
}
