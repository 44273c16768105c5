package com.obreren.mask.masking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexObject;
import com.obreren.mask.DMEExceptions.MaskingOptionNotRegistered;

import stubs.couchbase.CouchbaseStandIn;

/**
 * Consistent masking gives the same masked value for the same input, in memory for names,
 * by option 13 for each algorithm version, and through Couchbase (the stand-in, which starts its
 * own memcached on 127.0.0.1) for option 3.
 */
public class ConsistentMaskingTest {

	static final RegexObject SSN = new RegexObject(6, "SSN", null, true, (short) 2);
	static final RegexObject NAMES = new RegexObject(7, "Names", null, true, (short) 0);
	static CouchbaseStandIn couchbase;
	static DiscoveryEngine dEngine;

	@BeforeClass
	public static void setUp() throws Exception {
		couchbase = new CouchbaseStandIn(0);
		dEngine = new DiscoveryEngine(new RegexObject[] { SSN, NAMES }, new Configuration());
	}

	@AfterClass
	public static void tearDown() {
		MaskingEngine.setMaskingAlgoVersion("2.0");
		couchbase.close();
	}

	static TransformationMetadata consistent(RegexObject rObj, int option, String p1, String p3) {
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(option);
		mObj.setConsistent(true);
		mObj.setParam1(p1);
		mObj.setParam3(p3);
		return new TransformationMetadata(rObj, mObj);
	}

	@Test
	public void namesAreMaskedConsistentlyInMemory() throws Exception {
		MaskingEngine engine = new MaskingEngine(new MaskParams(), dEngine);
		engine.initRandNameGenerator(Arrays.asList("JOHN", "MARY", "PETER", "PAUL"), Arrays.asList("SMITH", "JONES", "BROWN", "TAYLOR"),
				Arrays.asList("ALEX"), "domain-1");
		StringBuilder first = new StringBuilder();
		StringBuilder second = new StringBuilder();
		String text = "Mary Jones met Peter Brown.";
		engine.matchAndMaskSensitiveData(text, Arrays.asList(consistent(NAMES, MaskingConstants.RANDOM, "FIRST_AND_LAST_NAME", null)))
				.forEach(t -> first.append(t.getToken()));
		engine.matchAndMaskSensitiveData(text, Arrays.asList(consistent(NAMES, MaskingConstants.RANDOM, "FIRST_AND_LAST_NAME", null)))
				.forEach(t -> second.append(t.getToken()));
		assertEquals(first.toString(), second.toString());
		assertTrue(first.toString(), first.toString().matches("[A-Z][a-z]+ [A-Z][a-z]+ met [A-Z][a-z]+ [A-Z][a-z]+\\."));
		assertEquals(engine.maskFullName("Mary Jones"), engine.maskFullName("Mary Jones"));
	}

	@Test
	public void otherTypesWithNoStoreAreMaskedByTheirOption() throws Exception {
		MaskingEngine named = new MaskingEngine(new MaskParams(), dEngine);
		named.initRandNameGenerator(Arrays.asList("JOHN", "MARY"), Arrays.asList("SMITH", "JONES"), Arrays.asList("ALEX"), "domain-1");
		for (MaskingEngine engine : new MaskingEngine[] { named, new MaskingEngine(new MaskParams(), dEngine) }) {
			StringBuilder out = new StringBuilder();
			engine.matchAndMaskSensitiveData("SSN 245-71-3388 x", Arrays.asList(consistent(SSN, MaskingConstants.RANDOM, "SOCIAL_SECURITY_NUMBERS", "-")))
					.forEach(t -> out.append(t.getToken()));
			assertTrue(out.toString(), out.toString().matches("SSN \\d{3}-\\d{2}-\\d{4} x") && !out.toString().contains("245-71-3388"));
		}
	}

	@Test
	public void fpmIsConsistentForEachAlgorithmVersion() throws Exception {
		MaskingEngine engine = new MaskingEngine(new MaskParams(), dEngine);
		for (String version : new String[] { "2.0", "3.0", "4.0", "5.0" }) {
			MaskingEngine.setMaskingAlgoVersion(version);
			TransformationMetadata tmd = consistent(SSN, MaskingConstants.FPM, null, "english");
			String masked = engine.maskSingleString("536-22-8726", tmd);
			assertEquals(version, masked, engine.maskSingleString("536-22-8726", tmd));
			assertNotEquals(version, "536-22-8726", masked);
			assertTrue(version + " " + masked, masked.matches("\\d{3}-\\d{2}-\\d{4}"));
		}
	}

