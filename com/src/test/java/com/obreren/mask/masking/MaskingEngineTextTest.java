package com.obreren.mask.masking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obreren.adapters.DiscoveryDataSets;
import com.obreren.adapters.MaskingObject;
import com.obreren.adapters.ProtectedDataSets;
import com.obreren.adapters.TransformationMetadata;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.DiscoverMatch;
import com.obreren.implementations.RegexObject;
import com.obreren.interfaces.TokenMarker;

/**
 * The SSN, card number and name found in a text are masked, the rest is kept.
 */
public class MaskingEngineTextTest {

	static final String TEXT = "John Smith paid with 5555-5555-5555-4444 and his SSN is 536-22-8726 today.";
	static final String MASKED = "^(.+) paid with \\*{12}55-4444 and his SSN is XXX-XX-XXXX today\\.$";

	static MaskingEngine engine;
	static List<TransformationMetadata> transformations = new ArrayList<TransformationMetadata>();

	@BeforeClass
	public static void setUp() throws Exception {
		RegexObject ssn = new RegexObject(6, "SSN", null);
		RegexObject card = new RegexObject(3, "Credit Card Numbers", null);
		RegexObject names = new RegexObject(7, "Names", null);
		DiscoveryEngine dEngine = new DiscoveryEngine(new RegexObject[] { ssn, card, names }, new Configuration());
		engine = new MaskingEngine(new MaskParams(), dEngine);
		transformations.add(new TransformationMetadata(ssn, masking(MaskingConstants.STATIC, "XXX-XX-XXXX", null, null)));
		transformations.add(new TransformationMetadata(card, masking(MaskingConstants.MASK_BY_CHAR, "*", "LEFT", "12")));
		transformations.add(new TransformationMetadata(names, masking(MaskingConstants.RANDOM, "FIRST_AND_LAST_NAME", "T", null)));
	}

	static MaskingObject masking(int option, String p1, String p2, String p3) {
		MaskingObject mObj = new MaskingObject();
		mObj.setMaskingOption(option);
		mObj.setParam1(p1);
		mObj.setParam2(p2);
		mObj.setParam3(p3);
		return mObj;
	}

	@Test
	public void masksSensitiveDataInText() {
		StringBuilder out = new StringBuilder();
		for (TokenMarker t : engine.matchAndMaskSensitiveData(TEXT, transformations))
			out.append(t.getToken());
		assertTrue(out.toString(), out.toString().matches(MASKED));
		assertTrue(!out.toString().startsWith("John Smith"));
	}

	@Test
	public void stringBufferFormReturnsProtectedDataSets() {
		ProtectedDataSets pds = engine.matchAndMaskSensitiveData(new StringBuffer(TEXT), transformations);
		List<String> found = new ArrayList<String>();
		for (DiscoveryDataSets dds : pds.getDiscoveryData())
			for (DiscoverMatch m : dds.getMatches())
				if (m.getRegexId() == 6)
					found.add(m.getMaskedResult());
		assertEquals("[XXX-XX-XXXX]", found.toString());
	}

	@Test
	public void masksAFileLineByLine() throws Exception {
		File in = File.createTempFile("mask-in", ".txt");
		File out = File.createTempFile("mask-out", ".txt");
		try {
			Files.write(in.toPath(), (TEXT + "\n" + TEXT + "\n").getBytes(StandardCharsets.UTF_8));
			engine.matchMaskFile(null, in.getPath(), out.getPath(), transformations);
			List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
			assertEquals(2, lines.size());
			for (String line : lines)
				assertTrue(line, line.matches(MASKED));
		} finally {
			in.delete();
			out.delete();
		}
	}
}
