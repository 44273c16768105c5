/*
 * Line-oriented input and output: reads lines, writes token lists or protected data sets, reports
 * end of file and the line endings seen, then closes.
 */
package com.obreren.interfaces;

import com.obreren.adapters.ProtectedDataSets;

import java.util.List;

public interface IFileReadAndWrite {
	public String readLine();
	public void writeData(List<TokenMarker> tokenList);
	public void close();
	
	public void writeData(ProtectedDataSets protectedData);
	
	public boolean isEof();
	public String getLineEndings();
}
