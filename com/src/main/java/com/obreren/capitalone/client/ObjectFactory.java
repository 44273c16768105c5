package com.obreren.capitalone.client;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package; a context built from it discovers the wrapper and value types
 * through these methods. Each method returns a new instance with every field unset.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.obreren.capitalone.client
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetTokenFromPANResponse }
	 * 
	 */
	public GetTokenFromPANResponse createGetTokenFromPANResponse() {
		return new GetTokenFromPANResponse();
	}

	/**
	 * Create an instance of {@link TokenType }
	 * 
	 */
	public TokenType createTokenType() {
		return new TokenType();
	}

	/**
	 * Create an instance of {@link PANType }
	 * 
	 */
	public PANType createPANType() {
		return new PANType();
	}

	/**
	 * Create an instance of {@link GetTokenFromPAN }
	 * 
	 */
	public GetTokenFromPAN createGetTokenFromPAN() {
		return new GetTokenFromPAN();
	}

	/**
	 * Create an instance of {@link GetPANFromTokenResponse }
	 * 
	 */
	public GetPANFromTokenResponse createGetPANFromTokenResponse() {
		return new GetPANFromTokenResponse();
	}

	/**
	 * Create an instance of {@link GetPANFromToken }
	 * 
	 */
	public GetPANFromToken createGetPANFromToken() {
		return new GetPANFromToken();
	}

}
