package com.obreren.webservices.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getExpressionGroupsResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getExpressionGroupsResponse", propOrder = {
    "_return"
})
public class GetExpressionGroupsResponse {

    // The field is named _return because return is a Java keyword, but the XML element is still
    // "return". propOrder uses the field name, so a rename must change both.
    @XmlElement(name = "return")
    protected List<ExpressionGroupBean> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExpressionGroupBean }
     * 
     * 
     */
    public List<ExpressionGroupBean> getReturn() {
        // JAXB fills this field directly and may leave it null when no return elements arrive. In
        // that case callers get an empty list, never null.
        if (_return == null) {
            _return = new ArrayList<ExpressionGroupBean>();
        }
        return this._return;
    }

}
