/*
 * Builds DiscoveryEngine instances from the token regexes of sensitive types named by policies or
 * given directly. Each build collects type ids, resolves each one to a TokenRegex through the
 * RegexRepositoryImpl singleton, and passes the array, with a Configuration of nulls, to the
 * engine. The single-PolicyEnum overload caches one engine per policy in deMap, while the list and
 * Policy overloads build a new engine on every call. typeinstances is shared static state that
 * each list-based build clears first.
 */
package com.obreren.dglight.util;

import com.obreren.dglight.Policies;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenRegex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DetectionConsFactory {

	/**
	 * Type ids for the build in progress; the list is only meaningful until that engine is made.
	 */
	private static List<Integer> typeinstances = new ArrayList<Integer>();
	private static Map<PolicyEnum,DiscoveryEngine> deMap = new HashMap<PolicyEnum,DiscoveryEngine>();
	private static Map<Integer,String> idtonamemapping = new HashMap<Integer,String>();

	public static DiscoveryEngine getDEObject(PolicyEnum policyEnum) throws Exception{
		
		// The first call for a policy builds and stores the engine, and later calls return the
		// stored one. A failed build throws before the put, so nothing is cached.
		if ((deMap.get(policyEnum) == null)){
			deMap.put(policyEnum,buildDiscoveryEngine(policyEnum));
			
		}
		return deMap.get(policyEnum);
	}
	
	/**
	 * No caching here: every call builds a fresh engine.
	 */
	public static DiscoveryEngine getDEObject(List<PolicyEnum> policyEnum,List<SensitiveTypesEnum> lstsentypeenum) throws Exception{
		
		return buildDiscoveryEngine(policyEnum,lstsentypeenum);
		
	}
	
	/**
	 * Policy ids come first, then the explicit types. NONE is skipped and ALL expands to
	 * everything. Lookup errors and a failed engine construction are thrown as an
	 * IllegalStateException.
	 */
	private static DiscoveryEngine buildDiscoveryEngine(List<PolicyEnum> policyEnums,List<SensitiveTypesEnum> lstsentypeenums){
        
		// Duplicates are kept, so a type named by two policies, or by a policy and the type list,
		// takes two slots in the regex array.
		typeinstances.clear();
		for (PolicyEnum pe : policyEnums){
			
			if (pe.equals(PolicyEnum.NONE)){
				continue;
			}else if (pe.equals(PolicyEnum.ALL)){
				List<PolicyEnum> lstpolicyenum = PolicyEnum.getAllPolicyEnum();
				for (PolicyEnum pe2 : lstpolicyenum){
					
					Policy p = Policies.get(pe2);
					for (SensitiveTypesEnum st  : p.getSensitiveTypesEnum()){
						
						 typeinstances.add(st.getValue());
					}
				}
			}else{
				
				Policy p = Policies.get(pe);
				for (SensitiveTypesEnum st  : p.getSensitiveTypesEnum()){
					
					 typeinstances.add(st.getValue());
				}
			}
		}
		
		for (SensitiveTypesEnum st : lstsentypeenums){
			
			if (st.equals(SensitiveTypesEnum.NONE)){
				continue;
			}else if (st.equals(SensitiveTypesEnum.ALL)){
				
				// Since addAll targets the Integer list, getAllSensitiveTypes supplies type ids
				// rather than enum constants.
				typeinstances.addAll(SensitiveTypesEnum.getAllSensitiveTypes());
			}else{
				typeinstances.add(st.getValue());
			}
			
		}
        // Sized from the final id list, so regex[i] matches typeinstances[i], and an empty list
        // gives a zero-length array.
        TokenRegex[] regex = new TokenRegex[typeinstances.size()];
        try {
            RegexRepository rep = RegexRepositoryImpl.getInstance();
            for(int i=0;i<typeinstances.size();i++)
                regex[i] = rep.getTokenRegex(typeinstances.get(i).intValue());
        } catch (IOException | ParserConfigurationException | SAXException e) {
            throw new IllegalStateException(e);
        }
        Configuration config = new Configuration(null, null);
        DiscoveryEngine dgDiscoveryEngine = null;
        try {
            dgDiscoveryEngine = new DiscoveryEngine(regex, RegexRepositoryImpl.getInstance(), config);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return dgDiscoveryEngine;
}
	
    /**
     * Reads the policy's own lists instead of typeinstances, fetching custom types by getId and
     * enum types by getValue. A null list counts as empty, and repository and engine exceptions
     * propagate unwrapped.
     */
    public static  DiscoveryEngine getDEObject(Policy policy) throws Exception{
    	
    	int sentypesize = 0;
    	int senstypesenumsize = 0;
    	if (policy.getSensitiveTypesEnum() != null){
    		senstypesenumsize = policy.getSensitiveTypesEnum().size();
    	}
    	if (policy.getSensitiveTypes() != null){
    		sentypesize = policy.getSensitiveTypes().size();
    	}
        
        // For two custom types and three enum types, the array has length 5, with customs at 0 and
        // 1 and enums at 2 to 4.
        TokenRegex[] regex = new TokenRegex[sentypesize+senstypesenumsize];
        RegexRepository rep = RegexRepositoryImpl.getInstance();
        for(int i=0;i<sentypesize;i++){
        	regex[i] = rep.getTokenRegex(policy.getSensitiveTypes().get(i).getId());
        }
        // enum-based types follow the custom sensitive types in the array
        for (int i = 0; i<senstypesenumsize;i++){
        	regex[sentypesize + i] = rep.getTokenRegex(policy.getSensitiveTypesEnum().get(i).getValue()); 
        }
        Configuration config = new Configuration(null, null);
   
        DiscoveryEngine dgDiscoveryEngine = new DiscoveryEngine(regex, RegexRepositoryImpl.getInstance(), config);
      
        return dgDiscoveryEngine;
    }
    
    public static String getNamefromId(Integer integer){
    	
    	return idtonamemapping.get(integer);
    }

	/**
	 * Backs the cached getDEObject; unlike the list build, it does not wrap repository or engine
	 * exceptions.
	 */
	private static DiscoveryEngine buildDiscoveryEngine(PolicyEnum policyEnum) throws IOException, ParserConfigurationException,
	SAXException,Exception {
		
		fillPolicyRegexes(policyEnum);
		
		TokenRegex[] regex = new TokenRegex[typeinstances.size()];
		RegexRepository rep = RegexRepositoryImpl.getInstance();
		
		for(int i=0;i<typeinstances.size();i++)
			regex[i] = rep.getTokenRegex(typeinstances.get(i).intValue());
		
		Configuration config = new Configuration(null, null);

		DiscoveryEngine dgDiscoveryEngine = new DiscoveryEngine(regex, RegexRepositoryImpl.getInstance(), config);

		return dgDiscoveryEngine;
	}
	
	/**
	 * Refills typeinstances from one policy, or from every policy in Policies.getAll for ALL. NONE
	 * is not special-cased here and goes to Policies.get like any other value.
	 */
	private static void fillPolicyRegexes(PolicyEnum policyEnum){
		typeinstances.clear();
		if (policyEnum.equals(PolicyEnum.ALL)){
			
			List<Policy> lstpol = Policies.getAll();
			
			for (Policy p : lstpol){
				for (SensitiveTypesEnum st  : p.getSensitiveTypesEnum()){
					
					 typeinstances.add(st.getValue());
				}
				
			}
			
		}else{
			Policy p = Policies.get(policyEnum);
			for (SensitiveTypesEnum st  : p.getSensitiveTypesEnum()){
				
				 typeinstances.add(st.getValue());
			}
		}
	}

}
