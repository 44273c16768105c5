/*
 * Wraps one native library context handle held in nativeLibCtxPtr. The constructor passes every
 * configuration value to the native createLibraryContext and keeps the returned handle. Each
 * public instance method then forwards that handle, with its own arguments, to a private native
 * method of the same name. LibraryContext creates this object from its snapshot Builder,
 * converting booleans to 1 or 0 and passing 0 for flags. It calls delete once when disposed and
 * then drops its reference. The static constants are read from ConstantsNative when the class
 * initializes.
 */
package com.renralia.securedata.enterprise;

/**
 * Wrapper for a native library context.
 */
class LibraryContextNative {
	// Digest types
	public static final int DIGEST_MD5    = ConstantsNative.DIGEST_MD5();   
	/**
	 * Like DIGEST_MD5, each digest type comes from a method call during class initialization
	 * rather than a compile-time constant, so these values cannot be used as switch case labels.
	 */
	public static final int DIGEST_SHA1   = ConstantsNative.DIGEST_SHA1();  
	public static final int DIGEST_SHA224 = ConstantsNative.DIGEST_SHA224();
	public static final int DIGEST_SHA256 = ConstantsNative.DIGEST_SHA256();
	public static final int DIGEST_SHA384 = ConstantsNative.DIGEST_SHA384();
	public static final int DIGEST_SHA512 = ConstantsNative.DIGEST_SHA512();

	// Secure file versions
	public static final int SECURE_FILE_VERSION_1 = ConstantsNative.SECURE_FILE_VERSION_1();
	/**
	 * These version values are the kind of number createSecureFile takes as its fileVersion
	 * argument.
	 */
	public static final int SECURE_FILE_VERSION_2 = ConstantsNative.SECURE_FILE_VERSION_2();

	// IBSE AES modes
	public static final int VE_IBSE_AES_EMES = ConstantsNative.VE_IBSE_AES_EMES();
	/**
	 * These mode values are read from ConstantsNative in the same way as the digest types.
	 */
	public static final int VE_IBSE_AES_CBC =ConstantsNative.VE_IBSE_AES_CBC();

	/**
	 * The handle is 0 until the constructor's native call returns, and 0 again after delete.
	 */
	public long getNativePtr() {
		return nativeLibCtxPtr;
	}

	//
	// Native library context.
	//
	private transient long nativeLibCtxPtr = 0;

	//
	// Library version.
	//
	public static native String getVersion();

	/**
	 * LibraryContext.getVersionNumber turns any exception thrown here into a return value of 0.
	 */
	public static native int getVersionNumber();

	public static native void internalDisableRefresh();

	//	  Description:  A LibraryContext to use with Voltage SecureData Enterprise API's
	public LibraryContextNative(String policyURL,
					  String policyFilePath,
					  int memoryCacheIsEnabled,
					  String fileCachePath,
					  String trustStorePath,
					  int flags,
					  String clientIdProductName,
					  String clientIdProductVersion,
					  String clientIdOSName,
					  String clientIdOSVersion,
					  String clientIdDeviceName,
					  String clientIdDeviceVersion,
					  String javaVersion,
					  int shortFPEAllowed,
					  int nonHardwareRNGAllowed,
					  int diagSSLTrace) throws VeExceptionNative {
		// The handle is the only state this object keeps. If creation throws VeExceptionNative,
		// LibraryContext's constructor catches it and rethrows it as a VeException.
		this.nativeLibCtxPtr = createLibraryContext(policyURL,
										  policyFilePath,
										  memoryCacheIsEnabled,
										  fileCachePath,
										  trustStorePath,
										  flags,
										  clientIdProductName,
										  clientIdProductVersion,
										  clientIdOSName,
										  clientIdOSVersion,
										  clientIdDeviceName,
										  clientIdDeviceVersion,
										  javaVersion,
										  shortFPEAllowed,
										  nonHardwareRNGAllowed,
										  diagSSLTrace);
	}

	//
	// Disposal method.
	//
	public void delete() {
		// Zeroing the handle after destruction records that the native context is gone.
		// LibraryContext avoids a second call by nulling its reference once delete returns.
		destroyLibraryContext(nativeLibCtxPtr);
		nativeLibCtxPtr = 0;
	}

	//
	// Retrieval of the last error in the context.
	//
	public String getLastError() {
		// LibraryContext.getErrorDetails catches any Throwable from here and returns a fallback
		// message instead.
		return getLastError(nativeLibCtxPtr);
	}

	//
	// Digest creation.
	//
	public byte[] getDigest(int digestType, byte[] input) throws VeExceptionNative {
		// LibraryContext passes one of the DIGEST_* constants as digestType, and only after
		// rejecting null input.
		return getDigest(nativeLibCtxPtr, digestType, input);
	}

