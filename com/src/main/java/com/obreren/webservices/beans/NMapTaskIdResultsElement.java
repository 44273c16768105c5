package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for nMapTaskIdResultsElement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="nMapTaskIdResultsElement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nMapTaskIdResultsElement", propOrder = {
    "taskId"
})
public class NMapTaskIdResultsElement {

    // Id of the database-find task: given in the acknowledgement of startDatabaseFind, sent back
    // to ask for that task's status and results.
    protected Integer taskId;

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer value) {
        this.taskId = value;
    }

}
