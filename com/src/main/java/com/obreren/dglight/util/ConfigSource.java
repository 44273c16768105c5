/*
 * Enumerates two configuration sources, FILE and ENVIRONMENT, with no other data.
 */
package com.obreren.dglight.util;

public enum ConfigSource {
    FILE,
    ENVIRONMENT;
}
