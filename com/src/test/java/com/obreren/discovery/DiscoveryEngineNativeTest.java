package com.obreren.discovery;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.implementations.BackwardCompatible;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexObject;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;
import com.obreren.mask.masking.MaskingEngine;

/**
 * Option 13 consistent masking with algorithm version 1.0, which goes through the natives of
 * DiscoveryEngine in libbotan_DG.so (the stand-in built by stubs/native/build.sh, run here when
 * .ci/run has not built it yet).
 */
public class DiscoveryEngineNativeTest {

    private static final int SSN_TOKEN_TYPE = 106;

    @BeforeClass
    public static void buildNative() throws Exception {
        File dir = new File("../stubs/native").getCanonicalFile();
        if (!new File(dir, "build/libbotan_DG.so").exists()) {
            assertEquals(0, new ProcessBuilder("sh", new File(dir, "build.sh").getPath()).inheritIO().start().waitFor());
        }
        MaskingEngine.setBotanPath(new File(dir, "build").getPath());
    }

    @After
    public void defaultVersion() {
        MaskingEngine.setMaskingAlgoVersion("2.0");
    }

    private static String mask(MaskingEngine engine, String text) {
        MaskingObject option = new MaskingObject();
        option.setMaskingOption(13);
        option.setConsistent(true);
        RegexObject ssn = new RegexObject(BackwardCompatible.mapTokenIdToRegexId(SSN_TOKEN_TYPE), "SSN", "", true, (short) 2);
        List<TokenMarker> tokens = engine.matchAndMaskSensitiveData(text,
                Collections.singletonList(new TransformationMetadata(ssn, option)));
        StringBuilder sb = new StringBuilder();
        for (TokenMarker t : tokens) {
            sb.append(t.getToken());
        }
        return sb.toString();
    }

    @Test
    public void consistentMaskingThroughBotanIsStableAndReversible() throws Exception {
        MaskingEngine.setMaskingAlgoVersion("1.0");
        RegexRepositoryImpl repo = RegexRepositoryImpl.getInstance();
        com.obreren.discover.DiscoveryEngine de = new com.obreren.discover.DiscoveryEngine(
                new TokenRegex[] {repo.getTokenRegex(SSN_TOKEN_TYPE)}, repo, new Configuration());
        MaskingEngine engine = new MaskingEngine(null, de);

        String text = "SSN 224-70-5649 on file";
        String masked = mask(engine, text);
        assertEquals(masked, mask(engine, text));
        assertTrue(masked, masked.matches("SSN \\d{3}-\\d{2}-\\d{4} on file"));
        assertNotEquals(text, masked);

        // The digits went through dgVariableLengthEncryptFPE with the per-position tweak ("N" per
        // digit) and the default passphrase; decrypting gives them back.
        String digits = masked.substring(4, 15).replace("-", "");
        assertEquals("224705649", DiscoveryEngine.dgVariableLengthDecryptFPE(digits, "NNNNNNNNN", "default_botan_passphrase"));
    }
}
