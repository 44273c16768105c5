package com.obreren.mask.masking;

import com.obreren.discovery.names.FemaleFirstNameData;
import com.obreren.discovery.names.MaleFirstNameData;
import com.obreren.mask.utils.MaskUtils;
import com.obreren.xdgm.data.LastNameData1;
import com.obreren.xdgm.data.LastNameData10;
import com.obreren.xdgm.data.LastNameData11;
import com.obreren.xdgm.data.LastNameData12;
import com.obreren.xdgm.data.LastNameData2;
import com.obreren.xdgm.data.LastNameData3;
import com.obreren.xdgm.data.LastNameData4;
import com.obreren.xdgm.data.LastNameData5;
import com.obreren.xdgm.data.LastNameData6;
import com.obreren.xdgm.data.LastNameData7;
import com.obreren.xdgm.data.LastNameData8;
import com.obreren.xdgm.data.LastNameData9;

import java.util.Random;

import org.apache.log4j.Logger;

public class MaskingCommonFunctions {
	/**
	 * Type names are compared case-insensitively against the dataType argument of SetNumberRange,
	 * so "int" and "INT" select the same branch.
	 */
	public static final String TINYINT = "TINYINT";
	public static final String SMALLINT = "SMALLINT";
	public static final String INT = "INT";
	public static final String BIGINT = "BIGINT";

	public static final String SMALLMONEY = "SMALLMONEY";
	public static final String MONEY = "MONEY";

	public static final String NUMERIC = "NUMERIC";
	public static final String DECIMAL = "DECIMAL";
	/**
	 * Used only when MaskingEngine has no external logger.
	 */
	private static Logger logger = Logger.getLogger(MaskingCommonFunctions.class);
		
	public MaskingCommonFunctions() {
	}

	/**
	 * Returns newid as the same long after a round trip through its decimal string; callers pass
	 * System.nanoTime() here to get a Random seed.
	 */
	public long RandSeed(long newid) {

		if (newid > Long.MAX_VALUE) {
			return Long.MAX_VALUE;
		}

		return Long.valueOf(String.valueOf(newid));
	}

	/**
	 * Wraps a numeric value into the range of the given SQL type by taking a remainder, rather
	 * than clamping it. Only the listed types are parsed as doubles. A string that does not parse
	 * throws NumberFormatException to the caller, an unlisted type returns value as is, and a null
	 * dataType also returns value. Math.round on a double yields a long, so the integer branches
	 * return Long objects while the money branches return Double.
	 */
	public Object SetNumberRange(String dataType, Object value, int Scale,
			int Precision) {

		Object returnVal = null;
		double val = 0;
		
		String str = value.toString();

		if (dataType != null
				&& (dataType.equalsIgnoreCase(TINYINT)
						|| dataType.equalsIgnoreCase(SMALLINT)
						|| dataType.equalsIgnoreCase(INT)
						|| dataType.equalsIgnoreCase(BIGINT)
						|| dataType.equalsIgnoreCase(NUMERIC)
						|| dataType.equalsIgnoreCase(DECIMAL)
						|| dataType.equalsIgnoreCase(SMALLMONEY) 
						|| dataType.equalsIgnoreCase(MONEY)
					))
	
			val = Double.valueOf(str);

		
		if (dataType != null) {

			if (dataType.equalsIgnoreCase(TINYINT)) {
				// Outside 0 to 255 the absolute value is taken modulo 255, so both 300 and -300
				// become 45.
				if (((val > 255) | (val < 0))) {
					if (val > 0) {
						returnVal = Math.round(val % 255);
					} else {
						returnVal = Math.round(Math.abs(val) % 255);
					}
				} else {
					returnVal = Math.round(val);
				}

			} else if (dataType.equalsIgnoreCase(SMALLINT)) {

				// Positive overflow is taken modulo 32767, while negative overflow keeps its sign
				// modulo 32768: 40000 becomes 7233 and -40000 becomes -7232.
				if (((val > 32767) | (val < -32768))) {
					if (val > 0) {
						returnVal = Math.round(val % 32767);
					} else {
						returnVal = Math.round((val % 32768));
					}
				} else {
					returnVal = Math.round(val);
				}
			}

			else if (dataType.equalsIgnoreCase(INT)) {

				// Same scheme as SMALLINT with the 32-bit bounds, so 3000000000 becomes 852516353.
				if (((val > 2147483647) | (val < -2147483648))) {

					if (val > 0) {
						returnVal = Math.round(val % 2147483647);
					} else {
						returnVal = Math.round((val % 2147483648L));
					}
				} else {
					returnVal = Math.round(val);
				}

			} else if (dataType.equalsIgnoreCase(BIGINT)) {

				if (((val > 9223372036854775807L) | (val < -9223372036854775807L))) {

					if (val > 0) {
						returnVal = Math.round(val % 9223372036854775807L);
					} else {
						returnVal = Math.round(val % 9223372036854775807L);
					}
				} else {
					returnVal = Math.round(val);
				}
			}
			
			else if (dataType.equalsIgnoreCase(NUMERIC)	|| dataType.equalsIgnoreCase(DECIMAL)) {

						// Digits allowed before the decimal point; the largest whole part allowed,
						// n, is built from it below.
						int integerDigits = Precision - Scale;
						// Pads "0" on the right to width Precision - Scale + 1 and turns the
						// padding into 9s, so the leading digit stays 0. Precision 5 and Scale 2
						// give "0999", so n is 999.
						String s1 = String.format("%-" + (integerDigits + 1) + "s", "0").replace(' ', '9');
						double n = Double.valueOf(s1); 
						double scalefactor = Math.pow(10,Scale);
						
						// n is 0 when Precision equals Scale, since s1 is then just "0"; with
						// Precision 2 and Scale 2, 3.14159 becomes 0.14.
						if (n == 0) { // keep only the fractional part
							returnVal = (Math.floor(((val % 1) * scalefactor) + 0.5)/ scalefactor);
						} else if (val > n || val < -n) {
							// With Precision 5 and Scale 2, 1234.567 % 999 is 235.567. Times 100
							// plus 0.5 floors to 23557, giving 235.57.
							returnVal = (Math.floor(((val % n) * scalefactor) + 0.5)/ scalefactor);
						} else {
							 // In range, the value is only rounded to Scale places by adding 0.5
							 // and flooring, so halves round toward positive infinity: with Scale
							 // 0, 2.5 becomes 3.0 and -2.5 becomes -2.0.
							 returnVal = (Math.floor(((val  * scalefactor) + 0.5))/ scalefactor);
						} 
			}
			
			else if (dataType.equalsIgnoreCase(SMALLMONEY)) {

					// The remainder is taken on the double, so the sign and fraction survive:
					// 300000.5 becomes 85252.5.
					if ( ((val > 214748) | (val < -214748))) {
						returnVal = ( val % (double)214748 );
					}
					else {
						returnVal = val;
					}
			}
			else if (dataType.equalsIgnoreCase(MONEY)) {

				if (((val > 922337203685477L) | (val < -922337203685477L))) {

					returnVal = (val % 922337203685477L);
				}
				else {
					returnVal = val;
				}
			}
			else {
				returnVal = value;
			}

			return returnVal;
		}
		return value;
	}

