/*
 * Contract for a string list that initList fills, possibly failing with I/O errors, and isInList
 * queries.
 */
package com.obreren.interfaces;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface CapitalizedList 
{
	boolean isInList(String str);
	void initList() throws FileNotFoundException, IOException;
	
}
