/*
 * Exposes a structured field's regex id, name or type, field name and column.
 */
package com.obreren.dglight.interfaces;

public interface StructureInfo {
    public Integer getRegexId();

    public String getNameOrType();

    public String getFieldName();

    public String getColNo();
}
