/*
 * JAXB request body for the cancelMasking operation, holding its single Integer argument as the
 * element arg0, which is bound directly through the field.
 */
package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelMasking", propOrder = {
    "arg0"
})
public class CancelMasking {

    protected Integer arg0;

    public Integer getArg0() {
        return arg0;
    }

    public void setArg0(Integer value) {
        this.arg0 = value;
    }

}
