package com.obreren.columnar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The developer mains read resources/... relative to the working directory, so they are started
 * as the README does, from com/src/main.
 */
public class ColumnarMainsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String runMain(String mainClass) throws Exception {
		return runMain(mainClass, new File("src/main"));
	}

	static String runMain(String mainClass, File dir) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
				.directory(dir).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertEquals(out, 0, p.exitValue());
		return out;
	}

	@Test
	public void ruleBasedAddressDetectionFindsTheShippedAddresses() throws Exception {
		String out = runMain("com.obreren.rulebased.addresses.inference.RuleBasedAddressDetection");
		assertTrue(out, out.contains("[350, FIFTH, AVENUE, NEW, YORK, NY, 10118]"));
		assertTrue(out, out.contains("Hit Count 3"));
	}

	@Test
	public void ruleBasedAddressDetectionGoesOnAfterALineEndingInAStreetSuffix() throws Exception {
		File in = new File(tmp.getRoot(), "resources/addresses/us_addresses.txt");
		in.getParentFile().mkdirs();
		Files.write(in.toPath(), "He lives at 12 Main Street\nShip it to 350 Fifth Avenue New York NY 10118 by Friday.\n"
				.getBytes(StandardCharsets.UTF_8));
		String out = runMain("com.obreren.rulebased.addresses.inference.RuleBasedAddressDetection", tmp.getRoot());
		assertTrue(out, out.contains("Hit Count 1"));
	}

	@Test
	public void columnarRegexRepositoryMainValidatesItsSamples() throws Exception {
		String out = runMain("com.obreren.columnar.ColumnarRegexRepository");
		// The sample values are all valid except the name "zzz".
		assertEquals(out, 1, out.split("false", -1).length - 1);
		assertTrue(out, out.contains("true\nfalse\ntrue\nzip =true"));
	}

	@Test
	public void validateRegexMainPrintsTheCardNumber() throws Exception {
		assertTrue(runMain("com.obreren.columnar.ValidateRegex").contains("matched = 4938721111111118"));
	}

	@Test
	public void namesAhoCorasickMainLoadsTheShippedLists() throws Exception {
		assertTrue(runMain("com.obreren.columnar.NamesAhoCorasick").contains("res=false"));
	}

	/** The column validators strip spaces and hyphens together. */
	@Test
	public void validatorsStripMixedSeparators() {
		assertTrue(new ValidateCCN().validate("4111 1111-1111-1111"));
		assertFalse(new ValidateSSN().validate("078-05 1120"));
	}
}
