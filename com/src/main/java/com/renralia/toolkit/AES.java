package com.renralia.toolkit;

import com.renralia.securedata.enterprise.Adapter4x;
import com.renralia.securedata.enterprise.VeException;

/** AES provides encryption and decryption
 * services to data granularity using the Voltage IBSE AES algorithm.
 */
public class AES
{
    /**
     * Null before a successful build and after delete; Protect and Access then throw
     * NullPointerException.
     */
    private com.renralia.securedata.enterprise.AES aes = null;

    /**
     * Releases the underlying object when this object is garbage collected.
     */
    protected void finalize()
    {
        // delete is synchronized and idempotent, so an explicit delete followed by finalization is
        // harmless.
        delete();
    }

    /**
     * The initialized object cannot be used after calling this method.
     *
     */
    public synchronized void delete()
    {
        if (aes != null)
        {
            aes.delete();
            aes = null;
        }
    }

    /**
     * AES object provides encryption and decryption services to data granularity
     * using the Voltage IBSE AES algorithm.
     *
     * @param libCtx - A library context object. Cannot be null.
     * @param identity - The identity for this call.
     * @param authenticationMethod - The Authentication Method : SharedSecret, Username/Password, or
     *                               Certificate.
     * @param authenticationValue - The authentication value for the provided authorization method
     *                              (e.g. SharedSecret or username:password).
     * @param algorithm - The VE_IBSE_AES_CBC/VE_IBSE_AES_EMES/IBSE_AES_CBC/IBSE_AES_EMES algorithm to be used.
     * @param iv - Must be null for VE_IBSE_AES_CBC/VE_IBSE_AES_EMES algorithms.
     * @param mode - Either MODE_PROTECT or MODE_ACCESS.
     * @throws ToolkitException on an error condition.
     */
    public AES(LibraryContext libCtx, String identity, String authenticationMethod, String authenticationValue, long algorithm, byte[] iv, long mode)
        throws ToolkitException
    {

        try
        {
             // Mode is only validated here; it is never passed to the builder.
             if ((mode != LibraryContext.MODE_PROTECT) && (mode != LibraryContext.MODE_ACCESS ))
            {
                // ToolkitException is not a VeException, so it leaves the catch block below
                // unchanged.
                throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.UnsupportedAESMode);
            }

            // On null or malformed auth input every field stays null, so none of the credential
            // setters below run.
            final AuthParams4x authParams4x = new AuthParams4x(libCtx, authenticationMethod, authenticationValue);

            com.renralia.securedata.enterprise.AES.Builder aesBuilder = libCtx.getLibCtx4x().getAESBuilder();

            // AuthParams4x fills at most one credential group, so at most one of these setters is
            // called.
            if (authParams4x.sharedSecret != null)
            {
                aesBuilder.setSharedSecret(authParams4x.sharedSecret);
            }

            if ((authParams4x.clientCertificatePath != null &&
                        authParams4x.clientCertificatePassword != null))
                    aesBuilder.setClientCertificate(
                            authParams4x.clientCertificatePath,
                            authParams4x.clientCertificatePassword);

            if ((authParams4x.username != null && authParams4x.password != null))
                    aesBuilder.setUsernamePassword(authParams4x.username, authParams4x.password);

            aesBuilder.setIdentity(identity);

            // Only the IBSE_ variants may carry an IV. For the VE_ variants a non-null IV is
            // rejected before the builder is touched.
            if (algorithm == LibraryContext.VE_IBSE_AES_CBC)
            {
                if (iv != null)
                    throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.EncounteredNonNullIv + "VE_IBSE_AES_CBC");

                aesBuilder.setCBC();
            }
            else if (algorithm == LibraryContext.VE_IBSE_AES_EMES)
            {
                if (iv != null)
                    throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.EncounteredNonNullIv + "VE_IBSE_AES_EMES");

                aesBuilder.setEMES();
            }
            else
            {
                // Any other algorithm value is rejected rather than defaulted.
                if ((algorithm == LibraryContext.IBSE_AES_EMES) || (algorithm == LibraryContext.IBSE_AES_CBC))
                {
                    Adapter4x.setPre4SpecificAESParams(aesBuilder, algorithm, iv);
                }
                else
                {
                    throw new ToolkitException(LibraryContext.ERROR_INVALID_INPUT, ErrorStrings3x.InvalidAESAlgorithm);
                }
            }

            // Built last, so aes stays null if any earlier step throws.
            aes = aesBuilder.build();
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }
    }

    /**
     * Protects the data using the provided AES object.
     *
     * @param input - The data to be protected
     * @return Ciphertext - A byte array of encrypted data.
     * @throws ToolkitException on an error condition.
     */
    public byte[] Protect(byte[] input)
        throws ToolkitException
    {
        byte[] output = null;

        try
        {
            // Native failures surface as ToolkitException with the native error code and details
            // text.
            output = aes.protect(input);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

    /**
     * Accesses data using the AES object.
     *
     * @param ciphertext - The byte array of the ciphertext to decrypt.
     * @return plaintext - A byte array of decrypted data.
     * @throws ToolkitException on an error condition.
     */
    public byte[] Access(byte[] ciphertext)
        throws ToolkitException
    {
        byte[] output = null;

        try
        {
            output = aes.access(ciphertext);
        }
        catch (VeException ve)
        {
            throw new ToolkitException(ve);
        }

        return output;
    }

}
