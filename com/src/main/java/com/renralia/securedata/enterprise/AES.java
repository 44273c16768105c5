package com.renralia.securedata.enterprise;

import java.util.Stack;

/**
 * AES protect and access over pooled native objects. The builder is cloned at construction, so
 * later changes to the caller's builder do not alter the stored copy.
 */
public class AES extends CryptoOp {

    static public class Builder extends CryptoOp.Builder {
        /**
         * EMES is the default until setCBC or setPre4SpecificParams changes it.
         */
        private long algorithm = LibraryContextNative.VE_IBSE_AES_EMES;
        byte[] iv = null;

        Builder(LibraryContext library) throws VeException {
            super(library);
        }

        public Builder(Builder other) {
            super(other);
            algorithm = other.algorithm;
            iv = other.iv;
        }

        @Override
        protected Object clone() {
            return new Builder(this);
        }

        /**
         * With a toolkit IBSE_AES_* algorithm, the pool uses the native constructor that takes
         * this IV and a derived auth method.
         */
        void setPre4SpecificParams(long algorithm, byte[] iv) {
            this.algorithm = algorithm;
            this.iv = iv;
        }

        // Declare overriding options so that the correct object can be returned.

        @Override
        public Builder setSharedSecret(String sharedSecret) throws VeException {
            // Narrows the return type so chained calls keep AES.Builder.
            return (Builder)super.setSharedSecret(sharedSecret);
        }

        @Override
        public Builder setUsernamePassword(String username, String password) throws VeException {
            return (Builder)super.setUsernamePassword(username, password);
        }

        @Override
        public Builder setClientCertificate(String clientCertificatePath, String clientCertificatePassword) throws VeException {
            return (Builder)super.setClientCertificate(clientCertificatePath, clientCertificatePassword);
        }

        @Override
        public Builder setIdentity(String identity) throws VeException {
            return (Builder)super.setIdentity(identity);
        }

        /** Set AES Extended Mode Encrypted Stream (EMES), the default for this class.
         * Calling either this method or {@link #setCBC setCBC} will override the other setting. Calling either more
         * than once is the same as calling it once.
         *
         * @return A reference to the instance on which the call was made.
         * @throws VeException If an error occurs.
         */
        public Builder setEMES() throws VeException {
            algorithm = LibraryContextNative.VE_IBSE_AES_EMES;
            return this;
        }

        /** Set AES Cipher Block Chaining (CBC) model. Calling either this method or {@link #setEMES setEMES} will override
         * the other setting. Calling either more than once is the same as calling it once.
         *
         * @return A reference to the instance on which the call was made.
         * @throws VeException If an error occurs.
         */
        public Builder setCBC() throws VeException {
            algorithm = LibraryContextNative.VE_IBSE_AES_CBC;
            return this;
        }

        /**
         * Only four algorithm values are known; any other value throws, and so does toString.
         */
        private String getAlgorithmAsString() {
            if (algorithm == LibraryContextNative.VE_IBSE_AES_EMES)
            {
                return "VE_IBSE_AES_EMES";
            }
            else if (algorithm == LibraryContextNative.VE_IBSE_AES_CBC)
            {
                return "VE_IBSE_AES_CBC";
            }
            else if (algorithm == com.renralia.toolkit.LibraryContext.IBSE_AES_EMES)
            {
                return "IBSE_AES_EMES";
            }
            else if (algorithm == com.renralia.toolkit.LibraryContext.IBSE_AES_CBC)
            {
                return "IBSE_AES_CBC";
            }
            else
            {
                throw new RuntimeException("Logic Error");
            }
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append(super.toString());
            builder.append("algorithm    = ");
            builder.append(getAlgorithmAsString());
            builder.append("\n");

            return builder.toString();
        }

        /**
         * Creates a new AES cryptographic operations object that will use the options
         * previously provided to a Builder method.
         *
         * @return A new AES cryptographic operations object.
         * @throws VeException An error occurred.
         */
        public AES build() throws VeException {
            // Fails when no authentication method has been set.
            validate();
            return new AES(this);
        }

        /**
         * Validate the options used to build this Builder instance.
         *
         * <p>The options set are re-validated whenever {@link #build build} is called.  This method
         * allows re-validation to occur sooner.</p>
         *
         * @throws VeException An error occurred.
         */
        @Override
        void validate() throws VeException {
            super.validate();
        }

