/**
 * Gives JAXB the XML namespace for this package's schema types and elements.
 */
@XmlSchema(namespace = "http://webservices.obreren.com/")
package com.obreren.webservices.beans;

import javax.xml.bind.annotation.XmlSchema;
