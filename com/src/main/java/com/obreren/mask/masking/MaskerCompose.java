package com.obreren.mask.masking;

import com.obreren.adapters.MaskingOptions;

import org.apache.log4j.Logger;

/**
 * Compose masker class. To mask by column values, positions and Connector
 * <p/>
 * This class takes column values string delimited by ( New Line) and coverts
 * them into respective characters as per the options in the Compose masker
 */
public class MaskerCompose implements IMasking
{
   private static Logger logger = Logger.getLogger(MaskerCompose.class);

   /**
    * The result is built only from the options and ignores in. param1 holds newline-separated
    * values, param2 holds newline-separated "start,length" pairs with a 1-based start, and param3
    * holds newline-separated connectors. Example: values "John\nSmith", pairs "1,2\n2,3" and
    * connector "_" give "Jo_mit".
    */
   @Override
   public String maskData(String in, MaskingOptions maskingOptions)
   {
      String composeColumnValue = maskingOptions.getParam1();
      String positionArray = maskingOptions.getParam2();
      String connectors = maskingOptions.getParam3();

      String[] startPos = null;
      String[] endPos = null;

      String startposString = "";
      String endposString = "";
      String returnString = "";
      String returnString1 = "";

      try
      {
         if(composeColumnValue == null || (composeColumnValue.equals("")))
         {
            return "";
         }
         // Value i uses pair i and connector i. Too few pairs or connectors throws and yields the
         // default.
         String[] position = positionArray.split(Character.toString((char) 10));
         String[] connector = connectors.split(Character.toString((char) 10));
         String[] splitColumnValue = composeColumnValue.split(Character.toString((char) 10));
         for (int i = 0; i <= position.length - 1; i++)
         {
            startposString = startposString + "," + position[i].split(",")[0];
            endposString = endposString + "," + position[i].split(",")[1];
         }
         // Drops the leading comma added by the loop above, so "" + ",1,2" becomes "1,2".
         startposString = startposString.substring(1, 1 + startposString.length() - 1);
         endposString = endposString.substring(1, 1 + endposString.length() - 1);

         startPos = startposString.split(",");
         endPos = endposString.split(",");

         for (int i = 0; i <= splitColumnValue.length - 1; i++)
         {
            // Reduce start pos by 1, because client will pass the value as 1 based
            // and internally processing needs 0 based
            if(splitColumnValue[i].length() < Integer.valueOf(startPos[i])) //If start position is more than the string length truncate the whole string
            {
               // A start past the end moves to the end, so that column adds an empty string.
               startPos[i] = String.valueOf(splitColumnValue[i].length());
            }
            else
            {
               startPos[i] = String.valueOf(Integer.valueOf(startPos[i]) - 1);
            }
            if(splitColumnValue[i].length() < (Integer.valueOf(startPos[i]) + Integer.valueOf(endPos[i])))
            {
               // A length running past the end is clipped to the remaining characters and never
               // goes below 0.
               endPos[i] = String.valueOf(splitColumnValue[i].length() - Integer.valueOf(startPos[i])); //If end position is more than the string length truncate to the end of the string
               if (Double.valueOf(endPos[i]) < 0)
               {
                  endPos[i] = String.valueOf(0);
               }
            }
            else
            {
               endPos[i] = Integer.valueOf(endPos[i]).toString();
            }

            // The last value never gets a connector, and no connector is added anywhere when
            // param3 is empty.
            if ((((connectors.equals(null)) || (connectors.equals(""))) | (i == splitColumnValue.length - 1)))
            {
               returnString = splitColumnValue[i].substring(Integer.valueOf(startPos[i]), (Integer.valueOf(startPos[i]) + Integer.valueOf(endPos[i])));
            }
            else
            {
               returnString = splitColumnValue[i].substring(Integer.valueOf(startPos[i]), (Integer.valueOf(startPos[i]) + Integer.valueOf(endPos[i]))) + connector[i];
            }
            returnString1 += returnString;
         }

         return returnString1;
      }
      catch (Exception ex)
      {
         // Any failure discards the partial result and returns DefaultValues.Compose.
         returnString1 = DefaultValues.Compose;
         ex.printStackTrace();
         logger.error(ex.getMessage(), ex);
      }
      return returnString1;
   }

  /**
   * The logger is static, so setting it on one instance changes it for every MaskerCompose. Null
   * is ignored.
   */
  public void setLogger(org.apache.log4j.Logger log) {
	if (log != null) {
      	logger = log;
	}
  }
}
