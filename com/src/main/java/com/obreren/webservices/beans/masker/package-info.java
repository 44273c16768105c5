/**
 * Sets the XML namespace JAXB gives to the schema types declared by this package's classes.
 */
@XmlSchema(namespace = "http://MaskerAgent.webservices.obreren.com/")
package com.obreren.webservices.beans.masker;

import javax.xml.bind.annotation.XmlSchema;
