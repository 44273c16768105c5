/*
 * Contract for an object that exposes its members as a list of integers.
 */
package com.obreren.interfaces;

import java.util.List;

public interface Composite 
{
	List<Integer> getMembers();
}
