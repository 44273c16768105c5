package com.obreren.voltage.client;

import static org.junit.Assert.*;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.vibesimple.SelfSignedTls;
import standin.vibesimple.VibeSimpleStandIn;

/** The generated VibeSimple client against the VibeSimple stand-in (started here on 127.0.0.1). */
public class VibeSimpleClientTest {

    private static VibeSimpleStandIn server;
    private static VibeSimple port;

    @BeforeClass
    public static void start() throws Exception {
        server = new VibeSimpleStandIn();
        URL endpoint = server.start(0);
        SSLContext tls = SelfSignedTls.clientContext();
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        port = new VibeSimple_Service(new URL(endpoint + "?wsdl"),
                new QName("http://renralia.com/vibesimple", "VibeSimple")).getVibeSimpleSOAP();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void formattedDataRoundTrips() throws Exception {
        AuthMethod auth = AuthMethod.fromValue("Password2003");
        String card = "4111-1111-1111-1111";
        String protectedCard = port.protectFormattedData(card, "cc", "alice@example.com", "t1", auth, "pw");
        assertNotEquals(card, protectedCard);
        assertTrue(protectedCard, protectedCard.matches("\\d{4}-\\d{4}-\\d{4}-\\d{4}"));
        assertEquals(card, port.accessFormattedData(protectedCard, "cc", "alice@example.com", "t1", auth, "pw"));
        // Another identity protects differently.
        assertNotEquals(protectedCard, port.protectFormattedData(card, "cc", "bob@example.com", "t1", auth, "pw"));

        List<String> in = Arrays.asList("123-45-6789", "5500 0000 0000 0004");
        List<String> out = port.protectFormattedDataList(in, "cc", "alice@example.com", null, auth, "pw");
        assertEquals(2, out.size());
        assertEquals(in, port.accessFormattedDataList(out, "cc", "alice@example.com", null, auth, "pw"));
    }

    @Test
    public void faultsAndUnknownAuthMethod() throws Exception {
        try {
            port.protectFormattedData("4111", "cc", "", null, AuthMethod.PASSWORD_2003, "pw");
            fail("protected without identity");
        } catch (FaultResponse e) {
            assertTrue(e.getMessage(), e.getMessage().contains("identity"));
        }
        try {
            AuthMethod.fromValue("Kerberos");
            fail("unknown auth method accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("Kerberos", e.getMessage());
        }
    }
}
