/*
 * Contract with one method, loadTypes, which takes no arguments and returns nothing.
 */
package com.obreren.interfaces;

public interface CustomTypes 
{
	void loadTypes();
	
}
