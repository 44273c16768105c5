package com.obreren.webservices;

import com.obreren.webservices.beans.HadoopStatusInfoBean;
import com.obreren.webservices.beans.HadoopTaskInfoBean;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the com.obreren.webservices package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.obreren.webservices
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link HadoopTaskInfoBean }
     * 
     */
    public HadoopTaskInfoBean createHadoopTaskInfoBean() {
        // JAXB finds the bound classes through this registry. Each call returns a new bean whose
        // fields are all unset.
        return new HadoopTaskInfoBean();
    }

    /**
     * Create an instance of {@link HadoopStatusInfoBean }
     * 
     */
    public HadoopStatusInfoBean createHadoopStatusInfoBean() {
        // This is the same pattern as above. The caller owns the returned instance and fills it
        // in.
        return new HadoopStatusInfoBean();
    }

}
