package com.renralia.securedata.enterprise;

import java.util.Stack;

/**
 * Represents an object that can be used to FPE protect and access Strings.
 *
 * Please see {@link CryptoOp}
 *
 * Each protect or access call takes a native FPE instance from a shared
 * pool for the duration of the call and returns it afterwards. A thread
 * performing many operations can instead hold its own pair of native
 * instances by acquiring an FPE with mtAcquire and returning it with
 * mtRelease.
 *
 * <blockquote><pre>{@code
 * final FPE tk = fpeBuilder.build();
 * Runnable r = new Runnable() {
 *     public void run() {
 *        FPE localTk = null;
 *        try {
 *            localTk = tk.mtAcquire();
 *
 *            // local protect/access ops here
 *
 *        } catch (Exception e) {
 *            // Handle the local thread exception
 *        } finally {
 *            try {
 *                if (localTk != null) {
 *                    localTk.mtRelease();
 *                }
 *            } catch (Exception e) {
 *                // local thread exception
 *            }
 *        }
 *    }
 * }
 *
 * // spawn multiple threads, run them
 * // main thread awaits their join
 *
 * tk.delete();
 * }</pre></blockquote>
 */
public class FPE extends CryptoOp {
    /**
     * Holds one protect and one access native instance for its whole life, so its calls go
     * straight to them without touching the shared pool. It is built through the no-argument FPE
     * constructor, so its own pool field stays null.
     */
    static class FPE_MT extends FPE {
        FPENative tk_protect;
        FPENative tk_access;
        FPE parent;

        /**
         * Both instances are taken here, so each acquired object counts one of each toward the
         * pool limits until mtRelease.
         */
        FPE_MT(FPE tk) throws VeException {
            parent = tk;
            tk_protect = parent.pool.acquireProtect();
            try {
                tk_access = parent.pool.acquireAccess();
            } catch (VeException e) {
                parent.pool.releaseProtect(tk_protect);
                tk_protect = null;
                throw e;
            }
        }