	/**
	 * Builds a random string from the pattern in param1 by walking it with cnt. A backslash
	 * escapes the next character, [..] picks one listed character, [^..] picks one unlisted
	 * character, [x-y] picks within a range, * picks any printable character, {n} or {min,max}
	 * repeats the previous output character, and everything else is copied. For example,
	 * "AB[0-9]{3}" can give "AB777". Any exception, such as an index past the end of an
	 * unterminated bracket, is logged and the default value is returned.
	 */
	public String dgRegularExpression(String columnValue,String param1)  {
		  int l,cnt;
		  l = param1.length();
		  cnt = 0;
		  String  outputValue="";
		  String returnValue="";

		  try{
			  // One Random per call drives the nextInt values handed to the helpers; each helper
			  // still seeds its own Random.
			  Random rnd = new Random(RandSeed(System.nanoTime()));
		  
		  while (cnt < l){
			  
			if (param1.substring(cnt,cnt+1).equals("\\"))
			{
			  // escaped character; \s stands for a space
			  cnt=cnt+1;
			  if (param1.substring(cnt,cnt+1).equals("s"))
			  {
				  outputValue=outputValue + " ";
			  }
			  else
			  {
				  outputValue=outputValue + param1.substring(cnt,cnt+1);
			  }
			  cnt=cnt+1;
		      }
		      else if (param1.substring(cnt,cnt+1).equals("["))
			  {
			    cnt=cnt+1;
		        if (param1.substring(cnt,cnt+1).equals("^"))
			    {
		          // negated set [^...]: pick a character that is not listed
		          String sub_str="";
		          // Starts collecting just past the '^'.
		          int range_loop=cnt+1;

				  // Collects characters up to the closing ']'. A backslash pair is copied whole
				  // and the escaped character is skipped, so "\]" does not end the set. An empty
				  // set "[^]" reaches the final branch with an empty sub_str, where substring(-1,
				  // 0) throws and the catch block returns the default value.
				  do
			      {
		              if (!param1.substring(range_loop,range_loop+1).equals("]"))
			          {
					    if (param1.substring(range_loop,range_loop+1).equals("\\") )
					    {
						  sub_str=sub_str + param1.substring(range_loop,range_loop+2);
						  range_loop=range_loop+1;
					    }
					    else
					    {
		                  sub_str=sub_str + (param1.substring(range_loop,range_loop+1));
					    }
			          }
		              else if (sub_str.length() >= 2)
			          {
		                if (sub_str.substring(sub_str.length() -2 , sub_str.length()).equals("\\\\"))
			            {
                          // Moves cnt past the closing bracket so the outer loop resumes after the
                          // set.
                          cnt=range_loop+1;
						  break;
			            }
		                if (!sub_str.substring(sub_str.length() -2, sub_str.length()).equals("\\\\")
		                		&& !sub_str.substring(sub_str.length() -1,sub_str.length()).equals("\\"))
			            {
                          cnt=range_loop+1;
						  break;
			            }
			          }
		              else
			          {
		                if (!sub_str.substring(sub_str.length() -1,sub_str.length()).equals("\\"))
			            {
                          cnt=range_loop+1;
						  break;
			            }
		                sub_str=sub_str + (param1.substring(range_loop,range_loop+1));
			          }

		              range_loop=range_loop+1;
			      }
		          while (range_loop<=l);

		          sub_str=sub_str.replace("[","[");
		          sub_str=sub_str.replace("]","]");
		          sub_str=sub_str.replace("{","{");
		          sub_str=sub_str.replace("}","}");
		          sub_str=sub_str.replace("*","*");
		          sub_str=sub_str.replace("-","-");
		          sub_str=sub_str.replace("^","^");
		          sub_str=sub_str.replace("\\","\\");
		
		          String not_allowed_characters=sub_str;
		          // Characters are excluded literally, so "[^0-9]" excludes only '0', '-' and '9',
		          // not the whole range. Any backslashes kept from escape pairs are excluded too.
		          outputValue=outputValue + RandomInverseChar1(not_allowed_characters, rnd.nextInt());
		
			      }
		          else if (!(param1.substring(cnt+1,cnt+2).equals("-")) || param1.substring(cnt,cnt+1).equals("\\") )
			          {
		                // character set [...]: pick one of the listed characters
		                String sub_str="";
		                // Unlike the negated case, collection starts at the first character inside
		                // the bracket.
		                int range_loop=cnt;

		            do
			        {
		              if (!param1.substring(range_loop,range_loop+1).equals("]"))
			          {
					    if (param1.substring(range_loop,range_loop+1).equals("\\") )
					    {
						  sub_str=sub_str + param1.substring(range_loop,range_loop+2);
						  range_loop=range_loop+1;
					    }
					    else
					    {
		                  sub_str=sub_str + (param1.substring(range_loop,range_loop+1));
					    }
			          }
		              else if (sub_str.length() >= 2)
			          {
		                if (sub_str.substring(sub_str.length() -2 , sub_str.length()).equals("\\\\"))
			            {
                          cnt=range_loop+1;
						  break;
			            }
		                if (!sub_str.substring(sub_str.length() -2, sub_str.length()).equals("\\\\")
		                		&& !sub_str.substring(sub_str.length() -1,sub_str.length()).equals("\\"))
			            {
                          cnt=range_loop+1;
						  break;
			            }
			          }
		              else
			          {
		                // Reached with an empty sub_str for "[]", where substring(-1, 0) throws
		                // and the default value is returned.
		                if (!sub_str.substring(sub_str.length() -1,sub_str.length()).equals("\\"))
			            {
                          cnt=range_loop+1;
						  break;
			            }
		                sub_str=sub_str + (param1.substring(range_loop,range_loop+1));
			          }

		               range_loop=range_loop+1; 
			      }
		          while (range_loop<=l);

		            sub_str=sub_str.replace("[","[");
		            sub_str=sub_str.replace("]","]");
		            sub_str=sub_str.replace("{","{");
		            sub_str=sub_str.replace("}","}");
		            sub_str=sub_str.replace("*","*");
		            sub_str=sub_str.replace("-","-");
		            sub_str=sub_str.replace("^","^");
		            // "\s" becomes a space, and then any remaining backslash escape keeps only the
		            // escaped character, so "\]" becomes "]".
		            sub_str=sub_str.replace("\\s"," ");
		            sub_str=sub_str.replaceAll("\\\\(.)", "$1");

		            String allowed_characters=sub_str;
		            // Each listed character is equally likely; a character listed twice is twice
		            // as likely.
		            outputValue=outputValue + GenerateRandomSingleChar(allowed_characters, rnd.nextInt());

			          }
		          else
			          {
		            // character range [a-z]
		            String get_str="";
		            get_str=param1.substring(cnt,cnt+1);
		            // start char range in get_str
		 
		            String get_str2=param1.substring(cnt+2,cnt+3);
		            // get get_str2 ,3rd char in the string in get_str2
		            outputValue=outputValue + (GenerateRandomRangeChar(get_str, get_str2, rnd.nextInt()));
		            // Only one range per bracket is used: for "[a-zA-Z]" the output falls within a
		            // to z, and everything up to the ']' is skipped.
		            int last_sq_bracket =param1.indexOf("]",cnt);

		            cnt=last_sq_bracket+1;
			          }
			  }
		      else if ((param1.substring(cnt,cnt+1)).equals("*"))
			  {
		        // Produces a single character, not a repetition of the previous one.
		        outputValue = outputValue+ Printablechar(param1,rnd.nextInt());
		        cnt=cnt+1;
			  }
		      else if ((param1.substring(cnt,cnt+1)).equals("{")) // {min,max} or {count} repetition of the previous character
			  {
			      // The comma search starts after the '{' unless fewer than three characters
			      // follow cnt, in which case the search starts at the end and finds nothing,
			      // which selects the {count} form.
			      int comma=param1.indexOf(",",(cnt+1+2)>param1.length()?param1.length():(cnt+1));
					
		        // The comma must sit one or two characters after the '{', so the minimum has one
		        // or two digits; a comma further away falls to the {count} branch.
		        if (comma>-1 && (comma==cnt+2 || comma==cnt+3))
			        {
				     // The end index reduces to comma, so the minimum is the text between '{' and
				     // ','; likewise the maximum runs up to the next '}'.
				     int lrange=Integer.valueOf(param1.substring(cnt+1,cnt+comma-cnt));
				     int urange=Integer.valueOf(param1.substring(comma+1,comma+1+param1.indexOf("}",comma+1)-(comma+1)));
				     String last_str=null;

				     if (outputValue.length()>0)
				     {
					     last_str= outputValue.substring(outputValue.length()-1);

					     // GenerateRandomInteger excludes its upper bound, so urange+1 makes the
					     // maximum reachable. The count includes the character already written, so
					     // "x{2,4}" gives two to four x's. With no earlier output, nothing is
					     // repeated but the braces are still consumed.
					     int count=GenerateRandomInteger(lrange, urange+1, rnd.nextInt());
					     for (int l1=1;l1<count;l1++)
					     {
						     outputValue = outputValue+last_str;
					     }
				     }
				     cnt=param1.indexOf("}",comma)+1;

			        }
		        else {

			      //Closed region (same character) expression of the form {5}
			      int count=Integer.valueOf(param1.substring(cnt+1,param1.indexOf("}",cnt+1)));
			      String last_str=null;

			      if (outputValue.length()>0){
				     last_str= outputValue.substring(outputValue.length()-1,outputValue.length());
				     // {5} gives five copies in total; a count of 0 or 1 leaves the single
				     // character in place.
				     for (int l1=1;l1<count;l1++)
				     {
				          outputValue=outputValue+last_str; 
				     }

			      }
			      cnt=param1.indexOf("}",cnt+1)+1;

				 }		
		 
			  }

		  else
		  {
		      // Any other character, including ']', '^' and ',', is copied literally.
		      outputValue=outputValue+ param1.substring(cnt,cnt+1);
		      cnt=cnt+1;
		      
		  }
		}

		  }
		  catch(Exception ex)
		  {
			  if(MaskingEngine.getExternalLogger()!=null)
				{
					MaskingEngine.getExternalLogger().error(ex.getMessage(),ex);
				}
				else
				{
					ex.printStackTrace();
					logger.error(ex.getMessage(), ex);
				}
				
				// The default is cut to the pattern length when it is longer.
				if (DefaultValues.RegularExpression.length() < l) {
					return DefaultValues.RegularExpression;
				}
				else {
					return DefaultValues.RegularExpression.substring(0,l);
				}

		  }

		  returnValue=outputValue;
		  return returnValue;
	}

