package com.obreren.crf.inference;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.Tags;

public class CRFOptimizationTest {

	private Tags savedTags;

	@Before
	public void setUp() throws Exception {
		Configuration.getInstance("com/obreren/crf/util/crfConfig.Properties");
		savedTags = CRFInference.getInstance().tags;
		Tags tags = new Tags();
		for (String tag : Arrays.asList("START", "X", "Y", "END")) {
			tags.indicesForTags.put(tag, tags.tags.size());
			tags.tags.add(tag);
		}
		CRFInference.getInstance().tags = tags;
	}

	@After
	public void tearDown() {
		CRFInference.getInstance().tags = savedTags;
	}

	@Test
	public void decodesTheBestWholePathNotTheBestTagPerPosition() {
		// Two words. gis.get(k)[previous][current] scores tag pairs at position k.
		int n = 2;
		List<double[][]> gis = new ArrayList<double[][]>();
		gis.add(new double[4][4]);
		double[][] g1 = new double[4][4];
		g1[0][1] = 2.0;   // START -> X: the best first tag on its own
		g1[0][2] = 1.5;   // START -> Y
		gis.add(g1);
		double[][] g2 = new double[4][4];
		g2[1][1] = 1.0;   // X -> X
		g2[1][2] = 0.1;   // X -> Y
		g2[2][2] = 3.0;   // Y -> Y
		gis.add(g2);

		CRFOptimization optimization = new CRFOptimization(false);
		HashMap<String, double[]> u = new HashMap<String, double[]>();
		optimization.initializeU(u, gis, n);
		optimization.populateU(u, gis, n);

		assertEquals(4.5, u.get("Y")[2], 1e-9);
		assertEquals(3.0, u.get("X")[2], 1e-9);

		ArrayList<String> last = optimization.argmaxesovervUnv(u, n);
		assertEquals(Arrays.asList("Y"), last);

		List<List<String>> path = optimization.computemaxesyhat(last, u, gis, n);
		assertEquals(Arrays.asList("START"), path.get(0));
		assertEquals(Arrays.asList("Y"), path.get(1));
		assertEquals(Arrays.asList("Y"), path.get(2));
	}

	@Test
	public void allScoresAtOrBelowZeroDecodeToStart() {
		int n = 1;
		List<double[][]> gis = new ArrayList<double[][]>();
		gis.add(new double[4][4]);
		double[][] g1 = new double[4][4];
		g1[0][1] = -1.0;
		gis.add(g1);

		CRFOptimization optimization = new CRFOptimization(false);
		HashMap<String, double[]> u = new HashMap<String, double[]>();
		optimization.initializeU(u, gis, n);
		optimization.populateU(u, gis, n);

		assertEquals(Arrays.asList("START"), optimization.argmaxesovervUnv(u, n));
	}
}
