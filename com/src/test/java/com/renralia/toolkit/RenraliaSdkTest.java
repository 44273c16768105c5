package com.renralia.toolkit;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

import com.renralia.securedata.enterprise.AES;
import com.renralia.securedata.enterprise.FPE;
import com.renralia.securedata.enterprise.VeException;

/**
 * The renralia SDK (enterprise API and the toolkit facade) over the JNI stand-in built by
 * stubs/native/build.sh (run here when .ci/run has not built it yet).
 */
public class RenraliaSdkTest {

    private static File policy;

    @BeforeClass
    public static void loadNative() throws Exception {
        File dir = new File("../stubs/native").getCanonicalFile();
        File lib = new File(dir, "build/librenraliasdk.so");
        if (!lib.exists()) {
            assertEquals(0, new ProcessBuilder("sh", new File(dir, "build.sh").getPath()).inheritIO().start().waitFor());
        }
        System.setProperty("renralia.native.lib", lib.getPath());
        policy = File.createTempFile("policy", ".xml");
        policy.deleteOnExit();
        Files.write(policy.toPath(), "<policy/>".getBytes(StandardCharsets.UTF_8));
    }

    private static com.renralia.securedata.enterprise.LibraryContext context() throws VeException {
        return new com.renralia.securedata.enterprise.LibraryContext.Builder()
                .setPolicyFilePath(policy.getPath()).build();
    }

    @Test
    public void contextNeedsAPolicy() throws Exception {
        try {
            new com.renralia.securedata.enterprise.LibraryContext.Builder().build();
            fail("a context without policy was built");
        } catch (VeException e) {
            assertEquals(1601, e.getErrorCode());
            assertTrue(e.getMessage(), e.getMessage().contains("Expected either a policy URL or a policy file path."));
        }
    }

    @Test
    public void enterpriseAndToolkitJobs() throws Exception {
        com.renralia.securedata.enterprise.LibraryContext ctx = context();
        String card = "4111-1111-1111-1111";

        FPE fpe = ctx.getFPEBuilder("CREDIT_CARD").setSharedSecret("s3cret").setIdentity("alice@example.com").build();
        String protectedCard = fpe.protect(card);
        assertNotEquals(card, protectedCard);
        assertTrue(protectedCard, protectedCard.matches("\\d{4}-\\d{4}-\\d{4}-\\d{4}"));
        assertEquals(card, fpe.access(protectedCard));

        AES aes = ctx.getAESBuilder().setSharedSecret("s3cret").setIdentity("alice@example.com").build();
        byte[] data = "account 12345".getBytes(StandardCharsets.UTF_8);
        byte[] ct = aes.protect(data);
        assertFalse(new String(ct, StandardCharsets.ISO_8859_1).contains("account"));
        assertArrayEquals(data, aes.access(ct));

        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(data), ctx.getDigestSHA256(data));
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(data), ctx.getDigestMD5(data));
        byte[] odd = {(byte) 0xfb, (byte) 0xff, 1};
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(odd), ctx.base64Encode(odd, true));
        assertEquals(Base64.getEncoder().encodeToString(odd), ctx.base64Encode(odd, false));
        assertArrayEquals(odd, ctx.base64Decode(ctx.base64Encode(odd, true), true));

        // The toolkit facade reaches the same natives: same identity, format and secret give the
        // same protected value.
        LibraryContext tk = ctx.getPre4Context();
        String auth = LibraryContext.getAUTH_METHOD_SHARED_SECRET();
        assertEquals(protectedCard, tk.FPEProtect("alice@example.com", "CREDIT_CARD", null, auth, "s3cret", card));
        assertEquals(card, tk.FPEAccess("alice@example.com", "CREDIT_CARD", null, auth, "s3cret", protectedCard));
        byte[] tct = tk.AESProtect("alice@example.com", auth, "s3cret", LibraryContext.VE_IBSE_AES_CBC, null, data);
        assertArrayEquals(data, tk.AESAccess("alice@example.com", auth, "s3cret", LibraryContext.VE_IBSE_AES_CBC, tct));
        assertEquals("alice@example.com", tk.AESGetCiphertextIdentity(tct));
        // Base64 options: no newline means the plain standard encoding.
        assertEquals(Base64.getEncoder().encodeToString(odd),
                new String(tk.Base64Encode(LibraryContext.BASE64_NO_NEW_LINE, odd), StandardCharsets.US_ASCII));
        assertArrayEquals(odd, tk.Base64Decode(0, Base64.getEncoder().encodeToString(odd).getBytes(StandardCharsets.US_ASCII)));
        ctx.delete();
    }

    @Test
    public void wrongSecretDoesNotAccess() throws Exception {
        com.renralia.securedata.enterprise.LibraryContext ctx = context();
        AES aes = ctx.getAESBuilder().setSharedSecret("s3cret").setIdentity("alice@example.com").build();
        AES other = ctx.getAESBuilder().setSharedSecret("other").setIdentity("alice@example.com").build();
        byte[] ct = aes.protect("x".getBytes(StandardCharsets.UTF_8));
        try {
            other.access(ct);
            fail("accessed with the wrong secret");
        } catch (VeException e) {
            assertEquals(17, e.getErrorCode());
        }
        ctx.delete();
    }

    @Test
    public void builderChangedAfterBuildDoesNotReachTheBuiltObject() throws Exception {
        com.renralia.securedata.enterprise.LibraryContext ctx = context();
        AES.Builder ab = ctx.getAESBuilder().setSharedSecret("s3cret").setIdentity("alice@example.com");
        AES aes = ab.build();
        FPE.Builder fb = ctx.getFPEBuilder("CREDIT_CARD").setSharedSecret("s3cret").setIdentity("alice@example.com");
        FPE fpe = fb.build();
        ab.setSharedSecret("other");
        fb.setSharedSecret("other");
        byte[] data = "account 12345".getBytes(StandardCharsets.UTF_8);
        AES same = ctx.getAESBuilder().setSharedSecret("s3cret").setIdentity("alice@example.com").build();
        assertArrayEquals(data, same.access(aes.protect(data)));
        String card = "4111-1111-1111-1111";
        assertEquals(ctx.getFPEBuilder("CREDIT_CARD").setSharedSecret("s3cret").setIdentity("alice@example.com").build().protect(card),
                fpe.protect(card));
        ctx.delete();
    }

    @Test
    public void toolkitCredentialsMayHoldColons() throws Exception {
        com.renralia.securedata.enterprise.LibraryContext ctx = context();
        LibraryContext tk = ctx.getPre4Context();
        String card = "4111-1111-1111-1111";
        FPE byUser = ctx.getFPEBuilder("CREDIT_CARD").setUsernamePassword("alice", "pa:ss").setIdentity("alice@example.com").build();
        assertEquals(byUser.protect(card), tk.FPEProtect("alice@example.com", "CREDIT_CARD", null,
                LibraryContext.getAUTH_METHOD_USER_PASSWORD(), "alice:pa:ss", card));
        FPE byCert = ctx.getFPEBuilder("CREDIT_CARD").setClientCertificate("pem:/etc/id/cert.pem", "pw").setIdentity("alice@example.com").build();
        assertEquals(byCert.protect(card), tk.FPEProtect("alice@example.com", "CREDIT_CARD", null,
                LibraryContext.getAUTH_METHOD_CLIENT_CERTIFICATE(), "pem:/etc/id/cert.pem:pw", card));
        ctx.delete();
    }
}
