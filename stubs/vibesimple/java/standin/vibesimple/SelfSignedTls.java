/*
 * Stand-in support: the TLS setup of the stand-in servers (VibeSimple, token service). The real
 * hosts have certificates of their own; here a self-signed certificate for 127.0.0.1/localhost is
 * made with the JDK's keytool, and the same key store serves the server and the client's trust.
 */
package standin.vibesimple;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class SelfSignedTls {

    private static final char[] PASS = "standin".toCharArray();
    private static KeyStore keyStore;

    private SelfSignedTls() {
    }

    private static synchronized KeyStore keyStore() throws Exception {
        if (keyStore == null) {
            File dir = java.nio.file.Files.createTempDirectory("standin-tls").toFile();
            File ks = new File(dir, "standin.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                    "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-keystore", ks.getPath(),
                    "-storetype", "PKCS12", "-storepass", new String(PASS), "-keypass", new String(PASS))
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore k = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                k.load(in, PASS);
            }
            ks.delete();
            dir.delete();
            keyStore = k;
        }
        return keyStore;
    }

    /** HTTPS server on 127.0.0.1 (port 0 picks a free port), not yet started. */
    public static HttpsServer server(int port) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), PASS);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-https");
            t.setDaemon(true);
            return t;
        }));
        return server;
    }

    /** Writes the stand-in certificate alone to a PKCS12 trust store at path (password "standin"). */
    public static void writeTrustStore(String path) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", keyStore().getCertificate("standin"));
        try (OutputStream out = new FileOutputStream(path)) {
            trust.store(out, PASS);
        }
    }

    /** Client context that trusts the stand-in certificate. */
    public static SSLContext clientContext() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }
}
