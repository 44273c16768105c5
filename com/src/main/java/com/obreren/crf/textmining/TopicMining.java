/*
 * Trains a PLSA topic model over word-tokenized text and keeps, for each topic, the terms whose
 * probability exceeds a threshold as TopicParameters records. Text goes through getDoc, which
 * tokenizes it with the shared TextHelper and wraps the words in a Document. Each get method then
 * builds a fresh Plsa with the requested topic count, trains it for the configured number of
 * iterations, prints the document-topic and topic-term probabilities, and collects the filtered
 * terms. getTopicsForDocsList also appends the printed topic lines to the results file, and main
 * loads the configuration and runs a tokenization demo.
 */
package com.obreren.crf.textmining;

import com.obreren.crf.util.Configuration;
import com.obreren.crf.util.FileIO;
import com.obreren.topicmining.plsa.Document;
import com.obreren.topicmining.plsa.Plsa;
import com.obreren.topicmining.plsa.TextHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

/**
 * Class that does topic mining using PLSA (Probabilistic Latent Semantic Analysis)
 */
public class TopicMining {

    /**
     * Shared tokenizer: every text that reaches a Plsa model, and the demo string in execute2,
     * passes through its extractWords.
     */
    private TextHelper textHelper = new TextHelper();
    /**
     * While true, getTopicsForString echoes its input before training.
     */
    boolean debug = true;
    FileIO fileIO = new FileIO();

    /**
     * Iteration count passed to every Plsa.train call; the only constructor replaces this value
     * and the results path below with values from Configuration.
     */
    private int noOFIterations = 50;
    /**
     * Destination that getTopicsForDocsList appends its topic lines to.
     */
    private String topicResultsFileLocation = "E:\\Consulting\\Acme\\Docs\\Discovery\\AddressExamples\\TopicBased" +
            "\\TwitterData\\TopicResults.txt";