	/**
	 * Returns a value from Min_value up to max_value-1, so (3, 5) yields 3 or 4. nextInt throws
	 * IllegalArgumentException when max_value is not greater than Min_value, for instance when an
	 * empty character set is picked from. newid is not used.
	 */
	public int GenerateRandomInteger(int Min_value, int max_value, long newid) {
		int randomValue = 0;
		Random random = new Random(RandSeed(System.nanoTime()));
		randomValue = random.nextInt(max_value - Min_value) + Min_value;
		return randomValue;
	}

// Random Single Char Generator given a string of allowable characters;
	public String GenerateRandomSingleChar(String characters_to_use, long newid) {
		String str_randomsingle = "";
		int x = 0;

		x = GenerateRandomInteger(0, characters_to_use.length(), newid);
		str_randomsingle = characters_to_use.substring(x, x + 1);

		return str_randomsingle;
	}

//Random Inverse Char Generator given a string of not to use characters;
	public String RandomInverseChar1(String not_to_use_chars, long newid) 
	{
		String returnStr = "";
		Random rand = new Random(RandSeed(System.nanoTime()));
		
		String CharString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijkalmnopqrstuvwxyz~!@#$%^&*()_+|\\/';:,.<>-[]{}";
	
		String charNotToUse = not_to_use_chars;
	
		int i1;
		for (i1 = 0; i1 <= charNotToUse.length() - 1; i1++) 
		{
			if ((CharString.contains(charNotToUse.substring(i1, i1 + 1)))) 
			{
				 CharString = CharString.replace(charNotToUse.substring(i1, i1 + 1), "");
            }
		}

		String ch = null;
		StringBuffer strbuilder = new StringBuffer();
		int j = rand.nextInt(CharString.length());

		ch = CharString.substring(j, j + 1);			
		strbuilder.append(ch);
		returnStr = strbuilder.toString();
			
		return returnStr;
	}

//Generate Random Char b/w given Range (first char code point -- second char code point)
	public String GenerateRandomRangeChar(String first_char,String second_char,long newid)
	{

		int x = 0;
		x = GenerateRandomInteger(first_char.codePointAt(0), second_char.codePointAt(0) + 1, newid);
		return Character.toString((char) x);
	}

