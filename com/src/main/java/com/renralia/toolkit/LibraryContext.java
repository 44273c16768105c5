package com.renralia.toolkit;

import com.renralia.securedata.enterprise.Adapter4x;
import com.renralia.securedata.enterprise.SecureFileExecutor;
import com.renralia.securedata.enterprise.SecureFileVersion;
import com.renralia.securedata.enterprise.VeException;

/*
 * Toolkit LibraryContext implemented on top of the 4x enterprise LibraryContext.
 * Options that cannot be mapped onto the 4x library are rejected with a ToolkitException.
 */
public class LibraryContext
{
    /**
     * The 4x context owned by this object. It is null after delete, or when the public constructor
     * failed before build returned.
     */
    private com.renralia.securedata.enterprise.LibraryContext libCtx = null;

    /**
     * Runs delete when the object is collected. Because delete does nothing once libCtx is null,
     * an earlier explicit delete makes this a no-op.
     */
    @Override
    protected void finalize()
    {
        delete();
    }

    /**
     * Synchronized, and libCtx is cleared after the release, so the native context is deleted at
     * most once even when an explicit delete and the finalizer overlap or delete is called
     * repeatedly. After delete, instance methods that use libCtx pass null to the 4x library.
     */
    public synchronized void delete()
    {
        if(libCtx!=null) {
            libCtx.delete();
            libCtx = null;
        }
    }

    /**
     * Package-private access to the 4x context for the other toolkit wrappers; returns null after
     * delete.
     */
    com.renralia.securedata.enterprise.LibraryContext getLibCtx4x()
    {
        return libCtx;
    }

    /**
     * Wraps an existing 4x context and takes ownership of it: calling delete on this object, or
     * finalizing it, deletes lc.
     */
    LibraryContext(com.renralia.securedata.enterprise.LibraryContext lc)
    {
        libCtx = lc;
    }

