package com.obreren.crf.textmining;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.crf.contextonly.featurefunctions.F4ContextRegexAllWordsOnly1MasterMI;
import com.obreren.crf.datageneration.DataGeneration;
import com.obreren.crf.inference.CRFInference;
import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.TagNames;
import com.obreren.crf.util.TopicForSensitiveType;
import com.obreren.crf.util.XBarsYBars;
import com.obreren.datamining.nicominer.NICoMiner;
import com.obreren.datamining.nicominer.util.GenerateData;
import com.obreren.datamining.nicominer.util.TransactionalDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** DataGeneration main, TopicMining, TextMiningBasedCorrelation and NICoMiner. */
public class TextMiningTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Configuration savedConf;
    private String configPath;

    @Before
    public void configure() throws Exception {
        savedConf = Configuration.getInstance();
        File out = tmp.newFolder();
        File config = tmp.newFile();
        try (FileWriter w = new FileWriter(config)) {
            for (String kv : new String[] {"topic.results.file.location=" + new File(out, "TopicResults.txt"),
                    "correlation.results.file.location=" + new File(out, "CorrelationResults.txt"),
                    "trainingfile.location=" + DataGenerationOutput.FILE.replace("\\", "\\\\"), "is.generate.trainingdata=N",
                    "no.of.sentences=80", "no.of.plsa.iterations=30", "no.of.topics=2", "k.for.topk=10",
                    "min.support.threshold=3", "lower.bound.z.values.for.topic.words.as.a.whole=0.5",
                    "max.no.to.include.all.discriminants.without.thresholding.Zvalue=5",
                    "use.topics=Y", "topic.detection.algorithm=nicominer", "is.local.run=Y"}) {
                w.write(kv + "\n");
            }
        }
        configPath = config.getPath();
        Configuration.setInstance(null);
        Configuration.getInstance(configPath);
    }

    @After
    public void restore() {
        Configuration.setInstance(savedConf);
        new File(DataGenerationOutput.FILE).delete();
    }

    /** The file DataGeneration.main writes, relative to the working directory. */
    private static class DataGenerationOutput {
        static final String FILE = "F:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TF\\CRFLabelled_SSN_ABA_TF_Cooccur_Train.txt";
    }

    @Test
    public void nicoMinerKeepsCorrelatedItemSetsAndDropsStopWordSets() {
        TransactionalDatabase td = new TransactionalDatabase();
        for (int i = 0; i < 6; i++) {
            td.getTransactions().add(new ArrayList<Object>(Arrays.asList("SSN", "social", "security", "The")));
            td.getTransactions().add(new ArrayList<Object>(Arrays.asList("weather", "sunny", "The")));
        }
        List<TopicParameters> topics = new NICoMiner().execute(td, "SSN", 5, 2, false);
        assertFalse(topics.isEmpty());
        boolean social = false;
        for (TopicParameters topic : topics) {
            social |= topic.getTopicTerm().contains("social");
            assertFalse(topic.getTopicTerm().contains("The"));
        }
        assertTrue(social);
    }

    @Test
    public void nicoMinerMatchesTheSensitiveTypeInAnyCase() {
        TransactionalDatabase td = new TransactionalDatabase();
        for (int i = 0; i < 6; i++) {
            td.getTransactions().add(new ArrayList<Object>(Arrays.asList("SSN", "social", "security")));
            td.getTransactions().add(new ArrayList<Object>(Arrays.asList("weather", "sunny")));
        }
        List<TopicParameters> topics = new NICoMiner().execute(td, "ssn", 5, 2, false);
        assertFalse(topics.isEmpty());
        for (TopicParameters topic : topics) {
            assertFalse(topic.getTopicTerm().contains("SSN"));
        }
    }

    @Test
    public void occurrenceTableOfAFeatureFunctionCountsSequencesWithoutTheType() {
        XBarsYBars data = new XBarsYBars();
        data.getXBars().add(new String[] {"my", "ssn", "is", "078051120"});
        data.getyBars().add(Arrays.asList("O", "O", "O", "SSN"));
        data.getXBars().add(new String[] {"call", "me", "at", "noon"});
        data.getyBars().add(Arrays.asList("O", "O", "O", "O"));
        HashMap<String, String> context = new HashMap<String, String>();
        context.put("ssn", "");
        List<int[]> table = new SyntagmaticRelationship().calculateOccurrenceTable(
                new F4ContextRegexAllWordsOnly1MasterMI(context, "SSN"), "SSN", data);
        assertEquals(2, table.size());
        assertArrayEquals(new int[] {0, 0}, table.get(1));
    }

    @Test
    public void transactionsFromAFileLeaveOutTheShippedStopWords() throws Exception {
        File input = new File("F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded_Test.txt");
        try {
            Files.write(input.toPath(), Arrays.asList("TX my ssn is the number 123456789 1"));
            TransactionalDatabase td = new GenerateData().generateTD();
            assertEquals(Arrays.asList("ssn", "number", "123456789"), td.getTransactions().get(0));
        } finally {
            input.delete();
        }
    }

    /** NICoMiner's stop words when GenerateData and its word list come from a packaged jar. */
    @Test
    public void stopWordsLoadFromAPackagedJar() throws Exception {
        File jar = tmp.newFile("nicominer.jar");
        String[] entries = {GenerateData.class.getName().replace('.', '/') + ".class", "com/obreren/datamining/nicominer/util/stopwords.txt"};
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                try (InputStream in = getClass().getClassLoader().getResourceAsStream(entry)) {
                    out.write(in.readAllBytes());
                }
            }
        }
        try (URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : name.equals(GenerateData.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
                }
            }

            @Override
            public URL getResource(String name) {
                URL url = findResource(name);
                return url != null ? url : super.getResource(name);
            }
        }) {
            Class<?> fromJar = loader.loadClass(GenerateData.class.getName());
            Set<?> stopWords = (Set<?>) fromJar.getMethod("loadStopWords").invoke(fromJar.getConstructor().newInstance());
            assertTrue(stopWords.contains("THE"));
        }
    }

    @Test
    public void topicMiningFindsTopicWordsOfAString() throws Exception {
        TopicMining tm = new TopicMining(Configuration.getInstance());
        ArrayList<TopicParameters> topics = tm.getTopicsForString(
                "the social security number 123-45-6789 of the card holder; social security card holder number", 2, 0.05);
        assertEquals(2, topics.size());
        List<String> terms = new ArrayList<String>();
        for (TopicParameters topic : topics) {
            terms.addAll(topic.getTopicTerm());
            double sum = 0;
            for (double p : topic.getTopicTermProbs()) {
                sum += p;
            }
            assertTrue(sum <= 1.0000001);
        }
        assertTrue(terms.contains("social"));
        assertFalse(terms.contains("the"));
        assertFalse(terms.contains("123"));
    }

    @Test
    public void generatedDataYieldsCorrelatedWordsForEachType() throws Exception {
        DataGeneration.main(new String[0]);
        List<String> lines = Files.readAllLines(new File(DataGenerationOutput.FILE).toPath());
        lines.removeIf(String::isEmpty);
        assertEquals(80, lines.size());
        assertTrue(lines.get(0).startsWith("START 0 ") && lines.get(0).contains(" || START START "));

        CRFInference.getInstance();
        Map<String, List<TopicForSensitiveType>> correlated = new TextMiningBasedCorrelation(configPath)
                .getCorrelatedWordsForSensitiveType(Arrays.asList("SocialSecurityNumber", "ABA"));
        List<String> words = new ArrayList<String>();
        for (TopicForSensitiveType topic : correlated.get("SocialSecurityNumber")) {
            words.addAll(topic.getTopicWords());
        }
        assertTrue(words.contains("SSN") || words.contains("ABANo"));
    }

    /** Writing the data leaves its tag lists as they are; an ABA test sentence ends in its own trailer word. */
    @Test
    public void writingGeneratedDataKeepsItsTagsAndAbaTestSentencesEndInTheirTrailer() throws Exception {
        DataGeneration dgen = new DataGeneration();
        XBarsYBars data = new XBarsYBars();
        data.getXBars().add(new String[] {"START", "my", "ssn", "END"});
        data.getyBars().add(new ArrayList<String>(Arrays.asList("START", "START", "SSN", "END")));
        dgen.writeGeneratedDataToFile(data);
        dgen.writeGeneratedDataToFile(data);
        assertEquals(Arrays.asList("START", "START", "SSN", "END"), data.getyBars().get(0));

        XBarsYBars aba = dgen.generateRegexSentencesForTopic(Arrays.asList("bank"), new String[] {"pay", "the"},
                TagNames.ABA.toString(), 2, false);
        for (String[] sentence : aba.getXBars()) {
            assertEquals("ABARouteNumber", sentence[sentence.length - 1]);
        }
    }

    /** Word sets are dropped by z-value only when a type has more than the configured number of them. */
    @Test
    public void zValueFilterDropsWeakSetsOnlyAboveTheLimit() {
        TextMiningBasedCorrelation tmbc = new TextMiningBasedCorrelation(configPath);
        Map<String, List<TopicForSensitiveType>> input = new HashMap<String, List<TopicForSensitiveType>>();
        input.put("many", sets(0.9, 0.1, 0.1, 0.1, 0.1, 0.1, 0.1));
        input.put("few", sets(0.9, 0.1, 0.1));
        Map<String, List<TopicForSensitiveType>> kept = tmbc.miBasedFilteredCorrelatedWordsForSensitiveType(input);
        assertEquals(1, kept.get("many").size());
        assertEquals("w0", kept.get("many").get(0).getTopicWords().get(0));
        assertEquals(3, kept.get("few").size());
    }

    private static List<TopicForSensitiveType> sets(double... mis) {
        List<TopicForSensitiveType> sets = new ArrayList<TopicForSensitiveType>();
        for (int i = 0; i < mis.length; i++) {
            TopicForSensitiveType set = new TopicForSensitiveType();
            set.setTopicWords(new ArrayList<String>(Arrays.asList("w" + i)));
            set.setMutualInformationForSetOfTopicWordsAsWhole(mis[i]);
            sets.add(set);
        }
        return sets;
    }
}
