/*
 * Declares one operation that maps an input string to its hash string.
 */
package com.obreren.dglight.basic.protectors;

interface Hasher {
    String computeHash(String inputString);
}
