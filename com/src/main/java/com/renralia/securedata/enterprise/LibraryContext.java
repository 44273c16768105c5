package com.renralia.securedata.enterprise;

import com.renralia.toolkit.Adapter3x;

/**
 * The LibraryContext class represents a
 * runtime context consisting of state information needed
 * by SecureData Enterprise operations.   Although the entry point for any use
 * of the SecureData Enterprise library, relatively few programs will need to
 * use a LibraryContext object explicitly.
 */
public class LibraryContext {
	
	//
	// 3.x ToolKit interoperation
	//
	com.renralia.toolkit.LibraryContext pre4ctx;
	/**
	 * Checks liveness first, so after delete() this throws VeException rather than returning the
	 * cleared handle.
	 */
	public com.renralia.toolkit.LibraryContext getPre4Context() throws VeException {
		ensureAlive();
		return this.pre4ctx;
	}

	//
	// Native library context.
	//
	private LibraryContextNative nativeCtx;
	LibraryContextNative getNativeContext() throws VeException {
		ensureAlive();
		return nativeCtx;
	}
	public static String getVersion() {
        // Never throws an Exception. On failure the returned text describes the error instead of
        // giving a version. Errors such as UnsatisfiedLinkError are not Exceptions and still
        // propagate.
        try {
        	return LibraryContextNative.getVersion();	
        }
        catch( Exception e ) {
        	return "Unable to get version string: "+e;
        } 
	}
	/**
	 * Returns 0 when the native call throws an Exception, so 0 means "unknown".
	 */
	public static int getVersionNumber() {
		try{
			return LibraryContextNative.getVersionNumber();
		}
		catch( Exception e ) {
			return 0;
		}
	}

	/**
	 * Calling this method will make this LibraryContext object unusable.
	 */
	public void delete() {
		// Calling this twice is harmless: the null check makes later calls do nothing, so the
		// native context is destroyed at most once. Afterwards every method that goes through
		// ensureAlive throws VeException.
		if (nativeCtx != null) {
			nativeCtx.delete();
			nativeCtx = null;
			pre4ctx = null;
		}
	}

	/**
	 * @see {@link java.lang.Object#toString()}
	 */
	@Override
	public String toString() {
		// Shows the configuration snapshot, not native state, so it still works after delete().
		return builder.toString();
	}

	// Ensures that this LibraryContext object has not been deleted.
	private void ensureAlive() throws VeException {
		if (nativeCtx == null) {
			throw new VeException( "This LibraryContext object cannot be used because its delete method has already been called." );
		}
	}

	//
	// Copy of the LibraryContext's configuration.
	//
	private Builder builder;
	Builder getBuilder() {
		return builder;
	}

	/**
	 * Enables Library context configuration.
	 * LibraryContext is an immutable class, which means that, once created, the public interface
	 * provided by this class does not allow modifications to alter the state of the instance
	 * of this class. Though immutability has a number of advantages, it has one disadvantage, which is,
	 * once instantiated, a new LibraryContext object must be created to perform
	 * any operation that requires a change of state.
	 * The user can copy the newly instantiated object and configure it using Builder interface,
	 * which is made available in the constructor of this Class.
	 */
	public static class Builder {

		//
		// Maximum number of characters allowed in a Client Identifier field name or version.
		//
		static int MAX_FIELD_STRING_LENGTH = 128;

		//
		// Builder parameters.
		//
		private String policyURL = null;
		private String policyFilePath = null;
		private boolean memoryCacheIsEnabled = true;
		private String fileCachePath = null;
		private String trustStorePath = null;
		private String clientIdProductName = null;
		private String clientIdProductVersion = null;
		private String clientIdOSName = null;
		private String clientIdOSVersion = null;
		private String clientIdDeviceName = null;
		private String clientIdDeviceVersion = null;
		private boolean shortFPEIsAllowed = false;
		private boolean nonHardwareRNGIsAllowed = false;
		private boolean diagSSLTrace = false;


		//
		// The following are not public.
		//
		long flags = 0;
		String policyLocator = null;

