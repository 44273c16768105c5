/*
 * Mutable bean holding a single name string, null until set.
 */
package com.obreren.webservices.beans.hadoop;

public class MaskingType {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
