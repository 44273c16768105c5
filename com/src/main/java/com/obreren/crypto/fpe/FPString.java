/*
 * Wraps a StringBuilder with a read cursor: getNextChar returns the char at the cursor and
 * advances it, and resetCounter rewinds it. setString replaces the text without resetting the
 * cursor.
 */
package com.obreren.crypto.fpe;

public class FPString {
	private StringBuilder sb = new StringBuilder();
	private int counter=0;

	public StringBuilder getSb() {
		return sb;
	}

	public int getCounter() { return counter; }

	public void resetCounter(){
		counter =0;
	}

	public FPString(){}

	public StringBuilder append(String str) { return sb.append(str); }

	public String toString(){
		return sb.toString();
	}

	public String getString(){
		return sb.toString();
	}

	public char getNextChar(){
		return sb.charAt(counter++);
	}

	public void setString(String str){  sb = new StringBuilder(str); }
}
