/*
 * Checks that the configuration loads from a properties resource path, asserting only that a
 * non-null instance comes back; the static block installs the logger through GetAndSetLoggerClass
 * before any test runs.
 */
package com.obreren.crf.junit;

import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.GetAndSetLoggerClass;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

public class TestCrfConfiguration {
    private static final Logger logger = Logger.getLogger(TestSerialization.class);
    static {
        GetAndSetLoggerClass.setInstance(logger);
    }

    @Test
    public void testLoadCrfConfigDme() throws IOException {
        Configuration loadedConfig = Configuration.getInstance("com/obreren/crf/util/crfConfigDME.Properties");
        Assert.assertTrue(loadedConfig != null);

    }
}