    public LibraryContext(long libCtxOptions,long encoding,String libCtxPolicy,String tmpDir,String dbPath,String identitiesPath)
    throws ToolkitException
    {
        try {
            // The mask test needs every bit of the constant to be set in libCtxOptions. Both
            // rejections happen before a builder exists, so nothing has to be released on these
            // paths. They are ToolkitExceptions, so they pass straight through the VeException
            // catch.
            if(LIB_CTX_PASSWORD_PROTECTED_STORAGE==(libCtxOptions&LIB_CTX_PASSWORD_PROTECTED_STORAGE))
            {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An unsupported option was specified during LibraryContext creation: "
                                + "LIB_CTX_PASSWORD_PROTECTED_STORAGE.");
            }
            if(CHARACTER_SET_ASCII!=encoding)
            {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An unsupported encoding was specified; the allowed encodings are: CHARACTER_SET_ASCII.");
            }
            com.renralia.securedata.enterprise.LibraryContext.Builder builder =
                    new com.renralia.securedata.enterprise.LibraryContext.Builder();

            // The single libCtxPolicy argument is a file path when LIB_CTX_FILE_POLICY is set and
            // a URL otherwise, so callers must choose the bit to match the string.
            if(LIB_CTX_FILE_POLICY==(libCtxOptions&LIB_CTX_FILE_POLICY)) {
                builder.setPolicyFilePath(libCtxPolicy);
            } else {
                builder.setPolicyURL(libCtxPolicy);
            }

            if(LIB_CTX_MEMORY_STORAGE==(libCtxOptions&LIB_CTX_MEMORY_STORAGE)) {
                builder.enableMemoryCache(true);
            }
            // This test runs after the LIB_CTX_MEMORY_STORAGE test, so when both bits are set the
            // memory cache ends up disabled. Swapping the two blocks would flip that outcome.
            if(LIB_CTX_NO_STORAGE==(libCtxOptions&LIB_CTX_NO_STORAGE)) {
                builder.enableMemoryCache(false);
            }
            if(LIB_CTX_FPE_ALL_BITSIZES==(libCtxOptions&LIB_CTX_FPE_ALL_BITSIZES)) {
                builder.allowShortFPE(true);
            }
            if(LIB_CTX_ALLOW_NON_HARDWARE_RNG==(libCtxOptions&LIB_CTX_ALLOW_NON_HARDWARE_RNG)) {
                builder.allowNonHardwareRNG(true);
            }
            // Passed unconditionally, including when identitiesPath is null.
            builder.setTrustStorePath(identitiesPath);
            // A null, empty or whitespace-only tmpDir leaves the file cache path unset. Otherwise
            // the untrimmed value is passed.
            if(null!=tmpDir && tmpDir.trim().length()!=0) {
                builder.setFileCachePath(tmpDir);
            }
            // libCtx is assigned only when build succeeds; if it throws, the field stays null and
            // the VeException is rethrown wrapped.
            libCtx = builder.build();
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    /**
     * The date and time fields go to the adapter unchanged, with no range checks here.
     */
    public void SetDefaultIdentityTime(int year, int month, int dayOfMonth,
                                       int hourOfDay, int minute, int second)
    throws ToolkitException
    {
        try {
            Adapter4x.SetDefaultIdentityTime(libCtx,year,month,dayOfMonth,hourOfDay,minute,second);
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    /**
     * Not wrapped: anything the adapter throws reaches the caller as is.
     */
    public String GetLastError()
    throws ToolkitException
    {
        return Adapter4x.GetLastError(libCtx);
    }

    /*
     *  Returns the Simple API library version as a single numeric value.
     */
    public int GetSimpleAPINumericVersion()
    throws ToolkitException
    {
        // Static 4x library values that do not need libCtx, so this still works after delete.
        return com.renralia.securedata.enterprise.LibraryContext.getVersionNumber();
    }

    /*
     *  Returns the Simple API library version as a string.
     */
    public String GetSimpleAPIStringVersion()
    throws ToolkitException
    {
        return com.renralia.securedata.enterprise.LibraryContext.getVersion();
    }

    /**
     * Every versionType returns the same 4x version number as GetSimpleAPIVersionNumber.
     */
    public int GetToolkitVersionNumber(int versionType)
    throws ToolkitException
    {
        return com.renralia.securedata.enterprise.LibraryContext.getVersionNumber();
    }

    public int GetSimpleAPIVersionNumber()
    throws ToolkitException
    {
        return com.renralia.securedata.enterprise.LibraryContext.getVersionNumber();
    }

    /**
     * Every versionType returns the same 4x version string as GetSimpleAPIVersionString.
     */
    public String GetToolkitVersionString(int versionType)
    throws ToolkitException
    {
        return com.renralia.securedata.enterprise.LibraryContext.getVersion();
    }

    public String GetSimpleAPIVersionString()
    throws ToolkitException
    {
        return com.renralia.securedata.enterprise.LibraryContext.getVersion();
    }

    public void SetClientIdField(long clientIdType,String name,String val)
    throws ToolkitException
    {
        try {
            // VeException from the adapter is rethrown wrapped.
            Adapter4x.SetClientIdField(libCtx,clientIdType,name,val);
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    /**
     * Protect "plainText" with Format Preserving Encryption using the specified
     * "cid", "fmt", "fmtSpec", "keyNum" and "tweakVal" values.
     *
     * @param       cid digital identity
     * @param       fmt format
     * @param       fmtSpec format specification
     * @param       keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param       tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param       plainText data to protect
     * @return      the protected data
     * @exception   ToolkitException is thrown if an error is encountered.
     */
    public String FPEProtect(
            String cid, String fmt, String fmtSpec,
            String keyNum, String tweakVal, String plainText)
    throws ToolkitException
    {
        // A new FPE is made per call and is always deleted in finally, including when Protect
        // throws; the exception still reaches the caller.
        FPE lpFPE = null;
        String lpResult = null;
        try {
            lpFPE = new FPE(this,CHARACTER_SET_ASCII,cid,fmt,fmtSpec,keyNum,tweakVal,(int)MODE_PROTECT);
            lpResult = lpFPE.Protect(plainText);
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=lpFPE) {
                lpFPE.delete(); lpFPE = null;
            }
        }
        return lpResult;
    }

    /**
     * Access "cipherText" with Format Preserving Encryption using the specified
     * "cid", "fmt", "fmtSpec", "keyNum" and "tweakVal" values.
     * @param       cid digital identity
     * @param       fmt format
     * @param       fmtSpec format specification
     * @param       keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param       tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param       cipherText protected data
     * @return      the accessed data
     * @exception   ToolkitException is thrown if an error is encountered.
     */
    public String FPEAccess(
            String cid, String fmt, String fmtSpec,
            String keyNum, String tweakVal, String cipherText)
    throws ToolkitException
    {
        // Same lifetime rule as FPEProtect: the FPE is deleted on every path.
        FPE lpFPE = null;
        String lpResult = null;
        try {
            lpFPE = new FPE(this,CHARACTER_SET_ASCII,cid,fmt,fmtSpec,keyNum,tweakVal,(int)MODE_ACCESS);
            lpResult = lpFPE.Access(cipherText);
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=lpFPE) {
                lpFPE.delete(); lpFPE = null;
            }
        }
        return lpResult;
    }

    /**
     * Protect a list of Strings, all with the same FPE configuration.
     * @param cid digital identity
     * @param fmt format
     * @param fmtSpec format specification
     * @param keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param strPlainText list of plaintext to protect
     * @param flags unused
     * @return array of protected data
     */
    public String[] FPEProtectList(
            String cid, String fmt, String fmtSpec,
            String keyNum, String tweakVal,
            String strPlainText[], long flags)
    throws ToolkitException
    {
        FPE lpFPE = null;
        String[] lpResult = null;

        try {
            // Sanity check parameters
            if(null==strPlainText) {
                throw new ToolkitException(ERROR_NULL_ARG,
                        "The value \"null\" is not allowed for parameter: plaintextList.");
            }
            // Create our configuration protection object
            lpFPE = new FPE(this,CHARACTER_SET_ASCII,cid,fmt,fmtSpec,keyNum,tweakVal,(int)MODE_PROTECT);
            // Protect each element
            lpResult = new String[strPlainText.length];
            for(int i=0;i<strPlainText.length;i++) {
                // If any element fails, the exception propagates, partial results are discarded
                // and the FPE is still deleted in finally.
                lpResult[i] = lpFPE.Protect(strPlainText[i]);
            }

        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=lpFPE) {
                lpFPE.delete(); lpFPE = null;
            }
        }
        return lpResult;
    }

    /**
     * Access a list of protected Strings, all with the same FPE configuration.
     * @param cid digital identity
     * @param fmt format
     * @param fmtSpec format specification
     * @param keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param cipherText list of protected values to access
     * @param flags unused
     * @return array of accessed data
     */
    public String[] FPEAccessList(
            String cid, String fmt, String fmtSpec,
            String keyNum, String tweakVal,
            String cipherText[], long flags)
    throws ToolkitException
    {
        FPE lpFPE = null;
        String[] lpResult = null;

        try {
            // Sanity check our parameters
            if(null==cipherText) {
                throw new ToolkitException(ERROR_NULL_ARG,
                        "The value \"null\" is not allowed for parameter: ciphertextList.");
            }
            // Create our configuration object
            lpFPE = new FPE(this,CHARACTER_SET_ASCII,cid,fmt,fmtSpec,keyNum,tweakVal,(int)MODE_ACCESS);
            // Access each element
            lpResult = new String[cipherText.length];
            for(int i=0;i<lpResult.length;i++) {
                // If any element fails, the exception propagates and no partial array is returned.
                lpResult[i] = lpFPE.Access(cipherText[i]);
            }
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=lpFPE) {
                lpFPE.delete(); lpFPE = null;
            }
        }
        return lpResult;
    }

    /**
     * Protect a single String with every key number of the specified identity.
     * @param cid digital identity
     * @param fmt format
     * @param keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param strPlainText plaintext to protect
     * @return array of protected data (one entry per key number of the identity)
     */
    public String[] FPEProtectWithAllKeys(
            String cid, String fmt,
            String keyNum, String tweakVal,
            String strPlainText)
    throws ToolkitException
    {
        FPE lpFPE = null;
        String[] lpResult = null;

        try {
            // Create our configuration protection object
            lpFPE = new FPE(this,CHARACTER_SET_ASCII,cid,fmt,null,keyNum,tweakVal,(int)MODE_PROTECT);
            // Protect the data for every key
            int keyNumbers[] = lpFPE.getFPE4x().getKeyNumbers();
            lpResult = new String[keyNumbers.length];
            for(int i=0;i<keyNumbers.length;i++) {
                // Entry i of the result is the value protected under keyNumbers[i], so the output
                // order follows getKeyNumbers. An empty key list yields an empty array.
                lpResult[i] = lpFPE.getFPE4x().protectWithKeyNumber(strPlainText, keyNumbers[i]);
            }
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=lpFPE) {
                lpFPE.delete(); lpFPE = null;
            }
        }
        return lpResult;
    }

