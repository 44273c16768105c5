/*
 * Validator plugin that accepts a word by its first character for known sensitive types, and
 * accepts any word for other types.
 */
package validators;

import validators.spi.IValidator;

public class Validators1 implements IValidator {


    public boolean validate(String word, String sensitiveType) {
        //implement word validation
        System.out.println("Validating for SSN word "+ word);

        // Matching is exact and case-sensitive, so "372960073" checked as "SocialSecurityNumber"
        // fails because it starts with 3, not 5.
        if(sensitiveType.equals("SocialSecurityNumber")) {
            if(word.startsWith("5"))
                return true;
            else
                return false;
        } else if(sensitiveType.equals("ABA")){
            if(word.startsWith("8"))
                return true;
            else
                return false;
        } else
            return true;

    }

    public String getSenstiveType() {
        return null;
    }

}
