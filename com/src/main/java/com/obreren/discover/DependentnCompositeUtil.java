/*
 * Works on regex objects whose matches depend on other regexes. The ID-list methods drop an
 * object's own ID from the found IDs when any of its dependents is absent. The token-list method
 * combines one found token per dependent into new composite tokens. Each changes the passed list
 * in place, returns it, and visits the objects in array order.
 */
package com.obreren.discover;

import com.obreren.implementations.BackwardCompatible;
import com.obreren.implementations.RegexObject;
import com.obreren.implementations.Token;
import com.obreren.interfaces.TokenMarker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DependentnCompositeUtil
{
	/**
	 * Removes from the sensitive token list the regexIDs of Singleton_with_dependency types
	 * for which not all dependent regexes are found, and returns that list.
	 */
	public static List<Integer> findDependentTypes(RegexObject[] regObjArr, List<Integer> sensitiveTokenIDs)
	{
		return findDependentnCompositeType(regObjArr, sensitiveTokenIDs, RegexObject.RegexType.SINGLETON_WITH_DEP);
	}

	/**
	 * Removes from the sensitive token list the regexIDs of Composite types
	 * for which not all dependent regexes are found, and returns that list.
	 */
	public static List<Integer> findCompositeTypes(RegexObject[] regObjArr, List<Integer> sensitiveTokenIDs)
	{
		return findDependentnCompositeType(regObjArr, sensitiveTokenIDs, RegexObject.RegexType.COMPOSITE);
	}
	
	/**
	 * Each dependent ID found anywhere in sensitiveTokenIDs removes one copy from
	 * dependentRegexIDsCopy, and anything left means a dependent is missing. Example: object 10
	 * depending on 3 and 4, with IDs [3,10,5], leaves [4] in the copy, so 10 is dropped, giving
	 * [3,5]. An ID dropped for an earlier object counts as missing for later ones.
	 */
	private static List<Integer> findDependentnCompositeType(RegexObject[] regObjArr, List<Integer> sensitiveTokenIDs, RegexObject.RegexType regextype)
	{
		if (sensitiveTokenIDs == null)
			return null;
		
		for(int i=0; i<regObjArr.length; i++)
		{
			if(regObjArr[i].getRegexType().equals(regextype))
			{
				RegexObject[] dependentRegexes = regObjArr[i].getRegexes();
				List<Integer> dependentRegexIDs = new ArrayList<Integer>();
				List<Integer> dependentRegexIDsCopy = new ArrayList<Integer>();
				
				if (dependentRegexes != null)
				{
					for (int j = 0; j < dependentRegexes.length; j++)
					{
						dependentRegexIDs.add(dependentRegexes[j].getRegexId());
						dependentRegexIDsCopy.add(dependentRegexes[j].getRegexId());
					}
				}
				
				for(int j = 0; j < dependentRegexIDs.size() ; j++)
				{
					for(int k = 0 ; k < sensitiveTokenIDs.size(); k++)
					{
						if(sensitiveTokenIDs.get(k).equals(dependentRegexIDs.get(j)))
						{
							int index = dependentRegexIDsCopy.indexOf(dependentRegexIDs.get(j));
							dependentRegexIDsCopy.remove(index);
							break;
						}
					}
				}
				
				if(!dependentRegexIDsCopy.isEmpty())
				{
					// p-- keeps the index on the element shifted into the removed slot, so every
					// occurrence of the object's ID is removed.
					for(int p = 0; p < sensitiveTokenIDs.size();p++)
					{
						if(sensitiveTokenIDs.get(p).intValue() == regObjArr[i].getRegexId())
						{
							sensitiveTokenIDs.remove(p);
							p--;
						}
					}
				}
			}			
		}
		
		return sensitiveTokenIDs;
	}
	
	/**
	 * For each composite object, collects the tokens whose type contains each dependent's ID after
	 * BackwardCompatible conversion. It then adds one composite token for each way of picking one
	 * token per dependent; if any dependent has no token, nothing is added. Added tokens join
	 * sensitiveTokens, so a later composite object can use them.
	 */
	public static ArrayList<TokenMarker> findCompositeTypes(RegexObject[] regObjArrCopy, ArrayList<TokenMarker> sensitiveTokens)
	{
		if(sensitiveTokens == null)
			return null;
		
		for(int i=0; i<regObjArrCopy.length; i++)
		{
			if(regObjArrCopy[i].getRegexType().equals(RegexObject.RegexType.COMPOSITE) )
			{
				RegexObject[] dependentRegexes = regObjArrCopy[i].getRegexes();
				if (dependentRegexes == null || dependentRegexes.length == 0)
					continue;
				List<Integer> dependentRegexIDsList = new ArrayList<Integer>();
				for(int j = 0 ; j < dependentRegexes.length; j++)
				{
					dependentRegexIDsList.add(BackwardCompatible.getTokenRegexIdFromregexObject(dependentRegexes[j].getRegexId()));
				}
				
				List<List<TokenMarker>> allLists = new ArrayList<List<TokenMarker>>();		
				
				for(int dr = 0; dr < dependentRegexIDsList.size();dr++)
				{
					List <TokenMarker> depRegexes = new ArrayList<TokenMarker>();
					for(int d = 0; d < sensitiveTokens.size(); d++)
					{
						if(sensitiveTokens.get(d).getType().contains(dependentRegexIDsList.get(dr)))
						{
							depRegexes.add(sensitiveTokens.get(d));
						}
					}
					allLists.add(depRegexes);
				}

				List<TokenMarker> result = new ArrayList<TokenMarker>(); 
				List<List<TokenMarker>> answer = new ArrayList<List<TokenMarker>>(); 
				int max = dependentRegexIDsList.size();
				// Example: dependent lists [A1, A2] and [B1] give [A1,B1] and [A2,B1]; the count
				// is the product of the list sizes.
				enumerateAllUnstructuredCompositeTypes(allLists, result,answer, 0,max);
				
				for(int p = 0; p < answer.size(); p++)
				{
					List<TokenMarker> compType = new ArrayList<TokenMarker>();
					compType = answer.get(p);
					Token dgComposite = new Token();
					Set<Integer> type = new HashSet<Integer>();
					type.add(regObjArrCopy[i].getRegexId());
					dgComposite.setType(type);
					StringBuffer compToken = new StringBuffer();
					// The text joins the parts with commas in dependent order and spans from the
					// smallest start to the largest end; each combination holds at least one
					// token.
					int smallestIndex = compType.get(0).getStart();
					int greatestIndex = compType.get(0).getEnd();
					int sizeOfList = compType.size();
					for(int q = 0; q < sizeOfList; q++)
					{
						if(smallestIndex > compType.get(q).getStart())
							smallestIndex = compType.get(q).getStart();
						if(greatestIndex < compType.get(q).getEnd())
							greatestIndex = compType.get(q).getEnd();
						compToken.append(compType.get(q).getToken().toString());
						if(q < sizeOfList-1)
							compToken.append(",");
					}
					dgComposite.setToken(compToken);
					dgComposite.setStart(smallestIndex);
					dgComposite.setEnd(greatestIndex);
					sensitiveTokens.add(dgComposite);
				}
			}
		}
		return sensitiveTokens;
	}
	/**
	 * Depth-first walk: result holds one choice per level so far, is copied into answer at
	 * max_level, and loses its last element after each recursion so the next choice replaces it.
	 */
	private static void enumerateAllUnstructuredCompositeTypes(List<List<TokenMarker>> data, List<TokenMarker> result, List<List<TokenMarker>> answer, int level, int max_level) 
	{
		if(level >= max_level) 
		{
			List<TokenMarker> clone = new ArrayList<TokenMarker>(result);
	        answer.add(clone);
		} 
		else 
		{
			for(int i = 0; i < data.get(level).size();i++) 
			{
				result.add(data.get(level).get(i));
				enumerateAllUnstructuredCompositeTypes(data, result, answer, level+1, max_level);
				result.remove(result.size()-1);
			}
		}
	}
}
