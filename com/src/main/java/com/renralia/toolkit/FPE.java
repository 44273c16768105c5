package com.renralia.toolkit;

import com.renralia.securedata.enterprise.VeException;

/** Format-Preserving-Encryption provides encryption and decryption
 * services to data granularity. Encrypts or decrypts one value at
 * a time or as a list of values.
 *
 */
public class FPE
{
    /**
     * Null before a successful build and after delete; every public operation below then throws
     * NullPointerException.
     */
    private com.renralia.securedata.enterprise.FPE fpe = null;

    /**
     * Releases the underlying object when this object is garbage collected.
     */
    protected void finalize()
    {
        // delete is synchronized and idempotent, so explicit deletion before collection is
        // harmless.
        delete();
    }

    /**
     * The initialized object cannot be used after calling this method.
     */
    public synchronized void delete()
    {
        if (fpe != null)
        {
            fpe.delete();
            fpe = null;
        }
    }

    /**
     * A null type yields null; a null specification yields the type unchanged. Otherwise type T
     * with spec S becomes "pre4FormatType=T@S".
     */
    private String getLegacyFormatString(String formatType, String formatSpecification)
    {
        if (formatType == null)
        {
            return null;
        }

        if (formatSpecification == null)
        {
            return formatType;
        }
        else
        {
            return String.format("pre4FormatType=%s@%s", formatType, formatSpecification);
        }
    }

    /**
     * Package-private; returns null after delete.
     */
    com.renralia.securedata.enterprise.FPE getFPE4x()
    {
        return fpe;
    }

    /**
     * Specifies data types and lengths for FPE encryption and decryption operations.
     *
     * @param libCtx - A library context object. Cannot be null.
     * @param charset - The character encoding of the data to protect/access. The library
     *                  supports the following character encodings:
     *                  <ul>
     *                  <li>CHARACTER_SET_ASCII</li>
     *                  <li>CHARACTER_SET_STORED</li>
     *                  </ul>
     * @param identity - The identity of the desired user or system.
     * @param formatType -	The type of format to match the data.
     *                      Valid Format Types are: FPE_FORMAT_LETTERS_NUMBERS, FPE_FORMAT_SPECIFIED_FORMAT,
     *                      FPE_FORMAT_NUMBER, FPE_FORMAT_CREDIT_CARD, FPE_FORMAT_DATE, FPE_FORMAT_SSN,
     *                      FPE_FORMAT_SPECIFIED_CHARS, FPE_FORMAT_PACKED, FPE_FORMAT_INTEGER, FPE_FORMAT_CUSTOM,
     *                      FPE_FORMAT_SPECIFIED_IO.
     * @param formatSpecification - The format specification of the format type; may be null.
     * @param authenticationMethod - The Authentication Method : SharedSecret, UserName and Password, or Certificate.
     * @param authenticationValue - The corresponding authentication value with the authentication method
     *                              (e.g. \"SharedSecret\" or \"username:password\").
     * @param mode - Either MODE_PROTECT or MODE_ACCESS.
     * @throws ToolkitException on an error condition.
     */
    public FPE(LibraryContext libCtx, long charset, String identity,
            String formatType, String formatSpecification,
            String authenticationMethod, String authenticationValue, int mode)
        throws ToolkitException
    {
        try
        {
            // Mode is validated but never passed to the builder.
            if ((mode != LibraryContext.MODE_PROTECT) && (mode != LibraryContext.MODE_ACCESS ))
            {
                throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.UnsupportedFPEMode);
            }

            // Charset is only checked against the two allowed values; it is not forwarded to the
            // builder.
            if ((charset != LibraryContext.CHARACTER_SET_ASCII) && (charset != LibraryContext.CHARACTER_SET_STORED))
            {
                throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.UnsupportedEncoding + "CHARACTER_SET_ASCII and CHARACTER_SET_STORED.");
            }

            // On null or malformed auth input every field stays null, so none of the credential
            // setters below run.
            final AuthParams4x authParams4x = new AuthParams4x(libCtx, authenticationMethod, authenticationValue);

            com.renralia.securedata.enterprise.FPE.Builder fpeBuilder = libCtx.getLibCtx4x().getFPEBuilder();