		String storageDirectory = "";
		String trustStoreDirectory = "";
		long charSet = 0;
		String storagePassword = "";


		/**
		 * Basic constructor for a new LibraryContext Builder, just getting started.
		 */
		public Builder() { }

		/**
		 * Constructor for a new LibraryContext Builder using another Builder
		 * instance as a base for establishing new settings.
		 * @param builder   Another Builder instance
		 */
		public Builder(Builder builder) {
			// Only the fourteen private settings are copied. The package-level fields (flags,
			// policyLocator, storageDirectory and others) keep their defaults in the copy.
			this.policyURL = builder.policyURL;
			this.policyFilePath = builder.policyFilePath;
			this.memoryCacheIsEnabled = builder.memoryCacheIsEnabled;
			this.fileCachePath = builder.fileCachePath;
			this.trustStorePath = builder.trustStorePath;
			this.clientIdProductName = builder.clientIdProductName;
			this.clientIdProductVersion = builder.clientIdProductVersion;
			this.clientIdOSName = builder.clientIdOSName;
			this.clientIdOSVersion = builder.clientIdOSVersion;
			this.clientIdDeviceName = builder.clientIdDeviceName;
			this.clientIdDeviceVersion = builder.clientIdDeviceVersion;
			this.shortFPEIsAllowed = builder.shortFPEIsAllowed;
			this.nonHardwareRNGIsAllowed = builder.nonHardwareRNGIsAllowed;
			this.diagSSLTrace = builder.diagSSLTrace;
		}

		/**
		 * Sets the URL for the SecureData Policy Server to use for this
		 * LibraryContext. Clears any policy file path previously set.
		 * @param policyURL
		 * @return this Builder
		 */
		public Builder setPolicyURL(String policyURL) throws VeException {
			// Policy URL and policy file path are mutually exclusive. Whichever setter runs last
			// wins, and the other is cleared to null.
			this.policyURL = policyURL;
			this.policyFilePath = null;
			return this;
		}

		/**
		 * Sets the Policy file name to use for this LibraryContext.
		 * Clears any policy URL previously set.
		 * @param policyFilePath
		 * @return this Builder
		 */
		public Builder setPolicyFilePath(String policyFilePath) throws VeException {
			// Clears policyURL, so at most one policy source is ever set.
			this.policyFilePath = policyFilePath;
			this.policyURL = null;
			return this;
		}

		/**
		 * Determines whether or not SecureData will be cached in memory.
		 * The default value of this property is true.
		 * @param memoryCacheIsEnabled
		 * @return this Builder
		 */
		public Builder enableMemoryCache(boolean memoryCacheIsEnabled) throws VeException {
			this.memoryCacheIsEnabled = memoryCacheIsEnabled;
			return this;
		}

		/**
		 * Sets the file path used for caching data.
		 * @param fileCachePath
		 * @return this Builder
		 */
		public Builder setFileCachePath(String fileCachePath) throws VeException {
			this.fileCachePath = fileCachePath;
			return this;
		}

		/**
		 * Sets the path to the Voltage SecureData trust store.
		 * @param trustStorePath
		 * @return this Builder
		 */
		public Builder setTrustStorePath(String trustStorePath) throws VeException {
			this.trustStorePath = trustStorePath;
			return this;
		}

		/**
		 * Optional: sets Client Identifier information for DEVICE.
		 * @param name      Device name.
		 * @param version   Device version.
		 */
		public Builder setClientIdDevice(String name, String version) throws VeException {

			// Validate input parameters.
			Util.ensureNotNullOrEmpty(name, "name");
			// Every check runs before any field is assigned, so a rejected call leaves the Builder
			// unchanged. The name must be non-empty. The version may be null, because each
			// validator skips null.
			validateFieldLength(name, "device");
			validateFieldLength(version, "device");
			validateFieldString(name, "device");
			validateFieldString(version, "device");

			this.clientIdDeviceName = name;
			this.clientIdDeviceVersion = version;
			return this;
		}