        @Override
        public boolean equals(Object obj) {
            boolean ret;

            if (obj == null) {
                return false;
            }

            try {
                // A non-Builder argument fails the cast and yields false.
                Builder oc = (Builder)obj;

                ret = algorithm == oc.algorithm
                    && Util.isEqual(identity, oc.identity)
                    && Util.isEqual(sharedSecret, oc.sharedSecret)
                    && Util.isEqual(username, oc.username)
                    && Util.isEqual(password, oc.password)
                    && Util.isEqual(clientCertificatePath, oc.clientCertificatePath)
                    && Util.isEqual(clientCertificatePassword, oc.clientCertificatePassword)
                    && library.getBuilder().equals(oc.library.getBuilder());
            } catch (ClassCastException e) {
                ret = false;
            }

            return ret;
        }

        @Override
        public int hashCode() {
            // Hash with multiplier 33 over the fields equals compares, so equal builders hash
            // equally. The long algorithm is truncated to int.
            return (((((((library.getBuilder().hashCode() * 33
                    + (sharedSecret == null ? 0 : sharedSecret.hashCode())) * 33
                    + (username == null ? 0 : username.hashCode())) * 33
                    + (password == null ? 0 : password.hashCode())) * 33
                    + (clientCertificatePath == null ? 0 : clientCertificatePath.hashCode())) * 33
                    + (clientCertificatePassword == null ? 0 : clientCertificatePassword.hashCode())) * 33
                    + (identity == null ? 0 : identity.hashCode())) * 33)
                    + (int)algorithm;
        }
    }

    /**
     * Keeps separate stacks for protect and access, since each native object is created for one
     * direction. At most 1000 instances per direction may be counted.
     */
    class Pool {
        private Stack<AESNative> protectStack = new Stack<AESNative>();
        private Stack<AESNative> accessStack = new Stack<AESNative>();

        private AES.Builder builder = null;
        /**
         * Counts created instances, whether idle in a stack or checked out. Released instances
         * return to the stack and stay counted.
         */
        private static final int hardInstanceLimit = 1000;
        private int totalProtectInstances = 0;
        private int totalAccessInstances = 0;

        Pool(AES.Builder builder) {
            this.builder = builder;
        }

        /**
         * Create a new AESNative object.
         *
         * @param protect Whether the object is for protect (true) or access (false) operations.
         * @return A new AESNative object.
         * @throws VeException If the native object cannot be created.
         */
        private AESNative createAESNative(boolean protect) throws VeException {
            // Toolkit IBSE algorithms take the pre-4 constructor with the IV; all other algorithms
            // use the standard constructor.
            try {

                // The native flag is 1 for protect and 0 for access.
                if (builder.algorithm == com.renralia.toolkit.LibraryContext.IBSE_AES_EMES
                        || builder.algorithm == com.renralia.toolkit.LibraryContext.IBSE_AES_CBC)
                    return new AESNative(builder.library.getNativeContext(),
                                protect ? 1 : 0,
                                builder.algorithm,
                                builder.iv,
                                builder.identity,
                                builder.sharedSecret,
                                builder.username,
                                builder.password,
                                builder.clientCertificatePath,
                                builder.clientCertificatePassword);
                else
                    return new AESNative(builder.library.getNativeContext(),
                                protect ? 1 : 0,
                                builder.algorithm,
                                builder.identity,
                                builder.sharedSecret,
                                builder.username,
                                builder.password,
                                builder.clientCertificatePath,
                                builder.clientCertificatePassword);

            } catch (VeExceptionNative ven) {
                String msg = protect ?
                         "Failed to create new shared object for AES protection operations."
                        :"Failed to create new shared object for AES access operations.";

                throw new VeException(msg, ven, null);
            }
        }

        /**
         * Reuses an idle object when one exists; otherwise creates one and counts it against the
         * limit.
         */
        synchronized AESNative acquireProtect() throws VeException {
            if (protectStack.empty()) {
                // No entries in the Stack.

                if (totalProtectInstances >= hardInstanceLimit) {
                    // We're at the limit, do not create a new instance.
                    throw new VeException("Shared objects used for AES protection operations exceeded limit of 1000.");
                }

                // Create new shared objects and return it.

                AESNative created = createAESNative(true);
                totalProtectInstances++;

                return created;
            }

            // Return the first AESNative object in the Stack.
            return protectStack.pop();
        }

        /**
         * Same rules as acquireProtect, for the access stack and counter.
         */
        synchronized AESNative acquireAccess() throws VeException {
            if (accessStack.empty()) {
                // No entries in the Stack.

                if (totalAccessInstances >= hardInstanceLimit) {
                    // We're at the limit, do not create a new instance.
                    throw new VeException("Shared objects used for AES access operations exceeded limit of 1000.");
                }

                // Create new shared objects and return it.

                AESNative created = createAESNative(false);
                totalAccessInstances++;

                return created;
            }

            // Return the first AESNative object in the Stack.
            return accessStack.pop();
        }

