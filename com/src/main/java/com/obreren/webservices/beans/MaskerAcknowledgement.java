package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This response javabean represents basic MaskerAcknowledgement response and includes the following structure:
 * 
 * <pre>
 * &lt;xs:element name=&quot;MaskerAcknowledgement&quot; type=&quot;MaskerAcknowledgement&quot; /&gt;
 * 
 * 	&lt;xs:complexType name=&quot;MaskerAcknowledgement&quot;&gt;
 * 		&lt;xs:sequence&gt;
 * 			&lt;xs:element name=&quot;Message&quot; type=&quot;xs:string&quot;/&gt;
 * 		&lt;/xs:sequence&gt;
 * 		&lt;xs:attribute name=&quot;taskInstanceID&quot; type=&quot;xs:int&quot; use=&quot;optional&quot;/&gt;
 * 		&lt;xs:attribute name=&quot;state&quot; type=&quot;xs:string&quot; use=&quot;required&quot;/&gt;
 * 	&lt;/xs:complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskerAcknowledgement", propOrder = {
    "message"
})
public class MaskerAcknowledgement {

    // The capitalised name matches the schema's Message element. An unset message leaves the
    // element out of the XML.
    @XmlElement(name = "Message")
    protected String message;
    // This is an optional attribute. Integer rather than int lets an absent taskInstanceID read
    // back as null instead of 0.
    @XmlAttribute
    protected Integer taskInstanceID;
    // The schema above marks this attribute as required, but the setter accepts null without any
    // check. Callers must set state before the bean is sent.
    @XmlAttribute(required = true)
    protected String state;

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the taskInstanceID property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTaskInstanceID() {
        return taskInstanceID;
    }

    /**
     * Sets the value of the taskInstanceID property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setTaskInstanceID(Integer value) {
        this.taskInstanceID = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

}
