package com.obreren.regex.validators;

/**
 * Provides custom implementations of validations for sensitive tokens.
 */
public interface CustomValidator
{
    /**
     * This method provides a basic validation based upon the sensitive token, or the value of the column referenced by this token.
     *
     * @param sensitiveToken Either the token located by the scanner, or the value from the column currently being processed;
     * @return <code>true</code> if the validation passes, <code>false</code> otherwise.
     */
    public boolean validate(String sensitiveToken);

    /**
     * This method provides the ability to examine both field's token as well as the current record.
     *
     * @param sensitiveToken Either the token located by the scanner, or the value from the column currently being processed;
     * @param record Current record or line being processed.
     * @return <code>true</code> if the validation passes, <code>false</code> otherwise.
     */
    public boolean validate(String sensitiveToken, String record);

    /**
     * This method provides a custom validation based upon the discovery context, in addition to the current token's value.
     *
     * @param sensitiveToken Either the token located by the scanner, or the value from the column currently being processed;
     * @param ctx            <code>IDiscoveryContext</code> instance describing the context of the token.
     * @return <code>true</code> if the validation passes, <code>false</code> otherwise.
     */
    public boolean validate(String sensitiveToken, IDiscoveryContext ctx);

    /**
     * Returns the sensitive type name handled by this validator.
     *
     * @return Sensitive type name
     */
    public String getSensitiveTypeName();
}
