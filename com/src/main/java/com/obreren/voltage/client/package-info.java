/**
 * Sets the default XML namespace for JAXB classes in this package.
 */
@XmlSchema(namespace = "http://renralia.com/vibesimple")
package com.obreren.voltage.client;

import javax.xml.bind.annotation.XmlSchema;