            // AuthParams4x fills at most one credential group, so at most one setter is called.
            if (authParams4x.sharedSecret != null)
            {
                fpeBuilder.setSharedSecret(authParams4x.sharedSecret);
            }

            if ((authParams4x.clientCertificatePath != null &&
                        authParams4x.clientCertificatePassword != null))
                    fpeBuilder.setClientCertificate(
                            authParams4x.clientCertificatePath,
                            authParams4x.clientCertificatePassword);

            if ((authParams4x.username != null && authParams4x.password != null))
                    fpeBuilder.setUsernamePassword(authParams4x.username, authParams4x.password);

            // A null formatType passes null to setFormat.
            fpeBuilder.setFormat(getLegacyFormatString(formatType, formatSpecification));
            fpeBuilder.setIdentity(identity);
            // Built last, so fpe stays null if any earlier step throws.
            fpe = fpeBuilder.build();
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }
    }

    /**
     * Format-Preserving Encryption encrypts the input data.
     *
     * @param plaintext - String of characters to encrypt.
     * @return ciphertext - String of the encrypted data.
     * @throws ToolkitException on an error condition.
     */
    public String Protect(String plaintext)
        throws ToolkitException
    {
        String output = null;

        try
        {
            // Native failures are rethrown as ToolkitException carrying the native error code and
            // details text.
            output = fpe.protect(plaintext);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

    /**
     * Format-Preserving Decryption decrypts the input data.
     *
     * @param ciphertext - String of characters to decrypt.
     * @return plaintext - String of the decrypted data.
     * @throws ToolkitException on an error condition.
     */
    public String Access(String ciphertext)
        throws ToolkitException
    {
        String output = null;

        try
        {
            output = fpe.access(ciphertext);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

    /**
     * Protects an array of values as data ranges.
     *
     * @param input - an array of strings to protect
     * @return ciphertext - a protected array of strings
     * @throws ToolkitException on an error condition.
     */
    public String[] ProtectDataRanges(String []input)
            throws ToolkitException
    {
        String[] output = null;

        try
        {
            // The array goes to the 4.x layer unchanged; its length is not checked here.
            output = fpe.protectDataRanges(input);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

    /**
     * AccessDataRanges is the inverse operation as ProtectDataRanges.
     *
     * @param input - an array of strings to access
     * @return plaintext - an accessed array of strings
     * @throws ToolkitException on an error condition.
     */
    public String[] AccessDataRanges(String []input)
            throws ToolkitException
    {
        String[] output = null;

        try
        {
            output = fpe.accessDataRanges(input);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

    /**
     * Returns the full identity used in this FPE instance.
     *
     * @return identity - The full identity.
     * @throws ToolkitException on an error condition.
     */
    public String GetFullIdentity()
        throws ToolkitException
    {
        String identity = null;

        try
        {
            // Returns whatever the 4.x object reports; nothing is cached here.
            identity = fpe.getFullIdentity();
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return identity;
    }

    /**
     * Gets the number of key numbers stored in this FPE object.
     *
     * @throws ToolkitException on an error condition.
     */
    public int PrepGetKeyNumbers()
        throws ToolkitException
    {
        int keyNumberCount = 0;

        try
        {
            // Fetches the whole key number array on every call.
            keyNumberCount = this.fpe.getKeyNumbers().length;
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return keyNumberCount;
    }

    /**
     * Gets the key number at the given index from this FPE object.
     *
     * @return Key Number. An integer.
     * @throws ToolkitException on an error condition.
     */
    public int GetKeyNumber(int keyNumberIndex)
        throws ToolkitException
    {
        int keyNumber = 0;

        try
        {
            // An index out of range throws ArrayIndexOutOfBoundsException, which is unchecked and
            // not wrapped as ToolkitException.
            keyNumber = this.fpe.getKeyNumbers()[keyNumberIndex];
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return keyNumber;
    }

    /**
     * Gets the current key number associated with this FPE instance.
     *
     * @return keyNumber - The current key number associated with the FPE object.
     * @throws ToolkitException on an error condition.
     */
    public int GetCurrentKeyNumber()
        throws ToolkitException
    {
        int keyNumber = 0;

        try
        {
            // Read from the 4.x object on each call.
            keyNumber = this.fpe.getCurrentKeyNumber();
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return keyNumber;
    }

}