		/**
		 * Optional: sets Client Identifier information for OS.
		 * @param name      Operating system name.
		 * @param version   Operating system version.
		 */
		public Builder setClientIdOS(String name, String version) throws VeException {

			// Validate input parameters.
			Util.ensureNotNullOrEmpty(name, "name");
			// Same rules as the device setter: a non-empty name, a version that may be null, and
			// no assignment unless every check passes.
			validateFieldLength(name, "OS");
			validateFieldLength(version, "OS");
			validateFieldString(name, "OS");
			validateFieldString(version, "OS");

			this.clientIdOSName = name;
			this.clientIdOSVersion = version;
			return this;
		}

		/**
		 * Optional: Sets Client Identifier information for product.
		 * @param name      Product name.
		 * @param version   Product version
		 */
		public Builder setClientIdProduct(String name, String version) throws VeException {

			// Validate input parameters.
			Util.ensureNotNullOrEmpty(name, "name");
			validateFieldLength(name, "product");
			validateFieldLength(version, "product");
			// Product fields use a stricter character set than device and OS fields. For example,
			// "My App" is rejected for its space, while "MyApp-2.0" passes.
			validateProductFieldString(name);
			validateProductFieldString(version);

			this.clientIdProductName = name;
			this.clientIdProductVersion = version;
			return this;
		}

		/**
		 * Sets whether to allow short FPE strings.
		 * @param shortFPEIsAllowed     True to allow; false if not.
		 */
		public Builder allowShortFPE(boolean shortFPEIsAllowed) throws VeException {
			this.shortFPEIsAllowed = shortFPEIsAllowed;
			return this;
		}

		/**
		 * Sets whether to allow non-hardware RNGs.
		 * The default setting is false.
		 * @param nonHardwareRNGIsAllowed   True to allow; false if not.
		 */
		public Builder allowNonHardwareRNG(boolean nonHardwareRNGIsAllowed) throws VeException {
			this.nonHardwareRNGIsAllowed = nonHardwareRNGIsAllowed;
			return this;
		}

		/**
		 * Enables SSL trace for diagnostic purposes.
		 * @param diagSSLTrace      Set to true to enable SSL trace; otherwise, false.
		 */
		public Builder setDiagSSLTrace(boolean diagSSLTrace) throws VeException {
			this.diagSSLTrace = diagSSLTrace;
			return this;
		}

		/**
		 * @see {@link Object#toString()}
		 */
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("policyURL               = "); builder.append(this.policyURL); builder.append("\n");
			builder.append("policyFilePath          = "); builder.append(this.policyFilePath); builder.append("\n");
			builder.append("memoryCacheIsEnabled    = "); builder.append(this.memoryCacheIsEnabled); builder.append("\n");
			builder.append("fileCachePath           = "); builder.append(this.fileCachePath); builder.append("\n");
			builder.append("trustStorePath          = "); builder.append(this.trustStorePath); builder.append("\n");
			builder.append("clientIdDeviceName      = "); builder.append(this.clientIdDeviceName); builder.append("\n");
			builder.append("clientIdDeviceVersion   = "); builder.append(this.clientIdDeviceVersion); builder.append("\n");
			builder.append("clientIdOSName          = "); builder.append(this.clientIdOSName); builder.append("\n");
			builder.append("clientIdOSVersion       = "); builder.append(this.clientIdOSVersion); builder.append("\n");
			builder.append("clientIdProductName     = "); builder.append(this.clientIdProductName); builder.append("\n");
			builder.append("clientIdProductVersion  = "); builder.append(this.clientIdProductVersion); builder.append("\n");
			builder.append("shortFPEIsAllowed       = "); builder.append(this.shortFPEIsAllowed); builder.append("\n");
			builder.append("nonHardwareRNGIsAllowed = "); builder.append(this.nonHardwareRNGIsAllowed); builder.append("\n");
			builder.append("diagSSLTrace            = "); builder.append(this.diagSSLTrace); builder.append("\n");
			return builder.toString();
		}

		/**
		 * Creates and returns a new LibraryContext instance using the current configuration.
		 * @return a new LibraryContext instance using this current builder setup.
		 */
		public LibraryContext build() throws VeException {
			// Each call creates a separate native context, which needs its own delete().
			return new LibraryContext(this);
		}

