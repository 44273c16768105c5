/*
 * Declares one yes-or-no check of whether a string counts as a name.
 */
package com.obreren.discovery.names;

public interface Name {
    public boolean isName(String name);
}
