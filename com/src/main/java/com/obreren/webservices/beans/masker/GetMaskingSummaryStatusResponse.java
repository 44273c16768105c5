package com.obreren.webservices.beans.masker;

import com.obreren.webservices.beans.MaskerSummaryStatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getMaskingSummaryStatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getMaskingSummaryStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://webservices.obreren.com/}MaskerSummaryStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaskingSummaryStatusResponse", propOrder = {
    "_return"
})
public class GetMaskingSummaryStatusResponse {

    // Unlike the progress response, which holds one MaskerProgressStatus, this holds any number of
    // MaskerSummaryStatus entries, each as a repeated return element.
    @XmlElement(name = "return")
    protected List<MaskerSummaryStatus> _return;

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
     * {@link MaskerSummaryStatus }
     * 
     * 
     */
    public List<MaskerSummaryStatus> getReturn() {
        // Lazy creation keeps this getter from ever returning null. The stored list is the
        // object's live content, which is why no setter exists: change entries through it.
        if (_return == null) {
            _return = new ArrayList<MaskerSummaryStatus>();
        }
        return this._return;
    }

}
