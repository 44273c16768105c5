/**
 * Sets the default XML namespace for JAXB-bound types in this package.
 */
@XmlSchema(namespace = "http://masker.webservices.obreren.com/")
package com.obreren.webservices.test;

import javax.xml.bind.annotation.XmlSchema;
