package com.obreren.crf.inference;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obreren.crf.util.Configuration;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The general detector's factory fails with an IOException when its regex-based model has no
 * persisted count. Working directory: com.
 */
public class CRFBasedDetectionMissingModelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void missingModelCountFailsTheFactory() throws Exception {
		File config = tmp.newFile();
		try (FileWriter w = new FileWriter(config)) {
			for (String line : Files.readAllLines(Paths.get("src/main/resources/com/obreren/crf/util/crfConfig.Properties"))) {
				if (!line.startsWith("persisted.ff.location") && !line.startsWith("is.input.regex.based")) {
					w.write(line + "\n");
				}
			}
			w.write("persisted.ff.location=" + new File(tmp.getRoot(), "model").getPath() + "\n");
			w.write("is.input.regex.based=Y\n");
		}
		Configuration.setInstance(null);
		try {
			CRFBasedDetection.createCrfBasedDetection(config.getPath());
			fail("no IOException");
		} catch (IOException e) {
			assertTrue(String.valueOf(e.getMessage()).contains("NumberPersisted"));
		}
	}
}
