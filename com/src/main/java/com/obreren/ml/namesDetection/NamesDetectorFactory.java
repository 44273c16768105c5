/*
 * Declares creation of a NamesDetector, which may fail with DgException.
 */
package com.obreren.ml.namesDetection;

import com.obreren.webservices.beans.DgException;

public interface NamesDetectorFactory {
    

    public NamesDetector create() throws DgException;
    
}
