/*
 * Holds one topic's index together with parallel lists of its terms and their probabilities, plus
 * support and correlation scores that default to 0. The getters return the live lists, so
 * TopicMining fills them in place by appending to both lists in step.
 */
package com.obreren.crf.textmining;

import java.util.ArrayList;

/**
 * Class that stores the parameters of a topic
 */
public class TopicParameters {
    private int topicIndex = 0;
    /**
     * Entry i here pairs with entry i of topicTermProbs; the setters replace either list without
     * checking that the lengths still match.
     */
    private ArrayList<String> topicTerm = new ArrayList<String>();
    private ArrayList<Double> topicTermProbs = new ArrayList<Double>();
    private double support = 0;
    private double correlation = 0;

    public int getTopicIndex() {
        return topicIndex;
    }

    public void setTopicIndex(int topicIndex) {
        this.topicIndex = topicIndex;
    }

    public ArrayList<String> getTopicTerm() {
        return topicTerm;
    }

    public void setTopicTerm(ArrayList<String> topicTerm) {
        this.topicTerm = topicTerm;
    }

    public ArrayList<Double> getTopicTermProbs() {
        return topicTermProbs;
    }

    public void setTopicTermProbs(ArrayList<Double> topicTermProbs) {
        this.topicTermProbs = topicTermProbs;
    }

    @Override
    public String toString()
    {
        // Lists only the terms and leaves out the probabilities: for the terms [a, b] the result
        // is "a;;\nb;;\n", and an empty term list gives "".
        String retVal = "";
        for(int i = 0; i < topicTerm.size(); i++) {
            retVal += topicTerm.get(i)+ ";;\n";

        }
        return retVal;
    }

    public double getSupport() {
        return support;
    }

    public void setSupport(double support) {
        this.support = support;
    }

    public double getCorrelation() {
        return correlation;
    }

    public void setCorrelation(double correlation) {
        this.correlation = correlation;
    }
}
