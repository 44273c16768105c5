/*
 * Adds no fields or methods; all state and behaviour come from DgResource.
 */
package com.obreren.webservices.beans;

public class DgRegexGroups extends DgResource{
	
}
