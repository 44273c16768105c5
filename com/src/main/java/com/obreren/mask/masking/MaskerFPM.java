/*
 * Masks a string one character at a time, keeping its length: ASCII capitals, lowercase letters
 * and digits become random characters of the same kind, with edge digits drawn from 1 to 9. Other
 * characters stay unless a STRING charset of the language named in param3 holds their lowercase
 * form, in which case a random member of that set replaces them. Any exception, such as a null
 * input, is logged and gives DefaultValues.FPM.
 */
package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;
import com.obreren.lang.LanguageCharSet;
import com.obreren.lang.LanguageSet;
import com.obreren.util.Constants;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import org.apache.log4j.Logger;

/**
 * Masking code for FPM masker. FPM maintains length, preserves case and special characters,
 * and avoids zero digits at the start and end.
 *
 */
public class MaskerFPM implements IMasking
{
   Logger logger = Logger.getLogger(MaskerFPM.class);
   MaskingCommonFunctions maskingCommons = new MaskingCommonFunctions();
   /**
    * Instance state: once set by a call with a known language it stays in place for later calls on
    * the same object, including ones whose param3 is empty.
    */
   Collection<LanguageCharSet> langCol;

   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      String multiLang = maskingOptions.getParam3();

      if (multiLang != null && !multiLang.equals(""))
      {
         Map<String, LanguageCharSet> langCharSet = LanguageSet.getInstance().getLanguageMap(multiLang);
         if (langCharSet != null)
            langCol = langCharSet.values();
      }
      try
      {
         char[] charArray = in.toCharArray();
         StringBuilder retVal = new StringBuilder(charArray.length);
         // A fresh generator per call, seeded through RandSeed from the current nanosecond clock.
         Random rand = new Random(maskingCommons.RandSeed(System.nanoTime()));
         int rndVal = 0;
         for (int i = 0; i < charArray.length; i++)
         {
            int character = (int) charArray[i];
            if ((character >= 65) & (character <= 90))
            {
               // nextInt(26) gives 0 to 25, so the result spans 65 to 90, 'A' to 'Z'.
               rndVal = 65 + rand.nextInt(90 - 65 + 1);
            }
            else if ((character >= 97) & (character <= 122))
            {
               rndVal = 97 + rand.nextInt(122 - 97 + 1);
            }
            else if ((character >= 48) && (character <= 57))
            {
               if (i == 0 || i == charArray.length - 1) // don't leave zero on edges.
               {
                  // nextInt(9) gives 0 to 8, so edge digits fall in 49 to 57, '1' to '9'; for a
                  // single digit such as "0", index 0 counts as an edge.
                  rndVal = 49 + rand.nextInt(57 - 49 + 1);
               }
               else
               {
                  rndVal = 48 + rand.nextInt(57 - 48 + 1);
               }
            }
            else // Any character that is not a letter ....
            {
               rndVal = character;  // Default
               if (langCol != null)
                  for (LanguageCharSet langCharSet : langCol)
                  {
                     if (langCharSet.getCharSetType() == Constants.CharSetType.STRING)
                     {
                        String otherChars = langCharSet.getLanguageCharString();
                        // Matching on the lowercase form lets one lowercase set serve both cases;
                        // the break makes the first matching set win.
                        if (otherChars.indexOf(Character.toLowerCase(charArray[i])) > -1)
                        {
                           int len = otherChars.length();
                           rndVal = otherChars.charAt(rand.nextInt(len));
                           // Case is read from the original character, so a capital maps to a
                           // capital.
                           if (Character.isUpperCase(character))
                           {
                              rndVal = Character.toUpperCase(rndVal);
                           }
                           break;
                        }
                     }
                  }
            }
            retVal.append((char) rndVal);
         }
         return retVal.toString();
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         logger.error(ex.getMessage(), ex);
         return DefaultValues.FPM;
      }
   }

  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
