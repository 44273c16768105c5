/*
 * Finds US postal address spans in a token sequence labelled by a tagger, and keeps the spans
 * whose parts match reference sets in USCanadaUKPostalData. validateAddress first rewrites some
 * labels in place. It then ties each valid zip code to the nearest preceding street number or PO
 * box and widens the span over a trailing country name. Last, it checks the street suffix and
 * state inside each span. The constructor calls USCanadaUKPostalData.create() before any
 * validation reads those sets, and isInteger is a separate digit-string test.
 */
package com.obreren.runHMMAddress;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class USAddressValidator
{
    private static Logger logger = Logger.getLogger("USAddressValidator"); // logger to log data.
    /**
     * Used with String.matches, so the whole token must fit: "62704" and "62704-1234" pass, while
     * "6270" or "62704x" fail.
     */
    private static String usZipCodeRegex="\\b(\\d{5})(-\\d{4})?\\b";
    public USAddressValidator()
    {
        USCanadaUKPostalData.create();
    }
    /**
     * Returns inclusive token-index spans of validated addresses. It returns null when the two
     * lists differ in length, when no streetNumber or poBoxType label exists, or when no zipCode
     * label holds a matching zip, and an empty list when spans are found but none pass. The
     * caller's predictedLabels list is changed in place.
     */
    public List<Tuple<Integer, Integer>> validateAddress(List<String> predictedLabels, List<String> observations)
    {
        if (observations.size() != predictedLabels.size())
            return null;
        
        //Fix some errors
        for(int ilab=0;ilab<predictedLabels.size()-1;ilab++)
        {
        	if (predictedLabels.get(ilab).equals("streetName") == false && predictedLabels.get(ilab + 1).equals("streetSuffix") == true)
        		predictedLabels.set(ilab, "streetName");
        	if (predictedLabels.get(ilab).equals("stateAbbr") == true && predictedLabels.get(ilab + 1).equals("stateAbbr") == true)
        		predictedLabels.set(ilab, "cityName");
            if (ilab>0 && predictedLabels.get(ilab).equals("contextWord") == true && predictedLabels.get(ilab + 1).equals("stateAbbr") == true && predictedLabels.get(ilab-1).equals("streetSuffix") == true)
        		predictedLabels.set(ilab, "cityName");
            if (predictedLabels.get(ilab).equals("unitType") == true && predictedLabels.get(ilab + 1).equals("unitType") == true )
        		predictedLabels.set(ilab, "streetSuffix");
            // A token just before a zip whose exact text is in usStateAbbreviations is forced to
            // stateAbbr, as with the first token of "IL 62704" when that set holds "IL".
            if (predictedLabels.get(ilab).equals("stateAbbr") == false && predictedLabels.get(ilab + 1).equals("zipCode") == true 
            		&& USCanadaUKPostalData.usStateAbbreviations.contains(observations.get(ilab)))
        		predictedLabels.set(ilab, "stateAbbr");
            	 //if between contextWord add contextWord
            if (ilab>0 && predictedLabels.get(ilab).equals("contextWord") == false && predictedLabels.get(ilab-1).equals("contextWord") == true 
           		 && predictedLabels.get(ilab + 1).equals("contextWord") == true)
           		predictedLabels.set(ilab, "contextWord");
              

        }
        
        List<Integer> streetNumberIds = new ArrayList<Integer>();
        List<Integer> zipCodeIds = new ArrayList<Integer>();
        List<Integer> cityNameIds = new ArrayList<Integer>();
        List<Integer> poBoxIds = new ArrayList<Integer>();
        for(int labelId=0;labelId<predictedLabels.size();labelId++)
        {
        	String predictedLabel=predictedLabels.get(labelId);
        	String observation=observations.get(labelId);
        	// The else-if chain files each index under at most one list, and a zipCode label whose
        	// text fails the regex is dropped.
        	if (predictedLabel.equals("streetNumber"))
        		streetNumberIds.add(labelId);
        	else
        		if (predictedLabel.equals("poBoxType"))
        			poBoxIds.add(labelId);
        		else
        			if (predictedLabel.equals("zipCode") && observation.matches(usZipCodeRegex))
        			{
        				zipCodeIds.add(labelId);
        			}
        			
           
        }
        if (streetNumberIds.size()==0 && poBoxIds.size()==0)
        	return null;
        if (zipCodeIds.size()==0)
        	return null;
    	List<Tuple<Integer, Integer>> offSets=new ArrayList<Tuple<Integer, Integer>>();
    	 //For each zip id find the closest preceding street number or PO box
    	  for(int izip=0;izip<zipCodeIds.size();izip++)
    	  {
    		 
    		  int currentZipId=zipCodeIds.get(izip);
    		  int nearest=currentZipId;
    		  int minDiff=999999;
    		  boolean interveningContext=false;
    			  // Scanning downward, the first street number or PO box found is the nearest, so
    			  // later hits never beat its distance; if none exists, nearest stays equal to the
    			  // zip index and this zip is skipped.
    			  for(int labelId=currentZipId-1;labelId>-1;labelId--)
    				  if (poBoxIds.contains(labelId)==true || streetNumberIds.contains(labelId)==true)
    					  if (currentZipId-labelId<minDiff)
    					  {
    						  nearest=labelId;
    						  minDiff=(currentZipId-labelId);
    					  }
    			  if (nearest != currentZipId )
    			  {
    				  // Any contextWord from the anchor up to the zip breaks the span.
    				  for (int labelId=nearest;labelId<currentZipId;labelId++)
    					  if (predictedLabels.get(labelId).equals("contextWord")==true)
    						  interveningContext=true;
    				  if (interveningContext==false)
    				  {
    					  Tuple<Integer, Integer> offSet = new Tuple<Integer, Integer>(nearest,currentZipId);
    					  // Extends the span over a trailing country token: with the zip at 5,
    					  // "USA" at 6 ends the span at 6, and "United" "States" at 6 and 7 end it
    					  // at 7.
    					  if (observations.size()>currentZipId+1)
    						  if (observations.get(currentZipId+1).equals("USA") || observations.get(currentZipId+1).equals("US")  )
    						 	  offSet = new Tuple<Integer, Integer>(nearest,currentZipId+1); 
    					  if (observations.size()>currentZipId+2)
    						  if(observations.get(currentZipId+1).equals("United") && observations.get(currentZipId + 2).equals("States"))
        						  offSet = new Tuple<Integer, Integer>(nearest,currentZipId+2);
    					 	 if (offSets.contains(offSet)==false)
    						  offSets.add(offSet);
    				  }
    			  }
                  
    	  }
    	  //Check the address parts for validity.
    	  List<Tuple<Integer, Integer>> correctOffsets=new ArrayList<Tuple<Integer, Integer>>();
			 
    		  for(int ioff=0;ioff<offSets.size();ioff++)
    		  {
    			  Tuple<Integer, Integer> offSet=offSets.get(ioff);
            	  boolean allGood=true;
            	  String stateName="";
            	  String zipCode="";
            	  String streetSuffix="";
            	  String streetName="";
            	  String cityName="";
            	  // Gathers parts from each index offSet.a through offSet.b inclusive. State
            	  // labels overwrite, while stateNameSecond appends after a space ("New" then
            	  // "York" gives "New York"). Only the last streetSuffix is kept, and city and
            	  // street words pile up with trailing spaces.
            	  for(int labelId=offSet.a; labelId < offSet.b+1; labelId++)
                  {

                              if(predictedLabels.get(labelId).equals("stateAbbr"))
                                  stateName=observations.get(labelId);
                              else if(predictedLabels.get(labelId).equals("stateName"))
                                  stateName=observations.get(labelId);
                              else if(predictedLabels.get(labelId).equals("stateNameSecond"))
                                  stateName+=" " + observations.get(labelId);
                              else if (predictedLabels.get(labelId).equals("zipCode"))
                                  zipCode=observations.get(labelId);
                              else if (predictedLabels.get(labelId).equals("streetSuffix"))
                                  streetSuffix=observations.get(labelId);
                              else if (predictedLabels.get(labelId).equals("cityName"))
                            	  	cityName+=observations.get(labelId) + " ";
                              else if (predictedLabels.get(labelId).equals("streetName"))
                            	  	streetName+=observations.get(labelId) + " ";
                  }
            	  // Rejects a span with no suffix, city or street name. It also rejects a suffix
            	  // whose upper case is missing from streetSuffixes, and a state found neither
            	  // upper-cased among abbreviations nor verbatim among state names.
            	  if (streetSuffix.length()==0 && cityName.length()==0 && streetName.length()==0)
            		  allGood=false;
            	  if (allGood==true && streetSuffix.length()>0 && USCanadaUKPostalData.streetSuffixes.contains(streetSuffix.toUpperCase())==false)
            		  allGood=false;
            	  if (allGood==true && USCanadaUKPostalData.usStateAbbreviations.contains(stateName.toUpperCase())==false &&
            			  USCanadaUKPostalData.usStateNames.contains(stateName)==false)
            		  allGood=false;
            	  if (allGood==true )
            	  		correctOffsets.add(offSet);
                  
    		  }
        return correctOffsets;
    }
    /**
     * Accepts an optional leading minus followed by at least one ASCII digit and nothing else, so
     * null, "" and "-" give false. Only characters are checked, not size, so "99999999999" returns
     * true though it exceeds int range.
     */
    public static boolean isInteger(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (str.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        for (; i < length; i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
    
}
