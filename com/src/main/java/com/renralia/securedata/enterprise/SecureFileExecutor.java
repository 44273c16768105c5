package com.renralia.securedata.enterprise;

/**
 * Creates and reads Voltage SecureFiles: the file at the path given to
 * LibraryContext.getSecureFileExecutor is protected into (create) or recovered to (read) the out
 * path.
 */
public class SecureFileExecutor
{
    private final LibraryContext library;
    private final String path;
    private String outPath = null;
    private String[] readers = null;
    private String signerIdentity = null;
    private String readerIdentity = null;
    private String sharedSecret = null;
    private String username = null;
    private String password = null;
    private String clientCertificatePath = null;
    private String clientCertificatePassword = null;
    private SecureFileVersion version = SecureFileVersion.VERSION_2;

    SecureFileExecutor(LibraryContext library, String path) throws VeException
    {
        Util.ensureNotNullOrEmpty(path, "path");
        library.getNativeContext();
        this.library = library;
        this.path = path;
    }

    public void setSharedSecret(String sharedSecret) throws VeException
    {
        Util.ensureNotNullOrEmpty(sharedSecret, "sharedSecret");
        this.sharedSecret = sharedSecret;
    }

    public void setUsernamePassword(String username, String password) throws VeException
    {
        Util.ensureNotNullOrEmpty(username, "username");
        Util.ensureNotNullOrEmpty(password, "password");
        this.username = username;
        this.password = password;
    }

    public void setClientCertificate(String clientCertificatePath, String clientCertificatePassword) throws VeException
    {
        Util.ensureNotNullOrEmpty(clientCertificatePath, "clientCertificatePath");
        Util.ensureNotNullOrEmpty(clientCertificatePassword, "clientCertificatePassword");
        this.clientCertificatePath = clientCertificatePath;
        this.clientCertificatePassword = clientCertificatePassword;
    }

    public SecureFileExecutor setOutPath(String outPath) throws VeException
    {
        Util.ensureNotNullOrEmpty(outPath, "outPath");
        this.outPath = outPath;
        return this;
    }

    public SecureFileExecutor setReaders(String[] readers)
    {
        this.readers = readers;
        return this;
    }

    public void setSignerIdentity(String signerIdentity)
    {
        this.signerIdentity = signerIdentity;
    }

    public void setReaderIdentity(String readerIdentity)
    {
        this.readerIdentity = readerIdentity;
    }

    public void setVersion(SecureFileVersion version)
    {
        this.version = version;
    }

    public void create() throws VeException
    {
        if (version == SecureFileVersion.VERSION_1 && Util.isNullOrEmpty(signerIdentity))
            throw new VeException(VeErrorStrings.FailedToSetSignerIdentityForSFVersion1);
        try {
            library.getNativeContext().createSecureFile(version.nativeValue(), path, outPath, readers,
                    username, password, clientCertificatePath, clientCertificatePassword,
                    signerIdentity, sharedSecret);
        } catch (VeExceptionNative ven) {
            throw new VeException(VeErrorStrings.FailedToCreateSecureFile, ven, null);
        }
    }

    public void read() throws VeException
    {
        try {
            library.getNativeContext().readSecureFile(path, outPath, username, password,
                    clientCertificatePath, clientCertificatePassword, readerIdentity, sharedSecret);
        } catch (VeExceptionNative ven) {
            throw new VeException(VeErrorStrings.FailedToReadSecureFile, ven, null);
        }
    }

    public String[] getAccessList() throws VeException
    {
        try {
            return library.getNativeContext().getAccessList(path);
        } catch (VeExceptionNative ven) {
            throw new VeException(VeErrorStrings.FailedToGetSecureFileAccessList, ven, null);
        }
    }
}
