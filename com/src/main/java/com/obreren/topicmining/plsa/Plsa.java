package com.obreren.topicmining.plsa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Probabilistic latent semantic analysis fitted by expectation maximisation over the documents'
 * word counts: P(d, w) = sum over z of P(d) P(z|d) P(w|z).
 */
public class Plsa {

    private int topicNum;
    private List<String> allWords = new ArrayList<String>();
    /** [doc][topic] P(z|d) */
    private double[][] docTopics = new double[0][0];
    /** [topic][vocabIndex] P(w|z), columns in the order of getAllWords() */
    private double[][] topicWordPros = new double[0][0];
    /** [doc][vocabIndex][topic] P(z|d,w); null for a word the document does not hold */
    private double[][][] docTermTopicPros = new double[0][0][0];
    private Random random = new Random(7);

    public Plsa(int topicNum) {
        this.topicNum = topicNum;
    }

    public void train(List<Document> docs, int maxIter) {
        Map<String, Integer> vocabulary = new LinkedHashMap<String, Integer>();
        List<Map<Integer, Integer>> counts = new ArrayList<Map<Integer, Integer>>();
        for (Document doc : docs) {
            Map<Integer, Integer> docCounts = new LinkedHashMap<Integer, Integer>();
            for (String word : doc.getWords()) {
                Integer index = vocabulary.get(word);
                if (index == null) {
                    index = vocabulary.size();
                    vocabulary.put(word, index);
                }
                Integer count = docCounts.get(index);
                docCounts.put(index, count == null ? 1 : count + 1);
            }
            counts.add(docCounts);
        }
        allWords = new ArrayList<String>(vocabulary.keySet());
        int nDocs = docs.size(), nWords = allWords.size();

        docTopics = new double[nDocs][topicNum];
        topicWordPros = new double[topicNum][nWords];
        docTermTopicPros = new double[nDocs][nWords][];
        for (int d = 0; d < nDocs; d++) {
            randomDistribution(docTopics[d]);
            for (Integer w : counts.get(d).keySet()) {
                docTermTopicPros[d][w] = new double[topicNum];
            }
        }
        for (int z = 0; z < topicNum; z++) {
            randomDistribution(topicWordPros[z]);
        }

        for (int iter = 0; iter < maxIter; iter++) {
            // E-step: P(z|d,w) proportional to P(z|d) P(w|z)
            for (int d = 0; d < nDocs; d++) {
                for (Integer w : counts.get(d).keySet()) {
                    double[] posterior = docTermTopicPros[d][w];
                    double norm = 0;
                    for (int z = 0; z < topicNum; z++) {
                        posterior[z] = docTopics[d][z] * topicWordPros[z][w];
                        norm += posterior[z];
                    }
                    for (int z = 0; z < topicNum; z++) {
                        posterior[z] = norm > 0 ? posterior[z] / norm : 1.0 / topicNum;
                    }
                }
            }
            // M-step: P(w|z) from the expected counts n(d,w) P(z|d,w) summed over documents,
            // P(z|d) from the same counts summed over the document's words
            double[][] newTopicWord = new double[topicNum][nWords];
            for (int d = 0; d < nDocs; d++) {
                double[] newDocTopic = new double[topicNum];
                for (Map.Entry<Integer, Integer> entry : counts.get(d).entrySet()) {
                    double[] posterior = docTermTopicPros[d][entry.getKey()];
                    for (int z = 0; z < topicNum; z++) {
                        double expected = entry.getValue() * posterior[z];
                        newTopicWord[z][entry.getKey()] += expected;
                        newDocTopic[z] += expected;
                    }
                }
                if (normalize(newDocTopic)) {
                    docTopics[d] = newDocTopic;
                }
            }
            for (int z = 0; z < topicNum; z++) {
                if (normalize(newTopicWord[z])) {
                    topicWordPros[z] = newTopicWord[z];
                }
            }
        }
    }

    private void randomDistribution(double[] values) {
        for (int i = 0; i < values.length; i++) {
            values[i] = 1.0 + random.nextDouble();
        }
        normalize(values);
    }

    /** Scales the values to sum 1; false, leaving them as they are, when they sum to 0. */
    private static boolean normalize(double[] values) {
        double sum = 0;
        for (double value : values) {
            sum += value;
        }
        if (sum <= 0) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            values[i] /= sum;
        }
        return true;
    }

    public double[][] getDocTopics() {
        return docTopics;
    }

    public double[][] getTopicWordPros() {
        return topicWordPros;
    }

    public double[][][] getDocTermTopicPros() {
        return docTermTopicPros;
    }

    public List<String> getAllWords() {
        return allWords;
    }

    public int getTopicNum() {
        return topicNum;
    }
}
