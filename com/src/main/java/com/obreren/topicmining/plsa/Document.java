package com.obreren.topicmining.plsa;

import java.util.List;

/**
 * A named bag of words: the unit PLSA models as a mixture of topics.
 */
public class Document {

    private List<String> words;
    private String docName;

    public Document(List<String> words, String docName) {
        this.words = words;
        this.docName = docName;
    }

    public List<String> getWords() {
        return words;
    }

    public String getDocName() {
        return docName;
    }
}
