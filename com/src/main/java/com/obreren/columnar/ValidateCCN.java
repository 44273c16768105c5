/*
 * Judges whether a string is a payment card number. It removes spaces, tabs, line separators and
 * hyphens, then requires 13 to 19 characters. validate2 runs the Luhn checksum, and only after
 * that does validate try a series of card-number patterns through checkKnownType, returning true
 * on the first match. The last, generic pattern takes any 12-to-19-digit run, so for ASCII-digit
 * input the result equals the checksum result.
 */
package com.obreren.columnar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class ValidateCCN implements Validate {

	private static Logger logger = Logger.getLogger(ValidateCCN.class);

	public static String	CCN_nospaces							= "\\b[0-9]{12,19}\\b";
   public static String CCN_nospaces_AMEX             = "\\b(3[47][0-9]{13})\\b";
   public static String CCN_nospaces_VISA             = "\\b(4[0-9]{12}(?:[0-9]{3})?)\\b";
   public static String CCN_nospaces_MC               = "\\b(5[1-5][0-9]{14})\\b";
   public static String CCN_nospaces_DinersClub_CarteBlanc = "\\b(3(?:0[0-5]|[68][0-9])[0-9]{11})\\b";
   public static String CCN_nospaces_DinersClub_USA     = "\\b(5[45][0-9]{14})\\b";
   public static String CCN_nospaces_Discover          = "\\b(6(?:011|5[0-9]{2})[0-9]{12})\\b";
   public static String CCN_nospaces_JCB               = "\\b((?:2131|1800|35[0-9]{3})\\d{11})\\b";

	@Override
	public boolean validate(String cardNumber) {
		if (cardNumber == null) {
			return false;
		}
		// Whitespace and hyphens are both stripped before the digit parse in validate2.
		if ((cardNumber.contains(" ")) || (cardNumber.contains("\t")) || (cardNumber.contains(System.getProperty("line.separator")))) {
			cardNumber = cardNumber.replaceAll(" ", "");
			cardNumber = cardNumber.replaceAll("\t", "");
			cardNumber = cardNumber.replaceAll(System.getProperty("line.separator"), "");
		}
		if (cardNumber.contains("-")) {
			cardNumber = cardNumber.replaceAll("-", "");
		}
		// there is no point in processing null entries.
		if (cardNumber == null || cardNumber.length() < 13 || cardNumber.length() > 19) {
			return false;
		}
		boolean isValid = validate2(cardNumber);
		if (isValid) {
		   // Check for AMEX number
		   boolean amex = checkKnownType(cardNumber, CCN_nospaces_AMEX);
		   if(amex){
		      return amex;
		   }
		   // VISA
		   boolean visa = checkKnownType(cardNumber,CCN_nospaces_VISA);
		   if(visa){
		      return visa;
		   }
		   // Check for MasterCard number
		   boolean masterCard = checkKnownType(cardNumber,CCN_nospaces_MC);
		   if(masterCard){
		      return masterCard;
		   }
		   
       boolean discover = checkKnownType(cardNumber, CCN_nospaces_Discover);
       if(discover){
          return discover;
       }

       boolean dinerscb = checkKnownType(cardNumber, CCN_nospaces_DinersClub_CarteBlanc);
       if(dinerscb){
          return dinerscb;
       }
       
       boolean dinersusa = checkKnownType(cardNumber, CCN_nospaces_DinersClub_USA);
       if(dinersusa){
          return dinersusa;
       }
       
       
       boolean jcb = checkKnownType(cardNumber, CCN_nospaces_JCB);
       if(jcb){
          return jcb;
       }
		   
       boolean other = checkKnownType(cardNumber, CCN_nospaces);
       if(other){
         return other;
       }
       return false;
		} else {
			return false;
		}

	}

   /**
    * checks if the card number belongs to particular type
    * @param cardNumber
    * @param regex
    * @return
    */

	private boolean checkKnownType(String cardNumber, String regex) {
      // find plus the \b anchors in each pattern keep a shorter pattern from matching inside a
      // longer digit string, because no boundary falls between two digits.
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(cardNumber);
      return matcher.find();
   }
	
	public boolean validate2(String cardNumber) {

		try {
			int digits = cardNumber.length();

			/* Parity of the digit count decides which positions get doubled (Luhn check) */
			int oddOrEven = digits & 1;
			long sum = 0;
			for (int count = 0; count < digits; count++) {
				int digit = 0;
				try {
					// Any non-digit character, such as a letter left in the input, logs and ends
					// the check with false.
					digit = Integer.parseInt(cardNumber.charAt(count) + "");
				} catch (NumberFormatException e) {
					logger.error("",e);
					return false;
				}
				// Example "79927398713": 11 digits, so oddOrEven is 1 and odd positions are
				// doubled. Doubling 9, 2, 3, 8, 1 gives 9, 4, 6, 7, 2 (28), the rest sum to 42,
				// and 70 % 10 == 0 passes.
				if (((count & 1) ^ oddOrEven) == 0) {
					digit *= 2;
					if (digit > 9) digit -= 9;
				}
				sum += digit;
			}
			// All zeros sums to 0 and would pass the modulo test, so it is rejected here.
			if (sum == 0) return false;

			if (sum % 10 == 0) return true;
			return false;
		} catch (Exception e) {
		  logger.error("CCN validation", e);
			return false;
		}
	}

}