        @Override
        public String protect(String plaintext) throws VeException {
            try {
                // Key number 0 is what plain protect passes. protectWithKeyNumber never sends 0.
                return tk_protect.protectWithKeyNumber(plaintext, 0);
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public String access(String ciphertext) throws VeException {
            try {
                return tk_access.access(ciphertext);
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven);
            }
        }

        @Override
        public String protectWithKeyNumber(String plaintext, int keyNumber) throws VeException {
            if (keyNumber <= 0)
                throw new VeException("Parameter value must be greater than zero: keyNumber");
            if (plaintext == null)
                throw new VeException("Parameter value cannot be null: plaintext");
            if (plaintext.length() == 0)
                return plaintext;
            try {
                return tk_protect.protectWithKeyNumber(plaintext, keyNumber);
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public String[] protectDataRanges(String[] plaintexts) throws VeException {
            if (plaintexts == null)
                throw new VeException("Parameter value cannot be null: plaintexts");
            if (plaintexts.length < 2)
                throw new VeException("Encountered fewer than two data values to be protected or accessed.");
            try {
                return tk_protect.protectDataRanges(plaintexts);
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public String[] accessDataRanges(String[] ciphertexts) throws VeException {
            if (ciphertexts == null)
                throw new VeException("Parameter value cannot be null: ciphertexts");
            if (ciphertexts.length < 2)
                throw new VeException("Encountered fewer than two data values to be protected or accessed.");
            try {
                return tk_access.accessDataRanges(ciphertexts);
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public int[] getKeyNumbers() throws VeException {
            try {
                return tk_protect.getKeyNumbers();
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public int getCurrentKeyNumber() throws VeException {
            try {
                return tk_protect.getCurrentKeyNumber();
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public String getFullIdentity() throws VeException {
            try {
                return tk_protect.getFullIdentity();
            } catch (VeExceptionNative ven) {
                throw new VeException(null, ven, null);
            }
        }

        @Override
        public void mtRelease() throws VeException {
            // Each field is set to null right after it is returned to the pool. The pool ignores
            // null, so a second mtRelease pushes nothing twice.
            parent.pool.releaseProtect(tk_protect);
            tk_protect = null;
            parent.pool.releaseAccess(tk_access);
            tk_access = null;
        }
    }

    /**
     * Native instances are created only on demand. Released ones are kept on LIFO stacks and
     * reused, so the most recently returned instance is handed out next. Protect and access
     * instances are kept and counted apart.
     */
    class Pool {
        private Stack<FPENative> protectStack = new Stack<FPENative>();
        private Stack<FPENative> accessStack = new Stack<FPENative>();
        private FPE.Builder b = null;

        /**
         * The limit applies separately to protect and access instances, for example up to 1000 of
         * each.
         */
        private static final int hardInstanceLimit = 1000;

        /**
         * These counters count every instance created and are never decreased, not by release or
         * by delete. The limit therefore caps the number created over the pool's life, not the
         * number in use.
         */
        private int totalProtectInstances = 0;
        private int totalAccessInstances = 0;

        Pool(FPE.Builder b) {
            this.b = b;
        }

        /**
         * forProtect selects mode 1 for protect instances and 0 for access ones. The format is
         * trimmed, so leading and trailing spaces never reach the native side.
         */
        private FPENative createFPENative(boolean forProtect) throws VeException {
            try {
                return new FPENative(b.library.getNativeContext(),
                                     forProtect ? 1 : 0, b.format.trim(),
                                     b.identity,
                                     b.sharedSecret,
                                     b.username, b.password,
                                     b.clientCertificatePath, b.clientCertificatePassword);
            } catch (VeExceptionNative ven) {
                final String s = forProtect ?
                    "Failed to create new shared object for FPE protection operations." :
                    "Failed to create new shared object for FPE access operations.";
                throw new VeException(s, ven, null);
            }
        }

        /**
         * The native instance is created while the pool lock is held, so concurrent callers wait
         * during creation. The counter grows only after creation succeeds, so a failed creation
         * does not use up a slot.
         */
        synchronized FPENative acquireProtect() throws VeException {
            FPENative fpenative = null;
            if (protectStack.empty()) {
                if (totalProtectInstances >= FPE.Pool.hardInstanceLimit) {
                    throw new VeException("Shared objects used for FPE protection operations exceeded limit of " +
                                          FPE.Pool.hardInstanceLimit +
                                          ".");
                }
                fpenative = createFPENative(true);
                totalProtectInstances++;
            }
            else
                fpenative = protectStack.pop();
            return fpenative;
        }

        synchronized FPENative acquireAccess() throws VeException {
            FPENative fpenative = null;
            if (accessStack.empty()) {
                if (totalAccessInstances >= FPE.Pool.hardInstanceLimit) {
                    throw new VeException("Shared objects used for FPE access operations exceeded limit of " +
                                          FPE.Pool.hardInstanceLimit +
                                          ".");
                }
                fpenative = createFPENative(false);
                totalAccessInstances++;
            }
            else
                fpenative = accessStack.pop();
            return fpenative;
        }

        /**
         * Null is ignored so callers can release in a finally block even when acquire threw or
         * never ran.
         */
        synchronized void releaseProtect(FPENative fpen) {
            if (fpen != null)
                protectStack.push(fpen);
        }

        synchronized void releaseAccess(FPENative fpen) {
            if (fpen != null)
                accessStack.push(fpen);
        }

        /**
         * Only instances currently on the stacks are destroyed. Any instance held at this moment
         * by an mtAcquire object or a running call is not among them.
         */
        synchronized void delete() {
            while (true) {
                if (protectStack.empty())
                    break;
                else {
                    FPENative fpenative = protectStack.pop();
                    fpenative.delete();
                }
            }
            while (true) {
                if (accessStack.empty())
                    break;
                else {
                    FPENative fpenative = accessStack.pop();
                    fpenative.delete();
                }
            }
        }
    }

    private Pool pool;

    /**
     * Release the pooled native FPE resources.
     */
    public void delete() {
        // pool is null on an object from mtAcquire, so delete does nothing there.
        if (pool != null)
            pool.delete();
    }

    /**
     * Implements {@link Builder} for {@link FPE}.
     *
     * Please see {@link CryptoOp.Builder}.
     *
     * <strong>Example:</strong>
     *
     * <blockquote><pre>{@code
     * b.setFormat("ssn");
     * FPE fpe = b.build();
     * }</pre></blockquote>
     */
    public static class Builder extends CryptoOp.Builder {
        String format;

        /**
         * Creates a Builder for an FPE object, given a LibraryContext
         * and a format.
         *
         * @param library a LibraryContext
         * @param format an FPE format name, may be null but not empty
         * @throws VeException if an error occurs
         */
        Builder(LibraryContext library, String format) throws VeException {
            super(library);
            // Null is accepted here and must be set with setFormat before build. An empty string
            // is rejected at once.
            if (!(format != null && Util.isEmpty(format)))
                this.format = format;
            else
                throw new VeLogicError();
        }

        /**
         * Creates a Builder for an FPE object, given another
         * constructed FPE.Builder object.
         *
         * @param builder an FPE.Builder used as a base
         */
        public Builder(FPE.Builder builder) {
            super(builder);
            this.format = builder.format;
        }

        /**
         * Overridden from Object.
         * Please see {@link FPE.Builder(FPE.Builder)}.
         *
         * @return an FPE.Builder cloned object
         */
        @Override
        protected Object clone() {
            return new Builder(this);
        }

        /**
         * Sets the FPE format name used by the FPE object.
         *
         * @param sName an FPE format name
         * @return this FPE.Builder
         * @throws VeException if the name is null or empty
         */
        public Builder setFormat(String sName) throws VeException {
            Util.ensureNotNullOrEmpty(sName, "format");
            this.format = sName;
            return this;
        }

        /**
         * Sets a shared secret for use in operations on the FPE object.
         *
         * @param sharedSecret the shared secret
         * @return this FPE.Builder
         * @throws VeException if an error occurs
         */
        @Override
        public Builder setSharedSecret(String sharedSecret) throws VeException {
            // Overridden only to narrow the return type so calls can chain into setFormat. The
            // cast holds only while the base setter returns this builder.
            return (Builder) super.setSharedSecret(sharedSecret);
        }

        /**
         * Sets a username and password for use in protect or access
         * operations on the FPE object.
         *
         * @param username the username used for authorization
         * @param password the password to the username
         * @return this FPE.Builder
         * @throws VeException if an error occurs
         */
        @Override
        public Builder setUsernamePassword(String username, String password) throws VeException {
            return (Builder) super.setUsernamePassword(username, password);
        }

        /**
         * Sets the client certificate and its password for use in protect
         * or access operations on the FPE object.
         *
         * Please see the documentation for the CryptoOp class for the
         * resource name forms.
         *
         * <strong>Example:</strong>
         * <blockquote><pre>{@code
         * builder.setClientCertificate("pem:/etc/id/cert.pem", "password")
         * builder.setClientCertificate("p12:/etc/id/certandkey.p12", "password")
         * }</pre></blockquote>
         *
         * @param clientCertificate the client certificate as described above
         * @param password the password to the client certificate, if any needed
         * @return this FPE.Builder
         * @throws VeException if an error occurs
         */
        @Override
        public Builder setClientCertificate(String clientCertificate, String password)
            throws VeException {
            return (Builder) super.setClientCertificate(clientCertificate, password);
        }

        /**
         * Sets an Identity to be used in operations on the FPE object.
         *
         * @param identity an identity to be cached in the FPE object
         * @return this FPE.Builder
         * @throws VeException if an error occurs
         */
        @Override
        public Builder setIdentity(String identity) throws VeException {
            return (Builder) super.setIdentity(identity);
        }

        /**
         * Validates the settings and creates an FPE object.
         * Native instances are created lazily on first use.
         *
         * @return an FPE object
         * @throws VeException if an error occurs
         */
        public FPE build() throws VeException {
            // No native instance is created here. The pool creates the first one on the first
            // operation.
            validate();
            return new FPE(this);
        }

        /**
         * Overridden from CryptoOp.Builder.
         *
         * @throws VeException if an error occurs
         */
        @Override
        void validate() throws VeException {
            super.validate();
            // A null format gets a message that names the missing call. An empty one cannot get
            // past the constructor or setFormat, so reaching it signals a logic error.
            if (Util.isNull(format))
                throw new VeException("Failed to set an FPE format before calling the method FPE.Builder.build.");
            else
            if (Util.isEmpty(format))
                throw new VeLogicError();
        }

        /**
         * Overridden from CryptoOp.Builder.
         *
         * @return a string
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(super.toString());
            sb.append("format       = ");
            sb.append(format);
            sb.append("\n");
            return sb.toString();
        }

        /**
         * Overridden from CryptoOp.Builder.
         *
         * @return a boolean status
         */
        @Override
        public boolean equals(Object o)
        {
            if (o==null)
                return false;
            try {
                // Any non-Builder argument fails this cast and yields false. The library is
                // compared through its builder.
                Builder other = (Builder) o;
                return Util.isEqual(format, other.format) &&
                       Util.isEqual(identity, other.identity) &&
                       Util.isEqual(sharedSecret, other.sharedSecret) &&
                       Util.isEqual(username, other.username) &&
                       Util.isEqual(password, other.password) &&
                       Util.isEqual(clientCertificatePath, other.clientCertificatePath) &&
                       Util.isEqual(clientCertificatePassword, other.clientCertificatePassword) &&
                       library.getBuilder().equals(other.library.getBuilder());
            } catch (ClassCastException cce) {
                return false;
            }
        }

        /**
         * Overridden from CryptoOp.Builder.
         *
         * @return an int
         */
        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal builders give equal codes. A null field
            // adds 0, so with code c, a null sharedSecret gives 33 * c.
            int code = library.getBuilder().hashCode();
            code = 33 * code + (sharedSecret == null ? 0 : sharedSecret.hashCode());
            code = 33 * code + (username == null ? 0 : username.hashCode());
            code = 33 * code + (password == null ? 0 : password.hashCode());
            code = 33 * code + (clientCertificatePath == null ? 0 : clientCertificatePath.hashCode());
            code = 33 * code + (clientCertificatePassword == null ? 0 : clientCertificatePassword.hashCode());
            code = 33 * code + (identity == null ? 0 : identity.hashCode());
            code = 33 * code + (format == null ? 0 : format.hashCode());
            return  code;
        }
    }

    private FPE.Builder getBuilder() {
        return (FPE.Builder) builder;
    }

    /**
     * Only the pool is set up here. It keeps this object's copy of the builder, so later changes
     * to the caller's builder do not reach the instances it creates.
     */
    private FPE(FPE.Builder builder) throws VeException {
        super(builder);
        this.pool = new FPE.Pool(getBuilder());
    }

    /**
     * Leaves pool null. This is used only by FPE_MT.
     */
    FPE() {
    }

    /**
     * Encrypts a string using an FPE object.
     * An empty string is returned unchanged.
     *
     * @param plaintext A String to be protected
     * @return the ciphertext String.
     * @throws VeException if an error occurs.
     */
    public String protect(String plaintext)
        throws VeException {
        return protect__(plaintext, 0);
    }

    /**
     * Encrypts the data ranges in an array of Strings.
     *
     * @param plaintexts A String array of at least two elements to be protected
     * @return the ciphertexts String array.
     * @throws VeException if an error occurs.
     */
    public String[] protectDataRanges(String[] plaintexts) throws VeException {
        // The checks run inside try, so the finally block releases null, which the pool ignores.
        // Fewer than two values are rejected before any instance is taken.
        FPENative fpenative = null;
        try {
            if (plaintexts == null)
                throw new VeException("Parameter value cannot be null: plaintexts");
            if (plaintexts.length < 2)
                throw new VeException("Encountered fewer than two data values to be protected or accessed.");
            // The instance is taken inside try so that finally returns it to the pool even when
            // the native call throws.
            fpenative = pool.acquireProtect();
            return fpenative.protectDataRanges(plaintexts);
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseProtect(fpenative);
        }
    }

    /**
     * Encrypts a string using an FPE object and the given key number.
     * An empty string is returned unchanged.
     *
     * @param plaintext A String to be protected
     * @param keyNumber The key number to use, must be greater than zero.
     * @return the ciphertext String.
     * @throws VeException if an error occurs.
     */
    public String protectWithKeyNumber(String plaintext, int keyNumber) throws VeException  {
        // Zero and negative values are refused here, which keeps 0 for plain protect.
        if (keyNumber <= 0)
            throw new VeException("Parameter value must be greater than zero: keyNumber");
        return protect__(plaintext, keyNumber);
    }

    private String protect__(String plaintext,
                      int keyNumber) throws VeException  {
        FPENative fpenative = null;
        try {
            if (plaintext == null)
                throw new VeException("Parameter value cannot be null: plaintext");
            // An empty string returns before acquiring, so it never creates a native instance or
            // counts toward the limit.
            if (plaintext.length() == 0)
                return plaintext;
            fpenative = pool.acquireProtect();
            return fpenative.protectWithKeyNumber(plaintext, keyNumber);
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseProtect(fpenative);
        }
    }

    /**
     * Queries the key numbers that can be used to protect data
     * with this FPE object.
     *
     * @return the key numbers
     * @throws VeException if an error occurs.
     */
    public int[] getKeyNumbers() throws VeException {
        FPENative fpenative = null;
        try {
            // Key queries borrow a protect instance, so they share the protect stack and its
            // limit.
            fpenative = pool.acquireProtect();
            return fpenative.getKeyNumbers();
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseProtect(fpenative);
        }
    }

    /**
     * Queries the current key number used for protection with this
     * FPE object.
     *
     * @return the current key number
     * @throws VeException if an error occurs.
     */
    public int getCurrentKeyNumber() throws VeException {
        FPENative fpenative = null;
        try {
            fpenative = pool.acquireProtect();
            return fpenative.getCurrentKeyNumber();
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseProtect(fpenative);
        }
    }

    /**
     * Decrypts a string using an FPE object.
     * An empty string is returned unchanged.
     *
     * @param ciphertext A String to be accessed
     * @return the plaintext String.
     * @throws VeException if an error occurs.
     */
    public String access(String ciphertext) throws VeException {
        FPENative fpenative = null;
        try {
            if (ciphertext == null)
                throw new VeException("Parameter value cannot be null: ciphertext");
            if (ciphertext.length() == 0)
                return ciphertext;
            // Uses the access stack, which is separate from the protect stack, so access calls
            // never wait on protect instances.
            fpenative = pool.acquireAccess();
            return fpenative.access(ciphertext);
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseAccess(fpenative);
        }
    }

    /**
     * Decrypts the data ranges in an array of Strings.
     *
     * @param ciphertexts String array of at least two elements containing protected data ranges
     * @return the plaintexts, String array containing plaintexts.
     * @throws VeException if an error occurs.
     */
    public String[] accessDataRanges(String[] ciphertexts) throws VeException {
        FPENative fpenative = null;
        try {
            if (ciphertexts == null)
                throw new VeException("Parameter value cannot be null: ciphertexts");
            if (ciphertexts.length < 2)
                throw new VeException("Encountered fewer than two data values to be protected or accessed.");

            fpenative = pool.acquireAccess();
            return fpenative.accessDataRanges(ciphertexts);
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseAccess(fpenative);
        }
    }

    /**
     * Returns the full identity used by this FPE object.
     *
     * @return the full identity.
     * @throws VeException if an error occurs.
     */
    public String getFullIdentity() throws VeException {
        FPENative fpenative = null;
        try {
            fpenative = pool.acquireProtect();
            // Identity lookups also borrow from the protect stack.
            return fpenative.getFullIdentity();
        } catch (VeExceptionNative ven) {
            throw new VeException(null, ven, null);
        } finally {
            pool.releaseProtect(fpenative);
        }
    }

    /**
     * Returns a string representation of this object.
     * Please see {@link CryptoOp.Builder.toString()}.
     *
     * @return a string
     */
    @Override
    public String toString() {
        return builder.toString();
    }

    /**
     * Each call takes a fresh pair from the pool. The pair goes back only when mtRelease is called
     * on the returned object. Until then both instances stay out of the pool and still count
     * toward the limits.
     */
    FPE mtAcquire() throws VeException {
        return new FPE_MT(this);
    }

    /**
     * Only valid on an FPE obtained from mtAcquire.
     */
    void mtRelease() throws VeException {
        // Always throws an unchecked exception on an FPE that was not obtained from mtAcquire.
        throw new RuntimeException("XXX misuse, call this on mtAcquired FPE, not original parent FPE");
    }
}