	/**
	 * Picks one character uniformly from a fixed pool; param and newid do not affect the result.
	 */
	public String Printablechar(String param, long newid) {

		String returnStr = "";
		int rndval = 0;

		Random rand = new Random(RandSeed(System.nanoTime()));
		
		String CharString = "ABCDEalmnopFGHIJKL_+|\\/';:,.<>-[]{}MNOPQXYZ1234567890$%^&abcdefghijkqrRSTUVWstuvwxyz~!@#*()";
		rndval = rand.nextInt(CharString.length());
		returnStr = CharString.substring(rndval, rndval + 1);

		return returnStr;
	}


	/**
	 * Maps a delimiter name to a separator: "-", "DASH" or "DSH" give a dash, "SPC" gives a space,
	 * and anything else, null included, gives an empty string. Every dash and space in the value
	 * is then replaced with the result: "1234-5678 9012" becomes "1234 5678 9012" with SPC and
	 * "123456789012" with null.
	 */
	public static String getValueWithDelimiter(String columnValue,String paramdelimiter){
		if(paramdelimiter==null)
		{
		  paramdelimiter="";
		}
                if(paramdelimiter.equals("-") || paramdelimiter.equalsIgnoreCase("DASH") || paramdelimiter.equalsIgnoreCase("DSH"))
                {
                    paramdelimiter="-";
                }
                else  if(paramdelimiter.equalsIgnoreCase("SPC"))
                {
                    paramdelimiter=" ";
                }
                else
                {
                    paramdelimiter="";
                }
		//replace existing dash and space separators with the chosen delimiter
                if(columnValue.contains("-")){
                        columnValue = columnValue.replaceAll("-", paramdelimiter);
                    }
                if(columnValue.contains(" ")){
                    columnValue = columnValue.replaceAll(" ", paramdelimiter);
                }
                return columnValue;
	}
	
