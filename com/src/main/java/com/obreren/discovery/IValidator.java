/*
 * Contract for a named, described check of one column value, given its column name and index.
 */
package com.obreren.discovery;

public interface IValidator {

    public abstract boolean isValid(String columnName, Object columnValue, Integer columnIndex);
    public boolean needColumnNameValidation();
    public String getName();
    public String getDescription();

}
