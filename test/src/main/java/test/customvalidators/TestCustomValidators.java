package test.customvalidators;

import validators.ValidatorService;

/**
 * use this class to test your implementations of custom validator plugins
 *
 */
public class TestCustomValidators {

    /**
     * This main method is added for demonstration purpose, however it may help you
     * test your code
     */
    public static void main(String[] args) {
        ValidatorService validatorService = ValidatorService.getInstance();
        // This word starts with 3, so a check accepting only words starting with 5 reports false.
        String word = "372960073";
        System.out.println("Validation result for word "+word+" is "+validatorService.validate(word, "SocialSecurityNumber"));
    }

}
