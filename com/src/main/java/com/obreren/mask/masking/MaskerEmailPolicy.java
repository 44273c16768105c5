package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * This class takes two column values as parameters and and depending on the position values generate new email address
 * column value also contain the connector between those column values that is to be used to join them in the newly generted address
 */
public class MaskerEmailPolicy implements IMasking
{
   private static Logger logger = Logger.getLogger(MaskerEmailPolicy.class);

   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      String Col1 = maskingOptions.getParam1();
      String col1PosLen = Col1;
      String Col2 = maskingOptions.getParam2();
      String col2PosLen = Col2;
      String domain = maskingOptions.getParam4();
      String extension = maskingOptions.getParam5();
      String connector = maskingOptions.getParam3();

      try
      {

         // Checking for null and return blank
         if(Col1 == null || Col2 == null)
         {
            return "";
         }
         String returnString = "";
         int firstStrLen;
         int secondStrLen;
         String[] col1array = col1PosLen.split(",");
         String[] col2array = col2PosLen.split(",");
         Col1 = col1array[0];
         Col2 = col2array[0];
         //Note- Position need to decrement, so initialize with 0 instead of Input position
         int startPosForStr1 = 0;
         int startPosForStr2 = 0;

         // A start beyond the length leaves the first part empty, because the length below also
         // drops to 0.
         if(Col1.length() < Integer.valueOf(col1array[1]))//If start position is more than the string length truncate the whole string
         {
            startPosForStr1 = Col1.length();
         }
         else
         {
            startPosForStr1 = Integer.valueOf(col1array[1]) - 1;
         }

         // A length running past the end is clipped to the characters left after the start.
         if(Col1.length() < (Integer.valueOf(col1array[2]) + Integer.valueOf(col1array[1])) - 1)//If end position is more than the string length truncate to the end of the string
         {
            firstStrLen = Col1.length() - Integer.valueOf(col1array[1]) + 1;
            if (firstStrLen < 0)
            {
               firstStrLen = 0;
            }
         }
         else
         {
            firstStrLen = Integer.valueOf(col1array[2]);
         }

         if(Col2.length() < Integer.valueOf(col2array[1]))//If start position is more than the string length truncate the whole string
         {
            startPosForStr2 = Col2.length();
         }
         else
         {
            startPosForStr2 = Integer.valueOf(col2array[1]) - 1;
         }

         if(Col2.length() < (Integer.valueOf(col2array[2]) + Integer.valueOf(col2array[1]) - 1))//If end position is more than the string length truncate to the end of the string
         {
            secondStrLen = Col2.length() - Integer.valueOf(col2array[1]) + 1;
            if (secondStrLen < 0)
            {
               secondStrLen = 0;
            }
         }
         else
         {
            secondStrLen = Integer.valueOf(col2array[2]);
         }

         // The connector always sits between the two parts, even when one or both parts are empty.
         returnString = Col1.substring(startPosForStr1, (startPosForStr1 + firstStrLen)) + connector + Col2.substring(startPosForStr2, (startPosForStr2 + secondStrLen)) + "@" + domain + extension;
         return returnString;
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
         logger.error(ex.getMessage(), ex);
         // A missing field, a non-numeric position or any other failure returns
         // DefaultValues.EmailPolicy.
         return DefaultValues.EmailPolicy;
      }
   }

   /**
    * The logger is static, so this replaces it for all MaskerEmailPolicy instances. Null is
    * ignored.
    */
   public void setLogger(org.apache.log4j.Logger log)
   {
      if (log != null)
      {
         logger = log;
      }
   }
}
