package com.obreren.crf.inference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.crf.util.LineBasedResultsTopicBased;
import com.obreren.sensitivedata.SensitiveDataInfo;

/**
 * Job 2: the general detector labels the words of a record. The model is a small one written with
 * the project's own FileIO.persistFFs: one pattern feature function per type, weight 1.
 */
public class CRFBasedDetectionRecordBasedTest {

	private static final String CONFIG = "com/obreren/crf/util/crfConfig.Properties";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String writeModel() throws Exception {
		// Configuration keeps the first file loaded in this JVM; start from the general settings.
		Field instance = Configuration.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Configuration.getInstance(CONFIG);
		CRFInference.getInstance();
		List<IFeatureFunction> ffs = new ArrayList<IFeatureFunction>();
		for (String type : Arrays.asList("SocialSecurityNumber", "CreditCardNumber", "TelephoneNumber", "EmailAddress")) {
			IFeatureFunction ff = new F6ExpressionBasedAllPatternsAllWordsOnly1Master(new HashSet<String>(), "true", type,
					CRFInference.sensitiveTypeToPatternsMap, CRFInference.sensitiveTypeToNoOfWordsInPatternMap.get(type));
			ff.setWeight(1.0);
			ffs.add(ff);
		}
		String location = new File(folder.getRoot(), "model.ser").getPath();
		new FileIO().persistFFs(ffs, location);
		return location;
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
	public void labelsSsnCardPhoneAndEmailIncludingTheFirstAndLastWord() throws Exception {
		CRFBasedDetection detection = new CRFBasedDetection(writeModel(), CONFIG, Logger.getLogger(getClass()));
		String record = "536-22-1847 paid with 4532-0151-1283-0366 call 212-736-5000 mail sam@mail.example";
		String[] tokens = ("START " + record + " END").split("\\s+");

		Map<String, String> found = typesByWord(detection.recordBasedDetection(tokens, record), record);

		assertEquals("SocialSecurityNumber", found.get("536-22-1847"));
		assertEquals("CreditCardNumber", found.get("4532-0151-1283-0366"));
		assertEquals("TelephoneNumber", found.get("212-736-5000"));
		assertEquals("EmailAddress", found.get("sam@mail.example"));
		assertTrue(found.keySet().containsAll(Arrays.asList("536-22-1847", "sam@mail.example")));
		assertEquals(4, found.size());
	}

	@Test
	public void mlBasedDetectionAddsCrfHitsFromTheFirstAndLastWordAndKeepsOtherRegexHits() throws Exception {
		CRFBasedDetection detection = new CRFBasedDetection(writeModel(), CONFIG, Logger.getLogger(getClass()));
		String record = "536-22-1847 is the number for record 77 after 219-09-9999";
		List<SensitiveDataInfo> dme = new ArrayList<SensitiveDataInfo>();
		dme.add(new SensitiveDataInfo("RecordId", 37L, 38L));

		List<SensitiveDataInfo> merged = detection.mlBasedDetection(dme, record);

		String ssnAgentType = CRFInference.getInstance().mlSensitiveTypeToAgentSensitiveTypeMapping.get("SocialSecurityNumber");
		List<String> found = new ArrayList<String>();
		for (SensitiveDataInfo info : merged) {
			found.add(info.getSensitiveDataTypeName() + ":" + info.getStartOffset() + "-" + info.getEndOffset());
		}
		// Agent offsets are end-exclusive: substring(0, 11) is the SSN, and the last one ends at
		// the record's length.
		assertEquals(Arrays.asList(ssnAgentType + ":0-11", ssnAgentType + ":46-57", "RecordId:37-38"), found);
	}
}
