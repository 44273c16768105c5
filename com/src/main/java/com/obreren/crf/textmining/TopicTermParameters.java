package com.obreren.crf.textmining;

/**
 * Class that has the topic term and its probability
 */
public class TopicTermParameters {
    /**
     * An empty term with probability 0 until set.
     */
    private String topicTerm = "";
    private double prob = 0;

    public String getTopicTerm() {
        return topicTerm;
    }

    public void setTopicTerm(String topicTerm) {
        this.topicTerm = topicTerm;
    }

    public double getProb() {
        return prob;
    }

    public void setProb(double prob) {
        this.prob = prob;
    }
}
