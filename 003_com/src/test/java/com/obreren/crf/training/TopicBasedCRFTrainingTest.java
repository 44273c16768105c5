package com.obreren.crf.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.crf.datageneration.ItalyAddressGeneration;
import com.obreren.crf.datageneration.ItalyCRFLabelledFileGeneration;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Configuration;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Job 1 (general model from generated data, NICoMiner then PLSA) and job 2 (Italian addresses:
 * generator, labelled file, per-country model). Working directory: 003_com.
 */
public class TopicBasedCRFTrainingTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Configuration savedConf;
    private ArrayList<String> savedTypes;
    private Integer savedBatch;

    @Before
    public void saveSingletons() throws Exception {
        savedConf = Configuration.getInstance();
        savedTypes = CRFInference.sensitiveTypes;
    }

    @After
    public void restoreSingletons() {
        Configuration.setInstance(savedConf);
        CRFInference.sensitiveTypes = savedTypes;
        if (savedBatch != null) {
            CRFInference.getConf().setCrfNoOfThreads(savedBatch);
        }
    }

    /** Loads a fresh configuration from the given keys and trains only the given sensitive types. */
    private Configuration configure(List<String> sensitiveTypes, String... keyValues) throws Exception {
        File config = tmp.newFile();
        try (FileWriter w = new FileWriter(config)) {
            for (String kv : keyValues) {
                w.write(kv + "\n");
            }
        }
        Configuration.setInstance(null);
        Configuration conf = Configuration.getInstance(config.getPath());
        CRFInference.getInstance();
        CRFInference.sensitiveTypes = new ArrayList<String>(sensitiveTypes);
        // computegis starts one thread per batch of this many positions; the feature functions'
        // caches are not thread-safe, so keep each sentence in one batch
        if (savedBatch == null) {
            savedBatch = CRFInference.getConf().getCrfNoOfThreads();
        }
        CRFInference.getConf().setCrfNoOfThreads(1000);
        return conf;
    }

    private static double weightOf(List<String> learnedWeights, String ffName, String part) {
        for (String line : learnedWeights) {
            if (line.contains(" " + ffName + " ") && line.contains(part)) {
                return Double.parseDouble(line.split(" ")[0]);
            }
        }
        throw new AssertionError(ffName + " " + part + " not in " + learnedWeights);
    }

    @Test
    public void trainsGeneralModelFromGeneratedDataWithNicominerAndPlsa() throws Exception {
        File out = tmp.newFolder();
        Configuration conf = configure(Arrays.asList("SocialSecurityNumber", "ABA"),
                "trainingfile.location=" + new File(out, "train.txt"),
                "persisted.ff.location=" + new File(out, "persistedFeatureFunctions.ser"),
                "learned.weights.location=" + new File(out, "LearnedWeights.txt"),
                "topic.results.file.location=" + new File(out, "TopicResults.txt"),
                "correlation.results.file.location=" + new File(out, "CorrelationResults.txt"),
                "is.generate.trainingdata=Y", "is.generate.data.for.cooccurrence=Y", "no.of.sentences=60",
                "use.topics=Y", "topic.detection.algorithm=nicominer", "k.for.topk=10", "min.support.threshold=3",
                "no.of.topics=2", "no.of.plsa.iterations=20", "crf.no.of.iterations=2", "crf.learning.rate=0.01",
                "max.no.to.include.all.discriminants.without.thresholding.Zvalue=5", "is.local.run=Y");

        new TopicBasedCRFTraining().execute();
        List<String> persisted = Files.readAllLines(new File(out, "persistedFeatureFunctions.ser").toPath());
        assertTrue(persisted.size() >= 2);
        assertTrue(persisted.get(0).startsWith("{\"gson\",{\"com.obreren.crf."));
        List<String> weights = Files.readAllLines(new File(out, "LearnedWeights.txt").toPath());
        assertTrue(weightOf(weights, "F6ExpressionBasedAllPatternsAllWordsOnly1Master", "_SocialSecurityNumber_") > 0);

        conf.setTopicDetectionAlgorithm("plsa");
        new TopicBasedCRFTraining().execute();
        weights = Files.readAllLines(new File(out, "LearnedWeights.txt").toPath());
        assertTrue(weightOf(weights, "F2AllPatternsContextAndedAllWordsOnly1Master", "_SocialSecurityNumber_{SSN=}") > 0);
    }

    @Test
    public void trainsItalianAddressModelFromGeneratedAddresses() throws Exception {
        File generated = new File("resources/addresses/generatedaddresses");
        File createdRoot = new File("resources").exists() ? null : new File("resources");
        try {
            ItalyAddressGeneration.main(new String[0]);
            ItalyCRFLabelledFileGeneration.main(new String[0]);
            File labelled = new File(generated, "CRF_Labelled_Italy.txt");
            List<String> lines = Files.readAllLines(labelled.toPath());
            assertEquals(1000, lines.size());
            String[] halves = lines.get(0).split("\\|\\|");
            assertEquals(halves[0].trim().split("\\s+").length, halves[1].trim().split("\\s+").length);

            File out = tmp.newFolder();
            File model = new File(out, "ITALYpersistedFeatureFunctionsDME.ser");
            configure(Arrays.asList("Address", "AddressStreetNumber"),
                    "trainingfile.location=" + labelled.getPath(),
                    "persisted.ff.location=" + model,
                    "learned.weights.location=" + new File(out, "LearnedWeights.txt"),
                    "is.generate.trainingdata=N", "use.topics=N", "topic.detection.algorithm=nicominer",
                    "countries.supported.for.addresses=ITALY", "is.use.optimized.tags=Y", "is.local.run=Y",
                    "crf.no.of.iterations=3", "crf.learning.rate=0.01",
                    "crf.is.prune.training.records=Y", "crf.no.of.training.records.retained=100");
            new TopicBasedCRFTraining().execute();

            assertTrue(new String(Files.readAllBytes(model.toPath())).contains("FAddressesItalianMaster"));
            List<String> weights = Files.readAllLines(new File(out, "LearnedWeights.txt").toPath());
            assertTrue(weightOf(weights, "FAddressesItalianMaster", "") > 0);
        } finally {
            new File(generated, "ItalyAddresses.txt").delete();
            new File(generated, "CRF_Labelled_Italy.txt").delete();
            if (createdRoot != null) {
                generated.delete();
                generated.getParentFile().delete();
                createdRoot.delete();
            }
        }
    }
}
