/*
 * Wraps a list of DgFilesEncryptMaskingDirStruct entries that JAXB binds to repeated return
 * elements, a name Java cannot use for a field.
 */
package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadFileMaskingDestDirectoryResponse", propOrder = {
    "_return"
})
public class LoadFileMaskingDestDirectoryResponse {

    @XmlElement(name = "return")
    protected List<DgFilesEncryptMaskingDirStruct> _return;

    // Creates the list lazily and returns the live instance, so callers populate it by adding
    // entries.
    public List<DgFilesEncryptMaskingDirStruct> getReturn() {
        if (_return == null) {
            _return = new ArrayList<DgFilesEncryptMaskingDirStruct>();
        }
        return this._return;
    }

}
