/*
 * Contract for an object that exposes a set of string keywords.
 */
package com.obreren.interfaces;

import java.util.Set;

public interface Descriptor 
{
	Set<String> getKeywords();
}
