package com.renralia.toolkit;

/**
 * Auth data required by the 4.x Java API.
 */
class AuthParams4x
{
    /**
     * At most one credential group is ever set; the rest stay null.
     */
    public String sharedSecret = null;
    public String username = null;
    public String password = null;
    public String clientCertificatePath = null;
    public String clientCertificatePassword = null;

    public AuthParams4x(
            LibraryContext libCtx,
            String authenticationMethod,
            String authenticationValue)
    {
        // Any null argument leaves every field null, which the builders treat as "no credentials".
        if (authenticationMethod == null || authenticationValue == null || libCtx == null)
        {
            return;
        }

        try
        {
            if (authenticationMethod.equals(LibraryContext.getAUTH_METHOD_SHARED_SECRET()))
            {
                sharedSecret = authenticationValue;
            }
            else if (authenticationMethod.equals(LibraryContext.getAUTH_METHOD_USER_PASSWORD()))
            {
                // Split at the first colon only: "user:pw" gives "user" and "pw", "a:b:c" gives "a" and "b:c".
                // "user" sets nothing, and "user:" gives an empty password.
                String[] credentials = authenticationValue.split(":", 2);
                if (credentials.length != 2)
                {
                    return;
                }

                username = credentials[0];
                password = credentials[1];
            }
            else if (authenticationMethod.equals(LibraryContext.getAUTH_METHOD_CLIENT_CERTIFICATE()))
            {
                // Split at the last colon only, since the path may hold colons itself:
                // "pem:/etc/id/cert.pem:pw" gives "pem:/etc/id/cert.pem" and "pw".
                String[] certificate = authenticationValue.split(":(?=[^:]*$)");
                if (certificate.length != 2)
                {
                    return;
                }

                clientCertificatePath = certificate[0];
                clientCertificatePassword = certificate[1];
            }
        }
        catch (ToolkitException e)
        {
            return;
        }
    }

}
