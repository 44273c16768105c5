package com.obreren.mask.masking;

import static org.junit.Assert.*;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.ProtectedDataSets;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexObject;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.IFileReadAndWrite;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.voltage.client.AuthMethod;
import com.obreren.voltage.client.VibeSimple;
import com.obreren.voltage.client.VibeSimple_Service;

import standin.tokenservice.TokenServiceStandIn;
import standin.vibesimple.SelfSignedTls;
import standin.vibesimple.VibeSimpleStandIn;

/**
 * Masking option 23 through MaskingEngine.matchAndMaskSensitiveData(IFileReadAndWrite, ...), with
 * the VibeSimple stand-in (SOAP) and the token stand-in (REST), both started here on 127.0.0.1.
 */
public class MaskerCustomTransformationTest {

    private static final int CARD_TOKEN_TYPE = 103;
    private static final List<String> LINES = Arrays.asList(
            "pay 4532-0151-1283-0366 now", "card 5500-0000-0000-0004 ok", "again 4532-0151-1283-0366", "none here");

    private static VibeSimpleStandIn vibe;
    private static URL vibeUrl;
    private static TokenServiceStandIn tokens;
    private static URL tokensUrl;

    @BeforeClass
    public static void start() throws Exception {
        vibe = new VibeSimpleStandIn();
        vibeUrl = vibe.start(0);
        tokens = new TokenServiceStandIn();
        tokensUrl = tokens.start(0);
        SSLContext tls = SelfSignedTls.clientContext();
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    @AfterClass
    public static void stop() {
        vibe.stop();
        tokens.stop();
    }

    @Before
    public void clearCache() {
        MaskerCustomTransformation.cache.clear();
    }

    /** Lines in, tokens out: the written tokens make the output text. */
    static class Lines implements IFileReadAndWrite {
        private final List<String> in;
        private int next = 0;
        final StringBuilder out = new StringBuilder();

        Lines(List<String> in) {
            this.in = in;
        }
        public String readLine() {
            return next < in.size() ? in.get(next++) : null;
        }
        public void writeData(List<TokenMarker> tokenList) {
            for (TokenMarker t : tokenList) {
                out.append(t.getToken());
            }
        }
        public void close() {
        }
        public void writeData(ProtectedDataSets protectedData) {
        }
        public boolean isEof() {
            return next >= in.size();
        }
        public String getLineEndings() {
            return "\n";
        }
    }

    private static String mask(Properties props) throws Exception {
        RegexRepositoryImpl repo = RegexRepositoryImpl.getInstance();
        DiscoveryEngine de = new DiscoveryEngine(new TokenRegex[] {repo.getTokenRegex(CARD_TOKEN_TYPE)}, repo, new Configuration());
        MaskingObject option = new MaskingObject();
        option.setMaskingOption(MaskingConstants.CUSTOM_TRANSFORMATION);
        RegexObject cards = new RegexObject(BackwardCompatible.mapTokenIdToRegexId(CARD_TOKEN_TYPE), "Credit Card Numbers", "");
        Lines frw = new Lines(LINES);
        new MaskingEngine(null, de).matchAndMaskSensitiveData(frw,
                Collections.singletonList(new TransformationMetadata(cards, option)), props);
        return frw.out.toString();
    }

    private static Properties props(String wsType, URL url) {
        Properties p = new Properties();
        p.setProperty("wsType", wsType);
        p.setProperty("externalWsURL", url.toString());
        p.setProperty("hostName", "127.0.0.1");
        p.setProperty("format", "cc");
        p.setProperty("identity", "alice@example.com");
        p.setProperty("tweak", "t1");
        p.setProperty("authMethod", "Password2003");
        p.setProperty("authInfo", "pw");
        p.setProperty("client", "test");
        p.setProperty("batchSizeWSCall", "2");
        p.setProperty("batchSizeReadLine", "2");
        p.setProperty("cachingFlag", "true");
        p.setProperty("cacheEntriesSize", "100");
        return p;
    }

    private static String expected(List<String> cards, List<String> replaced) {
        StringBuilder sb = new StringBuilder();
        for (String line : LINES) {
            for (int i = 0; i < cards.size(); i++) {
                line = line.replace(cards.get(i), replaced.get(i));
            }
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void soapTokenizesCardsThroughVibeSimple() throws Exception {
        String out = mask(props("SOAP", vibeUrl));
        VibeSimple port = new VibeSimple_Service(new URL(vibeUrl + "?wsdl"),
                new QName("http://renralia.com/vibesimple", "VibeSimple")).getVibeSimpleSOAP();
        List<String> cards = Arrays.asList("4532-0151-1283-0366", "5500-0000-0000-0004");
        List<String> protectedCards = port.protectFormattedDataList(cards, "cc", "alice@example.com", "t1",
                AuthMethod.PASSWORD_2003, "pw");
        assertEquals(expected(cards, protectedCards), out);
        assertEquals(protectedCards.get(0), MaskerCustomTransformation.cache.get("4532-0151-1283-0366"));
    }

    @Test
    public void restTokenizesCardsThroughTheTokenService() throws Exception {
        String out = mask(props("REST", tokensUrl));
        List<String> cards = Arrays.asList("4532-0151-1283-0366", "5500-0000-0000-0004");
        List<String> replaced = new ArrayList<String>();
        for (String c : cards) {
            replaced.add(tokens.token(c));
        }
        assertEquals(expected(cards, replaced), out);
    }
}