	@Test
	public void longNumbersKeepTheirDigitsUnderVersionTwo() throws Exception {
		MaskingEngine engine = new MaskingEngine(new MaskParams(), dEngine);
		MaskingEngine.setMaskingAlgoVersion("2.0");
		TransformationMetadata tmd = consistent(SSN, MaskingConstants.FPM, null, "english");
		for (String in : new String[] { "1234567890123456789012", "9876543210987654321098", "5555666677778888999900" }) {
			String masked = engine.maskSingleString(in, tmd);
			assertTrue(in + " " + masked, masked.matches("\\d{22}"));
		}
	}

	@Test
	public void unregisteredOptionDoesNotPassTheValueThrough() throws Exception {
		for (boolean isConsistent : new boolean[] { true, false }) {
			MaskingEngine engine = new MaskingEngine(new MaskParams("domain-1", couchbase.getCouchURL(), null, null, false), dEngine);
			engine.setCMEngine("couchbase");
			TransformationMetadata tmd = consistent(SSN, 99, null, null);
			tmd.getMaskingObject().setConsistent(isConsistent);
			try {
				StringBuilder out = new StringBuilder();
				engine.matchAndMaskSensitiveData("SSN 245-71-3388 x", Arrays.asList(tmd)).forEach(t -> out.append(t.getToken()));
				fail(isConsistent + " " + out);
			} catch (IllegalStateException e) {
				assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof MaskingOptionNotRegistered);
			}
		}
	}

	@Test
	public void randomMaskingIsConsistentThroughCouchbase() throws Exception {
		MaskingEngine engine = new MaskingEngine(new MaskParams("domain-1", couchbase.getCouchURL(), null, null, false), dEngine);
		engine.setCMEngine("couchbase");
		TransformationMetadata tmd = consistent(SSN, MaskingConstants.RANDOM, "SOCIAL_SECURITY_NUMBERS", "-");
		String masked = engine.maskSingleString("536-22-8726", tmd);
		assertTrue(masked, masked.matches("\\d{3}-\\d{2}-\\d{4}"));
		assertEquals(masked, engine.maskSingleString("536-22-8726", tmd));
		MaskingEngine other = new MaskingEngine(new MaskParams("domain-1", couchbase.getCouchURL(), null, null, false), dEngine);
		other.setCMEngine("couchbase");
		assertEquals(masked, other.maskSingleString("536-22-8726", tmd));
	}

	/** Callers that mask one new value at the same time all get the one value that was stored. */
	@Test
	public void concurrentCallersGetTheStoredValueThroughCouchbase() throws Exception {
		TransformationMetadata tmd = consistent(SSN, MaskingConstants.RANDOM, "SOCIAL_SECURITY_NUMBERS", "-");
		List<MaskingEngine> engines = new ArrayList<MaskingEngine>();
		for (int i = 0; i < 8; i++) {
			MaskingEngine engine = new MaskingEngine(new MaskParams("domain-2", couchbase.getCouchURL(), null, null, false), dEngine);
			engine.setCMEngine("couchbase");
			engines.add(engine);
		}
		ExecutorService pool = Executors.newFixedThreadPool(engines.size());
		try {
			for (int round = 0; round < 5; round++) {
				String value = "245-71-" + (3000 + round);
				CyclicBarrier start = new CyclicBarrier(engines.size());
				List<Future<String>> masked = new ArrayList<Future<String>>();
				for (MaskingEngine engine : engines) {
					masked.add(pool.submit(() -> {
						start.await();
						return engine.maskSingleString(value, tmd);
					}));
				}
				Set<String> values = new HashSet<String>();
				for (Future<String> f : masked) {
					values.add(String.valueOf(f.get()));
				}
				assertEquals(1, values.size());
				assertTrue(values.toString(), values.iterator().next().matches("\\d{3}-\\d{2}-\\d{4}"));
			}
		} finally {
			pool.shutdown();
		}
	}
}