	/**
	 * Generates a card number of the requested type. AE gives 15 digits in 4-6-5 groups, DI, MA,
	 * VI and RA give 16 digits in groups of 4, UD uses the user pattern, and fpe keeps a prefix of
	 * the real number. Unless the type is UD or fpe, the last digit is then replaced by the Luhn
	 * digit. An unknown cardType leaves the number empty and returns "". Any exception, including
	 * a null cardType, returns DefaultValues.CCNO.
	 */
	public String generateCreditCardNumber(String columnValue, String userDefinedRegex,
			String delimiter, String cardType, int pass, String numberOfCharsToRetain) {
		String CreditCardNumber = "";
		String Prefix = "";

		long seed = RandSeed(System.nanoTime());
		Random rnd = new Random(seed);

		int v_luhn = 0;

		try {
			if (cardType.equalsIgnoreCase("AE")) {
				
				// i ranges over 0 to 8 and 0 is raised to 1, so "37" is chosen with chance 5/9 and
				// "34" with chance 4/9.
				int i = rnd.nextInt(9);
				if (i == 0)
					i++;
				if (i % 2 == 0) {
					Prefix = "34";
				} else {
					Prefix = "37";
				}

				// Each nextInt(max - min) + min draw runs from min to max-1, for example 10 to 98,
				// so every group already has its full width.
				CreditCardNumber = Prefix
						+ String.format("%2d",
								(rnd.nextInt((99) - 10) + 10)).replace(' ', '0') + delimiter
						+ String.format("%6d",
								(rnd.nextInt((999999) - (100000)) + 100000))
								.replace(' ', '0') + delimiter
						+ String.format("%5d", (rnd.nextInt((99999) - (10000)) + 10000))
								.replace(' ', '0');

			}

			else if (cardType.equalsIgnoreCase("DI")) {

				Prefix = "6011";

				CreditCardNumber = Prefix + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0') + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0') + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0');
			}

			else if (cardType.equalsIgnoreCase("MA")) {

				// nextInt(4) gives 0 to 3, so the prefix is 51 to 54.
				int i = rnd.nextInt(4) + 51;

				Prefix = String.valueOf(i);

				CreditCardNumber = Prefix
						+ String.format("%2d",
								(rnd.nextInt((99) - (10)) + 10)).replace(' ', '0') + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0') + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0') + delimiter
						+ String.format("%4d",
								(rnd.nextInt((9999) - (1000)) + 1000)).replace(' ', '0');
			}

