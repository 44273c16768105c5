/*
 * Maps each supported language group to the string value used for it; DEFAULT takes its value from
 * LanguageSet.DefaultLangGroup instead of a literal.
 */
package com.obreren.dglight.enums;

import com.obreren.lang.LanguageSet;

public enum LanguageGroups {

    MULTILINGUAL("multilingual"),
    DEFAULT(LanguageSet.DefaultLangGroup),
    ENGLISH("english"),
    FRENCH("french"),
    GERMAN("german"),
    ITALIAN("italian"),
    SPANISH("spanish"),
    CZECH("czech"),
    SLOVAK("slovak"),
    DANISH("danish"),
    FINNISH("finnish"),
    ESTONIAN("estonian"),
    LATVIAN("latvian"),
    POLISH("polish");

    private String languageGroup;

    private LanguageGroups(String langaugeGroup) {
        this.languageGroup = langaugeGroup;
    }

    public String getLanguageGroupVal() {
        return languageGroup;
    }
}
