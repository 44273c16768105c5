package com.obreren.crf.inference;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.sensitivedata.SensitiveDataInfo;

/**
 * The general detector labels the words of a record with the shipped model, which knows
 * SSNs and ABA routing numbers by their context words.
 */
public class CRFBasedDetectionRecordBasedTest {

	private static final String CONFIG = "com/obreren/crf/util/crfConfig.Properties";

	private static CRFBasedDetection detection;

	@BeforeClass
	public static void loadShippedModel() throws Exception {
		// Configuration keeps the first file loaded in this JVM; start from the general settings.
		Field instance = Configuration.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		detection = CRFBasedDetection.createCrfBasedDetection(CONFIG);
	}

	private static Map<String, String> found(String record) throws Exception {
		return typesByWord(detection.recordBasedDetection(("START " + record + " END").split("\\s+"), record), record);
	}

	private static Map<String, String> typesByWord(List<LineBasedResultsTopicBased> results, String record) {
		Map<String, String> retVal = new HashMap<String, String>();
		for (LineBasedResultsTopicBased lbr : results) {
			for (int j = 0; j < lbr.getTokens().size(); j++) {
				String word = record.substring(lbr.getBeginPositions().get(j), lbr.getEndPositions().get(j) + 1).trim();
				retVal.put(word, lbr.getSensitiveTypesForWord().get(j).get(0));
			}
		}
		return retVal;
	}

	@Test
	public void labelsSsnAndAbaNumbersByTheirContextWordsUpToTheLastWord() throws Exception {
		assertEquals(Collections.singletonMap("078051120", "SocialSecurityNumber"), found("my ssn is 078051120"));
		assertEquals(Collections.singletonMap("219099999", "SocialSecurityNumber"), found("social security 219099999"));
		assertEquals(Collections.singletonMap("021000021", "ABA"), found("ABA routing number 021000021"));
		assertEquals(Collections.emptyMap(), found("the order number 123456789 shipped"));
	}

	@Test
	public void mlBasedDetectionAddsCrfHitsFromTheFirstAndLastWordAndKeepsOtherRegexHits() throws Exception {
		String record = "536-22-1847 is my ssn for record 77 and my ssn is 219-09-9999";
		List<SensitiveDataInfo> dme = new ArrayList<SensitiveDataInfo>();
		dme.add(new SensitiveDataInfo("RecordId", 33L, 34L));

		List<SensitiveDataInfo> merged = detection.mlBasedDetection(dme, record);

		String ssnAgentType = CRFInference.getInstance().mlSensitiveTypeToAgentSensitiveTypeMapping.get("SocialSecurityNumber");
		List<String> found = new ArrayList<String>();
		for (SensitiveDataInfo info : merged) {
			found.add(info.getSensitiveDataTypeName() + ":" + info.getStartOffset() + "-" + info.getEndOffset());
		}
		// Agent offsets are end-exclusive: substring(0, 11) is the SSN, and the last one ends at
		// the record's length.
		assertEquals(Arrays.asList(ssnAgentType + ":0-11", ssnAgentType + ":50-61", "RecordId:33-34"), found);
	}
}
