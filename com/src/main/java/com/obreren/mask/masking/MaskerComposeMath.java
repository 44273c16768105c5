/*
 * Evaluates a chain of arithmetic over newline-separated numbers from param1, applying param2's
 * newline-separated operators strictly left to right without precedence, and returns the result as
 * Double.toString text. Any failure, such as a null parameter, a non-numeric value or more
 * operators than the values allow, is logged and yields DefaultValues.ComposeMath.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Masking logic for Compose Math.
 *
 */
public class MaskerComposeMath implements IMasking
{
   private static Logger logger = Logger.getLogger(MaskerComposeMath.class);
   MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();

   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      try
      {
         String composeColumnValue = maskingOptions.getParam1();
         String operators = maskingOptions.getParam2();
         // Math.max keeps the end index at zero when param2 is shorter than two characters, so
         // substring never gets a negative bound.
         operators = operators.substring(0, Math.max(0, operators.length() - 2)); // Remove the last operator
         Double returnString = 0.00;
         // Splitting an empty string would give one empty operator, which the chain treats as
         // unknown and answers "0"; mapping it to no operators returns the first value instead.
         String[] composeOperator = operators.isEmpty() ? new String[0] : operators.split(Character.toString((char) 10));
         String[] splitColumnValue = composeColumnValue.split(Character.toString((char) 10));

         int j = 0;
         // Seeds the running total; for example values "2\n3\n4" with operators "+" then "*" give
         // 2+3=5, then 5*4=20, returned as "20.0".
         returnString = Double.valueOf(splitColumnValue[0]);
         // i runs up to length inclusive, but when there are one fewer operators than values the
         // guard below is false at i == length, so that index is never read; values beyond the
         // operators are ignored.
         for (int i = 1; i <= splitColumnValue.length; i++)
         {
            if(j <= composeOperator.length - 1)
            {
               if (composeOperator[j].equals("+")) // Apply operators in order; an unknown operator returns the default value
               {
                  returnString = returnString + Double.valueOf(splitColumnValue[i]);
                  j++;
               }
               else if (composeOperator[j].equals("*"))
               {
                  returnString = returnString * Double.valueOf(splitColumnValue[i]);
                  j++;
               }
               else if (composeOperator[j].equals("-"))
               {
                  returnString = returnString - Double.valueOf(splitColumnValue[i]);
                  j++;
               }
               else if (composeOperator[j].equals("/"))
               {
                  // Double division does not throw: dividing by zero gives Infinity or NaN, which
                  // is returned as text.
                  returnString = returnString / Double.valueOf(splitColumnValue[i]);
                  j++;
               }
               else{
                  return DefaultValues.ComposeMath;
               }
            }
         }
         return Double.toString(returnString);
      } catch (Exception ex)
      {
         ex.printStackTrace();
         logger.error(ex.getMessage(), ex);
         return DefaultValues.ComposeMath;
      }

   }

  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