    public static void main(String[] args) {
        try {

            // Converting the resource URL to a URI before building the File decodes escaped
            // characters such as spaces in the path; if the classpath root cannot be resolved, the
            // resulting exception is printed by the catch below.
            String path = new File(ClassLoader.getSystemClassLoader().getResource(".").toURI()).getPath();
            // Moves up one directory, so crfConfig.Properties is expected in the parent of the
            // classpath root, for example target when classes sit in target/classes.
            path = new File(path).getParentFile().getPath();
            String configFileLocation = path + File.separator + "crfConfig.Properties";
            Configuration conf = Configuration.getInstance(configFileLocation);

            TopicMining tm = new TopicMining(conf);
            // Only the tokenization demo runs here; execute1 is never invoked from main.
            tm.execute2();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * conf must be non-null, because both settings are read from it right away.
     */
    public TopicMining(Configuration conf) {
        noOFIterations = conf.getNoOfIterationsInPLSA();
        topicResultsFileLocation = conf.getTopicResultsFileLocation();
    }

    public void execute2() {
        // Tokenizes one fixed string and prints the word list, which shows how extractWords splits
        // text containing punctuation.
        String line = "jane.doe@mail.example";
        try {
            List<String> words = textHelper.extractWords(line);
            System.out.println("extracted words is " + words);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one whole file as a single document, trains a 5-topic model, then prints the
     * vocabulary, that document's topic mixture and every topic's terms above 0.03; nothing is
     * returned and all failures are only printed.
     */
    public void execute1() {
        List<Document> docs = new LinkedList<Document>();
        try {
            Scanner scanner = new Scanner(new File("D:\\Acme\\Docs\\Discovery\\SourceFiles\\SearchItDetailResults_2015-07-2818-25-14" +
                    ".csv"));

            String doc1;
            try {
                // The "\A" delimiter matches only at the start of input, so next() returns the
                // entire file as one token; an empty file makes next() throw, and the outer catch
                // handles that.
                doc1 = scanner.useDelimiter("\\A").next();
            } finally {
                // Closing in finally releases the file even when reading fails.
                scanner.close();
            }

            docs.add(getDoc("doc1", doc1));


            int numTopics = 5;
            double threshold = .03;

            Plsa plsa = new Plsa(numTopics);
            plsa.train(docs, noOFIterations);

            double[][] docTopicPros = plsa.getDocTopics();

            double[][] topicTermPros = plsa.getTopicWordPros();

            plsa.getDocTermTopicPros();

            List<String> allWords = plsa.getAllWords();

            for (int i = 0; i < allWords.size(); i++) {
                System.out.println(i + ": " + allWords.get(i));
            }

            System.out.println("BEgin docTopic");
            // Only row 0 exists in practice here, because exactly one document was trained.
            for (int docIndex = 0; docIndex < 1; docIndex++) {
                for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                    System.out.print(docTopicPros[docIndex][topicIndex] + ";;");
                }
                System.out.println();
            }
            System.out.println("End DocTopic");

            System.out.println("Begin TopicTerm");
            for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                double sum = 0;
                for (int vocabIndex = 0; vocabIndex < allWords.size(); vocabIndex++) {
                    // The comparison is strict, so a term whose probability is exactly 0.03 is not
                    // listed.
                    if (topicTermPros[topicIndex][vocabIndex] > threshold) {
                        System.out.println(
                                "For topic " + topicIndex + " " + allWords.get(vocabIndex) + " " + topicTermPros[topicIndex][vocabIndex] +
                                        ";;");
                        sum += topicTermPros[topicIndex][vocabIndex];
                    }
                }
                System.out.println("#########################################################");
            }
            System.out.println("End TopicTerm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Any IOException from tokenization propagates to the caller; every caller in this class
     * catches it inside its own try block.
     */
    public Document getDoc(String docName, String line) throws IOException {
        List<String> words = textHelper.extractWords(line);
        return new Document(words, docName);
    }

    /**
     * Runs the same pipeline as execute1 on the file at docPath, with the topic count and
     * threshold chosen by the caller, and returns one TopicParameters per topic. On any failure,
     * such as a missing or empty file, the stack trace is printed and the list is returned as
     * filled so far, which is empty if the failure happens before the topic loop.
     */
    public ArrayList<TopicParameters> getTopicsForDoc(String docPath, int numTopics, double threshold) {

        List<Document> docs = new LinkedList<Document>();
        ArrayList<TopicParameters> retVal = new ArrayList<TopicParameters>();

        try {
            Scanner scanner = new Scanner(new File(docPath));

            String doc1;
            try {
                // The whole file becomes one token, so the model sees a single document.
                doc1 = scanner.useDelimiter("\\A").next();
            } finally {
                scanner.close();
            }

            docs.add(getDoc("doc1", doc1));


            Plsa plsa = new Plsa(numTopics);
            plsa.train(docs, noOFIterations);

            double[][] docTopicPros = plsa.getDocTopics();

            double[][] topicTermPros = plsa.getTopicWordPros();

            plsa.getDocTermTopicPros();

            List<String> allWords = plsa.getAllWords();

            for (int i = 0; i < allWords.size(); i++) {
                System.out.println(i + ": " + allWords.get(i));
            }

            System.out.println("BEgin docTopic");
            for (int docIndex = 0; docIndex < 1; docIndex++) {
                for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                    System.out.print(docTopicPros[docIndex][topicIndex] + ";;");
                }
                System.out.println();
            }
            System.out.println("End DocTopic");

            System.out.println("Begin TopicTerm");
            for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                // A record is added for every topic even when no term passes the threshold, so the
                // result has getTopicNum() entries, some of which may have empty term lists.
                TopicParameters topicParams = new TopicParameters();
                topicParams.setTopicIndex(topicIndex);
                double sum = 0;
                for (int vocabIndex = 0; vocabIndex < allWords.size(); vocabIndex++) {
                    if (topicTermPros[topicIndex][vocabIndex] > threshold) {
                        System.out.println(
                                "For topic " + topicIndex + " " + allWords.get(vocabIndex) + " " + topicTermPros[topicIndex][vocabIndex] +
                                        ";;");
                        sum += topicTermPros[topicIndex][vocabIndex];
                        // Terms and probabilities are appended in lockstep, so index j of
                        // getTopicTerm matches index j of getTopicTermProbs;
                        // printTopicParametersList depends on that pairing.
                        topicParams.getTopicTerm().add(allWords.get(vocabIndex));
                        topicParams.getTopicTermProbs().add(topicTermPros[topicIndex][vocabIndex]);
                    }
                }
                retVal.add(topicParams);
                System.out.println("#########################################################");
            }
            System.out.println("End TopicTerm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return retVal;
    }

    /**
     * Treats the given string as the only document. Unlike getTopicsForDoc it does not print the
     * vocabulary, and its term lines end in ":;;:" instead of ";;".
     */
    public ArrayList<TopicParameters> getTopicsForString(String words, int numTopics, double threshold) {
        if (debug)
            System.out.println(" In topicMining getTopicsForString word is " + words);
        List<Document> docs = new LinkedList<Document>();
        ArrayList<TopicParameters> retVal = new ArrayList<TopicParameters>();
        try {
            // The name "doc1" is fixed, so every call trains on one document with the same name.
            docs.add(getDoc("doc1", words));

            Plsa plsa = new Plsa(numTopics);
            plsa.train(docs, noOFIterations);

            double[][] docTopicPros = plsa.getDocTopics();

            double[][] topicTermPros = plsa.getTopicWordPros();

            plsa.getDocTermTopicPros();

            List<String> allWords = plsa.getAllWords();

            System.out.println("BEgin docTopic");
            for (int docIndex = 0; docIndex < 1; docIndex++) {
                for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                    System.out.print(docTopicPros[docIndex][topicIndex] + ";;");
                }
                System.out.println();
            }
            System.out.println("End DocTopic");

            System.out.println("Begin TopicTerm");
            for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                TopicParameters topicParams = new TopicParameters();
                topicParams.setTopicIndex(topicIndex);
                double sum = 0;
                for (int vocabIndex = 0; vocabIndex < allWords.size(); vocabIndex++) {
                    if (topicTermPros[topicIndex][vocabIndex] > threshold) {
                        System.out.println(
                                "For topic " + topicIndex + " " + allWords.get(vocabIndex) + " " + topicTermPros[topicIndex][vocabIndex] +
                                        ":;;:");
                        sum += topicTermPros[topicIndex][vocabIndex];
                        topicParams.getTopicTerm().add(allWords.get(vocabIndex));
                        topicParams.getTopicTermProbs().add(topicTermPros[topicIndex][vocabIndex]);
                    }
                }
                retVal.add(topicParams);
                System.out.println("#########################################################");
            }
            System.out.println("End TopicTerm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return retVal;
    }


    /**
     * Trains one model over all the caller's documents, so the topics are shared across them. The
     * returned records and the results file both hold the terms above the threshold for each
     * topic.
     */
    public ArrayList<TopicParameters> getTopicsForDocsList(List<Document> docs, int numTopics, double threshold) {

        ArrayList<TopicParameters> retVal = new ArrayList<TopicParameters>();
        try {

            Plsa plsa = new Plsa(numTopics);
            plsa.train(docs, noOFIterations);

            double[][] docTopicPros = plsa.getDocTopics();

            double[][] topicTermPros = plsa.getTopicWordPros();

            plsa.getDocTermTopicPros();

            List<String> allWords = plsa.getAllWords();

            System.out.println("BEgin docTopic");
            // The loop bound is 1, so with several documents only the first document's topic
            // mixture is printed.
            for (int docIndex = 0; docIndex < 1; docIndex++) {
                for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                    System.out.print(docTopicPros[docIndex][topicIndex] + ";;");
                }
                System.out.println();
            }
            System.out.println("End DocTopic");

            System.out.println("Begin TopicTerm");
            ArrayList<String> topicWordsList = new ArrayList<String>();
            // The timestamped header separates successive runs inside the same appended results
            // file.
            topicWordsList.add(new Date() + " Begin TopicTerm");
            for (int topicIndex = 0; topicIndex < plsa.getTopicNum(); topicIndex++) {
                TopicParameters topicParams = new TopicParameters();
                topicParams.setTopicIndex(topicIndex);
                double sum = 0;
                for (int vocabIndex = 0; vocabIndex < allWords.size(); vocabIndex++) {
                    if (topicTermPros[topicIndex][vocabIndex] > threshold) {
                        String topicWordStr = "For topic " + topicIndex + " " + allWords.get(vocabIndex) + " " + topicTermPros[topicIndex]
                                [vocabIndex] + ":;;:";
                        System.out.println(topicWordStr);
                        // Each printed term line is also kept, so the file receives the same text
                        // that goes to the console.
                        topicWordsList.add(topicWordStr);
                        sum += topicTermPros[topicIndex][vocabIndex];
                        topicParams.getTopicTerm().add(allWords.get(vocabIndex));
                        topicParams.getTopicTermProbs().add(topicTermPros[topicIndex][vocabIndex]);
                    }
                }
                retVal.add(topicParams);
                String topicDelimiterLine = "#########################################################";
                System.out.println(topicDelimiterLine);
                topicWordsList.add(topicDelimiterLine);
            }
            System.out.println("End TopicTerm");

            // The trailing blank lines leave a gap before the next run's header in the file.
            topicWordsList.add("End TopicTerm\n\n");

            // The file is written only after every topic has been processed, so a failure earlier
            // in the method appends nothing.
            fileIO.appendOutputToFile(topicResultsFileLocation, topicWordsList, true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return retVal;
    }


    /**
     * Prints each record's terms in the getTopicsForDoc format, followed by a separator line. It
     * indexes the probability list by the term list's positions, so the two lists must have equal
     * length, as the get methods build them; a shorter probability list throws
     * IndexOutOfBoundsException.
     */
    public void printTopicParametersList(ArrayList<TopicParameters> topicParametersList) {
        for (int i = 0; i < topicParametersList.size(); i++) {
            TopicParameters tp = topicParametersList.get(i);
            for (int j = 0; j < tp.getTopicTerm().size(); j++) {

                System.out.println(
                        "For Topic " + tp.getTopicIndex() + " " + tp.getTopicTerm().get(j) + " " + tp.getTopicTermProbs().get(j) + ";;");

            }
            System.out.println("############################################");

        }

    }
}
