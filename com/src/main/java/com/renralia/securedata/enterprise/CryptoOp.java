package com.renralia.securedata.enterprise;

/**
 * Base for crypto operations. It keeps its own copy of the builder, so caller changes after
 * construction do not reach it.
 */
class CryptoOp {

    static class Builder
    {
        /**
         * Shared, not copied, by the copy constructor.
         */
        LibraryContext library = null;
        String identity = null;
        String sharedSecret = null;
        String username = null;
        String password = null;
        String clientCertificatePath = null;
        String clientCertificatePassword = null;

        /**
         * Return values of pre4AuthMethodType.
         */
        static final int AuthMethodTypeSharedSecret = 1;
        static final int AuthMethodTypeUsernamePassword = 2;
        static final int AuthMethodTypeClientCertificate = 3;

        /* Gets the pre4 authentication method type. User/password requires both values to be non-empty. */
        int pre4AuthMethodType() throws VeLogicError {
            if (!Util.isNullOrEmpty(sharedSecret)) {
                return AuthMethodTypeSharedSecret;
            }
            else if (haveUsernamePassword()) {
                return AuthMethodTypeUsernamePassword;
            }
            else if (!Util.isNullOrEmpty(clientCertificatePath)) {
                return AuthMethodTypeClientCertificate;
            }

            throw new VeLogicError();
        }

        Builder(LibraryContext library) throws VeException {
            this.library = library;
        }

        /**
         * Shallow copy; the LibraryContext instance is shared between copies.
         */
        Builder(Builder other) {
            library = other.library;
            identity = other.identity;
            sharedSecret = other.sharedSecret;
            username = other.username;
            password = other.password;
            clientCertificatePath = other.clientCertificatePath;
            clientCertificatePassword = other.clientCertificatePassword;
        }

        @Override
        protected Object clone() {
            // Subclasses override this so copies keep their subclass type and extra fields.
            return new Builder(this);
        }

        /**
         * Set the shared secret string used by this builder.
         *
         * <p>Any previous settings in this builder are remembered, except for previous calls to {@link
         * #setUsernamePassword
         * setUsernamePassword} and {@link #setClientCertificate setClientCertificate}, which
         * are forgotten.</p>
         *
         * @param sharedSecret The shared secret that will be used.
         * @return A reference to the instance on which the call was made.
         * @throws VeException An error occurred.
         */
        Builder setSharedSecret(String sharedSecret) throws VeException {
            // Each auth setter clears the other methods, so at most one is set; the identity is
            // kept.
            Util.ensureNotNullOrEmpty(sharedSecret, "sharedSecret");

            this.sharedSecret = sharedSecret;

            // Remember the previous identity, but forget the other authentication information.
            this.username = null;
            this.password = null;
            this.clientCertificatePath = null;
            this.clientCertificatePassword = null;

            return this;
        }

        /**
         * Set the username and password strings used by this builder.
         *
         * <p>Any previous settings in this builder are remembered, except for previous calls to {@link
         * #setSharedSecret setSharedSecret} and {@link #setClientCertificate setClientCertificate}, which are
         * forgotten.</p>
         *
         * @param username The user name that will be used.
         * @param password The password that will be used.
         * @return A reference to the instance on which the call was made.
         * @throws VeException An error occurred.
         */
        Builder setUsernamePassword(String username, String password) throws VeException {
            Util.ensureNotNullOrEmpty(username, "username");
            Util.ensureNotNullOrEmpty(password, "password");

            this.sharedSecret = null;
            this.username = username;
            this.password = password;

            // Remember the previous identity, but forget the other authentication information.
            this.clientCertificatePath = null;
            this.clientCertificatePassword = null;

            return this;
        }

        /**
         * Set the client certificate path and password strings used by this builder.
         *
         * <p>Any previous settings in this builder are remembered, except for previous calls to {@link
         * #setUsernamePassword setUsernamePassword} and {@link #setSharedSecret setSharedSecret}, which are
         * forgotten.</p>
         *
         * @param clientCertificatePath The path to the client certificate file to use.
         * @param clientCertificatePassword The password to use to get to the client certificate.
         * @return A reference to the instance on which the call was made.
         * @throws VeException An error occurred.
         */
        Builder setClientCertificate(String clientCertificatePath, String clientCertificatePassword) throws VeException {
            Util.ensureNotNullOrEmpty(clientCertificatePath, "clientCertificatePath");
            Util.ensureNotNullOrEmpty(clientCertificatePassword, "clientCertificatePassword");

            this.clientCertificatePath = clientCertificatePath;
            this.clientCertificatePassword = clientCertificatePassword;

            // Remember the previous identity, but forget the other authentication information.
            this.sharedSecret = null;
            this.username = null;
            this.password = null;

            return this;
        }

        /**
         * Set the identity string used by this builder.
         *
         * <p>Any previous identity setting is forgotten.</p>
         *
         * @param identity The identity to set for this builder.
         * @return A reference to the instance on which the call was made.
         * @throws VeException An error occurred.
         */
        Builder setIdentity(String identity) throws VeException {
            // Null is accepted and clears the identity.
            this.identity = identity;

            return this;
        }

        // Masks a non-null secret for display; null stays null.
        String getScrubbedData(String field)
        {
            // Non-null secrets, even empty ones, print as ten asterisks, so toString never shows
            // them.
            final String scrubbedData = "**********";
            String value = field;

            if (field != null)
            {
                value = scrubbedData;
            }

            return value;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("identity                  = ");
            builder.append(identity);
            builder.append("\n");

            builder.append("sharedSecret              = ");
            builder.append(getScrubbedData(sharedSecret));
            builder.append("\n");

            builder.append("username                  = ");
            builder.append(username);
            builder.append("\n");

            builder.append("password                  = ");
            builder.append(getScrubbedData(password));
            builder.append("\n");

            builder.append("clientCertificatePath     = ");
            builder.append(clientCertificatePath);
            builder.append("\n");

            builder.append("clientCertificatePassword = ");
            builder.append(getScrubbedData(clientCertificatePassword));
            builder.append("\n");

            return builder.toString();
        }

        void validate() throws VeException {
            // A certificate path alone counts as set, although the message names only the other
            // two methods.
            if (Util.isNullOrEmpty(sharedSecret) && !haveUsernamePassword() &&
                Util.isNullOrEmpty(clientCertificatePath)) {
                throw new VeException("Missing authentication information: expected a shared secret or a " +
                                      "username/password pair.");
            }
        }

        private boolean haveUsernamePassword() throws VeLogicError {
            // Both empty means no pair. Exactly one set throws VeLogicError, which reaches callers
            // of validate and pre4AuthMethodType.
            if (Util.isNullOrEmpty(username) && Util.isNullOrEmpty(password)) {
                return false;
            }
            else if (!Util.isNullOrEmpty(username) && !Util.isNullOrEmpty(password)) {
                return true;
            }
            else {
                throw new VeLogicError();
            }
        }
    }

    @Override
    public String toString()
    {
        return builder.toString();
    }

    protected Builder builder;

    CryptoOp(Builder builder) throws VeException {
        // Clones so later changes to the caller's builder do not reach this object.
        this.builder = (Builder)builder.clone();
    }

    /**
     * Leaves builder null.
     */
    CryptoOp() {}
}
