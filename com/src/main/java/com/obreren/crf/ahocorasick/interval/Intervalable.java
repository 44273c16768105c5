package com.obreren.crf.ahocorasick.interval;

/**
 * Embedded interface to be implemented by intervals 
 */
public interface Intervalable extends Comparable {

    /**
     * Implementations supply bounds and size. Comparable is raw here, so compareTo takes Object.
     */
    public int getStart();

    public int getEnd();
    
    public int size();

}
