/*
 * Describes a protection by name and parameter names, and supplies its builder.
 */
package com.obreren.dglight.interfaces;

import java.util.List;

public interface ProtectionProvider {
    public List<String> getProtectionParameters();

    public String getProtectionName();

    public ProtectionBuilder getBuilder();
}