		//
		// Validates that the Client Identifier product field contains only permitted characters.
		//
		// Note that control codes like carriage return,
		// line feed, and tab are not allowed, nor are extended characters.
		//
		// Characters allowed: Letters and digits
		//                     The following special characters: . ( ) { } [ ] - _
		//
		void validateProductFieldString( String value ) throws VeException {

			if(value != null) {
				// The * quantifier accepts an empty string. The hyphen is escaped so it is taken
				// literally rather than as a range.
				boolean ok = value.matches("^[A-Za-z0-9.(){}\\[\\]\\-_]*$");
				if(!ok) {
					throw new VeException(
						"The Client Identifier product field can contain only letters, digits, and specific special chars: . ( ) { } [ ] - _\n"
						+ "Note that it cannot contain spaces. These constraints apply to both the name and version.");
				}
			}
		}

		//
		// Makes sure that specified field contains only permitted characters.
		//
		// Note that control codes like carriage return,
		// line feed, and tab are not allowed, nor are characters outside of the ASCII range.
		//
		void validateFieldString( String value, String fieldName ) throws VeException {

			if(value != null) {
				// The range space through tilde is the printable ASCII block. Tab, CR, LF and any
				// non-ASCII character fail the match.
				boolean ok = value.matches("^[ -~]*$");
				if(!ok) {
					throw new VeException( String.format(
						"The Client Identifier %s field can only contain printable ASCII characters, including the space character.\n"
						+ "Note that control codes such as carriage return, line feed, and tab, are not allowed. These constraints apply to both the name and version.",
						fieldName)
					);
				}
			}
		}

		//
		// Makes sure that specified field is not longer than the maximum allowable length for a field string.
		//
		void validateFieldLength(String value, String fieldName) throws VeException {

			if(value != null) {
				// The limit is inclusive: 128 characters pass and 129 fail. Length counts UTF-16
				// chars, not bytes.
				if( value.length() > Builder.MAX_FIELD_STRING_LENGTH) {
					throw new VeException(String.format(
						"The Client Identifier %s field length exceeded allowed limit of %d.",
						fieldName, Builder.MAX_FIELD_STRING_LENGTH)
					);
				}
			}
		}

		/**
		 * @see {@link Object#equals(Object)}
		 */
		@Override
		public boolean equals(Object obj) {

			if(obj == null) {
				return false;
			}

			try {
				// Any non-Builder argument fails the cast and yields false. Only the fourteen
				// private settings are compared.
				Builder other = (Builder) obj;

				boolean isEqual = (this.memoryCacheIsEnabled == other.memoryCacheIsEnabled)
					&& (this.shortFPEIsAllowed == other.shortFPEIsAllowed)
					&& (this.diagSSLTrace == other.diagSSLTrace)
					&& (this.nonHardwareRNGIsAllowed == other.nonHardwareRNGIsAllowed)
					&& Util.isEqual(this.clientIdDeviceName, other.clientIdDeviceName)
					&& Util.isEqual(this.clientIdDeviceVersion, other.clientIdDeviceVersion)
					&& Util.isEqual(this.clientIdOSName, other.clientIdOSName)
					&& Util.isEqual(this.clientIdOSVersion, other.clientIdOSVersion)
					&& Util.isEqual(this.clientIdProductName, other.clientIdProductName)
					&& Util.isEqual(this.clientIdProductVersion, other.clientIdProductVersion)
					&& Util.isEqual(this.fileCachePath, other.fileCachePath)
					&& Util.isEqual(this.policyFilePath, other.policyFilePath)
					&& Util.isEqual(this.trustStorePath, other.trustStorePath)
					&& Util.isEqual(this.policyURL, other.policyURL);

				return (isEqual);
			}
			catch(ClassCastException e) {
				return false;
			}
		}

