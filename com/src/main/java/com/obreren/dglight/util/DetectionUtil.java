/*
 * Runs a discovery engine over text and wraps each match as SensitiveData, usually inside a
 * DgDetectionResult. The engine comes from DetectionConsFactory. The PolicyEnum overloads reuse an
 * engine cached per enum. The Policy and list overloads build a new engine on each call. Every
 * result-building overload hands its engine to the list-returning overload, which does the
 * copying. getSensitiveTokens skips that step and returns the engine's raw markers. Engine builds
 * share a static id list in the factory.
 */
package com.obreren.dglight.util;

import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.returnobjects.DgDetectionResult;
import com.obreren.dglight.returnobjects.SensitiveData;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.List;

public class DetectionUtil {

	
	/**
	 * Copies start, end, original token and regex id from each marker, keeping the engine's order.
	 * No matches give an empty list.
	 */
	public static List<SensitiveData> detectSensitiveData(DiscoveryEngine de,String input) throws Exception{
		
		List<TokenMarker> lsttknmrkr = de.matchSensitiveData(input);
		List<SensitiveData> lstsensitivetkn = new ArrayList<SensitiveData>();
		
		for (TokenMarker t :  lsttknmrkr ){
			
			SensitiveData st = new SensitiveData();
			st.setEndIndex(t.getEnd());
			st.setStartIndex(t.getStart());
			st.setToken(t.getOriginalToken());
			// The regex id is stored as the type. UnstructuredProtection passes it to
			// EncryptionMetadata as the id marker.
			st.setType(t.getDMERegexID());
			lstsensitivetkn.add(st);
			
			
		}
		return lstsensitivetkn;
	}
	
    public static DgDetectionResult detectSensitiveData(String inputText) throws Exception{

            // Uses the engine cached for ALL.
            DiscoveryEngine dgDiscoveryEngine = DetectionConsFactory.getDEObject(PolicyEnum.ALL);
            DgDetectionResult dr = new DgDetectionResult();
            dr.setSensitiveData(detectSensitiveData(dgDiscoveryEngine, inputText));
            return dr;
    
            
    }
    
    public static DgDetectionResult detectSensitiveData(String inputText,Policy policy) throws Exception{

        // Builds a new engine from the policy on every call.
        DiscoveryEngine dgDiscoveryEngine = DetectionConsFactory.getDEObject(policy);
        DgDetectionResult dr = new DgDetectionResult();
        dr.setSensitiveData(detectSensitiveData(dgDiscoveryEngine, inputText));
        return dr;

        
}
    
/**
 * Returns the engine's own TokenMarker objects, not SensitiveData, from the engine cached for ALL.
 */
public static List<TokenMarker> getSensitiveTokens(String input) throws Exception{
		
		DiscoveryEngine dgDiscoveryEngine = DetectionConsFactory.getDEObject(PolicyEnum.ALL);
		return dgDiscoveryEngine.matchSensitiveData(input);
}
    
    public static DetectionResult detectSensitiveData(String inputText,PolicyEnum policyEnum) throws Exception{

        // The first call for a given enum builds and caches its engine, and later calls reuse it.
        // A failed build is not cached, so it is tried again next time.
        DiscoveryEngine dgDiscoveryEngine = DetectionConsFactory.getDEObject(policyEnum);

        DgDetectionResult dr = new DgDetectionResult();
        dr.setSensitiveData(detectSensitiveData(dgDiscoveryEngine, inputText));
        return dr;
}
    
    /**
     * Unlike the other overloads, this prints exceptions and returns null.
     */
    public static DetectionResult detectSensitiveData(String inputText,List<PolicyEnum> lstpolicyenum,List<SensitiveTypesEnum> lstsensitivetype){
    	
        try {
            // Lookup and construction failures come out of this call as an IllegalStateException.
            // The catch below turns them, like any other exception, into a null result.
            DiscoveryEngine dgDiscoveryEngine = DetectionConsFactory.getDEObject(lstpolicyenum,lstsensitivetype);
            DgDetectionResult dr = new DgDetectionResult();
            dr.setSensitiveData(detectSensitiveData(dgDiscoveryEngine, inputText));
            return dr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } 
    }
}
