/*
 * Declares a SOAP service contract with two operations, one turning a list of tokens into a list
 * of PAN values and one doing the reverse. JAX-WS builds a proxy implementing this interface, and
 * the request and response wrapper classes named in the annotations carry each list as repeated
 * XML elements. The parameters and results use an empty namespace, so those elements are
 * unqualified inside their wrappers.
 */
package com.obreren.capitalone.client;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace given here is the same one that the wrapper annotations and the package-level
 * schema use, so operation and wrapper elements share it.
 */
@WebService(name = "TokenLookupService", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/")
public interface TokenLookupService {

	/**
	 * 
	 * @param token
	 * @return returns java.util.List<com.obreren.capitalone.client.PANType>
	 */
	@WebMethod(action = "http://ionxml.capitalone.com/shield/TokenLookupService/getPANFromToken")
	@WebResult(name = "PAN", targetNamespace = "")
	@RequestWrapper(localName = "getPANFromToken", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/", className = "com.obreren.capitalone.client.GetPANFromToken")
	@ResponseWrapper(localName = "getPANFromTokenResponse", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/", className = "com.obreren.capitalone.client.GetPANFromTokenResponse")
	public List<PANType> getPANFromToken(
			@WebParam(name = "token", targetNamespace = "") List<TokenType> token);

	/**
	 * 
	 * @param pan
	 * @return returns java.util.List<com.obreren.capitalone.client.TokenType>
	 */
	@WebMethod(action = "http://ionxml.capitalone.com/shield/TokenLookupService/getTokenFromPAN")
	@WebResult(name = "token", targetNamespace = "")
	@RequestWrapper(localName = "getTokenFromPAN", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/", className = "com.obreren.capitalone.client.GetTokenFromPAN")
	@ResponseWrapper(localName = "getTokenFromPANResponse", targetNamespace = "http://ionxml.capitalone.com/shield/TokenLookupService/", className = "com.obreren.capitalone.client.GetTokenFromPANResponse")
	public List<TokenType> getTokenFromPAN(
			@WebParam(name = "PAN", targetNamespace = "") List<PANType> pan);

}
