package com.obreren.crf.inference;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obreren.crf.training.TwitterTraining;
import com.obreren.crf.util.Configuration;

/**
 * The developer main TestInferenceOnline scores with the weights it reads from
 * learned.weights.location.
 */
public class TestInferenceOnlineTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void labelsAnSsnWithTheWeightsItRead() throws Exception {
		// TwitterTraining reads its training file at a fixed relative path. An empty one builds
		// only the 13 base functions, the last of them F26SSNumberForTwitter.
		Field training = TwitterTraining.class.getDeclaredField("trainingFileLocation");
		training.setAccessible(true);
		File trainingFile = new File((String) training.get(new TwitterTraining()));
		if (trainingFile.createNewFile())
			trainingFile.deleteOnExit();
		File weights = folder.newFile();
		Files.write(weights.toPath(), Collections.nCopies(13, "1.0"));
		File input = folder.newFile();
		Files.write(input.toPath(), Arrays.asList("my ssn is 078-05-1120 please keep it safe"));
		File output = folder.newFile();
		File config = folder.newFile();
		Files.write(config.toPath(), Arrays.asList("learned.weights.location=" + weights, "inputfile.location=" + input,
				"outputfile.location=" + output, "writeOutputsToFile=Y", "is.local.run=Y"));
		// Configuration keeps the first file loaded in this JVM, so the main's own lookup gets this one.
		Configuration.getInstance(config.getPath());
		Field optimization = TestInferenceOnline.class.getDeclaredField("crfOptimization");
		optimization.setAccessible(true);
		optimization.set(null, new CRFOptimization(false));

		new TestInferenceOnline().executeFromFileOnline(true);

		String written = new String(Files.readAllBytes(output.toPath()));
		assertTrue(written, written.contains("078-05-1120 Begin: 10 end: 21 sensitiveType SocialSecurityNumber"));
	}
}
