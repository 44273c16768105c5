/*
 * Tests two regular expressions against sample strings and prints whether each finds a match. The
 * first is a local pattern for three space-separated groups of four digits; the second is the
 * fourth TelephoneNumber pattern from CRFInference's static map.
 */
package com.obreren.crf.tests;

import com.obreren.crf.inference.CRFInference;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexTest 
{

	public static void main(String[] args)
	{
		RegexTest rt = new RegexTest();
		rt.execute();

	}
	public void execute( )
	{
		// The \b anchors stop a match from starting or ending inside a longer run of digits.
		String regex = "\\b\\d{4}[\\ ]\\d{4}[\\ ]\\d{4}\\b";
		Pattern pattern = Pattern.compile(regex);
		String xi = "1234 5678 0123";
        Matcher matcher = pattern.matcher(xi);
		boolean found = matcher.find();
		System.out.println("founddriver is " + found);
		
		CRFInference.getInstance();
		// get(3) needs at least four patterns in the list, or it throws IndexOutOfBoundsException.
		Pattern p = CRFInference.sensitiveTypeToPatternsMap.get("TelephoneNumber").get(3);
		System.out.println("patternn is " + p);
	    pattern = Pattern.compile(regex);
		String xi1 = "";
		xi1 += "(555)555-0100";
        matcher = p.matcher(xi1);
		found = matcher.find();
		System.out.println("found1 is " + found);
		
		
	}
}