			else if (cardType.equalsIgnoreCase("VI")) {
				
				String forthStr = "";
				
				Prefix = "4";
				CreditCardNumber = Prefix
						+ String.format("%3d",((rnd.nextInt((999) - (100))) + (100))).replace(' ', '0')	+ delimiter
						+ String.format("%4d",((rnd.nextInt((9999) - (1000))) + (1000))).replace(' ', '0')	+ delimiter
				 		+ String.format("%4d", ((rnd.nextInt((9999) - (1000))) + (1000))).replace(' ', '0')	+ delimiter;

				// An even draw from 1 to 998 makes the fourth group a zero-padded single digit
				// from "0001" to "0008"; otherwise it runs from 1000 to 9998, so the group is
				// always four characters.
				if ((((rnd.nextInt((999) - (1)))) + (1)) % 2 == 0) {
					 forthStr = String.format("%4d",((rnd.nextInt((9) - (1))) + (1))).replace(' ', '0');
				}
				else {
					forthStr = String.valueOf(((rnd.nextInt((9999) - (1000))) + (1000)));
				}
				
				CreditCardNumber=CreditCardNumber + forthStr; 

			} else if (cardType.equalsIgnoreCase("UD")) {
				
				CreditCardNumber = dgRegularExpression(columnValue, userDefinedRegex);
				
				// MaskUtils.getFormattedString is called with group size 4 and the chosen
				// delimiter.
				CreditCardNumber = MaskUtils.getFormattedString(CreditCardNumber, 4, delimiter);
				
			} else if (cardType.equalsIgnoreCase("RA")) {

				CreditCardNumber = String.valueOf((rnd.nextInt(9999 - 4420) + 4420)) + delimiter
						+ String.valueOf((rnd.nextInt(9999 - 2100) + 2100)) + delimiter
						+ String.valueOf((rnd.nextInt(9999 - 9000) + 9000)) + delimiter
						+ String.valueOf((rnd.nextInt(9999 - 7200) + 7200));
			} else if(cardType.equalsIgnoreCase("fpe")){
				if (columnValue == null )
					return DefaultValues.CCNO;
				// Spaces, dashes and dots are stripped before checking. Values that are not all
				// digits or are shorter than 11 digits come back unchanged, and this early return
				// skips the check-digit step.
				String cardNumWithoutFormats = columnValue.replaceAll("[\\s\\-.]", "");
				if (!MaskUtils.isNumeric(cardNumWithoutFormats) || cardNumWithoutFormats.length() < 11)
					return columnValue;
				CreditCardNumber = getRetainCardCCNO(columnValue,numberOfCharsToRetain,delimiter);
			}

