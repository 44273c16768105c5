/*
 * Masks a number of characters at one end of a value, reading the count, mask character and
 * direction from protection parameters. The mask is "maskCharacter" repeated "numberOfCharacters"
 * times and overlays the left or right end. A mask longer than the value replaces it entirely, cut
 * to the value's length. Blank or null input yields null, and any exception, such as a non-numeric
 * count, yields DefaultValues.MaskByChar.
 */
package com.obreren.dglight.basic.protectors;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.util.LOG;
import com.obreren.dglight.util.ProtectionUtils;
import com.obreren.mask.masking.DefaultValues;

import java.util.Map;

import org.apache.log4j.Logger;

public class MaskByCharProtector extends Protection {

    public MaskByCharProtector(String protectionName, Map<String, String> protectionParameters) {
        super(protectionName, protectionParameters);
    }
    
    private static Logger logger = LOG.getLogger(FPMProtector.class);

    @Override
    public String getProtectedData(String inputVal) {
        if (ProtectionUtils.isBlankOrNull(inputVal)) {
            logger.debug("Input value is either null or empty.");
            return null;
        }

        String columnValue = inputVal;
        String charactersToMask = getProtectionParameters().get("numberOfCharacters");
        String character = getProtectionParameters().get("maskCharacter");
        String maskDirection = getProtectionParameters().get("maskDirection");
        try{

            String returnValue = "";

            String mask = "";

            // A count of zero or below leaves the mask empty, and the value then comes back
            // unchanged.
            for(int i=0;i < Integer.valueOf(charactersToMask);i++){
                mask = mask + character;
            }

            if(maskDirection.equalsIgnoreCase("LEFT")){
                if(mask.length() > columnValue.length()){
                    returnValue = mask.substring(0,columnValue.length());
                }
                else{
                    // Example: value "123456", count 2 and character "*" give "**3456", and RIGHT
                    // would give "1234**".
                    returnValue = String.valueOf(mask) + columnValue.substring(mask.length(), columnValue.length());
                }
            }

            else if(maskDirection.equalsIgnoreCase("RIGHT")){
                if(mask.length() > columnValue.length()){
                    returnValue = mask.substring(0,columnValue.length());
                }
                else{
                    returnValue = columnValue.substring(0, columnValue.length() - mask.length()) + String.valueOf(mask);
                }
            }
            // A direction other than LEFT or RIGHT, ignoring case, returns the empty string.
            return returnValue;
        }catch (Exception ex){
            ex.printStackTrace();
            logger.error(ex.getMessage(), ex);
            return DefaultValues.MaskByChar;
        }
    }
}
