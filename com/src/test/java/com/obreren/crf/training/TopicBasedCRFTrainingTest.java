package com.obreren.crf.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obreren.crf.contextonly.featurefunctions.F6ExpressionBasedAllPatternsAllWordsOnly1Master;
import com.obreren.crf.datageneration.ItalyAddressGeneration;
import com.obreren.crf.datageneration.ItalyCRFLabelledFileGeneration;
import com.obreren.crf.datageneration.PortugalAddressGeneration;
import com.obreren.crf.datageneration.PortugalCRFLabelledFileGeneration;
import com.obreren.crf.datageneration.SpainCRFLabelledFileGeneration;
import com.obreren.crf.featurefunctions.addresses.FAddressesSpanishMaster;
import com.obreren.crf.featurefunctionsdef.FeatureFunctionParams;
import com.obreren.crf.featurefunctionsdef.IFeatureFunction;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.inference.CRFOptimization;
import com.obreren.crf.util.Configuration;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Trains the general model from generated data (NICoMiner then PLSA) and the Italian address
 * model (generator, labelled file, per-country model). Working directory: com.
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

    @Test
    public void storesTheLearnedWeightsWhenMoreThanTenIterationsAreConfigured() throws Exception {
        File out = tmp.newFolder();
        File train = new File(out, "train.txt");
        Files.write(train.toPath(), Arrays.asList("START my ssn is 078051120 END || START START START START SocialSecurityNumber END"));
        File weights = new File(out, "LearnedWeights.txt");
        configure(Arrays.asList("SocialSecurityNumber"), "trainingfile.location=" + train, "learned.weights.location=" + weights,
                "is.generate.trainingdata=N", "topic.detection.algorithm=nicominer", "crf.no.of.iterations=12", "crf.learning.rate=0.1", "is.local.run=Y");
        IFeatureFunction ff = new F6ExpressionBasedAllPatternsAllWordsOnly1Master(new HashSet<String>(Arrays.asList("ssn")), "ssn",
                "SocialSecurityNumber", CRFInference.sensitiveTypeToPatternsMap,
                CRFInference.sensitiveTypeToNoOfWordsInPatternMap.get("SocialSecurityNumber"));

        new TopicBasedCRFTraining().learnWeights(Arrays.asList(ff), CRFInference.getInstance(), null, Arrays.asList("SocialSecurityNumber"));

        assertTrue(ff.getWeight() > 0);
        assertEquals(ff.getWeight(), weightOf(Files.readAllLines(weights.toPath()), "F6ExpressionBasedAllPatternsAllWordsOnly1Master", ""), 0);
    }

    @Test
    public void portugueseLabelledLinesKeepTheAccentedLetters() throws Exception {
        File input = new File("resources/addresses/PortugalAddress.txt");
        File labelled = new File("resources/addresses/trainingfiles/CRF_Labelled_Portugal.txt");
        try {
            Files.write(input.toPath(), Arrays.asList("RUA X 1 PORTO", "CALÇADA DO COMBRO 12 LEÇA DA PALMEIRA"), StandardCharsets.UTF_8);
            PortugalCRFLabelledFileGeneration.main(new String[0]);
            List<String> lines = Files.readAllLines(labelled.toPath(), StandardCharsets.UTF_8);
            assertEquals("START CALÇADA DO COMBRO 12 LEÇA DA PALMEIRA END || START Address Address Address Address Address Address Address END",
                    lines.get(1));
        } finally {
            input.delete();
            labelled.delete();
        }
    }

    @Test
    public void portugueseLocalitiesAreReadForEveryDistrict() throws Exception {
        assertEquals("ESTORIL", new PortugalAddressGeneration().getLocalityForMunicipality("CASCAIS"));
    }

    @Test
    public void spanishLabelledLinesAreUpperCasedAfterTheFirst() throws Exception {
        File generated = new File("resources/addresses/generatedaddresses");
        boolean created = generated.mkdirs();
        File input = new File(generated, "SpainAddress.txt");
        File labelled = new File(generated, "CRF_Labelled_Spain.txt");
        try {
            Files.write(input.toPath(), Arrays.asList("Calle Mayor 5", "Gran Via 1"));
            SpainCRFLabelledFileGeneration.main(new String[0]);
            assertEquals("START GRAN VIA 1 END || START Address Address Address END", Files.readAllLines(labelled.toPath()).get(1));
        } finally {
            input.delete();
            labelled.delete();
            if (created) {
                generated.delete();
            }
        }
    }

    /**
     * The gi threads of one sentence share the feature function object. The city-name scan is
     * slowed after the first city, so the other threads ask for cities while it runs.
     */
    @Test
    public void spanishAddressFunctionScoresASentenceAlikeOnOneAndOnFourGiThreads() throws Exception {
        List<String> types = Arrays.asList("Address", "AddressStreetNumber");
        configure(types, "topic.detection.algorithm=nicominer", "is.use.optimized.tags=Y", "is.local.run=Y");
        String[] xbar = "START CALLE MAYOR 5 MADRID Y GRAN VÍA 1 3º C 3907 SAN VICENTE DE BARACALDO GIRONA Y LA RAMBLA 123 4º A 1178 BARCELONA HOY END".split(" ");
        IFeatureFunction ff = new FAddressesSpanishMaster() {
            @Override
            public boolean isCurrentWordCityName(FeatureFunctionParams ffparams, int maxLength) {
                try {
                    Thread.sleep(ffparams.i > 5 ? 1 : 0);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.isCurrentWordCityName(ffparams, maxLength);
            }
        };
        List<IFeatureFunction> fj = Arrays.asList(ff);
        List<Double> wj = Arrays.asList(1.0);
        CRFOptimization optimization = new CRFOptimization(true);
        List<double[][]> oneThread = optimization.computegis(xbar, wj, types, true, fj, xbar.length - 2);
        CRFInference.getConf().setCrfNoOfThreads(4);
        for (int sentence = 0; sentence < 3; sentence++) {
            ff.clearMaps();
            List<double[][]> fourThreads = optimization.computegis(xbar, wj, types, true, fj, xbar.length - 2);
            assertEquals(oneThread.size(), fourThreads.size());
            for (int i = 0; i < oneThread.size(); i++) {
                assertArrayEquals(oneThread.get(i), fourThreads.get(i));
            }
        }
    }
}
