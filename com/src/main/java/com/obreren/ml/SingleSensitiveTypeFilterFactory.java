/*
 * Creates the filter for one regex id from configuration properties.
 */
package com.obreren.ml;

import java.io.IOException;
import java.util.Properties;

public interface SingleSensitiveTypeFilterFactory {
    SensitiveTypeFilter create(Properties config, int regexId) throws IOException;
}