		/**
		 * NULL-safe hash code computation.
		 * @see {@link Object#hashCode()}
		 */
		@Override
		public int hashCode() {
			int hash = 0;
			// Hashes the same fields that equals compares, so equal Builders always get equal
			// hashes. Null hashes as 0, booleans as 1 or 0, and int overflow simply wraps.
			hash = 33 * hash + (policyURL == null ? 0 : policyURL.hashCode());
			hash = 33 * hash + (policyFilePath == null ? 0 : policyFilePath.hashCode());
			hash = 33 * hash + (memoryCacheIsEnabled ? 1 : 0);
			hash = 33 * hash + (diagSSLTrace ? 1 : 0);
			hash = 33 * hash + (fileCachePath == null ? 0 : fileCachePath.hashCode());
			hash = 33 * hash + (clientIdDeviceName == null ? 0 : clientIdDeviceName.hashCode());
			hash = 33 * hash + (clientIdDeviceVersion == null ? 0 : clientIdDeviceVersion.hashCode());
			hash = 33 * hash + (clientIdOSName == null ? 0 : clientIdOSName.hashCode());
			hash = 33 * hash + (clientIdOSVersion == null ? 0 : clientIdOSVersion.hashCode());
			hash = 33 * hash + (clientIdProductName == null ? 0 : clientIdProductName.hashCode());
			hash = 33 * hash + (clientIdProductVersion == null ? 0 : clientIdProductVersion.hashCode());
			hash = 33 * hash + (trustStorePath == null ? 0 : trustStorePath.hashCode());
			hash = 33 * hash + (shortFPEIsAllowed ? 1 : 0);
			hash = 33 * hash + (nonHardwareRNGIsAllowed ? 1 : 0);
			return hash;
		}
	}

	//
	// Constructor.
	//
	private LibraryContext(Builder builder) throws VeException {

		// Snapshot builder state
		this.builder = new Builder(builder);

		// Lower-level library context.
		try {
			this.nativeCtx = new LibraryContextNative (
					this.builder.policyURL,
					this.builder.policyFilePath,
					this.builder.memoryCacheIsEnabled ? 1 : 0,
					this.builder.fileCachePath,
					this.builder.trustStorePath,
					0,
					this.builder.clientIdProductName,
					this.builder.clientIdProductVersion,
					this.builder.clientIdOSName,
					this.builder.clientIdOSVersion,
					this.builder.clientIdDeviceName,
					this.builder.clientIdDeviceVersion,
					String.format("%s(%s)",
							System.getProperty("java.vm.specification.version"),
							System.getProperty("java.specification.version")),
					this.builder.shortFPEIsAllowed ? 1 : 0,
					this.builder.nonHardwareRNGIsAllowed ? 1 : 0,
					this.builder.diagSSLTrace ? 1 : 0);

			// Initialize pre-4.0 context.
			boolean pre4Created = false;
			try {
				pre4ctx = Adapter3x.createPre4LibraryContext(this);
				pre4Created = true;
			} finally {
				if (!pre4Created) {
					delete();
				}
			}
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to instantiate LibraryContext object.", ven, null);
		}
	}

	//
	// Get details of the last error from the native layer.
	//
	String getErrorDetails() {
		// Catches Throwable, including the VeException thrown after delete(), so this method never
		// throws and always returns text.
		try {
			return getNativeContext().getLastError();
		} catch (Throwable e) {
			return "Unable to get error details.: " + e.getMessage();
		}
	}

	/**
	 * Creates a FPE Builder instance that can then be used to do FPE operations.
	 * @param format    format string
	 */
	public FPE.Builder getFPEBuilder(String format) throws VeException {
		Util.ensureNotNullOrEmpty(format, "format");
		return new FPE.Builder(this, format);
	}

	/**
	 * Creates a FPE Builder to be used with key warmer object.
	 */
	public FPE.Builder getFPEBuilder() throws VeException {
		// A null format is allowed only through this overload. The format-taking overload rejects
		// null and empty.
		return new FPE.Builder(this, null);
	}

	/**
	 * Creates a AES Builder instance that can then be used to do AES operations.
	 */
	public AES.Builder getAESBuilder() throws VeException {
		return new AES.Builder(this);
	}

	/**
	 * Creates a SecureFileExecutor instance that can be used to create and
	 * read Voltage SecureFiles.
	 * @param path  file path to secure or unsecure file depending on the context being used.
	 */
	public SecureFileExecutor getSecureFileExecutor(String path) throws VeException {
		return new SecureFileExecutor(this, path);
	}

	/**
	 * Calculate an MD5 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return MD5 digest
	 */
	public byte[] getDigestMD5(byte[] input) throws VeException {
		try {
			// A null input is rejected here. The resulting VeException is not a VeExceptionNative,
			// so it passes the catch below unchanged.
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_MD5, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Calculate a SHA1 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return SHA1 digest
	 */
	public byte[] getDigestSHA1(byte[] input) throws VeException {
		try {
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_SHA1, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Calculate a SHA224 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return SHA224 digest
	 */
	public byte[] getDigestSHA224(byte[] input) throws VeException {
		try {
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_SHA224, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Calculate a SHA256 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return SHA256 digest
	 */
	public byte[] getDigestSHA256(byte[] input) throws VeException {
		try {
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_SHA256, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Calculate a SHA384 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return SHA384 digest
	 */
	public byte[] getDigestSHA384(byte[] input) throws VeException {
		try {
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_SHA384, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Calculate a SHA512 digest for the specified set of bytes.
	 * @param input set of bytes to hash
	 * @return SHA512 digest
	 */
	public byte[] getDigestSHA512(byte[] input) throws VeException {
		try {
			if (input == null) {
				throw new VeException("Parameter value cannot be null: input");
			}
			return nativeCtx.getDigest(LibraryContextNative.DIGEST_SHA512, input);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to create the specified digest", ven, null);
		}
	}

	/**
	 * Encode the specified byte array in Base64.
	 * @param dataToEncode
	 * @param urlSafe   If set to true, the URL-safe Base64 variant is used.
	 * @return Base64 encoding of input data.
	 */
	public String base64Encode(byte[] dataToEncode, boolean urlSafe) throws VeException {
		try {
			if (dataToEncode == null) {
				throw new VeException("Parameter value cannot be null: dataToEncode");
			}

			// A zero-length in, means a zero-length out.
			if (dataToEncode.length == 0) {
				return "";
			}

			return nativeCtx.base64Encode(dataToEncode, urlSafe);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to Base64 encode the input data", ven, null);
		}
	}

	/**
	 * Decode the specified Base64 data.
	 * @param dataToDecode Data to decode.
	 * @param urlSafe   If set to true, the URL-safe Base64 variant is expected in the input.
	 * @return Base64 decoding of input data.
	 */
	public byte[] base64Decode(String dataToDecode, boolean urlSafe) throws VeException {
		try {
			if (dataToDecode == null) {
				throw new VeException("Parameter value cannot be null: dataToDecode");
			}

			// A zero-length in, means a zero-length out.
			if (dataToDecode.length() == 0) {
				// An empty string yields a zero-length byte array without a native call. The
				// charset does not matter for empty input.
				return dataToDecode.getBytes();
			}

			return nativeCtx.base64Decode(dataToDecode, urlSafe);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to Base64 decode the input data", ven, null);
		}
	}

	/**
	 * Add this specified FPE key to the Key Cache Warmer.
	 * @param fpeBuilder FPE Builder
	 */
	public void keyWarmerAddFPE(FPE.Builder fpeBuilder ) throws VeException {
		try {
			if (fpeBuilder == null) {
				throw new VeException("Parameter value cannot be null: builder");
			}
			// All seven FPE Builder fields are sent as they are, null or not.
			nativeCtx.keyWarmerAddFPE(fpeBuilder.format,
									fpeBuilder.identity,
									fpeBuilder.sharedSecret,
									fpeBuilder.username,
									fpeBuilder.password,
									fpeBuilder.clientCertificatePath,
									fpeBuilder.clientCertificatePassword);
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to add FPE key information to the Key Cache Warmer.", ven, null);
		}
	}

	/**
	 * Starts the key cache warmer.
	 */
	public void keyWarmerStart() throws VeException {
		try {
			nativeCtx.keyWarmerStart();
		} catch (VeExceptionNative ven) {
			throw new VeException("Failed to start the Key Cache Warmer.", ven, null);
		}
	}
}
