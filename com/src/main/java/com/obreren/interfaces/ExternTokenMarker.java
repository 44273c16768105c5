/*
 * Mutable token record holding its text, a set of integer types, line and block numbers, plus
 * read-only start, end and subtype values.
 */
package com.obreren.interfaces;

import java.util.Set;

public interface ExternTokenMarker 
{
  	Set<Integer>getType();
	void setType(Set<Integer> type);
	void addType(Integer type);
	String getToken();
	void setToken(String token);
	int getLineno();
	void setLineno(int lineno);
	int getBlockno();
	void setBlockno(int blockno);
	String toString();
	int getStart();
	int getEnd();
	int getSubType();
}
