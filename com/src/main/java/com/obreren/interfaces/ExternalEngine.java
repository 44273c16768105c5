/*
 * Splits the part of a string between start and end into token markers, and may fail with an I/O
 * error.
 */
package com.obreren.interfaces;

import java.io.IOException;
import java.util.List;

public interface ExternalEngine 
{
	List<TokenMarker> tokenize(String value,int start,int end) throws IOException;
}