    /**
     * Create a secure file at "outputFilePath" for the given readers, signed with
     * "signerIdentity".
     * @param secureFileVersion SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2
     * @param digitalIdentity value used to obtain the secure file executor
     * @param outputFilePath path of the secure file to create
     * @param readers identities allowed to read the file
     * @param flags unused
     * @param signerIdentity identity used to sign the file
     * @param authenticationMethod authentication method
     * @param authenticationParms authentication parameters
     * @return the output file path
     */
    public String CreateSecureFile(long secureFileVersion, String digitalIdentity,String outputFilePath,
                                   String[] readers, long flags,String signerIdentity,
                                   String authenticationMethod,String authenticationParms)
    throws ToolkitException
    {
        try {
            // Each credential is applied only when all of its parts are non-null: the certificate
            // needs both path and password, and username/password needs both values.
            AuthParams4x aParams = new AuthParams4x(this,authenticationMethod,authenticationParms);
            SecureFileExecutor secureFileExecutor = libCtx.getSecureFileExecutor(digitalIdentity);
            if(null!=aParams.sharedSecret) {
                secureFileExecutor.setSharedSecret(aParams.sharedSecret);
            }
            if(null!=aParams.clientCertificatePath && null!=aParams.clientCertificatePassword)
            {
                secureFileExecutor.setClientCertificate(aParams.clientCertificatePath,aParams.clientCertificatePassword);
            }
            if(null!=aParams.username && null!=aParams.password) {
                secureFileExecutor.setUsernamePassword(aParams.username,aParams.password);
            }

            // The setters return the executor, so they can be chained.
            secureFileExecutor.setOutPath(outputFilePath)
                    .setReaders(readers)
                    .setSignerIdentity(signerIdentity);

            // The version is checked after outPath, readers and signer are set but before create,
            // so an unknown value throws ERROR_INVALID_INPUT and no file is created.
            if(SECURE_FILE_VERSION_1==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_1);
            } else if(SECURE_FILE_VERSION_2==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_2);
            } else {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An invalid SecureFile version was specified; expecting SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2.");
            }
            secureFileExecutor.create();
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
        // Returns the caller's outputFilePath unchanged on success.
        return outputFilePath;
    }

    /**
     * Read a secure file into "outputFilePath" as "readerIdentity".
     * @param secureFileVersion SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2
     * @param digitalIdentity value used to obtain the secure file executor
     * @param outputFilePath path of the file to write
     * @param readerIdentity identity of the reader
     * @param flags unused
     * @param authenticationMethod authentication method
     * @param authenticationParms authentication parameters
     * @return array of two entries: the output file path and null
     */
    public String[] ReadSecureFile(long secureFileVersion, String digitalIdentity,String outputFilePath,
                                   String readerIdentity, long flags,
                                   String authenticationMethod, String authenticationParms)
    throws ToolkitException
    {
        String[] accessList = null;
        try {
            // Credentials are applied by the same rules as in CreateSecureFile.
            AuthParams4x aParams = new AuthParams4x(this,authenticationMethod,authenticationParms);
            SecureFileExecutor secureFileExecutor = libCtx.getSecureFileExecutor(digitalIdentity);
            if(null!=aParams.sharedSecret) {
                secureFileExecutor.setSharedSecret(aParams.sharedSecret);
            }
            if(null!=aParams.clientCertificatePath && null!=aParams.clientCertificatePassword)
            {
                secureFileExecutor.setClientCertificate(aParams.clientCertificatePath,aParams.clientCertificatePassword);
            }
            if(null!=aParams.username && null!=aParams.password) {
                secureFileExecutor.setUsernamePassword(aParams.username,aParams.password);
            }

            secureFileExecutor.setOutPath(outputFilePath).setReaderIdentity(readerIdentity);
            // An unknown version is rejected before read runs.
            if(SECURE_FILE_VERSION_1==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_1);
            } else if(SECURE_FILE_VERSION_2==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_2);
            } else {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An invalid SecureFile version was specified; expecting SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2.");
            }
            secureFileExecutor.read();
            // The array is built only after read succeeds; slot 1 is always null.
            accessList = new String[2];
            accessList[0] = outputFilePath;
            accessList[1] = null;
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }

        return accessList;
    }

    /**
     * Get the access list for a secure file.
     * @param secureFileVersion SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2
     * @param digitalIdentity value used to obtain the secure file executor
     * @return access list
     */
    public String[] GetSecureFileAccessList(long secureFileVersion, String digitalIdentity)
    throws ToolkitException {
        try {
            // No authentication parameters are applied on this path, unlike CreateSecureFile and
            // ReadSecureFile.
            SecureFileExecutor secureFileExecutor =
                    libCtx.getSecureFileExecutor(digitalIdentity);

            if(SECURE_FILE_VERSION_1==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_1);
            } else if(SECURE_FILE_VERSION_2==secureFileVersion) {
                secureFileExecutor.setVersion(SecureFileVersion.VERSION_2);
            } else {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An invalid SecureFile version was specified; expecting SECURE_FILE_VERSION_1 or SECURE_FILE_VERSION_2.");
            }
            return secureFileExecutor.getAccessList();
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    public byte[] Base64Encode(long base64options, byte utf8Input[])
    throws ToolkitException
    {
        try {
            boolean appendNewlineCharacter = true;
            // A trailing newline is appended by default; only the BASE64_NO_NEW_LINE bit turns it
            // off, and no other option bit changes this call.
            if( (base64options&BASE64_NO_NEW_LINE)==BASE64_NO_NEW_LINE ) {
                appendNewlineCharacter = false;
            }
            // getBytes uses the platform default charset, which gives the same bytes as ASCII for
            // Base64 text on ASCII-compatible platforms.
            String encoded = libCtx.base64Encode(utf8Input,false);
            return (appendNewlineCharacter ? encoded + "\n" : encoded).getBytes();
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    public byte[] Base64Decode(long base64options,byte utf8InputIn[])
    throws ToolkitException
    {
        try {
            boolean noErrorCheck = false;
            // BASE64_NO_ERROR_CHECK has no 4x counterpart: the 4x decoder always checks its input.
            if((base64options&BASE64_NO_ERROR_CHECK)==BASE64_NO_ERROR_CHECK) {
                noErrorCheck = true;
            }
            // The input bytes are decoded with the platform default charset before being handed to
            // the 4x decoder.
            String input = new String(utf8InputIn);
            return libCtx.base64Decode(input,false);
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
    }

    /**
     * Protect "plainText" with AES using the specified "cid", "keyNum",
     * "tweakVal", "flags" and "initializationVector" values.
     *
     * @param       cid digital identity
     * @param       keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param       tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param       flags AES mode flags (such as IBSE_AES_CBC or IBSE_AES_EMES)
     * @param       initializationVector initialization vector
     * @param       plainText data to protect
     * @return      the protected data
     * @exception   ToolkitException is thrown if an error is encountered.
     */
    public byte[] AESProtect(String cid, String keyNum, String tweakVal,
                             long flags, byte initializationVector[],
                             byte plainText[])
    throws ToolkitException
    {
        byte cipherText[] = null;
        // The AES object is deleted in finally whether or not Protect succeeds.
        AES aes = null;
        try {
            aes = new AES(this,cid,keyNum,tweakVal,flags,initializationVector,(int)MODE_PROTECT);
            cipherText = aes.Protect(plainText);
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=aes) {
                aes.delete(); aes = null;
            }
        }
        return cipherText;
    }


    public byte[] AESAccess(String cid, String keyNum, String tweakVal,
                            long flags, byte cipherText[])
    throws ToolkitException
    {
        byte[] pt = null;
        // The AES object is deleted in finally whether or not Access succeeds.
        AES aes = null;
        try {
            aes = new AES(this,cid,keyNum,tweakVal,flags,null,(int)MODE_ACCESS);
            pt = aes.Access(cipherText);
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=aes) {
                aes.delete(); aes = null;
            }
        }
        return pt;
    }

    /**
     * Protect a list of byte arrays.
     * @param cid digital identity
     * @param keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param flags AES mode flags
     * @param initializationVector initialization vector
     * @param plainText list of plaintext to protect.
     * @return array of protected data
     */
    public byte[][] AESProtectList(String cid, String keyNum, String tweakVal, long flags,
                                   byte initializationVector[], byte plainText[][])
    throws ToolkitException
    {
        byte cipherText[][] = null;
        AES aes = null;
        try {
            // Sanity check parameters
            if(null==plainText){
                throw new ToolkitException(ERROR_NULL_ARG,
                        "The value \"null\" is not allowed for parameter: plaintextList.");
            }

            // Every element is protected with the same initializationVector.
            aes = new AES(this,cid,keyNum,tweakVal,flags,initializationVector,(int)MODE_PROTECT);
            cipherText = new byte[plainText.length][];
            for(int i=0;i<plainText.length;i++) {
                cipherText[i] = aes.Protect(plainText[i]);
            }
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=aes) {
                aes.delete(); aes = null;
            }
        }
        return cipherText;
    }

    /**
     * Access a list of protected byte arrays.
     * @param cid digital identity
     * @param keyNum authentication method name (getAUTH_METHOD_*), the authenticationMethod of FPE/AES
     * @param tweakVal authentication value: shared secret, "user:password" or "certPath:password"
     * @param flags AES mode flags
     * @param cipherText list of protected data to access.
     * @return array of accessed data
     */
    public byte[][] AESAccessList(String cid, String keyNum, String tweakVal, long flags,
                                  byte cipherText[][])
    throws ToolkitException
    {
        byte plainText[][] = null;
        AES aes = null;
        try {
            // Sanity check parameters
            if(null==cipherText){
                throw new ToolkitException(ERROR_NULL_ARG,
                        "The value \"null\" is not allowed for parameter: ciphertextList.");
            }

            // No initialization vector is supplied on access, as in AESAccess.
            aes = new AES(this,cid,keyNum,tweakVal,flags,null,(int)MODE_ACCESS);
            plainText = new byte[cipherText.length][];
            for(int i=0;i<plainText.length;i++) {
                plainText[i] = aes.Access(cipherText[i]);
            }
        } catch(ToolkitException e) { throw e; }
        finally {
            if(null!=aes) {
                aes.delete(); aes = null;
            }
        }
        return plainText;
    }

    public String AESGetCiphertextIdentity(byte ciphertext[])
    throws ToolkitException
    {
        String ciphertextIdentity = null;
        try {
            // VeException from the adapter is rethrown wrapped; a successful call returns the
            // adapter's value unchanged.
            ciphertextIdentity = Adapter4x.AESGetCiphertextIdentity(libCtx,ciphertext);
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
        return ciphertextIdentity;
    }

    public byte[] Digest(long digestAlgorithm, byte digestIdentificationCodeIn[], byte dataIn[])
    throws ToolkitException {
        byte[] digest = null;
        try {
            // The algorithm codes are compared with ==, so callers must pass these constants
            // rather than literals, since their values come from ConstantsNative.
            if(digestAlgorithm==DIGEST_MD5) {
                digest = libCtx.getDigestMD5(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA1) {
                digest = libCtx.getDigestSHA1(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA224) {
                digest = libCtx.getDigestSHA224(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA256) {
                digest = libCtx.getDigestSHA256(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA384) {
                digest = libCtx.getDigestSHA384(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA512) {
                digest = libCtx.getDigestSHA512(dataIn);
            } else if(digestAlgorithm==DIGEST_SHA1GEN) {
                // SHA1GEN gets its own message so that it is distinguished from an unknown code;
                // both fail with ERROR_INVALID_INPUT.
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "The digest algorithm SHA1GEN is no longer supported; contact customer support.");
            } else {
                throw new ToolkitException(ERROR_INVALID_INPUT,
                        "An invalid digest algorithm was specified.");
            }
        } catch(VeException ve) {
            throw new ToolkitException(ve);
        }
        return digest;
    }

    /**
     * Prints a space-led hex dump with 16 bytes per line, each byte as " %02x" and negative bytes
     * shown unsigned. For example, 18 bytes print one line of 16 values, then a newline, a space
     * and the last 2 values, and (byte)-1 prints as ff. A null array prints an empty line.
     */
    public void PrintData(byte data[])
    throws ToolkitException
    {
        StringBuilder sb = new StringBuilder();
        if(null!=data) {
            sb.append(" ");
            for(int i = 0;i<data.length;i++) {
                if(i>0) {
                    if( (i%16)==0) {
                        sb.append("\n ");
                    }
                }
                sb.append(String.format(" %02x",data[i]));
            }
        }
        System.out.println(sb.toString());
    }

    /**
     * These static getters ask ConstantsNative on every call and cache nothing.
     */
    public static String getFPE_FORMAT_LETTERS_NUMBERS() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_LETTERS_NUMBERS();
    }
    public static String getFPE_FORMAT_SPECIFIED_FORMAT() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_SPECIFIED_FORMAT();
    }
    public static String getFPE_FORMAT_NUMBER() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_NUMBER();
    }
    public static String getFPE_FORMAT_CREDIT_CARD() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_CREDIT_CARD();
    }
    public static String getFPE_FORMAT_SSN() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_SSN();
    }
    public static String getFPE_FORMAT_DATE() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_DATE();
    }
    public static String getFPE_FORMAT_SPECIFIED_CHARS() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_SPECIFIED_CHARS();
    }
    public static String getFPE_FORMAT_PACKED() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_PACKED();
    }
    public static String getFPE_FORMAT_INTEGER() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_INTEGER();
    }
    public static String getFPE_FORMAT_CUSTOM() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_CUSTOM();
    }
    public static String getFPE_FORMAT_SPECIFIED_IO() throws ToolkitException
    {
        return ConstantsNative.getFPE_FORMAT_SPECIFIED_IO();
    }
    public static String getAUTH_METHOD_SHARED_SECRET() throws ToolkitException
    {
        return ConstantsNative.getAUTH_METHOD_SHARED_SECRET();
    }
    public static String getAUTH_METHOD_USER_PASSWORD() throws ToolkitException
    {
        return ConstantsNative.getAUTH_METHOD_USER_PASSWORD();
    }
    public static String getAUTH_METHOD_CLIENT_CERTIFICATE() throws ToolkitException
    {
        return ConstantsNative.getAUTH_METHOD_CLIENT_CERTIFICATE();
    }

    /**
     * All option, mode and error values are read from ConstantsNative when the class initializes,
     * and they are combined and tested as bit masks above.
     */
    public static final long LIB_CTX_NO_STORAGE = ConstantsNative.LIB_CTX_NO_STORAGE();
    public static final long LIB_CTX_PASSWORD_PROTECTED_STORAGE = ConstantsNative.LIB_CTX_PASSWORD_PROTECTED_STORAGE();
    public static final long LIB_CTX_FILE_POLICY = ConstantsNative.LIB_CTX_FILE_POLICY();
    public static final long LIB_CTX_DEBUG_MEMORY = ConstantsNative.LIB_CTX_DEBUG_MEMORY();
    public static final long LIB_CTX_ALLOW_WEAK_RANDOM_SEED = ConstantsNative.LIB_CTX_ALLOW_WEAK_RANDOM_SEED();
    public static final long LIB_CTX_ALLOW_NON_HARDWARE_RNG = ConstantsNative.LIB_CTX_ALLOW_NON_HARDWARE_RNG();
    public static final long LIB_CTX_NO_POLICY = ConstantsNative.LIB_CTX_NO_POLICY();
    public static final long LIB_CTX_MEMORY_STORAGE = ConstantsNative.LIB_CTX_MEMORY_STORAGE();
    public static final long LIB_CTX_FPE_ALL_BITSIZES = ConstantsNative.LIB_CTX_FPE_ALL_BITSIZES();
    public static final long LIB_CTX_SSLTRACE = ConstantsNative.LIB_CTX_SSLTRACE();
    public static final long LIB_CTX_NO_INTER_PROCESS_SYNC = ConstantsNative.LIB_CTX_NO_INTER_PROCESS_SYNC();

    public static final long CHARACTER_SET_STORED = ConstantsNative.CHARACTER_SET_STORED();
    public static final long CHARACTER_SET_ASCII = ConstantsNative.CHARACTER_SET_ASCII();
    public static final long CHARACTER_SET_EBCDIC_500 = ConstantsNative.CHARACTER_SET_EBCDIC_500();
    public static final long CHARACTER_SET_EBCDIC_1047 = ConstantsNative.CHARACTER_SET_EBCDIC_1047();

    public static final long LIBRARY_VERSION_VIBECRYPTO = ConstantsNative.LIBRARY_VERSION_VIBECRYPTO();
    public static final long LIBRARY_VERSION_VIBE = ConstantsNative.LIBRARY_VERSION_VIBE();
    public static final long LIBRARY_VERSION_VIBEPROVIDERS = ConstantsNative.LIBRARY_VERSION_VIBEPROVIDERS();

    public static final long SECURE_FILE_VERSION_1 = ConstantsNative.SECURE_FILE_VERSION_1();
    public static final long SECURE_FILE_VERSION_2 = ConstantsNative.SECURE_FILE_VERSION_2();

    public static final long MODE_PROTECT = ConstantsNative.MODE_PROTECT();
    public static final long MODE_ACCESS = ConstantsNative.MODE_ACCESS();

    public static final long BASE64_NO_NEW_LINE = ConstantsNative.BASE64_NO_NEW_LINE();
    public static final long BASE64_NEW_LINE_LF  = ConstantsNative.BASE64_NEW_LINE_LF();
    public static final long BASE64_NO_ERROR_CHECK = ConstantsNative.BASE64_NO_ERROR_CHECK();

    public static final long IBSE_AES_EMES = ConstantsNative.IBSE_AES_EMES();
    public static final long IBSE_AES_CBC = ConstantsNative.IBSE_AES_CBC();
    public static final long VE_IBSE_AES_EMES = ConstantsNative.VE_IBSE_AES_EMES();
    public static final long VE_IBSE_AES_CBC = ConstantsNative.VE_IBSE_AES_CBC();

    public static final long DIGEST_MD5 = ConstantsNative.DIGEST_MD5();
    public static final long DIGEST_SHA1 = ConstantsNative.DIGEST_SHA1();
    public static final long DIGEST_SHA224 = ConstantsNative.DIGEST_SHA224();
    public static final long DIGEST_SHA256 = ConstantsNative.DIGEST_SHA256();
    public static final long DIGEST_SHA384 = ConstantsNative.DIGEST_SHA384();
    public static final long DIGEST_SHA512 = ConstantsNative.DIGEST_SHA512();
    public static final long DIGEST_SHA1GEN = ConstantsNative.DIGEST_SHA1GEN();

    public static final long CLIENT_ID_PRODUCT = ConstantsNative.CLIENT_ID_PRODUCT();
    public static final long CLIENT_ID_OPERATING_SYSTEM = ConstantsNative.CLIENT_ID_OPERATING_SYSTEM();
    public static final long CLIENT_ID_DEVICE = ConstantsNative.CLIENT_ID_DEVICE();

    public static final long ERROR_GENERAL = ConstantsNative.ERROR_GENERAL();
    public static final long ERROR_NULL_ARG = ConstantsNative.ERROR_NULL_ARG();
    public static final long ERROR_INVALID_INPUT = ConstantsNative.ERROR_INVALID_INPUT();
    public static final long ERROR_INVALID_INPUT_LENGTH = ConstantsNative.ERROR_INVALID_INPUT_LENGTH();
    public static final long ERROR_BUFFER_TOO_SMALL = ConstantsNative.ERROR_BUFFER_TOO_SMALL();
    public static final long ERROR_INVALID_PARAMS = ConstantsNative.ERROR_INVALID_PARAMS();
    public static final long ERROR_FPE_INPUT_LENGTH_ZERO = ConstantsNative.ERROR_FPE_INPUT_LENGTH_ZERO();
    public static final long ERROR_FPE_INPUT_LENGTH_TOO_SHORT = ConstantsNative.ERROR_FPE_INPUT_LENGTH_TOO_SHORT();
    public static final long ERROR_CANNOT_VERIFY_CERT = ConstantsNative.ERROR_CANNOT_VERIFY_CERT();
    public static final long ERROR_NO_IDENTITY_OBJECT = ConstantsNative.ERROR_NO_IDENTITY_OBJECT();
}
