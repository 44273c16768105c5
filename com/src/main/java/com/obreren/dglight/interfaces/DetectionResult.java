package com.obreren.dglight.interfaces;

import com.obreren.dglight.returnobjects.SensitiveData;

import java.util.List;

public interface DetectionResult{

    /**
     * Gets the sensitive data.
     *
     * @return the sensitive data
     */
    List<SensitiveData> getSensitiveDataInfo();

}
