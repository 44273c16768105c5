/*
 * Scores token i for the SSN tag through three routes tried in order. The first is a match on
 * Regexes.ssDigitsNumber that also needs social-security wording somewhere in the sentence. The
 * second is a match on Regexes.ssDashNumber. The third is a number split over three consecutive
 * tokens, matched by ss1Number, ss2Number and ss3Number in that order. The first two routes return
 * 1.0 and the split route returns 3.0; anything else gives 0.0. Single-token results are cached by
 * token text in hashDigitsFind and hashDashFind until clearMaps clears both.
 */
package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.GetAndSetLoggerClass;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class F26SSNumberForTwitter implements IFeatureFunction
{

	private HashMap<String,Boolean> hashDigitsFind = new HashMap<String,Boolean>();
	private HashMap<String,Boolean> hashDashFind = new HashMap<String,Boolean>();
	private double weight = 0.0;
	private boolean debug = false;
    private static Logger LOGGER  = GetAndSetLoggerClass.getInstance().getLogger();
	
	public F26SSNumberForTwitter()
	{
		
	}

	public double f(FeatureFunctionParams ffparams) {
		if(ffparams.yi.equals(TagNames.SSN.toString()))
		{
			
			Pattern pDigits=Regexes.ssDigitsNumber;
			
			String xi =ffparams.xbar[ffparams.i];
			
				
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null)
			{
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind= mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);			
			}
			
			if(digitsFind)	
			{
				// A digits match alone is not enough: the whole sentence xbar must pass
				// isSSNContext, otherwise 0.0 is returned without trying the dash or split checks.
				if(isSSNContext(ffparams.xbar))
				return 1.0;
				else
				return 0.0;
			}
			else
			{
				Pattern pDash =Regexes.ssDashNumber;
						
				// The dash check runs only after the digits pattern failed, and its result is
				// cached separately by token text.
				Boolean dashFind = hashDashFind.get(ffparams.xbar[ffparams.i]);
				if (dashFind == null)
				{
					Matcher mDash = pDash.matcher(xi);
					dashFind= mDash.find();
					hashDashFind.put(ffparams.xbar[ffparams.i], dashFind);			
				}
				if(dashFind)	
				{
				return 1.0;
				}
				else
				{
				// Token i is tried as the first part, and i+2 must be in range so tokens i+1 and
				// i+2 can be read as parts two and three; for xbar of length 5, i may be at most
				// 2.
				if(ffparams.i+2<ffparams.xbar.length)
				{
					// ss-1, ss-2 and ss-3   like 347, 68 and 8009
					
					Pattern p1=Regexes.ss1Number;
					Matcher m11 = p1.matcher(xi);
					Matcher m12=null;
					Matcher m13=null;
					
					boolean m11Find=m11.find();
					
					if(debug)
					LOGGER.debug(""+m11Find + " for "+xi);
					
					if(m11Find)
					{
						if(debug)
						LOGGER.debug("m11 is true");
						Pattern p12=Regexes.ss2Number;
						 m12 = p12.matcher(ffparams.xbar[ffparams.i + 1]);
						boolean m12Find = m12.find();
						
						if(m12Find)
						{
							Pattern p13=Regexes.ss3Number;
							 m13 = p13.matcher(ffparams.xbar[ffparams.i + 2]);
							boolean m13Find = m13.find();
							
							if(debug)
							LOGGER.debug(""+m11Find +" "+m12Find + " "+m13Find+" for "+xi);
							
							if(m11Find && m12Find && m13Find)
									return 3.0;
							
						}
					}
					
				}// end ss-1, ss-2 and ss-3
				
				// Token i is tried as the middle part, which needs one token on each side; with i
				// == 0 or i at the last index this block is skipped.
				if(ffparams.i+1<ffparams.xbar.length && ffparams.i-1>=0)
				{
				Pattern p1=Regexes.ss2Number;
					Matcher m12 = p1.matcher(xi);	
					Matcher m13=null;
					Matcher m11=null;
					boolean m12Find = m12.find();
					
					if(m12Find)
					{
						Pattern p11=Regexes.ss1Number;
						m11 = p11.matcher(ffparams.xbar[ffparams.i-1]);
						boolean m11Find=m11.find();
						if(m11Find)
						{
							Pattern p13=Regexes.ss3Number;
							 m13 = p13.matcher(ffparams.xbar[ffparams.i + 1]);
							
							
							if(m11Find && m12Find && m13.find())
									return 3.0;
						}
					}
					
					
				}// end ss-2
				
				// Token i is tried as the last part, reading tokens i-2 and i-1 as parts one and
				// two.
				if(ffparams.i-2>=0)
				{
				Pattern p1=Regexes.ss3Number;
				Matcher m13 = p1.matcher(xi);
				Matcher m12=null;
				Matcher m11=null;
				boolean m13Find=m13.find();
				if(m13Find)
				{
					Pattern p12=Regexes.ss2Number;
					 m12 = p12.matcher(ffparams.xbar[ffparams.i-1]);
					boolean m12Find=m12.find();
					if(m12Find)
					{
						Pattern p11=Regexes.ss1Number;
						 m11 = p11.matcher(ffparams.xbar[ffparams.i - 2]);
						boolean m11Find = m11.find();
						
						
						if(m11Find && m12Find && m13Find)
								return 3.0;
						
					}
				}
				
			}// end ss-3
				return 0.0;
			}
		}
		}
					
	return 0.0;
	}

	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
	}
	
	/**
	 * Returns false only when Regexes.ssDigitsNumberWithinXMLTags finds a match, the pattern
	 * defines more than one group, and group 1, upper-cased, contains neither SSN nor
	 * SOCIALSECURITY. No match, or a pattern with at most one group, yields true.
	 */
	public boolean isTagSSN(String xi)
	{
		Pattern tags =Regexes.ssDigitsNumberWithinXMLTags;
		Matcher m=tags.matcher(xi);
		StringBuffer tag= new StringBuffer();
		boolean found=false;
		found=m.find();
		if(found)
			{
			int groupCount= m.groupCount();
			 if(groupCount>1)
			{
				if(m.group(1).toUpperCase().contains("SSN") || m.group(1).toUpperCase().contains("SOCIALSECURITY"))
					{
					return true;
					}
				else return false;
			
			}
			else return true;
		}
			 else return true;
	}
	
	/**
	 * Scans tokens left to right, ignoring case: any ssn token returns true at once. Otherwise
	 * true is returned once social and security have both appeared along with number,
	 * identification or account, in any order. For example Social, Security, Number returns true
	 * at Number, while Security, Social alone returns false.
	 */
	public boolean isSSNContext(String[] xbar)
	{
		boolean seenSocial = false ;
		boolean seenSecurity = false;
		boolean seenNumber = false;
		boolean seenIDOrAccount = false;
		
		for(int i=0; i<xbar.length;i++)
		{
			if(xbar[i].equalsIgnoreCase("ssn"))
				return true;
			if(xbar[i].equalsIgnoreCase("identification") || 
					xbar[i].equalsIgnoreCase("account"))
			{
				seenIDOrAccount=true;
				if(seenSocial && seenSecurity && ((seenNumber || seenIDOrAccount) ))
					return true;
			}
			if(xbar[i].equalsIgnoreCase("social"))
			{
				seenSocial = true;
				if(seenSocial && seenSecurity && ((seenNumber || seenIDOrAccount) ))
					return true;
			}
			if(xbar[i].equalsIgnoreCase("security"))
			{
				seenSecurity = true;
				if(seenSocial && seenSecurity && ((seenNumber || seenIDOrAccount) ))
					return true;
			}
			if(xbar[i].equalsIgnoreCase("number"))
			{
				seenNumber = true;
				if(seenSocial && seenSecurity && ((seenNumber || seenIDOrAccount) ))
					return true;
			}
		}
		
		return false;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		weight=_weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}
	public String getSensitiveType() {
		return null;
	}



}
