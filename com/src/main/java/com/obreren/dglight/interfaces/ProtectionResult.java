package com.obreren.dglight.interfaces;

public interface ProtectionResult extends DetectionResult{

    /**
     * Get the protected data(Optional)
     */
    String getProtectedData();
}