	//
	// Base64 functions.
	//
	public String base64Encode(byte[] dataToEncode, boolean urlSafe) throws VeExceptionNative {
		// Zero-length input never reaches this call, because LibraryContext returns an empty
		// string for it first.
		return base64Encode(nativeLibCtxPtr, dataToEncode, urlSafe);
	}

	/**
	 * LibraryContext answers an empty string itself with an empty byte array, so only non-empty
	 * text is decoded here.
	 */
	public byte[] base64Decode(String dataToDecode, boolean urlSafe) throws VeExceptionNative {
		return base64Decode(nativeLibCtxPtr, dataToDecode, urlSafe);
	}

	//
	// Key Cache Warmer methods
	//
	public void keyWarmerAddFPE(String format,
								String identity,
								String sharedSecret,
								String username,
								String password,
								String clientCertificatePath,
								String clientCertificatePassword)
								throws VeExceptionNative {
		// The FPE.Builder fields are forwarded unchanged; format is null when the builder came
		// from the no-argument getFPEBuilder.
		this.keyWarmerAddFPE(nativeLibCtxPtr, format, identity, sharedSecret, username, password, clientCertificatePath, clientCertificatePassword);
	}

	public void keyWarmerStart() throws VeExceptionNative {
		this.keyWarmerStart(nativeLibCtxPtr);
	}

	//
	//  Secure file functions
	//
	public void createSecureFile(int fileVersion,String path,String secret,String[] recipients,
							String username,String password,String clientCertificatePath,String clientCertificatePassword,
							String identity,String sharedSecret)throws VeExceptionNative{
		 // The recipients array and the credential strings are passed through with the handle and
		 // no checks at this layer.
		 this.createSecureFile(nativeLibCtxPtr, fileVersion,path, secret, recipients, username,password, clientCertificatePath,clientCertificatePassword,identity,sharedSecret);
	}

	public void readSecureFile(String path,String secret,String username,String password,String clientCertificatePath,
						   String clientCertificatePassword,String identity,String sharedSecret)throws VeExceptionNative{
				   this.readSecureFile(nativeLibCtxPtr,path,secret,username,password,clientCertificatePath,
								   clientCertificatePassword,identity,sharedSecret);
	}

	public String[] getAccessList(String path)throws VeExceptionNative{
		return this.getAccessList(nativeLibCtxPtr,path);
	}

	//
	// JNI wrapper for creation of a context.
	//
	private native long createLibraryContext(String policyURL,
											  String policyFilePath,
											  int memoryCacheIsEnabled,
											  String fileCachePath,
											  String trustStorePath,
											  int flags,
											  String clientIdProductName,
											  String clientIdProductVersion,
											  String clientIdOSName,
											  String clientIdOSVersion,
											  String clientIdDeviceName,
											  String clientIdDeviceVersion,
											  String javaVersion,
											  int shortFPEAllowed,
											  int nonHardwareRNGAllowed,
											  int diagSSLTrace);

	//
	// Disposal method.
	//
	private native void destroyLibraryContext(long nativeLibCtxPtr);

	//
	// Get details of last error from native layer.
	//
	private native String getLastError(long nativeLibCtxPtr);

	//
	// Digest creation.
	//
	private native byte[] getDigest(long nativeLibCtxPtr, int digestType, byte[] input);

	//
	// Base64 functions.
	//
	private native String base64Encode(long nativeLibCtxPtr, byte[] dataToEncode, boolean urlSafe);
	private native byte[] base64Decode(long nativeLibCtxPtr, String dataToDecode, boolean urlSafe);

	//
	// Key Cache Warmer methods
	//
	private native void keyWarmerAddFPE(long nativeLibCtxPtr, String format, String identity, String sharedSecret,
										String username, String password, String clientCertificatePath, String clientCertificatePassword);
	/**
	 * Every private native method takes the context handle as its first argument; the public
	 * wrappers supply it.
	 */
	private native void keyWarmerStart(long nativeLibCtxPtr);

	//
	//  Secure file functions
	//
	private native void createSecureFile(long nativeLibCtxPtr,
							   int fileVersion,String path, String secret,String[] recipients, String username, String password,
							   String clientCertificatePath,String clientCertificatePassword, String identity, String sharedSecret);


	private native void readSecureFile(long nativeLibCtxPtr,String path, String secret, String username, String password,String clientCertificatePath,String clientCertificatePassword, String identity, String sharedSecret);

	private native String[] getAccessList(long nativeLibCtxPtr, String path);

}