			if ((!CreditCardNumber.equalsIgnoreCase("") & 
				 (CreditCardNumber.length() > 2))) {

				// The Luhn digit is computed over everything except the last character, which is
				// then overwritten, so the generated last digit serves only as a placeholder.
				// generateLuhnDigit removes the delimiter first.
				v_luhn = generateLuhnDigit(CreditCardNumber.substring(0, CreditCardNumber.length() - 1), delimiter);
				
				if (v_luhn != -1) {
					// user-defined numbers keep their last digit
					if (!cardType.equalsIgnoreCase("UD")) {
						CreditCardNumber = CreditCardNumber.substring(0,CreditCardNumber.length() - 1) + v_luhn;
					}
				} else if (pass <= 5) {
					CreditCardNumber = generateCreditCardNumber(columnValue,userDefinedRegex, delimiter, cardType,pass + 1,numberOfCharsToRetain);
				} 
				else {
						return DefaultValues.CCNO;
				}
			}

		} catch (Exception ex) {
			if(MaskingEngine.getExternalLogger()!=null)
			{
				MaskingEngine.getExternalLogger().error(ex.getMessage(),ex);
			}
			else
			{
				ex.printStackTrace();
				logger.error(ex.getMessage(), ex);
			}
			return DefaultValues.CCNO;
		}
		return CreditCardNumber;

	}
	
	/**
	 * Keeps a prefix of the real digits and fills the rest with MaskUtils.generateRandomNumber.
	 * With numberOfCharsToRetain 6, a 16-digit number keeps 6 digits and gets 10 random ones.
	 * "retainFiveOnesAlgo" keeps only the first digit followed by "11111". A non-numeric or too
	 * large retain count throws, and the caller returns the default number.
	 */
	private String getRetainCardCCNO(String columnValue,
			String numberOfCharsToRetain, String delimiter) throws Exception {
		String cardNumWithoutFormats = columnValue.replaceAll("[\\s\\-.]", "");
		String creditCardNumber = cardNumWithoutFormats;
		int cardLength = cardNumWithoutFormats.length();
		int toMaskLength = cardLength - 4;
		String prefix = cardNumWithoutFormats.substring(0, 4);
		if ("retainFiveOnesAlgo".equalsIgnoreCase(numberOfCharsToRetain)) {
			prefix = cardNumWithoutFormats.substring(0, 1)+"11111";
			toMaskLength = cardLength - 6;
		} else {
			int digitsToRetain = Integer.parseInt(numberOfCharsToRetain);
			prefix = cardNumWithoutFormats.substring(0, digitsToRetain);
			toMaskLength = cardLength - digitsToRetain;
		}
		creditCardNumber = prefix + MaskUtils.generateRandomNumber(toMaskLength);
		// With the five-ones prefix the second digit is 1, so that case never matches and uses
		// groups of four.
		if (prefix.startsWith("34") || prefix.startsWith("37")) {
			creditCardNumber = MaskUtils.getAmexFormattedCCNO(creditCardNumber, delimiter);
		} else {
			creditCardNumber = MaskUtils.getFormattedString(creditCardNumber, 4, delimiter);
		}
		
		return creditCardNumber;
	}
	
	/**
	 * Takes the number without its check digit and returns the digit 0 to 9 that completes it.
	 * doLuhn starts by doubling the rightmost digit, since the check digit will sit to its right.
	 * For "123", 3 doubled gives 6, 2 stays, and 1 doubled gives 2, for a sum of 10, so the digit
	 * is 0.
	 */
	public static int generateLuhnDigit(String ccno, String delimiter) {
		if (delimiter != null && !delimiter.equals("")) {
			ccno = ccno.replace(delimiter, "");
		}
		int digit = 10 - (doLuhn(ccno,true) % 10);
		if (digit == 10)
			digit = 0;
		return digit;
	}
	
	private static int doLuhn(String ccno, boolean evenPosition) {
		int sum = 0;
		for (int i = ccno.length() - 1; i >= 0; i--) {
			int n = Integer.parseInt(ccno.substring(i, i + 1));
			if (evenPosition) {
				n *= 2;
				if (n > 9) {
					// For doubled values 10 to 18, n % 10 + 1 equals the sum of the two digits: 16
					// gives 7.
					n = n % 10 + 1;
				}
			}
			sum += n;
			evenPosition = !evenPosition;
		}
		return sum ;
	}
	
	/**
	 * Computes a check digit from the whole CCNO after removing the delimiter, doubling by
	 * position counted from the left. For AE, or a 12-digit VI, digits at even 1-based positions
	 * are doubled; otherwise digits at odd positions are. For "123" of another type, 2 + 2 + 6 =
	 * 10 gives 0. An empty number returns 1.
	 */
	public int GenerateLuhnCheckDigit(String CCNO, String delimiter, String CardType)
	{
       int v_sum=0;
       int v_luhn=-1;
       double v_double_value=0;

       if (!delimiter.equals(null) && !delimiter.equals(""))
       {
	           CCNO=CCNO.replace(delimiter,"");
       }

       if (CCNO.equals("") || CCNO.equals(null))
       {
              v_luhn=1;
       }

       else
       {
              if ((CardType.equalsIgnoreCase("AE") || (CardType.equalsIgnoreCase("VI") & CCNO.length()== 12)))
              {
                     for (int i=1; i<=CCNO.length(); i++)
                     {

                            if (i%2==0) // even positions
                            {
                                   v_double_value = 2d*(Double.valueOf(CCNO.substring(i-1,i)));
                                   // v % 10 plus floor(v / 10) adds the two digits of a doubled
                                   // value: 2 × 8 = 16 contributes 7.
                                   v_sum += ((int)(Math.round(v_double_value%10))) + ((int)(Math.floor(v_double_value/10)));

                            }
                            else
                            {
                                   v_sum += Double.valueOf(CCNO.substring(i-1,i));
                            }
                     }

                     v_luhn = (10 - (v_sum % 10))%10;
              }

              else
              {

                     for (int i = CCNO.length(); i>=1; i--)
                     {
                            if (i%2==0)
                            {
                                   v_sum += Double.valueOf(CCNO.substring(i-1,i));

                            }
                            else
                            {
                                   v_double_value = 2d*(Double.valueOf(CCNO.substring(i-1,i)));
                                   v_sum += ((int)(Math.round(v_double_value%10))) + ((int)(Math.floor(v_double_value/10)));
                            }

                     }

                     v_luhn = (10 - (v_sum % 10))%10;
              }

       }

       return v_luhn;

	}
	
	/**
	 * "U" upper-cases, "L" lower-cases and "T" title-cases; any other code returns the value
	 * unchanged. Title case lower-cases everything, then upper-cases the first character and each
	 * character after a space, so "mary ANN" becomes "Mary Ann". An empty value with "T" throws
	 * StringIndexOutOfBoundsException from substring.
	 */
	public String setParamCaseAndLength(String columnValue, String paramCase) {
		String newValue = columnValue;
		
		if (paramCase.equalsIgnoreCase("U")) {
			newValue = newValue.toUpperCase();
		}

		else if (paramCase.equalsIgnoreCase("L")) {
			newValue = newValue.toLowerCase();

		}

		else if (paramCase.equalsIgnoreCase("T")) {
			// title case: upper-case the first letter of each word
			StringBuilder b = new StringBuilder(newValue.toLowerCase());
			int i = 0;
			do {
				b.replace(i, i + 1, b.substring(i, i + 1).toUpperCase());
				// indexOf returns -1 when no space follows, making i 0 and ending the loop; a
				// trailing space makes i equal the length and also ends it.
				i = b.indexOf(" ", i) + 1;
			} while (i > 0 && i < b.length());
			newValue = b.toString();
		}

		return newValue.toString();
	}

	/**
	 * Draws n from 1 to 119999 to choose one of twelve surname arrays in bands of 10000, with the
	 * last band one short, then picks uniformly within the chosen array. Each array is chosen
	 * about equally often regardless of its size. Any exception returns DefaultValues.LastName;
	 * newid is not used.
	 */
	public String GenerateLastName(long newid) 
	{

		Random rand = new Random(RandSeed(System.nanoTime()));
		int n = rand.nextInt(119999) + 1;

		String returnStr = "";

		try
		{
			if (n >= 1 && n <= 10000) {
				returnStr = LastNameData1.Array[rand.nextInt(LastNameData1.Array.length)];
			} else if (n >= 10001 && n <= 20000) {
				returnStr = LastNameData2.Array[rand.nextInt(LastNameData2.Array.length)];
			} else if (n >= 20001 && n <= 30000) {
				returnStr = LastNameData3.Array[rand.nextInt(LastNameData3.Array.length)];
			} else if (n >= 30001 && n <= 40000) {
				returnStr = LastNameData4.Array[rand.nextInt(LastNameData4.Array.length)];
			} else if (n >= 40001 && n <= 50000) {
				returnStr = LastNameData5.Array[rand.nextInt(LastNameData5.Array.length)];
			} else if (n >= 50001 && n <= 60000) {
				returnStr = LastNameData6.Array[rand.nextInt(LastNameData6.Array.length)];
			} else if (n >= 60001 && n <= 70000) {
				returnStr = LastNameData7.Array[rand.nextInt(LastNameData7.Array.length)];
			} else if (n >= 70001 && n <= 80000) {
				returnStr = LastNameData8.Array[rand.nextInt(LastNameData8.Array.length)];
			} else if (n >= 80001 && n <= 90000) {
				returnStr = LastNameData9.Array[rand.nextInt(LastNameData9.Array.length)];
			} else if (n >= 90001 && n <= 100000) {
				returnStr = LastNameData10.Array[rand.nextInt(LastNameData10.Array.length)];
			} else if (n >= 100001 && n <= 110000) {
				returnStr = LastNameData11.Array[rand.nextInt(LastNameData11.Array.length)];
			} else if (n >= 110001 && n <= 120000) {
				returnStr = LastNameData12.Array[rand.nextInt(LastNameData12.Array.length)];
			}
		
		}
		catch(Exception ex)
		{
			if(MaskingEngine.getExternalLogger()!=null)
			{
				MaskingEngine.getExternalLogger().error(ex.getMessage(),ex);
			}
			else
			{
				ex.printStackTrace();
				logger.error(ex.getMessage(), ex);
			}
   			return DefaultValues.LastName;
		}
		return returnStr;

	}

	/**
	 * Uses the caller's Random, so the caller controls the sequence. "U", "L" and "T" apply case
	 * as in setParamCaseAndLength; any other code returns an empty string, since no name is drawn.
	 */
	public String generateMaleFirstNamedata(String paramCase, Random rnd) {

		String firstNameStr = "";
		if (paramCase.equalsIgnoreCase("U")) {
			firstNameStr = MaleFirstNameData.Array[rnd.nextInt(MaleFirstNameData.Array.length)].toUpperCase();

		} else if (paramCase.equalsIgnoreCase("L")) {
			firstNameStr = MaleFirstNameData.Array[rnd.nextInt(MaleFirstNameData.Array.length)].toLowerCase();

		} else if (paramCase.equalsIgnoreCase("T")) {
			firstNameStr = MaleFirstNameData.Array[rnd.nextInt(MaleFirstNameData.Array.length)];

			// title case: upper-case the first letter of each word
			StringBuilder b = new StringBuilder(firstNameStr.toLowerCase());
			int i = 0;
			do {
				b.replace(i, i + 1, b.substring(i, i + 1).toUpperCase());
				i = b.indexOf(" ", i) + 1;
			} while (i > 0 && i < b.length());
			firstNameStr = b.toString();
		}

		return firstNameStr;
	}

	public String generateFemaleFIrstNamedata(String paramCase, Random rnd) {

		String firstNameStr = "";

		firstNameStr = FemaleFirstNameData.Array[rnd.nextInt(FemaleFirstNameData.Array.length)];
		// Case handling is left to MaskUtils.applyCaseParams.
		firstNameStr = MaskUtils.applyCaseParams(paramCase, firstNameStr);

		return firstNameStr;
	}

	/**
	 * Draws uniformly from dblMin up to dblMax and rounds to the nearest whole number, so the ends
	 * are half as likely as the values between them. For 1 to 3, the results 1, 2 and 3 come with
	 * chances 1/4, 1/2 and 1/4.
	 */
	public double GenerateRandom(Random rand, double dblMin, double dblMax) 
	{
		double dblRandom = 0;
		dblRandom = dblMin + (rand.nextDouble() * (dblMax - dblMin));
		return Math.round(dblRandom);
	}	
	
}
