/*
 * Scores token i for the CCN tag by matching credit card number shapes and confirming them with
 * the Luhn check digit test in luhn. A token matching Regexes.creditCardDigits is tested as is.
 * Failing that, a token matching Regexes.creditCardDash is tested with its dashes removed. Failing
 * that, a token matching Regexes.creditCardElement is treated as one group of a four-token number,
 * and each four-token window containing i is joined and tested. The first passing test returns
 * 1.0, otherwise 0.0. Digits and dash results are cached per token text until clearMaps.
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

public class F27CCNumber implements IFeatureFunction
{

	private HashMap<String,Boolean> hashDigitsFind = new HashMap<String,Boolean>();
	private HashMap<String,Boolean> hashDashFind = new HashMap<String,Boolean>();
	private double weight = 0.0;

	private boolean debug = false;
    private static Logger LOGGER  = GetAndSetLoggerClass.getInstance().getLogger();

	
	public F27CCNumber()
	{
	}

	public double f(FeatureFunctionParams ffparams) {
		if(ffparams.yi.equals(TagNames.CCN.toString()))
		{
			
			Pattern pDigits=Regexes.creditCardDigits;
			
			String xi = ffparams.xbar[ffparams.i];
			
				
			Boolean digitsFind = hashDigitsFind.get(ffparams.xbar[ffparams.i]);
			if (digitsFind == null)
			{
				Matcher mDigits = pDigits.matcher(xi);
				digitsFind= mDigits.find();
				hashDigitsFind.put(ffparams.xbar[ffparams.i], digitsFind);			
			}
			
			if(digitsFind)	
			{
				// The token's last character is passed as the check digit; luhn parses it with
				// Integer.valueOf, which throws NumberFormatException if it is not a digit.
				boolean luhnMatches=luhn(xi,xi.charAt(xi.length()-1));
				if(luhnMatches)
					{
						
						if(debug)
						LOGGER.debug("Firing CCN for "+ffparams.xbar[ffparams.i]+" "+ffparams.yi);
						
						return 1.0;
					}
				else
					return 0.0;
			}
			else
			{
				Pattern pDash = Regexes.creditCardDash;
				Boolean dashFind = hashDashFind.get(ffparams.xbar[ffparams.i]);
				if (dashFind == null)
				{
					Matcher mDash = pDash.matcher(xi);
					dashFind= mDash.find();
					hashDashFind.put(ffparams.xbar[ffparams.i], dashFind);			
				}
				
				if(dashFind)	
				{	
					if(debug)
					LOGGER.debug("Firing SSN D");
					// Dashes are stripped before the Luhn test, so 4242-4242 is checked as
					// 42424242, while the check digit is still read from the token's own last
					// character.
					boolean luhnMatches=luhn(xi.replaceAll("\\-", ""),xi.charAt(xi.length()-1));
					if(luhnMatches)
						return 1.0;
					else return 0.0;
	
				}
				else// end Dash check
				{
					// apply the credit card Element check here.
					
					Pattern pElement = Regexes.creditCardElement;
					Matcher mElement = pElement.matcher(xi);
					
					// Windows are tried with token i in first, second, third and then fourth
					// place. The first window that passes both creditCardSpace on the spaced form
					// and luhn on the joined digits returns 1.0. Element results are not cached.
					if(mElement.find())
					{
						if(ffparams.training == false && debug)
						{
							LOGGER.debug("xi is "+xi+"for i "+ffparams.i+" ffparams.xbar length "+ffparams.xbar.length);
						}
						String ccno="";
						String ccnoNoSpace="";
						boolean luhnMatches =false;
						// (i,i+1,i+2,i+3)
						if(ffparams.i+3<ffparams.xbar.length)
						{
							// Builds ccno with single spaces between tokens for the
							// creditCardSpace pattern, and ccnoNoSpace with no separators for
							// luhn. For tokens 4242, 4242, 4242, 4242 these are 4242 4242 4242
							// 4242 and 4242424242424242.
							for(int index=ffparams.i;index<=ffparams.i+3;index++)
							{
								String xindex = ffparams.xbar[index];
								if(index==ffparams.i)
								{
									ccno=ccno+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}
								else
								{
									ccno=ccno+" "+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}	
							}// end forloop
							Pattern pSpace = Regexes.creditCardSpace;
							Matcher mSpace = pSpace.matcher(ccno);
							if(mSpace.find())
							{
								luhnMatches = luhn(ccnoNoSpace,ccnoNoSpace.charAt(ccnoNoSpace.length()-1));
								if(luhnMatches)
									return 1.0;
							}
						}// end (i,i+1,i+2,i+3)
						// Both strings are reset before each window, since each window rebuilds
						// them from empty.
						ccno="";
						ccnoNoSpace="";
										
						// (i-1,i,i+1,i+2)
						if(ffparams.i+2<ffparams.xbar.length && ffparams.i-1>=0)
						{
							// This window needs one token before i and two after. With xbar of
							// length 4 and i == 1 it covers indices 0 to 3, whereas the first
							// window was skipped because i+3 equals the length.
							for(int index=ffparams.i-1;index<=ffparams.i+2;index++)
							{
								String xindex = ffparams.xbar[index];
								if(index==ffparams.i-1)
								{
									ccno=ccno+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}
								else
								{
									ccno=ccno+" "+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}	
							}// end for loop
							Pattern pSpace = Regexes.creditCardSpace;
							Matcher mSpace = pSpace.matcher(ccno);
							if(mSpace.find())
							{
								luhnMatches = luhn(ccnoNoSpace,ccnoNoSpace.charAt(ccnoNoSpace.length()-1));
								if(luhnMatches)
									return 1.0;
							}
						}// end (i-1,i,i+1,i+2)
						ccno="";
						ccnoNoSpace="";
						
						// (i-2,i-1,i,i+1)
						if(ffparams.i+1<ffparams.xbar.length && ffparams.i-2>=0)
						{
							for(int index=ffparams.i-2;index<=ffparams.i+1;index++)
							{
								String xindex = ffparams.xbar[index];
								if(index==ffparams.i-2)
								{
									ccno=ccno+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}
								else
								{
									ccno=ccno+" "+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}	
							}// end for loop
							Pattern pSpace = Regexes.creditCardSpace;
							Matcher mSpace = pSpace.matcher(ccno);
							if(mSpace.find())
							{
								luhnMatches = luhn(ccnoNoSpace,ccnoNoSpace.charAt(ccnoNoSpace.length()-1));
								if(luhnMatches)
									return 1.0;
							}
						}// end (i-2,i-1,i,i+1)
						ccno="";
						ccnoNoSpace="";
						
						// (i-3,i-2,i-1,i)
						if(ffparams.i-3>=0)
						{
							// The last window ends at i and only needs i >= 3, since i itself is
							// always in range.
							for(int index=ffparams.i-3;index<=ffparams.i;index++)
							{
								String xindex = ffparams.xbar[index];
								if(index==ffparams.i-3)
								{
									ccno=ccno+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}
								else
								{
									ccno=ccno+" "+xindex;
									ccnoNoSpace=ccnoNoSpace+xindex;
								}	
							}// end for loop
							Pattern pSpace = Regexes.creditCardSpace;
							Matcher mSpace = pSpace.matcher(ccno);
							if(mSpace.find())
							{
								luhnMatches = luhn(ccnoNoSpace,ccnoNoSpace.charAt(ccnoNoSpace.length()-1));
								if(luhnMatches)
								{
									if(debug)
									LOGGER.debug("Returning 1.0 from CCNO for xi "+xi);
									return 1.0;
								}
							}
						}// end (i-3,i-2,i-1,i)
						
						
						
											
					}//end if creditCardElement check
				}// end else of dash check
				return 0.0;
			}// end else of digits check
			
		}// end if CCN tag
	return 0.0;
	}
	
	/**
	 * Returns whether cn is the correct Luhn check digit for c without its last character. The
	 * rest is reversed, and digits at even indices, starting with the one next to the check digit,
	 * are doubled, with 9 subtracted from results above 9. The sum must then be brought to a
	 * multiple of 10 by cn. Example: c = 4242 gives body 424, doubled to 8, 2, 8, sum 18, and (10
	 * - 8) % 10 = 2, matching the check digit 2.
	 */
	public boolean luhn(String c, char cn)
	{
		String card=c;
		String checkString=cn+"";
		int check =Integer.valueOf(checkString).intValue();
		card = card.substring(0, card.length()-1);

		String cardrev = new StringBuilder(card).reverse().toString();
		char[] cardArray = cardrev.toCharArray();
		int[] cardWorking = new int[cardArray.length];
		int addedNumbers = 0;
	     // populate an array with the values from cardArray
	    for(int i = 0; i < cardArray.length; i++)
	      {
	       cardWorking[i] = Character.getNumericValue(cardArray[i]);
	      }
	     // double certain numbers; that is a number that is on an even position in the array or an odd number in user language
	    for(int j = 0; j < cardWorking.length; j++)
	     {
	       if(j % 2 == 0) {cardWorking[j] = cardWorking[j] * 2;}
	     }
	     // sum individual numbers in two digits numbers
	    for(int k = 0; k < cardWorking.length; k++)
	     {
	      if(cardWorking[k] > 9) {cardWorking[k] = cardWorking[k] - 9;}
	     }
	     // calculate the total number
	     for(int l = 0; l < cardWorking.length; l++)
	     {
	        addedNumbers = addedNumbers + cardWorking[l];
	     }
	 
	        // the check digit brings the total up to a multiple of 10
	        if((10 - addedNumbers % 10) % 10 == check)
	         return true;
	        else
	           return false;

	}

	public void clearMaps() {
		hashDashFind.clear();
		hashDigitsFind.clear();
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
