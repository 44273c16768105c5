/*
 * Groups one topic's index with its terms keyed by term string, each mapped to a
 * TopicTermParameters holding the term and its probability, so a term appears at most once per
 * topic. The getter returns the live map, so callers add entries to it directly.
 */
package com.obreren.crf.textmining;

import java.util.HashMap;

/**
 * Class that store the topic parameters
 */
public class TopicParametersMap {
    private int topicIndex = 0;
    private HashMap<String, TopicTermParameters> topicTermsMap = new HashMap<String, TopicTermParameters>();

    public int getTopicIndex() {
        return topicIndex;
    }

    public void setTopicIndex(int topicIndex) {
        this.topicIndex = topicIndex;
    }

    public HashMap<String, TopicTermParameters> getTopicTermsMap() {
        return topicTermsMap;
    }

    public void setTopicTermsMap(HashMap<String, TopicTermParameters> topicTermsMap) {
        this.topicTermsMap = topicTermsMap;
    }
}
