/*
 * Merges per-token ML results with DME results into one response list for a record. A first pass
 * keys DME results by "begin<<>>end" text. A second pass walks each ML token: it records the
 * token's type list under the same key, and adds an ML-only entry when no DME result has that
 * exact span. getResponse then goes through the DME results. Types the ML module does not support
 * pass through unchanged; supported ones are re-labelled with the ML type found at the same span.
 * A failure on one item is logged and the loop continues.
 */
package com.obreren.crf.util;

import com.obreren.crf.inference.CRFInference;
import com.obreren.sensitivedata.SensitiveDataInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class PostProcessResultsForAgent {
	/**
	 * Resolved once when the class loads, through the shared logger holder.
	 */
	private static Logger LOGGER = GetAndSetLoggerClass.getInstance().getLogger();
	
	public List<SensitiveDataInfo> prepareResponseToAgentForASingleRecord(List<LineBasedResultsTopicBased> mlResults, List<SensitiveDataInfo> dmeResults, String inputRecord) 
				throws IllegalArgumentException {
		if (mlResults == null)
			throw new IllegalArgumentException("mlResults is null");
		
		if (dmeResults == null)
			throw new IllegalArgumentException("dmeResults is null");
		
		// Maps a span key to the ML type list for the token at that span. A later token with the
		// same span replaces the earlier one.
		HashMap<String, List<String>> offsetsMap = new HashMap<String, List<String>>();
		List<SensitiveDataInfo> retVal = new ArrayList<SensitiveDataInfo>();
		
		HashMap<String, String> dmeOffsetsMap = new HashMap<String, String>();
		SensitiveDataInfo dmeResult;
		for (int i = 0; i < dmeResults.size(); i++) {
			try {
				dmeResult = dmeResults.get(i);
				
				String dmeSensitiveType = dmeResult.getSensitiveDataTypeName();
				
				String dmeBeginPosition = dmeResult.getStartOffset().toString();
				String dmeEndPosition = dmeResult.getEndOffset().toString();
				// Spans must match exactly: a DME hit at 4..9 does not block an ML token at 4..10.
				// Duplicate DME spans keep the last type.
				dmeOffsetsMap.put(dmeBeginPosition+ "<<>>" +dmeEndPosition, dmeSensitiveType);
			} catch (Exception ex) {
				// A DME entry that fails here (for example, a null offset) is absent from the map,
				// so an ML token at that span can still produce its own entry.
				LOGGER.error("Exception processing dmeResult index " + i + " of size " + dmeResults.size(), ex);
			}
		}
		LOGGER.info("The offset map after DME based Detection is " + dmeOffsetsMap);
		
		LineBasedResultsTopicBased lbrTopicBased = null;
		
		LOGGER.info("mlResults.size is " + mlResults.size());
		for (int i = 0; i < mlResults.size(); i++) {
			try {
				lbrTopicBased = mlResults.get(i);
				
				String beginPosition = "";
				String endPosition = "";
				Integer intEndPosition;
				
				// Indexes four parallel lists. If one list is shorter, this throws, and the catch
				// below drops the rest of this line's tokens; entries already added stay.
				for (int tokenIndex = 0; tokenIndex < lbrTopicBased.getTokens().size(); tokenIndex++) {
					beginPosition = lbrTopicBased.getBeginPositions().get(tokenIndex).toString();
					intEndPosition = lbrTopicBased.getEndPositions().get(tokenIndex);
					endPosition = intEndPosition.toString();
					String key = beginPosition + "<<>>" + endPosition;
					LOGGER.info("key for lbrTopicBased is " + key);
					
					List<String> sensitiveTypesForWord = lbrTopicBased.getSensitiveTypesForWord().get(tokenIndex);
					// Stored even when null or empty, so getResponse sees the span but has no type
					// to use.
					offsetsMap.put(key, sensitiveTypesForWord);
					
					// An entry is added only for a span DME did not report whose token has at
					// least one ML type; for example, a token at 12<<>>20 with types [A, B] and no
					// DME hit there yields one entry typed by A's mapping.
					if ((dmeOffsetsMap.get(key) == null) && (sensitiveTypesForWord != null) && (sensitiveTypesForWord.size() > 0)) {
						SensitiveDataInfo sensitiveDataInfo = new SensitiveDataInfo();
						// Parses the decimal text back into a Long, so offsets round-trip through
						// the string key unchanged.
						sensitiveDataInfo.setStartOffset(new Long(beginPosition));
						sensitiveDataInfo.setEndOffset(new Long(endPosition));
						
						//Just choose the highest probability sensitive type
						String mlSensitiveType = "";
						// Element 0 is taken as the preferred type; any others are ignored.
						mlSensitiveType = sensitiveTypesForWord.get(0);
						
						String agentSensitiveType = CRFInference.getInstance().mlSensitiveTypeToAgentSensitiveTypeMapping.get(mlSensitiveType);
						// ML types missing from the mapping produce no entry at all.
						if (agentSensitiveType != null) { //except for unsupported Sensitive Types
							sensitiveDataInfo.setSensitiveDataTypeName(agentSensitiveType);
							retVal.add(sensitiveDataInfo);
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				LOGGER.error("Exception processing lbrList from ML Module index i " + i + " of size " + mlResults.size(), ex);
			}
		}		


		// Appends to the same retVal, so ML-only entries come first, followed by the DME-derived
		// ones.
		return getResponse(inputRecord, dmeResults, offsetsMap, retVal);
	}

	private List<SensitiveDataInfo> getResponse(String inputRecord, List<SensitiveDataInfo> dmeResults, HashMap<String, List<String>> offsetsMap, List<SensitiveDataInfo> retVal) {
		SensitiveDataInfo dmeResult;
		
		for (int i = 0; i < dmeResults.size(); i++) {
			try {			
				dmeResult = dmeResults.get(i);
				
				String dmeSensitiveType = dmeResult.getSensitiveDataTypeName();
				// A null lookup means the ML module does not handle this type, so the DME result
				// is returned as given.
				if (CRFInference.getInstance().supportedAgentSensitiveTypes.get(dmeSensitiveType) == null) { //Not supported by the ML module
					retVal.add(dmeResult);
				} else { //Supported by the ML module
					String dmeBeginPosition = dmeResult.getStartOffset().toString();
					String dmeEndPosition = dmeResult.getEndOffset().toString();
					List<String> sensitiveTypes = offsetsMap.get(dmeBeginPosition +"<<>>"+ dmeEndPosition);
					
					String mlSensitiveType = "";
					if (sensitiveTypes != null) {
						
						// Each pass assigns element 0, so the outcome matches the size-1 branch.
						// An empty list leaves "", which must then be found in the mapping.
						if (sensitiveTypes.size() > 1) {
							for (int stIndex = 0; stIndex < sensitiveTypes.size(); stIndex++) {
								//Just choose the highest probability sensitive type
								mlSensitiveType = sensitiveTypes.get(0);
							}
						} else if (sensitiveTypes.size() == 1) {
							mlSensitiveType = sensitiveTypes.get(0);
						}
						
						if (LOGGER.isDebugEnabled()) { 
							LOGGER.debug("For DME Sensitive Type " + dmeSensitiveType + 
							" at begin offset " + dmeBeginPosition + " and end offset " + dmeEndPosition +
										" the ML SensitiveType is " + mlSensitiveType + " and mlSensitiveTypes are " + sensitiveTypes);
						}
						
						String agentSensitiveType = CRFInference.getInstance().mlSensitiveTypeToAgentSensitiveTypeMapping.get(mlSensitiveType);
						// Thrown into the catch below, which logs it and appends null for this DME
						// item.
						if (agentSensitiveType == null)
								throw new Exception("Urecognized ML Sensitive type " + mlSensitiveType);
			
						SensitiveDataInfo sensitiveDataInfo = new SensitiveDataInfo();
						sensitiveDataInfo.setStartOffset(new Long(dmeBeginPosition));
						sensitiveDataInfo.setEndOffset(new Long(dmeEndPosition));
						sensitiveDataInfo.setSensitiveDataTypeName(agentSensitiveType);
						retVal.add(sensitiveDataInfo);
					} else {
						// A supported DME hit with no ML token at its exact span adds nothing to
						// the response. The substring is computed even when debug is off, so
						// offsets outside inputRecord throw here and lead to a null entry.
						String dmeWord = inputRecord.substring(new Integer(dmeBeginPosition).intValue(), new Integer(dmeEndPosition).intValue());
						if (LOGGER.isDebugEnabled()) { 
						LOGGER.debug("For DME Begin Position " + dmeBeginPosition +
								 " DME End Position " + dmeEndPosition +
								 " DME Word " + dmeWord +
								 " no ML based sensitiveType"); }
					}
				} 			
			} catch (Exception ex) {
				ex.printStackTrace();
				LOGGER.error("Exception while comparing ML results with DME Results index " + i + " of size " + dmeResults.size(), ex);
				// Each failed DME item leaves a null entry, so callers can receive nulls in the
				// list.
				retVal.add(null);
			}
		}
		
		LOGGER.debug(" The offset map after ML Based detection is " + offsetsMap);
		
		return retVal;
	}
}