        /**
         * Destroy is true after a native failure: the object is deleted and its count slot freed
         * instead of being pooled. Null is ignored, which covers failures before acquisition.
         */
        synchronized void releaseProtect(AESNative aesn, boolean destroy) {
            if (aesn != null) {
                if (destroy) {
                    // Destroy the AESNative object if the AESNative object errored out.
                    aesn.delete();
                    --totalProtectInstances;
                } else {
                    // Return the passed AESNative instance to the Stack.
                    protectStack.push(aesn);
                }
            }
        }

        /**
         * Same rules as releaseProtect, for access objects.
         */
        synchronized void releaseAccess(AESNative aesn, boolean destroy) {
            if (aesn != null) {
                if (destroy) {
                    // Destroy the AESNative object if the AESNative object errored out.
                    aesn.delete();
                    --totalAccessInstances;
                } else {
                    // Return the passed AESNative instance to the Stack.
                    accessStack.push(aesn);
                }
            }
        }

        /**
         * Deletes only idle objects held in the stacks; objects checked out at that moment are not
         * touched.
         */
        synchronized void delete() {
            while (!protectStack.empty()) {
                AESNative ns = protectStack.pop();

                ns.delete();
            }

            while (!accessStack.empty()) {
                AESNative ns = accessStack.pop();

                ns.delete();
            }
        }
    }

    /**
     * Frees the idle native objects held by the pool.
     */
    public void delete() {
        if (pool != null) {
            pool.delete();
        }
    }

    private Pool pool;

    private Builder getBuilder() {
        return (Builder)builder;
    }

    /**
     * Private; instances are created only through Builder.build.
     */
    private AES(Builder builder) throws VeException {
        super(builder);
        this.pool = new Pool(new Builder(builder));
    }

    /**
     * <p>Perform AES encryption on the supplied plaintext using the options set in the AES builder.</p>
     *
     * <p>This method is thread-safe.</p>
     *
     * @param plaintext The plaintext data the will be encrypted.
     * @return The cipher text resulting from the encryption operation.
     * @throws VeException An error occurred.
     *                       {@link VeException VeException} has a chained
     *                       {@link VeExceptionNative VeExceptionNative} instance available via its
     *                       {@link VeException#getCause() getCause} method.
     */
    public byte[] protect(byte[] plaintext) throws VeException {
        AESNative localToolkitCryptoOps = null;
        boolean deletePool = false;

        try {
            // The finally block still runs, with nothing acquired to release.
            if (plaintext == null) {
                throw new VeException("Parameter value cannot be null: plaintext");
            }

            // Empty input is returned as the same array, without touching the pool.
            if (plaintext.length == 0) {
                return plaintext;
            }

            localToolkitCryptoOps = pool.acquireProtect();
            return localToolkitCryptoOps.protect(plaintext);

        } catch (VeExceptionNative ven) {
            // A native failure destroys the acquired object rather than returning it, so it is not
            // reused.
            deletePool = true;
            throw new VeException(null, ven, null);

        } finally {
            // Runs on every path; a null object means acquisition never happened or failed.
            pool.releaseProtect(localToolkitCryptoOps, deletePool);
        }
    }


    /**
     * <p>Perform AES decryption on the supplied ciphertext using the options set in the AES builder.</p>
     *
     * <p>This method is thread-safe.</p>
     *
     * @param ciphertext The cipher text data the will be decrypted.
     * @return The plain text resulting from the decryption operation.
     * @throws VeException An error occurred. {@link VeException VeException} has a chained
     *    {@link VeExceptionNative VeExceptionNative} instance available via its getCause() method.
     */
    public byte[] access(byte[] ciphertext) throws VeException {
        AESNative localToolkitCryptoOps = null;
        boolean deletePool = false;

        try {
            if (ciphertext == null) {
                throw new VeException("Parameter value cannot be null: ciphertext");
            }

            // Empty input is returned as the same array, without touching the pool.
            if (ciphertext.length == 0) {
                return ciphertext;
            }

            localToolkitCryptoOps = pool.acquireAccess();
            return localToolkitCryptoOps.access(ciphertext);

        } catch (VeExceptionNative ven) {
            // A native failure destroys the acquired object rather than returning it, so it is not
            // reused.
            deletePool = true;
            throw new VeException(null, ven, null);

        } finally {
            // Runs on every path; a null object means acquisition never happened or failed.
            pool.releaseAccess(localToolkitCryptoOps, deletePool);
        }
    }

    @Override
    public String toString()
    {
        return builder.toString();
    }
}
