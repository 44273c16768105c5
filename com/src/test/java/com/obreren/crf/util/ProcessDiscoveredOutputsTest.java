package com.obreren.crf.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Compares a labelled test file with the sample discovered outputs of the developer mains.
 * Working directory: com.
 */
public class ProcessDiscoveredOutputsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A label that the mapping file does not name counts as the default false type. */
	@Test
	public void labelMissingFromTheMappingCountsAsTheDefaultType() throws Exception {
		File labelled = tmp.newFile();
		Files.write(labelled.toPath(), Arrays.asList("1 a b NotInTheMapping"));
		set("discoveredOutputsFileLocation", "devmains/run/resources/outputs/DiscoveredOutputsSample.txt");
		set("labelledTestFileLocation", labelled.getPath());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			new ProcessDiscoveredOutputs().execute();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").contains("Labelled Map is {DefaultType-FalseType=[1]}"));
	}

	private static void set(String name, String value) throws Exception {
		Field f = ProcessDiscoveredOutputs.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}
}
