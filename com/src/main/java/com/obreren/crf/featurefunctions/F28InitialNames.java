package com.obreren.crf.featurefunctions;

import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Regexes;
import com.obreren.crf.util.TagNames;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Initials feature. A token matching nameInitial fires when known first or last names, or other
 * initials, sit nearby. The checks run in order and the first one that passes returns 1.0.
 */
public class F28InitialNames implements IFeatureFunction
{

	private HashMap<String,Boolean> hashInitialFind = new HashMap<String,Boolean>();
	private double weight = 0.0;
	private String sensitiveType = "";
	public F28InitialNames()
	{
		// getSensitiveType reports INITIALS for this feature.
		setSensitiveType(TagNames.INITIALS.toString());
	}

	public double f(FeatureFunctionParams ffparams) {
		if(ffparams.yi.equals(TagNames.INITIALS.toString()))
		{
			Pattern p = Regexes.nameInitial;
			// The cache holds find() results, which match anywhere in the token. The neighbour
			// tests below use matches() on the whole token.
			Boolean initialFind = hashInitialFind.get(ffparams.xbar[ffparams.i]);
			if (initialFind == null)
			{
				Matcher m = p.matcher(ffparams.xbar[ffparams.i]);
				initialFind = m.find();
				hashInitialFind.put(ffparams.xbar[ffparams.i], initialFind);			
			}
			
			if(initialFind)	
			{
				boolean isInitial = false;
				// In the preceding 3 tokens, if there exists at least one person name then return 1
				for(int index=ffparams.i-3;index<ffparams.i;index++)
				{
					if(index>=0)
					{
					String xindex = ffparams.xbar[index];
					// Name maps are looked up with the upper-cased token.
					if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
							|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					{
						isInitial = true;
						break;
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;
				
				isInitial = false;
				// In the next 3 tokens, if there exists at least one person name then return 1
				for(int index=ffparams.i+1;index<=ffparams.i+3;index++)
				{
					if(index<=ffparams.xbar.length-1)
					{
					String xindex = ffparams.xbar[index];
					if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
							|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					{
						isInitial = true;
						break;
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;
				
				isInitial = false;
				// In the preceding 2 tokens, if there exists at least one person name then return 1
				for(int index=ffparams.i-2;index<ffparams.i;index++)
				{
					if(index>=0)
					{
					String xindex = ffparams.xbar[index];
					if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
							|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					{
						isInitial = true;
						break;
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;
				
				// isInitial starts true only when a next token exists; out-of-range indices are skipped.
				// So when token i is last, this step does not return 1.0.
				isInitial = ffparams.i < ffparams.xbar.length-1;
				// If each of the next 2 tokens is an initial or a person name then return 1
				for(int index=ffparams.i+1;index<=ffparams.i+2;index++)
				{
					if(index<=ffparams.xbar.length-1)
					{
					String xindex = ffparams.xbar[index];
					if(p.matcher(xindex).matches())
					{
						
					}
					else
					{
						if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
								|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					
						{}
						else
						{
							isInitial = false;
							break;
						}
						
						
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;

				// With i == 0 there is no preceding token, so this step does not return 1.0.
				isInitial = ffparams.i > 0;
				
				
				// If the preceding token is an initial or a person name then return 1
				for(int index=ffparams.i-1;index<ffparams.i;index++)
				{
					if(index>=0)
					{
					String xindex = ffparams.xbar[index];
					if(p.matcher(xindex).matches())
					{
						
					}
					else
					{
						if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
								|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					
						{}
						else
						{
							isInitial = false;
							break;
						}
						
						
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;
				
				isInitial = true;
				
				// If the next token is an initial or a person name then return 1
				if(ffparams.i >= ffparams.xbar.length-1) isInitial = false;
				for(int index=ffparams.i+1;index<=ffparams.i+1;index++)
				{
					if(index<=ffparams.xbar.length-1)
					{
					String xindex = ffparams.xbar[index];
					if(p.matcher(xindex).matches())
					{
						
					}
					else
					{
						if(CRFInference.getInstance().personLastNamesMap.get(xindex.toUpperCase())!=null 
								|| CRFInference.getInstance().personFirstNamesMap.get(xindex.toUpperCase())!=null)
					
						{}
						else
						{
							isInitial = false;
							break;
						}
						
						
					}
					}
				}// end of for loop
				
				if(isInitial ==true)return 1.0;
				
				return 0.0;
			}
			else
			{
				return 0.0;
			}
			
		}
	
		return 0.0;
	}

	public void clearMaps() {
		hashInitialFind.clear();
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double _weight) {
		weight=_weight;
	}

	public List<String> getContextWordsArrayList() {
		return null;
	}

	public void setContextWordsArrayList(List<String> _contextWordsArrayList) {
	}
	public String getSensitiveType() {
		return sensitiveType;
	}

	public void setSensitiveType(String sensitiveType) {
		this.sensitiveType = sensitiveType;
	}


}
